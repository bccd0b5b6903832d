/*
 * Gson maps a response code, message and DATA object into this envelope. DATA declares no fields,
 * so its JSON content is skipped.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class GetLoanApprovalOffers(
        @SerializedName("DATA")
        val data: DATA = DATA(),
        @SerializedName("RESP_CODE")
        val responseCode: Int = 0,
        @SerializedName("RESP_MSG")
        var responseMsg: String = "",
        @SerializedName("RESPONSE")
        val response: String = ""
) {
    class DATA
}
