/*
 * Gson model of a transaction history response, in three nested levels: an envelope, a DATA
 * wrapper and one TRANSACTIONDETAILS entry per transaction. Each @SerializedName key maps a JSON
 * field onto a property, so the property names never need to match the wire keys. Every
 * constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson uses
 * it, and keys missing from the JSON keep their defaults: empty strings, zero, false or an empty
 * list.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Response envelope: the request id, result code, messages and device id sit beside the DATA
 * payload. RESP_CODE is read as an Int, so a non-numeric value there makes Gson fail the whole
 * parse.
 */
data class TransactionHistoryResponse(
    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("REQUEST_ID")
    var rEQUESTID: String = "",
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
     * Wraps the transaction list; when TRANSACTION_DETAILS is absent the list stays empty, so
     * iterating it simply does nothing.
     */
    data class DATA(
        @SerializedName("TRANSACTION_DETAILS")
        var tRANSACTIONDETAILS: ArrayList<TRANSACTIONDETAILS> = arrayListOf()
    ) {
        /**
         * One transaction row. Amounts, dates and statuses are kept as the strings received, so
         * callers must parse them before doing arithmetic or comparing dates. BENE_OTP_VERIFIED is
         * the only Boolean field.
         */
        data class TRANSACTIONDETAILS(
            @SerializedName("AID")
            var aID: String = "",
            @SerializedName("BANK_ACCOUNTNO")
            var bANKACCOUNTNO: String = "",
            @SerializedName("BANK_ADDRESS")
            var bANKADDRESS: String = "",
            @SerializedName("BANKIFSC_CODE")
            var bANKIFSCCODE: String = "",
            @SerializedName("BANK_REFERENCE_NO")
            var bANKREFERENCENO: String = "",
            @SerializedName("BENE_BANKNAME")
            var bENEBANKNAME: String = "",
            @SerializedName("BENE_CODE")
            var bENECODE: String = "",
            @SerializedName("BENE_ID")
            var bENEID: String = "",
            @SerializedName("BENE_MOBILENO")
            var bENEMOBILENO: String = "",
            @SerializedName("BENE_NAME")
            var bENENAME: String = "",
            @SerializedName("BENE_NICKNAME")
            var bENENICKNAME: String = "",
            @SerializedName("BENE_OTP_VERIFIED")
            var bENEOTPVERIFIED: Boolean = false,
            @SerializedName("BENE_STATUS")
            var bENESTATUS: String = "",
            @SerializedName("CHARGE_AMOUNT")
            var cHARGEAMOUNT: String = "",
            @SerializedName("CP")
            var cP: String = "",
            @SerializedName("CUSTOMER_REFERENCE_NO")
            var cUSTOMERREFERENCENO: String = "",
            @SerializedName("EP_REFERENCE_NO")
            var ePREFERENCENO: String = "",
            @SerializedName("MID")
            var mID: String = "",
            @SerializedName("ORDER_ID")
            var oRDERID: String = "",
            @SerializedName("PAID_AMOUNT")
            var pAIDAMOUNT: String = "",
            @SerializedName("REINIT_TXN_ID")
            var rEINITTXNID: String = "",
            @SerializedName("ST")
            var sT: String = "",
            @SerializedName("TRANSACTION_DATE")
            var tRANSACTIONDATE: String = "",
            @SerializedName("TRANSACTION_STATUS")
            var tRANSACTIONSTATUS: String = "",
            @SerializedName("TRANSACTION_STATUSMESSAGE")
            var tRANSACTIONSTATUSMESSAGE: String = "",
            @SerializedName("TRANSFER_AMOUNT")
            var tRANSFERAMOUNT: String = "",
            @SerializedName("TXN_ID")
            var tXNID: String = ""
        )
    }
}
