package aldavia.easypay.com.aepsandroid.arthmate.newjourney.models

import com.google.gson.annotations.SerializedName

/**
 * Response model for Get Lender Serviceable
 */
data class GetLenderServiceableResponse(
    @SerializedName("DATA")
    val dATA: List<String> = emptyList(),
    @SerializedName("REQUEST_ID")
    val rEQUESTID: String = "",
    @SerializedName("RESP_CODE")
    val rESPCODE: Int = 0,
    @SerializedName("RESP_MSG")
    val rESPMSG: String = "",
    @SerializedName("RESPONSE")
    val rESPONSE: String = "",
    @SerializedName("UDID")
    val uDID: String = ""
)
