/*
 * Serializes deviceunqid, custunqid and deviceid; callers fill it through setters after the empty
 * constructor, like the customerdocs version.
 */
package com.dalveVan.ekyc.model.validatename.request;

import com.google.gson.annotations.SerializedName;

public class Deviceidentifier {

	@SerializedName("deviceunqid")
	private String deviceunqid;

	@SerializedName("custunqid")
	private String custunqid;

	@SerializedName("deviceid")
	private String deviceid;

	/**
	 * Leaves every field null until a setter runs, and Gson by default drops null fields from the
	 * output.
	 */
	public Deviceidentifier() {

	}

	public void setDeviceunqid(String deviceunqid) {
		this.deviceunqid = deviceunqid;
	}

	public void setCustunqid(String custunqid) {
		this.custunqid = custunqid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}
}
