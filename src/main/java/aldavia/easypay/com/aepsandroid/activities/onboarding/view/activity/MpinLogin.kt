/*
 * Signs a returning agent in with a four-digit MPIN. Four single-character boxes feed mpin(); a
 * watcher on each moves focus forward and enables the login button only when the joined text fills
 * all four. login() hands the MPIN, device id and device name to NewOnboardingPresenter, which
 * answers through the View callbacks: VerifyMpinresponse stores the agent with saveAgent and opens
 * the next screen, clearMpin empties the boxes, and otpReceived opens the OTP screen. A looping
 * video plays on the TextureView while its surface exists.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.MainTermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.contract.NewOnBoardingInterface
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.OccupationTypeResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SaveAgentBasicDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SendOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SetMpinresponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyMpinResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.presenter.NewOnboardingPresenter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityMpinLoginBinding
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * MPIN login of a registered device (IS_MPINSET). The MPIN is checked by verify-mpin; the agent's
 * details of the reply are stored and the agent goes on to the terms (first time) or home, with
 * the extras Splash or a notification tap handed in. "Forgot MPIN" proves the number by OTP and
 * then resets the MPIN (NewOtpVerifyActivty -> MpinFragment "resetMpin").
 */
class MpinLogin : BaseActivity(), NewOnBoardingInterface.View {

    private lateinit var binding: ActivityMpinLoginBinding
    private var presenter: NewOnboardingPresenter? = null
    /**
     * Lives only while the TextureView's surface exists. It is released both when the surface goes
     * away and in onDestroy, and set to null each time, so the second path finds nothing to
     * release.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The MPIN boxes in entry order; this order decides both where focus moves and the digit order
     * of mpin().
     */
    private lateinit var fields: List<EditText>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMpinLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = NewOnboardingPresenter(this)

        val name = Preference.getStringPreference(this, "PREF_AGENT_NAME")
        binding.tvNameHeading.text = name
        // An empty stored name hides the heading instead of leaving a blank line.
        binding.tvNameHeading.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE

        fields = listOf(binding.MpinfirstDigit, binding.MpinsecondDigit, binding.MpinthirdDigit, binding.MpinfourthDigit)
        fields.forEachIndexed { index, field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Focus moves on only when the box now holds exactly one character; the last
                    // box keeps focus.
                    if (s?.length == 1 && index < fields.size - 1) fields[index + 1].requestFocus()
                    // Recomputed on every edit, so deleting a digit disables the button again:
                    // "1", "", "3", "4" join to length 3, which is below 4.
                    binding.loginBtnlogin.isEnabled = mpin().length == fields.size
                    binding.loginBtnlogin.alpha = if (binding.loginBtnlogin.isEnabled) 1f else 0.5f
                }
            })
        }
        // Set here because the watchers run only after an edit, so the button starts disabled and
        // half transparent.
        binding.loginBtnlogin.isEnabled = false
        binding.loginBtnlogin.alpha = 0.5f
        binding.loginBtnlogin.setOnClickListener { login() }
        binding.tvForgotMpin.setOnClickListener {
            try {
                // The OTP goes to the mobile number saved at the last login; otpReceived continues
                // once the presenter reports that it was sent.
                presenter?.getNewOnBoardingOtp(Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            } catch (e: InternetNotAvailableException) {
                showToast(getString(R.string.internet_not_available))
            }
        }

        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // MediaPlayer.create returns null when the clip can't be prepared; apply is then
                // skipped and no video plays.
                mediaPlayer = MediaPlayer.create(this@MpinLogin, R.raw.open_mpin_video)?.apply {
                    setSurface(Surface(surface))
                    isLooping = true
                    start()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                mediaPlayer?.release()
                mediaPlayer = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    /**
     * Joins the box texts in order; for example "1", "2", "3", "4" give "1234".
     */
    private fun mpin() = fields.joinToString("") { it.text.toString() }

    private fun login() {
        try {
            // Besides the MPIN, the request carries the id from Utils.getUDID and a "MANUFACTURER
            // MODEL" string built from Build.
            presenter?.getVerifyMpin(mpin(), Utils.getUDID(this), "${Build.MANUFACTURER} ${Build.MODEL}")
        } catch (e: InternetNotAvailableException) {
            showToast(getString(R.string.internet_not_available))
        }
    }

    override fun VerifyMpinresponse(verifyMpinresponse: VerifyMpinResponse) {
        // Must run before the branch below, because the branch reads
        // PREF_AGENT_AGREE_TERMS_CONDITION, which saveAgent may have just written from the reply's
        // isAgree.
        saveAgent(this, verifyMpinresponse)
        Preference.savePreference(this, "SESSION_ACTIVE", true)
        AEPSApplication.appOpenTime = System.currentTimeMillis().toString()
        // As LoginPreviewActivity.redirectToMain: home once the terms are agreed, else the terms.
        val next = if (Preference.getBooleanPreference(this, "PREF_AGENT_AGREE_TERMS_CONDITION")) {
            // Inside apply, intent resolves to this activity's incoming intent, so extras handed
            // to the login screen are passed on to home; the terms screen gets none.
            Intent(this, MainActivity::class.java).apply { intent.extras?.let { putExtras(it) } }
        } else {
            Intent(this, MainTermsAndConditionActivity::class.java)
        }
        startActivity(next)
        // Closes this screen and the activities beneath it in the task, so Back from the next
        // screen does not return to the login screens.
        finishAffinity()
    }

    override fun otpReceived(sendOtpResponse: SendOtpResponse) {
        val intent = Intent(this, NewOtpVerifyActivty::class.java)
        // The stored number and "resetMpin" tell NewOtpVerifyActivty to send the verified agent to
        // the MPIN reset.
        intent.putExtra("MobileNumber", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
        intent.putExtra("from", "resetMpin")
        startActivity(intent)
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun SetMpinresponse(setMpinresponse: SetMpinresponse) {}
    override fun VerifyOtp(verifyOtpResponse: VerifyOtpResponse) {}
    override fun PanValidateResponse(panValidateResponse: PanValidateResponse) {}
    override fun SaveAgentBasicDetailsResponse(saveAgentBasicDetailsResponse: SaveAgentBasicDetailsResponse) {}
    override fun OccupationTypeResponse(occupationTypeResponse: OccupationTypeResponse) {}
    override fun GetResetMpinResponse(resetMpin: SetMpinresponse) {}
    /**
     * The message is not shown. Clearing each box fires its watcher, which disables the login
     * button again, and focus then returns to the first box.
     */
    override fun clearMpin(message: String) {
        for (field in fields) field.text.clear()
        fields[0].requestFocus()
    }
    override fun showProgress() {}
    override fun hideProgress() {}
    /**
     * Snack-bar messages appear as toasts here, and errors as an alert dialog.
     */
    override fun showSnackBar(message: String) = showToast(message)
    override fun showError(message: String) = Utils.showAlert(this, message)
    override fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    override fun getViewActivity(): AppCompatActivity = this
    override fun onNetworkStateChange(isConnect: Boolean) {}

    companion object {
        /** Stores the logged-in agent of a verify-mpin (or password login) reply, and the server context the URLs use. */
        @JvmStatic
        fun saveAgent(context: Context, response: VerifyMpinResponse) {
            // A reply without dATA or objectData stores nothing and leaves the URL context
            // unchanged.
            val agent = response.dATA?.objectData ?: return
            URLProvider.getInstance().setBaseContext(context, AppConstants.BASE_URL_CONTEXT)
            // Each field is written only when present, so a field missing from the reply keeps the
            // value that a previous login stored.
            agent.agentId?.let { Preference.savePreference(context, "IUSIEFU23IA", it.toString()) }
            agent.userId?.let {
                // The user id is written under two keys.
                Preference.savePreference(context, "QKUEIUADE", it.toString())
                Preference.savePreference(context, "KALJWIUAUD", it.toString())
            }
            agent.agentName?.let { Preference.savePreference(context, "PREF_AGENT_NAME", it) }
            agent.cpModelType?.let { Preference.savePreference(context, "PREF_AGENT_CODE_TO_SHOW", it) }
            agent.agentPrimaryContactNo?.let { Preference.savePreference(context, "PREF_AGENT_MOBILE", it) }
            agent.shopName?.let { Preference.savePreference(context, "SYRIADSKJF", it) }
            agent.isAgree?.let { Preference.savePreference(context, "PREF_AGENT_AGREE_TERMS_CONDITION", it) }
            response.REQUESTID?.let { Preference.savePreference(context, "REQUEST_ID", it) }
        }
    }
}
