/*
 * Groups the app-level details that UserLoginTokenReq nests under its "appdtls" JSON key.
 */
package com.dalveVan.loginwithMpin.model.userLoginToken

import com.google.gson.annotations.SerializedName

/**
 * Fields left null are written out only if the Gson instance serializes nulls.
 */
data class Appdtls(
    @SerializedName("applversion") val applversion: String? = null,
    @SerializedName("appid") val appid: String? = null,
    @SerializedName("pushnkey") val pushnkey: String? = null,
    @SerializedName("appregflg") val appregflg: String? = null
)
