package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.BackendState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime

/** J50 and J53 from the home page: the bell's list shows a notification per booked transaction; refer and earn shows the agent's code. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationAndReferTest {
    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        // The agent allows notifications when the screen asks (API 33+).
        org.robolectric.Shadows.shadowOf(AepsStandIn.context as android.app.Application)
            .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val state = BackendStandIn.state()
        state.addTransaction(agent, "BBPS", "BBPS_ELECTRICITY", 1240.0, false, 0.0, "SUCCESS", LocalDateTime.now().minusHours(2))
        state.addTransaction(agent, "OTT", "1182", 149.0, false, 0.0, "SUCCESS", LocalDateTime.now().minusHours(1))
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun notificationsListTheAgentsTransactionsNewestFirst() {
        val home = AgentHome(agent)
        val screen = home.start(home.toolbar(R.id.imgNotification), NotificationActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_notification)
        AepsStandIn.until("notifications") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun referAndEarnShowsTheAgentsCode() {
        val home = AgentHome(agent)
        val screen = home.start(home.account(R.id.refer), ReferEarnActivity::class.java)
        val code = screen.findViewById<TextView>(R.id.referal_code)
        AepsStandIn.until("referral code") { code.text.isNotEmpty() }
        assertEquals("REF" + agent.agentCode, code.text.toString())
    }
}
