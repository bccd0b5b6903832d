/*
 * Holds a transaction reply read by Gson, with one string property for each JSON key, from balance
 * and card details to amount and status.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts stay strings. Because every parameter has a default, a missing key reads as an empty
 * string, not null.
 */
data class FinoTransactionResponse(
        @SerializedName("AvailableBalance") var availableBalance: String = "",
        @SerializedName("CardNumber") var cardNumber: String = "",
        @SerializedName("RRN") var rRN: String = "",
        @SerializedName("bankName") var bankName: String = "",
        @SerializedName("TerminalID") var terminalID: String = "",
        @SerializedName("TransactionDatetime") var transactionDatetime: String = "",
        @SerializedName("TxnAmt") var txnAmt: String = "",
        @SerializedName("TxnStatus") var txnStatus: String = "",
        @SerializedName("BalanceEnquiryStatus") var balanceEnquiryStatus: String = ""
)
