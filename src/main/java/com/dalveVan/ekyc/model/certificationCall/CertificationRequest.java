/*
 * Collects the body of a JSON request: a file name, a nested Deviceidentifier and Appdtls, and
 * signcs, channelid and token strings. Gson writes each of these under the key named in its
 * SerializedName annotation.
 */
package com.dalveVan.ekyc.model.certificationCall;

import com.google.gson.annotations.SerializedName;

public class CertificationRequest {

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("deviceidentifier")
    private Deviceidentifier deviceidentifier;

    @SerializedName("signcs")
    private String signcs;

    @SerializedName("appdtls")
    private Appdtls appdtls;

    @SerializedName("channelid")
    private String channelid;

    @SerializedName("token")
    private String token;

    /**
     * This constructor sets every field, and nothing changes them afterwards; a null argument
     * stays null, and Gson by default leaves that key out of the JSON.
     */
    public CertificationRequest(String fileName, Deviceidentifier deviceidentifier, String signcs, Appdtls appdtls, String channelid, String token) {
        this.fileName = fileName;
        this.deviceidentifier = deviceidentifier;
        this.signcs = signcs;
        this.appdtls = appdtls;
        this.channelid = channelid;
        this.token = token;
    }
}
