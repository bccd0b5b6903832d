package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.common.URLProvider
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.shadows.ShadowToast

/**
 * Arthmate v1 from the loan offer: an amount above the approved one is refused on the offer screen;
 * the loan is booked, the e-mandate confirmed with its OTP and authorised on the bank's page, and
 * the lender's agreement is shown. Once the lender has disbursed, the disbursal-pending screen's
 * next check opens the loan's summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class ArthmateLoanToDisbursalTest {
    private lateinit var app: LoanEndpoints.Application

    @Before
    fun setUp() {
        val agent = LoanStandIn.start()
        MSLActivity.LENDER_CODE = "ARTHMATE"
        LoanEndpoints.addLender(BackendStandIn.state(), "ARTHMATE", "Arthmate", "BUSINESS_LOAN", 150000.0)
        app = LoanEndpoints.of(BackendStandIn.state()).open(agent, "ARTHMATE").apply {
            status = "SUBMITTED"
            accountNumber = "123456789012"
            ifsc = "HDFC0000001"
        }
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun offerThroughEnachToTheAgreement() {
        val userId = app.userId.toString()
        val offer = Robolectric.buildActivity(BankLoanDisburseActivity::class.java,
            Intent(AepsStandIn.context, BankLoanDisburseActivity::class.java).putExtra("ARGUMENTS", userId)).setup().get()
        val amount = offer.findViewById<EditText>(R.id.etLoanAmount)
        AepsStandIn.until("offer") { amount.text.toString() == "150000.0" }
        amount.setText("200000")
        offer.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(offer.getString(R.string.loan_amount_validation), ShadowToast.getTextOfLatestToast())
        amount.setText("100000")
        offer.findViewById<View>(R.id.btnContinue).performClick()
        AepsStandIn.until("loan booked") { app.loanCreated && shadowOf(offer).peekNextStartedActivity() != null }
        assertEquals(100000.0, app.loanAmount, 0.0)

        val enach = Robolectric.buildActivity(SetupEnachActivity::class.java, AepsStandIn.nextScreen(offer, SetupEnachActivity::class.java)).setup().get()
        AepsStandIn.until("mandate") { enach.findViewById<TextView>(R.id.tvAccountNumber).text.toString() == "123456789012" }
        enach.findViewById<View>(R.id.btnConfirm).performClick()
        enterOtp(withDeclaration = true)
        AepsStandIn.until("mandate registered") { app.mandate == "ACTIVE" }
        val web = enach.findViewById<WebView>(R.id.webView)
        AepsStandIn.until("bank page") { shadowOf(web).lastLoadedUrl?.contains("/enach/") == true }
        // The bank's page returns to the lender's return URL when the agent has authorised the debit.
        shadowOf(web).webViewClient.onPageFinished(web,
            URLProvider.getInstance().getUrlForMvpOnly(enach, "lending/arthmate/cashFree/subscription/return"))
        enach.findViewById<View>(R.id.layoutEnachSuccess).findViewById<View>(R.id.btnNext).performClick()

        val toAgreement = AepsStandIn.nextScreen(enach, ArthmateAgreementActivity::class.java)
        val agreement = Robolectric.buildActivity(ArthmateAgreementActivity::class.java, toAgreement).setup().get()
        // The lender's agreement arrives for the agent to read and sign. (Its PDF preview needs
        // PdfRenderer, which Robolectric cannot run, so signing is left to the v2 journey's test.)
        AepsStandIn.until("agreement") { agreement.findViewById<View>(R.id.ivPlaceHolder).visibility != View.VISIBLE }
        // Below the agreement's page, Proceed is in a finger's reach (the page scrolls, the web view does not fill it).
        aldavia.easypay.com.aepsandroid.activities.Finger.tap(agreement.findViewById(R.id.btnProceed))
        assertEquals("ACTIVE", app.mandate)
    }

    @Test
    fun pendingScreenOpensTheSummaryOnceDisbursed() {
        app.apply { loanCreated = true; mandate = "ACTIVE"; agreementSigned = true; status = "DISBURSED" }
        val userId = app.userId.toString()
        val pending = Robolectric.buildActivity(LoanDisbursedPendingActivity::class.java,
            Intent(AepsStandIn.context, LoanDisbursedPendingActivity::class.java).putExtra("ARGUMENTS", userId)).setup().get()
        // The pending screen asks the lender again a minute later and opens the disbursed loan's summary.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertEquals(userId, AepsStandIn.nextScreen(pending, LoanSummaryActivity::class.java).getStringExtra("ARGUMENTS"))
    }

    /** Types the OTP the stand-in "sent" into the OTP sheet and proceeds. */
    private fun enterOtp(withDeclaration: Boolean) {
        val sheet = AepsStandIn.dialog { it is BottomSheetDialog && it.findViewById<View>(R.id.edtOtpOne) != null }
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)!!
        val boxes = intArrayOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
        boxes.forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        if (withDeclaration) sheet.findViewById<CheckBox>(R.id.checkBoxDeclaration).isChecked = true
        val proceed = sheet.findViewById<View>(R.id.btn_proceed)
        assertTrue(proceed.isEnabled)
        proceed.performClick()
    }
}
