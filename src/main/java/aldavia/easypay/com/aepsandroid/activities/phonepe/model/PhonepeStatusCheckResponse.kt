/*
 * Gson model for a payment status-check reply: the top-level code and messages come from
 * RESP_CODE, RESPONSE and RESP_MSG, and the transaction details sit under DATA.
 */
package aldavia.easypay.com.aepsandroid.activities.phonepe.model

import com.google.gson.annotations.SerializedName

data class PhonepeStatusCheckResponse(
        @SerializedName("RESP_CODE")
        var RESPCODE: Int? = null,

        @SerializedName("RESPONSE")
        var RESPONSE: String? = null,

        @SerializedName("RESP_MSG")
        var RESPMSG: String? = null,


        @SerializedName("DATA")
        var dATA: DATA? = DATA()


) {
    /**
     * Every field, including amount and the dates, is a nullable String, so callers must parse
     * values themselves and handle a missing key.
     */
    data class DATA(
            @SerializedName("transactionId")
            var transactionId: String? = null,
            @SerializedName("orderRefId")
            var orderRefId: String? = null,
            @SerializedName("status")
            var status: String? = null,
            @SerializedName("amount")
            var amount: String? = null,
            @SerializedName("txnDate")
            var txnDate: String? = null,
            @SerializedName("txnTime")
            var txnTime: String? = null

    )
}
