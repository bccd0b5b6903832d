/*
 * Models the Gson-mapped reply to OTP verification, with the same envelope keys as
 * HdfcGenerateOtpResponse but a DATA payload lacking hdfcOtpReqId.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON keep these defaults: empty strings and zeros.
 */
data class HdfcOtpVerifyResponse(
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
    data class DATA(
        @SerializedName("objectData")
        var objectData: String = "",
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    )
}
