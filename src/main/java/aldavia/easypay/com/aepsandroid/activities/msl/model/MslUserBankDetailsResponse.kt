/*
 * Holds a bank-details response that Gson builds from JSON, with each SerializedName key such as
 * RESP_CODE mapped onto a property. The DATA array becomes a list of nested DATABank account
 * records. Both classes are Serializable, so Java serialization can write the whole response.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MslUserBankDetailsResponse (

	@SerializedName("RESP_CODE") var RESPCODE : Int? = 0,
	@SerializedName("RESPONSE") var RESPONSE : String? = "",
	@SerializedName("RESP_MSG") var RESPMSG : String? = "",
	@SerializedName("DATA") var data : List<DATABank>,
	@SerializedName("REQUEST_ID") var REQUESTID : String? = "",
	@SerializedName("UDID") var UDID : String? = ""
) : Serializable{
	data class DATABank(
		@SerializedName("agentCode") var agentCode: String? = null,
		@SerializedName("agentName") var agentName: String? = null,
		@SerializedName("bankName") var bankName: String? = null,
		@SerializedName("accountNo") var accountNo: String? = null,
		@SerializedName("ifsc") var ifsc: String? = null,
		@SerializedName("accountType") var accountType: String? = null
	) : Serializable {

		override fun toString(): String {
			return "MslUserBankDetailsResponse(agentCode=$agentCode, agentName=$agentName, bankName=$bankName, accountNo=$accountNo, ifsc=$ifsc, accountType=$accountType)"
		}
	}

	/**
	 * The data list prints through each DATABank's own toString.
	 */
	override fun toString(): String {
		return "MslUserBankDetailsResponse(RESPCODE=$RESPCODE, RESPONSE=$RESPONSE, RESPMSG=$RESPMSG, DATA=$data, REQUESTID=$REQUESTID, UDID=$UDID)"
	}


}
