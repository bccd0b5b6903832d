/*
 * Holds a response with agent mobile number, AID and OTP fields; Gson's @SerializedName maps the
 * JSON keys RESP_CODE and RESP_MSG onto rESPCODE and rESPMSG.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    val agentMobileNo : String?,
    val AID : String?,
    val OTP : String?,
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    val statusMessage : String?,
    val objectData : Any?,
    val paging : Any?,
    val addMessage : Any?

)
