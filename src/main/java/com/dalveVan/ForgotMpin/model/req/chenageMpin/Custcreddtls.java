/*
 * Holds role, usertype and userid for the "custcreddtls" object of ChangeMpinReq, which Gson
 * serializes under the annotated keys.
 */
package com.dalveVan.ForgotMpin.model.req.chenageMpin;

import com.google.gson.annotations.SerializedName;

public class Custcreddtls {

	@SerializedName("role")
	private String role;

	@SerializedName("usertype")
	private String usertype;

	@SerializedName("userid")
	private String userid;

	public Custcreddtls(String role, String usertype, String userid){
		this.role=role;
		this.usertype=usertype;
		this.userid=userid;
	}
}
