/*
 * Lets the user pick a repayment type and amount, sends them through its own presenter, and turns
 * the reply into a confirmation dialog that opens a web page. The steps share state through
 * fields. The adapter's row click sets consentTitle and, for part payment, attaches a text watcher
 * that copies the typed value into amount. Proceed reads both to build the request, and the
 * repayment callback reads consentTitle again for the dialog title and the intent. Attaching sends
 * an analytics screen-enter event and detaching sends a screen-exit event timed from the same
 * start stamp.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.ForCloserAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract.OndcFinanceInterface
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConfromAmountResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConsentDataResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueCategories
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueList
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssuesStatusFeedbackReponsse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanDashBoardModel
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCDedupeResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCGetAccDetailResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PaymentHistoryResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PdfurlResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.RepaymentResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.SendIssueDetails
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.presenter.OndcFinancePresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentForCloserBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList

/**
 * Bottom sheet that lists repayment options from listData for loanId. The chosen option and amount
 * are sent to the presenter. A repayment response opens a confirmation sheet, and confirming it
 * opens the web view. A sheet the framework re-creates lists no options, so Proceed only asks for
 * one.
 */
class ForCloserFragment(val listData: ArrayList<ConsentDataResponse.DATA> = arrayListOf(), var loanId: String = "") :
    BottomSheetDialogFragment(), OndcFinanceInterface.View {

    private var _binding: FragmentForCloserBinding? = null
    /**
     * Set in onAttach and read by onDetach and the analytics calls, so it must be attached before
     * either runs.
     */
    lateinit var mActivity: Activity
    private lateinit var mVPBottomsheetDialog: MVPBottomsheetDialog
    /**
     * Valid only after onCreateView has set _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    /**
     * Null until onViewCreated, so presenter calls before then are skipped by the safe call.
     */
    var presenter: OndcFinancePresenter? = null
    /**
     * Empty means no option has been tapped; Proceed checks this before anything else.
     */
    var consentTitle = ""
    var enteredAmount = ""
    private val TAG = "ForCloserFragment"
    /**
     * Mirrors the part-payment field's text through the watcher and is read only when the selected
     * type needs a typed amount.
     */
    var amount = ""
    /**
     * The amount string actually sent with the last repayment request.
     */
    var amountApi = ""
    /**
     * Stamp in "yyyy-MM-dd HH:mm:ss" form taken on attach; the exit event measures time on screen
     * from it.
     */
    private var startScreenTime=""
    /**
     * The active watcher and the field it sits on are kept together so a later tap can detach the
     * old watcher first.
     */
    private var amountWatcher: TextWatcher? = null
    private var amountField: EditText? = null


    override fun onStart() {
        super.onStart()
        // Edge-to-edge is applied in onStart because the dialog's window exists by then.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container; the fragment adds the root view itself.
        _binding = FragmentForCloserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // The presenter gets this fragment as its view, so its callbacks such as
        // GetRepaymentresponse land here.
        presenter = OndcFinancePresenter(this)

        binding.btnRepaymentProceed.setSafeOnClickListener {

            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Closes the keyboard for this sheet's window before validation and any toast.
            imm.hideSoftInputFromWindow(view.windowToken, 0)

            // consentTitle stays empty until an option row is tapped.
            if (consentTitle.isNotEmpty()) {

                // These two types send a fixed amount string and ignore any typed value; every
                // other type needs amount. For example, PRE_PART_PAYMENT with "500" typed sends
                // "500", while FORECLOSURE sends the fixed value even if the field held text.
                if (consentTitle == "FORECLOSURE" || consentTitle == "MISSED_EMI_PAYMENT") {
                    amountApi = "1234"
                } else {
                    if (amount.isNotEmpty()) {
                        amountApi = amount
                    } else {
                        Toast.makeText(requireContext(), "Please enter the amount", Toast.LENGTH_SHORT)
                            .show()
                        return@setSafeOnClickListener
                    }
                }

                // Sends loanId, the chosen type and the amount string; nothing is sent while
                // presenter is null.
                presenter?.getRepaymentLink(loanId, consentTitle, amountApi)

            } else {
                Toast.makeText(requireContext(), "Please Select payment Option", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.cancelbtn.setOnClickListener {
            dismiss()
        }


        binding.rvRepayment.layoutManager = LinearLayoutManager(requireContext())
        // The adapter renders the same listData instance passed to this sheet.
        val adapter = ForCloserAdapter(listData)
        binding.rvRepayment.adapter = adapter
        adapter.setOnItemClickListener(object : ForCloserAdapter.onItemClickListener {

            // ed is the tapped row's amount field. Only PRE_PART_PAYMENT shows it and wires a
            // watcher; other types hide it.
            override fun onItemClick(consent: ConsentDataResponse.DATA, ed: EditText) {
                Log.e("checkis", consent.toString())

                if (consent.consentTitle == "PRE_PART_PAYMENT") {
                    ed.visibility = View.VISIBLE
                    Log.e("tststts", "1")
                    // Removes the previous watcher from its field, so tapping again does not stack
                    // watchers and an older row's field stops writing into amount.
                    amountWatcher?.let { amountField?.removeTextChangedListener(it) }
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Reads the field directly; by onTextChanged the EditText already
                            // holds the new text.
                            amount = ed.text.toString()
                            Log.e("eeqf",amount)
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    }
                    amountWatcher = watcher
                    amountField = ed
                    ed.addTextChangedListener(watcher)
                } else {
                    ed.visibility = View.GONE
                }
                // Set after the field handling so Proceed sees the latest tap. If consentTitle
                // were null, toString would give "null", which is non-empty.
                consentTitle = consent.consentTitle.toString()


            }
        })


    }


    /**
     * Its body runs only below API 23. There it sets mActivity, stamps the start time and sends
     * the screen-enter event.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
             startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Ondc Finance",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_LOAN_FORCLOSER_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Falls back to requireActivity when the context is not itself an Activity.
        mActivity = context as? Activity ?: requireActivity()



        // The same stamp goes into the enter event and later feeds avgTime on detach.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_LOAN_FORCLOSER_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )

    }

    override fun onDetach() {
        super.onDetach()
        // The exit event reuses startScreenTime, and avgTime is derived from it by
        // Utils.calculateTimeBetween.
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_LOAN_FORCLOSER_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )


    }
    override fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer) {
        TODO("Not yet implemented")
    }

    override fun GetConsentResponse(consentDataResponse: ConsentDataResponse) {
        TODO("Not yet implemented")
    }

    override fun GetDedupeResponse(dedupeResponse: ONDCDedupeResponse) {
        TODO("Not yet implemented")
    }

    override fun GetSaveConsent() {
        TODO("Not yet implemented")
    }

    override fun GetConfirmAmountResponse(conformLoanResponse: ConfromAmountResponse) {
        TODO("Not yet implemented")
    }

    override fun GetDashBoardDetails(dashBoardDetails: LoanDashBoardModel) {
        TODO("Not yet implemented")
    }

    override fun GetPdfResponse(pdfUrl: PdfurlResponse) {
        TODO("Not yet implemented")
    }

    override fun GetBankdetailResponse(response: ONDCGetAccDetailResponse) {
        TODO("Not yet implemented")
    }

    override fun GetIssueResponse(categories: IssueCategories) {
        TODO("Not yet implemented")
    }

    override fun GetIssueSubmitResponse(sendIssueDetails: SendIssueDetails) {
        TODO("Not yet implemented")
    }

    override fun GetRepaymentresponse(response: RepaymentResponse) {
        // Returns without showing anything if the reply arrives after the fragment has lost its
        // activity or been removed.
        val activity = this.activity ?: return
        if (!isAdded) return

        // A missing data block or amount shows "0" in the prompt. A repaymentAmount of "2500" is
        // passed as "2500" to Utils.formatAmount.
        val safeAmount = response.dATA?.repaymentAmount ?: "0"

        mVPBottomsheetDialog = MVPBottomsheetDialog.newInstance(
            "OndcCnfmAmt",
            consentTitle,
            "Are you sure you want to pay ${Utils.formatAmount(safeAmount)} ?" +
                    " \n \n *this amount may include late fee charges.",
            {
                // Runs when the user confirms. isAdded is checked again because this sheet may
                // have closed while the dialog was open. consentTitle is read at that moment, so a
                // change of option made before confirming is what goes to the web view.
                if (isAdded && response.dATA != null) {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("RepaymentLink", response.dATA!!.repaymentURL)
                    intent.putExtra("messageId", response.dATA!!.messageId)
                    intent.putExtra("loanId", loanId)
                    intent.putExtra("repaymentType", consentTitle)
                    // The web view receives the repayment URL, message id, loan id and repayment
                    // type, and then this sheet closes.
                    startActivity(intent)
                    dismiss()
                }
            }
        )

        // Shown on the activity's fragment manager, not this fragment's child manager; the cast
        // throws if the host is not an AppCompatActivity.
        mVPBottomsheetDialog.show((activity as AppCompatActivity).supportFragmentManager, TAG)
    }



    override fun GetIssueList(issueList: IssueList) {
        TODO("Not yet implemented")
    }

    override fun GetPaymentHistory(paymentHistory: PaymentHistoryResponse) {
        TODO("Not yet implemented")
    }

    override fun GetCloseIssueStsResponse(issueFeedBack: IssuesStatusFeedbackReponsse) {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    override fun showToast(message: String) {
        TODO("Not yet implemented")
    }

    override fun showError(message: String) {
        TODO("Not yet implemented")
    }

    override fun showSnackBar(message: String) {
        TODO("Not yet implemented")
    }

    override fun getViewActivity(): AppCompatActivity {
        // Throws if the fragment is detached or its host is not an AppCompatActivity.
        return requireActivity() as AppCompatActivity
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }


    override fun NoOfferFound() {
    }
}
