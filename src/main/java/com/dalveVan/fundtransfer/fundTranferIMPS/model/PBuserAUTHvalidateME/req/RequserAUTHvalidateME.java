/*
 * Top-level body for the validate call, which Repository.requestuserAUTHvalidate sends to
 * ApiService.userAuthValidate. It nests a credential block, device identifiers, customer
 * credentials and application details from its own package. Beside these sit four strings, among
 * them ivspec, which the auth-token request does not have.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req;

import com.google.gson.annotations.SerializedName;

public class RequserAUTHvalidateME {

    @SerializedName("creddtls")
    private Creddtls creddtls;

    @SerializedName("deviceidentifier")
    private Deviceidentifier deviceidentifier;

    @SerializedName("custcreddtls")
    private Custcreddtls custcreddtls;

    @SerializedName("signcs")
    private String signcs;

    @SerializedName("ivspec")
    private String ivspec;

    @SerializedName("appdtls")
    private Appdtls appdtls;

    @SerializedName("channelid")
    private String channelid;


    @SerializedName("token")
    private String token;

    /**
     * Four String parameters are mixed in among the objects. Java cannot catch a swap of signcs,
     * ivspec, channelid or token, so call sites must keep this order.
     */
    public RequserAUTHvalidateME(Creddtls creddtls, Deviceidentifier deviceidentifier, Custcreddtls custcreddtls, String signcs, String ivspec, Appdtls appdtls, String channelid, String token) {
        this.creddtls = creddtls;
        this.deviceidentifier = deviceidentifier;
        this.custcreddtls = custcreddtls;
        this.signcs = signcs;
        this.ivspec = ivspec;
        this.appdtls = appdtls;
        this.channelid = channelid;
        this.token = token;
    }
}
