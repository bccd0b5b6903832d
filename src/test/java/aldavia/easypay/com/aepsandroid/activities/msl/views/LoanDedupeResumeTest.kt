/*
 * Checks that DeDupeFlowHandlerV2TwoWheeler.getDeDup chooses its path from the backend state. With
 * no application for the lender it calls the new-lead callback. Once LoanEndpoints holds an open
 * application, it starts TwoWheelerJourneyHomeActivity instead. Each call is given a success
 * callback and an error callback, and whichever callback must not run throws an AssertionError.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.twowheelerloan.activities.TwoWheelerJourneyHomeActivity
import aldavia.easypay.com.aepsandroid.twowheelerloan.flowhandler.DeDupeFlowHandlerV2TwoWheeler
import android.content.ComponentName
import backend.BackendStandIn
import backend.LoanEndpoints
import com.google.gson.Gson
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
 * The two-wheeler dedupe sends a first-time agent to a new lead, and once the stand-in holds an
 * enquiry for that lender the journey resumes on TwoWheelerJourneyHomeActivity with its user id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoanDedupeResumeTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start()
        // LENDER_CODE is a static field, so it is set here and cleared in tearDown to keep it from
        // carrying into other tests in the same JVM.
        MSLActivity.LENDER_CODE = "TWO_WHEELER"
    }

    @After
    fun tearDown() {
        MSLActivity.LENDER_CODE = ""
        AepsStandIn.stop()
    }

    @Test
    fun newLeadFirstThenResumesStartedApplication() {
        val market = Robolectric.buildActivity(MSLActivity::class.java).setup().get()
        var newLead = false
        DeDupeFlowHandlerV2TwoWheeler().getDeDup(market, { newLead = true }, { throw AssertionError(it) })
        AepsStandIn.until("new lead") { newLead }

        // Opens an application for the same lender code, so the second call must resume it;
        // app.userId is the id the journey should carry.
        val app = LoanEndpoints.of(BackendStandIn.state()).open(agent, "TWO_WHEELER")
        DeDupeFlowHandlerV2TwoWheeler().getDeDup(market, { throw AssertionError("lead not resumed") }, { throw AssertionError(it) })
        AepsStandIn.until("resumed journey") { shadowOf(market).peekNextStartedActivity() != null }
        val journey = AepsStandIn.nextScreen(market, TwoWheelerJourneyHomeActivity::class.java)
        // ARGUMENTS holds a Parcelable whose userID is a String, so the id is compared as text.
        val args = journey.getParcelableExtra<TwoWheelerJourneyHomeActivity.Arguments>("ARGUMENTS")!!
        assertEquals(app.userId.toString(), args.userID)
    }
}
