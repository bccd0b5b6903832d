/*
 * Gson maps a JSON response onto these fields through the SerializedName keys, and the nested DATA
 * object carries a signed URL.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class gets a no-arg constructor and absent JSON keys keep
 * these defaults.
 */
data class GetUserDocDetailsResponse(
    @SerializedName("DATA")
    val dATA: DATA = DATA(),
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
) {
    data class DATA(
        @SerializedName("signedUrl")
        val signedUrl: String = ""
    )
}
