/*
 * Robolectric tests drive the Flexi loan journey screen by screen and check both what the screens
 * show and what the backend state records. Before each test, setUp creates an agent whose status
 * carries an approved Flexi object and registers a "flexiloan" lender; tearDown stops AepsStandIn
 * afterwards. Each screen is built from the intent its predecessor started: amountStep reaches the
 * amount field, and edit and pincode drive a bottom sheet on the preview and hand its result back.
 * The assertions read the agent's "FlexiLoan" application (consents, status, enquiry) from the
 * same backend state the screens write to.
 */
package aldavia.easypay.com.aepsandroid.activities.flexi.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanCards
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * From the home page: the marketplace's FlexiLoans offer opens the Flexi journey; the amount
 * step, the preview (with its consent, and the residence and business details entered in its
 * sheets) and the confirmation create the lead at the lender and the status screen follows. An
 * amount outside the offer shows the app's message and stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FlexiPreviewDetailsTest {
    /**
     * Set in setUp; the marketplace is built for this agent, and its "FlexiLoan" application is
     * looked up by it.
     */
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        // Only the Flexi object's approval flag is set on an otherwise default status response.
        agent = LoanStandIn.start(AgentStatusCheckResponse().apply {
            dATA.objectData.flexiObject = AgentStatusCheckResponse.FlexiObject(isFlexiApproved = true)
        })
        agent.name = "Ravi Kumar"
        // The lender is added to the same backend state that the tests later query for the
        // application and its enquiry.
        LoanEndpoints.addLender(BackendStandIn.state(), "flexiloan", "FlexiLoans", "BUSINESS_LOAN", 300000.0)
    }

    /**
     * JUnit runs this after every test, failed ones included, so each setUp starts again from a
     * fresh start call.
     */
    @After
    fun tearDown() = AepsStandIn.stop()

    /** From the home page to the Flexi amount step. */
    private fun amountStep(): FlexiLoanActivity {
        val market = LoanHome.marketplace(agent)
        LoanHome.apply(market, "FlexiLoans")
        // Robolectric records started activities rather than launching them, so the journey is
        // built from the intent the marketplace started.
        val journey = Robolectric.buildActivity(FlexiLoanActivity::class.java, LoanCards.started(market, FlexiLoanActivity::class.java)).setup().get()
        // Returns only once the amount field exists in the journey's layout.
        AepsStandIn.until("amount step") { journey.findViewById<EditText?>(R.id.etMonthlyIncome) != null }
        return journey
    }

    /** Taps the preview's [edit] button, lets [fill] enter the sheet's details, saves them and hands the sheet's result back. */
    private fun edit(preview: FlexiPreviewDetailsActivity, edit: Int, fill: (FlexiBottomSheetActivity) -> Unit) {
        preview.findViewById<View>(edit).performClick()
        // This is the intent the preview started for a result; the sheet is built from it so the
        // result can be matched later.
        val opened = AepsStandIn.startedForResult(preview, FlexiBottomSheetActivity::class.java)
        val sheet = Robolectric.buildActivity(FlexiBottomSheetActivity::class.java, opened).setup().get()
        fill(sheet)
        sheet.findViewById<View>(R.id.btnUpdate).performClick()
        // Saving finishes the sheet, and its result code is read only after that.
        AepsStandIn.until("details saved") { sheet.isFinishing }
        // Robolectric delivers no result between separately built activities, so the sheet's
        // result code is passed to the preview by hand, with no data intent.
        shadowOf(preview).receiveResult(opened, shadowOf(sheet).resultCode, null)
    }

    /** Types the PIN code into [pin] and waits for the sheet's lookup to offer its city. */
    private fun pincode(sheet: FlexiBottomSheetActivity, pin: Int, city: Int) {
        sheet.findViewById<EditText>(pin).setText("400001")
        // Ready when the city spinner lists exactly one entry for PIN code 400001.
        AepsStandIn.until("city of the PIN code") { sheet.findViewById<Spinner>(city).adapter?.count == 1 }
        // Drains the main looper so work the lookup posted has run before the caller goes on
        // typing or saves.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun leadIsConfirmedFromTheHomePage() {
        val journey = amountStep()
        journey.findViewById<EditText>(R.id.etMonthlyIncome).setText("150000")
        journey.findViewById<View>(R.id.btnNext).performClick()
        // Next makes the journey start a second FlexiLoanActivity, and that one in turn starts the
        // preview.
        val next = Robolectric.buildActivity(FlexiLoanActivity::class.java, LoanCards.started(journey, FlexiLoanActivity::class.java)).setup().get()
        val preview = Robolectric.buildActivity(FlexiPreviewDetailsActivity::class.java,
            LoanCards.started(next, FlexiPreviewDetailsActivity::class.java)).setup().get()
        // The `!!` fails the test at once if the agent has no "FlexiLoan" application; consents
        // and status are read from this record as the screens act.
        val app = LoanEndpoints.of(BackendStandIn.state()).application(agent, "FlexiLoan")!!
        // Unticked, the box gives no consent: Proceed asks for it and no lead goes to the lender.
        AepsStandIn.until("summary") { preview.findViewById<TextView>(R.id.tvLoanAmount).text.toString() == "₹ 200000" }
        // Proceed is tapped only after the business-type master list has loaded.
        AepsStandIn.until("master lists") { preview.getHeaderList(CoreControlsEnum.BusinessType).isNotEmpty() }
        Finger.tap(preview.findViewById(R.id.aeps_btnproceed))
        assertEquals(preview.getString(R.string.error_consent), ShadowToast.getTextOfLatestToast())
        assertTrue(app.consents["ConsentType.CreateLead"] == null && app.status != "SUBMITTED")
        Finger.tap(preview.findViewById(R.id.consent))
        // Proceed needs the consent answered first: the screen keeps that in its own flag.
        val consented = FlexiPreviewDetailsActivity::class.java.getDeclaredField("createLeadConsent").apply { isAccessible = true }
        AepsStandIn.until("lead consent") { consented.getBoolean(preview) }
        assertTrue(app.consents.containsKey("ConsentType.CreateLead"))
        assertEquals("₹ 200000", preview.findViewById<TextView>(R.id.tvLoanAmount).text.toString())
        // Each loan value under its label: the lender's recommended tenure until one is chosen, no Loan ID before the lead
        assertEquals("12 Months", PageText.after(preview.window.decorView, "Tenure"))
        assertTrue(PageText.lines(preview.window.decorView).none { it == "Loan ID" })
        Finger.screenshot(preview.window.decorView, "flexi-preview")
        // The master lists are awaited again before the sheets open.
        AepsStandIn.until("master lists") { preview.getHeaderList(CoreControlsEnum.BusinessType).isNotEmpty() }

        edit(preview, R.id.edit_residence_details) { sheet ->
            sheet.findViewById<EditText>(R.id.edtResidentHouseNumber).setText("12 Station Road")
            sheet.findViewById<EditText>(R.id.edtResidentLandmark).setText("Near Post Office")
            pincode(sheet, R.id.edtResidentPinCode, R.id.spinnerResidentCity)
            // The 5 entered here reappears on the preview as "5 Years".
            sheet.findViewById<EditText>(R.id.edtStayDuration).setText("5")
        }
        val residence = preview.findViewById<TextView>(R.id.tvResidenceAddress)
        AepsStandIn.until("residence shown") { residence.text.startsWith("12 Station Road") }
        // The house and landmark typed in the sheet come first, followed by the place names the
        // lookup gave for 400001.
        assertEquals("12 Station Road Near Post Office Mumbai Mumbai Maharashtra", residence.text.toString())
        assertEquals("5 Years", preview.findViewById<TextView>(R.id.tvStayingSince).text.toString())

        edit(preview, R.id.edit_business_details) { sheet ->
            sheet.findViewById<EditText>(R.id.edtBusinessExperience).setText("6")
            Finger.tap(sheet.findViewById(R.id.edtShopOwnerName))
            sheet.findViewById<EditText>(R.id.edtShopOwnerName).setText("Sunita Devi")
            Finger.screenshot(sheet.window.decorView, "flexi-business-sheet")
            sheet.findViewById<EditText>(R.id.edtHouseNumber).setText("Shop 4 Market Lane")
            pincode(sheet, R.id.edtPinCode, R.id.spinnerCity)
        }
        val business = preview.findViewById<TextView>(R.id.tvBusinessAddress)
        AepsStandIn.until("business shown") { business.text.startsWith("Shop 4 Market Lane") }
        assertEquals("Shop 4 Market Lane Mumbai Mumbai Maharashtra", business.text.toString())
        assertEquals("400001", preview.findViewById<TextView>(R.id.tvBusinessPincode).text.toString())
        assertEquals("6 Years", preview.findViewById<TextView>(R.id.tvTotalBusinessExperience).text.toString())
        // Neither value is typed in the business sheet; the ₹ 150000 is the figure entered on the
        // amount step.
        assertEquals("Kirana Store", preview.findViewById<TextView>(R.id.tvBusinessType).text.toString())
        assertEquals("₹ 150000", preview.findViewById<TextView>(R.id.tvAnnualIncome).text.toString())
        assertEquals("Sunita Devi", PageText.after(preview.window.decorView, "Shop owner's name"))
        // Scrolls the ownership-type row onto the screen immediately, so the screenshot that
        // follows includes it.
        preview.findViewById<View>(R.id.tvShopOwnershipType).let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        Page.screenshot(preview.window.decorView, "flexi-preview-business")
        // Proceed now runs with the consent given and both sheets saved.
        preview.findViewById<View>(R.id.aeps_btnproceed).performClick()

        // The preview must have started the status screen; the intent found is not used further.
        LoanCards.started(preview, FlexiLoanStatusActivity::class.java)
        assertEquals("SUBMITTED", app.status)
        // The enquiry sent for the lead holds annualIncome as the string "150000", the amount
        // step's entry.
        assertEquals("150000", LoanEndpoints.enquiry(app).getString("annualIncome"))
    }

    @Test
    fun amountOutsideTheOfferIsRefused() {
        val journey = amountStep()
        val amount = journey.findViewById<EditText>(R.id.etMonthlyIncome)
        // 500000 is above 200000, the top of the range the message names.
        amount.setText("500000")
        journey.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Amount should be between 10000 to 200000", amount.error.toString())
        // more digits than an Int holds: the same refusal, no crash
        amount.setText("25000000000")
        journey.findViewById<View>(R.id.btnNext).performClick()
        // Both entries get the same field error: 500000, and 25000000000, which exceeds
        // Int.MAX_VALUE (2147483647).
        assertEquals("Amount should be between 10000 to 200000", amount.error.toString())
        // The application's enquiry stays empty, so neither refused amount produced a request to
        // the lender.
        assertTrue(LoanEndpoints.enquiry(LoanEndpoints.of(BackendStandIn.state()).application(agent, "FlexiLoan")!!).length() == 0)
    }
}
