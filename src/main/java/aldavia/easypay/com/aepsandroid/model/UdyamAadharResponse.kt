/*
 * Gson fills three nullable fields from keys RESP_CODE, RESPONSE and RESP_MSG; absent keys leave
 * null.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class UdyamAadharResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null
)
