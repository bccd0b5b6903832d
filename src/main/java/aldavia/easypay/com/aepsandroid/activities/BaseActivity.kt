/*
 * Base class for the app's screens, which handles window insets, locale, device checks, forced
 * logout and result routing. Each setContentView overload pads the root view for the system bars
 * and adds a status bar scrim, and attachBaseContext applies the persisted language before the
 * screen is created. While a screen is resumed, it checks the device in non-debug builds and
 * listens for a local force-logout broadcast. That broadcast leads to showForceLogoutDialog, then
 * callApiForLogout, then logout. The startActivityForResult overloads record the latest request
 * code and target fragment name in shared fields, which onActivityResult and newResultLauncher's
 * callback then read.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.BuildConfig
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.LogoutResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.provider.Settings
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.Locale

import org.json.JSONObject

/**
 * Abstract: every concrete screen extends it and inherits the lifecycle hooks, the result routing
 * and the logout flow.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registered in onResume and unregistered in onPause, so only the screen in the foreground
     * reacts to "ACTION_FORCE_LOGOUT". The intent's contents are ignored.
     */
    private val logoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showForceLogoutDialog()
        }
    }

    /**
     * Results from newResultLauncher are forwarded to this activity: the screen itself unless another
     * is set. While it is null, results are dropped.
     */
    var childObjActivity: BaseActivity? = this

    var childFragment: Any? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars. The inset padding set in applyEdgeToEdgeToRoot
        // keeps the layout clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The launcher must be registered here, before the activity starts. It forwards a result
        // with myRequestCode_M, which holds only the code of the most recent launch. The
        // startActivityForResult overloads below launch through the platform instead: the screen's
        // onActivityResult then gets each result once, with its own code (the launcher's callback
        // ran inside that call and handed it on a second time).
        this.newResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            Log.e("DATA>>>>>>>>>>> Check ", (childObjActivity == null).toString())
            if (childObjActivity != null) {
                childObjActivity!!.onActivityResult(
                    myRequestCode_M, result.resultCode, data
                )
            }
        }
    }

    /**
     * All three overloads call applyEdgeToEdgeToRoot after super, because the root view is the
     * first child of android.R.id.content and exists only once the layout is attached.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyEdgeToEdgeToRoot()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyEdgeToEdgeToRoot()
    }

    override fun setContentView(
        view: View, params: ViewGroup.LayoutParams?
    ) {
        super.setContentView(view, params)
        applyEdgeToEdgeToRoot()
    }

    /**
     * Pads the root content view by the system bar insets, adds a black scrim behind
     * the status bar and forces white status bar icons.
     */
    private fun applyEdgeToEdgeToRoot() {
        // getChildAt(0) gives null when the content frame has no children, and the safe call also
        // covers a null frame. Both cases take the else branch.
        val rootView = (findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0)
        if (rootView != null) {
            // Runs on every inset dispatch and resets the padding each time. For example, a top
            // inset of 63 and a bottom inset of 126 give padding (0, 63, 0, 126). Returning
            // windowInsets unconsumed lets children see them too.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, windowInsets ->
                val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                // Called on every dispatch, but addStatusBarScrim adds the view only once. Its
                // height therefore stays at the first top inset it received.
                addStatusBarScrim(systemBars.top)
                windowInsets
            }
            forceWhiteStatusBarIcons()
        } else {
            Log.w("BaseActivity", "Root view is null — skipping inset listener.")
        }
    }

    private fun addStatusBarScrim(statusBarHeight: Int) {
        val decorView = window.decorView as ViewGroup
        // The tag lookup keeps at most one scrim in the decor tree, even though insets are
        // dispatched repeatedly.
        if (decorView.findViewWithTag<View>("status_scrim") != null) return
        val scrim = View(this).apply {
            tag = "status_scrim"
            setBackgroundColor(Color.BLACK)
        }
        // Added as the decor view's last child, so it is drawn over the earlier children across
        // the status bar strip.
        decorView.addView(scrim, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight))
    }

    /**
     * Forces white status bar icons regardless of the current theme.
     */
    fun forceWhiteStatusBarIcons() {
        // Reapplied after every setContentView, so it overrides whatever icon appearance the theme
        // had set.
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightStatusBars = false  // false = white icons
    }

    public override fun onResume() {
        super.onResume()
        // Outside debug builds, block emulators, developer options and attached debuggers
        if (!BuildConfig.DEBUG_MODE) {
            val isEmulator = isEmulator()
            // A missing setting reads as 0, and only a value of exactly 1 counts as developer
            // mode.
            val developerMode =
                Settings.Secure.getInt(contentResolver, "development_settings_enabled", 0)
            // The leading and trailing .* let "sdk" appear anywhere in the whole PRODUCT string.
            // For example, "sdk_gphone64_arm64" matches.
            val isSdkProduct = Regex(".*_?sdk_?.*").matches(Build.PRODUCT)

            // A single condition is enough. The dialog cannot be cancelled, and its button
            // finishes the screen. The check runs on each resume, so it repeats when the user
            // returns.
            if (isEmulator || developerMode == 1 || Debug.isDebuggerConnected() || isSdkProduct) {
                val alert = DialogAlert(this, "error")
                alert.setMessage(getString(R.string.developer_error))
                alert.setNegativeButton(getString(R.string.ok)) {
                    alert.dismiss()
                    finish()
                }
                alert.setCancelable(false)
                alert.show()
            }
        }

        // Registered on every resume and paired with the unregister in onPause, so at most one
        // registration is active at a time.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            logoutReceiver,
            IntentFilter("ACTION_FORCE_LOGOUT")
        )
    }

    public override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)
    }

    public override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so every resource this screen loads resolves in
        // the persisted language.
        super.attachBaseContext(updateBaseContextLocale(newBase))
    }

    /**
     * On an expired session, the alert's button clears the task and opens SplashActivity with
     * "session_exp" set to true. The return value comes from a second needCloseSession call, so
     * callers can stop their own work when it is true.
     */
    fun checkForSessionExp(mContx: Context): Boolean {
        if (Utils.needCloseSession()) {
            Utils.showAlert(
                mContx, getString(R.string.session_time_outmsg)
            ) {
                val loginFormActivity =
                    Intent(mContx, SplashActivity::class.java)
                loginFormActivity.putExtra("session_exp", true)
                loginFormActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(loginFormActivity)
                finish()
            }
        }

        return Utils.needCloseSession()
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    private fun updateResourcesLocale(
        context: Context, locale: Locale
    ): Context {
        // Copies the configuration so the incoming context's own configuration stays unchanged.
        // createConfigurationContext returns a new context built from the copy.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }


    /**
     * Mutates the resources' configuration in place and returns the same context object.
     */
    fun updateResourcesLocaleLegacy(
        context: Context, locale: Locale
    ): Context? {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(
            configuration,
            resources.displayMetrics
        )
        return context
    }

    fun updateBaseContextLocale(context: Context): Context? {

        // Falls back to "en" when nothing is persisted. Locale.setDefault changes the default
        // locale for the whole process, not just this screen.
        val language = ContextWrapper.getPersistedData(context) ?: "en"
        val locale = Locale(language)
        Locale.setDefault(locale)

        // "> N" means API 25 and above use the configuration-context path, which matches
        // @TargetApi N_MR1. API 24 (N) and below take the legacy path.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) updateResourcesLocale(
            context, locale
        )
        else updateResourcesLocaleLegacy(context, locale)

    }

    fun onUnexpectedError() {
        toast(
            this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
        )
    }


    /**
     * JvmName renames the generated getter to myRequestCodeM. Otherwise it would compile to
     * getMyRequestCode_M and clash with the explicit function below. The value stays -1 until the
     * first launch.
     */
    @get:JvmName("myRequestCodeM")
    var myRequestCode_M = -1
    /**
     * Empty means onActivityResult routes the result to no fragment.
     */
    var fragmentName = ""

    /** Subclasses read the code of the latest launch as super.getMyRequestCode_M(). */
    fun getMyRequestCode_M(): Int = myRequestCode_M

    /**
     * Only one pending launch is tracked: a second launch before the first result returns
     * overwrites both fields. The previous values are saved so a failed launch can restore them.
     */
    @SuppressLint("MissingSuperCall")
    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        val previousRequestCode = myRequestCode_M
        val previousFragmentName = fragmentName
        try {
            // Cleared so that a plain launch after a fragment launch does not route its result to
            // that earlier fragment.
            fragmentName = ""
            myRequestCode_M = requestCode
            super.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            Log.e("BaseActivity", e.toString())
            // Reports the failure as a cancel, with null data, at once, so the caller handles it
            // like a user cancel. This happens while myRequestCode_M still holds the failed code,
            // before the restore.
            onActivityResult(requestCode, RESULT_CANCELED, null)
            myRequestCode_M = previousRequestCode
            fragmentName = previousFragmentName
        }
    }

    @SuppressLint("MissingSuperCall")
    fun startActivityForResult(intent: Intent?, requestCode: Int, fragmentName: String) {
        val previousRequestCode = myRequestCode_M
        val previousFragmentName = this.fragmentName
        try {
            myRequestCode_M = requestCode
            this.fragmentName = fragmentName
            super.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            Log.e("BaseActivity", e.toString())
            // Here fragmentName is still set, so the named fragment also receives the synthetic
            // cancel through onActivityResult.
            onActivityResult(requestCode, RESULT_CANCELED, null)
            myRequestCode_M = previousRequestCode
            this.fragmentName = previousFragmentName
        }
    }

    @SuppressLint("MissingSuperCall")
    public override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        // Results of the registerForActivityResult launchers (newResultLauncher and the screens' own)
        // reach their callbacks only through the registry; its codes never match the app's own.
        if (activityResultRegistry.dispatchResult(requestCode, resultCode, data)) return
        Log.e("DATA>>>>>>>>>>> ", "Goes in Base")
        Log.e("DATA>>>>>>>>>>> ", fragmentName)
        // The result goes to the last fragment whose simple class name equals fragmentName (a pager
        // adds its pages in any order). Child fragments are not searched.
        if (fragmentName.isNotEmpty()) {
            supportFragmentManager.fragments.lastOrNull { it.javaClass.simpleName == fragmentName }
                ?.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * True if any Build field passes one of the prefix or substring tests. Each test is
     * case-sensitive, so MODEL "Emulator" matches while "emulator" in MODEL does not.
     */
    private fun isEmulator(): Boolean {
        return ((Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || Build.FINGERPRINT.startsWith(
            "generic"
        ) || Build.FINGERPRINT.startsWith("unknown") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains(
            "ranchu"
        ) || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains(
            "Android SDK built for x86"
        ) || Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.contains("sdk_google") || Build.PRODUCT.contains(
            "google_sdk"
        ) || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains(
            "sdk_gphone64_arm64"
        ) || Build.PRODUCT.contains("vbox86p") || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains(
            "simulator"
        ) || Build.PRODUCT.contains(SDK) || Build.HARDWARE.contains(GOLDFISH) || Build.HARDWARE.contains(
            RANCHU
        ))
    }

    /**
     * Instance properties are initialised at construction, and isEmulator runs only from onResume,
     * so these values are set before they are read.
     */
    private val GOLDFISH = "goldfish"
    private val RANCHU = "ranchu"
    private val SDK = "sdk"

    /**
     * Shows the already-logged-in sheet; confirming it calls the logout API.
     */
    open fun showForceLogoutDialog() {
        // The lambda runs when the sheet is confirmed. No tag check is made, so each broadcast
        // shows a new sheet.
        val dialog = MVPBottomsheetDialog.newInstance(
            "alreadyLogin", getString(R.string.already_login), ""
        ) {
            callApiForLogout()
        }
        dialog.show(supportFragmentManager, "LogoutDialog")
    }

    /**
     * Calls the agent logout API and logs out locally when it answers with 200.
     */
    private fun callApiForLogout() {
        // When offline, only a toast is shown and no local logout happens.
        if (DeviceInfo.isInternetConnected(this)) {
            val terminalId = Preference.getStringPreference(this, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            // Uses the current time in milliseconds as the request ID.
            header.REQUEST_ID = System.currentTimeMillis()
            header.setAID(terminalId)
            header.totalPrice = 0.0
            header.ST = "AEPS"
            header.OP = "AEPS"

            val logoutObj = JsonObject()
            logoutObj.addProperty("userId", Preference.getStringPreference(this@BaseActivity, "QKUEIUADE"))
            logoutObj.addProperty("screenName", "test")
            logoutObj.addProperty("language", "english")
            logoutObj.addProperty("MobileNo", Preference.getStringPreference(this@BaseActivity, "PREF_AGENT_MOBILE"))
            logoutObj.addProperty("deviceDtl", "${Build.BRAND} ${Build.MODEL}")
            logoutObj.addProperty("OS", "Android")
            logoutObj.addProperty("IP", Utils.getIPAddress(true))

            val requestObject = EPCoreEntity<JsonObject?>()
            requestObject.HEADER = header
            requestObject.DATA = logoutObj
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@BaseActivity)

            volleyJsonRequest.request(
                URLProvider.getInstance().getUrl(this@BaseActivity, "agentlogout"),
                requestObject,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Converts the org.json object back to a string so Gson can parse it into
                        // LogoutResponse.
                        val response = AEPSApplication.getGson().fromJson(
                            jsonObj.toString(), LogoutResponse::class.java
                        )
                        // RESPCODE is compared as the string "200". Any other code leaves the
                        // local session as it was.
                        if(response.RESPCODE == "200") {
                            logout()
                        }
                    }

                    override fun errorReceived(
                        statusCode: Int, error: String
                    ) {
                    }
                },
                false
            )
        } else {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.INFO)
        }
    }

    /**
     * Unsubscribes from the agent topic, clears the preferences while keeping device and
     * SIM binding data, cancels the session work and restarts at the splash screen.
     */
    private fun logout() {
        // The build flag chooses between the UAT and PROD topic names.
        val topicToSub = if (BuildConfig.DEBUG_MODE) "UAT_EASYPAY_ALL_AGENT" else "PROD_EASYPAY_ALL_AGENT"
        // The unsubscribe is asynchronous, and logout continues without waiting. Only a success is
        // logged.
        val task = FirebaseMessaging.getInstance().unsubscribeFromTopic(topicToSub)
        task.addOnSuccessListener { Log.e("BaseActivity", "msg_unsubscribed--> $topicToSub") }
        val notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // These values must be read before the clearAll calls below wipe them, and they are
        // written back afterwards. Moving these reads after the clearing would lose the device and
        // SIM binding data.
        val isCameraInfoAlreadyShown =
            SharedPreferenceApp.getBooleanPreference(this, "PREF_CAMERA_INFO")
        val simBindingCompleted = Preference.getBooleanPreference(this, "SIM_BINDING_COMPLETED")
        val didShowCAInfo = Preference.getBooleanPreference(this, "CA_JOURNEY_SHOWN")
        val prefDeviceId = Preference.getNonVolatilePreference(this, "DEVICE_ID")
        val prefDeviceUniqueId = Preference.getNonVolatilePreference(this, "DEVICE_UNIQUE_ID")
        val prefCustomerUniqueId = Preference.getNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID")
        val prefCustomerSimNumber = Preference.getNonVolatilePreference(this, "CUSTOMER_SIM_NUMBER")
        val prefCustomerAccount = Preference.getNonVolatilePreference(this, "CUSTOMER_ACCOUNT_NUMBER")
        val prefCustomerIfscCode = Preference.getNonVolatilePreference(this, "CUSTOMER_ACCOUNT_IFSC")
        val prefSimSlot = Preference.getNonVolatilePreference(this, "SIM_SLOT")
        val prefSimSubscriptionId = Preference.getNonVolatilePreference(this, "SIM_SUBSCRIPTION_ID")

        val timeStampStr = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Profile and Settings",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.PROFILE_AND_SETTINGS_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            timeStampStr, AppConstants.SINGULAR_CONSTANTS.LOGOUT
        )

        // Removes every notification this app has posted before the local data is cleared.
        notificationManager.cancelAll()
        Preference.clearAll(this)
        SharedPreferenceApp.clearAll(this)
        // Resets the URL provider to its base context once the stored data is gone.
        URLProvider.getInstance().setBaseContext(this@BaseActivity, AppConstants.BASE_URL_CONTEXT)
        // Saved as true whatever its previous value was, as "IntroScreen" is further down.
        Preference.savePreference(this, "PREF_TUTORIAL", true)
        Preference.savePreference(this, "SIM_BINDING_COMPLETED", simBindingCompleted)
        Preference.savePreference(this, "CA_JOURNEY_SHOWN", didShowCAInfo)
        Preference.saveNonVolatilePreference(this, "DEVICE_ID", prefDeviceId)
        Preference.saveNonVolatilePreference(this, "DEVICE_UNIQUE_ID", prefDeviceUniqueId)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID", prefCustomerUniqueId)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_SIM_NUMBER", prefCustomerSimNumber)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_ACCOUNT_NUMBER", prefCustomerAccount)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_ACCOUNT_IFSC", prefCustomerIfscCode)
        Preference.saveNonVolatilePreference(this, "SIM_SLOT", prefSimSlot)
        Preference.saveNonVolatilePreference(this, "SIM_SUBSCRIPTION_ID", prefSimSubscriptionId)
        Preference.savePreference(this, "IntroScreen", true)
        // The camera flag is written back only when it was true.
        if(isCameraInfoAlreadyShown){
            SharedPreferenceApp.savePreference(
                this, "PREF_CAMERA_INFO", isCameraInfoAlreadyShown
            )
        }
        // Cancels the unique work named "work_destroy_session".
        AEPSApplication.getWorkManager().cancelUniqueWork("work_destroy_session")
        val intent = Intent(this@BaseActivity, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK clears the existing task, so Back cannot return to screens from
        // the logged-in session.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /** The screen itself, as its presenters reach it; screens override it with their own view contract. */
    open fun getViewActivity(): AppCompatActivity = this
}
