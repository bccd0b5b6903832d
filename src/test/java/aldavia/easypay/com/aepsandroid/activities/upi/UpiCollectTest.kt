package aldavia.easypay.com.aepsandroid.activities.upi

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.RechargeWalletActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetUpiCancelTxnDialog
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetUpiDetailAddDialog
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import backend.BackendStandIn
import backend.DmtEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Wallet top-up by UPI collect - the payer's answer, the status check after the timer, the agent's cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpiCollectTest {
    @get:Rule
    val standIn = DmtStandInRule()
    /**
     * A getter, not a stored value, so each read goes to the current backend state.
     */
    private val dmt get() = DmtEndpoints.data(BackendStandIn.state())

    @Before
    fun payer() {
        dmt.upiPayers["ravi@ybl"] = "Ravi Kumar"
    }

    /**
     * Advances the main looper's clock by the given number of seconds, one by default.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun collect() = synchronized(BackendStandIn.state()) { dmt.collects.values.singleOrNull() }

    @Test
    fun paidAfterTheTimerShowsOnStatusCheckAndFillsTheWallet() {
        // Saved before the wallet screen is built. isUPIshow true is the only field this JSON
        // gives.
        SharedPreferenceApp.savePreference(standIn.context, AppConstants.UI.AGENT_APPROVE_STATUS,
            """{"DATA":{"objectData":{"isUPIshow":true}}}""")
        val wallet = Robolectric.buildActivity(RechargeWalletActivity::class.java).setup().get()
        wallet.findViewById<RadioButton>(R.id.rbOnline).isChecked = true
        wallet.findViewById<EditText>(R.id.edtAmount).setText("500")
        idle()
        wallet.findViewById<Button>(R.id.btnRecharge).performClick()
        idle()
        // The UPI sheet is looked up by the tag "open_loan"; the cast fails if that tag holds
        // another fragment.
        val sheet = wallet.supportFragmentManager.findFragmentByTag("open_loan") as BottomsheetUpiDetailAddDialog
        val button = sheet.requireView().findViewById<Button>(R.id.btnProceedVerify)
        sheet.requireView().findViewById<EditText>(R.id.edtUpiId).setText("ravi@ybl")
        idle()
        // offline, the tap sends nothing and verify stays open to a second tap once back online
        val connectivity = wallet.getSystemService(android.net.ConnectivityManager::class.java)
        // The live capabilities are kept so they can be restored after the offline tap.
        val online = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        // Capabilities created empty, with no transport, stand for offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        button.performClick()
        idle()
        // After the offline tap the button stays enabled, so a second tap can still send.
        assertTrue(button.isEnabled)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        button.performClick()
        // The label switching to send_request is the sign that the VPA check answered.
        standIn.idleUntil { button.text == wallet.getString(R.string.send_request) }
        idle()
        // the sheet's heading over the UPI ID, the payer's name under its words; no note line over nothing
        val sheetPage = sheet.dialog!!.window!!.decorView
        Page.screenshot(sheetPage, "upi-collect-sheet")
        assertEquals(listOf("Add existing UPI ID", "ravi@ybl"), PageText.lines(sheetPage).take(2))
        assertEquals("Ravi Kumar", PageText.after(sheetPage, "UPI associated with"))
        assertTrue(PageText.lines(sheetPage).toString(), PageText.lines(sheetPage).none { it.startsWith("Note") })
        button.performClick()
        // The confirm dialog is found by its btnConfirmYes view, and that view is clicked to
        // confirm.
        AepsStandIn.dialog(R.id.btnConfirmYes).findViewById<View>(R.id.btnConfirmYes).performClick()
        val started = AepsStandIn.startedForResult(wallet, UpiPaymentProcessActivity::class.java)
        assertEquals(UpiPaymentProcessActivity::class.java.name, started.component!!.className)

        // The intent captured from startForResult is built into the process screen by hand.
        val process = Robolectric.buildActivity(UpiPaymentProcessActivity::class.java, started).setup().get()
        standIn.idleUntil { collect() != null }
        // Moves the clock five minutes ahead so the timer runs out before the payer answers; the
        // status-check button must then be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        val check = process.findViewById<Button>(R.id.btnContinue)
        assertEquals(View.VISIBLE, check.visibility)
        // The payer pays only after the timer has run out, so the result comes from the status
        // check.
        DmtEndpoints.payerAnswers(BackendStandIn.state(), "ravi@ybl", true)
        check.performClick()
        // The check button is hidden once the status answer has been shown.
        standIn.idleUntil { check.visibility == View.GONE }
        // The view with id tvGst holds the collect's ticket.
        assertEquals(collect()!!.ticket, process.findViewById<TextView>(R.id.tvGst).text.toString())
        // the result page: each value under its own label
        val page = process.window.decorView
        Finger.screenshot(page, "upi-topup-paid")
        assertEquals(collect()!!.ticket, PageText.after(page, "Ticket ID"))
        assertEquals("ravi@ybl", PageText.after(page, "UPI ID"))
        // The expected shape is a three-letter day, a two-digit day of month, a three-letter month
        // and a four-digit year, then anything after the comma.
        assertTrue(PageText.after(page, "Date")!!.matches(Regex("\\w{3}, \\d{2} \\w{3} \\d{4}, .*")))
        // it says the payment came (the timer's earlier fail state is gone) and shows none of the pending page's views
        val lines = PageText.lines(page)
        assertTrue(process.getString(R.string.payment_successful) in lines && lines.none { it.contains("failed", true) })
        // The UPI ID appears once, under its label only.
        assertEquals(1, lines.count { it == "ravi@ybl" })
        assertTrue(lines.none { it in listOf("Timer", "How it works", "Failed note") || it.startsWith("Note") })
        // Back from a paid result gives RESULT_OK, and the balance equals the 500 typed on the
        // wallet screen.
        process.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(process).resultCode)
        assertEquals(500.0, standIn.agent.balance, 0.001)
    }

    @Test
    fun agentCancelsThePendingRequestAndALatePaymentIsRefused() {
        // The amount, the VPA and the timer extras are given directly, which skips the wallet
        // screen and its sheet.
        val process = Robolectric.buildActivity(UpiPaymentProcessActivity::class.java,
            Intent(standIn.context, UpiPaymentProcessActivity::class.java)
                .putExtra(AppConstants.UI.UPI_AMOUNT, "300").putExtra(AppConstants.UI.UPI_VPA_ID, "ravi@ybl")
                .putExtra(AppConstants.UI.UPI_TIMER_TIMER, "5")).setup().get()
        standIn.idleUntil { collect() != null }
        // Back on a pending request opens the cancel sheet under the tag "cancel_upi".
        process.onBackPressed()
        idle()
        val cancel = process.supportFragmentManager.findFragmentByTag("cancel_upi") as BottomsheetUpiCancelTxnDialog
        cancel.requireView().findViewById<View>(R.id.btnCancel).performClick()
        // btnDone becomes visible once the decline has been shown.
        standIn.idleUntil { process.findViewById<View>(R.id.btnDone).visibility == View.VISIBLE }
        idle()
        Page.screenshot(process.window.decorView, "upi-topup-declined") // the failed payment's picture is red, not green
        // The held request answers the decline too; when its answer comes first, transactionError
        // cancels the decline call and no message shows. A message that shows is the decline's.
        ShadowDialog.getShownDialogs().filter { it is DialogAlert && it.isShowing }.forEach {
            assertEquals(process.getString(R.string.transaction_hasbeen_decline),
                it.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        }
        // A payment after the cancel leaves the collect DECLINED.
        DmtEndpoints.payerAnswers(BackendStandIn.state(), "ravi@ybl", true)
        assertEquals("DECLINED", collect()!!.status)
        process.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(process).resultCode)
        // Nothing reaches the wallet, and back gives RESULT_CANCELED.
        assertEquals(0.0, standIn.agent.balance, 0.001)
    }
}
