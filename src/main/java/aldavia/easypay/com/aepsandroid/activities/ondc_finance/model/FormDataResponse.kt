/*
 * Gson maps RESP_CODE, RESPONSE, RESP_MSG and DATA onto status, message, responseMessage and data.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

data class FormDataResponse(
    @SerializedName("RESP_CODE") val status: Int,
    @SerializedName("RESPONSE") val message: String,
    @SerializedName("RESP_MSG") val responseMessage: String,
    @SerializedName("DATA") val data: Data
)
