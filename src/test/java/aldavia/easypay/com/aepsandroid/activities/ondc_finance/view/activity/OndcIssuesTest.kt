/*
 * Checks that an ONDC loan issue marked resolved can be closed with a thumbs-up rating, starting
 * from the home page's "My loan" card. The setup stores one resolved issue on the agent's ONDC
 * loan in the shared backend state. The test then walks four screens in order: the loan summary,
 * the full issue list, the issue details, and back to the backend record. Each screen is built
 * from the intent that the previous screen started. The test keeps a reference to the issue's
 * JSONObject, so it can read the status and rating that the close request writes.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanCards
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity.OndcLoanSummaryActivity
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.LoanEndpoints
import org.json.JSONObject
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
 * ONDC loan issues: from the home page's "My loan" card, the loan summary lists the agent's raised issues;
 * a resolved one opens with the lender's resolution and the agent's thumbs-up closes it at the lender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OndcIssuesTest {
    /**
     * The agent that LoanStandIn.start returns; the test uses it to find the loan record and to
     * open the home card.
     */
    private lateinit var agent: backend.BackendState.Agent
    /**
     * The same JSONObject that is added to the loan's issues, so the backend's changes to it are
     * visible here.
     */
    private lateinit var issue: JSONObject

    @Before
    fun setUp() {
        // The status response passed in has the ONDC personal loan flag set to true.
        agent = LoanStandIn.start(AgentStatusCheckResponse().apply { dATA.objectData.isONDCPersonalLoanShow = true })
        // Looks up this agent's ONDC loan in the shared backend state and changes it in place.
        val loan = LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent)
        loan.loanId = "OL1"
        // An issue already in the RESOLVED state that carries a resolver and a resolution, so the
        // details screen can offer the thumbs-up.
        issue = JSONObject().put("issueId", "PL77").put("issueStatus", "RESOLVED").put("issueShortDesc", "EMI deducted twice")
            .put("resolverName", "Alpha Finance GRO").put("resolutionShortDescription", "Refunded")
        // Adding the issue before any activity starts means the issue list's first load already
        // contains it.
        loan.issues.add(issue)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun resolvedIssueIsClosedWithFeedback() {
        // The intent comes from tapping the "lyMyloan" business card for this agent, which is how
        // the home page opens the summary.
        val summary = Robolectric.buildActivity(OndcLoanSummaryActivity::class.java,
            LoanCards.tapBusiness(agent, "lyMyloan", OndcLoanSummaryActivity::class.java)).setup().get()
        LoanCards.tap(summary.findViewById(R.id.listedissue))
        // Builds the issue list from the intent the summary started when its issues entry was
        // tapped.
        val list = Robolectric.buildActivity(OndcAllissueList::class.java, LoanCards.started(summary, OndcAllissueList::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvAllIssues)
        // Exactly one row is expected, because the setup added a single issue.
        AepsStandIn.until("issues") { rows.adapter?.itemCount == 1 }
        // A RecyclerView only has view holders after it is measured and laid out; without this,
        // findViewHolderForAdapterPosition(0) returns null and the !! throws.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The details screen is built from the intent that the row click started.
        val details = Robolectric.buildActivity(OndcFinanceIssuesDetails::class.java, AepsStandIn.nextScreen(list, OndcFinanceIssuesDetails::class.java)).setup().get()
        details.findViewById<View>(R.id.ivThumbsUp).performClick()
        // The thumbs-up must move the stored issue from RESOLVED to CLOSED.
        AepsStandIn.until("closed") { issue.getString("issueStatus") == "CLOSED" }
        // The same request also records the rating on the issue.
        assertEquals("THUMBS-UP", issue.getString("rating"))
    }
}
