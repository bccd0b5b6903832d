package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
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
