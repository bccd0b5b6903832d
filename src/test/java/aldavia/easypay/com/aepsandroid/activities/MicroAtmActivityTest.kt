package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.fragments.FragmentMicroAtmWithdrawal
import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.ralvario.finosdk.activity.MainTransactionActivity
import com.ralvario.finosdk.encryption.AES_BC
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J13: micro-ATM withdrawal - Bluetooth on, agent status, then the Fino SDK gets the backend's request. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MicroAtmActivityTest {

    @Before
    fun setUp() {
        AepsStandIn.start()
        shadowOf(AepsStandIn.context as Application).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun withdrawalNeedsAnAmountAndStartsTheSdkWithIt() {
        val host = Robolectric.buildActivity(MicroAtmActivity::class.java).setup().get()
        val enableBluetooth = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(enableBluetooth.intent, Activity.RESULT_OK, null)
        AepsStandIn.until("withdrawal page") {
            host.supportFragmentManager.fragments.any { it is FragmentMicroAtmWithdrawal && it.view != null }
        }
        val page = host.supportFragmentManager.fragments.first { it is FragmentMicroAtmWithdrawal }.requireView()
        page.findViewById<CheckBox>(R.id.chkTerms).isChecked = true
        page.findViewById<EditText>(R.id.inputLayoutMicroAtmMobileNumber).setText("9123456785")
        assertFalse(page.findViewById<View>(R.id.btnWithdrawAmount).isEnabled)

        page.findViewById<EditText>(R.id.inputLayoutMicroAtmAmount).setText("2000")
        page.findViewById<EditText>(R.id.inputLayoutMicroAtmMobileNumber).setText("9123456785")
        page.findViewById<View>(R.id.btnWithdrawAmount).performClick()
        val sdk = AepsStandIn.nextScreen(host, MainTransactionActivity::class.java)
        val request = JSONObject(AES_BC.getInstance().decryptDecode(sdk.getStringExtra("RequestData"),
            AppConstants.API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY))
        assertEquals("151", request.getString("SERVICEID"))
        assertEquals("2000", request.getString("AMOUNT"))
    }
}
