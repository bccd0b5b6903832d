/*
 * Holds the Gson model for a response that carries a list of ledger entries, nested four levels
 * deep: the envelope, then DATA, then ObjectData, then a list of Data rows. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor. Gson can then build
 * each object through that constructor and keep the defaults for any key absent from the JSON.
 * Each property is a mutable var.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class AccountLedgerResponse(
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
     * The paging and statusLine properties are typed Any, so whatever JSON shape arrives under
     * those keys is accepted rather than failing to parse.
     */
    data class DATA(
        @SerializedName("addMessage")
        var addMessage: ArrayList<String> = arrayListOf(),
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
         * The two record counts are parsed alongside the data list, but nothing here checks them
         * against the list's actual size.
         */
        data class ObjectData(
            @SerializedName("data")
            var data: ArrayList<Data> = arrayListOf(),
            @SerializedName("recordsFiltered")
            var recordsFiltered: Int = 0,
            @SerializedName("recordsTotal")
            var recordsTotal: Int = 0
        ) {
            /**
             * Balances and payableAmount arrive as strings while several other amounts are typed
             * Any, so callers must convert each kind separately before doing arithmetic.
             */
            data class Data(
                @SerializedName("accTxnAmount")
                var accTxnAmount: Any = Any(),
                @SerializedName("accTxnDatetime")
                var accTxnDatetime: String = "",
                @SerializedName("accTxnRefNo")
                var accTxnRefNo: String = "",
                @SerializedName("accTxnType")
                var accTxnType: String = "",
                @SerializedName("agentAccId")
                var agentAccId: Any = Any(),
                @SerializedName("agentAccTxnLogId")
                var agentAccTxnLogId: Any = Any(),
                @SerializedName("agentDrCr")
                var agentDrCr: Int = 0,
                @SerializedName("agentId")
                var agentId: Any = Any(),
                @SerializedName("agentTxnId")
                var agentTxnId: Any = Any(),
                @SerializedName("billerName")
                var billerName: String = "",
                @SerializedName("closingBalance")
                var closingBalance: String = "",
                @SerializedName("narrationText")
                var narrationText: String = "",
                @SerializedName("openingBalance")
                var openingBalance: String = "",
                @SerializedName("payableAmount")
                var payableAmount: String = "",
                @SerializedName("serviceNo")
                var serviceNo: String = "",
                @SerializedName("serviceType")
                var serviceType: Any = Any(),
                @SerializedName("shopName")
                var shopName: String = "",
                @SerializedName("status")
                var status: Any = Any(),
                @SerializedName("tdsAmount")
                var tdsAmount: Any = Any(),
                @SerializedName("totalChrgAmount")
                var totalChrgAmount: Any = Any(),
                @SerializedName("utilityCode")
                var utilityCode: String = ""
            )
        }
    }
}
