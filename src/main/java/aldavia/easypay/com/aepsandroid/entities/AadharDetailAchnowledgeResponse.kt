/*
 * Holds one acknowledgement reply whose uppercase JSON keys Gson maps onto these properties.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin adds a no-argument constructor; absent keys then keep
 * zero or empty values.
 */
data class AadharDetailAchnowledgeResponse(

    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,

    @SerializedName("RESP_CODE")
    var rESPCODE: Int = 0,

    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",

    @SerializedName("RESPONSE")
    var rESPONSE: String = "",

    @SerializedName("UDID")
    var uDID: String = ""
)
