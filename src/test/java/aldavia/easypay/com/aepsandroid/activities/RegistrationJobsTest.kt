package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import backend.BackendStandIn
import backend.BackendState
import backend.RegistrationEndpoints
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

/**
 * J05: the legacy registration form records the new agent; its registration OTP (a wrong one shows
 * the app's own error sheet) opens the manual KYC upload, or with the eKYC token the biometric eKYC;
 * the KYC screen refuses an Aadhaar number whose checksum is wrong.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegistrationJobsTest {
    private val mobile = "9123456780"

    @Before
    fun setUp() {
        // the Facebook SDK starts through its own content provider on a device
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(AepsStandIn.context)
        AepsStandIn.start()
        RegistrationEndpoints.state(BackendStandIn.state()).panNames["ABCPE1234F"] = "Ramesh Kumar"
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun manualRegistrationRecordsTheAgentAndItsOtpOpensTheKycUpload() {
        val agent = register(AppConstants.REG_PROCESS_TYPE.REG_MANUAL)
        val otpScreen = otpScreen(agent, AppConstants.REG_PROCESS_TYPE.REG_MANUAL)
        val otp = BackendStandIn.state().otpFor(mobile)!!
        enter(otpScreen, if (otp == "111111") "222222" else "111111")
        fun sheet() = otpScreen.supportFragmentManager.fragments.filterIsInstance<MVPBottomsheetDialog>().firstOrNull()
        AepsStandIn.until("OTP error sheet") { sheet()?.arguments?.getString("from") == "otperror" }
        assertFalse(agent.otpVerified)
        sheet()!!.dismissAllowingStateLoss()
        enter(otpScreen, otp)
        val next = AepsStandIn.nextScreen(otpScreen, RegistrationKYCActivity::class.java)
        assertEquals(agent.agentId, next.getIntExtra("agentMstId", 0))
    }

    @Test
    fun ekycRegistrationOtpHandsTheKycTokenToTheBiometricScreen() {
        val agent = register(AppConstants.REG_PROCESS_TYPE.REG_EKYC)
        val otpScreen = otpScreen(agent, AppConstants.REG_PROCESS_TYPE.REG_EKYC)
        enter(otpScreen, BackendStandIn.state().otpFor(mobile)!!)
        val next = AepsStandIn.nextScreen(otpScreen, RegistrationEKYCActivity::class.java)
        val kycToken = RegistrationEndpoints.state(BackendStandIn.state()).kycTokens[mobile]
        assertEquals(kycToken, next.getStringExtra("kycToken"))
        assertTrue(agent.otpVerified)
    }

    /** Fills the registration form as the agent does and taps Next; the stand-in records the agent. */
    private fun register(process: String): BackendState.Agent {
        val form = Robolectric.buildActivity(RegistrationActivity::class.java,
            Intent(AepsStandIn.context, RegistrationActivity::class.java).putExtra("mobileNo", mobile)
                .putExtra("kycProcessType", process)).setup().get()
        val shopTypes = form.findViewById<Spinner>(R.id.spStoreType)
        AepsStandIn.until("shop types") { (shopTypes.adapter?.count ?: 0) > 1 }
        shopTypes.setSelection(1)
        form.findViewById<EditText>(R.id.edtStoreName).setText("Ramesh Kirana")
        form.findViewById<EditText>(R.id.edtPanNo).setText("ABCPE1234F")
        form.findViewById<EditText>(R.id.edtName).setText("Ramesh Kumar")
        form.findViewById<EditText>(R.id.edtEmail).setText("ramesh@example.com")
        form.findViewById<EditText>(R.id.et_dob).setText("01-01-1990")
        form.findViewById<Spinner>(R.id.actv_gender).setSelection(1)
        AepsStandIn.until("form filled") { !form.shopeTypeName.isNullOrEmpty() }
        form.findViewById<android.view.View>(R.id.btnNext).performClick()
        AepsStandIn.until("agent recorded") { BackendStandIn.state().agentByMobile(mobile)?.shopName == "Ramesh Kirana" }
        return BackendStandIn.state().agentByMobile(mobile)!!
    }

    /**
     * The form hands on to the OTP screen after the FCM token, which needs Google's messaging
     * service: the screen opens here with what the form passes it (the eKYC form's answer carries
     * the OTP's token; the manual screen asks for its OTP).
     */
    private fun otpScreen(agent: BackendState.Agent, process: String): OTPVerifyActivity {
        val otpToken = RegistrationEndpoints.state(BackendStandIn.state()).otpTokens[mobile].orEmpty()
        val screen = Robolectric.buildActivity(OTPVerifyActivity::class.java,
            Intent(AepsStandIn.context, OTPVerifyActivity::class.java).putExtra("mobileNo", mobile)
                .putExtra("agentMstId", agent.agentId).putExtra("agentCode", agent.agentCode)
                .putExtra("kycProcessType", process).putExtra("otpToken", otpToken)).setup().get()
        AepsStandIn.until("OTP sent") { BackendStandIn.state().otpFor(mobile) != null }
        return screen
    }

    private fun enter(screen: OTPVerifyActivity, code: String) {
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
            .forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(code[i].toString()) }
        screen.findViewById<android.view.View>(R.id.btnOTPVerify).performClick()
    }

    @Test
    fun anAadhaarNumberWithAWrongChecksumIsRefusedOnTheKycScreen() {
        val agent = BackendStandIn.state().addAgent(mobile)
        val kyc = Robolectric.buildActivity(RegistrationKYCActivity::class.java,
            Intent(AepsStandIn.context, RegistrationKYCActivity::class.java).putExtra("agentMstId", agent.agentId)
                .putExtra("userMobile", mobile).putExtra("kycProcessType", AppConstants.REG_PROCESS_TYPE.REG_MANUAL)).setup().get()
        // 12 digits; the Verhoeff check digit of 49918534010 is 0, not 3
        kyc.findViewById<EditText>(R.id.edtAddressProofNo).setText("499185340103")
        kyc.findViewById<android.view.View>(R.id.btnSaveKyc).performClick()
        val field = kyc.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textInputLayoutAddressProofNo)
        assertEquals(kyc.getString(R.string.invalid_aadhar_number), field.error.toString())
        assertEquals(null, shadowOf(kyc).nextStartedActivity)
    }
}
