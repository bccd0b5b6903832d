/*
 * Runs the launch screen: it plays a short splash video, collects launch data from the starting
 * intent, and opens a browser for a tapped notification that carries a web link. Each time a
 * connectivity broadcast reports a live network, it reads any dynamic-link parameters and starts
 * the configuration check. On a rooted device outside debug mode, that check instead clears
 * preferences and closes the screen. A successful config response is stored in application state
 * and may switch the launcher icon. Three seconds later the screen moves on to the main screen,
 * MPIN login, language selection or login. The values gathered here are passed on as intent
 * extras.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.BuildConfig
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.MpinLogin
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.DeviceRootUtils
import aldavia.easypay.com.aepsandroid.common.KeyExtractor
import aldavia.easypay.com.aepsandroid.common.KeyUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivitySplashBinding
import aldavia.easypay.com.aepsandroid.entities.ConfigNewResponse
import aldavia.easypay.com.aepsandroid.entities.ConfigResponse
import aldavia.easypay.com.aepsandroid.entities.ForceUpdateAppliationResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyStringRequest

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import com.android.volley.Request
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.Locale

import org.json.JSONException

class SplashActivity : BaseActivity() {
    /**
     * Shared main-thread handler. getConfig posts the delayed navigation on it, and onPause clears
     * it, so leaving the screen during the 3000 ms wait cancels the pending jump.
     */
    val handler = Handler(Looper.getMainLooper())

    private lateinit var binding: ActivitySplashBinding
    private var intentFilter: IntentFilter? = null
    private lateinit var receiver: BroadcastReceiver
    /**
     * Holds the last path segment of the launch intent's data URI. It stays empty when the intent
     * has no data.
     */
    private var queryParam = ""
    /**
     * Filled asynchronously by the "invitedby" dynamic-link listener and read only when the
     * delayed navigation runs.
     */
    private var referralCode = ""
    /**
     * token, contactNo, agentCode and ts are copied together and only when all four extras are
     * present, so they are either all set or all empty.
     */
    private var token = ""
    private var contactNo = ""
    private var agentCode = ""
    private var ts = ""
    private var mobileNumber = ""
    private var password = ""
    private var isFrom = ""
    /**
     * Filled asynchronously from the "redirectto" dynamic-link parameter. A value containing
     * "payu" can route straight to MainActivity.
     */
    private var deeplinkfor = ""
    private var userId = ""
    private var mpinFlag = ""
    private var mPin = ""

    /**
     * Opens a browser only when the notification type is "url" (any case) and the detail URL
     * passes isWebUrl. If no activity can take the VIEW intent, the exception is caught and
     * logged, and the splash flow carries on.
     */
    private fun handleFcmTap(intent: Intent?) {
        val extras = intent?.extras
        if (extras != null) {
            Log.e("FCM---->", "Extras: $extras")
            Log.e("FCM---->notificationType", extras?.getString("notificationType").toString())
            Log.e("FCM---->notificationDetailUrl", extras?.getString("notificationDetailUrl").toString())
            Log.e("FCM---->text", extras?.getString("text").toString())
            Log.e("FCM---->image", extras?.getString("image").toString())

            // Each field is read first under its plain key, then under the "gcm.notification."
            // prefixed key. A null type makes the equals check below false, so nothing opens.
            val notificationType = extras.getString("notificationType") ?: extras.getString("gcm.notification.notificationType")
            val notificationDetailUrl = extras.getString("notificationDetailUrl") ?: extras.getString("gcm.notification.notificationDetailUrl")
            // text and image fall back to empty strings, so the analytics call always receives
            // non-null values.
            val text =  extras.getString("text") ?: ""
            val image =  extras.getString("image") ?: ""

            if (!notificationDetailUrl.isNullOrBlank() && notificationType.equals("url", ignoreCase = true)
                && isWebUrl(notificationDetailUrl)
            ) {
                try {
                    Utils.trackFirebaseAnalyticsEvent(
                        this,
                        "Notification",
                        AppConstants.FIREBASE_EVENT.ARRIVE,
                        AppConstants.FIREBASE_EVENT_SCREEN.SPLASH_SCREEN,
                        AppConstants.FIREBASE_EVENT.ARRIVE,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        clickName = AppConstants.FIREBASE_CLICK_NAME.NOTIFICATION_ARRIVED + " - $notificationType - $notificationDetailUrl",
                        "",
                        text,
                        image
                    )
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(notificationDetailUrl))
                    startActivity(
                        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    )
                } catch (e: Exception) {
                    Log.e("FCM---->", "Failed to open URL: ${e.message}")
                }
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        return (scheme == "http" || scheme == "https") && !uri.host.isNullOrBlank()
    }

    /**
     * Enables or disables the alias component according to the flag, then always leaves the
     * default component enabled. With true, both components end up enabled.
     */
    private fun switchAppIcon(useAlternateIcon: Boolean) {
        val pm = packageManager
        val defaultAlias = ComponentName(this, "aldavia.easypay.com.aepsandroid.activities.SplashActivity")
        val alternateAlias = ComponentName(this, "aldavia.easypay.com.aepsandroid.SplashActivityAlias")

        if (useAlternateIcon) {
            pm.setComponentEnabledSetting(alternateAlias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        } else {
            pm.setComponentEnabledSetting(alternateAlias, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        }
        pm.setComponentEnabledSetting(defaultAlias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }

    /**
     * Reads both components' current states first. If both are disabled, it enables the default
     * component before the swap, so the launcher always keeps at least one entry. It then leaves
     * exactly one of the two enabled, according to the flag.
     */
    private fun safeSwitchAppIcon(useAlternateIcon: Boolean) {

        val pm = packageManager

        val defaultAlias = ComponentName(this, "aldavia.easypay.com.aepsandroid.activities.SplashActivity")

        val alternateAlias = ComponentName(this, "aldavia.easypay.com.aepsandroid.SplashActivityAlias")


        // Only an explicit DISABLED state counts here. A component still in its manifest-default
        // state is not treated as disabled.
        val defaultState = pm.getComponentEnabledSetting(defaultAlias)

        val alternateState = pm.getComponentEnabledSetting(alternateAlias)


        // Make sure at least one activity is enabled

        if (defaultState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED &&

            alternateState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {

            pm.setComponentEnabledSetting(defaultAlias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

        }


        if (useAlternateIcon) {

            pm.setComponentEnabledSetting(alternateAlias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

            pm.setComponentEnabledSetting(defaultAlias, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

        } else {

            pm.setComponentEnabledSetting(defaultAlias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

            pm.setComponentEnabledSetting(alternateAlias, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Notification extras are handled before anything else, so a link tap opens the browser
        // even while the splash flow continues behind it.
        handleFcmTap(intent)

        isFrom = intent.getStringExtra("isFrom") ?: ""
        Log.e("mobileeeIsFrom", isFrom)
        // The video is loaded from a raw resource through an android.resource URI, so it needs no
        // network.
        val videoUri =
            Uri.parse("android.resource://" + packageName + "/" + R.raw.splash_video2)
        binding.splashVideoView.setVideoURI(videoUri)
        binding.splashVideoView.setZOrderOnTop(true)
        // Looping is switched off once the player is prepared, so the video plays a single time.
        binding.splashVideoView.setOnPreparedListener { mp ->
            mp.isLooping = false
        }
        binding.splashVideoView.start()


        if (intent != null && intent.getStringExtra("isFrom") != null) {
            isFrom = intent.getStringExtra("isFrom") ?: ""
            userId = intent.getStringExtra("userId") ?: ""
            mpinFlag = intent.getStringExtra("mpinFlag") ?: ""
            Log.e("userIDDD", userId)
            Log.e("mpinFlaagg", mpinFlag.toString())
            // The login-screen values are taken only when all three of mobileNumber, userId and
            // mpinFlag are present. The forgot-screen path needs only mobileNumber.
            if (isFrom == "loginScreen" && intent.getStringExtra("mobileNumber") != null &&
                intent.getStringExtra("userId") != null &&
                intent.getStringExtra("mpinFlag") != null
            ) {
                mobileNumber = intent.getStringExtra("mobileNumber") ?: ""
                userId = intent.getStringExtra("userId") ?: ""
                mpinFlag = intent.getStringExtra("mpinFlag") ?: ""
                Log.e("mobileee1234", userId)
                Log.e("mobileee1234", mpinFlag.toString())

            } else if (isFrom == "forgotScreen" && intent.getStringExtra("mobileNumber") != null) {
                mobileNumber = intent.getStringExtra("mobileNumber") ?: ""
            }
        }
        if (intent != null && intent.getStringExtra("token") != null
            && intent.getStringExtra("contactNo") != null
            && intent.getStringExtra("agentCode") != null
            && intent.getStringExtra("ts") != null
        ) {
            token = intent.getStringExtra("token") ?: ""
            contactNo = intent.getStringExtra("contactNo") ?: ""
            agentCode = intent.getStringExtra("agentCode") ?: ""
            ts = intent.getStringExtra("ts") ?: ""
        }
        // Only the last path segment is kept. For example, data ".../ref/AB12" gives queryParam
        // "AB12".
        val dl = intent?.data
        if (dl != null) {
            queryParam = dl.lastPathSegment ?: ""
            Log.e(TAG, "queryParam -> $queryParam")
        }

        // This receiver is the only path in onCreate that leads to getConfig. It fires on each
        // connectivity broadcast while the screen is resumed, and every broadcast that sees a
        // connected network repeats the link lookup and the config request.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (ConnectivityReviever.isNetworkConnected(this@SplashActivity)) {
                    getReferredLink()
                    applicationInitial()
                }
            }
        }

        // The filter is built here but registered only in onResume.
        intentFilter = IntentFilter()
        intentFilter?.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        binding.txtVersion.text = "Version  " + Utils.getAppVersionName(this)
    }


    /**
     * Only notification taps are handled for a new intent. getIntent is not replaced, so the other
     * readers of the intent keep seeing the original launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleFcmTap(intent)
    }


    /**
     * Runs two separate dynamic-link lookups on the same intent. Both finish asynchronously and
     * only write fields, so their results count only if they arrive before the delayed navigation
     * reads them.
     */
    private fun getReferredLink() {

        val dynamicLink = Firebase.dynamicLinks.getDynamicLink(intent)
        dynamicLink
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                val deepLink = pendingDynamicLinkData?.link
                // getBooleanQueryParameter returns false when the parameter is absent or its value
                // is "false" or "0". For example, "?invitedby=AB12" sets referralCode to "AB12",
                // but "?invitedby=0" is skipped.
                if (deepLink != null && deepLink.getBooleanQueryParameter("invitedby", false)) {
                    referralCode = deepLink.getQueryParameter("invitedby") ?: ""
                    Log.e(TAG, "deepLink: $deepLink")
                }
            }
            .addOnFailureListener(this) {
                it.printStackTrace()
                Log.w(TAG, "getDynamicLink:onFailure " + Unit)
            }


        val dynamicLinkLoan = Firebase.dynamicLinks.getDynamicLink(intent)
        dynamicLinkLoan.addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
            val deepLinkLoan = pendingDynamicLinkData?.link
            // The same presence rule applies here. For example, "?redirectto=payu_loan" makes
            // deeplinkfor contain "payu".
            if (deepLinkLoan != null && deepLinkLoan.getBooleanQueryParameter("redirectto", false)) {
                deeplinkfor = deepLinkLoan.getQueryParameter("redirectto") ?: ""
                Log.e(TAG, "getReferedLink_has")
                Log.e(TAG, "deepLink_lona: $deepLinkLoan")
                Log.e(TAG, "loanParam: $deeplinkfor")
            }
        }
            .addOnFailureListener(this) {
                it.printStackTrace()
                Log.w(TAG, "getDynamicLink:onFailure " + Unit)
            }
    }


    /**
     * An "error" extra set to true shows the retry panel instead of fetching config. A tap on the
     * retry button then calls getConfig directly, without the root check.
     */
    private fun applicationInitial() {
        val error = intent.getBooleanExtra("error", false)
        if (!error) {
            binding.loginError.visibility = View.GONE
            if (binding.loginError != null) {
                binding.loginError.visibility = View.GONE
            }
            // The root check runs only when DEBUG_MODE is false. A rooted device gets all
            // preferences cleared, an error toast, and the screen closed, with no config request.
            if (!BuildConfig.DEBUG_MODE) {
                if (!DeviceRootUtils.isDeviceRootedFromRootBeer(applicationContext)) {
                    getConfig()
                } else {
                    Preference.clearAll(this)
                    Utils.showToast(this, getString(R.string.app_not_run_on_root), FancyToast.ERROR)
                    finish()
                }
            } else {
                getConfig()
            }
        } else {
            binding.progressBar.visibility = View.GONE
            binding.loginError.visibility = View.VISIBLE
            binding.splashBtlogin.setOnClickListener(View.OnClickListener {
                binding.loginError.visibility = View.GONE
                getConfig()
            }
            )
        }
    }

    /**
     * Unregistering here pairs with the registration in onResume. Clearing the handler drops any
     * scheduled navigation.
     */
    override fun onPause() {
        unregisterReceiver(receiver)
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        // Each resume registers the connectivity receiver again and clears the stored user
        // location in application state.
        registerReceiver(receiver, intentFilter)
        AEPSApplication.removeUserLatLong()
        super.onResume()
    }

    /**
     * Sends a GET to the "getconfig" context URL. When no network is available, the thrown
     * InternetNotAvailableException only shows a toast, and nothing retries until the next
     * connectivity broadcast or a retry tap.
     */
    private fun getConfig() {
        try {
            VolleyStringRequest.request(
                this@SplashActivity,
                Request.Method.GET,
                URLProvider.getInstance().getContextUrl(this@SplashActivity, "getconfig"),
                object : VolleyStringRequest.OnStringResponse {
                    override fun responseReceived(response: String) {
                        val keyExtractor: KeyExtractor = KeyUtils()
                        try {
                            // The raw response is first turned into a JSON object by KeyUtils. A
                            // JSONException from here down to the scheduling of navigation is only
                            // logged, so the screen then stays on the splash with nothing
                            // scheduled.
                            val jsonObject = keyExtractor.getActualKey(response)
                            Log.e(TAG, "Config----> ${jsonObject.toString(4)}")
                            if (jsonObject.has("appVersion")) {
                                val appVersion =
                                    jsonObject.getString("appVersion")
                                // isForceUpdate is read only when appVersion exists. A response
                                // with appVersion but no isForceUpdate throws here and lands in
                                // the JSONException handler.
                                val isForceUpdate =
                                    jsonObject.getString("isForceUpdate")
                                val forceUpdateApplicationResponse =
                                    ForceUpdateAppliationResponse()
                                forceUpdateApplicationResponse.DATA.appVersion = appVersion
                                forceUpdateApplicationResponse.DATA.forceUpdate =
                                    isForceUpdate
                                AEPSApplication.appVersionInfo = forceUpdateApplicationResponse
                            }

                            val appLogo = jsonObject.has("appLogo")
                            if (appLogo) {
                                // Only the exact value "diwali" selects the alternate icon. Any
                                // other appLogo value restores the default, and a missing appLogo
                                // leaves the icons as they are.
                                if (jsonObject.getString("appLogo") == "diwali") {
                                    switchAppIcon(true)
                                } else {
                                    switchAppIcon(false)
                                }
                            }
                            if (jsonObject.has("mobileKey")) {
                                Preference.saveEncMobileKey(
                                    this@SplashActivity,
                                    "MOBILE_KEY",
                                    jsonObject["mobileKey"].toString()
                                )

                            }
                            // Saves the current epoch milliseconds as the time of this config
                            // load.
                            SharedPreferenceApp.savePreference(
                                this@SplashActivity,
                                "KEY_SAVE_TIME",
                                System.currentTimeMillis().toString()
                            )
                            // The whole JSON is mapped to ConfigResponse. The extra
                            // ConfigNewResponse mapping below happens only when the stored
                            // base-URL context is non-empty and differs from the constant it is
                            // compared with.
                            AEPSApplication.config = AEPSApplication.getGson()!!
                                .fromJson(
                                    jsonObject.toString(),
                                    object : TypeToken<ConfigResponse?>() {
                                    }.type
                                )
                            val baseUrl = SharedPreferenceApp.getStringPreference(
                                this@SplashActivity,
                                AppConstants.BASE_URL_CONTEXT
                            )
                            if (baseUrl.isNotEmpty() && baseUrl != AppConstants.BASE_PAISA_NIKAL_CONTECT) {
                                AEPSApplication.configNew =
                                    AEPSApplication.getGson()!!.fromJson(
                                        jsonObject.toString(),
                                        object : TypeToken<ConfigNewResponse?>() {
                                        }.type
                                    )
                            }
                            // The app-open analytics event is sent only when the config carries a
                            // facebookAppId.
                            if (AEPSApplication.config?.facebookAppId != null) {
                                Utils.trackFirebaseAnalyticsEvent(
                                    this@SplashActivity,
                                    AppConstants.FACEBOOK_EVENTS.DM_App_Open,
                                    AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                                    AppConstants.FIREBASE_EVENT_SCREEN.SPLASH_SCREEN,
                                    AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                                    AppConstants.FACEBOOK_EVENTS.APP_OPEN
                                )
                            }

                            // The MPIN and PayU flags are read now, at response time, while the
                            // deep-link fields are read later inside the posted block.
                            val isMpinSet = Preference.getBooleanPreference(
                                this@SplashActivity,
                                "IS_MPINSET"
                            )
                            val isFromPayu = Preference.getBooleanPreference(
                                this@SplashActivity,
                                "IS_FROM_PAYU"
                            )


                            Log.e("getPref", isMpinSet.toString())
                            Log.e("getPrefisFromPayu", isFromPayu.toString())

                            val handler = this@SplashActivity.handler

                            // Navigation waits 3000 ms after the config response and then takes
                            // the first match: the PayU deep link, then a set MPIN, then the login
                            // flow. The 3-second wait also gives the dynamic-link listeners in
                            // getReferredLink time to fill deeplinkfor and referralCode, which are
                            // read only when this block runs.
                            handler.postDelayed({
                                if (isFromPayu && deeplinkfor.contains("payu")) {

                                    // finishAffinity plus CLEAR_TASK | NEW_TASK leaves
                                    // MainActivity as the only screen in a fresh task. Only
                                    // deeplinkfor is forwarded on this path.
                                    finishAffinity()

                                    val intent = Intent(
                                        this@SplashActivity,
                                        MainActivity::class.java
                                    )

                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

                                    intent.putExtra("deeplinkfor", deeplinkfor)
                                    startActivity(intent)

                                } else if (isMpinSet) {

                                    val intent = Intent(
                                        this@SplashActivity,
                                        MpinLogin::class.java
                                    )
                                    intent.putExtra("token", token)
                                    intent.putExtra("referralCode", referralCode)
                                    intent.putExtra("contactNo", contactNo)
                                    // session_exp is read from the intent that launched this
                                    // screen, and is false when that intent did not set it.
                                    intent.putExtra(
                                        "session_exp",
                                        this@SplashActivity.intent
                                            .getBooleanExtra("session_exp", false)
                                    )
                                    intent.putExtra("agentCode", agentCode)
                                    intent.putExtra("ts", ts)
                                    intent.putExtra("isFrom", isFrom)
                                    intent.putExtra("mobileNumber", mobileNumber).toString()
                                    intent.putExtra("userId", userId).toString()
                                    intent.putExtra("mpinFlag", mpinFlag).toString()
                                    intent.putExtra("queryParam", queryParam)
                                    intent.putExtra("deeplinkfor", deeplinkfor)
                                    startActivity(intent)
                                    finish()

                                } else {
                                    // Reached when no PayU match applies and no MPIN is set.
                                    startLogin()
                                }

                            }, 3000)
                        } catch (e: JSONException) {
                            Log.e(TAG, "responseReceived: ", e)
                        }
                    }

                    // Server errors are logged and the retry panel is shown. No navigation is
                    // scheduled until a later retry.
                    override fun errorReceived(code: Int, message: String) {
                        Log.e(TAG, message)
                        binding.progressBar.visibility = View.GONE
                        binding.loginError.visibility = View.VISIBLE
                        binding.splashBtlogin.setOnClickListener {
                            binding.loginError.visibility = View.GONE
                            binding.progressBar.visibility = View.VISIBLE
                            getConfig()
                        }
                    }
                })
        } catch (e: InternetNotAvailableException) {
            Toast.makeText(
                applicationContext,
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun startLogin() {
        // A false or missing tutorial flag sends the user to language selection first. That path
        // forwards password but not userId, mpinFlag or session_exp.
        val tutPref = Preference.getBooleanPreference(this@SplashActivity, "PREF_TUTORIAL")
        // Builds a Locale from the saved language, which is used here only for logging.
        val languagePref = Locale(ContextWrapper.getLanguage(this@SplashActivity))
        Log.d("languageaaaaaaaaaaa", languagePref.toString())
        if (!tutPref) {
            val intent = Intent(this@SplashActivity, LanguageActivity::class.java)
            intent.putExtra("token", token)
            intent.putExtra("contactNo", contactNo)
            intent.putExtra("agentCode", agentCode)
            intent.putExtra("ts", ts)
            intent.putExtra("isFrom", isFrom)
            intent.putExtra("queryParam", queryParam)
            intent.putExtra("mobileNumber", mobileNumber)
            intent.putExtra("password", password)
            intent.putExtra("referralCode", referralCode)
            intent.putExtra("deeplinkfor", deeplinkfor)
            startActivity(intent)
            finish()
        } else {

            // Both branches start LoginActivity with the same set of extras, including userId and
            // mpinFlag when the login screen supplied them.
            if(isFrom == "loginScreen"){
                val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                intent.putExtra("token", token)
                intent.putExtra("referralCode", referralCode)
                intent.putExtra("contactNo", contactNo)
                intent.putExtra(
                    "session_exp",
                    getIntent().getBooleanExtra("session_exp", false)
                )
                intent.putExtra("agentCode", agentCode)
                intent.putExtra("ts", ts)
                intent.putExtra("isFrom", isFrom)
                intent.putExtra("mobileNumber", mobileNumber).toString()
                intent.putExtra("userId", userId).toString()
                intent.putExtra("mpinFlag", mpinFlag).toString()
                Log.e("mobileee", userId)
                Log.e("mobileee", mpinFlag.toString())
                intent.putExtra("queryParam", queryParam)
                intent.putExtra("deeplinkfor", deeplinkfor)
                startActivity(intent)
                finish()
            }else{
                val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                intent.putExtra("token", token)
                intent.putExtra("referralCode", referralCode)
                intent.putExtra("contactNo", contactNo)
                intent.putExtra(
                    "session_exp",
                    getIntent().getBooleanExtra("session_exp", false)
                )
                intent.putExtra("agentCode", agentCode)
                intent.putExtra("ts", ts)
                intent.putExtra("isFrom", isFrom)
                intent.putExtra("mobileNumber", mobileNumber).toString()
                intent.putExtra("userId", userId).toString()
                intent.putExtra("mpinFlag", mpinFlag).toString()
                Log.e("mobileee", userId)
                Log.e("mobileee", mpinFlag.toString())
                intent.putExtra("queryParam", queryParam)
                intent.putExtra("deeplinkfor", deeplinkfor)
                startActivity(intent)
                finish()
            }
        }
    }

    companion object {
        /**
         * Log tag shared by this screen's log calls.
         */
        const val TAG = "SplashActivity"
        var isCalledOnceForgot = true
        var isCalledOnce = true
    }
}
