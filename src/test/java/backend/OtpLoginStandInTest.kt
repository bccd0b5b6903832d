package backend

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.KeyUtils
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.entities.ConfigResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyStringRequest
import android.content.Context
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app's request layer against the backend stand-in: OTP login refuses a wrong OTP. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OtpLoginStandInTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val mobile = "9876543210"

    @Before
    fun startStandIn() {
        // The package is reinstalled with exactly one signature, so a lookup of this app's
        // signatures finds a non-empty array.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        info.signatures = arrayOf(Signature("cafebabe"))
        shadowOf(context.packageManager).installPackage(info)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // The active network is given internet capability, so a capability check on it reports the
        // device online.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        BackendStandIn.useForApp()
    }

    @After
    fun stopStandIn() {
        BackendStandIn.stop()
        // System properties outlive the test instance within the JVM, so both host properties are
        // removed rather than left for the next test.
        System.clearProperty(URLProvider.PROPERTY_HOST)
        System.clearProperty(URLProvider.PROPERTY_HOST_MVP)
    }

    /** Runs the main looper (Volley delivers there) until [answer] is set. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        var answer: T? = null
        // If start answers synchronously, the polling loop below never runs.
        start { answer = it }
        val end = System.currentTimeMillis() + 20_000
        // Polls every 5 ms until an answer arrives or 20_000 ms pass; a callback that delivers
        // null looks like no answer and ends in the AssertionError below.
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return answer ?: throw AssertionError("no answer from the stand-in")
    }

    /** Splash's config fetch: VolleyStringRequest + KeyUtils, then the request layer's keys. */
    private fun loadConfig() {
        val config = await<JSONObject> { done ->
            VolleyStringRequest.request(context, Request.Method.GET,
                URLProvider.getInstance().getContextUrl(context, "getconfig"),
                object : VolleyStringRequest.OnStringResponse {
                    override fun responseReceived(response: String) = done(KeyUtils().getActualKey(response))
                    // A failed config fetch throws from inside the callback, on the main looper
                    // that await is idling, instead of handing back an answer.
                    override fun errorReceived(code: Int, message: String) = throw AssertionError("config: $code $message")
                })
        }
        // The KeyUtils result is turned back into text and parsed by Gson into ConfigResponse.
        AEPSApplication.config = Gson().fromJson(config.toString(), ConfigResponse::class.java)
        VolleyJsonRequest.getInstance(context).initPublicKey()
    }

    /** Posts DATA the way NewOnboardingPresenter does; answers (code, reply or RESP_MSG). */
    private fun post(path: String, data: JsonObject): Pair<Int, Any> = await { done ->
        val request = EPCoreEntity<Any>().apply {
            HEADER = EPCoreEntity.EPHeader()
            DATA = data
        }
        VolleyJsonRequest.getInstance(context).request(URLProvider.getInstance().getUrl(context, path), request,
            object : VolleyJsonRequest.OnJsonResponse {
                // Success pairs RESP_CODE with the whole JSONObject; failure pairs the error code
                // with its message String.
                override fun responseReceived(jsonObj: JSONObject) = done(jsonObj.getInt("RESP_CODE") to jsonObj)
                override fun errorReceived(code: Int, message: String) = done(code to message)
            }, showProgDialog = false)
    }

    private fun otpData(otp: String? = null) = JsonObject().apply {
        addProperty("userId", "")
        addProperty("screenName", "test")
        addProperty("mobile", mobile)
        // The otp property is added only when one is given, so the send-OTP request carries none.
        if (otp != null) addProperty("otp", otp)
    }

    @Test
    fun wrongOtpIsRefusedAndTheSentOneVerifies() {
        loadConfig()
        assertEquals(300, post("generalv2/agent-sendotpV2", otpData()).first)
        val sent = BackendStandIn.state().otpFor(mobile)
        assertNotNull(sent)
        // Picks a code sure to differ from the sent one: "111111" if the sent OTP is "000000",
        // otherwise "000000".
        val wrong = if (sent == "000000") "111111" else "000000"

        val refused = post("generalv2/agent-verifyotp", otpData(wrong))
        assertEquals(400, refused.first)
        // Comparing the second value with a String passes only if the refusal came through
        // errorReceived, since a successful reply would pair a JSONObject.
        assertEquals("Invalid OTP. Please enter the correct OTP.", refused.second)

        // The sent OTP is used after the wrong attempt, so the refusal must leave it valid.
        val verified = post("generalv2/agent-verifyotp", otpData(sent))
        assertEquals(300, verified.first)
        // The cast holds only on the success path, where the second value is the full reply.
        val agentId = (verified.second as JSONObject).getJSONObject("DATA").getJSONObject("objectData").getInt("AGENT_ID")
        assertEquals(0, agentId) // a number no agent has yet goes to the new-agent registration
    }
}
