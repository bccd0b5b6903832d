package aldavia.easypay.com.aepsandroid.activities.recharge.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.AgentHome
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.PackageSubscriptionActivity
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.common.Preference
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** From the home page, the operator's plans for the agent's number come from the stand-in; a plan paid on the payment page gives the recharge's result. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RechargePlanTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        agent.balance = 100.0
        Preference.savePreference(AepsStandIn.context, "ULAKLJRAEA", "100")
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    private fun plans(): Pair<RecMobileActivity, RecyclerView> {
        val intent = Intent(AepsStandIn.context, RecMobileActivity::class.java)
            .putExtra("naam", "").putExtra("number", "9876543210")
            .putExtra("operator", "Airtel").putExtra("operator_circle", "Maharashtra")
            .putExtra("operator_ID", "1").putExtra("epBillerCode", "PAYSP_AIRTEL11_BBPS")
            .putExtra("IMAGE_URL", "") // as the recharge page passes it (the operator logo)
        val screen = Robolectric.buildActivity(RecMobileActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_recmobileActivity)
        AepsStandIn.until("plans") { (list.adapter?.itemCount ?: 0) == 6 && list.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return screen to list
    }

    private fun tap(list: RecyclerView, amount: String) {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i) // the agent scrolls the list to the plan
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (row.findViewById<TextView>(R.id.rec_amount)?.text?.toString() == "₹ $amount") {
                Finger.tap(row.findViewById(R.id.rec_linearLayout4)) // the plan's row, where its words are
                return
            }
        }
        throw AssertionError("no plan of Rs $amount on screen")
    }

    @Test
    fun planWithinTheBalanceIsPaidOnThePaymentPage() {
        // From the home page: Bill Payment, the agent's own number (its operator and circle looked up).
        val home = AgentHome(agent)
        val bills = home.start(home.page.open("Bill Payment"), PaytmBillActivity::class.java)
        AepsStandIn.until("own number") { bills.findViewById<TextView>(R.id.my_contact_number).text.toString() == agent.mobile } // the lookup of the own number answered (the field is empty till then)
        bills.findViewById<android.view.View>(R.id.cvParent).performClick()
        val screen = home.start(AepsStandIn.nextScreen(bills, RecMobileActivity::class.java), RecMobileActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_recmobileActivity)
        AepsStandIn.until("plans") { (list.adapter?.itemCount ?: 0) == 6 && list.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Preference.savePreference(AepsStandIn.context, "ULAKLJRAEA", "100")
        // the search box over the whole list, each plan once (the plan tabs' pages show once a search is cleared)
        Finger.screenshot(screen.window.decorView, "recharge-plans")
        assertTrue(screen.findViewById<android.view.View>(R.id.search_plan).isShown)
        assertTrue(!screen.findViewById<android.view.View>(R.id.view_pager).isShown && list.height > list.rootView.height / 2)
        tap(list, "10")
        // The payment page pays the plan from the wallet; the recharge's result follows.
        val pay = home.start(AepsStandIn.nextScreen(screen, PackageSubscriptionActivity::class.java), PackageSubscriptionActivity::class.java)
        home.pause()
        shadowOf(pay).clearNextStartedActivities() // permission requests the earlier screens made
        // the plan's amount under its words on the first screen, no line of a view's id words
        val payPage = pay.window.decorView
        Page.screenshot(payPage, "recharge-payment")
        assertEquals("₹ 10", Page.value(payPage, "Total amount"))
        assertTrue(android.graphics.Rect().let { pay.findViewById<TextView>(R.id.tvAmount).getGlobalVisibleRect(it) && it.bottom < payPage.height / 2 })
        assertTrue(Page.lines(payPage).toString(), Page.lines(payPage).none { it in listOf("Description one", "Error", "Note", "Pay details", "UPI") })
        pay.findViewById<android.view.View>(R.id.btnProceed).performClick()
        val result = home.start(AepsStandIn.nextScreen(pay, RechargeSuccessAvtivty::class.java), RechargeSuccessAvtivty::class.java)
        assertEquals("Recharge successful", result.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("₹ 10", result.findViewById<TextView>(R.id.tvAmount).text.toString())
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)),
            result.findViewById<TextView>(R.id.tvTransDate).text.toString())
        // each value under its own label, and the complaint link in words
        val page = result.window.decorView
        Finger.screenshot(page, "recharge-receipt")
        assertEquals(agent.mobile, PageText.after(page, "Mobile number"))
        assertEquals(result.findViewById<TextView>(R.id.tvOrderid).text.toString(), PageText.after(page, "Order ID"))
        assertTrue(PageText.lines(page).none { it.endsWith(" title") || it.endsWith(" rec") })
        assertTrue("Problem with this transaction? Raise a complaint" in PageText.lines(page))
        assertEquals(90.0, agent.balance, 0.001)
        assertEquals("RECHARGE", agent.transactions.last().st)
        // back on the bills page, the recharge heads its history: the number, then its operator and amount, then its tap in words
        val again = home.start(home.page.open("Bill Payment"), PaytmBillActivity::class.java)
        val history = again.findViewById<RecyclerView>(R.id.rv_rechargeHistory)
        AepsStandIn.until("recharge history") { history.childCount > 0 }
        Page.screenshot(again.window.decorView, "recharge-history")
        val row = Page.lines(history.getChildAt(0))
        assertEquals(row.toString(), listOf(agent.mobile, "Recharge again"), listOf(row.first(), row.last()))
        assertTrue(row[1], row[1].startsWith(agent.transactions.last().details["BILLER_NAME"] + " recharge of \u20b9 10 "))
    }

    @Test
    fun mobileRechargeTileLooksUpATypedNumbersOperatorForItsPlans() {
        val home = AgentHome(agent)
        val intro = home.start(home.page.open("Mobile Recharge"), PaytmBillActivity::class.java)
        AepsStandIn.until("own number") { intro.findViewById<TextView>(R.id.my_contact_number).text.toString() == agent.mobile } // the lookup of the own number answered (the field is empty till then)
        intro.findViewById<android.widget.EditText>(R.id.ed_mobile_bill1).setText("9123456780")
        val next = AepsStandIn.nextScreen(intro, RecMobileActivity::class.java)
        // the agent starts a search before the plans have come (the stand-in holds its answer meanwhile)
        val screen = synchronized(backend.BackendStandIn.state()) {
            home.start(next, RecMobileActivity::class.java).also {
                Finger.tap(it.findViewById(R.id.search_plan))
                it.findViewById<android.widget.EditText>(R.id.search_plan).setText("99")
            }
        }
        assertEquals("9123456780", screen.findViewById<TextView>(R.id.set_number).text.toString())
        assertEquals("Jio - Delhi NCR", screen.findViewById<TextView>(R.id.mobile_operator).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.rv_recmobileActivity)
        AepsStandIn.until("plans") { (list.adapter?.itemCount ?: 0) == 6 }
        // a search that finds no plan says so in words
        Finger.tap(screen.findViewById(R.id.search_plan))
        screen.findViewById<android.widget.EditText>(R.id.search_plan).setText("99999")
        shadowOf(Looper.getMainLooper()).idle()
        val empty = screen.findViewById<TextView>(R.id.emptyMsg_txtView)
        assertTrue(empty.isShown)
        assertEquals("No plan matches your search", empty.text.toString())
    }

    @Test
    fun planAboveTheWalletBalanceShowsTheAppsAlert() {
        val (screen, list) = plans()
        tap(list, "199")
        val dialog = AepsStandIn.dialog(R.id.tvMessage)
        val message = dialog.findViewById<TextView>(R.id.tvMessage).text.toString()
        assertTrue(message, message.startsWith("Insufficient balance in Main Wallet"))
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun planTabsShowTheirPlansAgainWhenTheScreenTurns() {
        val home = AgentHome(agent)
        val bills = home.start(home.page.open("Bill Payment"), PaytmBillActivity::class.java)
        AepsStandIn.until("own number") { bills.findViewById<TextView>(R.id.my_contact_number).text.toString() == agent.mobile }
        bills.findViewById<android.view.View>(R.id.cvParent).performClick()
        var screen = Robolectric.buildActivity(RecMobileActivity::class.java, AepsStandIn.nextScreen(bills, RecMobileActivity::class.java)).setup()
        AepsStandIn.until("plans") { (screen.get().findViewById<RecyclerView>(R.id.rv_recmobileActivity).adapter?.itemCount ?: 0) == 6 }
        // a search typed and cleared shows the plan tabs' pages
        Finger.tap(screen.get().findViewById(R.id.search_plan))
        screen.get().findViewById<android.widget.EditText>(R.id.search_plan).setText("1")
        screen.get().findViewById<android.widget.EditText>(R.id.search_plan).setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fun page() = Page.lines(screen.get().findViewById(R.id.view_pager))
        val before = page()
        assertTrue(before.toString(), before.any { it.startsWith("₹ ") })
        // The phone turns: the tab's page shows the same plans on the screen built anew.
        screen = screen.recreate()
        AepsStandIn.until("plans again") { (screen.get().findViewById<RecyclerView>(R.id.rv_recmobileActivity).adapter?.itemCount ?: 0) == 6 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Finger.screenshot(screen.get().window.decorView, "recharge-plans-turned")
        assertEquals(before, page())
    }
}
