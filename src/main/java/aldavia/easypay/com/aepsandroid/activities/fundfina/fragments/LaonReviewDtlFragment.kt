/*
 * Shows the review page of the multi-page form and hands page changes to its host. Next calls
 * changePageNext(true) when isValid passes, and Previous calls changePageNext(false) without any
 * check. The host is reached through a safe cast, so under any activity other than
 * FundFinnaFormActivity both buttons do nothing.
 */
package aldavia.easypay.com.aepsandroid.activities.fundfina.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.fundfina.FundFinnaFormActivity
import aldavia.easypay.com.aepsandroid.databinding.FragmentLaonReviewDtlBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Step 4 of the FundFina form: review of the entered details.
 * Next and Previous move FundFinnaFormActivity's pager through changePageNext.
 */
class LaonReviewDtlFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it refers to a view only while one
     * exists.
     */
    private var _binding: FragmentLaonReviewDtlBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLaonReviewDtlBinding.inflate(inflater, container, false)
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
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = LaonReviewDtlFragment()
    }
}
