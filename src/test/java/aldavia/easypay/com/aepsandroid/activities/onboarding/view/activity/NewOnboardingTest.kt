package aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
import aldavia.easypay.com.aepsandroid.activities.HomePage
import aldavia.easypay.com.aepsandroid.common.Preference
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import backend.RegistrationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * J04: a new agent (mobile verified by OTP, occupation and location chosen) fills the personal
 * details: a PAN the records know fills in the holder's name and a malformed PAN shows the app's
 * own error; the details are saved, the agent sets an MPIN and then logs in with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewOnboardingTest {
    private val mobile = "9123456780"

    @Before
    fun setUp() {
        // the Facebook SDK starts through its own content provider on a device
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(AepsStandIn.context)
        AepsStandIn.start()
        RegistrationEndpoints.state(BackendStandIn.state()).panNames["ABCPE1234F"] = "Ramesh Kumar"
        // what the OTP login leaves for a number that is verified but not yet registered
        BackendStandIn.state().addAgent(mobile).otpVerified = true
        Preference.savePreference(AepsStandIn.context, "PREF_AGENT_MOBILE", mobile)
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun aNewAgentRegistersSetsAnMpinAndLogsIn() {
        // what the occupation screen hands on once the device's location fix and its address are in
        val intent = Intent(AepsStandIn.context, RegistrationScreensActivity::class.java)
            .putExtra("OccupationType", "Salaried")
            .putExtra("Address", "12 MG Road, Mumbai")
            .putExtra("PinCode", "400001")
            .putExtra("Lattitude", "19.07")
            .putExtra("Longitude", "72.87")
            .putStringArrayListExtra("ShowShopScreen", arrayListOf(*RegistrationEndpoints.SHOP_OCCUPATIONS))
        val screen = Robolectric.buildActivity(RegistrationScreensActivity::class.java, intent).setup().get()
        val pan = screen.findViewById<EditText>(R.id.edPanNumber)
        val name = screen.findViewById<EditText>(R.id.edFullName)
        val panError = screen.findViewById<TextView>(R.id.txtMobileErrorPersonalDtl)

        pan.setText("ABCP12345F")
        assertEquals(View.VISIBLE, panError.visibility)
        assertEquals(screen.getString(R.string.invalid_pan), panError.text.toString())
        assertEquals("", name.text.toString())

        pan.setText("ABCPE1234F")
        AepsStandIn.until("name from PAN") { name.text.toString() == "Ramesh Kumar" }
        screen.findViewById<EditText>(R.id.edValidEmail).setText("ramesh@example.com")
        screen.findViewById<View>(R.id.rbMalePersonalDetails).performClick() // the gender is tapped in its group
        pause()
        screen.findViewById<View>(R.id.openDatePicker).performClick()
        (AepsStandIn.dialog { it is DatePickerDialog } as DatePickerDialog).apply {
            updateDate(1990, 2, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        pause()
        screen.findViewById<View>(R.id.btnRegisterNext).performClick()
        val agent = BackendStandIn.state().agentByMobile(mobile)!!
        AepsStandIn.until("details saved") { agent.panNo == "ABCPE1234F" }

        AepsStandIn.until("MPIN step") { screen.findViewById<View>(R.id.btnSetMpin) != null }
        listOf(R.id.edtMpinOne, R.id.edtMpinTwo, R.id.edtMpinThree, R.id.edtMpinFour,
            R.id.edtMpinCnfOne, R.id.edtMpinCnfTwo, R.id.edtMpinCnfThree, R.id.edtMpinCnfFour)
            .forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText("1357"[i % 4].toString()) }
        pause()
        screen.findViewById<View>(R.id.btnSetMpin).performClick()
        AepsStandIn.until("MPIN set") { agent.mpin == "1357" }
        AepsStandIn.nextScreen(screen, MpinLogin::class.java)

        HomePage(agent).login()
        assertEquals(true, BackendStandIn.state().isLoggedIn(agent))
    }

    private fun pause() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
}
