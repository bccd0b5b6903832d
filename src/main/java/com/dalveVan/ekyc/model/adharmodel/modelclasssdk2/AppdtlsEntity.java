/*
 * Gson data object for the "appdtls" JSON object nested in the verify request of this package,
 * with string fields for the keys pushnkey, appregflg, applversion and appid.
 */
package com.dalveVan.ekyc.model.adharmodel.modelclasssdk2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppdtlsEntity {


    /**
     * Each getter returns exactly what was set or deserialised; no defaults are filled in, so an
     * untouched field stays null.
     */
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
