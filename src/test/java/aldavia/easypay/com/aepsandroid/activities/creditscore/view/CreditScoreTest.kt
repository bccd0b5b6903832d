package aldavia.easypay.com.aepsandroid.activities.creditscore.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import backend.RegistrationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J44: "Check score" for an agent the bureau knows opens the score screen, which shows the score. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CreditScoreTest {
    @Before
    fun setUp() {
        // the Facebook SDK starts through its own content provider on a device
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(AepsStandIn.context)
        val agent = AepsStandIn.start()
        RegistrationEndpoints.state(BackendStandIn.state()).creditScores[agent.agentId] = 742
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun aKnownAgentSeesTheBureauScore() {
        val screen = Robolectric.buildActivity(CreditScoreActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btnCheckScore).performClick()
        val next = AepsStandIn.nextScreen(screen, ShowCreditScoreActivity::class.java)

        val score = Robolectric.buildActivity(ShowCreditScoreActivity::class.java, next).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("742.0", score.findViewById<TextView>(R.id.txtValue).text.toString())
        assertEquals(View.VISIBLE, score.findViewById<View>(R.id.txtAbove1).visibility)
    }
}
