package com.easypay.com.aepsandroid.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a Khatabook customer's ledger: DR (the customer owes, a sale) or CR (a payment /
 * purchase), its amount as text, date, remark and the attached bill image.
 */
data class KhataCustomerWallet(
    @SerializedName("txnType") var txnType: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("txnDate") var txnDate: String? = null,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("filePath") var filePath: String? = null
)
