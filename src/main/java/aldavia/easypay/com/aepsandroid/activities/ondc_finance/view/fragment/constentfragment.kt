/*
 * Attaching picks up the host activity, stamps a start time, logs a screen-enter analytics event
 * and requires the host to implement ConsentIn. Creating the view builds the presenter, restores
 * the list and wires the cancel and consent buttons. mActivity and startScreenTime are shared by
 * every analytics call, so attach must have run before a click or detach event is logged. The list
 * is written as JSON on save and read back on re-creation under the same "listData" key.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.ConsentRvAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract.ConsentIn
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
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentConstentfragmentBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Bottom sheet listing the consent items in listData; confirming saves them through the presenter
 * and reports true to the host, while cancelling just closes the sheet. A sheet the framework
 * re-creates gets listData back from its saved state.
 */
public class constentfragment(var listData: ArrayList<ConsentDataResponse.DATA> = arrayListOf()) : BottomSheetDialogFragment(), OndcFinanceInterface.View {

    /**
     * Set in onAttach and read by the consent click handler and onDetach. Reading it before attach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    private var _binding: FragmentConstentfragmentBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, that is, before onCreateView
     * has run.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onAttach, which throws when the context is not a ConsentIn, so after a
     * successful attach it is never null.
     */
    private var listener: ConsentIn? = null
    /**
     * Created in onViewCreated with this fragment as its view, so it is null until then; calls on
     * it use the safe-call operator.
     */
    var presenter: OndcFinancePresenter? = null
    var setCheckBox: String = "SetCheckBoxTrue"

    /**
     * Timestamp in the form yyyy-MM-dd HH:mm:ss, taken at attach. It is sent with each analytics
     * event, and onDetach uses it to compute the time spent on the screen.
     */
    private var startScreenTime: String = ""
    override fun onStart() {
        super.onStart()
        // Edge-to-edge display for the dialog window
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The dialog that BottomSheetDialogFragment builds takes this style in place of the default
     * dialog theme.
     */
    override fun getTheme(): Int {

        return R.style.BottomSheetDialogTheme

    }

    // this method will be called
    // when the bottom sheet is being created
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentConstentfragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window is drawn edge to edge from onStart, so the root view gets the system-bar
        // insets applied to keep its content clear of them.
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        // Initialising presenter
        presenter = OndcFinancePresenter(this)
        // A re-created sheet is built with the constructor's empty default list, so the list must
        // come back from the JSON that onSaveInstanceState stored. The TypeToken keeps the generic
        // element type, so Gson builds ConsentDataResponse.DATA objects. This runs before the
        // adapter is created, so the adapter receives the restored items.
        savedInstanceState?.let { listData = Gson().fromJson(it.getString("listData"), object : TypeToken<ArrayList<ConsentDataResponse.DATA>>() {}.type) }

        StringBuilder().append("onViewCreated: Listdata").append(this.listData)

        // setting the layout manager
        binding.rvConstent.layoutManager = LinearLayoutManager(requireContext())

        // crating an instance of adapter which has been created
        // but passing the data here in the constructor
        val  adapter = ConsentRvAdapter(listData)

        // set the adapter to the RecyclerView
        binding.rvConstent.adapter = adapter

        adapter.setOnItemClickListener(object : ConsentRvAdapter.onItemClickListener {

            override fun onItemClick(consent: ConsentDataResponse.DATA) {

            }
        })

        // Cancel closes the sheet without saving and without calling the listener, so the host
        // receives no callback in this case.
        binding.cancelbtn.setOnClickListener {

            dismiss()


        }

        // The steps run in order: log the click event, ask the presenter to save listData, tell
        // the host true, then close. The host is told true as soon as saveConsent returns, without
        // waiting for any result delivered later to this view.
        binding.Consentprovide.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Ondc Finance",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.ONDC_FINANCE_CONSENT_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                FIREBASE_CLICK_NAME.CLICKED_TO_PROVIDE_CONSENT
            )
            // saving the consent
            presenter?.saveConsent(listData)

            listener?.onBottomSheetOKButtonClicked(true)

            dismiss()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key and JSON format must match the read in onViewCreated, or a re-created sheet
        // would not get its list back.
        outState.putString("listData", Gson().toJson(listData))
    }
    /**
     * Uses the context as the activity when it is one, and otherwise falls back to
     * requireActivity. It stamps the start time before logging the enter event, so that event and
     * later ones share it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Activity) {
            mActivity = context as Activity
        } else {
            mActivity = requireActivity()
        }
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "HomeScreen Business",
            FIREBASE_EVENT.SCREEN_ENTER,
            FIREBASE_EVENT_SCREEN.ONDC_FINANCE_DISBURSE_LOAN_DETAILS,
            FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )

        try {
            // A host that is not a ConsentIn makes the cast fail, and the rethrown
            // ClassCastException aborts the attach.
            listener = context as ConsentIn

        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement BottomSheetListener")
        }
    }

    override fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer) {
        TODO("Not yet implemented")
    }

    override fun GetDedupeResponse(dedupeResponse: ONDCDedupeResponse) {
        TODO("Not yet implemented")
    }

    override fun GetConfirmAmountResponse(conformLoanResponse: ConfromAmountResponse) {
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
        TODO("Not yet implemented")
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

    /**
     * Throws a ClassCastException if the host activity is not an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }

    override fun GetConsentResponse(consentDataResponse: ConsentDataResponse) {

    }

    override fun GetDashBoardDetails(dashBoardDetails: LoanDashBoardModel) {
    }

    override fun GetSaveConsent() {

    }

    override fun NoOfferFound() {

    }

    /**
     * Only below API 23 does this set mActivity and startScreenTime and log entry to the consent
     * screen. On newer levels it only calls super, and onAttach(Context) does the setup.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            this.mActivity = activity
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Ondc Finance",
                FIREBASE_EVENT.SCREEN_ENTER,
                FIREBASE_EVENT_SCREEN.ONDC_FINANCE_CONSENT_SCREEN,
                FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime
            )

        }
    }
    override fun onDetach() {
        super.onDetach()
        // Logs the exit event with the time elapsed since startScreenTime. This relies on
        // mActivity having been set during attach.
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Ondc Finance",
            FIREBASE_EVENT.SCREEN_EXIT,
            FIREBASE_EVENT_SCREEN.ONDC_FINANCE_CONSENT_SCREEN,
            FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
