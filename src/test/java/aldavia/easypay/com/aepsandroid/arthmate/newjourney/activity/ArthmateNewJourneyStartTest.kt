package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.AddBankDetailsFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.AnnualIncomeSliderFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.GeneratingOfferStatusFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ModifyLoanOfferFragment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the home page: the lending tile's marketplace applies to Arthmate, "Next" on the
 * documents-required screen (on once every box is ticked) opens the application at the stand-in and starts the v2 journey on its
 * income step, which refuses an empty income with its own message and keeps a valid one on the
 * application before asking for the bank statement of one of the banks the lender reads, chosen in
 * the phone's file picker; the preview opens once it is in. Once the statement is in, the home page
 * resumes on the application's preview (the pre-lead summary), where an agent with no address on
 * file types the residence in; its confirmation submits the application, and the offer the lender
 * makes from the income follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp", shadows = [ArthmateSteps.DevicePdfRenderer::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArthmateNewJourneyStartTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start(LoanHome.arthmateStatus())
        LoanEndpoints.addLender(BackendStandIn.state(), "arthmate", "Arthmate", "BUSINESS_LOAN", 150000.0)
        shadowOf(AepsStandIn.context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        ArthmateSteps.installFiles()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun fromHomeTheJourneyStartsAndKeepsTheIncome() {
        val market = LoanHome.marketplace(agent)
        LoanHome.apply(market, "Arthmate")
        val screen = Robolectric.buildActivity(ArthmatePreSelectionDocumentRequiredActivity::class.java,
            AepsStandIn.nextScreen(market, ArthmatePreSelectionDocumentRequiredActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = screen.findViewById<View>(R.id.btnNext)
        val boxes = screen.findViewById<ViewGroup>(R.id.llCheckboxContainer)
        AepsStandIn.until("prerequisites") { boxes.childCount > 0 }
        Finger.screenshot(screen.window.decorView, "arthmate_prerequisites")
        assertFalse(next.isEnabled)
        (0 until boxes.childCount).forEach { Finger.tap(boxes.getChildAt(it).findViewById(R.id.checkbox)) }
        AepsStandIn.until("Next on") { next.isEnabled }
        Finger.tap(next)
        val journey = Robolectric.buildActivity(ArthmateJourneyActivity::class.java,
            AepsStandIn.nextScreen(screen, ArthmateJourneyActivity::class.java)).setup().get()
        val app = LoanEndpoints.of(BackendStandIn.state()).application(agent, "ARTHMATE")!!
        assertEquals("IN_PROGRESS", app.status)

        val step = journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView) as AnnualIncomeSliderFragment
        val income = step.requireView().findViewById<EditText>(R.id.etMonthlyIncome)
        income.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        step.requireView().findViewById<View>(R.id.btnNext).performClick()
        val error = step.requireView().findViewById<View>(R.id.annualError).findViewById<TextView>(R.id.tvErrorMsg)
        assertEquals(journey.getString(R.string.enter_annual_income), error.text.toString())
        // An amount between the slider's steps stays as typed; one too long for the range gets the range's message.
        income.setText("₹605000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("₹605000", income.text.toString())
        income.setText("12345678901")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        step.requireView().findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Amount should be between ₹50000 and ₹2500000", error.text.toString())

        income.setText("600000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        step.requireView().findViewById<View>(R.id.btnNext).performClick()
        AepsStandIn.until("bank statement step") {
            journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView) is AddBankDetailsFragment
        }
        assertEquals("600000", LoanEndpoints.annualIncome(app))

        // The statement's bank is picked from the banks the lender reads statements of.
        val bankStep = journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView)!!.requireView()
        val banks = bankStep.findViewById<ViewGroup>(R.id.llTextViewDropDownContainer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AepsStandIn.until("serviceable banks") {
            if (banks.childCount == 0) bankStep.findViewById<View>(R.id.flSpinnerContainer).performClick()
            banks.childCount > 0
        }
        (0 until banks.childCount).map { banks.getChildAt(it).findViewById<TextView>(R.id.tvSpinnerItem) }
            .first { it.text == "HDFC Bank" }.performClick()
        ArthmateSteps.pickDocument(journey, bankStep.findViewById(R.id.clChooseFile), "statement.pdf")
        ArthmateSteps.tap(bankStep.findViewById(R.id.btnNext))
        ArthmateSteps.started(journey, ArthmatePreviewDetailsActivity::class.java)
        assertTrue(app.documents.containsKey("BankStatement"))
    }

    @Test
    fun fromHomeTheResidenceIsTypedOnThePreviewAndTheSubmittedApplicationGetsItsOffer() {
        agent.name = "Ravi Kumar"
        val app = LoanEndpoints.of(BackendStandIn.state()).open(agent, "ARTHMATE").apply {
            status = "IN_PROGRESS"; documents["BankStatement"] = byteArrayOf(1)
        }
        LoanEndpoints.keepAnnualIncome(app, "480000")
        val address = org.json.JSONObject().put("addressLine1", "12 MG Road").put("area", "Camp").put("city", "Pune")
            .put("state", "Maharashtra").put("pincode", "411001").put("propertyTypeCode", "OWNED").put("propertyTypeName", "Owned")
            .put("residenceAddressTypeCode", "PERMANENT").put("residenceAddressTypeName", "Permanent").put("stayDuration", 5)
        LoanEndpoints.kyc(app).put("fatherOrSpouseName", "Mohan Kumar").put("dob", "05/03/1990").put("gender", "M")
            .put("email", "ravi@example.com").put("businessAddress", address)
            .put("businessTypeCode", "RETAIL").put("businessTypeName", "Retail").put("totalBusinessExperience", "6")
        val market = LoanHome.marketplace(agent)
        LoanHome.apply(market, "Arthmate")
        val preview = Robolectric.buildActivity(ArthmatePreviewDetailsActivity::class.java,
            AepsStandIn.nextScreen(market, ArthmatePreviewDetailsActivity::class.java)).setup().get()
        AepsStandIn.until("summary") { preview.inputDetails.fatherOrSpouseName == "Mohan Kumar" }
        Finger.tap(preview.findViewById(R.id.consent))
        AepsStandIn.until("consent") { !preview.findViewById<View>(R.id.consent).isEnabled }
        // No residence on file: the preview reads an empty one, and the agent types it in (with no property type).
        ArthmateSteps.edit(preview, R.id.edit_residence_details) { form ->
            assertEquals("", form.findViewById<EditText>(R.id.edtStayDuration).text.toString())
            form.findViewById<EditText>(R.id.edtStayDuration).setText("4")
            form.findViewById<EditText>(R.id.edtResidentHouseNumber).setText("7 Station Road")
            form.findViewById<EditText>(R.id.edtResidentLandmark).setText("Near Camp Post Office")
            form.findViewById<EditText>(R.id.edtResidentPinCode).setText("411001")
            AepsStandIn.until("residence city") { form.findViewById<android.widget.Spinner>(R.id.spinnerResidentCity).adapter?.count == 1 }
        }
        AepsStandIn.until("residence") { preview.inputDetails.residentAdresss?.addressLine1 == "7 Station Road" }
        assertTrue(preview.findViewById<TextView>(R.id.tvResidenceAddress).text.startsWith("7 Station Road"))
        ArthmateSteps.tap(preview.findViewById(R.id.btnConfirm))
        val toJourney = AepsStandIn.nextScreen(preview, ArthmateJourneyActivity::class.java)
        assertEquals("SUBMITTED", app.status)
        val journey = Robolectric.buildActivity(ArthmateJourneyActivity::class.java, toJourney).setup().get()
        assertTrue(journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView) is GeneratingOfferStatusFragment)

        // The lender's offer, a quarter of the income, is there at the screen's next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        AepsStandIn.until("offer") { journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView) is ModifyLoanOfferFragment }
        val offer = journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView)!!
        AepsStandIn.until("offer's amount") { offer.view?.findViewById<TextView>(R.id.tvEndingRange)?.text?.contains("20,000") == true }
        assertEquals(120000.0, app.offerAmount, 0.0)
    }
}
