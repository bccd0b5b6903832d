/*
 * Gson model of an account-detail response: a numeric response code, a status and a message, with
 * DATA holding zero or more agent bank-account records.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class ONDCGetAccDetailResponse (

	@SerializedName("RESP_CODE")
	var RESPCODE: Int? = null,

	@SerializedName("RESPONSE")
	var RESPONSE: String? = null,

	@SerializedName("RESP_MSG")
	var RESPMSG: String? = null,

	@SerializedName("DATA")
	var dATA: ArrayList<DATA> = ArrayList()
) : Serializable {


	/**
	 * Each record pairs an agent's code and name with that agent's bank, account number, IFSC,
	 * account type and display name.
	 */
	data class DATA(

		@SerializedName("agentCode")
		var agentCode: String? = null,

		@SerializedName("agentName")
		var agentName: String? = null,

		@SerializedName("bankName")
		var bankName: String? = null,

		@SerializedName("accountNo")
		var accountNo: String? = null,

		@SerializedName("ifsc")
		var ifsc: String? = null,

		@SerializedName("accountType")
		var accountType: String? = null,

		@SerializedName("displayName")
		var displayName: String? = null

	) : Serializable{}


}
