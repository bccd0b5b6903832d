/*
 * Walks the two-wheeler journey through its fragments under Robolectric at a fixed phone size.
 * setUp gives the agent status an open two-wheeler lead with a 30000 to 150000 amount range, and
 * gives the agent a name. journey() opens TwoWheelerJourneyHomeActivity from the marketplace tile,
 * and step() waits for each fragment in turn. One test fills income, amount and brand, is held at
 * the preview by missing consent and then a fractional income, and ends with the lead SUBMITTED at
 * the lender; the other stops at the amount step.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanCards
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.twowheelerloan.fragments.AnnualIncomeSliderFragment
import aldavia.easypay.com.aepsandroid.twowheelerloan.fragments.GeneratingOfferStatusFragment
import aldavia.easypay.com.aepsandroid.twowheelerloan.fragments.GetPreferredBrandFragment
import aldavia.easypay.com.aepsandroid.twowheelerloan.fragments.PreviewDetailsFragment
import aldavia.easypay.com.aepsandroid.twowheelerloan.fragments.RequiredLoanAmountSliderFragment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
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
 * From the home page: the marketplace's two-wheeler tile (an open two-wheeler offer) starts the
 * journey; income, amount and brand reach the lender, the preview (with an email) confirms the lead and
 * the offer-generation screen follows. An amount below the offer's minimum shows the app's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TwoWheelerJourneyTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start(LoanHome.arthmateStatus().apply {
            // minimumAmount and maximumAmount are the bounds quoted back in the amount step's
            // error message.
            dATA.objectData.openLeadFor2Wheeler = AgentStatusCheckResponse.OpenLeadFor2Wheeler(lenderCode = "MUTHOOT_2W",
                tenure = "24", openLeadFor2Wheeler = true, minimumAmount = "30000", maximumAmount = "150000")
        })
        // Set before the journey so the preview's Full name has a value to show.
        agent.name = "Ravi Kumar"
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /**
     * Polls until a fragment of type T has a view, then returns the view of the last such
     * fragment, which is the newest if several are present; reified lets the is T check run at
     * runtime.
     */
    private inline fun <reified T : Fragment> TwoWheelerJourneyHomeActivity.step(): View {
        AepsStandIn.until(T::class.java.simpleName) { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.last { it is T }.requireView()
    }

    /** From the home page to the journey's first step. */
    private fun journey(): TwoWheelerJourneyHomeActivity {
        val market = LoanHome.marketplace(agent)
        LoanCards.tap(market.findViewById(R.id.clTwoWheelerLoan))
        // The intent the tile tap started; the journey activity is built from it, so it carries
        // whatever the tile put in it.
        val opened = LoanCards.started(market, TwoWheelerJourneyHomeActivity::class.java)
        return Robolectric.buildActivity(TwoWheelerJourneyHomeActivity::class.java, opened).setup().get()
    }

    @Test
    fun leadIsConfirmedFromTheHomePage() {
        val screen = journey()
        // Each step() call fetches the current fragment's view again, so a view replaced between
        // steps is not reused.
        screen.step<AnnualIncomeSliderFragment>().findViewById<EditText>(R.id.etMonthlyIncome).setText("300000")
        LoanCards.tap(screen.step<AnnualIncomeSliderFragment>().findViewById(R.id.btnNext))
        screen.step<RequiredLoanAmountSliderFragment>().findViewById<EditText>(R.id.etRequiredAmount).setText("80000")
        Finger.screenshot(screen.window.decorView, "two-wheeler-amount")
        LoanCards.tap(screen.step<RequiredLoanAmountSliderFragment>().findViewById(R.id.btnNext))

        val brand = screen.step<GetPreferredBrandFragment>()
        val brands = brand.findViewById<ViewGroup>(R.id.llTextViewDropDownContainer)
        // the drop-down opens once the stand-in's brand list has come (a tap before it throws, as on a phone)
        val brandStep = screen.supportFragmentManager.fragments.last { it is GetPreferredBrandFragment } as GetPreferredBrandFragment
        // Reading brandList throws until the list has been set, so runCatching turns each read
        // into a ready-or-not check.
        AepsStandIn.until("brand list") { runCatching { brandStep.brandList }.isSuccess }
        // The spinner is clicked only while the drop-down is empty, and the loop then waits for
        // exactly four rows.
        AepsStandIn.until("brands") {
            if (brands.childCount == 0) brand.findViewById<View>(R.id.flSpinnerContainer).performClick()
            brands.childCount == 4
        }
        // Row 1, the second brand, is the one the preview and the lender's vehicleBrand must show
        // later.
        brands.getChildAt(1).findViewById<View>(R.id.tvSpinnerItem).performClick()
        Finger.screenshot(screen.window.decorView, "two-wheeler-brand")
        LoanCards.tap(brand.findViewById(R.id.btnNext))

        val preview = screen.step<PreviewDetailsFragment>()
        // The preview fills in after it appears; a non-empty name shows that it has loaded.
        AepsStandIn.until("summary") { preview.findViewById<TextView>(R.id.nameTv).text.isNotEmpty() }
        assertEquals("80000", preview.findViewById<EditText>(R.id.edtLoanAmount).text.toString())
        // each value under its label
        assertEquals("Ravi Kumar", PageText.after(preview, "Full name"))
        assertEquals(agent.mobile, PageText.after(preview, "Mobile number"))
        assertEquals("Honda", PageText.after(preview, "Preferred brand"))
        Finger.screenshot(screen.window.decorView, "two-wheeler-preview")
        preview.findViewById<EditText>(R.id.edtEmailId).setText("ravi@example.com")
        // no consent is given on the agent's behalf, and Next waits for the tick
        LoanCards.tap(preview.findViewById(R.id.btnNext))
        assertEquals("Please accept the consent to continue", ShadowToast.getTextOfLatestToast())
        // The application already exists at this point, before consent is given, and this same
        // record is polled below until the agreement consent appears.
        val app0 = LoanEndpoints.of(BackendStandIn.state()).application(agent, "MUTHOOT_2W")!!
        assertNull(app0.consents["ConsentType.Aggrement"])
        Finger.tap(preview.findViewById(R.id.consent))
        AepsStandIn.until("consent saved") { app0.consents.containsKey("ConsentType.Aggrement") }
        val income = preview.findViewById<EditText>(R.id.edtAnnualIncome)
        // 300000.5 is refused with the quoted range; 300000, a whole number between 50000 and
        // 2500000, then lets Next through.
        income.setText("300000.5")
        LoanCards.tap(preview.findViewById(R.id.btnNext))
        assertEquals("Please enter a valid income between 50000 and 2500000", income.error)
        income.setText("300000")
        LoanCards.tap(preview.findViewById(R.id.btnNext))

        val result = screen.step<GeneratingOfferStatusFragment>()
        // PageText.lines gives the page's text in order, and its first line must be the submission
        // heading.
        assertEquals("Application submitted", PageText.lines(result).first())
        Finger.screenshot(screen.window.decorView, "two-wheeler-result")
        val app = LoanEndpoints.of(BackendStandIn.state()).application(agent, "MUTHOOT_2W")!!
        assertEquals("SUBMITTED", app.status)
        assertEquals("Honda", LoanEndpoints.enquiry(app).getString("vehicleBrand"))
        // The enquiry keeps the amount as the string 80000, the figure typed at the amount step.
        assertEquals("80000", LoanEndpoints.enquiry(app).getString("expectedLoanAmount"))
    }

    @Test
    fun amountBelowTheOfferIsRefused() {
        val screen = journey()
        // Income is left untouched; only the amount step is exercised.
        LoanCards.tap(screen.step<AnnualIncomeSliderFragment>().findViewById(R.id.btnNext))
        val amount = screen.step<RequiredLoanAmountSliderFragment>()
        // 10000 is under the 30000 minimum set in setUp, so the step shows both bounds, 30000 and
        // 150000, in its message.
        amount.findViewById<EditText>(R.id.etRequiredAmount).setText("10000")
        LoanCards.tap(amount.findViewById(R.id.btnNext))
        assertEquals("Amount should be between ₹30000 and ₹150000",
            amount.findViewById<View>(R.id.annualError).findViewById<TextView>(R.id.tvErrorMsg).text.toString())
        assertEquals(View.VISIBLE, amount.findViewById<View>(R.id.annualError).findViewById<View>(R.id.tvErrorMsg).visibility)
    }
}
