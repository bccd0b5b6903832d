package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.entities.TransactionEntity
import backend.BackendState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Aadhaar Pay, from the home page's tile, takes the amount from the customer's account and gives its receipt (on a small phone). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w320dp-h480dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class AadhaarPayTest {
    private val aadhaar = "456789012345"

    private lateinit var agent: BackendState.Agent

    @Before
    fun setUp() {
        agent = AepsStandIn.start()
        AepsStandIn.bank().agent(agent).twoFactorDone = true
        AepsStandIn.bank().openAccount(aadhaar, "607094", 800.0)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun aadhaarPayFromHomeGivesItsReceiptAndRefusesMoreThanTheBalance() {
        val home = AepsStandIn.home(agent)
        AepsStandIn.saveAgentStatus(true)
        val form = home.start(home.open("Aadhaar Pay"), AadhaarPayActivity::class.java)
        // the form's refusals say what is wrong in words, with the limits it checks
        fun error(id: Int) = form.findViewById<com.google.android.material.textfield.TextInputLayout>(id).error.toString()
        AepsStandIn.fillAndProceed(form, "912345678", aadhaar, "500")
        assertEquals("Invalid mobile number", error(R.id.inputLayoutMobileNumber))
        // the refusal stands under the field it refuses; each quick amount reads the amount its tap writes
        val lines = Page.lines(form.window.decorView)
        Page.screenshot(form.window.decorView, "aadhaar-pay-refusal")
        assertEquals("Invalid mobile number", lines[lines.indexOf("912345678") + 1])
        assertEquals(listOf("500", "1000", "2000", "3000"), listOf(R.id.tvAmount100, R.id.tvAmount500, R.id.tvAmount1000,
            R.id.tvAmount2000).map { form.findViewById<android.widget.TextView>(it).text.toString() })
        AepsStandIn.fillAndProceed(form, "4123456782", aadhaar, "500")
        assertEquals("Mobile number should start with 5, 6, 7, 8 or 9", error(R.id.inputLayoutMobileNumber))
        AepsStandIn.fillAndProceed(form, "9123456782", aadhaar, "15000")
        assertEquals("Enter an amount from ₹100 to ₹10000", error(R.id.textInputLayoutEnterAmount))
        Page.screenshot(form.window.decorView, "aadhaar-pay-amount-refusal")
        assertEquals(true, Page.refusalUnder(form.findViewById(R.id.textInputLayoutEnterAmount), "Enter an amount from ₹100 to ₹10000"))
        Finger.tap(form.findViewById(R.id.tvAmount100)) // the quick amount 500 corrects it
        // the new customer's name, typed over the Guest the search left, is the name the customer is added with
        val name = form.findViewById<android.widget.EditText>(R.id.aepssearch_edtname)
        AepsStandIn.until("customer search") { name.text.toString() == "Guest" }
        name.setText("Sunita Devi")
        Finger.tap(form.findViewById(R.id.aeps_btnproceed))
        assertEquals(null, form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textInputLayoutEnterAmount).error)
        val scanIntent = AepsStandIn.nextScreen(form, FingerprintScanActivity::class.java)
        val scan = AepsStandIn.scanAndSend(scanIntent)
        Page.screenshot(scan.window.decorView, "aadhaar-pay-fingerprint-scan")
        assertEquals(true, Page.lines(scan.window.decorView).contains("Back"))
        val receipt = AepsStandIn.nextScreen(scan, AepsTransactionStatusActivty::class.java)
        assertEquals("300", receipt.getStringExtra("TXN_CODE"))
        assertEquals("500.00", (receipt.getSerializableExtra("OBJ_TXN") as TransactionEntity).txnAmount)
        assertEquals("Sunita Devi", AepsStandIn.bank().customers["9123456782"])

        // 300 left: a second payment of 500 is refused by the bank and the receipt says so.
        val again = AepsStandIn.scanAndSend(scanIntent)
        val refused = AepsStandIn.nextScreen(again, AepsTransactionStatusActivty::class.java)
        assertEquals("Insufficient balance in customer account.", refused.getStringExtra("TXN_MSG"))
        assertEquals(300.0, AepsStandIn.bank().account(aadhaar, "607094").balance, 0.001)
    }
}
