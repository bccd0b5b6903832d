/*
 * Holds the same four application strings and JSON keys as the auth-token package's Appdtls. It is
 * a distinct type, nested in RequserAUTHvalidateME.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req;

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
        this.applversion = applversion;
        this.appid = appid;
        this.pushnkey = pushnkey;
        this.appregflg = appregflg;
    }
}
