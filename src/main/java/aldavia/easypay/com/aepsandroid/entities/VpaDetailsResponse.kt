/*
 * Maps the JSON reply of a VPA details request onto Gson data classes: an envelope with a numeric
 * response code and messages, and mcc, url and vpa strings under DATA.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class VpaDetailsResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("RESP_CODE")
    var rESPCODE: Int = 0,
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = ""
) {
    data class DATA(
        @SerializedName("mcc")
        var mcc: String = "",
        @SerializedName("url")
        var url: String = "",
        @SerializedName("vpa")
        var vpa: String = ""
    )
}
