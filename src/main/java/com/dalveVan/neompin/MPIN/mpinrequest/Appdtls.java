package com.dalveVan.neompin.MPIN.mpinrequest;

import com.google.gson.annotations.SerializedName;

/**
 * App details of the set-MPIN request; note the constructor order: id, version, registration flag, push key.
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

	public Appdtls(String appid, String applversion, String appregflg, String pushnkey){
		this.appid=appid;
		this.applversion=applversion;
		this.appregflg=appregflg;
		this.pushnkey=pushnkey;
	}

}
