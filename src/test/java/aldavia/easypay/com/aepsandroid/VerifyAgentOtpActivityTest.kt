/*
 * Robolectric test of VerifyAgentOtpActivity opened from home with the face-authentication extra
 * set. setUp starts AepsStandIn and caches an approval status whose agentSelfVerification is
 * false, and status() reads that flag back. The test lets the countdown run out, resends, types
 * the code BackendStandIn recorded for the agent's mobile and proceeds. It then waits for the
 * cached flag and checks that the backend marks the agent self-verified.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.StartJobsTest
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The agent's self verification by OTP - resent after the countdown, verified, the cached status marks the agent verified. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerifyAgentOtpActivityTest {

    @Before
    fun setUp() {
        AepsStandIn.start()
        // The status is stored as a JSON string under DATA.objectData, the path status() reads.
        // Starting it at false lets the test see verification turn it true.
        SharedPreferenceApp.savePreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS, JSONObject()
            .put("DATA", JSONObject().put("objectData", JSONObject().put("agentSelfVerification", false))).toString())
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /**
     * Parses the cached string on every call. getJSONObject and getBoolean throw if the path is
     * missing, which fails the test instead of reading as false.
     */
    private fun status() = JSONObject(SharedPreferenceApp.getStringPreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS))
        .getJSONObject("DATA").getJSONObject("objectData").getBoolean("agentSelfVerification")

    @Test
    fun resentOtpVerifiesTheAgent() {
        val screen = Robolectric.buildActivity(VerifyAgentOtpActivity::class.java, Intent(AepsStandIn.context, VerifyAgentOtpActivity::class.java)
            .putExtra("agentFaceAutheticationn", true).putExtra("isFromHome", true)).setup().get()
        // Moves the main looper's clock 181 s ahead in one step, so the countdown's delayed posts
        // all run and the label shows resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        val resend = screen.findViewById<TextView>(R.id.tvRemainTime)
        assertEquals(screen.getString(R.string.resend_otp), resend.text.toString())
        assertEquals("Don't receive OTP", screen.findViewById<TextView>(R.id.tvRemainTimeLbl).text.toString())
        resend.performClick()
        // Polls until otpFor is non-null, that is, until the backend holds the resent code.
        AepsStandIn.until("the OTP") { BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE) != null }
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)
        StartJobsTest().typeInBoxes(screen.window.decorView, otp) // the boxes as they stand
        Finger.screenshot(screen.window.decorView, "agent-otp")
        assertEquals("Verify OTP", PageText.lines(screen.window.decorView).first()) // its heading, not a placeholder
        // Checked before the tap, so the true awaited below can only come from the verification.
        assertFalse(status())
        Finger.tap(screen.findViewById(R.id.btnProceedVerify))
        AepsStandIn.until("the cached status") { status() }
        assertTrue(AepsStandIn.bank().agent(BackendStandIn.state().agentByMobile(AepsStandIn.AGENT_MOBILE)).selfVerified)
    }
}
