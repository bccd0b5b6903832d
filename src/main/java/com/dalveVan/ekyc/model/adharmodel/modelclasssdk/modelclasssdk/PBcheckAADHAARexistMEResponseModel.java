package com.dalveVan.ekyc.model.adharmodel.modelclasssdk.modelclasssdk;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of PBcheckAADHAARexistME: "00" when the Aadhaar is already known, "99" when it is not.
 */
public class PBcheckAADHAARexistMEResponseModel {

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
