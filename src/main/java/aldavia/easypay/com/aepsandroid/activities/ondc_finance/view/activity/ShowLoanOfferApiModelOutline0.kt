package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

/**
 * An empty abstract class with no members and no state.
 */
abstract class ShowLoanOfferApiModelOutline0
