/*
 * Gson model for a recharge history response: a status code and message, plus a list of entries.
 * The JSON keys of each entry are spaced, title-case phrases.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.model

import com.google.gson.annotations.SerializedName

data class RechargeHistory(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("objectData")
    var objectData: ArrayList<ObjectData> = ArrayList()
) {
    data class ObjectData(
        @SerializedName("Ep Biller Code")
        var Ep_BILLER_CODE: String? = null,
        @SerializedName("Bill Date")
        var BillDate: String? = null,
        @SerializedName("Bill Due Date")
        var BillDueDate: String? = null,
        @SerializedName("Biller Name")
        var billerName: String? = null,
        @SerializedName("Customer Name")
        var customerName: String? = null,
        @SerializedName("Customer Mobile")
        var customerMobile: String? = null,
        @SerializedName("Transaction Amount")
        var TransactionAmount: Int? = null,
        @SerializedName("Expiry Days")
        var ExpiryDay: Int? = null,
        @SerializedName("Image URL")
        var IMAGEURL: String? = null,
        @SerializedName("Message")
        var MESSAGE: String? = null,
        @SerializedName("Operator Circle")
        var operatorCircle: String? = null
    )
}
