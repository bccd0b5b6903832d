/*
 * Gson model of a reply that wraps a token and a form URL inside a nested DATA object, next to the
 * request id, response code, message and UDID.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class MFTokenResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = "",
    @SerializedName("UDID")
    var uDID: String = ""
){
    /**
     * Nested payload; when the DATA key is absent, the outer field keeps an empty DATA() with a
     * blank token and mfFormUrl.
     */
    data class DATA(
        @SerializedName("token")
        val token: String = "",
        @SerializedName("mfFormUrl")
        val mfFormUrl: String = ""
    )
}
