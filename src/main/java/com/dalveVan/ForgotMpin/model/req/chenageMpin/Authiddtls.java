/*
 * Groups the credtype, credidtype and credid strings that ChangeMpinReq nests under "authiddtls";
 * Gson writes them under the annotated keys.
 */
package com.dalveVan.ForgotMpin.model.req.chenageMpin;

import com.google.gson.annotations.SerializedName;

public class Authiddtls {

	@SerializedName("credtype")
	private String credtype;

	@SerializedName("credidtype")
	private String credidtype;

	@SerializedName("credid")
	private String credid;

	public Authiddtls(String credtype, String credidtype, String credid){
		this.credtype =credtype;
		this.credidtype=credidtype;
		this.credid =credid;
	}
}
