package aldavia.easypay.com.aepsandroid.activities.ott_subscription.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J24: the OTT screen hosts the subscription pages and lists the operators the stand-in offers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OttActivityTest {
    @Before
    fun setUp() {
        AepsStandIn.start()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun opensOnTheNewSubscriptionPageWithTheOperators() {
        val screen = Robolectric.buildActivity(OttActivity::class.java).setup().get()
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tablayout_ott)
        assertEquals(2, tabs.tabCount)
        assertEquals("New subscription", tabs.getTabAt(0)!!.text.toString())
        val operators = screen.findViewById<RecyclerView>(R.id.subscriptions_rv)
        AepsStandIn.until("OTT operators") { (operators.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, operators.adapter!!.itemCount)
        assertEquals(screen.getString(R.string.ott_subscription),
            screen.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
    }
}
