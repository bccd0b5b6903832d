/*
 * Carries three device and customer identifier strings that Gson writes under the annotated keys;
 * the verify-OTP request nests one as its deviceidentifier object.
 */
package com.dalveVan.ForgotMpin.model.req.verifyOTPME;

import com.google.gson.annotations.SerializedName;

public class Deviceidentifier {
    @SerializedName("deviceunqid")
    private String deviceunqid;
    @SerializedName("custunqid")
    private String custunqid;
    @SerializedName("deviceid")
    private String deviceid;

    public Deviceidentifier(String deviceunqid, String custunqid, String deviceid) {
        this.deviceunqid = deviceunqid;
        this.custunqid = custunqid;
        this.deviceid = deviceid;
    }

}
