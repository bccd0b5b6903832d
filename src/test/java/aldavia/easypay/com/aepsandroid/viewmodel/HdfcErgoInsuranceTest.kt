/*
 * Exercises the insurance flow under Robolectric at two levels. One test calls the view-model's
 * eligibility, OTP and apply steps directly and polls its LiveData values for a Status. Two tests
 * go through the screens from the home page's account tab. setUp gives the agent 5000.0 so the
 * premium debit can be checked, and every test ends with AepsStandIn.stop(). The screen tests
 * build each activity from the intent the previous screen started, find fragments through the
 * NavHostFragment, reach private view bindings by reflection, and rebuild the activity with
 * recreate() to check what survives a rotation.
 */
package aldavia.easypay.com.aepsandroid.viewmodel

import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Status
import aldavia.easypay.com.aepsandroid.HdfcInsuranceInfoFragment
import aldavia.easypay.com.aepsandroid.HdfcArgoRegisterFormFragment
import aldavia.easypay.com.aepsandroid.databinding.FragmentHdfcArgoRegisterFormBinding
import android.widget.EditText
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.FragmentHdfcInsuranceInfoBinding
import aldavia.easypay.com.aepsandroid.activities.hdfcergo.HdfcErgoInsuranceActivity
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetInsuranceMobile
import aldavia.easypay.com.aepsandroid.fragments.UserAccountFragment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import backend.BackendStandIn
import backend.RegistrationEndpoints
import com.google.gson.JsonObject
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

/**
 * The insurance screens' view-model: eligibility gives the plan's premium, a wrong customer
 * OTP is refused, the right one lets the application through, and the stand-in issues and records
 * the policy, paid from the agent's wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HdfcErgoInsuranceTest {
    /**
     * The backend agent whose wallet balance the tests set and then compare after the policy is
     * paid.
     */
    private lateinit var agent: backend.BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        // 5000.0 covers the 1498.6 premium and leaves 3501.4 after the debit the tests check.
        agent.balance = 5000.0
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun aVerifiedCustomerGetsAPolicy() {
        // A bare AppCompatActivity is passed to each view-model call; no insurance screen is built
        // in this test.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = HdfcArgoInsuranceViewModel()
        val customer = "9988776655"

        model.checkCustomerEligibility(screen, customer)
        AepsStandIn.until("eligibility") { model.checkInsuranceEligibility.value?.status == Status.SUCCESS }
        // The premium comes back as the string 1498.6 and is sent unchanged as TxnAmount in the
        // form below.
        val premium = model.checkInsuranceEligibility.value!!.data!!.dATA.objectData.premium
        assertEquals("1498.6", premium)

        model.generateOtp(screen, customer)
        AepsStandIn.until("otp") { model.hdfcGenerateOtp.value?.status == Status.SUCCESS }
        val reqId = model.hdfcGenerateOtp.value!!.data!!.dATA.hdfcOtpReqId!!.otpreqid
        val otp = BackendStandIn.state().otpFor(customer)
        // The wrong code always differs from the right one: 111111 when the right code is 000000,
        // otherwise 000000.
        model.verifyOtp(screen, customer, if (otp == "000000") "111111" else "000000", reqId)
        // The same request id is used for the wrong and the right attempt, so a refused try must
        // leave that OTP request usable.
        AepsStandIn.until("wrong otp") { model.hdfcVerifyOtp.value?.status == Status.ERROR }
        model.verifyOtp(screen, customer, otp, reqId)
        AepsStandIn.until("otp verified") { model.hdfcVerifyOtp.value?.status == Status.SUCCESS }

        val form = JsonObject().apply {
            addProperty("Customer_Mobile", customer)
            addProperty("Customer_FirstName", "Sunita")
            addProperty("PropRisks_NomineeName", "Anil")
            addProperty("Customer_Mailing_PinCode", "400001")
            addProperty("TxnAmount", premium)
        }
        model.applyForHDFCArgo(screen, form)
        AepsStandIn.until("policy") { model.applyForHdfcArgoInsurance.value?.status == Status.SUCCESS }
        val policy = model.applyForHdfcArgoInsurance.value!!.data!!.dATA.hdfcInsuranceDetail
        val recorded = RegistrationEndpoints.state(BackendStandIn.state()).insuranceApplications
        // Exactly one application is recorded, and the returned policy number must equal the
        // recorded one.
        assertEquals(1, recorded.size)
        assertEquals(recorded[0].getString("policyNumber"), policy.partnerresponsedtls.policyDetails.policyNumber)
        // 5000.0 - 1498.6 is 3501.4, and the 0.001 tolerance absorbs the binary rounding of that
        // subtraction.
        assertEquals(5000.0 - 1498.6, agent.balance, 0.001)
        assertTrue(policy.partnerresponsedtls.policyDetails.totalPremium > 0)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun accountInsuranceRowLeadsThroughTheFormAndOtpToTheReceipt() {
        LoanStandIn.initAnalytics()
        // Stored before login, so the value is already in preferences when HomePage starts.
        SharedPreferenceApp.savePreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS, "{}")
        val host = HomePage(agent).login()
        // the premium is checked against the wallet balance the home page keeps
        AepsStandIn.until("wallet balance") { Preference.getStringPreference(host, "ULAKLJRAEA").isNotEmpty() }
        host.updateMainTab(R.id.nav_userAccountFragment)
        // Idling the main looper runs the pending tab switch, so UserAccountFragment exists before
        // it is searched for.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        host.supportFragmentManager.fragments.first { it is UserAccountFragment }.requireView().findViewById<View>(R.id.insurance).performClick()
        // The intent the insurance row started; the journey activity is built from it below.
        val next = AepsStandIn.nextScreen(host, HdfcErgoInsuranceActivity::class.java)

        // turned, journey and nav are vars because the recreate() further down replaces the
        // controller, the activity and its nav controller.
        var turned = Robolectric.buildActivity(HdfcErgoInsuranceActivity::class.java, next).setup()
        var journey = turned.get()
        var nav = (journey.supportFragmentManager.findFragmentById(R.id.fragment_nav_issue_tacker) as NavHostFragment).navController
        AepsStandIn.until("info page") { nav.currentDestination?.id == R.id.hdfcInsuranceInfoFragment }
        val info = (journey.supportFragmentManager.findFragmentById(R.id.fragment_nav_issue_tacker) as NavHostFragment)
            .childFragmentManager.fragments.first { it is HdfcInsuranceInfoFragment }
        // binding is private in the fragment, so it is read by reflection to reach btnProceed.
        val infoBinding = HdfcInsuranceInfoFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }
        (infoBinding.get(info) as FragmentHdfcInsuranceInfoBinding).btnProceed.performClick()
        AepsStandIn.until("mobile sheet") { journey.supportFragmentManager.fragments.any { it is BottomsheetInsuranceMobile } }
        val sheet = journey.supportFragmentManager.fragments.first { it is BottomsheetInsuranceMobile }.requireView()
        val mobile = sheet.findViewById<TextInputLayout>(R.id.textInputMobileNumber)
        // Agree is tapped first with no number entered, so the field shows its required-number
        // error.
        sheet.findViewById<View>(R.id.btnAgree).performClick()
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(sheet.rootView, "insurance-mobile")
        assertEquals(journey.getString(R.string.please_enter_mobile_number), mobile.error.toString())
        mobile.editText!!.setText("9988776655")
        sheet.findViewById<View>(R.id.btnAgree).performClick()
        AepsStandIn.until("form") { nav.currentDestination?.id == R.id.hdfcArgoRegisterFormFragment }

        // the form: what the eligibility answer left blank, then the premium confirmed, the OTP and the receipt
        fun form() = (journey.supportFragmentManager.findFragmentById(R.id.fragment_nav_issue_tacker) as NavHostFragment)
            .childFragmentManager.fragments.first { it is HdfcArgoRegisterFormFragment } as HdfcArgoRegisterFormFragment
        // form() and b() look up the fragment and its binding on every call, because recreate()
        // replaces both and a kept reference would point at the old ones.
        fun b() = HdfcArgoRegisterFormFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(form()) as FragmentHdfcArgoRegisterFormBinding
        // the occupation from the list its field opens; the phone turns, and the list offers every occupation again
        fun pick(occupation: String, shot: String? = null) {
            // Waits for the occupation adapter to fill, taps the field, reads the popup's list
            // through the private mPopup field and taps the row whose text matches. The one-second
            // idle then runs what the tap posted.
            AepsStandIn.until("occupations") { (b().actvOccupation.adapter?.count ?: 0) > 0 }
            aldavia.easypay.com.aepsandroid.activities.Finger.tap(b().actvOccupation)
            val rows = org.robolectric.util.ReflectionHelpers.getField<android.widget.ListPopupWindow>(b().actvOccupation, "mPopup").listView!!
            shot?.let { aldavia.easypay.com.aepsandroid.activities.Page.screenshot(rows.rootView, it) }
            aldavia.easypay.com.aepsandroid.activities.Finger.tap((0 until rows.childCount).map { rows.getChildAt(it) as android.widget.TextView }
                .first { it.text.toString() == occupation })
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        // Student is picked before the rotation and Business after it, so the recorded occupation
        // shows that the later choice replaced the earlier one.
        pick("Student")
        // recreate() destroys and rebuilds the activity as a configuration change does; the nav
        // controller is fetched again and the looper idled so the restored fragments are attached
        // before pick runs.
        turned = turned.recreate()
        journey = turned.get()
        nav = (journey.supportFragmentManager.findFragmentById(R.id.fragment_nav_issue_tacker) as NavHostFragment).navController
        shadowOf(android.os.Looper.getMainLooper()).idle()
        pick("Business", "insurance-occupations-turned")
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(journey.window.decorView, "insurance-form-turned")
        val form = form()
        val b = b()
        b.actvSalutation.setText("Mrs")
        b.tilFirstName.editText!!.setText("Sunita")
        b.tilLasrName.editText!!.setText("Devi")
        b.tilDob.editText!!.setText("01/01/1990")
        b.tilGender.editText!!.setText("Female")
        b.tilMStatus.editText!!.setText("Married")
        b.tilCommAddress.editText!!.setText("12 MG Road Fort Mumbai")
        b.tilPerAddress.editText!!.setText("12 MG Road Fort Mumbai")
        b.tilNmame.editText!!.setText("Anil")
        b.tilNrelation.editText!!.setText("Spouse")
        b.tilPincode.editText!!.setText("400001")
        // The test waits for isValidPincode after entering the pincode, before ticking the boxes
        // and proceeding.
        AepsStandIn.until("pincode checked") { form.isValidPincode }
        b.rbtnNo.isChecked = true
        b.chkTemsCon.isChecked = true
        b.chkSelfDecl.isChecked = true
        b.btnProceed.performClick()
        val premium = AepsStandIn.dialog(R.id.tvProceed)
        aldavia.easypay.com.aepsandroid.activities.Page.screenshot(premium.window!!.decorView, "insurance-premium")
        val asked = aldavia.easypay.com.aepsandroid.activities.PageText.lines(premium.window!!.decorView)
        // The consent sentence starting "With proceeding" must come before the Cancel text in
        // reading order.
        assertTrue(asked.indexOfFirst { it.startsWith("With proceeding") } < asked.indexOf(journey.getString(R.string.cancel)))
        premium.findViewById<View>(R.id.tvProceed).performClick()
        // The OTP dialog is a fragment tagged otp, looked up on each call because it appears only
        // after proceeding.
        fun otpDialog() = journey.supportFragmentManager.findFragmentByTag("otp")?.view
        AepsStandIn.until("OTP asked") { otpDialog() != null }
        // The code is read from the backend state for 9000000000, not for the mobile typed on the
        // sheet.
        otpDialog()!!.findViewById<EditText>(R.id.varifyotp_edtotp).setText(BackendStandIn.state().otpFor("9000000000"))
        otpDialog()!!.findViewById<View>(R.id.varifyotp_btnsubmit).performClick()
        AepsStandIn.until("receipt") { nav.currentDestination?.id == R.id.hdfcArgoReceiptFragment }
        val recorded = RegistrationEndpoints.state(BackendStandIn.state()).insuranceApplications
        // One application is recorded, with the occupation from the second pick, and the balance
        // is the same 3501.4 as in the direct test.
        assertEquals(1, recorded.size)
        assertEquals("3", recorded[0].getString("occupation")) // Business, as picked
        assertEquals(5000.0 - 1498.6, agent.balance, 0.001)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun mobileSheetShowsAgainWhenTheScreenTurns() {
        LoanStandIn.initAnalytics()
        SharedPreferenceApp.savePreference(AepsStandIn.context, AppConstants.UI.AGENT_APPROVE_STATUS, "{}")
        val host = HomePage(agent).login()
        host.updateMainTab(R.id.nav_userAccountFragment)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        host.supportFragmentManager.fragments.first { it is UserAccountFragment }.requireView().findViewById<View>(R.id.insurance).performClick()
        var journey = Robolectric.buildActivity(HdfcErgoInsuranceActivity::class.java, AepsStandIn.nextScreen(host, HdfcErgoInsuranceActivity::class.java)).setup()
        // This test reaches btnProceed straight through the activity's view tree instead of
        // through the fragment's binding.
        AepsStandIn.until("info page") { journey.get().findViewById<View>(R.id.btnProceed)?.isShown == true }
        aldavia.easypay.com.aepsandroid.activities.Finger.tap(journey.get().findViewById(R.id.btnProceed))
        AepsStandIn.until("mobile sheet") { journey.get().supportFragmentManager.fragments.any { it is BottomsheetInsuranceMobile } }
        // the sheet, open while the phone turns, shows again on the screen built anew
        journey = journey.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() fails on none and on two, so after recreate() exactly one sheet fragment must
        // be restored, and its dialog must be showing.
        val shown = journey.get().supportFragmentManager.fragments.filterIsInstance<BottomsheetInsuranceMobile>().single()
        assertEquals(true, shown.dialog!!.isShowing)
    }
}
