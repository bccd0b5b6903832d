/*
 * Holds three customer credential strings for the validate request. Gson writes each under its
 * annotated key inside the enclosing body.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req;

import com.google.gson.annotations.SerializedName;

public class Custcreddtls {
    @SerializedName("role")
    private String role;

    @SerializedName("usertype")
    private String usertype;

    @SerializedName("userid")
    private String userid;

    public Custcreddtls(String role, String usertype, String userid) {
        this.role = role;
        this.usertype = usertype;
        this.userid = userid;
    }
}
