package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanHome2
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment.constentfragment
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J42, the enquiry form: from the home page's "ONDC Finance" card, income and employer are asked,
 * the form's other details are filled in its sheet, consent is given and the enquiry is submitted
 * with the chosen account aggregator; an emptied company name shows the app's own message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OndcEnquiryFormTest {
    private lateinit var agent: backend.BackendState.Agent
    private lateinit var loan: LoanEndpoints.OndcLoan

    @Before
    fun setUp() {
        agent = LoanStandIn.start()
        // The agent's KYC the lending platform pre-fills the personal details from.
        agent.name = "Ravi Sharma"
        agent.panNo = "ABCDE1234F"
        loan = LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent)
        loan.form["dob"] = "15/08/1990"
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    private fun <T : Activity> screen(intent: Intent, type: Class<T>): T = Robolectric.buildActivity(type, intent).setup().get()

    private fun sheet(form: ONDCFinanceForm): Dialog {
        LoanHome2.tap(form.window.decorView.findViewWithTag<View>("Other_detail_Editor"))
        return ShadowDialog.getLatestDialog()
    }

    private fun <T : View> Dialog.field(key: String): T = window!!.decorView.findViewWithTag(key)

    private fun Dialog.choose(key: String, option: String) {
        val group = field<RadioGroup>(key)
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == option }.performClick()
    }

    @Test
    fun enquiryFromTheHomeCardIsSubmittedWithTheAggregator() {
        val intro = screen(LoanHome2.tapBusiness(agent, "LyOndcFinance", ONDCFinanceIntroActivity::class.java), ONDCFinanceIntroActivity::class.java)
        val boxes = intro.findViewById<LinearLayout>(R.id.llCheckboxContainer)
        AepsStandIn.until("prerequisites") { boxes.childCount > 0 }
        (0 until boxes.childCount).forEach { boxes.getChildAt(it).findViewById<CheckBox>(R.id.checkbox).performClick() }
        intro.findViewById<View>(R.id.btnNextEnqForm).performClick()

        val slider = screen(LoanHome2.started(intro, OndcIncomeSlider::class.java), OndcIncomeSlider::class.java)
        slider.findViewById<SeekBar>(R.id.OndcincomeSlider).progress = 4 // Rs 50,000 a month
        LoanHome2.tap(slider.findViewById(R.id.OndcSLiderbtnNext))
        val employer = screen(LoanHome2.started(slider, OndcEmpType::class.java), OndcEmpType::class.java)
        employer.findViewById<EditText>(R.id.etCompanyNameOndc).setText("Sharma Stores")
        employer.findViewById<View>(R.id.btnNextEmpType).performClick()

        val form = screen(LoanHome2.started(employer, ONDCFinanceForm::class.java), ONDCFinanceForm::class.java)
        val details = sheet(form)
        details.choose("employmentType", "Salaried")
        details.choose("gender", "Male")
        details.choose("endUse", "Business")
        details.field<EditText>("email").setText("ravi@example.com")
        details.field<EditText>("addressL1").setText("12 Station Road")
        details.field<EditText>("pincode").setText("400001")
        AepsStandIn.until("state of the pincode") { details.field<EditText>("state").text.isNotEmpty() }
        details.field<EditText>("city").setText("Mumbai")
        details.findViewById<View>(R.id.btnUpdate).performClick()

        form.findViewById<View>(R.id.checkBoxDeclaration).performClick()
        fun consent() = form.supportFragmentManager.fragments.filterIsInstance<constentfragment>().firstOrNull()
        AepsStandIn.until("consent sheet") { consent()?.view != null }
        LoanHome2.tap(consent()!!.requireView().findViewById(R.id.Consentprovide))
        form.findViewById<View>(R.id.btnChkEligi).performClick()

        val aggregatorIntro = screen(LoanHome2.started(form, AggIntro::class.java), AggIntro::class.java)
        aggregatorIntro.findViewById<View>(R.id.SelectLoanOfferBtnAgg).performClick()
        val banks = screen(LoanHome2.started(aggregatorIntro, SelectBankAccountActiviryIntro::class.java), SelectBankAccountActiviryIntro::class.java)
        val list = banks.findViewById<RecyclerView>(R.id.rvbankAccountList)
        AepsStandIn.until("aggregator banks") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layBank).performClick()
        banks.findViewById<View>(R.id.btnNextbank).performClick()
        val aggregator = screen(LoanHome2.started(banks, FinuActivity::class.java), FinuActivity::class.java)
        aggregator.findViewById<RadioButton>(R.id.rbFinvu).performClick()
        LoanHome2.tap(aggregator.findViewById(R.id.SelectLoanOfferBtnAggAcc))

        LoanHome2.started(aggregator, ShowLoanOffer::class.java)
        assertEquals("CONSENT_RECEIVED", loan.lastStage)
        assertEquals("50000", loan.form["income"])
        assertEquals("Sharma Stores", loan.form["companyName"])
        assertEquals("salaried", loan.form["employmentType"])
        assertEquals("400001", loan.form["pincode"])
        assertEquals("Maharashtra", loan.form["state"])
        assertEquals("Finvu", loan.form["AccountAggregator"])
    }

    @Test
    fun emptiedCompanyNameShowsTheAppsOwnMessage() {
        loan.form["income"] = "30000"
        loan.form["employmentType"] = "salaried"
        loan.form["companyName"] = "Sharma Stores"
        val intro = Robolectric.buildActivity(ONDCFinanceIntroActivity::class.java).setup().get()
        intro.findViewById<View>(R.id.btnNextEnqForm).performClick()
        val form = screen(LoanHome2.started(intro, ONDCFinanceForm::class.java), ONDCFinanceForm::class.java)
        val details = sheet(form)
        details.field<EditText>("companyName").setText("")
        val shown = ArrayList<View>()
        details.window!!.decorView.findViewsWithText(shown, form.getString(R.string.field_is_required), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.count { it.isShown && it is TextView })
    }
}
