/*
 * Holds three customer credential strings for the auth-token request. The constructor sets all of
 * them, and Gson writes each under its annotated key when the enclosing request is serialized.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req;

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
