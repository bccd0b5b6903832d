/*
 * Walks digital gold from the home page's Others tile through DigiGoldActivity: a zero-amount
 * refusal, buying 1 g, the receipt, the locker figures, the transactions list with details and
 * invoice, then a sale and the sold row under the Sell tab. setUp starts LoanStandIn with the gold
 * flag set, funds the wallet and registers a GoldAccount, so the intro is skipped. Each screen
 * hands over through a started intent or a fragment placed in a container. The test polls with
 * AepsStandIn.until and uses pause to get past the app's repeated-tap guard. The backend's locker
 * and agent balance are read for the checks.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.BuyGoldFragment
import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.DGTransactionDetailsFragment
import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.GoldInvoiceFragment
import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.SellGoldFragment
import aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments.DigiGoldDashboardFragment
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldActivity
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldTransactionsActivity
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.RegistrationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the home page's Digi gold tile, the gold dashboard locks a rate block; a zero amount
 * shows the app's own error, buying 1 g through the buy screen moves wallet money into the locker,
 * the bought row of the gold transactions opens its details and its invoice, and selling ₹100 of it
 * through the sell screen takes gold out of the locker and money back; the sold row, under the
 * transactions' Sell tab, opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DigiGoldTest {
    /**
     * Set in setUp. Its balance shows the money paid out and received back.
     */
    private lateinit var agent: backend.BackendState.Agent

    /**
     * Runs before each test, so every test starts with a funded, registered agent.
     */
    @Before
    fun setUp() {
        // The status response's isDigiGold flag is what makes the Digi gold tile appear on the
        // business page.
        agent = LoanStandIn.start(AgentStatusCheckResponse().apply { dATA.objectData.isDigiGold = true })
        // 10_000.0 is the starting point for working out what the purchase cost.
        agent.balance = 10_000.0
        // registered for gold beforehand, as the intro screen leaves it (register-agent, PREF_AGENT_DIGIGOLD)
        RegistrationEndpoints.state(BackendStandIn.state()).gold[agent.agentId] = RegistrationEndpoints.GoldAccount("400001")
        // The agent id saved under PREF_AGENT_DIGIGOLD, alongside the GoldAccount, marks the agent
        // as registered.
        Preference.savePreference(AepsStandIn.context, "PREF_AGENT_DIGIGOLD", agent.agentId.toString())
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun goldBoughtAndSoldChangesTheLocker() {
        val home = HomePage(agent)
        home.login()
        // Drains every activity the login started, so the later nextScreen calls see only the ones
        // this test starts.
        while (org.robolectric.Shadows.shadowOf(home.home).nextStartedActivity != null) Unit // what the login left started
        // the Others row's first tile as the business page shows it once the agent's status has come
        val pages = home.home.supportFragmentManager.fragments.first { it is TabFragment }
        val business = pages.childFragmentManager.fragments.first { it is HomeMVPFragment }.requireView()
        // The first child of the Others list. The next line checks that it is the gold tile.
        val gold = business.findViewById<RecyclerView>(R.id.rvOthers).getChildAt(0)
        assertEquals("Digi gold", gold.findViewById<TextView>(R.id.txtTitle).text.toString())
        Finger.tap(gold)
        val screen = home.start(AepsStandIn.nextScreen(home.home, DigiGoldActivity::class.java), DigiGoldActivity::class.java)
        val dashboard = screen.supportFragmentManager.findFragmentById(R.id.clAll) as DigiGoldDashboardFragment
        // blockId is filled once the dashboard has locked a rate block, which buying needs.
        AepsStandIn.until("rate block") { dashboard.blockId.isNotEmpty() }
        val view = dashboard.requireView()

        pause()
        // Buy now and Sell as buttons, the locker in words; no second amount and grams boxes, no id words
        Page.screenshot(screen.window.decorView, "gold-dashboard")
        val words = Page.lines(screen.window.decorView)
        assertTrue(words.toString(), words.containsAll(listOf("Buy now", "Sell", "Locker", "Open or close locker"))
            && listOf("Front", "Dash", "Time remaining").none { it in words } && !view.findViewById<View>(R.id.tilGrams).isShown)
        // The rupee sign followed by 0 makes a zero amount.
        view.findViewById<EditText>(R.id.etAmount).setText(screen.getString(R.string.rupee_symbol) + "0")
        view.findViewById<View>(R.id.btnBuyNow).performClick()
        val refusal = view.findViewById<TextView>(R.id.tvError)
        // The refusal text as the app spells it.
        assertEquals("*Amount & grams should be grater than 0", refusal.text.toString())
        // the refusal right under the amount box it speaks of, whole on the screen
        Page.screenshot(screen.window.decorView, "gold-zero-amount")
        val lines = Page.lines(screen.window.decorView)
        // The refusal must be the line right after the amount box's text.
        assertEquals(lines.toString(), refusal.text.toString(), lines[lines.indexOf(view.findViewById<EditText>(R.id.etAmount).text.toString()) + 1])
        // getGlobalVisibleRect returning true with a height equal to the view's own height means
        // the refusal is not clipped.
        assertTrue(android.graphics.Rect().let { refusal.getGlobalVisibleRect(it) && it.height() == refusal.height })

        // A grams preset; the locker is expected to hold 1.0 g after buying.
        view.findViewById<View>(R.id.tvGram1).performClick()
        pause() // the app ignores a second tap within a second
        view.findViewById<View>(R.id.btnBuyNow).performClick()
        AepsStandIn.until("buy screen") { screen.supportFragmentManager.findFragmentById(R.id.clAll) is BuyGoldFragment }
        val buy = screen.supportFragmentManager.findFragmentById(R.id.clAll) as BuyGoldFragment
        AepsStandIn.until("buy screen shown") { buy.view != null }
        pause()
        buy.requireView().findViewById<View>(R.id.btnProceed).performClick()
        // Queried fresh each time, because the bottom sheet is added after the tap.
        fun confirm() = screen.supportFragmentManager.fragments.filterIsInstance<MVPBottomsheetDialog>().firstOrNull()
        AepsStandIn.until("confirmation") { confirm()?.view != null }
        // btn1 is the sheet's confirming button.
        confirm()!!.requireView().findViewById<View>(R.id.btn1).performClick()
        // The same GoldAccount instance registered in setUp, which the backend updates in place.
        val locker = RegistrationEndpoints.state(BackendStandIn.state()).gold[agent.agentId]!!
        AepsStandIn.until("gold bought") { synchronized(BackendStandIn.state()) { locker.grams > 0 } } // booked under the stand-in's lock
        assertEquals(1.0, locker.grams, 1e-9)
        // What the purchase cost. If the wallet dropped to 9000.0, for example, paid is 1000.0,
        // and the receipt must read the rupee sign followed by 1000.0, as Kotlin prints a Double.
        val paid = 10_000.0 - agent.balance
        assertEquals(true, paid > 0)

        // The receipt's "go to dashboard" opens a fresh gold screen; its Sell button the sell screen.
        AepsStandIn.until("buy receipt") { (screen.supportFragmentManager.findFragmentById(R.id.clAll) as? DGTransactionDetailsFragment)?.view != null }
        pause()
        // the receipt says the gold was bought, and what was paid for how much gold, each under its own label
        val receipt = screen.window.decorView
        Finger.screenshot(receipt, "gold-buy-receipt")
        assertEquals(screen.getString(R.string.rupee_symbol) + "$paid Gold bought successfully", PageText.after(receipt, "Payment status"))
        assertEquals(screen.getString(R.string.rupee_symbol) + "$paid", PageText.after(receipt, "Total Paid"))
        // The receipt prints the quantity with four decimals.
        assertEquals("1.0000gm", PageText.after(receipt, "Gold quantity"))
        // The fragment's own details supply the ids the page should show.
        val details = (screen.supportFragmentManager.findFragmentById(R.id.clAll) as DGTransactionDetailsFragment).transactionDetails
        assertEquals(details.merchantTransactionId, PageText.after(receipt, "Order ID"))
        // The buy receipt must not mention selling, a problem, or the toolbar label.
        assertFalse(PageText.lines(receipt).any { it.contains("sell", true) || it == "Problem with transaction" || it == "Toolbar wallet amount" })
        screen.supportFragmentManager.findFragmentById(R.id.clAll)!!.requireView().findViewById<View>(R.id.btnGoToDashBoard).performClick()
        // The tap starts a new DigiGoldActivity, which is built here from the started intent.
        val again = Robolectric.buildActivity(DigiGoldActivity::class.java,
            AepsStandIn.nextScreen(screen, DigiGoldActivity::class.java)).setup().get()
        val dashboard2 = again.supportFragmentManager.findFragmentById(R.id.clAll) as DigiGoldDashboardFragment
        AepsStandIn.until("rate block") { dashboard2.blockId.isNotEmpty() }
        // the locker's gold and values, each under its words, and the live rate over the rate
        val lockerPage = again.window.decorView
        // The locker's figures load after the rate block, so this waits for them too.
        AepsStandIn.until("locker details") { dashboard2.requireView().findViewById<TextView>(R.id.tvLockerBalance).text.isNotEmpty() }
        pause()
        val balance = dashboard2.requireView().findViewById<View>(R.id.rlLockerBalance)
        // With immediate set to true, the parents scroll at once so the locker area is in view for
        // the screenshot.
        balance.requestRectangleOnScreen(android.graphics.Rect(0, 0, balance.width, balance.height), true) // scrolled to, as a person does
        Page.screenshot(lockerPage, "gold-locker")
        val sign = screen.getString(R.string.rupee_symbol)
        // The locker shows 1gm, while the receipt printed 1.0000gm.
        assertEquals("1gm", PageText.after(lockerPage, "Gold in your locker"))
        assertEquals("$sign$paid", PageText.after(lockerPage, "Invested amount"))
        assertTrue(PageText.after(lockerPage, "Current value")!!.startsWith(sign))
        assertTrue(PageText.after(lockerPage, "Live rate")!!.let { it.startsWith(sign) && it.endsWith("/gm") })
        // the bought row of the gold transactions opens its details, and those its invoice
        Finger.tap(dashboard2.requireView().findViewById(R.id.tvTransactions))
        // The transactions screen is built from the intent the tapped link started.
        val list = Robolectric.buildActivity(DigiGoldTransactionsActivity::class.java,
            AepsStandIn.nextScreen(again, DigiGoldTransactionsActivity::class.java)).setup().get()
        // Read again on each call, since the list fills after its data arrives.
        fun row() = list.findViewById<RecyclerView>(R.id.rvBuyTransactions).getChildAt(0)
        AepsStandIn.until("bought row") { row() != null }
        Finger.tap(row())
        // Details and then the invoice replace each other in the same container, so shown()
        // returns whichever is there now.
        fun shown() = list.supportFragmentManager.findFragmentById(R.id.clBuyTransactions)
        AepsStandIn.until("row's details") { (shown() as? DGTransactionDetailsFragment)?.view != null }
        val page = list.window.decorView
        Finger.screenshot(page, "gold-row-details")
        assertEquals(details.merchantTransactionId, PageText.after(page, "Order ID"))
        assertEquals(screen.getString(R.string.rupee_symbol) + "$paid", PageText.after(page, "Total Paid"))
        Finger.tap(shown()!!.requireView().findViewById(R.id.btnDownloadInvoice))
        AepsStandIn.until("invoice") { (shown() as? GoldInvoiceFragment)?.view != null }
        pause()
        Finger.screenshot(page, "gold-invoice")
        // The invoice lists the transaction id, the quantity and the amount, with a space after
        // the rupee sign.
        assertTrue(PageText.lines(page).toString(), PageText.lines(page).containsAll(listOf("Transaction ID : ${details.transactionId}",
            "1.0000gm", screen.getString(R.string.rupee_symbol) + " $paid")))
        // dashboard2 still belongs to the again activity, whose container the sell screen then
        // takes over.
        dashboard2.requireView().findViewById<View>(R.id.btnSell).performClick()
        AepsStandIn.until("sell screen") { (again.supportFragmentManager.findFragmentById(R.id.clAll) as? SellGoldFragment)?.view != null }
        val sell = again.supportFragmentManager.findFragmentById(R.id.clAll) as SellGoldFragment
        // Waits for the exact available-gold text, so the sale starts only after the locker has
        // loaded.
        AepsStandIn.until("locker shown") { sell.requireView().findViewById<TextView>(R.id.tvAvailableGold).text.toString() == "Gold available for selling : 1.0000 gm" }
        // Proceed with no amount: the refusal right under the grams box
        Finger.tap(sell.requireView().findViewById(R.id.btnProceedToSell))
        Page.screenshot(again.window.decorView, "gold-sell-refusal")
        val sellLines = Page.lines(again.window.decorView)
        val grams = sell.requireView().findViewById<EditText>(R.id.etGramsSell).text.toString()
        // The refusal must be the line right after the grams box's text.
        assertEquals(sellLines.toString(), "*Amount should be more than or equal to ₹1", sellLines[sellLines.indexOf(grams) + 1])
        // Taps the tvAmount500 preset to fill an amount before proceeding.
        sell.requireView().findViewById<View>(R.id.tvAmount500).performClick()
        pause()
        Finger.screenshot(again.window.decorView, "gold-sell")
        sell.requireView().findViewById<View>(R.id.btnProceedToSell).performClick()
        fun confirmSell() = again.supportFragmentManager.fragments.filterIsInstance<MVPBottomsheetDialog>().firstOrNull()
        AepsStandIn.until("sell confirmation") { confirmSell()?.view != null }
        confirmSell()!!.requireView().findViewById<View>(R.id.btn1).performClick()
        // Any grams leaving the locker means the sale was booked.
        AepsStandIn.until("gold sold") { locker.grams < 1.0 }
        AepsStandIn.until("sell receipt") { (again.supportFragmentManager.findFragmentById(R.id.clAll) as? DGTransactionDetailsFragment)?.view != null }
        // The wallet is above what was left after buying, so the sale paid money back.
        assertEquals(true, agent.balance > 10_000.0 - paid)

        // the sold row, under the Sell tab of the gold transactions, opens its details (a sale has no invoice)
        val receipt2 = again.supportFragmentManager.findFragmentById(R.id.clAll) as DGTransactionDetailsFragment
        // Keeps the sale's details before leaving, because the receipt fragment goes away with the
        // next tap.
        val sold = receipt2.transactionDetails
        Finger.tap(receipt2.requireView().findViewById(R.id.btnGoToDashBoard))
        // The receipt's dashboard button starts a third DigiGoldActivity.
        val third = Robolectric.buildActivity(DigiGoldActivity::class.java,
            AepsStandIn.nextScreen(again, DigiGoldActivity::class.java)).setup().get()
        val dashboard3 = third.supportFragmentManager.findFragmentById(R.id.clAll) as DigiGoldDashboardFragment
        AepsStandIn.until("rate block") { dashboard3.blockId.isNotEmpty() }
        Finger.tap(dashboard3.requireView().findViewById(R.id.tvTransactions))
        val trades = Robolectric.buildActivity(DigiGoldTransactionsActivity::class.java,
            AepsStandIn.nextScreen(third, DigiGoldTransactionsActivity::class.java)).setup().get()
        // Tab index 1 is the Sell tab; its page holds the sold rows.
        Finger.tap(trades.findViewById<TabLayout>(R.id.tablayout_digi_gold_transactions).getTabAt(1)!!.view)
        fun soldRow() = trades.findViewById<RecyclerView>(R.id.rvSellTransactions)?.getChildAt(0)
        // isShown, not mere presence, because the row must be on the page the pager has slid to.
        AepsStandIn.until("sold row") { soldRow()?.isShown == true }
        pause()
        Finger.screenshot(trades.window.decorView, "gold-sell-tab") // drawn, as the phone draws the pager's slide to the tab's page
        // The date filter defaults to today's transactions.
        assertEquals(screen.getString(R.string.today_s_transactions), PageText.after(trades.window.decorView, "Date filter"))
        Finger.tap(soldRow()!!)
        AepsStandIn.until("sold row's details") {
            (trades.supportFragmentManager.findFragmentById(R.id.clSellTransactions) as? DGTransactionDetailsFragment)?.view != null }
        pause()
        val soldPage = trades.window.decorView
        Finger.screenshot(soldPage, "gold-sold-row-details")
        val rupee = screen.getString(R.string.rupee_symbol)
        // The details show the sale's own total, not the amount paid for the purchase.
        assertEquals("$rupee${sold.totalAmount} Gold sold successfully", PageText.after(soldPage, "Payment status"))
        assertEquals("$rupee${sold.totalAmount}", PageText.after(soldPage, "Total Received"))
        assertEquals(sold.merchantTransactionId, PageText.after(soldPage, "Order ID"))
        assertEquals("${sold.quantity}gm", PageText.after(soldPage, "Gold quantity"))
    }

    /**
     * Advances the main looper by 1100 ms, just over the one second in which the app ignores a
     * second tap, and runs the work due in that time.
     */
    private fun pause() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
}
