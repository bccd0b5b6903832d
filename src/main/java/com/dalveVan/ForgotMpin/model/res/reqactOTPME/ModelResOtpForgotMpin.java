/*
 * Gson target for the OTP request response, holding a response code, a message string and a nested
 * OtpDtls.
 */
package com.dalveVan.ForgotMpin.model.res.reqactOTPME;

import com.google.gson.annotations.SerializedName;

public class ModelResOtpForgotMpin {
    @SerializedName("otp_dtls")
    private OtpDtls otpDtls;
    @SerializedName("respcode")
    private String respcode;
    @SerializedName("response")
    private String response;

    /**
     * Returns null when the JSON has no otp_dtls key, because Gson leaves absent fields unset.
     */
    public OtpDtls getOtpDtls() {
        return otpDtls;
    }
}
