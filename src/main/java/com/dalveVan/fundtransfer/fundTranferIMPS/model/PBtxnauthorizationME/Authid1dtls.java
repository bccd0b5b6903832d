/*
 * One credential entry for the authid1dtls slot of Txnauthdtls, with three strings under credtype,
 * credidtype and credid.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME;

import com.google.gson.annotations.SerializedName;

public class Authid1dtls {

    @SerializedName("credtype")
    private String credtype;
    @SerializedName("credidtype")
    private String credidtype;
    @SerializedName("credid")
    private String credid;

    /**
     * Values are stored as given; nothing here checks credidtype against credid.
     */
    public Authid1dtls(String credtype, String credidtype, String credid) {
        super();
        this.credtype = credtype;
        this.credidtype = credidtype;
        this.credid = credid;
    }

}
