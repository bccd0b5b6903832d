package aldavia.easypay.com.aepsandroid.activities.deposit

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.AepsTransactionStatusActivty
import aldavia.easypay.com.aepsandroid.activities.OTPVerifyActivity
import aldavia.easypay.com.aepsandroid.entities.TransactionEntity
import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.AepsEndpoints
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J12: ICICI cash deposit - customer OTP, summary, booking - pays from the wallet into the account. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CashDepositTest {
    private val context = AepsStandIn.context
    private val customer = "9123456784"
    private val accountNo = "123456789012"

    @Before
    fun setUp() {
        AepsStandIn.start().balance = 5000.0
        AepsStandIn.bank().depositAccounts[accountNo] = AepsEndpoints.DepositAccount("Ravi Kumar", 100.0)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun depositGivesItsReceiptAndCreditsTheAccount() {
        // What DepositActivity hands on once its form and confirmation pass.
        val otpScreen = Robolectric.buildActivity(OTPVerifyActivity::class.java, Intent(context, OTPVerifyActivity::class.java)
            .putExtra("mobileNo", customer).putExtra("account_no", accountNo)
            .putExtra("AMOUNT", "1000.0").putExtra("kycProcessType", "deposit")).setup().get()
        AepsStandIn.until("deposit OTP") { otpScreen.cdPkId.isNotEmpty() }
        val otp = BackendStandIn.state().otpFor(customer)!!
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
            .forEachIndexed { i, id -> otpScreen.findViewById<EditText>(id).setText(otp[i].toString()) }
        otpScreen.findViewById<View>(R.id.btnOTPVerify).performClick()

        val summaryIntent = AepsStandIn.nextScreen(otpScreen, DepositSummaryActivity::class.java)
        assertEquals("Ravi Kumar", summaryIntent.getStringExtra("beneficiary_name"))
        val summary = Robolectric.buildActivity(DepositSummaryActivity::class.java, summaryIntent).setup().get()
        summary.findViewById<View>(R.id.btnproceed).performClick()

        val receipt = AepsStandIn.nextScreen(summary, AepsTransactionStatusActivty::class.java)
        assertEquals("300", receipt.getStringExtra("TXN_CODE"))
        assertEquals("1000.00", (receipt.getSerializableExtra("OBJ_TXN") as TransactionEntity).txnAmount)
        assertEquals(1100.0, AepsStandIn.bank().depositAccounts[accountNo]!!.balance, 0.001)
    }
}
