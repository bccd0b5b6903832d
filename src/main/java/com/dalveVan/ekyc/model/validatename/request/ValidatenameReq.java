/*
 * Has the device, appdtls, signcs, channelid and token fields of CustDocRequest, but no document
 * or file part, and uses this package's Deviceidentifier and Appdtls.
 */
package com.dalveVan.ekyc.model.validatename.request;

import com.google.gson.annotations.SerializedName;

public class ValidatenameReq{

	@SerializedName("deviceidentifier")
	private Deviceidentifier deviceidentifier;

	@SerializedName("signcs")
	private String signcs;

	@SerializedName("appdtls")
	private Appdtls appdtls;

	@SerializedName("channelid")
	private String channelid;

	@SerializedName("token")
	private String token;

	/**
	 * A Deviceidentifier whose setters were never called serializes as an empty deviceidentifier
	 * object, because Gson drops its null fields.
	 */
	public ValidatenameReq(Deviceidentifier deviceidentifier, String signcs, Appdtls appdtls, String channelid, String token) {
		this.deviceidentifier = deviceidentifier;
		this.signcs = signcs;
		this.appdtls = appdtls;
		this.channelid = channelid;
		this.token = token;
	}
}
