/*
 * Maps a statement response from JSON with Gson: a numeric code, status and message at the top
 * level, plus a DATA object holding a list of transaction rows.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName

data class CustomStatementsResponse(

    @SerializedName("RESP_CODE")
    var RESPCODE: Int?=null,

    @SerializedName("RESPONSE")
    var RESPONSE: String?=null,

    @SerializedName("RESP_MSG")
    var RESPMSG: String?=null,

    @SerializedName("DATA")
    var dATA: DATA?=DATA()
) {

    /**
     * Since dATA defaults to DATA() and this list to an empty ArrayList, a missing DATA key still
     * gives an empty list rather than null.
     */
    data class DATA(
            @SerializedName("TRANSACTION_DETAILS")
            var tRANSACTIONDETAILS: ArrayList<TRANSACTIONDETAILS> = ArrayList()
    ) {

        /**
         * Dates, amounts and the debit/credit flag all stay nullable strings exactly as sent, so
         * any parsing is left to the caller.
         */
        data class TRANSACTIONDETAILS(

                @SerializedName("TRANSACTION_DATE")
                var TRANSACTIONDATE: String? = null,

                @SerializedName("NARRATIVE")
                var NARRATIVE: String? = null,

                @SerializedName("REFERENCE_TRANSACTION_NO")
                var REFERENCETRANSACTIONNO: String? = null,

                @SerializedName("TRANSACTION_BRANCH")
                var TRANSACTIONBRANCH: String? = null,

                @SerializedName("TRANSACTION_AMOUNT")
                var TRANSACTIONAMOUNT: String? = null,

                @SerializedName("DR_CR_FLAG")
                var DRCRFLAG: String? = null,

                @SerializedName("TXN_CATEGORY")
                var TXNCATEGORY: String? = null)
    }
}
