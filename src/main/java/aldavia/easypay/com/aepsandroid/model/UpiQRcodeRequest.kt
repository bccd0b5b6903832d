/*
 * Holds the fields of a UPI QR code request as strings that Gson maps by the JSON keys in each
 * annotation.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so an instance can be built with no arguments and
 * filled in later.
 */
data class UpiQRcodeRequest(
    @SerializedName("amount") var amount : String = "",
    @SerializedName("mcc") var mcc : String = "",
    @SerializedName("name") var name : String = "",
    @SerializedName("note") var note : String = "",
    @SerializedName("pspTxnId") var pspTxnId : String = "",
    @SerializedName("refUrl") var refUrl : String = "",
    @SerializedName("txnReference") var txnReference : String = "",
    @SerializedName("vpa") var vpa : String = ""
)
