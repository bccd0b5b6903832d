package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import android.content.Intent
import android.widget.EditText
import backend.BackendStandIn
import backend.BillsEndpoints
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J25: a Mobikwik wallet is created for the customer's number with the OTP sent to it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MobikwikWalletCreateTest {
    private val customer = "9123456780"

    @Before
    fun setUp() {
        AepsStandIn.start()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    private fun open(): MobikwikWalletCreateActivity {
        val intent = Intent(AepsStandIn.context, MobikwikWalletCreateActivity::class.java)
            .putExtra("MobileNo", customer).putExtra("AMOUNT", "500")
        return Robolectric.buildActivity(MobikwikWalletCreateActivity::class.java, intent).setup().get()
    }

    @Test
    fun walletIsCreatedWithTheOtp() {
        val screen = open()
        screen.findViewById<EditText>(R.id.edtName).setText("Meena Joshi")
        screen.findViewById<EditText>(R.id.edtEmail).setText("meena@example.com")
        screen.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        AepsStandIn.until("OTP dialog") { screen.supportFragmentManager.findFragmentByTag("otp") != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag("otp") as OTPDialog
        val otp = BillsEndpoints.walletOtp(BackendStandIn.state(), customer)!!
        dialog.requireView().findViewById<EditText>(R.id.varifyotp_edtotp).setText(otp)
        dialog.requireView().findViewById<android.view.View>(R.id.varifyotp_btnsubmit).performClick()
        AepsStandIn.until("wallet created") { screen.isFinishing }
        assertTrue(BillsEndpoints.data(BackendStandIn.state()).wallets.containsKey(customer))
    }

    @Test
    fun emptyNameShowsTheAppsOwnError() {
        val screen = open()
        screen.findViewById<EditText>(R.id.edtEmail).setText("meena@example.com")
        screen.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        assertEquals(screen.getString(R.string.please_enter_name),
            screen.findViewById<TextInputLayout>(R.id.inputName).error.toString())
        assertNull(BillsEndpoints.walletOtp(BackendStandIn.state(), customer))
    }
}
