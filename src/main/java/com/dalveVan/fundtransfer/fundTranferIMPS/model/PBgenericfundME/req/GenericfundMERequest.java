/*
 * Top-level body that AppViewModel passes to both getResponse and getImpsResponse. Gson writes it
 * as one object with four nested objects and three plain strings: signcs, channelid and token.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req;

import com.google.gson.annotations.SerializedName;

public class GenericfundMERequest {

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
     * Nested parts are stored by reference, so changing a Paymentdtls after construction changes
     * what this request serializes.
     */
    public GenericfundMERequest(Deviceidentifier deviceidentifier, Custcreddtls custcreddtls, String signcs, Paymentdtls paymentdtls, Appdtls appdtls, String channelid, String token) {
        super();
        this.deviceidentifier = deviceidentifier;
        this.custcreddtls = custcreddtls;
        this.signcs = signcs;
        this.paymentdtls = paymentdtls;
        this.appdtls = appdtls;
        this.channelid = channelid;
        this.token = token;
    }

}
