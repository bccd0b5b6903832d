/*
 * Holds a Gson-parsed server reply with the same key layout as the application reply, but with its
 * nested payload typed as DATA.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Defaults are 0, empty strings and an empty DATA rather than null, so a missing key reads as
 * empty.
 */
data class MslCheckUserResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = 0,

    @SerializedName("RESPONSE")
    var RESPONSE: String? = "",

    @SerializedName("RESP_MSG")
    var RESPMSG: String? = "",

    @SerializedName("DATA")
    var DATA: DATA? = DATA(),

    @SerializedName("REQUEST_ID")
    var REQUESTID: String? = "",

    @SerializedName("UDID")
    var UDID: String? = ""
) : Serializable
