package com.dalveVan.neompin.MPIN.createTOkenResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the create-token call. getTokenDtls() is null when "token_dtls" is missing.
 */
public class CreateTokenMpinResponse {

	@SerializedName("response")
	private String response;

	@SerializedName("token_dtls")
	private TokenDtls tokenDtls;

	@SerializedName("respcode")
	private String respcode;

	public String getResponse() {
		return response;
	}

	public TokenDtls getTokenDtls() {
		return tokenDtls;
	}

	public String getRespcode() {
		return respcode;
	}

}
