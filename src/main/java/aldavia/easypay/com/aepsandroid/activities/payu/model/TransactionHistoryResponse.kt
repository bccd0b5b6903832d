/*
 * Gson maps a transaction history reply onto these classes: a header with code, response and
 * message, plus a list of DATA records. Each record keeps its JSON keys as flat fields, and both
 * classes are Serializable so instances can go through Java serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON.
 */
data class TransactionHistoryResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = ArrayList()
) : Serializable {

    /**
     * Amounts, fees and the date-time stay raw strings here, so any parsing is left to the code
     * that reads them.
     */
    data class DATA(
        @SerializedName("beneName")
        var beneName: String = "",
        @SerializedName("firstName")
        var firstName: String = "",
        @SerializedName("txnAmount")
        var txnAmount: String = "",
        @SerializedName("beneIfsc")
        var beneIfsc: String = "",
        @SerializedName("txnId")
        var txnId: String = "",
        @SerializedName("creditAccountNumber")
        var creditAccountNumber: String = "",
        @SerializedName("paymentDesc")
        var paymentDesc: String = "",
        @SerializedName("txnDateTime")
        var txnDateTime: String = "",
        @SerializedName("transfer")
        var transfer: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("payableAmount")
        var payableAmount: String = "",
        @SerializedName("loadAmount")
        var loadAmount: String = "",
        @SerializedName("convenieneFee")
        var convenieneFee: String = "",
    ) : Serializable
}
