/*
 * Top-level body that AppViewModel.getTxnAuthorizationLiveData hands to the repository. Gson
 * writes it as one object with six nested objects and three strings: signcs, channelid and token.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME;

import com.google.gson.annotations.SerializedName;

public class ReqtxnAuth {

    /**
     * txnauthdtls itself nests the three authid entries, so this request reaches three levels
     * deep, as in txnauthdtls.authid1dtls.credid.
     */
    @SerializedName("txnauthdtls")
    private Txnauthdtls txnauthdtls;
    @SerializedName("txndtls")
    private Txndtls txndtls;
    @SerializedName("deviceidentifier")
    private Deviceidentifier deviceidentifier;
    @SerializedName("custcreddtls")
    private Custcreddtls custcreddtls;
    @SerializedName("signcs")
    private String signcs;
    @SerializedName("paymentdtls")
    private Paymentdtls paymentdtls;
    @SerializedName("appdtls")
    private Appdtls appdtls;
    @SerializedName("channelid")
    private String channelid;
    @SerializedName("token")
    private String token;

    /**
     * Nested objects are kept by reference, so later changes to them show up in the serialized
     * request.
     */
    public ReqtxnAuth(Txnauthdtls txnauthdtls, Txndtls txndtls, Deviceidentifier deviceidentifier, Custcreddtls custcreddtls, String signcs, Paymentdtls paymentdtls, Appdtls appdtls, String channelid, String token) {
        super();
        this.txnauthdtls = txnauthdtls;
        this.txndtls = txndtls;
        this.deviceidentifier = deviceidentifier;
        this.custcreddtls = custcreddtls;
        this.signcs = signcs;
        this.paymentdtls = paymentdtls;
        this.appdtls = appdtls;
        this.channelid = channelid;
        this.token = token;
    }

}
