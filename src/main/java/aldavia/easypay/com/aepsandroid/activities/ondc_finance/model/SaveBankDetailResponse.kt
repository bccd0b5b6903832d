/*
 * Describes the reply to saving bank details: an outer response code, status and message, plus a
 * DATA object that carries its own separate RESP_CODE.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

class SaveBankDetailResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var dATA: DATA? =DATA()
) {
    data class DATA(
        @SerializedName("RESP_CODE")
        var rESPCODE: Int? = null
    )
}
