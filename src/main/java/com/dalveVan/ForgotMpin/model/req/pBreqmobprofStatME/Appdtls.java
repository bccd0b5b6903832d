/*
 * Carries the four app detail strings for ModelReqMobileStatus; it has the same keys as the
 * change-MPIN Appdtls but is a separate type, so only this one fits that request.
 */
package com.dalveVan.ForgotMpin.model.req.pBreqmobprofStatME;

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
		this.applversion=applversion;
		this.appid=appid;
		this.pushnkey=pushnkey;
		this.appregflg=appregflg;
	}
}
