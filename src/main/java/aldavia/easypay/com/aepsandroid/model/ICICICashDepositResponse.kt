/*
 * Holds the JSON reply to a cash deposit as plain fields that Gson fills by the exact key in each
 * @SerializedName, whose casing differs from key to key. Each value except Status stays a String,
 * so amounts, codes and indicators arrive as text and are not parsed here. Being Serializable, a
 * filled object can be put in an Android Intent extra or Bundle and passed between screens.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The implicit no-arg constructor lets Gson run these initializers, so a key absent from the reply
 * leaves its field as "" (or 0 for Status).
 */
class ICICICashDepositResponse : Serializable {
    @SerializedName("TerminalId")
    var TerminalId = ""

    @SerializedName("STAN")
    var STAN = ""

    @SerializedName("bankRrn")
    var bankRrn = ""

    @SerializedName("fpRrn")
    var fpRrn = ""

    /**
     * Balance data comes in three parallel sets of amount, account type, balance type, currency
     * code and indicator: unsuffixed, Ledger and Actual.
     */
    @SerializedName("BalanceAmount")
    var BalanceAmount = ""

    @SerializedName("BalanceAmountLedger")
    var BalanceAmountLedger = ""

    @SerializedName("AccountTypeActual")
    var AccountTypeActual = ""

    @SerializedName("paidAmount")
    var paidAmount = ""

    @SerializedName("bankName")
    var bankName = ""

    @SerializedName("transactionStatus")
    var transactionStatus = ""

    @SerializedName("BalanceAmountActual")
    var BalanceAmountActual = ""

    @SerializedName("UIDAIAuthenticationCode")
    var UIDAIAuthenticationCode = ""

    @SerializedName("IIN")
    var IIN = ""

    @SerializedName("ResponseCode")
    var ResponseCode = ""

    @SerializedName("AccountType")
    var AccountType = ""

    @SerializedName("BalanceType")
    var BalanceType = ""

    @SerializedName("CurrancyCode")
    var CurrancyCode = ""

    @SerializedName("BalanceIndicator")
    var BalanceIndicator = ""

    @SerializedName("AccountTypeLedger")
    var AccountTypeLedger = ""

    @SerializedName("BalanceTypeLedger")
    var BalanceTypeLedger = ""

    @SerializedName("CurrancyCodeLedger")
    var CurrancyCodeLedger = ""

    @SerializedName("BalanceIndicatorLedger")
    var BalanceIndicatorLedger = ""

    @SerializedName("BalanceTypeActual")
    var BalanceTypeActual = ""

    @SerializedName("CurrancyCodeActual")
    var CurrancyCodeActual = ""

    @SerializedName("BalanceIndicatorActual")
    var BalanceIndicatorActual = ""

    /**
     * The only numeric field, nullable and defaulting to 0 when the key is absent.
     */
    @SerializedName("Status")
    var Status: Int ?= 0

    @SerializedName("RetailerTxnId")
    var RetailerTxnId = ""

    @SerializedName("txnCharge")
    var txnCharge = ""
}
