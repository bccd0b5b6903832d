/*
 * Carries four application strings for the auth-token request body. The constructor sets them
 * once, and Gson writes each under the key its annotation names.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHtokenME.req;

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

    /**
     * There are no setters, so the values given here stay for the life of the object.
     */
    public Appdtls(String applversion, String appid, String pushnkey, String appregflg) {
        this.applversion = applversion;
        this.appid = appid;
        this.pushnkey = pushnkey;
        this.appregflg = appregflg;
    }
}
