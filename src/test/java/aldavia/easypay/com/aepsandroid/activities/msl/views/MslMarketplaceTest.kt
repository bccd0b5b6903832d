package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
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

/**
 * J34 from the home page: the lending tile opens the marketplace with the stand-in's lender offers;
 * a housing offer shows the home-loan tile, and the business loans list the business lenders. The
 * MSL credit line asks the monthly income (refusing an empty one with its own message) and the
 * amount, then opens the basic details with the agent's PAN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MslMarketplaceTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start(LoanHome.arthmateStatus().apply { dATA.objectData.msl.isMSLApproved = true })
        agent.panNo = "ABCDE1234F"
        val state = BackendStandIn.state()
        LoanEndpoints.addLender(state, "ARTHMATE", "Arthmate", "BUSINESS_LOAN", 150000.0)
        LoanEndpoints.addLender(state, "flexiloan", "FlexiLoans", "BUSINESS_LOAN", 300000.0)
        LoanEndpoints.addLender(state, "AdityaBirlaHousing", "Aditya Birla Housing", "HOUSING_LOAN", 2500000.0)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun businessLendersAreListedAndHousingOfferShown() {
        val screen = LoanHome.marketplace(agent)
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

    @Test
    fun creditLineAsksIncomeThenAmountForTheApplication() {
        val market = LoanHome.marketplace(agent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        market.findViewById<View>(R.id.clCreditLine).performClick()
        val details = Robolectric.buildActivity(MSLGetUserDetailsActivity::class.java,
            AepsStandIn.nextScreen(market, MSLGetUserDetailsActivity::class.java)).setup().get()
        fun step() = details.supportFragmentManager.findFragmentById(R.id.clGetUserDetails)
        AepsStandIn.until("income step") { step() is aldavia.easypay.com.aepsandroid.activities.msl.fragments.MslSelectMonthlyIncomeFragment }
        val income = step()!!.requireView().findViewById<EditText>(R.id.etMonthlyIncome)
        income.setText("")
        step()!!.requireView().findViewById<View>(R.id.btnNextIncome).performClick()
        assertEquals(details.getString(R.string.enter_month_income), income.error.toString())

        income.setText("25000")
        step()!!.requireView().findViewById<View>(R.id.btnNextIncome).performClick()
        AepsStandIn.until("amount step") { step() is aldavia.easypay.com.aepsandroid.activities.msl.fragments.MslSelectLoanAmountFragment }
        step()!!.requireView().findViewById<EditText>(R.id.etLoanAmount).setText("50000")
        step()!!.requireView().findViewById<View>(R.id.btnNextLoanAmount).performClick()
        val toBasics = AepsStandIn.nextScreen(details, MslBasicDetailsActivity::class.java)
        assertEquals("25000", toBasics.getStringExtra("monthlyIncome"))
        assertEquals("50000", toBasics.getStringExtra("loanAmount"))
        val basics = Robolectric.buildActivity(MslBasicDetailsActivity::class.java, toBasics).setup().get()
        assertEquals("ABCDE1234F", basics.findViewById<TextView>(R.id.tvPanNumber).text.toString())
    }
}
