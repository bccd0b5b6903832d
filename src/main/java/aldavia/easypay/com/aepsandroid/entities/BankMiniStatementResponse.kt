/*
 * Holds a mini-statement reply as mutable Kotlin objects filled in by Gson. The top-level class
 * carries the reply's code, message and response text, and wraps one DATA object with the
 * transaction and balance details, which in turn holds a list of MiniStatement rows. Every value,
 * amounts and dates included, stays a String, so any parsing or formatting is left to the caller.
 */
package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property to a JSON key by its SerializedName string, case-sensitively, so a
 * property may be renamed freely but the annotation text must stay equal to the key that is sent.
 * Because every parameter has a default, the class also gets a no-argument constructor, so a key
 * absent from the reply leaves its property at the empty string or a fresh DATA.
 */
data class BankMiniStatementResponse(

    @SerializedName("DATA")
    var dATA: DATA = DATA(),
    @SerializedName("RESP_CODE")
    var rESPCODE: String = "",
    @SerializedName("RESP_MSG")
    var rESPMSG: String = "",
    @SerializedName("RESPONSE")
    var rESPONSE: String = ""
) {
    /**
     * Balance, type, indicator and currency each come under three separate keys (plain, Actual and
     * Ledger), and nothing here combines or chooses among them.
     */
    data class DATA(
        @SerializedName("Aadhar")
        var aadhar: String = "",
        @SerializedName("AccountType")
        var accountType: String = "",
        @SerializedName("AccountTypeActual")
        var accountTypeActual: String = "",
        @SerializedName("AccountTypeLedger")
        var accountTypeLedger: String = "",
        @SerializedName("BalanceAmount")
        var balanceAmount: String = "",
        @SerializedName("BalanceAmountActual")
        var balanceAmountActual: String = "",
        @SerializedName("BalanceAmountLedger")
        var balanceAmountLedger: String = "",
        @SerializedName("BalanceIndicator")
        var balanceIndicator: String = "",
        @SerializedName("BalanceIndicatorActual")
        var balanceIndicatorActual: String = "",
        @SerializedName("BalanceIndicatorLedger")
        var balanceIndicatorLedger: String = "",
        @SerializedName("BalanceType")
        var balanceType: String = "",
        @SerializedName("BalanceTypeActual")
        var balanceTypeActual: String = "",
        @SerializedName("BalanceTypeLedger")
        var balanceTypeLedger: String = "",
        @SerializedName("bankName")
        var bankName: String = "",
        @SerializedName("CurrancyCode")
        var currancyCode: String = "",
        @SerializedName("CurrancyCodeActual")
        var currancyCodeActual: String = "",
        @SerializedName("CurrancyCodeLedger")
        var currancyCodeLedger: String = "",
        @SerializedName("fpTransactionId")
        var fpTransactionId: String = "",
        @SerializedName("IIN")
        var iIN: String = "",
        @SerializedName("miniStatement")
        var miniStatement: ArrayList<MiniStatement> = arrayListOf(),
        @SerializedName("paidAmount")
        var paidAmount: String = "",
        @SerializedName("RRN")
        var rRN: String = "",
        @SerializedName("ResponseCode")
        var responseCode: String = "",
        @SerializedName("RetailerTxnId")
        var retailerTxnId: String = "",
        @SerializedName("STAN")
        var sTAN: String = "",
        @SerializedName("Status")
        var status: String = "",
        @SerializedName("TerminalId")
        var terminalId: String = "",
        @SerializedName("transactionStatus")
        var transactionStatus: String = "",
        @SerializedName("TxnAmount")
        var txnAmount: String = "",
        @SerializedName("txnCharge")
        var txnCharge: String = "",
        @SerializedName("txnDate")
        var txnDate: String = "",
        @SerializedName("UIDAIAuthenticationCode")
        var uIDAIAuthenticationCode: String = ""
    ) {
        // Gson fills miniStatement with these rows in JSON array order, and a missing array leaves
        // an empty list.
        data class MiniStatement(
            @SerializedName("amount")
            var amount: String = "",
            @SerializedName("date")
            var date: String = "",
            @SerializedName("narration")
            var narration: String = "",
            @SerializedName("txnType")
            var txnType: String = ""
        )
    }
}
