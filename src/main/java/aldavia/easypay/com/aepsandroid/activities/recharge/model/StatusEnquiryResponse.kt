package aldavia.easypay.com.aepsandroid.activities.recharge.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Reply of bill-pay-status-check, kept whole for the log: result code and message, and the
 * status details under DATA as sent.
 */
data class StatusEnquiryResponse(
    @SerializedName("RESP_CODE") var RESP_CODE: Int? = null,
    @SerializedName("RESP_MSG") var RESP_MSG: String? = null,
    @SerializedName("DATA") var DATA: JsonElement? = null
)
