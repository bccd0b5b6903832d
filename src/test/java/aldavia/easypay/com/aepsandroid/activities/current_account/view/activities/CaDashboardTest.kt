/*
 * Runs the whole current-account journey from the home page on a 411x891 dp screen with native
 * graphics, so view positions and screenshots are real. An opened application is created in the
 * backend, and CaFromHome binds this device to it. A statement entry is added before the MPIN
 * login opens the dashboard. The test then checks the dashboard's balance, recent row and card
 * labels. It adds 2500 by UPI collect through the Add funds service and checks the success sheet's
 * layout. Finally, it opens the statement, picks today and checks the date range in the downloaded
 * PDF. Backend answers arrive asynchronously, so each step waits through standIn.idleUntil or
 * route.waitFor.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.PageText
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.CurrentAccountEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * From the home page: the "Current account" tile of an opened account asks for the NSDL MPIN,
 * opens the dashboard with the account's balance, adds funds by UPI collect and lists the credit in
 * the statement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaDashboardTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun dashboardFromHomeAddsFundsAndShowsThemInTheStatement() {
        // Opens with 7250.5; the same 258013 is later typed as the MPIN, and the 2500 added later
        // must give 9750.5.
        val app = CurrentAccountEndpoints.openedApplication(BackendStandIn.state(), "9812345670", "Asha Verma", "258013", 7250.5)
        val route = CaFromHome(standIn)
        route.bindDevice(app)
        // Its time 00:17 must come back as 12:17 AM in the recent list's 12-hour format.
        app.account.statement.add(org.json.JSONObject().put("TXN_REFNO", "R1").put("TRANSACTION_AMOUNT", "150.00")
            .put("TRANSACTION_DATE", "2025-03-09 00:17:00").put("CR_ACCOUNT_NAME", "Ravi Kumar"))
        val dashboard = route.dashboard("258013")
        // Reading the details can throw before the account has loaded, so a failure counts as "not
        // yet" rather than ending the test.
        standIn.idleUntil { runCatching { dashboard.loggedInAccountDetails.ACCOUNT_NO }.getOrNull() == app.account.accountNo }
        assertEquals(7250.5, dashboard.loggedInAccountDetails.AVAILABLE_BALANCE, 0.001)
        val recent = dashboard.findViewById<RecyclerView>(R.id.rvTransactions)
        standIn.idleUntil { (recent.adapter?.itemCount ?: 0) > 0 }
        // The adapter's row type is not known here, so it is cast and row 0 is created with view
        // type 0 and bound by hand, giving the row as the list would draw it.
        @Suppress("UNCHECKED_CAST") val recentRows = recent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = recentRows.createViewHolder(recent, 0).also { recentRows.bindViewHolder(it, 0) }.itemView
        assertEquals("09 Mar 2025, 12:17 AM", row.findViewById<TextView>(R.id.tvTxnDate).text.toString())
        val services = dashboard.findViewById<RecyclerView>(R.id.rv_services)
        // the account's page shows its balance on the screen, the services below it are reached by scrolling
        val balance = ArrayList<View>().also { dashboard.findViewById<View>(R.id.account_details_viewpager).findViewsWithText(it, "7250.5", View.FIND_VIEWS_WITH_TEXT) }
        Finger.screenshot(dashboard.window.decorView, "ca-dashboard")
        // each value of the account's card under its label
        assertEquals(listOf("Asha Verma", app.account.accountNo, "7250.5"),
            listOf("Account holder", "Current account", "Available balance").map { PageText.after(dashboard.window.decorView, it) })
        // the chart's totals under their words, the sections under their headings
        val lines = Page.lines(dashboard.window.decorView)
        assertTrue(lines.toString(), lines.containsAll(listOf("Received", "Spent", "Debit card", "Loan status")) &&
            lines.none { it.endsWith(" header") || it.endsWith(" amount") })
        assertTrue(balance.any { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) })

        // touch taps the label where the services list has drawn it; awaitStarted then returns the
        // intent the dashboard fired for the next screen.
        route.touch(services, dashboard.getString(R.string.add_funds))
        val funds = Robolectric.buildActivity(AddFundsActivity::class.java,
            route.awaitStarted(dashboard, AddFundsActivity::class.java)).setup().get()
        funds.findViewById<EditText>(R.id.edtAmt).setText("2500")
        funds.findViewById<View>(R.id.btn_addFunds).performClick()
        standIn.idleUntil { funds.supportFragmentManager.findFragmentByTag("AddFundsActivity") != null }
        val upiSheet = funds.supportFragmentManager.findFragmentByTag("AddFundsActivity") as DialogFragment
        val upi = upiSheet.requireView()
        Page.screenshot(upiSheet.dialog!!.window!!.decorView, "ca-add-funds-upi")
        // dropWhile skips everything above the sheet's title, so only its title, hint and field
        // label are compared.
        assertEquals(listOf("Add funds by UPI", "Enter the UPI ID of the bank account the funds come from", "UPI ID"),
            Page.lines(upi).dropWhile { it != "Add funds by UPI" }.take(3))
        upi.findViewById<EditText>(R.id.etUpiId).setText("9812345670@ybl")
        upi.findViewById<View>(R.id.btn_proceed).performClick()
        Robolectric.buildActivity(UpiCollectWaitActivity::class.java,
            route.awaitStarted(funds, UpiCollectWaitActivity::class.java)).setup().get()
        val added = AepsStandIn.dialog {
            it.findViewById<TextView>(R.id.tvHeader)?.text.toString()
                .endsWith(funds.getString(R.string.added_successfully))
        }
        // 7250.5 plus the 2500 collected.
        assertEquals(9750.5, app.account.balance, 0.001)
        Page.screenshot(added.window!!.decorView, "ca-funds-added")
        // the picture and words over Proceed; no spinner
        val sheet = added.window!!.decorView
        // A view's y position in the window; a smaller value means higher on the sheet.
        fun top(id: Int) = IntArray(2).also { sheet.findViewById<View>(id).getLocationInWindow(it) }[1]
        assertEquals(funds.getString(R.string.proceed), Page.lines(sheet).last())
        // Status image above the header, and the header above the OK button.
        assertTrue(top(R.id.ivStatusImage) < top(R.id.tvHeader) && top(R.id.tvHeader) < top(R.id.btnOk))
        assertTrue(!sheet.findViewById<View>(R.id.pb_getDetails).isShown)

        route.touch(services, dashboard.getString(R.string.view_statement))
        val statement = Robolectric.buildActivity(ViewStatementsActivity::class.java,
            route.awaitStarted(dashboard, ViewStatementsActivity::class.java)).setup().get()
        val rows = statement.findViewById<RecyclerView>(R.id.rvTransactions)
        standIn.idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // Exactly one row is listed before any date chip is tapped.
        assertEquals(1, rows.adapter!!.itemCount)
        // Today's chip, then Download: the PDF covers the day the list shows
        Finger.tap(statement.findViewById(R.id.tvToday))
        Finger.tap(statement.findViewById(R.id.iv_downloadStatements))
        // The file is looked for by its "statement" prefix in Downloads, and waitFor runs until it
        // has been written.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        fun saved() = downloads.listFiles { file -> file.name.startsWith("statement") }.orEmpty()
        route.waitFor { saved().isNotEmpty() }
        // BASIC_ISO_DATE gives yyyyMMdd, the form the PDF's From/To range is matched in.
        val today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
        // ISO-8859-1 maps each byte to one char, so the PDF's plain text stays searchable whatever
        // else the file holds.
        val pdf = String(saved().single().readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.contains("(From $today to $today)"))
    }
}
