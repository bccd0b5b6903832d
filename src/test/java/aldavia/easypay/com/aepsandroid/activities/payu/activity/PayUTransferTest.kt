package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.payu.fragments.PayUFromHome
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.AccountEndpoints
import backend.BackendStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the PayU tab: "Transfer" lists the wallet's beneficiaries and adds one by its bank account; an
 * empty amount is the app's own error; the amount confirmed with the customer's MPIN leaves the wallet for
 * the beneficiary's account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PayUTransferTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun transferToABeneficiaryWithTheMpin() {
        // The balance of 1000 becomes 600 after the 400 transfer checked at the end.
        val customer = AccountEndpoints.addPayUCustomer(BackendStandIn.state(), standIn.agent.mobile, "Asha", "Verma", 1000.0)
        // The MPIN sheet's digit boxes are filled from this value.
        customer.mpin = "135790"
        // A beneficiary added earlier, past its cooling-off.
        customer.beneficiaries.add(JSONObject().put("beneficiaryId", "7").put("beneficiaryName", "Ravi Kumar")
            .put("bankAccountNumber", "50100012345678").put("ifscCode", "HDFC0000001").put("createdDate", "2026-11-01")
            .put("dailyLimit", "50000").put("monthlyLimit", "200000").put("coolingOff", "Y"))
        val route = PayUFromHome(standIn)
        val dashboard = route.open(R.id.payUDashboardFragment)
        route.tap(dashboard.requireView().findViewById(R.id.rv_services), dashboard.getString(R.string.transfer))
        val transfer = route.started(route.home.home, TransferToBankActivity::class.java)
        val benes = transfer.findViewById<RecyclerView>(R.id.rvBeneList)
        // The test waits for exactly the one seeded beneficiary before adding another.
        route.waitFor { (benes.adapter?.itemCount ?: 0) == 1 }
        // A new beneficiary's bank account: the page that says it is added offers only Proceed, back to the list.
        Finger.tap(transfer.findViewById(R.id.layAddBene))
        val add = route.started(transfer, PayUAddBeneficiaryActivity::class.java)
        // The bank-account option is picked before its fields are filled.
        Finger.tap(add.findViewById(R.id.laySelectBene))
        Finger.tap(add.findViewById(R.id.rbtnBank))
        add.findViewById<EditText>(R.id.edtAccountHolderName).setText("Meena Rao")
        add.findViewById<EditText>(R.id.edtAccountNumber).setText("50100087654321")
        // The confirmation field must repeat the same account number.
        add.findViewById<EditText>(R.id.edtCAccountNumber).setText("50100087654321")
        add.findViewById<EditText>(R.id.edtIfscCode).setText("HDFC0000001")
        Finger.tap(add.findViewById(R.id.btnNext))
        val added = route.started(add, PayUSuccessfullDialogActivity::class.java)
        Page.screenshot(added.window.decorView, "payu-beneficiary-added")
        val lines = Page.lines(added.window.decorView)
        assertEquals(lines.toString(), listOf("Beneficiary added successfully", "Proceed"), listOf(lines.first(), lines.last()))
        Finger.tap(added.findViewById(R.id.btn_proceed))
        // Proceed finishes the confirmation screen, which leaves the transfer list on top.
        assertTrue(added.isFinishing)
        assertEquals(2, customer.beneficiaries.size)
        // The title match is found inside the item, but the click goes to the `ll_beneItem` view
        // or its nearest clickable ancestor.
        route.tap(benes, "Ravi Kumar", R.id.ll_beneItem)
        val confirm = route.started(transfer, PayUConfirmPaymentActivity::class.java)
        val proceed = confirm.findViewById<View>(R.id.btn_proceed)

        // With no amount entered, the alert names the allowed range instead of moving on.
        proceed.performClick()
        assertEquals(confirm.getString(R.string.enter_amount_between_1_to_100000),
            standIn.alert().findViewById<TextView>(R.id.tvMessage)!!.text.toString())

        confirm.findViewById<EditText>(R.id.txtAmount).setText("400")
        proceed.performClick()
        // This finds the shown dialog that contains the first digit box.
        val sheet = AepsStandIn.dialog(R.id.MpinfirstDigit)
        Page.screenshot(sheet.window!!.decorView, "payu-mpin-sheet")
        assertEquals("Enter your MPIN to pay", Page.lines(sheet.window!!.decorView).first())
        // Each of the six boxes gets one character of `customer.mpin`. Nothing is pressed after
        // the sixth digit before the test waits for the success screen.
        listOf(R.id.MpinfirstDigit, R.id.MpinsecondDigit, R.id.MpinthirdDigit, R.id.MpinfourthDigit, R.id.MpinfiveDigit,
            R.id.MpinSixDigit).forEachIndexed { i, id -> sheet.findViewById<EditText>(id).setText(customer.mpin[i].toString()) }
        route.started(confirm, PayUPaymentSuccessActivity::class.java)
        // 1000 − 400 = 600, compared with a tolerance of 0.001 for the double.
        assertEquals(600.0, customer.walletBalance, 0.001)
    }
}
