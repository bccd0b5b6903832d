package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import backend.AepsEndpoints
import backend.BackendStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J08: ICICI/Fingpay eKYC - the agent's documents shown masked, OTP requested, the 7-digit OTP verified. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FingSelfEkycVerificationTest {

    private lateinit var aeps: AepsEndpoints.AgentAeps

    @Before
    fun setUp() {
        val agent = AepsStandIn.start()
        aeps = AepsStandIn.bank().agent(agent)
        aeps.fingpayEkycDone = false
        Preference.savePreference(AepsStandIn.context, "PREF_AGENT_MOBILE_ACCOUNT", AepsStandIn.AGENT_MOBILE)
        SharedPreferenceApp.savePreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS, JSONObject()
            .put("DATA", JSONObject().put("objectData", JSONObject()
                .put("proofNumber", "234567890123").put("panCardNo", "ABCDE1234F"))).toString())
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun otpIsRequestedOnlyWithTheTermsAndVerifiedOnTheOtpScreen() {
        val screen = Robolectric.buildActivity(FingSelfEkycVerificationActivity::class.java).setup().get()
        assertEquals("XXXXXXXX0123", screen.findViewById<EditText>(R.id.edtAadharNo).text.toString())
        screen.findViewById<android.view.View>(R.id.btnrequestOtp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        screen.findViewById<android.view.View>(R.id.btnrequestOtp).performClick()
        val next = AepsStandIn.nextScreen(screen, OTPVerifyActivity::class.java)
        assertEquals("FingKYC", next.getStringExtra("kycProcessType"))

        val otpScreen = Robolectric.buildActivity(OTPVerifyActivity::class.java, next).setup().get()
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)
        assertEquals(7, otp.length)
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix,
            R.id.edtOtpSeven).forEachIndexed { i, id -> otpScreen.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        assertFalse(aeps.ekycOtpVerified)
        otpScreen.findViewById<android.view.View>(R.id.btnOTPVerify).performClick()
        AepsStandIn.until("the success sheet") { otpScreen.supportFragmentManager.fragments.any { it is MVPBottomsheetDialog } }
        assertTrue(aeps.ekycOtpVerified)
    }
}
