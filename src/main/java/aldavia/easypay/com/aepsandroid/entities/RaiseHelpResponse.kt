/*
 * Holds the help-request reply: a numeric status, a status line and message, and a CurrentPageData
 * payload, each defaulted so absent keys keep usable values.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class RaiseHelpResponse(
    @SerializedName("objectData")
    var objectData: CurrentPageData = CurrentPageData(),
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("statusLine")
    var statusLine: String = "",
    @SerializedName("statusMessage")
    var statusMessage: String = ""
)
