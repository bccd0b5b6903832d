/*
 * Holds credtype, credval, credcategory and credsaltkey for the "creddtls" object of
 * ChangeMpinReq, and Gson emits each field under its annotated key.
 */
package com.dalveVan.ForgotMpin.model.req.chenageMpin;

import com.google.gson.annotations.SerializedName;

public class Creddtls {

	@SerializedName("credtype")
	private String credtype;

	@SerializedName("credval")
	private String credval;

	@SerializedName("credcategory")
	private String credcategory;

	@SerializedName("credsaltkey")
	private String credsaltkey;

	public Creddtls(String credtype, String credval, String credcategory, String credsaltkey){
		this.credtype=credtype;
		this.credval=credval;
		this.credcategory=credcategory;
		this.credsaltkey=credsaltkey;
	}
}
