package com.dalveVan.neompin.MPIN.createTokenRequest;

import com.google.gson.annotations.SerializedName;

/**
 * App details of the create-token request; the constructor takes version, id, push key, registration flag.
 */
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
