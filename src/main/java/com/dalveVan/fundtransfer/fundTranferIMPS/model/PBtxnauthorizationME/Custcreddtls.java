/*
 * Smaller customer block for ReqtxnAuth with only role, usertype and userid, against the twelve
 * fields of the Custcreddtls in PBgenericfundME.req.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME;

import com.google.gson.annotations.SerializedName;

public class Custcreddtls {

    @SerializedName("role")
    private String role;
    @SerializedName("usertype")
    private String usertype;
    @SerializedName("userid")
    private String userid;

    public Custcreddtls(String role, String usertype, String userid) {
        super();
        this.role = role;
        this.usertype = usertype;
        this.userid = userid;
    }

}
