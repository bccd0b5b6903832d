package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.dialogs.MVPMakeAepsTransactionDialog
import aldavia.easypay.com.aepsandroid.common.KeyUtils
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.UserLocationLatLng
import aldavia.easypay.com.aepsandroid.entities.ConfigResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyStringRequest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import backend.AepsEndpoints
import backend.BackendStandIn
import backend.BackendState
import com.android.volley.Request
import com.google.gson.Gson
import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import aldavia.easypay.com.aepsandroid.R
import org.json.JSONObject
import org.robolectric.Robolectric
import rdservice.RdServiceStandIn
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The AEPS tests' world: the backend stand-in with its config loaded by the app's own request
 * layer, one agent logged in on this device (the preferences the login leaves), a location fix and
 * the Mantra RD service installed.
 */
object AepsStandIn {
    val context: Context get() = ApplicationProvider.getApplicationContext()
    const val AGENT_MOBILE = "9876543210"

    fun start(): BackendState.Agent {
        // Reinstalled signed; its providers kept (the FileProvider the photo screens use).
        val info = context.packageManager.getPackageInfo(context.packageName,
            android.content.pm.PackageManager.GET_PROVIDERS or android.content.pm.PackageManager.GET_META_DATA)
        info.signatures = arrayOf(Signature("cafebabe"))
        shadowOf(context.packageManager).installPackage(info)
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.mantra.rdservice"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.mantra.rdservice" }
        })
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // What the Facebook SDK's own start-up provider does in the app (analytics loggers need it).
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        BackendStandIn.useForApp()
        // The Fino SDK's partner server: the same stand-in.
        com.ralvario.finosdk.network.HttpClient.setBaseUrl(BackendStandIn.baseUrl())
        // The Fingpay onboarding's own Retrofit host: the same stand-in.
        System.setProperty(FingpayNewOnboardingActivity.ONBOARDING_HOST_PROPERTY, BackendStandIn.baseUrl())
        // Fingpay's server, where the micro-ATM SDK settles: the same stand-in.
        System.setProperty(com.fingpay.microatmsdk.MicroAtmLoginScreen.PROPERTY_HOST, BackendStandIn.baseUrl())
        val config = await<JSONObject> { done ->
            VolleyStringRequest.request(context, Request.Method.GET,
                URLProvider.getInstance().getContextUrl(context, "getconfig"),
                object : VolleyStringRequest.OnStringResponse {
                    override fun responseReceived(response: String) = done(KeyUtils().getActualKey(response))
                    override fun errorReceived(code: Int, message: String) = throw AssertionError("config: $message")
                })
        }
        AEPSApplication.config = Gson().fromJson(config.toString(), ConfigResponse::class.java)
        VolleyJsonRequest.getInstance(context).initPublicKey()

        val agent = BackendStandIn.state().addAgent(AGENT_MOBILE)
        Preference.savePreference(context, "IUSIEFU23IA", agent.agentId.toString())
        Preference.savePreference(context, "KALJWIUAUD", agent.agentId.toString())
        Preference.savePreference(context, "QKUEIUADE", agent.userId.toString())
        Preference.savePreference(context, "AIU@UALDK", "test")
        Preference.savePreference(context, "PREF_AGENT_MOBILE", AGENT_MOBILE)
        AEPSApplication.appOpenTime = System.currentTimeMillis().toString()
        AEPSApplication.userLatLng = UserLocationLatLng().apply { latitude = 19.07; longitude = 72.87 }
        return agent
    }

    fun bank(): AepsEndpoints.Bank = AepsEndpoints.bank(BackendStandIn.state())

    fun stop() {
        BackendStandIn.stop()
        com.ralvario.finosdk.network.HttpClient.setBaseUrl(null)
        System.clearProperty(URLProvider.PROPERTY_HOST)
        System.clearProperty(URLProvider.PROPERTY_HOST_MVP)
        System.clearProperty(FingpayNewOnboardingActivity.ONBOARDING_HOST_PROPERTY)
        System.clearProperty(com.fingpay.microatmsdk.MicroAtmLoginScreen.PROPERTY_HOST)
    }

    /** Runs the main looper (Volley delivers there) until [done] holds. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // Advances the paused main looper's clock too, so the screens' delayed steps run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** The shown dialog that [matches], once it shows (another dialog may open after it, so not the latest one). */
    fun dialog(matches: (android.app.Dialog) -> Boolean): android.app.Dialog {
        fun shown() = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && matches(it) }
        until("dialog") { shown() != null }
        return shown()!!
    }

    /** The shown dialog that holds the view [id], once it shows. */
    fun dialog(id: Int) = dialog { it.findViewById<android.view.View>(id) != null }

    fun <T> await(start: ((T) -> Unit) -> Unit): T {
        var answer: T? = null
        start { answer = it }
        until("answer") { answer != null }
        return answer!!
    }

    const val SBI = "{\"bankId\":607094,\"bankName\":\"State Bank of India\"}"

    /** Chooses the bank named [name] in the app's bank picker that [form] opened, by its search, and hands it back to [form]. */
    fun chooseBank(form: Activity, name: String) {
        val pick = startedForResult(form, NewBankActivity::class.java)
        val picker = Robolectric.buildActivity(aldavia.easypay.com.aepsandroid.activities.NewBankActivity::class.java, pick).setup().get()
        val banks = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerviewSearchBank)
        until("bank list") { (banks.adapter?.itemCount ?: 0) > 0 }
        picker.findViewById<EditText>(R.id.toolbar_search_bank).setText(name)
        fun row() = (0 until banks.childCount).map { banks.getChildAt(it) }.firstOrNull { r ->
            ArrayList<android.view.View>().also { r.findViewsWithText(it, name, android.view.View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        until(name) { row() != null }
        row()!!.performClick()
        shadowOf(form).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Fills the AEPS form as the agent does (bank chosen in the bank picker) and taps Proceed. */
    fun fillAndProceed(form: Activity, mobile: String, aadhaar: String, amount: String?) {
        form.findViewById<EditText>(R.id.aepssearch_edtmobile).setText(mobile)
        form.findViewById<EditText>(R.id.aepssearch_edtbank).performClick()
        chooseBank(form, "State Bank of India")
        form.findViewById<EditText>(R.id.aepssearch_edtaadhar).setText(aadhaar)
        if (amount != null) form.findViewById<EditText>(R.id.aepssearch_edtamount).setText(amount)
        form.findViewById<CheckBox>(R.id.aeps_chktnc).isChecked = true
        form.findViewById<android.view.View>(R.id.aeps_btnproceed).performClick()
    }

    /** The next screen [from] starts, once the calls before it have been answered. */
    fun nextScreen(from: Activity, screen: Class<*>): Intent = started(from) { it.component?.className == screen.name }

    /**
     * The started screen [means] picks, once started. Robolectric keeps one queue of started screens for every
     * activity, so other screens' starts before it (a permission request, an earlier page's) are passed over.
     */
    fun started(from: Activity, means: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        until("started screen") { found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(means); found != null }
        return found!!
    }

    /** Whether [intent] is a permission request rather than a screen. */
    fun permissionRequest(intent: Intent) = intent.action == "android.content.pm.action.REQUEST_PERMISSIONS"

    /** As [started], from the screens started for a result. */
    fun startedForResult(from: Activity, means: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        until("screen started for a result") {
            found = generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }.firstOrNull(means); found != null
        }
        return found!!
    }

    /** The [screen] [from] started for a result. */
    fun startedForResult(from: Activity, screen: Class<*>) = startedForResult(from) { it.component?.className == screen.name }

    /**
     * Runs the Fino SDK screen [host] started ([act] plays the customer's part on it), hands its
     * result back to [host] and returns the receipt screen the app opens with it.
     */
    fun throughFinoSdk(host: Activity, sdkIntent: Intent, act: (Activity) -> Unit = {}): Intent {
        val sdk = Robolectric.buildActivity(com.ralvario.finosdk.activity.MainTransactionActivity::class.java, sdkIntent)
            .setup().get()
        act(sdk)
        until("the SDK's result") { sdk.isFinishing }
        shadowOf(host).receiveResult(sdkIntent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        return nextScreen(host, FinoTransactionActivity::class.java)
    }

    /** The agent status the app keeps under AGENT_APPROVE_STATUS: KYC papers done, self eKYC as [selfVerified], video KYC as [videoKyc]. */
    fun saveAgentStatus(selfVerified: Boolean, videoKyc: Boolean = false) = SharedPreferenceApp.savePreference(context,
        AppConstants.UI.AGENT_APPROVE_STATUS, JSONObject().put("RESP_CODE", "300")
            .put("DATA", JSONObject().put("objectData", JSONObject()
                .put("isSelfDecrarion", true).put("isPanCardUpload", true)
                .put("agentSelfVerification", selfVerified).put("agentFaceAutheticationn", selfVerified).put("agentVKycAutheticationn", videoKyc)
                .put("proofNumber", "234567890123").put("panCardNo", "ABCDE1234F"))).toString())

    /** [agent], who agreed the terms before, logged in on the home page. */
    fun home(agent: BackendState.Agent): HomePage {
        agent.agreedTerms = true
        val home = HomePage(agent)
        home.login()
        while (shadowOf(home.home).nextStartedActivity != null) continue
        return home
    }

    /** Logs [agent] in and taps the Services tile [tile]: the AEPS sheet the app shows. */
    fun aepsSheet(agent: BackendState.Agent, tile: String): Pair<HomePage, MVPMakeAepsTransactionDialog> {
        val home = home(agent)
        saveAgentStatus(true)
        return home to home.open(tile) as MVPMakeAepsTransactionDialog
    }

    /** From the home page: the tile [tile], then the sheet's [row]; the AEPS form it opens, its biller status loaded. */
    fun aepsForm(agent: BackendState.Agent, tile: String, row: Int): AepsActivity {
        val (home, sheet) = aepsSheet(agent, tile)
        sheet.requireView().findViewById<android.view.View>(row).performClick()
        val form = home.start(nextScreen(home.home, AepsActivity::class.java), AepsActivity::class.java)
        until("biller status") {
            !SharedPreferenceApp.getStringPreference(form, AppConstants.UI.AEPS_AVAILABLE_BILLER).isNullOrEmpty()
        }
        return form
    }

    /** Answers [from]'s fingerprint capture with the RD-service stand-in. */
    fun answerCapture(from: Activity) {
        val capture = shadowOf(from).nextStartedActivityForResult
        val device = Robolectric.buildActivity(RdServiceStandIn::class.java,
            Intent(capture.intent).setClass(context, RdServiceStandIn::class.java)).create().get()
        shadowOf(from).receiveResult(capture.intent, shadowOf(device).resultCode, shadowOf(device).resultIntent)
    }

    /** On the fingerprint screen: scan with the RD-service stand-in; the screen then sends the transaction. */
    fun scanAndSend(scanIntent: Intent): Activity {
        val scan = Robolectric.buildActivity(FingerprintScanActivity::class.java, scanIntent).setup().get()
        scan.findViewById<android.view.View>(R.id.finger_btnscan).performClick()
        answerCapture(scan)
        return scan
    }
}
