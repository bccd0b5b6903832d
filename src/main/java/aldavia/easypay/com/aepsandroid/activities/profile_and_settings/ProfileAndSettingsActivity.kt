/*
 * Shows the agent's profile and settings menu and sends each row tap to another activity, to a PDF
 * viewer, or to a fragment hosted in frame_profile. The fragment frame and the menu list clAll are
 * kept in opposite states: openFragment shows the frame and hides the list, while onResume,
 * onBackPressed and onFragmentClosed bring the list back. Logout takes two steps: a bottom sheet's
 * callback calls callApiForLogout, which posts the agent's details to the agentlogout endpoint,
 * and only a "200" response code runs logout(). logout() cancels notifications and the topic
 * subscription, saves again the preference values it read earlier, and restarts at the splash
 * screen in a fresh task.
 */
package aldavia.easypay.com.aepsandroid.activities.profile_and_settings

import aldavia.easypay.com.aepsandroid.BuildConfig
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.MainTermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.activities.NotificationActivity
import aldavia.easypay.com.aepsandroid.activities.SettingActivity
import aldavia.easypay.com.aepsandroid.activities.SplashActivity
import aldavia.easypay.com.aepsandroid.activities.help.MainHelpActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityProfileAndSettingsBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.LogoutResponse
import aldavia.easypay.com.aepsandroid.fragments.AboutUsFragment
import aldavia.easypay.com.aepsandroid.helper.PdfViewer
import aldavia.easypay.com.aepsandroid.interfaces.OnFragmentCloseListener
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONObject

/**
 * Acts as its own click listener for every menu row except logout, and as the
 * OnFragmentCloseListener for fragments shown in frame_profile.
 */
class ProfileAndSettingsActivity : BaseActivity(), View.OnClickListener, OnFragmentCloseListener {

    private lateinit var binding: ActivityProfileAndSettingsBinding
    /**
     * Holds the most recent logout confirmation sheet. It is null until the logout row is first
     * tapped and is replaced by a new instance on each tap.
     */
    private var mVPBottomsheetDialog: MVPBottomsheetDialog? = null
    /**
     * Passed when SettingActivity is launched and checked again in onActivityResult to pick out
     * that screen's result.
     */
    private val REQUEST_CODE_LANGUAGE_CHANGE = 222
    val TAG: String = "ProfileAndSettingsActivity"
    /**
     * Timestamp in "yyyy-MM-dd HH:mm:ss" form, rewritten just before each analytics event. It
     * stays empty until the first tracked tap.
     */
    private var startScreenTime: String = ""
    /**
     * False only when the stored base URL context equals BASE_PAISA_NIKAL_CONTECT; it is
     * recomputed in onCreate.
     */
    var iseasypayc: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_and_settings)
        // All view references below come from this binding, so its root must be the content view.
        binding = ActivityProfileAndSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shows the label "Version " followed by the app version name that Utils returns.
        binding.tvVersion.setText("Version " + Utils.getAppVersionName(this))
        binding.toolbar.tvToolbarTitle.text =
            getString(R.string.profile_and_setting)
        binding.tvAgentProfileName.text = Preference.getStringPreference(
            this@ProfileAndSettingsActivity,
            "PREF_AGENT_NAME"
        )
        // The agent code shown here uses the key "IUSIEFU23IA", which callApiForLogout also sends
        // as the header AID.
        binding.tvAgentCode.text = Preference.getStringPreference(
            this@ProfileAndSettingsActivity,
            "IUSIEFU23IA"
        )

        Log.e(
            "MobileNumber", Preference.getStringPreference(
                this@ProfileAndSettingsActivity,
                "PREF_AGENT_MOBILE"
            )
        )
        // These rows all go through onClick and its switch on view id. Logout has its own lambda
        // below because it must confirm first.
        binding.toolbar.ivHomeBack.setOnClickListener(this)
        binding.clPersonalDetails.setOnClickListener(this)
        binding.clManageNotifications.setOnClickListener(this)
        binding.clHelpAndSupport.setOnClickListener(this)
        binding.clAppSettings.setOnClickListener(this)
        binding.clTermsAndConditions.setOnClickListener(this)
        binding.clTermsAndConditionsPayu.setOnClickListener(this)
        binding.clTermsAndConditionsPPIG.setOnClickListener(this)
        binding.clAboutEP.setOnClickListener(this)
        // Records a logout-click event first, then asks for confirmation. No network call happens
        // until the sheet's callback runs.
        binding.layLogout.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@ProfileAndSettingsActivity,
                "Profile and Settings",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.LOGOUT_CLICKED
            )
            // The sheet gets the tag "logout", a title and a message. The lambda passed last calls
            // callApiForLogout, and the sheet decides when to invoke it.
            mVPBottomsheetDialog = MVPBottomsheetDialog.newInstance("logout", getString(R.string.Are_you_sure_you_want_to_log_out),getString(R.string.required_to_enter_your_password)  ) {
                callApiForLogout()
            }
            // The non-null assertion holds because the field was assigned on the line above. The
            // sheet is added under TAG.
            mVPBottomsheetDialog!!.show(supportFragmentManager, TAG)
        }

        // An empty stored value defaults to true. For example, a stored value equal to
        // BASE_PAISA_NIKAL_CONTECT gives false, and any other non-empty value gives true.
        var Base_url_context =
            SharedPreferenceApp.getStringPreference(this, AppConstants.BASE_URL_CONTEXT)
        if (Base_url_context.length > 0) {
            iseasypayc = Base_url_context != AppConstants.BASE_PAISA_NIKAL_CONTECT
        } else {
            iseasypayc = true
        }
        // Subscribed agents do not see the notification and help entries
        if (Preference.getBooleanPreference(this,"SUBCRIPTION_STATUS")  && Preference.getStringPreference(this,
                "PREF_AGENT_CODE_TO_SHOW"
            )=="MODEL_ONE_AGENT" && iseasypayc) {
            // Both hiding branches set the same views to GONE, so the result depends only on
            // SUBCRIPTION_STATUS. When it is true, the notification and help rows and separators
            // view4, view7 and view8 are hidden.
            binding.clManageNotifications.visibility = View.GONE
            binding.clHelpAndSupport.visibility = View.GONE
            binding.view4.visibility = View.GONE
            binding.view7.visibility = View.GONE
            binding.view8.visibility = View.GONE
        }
       else if (Preference.getBooleanPreference(this,"SUBCRIPTION_STATUS")) {
            binding.clManageNotifications.visibility = View.GONE
            binding.clHelpAndSupport.visibility = View.GONE
            binding.view4.visibility = View.GONE
            binding.view7.visibility = View.GONE
            binding.view8.visibility = View.GONE
        } else {
            // Reached only when SUBCRIPTION_STATUS is false, whatever the agent code or base URL
            // context is.
            binding.clManageNotifications.visibility = View.VISIBLE
            binding.clHelpAndSupport.visibility = View.VISIBLE
            binding.view4.visibility = View.VISIBLE
            binding.view7.visibility = View.VISIBLE
            binding.view8.visibility = View.VISIBLE
        }
    }

    /**
     * Each time the screen resumes, including on return from another activity, the menu list is
     * shown and frame_profile is hidden. Fragment back stack entries are not popped here.
     */
    override fun onResume() {
        super.onResume()
        binding.frameProfile.visibility = View.GONE
        binding.clAll.visibility = View.VISIBLE
        Log.d("resumeeeeeee", "calleddddddd")
    }

    override fun onClick(v: View?) {
        // Dispatches on the tapped view's id. An id with no matching branch does nothing.
        when (v?.id!!) {

            R.id.clPersonalDetails -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@ProfileAndSettingsActivity,
                    "Profile and Settings",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.PERSONALDETAIL_CLICKED
                )
                // Replaces the menu list with the personal details fragment inside frame_profile.
                openFragment(PersonalDetailsProfileFragment())
            }
            R.id.clManageNotifications -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@ProfileAndSettingsActivity,
                    "Profile and Settings",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.NOTIFICATION_CLICKED_IN_PROFILE
                )
                startActivity(
                    Intent(
                        this@ProfileAndSettingsActivity,
                        NotificationActivity::class.java

                    )
                )
            }

            // The toolbar back arrow goes through onBackPressed, so a fragment that is showing is
            // popped before the activity itself is left.
            R.id.ivHomeBack -> onBackPressed()
            R.id.clHelpAndSupport -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@ProfileAndSettingsActivity,
                    "Profile and Settings",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.HELP_SUPPORT_CLICKED
                )
                startActivity(Intent(this, MainHelpActivity::class.java))
            }
            // Unlike the other rows, this one sends no analytics event. Its result is read in
            // onActivityResult under REQUEST_CODE_LANGUAGE_CHANGE.
            R.id.clAppSettings -> startActivityForResult(
                Intent(
                    this,
                    SettingActivity::class.java
                ), REQUEST_CODE_LANGUAGE_CHANGE
            )
            R.id.clAboutEP -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@ProfileAndSettingsActivity,
                    "Profile and Settings",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.ABOUT_EASYPAY_CLICKED
                )
                openFragment(AboutUsFragment())
            }
            R.id.clTermsAndConditions -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@ProfileAndSettingsActivity,
                    "Profile and Settings",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.TERMS_CONDITION_CLICKED
                )
                val intent = Intent(
                    this@ProfileAndSettingsActivity,
                    MainTermsAndConditionActivity::class.java
                )
                // Tells the terms activity it was opened from this screen. How it uses the flag is
                // decided there.
                intent.putExtra("isFromOtherScreen", true)
                startActivity(intent)

            }
            R.id.clTermsAndConditionsPayu -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@ProfileAndSettingsActivity,
                    "Profile and Settings",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.PPI_TERMS_CONDITION_CLICKED
                )
                Log.d("url", "https://images.provider.example/PPI/300625_PPI+TC.pdf")
                // Opens a remote PDF through PdfViewer, with this activity as context. The same
                // address is logged just before.
                PdfViewer.openFilePDF(
                    "https://images.provider.example/PPI/300625_PPI+TC.pdf",
                    this
                )
            }
            R.id.clTermsAndConditionsPPIG -> {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@ProfileAndSettingsActivity,
                    "Profile and Settings",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.PPIG_TERMS_CONDITION_CLICKED
                )
                Log.d("url", "https://images.provider.example/PPI/Customer+Grievance+Redressal+Policy+for+PPI+instruments+including+Co-Branding+arrangements-+August+2025.pdf")
                // Same path as the row above, but for the grievance policy document.
                PdfViewer.openFilePDF(
                    "https://images.provider.example/PPI/Customer+Grievance+Redressal+Policy+for+PPI+instruments+including+Co-Branding+arrangements-+August+2025.pdf",
                    this
                )
            }
        }
    }

    /**
     * Calls Utils.getIPAddress with true. callApiForLogout calls it twice, once for the log line
     * and once for the request body.
     */
    fun getIpPhone(): String? {
        return Utils.getIPAddress(true)
    }

    /**
     * Without a connection it only shows an info toast and sends nothing. Otherwise it builds a
     * header plus a JSON body and hands both to VolleyJsonRequest. Only a successful response
     * leads to logout().
     */
    fun callApiForLogout() {
        if (DeviceInfo.isInternetConnected(this)) {
            Log.e(TAG, "ipAddress: " + getIpPhone())
            val agentCode = Preference.getStringPreference(this, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            // REQUEST_ID is the current epoch time in milliseconds at the moment the request is
            // built.
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setAID(agentCode)
            // No amount is involved in this request, so totalPrice is set to 0.0. Service and
            // operation are both "AEPS".
            header.totalPrice = 0.0
            header.setST("AEPS")
            header.setOP("AEPS")

            val data = JsonObject()
            // userId is read from the preference key "QKUEIUADE".
            data.addProperty(
                "userId", Preference.getStringPreference(
                    this@ProfileAndSettingsActivity,
                    "QKUEIUADE"
                )
            )
            // screenName and language are fixed strings, not taken from the screen or the locale.
            data.addProperty(
                "screenName",
                "test"
            )
            data.addProperty(
                "language",
                "english"
            )
            data.addProperty(
                "MobileNo", Preference.getStringPreference(
                    this,
                    "PREF_AGENT_MOBILE"
                )
            )
            // Device detail is the brand, a space, then the model, both taken from
            // android.os.Build.
            data.addProperty("deviceDtl", Build.BRAND + " " + Build.MODEL)
            data.addProperty("OS", "Android")
            data.addProperty("IP", getIpPhone())

            val ePCoreEntity =
                EPCoreEntity<JsonObject>()
            ePCoreEntity.setHEADER(header)
            ePCoreEntity.setDATA(data)
            val volleyJsonRequest =
                VolleyJsonRequest.getInstance(this@ProfileAndSettingsActivity)
            // The endpoint address comes from URLProvider for the key "agentlogout". The callback
            // object handles both outcomes.
            volleyJsonRequest.request(
                URLProvider.getInstance().getUrl(
                    this,
                    "agentlogout"
                ),
                ePCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The response is parsed with the shared Gson into LogoutResponse.
                        // RESPCODE is compared as the string "200", and any other code keeps the
                        // agent signed in without a message.
                        val logoutResponse: LogoutResponse = AEPSApplication
                            .getGson()
                            .fromJson(jsonObj.toString(), LogoutResponse::class.java)
                        if (logoutResponse.RESPCODE == "200") {
                            logout() }

                    }

                    // Request failures show the returned message as a short toast, and the agent
                    // stays signed in.
                    override fun errorReceived(code: Int, message: String) {
                        Toast.makeText(
                            this@ProfileAndSettingsActivity,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, true
            )
        } else {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.INFO
            )
        }
    }

    /**
     * Runs only after the server accepts the logout. It tears down push and notification state,
     * saves the listed preference values again, cancels session work, and relaunches the splash
     * screen as a new task.
     */
    private fun logout() {
        val startscreen_time = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this@ProfileAndSettingsActivity, AppConstants.FACEBOOK_EVENTS.DM_Logout,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startscreen_time,
           AppConstants.FACEBOOK_EVENTS.DM_Logout1
        )

        // The topic name depends on DEBUG_MODE: "UAT_EASYPAY_ALL_AGENT" in debug builds, otherwise
        // "PROD_EASYPAY_ALL_AGENT". Unsubscribing is asynchronous; success is only logged, failure
        // is not handled, and the method goes on without waiting.
        val msg = if (BuildConfig.DEBUG_MODE) "UAT_EASYPAY_ALL_AGENT" else "PROD_EASYPAY_ALL_AGENT"
        val mFirebaseMessaging = FirebaseMessaging.getInstance()
        mFirebaseMessaging.unsubscribeFromTopic(msg)
            .addOnSuccessListener {
                Log.e(
                    TAG,
                    "msg_unsubscribed--> $msg"
                )
            }
        // Fetched here and used after the preference reads to clear every notification this app
        // has posted.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Values that must survive the logout are read here and written back after it
        val pref_camera_info = SharedPreferenceApp.getBooleanPreference(this, "PREF_CAMERA_INFO")
        val sim_binding_done = Preference.getBooleanPreference(this, "SIM_BINDING_COMPLETED")
        val ca_journey_shown = Preference.getBooleanPreference(this, "CA_JOURNEY_SHOWN")
        // Device, customer and SIM values are read through the non-volatile preference calls and
        // saved back through the matching save calls below.
        val device_id = Preference.getNonVolatilePreference(this, "DEVICE_ID")
        val device_unique_id = Preference.getNonVolatilePreference(this, "DEVICE_UNIQUE_ID")
        val customer_unique_id = Preference.getNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID")
        val customer_sim_number = Preference.getNonVolatilePreference(this, "CUSTOMER_SIM_NUMBER")
        val customer_account_number = Preference.getNonVolatilePreference(this, "CUSTOMER_ACCOUNT_NUMBER")
        val customer_account_ifsc = Preference.getNonVolatilePreference(this, "CUSTOMER_ACCOUNT_IFSC")
        val sim_slot = Preference.getNonVolatilePreference(this, "SIM_SLOT")
        val sim_subscription_id = Preference.getNonVolatilePreference(this, "SIM_SUBSCRIPTION_ID")
        val startscreen_time1 = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this@ProfileAndSettingsActivity,
            "Profile and Settings",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startscreen_time1,
            AppConstants.SINGULAR_CONSTANTS.LOGOUT
        )
        // Sets a static flag on SplashActivity before that activity is relaunched below.
        SplashActivity.isCalledOnce = true
        // Removes every notification this app has posted, so none outlives the session.
        notificationManager.cancelAll()
        // PREF_TUTORIAL and IntroScreen are forced to true, whatever their previous values were.
        Preference.savePreference(this, "PREF_TUTORIAL", true)
        Preference.savePreference(this, "SIM_BINDING_COMPLETED", sim_binding_done)
        Preference.savePreference(this, "CA_JOURNEY_SHOWN", ca_journey_shown)
        Preference.saveNonVolatilePreference(this, "DEVICE_ID", device_id)
        Preference.saveNonVolatilePreference(this, "DEVICE_UNIQUE_ID", device_unique_id)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID", customer_unique_id)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_SIM_NUMBER", customer_sim_number)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_ACCOUNT_NUMBER", customer_account_number)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_ACCOUNT_IFSC", customer_account_ifsc)
        Preference.saveNonVolatilePreference(this, "SIM_SLOT", sim_slot)
        Preference.saveNonVolatilePreference(this, "SIM_SUBSCRIPTION_ID", sim_subscription_id)
        Preference.savePreference(this, "IntroScreen", true)
        // PREF_CAMERA_INFO is written again only when it was true. A false value is not written.
        if (pref_camera_info) {
            SharedPreferenceApp.savePreference(this, "PREF_CAMERA_INFO", pref_camera_info)
        }
        // Cancels the unique work named "work_destroy_session" so any pending run of it does not
        // execute after logout.
        AEPSApplication.getWorkManager()
            .cancelUniqueWork("work_destroy_session")
        val intent = Intent(this@ProfileAndSettingsActivity, SplashActivity::class.java)
        intent.putExtra(
            "LOGGED_OUT",
            true
        )
        // NEW_TASK together with CLEAR_TASK starts the splash screen in an emptied task.
        // finishAffinity then also finishes this activity and the others below it in the same
        // affinity, so back cannot return into the old session.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Only the request code from getMyRequestCode_M is compared with REQUEST_CODE_LANGUAGE_CHANGE.
     * On RESULT_OK, MainActivity starts in a cleared task; any other result code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (super.getMyRequestCode_M() == REQUEST_CODE_LANGUAGE_CHANGE) {
            if (resultCode == RESULT_OK) {
                val intent = Intent(this@ProfileAndSettingsActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
    }

    /**
     * If frame_profile is visible and the back stack has an entry, one entry is popped and the
     * list is shown again; for example, with one fragment open, the first press returns to the
     * menu. Otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (binding.frameProfile.visibility == View.VISIBLE && supportFragmentManager.backStackEntryCount > 0
        ) {
            supportFragmentManager.popBackStack()
            binding.frameProfile.visibility = View.GONE
            binding.clAll.visibility = View.VISIBLE
        }
         else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the frame and hides the list before committing. The transaction replaces the frame's
     * content and is added to the back stack under the fragment's simple class name, for example
     * "AboutUsFragment", so onBackPressed can pop it.
     */
    private fun openFragment(fragment: Fragment) {
        binding.frameProfile.visibility = View.VISIBLE
        binding.clAll.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_profile,
                fragment
            )
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Restores the menu list without touching the fragment back stack; the matching pop is outside
     * this class.
     */
    override fun onFragmentClosed() {
        binding.frameProfile.visibility = View.GONE
        binding.clAll.visibility = View.VISIBLE
    }
}
