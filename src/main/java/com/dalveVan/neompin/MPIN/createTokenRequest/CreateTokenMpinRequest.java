/*
 * Write-only Gson payload: each field is set once by the constructor and has no getter, so the
 * JSON keys come from the annotations rather than the field names.
 */
package com.dalveVan.neompin.MPIN.createTokenRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the create-token call that precedes setting or resetting an MPIN.
 */
public class CreateTokenMpinRequest {

	@SerializedName("deviceidentifier")
	private Deviceidentifier deviceidentifier;

	@SerializedName("custcreddtls")
	private Custcreddtls custcreddtls;

	@SerializedName("signcs")
	private String signcs;

	@SerializedName("appdtls")
	private Appdtls appdtls;

	@SerializedName("channelid")
	private String channelid;

	@SerializedName("token")
	private String token;

	/**
	 * signcs, channelid and token are all Strings in separate positions, so a swapped argument
	 * still compiles and is sent as given.
	 */
	public CreateTokenMpinRequest(Deviceidentifier deviceidentifier, Custcreddtls custcreddtls, String signcs, Appdtls appdtls, String channelid, String token){
		this.deviceidentifier=deviceidentifier;
		this.custcreddtls=custcreddtls;
		this.signcs=signcs;
		this.appdtls=appdtls;
		this.channelid=channelid;
		this.token=token;
	}

}
