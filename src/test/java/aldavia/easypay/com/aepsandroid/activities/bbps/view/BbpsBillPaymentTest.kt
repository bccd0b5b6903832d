package aldavia.easypay.com.aepsandroid.activities.bbps.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.common.AppConstants
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** J22: electricity bill fetched by consumer number and paid from the wallet, from the BBPS category screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [BbpsBillPaymentTest.PostalCodeGeocoder::class])
class BbpsBillPaymentTest {
    /** The device's geocoder: the postal code of the agent's location, which the payment sends. */
    @Implements(Geocoder::class)
    class PostalCodeGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.ENGLISH).apply {
                this.latitude = latitude
                this.longitude = longitude
                postalCode = "400001"
            })
    }

    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        agent.balance = 5000.0
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Opens Electricity (no state picker) and picks the Maharashtra biller from the list. */
    private fun openBiller(): StateBillerActivity {
        val intent = Intent(AepsStandIn.context, StateBillerActivity::class.java)
            .putExtra(AppConstants.UI.CATEGORY_ID, "BBPS_ELECTRICITY")
            .putExtra(AppConstants.UI.CATEGORY_NAME, "Electricity")
        val screen = Robolectric.buildActivity(StateBillerActivity::class.java, intent).setup().get()
        val billers = screen.findViewById<RecyclerView>(R.id.rvBillerList)
        until("biller list") { (billers.adapter?.itemCount ?: 0) > 0 && billers.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        billers.getChildAt(0).findViewById<android.view.View>(R.id.linearMenu).performClick()
        val details = screen.findViewById<RecyclerView>(R.id.rvBillerDetails)
        until("biller details") { (details.adapter?.itemCount ?: 0) > 0 && details.childCount > 0 }
        return screen
    }

    @Test
    fun fetchedBillIsPaidAndTheWalletIsDebited() {
        val screen = openBiller()
        val details = screen.findViewById<RecyclerView>(R.id.rvBillerDetails)
        details.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvBillerDetail).setText("123456789")
        screen.findViewById<android.view.View>(R.id.btnNext).performClick()
        var fetched: Intent? = null
        until("fetched bill") { fetched = shadowOf(screen).nextStartedActivity; fetched != null }
        assertEquals(ViewBillerActivity::class.java.name, fetched!!.component!!.className)

        val bill = Robolectric.buildActivity(ViewBillerActivity::class.java, fetched).setup().get()
        bill.findViewById<android.view.View>(R.id.btnNext).performClick()
        var status: Intent? = null
        until("payment status") { status = shadowOf(bill as Activity).nextStartedActivity; status != null }
        assertEquals(BbpsTransactionStatusActivity::class.java.name, status!!.component!!.className)
        assertEquals(5000.0 - 1240.0, agent.balance, 0.001)
        assertEquals("BBPS", agent.transactions.last().op)
    }

    @Test
    fun emptyConsumerNumberShowsTheAppsOwnError() {
        val screen = openBiller()
        screen.findViewById<android.view.View>(R.id.btnNext).performClick()
        assertEquals(screen.getString(R.string.select_) + "Consumer Number", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
