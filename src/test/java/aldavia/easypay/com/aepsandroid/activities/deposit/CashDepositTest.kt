/*
 * Runs a cash deposit end to end under Robolectric. It starts on the home tile and goes through
 * DepositActivity, the DialogCashDeposit confirmation, OTPVerifyActivity and
 * DepositSummaryActivity, ending with the intent for AepsTransactionStatusActivty. setUp starts
 * AepsStandIn, gives the agent 5000.0 and registers a deposit account holding 100.0; tearDown
 * stops it after each test. Each screen is built from the intent the previous one started
 * (AepsStandIn.nextScreen), so the steps must run in this order. The checks read label–value pairs
 * through Page and compare the backend's balances.
 */
package aldavia.easypay.com.aepsandroid.activities.deposit

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.AepsTransactionStatusActivty
import aldavia.easypay.com.aepsandroid.activities.OTPVerifyActivity
import aldavia.easypay.com.aepsandroid.activities.StartJobsTest
import aldavia.easypay.com.aepsandroid.entities.TransactionEntity
import aldavia.easypay.com.aepsandroid.dialogs.DialogCashDeposit
import android.widget.CheckBox
import android.widget.TextView
import android.view.View
import android.widget.EditText
import backend.AepsEndpoints
import backend.BackendStandIn
import backend.BackendState
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.Page
import org.junit.Assert.assertTrue

/** ICICI cash deposit from the home page's tile - form, customer OTP, summary, booking - pays from the wallet into the account. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashDepositTest {
    /**
     * Shared context, used to look up the app's strings for comparison.
     */
    private val context = AepsStandIn.context
    /**
     * The customer's mobile. The OTP is later fetched from the backend by this number.
     */
    private val customer = "9123456784"
    /**
     * The deposit account's number. It also serves as an anchor to find the lines that follow it
     * on the page.
     */
    private val accountNo = "123456789012"
    /**
     * Assigned in setUp before each test, because the agent comes from AepsStandIn.start.
     */
    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        // start must run before bank() and home() are used.
        agent = AepsStandIn.start()
        // 5000.0 is the balance the summary shows as the wallet balance.
        agent.balance = 5000.0
        // Opens the account with 100.0, so a 1000 deposit should leave it at 1100.0.
        AepsStandIn.bank().depositAccounts[accountNo] = AepsEndpoints.DepositAccount("Ravi Kumar", 100.0)
    }

    /**
     * Stops AepsStandIn after every test, so the next test starts from a fresh state.
     */
    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun depositFromHomeGivesItsReceiptAndCreditsTheAccount() {
        val home = AepsStandIn.home(agent)
        val form = home.start(home.open("Cash Deposit"), DepositActivity::class.java)
        // Waits for the wallet balance to load before filling the form.
        AepsStandIn.until("wallet balance") { form.findViewById<TextView>(R.id.wallet_amt).text.isNotEmpty() }
        form.findViewById<EditText>(R.id.edtMobile).setText(customer)
        form.findViewById<EditText>(R.id.edtAccNo).setText(accountNo)
        form.findViewById<CheckBox>(R.id.cash_chktnc).isChecked = true
        // Proceed with the amount left empty. This should be refused.
        form.findViewById<View>(R.id.btnproceed).performClick()
        assertEquals(context.getString(R.string.enter_amount), form.findViewById<TextInputLayout>(R.id.textInputLayoutAmount).error)
        // the refusal stands in the amount's box, under the account number; the quick amount 1000 writes 1000
        val lines = Page.lines(form.window.decorView)
        Page.screenshot(form.window.decorView, "deposit-refusal")
        // Takes the two lines right after the account number: the Amount label, then the refusal.
        assertEquals(listOf("Amount", context.getString(R.string.enter_amount)), lines.subList(lines.indexOf(accountNo) + 1, lines.indexOf(accountNo) + 3))
        // The quick-amount chip fills the box, so no typing is needed.
        Finger.tap(form.findViewById(R.id.tvCashAmount1000))
        assertEquals("1000", form.findViewById<EditText>(R.id.edtAmt).text.toString())
        form.findViewById<View>(R.id.btnproceed).performClick()
        // The confirmation reads each value under its label, then the guidelines, then Cancel and OK.
        val confirm = AepsStandIn.dialog { it is DialogCashDeposit } as DialogCashDeposit
        val sheet = confirm.window!!.decorView
        Page.screenshot(sheet, "deposit-confirm")
        // Page.value reads the text placed under each label.
        assertEquals(listOf(customer, accountNo, "1000"), listOf("Mobile number", "Account number", "Amount").map { Page.value(sheet, it) })
        assertTrue(Page.lines(sheet).contains("Guidelines"))
        // Cancel and OK sit side by side, so they read as one last line.
        assertEquals("Cancel Ok", Page.lines(sheet).last())
        Finger.tap(confirm.findViewById(R.id.btnOk))
        // nextScreen returns the intent the form started; Robolectric builds the OTP screen from
        // it.
        val otpScreen = Robolectric.buildActivity(OTPVerifyActivity::class.java,
            AepsStandIn.nextScreen(form, OTPVerifyActivity::class.java)).setup().get()
        // Waits until cdPkId is filled, meaning the backend has answered the deposit request,
        // before typing the OTP.
        AepsStandIn.until("deposit OTP") { otpScreen.cdPkId.isNotEmpty() }
        // The code the backend sent to the customer's mobile. The !! fails if none was sent.
        val otp = BackendStandIn.state().otpFor(customer)!!
        // Types the whole code into the first box; the next line checks that it spread across all
        // six.
        StartJobsTest().type(otpScreen.findViewById(R.id.edtOtpOne), otp)
        assertEquals(otp, StartJobsTest().boxes(otpScreen.window.decorView)) // the six boxes in the code's order
        otpScreen.findViewById<View>(R.id.btnOTPVerify).performClick()

        // The summary's intent carries the account holder's name as returned by the backend.
        val summaryIntent = AepsStandIn.nextScreen(otpScreen, DepositSummaryActivity::class.java)
        assertEquals("Ravi Kumar", summaryIntent.getStringExtra("beneficiary_name"))
        val summary = Robolectric.buildActivity(DepositSummaryActivity::class.java, summaryIntent).setup().get()
        // The summary names itself and reads each value under its label, the agent's wallet balance last.
        AepsStandIn.until("summary's wallet balance") { summary.findViewById<TextView>(R.id.wallet_amt).text.isNotEmpty() }
        val page = summary.window.decorView
        Page.screenshot(page, "deposit-summary")
        assertTrue(Page.lines(page).first().endsWith("Cash deposit summary"))
        // The summary shows the amount as 1000.0, not the 1000 typed in the form.
        assertEquals(listOf("Ravi Kumar", customer, accountNo, "1000.0"),
            listOf("Account holder name", "Mobile number", "Account number", "Amount").map { Page.value(page, it) })
        // endsWith, because the balance is preceded by a currency sign.
        assertTrue(Page.value(page, "Wallet balance").endsWith("5000.0"))
        Finger.tap(summary.findViewById(R.id.btnproceed))

        val receipt = AepsStandIn.nextScreen(summary, AepsTransactionStatusActivty::class.java)
        // The receipt intent carries the transaction code and a serialized TransactionEntity whose
        // amount has two decimals.
        assertEquals("300", receipt.getStringExtra("TXN_CODE"))
        assertEquals("1000.00", (receipt.getSerializableExtra("OBJ_TXN") as TransactionEntity).txnAmount)
        // 100.0 opening plus 1000 deposited gives 1100.0.
        assertEquals(1100.0, AepsStandIn.bank().depositAccounts[accountNo]!!.balance, 0.001)
        // the receipt shows the amount deposited (its TYPE_SERVICE "DEPOSIT" is the deposit type)
        val shown = Robolectric.buildActivity(AepsTransactionStatusActivty::class.java, receipt).setup().get()
        // The receipt shows the amount with digit grouping, as 1,000.
        assertEquals(true, shown.findViewById<TextView>(R.id.tvTrnAmount).text.contains("1,000"))
        // and the account it went to, in place of an Aadhaar number and balance
        assertEquals(true, shown.findViewById<View>(R.id.tvTrnAccNumber).isShown)
        assertEquals(accountNo, shown.findViewById<TextView>(R.id.tvTrnAccNumber).text.toString())
    }
}
