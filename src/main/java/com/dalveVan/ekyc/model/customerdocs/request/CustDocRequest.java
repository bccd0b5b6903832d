/*
 * Builds a JSON request from this package's Docdtls, Deviceidentifier and Appdtls, together with
 * signcs, channelid and token strings. It has the same shape as CertificationRequest, except that
 * a docdtls object replaces fileName.
 */
package com.dalveVan.ekyc.model.customerdocs.request;

import com.google.gson.annotations.SerializedName;

public class CustDocRequest{

	@SerializedName("docdtls")
	private Docdtls docdtls;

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
	 * Fields are assigned only here and have no accessors, so Gson serialization is the only way
	 * their values leave the object.
	 */
	public CustDocRequest(Docdtls docdtls, Deviceidentifier deviceidentifier, String signcs, Appdtls appdtls, String channelid, String token) {
		this.docdtls = docdtls;
		this.deviceidentifier = deviceidentifier;
		this.signcs = signcs;
		this.appdtls = appdtls;
		this.channelid = channelid;
		this.token = token;
	}
}
