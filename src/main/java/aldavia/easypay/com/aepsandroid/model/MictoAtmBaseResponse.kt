/*
 * Holds a reply deserialized by Gson, where each SerializedName maps a JSON key such as RESP_CODE
 * or encData onto a Kotlin property.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON stay empty strings.
 */
data class MictoAtmBaseResponse(
    @SerializedName("encData")
    var encData: String = "",
    @SerializedName("HEADER")
    var hEADER: String = "",
    @SerializedName("REQUEST_ID")
    var rEQUESTID: String = "",
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RETURNURL")
    var rETURNURL: String = "",
    @SerializedName("Status")
    var status: String = "",
    @SerializedName("UDID")
    var uDID: String = ""
)
