/*
 * Walks the home-loan journey under Robolectric at a fixed phone size, on backend state shared
 * through LoanStandIn and LoanEndpoints. setUp starts an agent with an offer status and adds a
 * housing lender. summary() taps from the marketplace through intro, explanation and requirement
 * to the profile summary, and each test then checks what the backend recorded for that lender.
 * Each screen is built from the intent the previous one started, so the steps must run in this
 * order.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanCards
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.PageText
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * From the home page: the lending tile's marketplace shows the home-loan tile for a housing
 * offer; its journey (intro, explanation, requirement, summary) submits the lead at the lender and
 * ends on the lead-submitted screen, which the tile then shows again. A profile without a first
 * name is stopped by the summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeLoanJourneyTest {
    /**
     * The agent record from setUp; one test sets its name before summary(), the other leaves it as
     * LoanStandIn made it.
     */
    private lateinit var agent: backend.BackendState.Agent
    /**
     * Kept so the first test can tap the tile again after the lead is in.
     */
    private lateinit var market: aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity

    @Before
    fun setUp() {
        agent = LoanStandIn.start(LoanHome.arthmateStatus())
        // Registered under the code that both tests later pass to application() when they look for
        // the lead.
        LoanEndpoints.addLender(BackendStandIn.state(), "AdityaBirlaHousing", "Aditya Birla Housing", "HOUSING_LOAN", 2500000.0)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /** From the home page to the summary, choosing the first purpose, employment type and obligation. */
    private fun summary(): HomeLoanActivity {
        market = LoanHome.marketplace(agent)
        val tile = market.findViewById<View>(R.id.clPersonalLoan)
        // The tile can become visible after the marketplace loads, so the test polls for VISIBLE
        // before tapping.
        AepsStandIn.until("home loan tile") { tile.visibility == View.VISIBLE }
        LoanCards.tap(tile)
        // HomeLoanActivity is built from the intent the marketplace started on the tap.
        val screen = Robolectric.buildActivity(HomeLoanActivity::class.java, LoanCards.started(market, HomeLoanActivity::class.java)).setup().get()
        Finger.screenshot(screen.window.decorView, "home_loan_intro")
        LoanCards.tap(screen.findViewById(R.id.btnNextHomeLoanExpl))
        Finger.screenshot(screen.window.decorView, "home_loan_eligibility")
        LoanCards.tap(screen.findViewById(R.id.btnWantApply))
        // Waits until the obligation list has children, because the choices below are clicked by
        // index.
        AepsStandIn.until("requirement choices") { (screen.findViewById<ViewGroup?>(R.id.llobligation)?.childCount ?: 0) > 0 }
        // the slider's lowest amount, then its highest under it
        fun top(id: Int) = IntArray(2).also { screen.findViewById<View>(id).getLocationInWindow(it) }[1]
        // Window y grows downward, so a larger top is lower on the screen: the minimum label sits
        // below the seek bar and the maximum below the minimum.
        assertTrue(top(R.id.homeloanSliderMin) > top(R.id.homeLoanSeekbar) && top(R.id.homeloanSliderMax) > top(R.id.homeloanSliderMin))
        Finger.screenshot(screen.window.decorView, "home_loan_requirement")
        (screen.findViewById<ViewGroup>(R.id.llHomeLoanPurpose).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        screen.findViewById<ViewGroup>(R.id.llemptype).getChildAt(0).performClick()
        screen.findViewById<ViewGroup>(R.id.llobligation).getChildAt(0).performClick()
        LoanCards.tap(screen.findViewById(R.id.btnSubmitHomeLoandata))
        // The mobile number filling in shows that the summary has loaded the profile.
        AepsStandIn.until("profile on the summary") { screen.findViewById<TextView?>(R.id.tvMobileNo)?.text?.isNotEmpty() == true }
        return screen
    }

    @Test
    fun leadIsSubmittedFromTheHomePage() {
        agent.name = "Ravi Kumar"
        val screen = summary()
        // The profile has no email or pincode: the agent adds them in the edit dialog.
        Finger.tap(screen.findViewById(R.id.editPersonalDetails))
        val edit = AepsStandIn.dialog { it is AlertDialog } as AlertDialog
        edit.findViewById<EditText>(R.id.edtMailId).setText("ravi@example.com")
        edit.findViewById<EditText>(R.id.edtPincode).setText("411038")
        Finger.tap(edit.getButton(AlertDialog.BUTTON_POSITIVE))
        Finger.screenshot(screen.window.decorView, "home_loan_summary")
        // PageText.after reads the text that follows each label, so both values edited in the
        // dialog must reach the summary.
        assertEquals("ravi@example.com", PageText.after(screen.window.decorView, "Email ID"))
        assertEquals("411038", PageText.after(screen.window.decorView, "PIN code"))
        Finger.tap(screen.findViewById(R.id.btnChkEligi))

        val done = Robolectric.buildActivity(HomeLoanLeadSubmitActivity::class.java,
            LoanCards.started(screen, HomeLoanLeadSubmitActivity::class.java)).setup().get()
        Finger.screenshot(done.window.decorView, "home_loan_lead_submitted")
        val lead = LoanEndpoints.of(BackendStandIn.state()).application(agent, "AdityaBirlaHousing")!!
        assertEquals("SUBMITTED", lead.status)
        // The lead's amount is compared with zero tolerance, so it must be exactly 10000000.0.
        assertEquals(10000000.0, lead.loanAmount, 0.0)
        assertEquals("411038", LoanEndpoints.enquiry(lead).getString("pincode"))

        // Back on the marketplace, the tile shows the submitted lead instead of a new journey.
        LoanCards.tap(market.findViewById(R.id.clPersonalLoan))
        LoanCards.started(market, HomeLoanLeadSubmitActivity::class.java)
    }

    @Test
    fun emptyFirstNameIsRefused() {
        val screen = summary()
        LoanCards.tap(screen.findViewById(R.id.btnChkEligi))
        // No name is set in this test; the summary's check stops the submission before the lender
        // is reached, so no application exists.
        assertEquals("First Name cannot be empty", ShadowToast.getTextOfLatestToast())
        assertNull(LoanEndpoints.of(BackendStandIn.state()).application(agent, "AdityaBirlaHousing"))
    }
}
