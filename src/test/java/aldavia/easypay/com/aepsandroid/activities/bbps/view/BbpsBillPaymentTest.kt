package aldavia.easypay.com.aepsandroid.activities.bbps.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.AgentHome
import aldavia.easypay.com.aepsandroid.activities.recharge.view.activity.PaytmBillActivity
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.fragments.HomeFragment
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import aldavia.easypay.com.aepsandroid.common.AppConstants
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** From the home page, a postpaid bill fetched by consumer number and paid from the wallet; the Services page's BBPS categories. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp", shadows = [BbpsBillPaymentTest.PostalCodeGeocoder::class])
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class BbpsBillPaymentTest {
    /** The device's geocoder: the postal code of the agent's location, which the payment sends. */
    @Implements(Geocoder::class)
    class PostalCodeGeocoder {
        /**
         * This replaces Geocoder.getFromLocation under Robolectric. It ignores maxResults and
         * returns either no address or exactly one address at the queried coordinates, with a
         * fixed postal code.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (!addressFound) emptyList() else listOf(Address(Locale.ENGLISH).apply {
                this.latitude = latitude
                this.longitude = longitude
                postalCode = "400001"
            })
    }

    /**
     * Companion state is static, so it outlives each test instance; a test that clears
     * addressFound would leak into the next one if setUp did not set it back.
     */
    companion object {
        /** false: the geocoder knows no address at the agent's location. */
        var addressFound = true
    }

    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        // The reset comes first, so every test begins with a geocoder that finds an address unless
        // the test itself turns that off.
        addressFound = true
        agent = AepsStandIn.start()
        // Every debit assertion below is measured from this starting balance, for example 5000 −
        // 499 = 4501.
        agent.balance = 5000.0
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /**
     * This polls a condition while driving the paused main looper. Each pass advances looper time
     * by 100 ms so posted and delayed UI work runs, then sleeps 5 ms of real time so work on other
     * threads can progress. The 20-second deadline is wall-clock time, and passing it fails the
     * test with the waited-for name.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /**
     * From the home page: Bill Payment, then the postpaid entry (shown to a BBPS-approved agent, as
     * the stored agent status says), and the biller picked from the list.
     */
    private fun openBiller(): StateBillerActivity {
        // The approval status is stored as JSON before the home page is built, because the
        // postpaid entry is shown only to a BBPS-approved agent.
        SharedPreferenceApp.savePreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS,
            """{"DATA":{"objectData":{"isBbpsApproved":true}}}""")
        val home = AgentHome(agent)
        val bills = home.start(home.page.open("Bill Payment"), PaytmBillActivity::class.java)
        home.pause()
        // the page's help reads as a word
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(bills.window.decorView, "bbps-bills")
        val words = aldavia.easypay.com.aepsandroid.activities.Page.lines(bills.window.decorView)
        assertTrue(bills.getString(R.string.help) in words)
        // the agent's own number under its label, the postpaid entry in words; no id words
        assertEquals(agent.mobile, words[words.indexOf("My number") + 1])
        // The strings listed here must not appear on the page; any one of them showing fails the
        // test.
        assertTrue("Pay a postpaid mobile bill" in words && words.none { it in listOf("Contact name", "Post paid", "No recharge history description", "Adt", "My contact number") })
        bills.findViewById<android.view.View>(R.id.tvPostPaid).performClick()
        val screen = home.start(AepsStandIn.nextScreen(bills, StateBillerActivity::class.java), StateBillerActivity::class.java)
        val billers = screen.findViewById<RecyclerView>(R.id.rvBillerList)
        // The wait needs both adapter items and laid-out child views, because getChildAt(0) below
        // returns null until a row is attached.
        until("biller list") { (billers.adapter?.itemCount ?: 0) > 0 && billers.childCount > 0 }
        // One more second of looper time lets pending posts settle before the row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        billers.getChildAt(0).findViewById<android.view.View>(R.id.linearMenu).performClick()
        val details = screen.findViewById<RecyclerView>(R.id.rvBillerDetails)
        // Picking a biller loads its input fields into the details list; the first row is the
        // consumer-number field that callers fill in.
        until("biller details") { (details.adapter?.itemCount ?: 0) > 0 && details.childCount > 0 }
        return screen
    }

    @Test
    fun fetchedBillIsPaidAndTheWalletIsDebited() {
        val screen = openBiller()
        val details = screen.findViewById<RecyclerView>(R.id.rvBillerDetails)
        // Only the first detail row is filled; leaving it empty is the case
        // emptyConsumerNumberShowsTheAppsOwnError checks.
        details.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvBillerDetail).setText("9812345678")
        screen.findViewById<android.view.View>(R.id.btnNext).performClick()
        val fetched = AepsStandIn.nextScreen(screen, ViewBillerActivity::class.java)

        val bill = Robolectric.buildActivity(ViewBillerActivity::class.java, fetched).setup().get()
        // the fetched bill's customer under its label
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(bill.window.decorView, "bbps-fetched-bill")
        // The value read under the label includes the leading ": " exactly as the screen renders
        // it.
        assertEquals(": Kavita Rao", aldavia.easypay.com.aepsandroid.activities.Page.value(bill.window.decorView, "Customer name"))
        assertTrue("Biller detail" !in aldavia.easypay.com.aepsandroid.activities.Page.lines(bill.window.decorView))
        bill.findViewById<android.view.View>(R.id.btnNext).performClick()
        val receipt = AepsStandIn.nextScreen(bill, BbpsTransactionStatusActivity::class.java)
        // The fetched bill's amount is 499, so the wallet must read 5000 − 499 = 4501, within
        // 0.001 for double rounding.
        assertEquals(5000.0 - 499.0, agent.balance, 0.001)
        // The newest transaction recorded for the agent must be the BBPS payment.
        assertEquals("BBPS", agent.transactions.last().op)

        // "Problem with transaction" captures the receipt and opens the complaint with it
        val status = Robolectric.buildActivity(BbpsTransactionStatusActivity::class.java, receipt).setup().get()
        // the receipt reads the amount and "Bill paid successfully" first, each detail under its label, its buttons last
        val page = status.window.decorView
        val lines = aldavia.easypay.com.aepsandroid.activities.Page.lines(page)
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(page, "bbps-receipt")
        // The line right after the shown amount must be the success message.
        assertEquals("Bill paid successfully", lines[lines.indexOf(status.findViewById<TextView>(R.id.tvTrnAmount).text.toString()) + 1])
        assertEquals("9812345678", aldavia.easypay.com.aepsandroid.activities.Page.value(page, status.getString(R.string.service_mobile_number)))
        assertEquals(status.getString(R.string.go_to_dashboard), lines.last())
        assertEquals(true, lines.none { it == "Customer fee" || it == "User commission" })
        val labels = listOf(R.string.service_mobile_number, R.string.category_name, R.string.biller_name,
            R.string.payer_mobile_no, R.string.bbps_ref_id, R.string.bbps_biller_no).map(status::getString)
        // This maps each label to its shown value on the payment receipt; the passbook receipt at
        // the end must produce an equal map.
        val paid = labels.associateWith { aldavia.easypay.com.aepsandroid.activities.Page.value(page, it) }
        // Copy puts the receipt's order id, as shown, on the clipboard
        aldavia.easypay.com.aepsandroid.activities.Finger.tap(status.findViewById(R.id.ivCopy))
        val clip = (status.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
        assertEquals(status.findViewById<TextView>(R.id.tvTrnOrderId).text.toString(), clip?.getItemAt(0)?.text?.toString())
        val problem = status.findViewById<android.view.View>(R.id.tvProblemWithTransaction)
        assertEquals(true, problem.isShown) // on the receipt from the start: its own tap raises the complaint
        problem.performClick()
        val complaint = AepsStandIn.nextScreen(status, aldavia.easypay.com.aepsandroid.activities.ComplaintActivity::class.java)
        // The extra holds a file path, and a length above zero means the captured screen image was
        // written and is not empty.
        assertEquals(true, java.io.File(complaint.getStringExtra(aldavia.easypay.com.aepsandroid.common.AppConstants.UI.SCREEN_TRANSACTION)!!).length() > 0)
        // a reason picked from the BBPS list, the complaint is raised on the receipt's order id
        val form = Robolectric.buildActivity(aldavia.easypay.com.aepsandroid.activities.ComplaintActivity::class.java, complaint).setup().get()
        val reasons = form.findViewById<RecyclerView>(R.id.rvComplaintList)
        until("complaint reasons") { reasons.isShown && reasons.childCount > 0 }
        // each reason is a row as tall as its words: the second one lies in the list beside the first
        assertTrue(reasons.childCount > 1 && reasons.getChildAt(1).bottom <= reasons.height)
        reasons.getChildAt(0).findViewById<android.view.View>(R.id.linearMenu).performClick()
        form.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        // The form finishing is the signal that the complaint request completed.
        until("complaint raised") { form.isFinishing }
        // single() fails unless exactly one ticket exists, so a duplicate or missing complaint
        // also fails here.
        assertEquals(complaint.getStringExtra("order_id"), backend.BillsEndpoints.data(backend.BackendStandIn.state()).tickets.single().getString("orderId"))

        // the passbook's row of the payment opens its receipt with the bill's values, as the payment's receipt showed them
        val shown = AgentHome(agent).page.passbookReceipt().window.decorView
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(shown, "passbook-bbps-receipt")
        // The two maps are compared label by label, so a value missing on either receipt fails
        // with both maps shown.
        assertEquals(paid, labels.associateWith { aldavia.easypay.com.aepsandroid.activities.Page.value(shown, it) })
        assertEquals("9812345678", paid[status.getString(R.string.service_mobile_number)])
    }

    /** The postpaid bill of 9812345678, fetched from the home page. */
    private fun fetchedBill(): ViewBillerActivity {
        // The steps match the first test up to the fetched bill, with consumer number 9812345678,
        // returning the created bill screen.
        val screen = openBiller()
        screen.findViewById<RecyclerView>(R.id.rvBillerDetails).getChildAt(0).findViewById<TextView>(R.id.tvBillerDetail).setText("9812345678")
        screen.findViewById<android.view.View>(R.id.btnNext).performClick()
        return Robolectric.buildActivity(ViewBillerActivity::class.java, AepsStandIn.nextScreen(screen, ViewBillerActivity::class.java)).setup().get()
    }

    @Test
    fun fetchedBillIsPaidWhereTheGeocoderKnowsNoAddress() {
        // The flag is cleared before the bill is fetched and paid, so any geocoder lookup during
        // the flow gets an empty list.
        addressFound = false
        val bill = fetchedBill()
        aldavia.easypay.com.aepsandroid.activities.Finger.tap(bill.findViewById(R.id.btnNext))
        AepsStandIn.nextScreen(bill, BbpsTransactionStatusActivity::class.java)
        // The payment still goes through without a postal code: 5000 − 499 = 4501.
        assertEquals(5000.0 - 499.0, agent.balance, 0.001)
    }

    @Test
    fun amountTypedForABillerTakingAnyAmountIsPaid() {
        // The biller is changed in the backend before the fetch, so the bill screen is built for a
        // biller accepting any amount.
        backend.BillsEndpoints.data(backend.BackendStandIn.state()).biller("AIRT00000NAT01").acceptAdhoc = "Y"
        val bill = fetchedBill()
        bill.findViewById<EditText>(R.id.tvAmount).setText("600")
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(bill.window.decorView, "bbps-any-amount-bill")
        aldavia.easypay.com.aepsandroid.activities.Finger.tap(bill.findViewById(R.id.btnNext))
        AepsStandIn.nextScreen(bill, BbpsTransactionStatusActivity::class.java)
        // The typed 600 replaces the fetched 499, so 5000 − 600 = 4400 remains.
        assertEquals(5000.0 - 600.0, agent.balance, 0.001)
    }

    @Test
    fun servicesPageCategoryOpensItsBillers() {
        val home = AgentHome(agent)
        val pages = home.main.supportFragmentManager.fragments.first { it is TabFragment }
        // Page 1 of the tab pager is the Services page; false switches without the scroll
        // animation.
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(1, false)
        // The lookup is a function so each call searches again, because the HomeFragment and its
        // list may not exist until the page is created.
        fun groups() = pages.childFragmentManager.fragments.firstOrNull { it is HomeFragment }
            ?.requireView()?.findViewById<RecyclerView>(R.id.rvCategory)
        until("BBPS categories") { (groups()?.adapter?.itemCount ?: 0) > 0 } // fetched from the stand-in
        @Suppress("UNCHECKED_CAST")
        val outer = groups()!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The first category group is bound by hand with view type 0 rather than waiting for
        // layout to create it; its inner list holds the tiles.
        val group = outer.createViewHolder(groups()!!, 0).also { outer.bindViewHolder(it, 0) }
        val inner = group.itemView.findViewById<RecyclerView>(R.id.rvCategory)
        @Suppress("UNCHECKED_CAST")
        val tiles = inner.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A holder is created and bound for every tile position, so tiles off screen are found
        // too.
        val names = (0 until tiles.itemCount).map { i ->
            tiles.createViewHolder(inner, 0).also { tiles.bindViewHolder(it, i) }.itemView
        }
        val electricity = names.first { it.findViewById<TextView>(R.id.categoryTitle).text == "Electricity" }
        electricity.findViewById<android.view.View>(R.id.linearMenu).performClick()
        // This is the intent the click started from the home activity; it must target the biller
        // list with the electricity category.
        val opened = home.started(home.main)
        assertEquals(StateBillerActivity::class.java.name, opened.component!!.className)
        assertEquals("BBPS_ELECTRICITY", opened.getStringExtra(AppConstants.UI.CATEGORY_ID))
    }

    @Test
    fun emptyConsumerNumberShowsTheAppsOwnError() {
        val screen = openBiller()
        // Next is pressed with the consumer-number field still empty.
        screen.findViewById<android.view.View>(R.id.btnNext).performClick()
        assertEquals("Select Consumer Number", ShadowToast.getTextOfLatestToast())
        // The sequence drains every started activity until none is left, because
        // nextStartedActivity returns null once the queue is empty.
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertEquals(emptyList<String>(), started.mapNotNull { it.component?.className }) // only the contacts permission asked
    }
}
