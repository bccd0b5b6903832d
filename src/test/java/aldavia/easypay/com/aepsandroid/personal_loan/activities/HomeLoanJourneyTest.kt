package aldavia.easypay.com.aepsandroid.personal_loan.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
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
 * J37: the home-loan lead journey goes intro -> explanation -> details through its nav graph, and
 * the details step offers the employment types the lender's master data holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeLoanJourneyTest {
    @Before
    fun setUp() {
        LoanStandIn.start()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun detailsStepShowsEmploymentTypes() {
        val screen = Robolectric.buildActivity(HomeLoanActivity::class.java).setup().get()
        // Each button ignores taps within a second of its last one (SafeClickListener).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.btnNextHomeLoanExpl).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.btnWantApply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        AepsStandIn.until("employment types") {
            (screen.findViewById<LinearLayout?>(R.id.llemptype)?.childCount ?: 0) > 0
        }
        assertEquals(2, screen.findViewById<LinearLayout>(R.id.llemptype).childCount)
    }
}
