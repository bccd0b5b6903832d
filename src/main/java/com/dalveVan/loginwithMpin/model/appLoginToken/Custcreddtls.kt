package com.dalveVan.loginwithMpin.model.appLoginToken

import com.google.gson.annotations.SerializedName

/**
 * Nested under custcreddtls in the app-login request; role, usertype and userid are nullable
 * strings that default to null.
 */
data class Custcreddtls(
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("usertype")
    val usertype: String? = null,
    @SerializedName("userid")
    val userid: String? = null
)
