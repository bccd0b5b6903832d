/*
 * Credential entry for the authid2dtls slot. It has the same three keys as Authid1dtls, but
 * because it is its own type it cannot be passed where an Authid1dtls or Authid3dtls is expected.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME;

import com.google.gson.annotations.SerializedName;

public class Authid2dtls {

    @SerializedName("credtype")
    private String credtype;
    @SerializedName("credidtype")
    private String credidtype;
    @SerializedName("credid")
    private String credid;

    public Authid2dtls(String credtype, String credidtype, String credid) {
        super();
        this.credtype = credtype;
        this.credidtype = credidtype;
        this.credid = credid;
    }

}
