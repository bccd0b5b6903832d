/*
 * Gson data object for the nested "appdtls" JSON object of the request model in this package. It
 * has the same four keys as the classes of the same name in the other adharmodel packages, but it
 * is a separate type, so an instance of one cannot be passed to another package's request.
 */
package com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppdtlsEntity {

    @SerializedName("pushnkey")
    @Expose
    private String pushnkey;
    @SerializedName("appregflg")
    @Expose
    private String appregflg;
    @SerializedName("applversion")
    @Expose
    private String applversion;
    @SerializedName("appid")
    @Expose
    private String appid;

    public String getPushnkey() {
        return pushnkey;
    }

    public void setPushnkey(String pushnkey) {
        this.pushnkey = pushnkey;
    }

    public String getAppregflg() {
        return appregflg;
    }

    public void setAppregflg(String appregflg) {
        this.appregflg = appregflg;
    }

    public String getApplversion() {
        return applversion;
    }

    public void setApplversion(String applversion) {
        this.applversion = applversion;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
