/*
 * Holds the deviceunqid, custunqid and deviceid strings that ChangeMpinReq sends under
 * "deviceidentifier", serialized by Gson with the annotated key names.
 */
package com.dalveVan.ForgotMpin.model.req.chenageMpin;

import com.google.gson.annotations.SerializedName;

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
