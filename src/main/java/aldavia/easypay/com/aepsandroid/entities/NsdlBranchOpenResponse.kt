/*
 * Maps a branch-open response, with its header fields and a nested DATA block. Every parameter has
 * a default, so Kotlin generates a no-argument constructor and keys missing from the JSON keep
 * these defaults.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class NsdlBranchOpenResponse(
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
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: List<String> = listOf(),
        @SerializedName("objectData")
        var objectData: Any = Any(),
        @SerializedName("paging")
        var paging: Any = Any(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: Any = Any(),
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    )
}
