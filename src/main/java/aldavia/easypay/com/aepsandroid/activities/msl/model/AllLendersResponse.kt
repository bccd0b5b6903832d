/*
 * Models a lender-listing reply in which a status code, message and request identifiers wrap a
 * list of lender offers, all mapped from JSON by Gson through their SerializedName keys. The outer
 * class and the nested offer type are both Serializable, so a parsed reply or a single offer can
 * be passed on with Java serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * dATA is the only parameter without a default, so this class gets no no-argument constructor.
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
	 * Every field has a default, so Kotlin emits a no-argument constructor and Gson keeps the
	 * defaults for absent keys. For example, an offer without "probability" reads "80". Amounts,
	 * tenure and rates are strings and need parsing before any arithmetic.
	 */
	data class DATA(

        @SerializedName("LenderCode")
		var lenderCode: String = "",

        @SerializedName("LenderName")
		var lenderName: String = "",

        @SerializedName("LenderLogoUrl")
		var lenderLogoUrl: String = "",

        @SerializedName("OfferedAmt")
		var offeredAmt: String = "",

        @SerializedName("Tenure")
		var tenure: String = "",

        @SerializedName("Emi")
		var emi: String = "",

        @SerializedName("LenderWebUrl")
		var lenderWebUrl: String = "",

        @SerializedName("Priority")
		var priority: String = "",

        @SerializedName("JourneyType")
		var journeyType: String = "",

        @SerializedName("LoanType")
		var loanType: String = "",

		@SerializedName("probability")
		var probability: String = "80",

        @SerializedName("RateOfIntreset")
		var rateOfIntreset: String = "",

        @SerializedName("InstallmentType")
		var installmentType: String = "",

        @SerializedName("LoanProductType")
		var loanProductType: String = "",

        @SerializedName("LoanStatus")
		var loanStatus: String = ""
	):Serializable
}
