/*
 * Gson maps a JSON reply onto these nested data classes: an envelope with request and response
 * codes, a DATA block with status fields, and a list of billers with their code and id pairs.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a key missing from the JSON leaves an empty string, zero or empty
 * list instead of null.
 */
data class AccountLoggerBillerResponse (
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
        var addMessage: Any = Any(),
        @SerializedName("objectData")
        var objectData: ArrayList<ObjectData> = arrayListOf(),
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
            @SerializedName("BillerName")
            var billerName: String = "",
            @SerializedName("BillerValue")
            var billerValue: ArrayList<BillerValue> = arrayListOf()
        ) {
            data class BillerValue(
                @SerializedName("billerCode")
                var billerCode: String = "",
                @SerializedName("billerId")
                var billerId: Int = 0
            )

            /**
             * Any string conversion of an entry yields only the biller name, not the data-class
             * field dump.
             */
            override fun toString(): String {
                return billerName
            }
        }


    }
}
