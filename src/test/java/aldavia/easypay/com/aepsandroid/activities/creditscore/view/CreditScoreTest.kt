package aldavia.easypay.com.aepsandroid.activities.creditscore.view

import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.fragments.TabFragment
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.activity.MVPOtpVerifyActivity
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.GraphicsMode
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowDialog

/**
 * The business page's offers on a fresh install. The credit-score banner (a business banner
 * with the CREDIT_SCORE action, fetched with the other promotions once the agent's status is in)
 * checks the score of an agent the bureau knows and opens the score screen, which shows it; an
 * agent the bureau does not know registers the mobile, confirms it by OTP and gets the score.
 * Spin & win, offered on the intro's Next while the campaign runs, opens its page for the agent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CreditScoreTest {
    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        // a new process's event bus: the app's bus is a static that outlives an earlier test's screens
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        agent = LoanStandIn.start()
        agent.name = "Ravi Kulkarni"
        RegistrationEndpoints.state(BackendStandIn.state()).creditScores[agent.agentId] = 742
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aKnownAgentSeesTheBureauScore() {
        // the status answer comes before the page is first drawn (a phone slower than the server)
        val home = HomePage(agent).apply { login(slowDrawing = true) }.home
        tapScoreBanner(home)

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
        // 742 is a good score, not an excellent one: the words hold for every score from 650
        Finger.screenshot(score.window.decorView, "credit-score-742")
        assertEquals("You are eligible for special offers",
            PageText.after(score.window.decorView, "Congratulations Ravi Kulkarni, your credit score is 650 or above"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAgentWithoutAScoreRegistersAndGetsOne() {
        val bureau = RegistrationEndpoints.state(BackendStandIn.state())
        bureau.creditScores.clear()
        agent.name = "Ravi"
        agent.panNo = "ABCPR1234K"
        bureau.panScores[agent.panNo] = 605
        val home = HomePage(agent).apply { login() }.home
        tapScoreBanner(home)

        val form = Robolectric.buildActivity(CheckScoreActivity::class.java,
            AepsStandIn.nextScreen(home, CheckScoreActivity::class.java)).setup().get()
        fun field(id: Int) = form.findViewById<EditText>(id)
        Finger.tap(field(R.id.edtDob)) // the first touch may only focus the field
        if (ShadowDialog.getShownDialogs().none { it is DatePickerDialog && it.isShowing }) Finger.tap(field(R.id.edtDob))
        (AepsStandIn.dialog { it is DatePickerDialog } as DatePickerDialog).apply { updateDate(1990, 4, 12) }
            .getButton(DatePickerDialog.BUTTON_POSITIVE).let { Finger.tap(it) }
        Finger.tap(form.findViewById(R.id.btnRegisterDetails))
        field(R.id.edtCity).setText("Pune")
        field(R.id.edtstate).setText("Maharashtra")
        field(R.id.edtpincode).setText("411038")
        Finger.tap(form.findViewById(R.id.btnRegisterDetails))
        field(R.id.edtEmail).setText("ravi@example.com")
        Finger.tap(form.findViewById(R.id.checkbox))
        Finger.screenshot(form.window.decorView, "credit-score-form")
        Finger.tap(form.findViewById(R.id.btnRegisterDetails))

        val otp = Robolectric.buildActivity(MVPOtpVerifyActivity::class.java,
            AepsStandIn.nextScreen(form, MVPOtpVerifyActivity::class.java)).setup().get()
        AepsStandIn.until("OTP sent") { otp.findViewById<View>(R.id.tvTimeLeft).visibility == View.VISIBLE }
        val code = BackendStandIn.state().otpFor(agent.mobile)!!
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
            .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code[i].toString()) }
        // where the OTP went, then the boxes, then Verify under the boxes it reads
        Finger.screenshot(otp.window.decorView, "credit-score-otp")
        assertEquals(otp.findViewById<TextView>(R.id.txtMobileNo).text.toString(),
            aldavia.easypay.com.aepsandroid.activities.Page.value(otp.window.decorView, "Enter the OTP sent to"))
        assertEquals(otp.getString(R.string.OTP_verify), aldavia.easypay.com.aepsandroid.activities.Page.lines(otp.window.decorView).last())
        Finger.tap(otp.findViewById(R.id.btnOTPVerify))

        val score = Robolectric.buildActivity(ShowCreditScoreActivity::class.java,
            AepsStandIn.nextScreen(otp, ShowCreditScoreActivity::class.java)).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("605.0", score.findViewById<TextView>(R.id.txtValue).text.toString())
        // a score under 650: the page says what it means in words (not the ids' Below, Below, Gold)
        Finger.screenshot(score.window.decorView, "credit-score-below-650")
        assertTrue("Zero balance current account" in PageText.lines(score.window.decorView))
        assertEquals(listOf("Your credit score is below 650", "Not eligible for special offers", "Improve your score"),
            listOf(R.id.txtBelow1, R.id.txtBelow2, R.id.txtGold).map { score.findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun spinAndWinOpensTheAgentsPage() {
        BackendStandIn.state().spinWinCampaign = true
        agent.freeSpins = 1
        val home = HomePage(agent).apply { login() }.home
        val business = businessPage(home)
        // the intro shows on a fresh install; its Next offers the spin once the home has the agent's AEPS status
        AepsStandIn.until("AEPS status") {
            SharedPreferenceApp.getStringPreference(home, AppConstants.UI.AEPS_AVAILABLE_BILLER).isNotEmpty()
        }
        Finger.tap(business().findViewById(R.id.viewpager_next))
        fun offer() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.offerdialogimage) != null }
        AepsStandIn.until("spin offer") { offer() != null }
        Finger.screenshot(offer()!!.window!!.decorView, "spin-offer")
        Finger.tap(offer()!!.findViewById(R.id.offerdialogimage))
        Finger.tap(offer()!!.findViewById(R.id.imageButtoncut)) // Close, inside the offer's window
        assertTrue(offer() == null)

        val page = AepsStandIn.nextScreen(home, WebviewActivity::class.java).getStringExtra("spinwin")!!
        assertTrue(page, page.endsWith(agent.agentId.toString()))
        val answer = java.net.URL(page).openConnection() as java.net.HttpURLConnection
        assertTrue(answer.contentType, answer.contentType.startsWith("text/html"))
    }

    private fun businessPage(home: MainActivity): () -> View {
        val pages = home.supportFragmentManager.fragments.first { it is TabFragment }
        pages.requireView().findViewById<ViewPager2>(R.id.pagertabs).setCurrentItem(0, false)
        fun business() = pages.childFragmentManager.fragments.firstOrNull { it is HomeMVPFragment }?.view
        AepsStandIn.until("business page") { business() != null }
        return { business()!! }
    }

    /** The business page's offers row shows the score banner without a refresh; the agent taps it. */
    private fun tapScoreBanner(home: MainActivity) {
        val business = businessPage(home)
        fun offers() = business().findViewById<RecyclerView>(R.id.rvOffers)
        AepsStandIn.until("offers shown") { offers().isShown && offers().childCount > 0 }
        Finger.screenshot(home.window.decorView, "business-offers")
        Finger.tap(offers().getChildAt(0))
    }
}
