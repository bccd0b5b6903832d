/*
 * Shows the household and income page and gates the move forward on a single check. Next runs
 * isValid, which parses the monthly income and, on success, asks FundFinnaFormActivity to advance
 * the pager. Previous always goes back. The host is reached through a safe cast, so under another
 * host activity both buttons do nothing.
 */
package aldavia.easypay.com.aepsandroid.activities.fundfina.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.fundfina.FundFinnaFormActivity
import aldavia.easypay.com.aepsandroid.databinding.FragmentLoanAdditionalDtlBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Step 3 of the FundFina form: household and income details.
 * Next and Previous move FundFinnaFormActivity's pager through changePageNext.
 */
class LoanAdditionalDtlFragment : Fragment() {

    private var _binding: FragmentLoanAdditionalDtlBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoanAdditionalDtlBinding.inflate(inflater, container, false)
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
        // The earlier message is cleared first, so a corrected value no longer shows the error
        // from the last tap.
        binding.tilHvMonthInc.error = null
        // Empty or non-numeric text, such as "12k", parses to null.
        val income = binding.etMonthInc.text?.toString()?.trim()?.toDoubleOrNull()
        // Null, zero and negative values fail: "0" or "-500" sets the error, while "15000" passes.
        return if (income == null || income <= 0) {
            binding.tilHvMonthInc.error = getString(R.string.error_monthly_income)
            false
        } else true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoanAdditionalDtlFragment()
    }
}
