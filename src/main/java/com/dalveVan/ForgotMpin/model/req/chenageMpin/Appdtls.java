/*
 * Carries the four app detail strings that ChangeMpinReq nests under "appdtls"; Gson writes each
 * one under its @SerializedName key rather than the field name.
 */
package com.dalveVan.ForgotMpin.model.req.chenageMpin;

import com.google.gson.annotations.SerializedName;

public class Appdtls {

	@SerializedName("applversion")
	private String applversion;

	@SerializedName("appid")
	private String appid;

	@SerializedName("pushnkey")
	private String pushnkey;

	@SerializedName("appregflg")
	private String appregflg;

	public Appdtls(String applversion, String appid, String pushnkey, String appregflg){
		this.applversion =applversion;
		this.appid =appid;
		this.pushnkey=pushnkey;
		this.appregflg=appregflg;
	}
}
