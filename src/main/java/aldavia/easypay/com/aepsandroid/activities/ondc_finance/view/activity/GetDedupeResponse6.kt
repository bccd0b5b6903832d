/*
 * Does the same as the "urlforeNACH" handler, except that the redirect URL goes under the
 * "eNACHURLLoanAgg" extra. It opens WebviewActivity, stops dedupe polling and closes the given
 * dialog.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.helper.StepsDialogManager
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCDedupeResponse

import android.app.Dialog
import android.content.Intent

import kotlin.jvm.internal.Lambda

internal class GetDedupeResponse6(private val result: ONDCDedupeResponse,  private val  showLoanOffer: ShowLoanOffer) :
    Lambda<Unit>(1),
    Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        // If dATA is null, the safe call yields null and the extra is stored as null.
        val urlEnach = result.dATA?.redirectUrl
        val nextScreen = Intent(showLoanOffer, WebviewActivity::class.java)
        nextScreen.putExtra("eNACHURLLoanAgg", urlEnach)
        showLoanOffer.startActivity(nextScreen)
        showLoanOffer.isApiCallScheduled=false
        // Clearing the flag and removing the queued runnable together ensure that no later dedupe
        // call starts after leaving.
        showLoanOffer.handler.removeCallbacks(showLoanOffer.apiCallRunnable)
        StepsDialogManager(showLoanOffer).closeFullScreenDialog(dialog)
    }
}
