/*
 * Settings screen that shows the current app language and default fingerprint device, opens the
 * screens that change them, and starts account deactivation. Deactivation runs in order: a click
 * logs an analytics event and shows a confirmation bottom sheet, the sheet's callback calls
 * generateOTPdeactivate, and that posts the agent's stored details to the server. A reply code of
 * "300" opens OTPVerifyActivity in deactivate mode, while a network error shows the message in
 * another sheet. The view binding is created in onCreate and read with !! afterwards, so onCreate
 * must run before onResume and any click handler.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivitySettingBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.SendOtpResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONException
import org.json.JSONObject

class SettingActivity : BaseActivity() {
    /**
     * Nullable only until onCreate assigns it; every later use dereferences it with !!, so using
     * it before onCreate would throw.
     */
    private var binding: ActivitySettingBinding? = null
    /**
     * Holds the latest confirmation sheet; each click on the deactivate row replaces it with a new
     * instance.
     */
    private var mVPBottomsheetDialog: MVPBottomsheetDialog? = null
    private val TAG = "SettingsActivity"
    /**
     * Reassigned right before each analytics event, so every event records the time it was sent
     * rather than when the screen opened.
     */
    private var startScreenTime: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.includeLayoutToolbar.registrationToolBar)
        binding!!.includeLayoutToolbar.tvToolbarTitle.text = getString(R.string.setting)
        binding!!.includeLayoutToolbar.registrationPersonalinfo.setText(getString(R.string.language_change))
        // The toolbar back arrow just finishes this activity, returning to whatever screen
        // launched it.
        binding!!.includeLayoutToolbar.ivHomeBack.setOnClickListener { finish() }

        binding!!.clLanguage.setOnClickListener {
            val intent = Intent(this, LanguageActivity::class.java)
            // Marks the launch as coming from settings, for the language screen to read.
            intent.putExtra("isFromSetting", true)
            startActivity(intent)
        }
        binding!!.clCurrentDeviceAeps.setOnClickListener {
            val intent =
                Intent(this, DefaultDeviceForAepsActivity::class.java)
            intent.putExtra("isFromSetting", true)
            startActivity(intent)
        }
        binding!!.cldeactivateaccount.setSafeOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Profile and Settings",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.DELETE_ACCOUNT_CLICK
            )
            // The trailing lambda is the sheet's callback and is the only caller of
            // generateOTPdeactivate in this class.
            mVPBottomsheetDialog = MVPBottomsheetDialog.newInstance(
                "deactivate",
                getString(R.string.are_u_sure_u_want_to_delete_account),
                ""
            ) {
                generateOTPdeactivate()
            }
            mVPBottomsheetDialog?.show(supportFragmentManager, TAG)
        }
        // Each language name is written in its own script; a code not in this list leaves the
        // label as the layout set it.
        when (ContextWrapper.getLanguage(this)) {
            "bn" -> binding!!.tvlanguageName.setText("বাংলা")
            "en" -> binding!!.tvlanguageName.setText("English")
            "gu" -> binding!!.tvlanguageName.setText("ગુજરાતી")
            "hi" -> binding!!.tvlanguageName.setText("हिंदी")
            "kn" -> binding!!.tvlanguageName.setText("ಕನ್ನಡ")
            "ml" -> binding!!.tvlanguageName.setText("മലയാളം")
            "mr" -> binding!!.tvlanguageName.setText("मराठी")
            "or" -> binding!!.tvlanguageName.setText("ଓଡିଆ")
            "pa" -> binding!!.tvlanguageName.setText("ਪੰਜਾਬੀ")
            "ta" -> binding!!.tvlanguageName.setText("தமிழ்")
            "te" -> binding!!.tvlanguageName.setText("తెలుగు")
        }
    }

    /**
     * The device label is set here rather than in onCreate, so it is refreshed after returning
     * from DefaultDeviceForAepsActivity.
     */
    override fun onResume() {
        super.onResume()
        val defaultDevice = AEPSApplication.getDefaultAepsFingerprintDevice()
        // A missing default device and any unrecognised name both end on the Mantra label; for
        // example a device named "XYZ" shows the Mantra string.
        if (defaultDevice != null) {
            when (defaultDevice.deviceName) {
                "MANTRA" -> binding!!.tvCurrentAepsDevice.text =
                    getString(R.string.mantra_fingerprint_device)

                "MORPHO" -> binding!!.tvCurrentAepsDevice.text =
                    getString(R.string.morpho_fingerprint_device)

                "TATVIK" -> binding!!.tvCurrentAepsDevice.text =
                    getString(R.string.tatvik_fingerprint_device)

                "STARTEK" -> binding!!.tvCurrentAepsDevice.text =
                    getString(R.string.startek_fingerprint_device)

                else -> binding!!.tvCurrentAepsDevice.text =
                    getString(R.string.mantra_fingerprint_device)
            }
        } else
            binding!!.tvCurrentAepsDevice.text = getString(R.string.mantra_fingerprint_device)
    }

    fun generateOTPdeactivate() {
        try {
            Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            val json = JsonObject()
            // Request body fields are read from stored preferences; a missing preference is passed
            // through as whatever getStringPreference returns.
            json.addProperty("agentMobileNo", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            json.addProperty("userId", Preference.getStringPreference(this,"QKUEIUADE"))
            json.addProperty("AID", Preference.getStringPreference(this,"IUSIEFU23IA"))
            json.addProperty("screenName", "test")

            // The JSON body is wrapped in an EPCoreEntity, which is what VolleyJsonRequest.request
            // takes.
            val entity = EPCoreEntity<JsonObject>()
            entity.setDATA(json)

            val instance = VolleyJsonRequest.getInstance(this)
            // The endpoint path is resolved to a full URL by URLProvider, and the reply comes back
            // through the callback object below.
            instance.request(URLProvider.getInstance().getUrl(this, "generalv2/agent-sendOtpForDeactivateOtp"), entity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // The raw JSONObject is re-serialised and parsed by Gson into SendOtpResponse
                    // to read its response code.
                    val response = Gson().fromJson(jsonObj.toString(), SendOtpResponse::class.java)
                    // Only the code "300" moves on; any other code in a successful reply is
                    // ignored with no message to the user.
                    if (response.rESPCODE == "300") {
                        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            this@SettingActivity,
                            "Profile and Settings",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            AppConstants.FIREBASE_CLICK_NAME.DELETE_ACC_GENERATE_OTP_SUCCESS
                        )
                        // The "deactivate" value of kycProcessType is what the OTP screen receives
                        // to identify this flow.
                        val intent = Intent(this@SettingActivity, OTPVerifyActivity::class.java)
                        intent.putExtra(
                            "kycProcessType", "deactivate"
                        )
                        startActivity(intent)
                    }
                }

                // The numeric code is not used; only the message reaches the user.
                override fun errorReceived(code: Int, message: String) {
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        this@SettingActivity,
                        "Profile and Settings",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.DELETE_ACC_GENERATE_OTP_ERROR
                    )
                    // The error sheet gets an empty callback, so confirming it does nothing beyond
                    // closing it.
                    MVPBottomsheetDialog.newInstance("otpverify", message, "") {
                    }.show(supportFragmentManager, TAG)
                }
            }, true, true)
        } catch (e: JSONException) {
            // A JSON failure is only logged, and the user gets no feedback.
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // If the request reports no internet through this exception, the user sees an error
            // toast and the deactivation flow stops here.
            Utils.showToast(
                this, getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }

    }
}
