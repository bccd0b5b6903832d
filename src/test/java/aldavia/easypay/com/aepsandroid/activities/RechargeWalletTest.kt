/*
 * Tops up the main wallet from the AEPS wallet. The agent starts with 800 in AEPS. An amount of
 * 900 is refused with an error on the amount field, and no new dialog opens. An amount of 500 is
 * accepted once its confirmation dialog is approved, which leaves 300 in AEPS and 500 in the main
 * wallet.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import android.app.AlertDialog
import android.content.DialogInterface
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import android.view.View
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** Account -> "Balances" -> "Add money": the main wallet is topped up from the AEPS wallet. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RechargeWalletTest {
    /**
     * DmtStandInRule supplies the agent, the home page, the context and `idleUntil` used
     * throughout.
     */
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun aepsMoneyComesToTheMainWalletAndMoreThanTheBalanceIsRefused() {
        // 800 makes 900 too much and 500 allowed; 800 − 500 = 300 is checked at the end.
        standIn.agent.aepsBalance = 800.0
        val home = standIn.home()
        standIn.agentStatus()
        val balances = home.start(standIn.account(home, "linearBalances"), LimitBalanceActivity::class.java)
        // Waits until the stored AEPS balance reads "800.0" before opening the top-up screen.
        standIn.idleUntil { Preference.getStringPreference(standIn.context, AppConstants.PREF_BALANCE_AEPS) == "800.0" }
        balances.findViewById<View>(R.id.topup).performClick()
        val screen = home.start(AepsStandIn.nextScreen(balances, RechargeWalletActivity::class.java), RechargeWalletActivity::class.java)
        screen.findViewById<RadioButton>(R.id.rbTransferFromAeps).isChecked = true
        val amount = screen.findViewById<EditText>(R.id.edtAmount)
        val layout = screen.findViewById<TextInputLayout>(R.id.textInputLayoutAmountRecharge)
        // Idles the main looper for 1 s so pending work settles before each tap on Recharge.
        fun recharge() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.findViewById<Button>(R.id.btnRecharge).performClick()
        }

        // Remembered so assertSame can prove that the refused 900 opened no new dialog.
        val shown = ShadowAlertDialog.getLatestAlertDialog()
        amount.setText("900")
        recharge()
        assertTrue(layout.error.toString().startsWith(screen.getString(R.string.lesser_or_equal_than)))
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog())

        amount.setText("500")
        recharge()
        (AepsStandIn.dialog { it is AlertDialog && it !== shown } as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.idleUntil { screen.isFinishing }
        assertEquals(300.0, standIn.agent.aepsBalance, 0.001)
        assertEquals(500.0, standIn.agent.balance, 0.001)
    }
}
