package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.DmtStandInRule
import aldavia.easypay.com.aepsandroid.activities.Page
import android.app.AlertDialog
import android.text.method.PasswordTransformationMethod
import android.widget.Button
import android.widget.EditText
import backend.AccountEndpoints
import backend.BackendStandIn
import backend.CurrentAccountEndpoints
import com.dalveVan.neompin.MPIN.SetMpinActivity
import isu.otpView.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the home tile, the MPIN step: an application done up to the e-sign opens the NSDL SDK's
 * set-MPIN screen; a short or consecutive MPIN is its own error; the MPIN set opens the account, and the new
 * MPIN then logs in to the dashboard and confirms a transfer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaSetMpinTest {
    @get:Rule
    val standIn = DmtStandInRule()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun mpinSetAtOpeningOpensTheAccountAndLogsIn() {
        val app = CurrentAccountEndpoints.applicationAtMpin(BackendStandIn.state(), "9812345670", "Asha Verma")
        val route = CaFromHome(standIn)
        route.bindDevice(app)
        com.dalveVan.neompin.utility.Constants.saltToken = ""
        val main = route.openTile()
        val setIntent = route.awaitStarted(main, SetMpinActivity::class.java)
        val sdk = Robolectric.buildActivity(SetMpinActivity::class.java, setIntent).setup().get()
        route.waitFor { com.dalveVan.neompin.utility.Constants.saltToken.isNotEmpty() }
        val pin = sdk.findViewById<OtpTextView>(com.dalveVan.R.id.otp_view)
        val again = sdk.findViewById<OtpTextView>(com.dalveVan.R.id.repeat_otp)
        val set = sdk.findViewById<Button>(com.dalveVan.R.id.set_authmpin_button)

        // a short MPIN is not sent
        pin.setOTP("25801")
        again.setOTP("25801")
        set.performClick()
        assertEquals("Please Enter Mpin", shadowOf(AepsStandIn.dialog { it is AlertDialog } as AlertDialog).message.toString())

        pin.setOTP("123456")
        again.setOTP("123456")
        // the MPIN's digits hidden as typed
        Page.screenshot(sdk.window.decorView, "ca-set-mpin")
        assertTrue(listOf(pin, again).all { (it.getChildAt(0) as EditText).transformationMethod is PasswordTransformationMethod })
        set.performClick()
        assertEquals(sdk.getString(com.dalveVan.R.string.dont_make_consecutive),
            shadowOf(AepsStandIn.dialog { it is AlertDialog } as AlertDialog).message.toString())

        pin.setOTP("258013")
        again.setOTP("258013")
        set.performClick()
        route.waitFor { sdk.isFinishing }
        shadowOf(main).receiveResult(setIntent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        val opened = route.awaitStarted(main, AccountOpenSuccessActivity::class.java)
        val account = AccountEndpoints.of(BackendStandIn.state()).accounts.getValue(app.customerUniqueId)
        assertEquals(account.accountNo, opened.getStringExtra("accountNumber"))
        assertEquals("Asha Verma", opened.getStringExtra("accountHolderName"))

        // Next time the tile asks for the MPIN just set (activation and funds aside), and a transfer takes it.
        app.activated = true
        app.fundsAdded = true
        account.balance = 1000.0
        AccountEndpoints.addBeneficiary(BackendStandIn.state(), account, "Meena Rao", "50100012345678", "HDFC0000001", "9876501234")
        val dashboard = route.dashboard("258013")
        standIn.idleUntil { runCatching { dashboard.loggedInAccountDetails.ACCOUNT_NO }.getOrNull() == account.accountNo }
        route.pay(route.transferScreen(dashboard, 1), "Meena Rao", "300", "258013")
        standIn.idleUntil { synchronized(BackendStandIn.state()) { account.balance < 1000.0 } }
        assertEquals(700.0, account.balance, 0.001)
    }
}
