package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J17: AEPS wallet cash-out (AgentMoneyTransferActivity, opened by AepsBalanceFragment with "balance"). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettlementTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun aepsBalanceMovesToTheMainWalletAndTooMuchIsRefused() {
        standIn.agent.aepsBalance = 800.0
        val screen = Robolectric.buildActivity(AgentMoneyTransferActivity::class.java,
            Intent(standIn.context, AgentMoneyTransferActivity::class.java).putExtra("balance", 800.0)).setup().get()
        val amount = screen.findViewById<EditText>(R.id.aepssearch_edtbankAmount)

        amount.setText("900")
        screen.findViewById<Button>(R.id.btnTransferWallet).performClick()
        assertTrue(amount.error.toString().startsWith(screen.getString(R.string.lesser_or_equal_than)))
        assertNull(shadowOf(screen).peekNextStartedActivity())

        amount.setText("500")
        screen.findViewById<Button>(R.id.btnTransferWallet).performClick()
        standIn.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val receipt = shadowOf(screen).nextStartedActivity
        assertEquals(CashReceiptAgentTransactionActivity::class.java.name, receipt.component!!.className)
        assertEquals(500.0, receipt.getDoubleExtra("TRANSFER_AMOUNT", 0.0), 0.001)
        assertEquals(300.0, standIn.agent.aepsBalance, 0.001)
        assertEquals(500.0, standIn.agent.balance, 0.001)
    }
}
