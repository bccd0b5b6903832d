/*
 * Holds one transaction record with credit-side and debit-side account details, reference numbers,
 * status, date and amount, filled by Gson from upper-snake-case JSON keys through @SerializedName
 * on each backing field. Every value, amount and date included, is a nullable String defaulting to
 * null, so missing keys stay null and nothing is parsed here.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization, and as a data class its equals,
 * hashCode, toString and copy cover all thirteen constructor properties.
 */
data class Statements(

    @field:SerializedName("CR_ACCOUNT_NAME")
    var CRACCOUNTNAME: String? = null,

    @field:SerializedName("CR_BANK_NAME")
    var CRBANKNAME: String? = null,

    @field:SerializedName("CR_ACCOUNT_NO")
    var CRACCOUNTNO: String? = null,

    @field:SerializedName("DR_ACCOUNT_NAME")
    var DRACCOUNTNAME: String? = null,

    @field:SerializedName("DR_IFSC")
    var DRIFSC: String? = null,

    @field:SerializedName("DR_BANK_ID")
    var DRBANKID: String? = null,

    @field:SerializedName("DR_ACCOUNT_NO")
    var DRACCOUNTNO: String? = null,

    @field:SerializedName("TXN_TAG")
    var TXNTAG: String? = null,

    @field:SerializedName("CHAN_TXN_REFNO")
    var CHANTXNREFNO: String? = null,

    @field:SerializedName("STATUS")
    var STATUS: String? = null,

    @field:SerializedName("TRANSACTION_DATE")
    var TRANSACTIONDATE: String? = null,

    @field:SerializedName("TRANSACTION_AMOUNT")
    var TRANSACTIONAMOUNT: String? = null,

    @field:SerializedName("TXN_REFNO")
    var TXNREFNO: String? = null
) : Serializable
