/*
 * Maps a JSON bank-account list reply via Gson: the outer object carries request id, response code
 * and messages, and each nested DATA entry describes one existing account. Because every parameter
 * has a default, Kotlin generates a no-arg constructor, so keys missing from the JSON keep these
 * defaults rather than becoming null.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class ExistingBankListResponse(
    @SerializedName("DATA") val `data`: List<DATA> = listOf(),
    @SerializedName("REQUEST_ID") val requestId: String = "",
    @SerializedName("RESP_CODE") val respCode: Int = 0,
    @SerializedName("RESP_MSG") val respMsg: String = "",
    @SerializedName("RESPONSE") val response: String = "",
    @SerializedName("UDID") val udid: String = ""
) {
    /**
     * isChecked has no annotation, so Gson matches it by its own name; it is the only mutable
     * field and starts false.
     */
    data class DATA(
        @SerializedName("accountNo") val accountNo: String = "",
        @SerializedName("accountType") val accountType: String = "",
        @SerializedName("agentCode") val agentCode: String = "",
        @SerializedName("agentName") val agentName: String = "",
        @SerializedName("bankName") val bankName: String = "",
        @SerializedName("ifsc") val ifsc: String = "",
        var isChecked: Boolean = false
    )
}
