/*
 * Holds an invoice reply parsed from JSON. An outer envelope carries a request id, a response
 * code, a message and identifier strings, and it wraps a DATA block. That block holds the invoice
 * line, the buyer details, tax, TCS and discount entries. Gson fills each property from the key
 * named in its @SerializedName, so the Kotlin property names can differ from the JSON keys.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. When Gson
 * uses that constructor, keys missing from the JSON keep these defaults (an empty DATA, 0, empty
 * strings). Unlike its nested classes, this outer class does not implement Serializable.
 */
data class InvoiceResponse(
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
     * Amounts, rates and quantity stay as strings exactly as sent, so any arithmetic needs parsing
     * first. Taxes reuse the Taxes type nested in TransactionDetailsResponse. The discount list
     * starts empty rather than null.
     */
    data class DATA(
        @SerializedName("invoiceNumber")
        var invoiceNumber: String?=null,

        @SerializedName("userInfo")
        var userInfo: UserInfo?=UserInfo(),

        @SerializedName("transactionId")
        var transactionId: String?=null,

        @SerializedName("quantity")
        var quantity: String?=null,

        @SerializedName("metalType")
        var metalType: String?=null,

        @SerializedName("hsnCode")
        var hsnCode: String?=null,

        @SerializedName("rate")
        var rate: String?=null,

        @SerializedName("unitType")
        var unitType: String?=null,

        @SerializedName("grossAmount")
        var grossAmount: String?=null,

        @SerializedName("netAmount")
        var netAmount: String?=null,

        @SerializedName("taxes")
        var taxes: TransactionDetailsResponse.Taxes?= TransactionDetailsResponse.Taxes(),

        @SerializedName("tcsInfo")
        var tcsInfo: TcsInfo?=TcsInfo(),

        @SerializedName("discount")
        var discount: ArrayList<Discount> = arrayListOf(),

        @SerializedName("invoiceDate")
        var invoiceDate: String?=null,

        @SerializedName("purity")
        var purity: String?=null,

        @SerializedName("karat")
        var karat: String?=null,




        ) : Serializable

    /**
     * Buyer details for the invoice. Every field is nullable and stays null when its key is
     * absent.
     */
    data class UserInfo(
        @SerializedName("name")
        var name: String?=null,
        @SerializedName("address")
        var address: String?=null,
        @SerializedName("city")
        var city: String?=null,
        @SerializedName("state")
        var state: String?=null,
        @SerializedName("pincode")
        var pincode: String?=null,
        @SerializedName("email")
        var email: String?=null,
        @SerializedName("mobileNumber")
        var mobileNumber: String? = null,
        @SerializedName("uniqueId")
        var uniqueId: String? = null,


    ) : Serializable

    /**
     * Tax collected at source, with its percentage and amount both kept as strings.
     */
    data class TcsInfo(
        @SerializedName("tcsPerc")
        var tcsPerc: String?=null,

        @SerializedName("tcsAmount")
        var tcsAmount: String?= null,

    ) : Serializable

    /**
     * One entry of the DATA discount list, with value and amount held as separate strings.
     */
    data class Discount(
        @SerializedName("type")
        var type: String?=null,

        @SerializedName("title")
        var title: String?=null,
        @SerializedName("value")
        var value: String?=null,
        @SerializedName("amount")
        var amount: String?=null,
        @SerializedName("description")
        var description: String?=null,
    ) : Serializable

}
