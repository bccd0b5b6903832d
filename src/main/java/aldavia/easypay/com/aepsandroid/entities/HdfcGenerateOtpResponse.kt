/*
 * Models the Gson-mapped reply to an OTP generation request: an outer envelope with request id,
 * response code and messages, and a nested DATA payload carrying status fields.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class HdfcGenerateOtpResponse(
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
        var statusMessage: String = "",
        var hdfcOtpReqId: HdfcOtpReqId.ObjectDataOtp?=null
    )
}
