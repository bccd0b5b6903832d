package aldavia.easypay.com.aepsandroid.activities.flexi.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanHome2
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.view.View
import android.widget.EditText
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J39 from the home page: the marketplace's FlexiLoans offer opens the Flexi journey; the amount
 * step, the preview (with its consent) and the confirmation create the lead at the lender and the
 * status screen follows. An amount outside the offer shows the app's message and stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FlexiPreviewDetailsTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start(AgentStatusCheckResponse().apply {
            dATA.objectData.flexiObject = AgentStatusCheckResponse.FlexiObject(isFlexiApproved = true)
        })
        agent.name = "Ravi Kumar"
        LoanEndpoints.addLender(BackendStandIn.state(), "flexiloan", "FlexiLoans", "BUSINESS_LOAN", 300000.0)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /** From the home page to the Flexi amount step. */
    private fun amountStep(): FlexiLoanActivity {
        val market = LoanHome.marketplace(agent)
        LoanHome.apply(market, "FlexiLoans")
        val journey = Robolectric.buildActivity(FlexiLoanActivity::class.java, LoanHome2.started(market, FlexiLoanActivity::class.java)).setup().get()
        AepsStandIn.until("amount step") { journey.findViewById<EditText?>(R.id.etMonthlyIncome) != null }
        return journey
    }

    @Test
    fun leadIsConfirmedFromTheHomePage() {
        val journey = amountStep()
        journey.findViewById<EditText>(R.id.etMonthlyIncome).setText("150000")
        journey.findViewById<View>(R.id.btnNext).performClick()
        val next = Robolectric.buildActivity(FlexiLoanActivity::class.java, LoanHome2.started(journey, FlexiLoanActivity::class.java)).setup().get()
        val preview = Robolectric.buildActivity(FlexiPreviewDetailsActivity::class.java,
            LoanHome2.started(next, FlexiPreviewDetailsActivity::class.java)).setup().get()
        val app = LoanEndpoints.of(BackendStandIn.state()).application(agent, "FlexiLoan")!!
        // Proceed needs the consent answered first: the screen keeps that in its own flag.
        val consented = FlexiPreviewDetailsActivity::class.java.getDeclaredField("createLeadConsent").apply { isAccessible = true }
        AepsStandIn.until("lead consent") { consented.getBoolean(preview) }
        assertTrue(app.consents.containsKey("ConsentType.CreateLead"))
        preview.findViewById<View>(R.id.aeps_btnproceed).performClick()

        LoanHome2.started(preview, FlexiLoanStatusActivity::class.java)
        assertEquals("SUBMITTED", app.status)
        assertEquals("150000", LoanEndpoints.enquiry(app).getString("annualIncome"))
    }

    @Test
    fun amountOutsideTheOfferIsRefused() {
        val journey = amountStep()
        val amount = journey.findViewById<EditText>(R.id.etMonthlyIncome)
        amount.setText("500000")
        journey.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Amount should be between 10000 to 200000", amount.error.toString())
        assertTrue(LoanEndpoints.enquiry(LoanEndpoints.of(BackendStandIn.state()).application(agent, "FlexiLoan")!!).length() == 0)
    }
}
