/*
 * Gson target for a response holding respcode, response and a number under the capitalised key
 * Custdocrecid.
 */
package com.dalveVan.ekyc.model.customerdocs.response;

import com.google.gson.annotations.SerializedName;

public class CustDocResponse{

	@SerializedName("respcode")
	private String respcode;

	/**
	 * The key match is case-sensitive, and a boxed Double stays null when the key is absent.
	 */
	@SerializedName("Custdocrecid")
	private Double custdocrecid;

	@SerializedName("response")
	private String response;

	public String getResponse() {
		return response;
	}

	public String getRespcode() {
		return respcode;
	}
}
