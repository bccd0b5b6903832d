package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import aldavia.easypay.com.aepsandroid.databinding.DialogOtpBinding
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.DmtEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Account -> "Account": the settlement bank account is added by penny drop (no plan) or saved with an OTP (subscribed agent). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class BankDetailsTest {
    @get:Rule
    val standIn = DmtStandInRule()

    /**
     * The confirmation repeats the account number, and save is tapped only after every field is
     * typed.
     */
    private fun fill(screen: BankDetailsActivity, name: String) {
        screen.findViewById<EditText>(R.id.bankName).setText("State Bank of India")
        screen.findViewById<EditText>(R.id.accountNo).setText("123456789012")
        screen.findViewById<EditText>(R.id.accountConfirmNo).setText("123456789012")
        screen.findViewById<EditText>(R.id.ifscCode).setText("SBIN0001234")
        screen.findViewById<EditText>(R.id.accHolderName).setText(name)
        screen.findViewById<TextView>(R.id.btnSaveUpdate).performClick()
    }

    @Test
    fun pennyDropAddsTheAccountWhenTheBankNamesTheHolder() {
        // A penny drop that succeeds leaves 99.0, the amount checked at the end of the test.
        standIn.agent.balance = 100.0
        val dmt = DmtEndpoints.data(BackendStandIn.state())
        // Keyed "account@IFSC" with the same values fill types; the holder stored here differs
        // from the first attempt's name.
        dmt.bankHolders["123456789012@SBIN0001234"] = "Ravi Kumar"
        val home = standIn.home()
        val screen = home.start(standIn.account(home, "account"), BankDetailsActivity::class.java)
        // the account number's box, then its confirmation's; the bank's, then its IFSC code's
        val lines = Page.lines(screen.window.decorView)
        Page.screenshot(screen.window.decorView, "settlement-bank")
        // Each check takes the line right after a box's label, asserting the order of boxes on
        // screen.
        assertEquals("Confirm account number", lines[lines.indexOf("Account number") + 1])
        assertEquals("IFSC code", lines[lines.indexOf("Bank name") + 1])

        fill(screen, "Mohan Lal")
        // alert() waits for the app's DialogAlert; its message must name the holder the bank
        // returned.
        val refused = standIn.alert()
        assertTrue(refused.findViewById<TextView>(R.id.tvMessage)!!.text.contains("Ravi Kumar"))
        refused.findViewById<TextView>(R.id.tvCancel)!!.performClick()
        // After the refusal no account is stored for the agent.
        assertNull(dmt.bankAccounts[standIn.agent.agentId])

        fill(screen, "Ravi Kumar")
        assertEquals("Your request to update the bank details has been sent", standIn.alert().findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        standIn.alert().findViewById<TextView>(R.id.tvCancel)!!.performClick()
        assertTrue(screen.isFinishing)
        assertEquals("SBIN0001234", dmt.bankAccounts[standIn.agent.agentId]!!.ifsc)
        // 100.0 before, 99.0 after: one penny drop charged 1.0.
        assertEquals(99.0, standIn.agent.balance, 0.001)
    }

    @Test
    fun subscribedAgentSavesTheAccountWithTheOtp() {
        // Marks the agent as subscribed, which sends saving through the OTP dialog instead of a
        // penny drop.
        Preference.savePreference(standIn.context, "SUBCRIPTION_STATUS", true)
        val screen = Robolectric.buildActivity(BankDetailsActivity::class.java).setup().get()
        fill(screen, "Ravi Kumar")
        fun dialog() = screen.supportFragmentManager.findFragmentByTag("otp") as OTPDialog?
        standIn.idleUntil { dialog()?.view != null }
        val otp = DialogOtpBinding.bind(dialog()!!.requireView())
        otp.varifyotpEdtotp.setText(BackendStandIn.state().otpFor(standIn.agent.mobile))
        otp.varifyotpBtnsubmit.performClick()
        standIn.idleUntil { screen.isFinishing }
        assertEquals("123456789012", DmtEndpoints.data(BackendStandIn.state()).bankAccounts[standIn.agent.agentId]!!.accountNo)
    }
}
