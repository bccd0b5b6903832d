/*
 * Nested under appdtls in the app-login request; applversion, appid, pushnkey and appregflg are
 * nullable strings that default to null.
 */
package com.dalveVan.loginwithMpin.model.appLoginToken

import com.google.gson.annotations.SerializedName

data class Appdtls(
    @SerializedName("applversion")
    val applversion: String? = null,
    @SerializedName("appid")
    val appid: String? = null,
    @SerializedName("pushnkey")
    val pushnkey: String? = null,
    @SerializedName("appregflg")
    val appregflg: String? = null
)
