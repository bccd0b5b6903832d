/*
 * Holds the JSON reply to a gold sell request, which Gson fills by the SerializedName keys; the
 * outer object carries the request id, response code and messages, and the trade details sit in
 * the nested DATA.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep them; for example, rEQUESTID
 * stays 0.
 */
data class SellGoldResponse(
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
     * Amounts, rates and balances are nullable strings, so an absent key stays null and any number
     * parsing is left to callers.
     */
    data class DATA(
        @SerializedName("quantity")
        var quantity: String? = null,
        @SerializedName("totalAmount")
        var totalAmount: String? = null,
        @SerializedName("preTaxAmount")
        var preTaxAmount: String? = null,
        @SerializedName("metalType")
        var metalType: String? = null,
        @SerializedName("rate")
        var rate: String? = null,
        @SerializedName("transactionId")
        var transactionId: String? = null,
        @SerializedName("merchantTransactionId")
        var merchantTransactionId: String? = null,
        @SerializedName("goldBalance")
        var goldBalance: String? = null,
        @SerializedName("silverBalance")
        var silverBalance: String? = null
    )
}
