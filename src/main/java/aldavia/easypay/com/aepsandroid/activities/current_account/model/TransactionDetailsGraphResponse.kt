/*
 * Gson models for a response that reports credit and debit totals between a start and end date,
 * plus a per-date list for charting. Gson fills the outer class, then DATA, then each ChartData,
 * matching the JSON keys in the annotations.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName

data class TransactionDetailsGraphResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int = 0,
    @SerializedName("RESPONSE")
    var RESPONSE: String = "",
    @SerializedName("RESP_MSG")
    var RESPMSG: String = "",
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: Long = 0L,
    @SerializedName("UDID")
    var UDID: String = ""
) {
    /**
     * Every parameter has a default, so keys absent from the JSON keep these empty values.
     */
    data class DATA(
        @SerializedName("START_DATE")
        var startDate: String = "",
        @SerializedName("END_DATE")
        var endDate: String = "",
        @SerializedName("TOTAL_CREDIT")
        var totalCredit: Double = 0.0,
        @SerializedName("TOTAL_DEBIT")
        var totalDebit: Double = 0.0,
        @SerializedName("DATE_VICE_DATA")
        var dateViseData: ArrayList<ChartData> = ArrayList()
    ) {
        /**
         * One entry per date, with that day's CR and DR amounts.
         */
        data class ChartData(
            @SerializedName("DATE")
            var date: String = "",
            @SerializedName("CR")
            var totalCredit: Double = 0.0,
            @SerializedName("DR")
            var totalDebit: Double = 0.0
        )
    }
}
