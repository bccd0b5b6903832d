/*
 * Maps a status-check JSON reply through Gson's SerializedName keys; the nested DATA carries
 * clientTxnId, txnDateTime, txnAmount and status.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * dATA starts as an empty DATA, so a reply lacking that key still yields a non-null object.
 */
data class LoadStatusCheck(
    @SerializedName("RESP_CODE") var RESPCODE: Int? = null,
    @SerializedName("RESPONSE") var RESPONSE: String? = null,
    @SerializedName("RESP_MSG") var RESPMSG: String? = null,
    @SerializedName("DATA") var dATA: DATA? = DATA()
):Serializable
{
    // txnAmount is read as a Double, while txnDateTime and status stay raw strings.
    data class DATA(
        @SerializedName("clientTxnId") var clientTxnId: String?= null,
        @SerializedName("txnDateTime") var txnDateTime: String?= null,
        @SerializedName("txnAmount") var txnAmount: Double?= null,
        @SerializedName("status") var status: String?= null
    ):Serializable
}
