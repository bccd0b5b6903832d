/*
 * Maps a JSON reply through Gson into a numeric response code, message text, response text and a
 * nested DATA object that carries a user id.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.models

import com.google.gson.annotations.SerializedName

/**
 * Response model for Create User Enquiry
 */
data class CreateUserEnquiryResponse(
    @SerializedName("DATA")
    val dATA: DATA = DATA(),
    @SerializedName("RESP_CODE")
    val rESPCODE: Int = 0,
    @SerializedName("RESP_MSG")
    val rESPMSG: String = "",
    @SerializedName("RESPONSE")
    val rESPONSE: String = ""
) {
    /**
     * userId defaults to 0, and DATA() is the outer default, so a missing DATA key still leaves a
     * usable object.
     */
    data class DATA(
        @SerializedName("userId")
        val userId: Int = 0
    )
}
