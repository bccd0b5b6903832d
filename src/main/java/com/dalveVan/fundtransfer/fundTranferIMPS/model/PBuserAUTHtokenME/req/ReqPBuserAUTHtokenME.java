/*
 * Top-level body for the auth-token call, which Repository.requestReqPBuserAUTHtokenME passes to
 * ApiService.userAUTHtoken. Three fields are nested objects, and each becomes a JSON object under
 * its annotated key. Four plain string fields sit beside them.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req;

import com.google.gson.annotations.SerializedName;

public class ReqPBuserAUTHtokenME {

    @SerializedName("deviceidentifier")
    private Deviceidentifier deviceidentifier;

    @SerializedName("custcreddtls")
    private Custcreddtls custcreddtls;

    @SerializedName("signcs")
    private String signcs;

    @SerializedName("reqtokentype")
    private String reqtokentype;

    @SerializedName("appdtls")
    private Appdtls appdtls;

    @SerializedName("channelid")
    private String channelid;

    @SerializedName("token")
    private String token;

    /**
     * Takes the Deviceidentifier, Custcreddtls and Appdtls of this package. The same-named classes
     * in the validate package have identical fields but are separate types, so they won't compile
     * here.
     */
    public ReqPBuserAUTHtokenME(Deviceidentifier deviceidentifier, Custcreddtls custcreddtls, String signcs, String reqtokentype, Appdtls appdtls, String channelid, String token) {
        this.deviceidentifier = deviceidentifier;
        this.custcreddtls = custcreddtls;
        this.signcs = signcs;
        this.reqtokentype = reqtokentype;
        this.appdtls = appdtls;
        this.channelid = channelid;
        this.token = token;
    }
}
