/*
 * Request body serialized by Gson, where only responseCode is renamed, to response_code.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Nothing here is nullable, so any field the caller leaves unset is still sent as an empty string
 * or false.
 */
data class VerifyOtpRequest(
    @SerializedName("agentCode")
    var agentCode: String = "",
    @SerializedName("agentMstId")
    var agentMstId: String = "",
    @SerializedName("mobileNumber")
    var mobileNumber: String = "",
    @SerializedName("beneId")
    var beneId: String = "",
    @SerializedName("response_code")
    var responseCode: String = "",
    @SerializedName("isForSenderReg")
    var isForSenderReg: Boolean = false,
    @SerializedName("referCode")
    var referCode: String = ""
)
