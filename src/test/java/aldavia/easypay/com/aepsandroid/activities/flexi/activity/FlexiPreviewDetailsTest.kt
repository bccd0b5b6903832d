package aldavia.easypay.com.aepsandroid.activities.flexi.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J39: the Flexi preview opened without an application id shows the app's no-data message and no details. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FlexiPreviewDetailsTest {
    @Test
    fun withoutApplicationNoDetailsAreShown() {
        LoanStandIn.initAnalytics()
        val screen = Robolectric.buildActivity(FlexiPreviewDetailsActivity::class.java).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.scroll_view).visibility)
        assertEquals(screen.getString(R.string.no_data_found), ShadowToast.getTextOfLatestToast())
    }
}
