/*
 * Groups the three credential entries under txnauthdtls. The constructor takes them in the order
 * 2, 3, 1, and because each slot has its own type, a misordered call fails to compile.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME;

import com.google.gson.annotations.SerializedName;

public class Txnauthdtls {

    @SerializedName("authid2dtls")
    private Authid2dtls authid2dtls;
    @SerializedName("authid3dtls")
    private Authid3dtls authid3dtls;
    @SerializedName("authid1dtls")
    private Authid1dtls authid1dtls;

    public Txnauthdtls(Authid2dtls authid2dtls, Authid3dtls authid3dtls, Authid1dtls authid1dtls) {
        super();
        this.authid2dtls = authid2dtls;
        this.authid3dtls = authid3dtls;
        this.authid1dtls = authid1dtls;
    }

}
