package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.fragments.FragmentMicroAtmWalletBalance
import aldavia.easypay.com.aepsandroid.fragments.FragmentMicroAtmWithdrawal
import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.FinoPartnerEndpoints
import com.ralvario.finosdk.activity.MainTransactionActivity
import com.ralvario.finosdk.helpers.device.DeviceConnector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Micro-ATM: the backend's pre-call starts the Fino SDK, the SDK runs against the partner
 * stand-in (card reader stand-in) and its encrypted result comes back into the app's receipt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35]) // a small phone (320x470 dp): the forms scroll to their controls
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class MicroAtmActivityTest {

    @Before
    fun setUp() {
        AepsStandIn.start()
        shadowOf(AepsStandIn.context as Application).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    private fun fill(page: View, amount: String) {
        page.findViewById<EditText>(R.id.inputLayoutMicroAtmAmount).setText(amount)
        page.findViewById<EditText>(R.id.inputLayoutMicroAtmMobileNumber).setText("9123456785")
    }

    /** The micro-ATM screen (from the home page's tile when [fromHome]) with Bluetooth switched on and its pages up. */
    private fun open(fromHome: Boolean): MicroAtmActivity {
        val host = if (!fromHome) Robolectric.buildActivity(MicroAtmActivity::class.java).setup().get()
        else AepsStandIn.home(BackendStandIn.state().agentByMobile(AepsStandIn.AGENT_MOBILE))
            .run { start(open("Micro ATM"), MicroAtmActivity::class.java) }
        val enableBluetooth = AepsStandIn.startedForResult(host) { it.action == android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE }
        shadowOf(host).receiveResult(enableBluetooth, Activity.RESULT_OK, null)
        AepsStandIn.until("withdrawal page") {
            host.supportFragmentManager.fragments.any { it is FragmentMicroAtmWithdrawal && it.view != null }
        }
        return host
    }

    /** Opens the micro-ATM screen, asks for [amount] (the button stays off without one) and runs the SDK with [pinBlock]. */
    private fun withdraw(amount: String, pinBlock: String, fromHome: Boolean = false): Activity {
        val host = open(fromHome)
        val page = host.supportFragmentManager.fragments.first { it is FragmentMicroAtmWithdrawal }.requireView()
        Finger.tap(page.findViewById(R.id.chkTerms))
        fill(page, "")
        assertFalse(page.findViewById<View>(R.id.btnWithdrawAmount).isEnabled)
        fill(page, amount)
        Finger.tap(page.findViewById(R.id.btnWithdrawAmount))
        if (fromHome) { // the amount and mobile boxes, then the terms' tick, then Withdraw
            screenshot(host, "micro-atm-form")
            fun top(id: Int) = IntArray(2).also { page.findViewById<View>(id).getLocationInWindow(it) }[1]
            assertTrue(top(R.id.inputLayoutMicroAtmMobileNumber) < top(R.id.chkTerms) && top(R.id.chkTerms) < top(R.id.btnWithdrawAmount))
        }
        val sdk = AepsStandIn.nextScreen(host, MainTransactionActivity::class.java)
        DeviceConnector.getInstance().insertCard(CARD, "$CARD=28122011", pinBlock)
        return Robolectric.buildActivity(FinoTransactionActivity::class.java, AepsStandIn.throughFinoSdk(host, sdk)).setup().get()
    }

    /** [Page.screenshot] once a tick's animation, which starts as the screen is drawn, has run. */
    private fun screenshot(host: Activity, name: String) {
        Page.screenshot(host.window.decorView, name)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Page.screenshot(host.window.decorView, name)
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun cardWithdrawalFromHomeNeedsAnAmountAndEndsOnTheReceipt() {
        val agent = BackendStandIn.state().agentByMobile(AepsStandIn.AGENT_MOBILE)
        val card = FinoPartnerEndpoints.issueCard(BackendStandIn.state(), CARD, PIN_BLOCK, "607094", 5000.0)
        val receipt = withdraw("2000", PIN_BLOCK, fromHome = true)
        assertEquals(Utils.formatAmount(2000.0), text(receipt, R.id.tvTrnAmount))
        assertEquals("607094XXXXXX9012", text(receipt, R.id.tvTrnAadharNumber))
        // the amount stands under the status, above its status line; each detail under its label
        val lines = Page.lines(receipt.window.decorView)
        Page.screenshot(receipt.window.decorView, "micro-atm-receipt")
        assertEquals(listOf(receipt.getString(R.string.transaction_successful), Utils.formatAmount(2000.0)),
            lines.subList(lines.indexOf(Utils.formatAmount(2000.0)) - 1, lines.indexOf(Utils.formatAmount(2000.0)) + 1))
        assertEquals("607094XXXXXX9012", Page.value(receipt.window.decorView, receipt.getString(R.string.card_number)))
        assertEquals(3000.0, card.account.balance, 0.001)
        assertEquals(2000.0, agent.aepsBalance, 0.001)
    }

    @Test
    fun fingpayWithdrawalGoesThroughTheSdkAndIsBookedFromItsResult() {
        val agent = BackendStandIn.state().agentByMobile(AepsStandIn.AGENT_MOBILE)
        AepsStandIn.bank().agent(agent).fingpayMicroAtm = true
        val host = open(fromHome = true)
        val page = host.supportFragmentManager.fragments.first { it is FragmentMicroAtmWithdrawal }.requireView()
        // an amount under the least: the refusal stands in the window, right under the amount
        Finger.tap(page.findViewById(R.id.chkTerms))
        screenshot(host, "fingpay-form") // a swipe down to the tick: the quick amounts, the tick and Withdraw
        Finger.tap(page.findViewById(R.id.inputLayoutMicroAtmAmount))
        fill(page, "50")
        Page.screenshot(host.window.decorView, "fingpay-small-amount")
        val refusal = page.findViewById<TextView>(R.id.tvAmountE)
        val amount = page.findViewById<View>(R.id.inputLayoutMicroAtmAmount)
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertEquals(host.getString(R.string.enter_min_amount), refusal.text.toString())
        assertEquals(top(amount) + amount.height, top(refusal))
        val seen = android.graphics.Rect()
        assertTrue(refusal.getGlobalVisibleRect(seen) && seen.height() == refusal.height)
        fill(page, "")
        // a quick amount writes the amount it shows
        Finger.tap(page.findViewById(R.id.tvAmount1000))
        Page.screenshot(host.window.decorView, "fingpay-quick-amount")
        assertEquals("1000", page.findViewById<EditText>(R.id.inputLayoutMicroAtmAmount).text.toString())
        Finger.tap(page.findViewById(R.id.btnWithdrawAmount))
        val sdk = AepsStandIn.nextScreen(host, com.fingpay.microatmsdk.MicroAtmLoginScreen::class.java)
        assertEquals(0.0, agent.aepsBalance, 0.001) // nothing is booked before the SDK's result
        val done = Robolectric.buildActivity(com.fingpay.microatmsdk.MicroAtmLoginScreen::class.java, sdk).create().get()
        // the SDK's answer, as it would read for a withdrawal at 00:25 (its stamp is 24-hour)
        val result = shadowOf(done).resultIntent.putExtra("TIME_STAMP", "09/03/2025 00:25:00")
        shadowOf(host).receiveResult(sdk, shadowOf(done).resultCode, result)
        val receipt = Robolectric.buildActivity(FinoTransactionActivity::class.java,
            AepsStandIn.nextScreen(host, FinoTransactionActivity::class.java)).setup().get()
        assertEquals(Utils.formatAmount(1000.0), text(receipt, R.id.tvTrnAmount))
        assertEquals("Sun, 09 Mar 2025, 12:25 AM", text(receipt, R.id.tvTrnDateTime))
        assertEquals(1000.0, agent.aepsBalance, 0.001)
    }

    @Test
    fun aWrongPinEndsOnTheFailedReceiptWithTheBanksMessage() {
        val agent = BackendStandIn.state().agentByMobile(AepsStandIn.AGENT_MOBILE)
        val card = FinoPartnerEndpoints.issueCard(BackendStandIn.state(), CARD, PIN_BLOCK, "607094", 5000.0)
        val receipt = withdraw("2000", "0412FFFFFFFFFFFF")
        assertEquals(receipt.getString(R.string.transaction_failed), text(receipt, R.id.tvTransactionFailed))
        assertEquals("Incorrect PIN.", text(receipt, R.id.tvTrnStatusLine))
        assertEquals(5000.0, card.account.balance, 0.001)
        assertEquals(0.0, agent.aepsBalance, 0.001)
    }

    @Test
    fun balanceEnquiryShowsTheCardsBalanceOnTheReceipt() {
        FinoPartnerEndpoints.issueCard(BackendStandIn.state(), CARD, PIN_BLOCK, "607094", 5000.0)
        val host = open(fromHome = false)
        val tabs = host.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tablayoutAeps)
        Finger.tap(tabs.getTabAt(1)!!.view) // the tab row's Balance info: the row marks it as the page shows
        AepsStandIn.until("balance page") { // the pager slides to it as the screen is drawn
            Page.screenshot(host.window.decorView, "micro-atm-balance")
            host.supportFragmentManager.fragments.firstOrNull { it is FragmentMicroAtmWalletBalance }?.view
                ?.let { IntArray(2).also(it::getLocationInWindow)[0] == 0 } == true
        }
        assertEquals(host.getString(R.string.balance_info), tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
        val page = host.supportFragmentManager.fragments.first { it is FragmentMicroAtmWalletBalance }.requireView()
        page.findViewById<EditText>(R.id.edtMobileNumber).setText("9123456785")
        Finger.tap(page.findViewById(R.id.chkTerms))
        Finger.tap(page.findViewById(R.id.btnCheckBalance))
        screenshot(host, "micro-atm-balance")
        // as on the withdrawal page: the mobile box, then the terms' tick, then Balance
        assertEquals(listOf("9123456785", "Remark", "Terms and conditions", "Terms", "Balance", "Proceed to verify"), Page.lines(page))
        val sdk = AepsStandIn.nextScreen(host, MainTransactionActivity::class.java)
        DeviceConnector.getInstance().insertCard(CARD, "$CARD=28122011", PIN_BLOCK)
        val receipt = Robolectric.buildActivity(FinoTransactionActivity::class.java, AepsStandIn.throughFinoSdk(host, sdk)).setup().get()
        assertEquals(Utils.formatAmount(5000.0), text(receipt, R.id.tvTrnAvailableBal))
    }

    private companion object {
        const val CARD = "6070941234569012"
        const val PIN_BLOCK = "0412AC8D1E2F3B4C"
    }
}
