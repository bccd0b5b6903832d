/*
 * Gson model of a server reply whose DATA.objectData carries one
 * agentNsdlBranchOpeningDetailsPoster string. Every field has a default, so a key missing from the
 * JSON leaves an empty string, zero or empty object rather than null.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class NsdlPosterResponse (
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
     * Nested payload with its own status and statusMessage beside the outer RESP_CODE and
     * RESP_MSG. paging and statusLine are typed Any, so Gson fills them with whatever generic JSON
     * value arrives.
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: List<String> = listOf(),
        @SerializedName("objectData")
        var objectData: ObjectData = ObjectData(),
        @SerializedName("paging")
        var paging: Any = Any(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: Any = Any(),
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ) {
        /**
         * Only the poster string is mapped, so Gson ignores any other keys under objectData.
         */
        data class ObjectData(
            @SerializedName("agentNsdlBranchOpeningDetailsPoster")
            var agentNsdlBranchOpeningDetailsPoster: String = ""
        )
    }
}
