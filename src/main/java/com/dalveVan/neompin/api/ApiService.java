/*
 * Declares the MPIN module's calls as Retrofit POSTs that send their request model as the JSON
 * body. Three replies are Gson-converted models; set-MPIN, mobile-status and change-MPIN return a
 * raw ResponseBody, so callers read and parse that text themselves and must close the body.
 */
package com.dalveVan.neompin.api;

import com.dalveVan.ForgotMpin.model.req.chenageMpin.ChangeMpinReq;
import com.dalveVan.ForgotMpin.model.req.pBreqmobprofStatME.ModelReqMobileStatus;
import com.dalveVan.ForgotMpin.model.req.reqactOTPME.ModelReqOtpForgotMpin;
import com.dalveVan.ForgotMpin.model.req.verifyOTPME.ModelReqverifyOtpForgotOtp;
import com.dalveVan.ForgotMpin.model.res.reqactOTPME.ModelResOtpForgotMpin;
import com.dalveVan.ForgotMpin.model.res.verifyOTPME.ModelResverifyOtpForgotMpin;
import com.dalveVan.neompin.MPIN.createTOkenResponse.CreateTokenMpinResponse;
import com.dalveVan.neompin.MPIN.createTokenRequest.CreateTokenMpinRequest;
import com.dalveVan.neompin.MPIN.mpinrequest.MpinRequest;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the set / forgot MPIN module, relative to the client's base URL.
 */
public interface ApiService {

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path, which must end
     * with a slash.
     */
    @POST("PBcreatetokenME")
    Call<CreateTokenMpinResponse> createToken(@Body CreateTokenMpinRequest request);

    @POST("PBsetMPINME")
    Call<ResponseBody> getSetMpinResponse(@Body MpinRequest request);

    /**
     * A ResponseBody can be read only once; take its string once and parse from that.
     */
    @POST("PBreqmobprofStatME")
    Call<ResponseBody> mobileStatus(@Body ModelReqMobileStatus request);

    @POST("PBreqactOTPME")
    Call<ModelResOtpForgotMpin> otpForgotMpin(@Body ModelReqOtpForgotMpin request);

    @POST("PBveractOTPME")
    Call<ModelResverifyOtpForgotMpin> verifyotpForgotMPIN(@Body ModelReqverifyOtpForgotOtp request);

    @POST("PBchangesetMPINME")
    Call<ResponseBody> changesetMpin(@Body ChangeMpinReq request);
}
