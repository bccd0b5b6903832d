/*
 * Callback reporting a bottom sheet's OK tap together with its checkbox state.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract

interface ConsentIn {
    fun onBottomSheetOKButtonClicked(checkboxStatus: Boolean)
}
