/*
 * Gson-mapped reply that carries a top-level code, message and request identifiers, plus a nested
 * SENDOTPRESPONSE with its own code, message, primaryKeyId and encodeFPTxnId.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON keep these defaults, while an explicit JSON null still gives null.
 */
data class OtpFingResponse(
    @SerializedName("RESP_CODE")
    var rESPCODE: String? = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String? = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String?  = "",
    @SerializedName("SENDOTPRESPONSE")
    var sENDOTPRESPONSE: SENDOTPRESPONSE? = SENDOTPRESPONSE(),
    @SerializedName("REQUEST_ID")
    var REQUESTID: Long? = 0,
    @SerializedName("UDID")
    var UDID: String? = ""
) {
    data class SENDOTPRESPONSE(
        @SerializedName("RESPONSE")
        var RESPONSE: String? = "",
        @SerializedName("RESP_CODE")
        var RESPCODE: String? = "",
        @SerializedName("RESP_MSG")
        var RESPMSG: String? = "",
        @SerializedName("primaryKeyId")
        var primaryKeyId: String? = "",
        @SerializedName("encodeFPTxnId")
        var encodeFPTxnId: String? = ""
    )
}
