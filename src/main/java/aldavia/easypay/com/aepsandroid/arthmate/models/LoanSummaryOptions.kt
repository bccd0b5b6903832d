/*
 * Mutable holder for an optional list of Summary items.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

data class LoanSummaryOptions(
    var loanSummary: List<Summary>? = null,
)
