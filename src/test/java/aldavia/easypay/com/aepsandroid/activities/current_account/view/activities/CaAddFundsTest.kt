/*
 * Drives the add-funds screen under Robolectric against the in-process backend. Each test opens an
 * account through AccountEndpoints and saves its customer id under CUSTOMER_UNIQUE_ID before the
 * screen starts. It then types an amount and clicks Add funds, which shows a DialogFragment tagged
 * "AddFundsActivity" for the UPI ID. The first test checks the range error, then follows a valid
 * amount through the collect-wait screen to the credited balance. The second rebuilds the activity
 * while the sheet shows and checks that the collect intent still carries the amount typed before.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.common.Preference
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.AccountEndpoints
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Add funds by UPI collect. An amount out of range is the screen's own error; a valid one asks
 * for a UPI ID, which the bank checks, and the collect credits the current account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaAddFundsTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test method; its context is the
     * one that every preference and screen here uses.
     */
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    fun upiCollectCreditsTheAccount() {
        // The analytics the screens log go through the Facebook SDK, which the app starts from its manifest.
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        // Opened with 100.0, so collecting 2500 must leave 2600.0, the balance asserted at the
        // end.
        val account = AccountEndpoints.openAccount(BackendStandIn.state(), "CUST5", "9812345670", "Asha Verma", "123456", 100.0)
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_UNIQUE_ID", account.customerId)
        val screen = Robolectric.buildActivity(AddFundsActivity::class.java,
            Intent(standIn.context, AddFundsActivity::class.java).putExtra("isFromOnboarding", false)).setup().get()
        val amount = screen.findViewById<EditText>(R.id.edtAmt)

        // 5 is below the lower bound of 10 in the error string, so the click must stop at the
        // EditText error.
        amount.setText("5")
        screen.findViewById<View>(R.id.btn_addFunds).performClick()
        assertEquals(screen.getString(R.string.enter_amount_between_10_to_100000), amount.error.toString())

        amount.setText("2500")
        screen.findViewById<View>(R.id.btn_addFunds).performClick()
        // The sheet is committed through the fragment manager, so the main looper has to run
        // before findFragmentByTag can return it.
        shadowOf(Looper.getMainLooper()).idle()
        val upi = (screen.supportFragmentManager.findFragmentByTag("AddFundsActivity") as DialogFragment).requireView()
        upi.findViewById<EditText>(R.id.etUpiId).setText("9812345670@ybl")
        upi.findViewById<View>(R.id.btn_proceed).performClick()
        // The intent the add-funds screen started for the wait screen, used to build that screen
        // next.
        val collect = AepsStandIn.nextScreen(screen, UpiCollectWaitActivity::class.java)

        // Only the screen's start matters here: it runs the collect, and the assertions go on the
        // dialog it shows and on the account.
        Robolectric.buildActivity(UpiCollectWaitActivity::class.java, collect).setup().get()
        // The success sheet shows once the bank's answer is in.
        AepsStandIn.dialog {
            it.findViewById<TextView>(R.id.tvHeader)?.text.toString()
                .endsWith(screen.getString(R.string.added_successfully))
        }
        assertEquals(2600.0, account.balance, 0.001)
    }

    @Test
    fun upiSheetKeepsTheAmountWhenTheScreenTurns() {
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(standIn.context)
        val account = AccountEndpoints.openAccount(BackendStandIn.state(), "CUST5", "9812345670", "Asha Verma", "123456", 100.0)
        Preference.saveNonVolatilePreference(standIn.context, "CUSTOMER_UNIQUE_ID", account.customerId)
        var screen = Robolectric.buildActivity(AddFundsActivity::class.java,
            Intent(standIn.context, AddFundsActivity::class.java).putExtra("isFromOnboarding", false)).setup()
        screen.get().findViewById<EditText>(R.id.edtAmt).setText("2500")
        screen.get().findViewById<View>(R.id.btn_addFunds).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The phone turns while the UPI sheet shows: the sheet shows again and collects the amount asked.
        screen = screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("AddFundsActivity") as DialogFragment
        assertEquals(true, sheet.dialog!!.isShowing)
        sheet.requireView().findViewById<EditText>(R.id.etUpiId).setText("9812345670@ybl")
        sheet.requireView().findViewById<View>(R.id.btn_proceed).performClick()
        val collect = AepsStandIn.nextScreen(screen.get(), UpiCollectWaitActivity::class.java)
        // The amount reaches the wait screen as the rechargeReqAmount string extra; "2500" here
        // shows that it survived the rebuild.
        assertEquals("2500", collect.getStringExtra("rechargeReqAmount"))
    }
}
