/*
 * JSON body posted to PBsetMPINME through ApiService.getSetMpinResponse; Gson writes the four
 * nested objects from the mpinrequest package as JSON objects under their annotated keys and the
 * rest as strings.
 */
package com.dalveVan.neompin.MPIN.mpinrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the set-MPIN call. ivspec carries the IV of the encrypted MPIN.
 */
public class MpinRequest {

	@SerializedName("channelid")
	private String channelid;

	@SerializedName("appdtls")
	private Appdtls appdtls;

	@SerializedName("deviceidentifier")
	private Deviceidentifier deviceidentifier;

	@SerializedName("creddtls")
	private Creddtls creddtls;

	@SerializedName("custcreddtls")
	private Custcreddtls custcreddtls;

	@SerializedName("ivspec")
	private String ivspec;

	@SerializedName("token")
	private String token;

	@SerializedName("signcs")
	private String signcs;

	/**
	 * The four String arguments channelid, ivspec, token and signcs are spread through the list,
	 * so keep their order exactly; a swap compiles and is serialised as given.
	 */
	public MpinRequest(String channelid, Appdtls appdtls, Deviceidentifier deviceidentifier, Creddtls creddtls, Custcreddtls custcreddtls, String ivspec, String token, String signcs){
		this.channelid=channelid;
		this.appdtls=appdtls;
		this.deviceidentifier=deviceidentifier;
		this.creddtls=creddtls;
		this.custcreddtls=custcreddtls;
		this.ivspec=ivspec;
		this.token=token;
		this.signcs=signcs;
	}

}
