/*
 * Holds the parsed result of a Gson-decoded reply as nested data classes: status fields at the
 * top, and under DATA a redirect URL and a refreshed loan offer with its terms. Every property is
 * a mutable var with a default, so Kotlin gives each class a no-argument constructor and keys
 * missing from the JSON keep those defaults.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null for DATA still replaces the default empty DATA, so readers should
 * null-check dATA.
 */
data class ConfromAmountResponse(
	@SerializedName("RESP_CODE")
	var RESPCODE: Int? = null,
	@SerializedName("RESPONSE")
	var RESPONSE: String? = null,
	@SerializedName("RESP_MSG")
	var RESPMSG: String? = null,
	@SerializedName("DATA")
	var dATA: DATA? = DATA(),
	@SerializedName("REQUEST_ID")
	var REQUESTID: String? = null,
	@SerializedName("UDID")
	var UDID: String? = null
) {
	data class DATA(
		@SerializedName("redirectUrl")
		var redirectUrl: String? = null,
		@SerializedName("refreshedOfferNode")
		var refreshedOfferNode: RefreshedOfferNode? = RefreshedOfferNode()
	) {
		/**
		 * The "GRO Details" and "Contact Details" keys contain spaces and must match exactly; each
		 * decodes as a list of inner lists.
		 */
		data class RefreshedOfferNode(
			@SerializedName("offerValidTill")
			var offerValidTill: String? = null,
			@SerializedName("loanDetails")
			var loanDetails: LoanDetails? = LoanDetails(),
			@SerializedName("enquiryId")
			var enquiryId: Int? = null,
			@SerializedName("enquiryOfferId")
			var enquiryOfferId: Int? = null,
			@SerializedName("loanTags")
			var loanTags: ArrayList<LoanTags> = arrayListOf(),
			@SerializedName("GRO Details")
			var groDetails: ArrayList<ArrayList<Grodetails>> = arrayListOf(),
			@SerializedName("Contact Details")
			var contactDetails: ArrayList<ArrayList<ContactDetails>> = arrayListOf(),
			@SerializedName("loanType")
			var loanType: String? = null,
			@SerializedName("loanProviderLogo")
			var loanProviderLogo: String? = null,
			@SerializedName("loanProviderName")
			var loanProviderName: String? = null
		) {
			/**
			 * Amount, rate and tenure arrive as strings, so any arithmetic needs parsing first.
			 */
			data class LoanDetails(
				@SerializedName("maxAmount")
				var maxAmount: String? = null,
				@SerializedName("roi")
				var roi: String? = null,
				@SerializedName("tenure")
				var tenure: String? = null,
				@SerializedName("interestType")
				var interestType: String? = null,
				@SerializedName("termsUrl")
				var termsUrl: String? = null
			)
		}
	}
}
