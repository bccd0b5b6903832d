/*
 * Drives a disbursed Arthmate application from the lending marketplace into its summary and then
 * the repayment schedule, against backend state that setUp fills in process. setUp starts the loan
 * agent with the home page's Arthmate status, registers the lender and opens an application, then
 * writes the figures the assertions read back: 120000.0 sanctioned, tenure "9" and lead "EPL42".
 * Each screen is reached through the intent the previous one started, built with Robolectric, and
 * awaited by polling a condition rather than by a fixed delay.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the home page after disbursal: the lending tile's marketplace applies to Arthmate, the
 * dedupe finds the disbursed loan and opens its summary, whose first option opens the repayment
 * schedule with one instalment a month of the tenure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoanSummaryTest {
    /**
     * Kept in a field because setUp creates it and the test opens the marketplace for the same
     * agent.
     */
    private lateinit var agent: backend.BackendState.Agent
    private lateinit var app: LoanEndpoints.Application

    @Before
    fun setUp() {
        agent = LoanStandIn.start(LoanHome.arthmateStatus())
        LoanEndpoints.addLender(BackendStandIn.state(), "arthmate", "Arthmate", "BUSINESS_LOAN", 150000.0)
        // These values are what the screens must echo: the lead becomes the summary's loanAppId,
        // the amount its sanctionedAmount, and tenure "9" the nine rows of the schedule.
        app = LoanEndpoints.of(BackendStandIn.state()).open(agent, "ARTHMATE").apply {
            loanAmount = 120000.0
            tenure = "9"
            leadId = "EPL42"
            status = "DISBURSED"
        }
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun fromHomeSummaryThenRepaymentSchedule() {
        val market = LoanHome.marketplace(agent)
        LoanHome.apply(market, "Arthmate")
        val toSummary = AepsStandIn.nextScreen(market, LoanSummaryActivity::class.java)
        assertEquals(app.userId.toString(), toSummary.getStringExtra("ARGUMENTS"))
        val summary = Robolectric.buildActivity(LoanSummaryActivity::class.java, toSummary).setup().get()
        // loanDetails is read from the activity class itself, not from the instance, and stays
        // null until the summary's request has answered, so the wait keys on it.
        AepsStandIn.until("loan summary") { LoanSummaryActivity.loanDetails != null }
        val loan = LoanSummaryActivity.loanDetails!!.DATA!!.loanDetails!!
        Finger.screenshot(summary.window.decorView, "arthmate_loan_summary")
        assertEquals("EPL42", loan.loanAppId)
        assertEquals(120000.0, loan.sanctionedAmount!!, 0.0)

        val options = summary.findViewById<RecyclerView>(R.id.rvSummaryOptions)
        // A RecyclerView that was never laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null; a 1080 by 2000 layout binds at least
        // the first option.
        options.measure(0, 0); options.layout(0, 0, 1080, 2000)
        options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view).performClick()
        val schedule = Robolectric.buildActivity(RepaymentScheduleActivity::class.java, AepsStandIn.nextScreen(summary, RepaymentScheduleActivity::class.java)).setup().get()
        assertEquals(9, schedule.findViewById<RecyclerView>(R.id.rvEmiPayments).adapter!!.itemCount)
        // After the last of the nine instalments nothing should remain owed; the 0.5 tolerance
        // absorbs rounding in the schedule's figures.
        assertEquals(0.0, loan.repaymentSchedules!!.last().principalOutstanding!!, 0.5)
    }
}
