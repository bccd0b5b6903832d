/*
 * Maps the JSON reply of a ticket-history request onto nested Gson data classes: an envelope with
 * request id, code and messages, a DATA block with status fields, and ObjectData holding one page
 * of entries with its page numbers.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep these values rather than null.
 */
data class ViewTicketHistoryResponse(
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
     * addMessage and paging are typed Any, so Gson fills them with generic maps, lists or
     * primitives.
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
        var statusLine: String = "",
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ) {
        data class ObjectData(
            @SerializedName("CurrentPageData")
            var currentPageData: List<CurrentPageData> = listOf(),
            @SerializedName("currentPageNumber")
            var currentPageNumber: Int = 0,
            @SerializedName("lastPageNumber")
            var lastPageNumber: Int = 0
        )
    }
}
