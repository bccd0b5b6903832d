package com.dalveVan.neompin.MPIN.createTOkenResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Token details of the create-token reply: the token key (two 128-character halves) and the salt for hashing the MPIN.
 */
public class TokenDtls {

	@SerializedName("tokenkey")
	private String tokenkey;

	@SerializedName("pwdkey")
	private String pwdkey;

	public String getTokenkey() {
		return tokenkey;
	}

	public String getPwdkey() {
		return pwdkey;
	}

}
