/*
 * Request body serialised by Gson, with four top-level strings and two nested objects, appdtls and
 * deviceidentifier. The nested types resolve to the AppdtlsEntity and DeviceidentifierEntity in
 * this same package, not to the classes of the same name in the sibling packages, since neither is
 * imported.
 */
package com.dalveVan.ekyc.model.adharmodel.modelclasssdk.modelclasssdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PBcheckAADHAARexistMERequestModel {


    @SerializedName("token")
    @Expose
    private String token;

    /**
     * Null until setAppdtls is called; with default Gson settings the whole appdtls object is then
     * omitted from the JSON.
     */
    @SerializedName("appdtls")
    @Expose
    private AppdtlsEntity appdtls;

    @SerializedName("aadhaarno")
    @Expose
    private String aadhaarno;

    @SerializedName("channelid")
    @Expose
    private String channelid;

    @SerializedName("deviceidentifier")
    @Expose

    private DeviceidentifierEntity deviceidentifier;

    /**
     * Serialised under the key signcs; this class only stores the value and computes nothing from
     * the other fields.
     */
    @SerializedName("signcs")
    @Expose
    private String signcs;

    public String getSigncs() {
        return signcs;
    }

    public void setSigncs(String signcs) {
        this.signcs = signcs;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAadhaarno() {
        return aadhaarno;
    }

    public void setAadhaarno(String aadhaarno) {
        this.aadhaarno = aadhaarno;
    }

    public DeviceidentifierEntity getDeviceidentifier() {
        return deviceidentifier;
    }

    public void setDeviceidentifier(DeviceidentifierEntity deviceidentifier) {
        this.deviceidentifier = deviceidentifier;
    }

    public AppdtlsEntity getAppdtls() {
        return appdtls;
    }

    public void setAppdtls(AppdtlsEntity appdtls) {
        this.appdtls = appdtls;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }
}
