package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.NewOtpVerifyActivty
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.RegistrationScreensActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.dialogs.ApplyReferralCodeDialog
import aldavia.easypay.com.aepsandroid.dialogs.DialogSuccess
import aldavia.easypay.com.aepsandroid.entities.UserShopAddress
import android.location.Location
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.robolectric.shadows.ShadowDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.io.File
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
import org.robolectric.annotation.GraphicsMode

/**
 * A number no agent has, from the login's not-registered answer through the choice of process,
 * goes through manual KYC (documents uploaded) or biometric eKYC and then logs in; the registration
 * OTP (a wrong one shows the app's own error sheet) opens the KYC screen, which refuses an Aadhaar
 * number whose checksum is wrong.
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
        val (agent, otpScreen) = register(AppConstants.REG_PROCESS_TYPE.REG_MANUAL)
        val otp = BackendStandIn.state().otpFor(mobile)!!
        enter(otpScreen, if (otp == "111111") "222222" else "111111")
        fun sheet() = otpScreen.supportFragmentManager.fragments.filterIsInstance<MVPBottomsheetDialog>().firstOrNull()
        AepsStandIn.until("OTP error sheet") { sheet()?.arguments?.getString("from") == "otperror" }
        assertFalse(agent.otpVerified)
        sheet()!!.dismissAllowingStateLoss()
        enter(otpScreen, otp)
        val next = AepsStandIn.nextScreen(otpScreen, RegistrationKYCActivity::class.java)
        assertEquals(agent.agentId, next.getIntExtra("agentMstId", 0))
        logsInAsNewAgent(agent)
    }

    /** The new agent logs in: OTP login from the login screen, its MPIN set, then MPIN login to the home page. */
    private fun logsInAsNewAgent(agent: BackendState.Agent) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_edtmobile).setText(mobile)
        login.findViewById<android.view.View>(R.id.btnLoginWithOtp).performClick()
        val verify = Robolectric.buildActivity(NewOtpVerifyActivty::class.java,
            AepsStandIn.nextScreen(login, NewOtpVerifyActivty::class.java)).setup().get()
        val code = BackendStandIn.state().otpFor(mobile)!!
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour)
            .forEachIndexed { i, id -> verify.findViewById<EditText>(id).setText(code[i].toString()) }
        val setMpin = Robolectric.buildActivity(RegistrationScreensActivity::class.java,
            AepsStandIn.nextScreen(verify, RegistrationScreensActivity::class.java)).setup().get()
        listOf(R.id.edtMpinOne, R.id.edtMpinTwo, R.id.edtMpinThree, R.id.edtMpinFour,
            R.id.edtMpinCnfOne, R.id.edtMpinCnfTwo, R.id.edtMpinCnfThree, R.id.edtMpinCnfFour)
            .forEachIndexed { i, id -> setMpin.findViewById<EditText>(id).setText("1357"[i % 4].toString()) }
        setMpin.findViewById<android.view.View>(R.id.btnSetMpin).performClick()
        AepsStandIn.until("MPIN set") { agent.mpin == "1357" }
        HomePage(agent).login()
        assertTrue(BackendStandIn.state().isLoggedIn(agent))
    }

    /**
     * The manual path in one run from the login: the password login of a number no agent has shows
     * the app's not-registered message and the choice of process; the form and its OTP; on the KYC
     * screen no mobile is linked to the Aadhaar, so manual KYC: both sides from the gallery through
     * the crop screen go up as one image; then the new agent logs in.
     */
    @Test
    fun aNumberNoAgentHasRegistersFromTheLoginWithManualKyc() {
        val (agent, kyc) = kycFromLogin()
        fun sheet() = kyc.supportFragmentManager.fragments.filterIsInstance<MVPBottomsheetDialog>().firstOrNull { it.view != null }
        AepsStandIn.until("manual KYC offered") { sheet() != null }
        sheet()!!.requireView().findViewById<android.view.View>(R.id.btn_home).performClick()
        shadowOf(AepsStandIn.context as android.app.Application).grantPermissions(*RegistrationKYCActivity.PERMISSIONS)
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.gallery3d"; name = "Gallery" } }
        shadowOf(AepsStandIn.context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), gallery)
        photo(kyc, R.id.clAddressProofFront)
        photo(kyc, R.id.clAddressProofBack)
        AepsStandIn.until("both sides made one image") {
            kyc.findViewById<ImageView>(R.id.ivAddressProofBack).drawable != null && kyc.findViewById<android.view.View>(R.id.progressBar).visibility != android.view.View.VISIBLE
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100))
        kyc.findViewById<android.view.View>(R.id.btnSaveKyc).performClick()
        fun success() = ShadowDialog.getShownDialogs().lastOrNull { it is DialogSuccess && it.isShowing }
        AepsStandIn.until("KYC uploaded") { success() != null }
        assertTrue(RegistrationEndpoints.state(BackendStandIn.state()).kycDocuments[agent.agentId]!!.values.single() > 0)
        success()!!.findViewById<android.view.View>(R.id.btnOk).performClick()
        AepsStandIn.nextScreen(kyc, LoginActivity::class.java)
        logsInAsNewAgent(agent)
    }

    /** The Aadhaar-OTP path in one run from the login: the OTP sent to the mobile linked to the Aadhaar completes the KYC; then the new agent logs in. */
    @Test
    fun aNumberNoAgentHasRegistersFromTheLoginWithAadhaarOtpKyc() {
        RegistrationEndpoints.state(BackendStandIn.state()).aadhaarMobiles["499185340100"] = mobile
        val (agent, kyc) = kycFromLogin()
        val otp = Robolectric.buildActivity(OTPVerifyActivity::class.java,
            AepsStandIn.nextScreen(kyc, OTPVerifyActivity::class.java)).setup().get()
        enter(otp, BackendStandIn.state().otpFor(mobile)!!)
        fun success() = ShadowDialog.getShownDialogs().lastOrNull { it is DialogSuccess && it.isShowing }
        AepsStandIn.until("Aadhaar verified") { success() != null }
        assertEquals("499185340100", RegistrationEndpoints.state(BackendStandIn.state()).aadhaarOtpVerified[mobile])
        success()!!.findViewById<android.view.View>(R.id.btnOk).performClick()
        assertTrue(otp.isFinishing)
        logsInAsNewAgent(agent)
    }

    /** From the login to the KYC screen (manual registration and its OTP), then Save with the Aadhaar, the shop address and the location fix. */
    private fun kycFromLogin(): Pair<BackendState.Agent, RegistrationKYCActivity> {
        Preference.savePreference(AepsStandIn.context, "IUSIEFU23IA", "") // no agent has used this device
        val (agent, otpScreen) = register(AppConstants.REG_PROCESS_TYPE.REG_MANUAL, choiceFromLogin(AppConstants.REG_PROCESS_TYPE.REG_MANUAL))
        enter(otpScreen, BackendStandIn.state().otpFor(mobile)!!)
        val kyc = Robolectric.buildActivity(RegistrationKYCActivity::class.java,
            AepsStandIn.nextScreen(otpScreen, RegistrationKYCActivity::class.java)).setup().get()
        kyc.findViewById<EditText>(R.id.edtAddressProofNo).setText("499185340100")
        // the shop address as the address screens hand it on (SetAddressActivity posts it on the app's bus)
        AEPSApplication.eventBus.postSticky(UserShopAddress(address = "12 MG Road, Fort, Mumbai 400001",
            shortAddress = "12 MG Road", addressType = 548, lat = "18.93", long = "72.83", pincode = "400001"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        kyc.findViewById<android.view.View>(R.id.btnSaveKyc).performClick()
        // the device's location fix, handed to the screen's location listener as the location service does
        kyc.onUserLocationSuccess(Location("fused").apply { latitude = 18.9345; longitude = 72.8357 })
        return agent to kyc
    }

    /** The password login of a number no agent has: the app's not-registered message, then the choice of process. */
    private fun choiceFromLogin(process: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_edtmobile).setText(mobile)
        login.findViewById<android.view.View>(R.id.login_btnlogin).performClick()
        // Login with no password: the refusal says what to do, right under the password box
        Finger.tap(login.findViewById(R.id.login_btnlogin))
        Finger.screenshot(login.window.decorView, "login-no-password")
        assertEquals("Enter your password", PageText.after(login.window.decorView, "Password"))
        login.findViewById<EditText>(R.id.login_edtpassword).setText("ramesh@123")
        login.findViewById<android.view.View>(R.id.login_btnlogin).performClick()
        fun alert() = ShadowDialog.getShownDialogs().lastOrNull { it is DialogAlert && it.isShowing }
        AepsStandIn.until("not registered") { alert() != null }
        assertEquals(login.getString(R.string.user_is_not_registered_in_paisa_nikla_kindly_do_register_yourself_by_proceeding_manual_registration_or_ekyc_registration),
            alert()!!.findViewById<TextView>(R.id.tvMessage).text.toString())
        alert()!!.findViewById<android.view.View>(R.id.tvCancel).performClick()
        val choice = Robolectric.buildActivity(ChooseRegistrationProcessActivity::class.java,
            AepsStandIn.nextScreen(login, ChooseRegistrationProcessActivity::class.java)).setup().get()
        val manual = process == AppConstants.REG_PROCESS_TYPE.REG_MANUAL
        Finger.screenshot(choice.window.decorView, "registration-choice")
        Finger.tap(choice.findViewById(if (manual) R.id.tvLabelManualReg else R.id.tvLabelEKYC))
        Finger.tap(choice.findViewById(R.id.btnProceed))
        val form = AepsStandIn.nextScreen(choice, RegistrationActivity::class.java)
        assertEquals(process, form.getStringExtra("kycProcessType"))
        return form
    }

    /** A photo of one Aadhaar side: the gallery's answer to the app's chooser, then saved on the crop screen. */
    private fun photo(kyc: RegistrationKYCActivity, side: Int) {
        kyc.findViewById<android.view.View>(side).performClick()
        val chooser = AepsStandIn.startedForResult(kyc) { it.action == android.content.Intent.ACTION_CHOOSER }
        val photo = File(kyc.cacheDir, "aadhaar$side.jpg")
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(kyc).receiveResult(chooser, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val toCrop = AepsStandIn.startedForResult(kyc, CropImageActivity::class.java)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        ArrayList<android.view.View>().also { crop.window.decorView.findViewsWithText(it, kyc.getString(R.string.save), android.view.View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        shadowOf(kyc).receiveResult(toCrop, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        AepsStandIn.until("side shown") { kyc.findViewById<ImageView>(if (side == R.id.clAddressProofFront) R.id.ivAddressProofFront else R.id.ivAddressProofBack).drawable != null }
    }

    /**
     * The eKYC path in one run from the login, on a phone's screen: a referrer's code applied on the form, the OTP
     * hands the KYC token to the biometric eKYC, where the agent picks the Morpho scanner; then the new agent logs in.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ekycRegistrationOtpHandsTheKycTokenToTheBiometricScreen() {
        val referrer = BackendStandIn.state().addAgent("9123400001")
        val (agent, otpScreen) = register(AppConstants.REG_PROCESS_TYPE.REG_EKYC, choiceFromLogin(AppConstants.REG_PROCESS_TYPE.REG_EKYC), referrer.agentCode)
        assertEquals(referrer.agentCode, RegistrationEndpoints.state(BackendStandIn.state()).referrals[mobile])
        enter(otpScreen, BackendStandIn.state().otpFor(mobile)!!)
        val next = AepsStandIn.nextScreen(otpScreen, RegistrationEKYCActivity::class.java)
        val kycToken = RegistrationEndpoints.state(BackendStandIn.state()).kycTokens[mobile]
        assertEquals(kycToken, next.getStringExtra("kycToken"))
        assertTrue(agent.otpVerified)

        // biometric eKYC: Aadhaar number, the scanner (the phone has Morpho's RD service), the statement, the shop address, then the finger
        shadowOf(AepsStandIn.context.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.scl.rdservice"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.scl.rdservice" }
        })
        val ekyc = Robolectric.buildActivity(RegistrationEKYCActivity::class.java, next).setup().get()
        Finger.tap(ekyc.findViewById(R.id.edt_ekyc_aadhar_number))
        ekyc.findViewById<EditText>(R.id.edt_ekyc_aadhar_number).setText("499185340100")
        Finger.tap(ekyc.findViewById(R.id.spinnerSelectDevice))
        val devices = (AepsStandIn.dialog { it is androidx.appcompat.app.AlertDialog } as androidx.appcompat.app.AlertDialog).listView
        Finger.tap((0 until devices.childCount).map { devices.getChildAt(it) as TextView }.single { it.text == "Morpho" })
        Finger.tap(ekyc.findViewById(R.id.chkCsipStatement))
        // the shop address as the address screens hand it on (SetAddressActivity posts it on the app's bus)
        AEPSApplication.eventBus.postSticky(UserShopAddress(address = "12 MG Road, Fort, Mumbai 400001",
            shortAddress = "12 MG Road", addressType = 548, lat = "19.07", long = "72.87", pincode = "400001"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Finger.screenshot(ekyc.window.decorView, "registration-ekyc")
        Finger.tap(ekyc.findViewById(R.id.btnCaptureFinger))
        // the device's location fix, handed to the screen's location listener as the location service does
        ekyc.onUserLocationSuccess(Location("fused").apply { latitude = 19.07; longitude = 72.87 })
        var capture: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        AepsStandIn.until("finger capture") {
            capture = shadowOf(ekyc).nextStartedActivityForResult ?: capture
            capture?.intent?.action == "in.gov.uidai.rdservice.fp.CAPTURE"
        }
        assertEquals("com.scl.rdservice", capture!!.intent.`package`)
        val device = Robolectric.buildActivity(rdservice.RdServiceStandIn::class.java,
            Intent(capture!!.intent).setClass(AepsStandIn.context, rdservice.RdServiceStandIn::class.java)).create().get()
        shadowOf(ekyc).receiveResult(capture!!.intent, shadowOf(device).resultCode, shadowOf(device).resultIntent)
        AepsStandIn.until("eKYC done") { RegistrationEndpoints.state(BackendStandIn.state()).ekycAadhaar[mobile] != null }
        fun success() = ShadowDialog.getShownDialogs().lastOrNull { it is DialogSuccess && it.isShowing }
        AepsStandIn.until("success sheet") { success() != null }
        Finger.screenshot(success()!!.window!!.decorView, "registration-ekyc-success")
        Finger.tap(success()!!.findViewById(R.id.btnOk))
        AepsStandIn.nextScreen(ekyc, LoginActivity::class.java)
        logsInAsNewAgent(agent)
    }

    /**
     * Fills the registration form as the agent does and taps Next: the stand-in records the agent,
     * the form sends this install's push token and opens the OTP screen, which asks for the OTP.
     */
    private fun register(process: String, start: Intent = Intent(AepsStandIn.context, RegistrationActivity::class.java)
        .putExtra("mobileNo", mobile).putExtra("kycProcessType", process), referral: String? = null): Pair<BackendState.Agent, OTPVerifyActivity> {
        pushTokenIssued("fcm-token-of-this-install")
        val form = Robolectric.buildActivity(RegistrationActivity::class.java, start).setup().get()
        val shopTypes = form.findViewById<Spinner>(R.id.spStoreType)
        AepsStandIn.until("shop types") { (shopTypes.adapter?.count ?: 0) > 1 }
        assertTrue(listOf(R.id.edtName, R.id.et_dob).all { form.findViewById<android.view.View>(it).isShown }) // filled from the start
        shopTypes.setSelection(1)
        form.findViewById<EditText>(R.id.edtStoreName).setText("Ramesh Kirana")
        form.findViewById<EditText>(R.id.edtPanNo).setText("ABCPE1234F")
        form.findViewById<EditText>(R.id.edtName).setText("Ramesh Kumar")
        form.findViewById<EditText>(R.id.edtEmail).setText("ramesh@example.com")
        form.findViewById<EditText>(R.id.et_dob).setText("01-01-1990")
        form.findViewById<Spinner>(R.id.actv_gender).setSelection(1)
        AepsStandIn.until("form filled") { !form.shopeTypeName.isNullOrEmpty() }
        if (referral != null) {
            Finger.tap(form.findViewById(R.id.tvHaveReferralCode))
            val dialog = form.supportFragmentManager.fragments.filterIsInstance<ApplyReferralCodeDialog>().single().dialog!!
            dialog.findViewById<EditText>(R.id.edtReferralCode).setText(referral)
            Finger.tap(dialog.findViewById(R.id.tvApply))
            val applied = form.findViewById<TextView>(R.id.tvAppliedReferralCode)
            AepsStandIn.until("referral code applied") { applied.isShown && applied.text.toString() == referral }
            Finger.screenshot(form.window.decorView, "registration-form")
        }
        form.findViewById<android.view.View>(R.id.btnNext).performClick()
        val next = AepsStandIn.nextScreen(form, OTPVerifyActivity::class.java)
        val agent = BackendStandIn.state().agentByMobile(mobile)!!
        assertEquals("Ramesh Kirana", agent.shopName)
        assertEquals("fcm-token-of-this-install", agent.fcmToken)
        val screen = Robolectric.buildActivity(OTPVerifyActivity::class.java, next).setup().get()
        AepsStandIn.until("OTP sent") { BackendStandIn.state().otpFor(mobile) != null }
        return agent to screen
    }

    /**
     * The push token Google Play services issued to this install, where FirebaseMessaging keeps it
     * and answers getToken() from (its token store: sender id, app version, time of issue).
     */
    private fun pushTokenIssued(token: String) {
        val firebase = FirebaseApp.getInstance()
        val context = firebase.applicationContext
        File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup").createNewFile()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        val issued = JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis())
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|${firebase.options.gcmSenderId}|*", issued.toString()).commit()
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
