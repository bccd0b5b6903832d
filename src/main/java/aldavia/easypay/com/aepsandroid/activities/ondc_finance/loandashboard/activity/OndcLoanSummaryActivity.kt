/*
 * Shows the user's loans on a dashboard list and records screen analytics around that view.
 * onCreate builds the view binding, creates an OndcFinancePresenter with this activity as its
 * View, and requests dashboard details. GetDashBoardDetails is the View callback that receives a
 * LoanDashBoardModel. It either shows an empty state or fills the RecyclerView with an
 * AllLoanDashBoard adapter. startScreenTime is the shared state here: onStart sets it, and both
 * the item-click event and the onStop exit event read it.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity

import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.AllLoanDashBoard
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
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity.OndcAllissueList
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcLoanSummaryBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

class OndcLoanSummaryActivity : BaseActivity() , OndcFinanceInterface.View{
    /**
     * Set in onCreate before any other access, so the later non-null assertions on binding depend
     * on onCreate having run first.
     */
    private var binding: ActivityOndcLoanSummaryBinding? = null
    var presenter: OndcFinancePresenter? = null
    /**
     * Empty until onStart stores a "yyyy-MM-dd HH:mm:ss" timestamp. The item-click event and the
     * onStop duration both measure from the latest onStart.
     */
    private var startScreenTime: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOndcLoanSummaryBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Created after setContentView so that any View callback the presenter triggers finds
        // binding already inflated.
        presenter = OndcFinancePresenter(this)
        presenter?.dashBoardDetails()
        binding!!.ivHomeBack.setSafeOnClickListener {
            onBackPressed()
        }

        // Opens the issue list screen. GetDashBoardDetails hides this entry when there are no
        // loans and shows it when there are.
        binding!!.listedissue.setSafeOnClickListener {
            val intent = Intent(this, OndcAllissueList::class.java)
            startActivity(intent)
        }
    }

    /**
     * Hands the presenter this activity so it can use it where an AppCompatActivity is needed.
     */
    override fun getViewActivity(): AppCompatActivity {
       return this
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

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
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


        // isNullOrEmpty treats a null dATA and an empty list the same way, so both lead to the
        // empty-state branch.
        val isEmpty = dashBoardDetails.dATA.isNullOrEmpty()
        if (isEmpty) {
            // In the empty branch the animation and the no-loan text are shown and the issue entry
            // is hidden. The RecyclerView is left as it was.
            binding!!.lottieNotrn.visibility = View.VISIBLE
            binding!!.tvNoLoan.visibility = View.VISIBLE
            binding!!.listedissue.visibility = View.GONE

        } else {
            // This branch changes neither the animation nor the no-loan text, so they keep
            // whatever visibility they already had.
            binding!!.listedissue.visibility = View.VISIBLE
            // A new layout manager and a new adapter built from the whole model are attached on
            // every call, replacing any earlier list.
            binding!!.showAlLoansRv.layoutManager=LinearLayoutManager(this)
            var loanDashboardAdapter = AllLoanDashBoard(dashBoardDetails)
            binding!!.showAlLoansRv.adapter = loanDashboardAdapter

            // An item click only logs an analytics event. It does not open another screen or use
            // the tapped DATA item.
            loanDashboardAdapter.setOnItemClickListener(object :
                AllLoanDashBoard.onItemClickListener {
                override fun onItemClick(data: LoanDashBoardModel.DATA) {

                  // Logs the EMI-schedule click against the loan screen, passing startScreenTime
                  // so the click is tied to the current visit.
                  Utils.trackFirebaseAnalyticsEvent(this@OndcLoanSummaryActivity,"Ondc Finance",
                      AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                      AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_MYLOAN_SCREEN,
                      AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,
                      AppConstants.FIREBASE_CLICK_NAME.CLICKED_TO_CHECK_EMI_SCHEDULE
                  )


                }

            })

        }
    }

    override fun GetPdfResponse(pdfUrl: PdfurlResponse) {
        TODO("Not yet implemented")
    }

    override fun GetBankdetailResponse(response: ONDCGetAccDetailResponse) {
        TODO("Not yet implemented")
    }

    override fun GetIssueList(issueList: IssueList) {

    }

    override fun NoOfferFound() {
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

    override fun GetPaymentHistory(paymentHistory: PaymentHistoryResponse) {
        TODO("Not yet implemented")
    }

    override fun GetCloseIssueStsResponse(issueFeedBack: IssuesStatusFeedbackReponsse) {
        TODO("Not yet implemented")
    }

    override fun onStart() {
        super.onStart()
        // Taken on each onStart, so returning to the screen starts a new visit time for the enter,
        // click and exit events.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this, "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_MYLOAN_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // The exit event passes null in the slot before the duration, and the duration is what
        // calculateTimeBetween returns for the startScreenTime stored by the matching onStart.
        Utils.trackFirebaseAnalyticsEvent(
            this, "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_MYLOAN_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }



}
