/*
 * Four strings serialized as applversion, appid, pushnkey and appregflg, which form the appdtls
 * object of CustDocRequest in this package.
 */
package com.dalveVan.ekyc.model.customerdocs.request;

import com.google.gson.annotations.SerializedName;

public class Appdtls{

	@SerializedName("applversion")
	private String applversion;

	@SerializedName("appid")
	private String appid;

	@SerializedName("pushnkey")
	private String pushnkey;

	@SerializedName("appregflg")
	private String appregflg;

	/**
	 * Each field is set once here and never exposed, so only Gson's reflection reads the values.
	 */
	public Appdtls(String applversion, String appid, String pushnkey, String appregflg) {
		this.applversion = applversion;
		this.appid = appid;
		this.pushnkey = pushnkey;
		this.appregflg = appregflg;
	}
}
