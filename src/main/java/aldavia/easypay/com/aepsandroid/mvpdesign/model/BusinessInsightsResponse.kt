/*
 * Maps a JSON reply with a numeric code, two message strings and per-month transaction figures
 * onto Kotlin objects by Gson key names.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.model

import com.google.gson.annotations.SerializedName

data class BusinessInsightsResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int = 0,
    @SerializedName("RESPONSE")
    var RESPONSE: String = "",
    @SerializedName("RESP_MSG")
    var RESPMSG: String = "",
    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = arrayListOf()
) {
    /**
     * One month's figures: increase and decrease percentages are kept as two separate fields, and
     * each holds its 0.0 default unless the JSON supplies it.
     */
    data class DATA(
        @SerializedName("monthYear")
        var monthYear: String = "",
        @SerializedName("txnAmt")
        var txnAmt: Double = 0.0,
        @SerializedName("increasePercentage")
        var increasePercentage: Double = 0.0,
        @SerializedName("decreasePercentage")
        var decreasePercentage: Double = 0.0
    )
}
