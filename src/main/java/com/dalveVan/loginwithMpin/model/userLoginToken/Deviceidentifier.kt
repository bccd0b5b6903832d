/*
 * Identifies the device and customer, nested under UserLoginTokenReq's "deviceidentifier" key.
 */
package com.dalveVan.loginwithMpin.model.userLoginToken

import com.google.gson.annotations.SerializedName

/**
 * The serialized key names match the property names exactly.
 */
data class Deviceidentifier(
    @SerializedName("deviceunqid") val deviceunqid: String? = null,
    @SerializedName("custunqid") val custunqid: String? = null,
    @SerializedName("deviceid") val deviceid: String? = null

)
