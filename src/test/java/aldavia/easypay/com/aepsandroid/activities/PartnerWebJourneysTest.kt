package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment.HomeMVPFragment
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import backend.BackendStandIn
import backend.PartnerEndpoints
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

/** Partner pages open in the app's browser (the home page's Saving account tile); a lender's repayment page closes once it is paid. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PartnerWebJourneysTest {
    /**
     * The agent status answer handed to LoanStandIn.start in setUp; the first test reads the URL
     * back from it, so the expected value is set only here.
     */
    private val status = AgentStatusCheckResponse().apply {
        dATA.objectData.ondcStatusCheckInSecond = "1000"
        dATA.objectData.hdfcSavingAccount.hdfcSavingAccountURL = "https://partner.example/hdfc/saving?agent=1"
        dATA.objectData.hdfcSavingAccount.ishdfcSavingAccountShow = true
    }
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start(status)
        PartnerEndpoints.registerAll()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun savingAccountTileOpensTheBanksPage() {
        val url = status.dATA.objectData.hdfcSavingAccount.hdfcSavingAccountURL
        val home = HomePage(agent)
        home.login()
        // Taps the tile whose label is "Saving account" in HomeMVPFragment's `rvBankig` list, then
        // builds the screen that tap asked for as a WebviewActivity.
        val screen = home.start(home.open("Saving account", HomeMVPFragment::class.java, "rvBankig"), WebviewActivity::class.java)
        assertEquals("Saving Account", screen.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(url, shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun backOnTheBanksNextPageReturnsToItsFirst() {
        val home = HomePage(agent)
        home.login()
        val screen = home.start(home.open("Saving account", HomeMVPFragment::class.java, "rvBankig"), WebviewActivity::class.java)
        val web = shadowOf(screen.findViewById<WebView>(R.id.webview))
        web.pushEntryToHistory(web.lastLoadedUrl) // the phone's WebView keeps the page loaded (Robolectric's does not)
        web.pushEntryToHistory("https://partner.example/hdfc/apply") // the agent follows the page's link
        // With two history entries the web view can go back, so Back should take the page one step
        // back instead of closing the screen.
        screen.onBackPressed()
        // One goBack call and a screen that is not finishing show that the web view, not the
        // activity, took the Back press.
        assertEquals(1, web.goBackInvocations)
        assertFalse(screen.isFinishing)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theBanksFirstDownloadAsksToSaveIt() {
        val home = HomePage(agent)
        home.login()
        val screen = home.start(home.open("Saving account", HomeMVPFragment::class.java, "rvBankig"), WebviewActivity::class.java)
        shadowOf(screen.findViewById<WebView>(R.id.webview)).downloadListener.onDownloadStart(
            "https://partner.example/hdfc/form.pdf", "Mozilla/5.0", "attachment; filename=form.pdf", "application/pdf", 2048)
        val ask = AepsStandIn.dialog { it is androidx.appcompat.app.AlertDialog }
        // PageText skips views with no width or height, so the main looper is idled to lay the
        // dialog out before it is captured and read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Finger.screenshot(ask.window!!.decorView, "partner-download")
        // "Download" must be one whole visible text line of the dialog, such as a button label,
        // not part of a longer line.
        assertTrue("Download" in PageText.lines(ask.window!!.decorView))
    }

    @Test
    fun repaymentPageClosesWhenTheLenderReportsItPaid() {
        // The repayment screen is opened directly; `messageId` "msg-7" is the key that
        // PartnerEndpoints.pay marks as paid below.
        val intent = Intent(AepsStandIn.context, WebviewActivity::class.java)
            .putExtra("RepaymentLink", "https://lender.example/repay/L-7")
            .putExtra("messageId", "msg-7").putExtra("loanId", "L-7").putExtra("repaymentType", "Foreclosure")
        val screen = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        // `until` returns only after 1.5 s of wall time, so the screen gets that long to poll
        // unpaid answers, and it must still be open afterwards.
        val end = System.currentTimeMillis() + 1500
        AepsStandIn.until("polls while unpaid") { System.currentTimeMillis() > end }
        assertFalse(screen.isFinishing)

        PartnerEndpoints.pay(BackendStandIn.state(), "msg-7")
        // Once msg-7 is paid, the next poll has to finish the screen; `until` waits for that.
        AepsStandIn.until("page closed") { screen.isFinishing }
    }
}
