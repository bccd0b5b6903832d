/*
 * Holds a recharge response as parsed by Gson: a top-level status and message, plus a nested
 * record of transaction details, each read from its @SerializedName key rather than from the
 * Kotlin property name. Both classes are Serializable, so the whole object can go through Java
 * serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and a key missing
 * from the JSON keeps its default; objectData starts as an empty ObjectData, but an explicit JSON
 * null replaces it.
 */
data class GetRechargeDone(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("objectData") var objectData: ObjectData? = ObjectData()): Serializable {

    /**
     * Must itself be Serializable, or serializing the outer object throws
     * NotSerializableException; txnAmount is an Int, so a fractional amount in the JSON fails
     * parsing.
     */
    data class ObjectData(

        @SerializedName("refId") var refId: String? = null,
        @SerializedName("yblTxnReferenceId") var yblTxnReferenceId: String? = null,
        @SerializedName("epOrderId") var epOrderId: String? = null,
        @SerializedName("displayMessage") var displayMessage: String? = null,
        @SerializedName("txnAmount") var txnAmount: Int? = null,
        @SerializedName("serviceNumber") var serviceNumber: String? = null,
        @SerializedName("categoryName") var categoryName: String? = null,
        @SerializedName("billerName") var billerName: String? = null,
        @SerializedName("customerMobile") var customerMobile: String? = null,
        @SerializedName("bbpsReferenceId") var bbpsReferenceId: String? = null,
        @SerializedName("bbpsBillerCode") var bbpsBillerCode: String? = null,
        @SerializedName("transactionDateTime") var transactionDateTime: String? = null,
        @SerializedName("expireDateTime") var expireDateTime: String? = null,
        @SerializedName("planName") var planName: String? = null

    ):Serializable
}
