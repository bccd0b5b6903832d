package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J52: the printable banner page lists a poster for each service the agent offers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PrintableBannerActivityTest {
    @Before
    fun setUp() {
        AepsStandIn.start()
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
