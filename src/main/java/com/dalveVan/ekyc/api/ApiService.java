/*
 * Declares the Retrofit endpoints of the eKYC service. Each method maps to one POST to a path
 * relative to the Retrofit instance's base URL, sends its request model as the body through the
 * instance's converter, and returns a Call for the caller to enqueue. OtpFragment chains four of
 * them in order: request OTP (on resend), verify OTP, customer documents, then name validation.
 */
package com.dalveVan.ekyc.api;

import com.dalveVan.ekyc.model.adharmodel.modelclasssdk.modelclasssdk.PBcheckAADHAARexistMERequestModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk.modelclasssdk.PBcheckAADHAARexistMEResponseModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.PBrequestAADHAARotpMERequestModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1.PBrequestAADHAARotpMEResponseModel;
import com.dalveVan.ekyc.model.adharmodel.modelclasssdk2.PBverifyAADHAAROTPMERequestModel;
import com.dalveVan.ekyc.model.certificationCall.CertificationRequest;
import com.dalveVan.ekyc.model.certificationCall.response.CertificationResponse;
import com.dalveVan.ekyc.model.checkdeviceregister.CheckDeviceRegRequest;
import com.dalveVan.ekyc.model.createcustomer.request.CreateDeviceRequest;
import com.dalveVan.ekyc.model.customerdocs.request.CustDocRequest;
import com.dalveVan.ekyc.model.customerdocs.response.CustDocResponse;
import com.dalveVan.ekyc.model.registerdevice.request.RegisterDeviceRequest;
import com.dalveVan.ekyc.model.validatename.request.ValidatenameReq;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

/**
 * Returns the raw ResponseBody so OtpFragment can read it as text and pass it back unparsed in the
 * activity result.
 */
@POST("PBvalidatenameME")
    Call<ResponseBody> validatename(
            @Body ValidatenameReq req
    );
@POST("PBcertdetailsME")
    Call<CertificationResponse> checkCirtification(
            @Body CertificationRequest req
    );


    /**
     * The response type is Object, so no model is bound to it, and a caller has to inspect
     * whatever the converter produces.
     */
    @POST("PBregisterdeviceME")
    Call<Object> regDevice(
            @Body RegisterDeviceRequest req
    );

    /**
     * Only this endpoint sets explicit Content-type and Accept headers.
     */
    @Headers({"Content-type: application/json", "Accept: */*"})
    @POST("PBchkdeviceregME")
    Call<Object> checkDeviceReg(
            @Body CheckDeviceRegRequest checkDeviceRegRequest
    );

    @POST("PBcreCustdeviceprofME")
    Call<Object> creDevice(
            @Body CreateDeviceRequest createDeviceRequest
    );

    @POST("PBcustomerdocsME")
    Call<CustDocResponse> customerdocsME(
            @Body CustDocRequest createDeviceRequest
    );

    @POST("PBcheckAADHAARexistME")
    Call<PBcheckAADHAARexistMEResponseModel>pbcheckaadh(
            @Body PBcheckAADHAARexistMERequestModel createDeviceRequest
    );

    /**
     * Called by OtpFragment.resendOtp, which treats a respcode of "00" in the typed response as
     * success.
     */
    @POST("PBrequestAADHAARotpME")
    Call<PBrequestAADHAARotpMEResponseModel>pbcheckaadhroto(
            @Body PBrequestAADHAARotpMERequestModel createDeviceRequest
    );
    /**
     * Also returns a raw body: the caller parses the JSON itself for respcode, response and
     * aadhaar_refId, and keeps the full text.
     */
    @POST("PBverifyAADHAAROTPME")
    Call<ResponseBody>pbcheckaadhrotome(
            @Body PBverifyAADHAAROTPMERequestModel createDeviceRequest
    );
}
