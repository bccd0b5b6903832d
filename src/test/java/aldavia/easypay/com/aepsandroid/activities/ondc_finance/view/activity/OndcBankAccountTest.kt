package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.LoanStandIn
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.LoanEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The ONDC bank step: once the lender asks for the disbursal account, the offer screen sends an agent
 * with none saved to add one; an IFSC the lookup refuses keeps Add off, a known one fills the bank
 * name, and the chosen account is saved at the lender, whose application then stands at BANK_SUCCESS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OndcBankAccountTest {
    private lateinit var loan: LoanEndpoints.OndcLoan

    @Before
    fun setUp() {
        val agent = LoanStandIn.start()
        loan = LoanEndpoints.of(BackendStandIn.state()).ondcLoan(agent).apply {
            form["income"] = "20000"
            enquiryId = 4
            selectedOfferId = 41
            selectedAmount = 100000
            lastStage = "BANK_INITIATED"
        }
        // Back from the lender's KYC page, the offer screen works out the next step from the stage.
        SharedPreferenceApp.savePreference(AepsStandIn.context, "ENQUIRY_OFFER_ID", "dedupe")
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addedAccountIsSavedAtTheLender() {
        val offers = Robolectric.buildActivity(ShowLoanOffer::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val add = Robolectric.buildActivity(AddBankAccountONDCActivity::class.java, AepsStandIn.nextScreen(offers, AddBankAccountONDCActivity::class.java)).setup().get()
        add.findViewById<EditText>(R.id.etAccountHolderName).setText("Ravi Kumar")
        add.findViewById<EditText>(R.id.etAccountNumber).setText("123456789012")
        add.findViewById<EditText>(R.id.etReEnterAccountNumberONDc).setText("123456789012")
        val bank = add.findViewById<EditText>(R.id.spinnerMvp)
        // an IFSC the lookup refuses leaves Add off, even with a bank name typed in
        add.findViewById<EditText>(R.id.etIfscCode).setText("HDFC0000009")
        AepsStandIn.until("IFSC refused") { add.findViewById<View>(R.id.errIfscCode).isShown }
        bank.setText("State Bank")
        add.findViewById<View>(R.id.rbSavingAccount).performClick()
        assertFalse(add.findViewById<View>(R.id.btnNextSubmitDetail).isEnabled)
        add.findViewById<EditText>(R.id.etIfscCode).setText("HDFC0000001")
        AepsStandIn.until("bank from IFSC") { bank.text.startsWith("HDFC Bank") }
        add.findViewById<View>(R.id.rbSavingAccount).performClick()
        Page.screenshot(add.window.decorView, "ondc-add-bank")
        assertEquals(listOf("Ravi Kumar", "HDFC0000001"),
            listOf("Account holder name", "IFSC code").map { Page.value(add.window.decorView, it) })
        add.findViewById<View>(R.id.btnNextSubmitDetail).performClick()

        val chooser = Robolectric.buildActivity(ONDCBankDetailActivity::class.java, AepsStandIn.nextScreen(add, ONDCBankDetailActivity::class.java)).setup().get()
        val rows = chooser.findViewById<RecyclerView>(R.id.rvBankListONDC)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivSelectBtn).performClick()
        Page.screenshot(chooser.window.decorView, "ondc-saved-accounts")
        assertEquals("123456789012", Page.value(chooser.window.decorView, "Account number"))
        chooser.findViewById<View>(R.id.btnNextBankONDC).performClick()
        AepsStandIn.until("saved account") { chooser.isFinishing }
        assertEquals("BANK_SUCCESS", loan.lastStage)
        assertEquals("HDFC0000001", loan.banks.single().getString("ifsc"))
        assertTrue(loan.banks.single().getString("bankName").startsWith("HDFC Bank"))
    }
}
