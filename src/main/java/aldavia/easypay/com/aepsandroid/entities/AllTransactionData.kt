/*
 * Holds a transaction-list response parsed by Gson: an envelope with request id, response code,
 * messages and a device id, wrapping a DATA object whose list has one TRANSACTIONDETAILS per
 * transaction. Every property has a default, so Kotlin generates a no-argument constructor and
 * keys missing from the JSON keep those defaults.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

data class AllTransactionData(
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
     * A missing TRANSACTION_DETAILS key leaves an empty list, so callers can iterate it directly.
     */
    data class DATA(
        @SerializedName("TRANSACTION_DETAILS")
        var tRANSACTIONDETAILS: List<TRANSACTIONDETAILS> = listOf()
    ) {
        /**
         * Commission parses as a Double while TRANSFER_AMOUNT stays a raw string, and the
         * OPERATOR_TXN_REF_NO key is read into bbpsTxnId.
         */
        data class TRANSACTIONDETAILS(
            @SerializedName("CUSTOMER_MOBILE")
            var cUSTOMERMOBILE: String = "",
            @SerializedName("Commission")
            var commission: Double = 0.0,
            @SerializedName("OP")
            var oP: String = "",
            @SerializedName("ORDER_ID")
            var oRDERID: String = "",
            @SerializedName("ST")
            var sT: String = "",
            @SerializedName("TRANSACTION_DATE")
            var tRANSACTIONDATE: String = "",
            @SerializedName("TRANSFER_AMOUNT")
            var tRANSFERAMOUNT: String = "",
            @SerializedName("txnStatus")
            var txnStatus: String = "",
            @SerializedName("BILLER_NAME")
            var billerName: String = "",
            @SerializedName("BANK_NAME")
            var bankName: String = "",
            @SerializedName("AADHARNUMBER")
            var aadhaarNumber: String = "",
            @SerializedName("RRN")
            var rrn: String = "",
            @SerializedName("CUSTOMER_NAME")
            var CUSTOMER_NAME: String = "",
            @SerializedName("CUSTOMER_VPA")
            var CUSTOMER_VPA: String = "",
            @SerializedName("SERVICE_NUMBER")
            var serviceNumber: String = "",
            @SerializedName("CATEGORY_NAME")
            var categoryName: String = "",
            @SerializedName("OPERATOR_TXN_REF_NO")
            var bbpsTxnId: String = "",
            @SerializedName("BBPS_BILLER_ID")
            var bbpsBillerId: String = ""
        )
    }
}
