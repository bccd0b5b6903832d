package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.MpinLogin
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.NewOtpVerifyActivty
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.RegistrationScreensActivity
import aldavia.easypay.com.aepsandroid.common.URLProvider
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import backend.BackendStandIn
import backend.BackendState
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** J01–J03, J06: from the launcher through OTP login, MPIN set and login and the terms to the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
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
    fun newAgentGoesFromTheLauncherToTheHomePageAndAWrongOtpIsRefused() {
        toLogin()
        view<EditText>("loginEdtmobile").setText(mobile)
        view<View>("btnLoginWithOtp").performClick()
        follow(NewOtpVerifyActivty::class.java)
        val otp = BackendStandIn.state().otpFor(mobile)
        // a wrong OTP: the app's own alert and no next screen
        val wrong = if (otp == "1111") "2222" else "1111"
        listOf("edtOtpOne", "edtOtpTwo", "edtOtpThree", "edtOtpFour").forEachIndexed { i, box -> view<EditText>(box).setText(wrong[i].toString()) }
        fun alert() = org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it is aldavia.easypay.com.aepsandroid.dialogs.DialogAlert }
        val end = System.currentTimeMillis() + 20_000
        while (!alert() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(alert())
        assertTrue(shadowOf(screen).nextStartedActivity == null)
        listOf("edtOtpOne", "edtOtpTwo", "edtOtpThree", "edtOtpFour").forEachIndexed { i, box -> view<EditText>(box).setText(otp[i].toString()) }
        follow(RegistrationScreensActivity::class.java)
        (listOf("edtMpinOne", "edtMpinTwo", "edtMpinThree", "edtMpinFour") + listOf("edtMpinCnfOne", "edtMpinCnfTwo", "edtMpinCnfThree", "edtMpinCnfFour"))
            .forEachIndexed { i, f -> fragmentView<EditText>(f).setText("2580"[i % 4].toString()) }
        fragmentView<View>("btnSetMpin").performClick()
        follow(MpinLogin::class.java)
        assertEquals("2580", agent.mpin)
        listOf("MpinfirstDigit", "MpinsecondDigit", "MpinthirdDigit", "MpinfourthDigit").forEachIndexed { i, f -> view<EditText>(f).setText("2580"[i].toString()) }
        view<View>("loginBtnlogin").performClick()
        follow(MainTermsAndConditionActivity::class.java)
        view<View>("btnAgree").performClick()
        follow(MainActivity::class.java)
        assertTrue(agent.agreedTerms)
        assertTrue(BackendStandIn.state().isLoggedIn(agent))
    }

    /** The launcher (which loads the app's config), the language and the tutorial, up to login. */
    private fun toLogin() {
        screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        follow(LanguageActivity::class.java)
        view<View>("btnNext").performClick()
        follow(TutorialActivity::class.java)
        view<View>("btnTutorialSkip").performClick()
        follow(LoginActivity::class.java)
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
    private fun binding(owner: Any): ViewBinding? {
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
    private fun <T : View> field(binding: ViewBinding?, name: String): T =
        binding!!.javaClass.getField(name).get(binding) as T
}
