package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.activities.PageText
import backend.AccountEndpoints
import backend.BackendStandIn
import backend.CurrentAccountEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * From the home page: the dashboard's "Transfer money" lists the beneficiaries; a transfer to the
 * same-bank one, and to a payee at another bank that the agent adds there (its form, the SMS OTP), each go
 * through the NSDL MPIN screen (FundTransferActivity),
 * and the confirm step moves the money; the receipt's Proceed returns to the dashboard, whose statement names
 * each transfer's mode. A wrong MPIN moves nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaTransferTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun transfersToBothBeneficiariesWithTheMpin() {
        val state = BackendStandIn.state()
        val app = CurrentAccountEndpoints.openedApplication(state, "9812345670", "Asha Verma", "258013", 5000.0)
        val payer = app.account
        val payee = AccountEndpoints.openAccount(state, "CUST2", "9898989898", "Ravi Kumar", "654321", 100.0)
        AccountEndpoints.addBeneficiary(state, payer, payee.name, payee.accountNo, AccountEndpoints.OWN_IFSC, payee.mobile)
        val route = CaFromHome(standIn)
        route.bindDevice(app)
        val dashboard = route.dashboard("258013")
        standIn.idleUntil { runCatching { dashboard.loggedInAccountDetails.ACCOUNT_NO }.getOrNull() == payer.accountNo }
        val transfer = route.transferScreen(dashboard, 1)
        fun pay(bene: String, amount: String, mpin: String) = route.pay(transfer, bene, amount, mpin)

        val refused = pay(payee.name, "700", "111111")
        standIn.idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid MPIN." }
        // the payment page: the payer's balance under its label, the payee's account and IFSC under theirs once its arrow opens them
        val page = refused.window.decorView
        assertEquals(refused.getString(R.string.rupee_symbol) + "5000.0", PageText.after(page, "Available balance"))
        Finger.tap(refused.findViewById(R.id.iv_showDetails))
        Finger.screenshot(page, "ca-payment")
        assertEquals(listOf(payee.accountNo, AccountEndpoints.OWN_IFSC), listOf("Account number", "IFSC code").map { PageText.after(page, it) })
        assertEquals(5000.0, payer.balance, 0.001)

        pay(payee.name, "700", "258013")
        standIn.idleUntil { synchronized(state) { payer.balance < 5000.0 } } // the stand-in moves money under its lock
        assertEquals(4300.0, payer.balance, 0.001)
        assertEquals(800.0, payee.balance, 0.001)

        // a payee at another bank: Add, then the other bank; the form asks each box its Add checks, Add under them
        Finger.tap(transfer.findViewById(R.id.tv_addBene))
        Finger.tap(AepsStandIn.dialog(R.id.ll_otherBank).findViewById(R.id.ll_otherBank))
        val form = Robolectric.buildActivity(BeneficiaryDetailsOtherBankActivity::class.java,
            route.awaitStarted(transfer, BeneficiaryDetailsOtherBankActivity::class.java)).setup().get()
        val boxes = listOf(R.id.edtBeneficiaryName, R.id.edtIfsc, R.id.edtAccountNumber, R.id.edtConfirmAccountNumber, R.id.btn_addBene)
            .map { form.findViewById<TextView>(it) }
        listOf("Meena Rao", "HDFC0000001", "50100012345678", "50100012345678").forEachIndexed { i, typed -> boxes[i].setText(typed) }
        form.findViewById<TextView>(R.id.edtMobileNumber).setText("9876501234")
        route.waitFor { form.findViewById<TextView>(R.id.tv_branchName).isShown }
        Finger.screenshot(form.window.decorView, "ca-other-bank-payee")
        val tops = boxes.map { IntArray(2).also { at -> it.getLocationOnScreen(at) }[1] }
        assertTrue(tops.toString(), boxes.all { it.isShown } && tops.zipWithNext().all { (a, b) -> a < b })
        Finger.tap(boxes.last())
        val otpSheet = AepsStandIn.dialog(R.id.edtOtpSix)
        val otp = AccountEndpoints.of(state).lastOtp
        listOf(R.id.edtOtpOne, R.id.edtOtpTwo, R.id.edtOtpThree, R.id.edtOtpFour, R.id.edtOtpFive, R.id.edtOtpSix)
            .forEachIndexed { i, id -> otpSheet.findViewById<TextView>(id)!!.text = otp[i].toString() }
        Finger.tap(otpSheet.findViewById(R.id.btn_proceed)!!)
        val added = AepsStandIn.dialog(R.id.btn_goToDashboard)
        assertEquals("HDFC0000001", added.findViewById<TextView>(R.id.tv_ifscCode).text.toString())
        Finger.tap(added.findViewById(R.id.btn_proceed))
        val screen = route.payFrom(form, "300", "258013") { page ->
            // another bank's modes in one row under Mode, IMPS chosen as the page opens: a tapped NEFT takes its look, then IMPS again
            val (imps, neft) = listOf(R.id.tvImps, R.id.tvNeft).map { page.findViewById<TextView>(it) }
            Page.screenshot(page.window.decorView, "ca-payment-modes")
            assertEquals("IMPS NEFT", Page.value(page.window.decorView, "Mode"))
            val chosen = imps.currentTextColor
            assertNotEquals(chosen, neft.currentTextColor)
            Finger.tap(neft)
            assertEquals(chosen, neft.currentTextColor)
            Finger.tap(imps)
            assertEquals(chosen, imps.currentTextColor)
        }
        standIn.idleUntil { synchronized(state) { payer.balance < 4300.0 } }
        assertEquals(4000.0, payer.balance, 0.001)
        assertEquals("50100012345678", payer.statement.last().getString("CR_ACCOUNT_NO"))
        // the receipt names the payee; its Proceed closes the screen back to the dashboard
        val shown = AepsStandIn.dialog { it.findViewById<TextView>(R.id.tv_paidTo)?.text == "Meena Rao" }
        // it says the transfer went through, and each value stands under its own label
        val receipt = shown.window!!.decorView
        Finger.screenshot(receipt, "ca-transfer-receipt")
        assertEquals("Transfer successful", PageText.lines(receipt).first())
        assertEquals("Meena Rao", PageText.after(receipt, "Paid to"))
        assertEquals("50100012345678", PageText.after(receipt, "Account number"))
        assertEquals(screen.getString(R.string.rupee_symbol) + "300", PageText.after(receipt, "Amount transferred"))
        shown.findViewById<View>(R.id.btn_proceed).performClick()
        assertTrue(screen.isFinishing)
        assertEquals("DASHBOARD", shadowOf(screen).resultIntent.getStringExtra("EXIT"))

        // the statement names each transfer's mode: same bank IFT, other bank IMPS as the payment screen chose it
        route.touch(dashboard.findViewById(R.id.rv_services), dashboard.getString(R.string.view_statement))
        val statement = Robolectric.buildActivity(ViewStatementsActivity::class.java,
            route.awaitStarted(dashboard, ViewStatementsActivity::class.java)).setup().get()
        val rows = statement.findViewById<RecyclerView>(R.id.rvTransactions)
        route.waitFor { rows.isShown && rows.childCount == 2 }
        Finger.screenshot(statement.window.decorView, "ca-statement-modes")
        assertTrue(PageText.lines(rows).toString(), PageText.lines(rows).containsAll(listOf("IFT/Ravi Kumar", "IMPS/Meena Rao")))
    }

    /**
     * The dashboard's "Manage beneficiary" tile lists the payees too; the eleventh row opens the eleventh payee
     * (its row number has two digits), whose payment page refuses an amount that is only a point.
     */
    @Test
    fun manageBeneficiaryOpensTheEleventhPayee() {
        val state = BackendStandIn.state()
        val app = CurrentAccountEndpoints.openedApplication(state, "9812345670", "Asha Verma", "258013", 5000.0)
        val names = listOf("Aman", "Bela", "Chandan", "Devika", "Esha", "Farhan", "Gita", "Harish", "Indu", "Jatin", "Kavya")
        names.forEachIndexed { i, name ->
            AccountEndpoints.addBeneficiary(state, app.account, "$name Rao", "5010000000%04d".format(i), AccountEndpoints.OWN_IFSC, "98765%05d".format(i))
        }
        val route = CaFromHome(standIn)
        route.bindDevice(app)
        val dashboard = route.dashboard("258013")
        standIn.idleUntil { runCatching { dashboard.loggedInAccountDetails.ACCOUNT_NO }.getOrNull() == app.account.accountNo }
        route.touch(dashboard.findViewById(R.id.rv_services), dashboard.getString(R.string.manage_beneficiary))
        val list = Robolectric.buildActivity(TransferMoneyActivity::class.java,
            route.awaitStarted(dashboard, TransferMoneyActivity::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_transferOptions)
        route.waitFor { (rows.adapter?.itemCount ?: 0) == names.size }
        Finger.screenshot(list.window.decorView, "ca-manage-beneficiaries")
        route.tap(rows, "Kavya Rao", R.id.ll_beneItem)
        val payment = Robolectric.buildActivity(PaymentTransferActivity::class.java,
            route.awaitStarted(list, PaymentTransferActivity::class.java)).setup().get()
        assertEquals("Kavya Rao", payment.findViewById<TextView>(R.id.tv_name).text.toString())
        payment.findViewById<TextView>(R.id.edtAmt).text = "."
        Finger.tap(payment.findViewById(R.id.btn_proceed))
        assertEquals(payment.getString(R.string.enter_valid_amount), payment.findViewById<TextView>(R.id.edtAmt).error.toString())
    }
}
