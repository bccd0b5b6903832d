/*
 * Gson request body pairing an aadhaarno with channel, signcs and token strings plus two nested
 * objects from this package. Unset fields stay null, and Gson leaves null fields out of the JSON
 * unless it is built to serialize nulls.
 */
package com.dalveVan.neompin.model.adharmodel.modelclasssdk.modelclasssdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PBcheckAADHAARexistMERequestModel {
    @SerializedName("aadhaarno")
    @Expose
    private String aadhaarno;
    /**
     * Serialized as a nested JSON object under the appdtls key, not as a flat string.
     */
    @SerializedName("appdtls")
    @Expose
    private AppdtlsEntity appdtls;
    @SerializedName("channelid")
    @Expose
    private String channelid;
    @SerializedName("deviceidentifier")
    @Expose
    private DeviceidentifierEntity deviceidentifier;
    @SerializedName("signcs")
    @Expose
    private String signcs;
    @SerializedName("token")
    @Expose
    private String token;

}
