package com.dalveVan.neompin.MPIN.mpinrequest;

import com.google.gson.annotations.SerializedName;

/**
 * The customer whose MPIN is set: user id, user type and role.
 */
public class Custcreddtls {

	@SerializedName("userid")
	private String userid;

	@SerializedName("usertype")
	private String usertype;

	@SerializedName("role")
	private String role;

	public Custcreddtls(String userid, String usertype, String role){
		this.userid=userid;
		this.usertype=usertype;
		this.role=role;
	}

}
