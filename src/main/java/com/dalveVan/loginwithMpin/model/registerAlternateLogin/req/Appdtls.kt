/*
 * Carries the application's version and id as nullable strings for Gson to serialize.
 */
package com.dalveVan.loginwithMpin.model.registerAlternateLogin.req

import com.google.gson.annotations.SerializedName

data class Appdtls(

	@field:SerializedName("applversion")
	val applversion: String? = null,

	@field:SerializedName("appid")
	val appid: String? = null
)
