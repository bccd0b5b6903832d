/*
 * Holds the reply to a sender registration: Gson binds each property to the upper-case JSON key
 * named in its @SerializedName, so property names need not match the wire names.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class RegisterNewSenderResponse(
    @SerializedName("BENE_ID")
    var BENEID: Int = 0,
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE")
    var RESPCODE: Int = 0,
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = "",
    @SerializedName("RESPONSE_CODE")
    var RESPONSECODE: Int = 0,
    @SerializedName("UDID")
    var uDID: String = ""
)
