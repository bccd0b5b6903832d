/*
 * Top-level request body for verifying an OTP, which Gson turns into one JSON object. Two nested
 * objects hold device and app details, a Verstatusdtl holds the OTP details and verification id,
 * and five strings sit at the top level. Build the leaf objects first, then pass them all into the
 * one constructor.
 */
package com.dalveVan.ForgotMpin.model.req.verifyOTPME;

import com.google.gson.annotations.SerializedName;

public class ModelReqverifyOtpForgotOtp {
    @SerializedName("deviceidentifier")
    private Deviceidentifier deviceidentifier;
    @SerializedName("subtype")
    private String subtype;
    @SerializedName("signcs")
    private String signcs;
    @SerializedName("verstatusdtl")
    private Verstatusdtl verstatusdtl;
    @SerializedName("appdtls")
    private Appdtls appdtls;
    @SerializedName("type")
    private String type;
    @SerializedName("channelid")
    private String channelid;
    @SerializedName("token")
    private String token;

    /**
     * Five of the eight parameters are plain Strings, so swapping subtype, signcs, type, channelid
     * or token still compiles but sends each value under the wrong key.
     */
    public ModelReqverifyOtpForgotOtp(Deviceidentifier deviceidentifier, String subtype, String signcs, Verstatusdtl verstatusdtl, Appdtls appdtls, String type, String channelid, String token) {
        this.deviceidentifier = deviceidentifier;
        this.subtype = subtype;
        this.signcs = signcs;
        this.verstatusdtl = verstatusdtl;
        this.appdtls = appdtls;
        this.type = type;
        this.channelid = channelid;
        this.token = token;
    }
}
