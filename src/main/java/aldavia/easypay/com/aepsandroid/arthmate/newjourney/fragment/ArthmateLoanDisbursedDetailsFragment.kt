/*
 * Shows the disbursed loan's details and lets the user share a screenshot of them. The fragment is
 * the view for an accept-loan presenter: it creates the presenter in onCreateView, asks it for
 * disbursal details in onViewCreated, and the presenter calls back into showLoanDetails,
 * showNoInternet, showError or showErrorAndFinish. The share button runs a progress dialog, a
 * screenshot capture and a main-thread step that opens the file or reports failure, and every path
 * through that step closes the dialog. The dashboard button finishes the host activity.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanSummaryData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateAcceptLoanOfferPresenter
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateLoanDisbursedDetailsBinding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArthmateLoanDisbursedDetailsFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateAcceptLoanView, BackDisableFragment {

    internal lateinit var binding: FragmentArthmateLoanDisbursedDetailsBinding
    private lateinit var presenter: ArthmateJourneyContractInterface.ArthmateAcceptLoanPresenter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArthmateLoanDisbursedDetailsBinding.inflate(inflater, container, false)
        // The presenter is built here, before onViewCreated, so it exists by the time
        // onViewCreated asks it for the disbursal details.
        presenter = ArthmateAcceptLoanOfferPresenter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives later through showLoanDetails, which fills the views inflated in
        // onCreateView.
        presenter.getDisbursalDetails(userId)

        binding.ivShare.setOnClickListener {
            Utils.showProgressDialogApp(
                requireActivity(),
                getString(R.string.processing_pls_wait_for_while)
            )
            // Capture the loan details layout off the main thread, then share it on the main thread
            CoroutineScope(Dispatchers.IO).launch {
                Utils.shareOfferDetailsScreenshot(binding.loanDetailLayout) { file ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // The capture callback can run after the user has left this screen, and
                        // requireActivity would then throw, so the dialog is only closed and
                        // nothing is shown.
                        if (activity == null || !isAdded) {
                            Utils.hideProgressDialogApp()
                            return@launch
                        }
                        if (file != null) {
                            Utils.openScreenshot(file, requireActivity())
                        } else {
                            toast(requireActivity(), getString(R.string.failed_to_share))
                        }
                        // Closing the dialog after either branch keeps it from staying on screen
                        // whether the share succeeded or failed.
                        Utils.hideProgressDialogApp()
                    }
                }
            }
        }
        binding.btnGoToDashBoard.setOnClickListener {
            getHostActivity?.finish()
        }
    }

    /**
     * Returns the host activity as the context, so it throws rather than return null when the
     * fragment is not attached.
     */
    override fun getContext(): Context {
        return requireActivity()
    }

    override fun showLoanDetails(response: GetLoanSummaryData) {
        // The loan amount fills the placeholder in the localized message; the whole message is
        // built from the same loanDetails object as the rows below.
        binding.tvMessage.text=
            String.format(
                resources.getString(R.string.your_loan_amount_of_will_be_disbursed_soon),
                response.DATA?.loanDetails?.loanAmount
            )


        binding.tvLoanId.text = response.DATA?.loanDetails?.loanAppId
        binding.tvPrincipleAmount.text = getString(R.string.rupee_symbol) +
                response.DATA?.loanDetails?.sanctionedAmount
        // For an interest rate of 12.5, this shows "12.5% p.a".
        binding.tvInterestRate.text = response.DATA?.loanDetails?.interestRate.toString() + "% p.a"
        // For a tenure of 24, this shows "24 " followed by the localized months text.
        binding.tvTenure.text = response.DATA?.loanDetails?.tenure.toString() + " " + getString(R.string.months_)
        binding.tvEmiAmountPerMonth.text =
            getString(R.string.rupee_symbol) + response.DATA?.loanDetails?.emiAmount
        binding.tvTotalPayableAmount.text =
            getString(R.string.rupee_symbol) + response.DATA?.loanDetails?.totalPayableAmount
        binding.tvFirstEmiDate.text = response.DATA?.loanDetails?.emiStartDate

        // The success animation starts only once the details have arrived.
        binding.ivHeader.setAnimation(R.raw.ic_mvp_successfull)
        binding.ivHeader.playAnimation()
    }
    override fun getViewActivity(): AppCompatActivity {
        // Uses a non-null assertion on the host activity.
        return getHostActivity!!
    }

    override fun showNoInternet() {
        toast(requireActivity(), getString(R.string.internet_not_available))
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        // The host activity finishes only from the alert's callback, so the message is shown
        // first.
        Utils.showAlert(requireActivity(), message) {
            getHostActivity?.finish()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ArthmateLoanDisbursedDetailsFragment()
    }
}
