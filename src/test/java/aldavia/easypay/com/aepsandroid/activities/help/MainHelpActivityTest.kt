package aldavia.easypay.com.aepsandroid.activities.help

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.ComplaintActivity
import android.content.Intent
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J49: the help centre opens on the categories the stand-in keeps, each with its problems. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainHelpActivityTest {
    @Before
    fun setUp() {
        AepsStandIn.start()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun helpCentreListsTheCategories() {
        val screen = Robolectric.buildActivity(MainHelpActivity::class.java).setup().get()
        AepsStandIn.until("help categories") {
            (screen.findViewById<RecyclerView>(R.id.recyclerviewHelpCategory)?.adapter?.itemCount ?: 0) > 0
        }
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.recyclerviewHelpCategory).adapter!!.itemCount)
    }

    @Test
    fun emptyComplaintTextShowsTheAppsOwnError() {
        val intent = Intent(AepsStandIn.context, ComplaintActivity::class.java)
            .putExtra("order_id", "EP00000001").putExtra("op", "BBPS").putExtra("st", "BBPS_ELECTRICITY")
        val screen = Robolectric.buildActivity(ComplaintActivity::class.java, intent).setup().get()
        screen.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        assertEquals(screen.getString(R.string.pls_enter_atlease_10_cahrs),
            screen.findViewById<TextInputLayout>(R.id.tvInputQuery).error.toString())
    }
}
