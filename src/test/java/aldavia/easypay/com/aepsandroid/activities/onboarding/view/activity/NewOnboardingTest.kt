package aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AepsStandIn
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
import org.robolectric.annotation.Config

/**
 * J04: a new agent (mobile verified by OTP) fills the personal-details step of the onboarding:
 * a PAN the records know fills in the holder's name; a malformed PAN shows the app's own error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewOnboardingTest {
    @Before
    fun setUp() {
        // the Facebook SDK starts through its own content provider on a device
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(AepsStandIn.context)
        AepsStandIn.start()
        RegistrationEndpoints.state(BackendStandIn.state()).panNames["ABCPE1234F"] = "Ramesh Kumar"
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun panFillsTheNameAndABadPanIsRejected() {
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

        pan.setText("ABCPE1234F")
        AepsStandIn.until("name from PAN") { name.text.toString() == "Ramesh Kumar" }

        pan.setText("ABCP12345F")
        assertEquals(View.VISIBLE, panError.visibility)
        assertEquals(screen.getString(R.string.invalid_pan), panError.text.toString())
        assertEquals("", name.text.toString())
    }
}
