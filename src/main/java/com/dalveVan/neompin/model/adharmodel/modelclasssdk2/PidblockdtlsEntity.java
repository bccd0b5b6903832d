/*
 * Six strings that Gson serializes as the nested pidblockdtls object of the request body in this
 * package; each field uses its own @SerializedName key, and all stay null unless set reflectively.
 */
package com.dalveVan.neompin.model.adharmodel.modelclasssdk2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PidblockdtlsEntity {
    @SerializedName("certexpirydate")
    @Expose
    private String certexpirydate;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("hmac")
    @Expose
    private String hmac;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    @SerializedName("skey")
    @Expose
    private String skey;
    @SerializedName("udc")
    @Expose
    private String udc;

}
