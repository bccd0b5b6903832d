/*
 * Models a Gson-parsed credit/debit graph response: a status envelope wraps DATA, whose chartData
 * holds per-date totals, each splitting into per-time credit and debit entries.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and fields missing from
 * the JSON keep these values.
 */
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
    var REQUESTID: Long = 0,
    @SerializedName("UDID")
    var UDID: String = ""
) {
    /**
     * The overall totals sit beside chartData; nothing here checks that they equal its sums.
     */
    data class DATA(
        @SerializedName("toDate")
        var toDate: String = "",
        @SerializedName("totalCredit")
        var totalCredit: Double = 0.0,
        @SerializedName("totalDebit")
        var totalDebit: Double = 0.0,
        @SerializedName("chartData")
        var chartData: ArrayList<ChartData> = arrayListOf()
    ) {
        data class ChartData(
            @SerializedName("date")
            var date: String = "",
            @SerializedName("totalCredit")
            var totalCredit: Double = 0.0,
            @SerializedName("totalDebit")
            var totalDebit: Double = 0.0,
            @SerializedName("time")
            var time: ArrayList<Time> = arrayListOf()
        ) {
            /**
             * One credit and debit pair, keyed by its time string.
             */
            data class Time(
                @SerializedName("time")
                var time: String = "",
                @SerializedName("credit")
                var credit: Double = 0.0,
                @SerializedName("debit")
                var debit: Double = 0.0
            )
        }
    }
}
