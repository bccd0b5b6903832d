/*
 * Models an OTP-generation reply for Gson: code, status and message, a request id, a UDID and a
 * nested "DATA" block. Both classes implement Serializable, so a parsed reply can be put into a
 * Bundle or Intent.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GenerateOTPResponse(
        @SerializedName("RESP_CODE") var RESPCODE: Int = 0,
        @SerializedName("RESPONSE") var RESPONSE: String = "",
        @SerializedName("RESP_MSG") var RESPMSG: String = "",
        @SerializedName("DATA") var dATA: DATA = DATA(),
        @SerializedName("REQUEST_ID") var REQUESTID: String = "",
        @SerializedName("UDID") var UDID: String = "") : Serializable {


    /**
     * All four OTP fields stay raw strings, with no parsing.
     */
    data class DATA(@SerializedName("OTPREC_ID") var OTPRECID: String = "",
                    @SerializedName("OTPREQID") var OTPREQID: String = "",
                    @SerializedName("OTPVALENC") var OTPVALENC: String = "",
                    @SerializedName("OTPEXPDT") var OTPEXPDT: String = "") : Serializable
}
