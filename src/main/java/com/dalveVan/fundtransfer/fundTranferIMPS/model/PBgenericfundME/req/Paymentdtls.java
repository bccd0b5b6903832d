/*
 * Groups the payment fields nested under paymentdtls in a GenericfundMERequest. It links the payer
 * and payee objects, so serializing it writes both as inner JSON objects.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req;

import com.google.gson.annotations.SerializedName;

public class Paymentdtls {

    @SerializedName("txncategory")
    private String txncategory;
    @SerializedName("usrtxnrefno")
    private String usrtxnrefno;
    @SerializedName("payeedtls")
    private Payeedtls payeedtls;
    @SerializedName("txnts")
    private String txnts;
    /**
     * The amount is a String, so Gson writes it as a JSON string, for example "250.00" rather than
     * the number 250.0. Decimal places and formatting are whatever the caller supplies.
     */
    @SerializedName("txnamount")
    private String txnamount;
    @SerializedName("txntype")
    private String txntype;
    @SerializedName("chantxnrefno")
    private String chantxnrefno;
    @SerializedName("txncurrency")
    private String txncurrency;
    @SerializedName("org_txnrefno")
    private String orgTxnrefno;
    @SerializedName("userloggedinflag")
    private String userloggedinflag;
    @SerializedName("payerdtls")
    private Payerdtls payerdtls;

    /**
     * The payee and payer objects are the third and eleventh parameters. The other nine Strings
     * are positional and unchecked.
     */
    public Paymentdtls(String txncategory, String usrtxnrefno, Payeedtls payeedtls, String txnts, String txnamount, String txntype, String chantxnrefno, String txncurrency, String orgTxnrefno, String userloggedinflag, Payerdtls payerdtls) {
        super();
        this.txncategory = txncategory;
        this.usrtxnrefno = usrtxnrefno;
        this.payeedtls = payeedtls;
        this.txnts = txnts;
        this.txnamount = txnamount;
        this.txntype = txntype;
        this.chantxnrefno = chantxnrefno;
        this.txncurrency = txncurrency;
        this.orgTxnrefno = orgTxnrefno;
        this.userloggedinflag = userloggedinflag;
        this.payerdtls = payerdtls;
    }

}
