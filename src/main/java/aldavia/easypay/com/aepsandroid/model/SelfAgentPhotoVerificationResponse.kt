/*
 * Gson fills this photo-check reply from JSON by the annotated keys; RESP_CODE is read as a string
 * here, not a number.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class SelfAgentPhotoVerificationResponse(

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
) {
    /**
     * Nested result carrying a numeric status with its line and message text; absent keys keep the
     * defaults.
     */
    data class DATA(
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: String = "",
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    )
}
