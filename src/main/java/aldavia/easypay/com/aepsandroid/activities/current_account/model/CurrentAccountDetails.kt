/*
 * Holds one current account's customer details, balances, branch data and transfer limits as
 * parsed from JSON by Gson, with each property bound to an upper-case key through @SerializedName.
 * Every constructor parameter has a default, so an instance can be built with no arguments, and
 * any value not set stays an empty string or zero. The class is Serializable, so an instance can
 * go through Java serialization.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Money amounts are Double, while the limits are Long, in four groups (NEFT, IMPS, IFT, RTGS) of
 * per-transaction minimum, per-transaction maximum and per-day maximum. A limit of 0 is the same
 * as an absent key. Properties are var, so they can change after parsing, and data-class equality
 * compares every one of them.
 */
data class CurrentAccountDetails(
        @SerializedName("CUSTOMER_NAME") var CUSTOMER_NAME: String = "",
        @SerializedName("LAST_NAME") var LAST_NAME: String = "",
        @SerializedName("FATHER_NAME") var FATHER_NAME: String = "",
        @SerializedName("EMAIL") var EMAIL: String = "",
        @SerializedName("AVAILABLE_BALANCE") var AVAILABLE_BALANCE: Double = 0.0,
        @SerializedName("CUSTOMER_ID") var CUSTOMER_ID: String = "",
        @SerializedName("BILL_AMOUNT") var BILL_AMOUNT: Double = 0.0,
        @SerializedName("ACCOUNT_OPEN_DATE") var ACCOUNT_OPEN_DATE: String = "",
        @SerializedName("FUTURE_DATED_AMOUNT") var FUTURE_DATED_AMOUNT: Double = 0.0,
        @SerializedName("ORIGINAL_BALANCE") var ORIGINAL_BALANCE: Double = 0.0,
        @SerializedName("BRANCH_NAME") var BRANCH_NAME: String = "",
        @SerializedName("BRANCH_CODE") var BRANCH_CODE: String = "",
        @SerializedName("IFSC") var IFSC: String = "",
        @SerializedName("ACCOUNT_NO") var ACCOUNT_NO: String = "",
        @SerializedName("MASK_ACCOUNT_NO") var MASK_ACCOUNT_NO: String = "",
        @SerializedName("ACCOUNT_CATEGORY") var ACCOUNT_CATEGORY: String = "",
        @SerializedName("BANK_ID") var BANK_ID: String = "",
        @SerializedName("NEFT_PER_TXN_MIN_LIMIT") var NEFT_PER_TXN_MIN_LIMIT: Long = 0,
        @SerializedName("NEFT_PER_TXN_MAX_LIMIT") var NEFT_PER_TXN_MAX_LIMIT: Long = 0,
        @SerializedName("NEFT_PER_DAY_MAX_LIMIT") var NEFT_PER_DAY_MAX_LIMIT: Long = 0,

        @SerializedName("IMPS_PER_TXN_MIN_LIMIT") var IMPS_PER_TXN_MIN_LIMIT: Long = 0,
        @SerializedName("IMPS_PER_TXN_MAX_LIMIT") var IMPS_PER_TXN_MAX_LIMIT: Long = 0,
        @SerializedName("IMPS_PER_DAY_MAX_LIMIT") var IMPS_PER_DAY_MAX_LIMIT: Long = 0,

        @SerializedName("IFT_PER_TXN_MIN_LIMIT") var IFT_PER_TXN_MIN_LIMIT: Long = 0,
        @SerializedName("IFT_PER_TXN_MAX_LIMIT") var IFT_PER_TXN_MAX_LIMIT: Long = 0,
        @SerializedName("IFT_PER_DAY_MAX_LIMIT") var IFT_PER_DAY_MAX_LIMIT: Long = 0,

        @SerializedName("RTGS_PER_TXN_MIN_LIMIT") var RTGS_PER_TXN_MIN_LIMIT: Long = 0,
        @SerializedName("RTGS_PER_TXN_MAX_LIMIT") var RTGS_PER_TXN_MAX_LIMIT: Long = 0,
        @SerializedName("RTGS_PER_DAY_MAX_LIMIT") var RTGS_PER_DAY_MAX_LIMIT: Long = 0
) : Serializable
