/*
 * Gson-mapped pair of IFSC and account number, either null when absent.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

data class BankAccount(
    @SerializedName("ifsc")
    var ifsc: String? = null,
    @SerializedName("accountNumber")
    var accountNumber: String? = null
)
