/*
 * Builds the JSON body of a change-MPIN request: the constructor takes every value at once, and
 * Gson serializes the strings and the nested Creddtls, Authiddtls, Deviceidentifier, Custcreddtls
 * and Appdtls objects under the @SerializedName keys. The class has no setters or getters, so its
 * values are fixed once it is built.
 */
package com.dalveVan.ForgotMpin.model.req.chenageMpin;

import com.google.gson.annotations.SerializedName;

public class ChangeMpinReq {

	@SerializedName("dateofbirth")
	private String dateofbirth;

	@SerializedName("creddtls")
	private Creddtls creddtls;

	@SerializedName("authiddtls")
	private Authiddtls authiddtls;

	@SerializedName("deviceidentifier")
	private Deviceidentifier deviceidentifier;

	@SerializedName("custcreddtls")
	private Custcreddtls custcreddtls;

	@SerializedName("panno")
	private String panno;

	@SerializedName("signcs")
	private String signcs;

	@SerializedName("ivspec")
	private String ivspec;

	@SerializedName("mobileno")
	private String mobileno;

	@SerializedName("appdtls")
	private Appdtls appdtls;

	@SerializedName("channelid")
	private String channelid;

	@SerializedName("token")
	private String token;

	/**
	 * The arguments are positional and mostly Strings, so swapping two of them still compiles but
	 * sends each value under the other's JSON key.
	 */
	public ChangeMpinReq(String dateofbirth, Creddtls creddtls, Authiddtls authiddtls, Deviceidentifier deviceidentifier, Custcreddtls
			custcreddtls, String panno, String signcs, String ivspec, String mobileno, Appdtls appdtls, String channelid, String token){

		this.dateofbirth = dateofbirth;
		this.creddtls = creddtls;
		this.authiddtls = authiddtls;
		this.deviceidentifier = deviceidentifier;
		this.custcreddtls = custcreddtls;
		this.panno = panno;
		this.signcs = signcs;
		this.ivspec = ivspec;
		this.mobileno = mobileno;
		this.appdtls = appdtls;
		this.channelid = channelid;
		this.token = token;

	}
}
