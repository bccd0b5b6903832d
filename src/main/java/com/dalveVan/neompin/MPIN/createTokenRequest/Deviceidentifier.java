/*
 * Gson payload of three strings set by the constructor in JSON order (deviceunqid, custunqid,
 * deviceid); the set-MPIN class of the same name takes deviceid first instead.
 */
package com.dalveVan.neompin.MPIN.createTokenRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Device identifiers of the create-token request.
 */
public class Deviceidentifier {

	@SerializedName("deviceunqid")
	private String deviceunqid;

	@SerializedName("custunqid")
	private String custunqid;

	@SerializedName("deviceid")
	private String deviceid;

	public Deviceidentifier(String deviceunqid, String custunqid, String deviceid){
		this.deviceunqid=deviceunqid;
		this.custunqid=custunqid;
		this.deviceid=deviceid;
	}

}
