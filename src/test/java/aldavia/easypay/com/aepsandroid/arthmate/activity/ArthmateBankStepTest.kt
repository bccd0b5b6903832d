package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.UploadDocumentFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateSteps
import android.app.Activity
import aldavia.easypay.com.aepsandroid.activities.PageText
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import backend.BackendStandIn
import backend.LoanEndpoints
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * Arthmate v1 from the home page: an application of the first Arthmate journey (the dedupe says it is
 * not the new journey) resumes in that journey from the lending tile's marketplace. The Aadhaar OTP
 * verifies the applicant, the disbursal account is added with its IFSC's bank and kept on the
 * application, and the app shows the application as being processed by the lender. An application
 * whose residence proof the lender holds resumes on the business steps: their details are saved,
 * the business proof (the registration type given) and the bank statement (of a bank the lender
 * lists) are uploaded, and the preview's Confirm sends the application to the lender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArthmateBankStepTest {
    private lateinit var agent: backend.BackendState.Agent
    private lateinit var app: LoanEndpoints.Application

    @Before
    fun setUp() {
        agent = LoanStandIn.start(LoanHome.arthmateStatus())
        LoanEndpoints.addLender(BackendStandIn.state(), "arthmate", "Arthmate", "BUSINESS_LOAN", 150000.0)
        app = LoanEndpoints.of(BackendStandIn.state()).open(agent, "ARTHMATE").apply { status = "SUBMITTED"; oldJourney = true }
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun fromHomeAadhaarThenBankAccountToProcessing() {
        val market = LoanHome.marketplace(agent)
        LoanHome.apply(market, "Arthmate")
        val toAadhaar = AepsStandIn.nextScreen(market, AadharActivity::class.java)
        assertEquals(app.userId.toString(), toAadhaar.getStringExtra("ARGUMENTS"))
        val aadhaar = Robolectric.buildActivity(AadharActivity::class.java, toAadhaar).setup().get()
        aadhaar.findViewById<EditText>(R.id.input_aadhaar_number).setText("234567890124")
        Finger.screenshot(aadhaar.window.decorView, "arthmate_v1_aadhaar")
        aadhaar.findViewById<View>(R.id.aeps_btnproceed).performClick()
        // The agent closes the first OTP sheet and asks again: the new sheet's OTP is the one entered.
        Finger.tap(AepsStandIn.dialog { it is BottomSheetDialog && it.findViewById<View>(R.id.edtOtpOne) != null }.findViewById(R.id.ivCloseDialog))
        Finger.tap(aadhaar.findViewById(R.id.aeps_btnproceed))
        val sheet = AepsStandIn.dialog { it is BottomSheetDialog && it.findViewById<View>(R.id.edtOtpOne) != null }
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)!!
        val boxes = intArrayOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
        boxes.forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        sheet.findViewById<View>(R.id.btn_proceed).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val bank = Robolectric.buildActivity(AddBankActivity::class.java, AepsStandIn.nextScreen(aadhaar, AddBankActivity::class.java)).setup().get()
        assertTrue(app.aadhaarVerified)

        AepsStandIn.until("bank list") { bank.findViewById<View>(R.id.tvAddBankDetailsBtn) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Finger.screenshot(bank.window.decorView, "arthmate_v1_bank_list")
        bank.findViewById<View>(R.id.tvAddBankDetailsBtn).performClick()
        AepsStandIn.until("bank form") { bank.findViewById<View>(R.id.etIfscCode) != null }
        bank.findViewById<RadioButton>(R.id.rbSavingAccount).isChecked = true
        bank.findViewById<EditText>(R.id.etAccountHolderName).setText("Ravi Kumar")
        bank.findViewById<EditText>(R.id.etIfscCode).setText("HDFC0000001")
        val banks = bank.findViewById<Spinner>(R.id.spinnerMvp)
        AepsStandIn.until("IFSC's bank") { (banks.adapter?.count ?: 0) > 0 }
        banks.setSelection(0)
        banks.onItemSelectedListener!!.onItemSelected(banks, null, 0, 0)
        bank.findViewById<EditText>(R.id.etAccountNumber).setText("50100123456789")
        bank.findViewById<EditText>(R.id.etReEnterAccountNumber).setText("50100123456789")
        // Another IFSC, one no branch has, keeps no bank of the first: Next asks for a valid IFSC.
        val ifsc = bank.findViewById<EditText>(R.id.etIfscCode)
        ifsc.setText("SBIN0999999")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bank.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(bank.getString(R.string.error_invalid_ifsc), ifsc.error?.toString())
        assertEquals("", app.ifsc)
        ifsc.setText("HDFC0000001")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        banks.onItemSelectedListener!!.onItemSelected(banks, null, 0, 0)
        bank.findViewById<View>(R.id.btnNext).performClick()

        val status = AepsStandIn.nextScreen(bank, ApplicationStatusActivity::class.java)
        assertEquals(ApplicationStatus.BANK_DETAILS_P,
            status.getParcelableExtra<ApplicationStatusActivity.Arguments>("ARGUMENTS")!!.statusApplication)
        assertEquals("50100123456789", app.accountNumber)
        assertEquals("HDFC0000001", app.ifsc)
        // The status page says the application is being processed; its statement upload (asked again only on a retry) is not shown.
        val pageScreen = Robolectric.buildActivity(ApplicationStatusActivity::class.java, status).setup()
        val page = pageScreen.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val lines = PageText.lines(page.window.decorView)
        assertTrue(lines.toString(), page.getString(R.string.processing_application) in lines)
        assertTrue(lines.toString(), lines.none { it in listOf("Spinner", "Doc title", "Choose file", "Select document type") })
        Finger.screenshot(page.window.decorView, "arthmate_v1_status")
        // The agent leaves the page: the lender's offer, ready at the checks the page would have made, opens no screen.
        page.onBackPressedDispatcher.onBackPressed()
        pageScreen.pause().stop().destroy()
        repeat(800) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(5) }
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    @Config(shadows = [OnePagePdf::class, OnePagePdf.Page::class])
    fun fromHomeBusinessDetailsAndProofsToThePreviewsConfirm() {
        // The lender holds what the earlier steps gave: the loan asked, the income, the qualification and purpose picked
        // from the lists (no other text typed), the residence (its type, no property type) and its proof.
        app.apply { status = "IN_PROGRESS"; loanAmount = 100000.0; tenure = "12"; documents["AADHAAR"] = byteArrayOf(1) }
        LoanEndpoints.keepAnnualIncome(app, "600000")
        LoanEndpoints.kyc(app).put("qualificationCode", "GRADUATE").put("qualificationName", "Graduate")
            .put("purposeTypeCode", "WORKING_CAPITAL").put("purpose", "Working Capital")
        LoanEndpoints.kyc(app).put("residentialAddress", org.json.JSONObject().put("addressLine1", "12 Gandhi Nagar")
            .put("area", "Andheri").put("city", "Mumbai").put("state", "Maharashtra").put("pincode", "400053")
            .put("residenceAddressTypeCode", "RENTED").put("residenceAddressTypeName", "Rented").put("stayDuration", 5))
        shadowOf(AepsStandIn.context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        ArthmateSteps.installFiles()
        val market = LoanHome.marketplace(agent)
        LoanHome.apply(market, "Arthmate")
        val screen = Robolectric.buildActivity(BusinessLoanActivity::class.java,
            AepsStandIn.nextScreen(market, BusinessLoanActivity::class.java)).setup().get()
        fun step() = screen.supportFragmentManager.findFragmentById(R.id.fragment_frame)?.view
        fun choose(words: String) {
            AepsStandIn.until(words) { step()?.let { words(it, words) } != null }
            Finger.tap(words(step()!!, words)!!)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // The business steps: ownership, type, the shop's ownership, experience, registration number, address.
        choose("Proprietorship")
        choose("Kirana Store")
        choose("Owned")
        choose("5") // five years, tapped among the picker's numbers
        assertEquals("5", step()!!.findViewById<TextView>(R.id.selected).text.toString())
        Finger.screenshot(screen.window.decorView, "arthmate_v1_experience")
        Finger.tap(step()!!.findViewById(R.id.next))
        choose("GST Certificate")
        assertTrue(PageText.lines(step()!!).none { it == "Check" || it == "Spouse name" }) // a choice's words are its own
        step()!!.findViewById<EditText>(R.id.input_name).setText("27ABCDE1234F1Z5")
        Finger.tap(step()!!.findViewById(R.id.next))
        AepsStandIn.until("business address") { step()?.findViewById<View>(R.id.input_pincode) != null }
        step()!!.findViewById<EditText>(R.id.input_pincode).setText("400001")
        AepsStandIn.until("PIN code's city") { (step()!!.findViewById<Spinner>(R.id.spinner_city).adapter?.count ?: 0) > 0 }
        step()!!.findViewById<EditText>(R.id.input_shop_owner_name).setText("Ravi Kumar")
        step()!!.findViewById<EditText>(R.id.input_landmark).setText("Shop 4, Market Road")
        Finger.tap(step()!!.findViewById(R.id.next))
        AepsStandIn.until("business details saved") { LoanEndpoints.kyc(app).optString("ownershipTypeCode") == "PROPRIETOR" }
        assertEquals("400001", LoanEndpoints.kyc(app).getJSONObject("businessAddress").getString("pincode"))
        assertEquals("5", LoanEndpoints.kyc(app).optString("totalBusinessExperience"))

        // The business proof: the registration type given (GST) is the document asked for.
        AepsStandIn.until("business proof step") { step()?.findViewById<View>(R.id.clChooseFile)?.isShown == true }
        assertEquals("GST Certificate", step()!!.findViewById<TextView>(R.id.tvSpinnerText).text.toString())
        pickPdf(screen, "gst.pdf")
        Finger.screenshot(screen.window.decorView, "arthmate_business_proof")
        Finger.tap(step()!!.findViewById(R.id.btnNext))
        AepsStandIn.until("business proof uploaded") { app.documents.containsKey("GST") }

        // The income proof: the bank whose statement it is, then the statement.
        // (The business proof shows the statement's label too: the step is the one whose box asks for the bank.)
        AepsStandIn.until("income proof step") {
            step()?.findViewById<View>(R.id.tvBankStatementLabel)?.isShown == true &&
                step()!!.findViewById<TextView>(R.id.tvSpinnerText).text.toString() == screen.getString(R.string.select_bank_name)
        }
        assertEquals("Document uploaded successfully", ShadowToast.getTextOfLatestToast()) // the business proof's upload, in the server's words
        // Until the lender's banks arrive the box only says something went wrong: the agent taps it again.
        AepsStandIn.until("the lender's banks") {
            words(step()!!, "HDFC Bank") != null || false.also { Finger.tap(step()!!.findViewById(R.id.flSpinnerContainer)) }
        }
        choose("HDFC Bank")
        assertEquals("HDFC Bank", step()!!.findViewById<TextView>(R.id.tvSpinnerText).text.toString())
        pickPdf(screen, "statement.pdf")
        // The bank box names the bank chosen, under no label of another step's ("Document type").
        val lines = PageText.lines(screen.window.decorView)
        assertTrue(lines.toString(), "HDFC Bank" in lines && "Document type" !in lines)
        Finger.screenshot(screen.window.decorView, "arthmate_income_proof")
        Finger.tap(step()!!.findViewById(R.id.btnNext))
        AepsStandIn.until("statement uploaded") { app.documents.containsKey("BankStatement") }

        // The preview, confirmed: the application goes to the lender and the Aadhaar step follows.
        val toPreview = AepsStandIn.nextScreen(screen, PreviewArthmateDetailsActivity::class.java)
        assertEquals("Document uploaded successfully", ShadowToast.getTextOfLatestToast()) // the statement's
        val preview = Robolectric.buildActivity(PreviewArthmateDetailsActivity::class.java, toPreview).setup().get()
        AepsStandIn.until("summary") { preview.findViewById<TextView>(R.id.tvOwnerShipType).text.toString() == "Proprietorship" }
        assertEquals("12 Months", preview.findViewById<TextView>(R.id.tvTenure).text.toString())
        assertEquals("5 Years", preview.findViewById<TextView>(R.id.tvTotalBusinessExperience).text.toString())
        assertEquals("Rented", preview.findViewById<TextView>(R.id.tvResidenceType).text.toString())
        assertEquals("Owned", preview.findViewById<TextView>(R.id.tvShopOwnershipType).text.toString())
        assertEquals("Graduate", preview.findViewById<TextView>(R.id.tvQualification).text.toString())
        assertEquals("Working Capital", preview.findViewById<TextView>(R.id.tvLoanPurpose).text.toString())
        // The consent box says what the agent consents to (its words go to the lender as the consent).
        val previewLines = PageText.lines(preview.window.decorView)
        assertTrue(previewLines.toString(), "I hereby declare that all the information submitted by me in the application form is correct" in previewLines)
        // Unticked, the box gives no consent: Confirm asks for it and nothing goes to the lender.
        AepsStandIn.until("master lists") { preview.getHeaderList(CoreControlsEnum.BusinessType).isNotEmpty() }
        Finger.tap(preview.findViewById(R.id.aeps_btnproceed))
        assertEquals(preview.getString(R.string.error_consent), ShadowToast.getTextOfLatestToast())
        assertNull(app.consents["ConsentType.CreateLead"])
        Finger.tap(preview.findViewById(R.id.consent))
        val consented = PreviewArthmateDetailsActivity::class.java.getDeclaredField("createLeadConsent").apply { isAccessible = true }
        AepsStandIn.until("lead consent") { consented.getBoolean(preview) }
        Finger.screenshot(preview.window.decorView, "arthmate_v1_preview")
        Finger.tap(preview.findViewById(R.id.aeps_btnproceed))
        AepsStandIn.until("submitted") { app.status == "SUBMITTED" }
        assertEquals(app.userId.toString(), AepsStandIn.nextScreen(preview, AadharActivity::class.java).getStringExtra("ARGUMENTS"))
    }

    /** The shown view under [root] whose words are [text]. */
    private fun words(root: View, text: String): View? {
        val found = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        return found.firstOrNull { it.isShown && (it as TextView).text.toString() == text }
    }

    /** Taps Choose file and answers the phone's file picker with a PDF named [name]. */
    private fun pickPdf(screen: BusinessLoanActivity, name: String) {
        val file = File(screen.cacheDir, name).apply { writeText("%PDF-1.4\n%%EOF\n") }
        Finger.tap(screen.supportFragmentManager.findFragmentById(R.id.fragment_frame)!!.requireView().findViewById(R.id.clChooseFile))
        val picker = AepsStandIn.startedForResult(screen) { it.action == Intent.ACTION_GET_CONTENT }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(screen, "aldavia.paisanikal.com.aepsandroid.provider", file)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The phone's PDF renderer on a one-page document (Robolectric has none): the page draws as a blank thumbnail. */
    @Implements(PdfRenderer::class)
    class OnePagePdf {
        @RealObject
        private lateinit var real: PdfRenderer

        @Implementation
        protected fun __constructor__(input: ParcelFileDescriptor) {
        }

        @Implementation
        fun getPageCount(): Int = 1

        @Implementation
        fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ReflectionHelpers.ClassParameter.from(PdfRenderer::class.java, real), ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, index))

        @Implementation
        fun close() {
        }

        @Implements(PdfRenderer.Page::class)
        class Page {
            @Implementation
            protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            }

            @Implementation
            fun getWidth(): Int = 60

            @Implementation
            fun getHeight(): Int = 80

            @Implementation
            fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
            }

            @Implementation
            fun close() {
            }
        }
    }
}
