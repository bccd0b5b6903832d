package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanHome
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * J35 (v1) from the home page: an application of the first Arthmate journey (the dedupe says it is
 * not the new journey) resumes in that journey from the lending tile's marketplace. The Aadhaar OTP
 * verifies the applicant, the disbursal account is added with its IFSC's bank and kept on the
 * application, and the app shows the application as being processed by the lender.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ArthmateBankStepTest {
    private lateinit var agent: backend.BackendState.Agent
    private lateinit var app: LoanEndpoints.Application

    @Before
    fun setUp() {
        agent = LoanStandIn.start(LoanHome.arthmateStatus())
        LoanEndpoints.addLender(BackendStandIn.state(), "arthmate", "Arthmate", "BUSINESS_LOAN", 150000.0)
        app = LoanEndpoints.of(BackendStandIn.state()).open(agent, "ARTHMATE").apply { status = "SUBMITTED"; oldJourney = true }
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun fromHomeAadhaarThenBankAccountToProcessing() {
        val market = LoanHome.marketplace(agent)
        LoanHome.apply(market, "Arthmate")
        val toAadhaar = AepsStandIn.nextScreen(market, AadharActivity::class.java)
        assertEquals(app.userId.toString(), toAadhaar.getStringExtra("ARGUMENTS"))
        val aadhaar = Robolectric.buildActivity(AadharActivity::class.java, toAadhaar).setup().get()
        aadhaar.findViewById<EditText>(R.id.input_aadhaar_number).setText("234567890124")
        aadhaar.findViewById<View>(R.id.aeps_btnproceed).performClick()
        AepsStandIn.until("OTP sheet") { ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it.isShowing && it.findViewById<View>(R.id.edtOtpOne) != null } }
        val sheet = ShadowDialog.getLatestDialog()
        val otp = BackendStandIn.state().otpFor(AepsStandIn.AGENT_MOBILE)!!
        val boxes = intArrayOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
        boxes.forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
        sheet.findViewById<View>(R.id.btn_proceed).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val bank = Robolectric.buildActivity(AddBankActivity::class.java, AepsStandIn.nextScreen(aadhaar, AddBankActivity::class.java)).setup().get()
        assertTrue(app.aadhaarVerified)

        AepsStandIn.until("bank list") { bank.findViewById<View>(R.id.tvAddBankDetailsBtn) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bank.findViewById<View>(R.id.tvAddBankDetailsBtn).performClick()
        AepsStandIn.until("bank form") { bank.findViewById<View>(R.id.etIfscCode) != null }
        bank.findViewById<RadioButton>(R.id.rbSavingAccount).isChecked = true
        bank.findViewById<EditText>(R.id.etAccountHolderName).setText("Ravi Kumar")
        bank.findViewById<EditText>(R.id.etIfscCode).setText("HDFC0000001")
        val banks = bank.findViewById<Spinner>(R.id.spinnerMvp)
        AepsStandIn.until("IFSC's bank") { (banks.adapter?.count ?: 0) > 0 }
        banks.setSelection(0)
        banks.onItemSelectedListener!!.onItemSelected(banks, null, 0, 0)
        bank.findViewById<EditText>(R.id.etAccountNumber).setText("50100123456789")
        bank.findViewById<EditText>(R.id.etReEnterAccountNumber).setText("50100123456789")
        bank.findViewById<View>(R.id.btnNext).performClick()

        val status = AepsStandIn.nextScreen(bank, ApplicationStatusActivity::class.java)
        assertEquals(ApplicationStatus.BANK_DETAILS_P,
            status.getParcelableExtra<ApplicationStatusActivity.Arguments>("ARGUMENTS")!!.statusApplication)
        assertEquals("50100123456789", app.accountNumber)
        assertEquals("HDFC0000001", app.ifsc)
    }
}
