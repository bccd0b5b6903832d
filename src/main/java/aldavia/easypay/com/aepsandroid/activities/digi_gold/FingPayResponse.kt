/*
 * Holds the code, response text and message of a reply, mapped by Gson from upper-case keys.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold

import com.google.gson.annotations.SerializedName

data class FingPayResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,

    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,

    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
)
