/*
 * Gson fills this status reply; all five fields are nullable and have no defaults, so a missing
 * key stays null and callers must check each field.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class EnachStatusResponse(
    @SerializedName("REQUEST_ID")
    var rEQUESTID: String?,
    @SerializedName("RESP_CODE")
    var rESPCODE: Int?,
    @SerializedName("RESP_MSG")
    var rESPMSG: String?,
    @SerializedName("RESPONSE")
    var rESPONSE: String?,
    @SerializedName("UDID")
    var uDID: String?
)
