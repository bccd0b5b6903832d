/*
 * Gson-mapped shape of the QR collection history reply: an envelope of response code, message,
 * request id and UDID around a DATA summary, whose chartData list holds per-date entries with
 * nested per-time amounts. Every constructor parameter has a default, so a no-argument constructor
 * exists and keys absent from the JSON keep these values.
 */
package aldavia.easypay.com.aepsandroid.activities.upiqr.model

import com.google.gson.annotations.SerializedName

class QrHistoryResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int = 0,
    @SerializedName("RESPONSE")
    var RESPONSE: String = "",
    @SerializedName("RESP_MSG")
    var RESPMSG: String = "",
    @SerializedName("DATA")
    var data: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: Long = 0,
    @SerializedName("UDID")
    var UDID: String = ""
) {
    data class DATA(
        @SerializedName("toDate")
        var toDate: String = "",
        @SerializedName("totalCollection")
        var totalCollection: Double = 0.0,
        @SerializedName("payCount")
        var payCount: Int = 0,
        @SerializedName("average")
        var average: Double = 0.0,
        @SerializedName("chartData")
        var chartData: ArrayList<ChartData> = arrayListOf()

    ) {
        /**
         * One chart entry per date string, carrying its own list of time-stamped amounts; when the
         * key is absent, the list stays an empty ArrayList.
         */
        data class ChartData(
            @SerializedName("date")
            var date: String = "",
            @SerializedName("amount")
            var amount: Double = 0.0,
            @SerializedName("time")
            var time: ArrayList<Time> = arrayListOf()


        ) {
            data class Time(
                @SerializedName("time")
                var time: String = "",

                @SerializedName("amount")
                var amount: Double =0.0
            )
        }
    }
}
