package aldavia.easypay.com.aepsandroid.entities

/**
 * Sticky EventBus event posted by the web view when the Fundfina loan application finishes;
 * the Fundfina screen closes on it.
 */
data class FundFinaLoanApplied(var status: String = "")
