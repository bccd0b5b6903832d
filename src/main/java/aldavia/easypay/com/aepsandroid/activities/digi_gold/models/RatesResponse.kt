/*
 * Maps a rates API reply through Gson's SerializedName keys: an outer envelope carries the request
 * id, response code and messages, and nests a DATA block of rates. Because every constructor
 * parameter has a default, Kotlin also generates a no-argument constructor, so keys absent from
 * the JSON keep these defaults.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.models

import com.google.gson.annotations.SerializedName

// Data model for the API response
data class RatesResponse(
    @SerializedName("DATA") var dATA: DATA = RatesResponse.DATA(),
    @SerializedName("REQUEST_ID") var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE") var rESPCODE: String = "",
    @SerializedName("RESP_MSG") var rESPMSG: String = "",
    @SerializedName("RESPONSE") var rESPONSE: String = "",
    @SerializedName("UDID") var uDID: String = ""
) {
    /**
     * Rate fields are nullable, so a missing rate stays null rather than reading as 0.0, while
     * rateValiditySecond falls back to 0.
     */
    data class DATA(
        @SerializedName("gBuy") var gBuy: Double? = null,
        @SerializedName("gSell") var gSell: Double? = null,
        @SerializedName("gBuyGst") var gBuyGst: Double? = null,
        @SerializedName("sBuy") var sBuy: Double? = null,
        @SerializedName("sSell") var sSell: Double? = null,
        @SerializedName("sBuyGst") var sBuyGst: Double? = null,
        @SerializedName("blockId") var blockId: String? = null, // Block ID
        @SerializedName("rateDateTime") var rateDateTime: String? = null, // Rate date and time
        @SerializedName("systemDateTime") var systemDateTime: String? = null, // System date and time
        @SerializedName("rateValiditySecond") var rateValiditySecond: Long = 0 // Validity in seconds
    )
}
