/*
 * Shows one loan issue passed in by the launching Intent and lets the user rate its resolution.
 * onCreate reads the IssueList.DATA extra, fills the text views and shows or hides the optional
 * sections: long comment, uploaded image, resolution details and feedback. A thumbs-up or
 * thumbs-down tap on a RESOLVED issue sends the rating through
 * OndcFinancePresenter.getIssueFeedBackStatus. The reply handling here is
 * GetCloseIssueStsResponse, which confirms with a bottom sheet and then returns RESULT_OK with a
 * "success" extra to the caller. The presenter is built in onCreate with this activity as its
 * view, before any click listener can use it.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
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
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcFinanceIssuesDetailsBinding
import aldavia.easypay.com.aepsandroid.dialogs.CommonInfoDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

class OndcFinanceIssuesDetails : BaseActivity(), OndcFinanceInterface.View {
    /**
     * Set in onCreate before setContentView; later access goes through ?. except for the root view
     * and the image view passed to Glide.
     */
    private var binding: ActivityOndcFinanceIssuesDetailsBinding? = null
    /**
     * Created with this activity as its view, so the feedback click handlers in onCreate can call
     * it.
     */
    var presenter: OndcFinancePresenter? = null
    /**
     * Used as the fragment tag when the confirmation bottom sheet is shown.
     */
    private val TAG = "OndcFinanceIssuesDetails"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOndcFinanceIssuesDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        presenter = OndcFinancePresenter(this)
        binding?.ivHomeBack?.setSafeOnClickListener { onBackPressed() }
        // The launching Intent must carry this extra as an IssueList.DATA; if it is absent, the
        // cast to a non-null type throws and the screen does not open.
        val issue =
            intent.getSerializableExtra("allIssuesOndcFinance") as IssueList.DATA
        Log.e("sggsgsg", issue.toString())
        binding?.tvStatus?.text = issue.issueStatus
        binding?.tvTicketId?.text = issue.issueId
        binding?.tvUserComment?.text = issue.issueShortDesc
        binding?.tvIssueCategory?.text = issue.issueType
        // Fixed text, not read from the issue.
        binding?.tvItemName?.text = "Personal Loan"


        // Null, empty and whitespace-only text (for example "  ") all hide both the label and the
        // value, so no empty heading is left on screen.
        if (issue.issueLongDesc.isNullOrBlank()) {
            binding?.tvUserCommentLong?.visibility = View.GONE
            binding?.tvUserLblCommentLong?.visibility = View.GONE
        } else {
            binding?.tvUserCommentLong?.visibility = View.VISIBLE
            binding?.tvUserLblCommentLong?.visibility = View.VISIBLE
            binding?.tvUserCommentLong?.text = issue.issueLongDesc
        }

        // The date string is shown exactly as received, only prefixed with the label.
        binding?.tvLblDateTime?.text = "DATE : ${issue.issueDate}"
        binding?.tvIssueSubCategory?.text = issue.subCategory
        // The image label and card show only when issueImages is non-null and non-empty; the !! in
        // the click handler below relies on this check.
        if (issue.issueImages.isNullOrEmpty()) {
            binding?.tvUserLblUpload?.visibility = View.GONE
            binding?.cvImage?.visibility = View.GONE
        } else {
            binding?.tvUserLblUpload?.visibility = View.VISIBLE
            binding?.cvImage?.visibility = View.VISIBLE
            // Glide loads issueImages into the thumbnail; the same value is handed to the dialog
            // when the thumbnail is tapped.
            Glide.with(this).load(issue.issueImages).into(binding?.ivUploadIssueImage!!)
            binding?.ivUploadIssueImage?.setSafeOnClickListener {
                CommonInfoDialog.showCommonInfoDialogShowImage(
                    this,
                    "Issue Image", issue.issueImages!!
                )
            }
        }

        // Exact, case-sensitive match: a status such as "Resolved" matches neither this branch nor
        // the CLOSED one, so these views keep whatever visibility the layout gives them.
        if (issue.issueStatus == "RESOLVED") {
            binding?.cvFeedback?.visibility = View.VISIBLE
            binding?.tvfeedBack?.visibility = View.VISIBLE
            binding?.tvResolvedDetails?.visibility = View.VISIBLE
            binding?.cvResolvedsection?.visibility = View.VISIBLE
            binding?.tvResPhonDtl?.text = issue.resolverPhone
            binding?.tvResEmailDtl?.text = issue.resolverEmail
            binding?.tvResNamedtl?.text = issue.resolverName
            binding?.tvresolutionShortDescriptionDtl?.text =
                issue.resolutionShortDescription
            binding?.tvLongdesRes?.text =
                issue.resolutionLongDescription
            // Both feedback buttons send the issue id as text along with a fixed rating string;
            // only the rating string differs between them.
            binding?.ivThumbsUp?.setSafeOnClickListener {
                presenter?.getIssueFeedBackStatus(
                    issue.issueId.toString(),
                    "THUMBS-UP"
                )
                // The feedback card is hidden right after the request is sent, whatever the reply,
                // so a second rating cannot be tapped on this screen.
                binding?.cvFeedback?.visibility = View.GONE
                binding?.tvfeedBack?.visibility = View.GONE
            }
            binding?.ivThumbsDown?.setSafeOnClickListener {
                presenter?.getIssueFeedBackStatus(
                    issue.issueId.toString(),
                    "THUMBS-DOWN"
                )
                binding?.cvFeedback?.visibility = View.GONE
                binding?.tvfeedBack?.visibility = View.GONE
            }
        }
        // CLOSED fills the same resolver fields as RESOLVED but hides the feedback card and sets
        // no thumbs listeners, so no rating can be sent.
        if (issue.issueStatus == "CLOSED") {
            binding?.cvFeedback?.visibility = View.GONE
            binding?.tvfeedBack?.visibility = View.GONE
            binding?.tvResolvedDetails?.visibility = View.VISIBLE
            binding?.cvResolvedsection?.visibility = View.VISIBLE
            binding?.tvResPhonDtl?.text = issue.resolverPhone
            binding?.tvResEmailDtl?.text = issue.resolverEmail
            binding?.tvResNamedtl?.text = issue.resolverName
            binding?.tvresolutionShortDescriptionDtl?.text =
                issue.resolutionShortDescription
            binding?.tvLongdesRes?.text =
                issue.resolutionLongDescription
        }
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
        TODO("Not yet implemented")
    }

    override fun GetIssueList(issueList: IssueList) {
        TODO("Not yet implemented")
    }

    override fun GetPaymentHistory(paymentHistory: PaymentHistoryResponse) {
        TODO("Not yet implemented")
    }

    /**
     * Only a RESPCODE of exactly 300 changes the screen; any other code returns without showing
     * anything, and the feedback card stays hidden.
     */
    override fun GetCloseIssueStsResponse(issueFeedBack: IssuesStatusFeedbackReponsse) {

        if (issueFeedBack.RESPCODE == 300) {

            // The dismissal callback ignores its response argument and always finishes this screen
            // with a result.
            val dialog = MVPBottomsheetDialog.newInstance(
                getString(R.string.success),
                "Issue Closed Successfully",
                "ThankYou for feedback!"
            ) { response ->
                val returnIntent = Intent()
                // The caller can check RESULT_OK together with "success" = true to learn that the
                // feedback went through.
                returnIntent.putExtra("success", true)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
            // TAG names the fragment in the support fragment manager.
            dialog.show(supportFragmentManager, TAG)

        }

    }

    override fun NoOfferFound() {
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

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Hands this activity back through the view interface; it is the only callback here besides
     * GetCloseIssueStsResponse that has a body.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }


}
