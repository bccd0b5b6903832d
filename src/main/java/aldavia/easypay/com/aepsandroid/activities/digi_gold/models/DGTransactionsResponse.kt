/*
 * Holds a transaction-list response as Gson reads it from JSON. An outer envelope carries the
 * request id, response code, message and device fields, and wraps a DATA list of transaction rows.
 * Each @SerializedName maps the exact JSON key onto a property.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson then leaves these
 * empty defaults in place for keys missing from the JSON, for example an empty DATA list.
 */
data class DGTransactionsResponse(
    @SerializedName("DATA")
    var dATA: List<DATA> = listOf(),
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
     * Holds one transaction row. Each field is nullable with a null default, so callers must
     * null-check. The quantity and the date stay as the strings received, while rates and amounts
     * parse as Double.
     */
    data class DATA(
        @SerializedName("transactionId")
        var transactionId: String? = null,
        @SerializedName("merchantTransactionId")
        var merchantTransactionId: String? = null,
        @SerializedName("modeOfPayment")
        var modeOfPayment: String? = null,
        @SerializedName("uniqueId")
        var uniqueId: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("qty")
        var qty: String? = null,
        @SerializedName("exclTaxRate")
        var exclTaxRate: Double? = null,
        @SerializedName("inclTaxRate")
        var inclTaxRate: Double? = null,
        @SerializedName("exclTaxAmt")
        var exclTaxAmt: Double? = null,
        @SerializedName("inclTaxAmt")
        var inclTaxAmt: Double? = null,
        @SerializedName("txnAmt")
        var txnAmt: Double? = null,
        @SerializedName("taxRate")
        var taxRate: Double? = null,
        @SerializedName("taxAmt")
        var taxAmt: Double? = null,
        @SerializedName("txnDate")
        var txnDate: String? = null
    ): Comparable<DATA> {
        override fun compareTo(other: DATA): Int {
            return 0
        }

    }
}
