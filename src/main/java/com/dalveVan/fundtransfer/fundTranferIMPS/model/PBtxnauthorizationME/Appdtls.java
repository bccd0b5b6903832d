/*
 * Has the same four app-detail keys as the Appdtls in PBgenericfundME.req but is a separate type.
 * ReqtxnAuth needs this package's class, and the other one will not compile in its place.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBtxnauthorizationME;

import com.google.gson.annotations.SerializedName;

public class Appdtls {

    @SerializedName("applversion")
    private String applversion;
    @SerializedName("appid")
    private String appid;
    @SerializedName("pushnkey")
    private String pushnkey;
    @SerializedName("appregflg")
    private String appregflg;

    public Appdtls(String applversion, String appid, String pushnkey, String appregflg) {
        super();
        this.applversion = applversion;
        this.appid = appid;
        this.pushnkey = pushnkey;
        this.appregflg = appregflg;
    }

}
