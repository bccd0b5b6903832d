/*
 * Checks the start of an ONDC application: which screen the intro's next button opens depends on
 * what the agent's loan form already holds in the backend state. nextFromIntro builds
 * ONDCFinanceIntroActivity, clicks its next button and returns the component of the screen it
 * started. The test changes the loan form between two calls, so each call sees the current form.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanCards
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.helper.ResponseDataHolderForm
import android.content.ComponentName
import android.content.Intent
import android.view.View
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home page's "ONDC Finance" card opens the intro for a first-time applicant, who is asked
 * for the monthly income first; one who gave the income but no employment type is asked for that
 * next, and an empty company name there shows the app's own message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OndcApplicationStartTest {
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    private fun nextFromIntro(opened: Intent? = null): ComponentName {
        val intro = Robolectric.buildActivity(ONDCFinanceIntroActivity::class.java, opened).setup().get()
        intro.findViewById<View>(R.id.btnNextEnqForm).performClick()
        // The first started intent that is not a permission request is taken; component!! throws
        // if it names no class.
        return AepsStandIn.started(intro) { !AepsStandIn.permissionRequest(it) }.component!!
    }

    @Test
    fun incomeIsAskedFirstThenEmploymentType() {
        val card = LoanCards.tapBusiness(agent, "LyOndcFinance", ONDCFinanceIntroActivity::class.java)
        assertEquals(OndcIncomeSlider::class.java.name, nextFromIntro(card).className)
        // The enquiry form's data, held in ResponseDataHolderForm, must carry the agent's mobile
        // as contactNumber; !! throws if no form data was loaded.
        assertEquals(agent.mobile, ResponseDataHolderForm.formDataResponse!!.data.inputParams
            .first { it.paramKey == "contactNumber" }.paramValue)

        // With an income now in the loan form, the same intro goes on to OndcEmpType.
        LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent).form["income"] = "30000"
        assertEquals(OndcEmpType::class.java.name, nextFromIntro().className)
    }

    @Test
    fun emptyCompanyNameIsRefused() {
        val screen = Robolectric.buildActivity(OndcEmpType::class.java).setup().get()
        val name = screen.findViewById<android.widget.EditText>(R.id.etCompanyNameOndc)
        name.setText("Ac")
        // The name is typed and then cleared, so the field goes from filled to empty, as when a
        // user erases it.
        name.setText("")
        assertEquals(screen.getString(R.string.company_name_is_required),
            screen.findViewById<android.widget.TextView>(R.id.tverrormsg).text.toString())
        assertEquals(false, screen.findViewById<View>(R.id.btnNextEmpType).isEnabled)
    }
}
