/*
 * Describes a send-OTP reply in the shape Gson reads from JSON: a status envelope of code,
 * response and message wraps a DATA block, and that block nests ObjectData. Every parameter has a
 * default, so Kotlin generates a no-argument constructor, and any key missing from the JSON keeps
 * its default.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.model

import com.google.gson.annotations.SerializedName

data class SendOtpResponse(
        @SerializedName("RESP_CODE")
        var RESPCODE: Int? = null,
        @SerializedName("RESPONSE")
        var RESPONSE: String? = null,
        @SerializedName("RESP_MSG")
        var RESPMSG: String? = null,
        @SerializedName("DATA")
        var dATA: DATA? = DATA()
) {
    /**
     * OTP_VERIFY is mapped both here and in ObjectData, and each copy reads only the key at its
     * own level of nesting.
     */
    data class DATA(
            @SerializedName("status")
            var status: Int? = null,
            @SerializedName("statusLine")
            var statusLine: String? = null,
            @SerializedName("statusMessage")
            var statusMessage: String? = null,
            @SerializedName("objectData")
            var objectData: ObjectData? = ObjectData(),
            @SerializedName("paging")
            var paging: String? = null,
            @SerializedName("addMessage")
            var addMessage: ArrayList<String> = arrayListOf(),
            @SerializedName("OTP_VERIFY")
            var OTPVERIFY: String? = null
    ) {
        data class ObjectData(
                @SerializedName("OTP_VERIFY")
                var OTPVERIFY: String? = null,
                @SerializedName("agentCode")
                var agentCode: String? = null
        )
    }
}
