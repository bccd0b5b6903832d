/*
 * Identifier strings under deviceidentifier in a ReqtxnAuth. The keys match the
 * PBgenericfundME.req version, so the same three values can fill both requests.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME;

import com.google.gson.annotations.SerializedName;

public class Deviceidentifier {

    @SerializedName("deviceunqid")
    private String deviceunqid;
    @SerializedName("custunqid")
    private String custunqid;
    @SerializedName("deviceid")
    private String deviceid;

    public Deviceidentifier(String deviceunqid, String custunqid, String deviceid) {
        super();
        this.deviceunqid = deviceunqid;
        this.custunqid = custunqid;
        this.deviceid = deviceid;
    }

}
