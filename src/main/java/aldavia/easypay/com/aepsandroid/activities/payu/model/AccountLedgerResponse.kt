/*
 * Holds a decoded ledger reply: Gson fills each property from the JSON key in its @SerializedName,
 * so those key strings, not the Kotlin names, must match the server. The top level carries the
 * status fields, and each DATA row holds one ledger entry.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountLedgerResponse(@SerializedName("RESP_CODE") var RESPCODE:Int?=null,
                                 @SerializedName("RESPONSE") var RESPONSE:String?=null,
                                 @SerializedName("RESP_MSG") var RESPMSG:String?=null,
                                 @SerializedName("DATA") var dATA:ArrayList<DATA> =ArrayList<DATA>()): Serializable {
    /**
     * Amounts and dates stay raw strings, so callers must parse them before any arithmetic or
     * sorting.
     */
    data class DATA(@SerializedName("merchantName") var merchantName:String?=null,
                    @SerializedName("transactionDate") var transactionDate:String?=null,
                    @SerializedName("feeAmount") var feeAmount:String?=null,
                    @SerializedName("transactionNarration") var transactionNarration:String?=null,
                    @SerializedName("transactionAmount") var transactionAmount:String?=null,
                    @SerializedName("transactionType") var transactionType:String?=null,
                    @SerializedName("epfTxnId") var epfTxnId:String?=null,
                    @SerializedName("eventId") var eventId:String?=null): Serializable
}
