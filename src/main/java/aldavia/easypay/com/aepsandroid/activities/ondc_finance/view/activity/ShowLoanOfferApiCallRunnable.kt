/*
 * Runs one dedupe API call for the offer id saved under the "userselectId" preference, but only
 * while the screen's isApiCallScheduled flag is set.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp

class ShowLoanOfferApiCallRunnable(private val showLoanOffer: ShowLoanOffer) : Runnable {
    override fun run() {
        if (showLoanOffer.isApiCallScheduled) {
            showLoanOffer.presenter?.callONDCDedupeApi(SharedPreferenceApp.getNormalStringPreference(showLoanOffer,"userselectId"))
        }
    }
}
