package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.entities.TransactionEntity
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J11: Aadhaar Pay takes the amount from the customer's account and gives its receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AadhaarPayTest {
    private val context = AepsStandIn.context
    private val aadhaar = "456789012345"

    @Before
    fun setUp() {
        val agent = AepsStandIn.start()
        AepsStandIn.bank().agent(agent).twoFactorDone = true
        AepsStandIn.bank().openAccount(aadhaar, "607094", 800.0)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun aadhaarPayGivesItsReceiptAndRefusesMoreThanTheBalance() {
        val form = Robolectric.buildActivity(AadhaarPayActivity::class.java, Intent(context, AadhaarPayActivity::class.java)
            .putExtra("aeps_service_type", context.getString(R.string.type_aadhaarpay))).setup().get()
        AepsStandIn.fillAndProceed(form, "9123456782", aadhaar, "500")
        val scanIntent = AepsStandIn.nextScreen(form, FingerprintScanActivity::class.java)
        val scan = AepsStandIn.scanAndSend(scanIntent)
        val receipt = AepsStandIn.nextScreen(scan, AepsTransactionStatusActivty::class.java)
        assertEquals("300", receipt.getStringExtra("TXN_CODE"))
        assertEquals("500.00", (receipt.getSerializableExtra("OBJ_TXN") as TransactionEntity).txnAmount)

        // 300 left: a second payment of 500 is refused by the bank and the receipt says so.
        val again = AepsStandIn.scanAndSend(scanIntent)
        val refused = AepsStandIn.nextScreen(again, AepsTransactionStatusActivty::class.java)
        assertEquals("Insufficient balance in customer account.", refused.getStringExtra("TXN_MSG"))
        assertEquals(300.0, AepsStandIn.bank().account(aadhaar, "607094").balance, 0.001)
    }
}
