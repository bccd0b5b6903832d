/*
 * Same Gson envelope shape as the creation response, but DATA holds a DATAProcessing payload and
 * the scalar fields default to null.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, absent keys leave RESPCODE and the strings null while
 * DATA still gets an empty DATAProcessing, unless the JSON sends DATA as null.
 */
data class MslApplicationProcessingResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var DATA: DATAProcessing? = DATAProcessing(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: String? = null,
    @SerializedName("UDID")
    var UDID: String? = null
):Serializable
