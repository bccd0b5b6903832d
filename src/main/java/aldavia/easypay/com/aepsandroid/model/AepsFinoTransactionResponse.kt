/*
 * Holds one transaction reply decoded by Gson, with each property bound to the JSON key named in
 * its SerializedName annotation. Both amount fields stay nullable, while every other field is a
 * non-null string.
 */
package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave the empty-string defaults in place.
 */
data class AepsFinoTransactionResponse(
    @SerializedName("AvailableBalance") var availableBalance: String? = null,
    @SerializedName("Amount") var amount: String? = null,
    @SerializedName("AdhaarNo") var adhaarNo:String="",
    @SerializedName("CardNumber") var cardNumber:String="",
    @SerializedName("TransactionDatetime") var transactionDatetime:String="",
    @SerializedName("TxnTime") var txnTime:String="",
    @SerializedName("TxnDate") var txnDate:String="",
    @SerializedName("BankName") var BankName:String="",
    @SerializedName("RRN") var RRN:String="",
    @SerializedName("Status") var Status:String="",
    @SerializedName("CustomerMobile") var CustomerMobile:String="",
    @SerializedName("LedgerBalance") var LedgerBalance:String=""

)
