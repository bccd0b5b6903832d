package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AEPSMicroAtmActivity
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.Finger
import aldavia.easypay.com.aepsandroid.activities.FinoTransactionActivity
import aldavia.easypay.com.aepsandroid.activities.Page
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ralvario.finosdk.activity.MainTransactionActivity
import com.ralvario.finosdk.encryption.AES_BC
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the home page's tile, the AEPS-ATM withdrawal page hands the backend's encrypted request to the Fino SDK; the SDK
 * takes Aadhaar, bank and fingerprint (RD-service stand-in), withdraws through the partner
 * stand-in and its encrypted result shows on the app's receipt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class FragmentAepsAtmWithdrawalTest {

    @Before
    fun setUp() {
        AepsStandIn.start()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun withdrawalFromHomeThroughTheSdkEndsOnTheReceiptAndAnEmptyAmountSendsNothing() {
        val account = AepsStandIn.bank().openAccount(AADHAAR, "607094", 1800.0)
        // The Services list offers AEPS through the Fino SDK when the server lists it (category AEPSATM).
        backend.BackendStandIn.state().services.add(backend.BackendState.Service(20, "AEPSATM", "AEPS ATM", ""))
        val home = AepsStandIn.home(backend.BackendStandIn.state().agentByMobile(AepsStandIn.AGENT_MOBILE))
        val host = home.start(home.open("AEPS ATM"), AEPSMicroAtmActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.fragments.first { it is FragmentAepsAtmWithdrawal }.requireView()
        page.findViewById<EditText>(R.id.inputLayoutMicroAtmMobileNumber).setText("9123456783")
        page.findViewById<CheckBox>(R.id.chkTerms).isChecked = true

        page.findViewById<View>(R.id.btnWithdrawAmount).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The app's own rule: an empty amount fails silently, the SDK is not started.
        assertTrue(generateSequence { shadowOf(host).nextStartedActivity }.none { it.component?.className == MainTransactionActivity::class.java.name })

        // an amount over the most: the message gives the limits
        page.findViewById<EditText>(R.id.inputLayoutMicroAtmAmount).setText("15000")
        page.findViewById<View>(R.id.btnWithdrawAmount).performClick()
        assertEquals("Enter an amount from ₹100 to ₹10000", page.findViewById<EditText>(R.id.inputLayoutMicroAtmAmount).error.toString())
        // a quick amount writes the amount it shows
        Finger.tap(page.findViewById(R.id.tvAmount1000))
        assertEquals("1000", page.findViewById<EditText>(R.id.inputLayoutMicroAtmAmount).text.toString())
        page.findViewById<View>(R.id.btnWithdrawAmount).performClick()
        val sdk = AepsStandIn.nextScreen(host, MainTransactionActivity::class.java)
        val request = JSONObject(AES_BC.getInstance().decryptDecode(sdk.getStringExtra("RequestData"),
            AppConstants.API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY))
        assertEquals("153", request.getString("SERVICEID"))
        assertEquals("1000", request.getString("AMOUNT"))
        assertTrue(request.getString("CLIENTREFID").startsWith("AW"))

        val receipt = Robolectric.buildActivity(FinoTransactionActivity::class.java,
            AepsStandIn.throughFinoSdk(host, sdk) { form ->
                val root = form.window.decorView
                root.findViewWithTag<EditText>("aadhaar").setText(AADHAAR)
                root.findViewWithTag<EditText>("bank_iin").setText("607094")
                root.findViewWithTag<View>("capture").performClick()
                AepsStandIn.answerCapture(form)
            }).setup().get()
        assertEquals(Utils.formatAmount(1000.0), receipt.findViewById<TextView>(R.id.tvTrnAmount).text.toString())
        assertEquals(Utils.formatAmount(800.0), receipt.findViewById<TextView>(R.id.tvTrnAvailableBal).text.toString())
        assertEquals(800.0, account.balance, 0.001)
        assertEquals(1000.0, backend.BackendStandIn.state().agentByMobile(AepsStandIn.AGENT_MOBILE).aepsBalance, 0.001)

        // Check Balance on the balance page reads the number from its field and hands the balance request to the SDK
        host.findViewById<View>(R.id.btnBalanceInfo).performClick()
        AepsStandIn.until("balance page") { // the pager slides to it as the screen is drawn
            Page.screenshot(host.window.decorView, "aeps-atm-balance")
            host.supportFragmentManager.fragments.firstOrNull { it is FragmentAepsAtmWalletBalance }?.view
                ?.let { IntArray(2).also(it::getLocationInWindow)[0] == 0 } == true
        }
        val balancePage = host.supportFragmentManager.fragments.first { it is FragmentAepsAtmWalletBalance }.requireView()
        // as on the micro-ATM balance page: the mobile box and Remark, then the terms' tick, then Balance
        assertEquals(listOf(host.getString(R.string.mobile__number), "Remark", "Terms and conditions", "Terms", host.getString(R.string.balance_)),
            Page.lines(balancePage))
        balancePage.findViewById<EditText>(R.id.edtMobileNumber).setText("9123456783")
        Finger.tap(balancePage.findViewById(R.id.chkTerms))
        Finger.tap(balancePage.findViewById(R.id.btnCheckBalance))
        AepsStandIn.nextScreen(host, MainTransactionActivity::class.java)
    }

    private companion object {
        const val AADHAAR = "456789012345"
    }
}
