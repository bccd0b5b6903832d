/*
 * Builds the JSON body of the OTP request for the forgot-MPIN flow: the constructor fills eleven
 * fields, including the nested Deviceidentifier and Appdtls from this package, and Gson serializes
 * each field under its @SerializedName key.
 */
package com.dalveVan.ForgotMpin.model.req.reqactOTPME;

import com.google.gson.annotations.SerializedName;

public class ModelReqOtpForgotMpin {

	@SerializedName("deviceidentifier")
	private Deviceidentifier deviceidentifier;

	@SerializedName("subtype")
	private String subtype;

	@SerializedName("signcs")
	private String signcs;

	@SerializedName("emailid")
	private String emailid;

	@SerializedName("mobileno")
	private String mobileno;

	@SerializedName("appdtls")
	private Appdtls appdtls;

	@SerializedName("sentmode")
	private String sentmode;

	@SerializedName("type")
	private String type;

	@SerializedName("attempt")
	private String attempt;

	@SerializedName("channelid")
	private String channelid;

	@SerializedName("token")
	private String token;

	/**
	 * Because attempt is a String like every other scalar here, an attempt of "1" goes out as the
	 * JSON string "1", not the number 1; the positional String arguments also compile even when
	 * two are swapped.
	 */
	public ModelReqOtpForgotMpin(Deviceidentifier deviceidentifier, String subtype, String signcs, String emailid, String mobileno,
								 Appdtls appdtls, String sentmode, String type, String attempt, String channelid, String token){
		this.deviceidentifier=deviceidentifier;
		this.subtype=subtype;
		this.signcs=signcs;
		this.emailid=emailid;
		this.mobileno=mobileno;
		this.appdtls=appdtls;
		this.sentmode=sentmode;
		this.type=type;
		this.attempt=attempt;
		this.channelid=channelid;
		this.token=token;
	}
}
