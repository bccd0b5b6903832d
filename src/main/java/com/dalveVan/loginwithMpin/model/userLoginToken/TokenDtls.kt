/*
 * Holds the token block returned inside UserLoginTokenRes under the "token_dtls" key.
 */
package com.dalveVan.loginwithMpin.model.userLoginToken

import com.google.gson.annotations.SerializedName

/**
 * Date values arrive as raw Strings, and nothing here parses them.
 */
data class TokenDtls(
    @SerializedName("tokenkey") val tokenkey: String? = null,
    @SerializedName("currentdatetime") val currentdatetime: String? = null,
    @SerializedName("pwdkey") val pwdkey: String? = null,
    @SerializedName("expireDate") val expireDate: String? = null
)
