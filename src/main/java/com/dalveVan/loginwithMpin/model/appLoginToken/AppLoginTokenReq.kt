/*
 * Body of the app-login request, serialized by Gson under the shown JSON keys. It nests
 * credential, customer, device and app blocks beside the signcs, ivspec, channelid and token
 * strings, and every field defaults to null.
 */
package com.dalveVan.loginwithMpin.model.appLoginToken

import com.google.gson.annotations.SerializedName

data class AppLoginTokenReq(
    @SerializedName("creddtls")
    val creddtls: Creddtls? = null,
    @SerializedName("custcreddtls")
    val custcreddtls: Custcreddtls? = null,
    @SerializedName("deviceidentifier")
    val deviceidentifier: Deviceidentifier? = null,
    @SerializedName("signcs")
    val signcs: String? = null,

    @SerializedName("ivspec")
    val ivspec: String? = null,
    @SerializedName("appdtls")
    val appdtls: Appdtls? = null,
    @SerializedName("channelid")
    val channelid: String? = null,
    @SerializedName("token")
    val token: String? = null
)
