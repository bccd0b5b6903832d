/*
 * Describes a set-MPIN reply: the same status envelope as the OTP reply, wrapping a DATA block.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.model

import com.google.gson.annotations.SerializedName

data class SetMpinresponse(
        @SerializedName("RESP_CODE")
        var RESPCODE: Int? = null,
        @SerializedName("RESPONSE")
        var RESPONSE: String? = null,
        @SerializedName("RESP_MSG")
        var RESPMSG: String? = null,
        @SerializedName("DATA")
        var dATA: DATA? = DATA()
) {
    data class DATA(
            var dummyField:String? = null
    )
}
