package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J26: the passbook (account tab, Transactions) lists the agent's transactions of the day; the receipt of a row shows its order id and amount. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TransactionReceiptTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun passbookListsTodaysTransactions() {
        val state = BackendStandIn.state()
        state.loginAgent(agent)
        state.addTransaction(agent, "AEPS", "CW", 2000.0, false, 8.0, "SUCCESS", LocalDate.now().atStartOfDay())
        state.addTransaction(agent, "BBPS", "BBPS_ELECTRICITY", 1240.0, false, 0.0, "FAILED", LocalDateTime.now())
        state.addTransaction(agent, "DMT", "IMPS", 500.0, false, 2.0, "SUCCESS", LocalDateTime.now().minusDays(40))
        val home = AgentHome(agent)
        val screen = home.start(home.account(R.id.linearTransaction), TransactionActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerviewTransactionHistory)
        AepsStandIn.until("passbook rows") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val midnight = rows.createViewHolder(list, rows.getItemViewType(1)).also { rows.bindViewHolder(it, 1) }.itemView
        assertTrue(midnight.findViewById<TextView>(R.id.tvTransactionDate).text.endsWith(", 12:00 AM"))
        // the filter button and the date sheet's to-date in words
        Finger.screenshot(screen.window.decorView, "passbook")
        assertTrue("Filter" in PageText.lines(screen.window.decorView))
        Finger.tap(screen.findViewById(R.id.tvDateFilter))
        val sheet = AepsStandIn.dialog(R.id.tvToDay).window!!.decorView
        sheet.findViewById<android.view.View>(R.id.viewLine).let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Finger.screenshot(sheet, "passbook-date-sheet")
        val words = PageText.lines(sheet)
        assertTrue(words.toString(), words.containsAll(listOf("From day", "To day", "To month")) && "Today" !in words)
        // a custom range: the picked to-date, above Apply, is in the row that opens its picker
        Finger.tap(sheet.findViewById(R.id.rbtnCustom))
        Finger.tap(sheet.findViewById(R.id.tvToDay))
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is android.app.DatePickerDialog)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun receiptShowsTheTransaction() {
        val txn = BackendStandIn.state().addTransaction(agent, "BBPS", "BBPS_ELECTRICITY", 1240.0, false, 0.0, "SUCCESS", LocalDateTime.now())
        // From the home page: account tab, Transactions, the day's row.
        val home = AgentHome(agent)
        val passbook = home.start(home.account(R.id.linearTransaction), TransactionActivity::class.java)
        val list = passbook.findViewById<RecyclerView>(R.id.recyclerviewTransactionHistory)
        AepsStandIn.until("passbook rows") { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        rows.createViewHolder(list, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }.itemView
            .findViewById<android.view.View>(R.id.constraintHistory).performClick()
        val screen = home.start(AepsStandIn.nextScreen(passbook, TransactionDetailActivity::class.java), TransactionDetailActivity::class.java)
        assertEquals(txn.orderId, screen.findViewById<TextView>(R.id.tvTransactionId).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.tvTrnAmount).text.toString().contains("1,240"))
    }
}
