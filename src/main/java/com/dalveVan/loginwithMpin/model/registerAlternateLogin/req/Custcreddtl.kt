/*
 * Gson model naming the customer's role, user type and user id, each a nullable string.
 */
package com.dalveVan.loginwithMpin.model.registerAlternateLogin.req

import com.google.gson.annotations.SerializedName

data class Custcreddtl(

	@field:SerializedName("role")
	val role: String? = null,

	@field:SerializedName("usertype")
	val usertype: String? = null,

	@field:SerializedName("userid")
	val userid: String? = null
)
