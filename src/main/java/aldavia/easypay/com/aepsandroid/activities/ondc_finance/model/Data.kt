/*
 * Wraps the inputParams list of InputParam entries that Gson reads from JSON.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("inputParams")
    val inputParams: List<InputParam>
)
