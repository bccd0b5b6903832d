package aldavia.easypay.com.aepsandroid.activities.credit_vidya

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.PageText
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanCards
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import android.widget.EditText
import android.widget.RadioButton
import backend.BackendStandIn
import backend.BillsEndpoints
import backend.LoanEndpoints
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the home page: for an agent approved for Credit Vidya, the marketplace's "Apply now"
 * registers the loan, the personal-details form sends the application and the lender's bureau
 * consent page opens. An income below the lender's floor is refused with the app's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditVidyaJourneyTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start(AgentStatusCheckResponse().apply {
            dATA.objectData.isCVApproved = true
            dATA.objectData.panCardNo = "ABCDE1234F"
        })
        agent.name = "Ravi Kumar"
        agent.panNo = "ABCDE1234F"
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /** From the home page to the filled personal-details form, asking [income] a month. */
    private fun form(income: String): CreditVidyaLoanActivity {
        val market = LoanHome.marketplace(agent)
        LoanCards.tap(market.findViewById(R.id.btnApplyNow))
        val opened = LoanCards.started(market, CreditVidyaLoanActivity::class.java)
        val screen = Robolectric.buildActivity(CreditVidyaLoanActivity::class.java, opened).setup().get()
        AepsStandIn.until("details form") { screen.findViewById<EditText?>(R.id.etLname) != null }
        mapOf(R.id.etPanname to "RAVI KUMAR", R.id.etDob to "15/08/1990", R.id.etEmail to "ravi@example.com",
            R.id.etAddress to "12 MG Road", R.id.etCity to "Pune", R.id.etDistrict to "Pune", R.id.etState to "Maharashtra",
            R.id.etPincode to "411038", R.id.etLoan_amount to "50000", R.id.etMonthlyIncome to income)
            .forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        screen.findViewById<RadioButton>(R.id.rbMale).isChecked = true
        return screen
    }

    /** Types [text] into the field [id] of [screen] as a keyboard does: only into a field the screen shows. */
    private fun type(screen: CreditVidyaLoanActivity, id: Int, text: String) {
        val field = screen.findViewById<EditText>(id)
        assertTrue("${screen.resources.getResourceEntryName(id)} shown", field.isShown)
        field.setText(text)
    }

    /**
     * By touch: the form comes filled with the agent's address on file; the lender does not serve its
     * PIN code, so the app opens the address and PIN code, and with a served one the application goes on.
     */
    @Test
    fun applicationGoesToTheBureauConsent() {
        BillsEndpoints.data(BackendStandIn.state()).addresses[agent.agentId] = "5 Ganga Market, Itanagar 791111"
        val market = LoanHome.marketplace(agent)
        Finger.tap(market.findViewById(R.id.btnApplyNow))
        val opened = LoanCards.started(market, CreditVidyaLoanActivity::class.java)
        val screen = Robolectric.buildActivity(CreditVidyaLoanActivity::class.java, opened).setup().get()
        AepsStandIn.until("details form") { screen.findViewById<EditText?>(R.id.etLname) != null }
        assertEquals("Kumar", screen.findViewById<EditText>(R.id.etLname).text.toString())
        assertEquals("5 Ganga Market, Itanagar", screen.findViewById<EditText>(R.id.etAddress).text.toString())
        assertEquals("791111", screen.findViewById<EditText>(R.id.etPincode).text.toString())
        mapOf(R.id.etPanname to "RAVI KUMAR", R.id.etDob to "15/08/1990", R.id.etEmail to "ravi@example.com",
            R.id.etCity to "Itanagar", R.id.etDistrict to "Papum Pare", R.id.etState to "Arunachal Pradesh",
            R.id.etLoan_amount to "50000", R.id.etMonthlyIncome to "30000").forEach { (id, text) -> type(screen, id, text) }
        Finger.tap(screen.findViewById(R.id.rbMale))
        assertTrue(PageText.lines(screen.window.decorView).none { it == "Address" }) // its fields are filled, so hidden: no heading over nothing
        Finger.screenshot(screen.window.decorView, "credit_vidya_details")
        Finger.tap(screen.findViewById(R.id.submitPersonalInfo))
        AepsStandIn.until("PIN code opened") { screen.findViewById<TextInputLayout>(R.id.tilPincode).isShown }
        mapOf(R.id.etAddress to "12 MG Road", R.id.etCity to "Pune", R.id.etDistrict to "Pune", R.id.etState to "Maharashtra",
            R.id.etPincode to "411038").forEach { (id, text) -> type(screen, id, text) }
        Finger.tap(screen.findViewById(R.id.submitPersonalInfo))

        val consent = LoanCards.started(screen, WebviewActivity::class.java)
        val loan = LoanEndpoints.of(BackendStandIn.state()).cvLoans[agent.agentId]!!
        assertTrue(loan.applicationSent)
        assertEquals(30000L, loan.monthlyIncome)
        assertTrue(consent.getStringExtra("loadWebUrl")!!.endsWith("/bureau-consent/" + loan.loanId))
        val page = Robolectric.buildActivity(WebviewActivity::class.java, consent).setup().get()
        assertTrue(PageText.lines(page.window.decorView).none { it == "Toolbar title" }) // no title of its own: none shown
        Finger.screenshot(page.window.decorView, "credit_vidya_consent")
    }

    @Test
    fun lowIncomeIsRefused() {
        val screen = form("15000")
        screen.findViewById<android.view.View>(R.id.submitPersonalInfo).performClick()
        assertEquals(screen.getString(R.string.income_greater_20000), screen.findViewById<TextInputLayout>(R.id.tilMonthlyIncome).error)
        assertFalse(LoanEndpoints.of(BackendStandIn.state()).cvLoans[agent.agentId]!!.applicationSent)
    }
}
