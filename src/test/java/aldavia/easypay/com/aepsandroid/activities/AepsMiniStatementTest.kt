package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.AepsEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime

/** J10: the mini statement, from the AEPS form through the scan, lists the account's transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AepsMiniStatementTest {
    private val context = AepsStandIn.context
    private val aadhaar = "345678901234"

    @Before
    fun setUp() {
        val agent = AepsStandIn.start()
        AepsStandIn.bank().agent(agent).twoFactorDone = true
        val account = AepsStandIn.bank().openAccount(aadhaar, "607094", 2500.0)
        account.statement.add(AepsEndpoints.Entry(LocalDateTime.now().minusDays(2), 3000.0, true, "SALARY"))
        account.statement.add(AepsEndpoints.Entry(LocalDateTime.now().minusDays(1), 500.0, false, "ATM/WDL"))
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun miniStatementListsTheAccountsTransactions() {
        val form = Robolectric.buildActivity(AepsActivity::class.java, Intent(context, AepsActivity::class.java)
            .putExtra("aeps_service_type", context.getString(R.string.type_mini_icici_statement))).setup().get()
        AepsStandIn.until("biller status") {
            !SharedPreferenceApp.getStringPreference(form, AppConstants.UI.AEPS_AVAILABLE_BILLER).isNullOrEmpty()
        }
        AepsStandIn.fillAndProceed(form, "9123456781", aadhaar, null)
        val scan = AepsStandIn.scanAndSend(AepsStandIn.nextScreen(form, FingerprintScanActivity::class.java))
        val statementIntent = AepsStandIn.nextScreen(scan, BankMiniStatementActivity::class.java)

        val statement = Robolectric.buildActivity(BankMiniStatementActivity::class.java, statementIntent).setup().get()
        val rows = statement.findViewById<RecyclerView>(R.id.recyclerviewMiniStatement)
        assertEquals(2, rows.adapter!!.itemCount)
    }
}
