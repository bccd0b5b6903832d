/*
 * Walks the whole v2 journey in one test method, screen by screen, from the marketplace tile back
 * to it. Fragments of ArthmateJourneyActivity are awaited with the local at(), which polls the
 * container and then lets two seconds of main-looper time pass. Separate activities (the preview
 * and the selfie) are built from the intent the journey started, and their results are handed back
 * with receiveResult, because a screen Robolectric builds returns nothing to its caller by itself.
 * Helpers from ArthmateSteps do the taps, document picks, photos and edit screens, while the
 * shadows in Config replace the PDF renderer and the camera. Assertions check both the screens and
 * the application record that LoanEndpoints holds, which the screens' requests update.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.PhoneCamera
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.arthmate.activity.LoanSummaryActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateSteps.edit
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateSteps.photo
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateSteps.pickDocument
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateSteps.started
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateSteps.tap
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.AadhaarFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.AddBankDetailsFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.AnnualIncomeSliderFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateEnachAgreementFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateEnachMandateFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateEnachWebViewFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateLoanDisbursedDetailsFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.FewLoanStepsAwayFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.GeneratingOfferStatusFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.GetBankDetailsFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.LoanCreationFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ModifyLoanOfferFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.UploadAadharFrontAndBackFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.UploadBusinessAndResidenceProofFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.UploadPanFragment
import android.Manifest
import android.app.Application
import android.app.DatePickerDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The Arthmate v2 journey from the home page to the loan's summary, with what an agent with nothing on file types: the
 * income, a bank statement (PDF) of a bank the lender reads, the personal, residence and business
 * details the preview asks for, the lender's offer (sized by the income) at an amount and tenure of
 * the agent's choosing, the business and residence proofs, the Aadhaar OTP, the selfie, PAN and
 * Aadhaar photos, the disbursal account, the loan, the e-mandate on the bank's page and the
 * agreement signed with its OTP. The lending tile then opens the disbursed loan's summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp", shadows = [ArthmateSteps.DevicePdfRenderer::class, PhoneCamera::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArthmateJourneyTest {
    /**
     * Shared between setUp and the test: the marketplace and the application lookup are both keyed
     * on this agent.
     */
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = LoanStandIn.start(LoanHome.arthmateStatus())
        // The preview splits this name, and its wait for lastName "Kumar" depends on it.
        agent.name = "Ravi Kumar"
        LoanEndpoints.addLender(BackendStandIn.state(), "arthmate", "Arthmate", "BUSINESS_LOAN", 150000.0)
        // Granted up front so that the camera, storage and location checks of the KYC and upload
        // screens pass without a permission prompt.
        shadowOf(AepsStandIn.context as Application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ArthmateSteps.installFiles()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun fromHomeThroughOfferKycMandateAndAgreementToTheLoansSummary() {
        // With no application yet, Apply on the Arthmate tile leads to the document list; the same
        // tile opens the summary once the loan is disbursed, at the end of the test.
        val market = LoanHome.marketplace(agent)
        LoanHome.apply(market, "Arthmate")
        val documents = Robolectric.buildActivity(ArthmatePreSelectionDocumentRequiredActivity::class.java,
            AepsStandIn.nextScreen(market, ArthmatePreSelectionDocumentRequiredActivity::class.java)).setup().get()
        tap(documents.findViewById(R.id.btnNext))
        val journey = Robolectric.buildActivity(ArthmateJourneyActivity::class.java,
            AepsStandIn.nextScreen(documents, ArthmateJourneyActivity::class.java)).setup().get()
        // The record is looked up after the journey is built, and the !! fails the test if no
        // Arthmate application exists by then. Later assertions read this same object's fields as
        // the screens change them.
        val app = LoanEndpoints.of(BackendStandIn.state()).application(agent, "ARTHMATE")!!
        // The container is read again on each call, because every step replaces the fragment in
        // it.
        fun step(): Fragment? = journey.supportFragmentManager.findFragmentById(R.id.fragmentRootView)
        // Waits until the container holds a fragment of the given type whose view exists, then
        // lets two seconds of delayed main-thread work from its start-up run before returning that
        // view.
        fun <T : Fragment> at(type: Class<T>): View {
            until(type.simpleName) { type.isInstance(step()) && step()!!.view != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return step()!!.requireView()
        }

        // Income, then the statement of a bank the lender reads.
        var screen = at(AnnualIncomeSliderFragment::class.java)
        // The income entered here sizes the offer: 480000 / 4 = 120000, the upper end the offer
        // screen is later expected to show.
        screen.findViewById<EditText>(R.id.etMonthlyIncome).setText("480000")
        tap(screen.findViewById(R.id.btnNext))
        screen = at(AddBankDetailsFragment::class.java)
        val banks = screen.findViewById<ViewGroup>(R.id.llTextViewDropDownContainer)
        // The bank list fills after a click on the spinner. It is clicked only while it is empty,
        // so no later poll clicks a list that is already open.
        until("serviceable banks") {
            if (banks.childCount == 0) screen.findViewById<View>(R.id.flSpinnerContainer).performClick()
            banks.childCount > 0
        }
        (0 until banks.childCount).map { banks.getChildAt(it).findViewById<TextView>(R.id.tvSpinnerItem) }
            .first { it.text == "HDFC Bank" }.performClick()
        pickDocument(journey, screen.findViewById(R.id.clChooseFile), "statement.pdf")
        tap(screen.findViewById(R.id.btnNext))
        // started() returns the intent the journey launched for the preview after Next; the bank
        // statement's key on the record shows that the upload reached the backend.
        val toPreview = started(journey, ArthmatePreviewDetailsActivity::class.java)
        assertTrue(app.documents.containsKey("BankStatement"))

        // The preview asks for what the lender does not hold yet; each section is typed in on its edit screen.
        val preview = Robolectric.buildActivity(ArthmatePreviewDetailsActivity::class.java, toPreview).setup().get()
        // The journey started it for its result (a screen Robolectric builds has no caller of its own).
        shadowOf(preview).setCallingActivity(journey.componentName)
        // The preview fills from the agent's profile asynchronously, so it is awaited through the
        // surname derived from the name set in setUp.
        until("summary") { preview.inputDetails.lastName == "Kumar" }
        // Before the residence section is edited, the stay-duration field shows the "missing" text
        // instead of a value.
        assertEquals(preview.getString(R.string.missing_stay_duration), preview.findViewById<TextView>(R.id.tvStayingSince).text.toString())
        edit(preview, R.id.edit_personal_details) { form ->
            // Only the tapped section's fields show.
            assertTrue(form.findViewById<View>(R.id.edtEmailId).isShown && !form.findViewById<View>(R.id.edtStayDuration).isShown)
            form.findViewById<EditText>(R.id.edtFatherSpouseName).setText("Mohan Kumar")
            form.findViewById<EditText>(R.id.edtEmailId).setText("ravi@example.com")
            form.findViewById<View>(R.id.edtDob).performClick()
            val picker = AepsStandIn.dialog { it is DatePickerDialog } as DatePickerDialog
            // DatePicker months are zero-based, so the month argument is one less than the
            // calendar month.
            picker.updateDate(1990, 2, 5)
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            // Runs the positive button's work, so the chosen date is written into the field before
            // the edit block ends.
            shadowOf(Looper.getMainLooper()).idle()
        }
        edit(preview, R.id.edit_residence_details) { form ->
            form.findViewById<EditText>(R.id.edtStayDuration).setText("5")
            form.findViewById<EditText>(R.id.edtResidentHouseNumber).setText("12 MG Road")
            form.findViewById<EditText>(R.id.edtResidentLandmark).setText("Near Camp Post Office")
            form.findViewById<EditText>(R.id.edtResidentPinCode).setText("411001")
            // Entering the PIN code triggers a city lookup that fills the spinner with a single
            // city; the block waits for it, so the form holds a city when it is left.
            until("residence city") { form.findViewById<Spinner>(R.id.spinnerResidentCity).adapter?.count == 1 }
        }
        // The preview's own copy of the address updates only after the edit screen returns, so it
        // is polled separately.
        until("residence") { preview.inputDetails.residentAdresss?.pincode == "411001" }
        edit(preview, R.id.edit_business_details) { form ->
            choose(form.findViewById(R.id.edtBusinessType), "Kirana Store")
            choose(form.findViewById(R.id.edtShopOwnerType), "Rented")
            form.findViewById<EditText>(R.id.edtBusinessExperience).setText("6")
            form.findViewById<EditText>(R.id.edtHouseNumber).setText("Shop 4, Market Yard")
            form.findViewById<EditText>(R.id.edtPinCode).setText("411001")
            until("business city") { form.findViewById<Spinner>(R.id.spinnerCity).adapter?.count == 1 }
        }
        until("business") { preview.inputDetails.businessAddress?.pincode == "411001" }
        // The ownership picked with choose() reaches the preview's summary text.
        assertEquals("Rented", preview.findViewById<TextView>(R.id.tvShopOwnershipType).text.toString())
        // Unticked, the box gives no consent: Confirm asks for it and nothing goes to the lender; the agent ticks it.
        Finger.tap(preview.findViewById(R.id.btnConfirm))
        assertEquals(preview.getString(R.string.error_consent), ShadowToast.getTextOfLatestToast())
        // Neither a CreateLead consent nor a SUBMITTED status on the record proves that the
        // unticked Confirm sent nothing.
        assertTrue(app.consents["ConsentType.CreateLead"] == null && app.status != "SUBMITTED")
        Finger.tap(preview.findViewById(R.id.consent))
        // The consent box turns disabled once the consent is recorded, and that is the signal that
        // the second Confirm may proceed.
        until("lead consent") { !preview.findViewById<View>(R.id.consent).isEnabled }
        Finger.screenshot(preview.window.decorView, "arthmate-v2-preview")
        aldavia.easypay.com.aepsandroid.activities.Finger.tap(preview.findViewById(R.id.btnConfirm)) // below the sections, in reach
        // The preview finishes only after the lead is accepted; the assertion that follows checks
        // that the backend moved to SUBMITTED.
        until("submitted") { preview.isFinishing }
        assertEquals("SUBMITTED", app.status)
        // The journey continues to offer generation only after it receives the preview's result.
        shadowOf(journey).receiveResult(toPreview, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)

        // The lender's offer: a quarter of the income; the agent asks for less, over nine months.
        at(GeneratingOfferStatusFragment::class.java)
        // Offer generation advances on timers, so each poll moves the clock on ten seconds until
        // the modify-offer step replaces it.
        until("offer") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            step() is ModifyLoanOfferFragment
        }
        screen = at(ModifyLoanOfferFragment::class.java)
        val tenures = screen.findViewById<RecyclerView>(R.id.rvBankList)
        until("tenures") { tenures.adapter?.itemCount == 3 }
        // The top of the range is the quarter-of-income offer, 120000, formatted with grouping
        // after the rupee sign.
        assertEquals(journey.getString(R.string.rupees) + "120,000", screen.findViewById<TextView>(R.id.tvEndingRange).text.toString())
        fun rows(): List<View> {
            // Laid out in a 1080 by 3000 box, so that all three tenure rows have view holders;
            // without layout they would be null.
            tenures.measure(0, 0); tenures.layout(0, 0, 1080, 3000)
            return (0 until 3).map { tenures.findViewHolderForAdapterPosition(it)!!.itemView }
        }
        fun emi() = rows()[0].findViewById<TextView>(R.id.tvShowEmiValue).text.toString()
        // The first row's EMI for the original offer is remembered, so that a change in it shows
        // the offer was recalculated for the new amount.
        val offered = emi()
        val bar = screen.findViewById<SeekBar>(R.id.seekbar)
        // Multiplying before dividing keeps the integer result; bar.max * (9 / 11) would be
        // bar.max * 0. The amount this position maps to is checked as 100000.0 after Confirm.
        bar.progress = bar.max * 9 / 11
        until("the offer for the amount asked") { tenures.adapter?.itemCount == 3 && emi() != offered }
        // Matches the tenure text that starts with 9 and a space, so another tenure that merely
        // begins with the digit 9 is not picked.
        val nine = rows().first { it.findViewById<TextView>(R.id.tvShowTenure).text.startsWith("9 ") }
        (nine.findViewById<View>(R.id.rootView) ?: nine).performClick()
        tap(screen.findViewById(R.id.btnConfirm))
        // The tenure stays empty on the record until the confirmed offer is saved.
        until("offer kept") { app.tenure.isNotEmpty() }
        assertEquals("9", app.tenure)
        assertEquals(100000.0, app.loanAmount, 0.0)

        // Proofs of the business (its Udyam number) and of the residence.
        screen = at(UploadBusinessAndResidenceProofFragment::class.java)
        dropDown(screen.findViewById(R.id.flSpinnerContainer), screen.findViewById(R.id.llTextViewDropDownContainer), "Udyam Certificate")
        screen.findViewById<EditText>(R.id.etDocumentNumber).setText("UDYAM-MH-26-0012345")
        pickDocument(journey, screen.findViewById(R.id.clChooseFile), "udyam.pdf")
        val residence = screen.findViewById<View>(R.id.includeResidenceUploadDoc)
        dropDown(residence.findViewById(R.id.flSpinnerContainer), residence.findViewById(R.id.llTextViewDropDownContainer), "Electricity Bill")
        pickDocument(journey, residence.findViewById(R.id.clChooseFile), "bill.pdf")
        tap(screen.findViewById(R.id.btnNext))
        // The sheet after both uploads says what the server answered.
        val uploaded = AepsStandIn.dialog { it.findViewById<View>(R.id.tvMNRegistration) != null }
        Page.screenshot(uploaded.window!!.decorView, "arthmate-v2-proofs-uploaded")
        assertEquals("Document uploaded successfully", uploaded.findViewById<TextView>(R.id.tvMNRegistration).text.toString())
        screen = at(FewLoanStepsAwayFragment::class.java)
        // At least the bank statement, the Udyam certificate and the electricity bill should be on
        // record; the key list is the failure message.
        assertTrue(app.documents.keys.toString(), app.documents.size >= 3)
        tap(screen.findViewById(R.id.btnContinue))

        // Aadhaar OTP, then the selfie through the liveness camera.
        screen = at(AadhaarFragment::class.java)
        // Twelve digits that pass the Aadhaar checksum, the same number the standalone Aadhaar
        // test accepts.
        screen.findViewById<EditText>(R.id.etAadhaarNumber).setText("234567890124")
        tap(screen.findViewById(R.id.btnSubmit))
        enterOtp()
        until("Aadhaar verified") { app.aadhaarVerified }
        val toSelfie = started(journey, ArthmatePhotoVerificationActivity::class.java)
        val selfie = Robolectric.buildActivity(ArthmatePhotoVerificationActivity::class.java, toSelfie).setup().get()
        // The PhoneCamera shadow opens the camera from the capture view and delivers a stock
        // photo, which enables Proceed once it is taken.
        PhoneCamera.shoot(selfie, PhoneCamera.open(selfie, selfie.findViewById(R.id.ivCapturePhoto)), PhoneCamera.photo())
        until("photo") { selfie.findViewById<View>(R.id.btnProceedVerify).isEnabled }
        tap(selfie.findViewById(R.id.btnProceedVerify))
        until("selfie sent") { selfie.isFinishing }
        // The selfie activity's result is handed back so that the journey moves on to the PAN
        // step.
        shadowOf(journey).receiveResult(toSelfie, shadowOf(selfie).resultCode, shadowOf(selfie).resultIntent)

        // PAN, then both sides of the Aadhaar card, photographed and cropped.
        screen = at(UploadPanFragment::class.java)
        photo(journey, screen.findViewById(R.id.clTakePicFront))
        // The PAN photo counts as taken once the fragment's fileDocToUploadUri field is set, which
        // happens after compression.
        until("PAN photo") { kept(step()!!, "fileDocToUploadUri") }
        Page.screenshot(journey.window.decorView, "arthmate-v2-pan")
        Finger.tap(screen.findViewById(R.id.btnApply))
        screen = at(UploadAadharFrontAndBackFragment::class.java)
        assertEquals("Upload Aadhaar", journey.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        // Apply without a photo must not advance; it opens a DialogAlert instead, and that alert
        // is dismissed with Cancel before the photos are taken.
        Finger.tap(screen.findViewById(R.id.btnApply)) // no photo yet: the refusal says what to do
        val refusal = AepsStandIn.dialog { it is aldavia.easypay.com.aepsandroid.dialogs.DialogAlert }
        Page.screenshot(refusal.window!!.decorView, "arthmate-v2-aadhaar-refused-photo")
        assertEquals("Please capture the Aadhaar proof", refusal.findViewById<TextView>(R.id.tvMessage).text.toString())
        Finger.tap(refusal.findViewById(R.id.tvCancel))
        photo(journey, screen.findViewById(R.id.clTakePicFront))
        // The front and back are checked through separate fields, so each photo is confirmed
        // before the next one is taken.
        until("Aadhaar's front") { kept(step()!!, "fileDocToUploadUriFront") }
        photo(journey, screen.findViewById(R.id.clTakePicBack))
        until("Aadhaar's back") { kept(step()!!, "fileDocToUploadUriBack") }
        Page.screenshot(journey.window.decorView, "arthmate-v2-aadhaar-photos")
        Finger.tap(screen.findViewById(R.id.btnApply))

        // The disbursal account, then the loan.
        screen = at(GetBankDetailsFragment::class.java)
        // The button reads "add account" only when the backend holds no disbursal account for the
        // agent.
        until("no account on file") { screen.findViewById<TextView>(R.id.tvAddBankDetailsBtn).text == journey.getString(R.string.add_account) }
        tap(screen.findViewById(R.id.tvAddBankDetailsBtn))
        screen.findViewById<android.widget.RadioButton>(R.id.rbSavingAccount).isChecked = true
        screen.findViewById<EditText>(R.id.etIfscCode).setText("HDFC0000001")
        val ifsc = screen.findViewById<View>(R.id.ifscCodeError).findViewById<TextView>(R.id.tvErrorMsg)
        // The IFSC lookup writes the bank's name into the field's error label, so the wait is on
        // that label's text.
        until("IFSC's bank") { ifsc.text.startsWith("HDFC Bank") }
        screen.findViewById<EditText>(R.id.etAccountHolderName).setText("Ravi Kumar")
        screen.findViewById<EditText>(R.id.etAccountNumber).setText("50100123456789")
        // The re-entered number must match the first, or Next would not proceed.
        screen.findViewById<EditText>(R.id.etReAccountNumber).setText("50100123456789")
        tap(screen.findViewById(R.id.btnNext))
        screen = at(LoanCreationFragment::class.java)
        // The account typed in reaches the record before the loan is booked.
        assertEquals("50100123456789", app.accountNumber)
        val proceed = screen.findViewById<TextView>(R.id.btnRetry)
        // btnRetry is the same button that shows Proceed once the loan is booked, so both the
        // record and its label are awaited.
        until("loan booked") { app.loanCreated && proceed.text.toString() == journey.getString(R.string.proceed) }
        tap(proceed)

        // The e-mandate on the bank's page, then the agreement signed with its OTP.
        screen = at(ArthmateEnachMandateFragment::class.java)
        tap(screen.findViewById(R.id.btnConfirm))
        screen = at(ArthmateEnachWebViewFragment::class.java)
        val web = screen.findViewById<WebView>(R.id.webView)
        until("bank page") { shadowOf(web).lastLoadedUrl != null }
        // Reports the bank page as finished at the last URL the WebView loaded, which is how the
        // step learns that the mandate is authorised.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        // The success sheet is found by a visible Proceed button.
        tap(AepsStandIn.dialog { it.findViewById<View>(R.id.btn_proceed)?.visibility == View.VISIBLE }.findViewById(R.id.btn_proceed))
        screen = at(ArthmateEnachAgreementFragment::class.java)
        // The agreement can be signed only after the backend has issued the sanction letter.
        until("sanction letter") { LoanEndpoints.sanctionLetterIssued(app) }
        tap(screen.findViewById(R.id.btnProceed))
        // The same OTP sheet signs the agreement; a correct OTP leads to the disbursal details.
        enterOtp()
        screen = at(ArthmateLoanDisbursedDetailsFragment::class.java)
        assertEquals("DISBURSED", app.status)
        val message = screen.findViewById<TextView>(R.id.tvMessage)
        until("disbursal details") { message.text.isNotEmpty() }
        // The amount is printed as a Double, hence ₹100000.0 rather than a grouped figure.
        assertEquals("Your loan amount of ₹100000.0 will be disbursed soon.", message.text.toString())
        tap(screen.findViewById(R.id.btnGoToDashBoard))
        // Going to the dashboard finishes the journey, which returns to the marketplace opened at
        // the start.
        assertTrue(journey.isFinishing)

        // Back on the marketplace, the lender's Apply now opens the disbursed loan's summary.
        val lenders = market.findViewById<RecyclerView>(R.id.rvLenders)
        // Laid out tall enough that every lender row gets a view holder before the rows are
        // searched.
        lenders.measure(0, 0); lenders.layout(0, 0, 1080, 4000)
        val row = (0 until lenders.adapter!!.itemCount).map { lenders.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.textView6).text == "Arthmate" }
        tap(row.findViewById(R.id.btnApplyNow))
        Robolectric.buildActivity(LoanSummaryActivity::class.java, AepsStandIn.nextScreen(market, LoanSummaryActivity::class.java)).setup()
        until("loan summary") { LoanSummaryActivity.loanDetails != null }
        val loan = LoanSummaryActivity.loanDetails!!.DATA!!.loanDetails!!
        // The summary must repeat the record's lead, amount and tenure: nine rows for the nine
        // months chosen on the offer.
        assertEquals(app.leadId, loan.loanAppId)
        assertEquals(app.loanAmount, loan.sanctionedAmount!!, 0.0)
        assertEquals(9, loan.repaymentSchedules!!.size)
    }

    /**
     * Delegates to AepsStandIn.until, which repeats the check until it holds, labelled with the
     * given text.
     */
    private fun until(what: String, done: () -> Boolean) = AepsStandIn.until(what, done)

    /** Whether the screen [step] holds the picture it keeps in [field] (set once the photo is compressed). */
    private fun kept(step: Fragment, field: String) =
        step.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(step) != null

    /** Opens a drop-down made of rows ([rows]) and taps the one reading [item]. */
    private fun dropDown(open: View, rows: ViewGroup, item: String) {
        // The same click-while-empty polling as the bank list, so an open list is not clicked
        // again.
        until(item) {
            if (rows.childCount == 0) open.performClick()
            rows.childCount > 0
        }
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvSpinnerItem) }.first { it.text == item }.performClick()
    }

    private fun choose(spinner: Spinner, item: String) {
        // first throws NoSuchElementException if no entry's text equals the item, so a misspelt
        // option fails at once.
        val at = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == item }
        spinner.setSelection(at)
        shadowOf(Looper.getMainLooper()).idle()
        // After idle lets any dispatch from setSelection run, the listener is also called
        // directly, so the form's handling of the choice runs whether or not the selection alone
        // reached it.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, at, at.toLong())
    }

    /** Types the OTP the stand-in sent to the agent's mobile into the OTP sheet and proceeds. */
    private fun enterOtp() {
        val sheet = AepsStandIn.dialog { it is BottomSheetDialog && it.findViewById<View>(R.id.edtOtpOne) != null }
        // The OTP last recorded for the agent's mobile; !! fails the test if none was sent.
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)!!
        val boxes = intArrayOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
        // Each box takes one character, in order.
        boxes.forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        // No declaration is ticked here; the Aadhaar and agreement sheets do not show it.
        tap(sheet.findViewById(R.id.btn_proceed))
    }

}
