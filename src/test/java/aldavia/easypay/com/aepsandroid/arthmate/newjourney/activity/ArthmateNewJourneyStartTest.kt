package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import android.content.ComponentName
import android.os.Looper
import android.view.View
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J36: "Next" on the documents-required screen opens the agent's Arthmate application at the
 * stand-in and starts the v2 journey on it; the application is then in progress there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ArthmateNewJourneyStartTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start()
        MSLActivity.LENDER_CODE = "ARTHMATE"
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun nextOpensTheApplicationAndStartsTheJourney() {
        val screen = Robolectric.buildActivity(ArthmatePreSelectionDocumentRequiredActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.btnNext).performClick()
        AepsStandIn.until("journey") { shadowOf(screen).peekNextStartedActivity() != null }
        val journey = shadowOf(screen).nextStartedActivity
        assertEquals(ComponentName(screen, ArthmateJourneyActivity::class.java), journey.component)

        val app = LoanEndpoints.of(BackendStandIn.state()).application(agent, "ARTHMATE")!!
        assertEquals("IN_PROGRESS", app.status)
        val args = journey.getParcelableExtra<ArthmateJourneyActivity.Arguments>("ARGUMENTS")!!
        assertEquals(app.userId.toString(), args.userID)
    }
}
