package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.PhoneCamera
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.MobileNumberVerificationFragment
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.SelectSimToRegisterFragment
import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.telephony.SmsManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.AccountEndpoints
import backend.BackendStandIn
import com.dalveVan.neompin.MPIN.SetMpinActivity
import com.qualetro.aadhaarsdk.AadharActivity
import isu.otpView.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.MessageDigest

/**
 * From the home page in one run: the "Current account" tile's explainer and terms, the SIM bound
 * by the SMS it sends to the bank, the agent's PAN, the Aadhaar offline e-KYC file read by the
 * Aadhaar SDK, the selfie after the liveness camera, the additional details, a minor nominee with a
 * guardian at the customer's address, the preview of what was entered with the bank's product, the e-sign OTP, the NSDL
 * SDK's MPIN, the opened account, and its activation by the customer's UPI ID, which leads to add funds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaOpeningTest {
    @get:Rule
    val standIn = DmtStandInRule()
    private val route by lazy { CaFromHome(standIn) }

    @Test
    @Config(shadows = [PhoneCamera::class])
    fun openingFromTheHomeTileOpensAndActivatesTheAccount() {
        val mobile = "9812345670"
        route.phone()
        shadowOf(standIn.context as Application).grantPermissions(Manifest.permission.CAMERA)
        val main = route.tapTile()
        val explainer = shown { it.findViewById<View>(R.id.btn_proceed) != null }
        Page.screenshot(explainer.window!!.decorView, "ca-opening-explainer")
        assertEquals(listOf("Open a current account", "Paperless account opening with your PAN, Aadhaar and a selfie",
            "\u2022 Zero balance account", "\u2022 Virtual debit card", "Proceed"), Page.lines(explainer.window!!.decorView))
        explainer.findViewById<View>(R.id.btn_proceed).performClick()
        // The terms open with a progress dialog over them while their page loads.
        val terms = shown { it.findViewById<View>(R.id.cb_pep) != null }
        Page.screenshot(terms.window!!.decorView, "ca-opening-terms")
        assertTrue(Page.lines(terms.window!!.decorView).contains("I am not a politically exposed person (PEP)"))
        listOf(R.id.cb_pep, R.id.cb_facility, R.id.cb_ep).forEach { terms.findViewById<CheckBox>(it).isChecked = true }
        terms.findViewById<View>(R.id.btn_proceed).performClick()

        route.waitFor { main.supportFragmentManager.fragments.any { it is SelectSimToRegisterFragment && it.view != null } }
        val simSheet = main.supportFragmentManager.fragments.first { it is SelectSimToRegisterFragment } as DialogFragment
        val sims = simSheet.requireView()
        // the phone's one SIM under the sheet's heading, no tick or Exit of the no-SIM state
        Page.screenshot(simSheet.dialog!!.window!!.decorView, "ca-opening-sim")
        val simLines = Page.lines(sims)
        assertTrue(simLines.toString(), simLines.containsAll(listOf("Enter the mobile number to link with the current account", "SIM 1"))
            && simLines.none { it == "Exit" || it == "Pep" })
        sims.findViewById<EditText>(R.id.etMobileNumber).setText(mobile)
        sims.findViewById<View>(R.id.btn_proceed).performClick()

        // The SIM sends the bank's text to its long code; the radio reports it sent.
        val sms = shadowOf(SmsManager.getDefault())
        route.waitFor { sms.lastSentTextMessageParams != null }
        AccountEndpoints.smsReceived(BackendStandIn.state(), mobile, sms.lastSentTextMessageParams.destinationAddress,
            sms.lastSentTextMessageParams.text)
        standIn.context.sendOrderedBroadcast(Intent("SMS_SENT"), null, null, null, Activity.RESULT_OK, null, null)

        val stepsIntent = route.awaitStarted(main, AccountOpeningStepsActivity::class.java)
        val steps = Robolectric.buildActivity(AccountOpeningStepsActivity::class.java, stepsIntent).setup().get()
        // how to get the Aadhaar offline e-KYC file, step by step, then the tick with the terms it accepts
        Page.screenshot(steps.window.decorView, "ca-opening-aadhaar-steps")
        val stepLines = Page.lines(steps.window.decorView)
        assertTrue(stepLines.toString(), stepLines.indexOfFirst { it.startsWith("5. ") } in 1 until stepLines.indexOf("I accept the terms and conditions")
            && stepLines.none { it in listOf("Agree", "Instruction", "Steps and explainers") })
        Finger.tap(steps.findViewById(R.id.checkboxAgree))
        Finger.tap(steps.findViewById(R.id.btn_proceed))
        shadowOf(main).receiveResult(stepsIntent, shadowOf(steps).resultCode, shadowOf(steps).resultIntent)

        readAadhaar(main, mobile)
        // the sheet says the file is uploaded under its picture, with no spinner left under its words
        val sheet = main.supportFragmentManager.fragments.first { it is MobileNumberVerificationFragment } as DialogFragment
        route.waitFor { Page.lines(sheet.requireView()).firstOrNull() == main.getString(R.string.congratulations_aadhaar_file_uploaded) }
        Page.screenshot(sheet.dialog!!.window!!.decorView, "ca-opening-aadhaar-uploaded")
        assertFalse(sheet.requireView().findViewById<View>(R.id.pb_getDetails).isShown)
        val app = AccountEndpoints.of(BackendStandIn.state()).applications.values.single()
        takeSelfie(main)
        assertTrue(app.panVerified && app.aadhaarVerified && app.faceVerified)
        val preview = fillDetails(main)
        val esign = previewAndSign(preview)
        val opened = setMpin(esign)

        val account = AccountEndpoints.of(BackendStandIn.state()).accounts.getValue(app.customerUniqueId)
        // each value of the opened account under its label
        Page.screenshot(opened.window.decorView, "ca-opening-account-opened")
        assertEquals(listOf(app.customerUniqueId, account.accountNo, AccountEndpoints.OWN_IFSC),
            listOf("Customer ID", "Account number", "IFSC code").map { Page.value(opened.window.decorView, it) })
        assertEquals("Asha Verma", account.name)
        opened.findViewById<View>(R.id.btn_activateAccount).performClick()
        val activate = Robolectric.buildActivity(ActivateAccountActivity::class.java,
            route.awaitStarted(opened, ActivateAccountActivity::class.java)).setup().get()
        // the two ways to verify, each its choice over its fields, and Verify under them
        Page.screenshot(activate.window.decorView, "ca-opening-activate")
        val activateLines = Page.lines(activate.window.decorView)
        assertTrue(activateLines.toString(), activateLines.last() == "Verify" && activateLines.none { it.contains("Progress count") })
        Finger.tap(activate.findViewById(R.id.rb_upiId))
        activate.findViewById<EditText>(R.id.etUpiId).setText("$mobile@ybl")
        Finger.tap(activate.findViewById(R.id.btn_verify))
        route.awaitStarted(activate, AddFundsActivity::class.java)
        assertTrue(app.activated && app.esignVerified && app.mpinSet)
    }

    /** The Aadhaar SDK the sheet opens reads an offline e-KYC file carrying [mobile]'s hash (Aadhaar ending in 0: one round). */
    private fun readAadhaar(main: Activity, mobile: String) {
        val kyc = route.awaitStarted(main, AadharActivity::class.java)
        val sdk = Robolectric.buildActivity(AadharActivity::class.java, kyc).setup().get()
        val hash = MessageDigest.getInstance("SHA-256").digest("${mobile}4321".toByteArray()).joinToString("") { "%02x".format(it) }
        val file = File(standIn.context.cacheDir, "offline-ekyc.xml")
        file.writeText("""<OfflinePaperlessKyc referenceId="123020261201101010123"><UidData>
            <Poi name="Asha Verma" dob="15-01-1990" gender="F" m="$hash" e=""/>
            <Poa careof="" house="12" street="MG Road" landmark="" loc="" vtc="Pune" po="" subdist="" dist="Pune"
                 state="Maharashtra" pc="411001" country="India"/><Pht></Pht></UidData></OfflinePaperlessKyc>""")
        val form = sdk.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val views = (0 until form.childCount).map { form.getChildAt(it) }
        views.filterIsInstance<Button>().first { it.text.startsWith("Choose") }.performClick()
        val pick = AepsStandIn.startedForResult(sdk) { !AepsStandIn.permissionRequest(it) } // the file picker
        shadowOf(sdk).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        views.filterIsInstance<EditText>().single().setText("4321")
        views.filterIsInstance<Button>().first { it.text == "Submit" }.performClick()
        shadowOf(main).receiveResult(kyc, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
    }

    /** The selfie screen opens the liveness camera, which takes the customer's photo and hands it back checked. */
    private fun takeSelfie(main: Activity) {
        val selfieIntent = route.awaitStarted(main, PhotoVerificationActivity::class.java)
        val selfie = Robolectric.buildActivity(PhotoVerificationActivity::class.java, selfieIntent).setup().get()
        PhoneCamera.shoot(selfie, PhoneCamera.open(selfie, selfie.findViewById(R.id.ivCapturePhoto)), PhoneCamera.photo())
        val proceed = selfie.findViewById<View>(R.id.btnProceedVerify)
        route.waitFor { proceed.isEnabled }
        proceed.performClick()
        route.waitFor { selfie.isFinishing }
        shadowOf(main).receiveResult(selfieIntent, shadowOf(selfie).resultCode, shadowOf(selfie).resultIntent)
    }

    /** The additional details, then a minor nominee at the customer's address and the guardian it needs. */
    private fun fillDetails(main: Activity): PreviewDetailsActivity {
        val details = Robolectric.buildActivity(AdditionalDetailsActivity::class.java,
            route.awaitStarted(main, AdditionalDetailsActivity::class.java)).setup().get()
        val host = details.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        fun page(id: Int): View {
            route.waitFor { host.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<View>(id)?.isShown == true }
            return host.childFragmentManager.fragments.last().requireView()
        }
        // the first step, which sets no title of its own, shows the screen's
        assertEquals("Back " + details.getString(R.string.additional_details), Page.lines(details.window.decorView).first())
        Page.screenshot(details.window.decorView, "ca-opening-fathers-name")
        page(R.id.txtFathersName).findViewById<EditText>(R.id.txtFathersName).setText("Ramesh Verma")
        page(R.id.txtFathersName).findViewById<View>(R.id.btn_next).performClick()
        page(R.id.txtMothersName).findViewById<EditText>(R.id.txtMothersName).setText("Sunita Verma")
        page(R.id.txtMothersName).findViewById<View>(R.id.btn_next).performClick()
        route.tap(page(R.id.rvMaritalStatus).findViewById(R.id.rvMaritalStatus), "Married")
        page(R.id.rvMaritalStatus).findViewById<View>(R.id.btn_next).performClick()
        route.tap(page(R.id.rvAnnualIncome).findViewById(R.id.rvAnnualIncome), "1 - 5 Lakh")
        page(R.id.rvAnnualIncome).findViewById<View>(R.id.btn_next).performClick()
        page(R.id.et_mailIds).findViewById<EditText>(R.id.et_mailIds).setText("asha.verma@example.com")
        page(R.id.et_mailIds).findViewById<View>(R.id.btn_next).performClick()
        page(R.id.et_occupation)
        route.waitFor { details.supportFragmentManager.findFragmentByTag("list")?.view != null }
        // An occupation typed by hand, not picked from the list, is refused; the arrow opens the list again.
        (details.supportFragmentManager.findFragmentByTag("list") as DialogFragment).dialog!!.cancel()
        route.waitFor { details.supportFragmentManager.findFragmentByTag("list") == null }
        page(R.id.et_occupation).findViewById<EditText>(R.id.et_occupation).setText("Farmer")
        Finger.tap(page(R.id.et_occupation).findViewById(R.id.btn_next))
        assertEquals(details.getString(R.string.enter_valid_occupation), ShadowToast.getTextOfLatestToast())
        Finger.tap(page(R.id.et_occupation).findViewById(R.id.ivDownArrow))
        route.waitFor { details.supportFragmentManager.findFragmentByTag("list")?.view != null }
        val occupations = (details.supportFragmentManager.findFragmentByTag("list") as DialogFragment).requireView()
        val found = ArrayList<View>().also { occupations.findViewsWithText(it, "Self employed", View.FIND_VIEWS_WITH_TEXT) }
        found.first { it.hasOnClickListeners() }.performClick()
        page(R.id.et_occupation).findViewById<View>(R.id.btn_next).performClick()

        val nominee = page(R.id.edtNomineeName)
        route.waitFor { (nominee.findViewById<RecyclerView>(R.id.rvNominee).adapter?.itemCount ?: 0) > 0 }
        // the relation, the name and the date of birth (empty until picked), then the tick for the customer's address
        Page.screenshot(details.window.decorView, "ca-opening-nominee")
        val nomineeLines = Page.lines(nominee)
        assertTrue(nomineeLines.toString(), listOf("Relation to the customer", "Nominee name", "Nominee's date of birth", "Select date of birth",
            "The nominee's address is the customer's address").map { nomineeLines.indexOf(it) }.zipWithNext().all { (a, b) -> a in 0 until b })
        route.tap(nominee.findViewById(R.id.rvNominee), "Son", R.id.cardview)
        nominee.findViewById<EditText>(R.id.edtNomineeName).setText("Ravi Verma")
        Finger.tap(nominee.findViewById(R.id.edtNomineeDob))
        pickDate(2015, 4, 10)
        Finger.tap(nominee.findViewById(R.id.checkboxAgree))
        // The customer's address fills the nominee's; the sheet opens on it to confirm.
        val address = shown { it.findViewById<EditText>(R.id.edtPincode)?.text?.toString() == "411001" }
        Page.screenshot(address.window!!.decorView, "ca-opening-nominee-address")
        // its heading, then each line of the address in the order Save checks them; no guardian's boxes
        assertEquals(listOf("Close dialog", "Enter nominee address", "12", "Landmark", "MG Road", "Pune", "Maharashtra", "411001", "Save"),
            Page.lines(address.window!!.decorView))
        Finger.tap(address.findViewById(R.id.btnSave))
        route.waitFor { !address.isShowing }
        assertEquals("12, MG Road, Pune, 411001", Page.value(nominee, "Nominee's address"))
        Finger.tap(nominee.findViewById(R.id.btn_proceed))
        // A minor nominee: the guardian's sheet asks for the guardian's name and date of birth.
        val guardian = shown { it.findViewById<View>(R.id.layGuardianDetails)?.visibility == View.VISIBLE }
        guardian.findViewById<EditText>(R.id.edtGuardianName).setText("Asha Verma")
        Finger.tap(guardian.findViewById(R.id.edtGuardianDob))
        pickDate(1990, 0, 15)
        Page.screenshot(guardian.window!!.decorView, "ca-opening-guardian-address")
        Finger.tap(guardian.findViewById(R.id.btnSave))
        route.waitFor { !guardian.isShowing }
        Page.screenshot(details.window.decorView, "ca-opening-nominee-guardian")
        assertEquals("12, MG Road, Pune, 411001", Page.value(nominee, "Guardian address"))
        assertTrue(!nominee.findViewById<View>(R.id.tvAddGaurdianAddress).isShown)
        Finger.tap(nominee.findViewById(R.id.btn_proceed))
        val preview = route.awaitStarted(details, PreviewDetailsActivity::class.java)
        return Robolectric.buildActivity(PreviewDetailsActivity::class.java, preview).setup().get()
    }

    /** The preview of what was entered, with the bank's product; proceeding sends the e-sign OTP to the customer's SIM, which is entered. */
    private fun previewAndSign(preview: PreviewDetailsActivity): ESignActivity {
        assertEquals("Ravi Verma", preview.findViewById<TextView>(R.id.txtNomineeName).text.toString())
        route.waitFor { preview.findViewById<TextView>(R.id.header).text.toString() == "NSDL Payments Bank Current Account" }
        route.waitFor { preview.findViewById<android.widget.Spinner>(R.id.spOccupation).adapter != null }
        assertEquals(listOf("Married", "1 - 5 Lakh", "Self employed", "Son"),
            listOf(R.id.txtMarriedStatus, R.id.txtAnnualIncome, R.id.tvOccupation, R.id.txtNomineeRelation)
                .map { preview.findViewById<TextView>(it).text.toString() })
        // what was entered shows on the preview, not only after an edit
        assertTrue(listOf(R.id.txtFathersName, R.id.txtMothersName, R.id.txtMail, R.id.txtMarriedStatus, R.id.txtAnnualIncome,
            R.id.tvOccupation).all { preview.findViewById<View>(it).isShown })
        // Each value reads under its label, the minor nominee's guardian too; the agreement comes after them.
        val page = preview.window.decorView
        Page.screenshot(page, "ca-opening-preview")
        assertEquals(listOf("Asha Verma", "Ramesh Verma", "Married", "Self employed", "Ravi Verma", "Son", "Asha Verma"),
            listOf("Name", "Father's name", "Marital status", "Occupation", "Nominee name", "Relation to the customer", "Guardian name")
                .map { Page.value(page, it) })
        val lines = Page.lines(page)
        assertTrue(lines.indexOfFirst { it.startsWith("I have checked the details") } > lines.indexOf("Guardian address"))
        assertTrue(lines.toString(), lines.none { it.contains("Progress count") }) // the toolbar's step count starts empty
        preview.findViewById<View>(R.id.checkboxAgree).let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        Page.screenshot(page, "ca-opening-preview-end")
        preview.findViewById<View>(R.id.btn_proceed).performClick()
        val esign = Robolectric.buildActivity(ESignActivity::class.java, route.awaitStarted(preview, ESignActivity::class.java)).setup().get()
        val otp = AccountEndpoints.of(BackendStandIn.state()).lastOtp
        Page.screenshot(esign.window.decorView, "ca-opening-esign")
        assertTrue(!esign.findViewById<View>(R.id.edtOtpSeven).isShown) // six boxes for the six-digit OTP
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
            .forEachIndexed { i, id -> esign.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        esign.findViewById<View>(R.id.btn_proceed).performClick()
        return esign
    }

    /** The e-sign's success sheet opens the NSDL SDK's set-MPIN screen; the MPIN set opens the account. */
    private fun setMpin(esign: ESignActivity): AccountOpenSuccessActivity {
        val sheet = shown { it.findViewById<View>(R.id.iv_status) != null && it.findViewById<View>(R.id.btn_proceed)?.isShown == true }
        // The sheet says what happened and what comes next.
        Page.screenshot(sheet.window!!.decorView, "ca-opening-esign-success")
        assertEquals("E-sign successful", Page.lines(sheet.window!!.decorView).first())
        sheet.findViewById<View>(R.id.btn_proceed).performClick()
        assertEquals(listOf("Fetching account details", "Please wait while the account details are fetched"), Page.lines(sheet.window!!.decorView))
        com.dalveVan.neompin.utility.Constants.saltToken = ""
        val setIntent = route.awaitStarted(esign, SetMpinActivity::class.java)
        val sdk = Robolectric.buildActivity(SetMpinActivity::class.java, setIntent).setup().get()
        route.waitFor { com.dalveVan.neompin.utility.Constants.saltToken.isNotEmpty() }
        Page.screenshot(sdk.window.decorView, "ca-opening-set-mpin")
        assertEquals(listOf("Set MPIN", "Enter MPIN", "Confirm MPIN", "Set MPIN"),
            Page.lines(sdk.window.decorView).filter { !it.startsWith("Set a 6-digit MPIN") })
        sdk.findViewById<OtpTextView>(com.dalveVan.R.id.otp_view).setOTP("258013")
        sdk.findViewById<OtpTextView>(com.dalveVan.R.id.repeat_otp).setOTP("258013")
        sdk.findViewById<Button>(com.dalveVan.R.id.set_authmpin_button).performClick()
        route.waitFor { sdk.isFinishing }
        shadowOf(esign).receiveResult(setIntent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        return Robolectric.buildActivity(AccountOpenSuccessActivity::class.java,
            route.awaitStarted(esign, AccountOpenSuccessActivity::class.java)).setup().get()
    }

    /** The showing dialog that [matches], once it shows. */
    private fun shown(matches: (Dialog) -> Boolean): Dialog {
        route.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && matches(it) } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && matches(it) }
    }

    /** Picks a date in the date picker the screen opened. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        val picker = shown { it is DatePickerDialog } as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // The dialog hands the click on through its handler.
        route.waitFor { !picker.isShowing }
    }
}
