package com.dalveVan.loginwithMpin.model.appLoginToken

import com.google.gson.annotations.SerializedName

/**
 * Nested under deviceidentifier in the app-login request, carrying deviceunqid, custunqid and
 * deviceid as nullable strings that default to null.
 */
data class Deviceidentifier(
    @SerializedName("deviceunqid")
    val deviceunqid: String? = null,
    @SerializedName("custunqid")
    val custunqid: String? = null,
    @SerializedName("deviceid")
    val deviceid: String? = null
)
