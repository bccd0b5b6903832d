/*
 * Logs an agent in through HomePage, then taps each listed tile on the Services page or the
 * business page and records what the app opened. A dialog is dismissed at once so it cannot cover
 * the next tile, and its class is kept. Any other result is cast to the started Intent and turned
 * into its target activity's class.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.activities.deposit.DepositActivity
import aldavia.easypay.com.aepsandroid.activities.recharge.view.activity.PaytmBillActivity
import aldavia.easypay.com.aepsandroid.activities.udyam_registraion.udyam_reg
import aldavia.easypay.com.aepsandroid.dialogs.MVPMakeAepsTransactionDialog
import aldavia.easypay.com.aepsandroid.fragments.HomeFragment
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the logged-in home, each tile of both home pages opens its job's entry screen or dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeTilesTest {
    /**
     * HomePage logs in as this rule's agent.
     */
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun homeTilesOpenTheirEntryScreens() {
        // (page, tile list, tile label) -> what the app opens; the Services tiles are the stand-in's service list
        val expected = mapOf(
            Triple(HomeFragment::class.java, "homeRecycler", "Cash Withdrawal") to MVPMakeAepsTransactionDialog::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Balance Enquiry") to MVPMakeAepsTransactionDialog::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Mini Statement") to AepsActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Aadhaar Pay") to AadhaarPayActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Cash Deposit") to DepositActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Money Transfer") to DMTSenderLoginActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Micro ATM") to MicroAtmActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Bill Payment") to PaytmBillActivity::class.java,
            Triple(HomeFragment::class.java, "homeRecycler", "Mobile Recharge") to PaytmBillActivity::class.java,
            Triple(HomeMVPFragment::class.java, "rvLending", "Udyam aadhaar") to udyam_reg::class.java,
        )
        // With neither slow flag set, login builds each screen as it starts and waits until
        // MainActivity is shown and the agent status is stored.
        val home = HomePage(standIn.agent)
        home.login()
        // The taps run one after another on the same home, in the map's order. Each open dismisses
        // leftover dialogs and waits two emulated seconds before tapping.
        val opened = expected.keys.associateWith { (page, list, label) ->
            when (val it = home.open(label, page, list)) {
                is DialogFragment -> it.also { d -> d.dismiss() }.javaClass
                else -> Class.forName((it as android.content.Intent).component!!.className)
            }
        }
        // Whole maps are compared, so a single wrong tile fails the test, and the message shows
        // every tile's outcome.
        assertEquals(expected, opened)
    }
}
