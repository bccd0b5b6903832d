/*
 * Four-string app-detail holder for Gson, with each field bound to its lowercase JSON key and no
 * methods of its own.
 */
package com.dalveVan.neompin.model.adharmodel.modelclasssdk2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppdtlsEntity {
    @SerializedName("appid")
    @Expose
    private String appid;
    @SerializedName("appregflg")
    @Expose
    private String appregflg;
    @SerializedName("applversion")
    @Expose
    private String applversion;
    @SerializedName("pushnkey")
    @Expose
    private String pushnkey;
}
