/*
 * Carries three string identifiers, serialized under deviceunqid, custunqid and deviceid, and
 * forms the deviceidentifier object of CertificationRequest.
 */
package com.dalveVan.ekyc.model.certificationCall;

import com.google.gson.annotations.SerializedName;

public class Deviceidentifier{

	@SerializedName("deviceunqid")
	private String deviceunqid;

	@SerializedName("custunqid")
	private String custunqid;

	@SerializedName("deviceid")
	private String deviceid;

	/**
	 * Unlike the customerdocs and validatename versions, this one takes every value here and has
	 * no setters.
	 */
	public Deviceidentifier(String deviceunqid, String custunqid, String deviceid) {
		this.deviceunqid = deviceunqid;
		this.custunqid = custunqid;
		this.deviceid = deviceid;
	}
}
