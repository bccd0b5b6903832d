/*
 * Maps a JSON response whose DATA entries are key/value pairs, each parsed into the nested DATA
 * class; JSON keys come from SerializedName.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the nested DATA, this is a plain class, so equality is by reference.
 */
class DisputeReasonList(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = ArrayList(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: String? = null,
    @SerializedName("UDID")
    var UDID: String? = null
) : Serializable {
    /**
     * Both sides are nullable, so an entry may lack its key or value.
     */
    data class DATA(
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("value")
        var value: String? = null
    ) : Serializable
}
