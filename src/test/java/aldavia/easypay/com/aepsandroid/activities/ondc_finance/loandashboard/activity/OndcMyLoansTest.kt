package aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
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
import org.robolectric.annotation.Config

/** J43: "My loan" lists the agent's disbursed ONDC loan; an agent without one sees the no-loan state. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OndcMyLoansTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start()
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
        val screen = Robolectric.buildActivity(OndcLoanSummaryActivity::class.java).setup().get()
        val loans = screen.findViewById<RecyclerView>(R.id.showAlLoans_rv)
        AepsStandIn.until("loan list") { loans.adapter != null }
        assertEquals(1, loans.adapter!!.itemCount)
    }

    @Test
    fun noLoanShowsEmptyState() {
        val screen = Robolectric.buildActivity(OndcLoanSummaryActivity::class.java).setup().get()
        val header = screen.findViewById<View>(R.id.listedissue)
        AepsStandIn.until("empty state") { header.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lottie_notrn).visibility)
    }
}
