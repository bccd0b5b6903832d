package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.KeyUtils
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.ConfigResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyStringRequest
import android.content.Context
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import backend.BackendState
import com.android.volley.Request
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The DMT and settlement tests' backend: starts the stand-in, loads the remote config the way the
 * splash screen does, and registers a logged-in agent (preferences as the MPIN login leaves them).
 */
class DmtStandInRule : ExternalResource() {
    val context: Context = ApplicationProvider.getApplicationContext()
    lateinit var agent: BackendState.Agent

    override fun before() {
        org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        // Reinstalled signed; its providers kept (the FileProvider the photo screens use).
        val info = context.packageManager.getPackageInfo(context.packageName,
            android.content.pm.PackageManager.GET_PROVIDERS or android.content.pm.PackageManager.GET_META_DATA)
        info.signatures = arrayOf(Signature("cafebabe"))
        shadowOf(context.packageManager).installPackage(info)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        BackendStandIn.useForApp()
        var config: JSONObject? = null
        VolleyStringRequest.request(context, Request.Method.GET,
            URLProvider.getInstance().getContextUrl(context, "getconfig"),
            object : VolleyStringRequest.OnStringResponse {
                override fun responseReceived(response: String) { config = KeyUtils().getActualKey(response) }
                override fun errorReceived(code: Int, message: String) = throw AssertionError("config: $code $message")
            })
        idleUntil { config != null }
        AEPSApplication.config = Gson().fromJson(config.toString(), ConfigResponse::class.java)
        VolleyJsonRequest.getInstance(context).initPublicKey()
        aldavia.easypay.com.aepsandroid.network.UpiCollectJsonRequest.jsonRequest = null
        agent = BackendStandIn.state().addAgent("9812345670")
        Preference.savePreference(context, "IUSIEFU23IA", agent.agentId.toString())
        Preference.savePreference(context, "QKUEIUADE", agent.userId.toString())
        Preference.savePreference(context, "REMDOMESTIC", "REMDOMESTIC")
    }

    override fun after() {
        BackendStandIn.stop()
        System.clearProperty(URLProvider.PROPERTY_HOST)
        System.clearProperty(URLProvider.PROPERTY_HOST_MVP)
    }

    /** Waits for the app's own message sheet (DialogAlert) and returns it. */
    fun alert(): aldavia.easypay.com.aepsandroid.dialogs.DialogAlert {
        fun shown() = org.robolectric.shadows.ShadowDialog.getShownDialogs()
            .lastOrNull { it is aldavia.easypay.com.aepsandroid.dialogs.DialogAlert && it.isShowing }
        idleUntil { shown() != null }
        return shown() as aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
    }

    /** Logs the stand-in agent (terms already agreed) in through the app (HomePage) and gives the home page. */
    fun home(): HomePage {
        agent.agreedTerms = true
        return HomePage(agent).also { it.login() }
    }

    /**
     * The agent's status as the app keeps it (AGENT_APPROVE_STATUS: routing, KYC gates), which the
     * money screens read; given after login, it stands in place of the one the home host stored.
     */
    fun agentStatus(json: String = """{"RESP_CODE":"200","DATA":{"objectData":{"dmtRoutingBiller":"EPDMTNUR"}}}""") =
        aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp.savePreference(context,
            aldavia.easypay.com.aepsandroid.common.AppConstants.UI.AGENT_APPROVE_STATUS, json)

    /** Taps [row] (a binding field) of the home host's account tab and gives the intent it started. */
    fun account(home: HomePage, row: String): android.content.Intent {
        home.home.updateMainTab(aldavia.easypay.com.aepsandroid.R.id.nav_userAccountFragment)
        fun page() = home.home.supportFragmentManager.fragments
            .firstOrNull { it is aldavia.easypay.com.aepsandroid.fragments.UserAccountFragment && it.view != null }
        idleUntil { page() != null }
        shadowOf(home.home).clearNextStartedActivities()
        StartJobsTest().field<android.view.View>(StartJobsTest().binding(page()!!), row).performClick()
        return AepsStandIn.started(home.home) { !AepsStandIn.permissionRequest(it) }
    }

    /** Runs the main looper (Volley answers there) until [done] holds, at most 90 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 90_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        if (!done()) throw AssertionError("no answer from the stand-in")
    }
}
