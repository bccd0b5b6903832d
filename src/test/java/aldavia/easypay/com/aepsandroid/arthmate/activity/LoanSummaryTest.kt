package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import android.content.Intent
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

/**
 * J35 after disbursal: the loan summary shows the booked loan, and its first option opens the
 * repayment schedule with one instalment a month of the tenure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoanSummaryTest {
    private lateinit var app: LoanEndpoints.Application

    @Before
    fun setUp() {
        val agent = LoanStandIn.start()
        MSLActivity.LENDER_CODE = "ARTHMATE"
        LoanEndpoints.addLender(BackendStandIn.state(), "ARTHMATE", "Arthmate", "BUSINESS_LOAN", 150000.0)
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
    fun summaryThenRepaymentSchedule() {
        val intent = Intent(AepsStandIn.context, LoanSummaryActivity::class.java).putExtra("ARGUMENTS", app.userId.toString())
        val summary = Robolectric.buildActivity(LoanSummaryActivity::class.java, intent).setup().get()
        AepsStandIn.until("loan summary") { LoanSummaryActivity.loanDetails != null }
        val loan = LoanSummaryActivity.loanDetails!!.DATA!!.loanDetails!!
        assertEquals("EPL42", loan.loanAppId)
        assertEquals(120000.0, loan.sanctionedAmount!!, 0.0)

        val options = summary.findViewById<RecyclerView>(R.id.rvSummaryOptions)
        options.measure(0, 0); options.layout(0, 0, 1080, 2000)
        options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view).performClick()
        val schedule = Robolectric.buildActivity(RepaymentScheduleActivity::class.java, shadowOf(summary).nextStartedActivity).setup().get()
        assertEquals(9, schedule.findViewById<RecyclerView>(R.id.rvEmiPayments).adapter!!.itemCount)
        assertEquals(0.0, loan.repaymentSchedules!!.last().principalOutstanding!!, 0.5)
    }
}
