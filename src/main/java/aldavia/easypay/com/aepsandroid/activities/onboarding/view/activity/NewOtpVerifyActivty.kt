/*
 * Collects a four-digit OTP and routes it by the "from" extra. "payu" goes to
 * MpinPresenter.setMpin, "forgotPassword" to two chained posts made here, and anything else (login
 * and "resetMpin") to NewOnboardingPresenter.verifyOtp. Replies come back through the View
 * callbacks: VerifyOtp picks the next screen, and SetMpinSuccess closes this one. Every error
 * empties the boxes before an alert, so the next four digits trigger a fresh check.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.contract.NewOnBoardingInterface
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.OccupationTypeResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SaveAgentBasicDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SendOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SetMpinresponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyMpinResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.presenter.NewOnboardingPresenter
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.fragment.VerifyFragment
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.MpinPresenter
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLGenerator
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityNewOtpVerifyActivtyBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * OTP entry (four boxes; the OTP is checked as soon as the fourth digit is in).
 * - Login (LoginActivity: "MobileNumber"): the onboarding OTP; a known agent goes on to set the
 *   MPIN (VerifyFragment "OtpVerifyed"), a number with no agent to the new-agent registration.
 * - Forgot MPIN (MpinLogin: "from" = "resetMpin"): then MpinFragment in reset mode.
 * - Forgot password (LoginActivity: "from" = "forgotPassword"): the pre-login OTP (VERIFY_OTP),
 *   then URL_FORGOT_PASSWORD, whose message is shown before going back to login.
 * - PayU ("from" = "payu", with "mpinType", "mpin", "oldMpin"): the OTP completes the PayU MPIN
 *   set/reset through MpinPresenter.
 */
class NewOtpVerifyActivty : BaseActivity(), NewOnBoardingInterface.View, PayUContract.MpinView {

    private lateinit var binding: ActivityNewOtpVerifyActivtyBinding
    private var presenter: NewOnboardingPresenter? = null
    private var payuPresenter: MpinPresenter? = null
    /**
     * Taken from the "MobileNumber" extra, else the stored agent mobile; used for resends,
     * verification and the forgot-password posts.
     */
    private var mobile: String = ""
    /**
     * Empty when no "from" extra is given, which selects the onboarding path everywhere below.
     */
    private var from: String = ""
    private lateinit var boxes: List<EditText>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewOtpVerifyActivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mobile = intent.getStringExtra("MobileNumber")
            ?: Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
        from = intent.getStringExtra("from").orEmpty()
        // Only one presenter is built, so on a "payu" screen calls on presenter are skipped, and
        // on every other screen calls on payuPresenter are skipped.
        if (from == "payu") payuPresenter = MpinPresenter(this) else presenter = NewOnboardingPresenter(this)

        boxes = listOf(binding.edtOtpOne, binding.edtOtpTwo, binding.edtOtpThree, binding.edtOtpFour)
        boxes.forEachIndexed { index, box ->
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Focus moves to the next box once this one holds a single character; the
                    // fourth box keeps focus.
                    if (s?.length == 1 && index < boxes.size - 1) boxes[index + 1].requestFocus()
                    val otp = boxes.joinToString("") { it.text.toString() }
                    // Runs on every edit that leaves all four boxes filled, so changing one digit
                    // of a complete code sends it again.
                    if (otp.length == boxes.size) verify(otp)
                }
            })
        }
        // The first box takes focus so typing can start at once.
        boxes[0].requestFocus()
        binding.img.setOnClickListener { finish() }
        // Resend: the same request that sent the first OTP.
        binding.LYGetOtp.setOnClickListener {
            // Clearing fires the watchers, but with empty boxes the joined length is below four,
            // so nothing is verified.
            clearOtp()
            try {
                when (from) {
                    "payu" -> payuPresenter?.callOTP()
                    "forgotPassword" -> post(URLGenerator.URL_OTP, JsonObject().apply { addProperty("mobile", mobile) }) {
                        SendOTPSuccess()
                    }
                    else -> presenter?.getNewOnBoardingOtp(mobile)
                }
            } catch (e: InternetNotAvailableException) {
                showToast(getString(R.string.internet_not_available))
            }
        }
    }

    private fun verify(otp: String) {
        try {
            if (from == "payu") {
                // Arguments go as mpin, mpinType, OTP, device id and oldMpin; any missing extra is
                // sent as an empty string.
                payuPresenter?.setMpin(
                    intent.getStringExtra("mpin").orEmpty(), intent.getStringExtra("mpinType").orEmpty(),
                    otp, Utils.getUDID(this), intent.getStringExtra("oldMpin").orEmpty()
                )
            } else if (from == "forgotPassword") {
                forgotPassword(otp)
            } else {
                presenter?.verifyOtp(mobile, otp)
            }
        } catch (e: InternetNotAvailableException) {
            showToast(getString(R.string.internet_not_available))
        }
    }

    private fun forgotPassword(otp: String) {
        // One JsonObject with mobile and otp serves both requests.
        val data = JsonObject()
        data.addProperty("mobile", mobile)
        data.addProperty("otp", otp)
        post(URLGenerator.VERIFY_OTP, data) {
            // Posted only from the success callback of VERIFY_OTP. Its RESP_MSG is shown, and the
            // alert's callback finishes this screen.
            post(URLGenerator.URL_FORGOT_PASSWORD, data) { json ->
                Utils.showAlert(this, json.optString("RESP_MSG")) { finish() }
            }
        }
    }

    /**
     * Wraps the data in an EPCoreEntity with a new header, resolves the path through URLProvider
     * and sends it with VolleyJsonRequest. Success goes to onSuccess, and an error goes to
     * showError, which also clears the boxes.
     */
    private fun post(path: String, data: JsonObject, onSuccess: (JSONObject) -> Unit) {
        val request = EPCoreEntity<Any>()
        request.HEADER = EPCoreEntity.EPHeader()
        request.DATA = data
        VolleyJsonRequest.getInstance(this).request(
            URLProvider.getInstance().getUrl(this, path), request,
            object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) = onSuccess(jsonObj)
                override fun errorReceived(code: Int, message: String) = showError(message)
            }, true
        )
    }

    private fun clearOtp() {
        for (box in boxes) box.text.clear()
        boxes[0].requestFocus()
    }

    override fun VerifyOtp(verifyOtpResponse: VerifyOtpResponse) {
        // The number is saved before the branch, so every path, including the new-agent one, finds
        // it in preferences.
        Preference.savePreference(this, "PREF_AGENT_MOBILE", mobile)
        val agentId = verifyOtpResponse.dATA?.objectData?.AGENTID
        // Null and 0 both mean no agent for this number; only a non-zero id is stored.
        if (agentId != null && agentId != 0) {
            Preference.savePreference(this, "IUSIEFU23IA", agentId.toString())
        }
        when {
            // Checked first, so the reset path runs whatever agent id came back.
            from == "resetMpin" -> {
                startActivity(Intent(this, RegistrationScreensActivity::class.java).putExtra("goto", "resetMpin"))
                finish()
            }
            agentId == null || agentId == 0 -> {
                // The number belongs to no agent yet: the new-agent registration starts.
                startActivity(Intent(this, OccupationTypeActivity::class.java))
                finish()
            }
            else -> {
                // Not cancelable, so Back or an outside tap can't dismiss it; this activity stays
                // open beneath the sheet.
                val sheet = VerifyFragment.newInstance("OtpVerifyed")
                sheet.isCancelable = false
                sheet.show(supportFragmentManager, sheet.tag)
            }
        }
    }

    override fun otpReceived(sendOtpResponse: SendOtpResponse) {
        // The server's RESPMSG is preferred; without one, the local enter_the_otp_sent_to text
        // with the number is shown.
        showToast(sendOtpResponse.RESPMSG ?: getString(R.string.enter_the_otp_sent_to, mobile))
    }

    override fun SetMpinSuccess(sucess: String) {
        showToast(sucess)
        // Closes the screen after a successful PayU MPIN change, returning to whatever started it.
        finish()
    }

    override fun SendOTPSuccess() {
        showToast(getString(R.string.enter_the_otp_sent_to, mobile))
    }

    override fun SetMpinresponse(setMpinresponse: SetMpinresponse) {}
    override fun PanValidateResponse(panValidateResponse: PanValidateResponse) {}
    override fun SaveAgentBasicDetailsResponse(saveAgentBasicDetailsResponse: SaveAgentBasicDetailsResponse) {}
    override fun OccupationTypeResponse(occupationTypeResponse: OccupationTypeResponse) {}
    override fun GetResetMpinResponse(resetMpin: SetMpinresponse) {}
    override fun clearMpin(message: String) {}
    override fun VerifyMpinresponse(verifyMpinresponse: VerifyMpinResponse) {}
    override fun showProgress() {}
    override fun hideProgress() {}
    override fun showSnackBar(message: String) = showToast(message)
    override fun showError(message: String) {
        // The boxes are emptied first, so the failed code does not stay in place and the next
        // complete entry is verified again.
        clearOtp()
        Utils.showAlert(this, message)
    }
    override fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    override fun getViewActivity(): AppCompatActivity = this
    override fun onNetworkStateChange(isConnect: Boolean) {}
}
