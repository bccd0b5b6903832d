/*
 * Maps the login-token reply, where the Kotlin name tokenDtls reads from the JSON key
 * "token_dtls".
 */
package com.dalveVan.loginwithMpin.model.userLoginToken

import com.google.gson.annotations.SerializedName

/**
 * tokenDtls stays null when the reply lacks that key.
 */
data class UserLoginTokenRes(
    @SerializedName("response") val response: String? = null,
    @SerializedName("token_dtls") val tokenDtls: TokenDtls? = null,
    @SerializedName("respcode") val respcode: String? = null
)
