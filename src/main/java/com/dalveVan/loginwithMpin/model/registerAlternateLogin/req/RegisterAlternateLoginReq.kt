/*
 * Top-level Gson request body that nests the device, app, customer credential and alternate
 * credential models alongside the channel, token and signcs strings.
 */
package com.dalveVan.loginwithMpin.model.registerAlternateLogin.req

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so callers may set any subset by name, and alternatecreddtl may
 * hold zero or more entries.
 */
data class RegisterAlternateLoginReq(

	@field:SerializedName("deviceidentifier")
	val deviceidentifier: Deviceidentifier? = null,

	@field:SerializedName("alternatecreddtl")
	val alternatecreddtl: List<AlternatecreddtlItem>? = null,

	@field:SerializedName("signcs")
	val signcs: String? = null,

	@field:SerializedName("appdtls")
	val appdtls: Appdtls? = null,

	@field:SerializedName("custcreddtl")
	val custcreddtl: Custcreddtl? = null,

	@field:SerializedName("channelid")
	val channelid: String? = null,

	@field:SerializedName("token")
	val token: String? = null
)
