package aldavia.easypay.com.aepsandroid.activities.creditscore.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import backend.BackendState
import backend.RegistrationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J44: the home page's credit-score offer (a business banner with the CREDIT_SCORE action, fetched
 * from the server with the other promotions) checks
 * the score of an agent the bureau knows and opens the score screen, which shows it. The server
 * context the offers need is the one the app's login leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CreditScoreTest {
    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start()
        agent.name = "Ravi Kulkarni"
        RegistrationEndpoints.state(BackendStandIn.state()).creditScores[agent.agentId] = 742
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun aKnownAgentSeesTheBureauScore() {
        val home = HomePage(agent).apply { login() }.home
        val pages = home.supportFragmentManager.fragments.first { it is TabFragment }
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(0, false)
        fun business() = pages.childFragmentManager.fragments.firstOrNull { it is HomeMVPFragment }?.view
        fun offers() = business()?.findViewById<RecyclerView>(R.id.rvOffers)
        // the page fetches the promotions on a refresh (IS_FROM_MAIN); the agent pulls it to refresh
        AepsStandIn.until("business page") { offers() != null }
        val swipe = business()!!.findViewById<SwipeRefreshLayout>(R.id.swipToRefreshHome)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // the row the empty cache of a fresh install hid is shown with its banner, which the agent taps
        AepsStandIn.until("offers shown") { offers()!!.isShown && offers()!!.height > 0 && offers()!!.childCount > 0 }
        offers()!!.getChildAt(0).findViewById<View>(R.id.linearMenu).performClick()

        val next = AepsStandIn.nextScreen(home, ShowCreditScoreActivity::class.java)
        val score = Robolectric.buildActivity(ShowCreditScoreActivity::class.java, next).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("742.0", score.findViewById<TextView>(R.id.txtValue).text.toString())
        // the gauge, the score and its band each take room (a gauge takes all the height it is allowed, or none)
        listOf(R.id.arcGauge, R.id.txtValue, R.id.txtStatus).forEach { assertTrue(score.findViewById<View>(it).height > 0) }
        // the score and its band read under the gauge without scrolling; the bands and the marker are drawn around it
        listOf(R.id.txtValue, R.id.txtStatus).forEach {
            val seen = android.graphics.Rect()
            assertTrue(score.findViewById<View>(it).getGlobalVisibleRect(seen) && seen.height() == score.findViewById<View>(it).height)
        }
        listOf(R.id.interior, R.id.interior1).forEach { assertEquals(score.findViewById<View>(R.id.arcGauge).height, score.findViewById<View>(it).height) }
        assertEquals(View.VISIBLE, score.findViewById<View>(R.id.txtAbove1).visibility)
        assertEquals("Congratulations Ravi Kulkarni, you have an", score.findViewById<TextView>(R.id.txtAbove1).text.toString())
    }
}
