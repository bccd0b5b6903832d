/*
 * Holds a reply parsed by Gson, with the status fields RESP_CODE, RESP_MSG and RESPONSE plus a
 * nested DATA object.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.model

import com.google.gson.annotations.SerializedName

data class CreateUserEnquiryResponse(
    @SerializedName("DATA")
        var dATA: CreateUserEnquiryResponse.DATA?,
    @SerializedName("RESP_CODE")
        var rESPCODE: Int?,
    @SerializedName("RESP_MSG")
        var rESPMSG: String?,
    @SerializedName("RESPONSE")
        var rESPONSE: String?,
) {

    /**
     * Every property is nullable, so a missing userId key parses to null.
     */
    data class DATA(
        @SerializedName("userId")
            var userId: Int?,
    )
}
