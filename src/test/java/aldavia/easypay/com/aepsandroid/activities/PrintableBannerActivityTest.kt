package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import aldavia.easypay.com.aepsandroid.common.Preference
import backend.BackendStandIn
import backend.DmtEndpoints
import aldavia.easypay.com.aepsandroid.fragments.UserAccountFragment
import androidx.lifecycle.Lifecycle
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the account tab: the printable banner page lists a poster for each service the agent offers; after a first
 * login the agent certificate and the TDS certificate the agent's status allows open by finger and are saved as PDFs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintableBannerActivityTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        // FileProvider keeps the file roots of the run's first test (its files directory) for the whole JVM.
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
    }

    @Test
    fun agentCertificateIsSavedAsPdf() {
        LoanStandIn.initAnalytics()
        agent.services["isAgentCertiShow"] = true
        val home = AgentHome(agent, slowServer = true) // a first login: the account page is made before the agent's status comes
        val host = home.main
        Finger.tap(host.findViewById(R.id.nav_userAccountFragment))
        Finger.screenshot(host.window.decorView, "account-page")
        Finger.tap(home.accountTab().findViewById(R.id.agent_certificate))
        val downloads = host.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        AepsStandIn.until("certificate") { downloads.listFiles { f -> f.name.startsWith("EP_") }?.isNotEmpty() == true }
        val pdf = String(downloads.listFiles { f -> f.name.startsWith("EP_") }!!.single().readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains(agent.agentCode))
    }

    @Test
    fun tdsCertificateOfAModelOneAgentIsSavedAndOpened() {
        LoanStandIn.initAnalytics()
        agent.services["isTdsCertiShow"] = true
        DmtEndpoints.data(BackendStandIn.state()).bankAccounts[agent.agentId] =
            DmtEndpoints.BankAccount("Test Agent", "State Bank of India", "123456789012", "SBIN0001234")
        BackendStandIn.state().addTransaction(agent, "AEPS", "AEPS_CASH_WITHDRAWAL", 5000.0, false, 20.0, "SUCCESS", LocalDateTime.now())
        agent.modelType = "MODEL_ONE_AGENT"
        val home = AgentHome(agent, slowServer = true) // a first login, the account page made before the agent's status comes
        // the account tab fetches the bank details on file when first resumed, and takes them when the agent comes back to the app
        AepsStandIn.until("bank details") { Preference.getStringPreference(AepsStandIn.context, "BANKDETAILS").isNotEmpty() }
        val fm = home.main.supportFragmentManager
        val account = fm.fragments.first { it is UserAccountFragment }
        listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED).forEach { fm.beginTransaction().setMaxLifecycle(account, it).commitNow() }
        Finger.tap(home.main.findViewById(R.id.nav_userAccountFragment))
        Finger.tap(home.accountTab().findViewById(R.id.tds_certificate))
        val downloads = home.main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        fun pdfs() = downloads.listFiles { f -> f.name.startsWith("EP_") }.orEmpty()
        AepsStandIn.until("TDS certificate") { pdfs().isNotEmpty() }
        val pdf = String(pdfs().single().readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("TDS certificate") && pdf.contains("Commission paid: Rs 20.00"))
        val viewer = home.started(home.main)
        assertEquals(android.content.Intent.ACTION_VIEW, viewer.action)
        assertTrue(viewer.data.toString().endsWith(pdfs().single().name))
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun postersOfTheAgentsServicesAreListed() {
        val home = AgentHome(agent)
        val screen = home.start(home.account(R.id.linearPrintableBanner), PrintableBannerActivity::class.java)
        val list = { screen.findViewById<RecyclerView>(R.id.banner_recycler) }
        AepsStandIn.until("banners") { (list()?.adapter?.itemCount ?: 0) > 0 && list().childCount > 0 }
        val active = BackendStandIn.state().services.count { it.active }
        assertEquals(active, list().adapter!!.itemCount)
        // The first poster is downloaded from the stand-in into Downloads.
        list().getChildAt(0).findViewById<android.view.View>(R.id.ivDownload).performClick()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        fun posters() = downloads.listFiles { f -> f.name.startsWith("PB_") && f.length() > 0 }.orEmpty()
        AepsStandIn.until("poster") { posters().isNotEmpty() }
        val png = posters().single().readBytes()
        assertTrue(png.size > 8 && png[1] == 'P'.code.toByte() && png[2] == 'N'.code.toByte())
    }

    @Test
    fun aSharedPosterIsOfferedOnceDownloaded() {
        val home = AgentHome(agent)
        val screen = home.start(home.account(R.id.linearPrintableBanner), PrintableBannerActivity::class.java)
        val list = { screen.findViewById<RecyclerView>(R.id.banner_recycler) }
        AepsStandIn.until("banners") { (list()?.adapter?.itemCount ?: 0) > 0 && list().childCount > 0 }
        // as on a phone, Downloads lies in the external storage (Robolectric keeps the two apart)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val download = org.robolectric.android.util.concurrent.PausedExecutorService()
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(download)
        Finger.tap(list().getChildAt(0).findViewById(R.id.ivShare))
        // nothing is offered while the poster is still downloading
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.action == android.content.Intent.ACTION_CHOOSER })
        download.runAll()
        val chooser = AepsStandIn.started(screen) { it.action == android.content.Intent.ACTION_CHOOSER }
        val poster = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles { f -> f.name.startsWith("PB_") }!!.single()
        assertTrue(poster.length() > 8)
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM).toString().endsWith(poster.name))
    }
}
