package aldavia.easypay.com.aepsandroid.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * DATA of an AEPS / cash-deposit transaction reply, passed to the status screens as the OBJ_TXN
 * extra. Keys as in the AEPS replies (see BankMiniStatementResponse.DATA); the balance comes in
 * plain, Actual and Ledger variants, "NA" when the bank sent none.
 */
data class TransactionEntity(
    @SerializedName("Aadhar") var aadhar: String = "",
    @SerializedName("bankName") var bankName: String = "",
    @SerializedName("BalanceAmount") var balanceAmount: String = "",
    @SerializedName("BalanceAmountActual") var balanceAmountActual: String = "",
    @SerializedName("BalanceAmountLedger") var balanceAmountLedger: String = "",
    @SerializedName("RRN") var rrn: String = "",
    @SerializedName("STAN") var stan: String = "",
    @SerializedName("RetailerTxnId") var retailerTxnId: String = "",
    @SerializedName("TxnAmount") var txnAmount: String = "",
    @SerializedName("txnDate") var txnDate: String = "",
    @SerializedName("COMMISSION_AMOUNT") var COMMISSION_AMOUNT: String = ""
) : Serializable
