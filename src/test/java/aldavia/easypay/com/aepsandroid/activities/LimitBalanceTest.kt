package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J16: Account -> "Balances" shows the main and AEPS wallet balances the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LimitBalanceTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun balancesComeFromTheWallets() {
        standIn.agent.balance = 1234.5
        standIn.agent.aepsBalance = 800.0
        val home = standIn.home()
        val screen = home.start(standIn.account(home, "linearBalances"), LimitBalanceActivity::class.java)
        standIn.idleUntil { Preference.getStringPreference(standIn.context, "ULAKLJRAEA") == "1234.5" }
        assertEquals("800.0", Preference.getStringPreference(standIn.context, AppConstants.PREF_BALANCE_AEPS))
        assertTrue(screen.findViewById<TextView>(R.id.balance).text.toString().contains("1,234.5"))
    }
}
