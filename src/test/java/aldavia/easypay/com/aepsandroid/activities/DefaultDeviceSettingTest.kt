package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings lead to the default fingerprint device, and the one saved there is used for AEPS. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DefaultDeviceSettingTest {
    @Before
    fun setUp() {
        AepsStandIn.start()
        AEPSApplication.defaultAepsFingerprintDevice = null
    }

    @After
    fun tearDown() = AepsStandIn.stop()

    @Test
    fun deviceChosenInSettingsBecomesTheDefault() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.clCurrentDeviceAeps).performClick()
        val next = AepsStandIn.nextScreen(settings, DefaultDeviceForAepsActivity::class.java)

        val screen = Robolectric.buildActivity(DefaultDeviceForAepsActivity::class.java, next).setup().get()
        val devices = screen.findViewById<RecyclerView>(R.id.recyclerviewDefaultAepsDevice)
        // Running the main looper lets the list lay out its rows before getChildAt(1) reads the
        // second one.
        shadowOf(Looper.getMainLooper()).idle()
        devices.getChildAt(1).findViewById<android.view.View>(R.id.rbtnAepsDevice).performClick()
        screen.findViewById<android.view.View>(R.id.btnSaveDefaultSetting).performClick()
        // The second row is expected to be "MORPHO", the name saved as the default.
        assertEquals("MORPHO", AEPSApplication.defaultAepsFingerprintDevice!!.deviceName)
    }
}
