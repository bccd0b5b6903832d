/*
 * Credential entry for the authid3dtls slot of Txnauthdtls, with credtype, credidtype and credid
 * as JSON keys. Gson reads them from the private fields, which have no getters.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME;

import com.google.gson.annotations.SerializedName;

public class Authid3dtls {

    @SerializedName("credtype")
    private String credtype;
    @SerializedName("credidtype")
    private String credidtype;
    @SerializedName("credid")
    private String credid;

    public Authid3dtls(String credtype, String credidtype, String credid) {
        super();
        this.credtype = credtype;
        this.credidtype = credidtype;
        this.credid = credid;
    }

}
