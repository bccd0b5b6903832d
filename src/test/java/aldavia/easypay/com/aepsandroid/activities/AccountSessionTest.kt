/*
 * Robolectric tests of the agent's session against BackendStandIn. setUp starts AepsStandIn and
 * logs the agent in on the backend, and each test then reaches a screen from AgentHome's account
 * tab. The tests cover logout followed by a full login again, the personal details page,
 * deactivation by OTP, the session alert after an unreadable reply, and the logout that
 * WorkManager runs after the app sits in the background. Assertions read both the app's screens
 * and preferences and BackendStandIn.state(), so a step only counts once the backend agrees.
 * tearDown cancels the shared request helper's request before stopping AepsStandIn.
 */
package aldavia.easypay.com.aepsandroid.activities

import org.robolectric.annotation.GraphicsMode
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.MpinLogin
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.NewOtpVerifyActivty
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.RegistrationScreensActivity
import aldavia.easypay.com.aepsandroid.activities.profile_and_settings.ProfileAndSettingsActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Preference
import android.content.Intent
import android.widget.EditText
import backend.BackendStandIn
import backend.BillsEndpoints
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logout ends the agent's session and returns to the splash screen; a reply the app can't read ends it with the session alert; the app left in the background logs out, once the phone is back online;
 * deactivation by OTP. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountSessionTest {
    /**
     * Set by setUp from AepsStandIn.start(); each test acts as this agent.
     */
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        // isLoggedIn(agent) starts true, so the logout tests can watch it turn false.
        BackendStandIn.state().loginAgent(agent)
    }

    @After
    fun tearDown() {
        // The shared request helper keeps the progress dialog of a screen's last call.
        aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.getInstance(AepsStandIn.context).cancelReq()
        AepsStandIn.stop()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun logoutEndsTheSession() {
        // WorkManager.getInstance throws until WorkManager is initialised, so this runs before
        // AgentHome builds the home.
        AgentHome.startWorkManager()
        // From the home page: account tab, profile and settings, log out, confirmed.
        val home = AgentHome(agent)
        val screen = home.start(home.account(R.id.profile_setting), ProfileAndSettingsActivity::class.java)
        home.pause()
        Finger.screenshot(screen.window.decorView, "profile")
        // each row in words, no line that no code fills (Agent type)
        assertTrue(PageText.lines(screen.window.decorView).containsAll(listOf("About EasyPay", "PPI grievance redressal policy")))
        assertTrue("Agent type" !in PageText.lines(screen.window.decorView))
        screen.findViewById<android.view.View>(R.id.layLogout).performClick()
        // Showing the bottom sheet commits its fragment asynchronously; idling lets it be attached
        // before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        home.pause()
        // single() fails the test if no sheet or more than one is shown. btn1 is the confirming
        // button.
        screen.supportFragmentManager.fragments.filterIsInstance<MVPBottomsheetDialog>().single().requireView()
            .findViewById<android.view.View>(R.id.btn1).performClick()
        // nextScreen gives the Intent the screen started, checked here to target SplashActivity.
        val next = AepsStandIn.nextScreen(screen, SplashActivity::class.java)
        assertTrue(next.getBooleanExtra("LOGGED_OUT", false))
        assertFalse(BackendStandIn.state().isLoggedIn(agent))
        // Back at the start: the splash screen the logout opened leads to the login, and the agent
        // logs in again (OTP, a new MPIN, MPIN login) to the home page.
        @Suppress("DEPRECATION") AepsStandIn.context.sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        // The splash is built from the logout's own intent, so it runs with LOGGED_OUT set.
        var shown: android.app.Activity = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
        // Takes the intent the current screen started, builds it through home.start, and makes it
        // the screen the later steps act on.
        fun follow(to: Class<out android.app.Activity>) { shown = home.start(AepsStandIn.nextScreen(shown, to), to) }
        // Reads the named field of the owner's binding through StartJobsTest. owner defaults to
        // the current screen and may be a fragment.
        fun <T : android.view.View> view(name: String, owner: Any = shown): T = StartJobsTest().field(StartJobsTest().binding(owner), name)
        // Writes one digit per box, box i getting digits[i % digits.length].
        fun type(boxes: List<String>, digits: String, owner: Any = shown) = boxes.forEachIndexed { i, box -> view<EditText>(box, owner).setText(digits[i % digits.length].toString()) }
        follow(LoginActivity::class.java)
        view<EditText>("loginEdtmobile").setText(agent.mobile)
        view<android.view.View>("btnLoginWithOtp").performClick()
        follow(NewOtpVerifyActivty::class.java)
        // The four OTP boxes get the code the backend issued for the agent's mobile.
        type(listOf("edtOtpOne", "edtOtpTwo", "edtOtpThree", "edtOtpFour"), BackendStandIn.state().otpFor(agent.mobile))
        follow(RegistrationScreensActivity::class.java)
        // Idles so the registration screen's fragments are attached before they are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The MPIN page is the first fragment that has a binding; first throws if none has one.
        val mpinPage = (shown as RegistrationScreensActivity).supportFragmentManager.fragments.first { StartJobsTest().binding(it) != null }
        // With eight boxes and "1357", the digits wrap: 1,3,5,7 fill the MPIN and 1,3,5,7 its
        // confirmation, so the two match.
        type(listOf("edtMpinOne", "edtMpinTwo", "edtMpinThree", "edtMpinFour", "edtMpinCnfOne", "edtMpinCnfTwo", "edtMpinCnfThree", "edtMpinCnfFour"), "1357", mpinPage)
        view<android.view.View>("btnSetMpin", mpinPage).performClick()
        follow(MpinLogin::class.java)
        type(listOf("MpinfirstDigit", "MpinsecondDigit", "MpinthirdDigit", "MpinfourthDigit"), "1357")
        view<android.view.View>("loginBtnlogin").performClick()
        follow(MainActivity::class.java)
        // The backend counts the new MPIN login as a live session again.
        assertTrue(BackendStandIn.state().isLoggedIn(agent))
    }

    @Test
    fun personalDetailsShowTheAgentsNumber() {
        // From the home page: account tab, profile and settings, personal details.
        val home = AgentHome(agent)
        val profile = home.start(home.account(R.id.profile_setting), ProfileAndSettingsActivity::class.java)
        profile.findViewById<android.view.View>(R.id.clPersonalDetails).performClick()
        // Idles so the fragment opened by the click is attached before it is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val page = profile.supportFragmentManager.fragments
            .first { it is aldavia.easypay.com.aepsandroid.activities.profile_and_settings.PersonalDetailsProfileFragment }.requireView()
        assertEquals(profile.getString(R.string.personal_detail), page.findViewById<android.widget.TextView>(R.id.tvToolbarTitle).text.toString())
        // The page shows the same mobile number the backend holds for the agent.
        assertEquals(agent.mobile, page.findViewById<android.widget.TextView>(R.id.tvMobile).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun deactivationNeedsTheOtpSent() {
        // From the home page: account tab, profile and settings, app settings, deactivate, confirmed.
        val home = AgentHome(agent)
        val profile = home.start(home.account(R.id.profile_setting), ProfileAndSettingsActivity::class.java)
        profile.findViewById<android.view.View>(R.id.clAppSettings).performClick()
        // The click starts SettingActivity, and home.start builds it from that intent.
        val settings = home.start(AepsStandIn.nextScreen(profile, SettingActivity::class.java), SettingActivity::class.java)
        home.pause()
        Finger.screenshot(settings.window.decorView, "settings")
        assertEquals("English", PageText.after(settings.window.decorView, "Language")) // each row's value under it
        settings.findViewById<android.view.View>(R.id.cldeactivateaccount).performClick()
        // Idles so the confirmation sheet's fragment is attached.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = settings.supportFragmentManager.fragments.filterIsInstance<MVPBottomsheetDialog>().single().requireView()
        Finger.screenshot(sheet.rootView, "deactivate-sheet")
        assertEquals("Are you sure you want to delete your account?", sheet.findViewById<android.widget.TextView>(R.id.txtTitle).text.toString())
        Finger.tap(sheet.findViewById(R.id.btn1))
        val next = AepsStandIn.nextScreen(settings, OTPVerifyActivity::class.java)
        // This extra is how the OTP screen is told it is verifying a deactivation.
        assertEquals("deactivate", next.getStringExtra("kycProcessType"))
        // The !! fails the test at once if the backend sent no code.
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)!!
        val screen = Robolectric.buildActivity(OTPVerifyActivity::class.java, next).setup().get()
        val boxes = listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
        // Six boxes take one character each, so substring throws if the code is shorter than six.
        boxes.forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        screen.findViewById<android.view.View>(R.id.btnOTPVerify).performClick()
        // Passes only once the backend's deactivated set holds this agent's id.
        AepsStandIn.until("deactivation") {
            agent.agentId in BillsEndpoints.data(BackendStandIn.state()).deactivated
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReplyTheAppCantReadEndsTheSession() {
        // The server's keys changed mid-session: its answer to the passbook's list can't be read.
        BackendStandIn.state().unreadableAnswers += "general/agent-getallaepsTransaction"
        // From the home page: account tab, Transactions; the session alert, "Log in again".
        val home = AgentHome(agent)
        // The passbook's transaction list is the call whose answer was made unreadable above.
        val passbook = home.start(home.account(R.id.linearTransaction), TransactionActivity::class.java)
        // Waits for an open dialog of the session alert's class.
        val alert = AepsStandIn.dialog { it is aldavia.easypay.com.aepsandroid.dialogs.DialogAlertAppSession }
        Finger.screenshot(alert.window!!.decorView, "session-alert")
        // The alert shows exactly these three lines, in this order, and nothing else.
        assertEquals(listOf("Session expired", passbook.getString(R.string.certificate_error), "Log in again"),
            PageText.lines(alert.window!!.decorView))
        Finger.tap(alert.findViewById(R.id.btnSelfVerification))
        // The tap both starts the splash and finishes the passbook.
        val next = AepsStandIn.nextScreen(passbook, SplashActivity::class.java)
        assertTrue(passbook.isFinishing)
        // The stored agent mobile is cleared, so the next start has no agent on the device.
        assertEquals("", Preference.getStringPreference(passbook, "PREF_AGENT_MOBILE"))
        val start = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
        Finger.screenshot(start.window.decorView, "session-start")
    }

    @Test
    fun appLeftInTheBackgroundLogsOut() {
        AgentHome.startWorkManager()
        // Holds the activities started and not yet stopped; LinkedHashSet keeps them in start
        // order for the pausing below.
        val shown = LinkedHashSet<android.app.Activity>()
        (AepsStandIn.context as android.app.Application).registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: android.app.Activity) { shown += activity }
            override fun onActivityStopped(activity: android.app.Activity) { shown -= activity }
            override fun onActivityCreated(activity: android.app.Activity, state: android.os.Bundle?) {}
            override fun onActivityResumed(activity: android.app.Activity) {}
            override fun onActivityPaused(activity: android.app.Activity) {}
            override fun onActivitySaveInstanceState(activity: android.app.Activity, state: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: android.app.Activity) {}
        })
        // Building the home starts its activities, which the callbacks add to shown.
        AgentHome(agent)
        // The agent leaves the app (every screen goes to the background), the phone offline, and stays away six minutes.
        val connectivity = AepsStandIn.context.getSystemService(android.net.ConnectivityManager::class.java)
        // The current capabilities are kept so the network can be brought back online later.
        val online = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        // Empty capabilities have no internet, so the device reads as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Every screen is paused before any is stopped, as when the user leaves the app.
        val screens = shown.toList().onEach { instrumentation.callActivityOnPause(it) }
        // appOpenTime is set between pause and stop, so the app already reads as opened 6 × 60 000
        // = 360 000 ms ago when the screens stop.
        AEPSApplication.appOpenTime = (System.currentTimeMillis() - 6 * 60_000).toString()
        screens.forEach { instrumentation.callActivityOnStop(it) }
        val work = androidx.work.WorkManager.getInstance(AepsStandIn.context)
        // Waits until the unique session work has been enqueued. The message carries the count of
        // tracked screens.
        AepsStandIn.until("session work " + shown.size) { work.getWorkInfosForUniqueWork(AEPSApplication.SESSION_WORK).get().isNotEmpty() }
        // offline, the work's first run keeps the session; back online, its retry logs out well before the next 15-minute run
        AepsStandIn.until("offline session work") { org.robolectric.shadows.ShadowLog.getLogsForTag("WM-WorkerWrapper").any { it.msg.startsWith("Worker result") } }
        // That run, made offline, has left the backend session in place.
        assertTrue(BackendStandIn.state().isLoggedIn(agent))
        // Restores the saved online capabilities, so the retry can reach the backend.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        Thread.sleep(31_000) // the retry waits half a minute on the phone's own clock
        // The message includes the work infos, so a timeout shows the work's state.
        AepsStandIn.until("background logout " + work.getWorkInfosForUniqueWork(AEPSApplication.SESSION_WORK).get()) { !BackendStandIn.state().isLoggedIn(agent) }
        // The device's SESSION_ACTIVE preference is cleared as well as the backend session.
        AepsStandIn.until("session cleared on the device") { !Preference.getBooleanPreference(AepsStandIn.context, "SESSION_ACTIVE") }
        // the session broadcast takes the app back to its start
        val app = org.robolectric.Shadows.shadowOf(AepsStandIn.context as android.app.Application)
        // generateSequence drains the started intents until nextStartedActivity returns null, and
        // any stops at the first one aimed at the splash.
        AepsStandIn.until("splash") { generateSequence { app.nextStartedActivity }.any { it.component?.className == SplashActivity::class.java.name } }
    }
}
