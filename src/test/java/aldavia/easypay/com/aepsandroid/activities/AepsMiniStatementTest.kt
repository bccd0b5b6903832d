/*
 * Sets up, under Robolectric, a two-factor-done agent and an account for one Aadhaar number at
 * bank 607094 with a balance of 2500.0 and two statement entries. It then walks the Mini Statement
 * tile, the AEPS form, the bank picker and the fingerprint scan to BankMiniStatementActivity. On
 * that screen it checks the row count, the masked Aadhaar number, the formatted balance and that
 * no stray labels appear.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import androidx.recyclerview.widget.RecyclerView
import backend.AepsEndpoints
import backend.BackendState
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime

/** The mini statement, from the home page's tile and the AEPS form through the scan, lists the account's transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class AepsMiniStatementTest {
    private val aadhaar = "345678901234"

    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        AepsStandIn.bank().agent(agent).twoFactorDone = true
        val account = AepsStandIn.bank().openAccount(aadhaar, "607094", 2500.0)
        // The dates are set relative to now, so the entries do not depend on the day the test
        // runs.
        account.statement.add(AepsEndpoints.Entry(LocalDateTime.now().minusDays(2), 3000.0, true, "SALARY"))
        account.statement.add(AepsEndpoints.Entry(LocalDateTime.now().minusDays(1), 500.0, false, "ATM/WDL"))
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun miniStatementFromHomeListsTheAccountsTransactions() {
        // The Mini Statement tile opens the AEPS form on its mini statement tab.
        val home = AepsStandIn.home(agent)
        // The self-verified agent status is saved before the tile is tapped, so the form reads it
        // when it opens.
        AepsStandIn.saveAgentStatus(true)
        val form = home.start(home.open("Mini Statement"), AepsActivity::class.java)
        AepsStandIn.until("biller status") { SharedPreferenceApp.getStringPreference(form, AppConstants.UI.AEPS_AVAILABLE_BILLER).isNotEmpty() }
        // Position 2 is the third tab, the one the tile is expected to select.
        assertEquals(2, form.findViewById<TabLayout>(R.id.tablayoutAeps).selectedTabPosition)
        Page.screenshot(form.window.decorView, "aeps-mini-statement-form")
        assertEquals(false, form.findViewById<android.view.View>(R.id.tvAmount500).isShown) // no quick amounts without an amount
        // The amount is null, so the amount field is left untouched for a mini statement.
        AepsStandIn.fillAndProceed(form, "9123456781", aadhaar, null)
        val scan = AepsStandIn.scanAndSend(AepsStandIn.nextScreen(form, FingerprintScanActivity::class.java))
        val statementIntent = AepsStandIn.nextScreen(scan, BankMiniStatementActivity::class.java)

        // The statement screen is built from the intent the scan screen started.
        val statement = Robolectric.buildActivity(BankMiniStatementActivity::class.java, statementIntent).setup().get()
        val rows = statement.findViewById<RecyclerView>(R.id.recyclerviewMiniStatement)
        // Two rows, one for each entry added in setUp.
        assertEquals(2, rows.adapter!!.itemCount)
        // each value under its own label: the customer's Aadhaar, the account's balance; no placeholder words
        val page = statement.window.decorView
        Page.screenshot(page, "mini-statement")
        // The 12-digit Aadhaar number 345678901234 shows as 8 X's followed by its last four
        // digits, 1234.
        assertEquals("XXXXXXXX1234", Page.value(page, "Aadhaar number"))
        // The seeded balance of 2500.0 appears with the rupee sign, a thousands comma and two
        // decimals.
        assertEquals("₹2,500.00", Page.value(page, "Balance"))
        assertEquals(true, Page.lines(page).none { it.startsWith("Agent account") || it.startsWith("Ledger") })
    }
}
