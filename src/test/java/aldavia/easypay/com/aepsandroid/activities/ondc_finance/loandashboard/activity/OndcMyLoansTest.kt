package aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanHome2
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.view.View
import android.widget.TextView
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
import org.robolectric.annotation.Config

/**
 * J43 from the home page: the Business page's "My loan" card lists the agent's disbursed ONDC loan,
 * whose row opens its details; an agent without one sees the no-loan state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OndcMyLoansTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start(AgentStatusCheckResponse().apply { dATA.objectData.isONDCPersonalLoanShow = true })
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun disbursedLoanIsListed() {
        LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent).apply {
            lastStage = "LOAN_DISBURSAL_SUCCESS"
            loanId = "ONDC-1001"
            principalAmount = "50000"
            interestRate = "21"
            tenure = "12"
            lender = "Kotak Mahindra Bank"
        }
        val opened = LoanHome2.tapBusiness(agent, "lyMyloan", OndcLoanSummaryActivity::class.java)
        val screen = Robolectric.buildActivity(OndcLoanSummaryActivity::class.java, opened).setup().get()
        val loans = screen.findViewById<RecyclerView>(R.id.showAlLoans_rv)
        AepsStandIn.until("loan list") { loans.adapter != null }
        assertEquals(1, loans.adapter!!.itemCount)
        loans.measure(0, 0); loans.layout(0, 0, 1080, 2000)
        LoanHome2.tap(loans.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnDetails_DashBoard))
        val details = LoanHome2.started(screen, DashBoardDetailsActivity::class.java)
        val loan = Robolectric.buildActivity(DashBoardDetailsActivity::class.java, details).setup().get()
        assertEquals("ONDC-1001", loan.findViewById<TextView>(R.id.tvLoanIdEMi).text.toString())
    }

    @Test
    fun noLoanShowsEmptyState() {
        val screen = Robolectric.buildActivity(OndcLoanSummaryActivity::class.java).setup().get()
        val header = screen.findViewById<View>(R.id.listedissue)
        AepsStandIn.until("empty state") { header.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lottie_notrn).visibility)
    }
}
