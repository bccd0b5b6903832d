package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.UserLocationLatLng
import aldavia.easypay.com.aepsandroid.common.Utils
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.DmtEndpoints
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Account -> "Balances" -> the AEPS card settles the AEPS wallet to the agent's bank by IMPS, to the receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettlementTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a common phone's screen, on which the confirm sheet opens
    fun aepsBalanceGoesToTheBankAndTooMuchIsRefused() {
        standIn.agent.aepsBalance = 800.0
        DmtEndpoints.data(BackendStandIn.state()).bankAccounts[standIn.agent.agentId] =
            DmtEndpoints.BankAccount("Ravi Kumar", "State Bank of India", "123456789012", "SBIN0001234")
        AEPSApplication.userLatLng = UserLocationLatLng().apply { latitude = 19.07; longitude = 72.87 }
        val home = standIn.home()
        standIn.agentStatus()
        val balances = home.start(standIn.account(home, "linearBalances"), LimitBalanceActivity::class.java)
        standIn.idleUntil { Preference.getStringPreference(standIn.context, AppConstants.PREF_BALANCE_AEPS) == "800.0" }
        listOf(R.id.card1, R.id.card2, R.id.card3).map { balances.findViewById<ViewGroup>(it) }
            .first { (it.getChildAt(0) as TextView).text == balances.getString(R.string.aeps) }.performClick()
        val screen = home.start(AepsStandIn.nextScreen(balances, AepsMoneyTransferActivity::class.java), AepsMoneyTransferActivity::class.java)
        val amount = screen.findViewById<EditText>(R.id.edtAmount)

        screen.findViewById<View>(R.id.rbTransferBank).performClick() // the bank's IMPS and NEFT buttons show with their group
        assertEquals(View.VISIBLE, screen.findViewById<Button>(R.id.btnBankImps).visibility)
        amount.setText("900") // the stand-in leaves 790 to take to the bank after its charge
        screen.findViewById<Button>(R.id.btnBankImps).performClick()
        assertTrue(screen.findViewById<TextInputLayout>(R.id.textInputLayoutAmount).error.toString()
            .startsWith(screen.getString(R.string.lesser_or_equal_than)))

        amount.setText("500")
        Finger.tap(screen.findViewById<Button>(R.id.btnBankImps))
        val sheet = AepsStandIn.dialog(R.id.btnProceed)
        Page.screenshot(screen.window.decorView, "settlement-valid-amount")
        assertNull(screen.findViewById<TextInputLayout>(R.id.textInputLayoutAmount).error) // the earlier refusal went with the check
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertEquals(Utils.formatAmount(510.0), sheet.findViewById<TextView>(R.id.totalAmount).text.toString())
        // the total and Proceed are on the sheet as it opens, not below the screen's edge
        listOf(R.id.totalAmount, R.id.btnProceed).forEach {
            val seen = android.graphics.Rect()
            val view = sheet.findViewById<View>(it)
            assertTrue(view.getGlobalVisibleRect(seen) && seen.height() == view.height)
        }
        sheet.findViewById<View>(R.id.btnProceed)!!.performClick()
        standIn.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the receipt opens a second after the answer
            shadowOf(screen).peekNextStartedActivity() != null
        }
        val receipt = AepsStandIn.nextScreen(screen, AepsATMTransferReceiptActivity::class.java)
        assertEquals(500.0, receipt.getDoubleExtra("amount", 0.0), 0.001)
        assertEquals(800.0 - 500.0 - 10.0, standIn.agent.aepsBalance, 0.001)
    }

    /** Account -> "Balances" -> cash out settles the main wallet to the agent's bank (amount and charge), to the receipt. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun mainWalletGoesToTheBank() {
        standIn.agent.balance = 2000.0
        listOf("isSelfDecrarion", "isPanCardUpload", "agentSelfVerification", "agentFaceAutheticationn", "isPanVerified")
            .forEach { standIn.agent.services[it] = true } // the agent's KYC gates, passed
        DmtEndpoints.data(BackendStandIn.state()).bankAccounts[standIn.agent.agentId] =
            DmtEndpoints.BankAccount("Ravi Kumar", "State Bank of India", "123456789012", "SBIN0001234")
        AEPSApplication.userLatLng = UserLocationLatLng().apply { latitude = 19.07; longitude = 72.87 }
        val home = standIn.home()
        val balances = home.start(standIn.account(home, "linearBalances"), LimitBalanceActivity::class.java)
        // the balances screen's own answer came (the home page's balance call stores the same preference)
        standIn.idleUntil { balances.findViewById<TextView>(R.id.balance).text.toString() ==
            aldavia.easypay.com.aepsandroid.common.Utils.formatAmount(2000.0) }
        balances.findViewById<View>(R.id.withdraw).performClick()
        val screen = home.start(AepsStandIn.nextScreen(balances, CashoutWalletToBankActivity::class.java), CashoutWalletToBankActivity::class.java)
        standIn.idleUntil { Preference.getStringPreference(standIn.context, "BANKDETAILS").isNotEmpty() }
        screen.findViewById<EditText>(R.id.edtAmount).setText("1500")
        Finger.screenshot(screen.window.decorView, "wallet-to-bank")
        // the rupee sign over the amount, then where the money goes over the bank account
        val words = PageText.lines(screen.window.decorView)
        assertEquals(listOf("₹", "1500", "Transfer to", "Bank account"), words.drop(words.indexOf("₹")).take(4))
        // IMPS and NEFT under the bank account they send to
        assertEquals(listOf("Bank IMPS", "Bank NEFT"), words.takeLast(2))
        Finger.tap(screen.findViewById<Button>(R.id.btnBankImps))
        val sheet = AepsStandIn.dialog(R.id.btnProceed)
        assertEquals(Utils.formatAmount(1515.0), sheet.findViewById<TextView>(R.id.totalAmount).text.toString())
        sheet.findViewById<View>(R.id.btnProceed)!!.performClick()
        val receipt = AepsStandIn.nextScreen(screen, AepsATMTransferReceiptActivity::class.java)
        assertEquals(1500.0, receipt.getDoubleExtra("amount", 0.0), 0.001)
        assertEquals(2000.0 - 1500.0 - 15.0, standIn.agent.balance, 0.001)
        // the receipt says what happened, each value under its own label
        val page = home.start(receipt, AepsATMTransferReceiptActivity::class.java).window.decorView
        Finger.screenshot(page, "wallet-to-bank-receipt")
        assertEquals("SUCCESS", PageText.after(page, "Status"))
        assertEquals(Utils.formatAmount(1500.0), PageText.after(page, "Amount"))
        assertEquals(receipt.getStringExtra("refNo"), PageText.after(page, "Reference ID"))
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")), PageText.after(page, "Date"))
        assertTrue(PageText.lines(page).none { it == "Title" || it.endsWith(" title") })
        // the status picture of a success looks like one: green, not red
        val status = ((page.findViewById<android.widget.ImageView>(R.id.ivPaymentStatus).drawable) as android.graphics.drawable.BitmapDrawable).bitmap
        val px = status.getPixel(status.width / 2, status.height / 2)
        assertTrue(android.graphics.Color.green(px) > android.graphics.Color.red(px))
    }
}
