/*
 * EventBus event carrying a status string; CreditVidyaLoanActivity removes it from sticky storage.
 */
package aldavia.easypay.com.aepsandroid.activities.credit_vidya.model

data class CVLoanApplied(
    var satus: String
)
