/*
 * Data class wrapping one mutable satus string, compared by value.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

data class AccLoanAggApplied(
    var satus : String,
)
