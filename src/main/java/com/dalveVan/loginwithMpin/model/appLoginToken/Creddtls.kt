/*
 * Nested under creddtls in the app-login request; credtype, credval, credcategory and credsaltkey
 * are nullable strings serialized under the same keys.
 */
package com.dalveVan.loginwithMpin.model.appLoginToken

import com.google.gson.annotations.SerializedName

data class Creddtls(
    @SerializedName("credtype")
    val credtype: String? = null,
    @SerializedName("credval")
    val credval: String? = null,
    @SerializedName("credcategory")
    val credcategory: String? = null,
    @SerializedName("credsaltkey")
    val credsaltkey: String? = null
)
