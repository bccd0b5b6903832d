/*
 * Holds a transaction-details JSON reply as Gson maps it: an envelope with request id, response
 * code, message and device id wraps a DATA payload, which nests a tax total with its per-tax split
 * and a set of bank account details. Every constructor parameter has a default, so Kotlin gives
 * each class a no-argument constructor that Gson can use, and keys missing from the JSON keep
 * those defaults.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The envelope fields default to empty strings, zero and an empty DATA, so a reply that lacks them
 * still yields non-null values. RESP_CODE and RESP_MSG carry the status as text and are not
 * checked anywhere in this class.
 */
data class TransactionDetailsResponse(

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
     * Amounts, rate, quantity, tax figures and balances arrive as nullable strings, so callers
     * must parse them before doing arithmetic, for example turning "1.5" into a number. Only
     * merchantId is typed as Int. taxes and bankInfo default to empty objects rather than null,
     * but a JSON null still replaces them. DATA and its nested types implement Serializable so a
     * record can go through Java serialization, while the envelope class does not.
     */
    data class DATA(

        @SerializedName("modeOfPayment")
        var modeOfPayment: String? = null,

        @SerializedName("quantity")
        var quantity: String? = null,

        @SerializedName("totalAmount")
        var totalAmount: String? = null,

        @SerializedName("preTaxAmount")
        var preTaxAmount: String? = null,

        @SerializedName("rate")
        var rate: String? = null,

        @SerializedName("uniqueId")
        var uniqueId: String? = null,

        @SerializedName("transactionId")
        var transactionId: String? = null,

        @SerializedName("userName")
        var userName: String? = null,

        @SerializedName("mobileNumber")
        var mobileNumber: String? = null,

        @SerializedName("goldBalanceInGM")
        var goldBalanceInGM: String? = null,

        @SerializedName("silverBalanceInGM")
        var silverBalanceInGM: String? = null,

        @SerializedName("IsCancelled")
        var IsCancelled: String? = null,

        @SerializedName("taxes")
        var taxes: Taxes? = Taxes(),

        @SerializedName("invoiceNumber")
        var invoiceNumber: String? = null,

        @SerializedName("referenceType")
        var referenceType: String? = null,

        @SerializedName("referenceId")
        var referenceId: String? = null,

        @SerializedName("createdAt")
        var createdAt: String? = null,

        @SerializedName("updatedAt")
        var updatedAt: String? = null,

        @SerializedName("totalTaxAmount")
        var totalTaxAmount: String? = null,

        @SerializedName("merchantId")
        var merchantId: Int? = null,

        @SerializedName("metalType")
        var metalType: String? = null,

        @SerializedName("merchantTransactionId")
        var merchantTransactionId: String? = null,

        @SerializedName("goldBalance")
        var goldBalance: String? = null,

        @SerializedName("silverBalance")
        var silverBalance: String? = null,

        @SerializedName("bankInfo")
        var bankInfo: BankInfo? = BankInfo()

    ) : Serializable

    // ---------------------------------
    // TAXES
    // ---------------------------------
    data class Taxes(

        @SerializedName("totalTaxAmount")
        var totalTaxAmount: String? = null,

        @SerializedName("taxSplit")
        var taxSplit: ArrayList<TaxSplit> = ArrayList()

    ) : Serializable

    // ---------------------------------
    // TAX SPLIT
    // ---------------------------------
    data class TaxSplit(

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("taxPerc")
        var taxPerc: String? = null,

        @SerializedName("taxAmount")
        var taxAmount: String? = null

    ) : Serializable

    // ---------------------------------
    // BANK INFO
    // ---------------------------------
    data class BankInfo(

        @SerializedName("accountName")
        var accountName: String? = null,

        @SerializedName("accountNumber")
        var accountNumber: String? = null,

        @SerializedName("ifscCode")
        var ifscCode: String? = null

    ) : Serializable
}
