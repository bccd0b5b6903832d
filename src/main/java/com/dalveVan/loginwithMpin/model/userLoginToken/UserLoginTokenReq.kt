/*
 * Builds the login-token request body from three nested detail objects plus the flat signcs,
 * channelid and token strings, serialized by Gson.
 */
package com.dalveVan.loginwithMpin.model.userLoginToken

import com.google.gson.annotations.SerializedName

/**
 * Whether a property left null is dropped or written as null depends on the Gson instance's
 * serializeNulls setting.
 */
data class UserLoginTokenReq(
    @SerializedName("deviceidentifier") val deviceidentifier: Deviceidentifier? = null,
    @SerializedName("custcreddtls") val custcreddtls: Custcreddtls? = null,
    @SerializedName("signcs") val signcs: String? = null,
    @SerializedName("appdtls") val appdtls: Appdtls? = null,
    @SerializedName("channelid") val channelid: String? = null,
    @SerializedName("token") val token: String? = null
)
