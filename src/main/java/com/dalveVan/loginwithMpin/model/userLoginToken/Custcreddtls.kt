/*
 * Carries the user's role, type and id, nested under UserLoginTokenReq's "custcreddtls" key.
 */
package com.dalveVan.loginwithMpin.model.userLoginToken

import com.google.gson.annotations.SerializedName

data class Custcreddtls(
    @SerializedName("role") val role: String? = null,
    @SerializedName("usertype") val usertype: String? = null,
    @SerializedName("userid") val userid: String? = null
)
