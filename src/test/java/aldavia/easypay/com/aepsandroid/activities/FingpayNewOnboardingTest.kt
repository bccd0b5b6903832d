package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J08: an agent not yet onboarded with Fingpay (ICICI) is sent from the withdrawal form to the onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FingpayNewOnboardingTest {

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun withdrawalOfAnAgentNotOnboardedOpensTheOnboardingWhichAsksForTheDocuments() {
        val agent = AepsStandIn.start()
        AepsStandIn.bank().agent(agent).fingpayApproved = false
        val form = AepsStandIn.aepsForm(agent, "Cash Withdrawal", R.id.lay2)
        AepsStandIn.fillAndProceed(form, "9123456780", "234567890123", "1000")
        val onboarding = Robolectric.buildActivity(FingpayNewOnboardingActivity::class.java,
            AepsStandIn.nextScreen(form, FingpayNewOnboardingActivity::class.java)).setup().get()
        assertEquals(form.getString(R.string.type_widthdrawal), onboarding.intent.getStringExtra("aeps_service_type"))

        onboarding.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Please upload front aadhaar photo.", onboarding.findViewById<TextView>(R.id.tvError).text.toString())
    }
}
