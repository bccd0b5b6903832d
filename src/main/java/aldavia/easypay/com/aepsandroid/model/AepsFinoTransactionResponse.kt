package aldavia.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

data class AepsFinoTransactionResponse(
    @SerializedName("AvailableBalance") var availableBalance: String? = null,
    @SerializedName("Amount") var amount: String? = null,
    @SerializedName("AdhaarNo") var AdhaarNo:String="",
    @SerializedName("CardNumber") var CardNumber:String="",
    @SerializedName("TransactionDatetime") var TransactionDatetime:String="",
    @SerializedName("TxnTime") var TxnTime:String="",
    @SerializedName("TxnDate") var TxnDate:String="",
    @SerializedName("BankName") var BankName:String="",
    @SerializedName("RRN") var RRN:String="",
    @SerializedName("Status") var Status:String="",
    @SerializedName("CustomerMobile") var CustomerMobile:String="",
    @SerializedName("LedgerBalance") var LedgerBalance:String=""

)
