/*
 * Maps a server reply, via Gson, to a result code, two message strings and a nested block of flags
 * and strings.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also makes a no-argument constructor, and any key
 * missing from the JSON keeps its default.
 */
data class AvailableAePSBillerResponse(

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
        @SerializedName("isAepsRouting")
        var isAepsRouting: Boolean = false,

        @SerializedName("isAepsRoutingBiller")
        var isAepsRoutingBiller: String = "",

        @SerializedName("isBalnceInfo")
        var isBalnceInfo: Boolean = false,

        @SerializedName("yblAepsApproved")
        var yblAepsApproved: Boolean = false,

        @SerializedName("nsdlAepsApproved")
        var nsdlAepsApproved: Boolean = false,

        @SerializedName("fingpayMicroAtm")
        var fingpayMicroAtm: Boolean = false,

        @SerializedName("iciciMicroAtmLoginId")
        var iciciMicroAtmLoginId: String = "",

        @SerializedName("iciciMicroAtmLoginPassword")
        var iciciMicroAtmLoginPassword: String = ""
    )
}
