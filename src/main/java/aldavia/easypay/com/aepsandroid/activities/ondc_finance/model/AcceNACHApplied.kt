/*
 * Data class carrying one mutable satus string, with value-based equality.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

data class AcceNACHApplied(
    var satus : String,
)
