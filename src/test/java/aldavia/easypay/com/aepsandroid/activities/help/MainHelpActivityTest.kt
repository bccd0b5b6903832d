package aldavia.easypay.com.aepsandroid.activities.help

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.AgentHome
import aldavia.easypay.com.aepsandroid.activities.ComplaintActivity
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.TransactionActivity
import aldavia.easypay.com.aepsandroid.activities.TransactionDetailActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.BillsEndpoints
import java.time.LocalDateTime
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The help centre opens on the categories the stand-in keeps; a complaint on a transaction, with its receipt photo. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainHelpActivityTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
    }

    private fun complaintScreen(orderId: String, receipt: java.io.File?): ComplaintActivity {
        val intent = Intent(AepsStandIn.context, ComplaintActivity::class.java)
            .putExtra("order_id", orderId).putExtra("op", "AEPS").putExtra("st", "CW")
        if (receipt != null) intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, receipt.path)
        return Robolectric.buildActivity(ComplaintActivity::class.java, intent).setup().get()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the receipt is drawn and kept as a JPEG
    fun complaintOnATransactionIsRaisedOnce() {
        val txn = BackendStandIn.state().addTransaction(agent, "AEPS", "CW", 2000.0, false, 8.0, "SUCCESS", LocalDateTime.now())
        // From the home page: account tab, Transactions, the day's row, "problem with this transaction" on its receipt.
        val home = AgentHome(agent)
        val passbook = home.start(home.account(R.id.linearTransaction), TransactionActivity::class.java)
        val list = passbook.findViewById<RecyclerView>(R.id.recyclerviewTransactionHistory)
        AepsStandIn.until("passbook rows") { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        rows.createViewHolder(list, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }.itemView
            .findViewById<android.view.View>(R.id.constraintHistory).performClick()
        val receipt = home.start(AepsStandIn.nextScreen(passbook, TransactionDetailActivity::class.java), TransactionDetailActivity::class.java)
        home.pause() // the receipt is laid out before the agent taps
        // As on a device, Downloads lies under the external storage the FileProvider shares (Robolectric keeps them
        // apart), and FileProvider's static cache of roots must not name an earlier test's storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        receipt.findViewById<android.view.View>(R.id.tvProblemWithTransaction).performClick()
        val screen = home.start(AepsStandIn.nextScreen(receipt, ComplaintActivity::class.java), ComplaintActivity::class.java)
        // the receipt photo it carries reads as the receipt: mostly its white page, not black
        val photo = javax.imageio.ImageIO.read(java.io.File(screen.intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION)!!))
        val light = (0 until photo.width * photo.height).count { photo.getRGB(it % photo.width, it / photo.width) and 0xff > 200 }
        assertTrue("receipt photo mostly dark", light > photo.width * photo.height / 2)
        AepsStandIn.until("lodge form") { screen.findViewById<android.view.View>(R.id.group_lodge_query).visibility == android.view.View.VISIBLE }
        screen.findViewById<EditText>(R.id.edt_query).setText("Cash not given but amount debited")
        screen.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        AepsStandIn.until("complaint raised") { screen.isFinishing }
        val ticket = BillsEndpoints.data(BackendStandIn.state()).tickets.single()
        assertEquals(txn.orderId, ticket.getString("orderId"))
        assertEquals(1, ticket.getInt("photos"))

        val again = complaintScreen(txn.orderId, null)
        AepsStandIn.until("raised complaint") { again.findViewById<TextView>(R.id.tv_token_no).text.isNotEmpty() }
        assertEquals(android.view.View.GONE, again.findViewById<android.view.View>(R.id.group_lodge_query).visibility)
        assertEquals(again.getString(R.string.token_no) + ": " + ticket.getString("ticket_id"),
            again.findViewById<TextView>(R.id.tv_token_no).text.toString())
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun helpCentreListsTheCategories() {
        val screen = Robolectric.buildActivity(MainHelpActivity::class.java).setup().get()
        AepsStandIn.until("help categories") {
            (screen.findViewById<RecyclerView>(R.id.recyclerviewHelpCategory)?.adapter?.itemCount ?: 0) > 0
        }
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.recyclerviewHelpCategory).adapter!!.itemCount)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun helpTicketIsRaisedAndListedInTheTracker() {
        // From the home page: the toolbar's help icon.
        val home = AgentHome(agent)
        val screen = home.start(home.toolbar(R.id.imgHelp), MainHelpActivity::class.java)
        val categories = screen.findViewById<RecyclerView>(R.id.recyclerviewHelpCategory)
        AepsStandIn.until("help categories") { categories.childCount > 0 }
        // the menu item that opens the ticket tracker in words, in the toolbar's overflow
        val toolbar = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        val actions = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<androidx.appcompat.widget.ActionMenuView>().single()
        Finger.tap(actions.getChildAt(actions.childCount - 1))
        val menu = org.robolectric.Shadows.shadowOf(AepsStandIn.context as android.app.Application).latestPopupWindow
        Page.screenshot(menu.contentView.rootView, "help-menu")
        assertEquals(listOf("View tickets"), Page.lines(menu.contentView.rootView))
        menu.dismiss()
        // The category list drops a tap within a second of the last one (the first counts from 0).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        categories.getChildAt(0).findViewById<android.view.View>(R.id.cvHelpCat).performClick()
        // The detail page is a dialog destination: its views live in the dialog's window.
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragment_nav_help_host)!!
        var page: android.view.View? = null
        AepsStandIn.until("problems") {
            page = host.childFragmentManager.fragments.firstOrNull { it is aldavia.easypay.com.aepsandroid.fragments.HelpDetailPageFragment }?.view
            (page?.findViewById<RecyclerView>(R.id.recyclerviewHelpProblem)?.childCount ?: 0) > 0
        }
        // the page names what it is for; the category's name and description stand without id words over them
        Page.screenshot(page!!.rootView, "help-detail")
        assertEquals(screen.window.decorView.width, page!!.rootView.width) // the page uses the phone's width
        val lines = Page.lines(page!!.rootView)
        assertTrue(lines.first().endsWith("Raise a query"))
        val category = page!!.findViewById<TextView>(R.id.tvCatName).text.toString()
        assertEquals(page!!.findViewById<TextView>(R.id.tvCatDesc).text.toString(), lines[lines.indexOf(category) + 1])
        assertEquals("Upload", Page.value(page!!.rootView, "Query image")) // the photo's label over its upload, not the text box
        page!!.findViewById<RecyclerView>(R.id.recyclerviewHelpProblem).getChildAt(0)
            .findViewById<android.view.View>(R.id.tvCategoryName).performClick()
        page!!.findViewById<EditText>(R.id.et_problem_query).setText("Refund of order EP00000009 not received")
        page!!.findViewById<android.view.View>(R.id.btnSubmitQuery).performClick()
        AepsStandIn.until("ticket") { BillsEndpoints.data(BackendStandIn.state()).tickets.isNotEmpty() }
        // The raised ticket's page names the problem chosen.
        var ticketPage: android.view.View? = null
        AepsStandIn.until("ticket page") {
            ticketPage = host.childFragmentManager.fragments.firstOrNull { it is aldavia.easypay.com.aepsandroid.fragments.TicketDetailFragment }?.view
            ticketPage != null
        }
        Page.screenshot(ticketPage!!.rootView, "ticket-detail")
        assertEquals("Amount debited but transaction failed", ticketPage!!.findViewById<TextView>(R.id.tvUserCatIssue).text.toString())

        val tracker = Robolectric.buildActivity(IssueTrackerActivity::class.java).setup().get()
        AepsStandIn.until("tracked tickets") { (tracker.findViewById<RecyclerView>(R.id.recyclerviewIssueTrack)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, tracker.findViewById<RecyclerView>(R.id.recyclerviewIssueTrack).adapter!!.itemCount)
    }

    @Test
    fun emptyComplaintTextShowsTheAppsOwnError() {
        val intent = Intent(AepsStandIn.context, ComplaintActivity::class.java)
            .putExtra("order_id", "EP00000001").putExtra("op", "BBPS").putExtra("st", "BBPS_ELECTRICITY")
        val screen = Robolectric.buildActivity(ComplaintActivity::class.java, intent).setup().get()
        screen.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        assertEquals("Please enter at least 10 characters",
            screen.findViewById<TextInputLayout>(R.id.tvInputQuery).error.toString())
    }
}
