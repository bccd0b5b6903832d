/*
 * Gson request body that extends the field set of the other request models with a nested
 * pidblockdtls object. All nested types resolve to this package's classes. Nulls are omitted from
 * Gson output by default, so unset parts vanish from the JSON.
 */
package com.dalveVan.neompin.model.adharmodel.modelclasssdk2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PBverifyAADHAAROTPMERequestModel {

    @SerializedName("aadhaarno")
    @Expose
    private String aadhaarno;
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
    /**
     * Serialized as a nested object whose six strings come from PidblockdtlsEntity.
     */
    @SerializedName("pidblockdtls")
    @Expose
    private PidblockdtlsEntity pidblockdtls;
    @SerializedName("signcs")
    @Expose
    private String signcs;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("uidtype")
    @Expose
    private String uidtype;


}
