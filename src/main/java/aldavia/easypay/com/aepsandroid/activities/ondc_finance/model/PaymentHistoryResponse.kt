/*
 * Gson-mapped repayment-history reply: code, response and message fields, then a DATA list that
 * defaults to empty.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

class PaymentHistoryResponse(
    @SerializedName("RESP_CODE") var RESPCODE: Int? = null,
    @SerializedName("RESPONSE") var RESPONSE: String? = null,
    @SerializedName("RESP_MSG") var RESPMSG: String? = null,
    @SerializedName("DATA") var dATA: ArrayList<DATA> = arrayListOf()
) {
    /**
     * Each entry holds type, amount, status and date, all as nullable Strings rather than numbers
     * or dates, so callers must parse them and handle null.
     */
    data class DATA(
        @SerializedName("repaymentType")            var repaymentType: String? = null,
        @SerializedName("repaymentAmount")          var repaymentAmount: String? = null,
        @SerializedName("repaymentStatus")          var repaymentStatus: String? = null,
        @SerializedName("repaymentDt")              var repaymentDt: String? = null
    )
}
