/*
 * Hands each request object to one shared Repository and gives the caller a LiveData to observe
 * for the raw ResponseBody. Each getter replaces its field on every call. An observer attached to
 * an earlier LiveData therefore sees only the answer to that earlier request.
 */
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
 * Each getter sends the request it is given and returns a new LiveData for its answer, also kept
 * in a field.
 */
public class AppViewModel extends ViewModel {

    /**
     * Overwritten by each getResponse call; nothing in this class reads it back.
     */
    public MutableLiveData<ResponseBody> mutableLiveData;
    public MutableLiveData<ResponseBody> tokenLiveData;
    public MutableLiveData<ResponseBody> txnauthorizationLiveData;
    public MutableLiveData<ResponseBody> validLiveData;
    public MutableLiveData<ResponseBody> impsLiveData;
    /**
     * Created once per ViewModel instance and shared by all five getters.
     */
    public Repository repo = new Repository();

    public LiveData<ResponseBody> getResponse(GenericfundMERequest genericfundMERequest) {

        mutableLiveData = repo.requestData(genericfundMERequest);
        return mutableLiveData;
    }

    public LiveData<ResponseBody> getAuthTokenME(ReqPBuserAUTHtokenME reqPBuserAUTHtokenME) {

        tokenLiveData = repo.requestReqPBuserAUTHtokenME(reqPBuserAUTHtokenME);
        return tokenLiveData;
    }
    public LiveData<ResponseBody> getUserAuthValidate(RequserAUTHvalidateME requserAUTHvalidateME) {

        validLiveData = repo.requestuserAUTHvalidate(requserAUTHvalidateME);
        return validLiveData;
    }

    public LiveData<ResponseBody> getTxnAuthorizationLiveData(ReqtxnAuth reqtxnAuth) {

        // Sends the transaction-authorization request through the same repository method name that
        // getUserAuthValidate uses. The ReqtxnAuth argument type decides which
        // requestuserAUTHvalidate is invoked.
        txnauthorizationLiveData = repo.requestuserAUTHvalidate(reqtxnAuth);
        return txnauthorizationLiveData;
    }

    /**
     * Takes the same GenericfundMERequest type as getResponse, but routes it to requestimpsData
     * and stores the result in impsLiveData.
     */
    public LiveData<ResponseBody> getImpsResponse(GenericfundMERequest genericfundMERequest) {

        impsLiveData = repo.requestimpsData(genericfundMERequest);
        return impsLiveData;
    }


}
