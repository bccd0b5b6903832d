/*
 * Builds the JSON body of a mobile status request from deviceidentifier, mobregtype, signcs,
 * mobilecountrycode, appdtls, msisdn, channelid and token, set once through the constructor. Gson
 * writes each field under its @SerializedName key and nests the Deviceidentifier and Appdtls types
 * from this package.
 */
package com.dalveVan.ForgotMpin.model.req.pBreqmobprofStatME;

import com.google.gson.annotations.SerializedName;

public class ModelReqMobileStatus {

	@SerializedName("deviceidentifier")
	private Deviceidentifier deviceidentifier;

	@SerializedName("mobregtype")
	private String mobregtype;

	@SerializedName("signcs")
	private String signcs;

	@SerializedName("mobilecountrycode")
	private String mobilecountrycode;

	@SerializedName("appdtls")
	private Appdtls appdtls;

	@SerializedName("msisdn")
	private String msisdn;

	@SerializedName("channelid")
	private String channelid;

	@SerializedName("token")
	private String token;

	public ModelReqMobileStatus(Deviceidentifier deviceidentifier, String mobregtype, String signcs, String mobilecountrycode,
								Appdtls appdtls, String msisdn, String channelid, String token){
		this.deviceidentifier=deviceidentifier;
		this.mobregtype=mobregtype;
		this.signcs=signcs;
		this.mobilecountrycode=mobilecountrycode;
		this.appdtls=appdtls;
		this.msisdn=msisdn;
		this.channelid=channelid;
		this.token=token;
	}
}
