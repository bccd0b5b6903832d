/*
 * Data class holding a single mutable status string named satus.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

data class AccAggrApplied(
    var satus : String,
)
