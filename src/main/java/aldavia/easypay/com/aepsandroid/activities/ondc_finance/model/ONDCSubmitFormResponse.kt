/*
 * Gson-mapped form-submit reply: code, response and message, plus a DATA object created by
 * default.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

class ONDCSubmitFormResponse(
    @SerializedName("RESP_CODE") var RESPCODE: Int? = null,
    @SerializedName("RESPONSE") var RESPONSE: String? = null,
    @SerializedName("RESP_MSG") var RESPMSG: String? = null,
    @SerializedName("DATA") var dATA: DATA? = DATA()
) {
    data class DATA(
        @SerializedName("RESPONSE") var SampleData: String? = null
    )
}
