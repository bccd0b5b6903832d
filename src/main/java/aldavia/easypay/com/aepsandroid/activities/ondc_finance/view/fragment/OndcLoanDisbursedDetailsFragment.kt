/*
 * Shows a summary of a disbursed or pending loan, taken from string and boolean extras on the host
 * activity's intent. Fee, net-disbursed and interest rows are hidden when their extra is empty,
 * and the header animation and message are chosen by the isLoanPending flag. onCreateView inflates
 * the binding, and onViewCreated wires the share and dashboard buttons and then fills the views
 * through showLoanDetails. onAttach sets mActivity and startScreenTime and logs a screen-enter
 * analytics event, and onDetach reads both to log a screen-exit event with the elapsed time.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity.OndcLoanSummaryActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateLoanDisbursedDetailsBinding
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class OndcLoanDisbursedDetailsFragment : Fragment(), BackDisableFragment {
     /**
      * Set in onAttach and read by the analytics calls in the dashboard click handler and in
      * onDetach; being lateinit, reading it before attach throws.
      */
     lateinit var mActivity: Activity
     /**
      * Attach time in "yyyy-MM-dd HH:mm:ss" form, empty until onAttach runs; onDetach passes it to
      * calculateTimeBetween to get the time spent on screen.
      */
     private var startScreenTime = ""
    /**
     * Assigned in onCreateView, so it is usable only from onViewCreated onward.
     */
    internal lateinit var binding: FragmentArthmateLoanDisbursedDetailsBinding
    companion object {
        @JvmStatic
        fun newInstance() =
            OndcLoanDisbursedDetailsFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentArthmateLoanDisbursedDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivShare.setOnClickListener() {
            // The progress dialog opened here is closed inside the capture callback, whichever way
            // the capture ends.
            Utils.showProgressDialogApp(requireActivity(), requireActivity().getString(R.string.processing_pls_wait_for_while))
            // Capture the loan details layout off the main thread, then open the result on the main thread
            CoroutineScope(Dispatchers.IO).launch {
                Utils.shareOfferDetailsScreenshot(binding.loanDetailLayout) { imageUri ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // A null uri means the capture produced no image, so the user gets a
                        // failure toast instead.
                        if (imageUri != null) {
                            Utils.openScreenshot(imageUri, requireActivity())
                        } else {
                            requireActivity().toast(requireActivity().getString(R.string.failed_to_share))
                        }
                        // Runs after either branch, so the dialog is closed on success and on
                        // failure.
                        Utils.hideProgressDialogApp()
                    }
                }
            }
        }

        binding.btnGoToDashBoard.setOnClickListener() {
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Ondc Finance", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_DISBURSE_LOAN_DETAILS, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_GOTO_DASHBOARD)
            // context here resolves to the overridden getContext, so it is the host activity.
            val intent = Intent(context, OndcLoanSummaryActivity::class.java)
            intent.addFlags(0)
            startActivity(intent)
            // Finishing the host after starting the summary screen keeps Back from returning to
            // this screen.
            this.activity?.finish()
        }
        // Called last, after both listeners are set; binding is already assigned because
        // onCreateView runs before onViewCreated.
        showLoanDetails()
    }


    /**
     * Returns requireActivity, so a call made while detached throws rather than returning null.
     */
    override fun getContext(): Context {
        return requireActivity()
    }


    /**
     * Keys are case-sensitive and must match the launcher's, including "loanID" and
     * "processingfee".
     */
    fun showLoanDetails() {
        val principalAmount = activity?.intent?.getStringExtra("principalAmount")
        val interestRate = activity?.intent?.getStringExtra("interestRate")
        val tenure = activity?.intent?.getStringExtra("tenure")
        val loanId = activity?.intent?.getStringExtra("loanID")
        val totalPayableAmount = activity?.intent?.getStringExtra("totalPayableAmount")
        val totalInterestAmount = activity?.intent?.getStringExtra("totalInterestAmount")
        val processingFee = activity?.intent?.getStringExtra("processingfee")
        val netDisbursedAmount = activity?.intent?.getStringExtra("netDisbursedAmount")
        val emiAmount = activity?.intent?.getStringExtra("emiAmount")
        val nextDueDate = activity?.intent?.getStringExtra("nextDueDate")
        // Gives false when there is no activity or no such extra, which selects the
        // ready-to-disburse branch.
        val isLoanPending = activity?.intent?.getBooleanExtra("isLoanPending",false) ?: false

        // The label and value views are hidden or shown together; a null or "" extra hides both,
        // and the same rule holds for the two blocks below.
        if (processingFee.isNullOrEmpty()) {
            binding.tvlProcessingFees.visibility = View.GONE
            binding.tvProcessingFees.visibility = View.GONE
        } else {
            binding.tvlProcessingFees.visibility = View.VISIBLE
            binding.tvProcessingFees.visibility = View.VISIBLE
            binding.tvProcessingFees.text = Utils.formatAmount(processingFee)
        }

        if (netDisbursedAmount.isNullOrEmpty()) {
            binding.tvlnetDisbursedAmount.visibility = View.GONE
            binding.tvnetDisbursedAmount.visibility = View.GONE
        } else {
            binding.tvlnetDisbursedAmount.visibility = View.VISIBLE
            binding.tvnetDisbursedAmount.visibility = View.VISIBLE
            binding.tvnetDisbursedAmount.text = Utils.formatAmount(netDisbursedAmount)
        }

        if (totalInterestAmount.isNullOrEmpty()) {
            binding.tvInterestAmount.visibility = View.GONE
            binding.tvTotalInterestAmount.visibility = View.GONE
        } else {
            binding.tvInterestAmount.visibility = View.VISIBLE
            binding.tvTotalInterestAmount.visibility = View.VISIBLE
            binding.tvTotalInterestAmount.text = Utils.formatAmount(totalInterestAmount)
        }

        // This default text is always replaced, because both branches below set tvMessage again.
        binding.tvMessage.text = getString(R.string.amnt_credited_within_hrs)
        // For example, a pending loan with principalAmount "5000" shows "Your loan amount of"
        // followed by formatAmount("5000") and "is Pending", with the wait animation.
        if (isLoanPending) {
            binding.tvMessage.text = String.format("Your loan amount of %s is Pending", Utils.formatAmount(principalAmount!!))
            binding.ivHeader.setAnimation(R.raw.ic_mvp_wait)
            binding.ivHeader.playAnimation()
        } else {
            binding.tvMessage.text = String.format(resources.getString(R.string.your_loan_amount_of_is_ready_to_disburse), Utils.formatAmount(principalAmount!!))
            binding.ivHeader.setAnimation(R.raw.ic_mvp_successfull)
            binding.ivHeader.playAnimation()
        }
        // principalAmount, emiAmount and totalPayableAmount are required extras: `!!` throws if
        // any of them is absent.
        val formattedPrincipal = Utils.formatAmount(principalAmount!!)
        val formattedEmi = Utils.formatAmount(emiAmount!!)
        val formattedTotalPayable = Utils.formatAmount(totalPayableAmount!!)


        // Only loanId has a fallback ("NA"); the other values are shown as received, and the
        // interest rate gets " p.a" appended.
        binding.tvLoanId.text = loanId ?: "NA"
        binding.tvPrincipleAmount.text = formattedPrincipal
        binding.tvInterestRate.text = "$interestRate p.a"
        binding.tvTenure.text = tenure
        binding.tvEmiAmountPerMonth.text = formattedEmi
        binding.tvTotalPayableAmount.text = formattedTotalPayable
        binding.tvFirstEmiDate.text = nextDueDate

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to requireActivity when the attached context is not itself an Activity.
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Attach", "HOMEMVP$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "HomeScreen Business", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_DISBURSE_LOAN_DETAILS, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }

    /**
     * Deprecated callback: its own state setting and enter event run only below Android M, where
     * it stands in for the Context-based onAttach.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Ondc Finance", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_DISBURSE_LOAN_DETAILS, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The exit event carries the duration from startScreenTime to now, so startScreenTime must
        // have been set at attach.
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Ondc Finance", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_DISBURSE_LOAN_DETAILS, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }
}
