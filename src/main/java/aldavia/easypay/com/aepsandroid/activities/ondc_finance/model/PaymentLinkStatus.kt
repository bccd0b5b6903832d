/*
 * Gson-mapped repayment-status reply: code, response and message, plus a DATA object, created by
 * default, carrying a status and a message id.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

class PaymentLinkStatus(
    @SerializedName("RESP_CODE") var RESPCODE: Int?= null,
    @SerializedName("RESPONSE") var RESPONSE: String?= null,
    @SerializedName("RESP_MSG") var RESPMSG: String?= null,
    @SerializedName("DATA") var dATA: DATA?  = DATA()
) {
    data class DATA(
        @SerializedName("repaymentStatus") var repaymentStatus: String? = null,
        @SerializedName("messageId")        var messageId: String?        = null
    )
}
