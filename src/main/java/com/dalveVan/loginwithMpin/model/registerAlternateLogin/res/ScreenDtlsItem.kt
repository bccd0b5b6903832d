/*
 * Describes one element of RegisterAlternateLoginRes's screenDtls list, which carries its own
 * response and respcode alongside the top-level pair.
 */
package com.dalveVan.loginwithMpin.model.registerAlternateLogin.res

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, and any key missing from the JSON leaves its field null.
 */
data class ScreenDtlsItem(
    @SerializedName("credReference") val credReference: String? = null,
    @SerializedName("credAuthCode") val credAuthCode: String? = null,
    @SerializedName("credtype") val credtype: String? = null,
    @SerializedName("response") val response: String? = null,
    @SerializedName("respcode") val respcode: String? = null,
    @SerializedName("credOthDtls") val credOthDtls: String? = null
)
