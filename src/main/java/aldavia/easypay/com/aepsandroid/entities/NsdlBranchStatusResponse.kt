/*
 * Gson model of an NSDL branch status response: an outer envelope with request id, response code
 * and message, raw response text and UDID wraps a DATA block, whose objectData holds the
 * transaction amount and ticket number. Every field has a default, so an empty instance exists
 * before any JSON is read.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class NsdlBranchStatusResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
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
) {
    /**
     * addMessage, paging and statusLine are typed Any, so Gson keeps whatever JSON shape arrives
     * for them untyped.
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: Any = Any(),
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
         * The transaction amount stays a String, exactly as sent.
         */
        data class ObjectData(
            @SerializedName("TXN_AMOUNT")
            var tXNAMOUNT: String = "",
            @SerializedName("ticketNo")
            var ticketNo: String = ""
        )
    }
}
