/*
 * Shows the list of raised issues. On creation it builds a presenter bound to this screen and
 * requests the issue list, and the GetIssueList callback renders either an empty-state message or
 * a RecyclerView of issues. Tapping an issue opens OndcFinanceIssuesDetails for a result and
 * passes the tapped item as an extra. When that screen hands back a "success" extra set to true,
 * the list is requested again through the same presenter call used on first load.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.AllissuesAdapter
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
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcAllissueListBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

class OndcAllissueList : BaseActivity(), OndcFinanceInterface.View {
    /**
     * Nullable and created in onCreate. Calls go through ?., so they do nothing before then.
     */
    var presenter: OndcFinancePresenter? = null
    /**
     * View binding for the layout, set once in onCreate before any view is touched.
     */
    private var binding: ActivityOndcAllissueListBinding? = null
    /**
     * Tags the details launch so its result can be recognised in onActivityResult.
     */
    val REQUEST_CODE_ISSUE_DETAILS = 100
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOndcAllissueListBinding.inflate(layoutInflater)
        // The binding root becomes the content view, which is what lets findViewById below reach
        // the header icon.
        setContentView(binding?.root)
        // The header back icon takes the same path as the system back button.
        findViewById<ImageView>(R.id.ivHomeBack).setSafeOnClickListener {
            onBackPressed()
        }
        // The presenter receives this activity as its View, so it can reach the host through
        // getViewActivity.
        presenter = OndcFinancePresenter(this)
        // First load of the issues. The same call is reused to refresh after the details screen
        // reports success.
        presenter?.getIssueList()
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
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

    override fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer) {
        TODO("Not yet implemented")
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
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
        TODO("Not yet implemented")
    }

    override fun GetIssueList(issueList: IssueList) {
        // A null list and an empty list both lead to the empty state.
        if (issueList.dATA.isNullOrEmpty()) {
            // Hides the list and shows the animation with the "no complaints" text instead.
            binding?.rvAllIssues?.visibility = View.GONE
            binding?.lottieNotrn?.visibility = View.VISIBLE
            binding?.tvNoLoan?.visibility = View.VISIBLE
            binding?.tvNoLoan?.text = getString(R.string.no_complains_found)
        } else {
            // Every branch sets all three views explicitly, so a response that follows an empty
            // one restores the list.
            binding?.rvAllIssues?.visibility = View.VISIBLE
            binding?.lottieNotrn?.visibility = View.GONE
            binding?.tvNoLoan?.visibility = View.GONE
            // A new layout manager and adapter are attached on every response, so a refresh
            // replaces the whole list rather than updating the previous adapter.
            binding?.rvAllIssues?.layoutManager = LinearLayoutManager(this)
            // The click lambda receives the position and the tapped item. Only the item is passed
            // on, under the key "allIssuesOndcFinance".
            binding?.rvAllIssues?.adapter = AllissuesAdapter(this, issueList.dATA) { position, item ->
                val intent = Intent(this, OndcFinanceIssuesDetails::class.java)
                intent.putExtra("allIssuesOndcFinance", item)
                // Started for a result so the details screen can ask for a reload when it closes.
                startActivityForResult(intent, REQUEST_CODE_ISSUE_DETAILS)
            }
        }
    }

    override fun GetPaymentHistory(paymentHistory: PaymentHistoryResponse) {
        TODO("Not yet implemented")
    }

    override fun GetCloseIssueStsResponse(issueFeedBack: IssuesStatusFeedbackReponsse) {
        TODO("Not yet implemented")
    }

    override fun NoOfferFound() {
        TODO("Not yet implemented")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_ISSUE_DETAILS || resultCode == Activity.RESULT_OK) {
            // A missing intent or a missing "success" extra both count as false. The list is
            // therefore reloaded only when the details screen explicitly returns true.
            val refreshed = data?.getBooleanExtra("success", false) ?: false
            if (refreshed) {
                // Fetches the issue list again, exactly as on first load.
                presenter?.getIssueList()
            }
        }
    }
}
