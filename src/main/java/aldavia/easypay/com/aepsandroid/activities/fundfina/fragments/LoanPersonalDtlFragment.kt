/*
 * Shows the applicant's personal details page. Next moves the host pager forward only when isValid
 * passes, and Previous goes back unchecked. isValid clears all five field errors, then tests first
 * name, last name, mobile, PAN and pincode in that order and stops at the first failure, so at
 * most one field shows a message per tap.
 */
package aldavia.easypay.com.aepsandroid.activities.fundfina.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.fundfina.FundFinnaFormActivity
import aldavia.easypay.com.aepsandroid.databinding.FragmentLoanPersonalDtlBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Step 1 of the FundFina form: the applicant's name, contact, PAN and address.
 * Next and Previous move FundFinnaFormActivity's pager through changePageNext.
 */
class LoanPersonalDtlFragment : Fragment() {

    private var _binding: FragmentLoanPersonalDtlBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoanPersonalDtlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener {
            if (isValid()) (activity as? FundFinnaFormActivity)?.changePageNext(true)
        }
        binding.btnPrevious.setOnClickListener {
            (activity as? FundFinnaFormActivity)?.changePageNext(false)
        }
    }

    /** Marks the first empty or malformed required field with the app's message. */
    private fun isValid(): Boolean {
        binding.tilFname.error = null
        binding.tilLname.error = null
        binding.tilMobile.error = null
        binding.tilPan.error = null
        binding.tilPincode.error = null
        // PAN is trimmed and upper-cased before matching, so "abcde1234f " passes; null text
        // becomes "" and fails.
        val pan = binding.etPan.text?.toString()?.trim()?.uppercase() ?: ""
        val mobile = binding.etMobileNo.text?.toString()?.trim() ?: ""
        val pincode = binding.etPincode.text?.toString()?.trim() ?: ""
        return when {
            // Blank includes names made only of spaces.
            binding.etFname.text.isNullOrBlank() -> { binding.tilFname.error = getString(R.string.empty_first_name); false }
            binding.etLname.text.isNullOrBlank() -> { binding.tilLname.error = getString(R.string.pls_enter_last_name); false }
            // matches needs the whole string to fit: ten digits starting with 6 to 9. So
            // "9876543210" passes, while "5876543210" or a nine-digit number fails.
            !mobile.matches(Regex("[6-9][0-9]{9}")) -> { binding.tilMobile.error = getString(R.string.please_enter_valid_mobile_number); false }
            // Five letters, four digits, then one letter, as in "ABCDE1234F".
            !pan.matches(Regex("[A-Z]{5}[0-9]{4}[A-Z]")) -> { binding.tilPan.error = getString(R.string.invalid_pan); false }
            // Only the trimmed length is compared: six characters pass, and "40001" fails.
            pincode.length != 6 -> { binding.tilPincode.error = getString(R.string.enter_valid_pincode); false }
            else -> true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoanPersonalDtlFragment()
    }
}
