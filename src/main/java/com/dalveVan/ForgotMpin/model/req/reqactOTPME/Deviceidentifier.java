/*
 * Holds the deviceunqid, custunqid and deviceid strings that ModelReqOtpForgotMpin sends under
 * "deviceidentifier", serialized by Gson under the annotated keys.
 */
package com.dalveVan.ForgotMpin.model.req.reqactOTPME;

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
