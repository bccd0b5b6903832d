/*
 * Gson target for the OTP details in a response. Only mobregunqid has a getter, so the expiry and
 * length values are parsed but not read here.
 */
package com.dalveVan.ForgotMpin.model.res.reqactOTPME;

import com.google.gson.annotations.SerializedName;

public class OtpDtls {
    @SerializedName("mobregunqid")
    private String mobregunqid;
    @SerializedName("otpexpdt")
    private Long otpexpdt;
    @SerializedName("otplength")
    private Double otplength;

    public String getMobregunqid() {
        return mobregunqid;
    }

}
