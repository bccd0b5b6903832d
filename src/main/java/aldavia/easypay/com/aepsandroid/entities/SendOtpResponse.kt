/*
 * Gson model of an OTP reply; lacking defaults, Gson bypasses the constructor, so missing keys
 * leave even non-null Strings null.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class SendOtpResponse(
    @SerializedName("agentMobileNo") val agentMobileNo: String,
    @SerializedName("RESP_CODE") val rESPCODE: String,
    @SerializedName("RESP_MSG") val rESPMSG: String,
    @SerializedName("RES_MSG") val RES_MSG: String,
    @SerializedName("objectData") val objectData: Any?,
    @SerializedName("paging") val paging: Any?,
    @SerializedName("addMessage") val addMessage: Any?
)
