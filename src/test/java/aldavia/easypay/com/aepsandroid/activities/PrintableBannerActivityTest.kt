package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.fragments.UserAccountFragment
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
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

/** J52: the printable banner page lists a poster for each service the agent offers; the agent certificate is saved as a PDF. */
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
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.updateMainTab(R.id.nav_userAccountFragment)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        host.supportFragmentManager.fragments.first { it is UserAccountFragment }.requireView()
            .findViewById<android.view.View>(R.id.agent_certificate).performClick()
        val downloads = host.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        AepsStandIn.until("certificate") { downloads.listFiles { f -> f.name.startsWith("EP_") }?.isNotEmpty() == true }
        val pdf = String(downloads.listFiles { f -> f.name.startsWith("EP_") }!!.single().readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains(agent.agentCode))
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun postersOfTheAgentsServicesAreListed() {
        val screen = Robolectric.buildActivity(PrintableBannerActivity::class.java).setup().get()
        AepsStandIn.until("banners") {
            (screen.findViewById<RecyclerView>(R.id.banner_recycler)?.adapter?.itemCount ?: 0) > 0
        }
        val active = BackendStandIn.state().services.count { it.active }
        assertEquals(active, screen.findViewById<RecyclerView>(R.id.banner_recycler).adapter!!.itemCount)
    }
}
