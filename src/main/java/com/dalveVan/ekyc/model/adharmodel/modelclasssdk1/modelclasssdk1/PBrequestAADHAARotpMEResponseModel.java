package com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of PBrequestAADHAARotpME: "00" when the Aadhaar OTP was sent.
 */
public class PBrequestAADHAARotpMEResponseModel {

	@SerializedName("respcode")
	private String respcode;

	@SerializedName("response")
	private String response;

	public String getRespcode() {
		return respcode;
	}

	public String getResponse() {
		return response;
	}
}
