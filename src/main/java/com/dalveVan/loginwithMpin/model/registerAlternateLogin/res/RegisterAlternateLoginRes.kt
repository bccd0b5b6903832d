/*
 * Holds the Gson-mapped reply to alternate-login registration, with a list of per-item screen
 * details.
 */
package com.dalveVan.loginwithMpin.model.registerAlternateLogin.res

import com.google.gson.annotations.SerializedName

/**
 * The list itself and each of its elements may be null, so both need null checks.
 */
data class RegisterAlternateLoginRes(
    @SerializedName("response") val response: String? = null,
    @SerializedName("screenDtls") val screenDtls: List<ScreenDtlsItem?>? = null,
    @SerializedName("respcode") val respcode: String? = null

)
