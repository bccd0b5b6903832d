/*
 * Write-only Gson payload nested under creddtls in MpinRequest; all four constructor arguments are
 * Strings, so a swap such as credval with credsaltkey compiles and is sent unnoticed.
 */
package com.dalveVan.neompin.MPIN.mpinrequest;

import com.google.gson.annotations.SerializedName;

/**
 * The MPIN credential: type, encrypted value, category and the session (salt) token.
 */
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
