/*
 * Holds a Gson-parsed response whose DATA key is one flat list of SelectorData, plus code, message
 * and response text.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class CoreControlResponse(
    @SerializedName("DATA")
    var dATA: List<SelectorData>?,
    @SerializedName("RESP_CODE")
    var rESPCODE: Int?,
    @SerializedName("RESP_MSG")
    var rESPMSG: String?,
    @SerializedName("RESPONSE")
    var rESPONSE: String?
)
