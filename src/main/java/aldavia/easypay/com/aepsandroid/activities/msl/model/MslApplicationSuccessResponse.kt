/*
 * Holds a server reply that Gson parses from JSON, with each SerializedName mapping an uppercase
 * key such as RESP_CODE onto a property.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and missing keys stay
 * null, except DATA, which starts as an empty DATASuccess.
 */
data class MslApplicationSuccessResponse(

    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,

    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,

    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,

    @SerializedName("DATA")
    var DATA: DATASuccess? = DATASuccess(),

    @SerializedName("REQUEST_ID")
    var REQUESTID: String? = null,

    @SerializedName("UDID")
    var UDID: String? = null
) : Serializable
