package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.ActivityChangeBankRequestBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J18: the change-of-bank request (BankDetailsActivity "request update") refuses a wrong IFSC. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChangeBankRequestTest {
    @Test
    fun wrongIfscShowsTheAppsError() {
        val screen = Robolectric.buildActivity(ChangeBankRequestActivity::class.java).setup().get()
        val binding = DataBindingUtil.getBinding<ActivityChangeBankRequestBinding>(
            screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
            ?: ActivityChangeBankRequestBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.etAccountHolderName.setText("Ravi Kumar")
        binding.etAccountNo.setText("123456789012")
        binding.etAccountCno.setText("123456789012")
        binding.etAccountIfsc.setText("SBI12345")
        binding.etBankName.setText("State Bank of India")
        binding.etAccountDesc.setText("Account closed")
        binding.btnSubmit.performClick()
        assertEquals(screen.getString(R.string.valid_ifsc_code), binding.tilAccountIfsc.error.toString())
        assertNull(binding.tilAccountNo.error)
    }
}
