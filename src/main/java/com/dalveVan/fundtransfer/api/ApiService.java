/*
 * Retrofit interface declaring five POST endpoints, each a path relative to the client's base URL.
 * Each method sends its argument as the request body through the client's converter and returns
 * the raw ResponseBody in a Call, which leaves parsing to the caller.
 */
package com.dalveVan.fundtransfer.api;

import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req.GenericfundMERequest;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME.ReqtxnAuth;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req.ReqPBuserAUTHtokenME;
import com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req.RequserAUTHvalidateME;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("PBuserAUTHtokenME")
    Call<ResponseBody> userAUTHtoken(@Body ReqPBuserAUTHtokenME repModel);

    @POST("PBuserAUTHvalidateME")
    Call<ResponseBody> userAuthValidate(@Body RequserAUTHvalidateME req);

    /**
     * Shares the name userAuthValidate with the method above; Java picks between them by argument
     * type, ReqtxnAuth here.
     */
    @POST("PBtxnauthorizationME")
    Call<ResponseBody> userAuthValidate(@Body ReqtxnAuth req);

    @POST("PBgenericfundME")
    Call<ResponseBody> genericfundrequest(@Body GenericfundMERequest request);

    /**
     * Takes the same GenericfundMERequest type as genericfundrequest but posts it to a different
     * path.
     */
    @POST("PBpostimpsp2atxnME")
    Call<ResponseBody> postImpsrequest(@Body GenericfundMERequest request);
}
