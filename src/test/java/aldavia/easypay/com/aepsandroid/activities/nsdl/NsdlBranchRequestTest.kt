package aldavia.easypay.com.aepsandroid.activities.nsdl

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import android.view.View
import backend.AccountEndpoints
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J32: the NSDL branch request screen raises a request once; a raised request hides "Apply". */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NsdlBranchRequestTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun applyRaisesTheRequestAndItCannotBeRaisedAgain() {
        val requests = AccountEndpoints.of(BackendStandIn.state()).nsdlRequests
        val agentKey = standIn.agent.agentId.toString()
        val screen = Robolectric.buildActivity(NsdlFormInfoActivity::class.java).setup().get()
        val apply = screen.findViewById<View>(R.id.btnApplyForBranch)
        standIn.idleUntil { screen.findViewById<View>(R.id.progressBarStatus).visibility == View.GONE }
        assertEquals(View.VISIBLE, apply.visibility)

        apply.performClick()
        standIn.idleUntil { requests[agentKey] == 301 }
        standIn.idleUntil { apply.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.gpSuccess).visibility)

        // Opened again, the screen reads the raised request and offers no second one.
        val again = Robolectric.buildActivity(NsdlFormInfoActivity::class.java).setup().get()
        // The status answer hides the status spinner (the groups start visible, as inflated).
        standIn.idleUntil { again.findViewById<View>(R.id.progressBarStatus).visibility == View.GONE }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.gpSuccess).visibility)
        assertEquals(View.GONE, again.findViewById<View>(R.id.btnApplyForBranch).visibility)
        assertEquals(301, requests[agentKey])
    }
}
