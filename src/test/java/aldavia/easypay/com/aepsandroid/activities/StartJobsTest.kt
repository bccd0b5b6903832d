package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.MpinLogin
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.NewOtpVerifyActivty
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.OccupationTypeActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.RegistrationScreensActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.fragment.VerifyFragment
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.fragments.HomeFragment
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import backend.BackendStandIn
import backend.BackendState
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.AppConstants
import org.json.JSONObject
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** One test each: launcher to login, OTP login (a new number to the registration), MPIN set and login, terms to the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobsTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val mobile = "9876501234"
    private lateinit var agent: BackendState.Agent
    private lateinit var screen: Activity

    @Before
    fun device() {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        info.signatures = arrayOf(android.content.pm.Signature("cafebabe"))
        shadowOf(context.packageManager).installPackage(info)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        @Suppress("DEPRECATION")
        context.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        BackendStandIn.useForApp()
        agent = BackendStandIn.state().addAgent(mobile)
        agent.name = "Ravi Kumar"
    }

    @After
    fun stop() {
        BackendStandIn.stop()
        System.clearProperty(URLProvider.PROPERTY_HOST)
        System.clearProperty(URLProvider.PROPERTY_HOST_MVP)
    }

    @Test
    fun launcherLanguageAndTutorialLeadToLogin() = toLogin()

    /** While the server does not answer the config: the launcher offers Try again, which leads on once it answers. */
    @Test
    fun configFailureOffersARetryThatLeadsOn() {
        BackendStandIn.stop()
        screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val retry = view<View>("splashBtlogin")
        val end = System.currentTimeMillis() + 20_000
        while (!retry.isShown && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Finger.screenshot(screen.window.decorView, "splash-config-failed")
        BackendStandIn.useForApp()
        Finger.tap(retry)
        follow(LanguageActivity::class.java)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun otpLoginRefusesAWrongOtpThenOpensMpinSetting() = toMpinSetting(read = true)

    @Test
    fun newNumberStartsTheRegistrationAfterItsOtp() {
        toLogin()
        val fresh = "9876505678"
        view<EditText>("loginEdtmobile").setText(fresh)
        view<View>("btnLoginWithOtp").performClick()
        follow(NewOtpVerifyActivty::class.java)
        val otp = BackendStandIn.state().otpFor(fresh)
        listOf("edtOtpOne", "edtOtpTwo", "edtOtpThree", "edtOtpFour").forEachIndexed { i, box -> view<EditText>(box).setText(otp[i].toString()) }
        follow(OccupationTypeActivity::class.java)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mpinIsSetAndAWrongMpinIsRefusedAtLogin() {
        toMpinSetting()
        setMpin()
        // the MPIN login's heading and greeting read in words (not the ids' Heading and Name heading)
        Finger.screenshot(screen.window.decorView, "mpin-login")
        assertEquals(listOf("Login with MPIN", "Welcome back"), listOf("tvHeading", "tvNameHeading1").map { view<TextView>(it).text.toString() })
        assertEquals("2580", agent.mpin)
        mpinLogin("2581")
        // the MPIN's digits hidden as typed (screenshot "mpin-login")
        assertTrue(listOf("MpinfirstDigit", "MpinsecondDigit", "MpinthirdDigit", "MpinfourthDigit")
            .all { view<EditText>(it).transformationMethod is android.text.method.PasswordTransformationMethod })
        awaitAlert("alert-wrong-mpin", tap = false)
        assertTrue(shadowOf(screen).nextStartedActivity == null)
        assertTrue(!BackendStandIn.state().isLoggedIn(agent))
        mpinLogin("2580")
        follow(MainTermsAndConditionActivity::class.java)
        assertTrue(BackendStandIn.state().isLoggedIn(agent))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun termsOpenTheHomeWithBothPagesFilled() {
        BackendStandIn.state().addTransaction(agent, "CW", "AEPS cash withdrawal", 500.0, false, 2.0, "SUCCESS", java.time.LocalDateTime.now())
        toMpinSetting()
        setMpin()
        mpinLogin("2580")
        follow(MainTermsAndConditionActivity::class.java)
        view<View>("btnAgree").performClick()
        follow(MainActivity::class.java)
        assertTrue(agent.agreedTerms)
        val pages = (screen as AppCompatActivity).supportFragmentManager.fragments.first { it is TabFragment }
        val pager = pages.requireView().findViewById<ViewPager2>(R.id.pagertabs)
        pager.setCurrentItem(1, false)
        fun <T : Fragment> page(c: Class<T>) = pages.childFragmentManager.fragments.filterIsInstance(c).firstOrNull()
        fun tiles() = page(HomeFragment::class.java)?.let { field<RecyclerView>(binding(it), "homeRecycler").adapter?.itemCount } ?: 0
        fun spent() = page(HomeMVPFragment::class.java)?.let { field<TextView>(binding(it), "txtSpentAmount").text.toString() }.orEmpty()
        val end = System.currentTimeMillis() + 20_000
        fun status(): String? = SharedPreferenceApp.getStringPreference(context, AppConstants.UI.AGENT_APPROVE_STATUS)
        while ((tiles() == 0 || !spent().contains("500") || status().isNullOrEmpty()) && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(BackendStandIn.state().services.size, tiles())
        assertTrue(spent(), spent().contains("500"))
        // the business page: each section's heading stands over its row, and the money received is labelled so
        pager.setCurrentItem(0, false)
        shadowOf(Looper.getMainLooper()).idle()
        Finger.screenshot(screen.window.decorView, "business-page")
        val business = page(HomeMVPFragment::class.java)!!.requireView()
        listOf(R.id.txtBanking to R.id.rvBankig, R.id.txtLending to R.id.rvLending, R.id.txtLoan to R.id.rvLoan,
            R.id.txtOffers to R.id.rvOffers, R.id.txtOthers to R.id.rvOthers).map { (h, l) -> business.findViewById<View>(h) to business.findViewById<View>(l) }
            .filter { (h, l) -> h.isShown && l.isShown }.also { assertTrue(it.isNotEmpty()) }.onEach { (h, l) -> assertTrue(h.bottom <= l.top) }
            .first().first.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        shadowOf(Looper.getMainLooper()).idle()
        Finger.screenshot(screen.window.decorView, "business-page-sections")
        assertEquals("Received", business.findViewById<TextView>(R.id.txtRecieved).let { it.text.ifEmpty { it.hint } }.toString())
        // the agent's status the money screens read is kept from the stand-in
        assertEquals(agent.agentCode, JSONObject(status()!!).getJSONObject("DATA").getJSONObject("objectData").getString("agentCode"))
    }

    /** Forgot password on the password login: the OTP on the OTP screen, a new password by SMS, which then logs in. */
    @Test
    fun forgotPasswordSendsANewPasswordThatLogsIn() {
        val passwords = backend.RegistrationEndpoints.state(BackendStandIn.state()).passwords
        passwords[mobile] = "Ravi@1234" // an agent of the old password scheme
        toLogin()
        val login = screen
        Finger.tap(view("loginEdtmobile"))
        view<EditText>("loginEdtmobile").setText(mobile)
        Finger.tap(view("loginBtnlogin")) // shows the password field and its "Forgot"
        Finger.tap(view("loginTxtforgot"))
        follow(NewOtpVerifyActivty::class.java)
        typeInBoxes(screen.window.decorView, BackendStandIn.state().otpFor(mobile))
        fun alert() = ShadowDialog.getShownDialogs().lastOrNull { it is DialogAlert && it.isShowing }
        val end = System.currentTimeMillis() + 20_000
        while (alert() == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Finger.screenshot(alert()!!.window!!.decorView, "forgot-password-sent")
        assertEquals("A new password has been sent to your registered mobile number.", alert()!!.findViewById<TextView>(R.id.tvMessage).text.toString())
        Finger.tap(alert()!!.findViewById(R.id.tvCancel))
        assertTrue(screen.isFinishing) // back on the login
        val sms = passwords[mobile]!!
        assertTrue(sms != "Ravi@1234")
        screen = login
        view<EditText>("loginEdtpassword").setText(sms)
        Finger.tap(view("loginBtnlogin"))
        fun sheet() = (screen as AppCompatActivity).supportFragmentManager.fragments.firstOrNull { it is VerifyFragment && it.view != null }
        while (sheet() == null && System.currentTimeMillis() < end + 20_000) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(sheet() != null) // logged in: the MPIN comes next
    }

    /** Launcher, OTP login, MPIN and the terms, up to the logged-in home (other home tests start here). */
    internal fun toHome(): MainActivity {
        toMpinSetting()
        setMpin()
        mpinLogin("2580")
        follow(MainTermsAndConditionActivity::class.java)
        view<View>("btnAgree").performClick()
        follow(MainActivity::class.java)
        return screen as MainActivity
    }

    /** Launcher to login, then the mobile number, a wrong OTP (the app's own alert, no next screen), the right one. */
    private fun toMpinSetting(read: Boolean = false) {
        toLogin()
        view<EditText>("loginEdtmobile").setText(mobile)
        view<View>("btnLoginWithOtp").performClick()
        follow(NewOtpVerifyActivty::class.java)
        val otp = BackendStandIn.state().otpFor(mobile)
        val wrong = if (otp == "1111") "2222" else "1111"
        val boxes = listOf("edtOtpOne", "edtOtpTwo", "edtOtpThree", "edtOtpFour")
        boxes.forEachIndexed { i, box -> view<EditText>(box).setText(wrong[i].toString()) }
        awaitAlert("alert-wrong-otp")
        assertTrue(shadowOf(screen).nextStartedActivity == null)
        if (read) { // the way back reads Back (the words on its placeholder), not the id's Img
            Finger.screenshot(screen.window.decorView, "login-otp")
            val back = view<View>("img").parent as ViewGroup
            assertEquals(listOf("Back"), (0 until back.childCount).map { back.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() })
        }
        boxes.reversed().forEach { view<EditText>(it).setText("") } // the wrong digits deleted before the right ones
        boxes.forEachIndexed { i, box -> view<EditText>(box).setText(otp[i].toString()) }
        if (read) { // the sheet after the OTP says what was verified
            fun sheet() = (screen as AppCompatActivity).supportFragmentManager.fragments.firstOrNull { it is VerifyFragment && it.view != null }
            val end = System.currentTimeMillis() + 20_000
            while (sheet() == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Finger.screenshot((sheet() as VerifyFragment).dialog!!.window!!.decorView, "otp-verified")
            assertEquals(listOf("Verified", "Your account is verified successfully"),
                listOf("tvMianHeader", "tvSubHeader").map { field<TextView>(binding(sheet()!!), it).text.toString() })
        }
        follow(RegistrationScreensActivity::class.java)
    }

    /** The MPIN and its confirmation typed into MpinFragment's two rows of boxes, then the MPIN login screen. */
    private fun setMpin() {
        type(fragmentView("edtMpinOne"), "2580")
        type(fragmentView("edtMpinCnfOne"), "2580")
        assertEquals("25802580", boxes(fragmentView<View>("edtMpinOne").rootView))
        fragmentView<View>("btnSetMpin").performClick()
        follow(MpinLogin::class.java)
    }

    /** Touches [first] and types [digits] as a keyboard does, each into the box that has the focus. */
    internal fun type(first: View, digits: String) {
        Finger.tap(first)
        digits.forEach { d ->
            first.rootView.findFocus().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (d - '0')))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** What the shown text boxes under [root] hold, read as a person reads them: top down, each line left to right. */
    internal fun boxes(root: View): String = inReadingOrder(root).joinToString("") { it.text }

    /** Touches each shown box under [root] in reading order and types one of [digits] into it (erasing what it held), as a person fills a row of boxes. */
    internal fun typeInBoxes(root: View, digits: String) = inReadingOrder(root).zip(digits.toList()).forEach { (box, d) ->
        Finger.tap(box)
        val keys = (if (box.text.isEmpty()) emptyList() else listOf(KeyEvent.KEYCODE_MOVE_END, KeyEvent.KEYCODE_DEL)) + (KeyEvent.KEYCODE_0 + (d - '0'))
        keys.forEach { box.rootView.findFocus().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun inReadingOrder(root: View): List<EditText> {
        fun all(v: View): List<EditText> = if (v is EditText) listOf(v).filter { it.isShown }
            else if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        fun at(v: View) = IntArray(2).also { v.getLocationInWindow(it) }
        return all(root).sortedWith(compareBy({ at(it)[1] }, { at(it)[0] }))
    }

    /** The MPIN typed into the login screen's boxes as they stand, then Login. */
    private fun mpinLogin(mpin: String) {
        typeInBoxes(screen.window.decorView, mpin)
        Finger.screenshot(screen.window.decorView, "mpin-login")
        Finger.tap(view("loginBtnlogin"))
    }

    /**
     * Waits for the app's own error dialog (DialogAlert): its message, then one Ok under it, which a finger taps to close
     * it where [tap] (the wrong MPIN's Ok also closes the MPIN login, so that retry follows a dismissal).
     */
    private fun awaitAlert(shot: String, tap: Boolean = true) {
        fun alert() = ShadowDialog.getShownDialogs().lastOrNull { it is DialogAlert && it.isShowing }
        val end = System.currentTimeMillis() + 20_000
        while (alert() == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dialog = alert()!!
        val sheet = dialog.window!!.decorView
        Page.screenshot(sheet, shot)
        val lines = Page.lines(sheet)
        val ok = context.getString(R.string.ok)
        assertEquals(lines.toString(), 1, lines.count { it == ok }) // no second Ok that does nothing
        assertTrue(lines.toString(), lines.indexOf(sheet.findViewById<TextView>(R.id.tvMessage).text.toString()) < lines.indexOf(ok))
        if (!tap) return dialog.dismiss()
        Finger.tap(listOf(R.id.tvOk, R.id.tvCancel).map { sheet.findViewById<View>(it) }.single { it.isShown })
        assertTrue(!dialog.isShowing)
    }

    /** The launcher (which loads the app's config), the language and the tutorial, up to login. */
    private fun toLogin() {
        screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        follow(LanguageActivity::class.java)
        view<View>("btnNext").performClick()
        follow(TutorialActivity::class.java)
        Finger.screenshot(screen.window.decorView, "tutorial")
        assertEquals("Skip", view<TextView>("btnTutorialSkip").text.toString()) // not its id's words
        Finger.tap(view("btnTutorialSkip"))
        follow(LoginActivity::class.java)
        // the request layer is a process-wide singleton: it takes this test's stand-in keys from the config Splash loaded
        aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.getInstance(context).initPublicKey()
    }

    /** Runs the looper and opens each screen the current one starts, until [target] is on top. */
    private fun follow(target: Class<out Activity>) {
        val end = System.currentTimeMillis() + 20_000
        while (!target.isInstance(screen)) {
            if (System.currentTimeMillis() > end) throw AssertionError("stuck on ${screen.javaClass.simpleName}, waiting for ${target.simpleName}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(screen).nextStartedActivity ?: continue
            val cls = next.component?.className ?: continue
            screen = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup().get()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : View> view(name: String): T = field(binding(screen), name)

    private fun <T : View> fragmentView(name: String): T {
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = (screen as AppCompatActivity).supportFragmentManager.fragments.first { binding(it) != null }
        return field(binding(fragment), name)
    }

    /** The screen's generated view binding (the same views the app binds). */
    internal fun binding(owner: Any): ViewBinding? {
        var c: Class<*>? = owner.javaClass
        while (c != null) {
            for (f in c.declaredFields) if (ViewBinding::class.java.isAssignableFrom(f.type)) {
                f.isAccessible = true
                (f.get(owner) as ViewBinding?)?.let { return it }
            }
            c = c.superclass
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T : View> field(binding: ViewBinding?, name: String): T =
        binding!!.javaClass.getField(name).get(binding) as T
}
