package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import android.content.Intent
import android.view.View
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The legacy registration form loads the shop types from the server; with a shop type chosen
 * but no shop name, Next shows the app's own "enter store name" error and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegistrationFormTest {
    @Before
    fun setUp() {
        // the Facebook SDK starts through its own content provider on a device
        com.facebook.FacebookSdk.setApplicationId("0")
        com.facebook.FacebookSdk.setClientToken("0")
        com.facebook.FacebookSdk.sdkInitialize(AepsStandIn.context)
        AepsStandIn.start()
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun anEmptyShopNameIsRefused() {
        val intent = Intent(AepsStandIn.context, RegistrationActivity::class.java)
            .putExtra("mobileNo", "9123456780")
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        val shopTypes = screen.findViewById<Spinner>(R.id.spStoreType)
        AepsStandIn.until("shop types") { (shopTypes.adapter?.count ?: 0) > 1 }
        assertEquals("Kirana Store", shopTypes.adapter.getItem(1).toString())
        shopTypes.setSelection(1)
        AepsStandIn.until("shop type chosen") { screen.shopeTypeName == "Kirana Store" }

        val next = screen.findViewById<View>(R.id.btnNext)
        next.performClick()
        val storeName = screen.findViewById<TextInputLayout>(R.id.textInputLayoutStoreName)
        assertEquals(screen.getString(R.string.please_enter_store_name), storeName.error.toString())
        assertEquals(true, next.isEnabled)
    }
}
