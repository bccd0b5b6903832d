/*
 * Holds a JSON reply bound by Gson, where the upper-case keys fill the outer fields and a nested
 * DATA object carries status and messages.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and absent keys keep
 * these empty or zero values.
 */
data class ApplyForInstantLoan(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0,
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = "",
    @SerializedName("UDID")
    var uDID: String = ""
) {
    /**
     * addMessage expects a JSON array of strings.
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: List<String> = listOf(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    )
}
