/*
 * Gson parse target for a response with respcode, response and a nested Certdtls; getters expose
 * all three.
 */
package com.dalveVan.ekyc.model.certificationCall.response;

import com.google.gson.annotations.SerializedName;

public class CertificationResponse{

	@SerializedName("respcode")
	private String respcode;

	@SerializedName("certdtls")
	private Certdtls certdtls;

	@SerializedName("response")
	private String response;

	public String getResponse() {
		return response;
	}

	public String getRespcode() {
		return respcode;
	}

	/**
	 * Returns null when the JSON has no certdtls key, so reading the expiry date or key needs a
	 * null check first.
	 */
	public Certdtls getCertdtls() {
		return certdtls;
	}
}
