/*
 * Gson model of a JSON reply: top-level request fields wrap a DATA block that may hold one
 * ObjectData customer record. Every parameter has a default, so Kotlin emits a no-arg constructor
 * and Gson leaves missing keys at these defaults rather than null.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class SearchCustomerKhataResponse(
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
     * addMessage and paging are typed Any, so Gson fills them with generic maps, lists or
     * primitives when present.
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: Any = Any(),
        @SerializedName("objectData")
        var objectData: ObjectData? = null,
        @SerializedName("paging")
        var paging: Any = Any(),
        @SerializedName("status")
        var status: Int = 0,
        @SerializedName("statusLine")
        var statusLine: String = "",
        @SerializedName("statusMessage")
        var statusMessage: String = ""
    ) {
        /**
         * objectData defaults to null and is nullable, so callers must check it before reading
         * these fields.
         */
        data class ObjectData(
            @SerializedName("agentMstId")
            var agentMstId: Int = 0,
            @SerializedName("createdDt")
            var createdDt: String = "",
            @SerializedName("customerMobileNo")
            var customerMobileNo: Long = 0L,
            @SerializedName("customerMstId")
            var customerMstId: Any = Any(),
            @SerializedName("customerName")
            var customerName: String = "",
            @SerializedName("effectiveBalance")
            var effectiveBalance: Int = 0,
            @SerializedName("mappingId")
            var mappingId: Int = 0,
            @SerializedName("status")
            var status: Int = 0
        )
    }
}
