/*
 * Checks the OTT subscription screen opened from the Services page's tile. setUp gives the agent a
 * balance of 1000 and a name and shop, and registers the OTTSUBSCRIPTION service so the tile
 * appears. The sale test first looks at both tabs in their empty state. It then goes through
 * operator, plan, customer form and status, and checks the wallet debit and how the sold
 * subscription appears in the history. The second test opens each history filter sheet and
 * recreates the activity, then checks that the sheet is shown again. Pages are checked through
 * Page.lines and Page.value, which read labels and values rather than view ids, and screenshots
 * are saved for each state.
 */
package aldavia.easypay.com.aepsandroid.activities.ott_subscription.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.AgentHome
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.dialogs.OttDateSubscriptionFilterDialog
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments.OttBottomsheetHistoryFilterFragment
import backend.BackendStandIn
import backend.BackendState
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments.ChannelListFragment
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments.CustomerDetailsFragment
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments.OttSubscriptionStatusFragment
import aldavia.easypay.com.aepsandroid.activities.ott_subscription.fragments.SubscriptionsHistoryFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Services page's OTT tile opens the OTT screen, which hosts the subscription pages: operator, plan, customer, status; the wallet pays. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class OttActivityTest {
    /**
     * Runs before each test and sets up a new agent in a fresh backend.
     */
    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        // A balance of 1000.0 is what the toolbar wallet shows as ₹1,000.00 and what the debit
        // check subtracts from.
        agent.balance = 1000.0
        // This name and the agent's id make up the "Agent" value on the history page.
        agent.name = "Ravi Kumar"
        agent.shopName = "Ravi Mobile Store"
        // The agent offers OTT subscriptions: the stand-in lists the tile on the Services page.
        BackendStandIn.state().services.add(BackendState.Service(20, "OTTSUBSCRIPTION", "OTT Subscription", ""))
    }

    /**
     * Set in setUp; lateinit, so reading it before setUp runs throws.
     */
    private lateinit var agent: BackendState.Agent

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun subscriptionIsSoldFromTheServicesPage() {
        // AgentHome wraps the agent's home page so tiles can be opened by their title.
        val home = AgentHome(agent)
        // Opens the "OTT Subscription" tile and returns the OttActivity that it started.
        val screen = home.start(home.page.open("OTT Subscription"), OttActivity::class.java)
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tablayout_ott)
        // Two tabs: "New subscription" first, then the history.
        assertEquals(2, tabs.tabCount)
        assertEquals("New subscription", tabs.getTabAt(0)!!.text.toString())
        val operators = screen.findViewById<RecyclerView>(R.id.subscriptions_rv)
        AepsStandIn.until("OTT operators") { (operators.adapter?.itemCount ?: 0) > 0 }
        // Exactly one operator row is expected.
        assertEquals(1, operators.adapter!!.itemCount)
        assertEquals(screen.getString(R.string.ott_subscription),
            screen.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())

        // The operator, its first plan (Rs 149 a month), the customer; the wallet pays.
        AepsStandIn.until("operator row") { operators.childCount > 0 }
        // the operators under their heading, the balance as an amount; no id words
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(screen.window.decorView, "ott-operators")
        val first = aldavia.easypay.com.aepsandroid.activities.Page.lines(screen.window.decorView)
        // No line may begin with the words "Subscriptions title" or "Operator item", so no id-like
        // text reaches the page.
        assertEquals(true, first.none { it.startsWith("Subscriptions title") || it.startsWith("Operator item") })
        // The balance of 1000.0 is shown with the rupee sign, a thousands separator and two
        // decimals.
        assertEquals("\u20b91,000.00", screen.findViewById<TextView>(R.id.tvToolbarWalletAmount).text.toString())
        // the history tab: the shop and the agent under their words, the date filter and Filter (as the passbook's) over where
        // the subscriptions show, no line of a view's id words
        tabs.getTabAt(1)!!.view.performClick()
        // With no subscriptions yet, the history tab shows its empty-state view.
        AepsStandIn.until("the history's answer") { screen.findViewById<android.view.View>(R.id.tvNoSubscriptions).isShown }
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(screen.window.decorView, "ott-history")
        // The history fragment is looked up again on each call, so it always reads the view that
        // is currently attached.
        fun historyPage() = screen.supportFragmentManager.fragments.first { it is SubscriptionsHistoryFragment }.requireView() // the tab's page
        val history = aldavia.easypay.com.aepsandroid.activities.Page.lines(historyPage())
        // The shop name appears as the value under the "Shop name" label.
        assertEquals(agent.shopName, aldavia.easypay.com.aepsandroid.activities.Page.value(historyPage(), "Shop name"))
        // The agent line joins the name and the id, for example "Ravi Kumar(" followed by the id
        // and ")".
        assertEquals("${agent.name}(${agent.agentId})", aldavia.easypay.com.aepsandroid.activities.Page.value(historyPage(), "Agent"))
        // Starting from "Date filter", the next three lines must be "Date filter", "Filter" and
        // "No subscriptions", in that order.
        assertEquals(history.toString(), listOf("Date filter", "Filter", "No subscriptions"), history.dropWhile { it != "Date filter" }.take(3))
        // None of the listed id-like phrases may appear anywhere on the history page.
        assertEquals(history.toString(), true, history.none { it.endsWith("history filter") || it.endsWith(" subs") || it == "Subscribed channels" })
        tabs.getTabAt(0)!!.view.performClick()
        // Runs the pending fragment switch so that the operator list is attached again before its
        // first row is clicked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // The click goes to the operator name inside the first row.
        operators.getChildAt(0).findViewById<android.view.View>(R.id.tvOperatorName).performClick()
        // Returns the view of the latest fragment of the given type, or null; lastOrNull picks the
        // one added most recently.
        fun shown(type: Class<*>) = screen.supportFragmentManager.fragments.lastOrNull { type.isInstance(it) }?.view
        AepsStandIn.until("plans") { (shown(ChannelListFragment::class.java)?.findViewById<RadioGroup>(R.id.rgPlans)?.childCount ?: 0) > 0 }
        val plans = shown(ChannelListFragment::class.java)!!
        // check selects the radio button whose view id is 100 inside the plans group.
        plans.findViewById<RadioGroup>(R.id.rgPlans).check(100)
        plans.findViewById<android.view.View>(R.id.btnProceed).performClick()
        AepsStandIn.until("customer form") { shown(CustomerDetailsFragment::class.java) != null }
        val form = shown(CustomerDetailsFragment::class.java)!!
        form.findViewById<EditText>(R.id.edtName).setText("Asha Verma")
        form.findViewById<EditText>(R.id.edtmobile).setText("9123456780")
        form.findViewById<EditText>(R.id.edtEmail).setText("asha@example.com")
        // Submitting the customer form pays from the wallet and opens the status fragment.
        form.findViewById<android.view.View>(R.id.btnproceed).performClick()
        AepsStandIn.until("subscription status") { shown(OttSubscriptionStatusFragment::class.java) != null }
        assertEquals(screen.getString(R.string.subscription_successful),
            shown(OttSubscriptionStatusFragment::class.java)!!.findViewById<TextView>(R.id.tvStatus).text.toString())
        // the result: its status first, each detail under its label, Ok last; no placeholder words
        val page = shown(OttSubscriptionStatusFragment::class.java)!!
        val lines = aldavia.easypay.com.aepsandroid.activities.Page.lines(page)
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(screen.window.decorView, "ott-status")
        // The "Reference ID" value on the page is the same text as the tvTransId view.
        assertEquals(page.findViewById<TextView>(R.id.tvTransId).text.toString(),
            aldavia.easypay.com.aepsandroid.activities.Page.value(page, "Reference ID"))
        // "Plan duration" must be shown, and no line may end in " title" or be exactly "Req".
        assertEquals(true, lines.contains("Plan duration") && lines.none { it.endsWith(" title") || it == "Req" })
        // The Ok button is the last line on the status page.
        assertEquals(screen.getString(R.string.ok), lines.last())
        // The ledger balance on the page matches the toolbar's wallet text.
        assertEquals(screen.findViewById<TextView>(R.id.tvToolbarWalletAmount).text.toString(),
            aldavia.easypay.com.aepsandroid.activities.Page.value(screen.window.decorView, screen.getString(R.string.ledger_bal)))
        // The last transaction recorded for the agent has the op "OTT".
        assertEquals("OTT", agent.transactions.last().op)
        // The first plan costs 149, so the balance drops from 1000.0 to 851.0, within 0.001.
        assertEquals(1000.0 - 149.0, agent.balance, 0.001)
        // the subscription sold heads My subscriptions, under the filters
        tabs.getTabAt(1)!!.view.performClick()
        // Once a sale exists, the history shows the subscriptions list instead of the empty-state
        // view.
        AepsStandIn.until("the subscription sold") { screen.findViewById<android.view.View>(R.id.llAllSubscriptions).isShown }
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(screen.window.decorView, "ott-history-sold")
        val sold = aldavia.easypay.com.aepsandroid.activities.Page.lines(historyPage())
        // After "Filter", the next line is the "My subscriptions" heading.
        assertEquals(sold.toString(), listOf("Filter", "My subscriptions"), sold.dropWhile { it != "Filter" }.take(2))
    }

    @Test
    fun historyFiltersShowAgainWhenTheScreenTurns() {
        val home = AgentHome(agent)
        // The controller is kept in a var because recreate returns it, and each later read goes
        // through screen.get().
        var screen = org.robolectric.Robolectric.buildActivity(OttActivity::class.java, home.page.open("OTT Subscription") as android.content.Intent).setup()
        // Looks up the history page through the current activity, so it works again after the
        // activity is recreated.
        fun history() = screen.get().supportFragmentManager.fragments.first { it is SubscriptionsHistoryFragment }.requireView()
        // Each filter sheet, open while the phone turns, shows again on the screen built anew.
        for ((button, sheet) in listOf(R.id.tvDateFilter to OttDateSubscriptionFilterDialog::class.java,
                R.id.tvOttTransactionHistoryFilter to OttBottomsheetHistoryFilterFragment::class.java)) {
            // Each pass selects the history tab first, because the screen may have been rebuilt in
            // the previous pass.
            screen.get().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tablayout_ott).getTabAt(1)!!.view.performClick()
            // Waits until the history has loaded, so its filter buttons are present.
            AepsStandIn.until("the history's answer") { screen.get().findViewById<android.view.View>(R.id.tvNoSubscriptions).isShown }
            home.pause()
            // The button must be visible before it is clicked.
            history().findViewById<android.view.View>(button).also { assertEquals(true, it.isShown) }.performClick()
            // Runs the tasks posted by the click so that the sheet is open before the activity is
            // recreated.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            // Recreating the activity stands in for a configuration change such as turning the
            // phone; the controller returned is the one used afterwards.
            screen = screen.recreate()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            // single requires exactly one sheet of this type after recreation, so a missing or
            // duplicated sheet fails the test.
            val shown = screen.get().supportFragmentManager.fragments.filterIsInstance(sheet).single()
            assertEquals(true, shown.dialog!!.isShowing)
            // The sheet is dismissed so that the next pass starts with no sheet open.
            shown.dismiss()
        }
    }
}
