/*
 * Gson fills this from a response's certdtls object; six keys are mapped, but only expiryDate and
 * publicKey can be read through getters.
 */
package com.dalveVan.ekyc.model.certificationCall.response;

import com.google.gson.annotations.SerializedName;

public class Certdtls{

	@SerializedName("certificateDetails")
	private String certificateDetails;

	@SerializedName("expiryDate")
	private String expiryDate;

	@SerializedName("publicKey")
	private String publicKey;

	@SerializedName("respcode")
	private String respcode;

	@SerializedName("response")
	private String response;

	/**
	 * A primitive int, so a missing serialno key leaves it at 0, not null.
	 */
	@SerializedName("serialno")
	private int serialno;

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getPublicKey() {
		return publicKey;
	}
}
