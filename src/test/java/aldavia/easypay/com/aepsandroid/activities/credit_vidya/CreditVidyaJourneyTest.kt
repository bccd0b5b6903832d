package aldavia.easypay.com.aepsandroid.activities.credit_vidya

import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.CVPersonalDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.content.ComponentName
import backend.BackendStandIn
import backend.LoanEndpoints
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J40: from the marketplace, an agent without a Credit Vidya loan is registered (dedupe says
 * "registration") and the personal-details form opens with the new loan's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CreditVidyaJourneyTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start(AgentStatusCheckResponse().apply { dATA.objectData.panCardNo = "ABCDE1234F" })
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun newAgentIsRegisteredAndSeesPersonalDetails() {
        val market = Robolectric.buildActivity(MSLActivity::class.java).setup().get()
        CVLoanPresenter(market, "status", market).getDedupeDetails()
        AepsStandIn.until("personal details form") { shadowOf(market).peekNextStartedActivity() != null }
        val form = shadowOf(market).nextStartedActivity
        assertEquals(ComponentName(market, CreditVidyaLoanActivity::class.java), form.component)
        val details = form.getSerializableExtra("personalDetails") as CVPersonalDetailsResponse
        val loan = LoanEndpoints.of(BackendStandIn.state()).cvLoans[agent.agentId]!!
        assertEquals(loan.loanId, details.loanId)
        assertTrue(loan.registered)
    }
}
