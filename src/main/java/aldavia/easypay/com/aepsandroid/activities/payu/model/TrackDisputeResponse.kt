/*
 * Maps a JSON dispute-tracking reply, through Gson field names, onto a status header and a list of
 * dispute records. Both classes are Serializable, so nested records must stay Serializable too.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so it can be built with no arguments, and then dATA starts as an
 * empty list rather than null.
 */
class TrackDisputeResponse(
        @SerializedName("RESP_CODE")
        var RESPCODE: Int? = null,
        @SerializedName("RESPONSE") var RESPONSE: String? = null,
        @SerializedName("RESP_MSG") var RESPMSG: String? = null,
        @SerializedName("DATA")
        var dATA: ArrayList<DATA> = arrayListOf(),
        @SerializedName("REQUEST_ID")
        var REQUESTID: String? = null,
        @SerializedName("UDID")
        var UDID: String? = null
) : Serializable {

    /**
     * One dispute entry. Every field is a nullable String, so amount and date-time are held as
     * text.
     */
    data class DATA(
            @SerializedName("requestNo") var requestNo: String? = null,
            @SerializedName("currentStatus") var currentStatus: String? = null,
            @SerializedName("txnDateTime") var txnDateTime: String? = null,
            @SerializedName("transactionId") var transactionId: String? = null,
            @SerializedName("txnAmount") var txnAmount: String? = null,
            @SerializedName("disputeReason") var disputeReason: String? = null,
            @SerializedName("disputeComment") var disputeComment: String? = null
    ) : Serializable
}
