package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.common.Preference
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.AccountEndpoints
import backend.BackendStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J33: card services -> unblock the PayU card; a missing comment is the app's own error. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PayUCardBlockTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun blockedCardIsUnblockedOnlyWithAComment() {
        // The analytics the screens log go through the Facebook SDK, which the app starts from its manifest.
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val customer = AccountEndpoints.addPayUCustomer(BackendStandIn.state(), standIn.agent.mobile, "Asha", "Verma", 250.0)
        customer.cardActive = false
        Preference.savePreference(standIn.context, "PREF_AGENT_MOBILE", standIn.agent.mobile)
        val screen = Robolectric.buildActivity(BlockCardActivity::class.java,
            Intent(standIn.context, BlockCardActivity::class.java).putExtra("type", "unblock")).setup().get()
        val button = screen.findViewById<View>(R.id.btnBlockCard)

        button.isEnabled = true
        button.performClick()
        assertEquals(screen.getString(R.string.please_enter_comments), ShadowToast.getTextOfLatestToast())
        assertFalse(customer.cardActive)

        screen.findViewById<TextView>(R.id.tvAdditionalDetail).text = "Card found at home"
        button.performClick()
        standIn.idleUntil { customer.cardActive }
        assertTrue(customer.cardActive)
    }
}
