/*
 * Pairs monthly income as an Int with employment type, named by their JSON keys.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

data class FinanceBasicInfo(
    @SerializedName("netMonthlyIncome")
    var netMonthlyIncome: Int? = null,
    @SerializedName("employmentType")
    var employmentType: String? = null
)
