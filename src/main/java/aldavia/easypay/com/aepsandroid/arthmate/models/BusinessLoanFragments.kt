/*
 * Pairs each loan step with a position index and a string resource id used as its title.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import aldavia.easypay.com.aepsandroid.R

enum class BusinessLoanFragments(val position: Int, val title: Int) {
    LOAN_AMOUNT_FRA(0, R.string.apply_business_loan),
    TENURE_FRAGMENT(1, R.string.apply_business_loan),
    LOAN_PURPOSE_FR(2, R.string.loan_details)
}
