/*
 * Pairs an integer amount and tenure; Gson by default omits a null field.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

data class LoanRequest(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("tenure")
    var tenure: Int? = null
)
