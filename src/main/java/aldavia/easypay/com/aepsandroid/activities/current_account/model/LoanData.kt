/*
 * Holds a loan status, note and drawable image, each with a default so missing JSON fields keep a
 * value.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.model

import aldavia.easypay.com.aepsandroid.R
import com.google.gson.annotations.SerializedName

/**
 * imageUrl holds a drawable resource id.
 */
data class LoanData(
    @field:SerializedName("loanStatus")
    var loanStatus: String = "",
    @field:SerializedName("note")
    var note: String = "",
    @field:SerializedName("image")
    var imageUrl: Int = R.drawable.ic_view_statement_current_account

)
