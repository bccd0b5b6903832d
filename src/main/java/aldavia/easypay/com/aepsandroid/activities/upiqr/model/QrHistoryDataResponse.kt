/*
 * A Gson model of the UPI QR history data reply, holding response codes and messages, the VPA,
 * request identifiers and the DATA transaction list. dATA starts as an empty list, so building the
 * object without data gives the adapter zero rows.
 */
package aldavia.easypay.com.aepsandroid.activities.upiqr.model

import com.google.gson.annotations.SerializedName

data class QrHistoryDataResponse(
    @SerializedName("RESP_CODE")
	var RESPCODE: Int? = null,

    @SerializedName("RESPONSE")
	var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
	var RESPMSG: String? = null,
    @SerializedName("VPA")
	var VPA: String? = null,

    @SerializedName("DATA")

	var dATA: ArrayList<DATA> = arrayListOf(),
    @SerializedName("REQUEST_ID")
	var REQUESTID: Long? = null,
    @SerializedName("UDID")
	var UDID: String? = null
) {
    /**
     * HistoryDataAdapter parses txnDateTime as yyyy-MM-dd H:m:s and sends txnTime to its click
     * callback.
     */
    data class DATA(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("custVpa")
        var custVpa: String? = null,
        @SerializedName("amount")
        var amount: Double? = null,
        @SerializedName("txnTime")
        var txnTime: String? = null,
        @SerializedName("txnDateTime")
        var txnDateTime: String? = null,

        )
}
