package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** J19: adding money to the main wallet from the AEPS wallet (Balances -> "Add money"). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RechargeWalletTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun aepsMoneyComesToTheMainWalletAndMoreThanTheBalanceIsRefused() {
        standIn.agent.aepsBalance = 800.0
        val screen = Robolectric.buildActivity(RechargeWalletActivity::class.java,
            Intent(standIn.context, RechargeWalletActivity::class.java).putExtra("aepsBalance", 800.0)).setup().get()
        screen.findViewById<RadioButton>(R.id.rbTransferFromAeps).isChecked = true
        val amount = screen.findViewById<EditText>(R.id.edtAmount)
        val layout = screen.findViewById<TextInputLayout>(R.id.textInputLayoutAmountRecharge)
        fun recharge() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.findViewById<Button>(R.id.btnRecharge).performClick()
        }

        amount.setText("900")
        recharge()
        assertTrue(layout.error.toString().startsWith(screen.getString(R.string.lesser_or_equal_than)))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        amount.setText("500")
        recharge()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.idleUntil { screen.isFinishing }
        assertEquals(300.0, standIn.agent.aepsBalance, 0.001)
        assertEquals(500.0, standIn.agent.balance, 0.001)
    }
}
