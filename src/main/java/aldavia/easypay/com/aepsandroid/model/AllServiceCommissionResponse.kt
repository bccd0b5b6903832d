/*
 * Models a commission report decoded by Gson: a response envelope wraps a DATA block with a date
 * range, a total and per-service chart entries.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AllServiceCommissionResponse(
    @SerializedName("RESP_CODE") var RESPCODE: Int? = null,
    @SerializedName("RESPONSE") var RESPONSE: String? = null,
    @SerializedName("RESP_MSG") var RESPMSG: String? = null,
    @SerializedName("DATA") var dATA: DATA? = DATA(),
    @SerializedName("REQUEST_ID") var REQUESTID: Long? = null,
    @SerializedName("UDID") var UDID: String? = null

){

    data class DATA(
        @SerializedName("fromDate") var fromDate: String? = null,
        @SerializedName("toDate") var toDate: String? = null,
        @SerializedName("totalCommission") var totalCommission: Double? = null,
        @SerializedName("chartData") var chartData: ArrayList<ChartData> = arrayListOf()
    ) {

        /**
         * Each entry pairs an amount with its service type, defaulting to 0.0 and empty text.
         */
        data class ChartData(
            @SerializedName("amount") var amount: Double = 0.0,
            @SerializedName("serviceType") var serviceType: String = ""
        )
    }

}
