package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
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

/** J52 from the account tab: the printable banner page lists a poster for each service the agent offers; the agent certificate is saved as a PDF. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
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
        SharedPreferenceApp.savePreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS, "{}")
        val home = AgentHome(agent)
        val host = home.main
        home.accountTab().findViewById<android.view.View>(R.id.agent_certificate).performClick()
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
        val home = AgentHome(agent)
        // the agent comes back to the app later, twice: the account tab is built again with the
        // status kept after login and fetches the bank details on file, then takes them
        val fm = home.main.supportFragmentManager
        val account = fm.fragments.first { it is UserAccountFragment }
        fm.beginTransaction().detach(account).commitNow()
        fm.beginTransaction().attach(account).commitNow()
        AepsStandIn.until("bank details") { Preference.getStringPreference(AepsStandIn.context, "BANKDETAILS").isNotEmpty() }
        listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED).forEach { fm.beginTransaction().setMaxLifecycle(account, it).commitNow() }
        val tds = home.accountTab().findViewById<android.view.View>(R.id.tds_certificate)
        assertTrue(tds.isEnabled)
        tds.performClick()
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
}
