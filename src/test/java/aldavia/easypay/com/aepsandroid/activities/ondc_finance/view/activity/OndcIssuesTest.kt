package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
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
 * J43 issues: the agent's raised issues are listed; a resolved one opens with the lender's
 * resolution and the agent's thumbs-up closes it at the lender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OndcIssuesTest {
    private lateinit var issue: JSONObject

    @Before
    fun setUp() {
        val agent = LoanStandIn.start()
        val loan = LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent)
        loan.loanId = "OL1"
        issue = JSONObject().put("issueId", "PL77").put("issueStatus", "RESOLVED").put("issueShortDesc", "EMI deducted twice")
            .put("resolverName", "Alpha Finance GRO").put("resolutionShortDescription", "Refunded")
        loan.issues.add(issue)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun resolvedIssueIsClosedWithFeedback() {
        val list = Robolectric.buildActivity(OndcAllissueList::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvAllIssues)
        AepsStandIn.until("issues") { rows.adapter?.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val details = Robolectric.buildActivity(OndcFinanceIssuesDetails::class.java, shadowOf(list).nextStartedActivity).setup().get()
        details.findViewById<View>(R.id.ivThumbsUp).performClick()
        AepsStandIn.until("closed") { issue.getString("issueStatus") == "CLOSED" }
        assertEquals("THUMBS-UP", issue.getString("rating"))
    }
}
