/*
 * Holds a transaction response that Gson builds from JSON, where each SerializedName maps a JSON
 * key such as RESP_CODE onto its property. The DATA object nests the transaction details.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson uses.
 * Keys missing from the JSON therefore keep these defaults; for example, an absent RESP_CODE gives
 * 0.
 */
data class TransactionResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int = 0,
    @SerializedName("RESPONSE")
    var RESPONSE: String = "",
    @SerializedName("RESP_MSG")
    var RESPMSG: String = "",
    @SerializedName("DATA")
    var dATA: DATA = DATA()
):Serializable {
    /**
     * Amounts, dates and times stay as the strings sent. DATA must also be Serializable, or Java
     * serialization of the outer response would fail with NotSerializableException.
     */
    data class DATA(
        @SerializedName("txnAmount")
        var txnAmount: String = "",
        @SerializedName("txnDate")
        var txnDate: String = "",
        @SerializedName("txnTime")
        var txnTime: String = "",
        @SerializedName("txnRefNum")
        var txnRefNum: String = "",
        @SerializedName("receiverName")
        var receiverName: String = "",
        @SerializedName("receiverAccountNumber")
        var receiverAccountNumber: String = "",
        @SerializedName("txnMsg")
        var txnMsg: String = "",
        @SerializedName("txnStatus")
        var txnStatus: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("payableAmount")
        var payableAmount: String = "",
        @SerializedName("loadAmount")
        var loadAmount: String = "",
        @SerializedName("convenieneFee")
        var convenieneFee: String = ""

    ):Serializable
}
