package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * dATA has no default, so there is no no-argument constructor and Gson skips the other defaults
 * too: a missing key, even DATA, leaves null.
 */
data class AllLendersResponse(

    @SerializedName("RESP_CODE")
	var RESPCODE: Int? = 0,

    @SerializedName("RESPONSE")
	var RESPONSE: String? = "",

    @SerializedName("RESP_MSG")
	var RESPMSG: String? = "",

    @SerializedName("DATA")
	var dATA: List<DATA>,

    @SerializedName("REQUEST_ID")
	var REQUESTID: String? = "",

    @SerializedName("UDID")
	var UDID: String? = ""
):Serializable{
	/**
	 * All parameters have defaults, so Gson applies them: a lender without probability gets "80".
	 * Amounts, tenure and EMI arrive as strings and need parsing before arithmetic.
	 */
	data class DATA(

        @SerializedName("LenderCode")
		var LenderCode: String = "",

        @SerializedName("LenderName")
		var LenderName: String = "",

        @SerializedName("LenderLogoUrl")
		var LenderLogoUrl: String = "",

        @SerializedName("OfferedAmt")
		var OfferedAmt: String = "",

        @SerializedName("Tenure")
		var Tenure: String = "",

        @SerializedName("Emi")
		var Emi: String = "",

        @SerializedName("LenderWebUrl")
		var LenderWebUrl: String = "",

        @SerializedName("Priority")
		var Priority: String = "",

        @SerializedName("JourneyType")
		var JourneyType: String = "",

        @SerializedName("LoanType")
		var LoanType: String = "",

		@SerializedName("probability")
		var probability: String = "80",

        @SerializedName("RateOfIntreset")
		var RateOfIntreset: String = "",

        @SerializedName("InstallmentType")
		var InstallmentType: String = "",

        @SerializedName("LoanProductType")
		var LoanProductType: String = "",

        @SerializedName("LoanStatus")
		var LoanStatus: String = ""
	):Serializable
}
