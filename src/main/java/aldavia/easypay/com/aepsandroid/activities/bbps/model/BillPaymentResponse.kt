/*
 * Holds a bill payment result that Gson parses from JSON: a numeric status, a message and a nested
 * ObjectData of transaction details, each field bound to its JSON key by @SerializedName.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson can then
 * leave a field at 0, "NA" or a default ObjectData when its key is absent.
 */
data class BillPaymentResponse(

	@field:SerializedName("status")
	var status: Int = 0,

	@field:SerializedName("message")
	var message: String = "NA",

	@field:SerializedName("objectData")
	var objectData: ObjectData = ObjectData()

) : Serializable {
	/**
	 * This nested class must itself implement Serializable, because Java serialization of the
	 * outer object also writes this field.
	 */
	data class ObjectData(

		@field:SerializedName("refId")
		var refId: String = "NA",

		@field:SerializedName("yblTxnReferenceId")
		var yblTxnReferenceId: String = "NA",

		@field:SerializedName("serviceNumber")
		var serviceNumber: String = "NA",

		@field:SerializedName("categoryName")
		var categoryName: String = "NA",

		@field:SerializedName("billerName")
		var billerName: String = "NA",

		@field:SerializedName("epOrderId")
		var epOrderId: String = "NA",

		@field:SerializedName("customerMobile")
		var customerMobile: String = "NA",

		@field:SerializedName("bbpsReferenceId")
		var bbpsReferenceId: String = "NA",

		@field:SerializedName("transactionDateTime")
		var transactionDateTime: String = "NA",

		@field:SerializedName("bbpsBillerCode")
		var bbpsBillerCode: String = "NA",

		@field:SerializedName("displayMessage")
		var displayMessage: String = "NA",

		@field:SerializedName("txnAmount")
		var txnAmount: Double = 0.0,
	) : Serializable
}
