/*
 * Drives the current-account statement screen under Robolectric against the backend held by
 * BackendStandIn, with DmtStandInRule supplying the context and the idleUntil waits. Each test
 * opens an account through AccountEndpoints and saves its customer id under CUSTOMER_UNIQUE_ID. It
 * then builds ViewStatementsActivity with a loginToken extra and waits on the screen instead of
 * sleeping. The preference is saved before the activity is built, so it is already in place when
 * setup() takes the activity through create, start and resume. The tests cover three things: which
 * seeded rows are listed, the date sheet surviving recreation, and the PDF downloaded after
 * switching presets.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.common.Preference
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.AccountEndpoints
import backend.BackendStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The statement screen loads today's rows of the account (older rows stay out of the range). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaStatementsTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun statementShowsTodaysRows() {
        // The analytics the screens log go through the Facebook SDK, which the app starts from its manifest.
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        // A fresh account with 900.0. Its statement list is filled directly below, so rows exist
        // without any transfer being made.
        val account = AccountEndpoints.openAccount(BackendStandIn.state(), "CUST6", "9812345670", "Asha Verma", "123456", 900.0)
        // This pattern matches the TRANSACTION_DATE format each row carries, so the screen parses
        // seeded rows like real ones.
        val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Seeds two rows: R3, dated three days back, and R0, dated now. Only R0 falls in the
        // screen's range, which is why one item is expected.
        for (daysAgo in listOf(3L, 0L)) {
            account.statement.add(JSONObject().put("TXN_REFNO", "R$daysAgo").put("TRANSACTION_AMOUNT", "150.00")
                .put("TRANSACTION_DATE", LocalDateTime.now().minusDays(daysAgo).format(stamp)).put("TXN_TAG", "IFT")
                .put("DR_ACCOUNT_NO", account.accountNo).put("DR_ACCOUNT_NAME", account.name)
                .put("CR_ACCOUNT_NO", "50100000000001").put("CR_ACCOUNT_NAME", "Ravi Kumar"))
        }
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_UNIQUE_ID", account.customerId)
        val screen = Robolectric.buildActivity(ViewStatementsActivity::class.java,
            Intent(standIn.context, ViewStatementsActivity::class.java).putExtra("loginToken", "T1")).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rvTransactions)

        // Rows arrive after the backend answers, so this waits on the adapter's count. A missing
        // adapter counts as zero.
        standIn.idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        // Exactly one item: R3 is filtered out and R0 stays.
        assertEquals(1, rows.adapter!!.itemCount)
        // With a row listed, the download icon shows. The third test relies on it hiding when the
        // range is empty.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iv_downloadStatements).visibility)
    }

    @Test
    fun dateSheetShowsAgainWhenTheScreenTurns() {
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        // No rows are added here, so the statement comes back empty.
        val account = AccountEndpoints.openAccount(BackendStandIn.state(), "CUST6", "9812345670", "Asha Verma", "123456", 900.0)
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_UNIQUE_ID", account.customerId)
        var screen = Robolectric.buildActivity(ViewStatementsActivity::class.java,
            Intent(standIn.context, ViewStatementsActivity::class.java).putExtra("loginToken", "T1")).setup()
        standIn.idleUntil { screen.get().findViewById<View>(R.id.txtNoData).isShown } // the empty statement's answer
        // the date sheet, open while the phone turns, shows again on the screen built anew
        aldavia.easypay.com.aepsandroid.activities.Finger.tap(screen.get().findViewById(R.id.ivFilter))
        // recreate() rebuilds the activity as a configuration change does and returns the
        // controller for the new instance, so screen is reassigned.
        screen = screen.recreate()
        // Runs the queued main-looper work so the restored sheet and its dialog are shown before
        // they are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails if the sheet was not restored or was restored twice.
        val shown = screen.get().supportFragmentManager.fragments
            .filterIsInstance<aldavia.easypay.com.aepsandroid.fragments.BottomsheetDateFilterCAStatementFragment>().single()
        assertEquals(true, shown.dialog!!.isShowing)
    }

    /**
     * A fixed screen size and native graphics let the screenshot below render the real layout.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun todayPickedAfterLastMonthDownloadsTodaysStatement() {
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val account = AccountEndpoints.openAccount(BackendStandIn.state(), "CUST6", "9812345670", "Asha Verma", "123456", 900.0)
        // One row dated now, so the Today range has data and Last month does not.
        account.statement.add(JSONObject().put("TXN_REFNO", "R0").put("TRANSACTION_AMOUNT", "150.00")
            .put("TRANSACTION_DATE", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).put("TXN_TAG", "IFT")
            .put("DR_ACCOUNT_NO", account.accountNo).put("DR_ACCOUNT_NAME", account.name)
            .put("CR_ACCOUNT_NO", "50100000000001").put("CR_ACCOUNT_NAME", "Ravi Kumar"))
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_UNIQUE_ID", account.customerId)
        val screen = Robolectric.buildActivity(ViewStatementsActivity::class.java,
            Intent(standIn.context, ViewStatementsActivity::class.java).putExtra("loginToken", "T1")).setup().get()
        val download = screen.findViewById<View>(R.id.iv_downloadStatements)
        // The icon only shows once today's row is listed, so this waits for the first load.
        standIn.idleUntil { download.isShown }
        // the filter sheet's Last month, then its Today
        for (preset in listOf(R.id.rbtnLastMonth, R.id.rbtnTodaysTrans)) {
            aldavia.easypay.com.aepsandroid.activities.Finger.tap(screen.findViewById(R.id.ivFilter))
            // The !! fails at once if tapping the filter did not open the sheet under its tag.
            val sheet = screen.supportFragmentManager.findFragmentByTag("transaction_date_filter")!!.requireView()
            aldavia.easypay.com.aepsandroid.activities.Finger.tap(sheet.findViewById(preset))
            aldavia.easypay.com.aepsandroid.activities.Finger.tap(sheet.findViewById(R.id.btnApply))
            // For Last month this waits until the icon hides, because no row is in range. For
            // Today it waits until the icon shows again.
            standIn.idleUntil { download.isShown == (preset == R.id.rbtnTodaysTrans) }
        }
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(screen.window.decorView, "ca-statement-today")
        aldavia.easypay.com.aepsandroid.activities.Finger.tap(download)
        // The public Downloads directory, where the tapped icon is expected to write the file.
        val downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        // listFiles can return null while the directory is missing; orEmpty turns that into no
        // match, so the loop keeps waiting.
        standIn.idleUntil { downloads.listFiles { file -> file.name.startsWith("statement") }.orEmpty().isNotEmpty() }
        // BASIC_ISO_DATE writes the date as yyyyMMdd with no separators, which is the form the PDF
        // text is searched for.
        val today = java.time.LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
        // ISO_8859_1 maps each byte to one character, so plain text in the PDF can be searched.
        // single() requires exactly one statement file.
        val pdf = String(downloads.listFiles { file -> file.name.startsWith("statement") }!!.single().readBytes(), Charsets.ISO_8859_1)
        // Today at both ends shows that the later Today preset replaced the Last month range.
        assertEquals(true, pdf.contains("(From $today to $today)"))
    }
}
