/*
 * Request body serialised by Gson, combining six top-level strings with three nested objects from
 * this package: appdtls, deviceidentifier and pidblockdtls. It carries the same keys as the
 * request in modelclasssdk1 except udc, which moves into pidblockdtls, and it adds the
 * pidblockdtls object itself. The class only stores values set by the caller and derives nothing.
 */
package com.dalveVan.ekyc.model.adharmodel.modelclasssdk2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PBverifyAADHAAROTPMERequestModel {


    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Same-package AppdtlsEntity; the classes of that name in modelclasssdk and modelclasssdk1 are
     * different types and cannot be set here.
     */
    @SerializedName("appdtls")
    @Expose
    private AppdtlsEntity appdtls;
    @SerializedName("aadhaarno")
    @Expose
    private String aadhaarno;
    @SerializedName("uidtype")
    @Expose
    private String uidtype;
    @SerializedName("channelid")
    @Expose
    private String channelid;
    @SerializedName("channeltxnid")
    @Expose
    private String channeltxnid;
    @SerializedName("deviceidentifier")
    @Expose
    private DeviceidentifierEntity deviceidentifier;
    /**
     * Nested object of this package's PidblockdtlsEntity type; when left null, the pidblockdtls
     * key is absent under Gson's default settings rather than sent as an empty object.
     */
    @SerializedName("pidblockdtls")
    @Expose
    private PidblockdtlsEntity pidblockdtls;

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

    public PidblockdtlsEntity getPidblockdtls() {
        return pidblockdtls;
    }

    public void setPidblockdtls(PidblockdtlsEntity pidblockdtls) {
        this.pidblockdtls = pidblockdtls;
    }

    public String getUidtype() {
        return uidtype;
    }

    public void setUidtype(String uidtype) {
        this.uidtype = uidtype;
    }

    public String getAadhaarno() {
        return aadhaarno;
    }

    public void setAadhaarno(String aadhaarno) {
        this.aadhaarno = aadhaarno;
    }

    public String getChanneltxnid() {
        return channeltxnid;
    }

    public void setChanneltxnid(String channeltxnid) {
        this.channeltxnid = channeltxnid;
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
