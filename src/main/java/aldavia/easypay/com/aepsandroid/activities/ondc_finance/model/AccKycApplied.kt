/*
 * Holds one mutable satus string; as a plain class it lacks generated equals.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

class AccKycApplied(
    var satus : String,
)
