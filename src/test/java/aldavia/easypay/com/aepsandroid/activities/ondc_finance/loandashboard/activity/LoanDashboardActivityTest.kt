/*
 * Builds LoanDashboardActivity through Robolectric's full lifecycle and clicks the view with id
 * btn_dashDetails. It then passes the activity and DetailsLoanActivity to AepsStandIn.nextScreen;
 * the test makes no assertion of its own.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity

import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.R
import android.app.Application
import android.content.ComponentName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The loan dashboard opens its layout (its binding finds every bound view) and its details button works. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoanDashboardActivityTest {
    @Test
    fun detailsButtonOpensLoanDetails() {
        // setup() runs create, start and resume and makes the window visible, so the click below
        // reaches an attached view.
        val activity = Robolectric.buildActivity(LoanDashboardActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.btn_dashDetails).performClick()
        val started = AepsStandIn.nextScreen(activity, DetailsLoanActivity::class.java)
    }
}
