/*
 * Holds the OTP value and its encrypted form for the verify request, serialized under the keys
 * otpval and otpencval.
 */
package com.dalveVan.ForgotMpin.model.req.verifyOTPME;

import com.google.gson.annotations.SerializedName;

public class Otpdtl {
    @SerializedName("otpencval")
    private String otpencval;
    @SerializedName("otpval")
    private String otpval;

    public Otpdtl(String otpencval, String otpval) {
        this.otpencval = otpencval;
        this.otpval = otpval;
    }


}
