/*
 * Gson data object for the "pidblockdtls" JSON object nested in this package's verify request,
 * holding six strings under the keys purpose, udc, certexpirydate, hmac, data and skey. Values are
 * stored as given, with no encoding, decoding or checks in this class.
 */
package com.dalveVan.ekyc.model.adharmodel.modelclasssdk2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PidblockdtlsEntity {

    /**
     * Declared ahead of the other fields, with its accessors in between; Gson maps fields by
     * annotation, not by position, so this placement does not change the keys.
     */
    @SerializedName("purpose")
    @Expose
    private String purpose;

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    @SerializedName("udc")
    @Expose
    private String udc;
    @SerializedName("certexpirydate")
    @Expose
    private String certexpirydate;
    @SerializedName("hmac")
    @Expose
    private String hmac;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("skey")
    @Expose
    private String skey;

    public String getUdc() {
        return udc;
    }

    public void setUdc(String udc) {
        this.udc = udc;
    }

    public String getCertexpirydate() {
        return certexpirydate;
    }

    public void setCertexpirydate(String certexpirydate) {
        this.certexpirydate = certexpirydate;
    }

    public String getHmac() {
        return hmac;
    }

    public void setHmac(String hmac) {
        this.hmac = hmac;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }
}
