/*
 * Wraps five Retrofit calls, each turning a request model into a LiveData the UI layer can
 * observe. Every method builds its ApiService from RetrofitInstance.NetworkInstance() and enqueues
 * the call. Callers must observe the result, because reading it right away gives the holder's
 * initial null. The methods share no fields and need no call order. Calling a method twice sends
 * two requests with two separate results.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.repo;

import androidx.lifecycle.MutableLiveData;

import com.dalveVan.fundtransfer.api.ApiService;
import com.dalveVan.fundtransfer.api.RetrofitInstance;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req.GenericfundMERequest;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.ReqtxnAuth;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req.ReqPBuserAUTHtokenME;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.RequserAUTHvalidateME;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every method starts one asynchronous call and returns a fresh MutableLiveData at once. The value
 * arrives later: the response body, or null when the call fails.
 */
public class Repository {



    /**
     * Gerneric fund request Api call
     * **/
    public MutableLiveData<ResponseBody> requestData(GenericfundMERequest request){

        // A new holder per call keeps the results of separate requests apart. Observers attached
        // to it see only this request's outcome.
        MutableLiveData<ResponseBody> mutableLiveData = new MutableLiveData<>();

        // A new ApiService proxy is created on every call. enqueue runs the request off the
        // calling thread and hands the reply to the callback below.
        RetrofitInstance.NetworkInstance().create(ApiService.class).genericfundrequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Non-2xx codes, an empty body and a transport failure set it to null.
                if (response.isSuccessful() && response.body() != null) {
                    // setValue, not postValue, must run on the main thread, and Retrofit's default
                    // Android callback executor delivers there. The ResponseBody is a one-shot
                    // stream that an observer should read once and close.
                    mutableLiveData.setValue(response.body());
                } else {
                    mutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                StringBuilder sbl = new StringBuilder("onFailure: ").append(t.getMessage());
                // The throwable's message does not reach observers. They get the same null as for
                // an HTTP error.
                mutableLiveData.setValue(null);
            }
        });
        return mutableLiveData;
    }
    /**
     * IMPS fund request Api call
     * **/
    public MutableLiveData<ResponseBody> requestimpsData(GenericfundMERequest request){

        MutableLiveData<ResponseBody> mutableLiveData = new MutableLiveData<>();

        // Same flow as requestData, but through ApiService.postImpsrequest. The request type is
        // the same GenericfundMERequest, so only the endpoint differs.
        RetrofitInstance.NetworkInstance().create(ApiService.class).postImpsrequest(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful() && response.body() != null) {
                    mutableLiveData.setValue(response.body());
                } else {
                    // A 204 reply passes isSuccessful(), yet Retrofit gives it a null body, so it
                    // lands here as well.
                    mutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                StringBuilder sbl = new StringBuilder("onFailure: ").append(t.getMessage());
                mutableLiveData.setValue(null);
            }
        });
        return mutableLiveData;
    }
    /**
     * SDK userAUTHtoken request
     * **/
    public MutableLiveData<ResponseBody> requestReqPBuserAUTHtokenME(ReqPBuserAUTHtokenME request){

        MutableLiveData<ResponseBody> mutableLiveData = new MutableLiveData<>();

        // Sends the auth-token body. Like the other methods, the result is the raw ResponseBody,
        // left for the observer to parse.
        RetrofitInstance.NetworkInstance().create(ApiService.class).userAUTHtoken(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if(response.isSuccessful() && response.body() != null) {
                    mutableLiveData.setValue(response.body());
                } else {
                    mutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                StringBuilder sbl = new StringBuilder("onFailure: ").append(t.getMessage());
                mutableLiveData.setValue(null);
            }
        });
        return mutableLiveData;
    }
    /**
     * UserAUTH Validate request
     * **/
    public MutableLiveData<ResponseBody> requestuserAUTHvalidate(RequserAUTHvalidateME request){

        MutableLiveData<ResponseBody> mutableLiveData = new MutableLiveData<>();

        // userAuthValidate receives a RequserAUTHvalidateME here. The overload below passes a
        // ReqtxnAuth to a method of the same name.
        RetrofitInstance.NetworkInstance().create(ApiService.class).userAuthValidate(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if(response.isSuccessful() && response.body() != null) {
                    mutableLiveData.setValue(response.body());
                } else {
                    mutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                StringBuilder sbl = new StringBuilder("onFailure: ").append(t.getMessage());
                mutableLiveData.setValue(null);
            }
        });
        return mutableLiveData;
    }
    /**
     * Transaction authorization request
     * ***/
    public MutableLiveData<ResponseBody> requestuserAUTHvalidate(ReqtxnAuth request){

        MutableLiveData<ResponseBody> mutableLiveData = new MutableLiveData<>();

        // Java chooses between the two requestuserAUTHvalidate overloads by the argument's
        // compile-time type, so passing a bare null does not compile. The ApiService method
        // reached here is whichever userAuthValidate signature accepts ReqtxnAuth.
        RetrofitInstance.NetworkInstance().create(ApiService.class).userAuthValidate(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if(response.isSuccessful() && response.body() != null) {
                    mutableLiveData.setValue(response.body());
                } else {
                    mutableLiveData.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                StringBuilder sbl = new StringBuilder("onFailure: ").append(t.getMessage());
                mutableLiveData.setValue(null);
            }
        });
        return mutableLiveData;
    }

}
