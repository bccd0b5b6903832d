package com.dalveVan.neompin.MPIN.createTokenRequest;

import com.google.gson.annotations.SerializedName;

/**
 * The customer the token is asked for: user type and user id.
 */
public class Custcreddtls {

	@SerializedName("usertype")
	private String usertype;

	@SerializedName("userid")
	private String userid;

	public Custcreddtls(String usertype, String userid){
		this.usertype=usertype;
		this.userid=userid;
	}

}
