/*
 * Logs an agent in from a mobile number by one of three routes, each gated by validMobile. The OTP
 * route goes through NewOnboardingPresenter, which reports back to this view through otpReceived.
 * The password and forgot-password routes build their request body and send it through post, which
 * hands the JSON to a per-call success lambda and turns failures into alerts. The password group
 * starts hidden and appears either when a password extra arrives or on the first press of the
 * login button; the next press submits.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.onboarding.contract.NewOnBoardingInterface
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.OccupationTypeResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SaveAgentBasicDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SendOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SetMpinresponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyMpinResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.presenter.NewOnboardingPresenter
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.MpinLogin
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.NewOtpVerifyActivty
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.fragment.VerifyFragment
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLGenerator
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityLoginBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * Agent login with the mobile number. "Login with OTP" sends the onboarding OTP and opens
 * NewOtpVerifyActivty; the password login (URL_LOGIN) and forgot password (pre-login OTP, then
 * URL_FORGOT_PASSWORD on the OTP screen) serve agents of the old password scheme.
 */
class LoginActivity : BaseActivity(), NewOnBoardingInterface.View {

    private lateinit var binding: ActivityLoginBinding
    /**
     * Created in onCreate; every use goes through ?., so nothing is called before then.
     */
    private var presenter: NewOnboardingPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is given this activity as its view, so its results return through the
        // interface methods below, such as otpReceived.
        presenter = NewOnboardingPresenter(this)

        binding.includeLayoutToolbar.tvToolbarTitle.text =
            intent.getStringExtra("title") ?: getString(R.string.log_in_with_mobile_number)
        binding.includeLayoutToolbar.ivHomeBack.setOnClickListener { finish() }
        // All three start hidden; the password group is shown again only by a password extra or by
        // the login button.
        binding.groupInputPassword.visibility = View.GONE
        binding.txtMobileError.visibility = View.GONE
        binding.txtPasswordError.visibility = View.GONE

        // Splash/Tutorial hand on a mobile number (and for the old scheme a password).
        val mobile = intent.getStringExtra("mobileNumber").orEmpty()
            .ifEmpty { intent.getStringExtra("contactNo").orEmpty() }
        // The literal text "null" is treated like an empty extra and does not fill the field.
        if (mobile.isNotEmpty() && mobile != "null") binding.loginEdtmobile.setText(mobile)
        val password = intent.getStringExtra("password").orEmpty()
        if (password.isNotEmpty() && password != "null") {
            binding.groupInputPassword.visibility = View.VISIBLE
            binding.loginEdtpassword.setText(password)
        }

        binding.btnLoginWithOtp.setOnClickListener {
            val number = validMobile() ?: return@setOnClickListener
            // Stored before the request is sent, so the number is kept even when the request
            // throws or later fails.
            Preference.savePreference(this, "PREF_AGENT_MOBILE", number)
            try {
                presenter?.getNewOnBoardingOtp(number)
            } catch (e: InternetNotAvailableException) {
                showToast(getString(R.string.internet_not_available))
            }
        }
        binding.loginBtnlogin.setOnClickListener {
            // First press reveals the password field and sends nothing; only a press while it is
            // visible calls loginWithPassword.
            if (binding.groupInputPassword.visibility != View.VISIBLE) {
                binding.groupInputPassword.visibility = View.VISIBLE
            } else {
                loginWithPassword()
            }
        }
        binding.loginTxtforgot.setOnClickListener { forgotPassword() }
    }

    /** The 10-digit mobile number, or null with the error shown under the field. */
    private fun validMobile(): String? {
        val number = binding.loginEdtmobile.text.toString().trim()
        // The length check runs first, so number[0] never reads an empty string. For example,
        // "9876543210" passes, "5876543210" fails on its first digit and "98765 4321" fails the
        // all-digits check.
        if (number.length != 10 || number[0] !in '6'..'9' || !number.all { it.isDigit() }) {
            binding.txtMobileError.visibility = View.VISIBLE
            binding.txtMobileError.text = getString(R.string.please_enter_valid_mobile_number)
            return null
        }
        // Clears the error left by an earlier failed attempt.
        binding.txtMobileError.visibility = View.GONE
        return number
    }

    private fun loginWithPassword() {
        val number = validMobile() ?: return
        val password = binding.loginEdtpassword.text.toString()
        // The password is not trimmed, so a password of spaces passes this check.
        if (password.isEmpty()) {
            binding.txtPasswordError.visibility = View.VISIBLE
            return
        }
        binding.txtPasswordError.visibility = View.GONE
        val data = JsonObject()
        data.addProperty("mobile", number)
        data.addProperty("password", password)
        data.addProperty("UDID", Utils.getUDID(this))
        post(URLGenerator.URL_LOGIN, data) { json ->
            val response = Gson().fromJson(json.toString(), VerifyMpinResponse::class.java)
            // Unlike the OTP route, the mobile is stored here only after the server accepts the
            // login.
            Preference.savePreference(this, "PREF_AGENT_MOBILE", number)
            MpinLogin.saveAgent(this, response)
            // The old scheme's agents go on to the MPIN: set it when none is set, else log in with it.
            val mpinSet = json.optJSONObject("DATA")?.optJSONObject("objectData")
                ?.optBoolean("isMpinSet", false) ?: false
            // If DATA, objectData or isMpinSet is missing, mpinSet is false and the sheet opens in
            // "OldUserSetMpin" mode.
            val sheet = VerifyFragment.newInstance(if (mpinSet) "ReLogin" else "OldUserSetMpin")
            // With isCancelable false, back and outside taps cannot dismiss the sheet.
            sheet.isCancelable = false
            sheet.show(supportFragmentManager, sheet.tag)
        }
    }

    /** Forgot password: a pre-login OTP (URL_OTP), checked on the OTP screen, which then resets it. */
    private fun forgotPassword() {
        val number = validMobile() ?: return
        val data = JsonObject()
        data.addProperty("mobile", number)
        // The response body is ignored; any success opens the OTP screen with from set to
        // "forgotPassword".
        post(URLGenerator.URL_OTP, data) {
            startActivity(
                Intent(this, NewOtpVerifyActivty::class.java)
                    .putExtra("MobileNumber", number).putExtra("from", "forgotPassword")
            )
        }
    }

    /**
     * Wraps data in an EPCoreEntity with a fresh header. The path picks both the URL and the error
     * handling, and success passes the raw JSON to onSuccess.
     */
    private fun post(path: String, data: JsonObject, onSuccess: (JSONObject) -> Unit) {
        val request = EPCoreEntity<Any>()
        request.HEADER = EPCoreEntity.EPHeader()
        request.DATA = data
        try {
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, path), request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        onSuccess(jsonObj)
                    }

                    // Only a login that fails with NOT_REGISTERED offers registration; the same
                    // code from URL_OTP, like any other error, shows the server message in a plain
                    // alert.
                    override fun errorReceived(code: Int, message: String) {
                        // 350 "User Not Registered": a number no agent has goes to the manual or eKYC registration
                        if (path == URLGenerator.URL_LOGIN && code == NOT_REGISTERED) Utils.showAlertWithCallback(this@LoginActivity,
                            getString(R.string.user_is_not_registered_in_paisa_nikla_kindly_do_register_yourself_by_proceeding_manual_registration_or_ekyc_registration)) {
                            // Both callers add "mobile" to data, so this read has a value. A
                            // missing referral extra is passed on as an empty string.
                            startActivity(Intent(this@LoginActivity, ChooseRegistrationProcessActivity::class.java).putExtra("mobileNo",
                                data.get("mobile").asString).putExtra("hasReferCode", intent.getStringExtra("referralCode").orEmpty()))
                        } else Utils.showAlert(this@LoginActivity, message)
                    }
                }, true
            )
        } catch (e: InternetNotAvailableException) {
            // Only a throw while the request is being issued lands here; later network failures
            // arrive through errorReceived.
            showToast(getString(R.string.internet_not_available))
        }
    }

    private companion object {
        /** The backend's answer for a mobile number no agent has ("User Not Registered"). */
        const val NOT_REGISTERED = 350
    }

    /**
     * The OTP was sent for the number in the field, so that text is reread here. agentCode is null
     * when the response lacks DATA or objectData.
     */
    override fun otpReceived(sendOtpResponse: SendOtpResponse) {
        val intent = Intent(this, NewOtpVerifyActivty::class.java)
        intent.putExtra("MobileNumber", binding.loginEdtmobile.text.toString().trim())
        intent.putExtra("agentCode", sendOtpResponse.dATA?.objectData?.agentCode)
        // getIntent() is used because the local val intent hides the activity's own intent; the
        // deep-link target is passed on to the OTP screen.
        intent.putExtra("deeplinkfor", getIntent().getStringExtra("deeplinkfor"))
        startActivity(intent)
    }

    /**
     * These callbacks serve other onboarding screens; only the OTP request is made from this one.
     */
    override fun SetMpinresponse(setMpinresponse: SetMpinresponse) {}
    override fun VerifyOtp(verifyOtpResponse: VerifyOtpResponse) {}
    override fun PanValidateResponse(panValidateResponse: PanValidateResponse) {}
    override fun SaveAgentBasicDetailsResponse(saveAgentBasicDetailsResponse: SaveAgentBasicDetailsResponse) {}
    override fun OccupationTypeResponse(occupationTypeResponse: OccupationTypeResponse) {}
    override fun GetResetMpinResponse(resetMpin: SetMpinresponse) {}
    override fun clearMpin(message: String) {}
    override fun VerifyMpinresponse(verifyMpinresponse: VerifyMpinResponse) {}
    override fun showProgress() {}
    override fun hideProgress() {}
    /**
     * Snack-bar messages from the presenter appear here as short toasts.
     */
    override fun showSnackBar(message: String) = showToast(message)
    override fun showError(message: String) = Utils.showAlert(this, message)
    override fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    override fun getViewActivity(): AppCompatActivity = this
    override fun onNetworkStateChange(isConnect: Boolean) {}
}
