/*
 * Gson request body for this package, carrying nine fields: seven strings, including channeltxnid,
 * udc and uidtype, plus two nested objects. Gson maps each field to its @SerializedName key, and
 * null fields are dropped from the output by default.
 */
package com.dalveVan.neompin.model.adharmodel.modelclasssdk1.modelclasssdk1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PBrequestAADHAARotpMERequestModel {
    @SerializedName("aadhaarno")
    @Expose
    private String aadhaarno;
    /**
     * Without an import, this resolves to the AppdtlsEntity in this same package, not to the
     * identically named classes elsewhere.
     */
    @SerializedName("appdtls")
    @Expose
    private AppdtlsEntity appdtls;
    @SerializedName("channelid")
    @Expose
    private String channelid;
    @SerializedName("channeltxnid")
    @Expose
    private String channeltxnid;
    @SerializedName("deviceidentifier")
    @Expose
    private DeviceidentifierEntity deviceidentifier;
    @SerializedName("signcs")
    @Expose
    private String signcs;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("udc")
    @Expose
    private String udc;
    @SerializedName("uidtype")
    @Expose
    private String uidtype;
}
