/*
 * Describes a repayment reply that Gson reads from JSON: a response code, status text, a message
 * and one DATA object holding a repayment URL, a message ID and an amount.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

data class RepaymentResponse(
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
     * The repayment amount is read as a string, not as a number.
     */
    data class DATA(
        @SerializedName("repaymentURL")
        var repaymentURL: String? = null
        ,  @SerializedName("messageId")
        var messageId: String? = null
        ,  @SerializedName("repaymentAmount")
        var repaymentAmount: String? = null
    )
}
