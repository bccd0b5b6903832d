package aldavia.easypay.com.aepsandroid.activities

import org.junit.Assert.assertTrue
import org.robolectric.annotation.GraphicsMode
import aldavia.easypay.com.aepsandroid.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.BackendState
import org.junit.After
import aldavia.easypay.com.aepsandroid.service.FirebaseMessagingService
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.LocalDateTime

/** From the home page: the bell's list shows a notification per booked transaction, a push is shown or
 * logs the agent out; refer and earn shows the agent's code. */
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
        state.addTransaction(agent, "BBPS", "BBPS_ELECTRICITY", 1240.0, false, 0.0, "SUCCESS", LocalDate.now().atStartOfDay())
        state.addTransaction(agent, "OTT", "1182", 149.0, false, 0.0, "SUCCESS", LocalDateTime.now())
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
        // Tapping the newest (the OTT payment) opens the complaint screen of its order.
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        rows.createViewHolder(list, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }.itemView.performClick()
        val opened = home.started(screen)
        assertEquals(ComplaintActivity::class.java.name, opened.component!!.className)
        assertEquals(agent.transactions.last().orderId, opened.getStringExtra("order_id"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun referAndEarnShowsTheAgentsCode() {
        val home = AgentHome(agent)
        val screen = home.start(home.account(R.id.refer), ReferEarnActivity::class.java)
        val code = screen.findViewById<TextView>(R.id.referal_code)
        // the field shows its label until the agent's code comes
        AepsStandIn.until("referral code") { code.text.toString() == agent.agentCode }
        Finger.screenshot(screen.window.decorView, "refer-and-earn")
        val lines = PageText.lines(screen.window.decorView)
        assertTrue(lines.toString(), "How referral works" in lines && listOf("Refer how", "Refer other text", "Do more").none { it in lines })
    }

    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("easypay@fcm.googleapis.com").setData(mapOf(*data)).build())

    @Test
    fun pushIsShownAndOpensTheNotifications() {
        val home = AgentHome(agent)
        // AepsStandIn's reinstall keeps the providers only; the tap target is looked up among the app's activities.
        shadowOf(home.main.packageManager).addOrUpdateActivity(android.content.pm.ActivityInfo().apply {
            packageName = home.main.packageName; name = NotificationActivity::class.java.name })
        push("notificationType" to "complaint", "title" to "Complaint resolved", "text" to "Your+complaint+is+resolved")
        val manager = home.main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Complaint resolved", shown.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals("Your complaint is resolved", shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        val tapped = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(NotificationActivity::class.java.name, tapped.component!!.className)
    }

    @Test
    fun forceLogoutPushTakesTheHomePageToLogin() {
        AgentHome.startWorkManager() // logout cancels the session work
        val home = AgentHome(agent)
        // The agent logged in on another device.
        push("logout" to "true", "udid" to "another-device")
        // The home page's sheet closes by itself, logs out at the backend and goes back to the start.
        AepsStandIn.nextScreen(home.main, SplashActivity::class.java)
        assertFalse(BackendStandIn.state().isLoggedIn(agent))
    }
}
