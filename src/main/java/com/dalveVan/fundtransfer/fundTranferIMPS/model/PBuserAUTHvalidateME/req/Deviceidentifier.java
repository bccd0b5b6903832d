/*
 * Groups three device and customer identifier strings that the validate request nests as one JSON
 * object. Gson emits each field under its annotated key.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req;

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
