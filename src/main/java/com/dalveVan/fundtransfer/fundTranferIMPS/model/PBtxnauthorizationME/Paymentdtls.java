/*
 * Carries only two reference strings, usrtxnrefno and chantxnrefno, under paymentdtls of a
 * ReqtxnAuth.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME;

import com.google.gson.annotations.SerializedName;

public class Paymentdtls {

    @SerializedName("usrtxnrefno")
    private String usrtxnrefno;
    @SerializedName("chantxnrefno")
    private String chantxnrefno;

    /**
     * usrtxnrefno comes first, then chantxnrefno; both are Strings, so swapping them compiles.
     */
    public Paymentdtls(String usrtxnrefno, String chantxnrefno) {
        super();
        this.usrtxnrefno = usrtxnrefno;
        this.chantxnrefno = chantxnrefno;
    }

}
