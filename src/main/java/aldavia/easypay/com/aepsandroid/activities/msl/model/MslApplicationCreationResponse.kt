/*
 * Response envelope that Gson fills from upper-case JSON keys: a code, a RESPONSE string, a
 * message, a request id, UDID and a DATAWebView payload.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; keys missing from the JSON
 * keep 0, empty strings or a fresh DATAWebView, but an explicit JSON null still sets null.
 */
data class MslApplicationCreationResponse(
        @SerializedName("RESP_CODE")
        var RESPCODE: Int? = 0,
        @SerializedName("RESPONSE")
        var RESPONSE: String? = "",
        @SerializedName("RESP_MSG")
        var RESPMSG: String? = "",
        @SerializedName("DATA")
        var DATA: DATAWebView ? = DATAWebView(),
        @SerializedName("REQUEST_ID")
        var REQUESTID: String? = "",
        @SerializedName("UDID")
        var UDID: String? = ""
):Serializable
