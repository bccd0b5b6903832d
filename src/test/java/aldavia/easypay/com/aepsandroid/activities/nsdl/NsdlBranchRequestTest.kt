/*
 * Drives the NSDL branch request under Robolectric. A logged-in agent's home page switches its tab
 * pager to the second page and taps the NSDL button there, and the intent that tap started opens
 * NsdlFormInfoActivity. Once the status spinner hides, Apply is tapped. The test waits for the
 * backend's request map to hold 301 for the agent and for Apply to disappear. A second, fresh
 * instance of the screen must then show the success group with no Apply, while the stored value is
 * still 301.
 */
package aldavia.easypay.com.aepsandroid.activities.nsdl

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.fragments.HomeFragment
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import backend.AccountEndpoints
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the home page's Services card: the NSDL branch request is raised once; a raised request hides "Apply". */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NsdlBranchRequestTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun applyRaisesTheRequestAndItCannotBeRaisedAgain() {
        // The map is fetched once and read again in the waits below, so those waits depend on it
        // being the same map the endpoints update.
        val requests = AccountEndpoints.of(BackendStandIn.state()).nsdlRequests
        val agentKey = standIn.agent.agentId.toString()
        val home = HomePage(standIn.agent)
        home.login()
        // setup() creates, starts, resumes and shows the activity with the intent from the
        // Services tap.
        val screen = Robolectric.buildActivity(NsdlFormInfoActivity::class.java, openFromServices(home)).setup().get()
        val apply = screen.findViewById<View>(R.id.btnApplyForBranch)
        // Apply's visibility only counts once the status answer is in, and the spinner going GONE
        // marks that answer.
        standIn.idleUntil { screen.findViewById<View>(R.id.progressBarStatus).visibility == View.GONE }
        assertEquals(View.VISIBLE, apply.visibility)

        apply.performClick()
        // Waiting for the backend first and the view second keeps the UI checks from racing the
        // server's answer.
        standIn.idleUntil { requests[agentKey] == 301 }
        standIn.idleUntil { apply.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.gpSuccess).visibility)
        // the raised request's state in words, not a placeholder
        Finger.screenshot(screen.window.decorView, "nsdl-request-raised")
        assertEquals("In progress", PageText.after(screen.window.decorView, "Applied"))

        // Opened again, the screen reads the raised request and offers no second one.
        val again = Robolectric.buildActivity(NsdlFormInfoActivity::class.java).setup().get()
        // The status answer hides the status spinner (the groups start visible, as inflated).
        standIn.idleUntil { again.findViewById<View>(R.id.progressBarStatus).visibility == View.GONE }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.gpSuccess).visibility)
        assertEquals(View.GONE, again.findViewById<View>(R.id.btnApplyForBranch).visibility)
        // The value is unchanged after the second opening.
        assertEquals(301, requests[agentKey])
    }

    /** Taps the Services page's NSDL branch button and gives the intent it started. */
    private fun openFromServices(home: HomePage): Intent {
        val pages = home.home.supportFragmentManager.fragments.first { it is TabFragment }
        // Passing false skips the smooth scroll, so the page is created without an animation
        // having to run.
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(1, false)
        // ViewPager2 adds its page fragments to the child manager later, and findViewById needs
        // the HomeFragment's view to be inflated.
        standIn.idleUntil { pages.childFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        val services = pages.childFragmentManager.fragments.first { it is HomeFragment }
        services.requireView().findViewById<View>(R.id.btnNsdlBranchOpen).performClick()
        // Each nextStartedActivity call pops one intent and returns null when none are left, which
        // ends the sequence. last keeps the final intent aimed at NsdlFormInfoActivity and throws
        // if there is none.
        return generateSequence { shadowOf(home.home).nextStartedActivity }
            .last { it.component?.className == NsdlFormInfoActivity::class.java.name }
    }
}
