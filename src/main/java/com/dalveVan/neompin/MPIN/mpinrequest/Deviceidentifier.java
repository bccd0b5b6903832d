package com.dalveVan.neompin.MPIN.mpinrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Device identifiers of the set-MPIN request; the constructor takes device id first.
 */
public class Deviceidentifier {

	@SerializedName("deviceunqid")
	private String deviceunqid;

	@SerializedName("custunqid")
	private String custunqid;

	@SerializedName("deviceid")
	private String deviceid;

	public Deviceidentifier(String deviceid, String deviceunqid, String custunqid){
		this.deviceid=deviceid;
		this.deviceunqid=deviceunqid;
		this.custunqid=custunqid;
	}

}
