/*
 * Transaction details under txndtls in a ReqtxnAuth: four strings and one numeric id.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME;

import com.google.gson.annotations.SerializedName;

public class Txndtls {

    @SerializedName("userconflg")
    private String userconflg;
    @SerializedName("txnrefno")
    private String txnrefno;
    @SerializedName("userrefno")
    private String userrefno;
    @SerializedName("paymenttype")
    private String paymenttype;
    /**
     * Unlike the other fields, txnid is a boxed Integer. Gson writes it as a JSON number such as
     * 42 rather than a string, and it may be null.
     */
    @SerializedName("txnid")
    private Integer txnid;

    public Txndtls(String userconflg, String txnrefno, String userrefno, String paymenttype, Integer txnid) {
        super();
        this.userconflg = userconflg;
        this.txnrefno = txnrefno;
        this.userrefno = userrefno;
        this.paymenttype = paymenttype;
        this.txnid = txnid;
    }

}
