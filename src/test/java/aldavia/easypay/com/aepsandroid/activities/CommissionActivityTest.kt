package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Utils
import backend.BackendStandIn
import com.github.mikephil.charting.charts.BarChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime

/** The commission per service of the screen's default range (the last seven days) is drawn on the chart. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CommissionActivityTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        val state = BackendStandIn.state()
        // Withdrawals booked as the stand-in books them: the amount to the AEPS wallet, the commission to the main one
        state.addAepsTransaction(agent, "AEPS", "CW", 2000.0, true, 8.0, "SUCCESS", LocalDateTime.now())
        state.addAepsTransaction(agent, "AEPS", "CW", 1000.0, true, 4.5, "SUCCESS", LocalDateTime.now())
        state.addTransaction(agent, "DMT", "IMPS", 5000.0, false, 20.0, "FAILED", LocalDateTime.now())
        state.addTransaction(agent, "BBPS", "BBPS_ELECTRICITY", 800.0, false, 2.0, "SUCCESS", LocalDateTime.now().minusDays(10))
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun theWeeksCommissionIsChartedPerService() {
        // From the home page: account tab, Balances, the commission card.
        val home = AgentHome(agent)
        val balances = home.start(home.account(R.id.linearBalances), LimitBalanceActivity::class.java)
        balances.findViewById<android.view.View>(R.id.layCommission).performClick()
        val screen = home.start(AepsStandIn.nextScreen(balances, CommissionActivity::class.java), CommissionActivity::class.java)
        val chart = screen.findViewById<BarChart>(R.id.bar_chart)
        AepsStandIn.until("commission chart") { chart.data != null }
        val bars = chart.data.getDataSetByIndex(0)
        assertEquals(1, bars.entryCount)
        assertEquals(12.5f, bars.getEntryForIndex(0).y, 0.001f)
        assertTrue(chart.height > 0) // drawn where the agent sees it
        // the headline reads the main wallet (agentWorkingBalance), which the withdrawals' commissions fill
        val headline = screen.findViewById<android.widget.TextView>(R.id.commission).text.toString()
        assertEquals("You have earned a commision of ${Utils.formatAmount(agent.balance)} in", headline)
    }

    @Test
    fun customDatesSheetShowsAgainWhenTheScreenTurns() {
        val home = AgentHome(agent)
        val balances = home.start(home.account(R.id.linearBalances), LimitBalanceActivity::class.java)
        balances.findViewById<android.view.View>(R.id.layCommission).performClick()
        var screen = org.robolectric.Robolectric.buildActivity(CommissionActivity::class.java, AepsStandIn.nextScreen(balances, CommissionActivity::class.java)).setup()
        AepsStandIn.until("commission chart") { screen.get().findViewById<BarChart>(R.id.bar_chart).data != null }
        screen.get().findViewById<android.widget.Spinner>(R.id.spinnerFilter).setSelection(3) // Custom dates
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // The phone turns while the custom dates sheet shows: the screen built anew shows the sheet.
        screen = screen.recreate()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = screen.get().supportFragmentManager.fragments.filterIsInstance<aldavia.easypay.com.aepsandroid.fragments.BottomsheetCustomSevenDatesFragment>()
        assertTrue(shown.isNotEmpty() && shown.all { it.dialog!!.isShowing })
    }
}
