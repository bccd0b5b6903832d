package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.LoanEndpoints
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J34: the marketplace lists the stand-in's lender offers; a housing offer shows the home-loan tile. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MslMarketplaceTest {
    @Before
    fun setUp() {
        LoanStandIn.start()
        val state = BackendStandIn.state()
        LoanEndpoints.addLender(state, "ARTHMATE", "Arthmate", "BUSINESS_LOAN", 150000.0)
        LoanEndpoints.addLender(state, "flexiloan", "FlexiLoans", "BUSINESS_LOAN", 300000.0)
        LoanEndpoints.addLender(state, "AdityaBirlaHousing", "Aditya Birla Housing", "HOUSING_LOAN", 2500000.0)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun businessLendersAreListedAndHousingOfferShown() {
        val screen = Robolectric.buildActivity(MSLActivity::class.java).setup().get()
        AepsStandIn.until("housing offer") {
            SharedPreferenceApp.getStringPreference(screen, AppConstants.UI.HOUSING_LOAN_AMOUNT) == "2500000"
        }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clPersonalLoan).visibility)

        // The tile ignores taps within a second of the last one (SafeClickListener).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.clBusinessLoan).performClick()
        val lenders = screen.findViewById<RecyclerView>(R.id.rvLenders)
        AepsStandIn.until("business lenders") { lenders.adapter != null }
        assertEquals(2, lenders.adapter!!.itemCount)
    }
}
