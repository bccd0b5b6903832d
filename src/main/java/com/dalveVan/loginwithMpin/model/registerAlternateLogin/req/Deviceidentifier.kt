/*
 * Pairs a device identifier with a customer identifier, both nullable strings serialized through
 * Gson.
 */
package com.dalveVan.loginwithMpin.model.registerAlternateLogin.req

import com.google.gson.annotations.SerializedName

data class Deviceidentifier(

	@field:SerializedName("deviceunqid")
	val deviceunqid: String? = null,

	@field:SerializedName("custunqid")
	val custunqid: String? = null
)
