/*
 * Shows an insurance information screen whose proceed button opens a bottom sheet to collect a
 * mobile number. The number is stored and passed to the view model's eligibility check. The
 * check's result is observed from onCreate: loading shows a progress dialog, an error shows an
 * alert, and success navigates to the registration form with the response and the same number. The
 * mobile field is shared between the click handler and the observer, so it must be set before the
 * check starts.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.baseframework.BaseFragment
import aldavia.easypay.com.aepsandroid.common.Status
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.observe
import aldavia.easypay.com.aepsandroid.databinding.FragmentHdfcInsuranceInfoBinding
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetInsuranceMobile
import aldavia.easypay.com.aepsandroid.viewmodel.HdfcArgoInsuranceViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

class HdfcInsuranceInfoFragment : BaseFragment() {
    private lateinit var binding: FragmentHdfcInsuranceInfoBinding
    val viewModel: HdfcArgoInsuranceViewModel by viewModels()
    /**
     * Holds the number last entered in the bottom sheet. The success branch reads it when
     * navigating, which is why the click handler assigns it before calling
     * checkCustomerEligibility.
     */
    var mobile = ""

    companion object {
        const val TAG = "HdfcInsuranceInfo"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once in onCreate with the fragment itself as owner, not its view, so it is
        // set up before any view exists.
        observe(this, viewModel.checkInsuranceEligibility) { resource ->
            when (resource.status) {
                Status.LOADING -> Utils.showProgressDialogApp(
                    requireContext(),
                    getString(R.string.please_wait)
                )
                Status.ERROR -> {
                    Utils.hideProgressDialogApp()
                    // Falls back to a generic message when the resource carries none.
                    Utils.showAlert(
                        requireActivity(), resource.message
                            ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                    )
                }
                Status.SUCCESS -> {
                    Utils.hideProgressDialogApp()
                    // Passes the eligibility data, which may be null, together with the stored
                    // mobile number as navigation arguments.
                    findNavController().navigate(
                        HdfcInsuranceInfoFragmentDirections.actionHdfcInsuranceInfoFragmentToHdfcArgoRegisterFormFragment(
                            resource.data, mobile
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hdfc_insurance_info,
            container,
            false
        )
        return binding.root
    }

    override fun onInit() {
        binding.btnProceed.setOnClickListener {
            // The lambda receives the entered number. The sheet is shown through the activity's
            // fragment manager, tagged with the mobile_insurance string.
            BottomsheetInsuranceMobile(requireContext()) {
                mobile = it
                viewModel.checkCustomerEligibility(requireContext(), mobile)
            }.show(
                requireActivity().supportFragmentManager,
                getString(R.string.mobile_insurance)
            )
        }
        binding.ivHomeBack.setOnClickListener {
            // Delegates to the activity's back handling rather than navigating up within the nav
            // graph.
            requireActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun handleBackPressed() {
        // The callback is enabled from creation and finishes the whole activity on back. It is
        // registered against the view lifecycle, so it is dropped when the view is destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

}
