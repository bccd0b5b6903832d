package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import android.content.Intent
import android.widget.EditText
import backend.BackendStandIn
import backend.BillsEndpoints
import backend.BackendState
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import aldavia.easypay.com.aepsandroid.common.Utils

/** From the Services page, a Mobikwik wallet is created for the customer's number with the OTP sent to it, then checked, confirmed and loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MobikwikWalletCreateTest {
    private val customer = "9123456780"
    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        // The agent offers Mobikwik wallet loads: the stand-in lists the tile on the Services page.
        BackendStandIn.state().services.add(BackendState.Service(21, "MOBIKWIK", "Mobikwik Wallet", ""))
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /**
     * Builds the create screen straight from an intent carrying MobileNo and AMOUNT, without the
     * home page; only the empty-name test uses it.
     */
    private fun open(): MobikwikWalletCreateActivity {
        val intent = Intent(AepsStandIn.context, MobikwikWalletCreateActivity::class.java)
            .putExtra("MobileNo", customer).putExtra("AMOUNT", "500")
        return Robolectric.buildActivity(MobikwikWalletCreateActivity::class.java, intent).setup().get()
    }

    /** The Services page's Mobikwik sheet: [mobile] and [amount] typed and submitted. */
    private fun load(home: AgentHome, mobile: String, amount: String): android.app.Dialog {
        home.tapServiceTile("Mobikwik Wallet")
        val sheet = AepsStandIn.dialog(R.id.edtmobile)
        sheet.findViewById<EditText>(R.id.edtmobile).setText(mobile)
        sheet.findViewById<EditText>(R.id.edtAmount).setText(amount)
        // The sheet is returned so callers can read its field errors; with a valid number, Submit
        // leads on either to the create screen or, once a wallet exists, to a confirmation dialog.
        sheet.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        return sheet
    }

    @Test
    fun walletIsCreatedWithTheOtpAndLoaded() {
        agent.balance = 2000.0
        val home = AgentHome(agent)
        // The run block submits the sheet first, so home.started can read the screen it started;
        // home.start then builds that intent into the create screen.
        val screen = home.start(run { load(home, customer, "500"); home.started(home.main) }, MobikwikWalletCreateActivity::class.java)
        screen.findViewById<EditText>(R.id.edtName).setText("Meena Joshi")
        screen.findViewById<EditText>(R.id.edtEmail).setText("meena@example.com")
        screen.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        // The OTP dialog is a fragment tagged "otp", and it only appears after Submit's backend
        // call, hence the wait.
        AepsStandIn.until("OTP dialog") { screen.supportFragmentManager.findFragmentByTag("otp") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("otp") as OTPDialog
        val otp = BillsEndpoints.walletOtp(BackendStandIn.state(), customer)!!
        dialog.requireView().findViewById<EditText>(R.id.varifyotp_edtotp).setText(otp)
        dialog.requireView().findViewById<android.view.View>(R.id.varifyotp_btnsubmit).performClick()
        AepsStandIn.until("wallet created") { screen.isFinishing }
        assertTrue(BillsEndpoints.data(BackendStandIn.state()).wallets.containsKey(customer))

        // With the wallet made, the same sheet checks it; the agent confirms and pays, the receipt shows the order.
        load(home, customer, "500")
        // The dialog is found by its tvMobile view, which only the confirmation shows.
        val confirm = AepsStandIn.dialog(R.id.tvMobile)
        assertEquals(customer, confirm.findViewById<TextView>(R.id.tvMobile).text.toString())
        // the sheet's heading, the number and the amount under their labels, then Pay now
        val sheet = confirm.window!!.decorView
        Page.screenshot(sheet, "mobikwik-paynow")
        assertEquals(listOf("Confirm details", customer, "500"), listOf(Page.lines(sheet).first { it == "Confirm details" },
            Page.value(sheet, "Mobile"), Page.value(sheet, "Amount")))
        assertEquals(false, Page.lines(sheet).contains("Trs"))
        assertEquals(2000.0, agent.balance, 0.001) // nothing is loaded before the agent confirms
        confirm.findViewById<android.view.View>(R.id.btnPayNow).performClick()
        // Pay now starts the summary from the home page, not from the dialog, so the wait is on
        // home.main.
        val summary = home.start(AepsStandIn.nextScreen(home.main, MobikwikSummaryActivity::class.java), MobikwikSummaryActivity::class.java)
        assertEquals(agent.transactions.last().orderId, summary.findViewById<TextView>(R.id.tvOrderNo).text.toString())
        // The receipt reads each amount beside its own label.
        val page = summary.window.decorView
        Page.screenshot(page, "mobikwik-receipt")
        assertEquals(listOf(agent.transactions.last().orderId, Utils.formatAmount("500"), Utils.formatAmount(0.0), Utils.formatAmount("500")),
            listOf("Order number", "Price", "Charges", "Order total").map { Page.value(page, it) })
        // 2000 less the 500 load, with nothing taken for charges, leaves 1500.
        assertEquals(1500.0, agent.balance, 0.001)
    }

    @Test
    fun shortMobileNumberShowsTheAppsOwnError() {
        val home = AgentHome(agent)
        // Five digits: the sheet shows its own error on the mobile field.
        val sheet = load(home, "98765", "500")
        assertEquals(home.main.getString(R.string.please_enter_valid_mobile_number),
            sheet.findViewById<TextInputLayout>(R.id.textInputMobile).error.toString())
        // No started screen shows the short number never reached the create screen.
        assertNull(shadowOf(home.main).nextStartedActivity)
    }

    @Test
    fun emptyNameShowsTheAppsOwnError() {
        val screen = open()
        // Only the email is filled, so the name rule is the one that fails.
        screen.findViewById<EditText>(R.id.edtEmail).setText("meena@example.com")
        screen.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        assertEquals(screen.getString(R.string.please_enter_name),
            screen.findViewById<TextInputLayout>(R.id.inputName).error.toString())
        // No OTP on record shows Submit stopped before asking the backend for one.
        assertNull(BillsEndpoints.walletOtp(BackendStandIn.state(), customer))
    }
}
