package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.entities.TransactionEntity
import android.content.Intent
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J09: AEPS cash withdrawal from the form through the fingerprint scan to the receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AepsWithdrawalTest {
    private val context = AepsStandIn.context
    private val aadhaar = "234567890123"

    @Before
    fun setUp() {
        val agent = AepsStandIn.start()
        AepsStandIn.bank().agent(agent).twoFactorDone = true
        AepsStandIn.bank().openAccount(aadhaar, "607094", 5000.0)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    private fun openForm(type: Int) = Robolectric.buildActivity(AepsActivity::class.java,
        Intent(context, AepsActivity::class.java).putExtra("aeps_service_type", context.getString(type))).setup().get()
        .also { form ->
            AepsStandIn.until("biller status") {
                !SharedPreferenceApp.getStringPreference(form, AppConstants.UI.AEPS_AVAILABLE_BILLER).isNullOrEmpty()
            }
        }

    @Test
    fun withdrawalLowersTheCustomersBalanceOnTheReceipt() {
        val form = openForm(R.string.type_widthdrawal)
        AepsStandIn.fillAndProceed(form, "9123456780", aadhaar, "1000")
        val scan = AepsStandIn.scanAndSend(AepsStandIn.nextScreen(form, FingerprintScanActivity::class.java))
        val receipt = AepsStandIn.nextScreen(scan, AepsTransactionStatusActivty::class.java)

        assertEquals("300", receipt.getStringExtra("TXN_CODE"))
        val txn = receipt.getSerializableExtra("OBJ_TXN") as TransactionEntity
        assertEquals("4000.00", txn.balanceAmount)
        assertEquals("1000.00", txn.txnAmount)
        assertEquals(4000.0, AepsStandIn.bank().account(aadhaar, "607094").balance, 0.001)
    }

    @Test
    fun emptyAmountAndShortAadhaarShowTheFormsErrors() {
        val form = openForm(R.string.type_widthdrawal)
        AepsStandIn.fillAndProceed(form, "9123456780", aadhaar, "")
        assertEquals(context.getString(R.string.enter_amount),
            form.findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).error)

        AepsStandIn.fillAndProceed(form, "9123456780", "23456789012", "1000")
        assertEquals(context.getString(R.string.invalid_aadhar_number),
            form.findViewById<TextInputLayout>(R.id.linearLayoutAadhaarNumber).error)
    }
}
