/*
 * Shows the shop details page. Next moves the host FundFinnaFormActivity pager forward only when
 * isValid passes, and Previous goes back without a check. isValid first clears the three field
 * errors, then tests shop name, shop address and pincode in that order and marks only the first
 * failure. A later field's message therefore appears only once the earlier fields are filled.
 */
package aldavia.easypay.com.aepsandroid.activities.fundfina.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.fundfina.FundFinnaFormActivity
import aldavia.easypay.com.aepsandroid.databinding.FragmentLoanShopDtlBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Step 2 of the FundFina form: shop name, type, ownership and address.
 * Next and Previous move FundFinnaFormActivity's pager through changePageNext.
 */
class LoanShopDtlFragment : Fragment() {

    /**
     * Holds the binding only from onCreateView to onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentLoanShopDtlBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoanShopDtlBinding.inflate(inflater, container, false)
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
        binding.tilShopname.error = null
        binding.tilShopadd.error = null
        binding.tilPincode.error = null
        // Null text becomes "", which fails the length check below.
        val pincode = binding.etPincode.text?.toString()?.trim() ?: ""
        return when {
            // isNullOrBlank treats input made only of spaces as empty.
            binding.etShopnm.text.isNullOrBlank() -> { binding.tilShopname.error = getString(R.string.pls_enter_shop_store_house); false }
            binding.etShopadd.text.isNullOrBlank() -> { binding.tilShopadd.error = getString(R.string.shop_address_is_required); false }
            // The trimmed text must be exactly six characters: "400001" passes, "40001" fails.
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
        fun newInstance() = LoanShopDtlFragment()
    }
}
