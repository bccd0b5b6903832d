package aldavia.easypay.com.aepsandroid.activities.fundfina

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.fundfina.fragments.LoanPersonalDtlFragment
import android.os.Looper
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J41: the personal step rejects a malformed PAN with the app's message and moves on once it is valid. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FundFinaFormTest {
    @Test
    fun invalidPanStaysOnPersonalStep() {
        val screen = Robolectric.buildActivity(FundFinnaFormActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.first { it is LoanPersonalDtlFragment }.requireView()
        page.findViewById<EditText>(R.id.et_fname).setText("Ravi")
        page.findViewById<EditText>(R.id.et_lname).setText("Kumar")
        page.findViewById<EditText>(R.id.et_mobile_no).setText("9876543210")
        page.findViewById<EditText>(R.id.et_pan).setText("ABCDE12345")
        page.findViewById<EditText>(R.id.et_pincode).setText("411038")
        val pager = screen.findViewById<ViewPager2>(R.id.viewPagerFunFinaForm)

        page.findViewById<android.view.View>(R.id.btnNext).performClick()
        assertEquals(screen.getString(R.string.invalid_pan), page.findViewById<TextInputLayout>(R.id.til_pan).error)
        assertEquals(0, pager.currentItem)

        page.findViewById<EditText>(R.id.et_pan).setText("ABCDE1234F")
        page.findViewById<android.view.View>(R.id.btnNext).performClick()
        assertEquals(1, pager.currentItem)
    }
}
