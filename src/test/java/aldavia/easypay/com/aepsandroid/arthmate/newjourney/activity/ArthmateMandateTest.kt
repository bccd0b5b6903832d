/*
 * Drives the Arthmate journey activity from an application already marked SUBMITTED with its loan
 * created, through the mandate screen, the bank's authorisation page and the OTP-signed agreement,
 * to the disbursed step. setUp seeds the backend state with the lender and that application, and
 * the test launches the journey with the application's userId. After each action it polls
 * whichever fragment currently sits in R.id.fragmentRootView. Between steps it checks the backend
 * directly for the mandate, the sanction letter and the OTPs. Main-looper idling stands in for
 * elapsed time wherever the screens wait on timers.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateEnachAgreementFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateEnachWebViewFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateLoanDisbursedDetailsFragment
import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendStandIn
import backend.LoanEndpoints
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import java.time.Duration

/**
 * Arthmate v2 after the loan is booked: the e-mandate is confirmed and authorised on the bank's page, the
 * app checks it is registered, the lender issues the sanction letter with the agreement, and the
 * agreement signed with its OTP ends on the disbursed-loan step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArthmateMandateTest {
    /**
     * The application the test launches the journey for; its mandate, agreementSigned and status
     * fields are asserted as the backend changes them.
     */
    private lateinit var app: LoanEndpoints.Application

    @Before
    fun setUp() {
        val agent = LoanStandIn.start().apply { name = "Ravi Kumar" }
        MSLActivity.LENDER_CODE = "ARTHMATE"
        LoanEndpoints.addLender(BackendStandIn.state(), "ARTHMATE", "Arthmate", "BUSINESS_LOAN", 150000.0)
        // The account number, IFSC and tenure set here, with the agent's name, are exactly what
        // the mandate screen is later expected to show under its labels.
        app = LoanEndpoints.of(BackendStandIn.state()).open(agent, "ARTHMATE").apply {
            status = "SUBMITTED"
            loanCreated = true
            loanAmount = 100000.0
            tenure = "12"
            leadId = "EPL77"
            accountNumber = "123456789012"
            ifsc = "HDFC0000001"
        }
        shadowOf(AepsStandIn.context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun mandateAndAgreementToDisbursed() {
        val intent = Intent(AepsStandIn.context, ArthmateJourneyActivity::class.java)
            .putExtra("ARGUMENTS", ArthmateJourneyActivity.Arguments(app.userId.toString(), 11))
        val journey = Robolectric.buildActivity(ArthmateJourneyActivity::class.java, intent).setup().get()
        // The current fragment is looked up again on every call because the journey swaps the
        // fragment in fragmentRootView as it advances, so a held reference would point at a
        // finished step.
        fun step(): Fragment? = journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView)
        // A non-empty account number means the mandate details have loaded; the two-second idle
        // that follows lets pending main-looper work finish before the labels are read.
        AepsStandIn.until("mandate details") { step()?.view?.findViewById<TextView>(R.id.tvAccountNumber)?.text?.isNotEmpty() == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Each of the mandate's values stands under its label.
        val mandate = step()!!.requireView()
        assertEquals("123456789012", PageText.after(mandate, "Account number"))
        assertEquals("Ravi Kumar", PageText.after(mandate, "Customer name"))
        assertEquals("HDFC0000001", PageText.after(mandate, "Ifsc code"))
        assertEquals("Monthly", PageText.after(mandate, "Debit frequency"))
        // The EMI is computed from amount and tenure, so only its rupee prefix is checked.
        assertTrue(PageText.after(mandate, "EMI")!!.startsWith("₹ "))
        assertEquals("12", PageText.after(mandate, "Tenure"))
        Finger.screenshot(journey.window.decorView, "arthmate_mandate")
        step()!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        AepsStandIn.until("bank page") { step() is ArthmateEnachWebViewFragment && step()!!.view != null }
        // By the time the bank page is shown, confirming has already registered the mandate with
        // the backend.
        assertEquals("ACTIVE", app.mandate)

        val web = step()!!.requireView().findViewById<WebView>(R.id.webView)
        AepsStandIn.until("bank page loaded") { shadowOf(web).lastLoadedUrl != null }
        // The bank's page returns to the mandate's return URL once the agent has authorised the debit.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        AepsStandIn.dialog { it.findViewById<View>(R.id.btn_proceed)?.visibility == View.VISIBLE }
            .findViewById<View>(R.id.btn_proceed).performClick()

        AepsStandIn.until("agreement") { step() is ArthmateEnachAgreementFragment && step()!!.view != null }
        // The agreement fragment can appear before the letter is issued, so the backend is polled
        // separately before Proceed is pressed.
        AepsStandIn.until("sanction letter") { LoanEndpoints.sanctionLetterIssued(app) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        step()!!.requireView().findViewById<View>(R.id.btnProceed).performClick()
        // The agent asks for a new OTP once the countdown ends, closes the sheet and proceeds again: a sheet opens anew.
        val first = AepsStandIn.dialog { it is BottomSheetDialog && it.findViewById<View>(R.id.edtOtpOne) != null }
        // The OTP sent with the first sheet is kept so the resend can be detected as a changed
        // value.
        val sent = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)
        // Four simulated minutes let the resend countdown run out so tvResendOTP can be used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        Finger.tap(first.findViewById(R.id.tvResendOTP))
        AepsStandIn.until("new OTP") { BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE) != sent }
        Finger.tap(first.findViewById(R.id.ivCloseDialog))
        Finger.tap(step()!!.requireView().findViewById(R.id.btnProceed))
        // The identity check excludes the first sheet, so the wait succeeds only on a newly opened
        // one.
        val sheet = AepsStandIn.dialog { it !== first && it is BottomSheetDialog && it.findViewById<View>(R.id.edtOtpOne) != null }
        // Read after the second Proceed, this is the latest OTP the backend holds for the agent.
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)!!
        val boxes = intArrayOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
        // Character i goes into box i; an OTP shorter than six characters would make substring
        // throw.
        boxes.forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sheet.findViewById<View>(R.id.btn_proceed).performClick()

        AepsStandIn.until("disbursed step") { step() is ArthmateLoanDisbursedDetailsFragment }
        AepsStandIn.until("loan details") { step()!!.view?.findViewById<android.widget.TextView>(R.id.tvLoanId)?.text?.isNotEmpty() == true }
        Finger.screenshot(journey.window.decorView, "arthmate_loan_disbursed")
        Finger.tap(step()!!.requireView().findViewById(R.id.ivShare))
        // The signed agreement and the DISBURSED status are both set on the shared application by
        // the time the disbursed step shows its loan id.
        assertTrue(app.agreementSigned)
        assertEquals("DISBURSED", app.status)
    }
}
