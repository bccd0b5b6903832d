/*
 * Opens the passbook from the agent's account tab against backend transactions seeded by each
 * test, and checks what the list, its filter sheets and the receipt show. setUp starts the backend
 * and gets an agent, tearDown stops it, and every test between them seeds rows with addTransaction
 * before opening TransactionActivity. Rows are checked by binding adapter positions by hand into
 * fresh view holders, so positions off screen can be read too. The list comes newest first, as the
 * midnight row at position 1 and the reversed booking order in the scrolling test show.
 */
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

/** The passbook (account tab, Transactions) lists the agent's transactions of the day; the receipt of a row shows its order id and amount. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TransactionReceiptTest {
    /**
     * Set in setUp before every test; all tests seed transactions for this agent.
     */
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        // Started here and stopped in tearDown, so each test sees only the transactions it adds.
        agent = AepsStandIn.start()
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun passbookListsTodaysTransactions() {
        val state = BackendStandIn.state()
        state.loginAgent(agent)
        // Three rows are seeded: one at today's midnight, one now, and one 40 days back. Only
        // today's two are listed, as the count of 2 checks.
        state.addTransaction(agent, "AEPS", "CW", 2000.0, false, 8.0, "SUCCESS", LocalDate.now().atStartOfDay())
        state.addTransaction(agent, "BBPS", "BBPS_ELECTRICITY", 1240.0, false, 0.0, "FAILED", LocalDateTime.now())
        state.addTransaction(agent, "DMT", "IMPS", 500.0, false, 2.0, "SUCCESS", LocalDateTime.now().minusDays(40))
        val home = AgentHome(agent)
        val screen = home.start(home.account(R.id.linearTransaction), TransactionActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerviewTransactionHistory)
        AepsStandIn.until("passbook rows") { (list.adapter?.itemCount ?: 0) > 0 }
        // The row from 40 days ago falls outside the day's range, so 2 of the 3 appear.
        assertEquals(2, list.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Position 1 is the midnight row, since the row booked now comes first; the row is bound
        // by hand rather than read from laid-out children.
        val midnight = rows.createViewHolder(list, rows.getItemViewType(1)).also { rows.bindViewHolder(it, 1) }.itemView
        // Midnight shows in 12-hour form as "12:00 AM" at the end of the date text.
        assertTrue(midnight.findViewById<TextView>(R.id.tvTransactionDate).text.endsWith(", 12:00 AM"))
        // the filter button and the date sheet's to-date in words
        Finger.screenshot(screen.window.decorView, "passbook")
        assertTrue("Filter" in PageText.lines(screen.window.decorView))
        Finger.tap(screen.findViewById(R.id.tvDateFilter))
        // Finds the date sheet by a view it contains, R.id.tvToDay.
        val sheet = AepsStandIn.dialog(R.id.tvToDay).window!!.decorView
        // Asks the sheet to scroll viewLine into view, and idling the looper lets that scroll run
        // before the screenshot.
        sheet.findViewById<android.view.View>(R.id.viewLine).let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Finger.screenshot(sheet, "passbook-date-sheet")
        val words = PageText.lines(sheet)
        // The word list is the failure message, so a miss shows what the sheet did contain.
        assertTrue(words.toString(), words.containsAll(listOf("From day", "To day", "To month")) && "Today" !in words)
        // a custom range: the picked to-date, above Apply, is in the row that opens its picker
        Finger.tap(sheet.findViewById(R.id.rbtnCustom))
        Finger.tap(sheet.findViewById(R.id.tvToDay))
        // With the custom range chosen, tapping the to-day row must open a DatePickerDialog.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is android.app.DatePickerDialog)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /** Two full pages (49 rows each) of the day: a finger scrolling to the end sees every row, the empty page after them ends the list. */
    @Test
    fun passbookScrollsThroughEveryPage() {
        val state = BackendStandIn.state()
        val day = LocalDate.now().atStartOfDay()
        // Books 98 rows (two pages of 49) one minute apart from midnight, amounts 100.0 to 197.0,
        // keeping their order ids in booking order.
        val booked = (0 until 98).map { state.addTransaction(agent, "AEPS", "CW", 100.0 + it, false, 1.0, "SUCCESS", day.plusMinutes(it.toLong())).orderId }
        val home = AgentHome(agent)
        val screen = home.start(home.account(R.id.linearTransaction), TransactionActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerviewTransactionHistory)
        AepsStandIn.until("passbook rows") { (list.adapter?.itemCount ?: 0) > 0 }
        // Only the first page of 49 is loaded before any scrolling.
        assertEquals(49, list.adapter!!.itemCount)
        // The progress bar shows while the next page loads; each swipe waits until it is no longer
        // visible.
        val more = screen.findViewById<android.view.View>(R.id.progressBar)
        var swipes = 0
        do {
            // a finger drags the list up from its bottom edge to its top edge, to the list's end
            val r = android.graphics.Rect().also { list.getGlobalVisibleRect(it) }
            val t = android.os.SystemClock.uptimeMillis()
            // Point i of the drag lies at bottom − 10 − (height − 20)·i/10. For i = 0 that is 10
            // px above the bottom; for i = 10 it is 10 px below the top. Each step is 16 ms later
            // than the one before.
            fun touch(action: Int, i: Int) = list.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16L, action,
                r.exactCenterX(), r.bottom - 10f - (r.height() - 20f) * i / 10, 0))
            touch(android.view.MotionEvent.ACTION_DOWN, 0)
            (1..10).forEach { touch(android.view.MotionEvent.ACTION_MOVE, it) }
            touch(android.view.MotionEvent.ACTION_UP, 10)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            AepsStandIn.until("next page") { more.visibility != android.view.View.VISIBLE }
        } while (list.canScrollVertically(1) && ++swipes < 300)
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds every adapter position, not just the ones laid out, so all loaded rows are
        // counted.
        val shown = (0 until rows.itemCount).map { i -> rows.createViewHolder(list, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }.itemView }
        assertEquals(98, shown.size)
        // Each row was booked a minute after the last, and the list shows the newest first, so the
        // ids read back are the booked ids reversed.
        assertEquals(booked.reversed(), shown.map { it.findViewById<TextView>(R.id.tvTransactionId).text.toString() })
    }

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
        // Binds the first row by hand and clicks its container, which starts the receipt screen
        // from the passbook.
        rows.createViewHolder(list, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }.itemView
            .findViewById<android.view.View>(R.id.constraintHistory).performClick()
        val screen = home.start(AepsStandIn.nextScreen(passbook, TransactionDetailActivity::class.java), TransactionDetailActivity::class.java)
        assertEquals(txn.orderId, screen.findViewById<TextView>(R.id.tvTransactionId).text.toString())
        // The receipt formats 1240.0 with a thousands separator, so "1,240" must appear in the
        // amount text.
        assertTrue(screen.findViewById<TextView>(R.id.tvTrnAmount).text.toString().contains("1,240"))
    }

    @Test
    fun filterSheetsShowAgainWhenTheScreenTurns() {
        BackendStandIn.state().addTransaction(agent, "AEPS", "CW", 2000.0, false, 8.0, "SUCCESS", LocalDateTime.now())
        val home = AgentHome(agent)
        // Built through a controller rather than home.start, so the screen can be recreated as
        // when the phone turns.
        var screen = org.robolectric.Robolectric.buildActivity(TransactionActivity::class.java, home.account(R.id.linearTransaction)).setup()
        AepsStandIn.until("passbook rows") { (screen.get().findViewById<RecyclerView>(R.id.recyclerviewTransactionHistory).adapter?.itemCount ?: 0) > 0 }
        // each filter sheet, open while the phone turns, shows again on the screen built anew
        for ((button, sheet) in listOf(R.id.tvDateFilter to aldavia.easypay.com.aepsandroid.fragments.BottomsheetDateFilterFragment::class.java,
                R.id.tvTransactionHistoryFilter to aldavia.easypay.com.aepsandroid.fragments.BottomsheetTransactionFilterFragment::class.java)) {
            Finger.tap(screen.get().findViewById(button))
            // Recreating destroys the screen and builds a new one; the sheet must come back
            // through the fragment manager's restored state.
            screen = screen.recreate()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            // single() fails if the sheet was not restored or was added twice.
            val shown = screen.get().supportFragmentManager.fragments.filterIsInstance(sheet).single()
            assertEquals(true, shown.dialog!!.isShowing)
            // Closes the sheet so the next button is tapped with no sheet over the screen.
            shown.dismiss()
        }
    }
}
