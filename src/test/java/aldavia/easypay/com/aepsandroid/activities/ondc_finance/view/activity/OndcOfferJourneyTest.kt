/*
 * Checks the ONDC offer stage, which comes after the enquiry form. Every test starts from one loan
 * with an income of 20000 and enquiry 4 at the CONSENT_RECEIVED stage, and a test may move that
 * loan to another stage first. offerScreen builds the offer screen and moves the main looper's
 * clock forward, so the delayed status poll has run before anything is checked. next reads the
 * intent the screen started while skipping permission requests. The cases covered are resuming at
 * the account aggregator, opening the summary of a disbursed loan, refusing a low income, and
 * saving the consent text.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanCards
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * After the enquiry form (the offers themselves are walked in OndcEnquiryFormTest): the home
 * page's "ONDC Finance" card resumes an open enquiry at the offer screen, whose status poll sends
 * the agent to the account aggregator; too low an income gets no offer. The consent screen saves
 * the consent text it showed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OndcOfferJourneyTest {
    /**
     * The agent created in setUp; tests use it to tap home cards and to check the saved consent.
     */
    private lateinit var agent: backend.BackendState.Agent
    /**
     * The agent's ONDC loan record; each test changes its fields before opening a screen.
     */
    private lateinit var loan: LoanEndpoints.OndcLoan

    @Before
    fun setUp() {
        agent = LoanStandIn.start()
        // The default loan is an open enquiry whose consent has already been received.
        loan = LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent).apply {
            form["income"] = "20000"
            enquiryId = 4
            lastStage = "CONSENT_RECEIVED"
        }
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /** Opens the offer screen ([opened]: as the home page started it) and lets its first status poll run. */
    private fun offerScreen(opened: Intent? = null): ShowLoanOffer {
        // When opened is null, Robolectric builds the activity with a default intent, as if it
        // were not started from the home card.
        val screen = Robolectric.buildActivity(ShowLoanOffer::class.java, opened).setup().get()
        // Moves the main looper's clock forward 11 seconds so that work posted with a delay of up
        // to that long runs before the screen is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        return screen
    }

    private fun next(from: Activity): Intent {
        // Skips any permission-request intents the screen starts and returns the next real screen
        // intent.
        return AepsStandIn.started(from) { !AepsStandIn.permissionRequest(it) }
    }

    @Test
    fun openEnquiryResumesAtTheAggregatorFromTheHomeCard() {
        // Taps the "LyOndcFinance" card and takes the intent it starts for ShowLoanOffer.
        val card = LoanCards.tapBusiness(agent, "LyOndcFinance", ShowLoanOffer::class.java)
        // At the CONSENT_RECEIVED stage, the poll must start a screen whose intent carries the
        // aggregator URL extra.
        assertTrue(next(offerScreen(card)).hasExtra("urlforAggr"))
    }

    /** A disbursed loan's offer, continued from the home card, opens its disbursal summary in words. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun disbursedLoanOpensItsSummaryFromTheHomeCard() {
        // Moves the loan to the disbursed stage with a chosen offer of 206000, 21 percent interest
        // and a 12-month tenure.
        loan.apply { lastStage = "LOAN_DISBURSAL_SUCCESS"; selectedOfferId = 41; selectedAmount = 206000; loanId = "ONDC-1002"
            principalAmount = "206000"; interestRate = "21"; tenure = "12" }
        val offers = offerScreen(LoanCards.tapBusiness(agent, "LyOndcFinance", ShowLoanOffer::class.java))
        val rows = offers.findViewById<RecyclerView>(R.id.rv_showOffer)
        // Waits until the first offer row is laid out, so its Apply button can be reached.
        AepsStandIn.until("offers") { rows.findViewHolderForAdapterPosition(0) != null }
        aldavia.easypay.com.aepsandroid.activities.Finger.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ondcbtnApplyNow))
        val summary = Robolectric.buildActivity(OndcStaticJourneyActivity::class.java,
            AepsStandIn.nextScreen(offers, OndcStaticJourneyActivity::class.java)).setup().get()
        // Runs the tasks posted while the summary loads, so its texts are filled in before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(summary.window.decorView, "ondc-disbursal-summary")
        // The expected amount goes through the app's own Utils.formatAmount(206000.0), so this
        // check does not depend on the number format.
        org.junit.Assert.assertEquals("Your loan amount of ${aldavia.easypay.com.aepsandroid.common.Utils.formatAmount(206000.0)} is ready to disburse",
            summary.findViewById<TextView>(R.id.tvMessage).text.toString())
        // The value shown under "Tenure" starts with the 12 set on the loan.
        org.junit.Assert.assertTrue(aldavia.easypay.com.aepsandroid.activities.Page.value(summary.window.decorView, "Tenure").startsWith("12"))
    }

    @Test
    fun tooLowAnIncomeGetsNoOffer() {
        // The income is cut from 20000 to 600 and the stage is set to OFFER_RECEIVED, so the poll
        // reports an offer result for this income.
        loan.form["income"] = "600"
        loan.lastStage = "OFFER_RECEIVED"
        // No intent is passed, so this opens the screen directly rather than from the home card.
        val screen = offerScreen()
        val status = screen.findViewById<TextView>(R.id.tvApplicationStatusMessage)
        AepsStandIn.until("no offer") { status.text.toString() == screen.getString(R.string.sorry_no_offer_found) }
    }

    @Test
    fun consentScreenSavesTheSummaryConsent() {
        // The consent screen starts with no intent and loads its consent clauses itself.
        val screen = Robolectric.buildActivity(OndcConsentActivity::class.java).setup().get()
        val clauses = screen.findViewById<RecyclerView>(R.id.rvConstent)
        // Two clauses are expected before the consent button is pressed.
        AepsStandIn.until("consent text") { clauses.adapter?.itemCount == 2 }
        screen.findViewById<View>(R.id.Consentprovide).performClick()
        // The saved consent is stored on the loan under the key "Consent.ONDCSummary".
        AepsStandIn.until("saved consent") { loan.consents.containsKey("Consent.ONDCSummary") }
        // The saved text must contain the agent's name.
        assertTrue(loan.consents["Consent.ONDCSummary"]!!.contains(agent.name))
    }
}
