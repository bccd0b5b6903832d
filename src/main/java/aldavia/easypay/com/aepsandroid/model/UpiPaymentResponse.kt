/*
 * Gson reads a three-level JSON response into these nested classes: the outer envelope holds
 * request id, code, messages and UDID; DATA holds status details; ObjectData holds RRN, TICKET_ID
 * and TXN_DATE. REQUEST_ID is a Long, while RESP_CODE is a String.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class UpiPaymentResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: Long = 0L,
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
     * paging and statusLine are typed Any, so their JSON shape stays untyped.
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
         * Holds the three string values nested under DATA's objectData key.
         */
        data class ObjectData(
            @SerializedName("RRN")
            var rRN: String = "",
            @SerializedName("TICKET_ID")
            var tICKETID: String = "",
            @SerializedName("TXN_DATE")
            var tXNDATE: String = ""
        )
    }
}
