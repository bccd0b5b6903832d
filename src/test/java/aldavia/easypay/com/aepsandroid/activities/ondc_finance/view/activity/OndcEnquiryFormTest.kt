/*
 * Walks the ONDC enquiry from the home card to an accepted offer, plus two smaller form cases,
 * under Robolectric on a fixed screen with native graphics. setUp starts an agent through
 * LoanStandIn, gives it a name and PAN, and keeps the agent's loan record. The tests pre-fill that
 * record's form and read back its form, lastStage and selectedAmount. Each screen is built by
 * screen() from the intent the screen before it started, and sheet, field and choose reach the
 * form's other-details bottom sheet by view tags.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.LoanCards
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment.constentfragment
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The enquiry form: from the home page's "ONDC Finance" card, income and employer are asked,
 * the date of birth the agent has no record of is picked, the form's other details are filled in
 * its sheet, consent is given and the enquiry is submitted with the chosen account aggregator; its
 * page returns to the offers (sized by the income), the second is chosen and its amount confirmed. An
 * emptied company name shows the app's own message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OndcEnquiryFormTest {
    private lateinit var agent: backend.BackendState.Agent
    /**
     * Set in setUp for each test; it is the backend's record for agent, pre-filled by two tests
     * and read back by the main one.
     */
    private lateinit var loan: LoanEndpoints.OndcLoan

    @Before
    fun setUp() {
        agent = LoanStandIn.start()
        // The agent's KYC the lending platform pre-fills the personal details from.
        agent.name = "Ravi Sharma"
        agent.panNo = "ABCDE1234F"
        loan = LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    /**
     * Builds the activity through its full lifecycle from the intent the screen before it started,
     * so that intent's extras reach it.
     */
    private fun <T : Activity> screen(intent: Intent, type: Class<T>): T = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Taps the view tagged Other_detail_Editor and returns the BottomSheetDialog that opens; field
     * and choose then look inside its window by tag.
     */
    private fun sheet(form: ONDCFinanceForm): Dialog {
        LoanCards.tap(form.window.decorView.findViewWithTag<View>("Other_detail_Editor"))
        return AepsStandIn.dialog { it is BottomSheetDialog }
    }

    private fun <T : View> Dialog.field(key: String): T = window!!.decorView.findViewWithTag(key)

    private fun Dialog.choose(key: String, option: String) {
        // Each child is cast to RadioButton, and first throws if no button's text equals option.
        val group = field<RadioGroup>(key)
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == option }.performClick()
    }

    @Test
    fun enquiryFromTheHomeCardIsSubmittedWithTheAggregator() {
        val intro = screen(LoanCards.tapBusiness(agent, "LyOndcFinance", ONDCFinanceIntroActivity::class.java), ONDCFinanceIntroActivity::class.java)
        val boxes = intro.findViewById<LinearLayout>(R.id.llCheckboxContainer)
        // The prerequisite boxes are ticked only once at least one exists, and every box is ticked
        // before Next is tapped.
        AepsStandIn.until("prerequisites") { boxes.childCount > 0 }
        (0 until boxes.childCount).forEach { Finger.tap(boxes.getChildAt(it).findViewById<CheckBox>(R.id.checkbox)) }
        Page.screenshot(intro.window.decorView, "ondc-intro")
        Finger.tap(intro.findViewById(R.id.btnNextEnqForm))

        val slider = screen(LoanCards.started(intro, OndcIncomeSlider::class.java), OndcIncomeSlider::class.java)
        // Progress 1 is the slider's second step; the form later holds income 35000 for it.
        slider.findViewById<SeekBar>(R.id.OndcincomeSlider).progress = 1 // Rs 35,000 a month
        LoanCards.tap(slider.findViewById(R.id.OndcSLiderbtnNext))
        val employer = screen(LoanCards.started(slider, OndcEmpType::class.java), OndcEmpType::class.java)
        employer.findViewById<EditText>(R.id.etCompanyNameOndc).setText("Sharma Stores")
        Page.screenshot(employer.window.decorView, "ondc-employment")
        val words = Page.lines(employer.window.decorView) // the type over its choice, then the company's name
        // Page.lines lists the page's texts in order; dropping everything before the heading and
        // taking three checks the heading, then the chosen type, then the company name.
        assertEquals(listOf("Employment Type *", "Salaried", "Sharma Stores"), words.drop(words.indexOf("Employment Type *")).take(3))
        Finger.tap(employer.findViewById(R.id.btnNextEmpType))

        val form = screen(LoanCards.started(employer, ONDCFinanceForm::class.java), ONDCFinanceForm::class.java)
        val dob = ArrayList<View>()
        // The date-of-birth field is found by its please_enter_dob text; single() fails unless
        // exactly one view contains that text.
        form.window.decorView.findViewsWithText(dob, form.getString(R.string.please_enter_dob), View.FIND_VIEWS_WITH_TEXT)
        dob.single().performClick()
        (AepsStandIn.dialog { it is DatePickerDialog } as DatePickerDialog).apply { updateDate(1990, 7, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val details = sheet(form)
        details.choose("employmentType", "Salaried")
        details.choose("gender", "Male")
        details.choose("endUse", "Business")
        details.field<EditText>("email").setText("ravi@example.com")
        details.field<EditText>("addressL1").setText("12 Station Road")
        details.field<EditText>("pincode").setText("400001")
        // The app fills the state field from the pincode, so city is typed only once state is
        // non-empty.
        AepsStandIn.until("state of the pincode") { details.field<EditText>("state").text.isNotEmpty() }
        details.field<EditText>("city").setText("Mumbai")
        details.findViewById<View>(R.id.btnUpdate).performClick()

        // Ticking the declaration opens the consent sheet, a constentfragment, whose
        // Consentprovide button gives consent.
        form.findViewById<View>(R.id.checkBoxDeclaration).performClick()
        fun consent() = form.supportFragmentManager.fragments.filterIsInstance<constentfragment>().firstOrNull()
        AepsStandIn.until("consent sheet") { consent()?.view != null }
        LoanCards.tap(consent()!!.requireView().findViewById(R.id.Consentprovide))
        val eligibility = form.findViewById<View>(R.id.btnChkEligi)
        assertTrue(eligibility.isEnabled)
        Finger.screenshot(form.window.decorView, "ondc-enquiry-form")
        assertEquals("Check eligibility", (eligibility as android.widget.TextView).text.toString())
        eligibility.performClick()

        val aggregatorIntro = screen(LoanCards.started(form, AggIntro::class.java), AggIntro::class.java)
        Page.screenshot(aggregatorIntro.window.decorView, "ondc-aggregator")
        Finger.tap(aggregatorIntro.findViewById(R.id.SelectLoanOfferBtnAgg))
        val banks = screen(LoanCards.started(aggregatorIntro, SelectBankAccountActiviryIntro::class.java), SelectBankAccountActiviryIntro::class.java)
        val list = banks.findViewById<RecyclerView>(R.id.rvbankAccountList)
        AepsStandIn.until("aggregator banks") { (list.adapter?.itemCount ?: 0) > 0 }
        // measure with unspecified specs, then a 1080 by 2000 layout, lays the rows out by hand,
        // so the holder at position 0 exists before it is clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layBank).performClick()
        banks.findViewById<View>(R.id.btnNextbank).performClick()
        val aggregator = screen(LoanCards.started(banks, FinuActivity::class.java), FinuActivity::class.java)
        aggregator.findViewById<RadioButton>(R.id.rbFinvu).performClick()
        LoanCards.tap(aggregator.findViewById(R.id.SelectLoanOfferBtnAggAcc))

        // The enquiry counts as submitted once the loan stands at CONSENT_RECEIVED; only then are
        // the stored form fields compared.
        AepsStandIn.until("the enquiry submitted") { loan.lastStage == "CONSENT_RECEIVED" }
        assertEquals("35000", loan.form["income"])
        assertEquals("15/08/1990", loan.form["dob"])
        assertEquals("Sharma Stores", loan.form["companyName"])
        // The type chosen as Salaried is stored in lower case, as salaried.
        assertEquals("salaried", loan.form["employmentType"])
        assertEquals("400001", loan.form["pincode"])
        assertEquals("Maharashtra", loan.form["state"])
        assertEquals("Finvu", loan.form["AccountAggregator"])

        // The offer screen's status poll opens the aggregator's page; the page returns to the consent callback.
        val waiting = screen(LoanCards.started(aggregator, ShowLoanOffer::class.java), ShowLoanOffer::class.java)
        // Moves the main looper's clock eleven seconds on, so the offer screen's status poll runs
        // and starts the aggregator's page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val page = screen(LoanCards.started(waiting, WebviewActivity::class.java), WebviewActivity::class.java)
        val web = page.findViewById<WebView>(R.id.webview)
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand with the last
        // URL it was asked to load, and that call returns the page to the offers.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        val offers = screen(LoanCards.started(page, ShowLoanOffer::class.java), ShowLoanOffer::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val rows = offers.findViewById<RecyclerView>(R.id.rv_showOffer)
        AepsStandIn.until("offers") { rows.adapter?.itemCount == 2 }
        Page.screenshot(offers.window.decorView, "ondc-offers")
        Finger.tap(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ondctermstv)) // no terms link in its tags: nothing opens
        Finger.tap(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ondcbtnApplyNow)) // the second lender's offer
        val chosen = LoanCards.started(offers, LoanDetailsOndc::class.java)
        assertEquals("500000", chosen.getStringExtra("OndcLoanAmount"))
        val offer = screen(chosen, LoanDetailsOndc::class.java)
        Page.screenshot(offer.window.decorView, "ondc-offer-details")
        // The amount shows with the rupees string in front and the thousands grouped, as 500,000.
        assertEquals(offer.getString(R.string.rupees) + "500,000", Page.value(offer.window.decorView, "Loan amount"))
        Finger.tap(offer.findViewById(R.id.SelectLoanOfferBtn))
        val amount = screen(LoanCards.started(offer, ModifyLoanOffer::class.java), ModifyLoanOffer::class.java)
        Finger.screenshot(amount.window.decorView, "ondc-amount")
        // the slider near its top shows its amount, then back at the top the full offer
        val bar = amount.findViewById<SeekBar>(R.id.ondcseekbar)
        // max * 9 / 10 uses integer division, and the label then reads 451,000 rather than 0.9 x
        // 500,000 = 450,000, so the label is not a straight share of the offer.
        bar.progress = bar.max * 9 / 10
        assertEquals(amount.getString(R.string.rupees) + "451,000", amount.findViewById<TextView>(R.id.tvOfferedLoanAmount).text.toString())
        // Back at max, the confirmed amount is the full offer, which selectedAmount records as
        // 500000.
        bar.progress = bar.max
        amount.findViewById<View>(R.id.btnLoanConfirm).performClick()
        val accepted = screen(LoanCards.started(amount, LoanDetailsOndc::class.java), LoanDetailsOndc::class.java)
        Finger.tap(accepted.findViewById(R.id.SelectLoanOfferBtn))
        // Accepting starts the lender's KYC page: urlforKYC must contain /ondc/kyc/, and !! throws
        // if the extra is missing.
        assertTrue(LoanCards.started(accepted, WebviewActivity::class.java).getStringExtra("urlforKYC")!!.contains("/ondc/kyc/"))
        assertEquals("OFFER_ACCEPTED", loan.lastStage)
        assertEquals(500000L, loan.selectedAmount)
    }

    @Test
    fun emptiedCompanyNameShowsTheAppsOwnMessage() {
        // With income, employment type and company already in the form, the intro's next button
        // goes straight to ONDCFinanceForm.
        loan.form["income"] = "30000"
        loan.form["employmentType"] = "salaried"
        loan.form["companyName"] = "Sharma Stores"
        val intro = Robolectric.buildActivity(ONDCFinanceIntroActivity::class.java).setup().get()
        intro.findViewById<View>(R.id.btnNextEnqForm).performClick()
        val form = screen(LoanCards.started(intro, ONDCFinanceForm::class.java), ONDCFinanceForm::class.java)
        val details = sheet(form)
        // Emptying companyName in the sheet must show field_is_required in exactly one visible
        // TextView.
        details.field<EditText>("companyName").setText("")
        val shown = ArrayList<View>()
        details.window!!.decorView.findViewsWithText(shown, form.getString(R.string.field_is_required), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.count { it.isShown && it is TextView })
    }

    @Test
    fun consentListsItsTermsAgainWhenTheScreenTurns() {
        loan.form["income"] = "30000"
        loan.form["employmentType"] = "salaried"
        loan.form["companyName"] = "Sharma Stores"
        val intro = Robolectric.buildActivity(ONDCFinanceIntroActivity::class.java).setup().get()
        intro.findViewById<View>(R.id.btnNextEnqForm).performClick()
        var form = Robolectric.buildActivity(ONDCFinanceForm::class.java, LoanCards.started(intro, ONDCFinanceForm::class.java)).setup()
        form.get().findViewById<View>(R.id.checkBoxDeclaration).performClick()
        fun consent() = form.get().supportFragmentManager.fragments.filterIsInstance<constentfragment>().firstOrNull()
        // terms() is 0 while the consent sheet, its view or its list adapter is missing, so the
        // wait ends only once terms are listed.
        fun terms() = consent()?.view?.findViewById<RecyclerView>(R.id.rvConstent)?.adapter?.itemCount ?: 0
        AepsStandIn.until("consent sheet") { terms() > 0 }
        val shown = terms()
        // the consent sheet, open while the phone turns, lists the same terms on the form built anew
        form = form.recreate()
        // form now holds the recreated activity; idling the looper lets the restored consent sheet
        // build its list before the terms are counted again.
        shadowOf(Looper.getMainLooper()).idle()
        Page.screenshot(consent()!!.requireDialog().window!!.decorView, "ondc-consent-turned")
        assertEquals(shown, terms())
    }
}
