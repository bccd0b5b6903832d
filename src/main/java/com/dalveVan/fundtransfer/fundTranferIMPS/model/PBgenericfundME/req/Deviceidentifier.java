/*
 * Bundles the three identifier strings sent under deviceidentifier in a GenericfundMERequest. Its
 * twin in PBtxnauthorizationME has the same keys but is a separate type.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req;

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
