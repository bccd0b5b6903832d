package com.dalveVan.fundtransfer.fundTranferIMPS.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import okhttp3.ResponseBody;

import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req.GenericfundMERequest;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.ReqtxnAuth;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req.ReqPBuserAUTHtokenME;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.RequserAUTHvalidateME;
import com.dalveVan.fundtransfer.fundTranferIMPS.repo.Repository;

/**
 * Each getter caches its LiveData in a field. Only the first call reaches the repository. Later
 * calls return the same LiveData and ignore the request they are given.
 */
public class AppViewModel extends ViewModel {

    public MutableLiveData<ResponseBody> mutableLiveData;
    public MutableLiveData<ResponseBody> tokenLiveData;
    public MutableLiveData<ResponseBody> txnauthorizationLiveData;
    public MutableLiveData<ResponseBody> validLiveData;
    public MutableLiveData<ResponseBody> impsLiveData;
    public Repository repo = new Repository();

    public LiveData<ResponseBody> getResponse(GenericfundMERequest genericfundMERequest) {

        // Only the first request object is sent. A new request with different data gets the
        // earlier result while this field is non-null.
        if (mutableLiveData == null) {
            mutableLiveData = repo.requestData(genericfundMERequest);
        }
        return mutableLiveData;
    }

    public LiveData<ResponseBody> getAuthTokenME(ReqPBuserAUTHtokenME reqPBuserAUTHtokenME) {

        if (tokenLiveData == null) {
            tokenLiveData = repo.requestReqPBuserAUTHtokenME(reqPBuserAUTHtokenME);
        }
        return tokenLiveData;
    }
    public LiveData<ResponseBody> getUserAuthValidate(RequserAUTHvalidateME requserAUTHvalidateME) {

        if (validLiveData == null) {
            validLiveData = repo.requestuserAUTHvalidate(requserAUTHvalidateME);
        }
        return validLiveData;
    }

    /**
     * Takes a ReqtxnAuth but calls the same repository method name as getUserAuthValidate. The
     * argument type decides which overload runs.
     */
    public LiveData<ResponseBody> getTxnAuthorizationLiveData(ReqtxnAuth reqtxnAuth) {

        if (txnauthorizationLiveData == null) {
            txnauthorizationLiveData = repo.requestuserAUTHvalidate(reqtxnAuth);
        }
        return txnauthorizationLiveData;
    }

    public LiveData<ResponseBody> getImpsResponse(GenericfundMERequest genericfundMERequest) {

        if (impsLiveData == null) {
            impsLiveData = repo.requestimpsData(genericfundMERequest);
        }
        return impsLiveData;
    }


}
