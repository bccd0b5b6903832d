/*
 * Gson target for the verify-OTP response; only respcode is readable through a getter.
 */
package com.dalveVan.ForgotMpin.model.res.verifyOTPME;

import com.google.gson.annotations.SerializedName;

public class ModelResverifyOtpForgotMpin {
    @SerializedName("respcode")
    private String respcode;
    @SerializedName("response")
    private String response;

    public String getRespcode() {
        return respcode;
    }
}
