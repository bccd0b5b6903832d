package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.VerifyAgentOtpActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.dialogs.MVPMakeAepsTransactionDialog
import android.view.View
import backend.BackendState
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import backend.AepsEndpoints
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** ICICI/Fingpay eKYC from the home page - documents shown masked, OTP requested, the 7-digit OTP verified, then the fingerprint. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FingSelfEkycVerificationTest {

    private lateinit var agent: BackendState.Agent
    private lateinit var aeps: AepsEndpoints.AgentAeps

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        aeps = AepsStandIn.bank().agent(agent)
        aeps.fingpayEkycDone = false
        Preference.savePreference(AepsStandIn.context, "PREF_AGENT_MOBILE_ACCOUNT", AepsStandIn.AGENT_MOBILE)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fromHomeTheWithdrawalRowRunsTheIciciEkycByOtpThenFingerprint() {
        // Fingpay-approved agent without its eKYC: the withdrawal row sends it to the eKYC first.
        val (home, sheet) = AepsStandIn.aepsSheet(agent, "Cash Withdrawal")
        sheet.requireView().findViewById<View>(R.id.lay2).performClick()
        val screen = home.start(AepsStandIn.nextScreen(home.home, FingSelfEkycVerificationActivity::class.java),
            FingSelfEkycVerificationActivity::class.java)
        Finger.screenshot(screen.window.decorView, "fing-self-ekyc")
        assertEquals("XXXXXXXX0123", PageText.after(screen.window.decorView, "Aadhaar number")) // the box under its label
        assertTrue(PageText.after(screen.window.decorView, "PAN number")!!.startsWith("XXXXXXXX"))
        assertEquals("Request OTP", PageText.lines(screen.window.decorView).last()) // under the documents and the consent
        Finger.tap(screen.findViewById(R.id.btnrequestOtp))
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == OTPVerifyActivity::class.java.name })

        Finger.tap(screen.findViewById<CheckBox>(R.id.checkbox))
        Finger.tap(screen.findViewById(R.id.btnrequestOtp))
        val next = AepsStandIn.nextScreen(screen, OTPVerifyActivity::class.java)
        assertEquals("FingKYC", next.getStringExtra("kycProcessType"))

        val otpScreen = Robolectric.buildActivity(OTPVerifyActivity::class.java, next).setup().get()
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)
        assertEquals(7, otp.length)
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix,
            R.id.edtOtpSeven).forEachIndexed { i, id -> otpScreen.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        assertFalse(aeps.ekycOtpVerified)
        otpScreen.findViewById<android.view.View>(R.id.btnOTPVerify).performClick()
        val bioIntent = AepsStandIn.nextScreen(otpScreen, SelfEkycBioVerificationActivity::class.java)
        assertTrue(aeps.ekycOtpVerified)

        // The agent's own fingerprint completes the eKYC.
        val bio = Robolectric.buildActivity(SelfEkycBioVerificationActivity::class.java, bioIntent).setup().get()
        while (shadowOf(bio).nextStartedActivityForResult != null) continue // the screens opened for a result so far
        bio.findViewById<View>(R.id.btnScanAndVerify).performClick()
        AepsStandIn.until("the capture") { shadowOf(bio).peekNextStartedActivityForResult() != null }
        AepsStandIn.answerCapture(bio)
        AepsStandIn.until("the eKYC") { aeps.fingpayEkycDone }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAepsGateRunsTheAgentsSelfEkycByFingerprintThenOtp() {
        // An agent without self eKYC (the status the stand-in answers) is stopped at the withdrawal row and takes the gate's way.
        AepsStandIn.saveAgentStatus(false)
        val home = AepsStandIn.home(agent)
        (home.open("Cash Withdrawal") as MVPMakeAepsTransactionDialog).requireView().findViewById<View>(R.id.lay2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val gate = AepsStandIn.dialog(R.id.btnSelfVerification)
        Finger.screenshot(gate.window!!.decorView, "self-verification-gate")
        assertEquals("Self verification", PageText.lines(gate.window!!.decorView).last()) // its button under its message
        Finger.tap(gate.findViewById(R.id.btnSelfVerification))
        val ekyc = home.start(AepsStandIn.nextScreen(home.home, SelfEkycVerificationActivity::class.java),
            SelfEkycVerificationActivity::class.java)
        while (shadowOf(ekyc).nextStartedActivityForResult != null) continue // the screens opened for a result so far
        Finger.screenshot(ekyc.window.decorView, "self-ekyc")
        assertEquals("Self eKYC", PageText.lines(ekyc.window.decorView).first()) // its heading, not a placeholder
        assertTrue(PageText.lines(ekyc.window.decorView)[1].startsWith("Agent re-verification required")) // the reason under it
        assertEquals("Mantra", PageText.after(ekyc.window.decorView, "Select device")) // the scanner chosen under its label
        Finger.tap(ekyc.findViewById(R.id.btnProceedVerify))
        AepsStandIn.until("the capture") { shadowOf(ekyc).peekNextStartedActivityForResult() != null }
        AepsStandIn.answerCapture(ekyc)
        val otpScreen = Robolectric.buildActivity(VerifyAgentOtpActivity::class.java,
            AepsStandIn.nextScreen(ekyc, VerifyAgentOtpActivity::class.java)).setup().get()
        Finger.screenshot(otpScreen.window.decorView, "agent-otp")
        assertTrue(PageText.lines(otpScreen.window.decorView)[1].startsWith("Enter the OTP sent to")) // over the boxes, under the heading
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)
        listOf(R.id.edtone, R.id.edttwo, R.id.edtthree, R.id.edtfour, R.id.edtfive, R.id.edtsix)
            .forEachIndexed { i, id -> otpScreen.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        assertFalse(aeps.selfVerified)
        Finger.tap(otpScreen.findViewById(R.id.btnProceedVerify))
        AepsStandIn.until("the self verification") { aeps.selfVerified }

        // Started again from its icon, the app asks the stand-in for the status (not the copy it keeps, which
        // HomePage would hand on): the gate stays passed and the row goes on to the Fingpay eKYC.
        SharedPreferenceApp.savePreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS, "")
        val again = AepsStandIn.home(agent)
        (again.open("Cash Withdrawal") as MVPMakeAepsTransactionDialog).requireView().findViewById<View>(R.id.lay2).performClick()
        AepsStandIn.nextScreen(again.home, FingSelfEkycVerificationActivity::class.java)
    }
}
