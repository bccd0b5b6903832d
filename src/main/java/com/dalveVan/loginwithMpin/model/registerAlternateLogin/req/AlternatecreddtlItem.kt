/*
 * Holds one alternate credential entry that Gson maps to and from JSON under the key named in each
 * annotation.
 */
package com.dalveVan.loginwithMpin.model.registerAlternateLogin.req

import com.google.gson.annotations.SerializedName

data class AlternatecreddtlItem(

	@field:SerializedName("credReference")
	val credReference: String? = null,

	@field:SerializedName("credtype")
	val credtype: String? = null,

	@field:SerializedName("activate")
	val activate: String? = null,

	@field:SerializedName("credOthDtls")
	val credOthDtls: String? = null
)
