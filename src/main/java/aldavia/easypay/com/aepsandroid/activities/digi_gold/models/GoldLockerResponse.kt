/*
 * Holds a parsed gold locker reply, with the nested DATA carrying gold and silver grams, the
 * amount available to sell and the invested amount, all as text.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep these defaults.
 */
data class GoldLockerResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = "",
    @SerializedName("UDID")
    var uDID: String = ""
) {
    /**
     * Absent keys stay null, so callers must null-check and parse these strings before doing
     * arithmetic.
     */
    data class DATA(
        @SerializedName("goldGrms")
        var goldGrms: String? = null,
        @SerializedName("silverGrms")
        var silverGrms: String? = null,
        @SerializedName("availForSell")
        var availForSell: String? = null,
        @SerializedName("investedAmount")
        var investedAmount: String? = null
    )
}
