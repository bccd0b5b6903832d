/*
 * Gson model of a gold-purchase reply: @SerializedName maps the JSON keys onto an outer status
 * envelope and a nested DATA block of trade figures. Every constructor parameter has a default, so
 * an object can be built even when a key is absent.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The envelope fields default to empty strings and 0L, so absent keys leave blanks rather than
 * null.
 */
data class BuyGoldResponse(
        @SerializedName("DATA")
        var dATA: DATA = DATA(),
        @SerializedName("REQUEST_ID")
        var rEQUESTID: Long = 0L,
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
     * Implements Serializable, unlike the outer class, so only this block can go through Java
     * serialization. All amounts, balances and rates stay nullable strings, so callers must parse
     * the numbers themselves.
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
            var silverBalance: String? = null,
            @SerializedName("totalTaxAmount")
            var totalTaxAmount: String? = null
    ) : Serializable
}
