/*
 * Checks the radio tap of DefaultAepsDeviceAdapter with no RecyclerView. One holder is created
 * under a bare FrameLayout, bound to the third device, and its radio button is clicked. The shared
 * list must then flag only that entry.
 */
package aldavia.easypay.com.aepsandroid.adapters

import aldavia.easypay.com.aepsandroid.entities.DefaultAepsDeviceData
import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * DefaultDeviceForAepsActivity saves the first entry flagged isDefault in its own list, so a tap
 * must move the flag there, leaving exactly one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DefaultAepsDeviceAdapterTest {

    @Test
    fun tappingADeviceMakesItTheOnlyDefault() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val devices = arrayListOf(
            DefaultAepsDeviceData("MANTRA", "Mantra", true),
            DefaultAepsDeviceData("MORPHO", "Morpho", false),
            DefaultAepsDeviceData("STARTEK", "Startek", false)
        )
        // The trailing lambda is left empty, because the test checks the list's flags and not what
        // the callback receives.
        val adapter = DefaultAepsDeviceAdapter(context, devices) {}
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // Position 2 is the last entry. The first entry starts as the default, so the tap must
        // both set one flag and clear another.
        adapter.onBindViewHolder(holder, 2)

        holder.binding.rbtnAepsDevice.performClick()

        assertEquals(listOf(false, false, true), devices.map { it.isDefault })
    }
}
