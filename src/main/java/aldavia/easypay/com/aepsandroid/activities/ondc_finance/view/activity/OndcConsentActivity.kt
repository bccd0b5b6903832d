/*
 * Fetches consent data through OndcFinancePresenter, lists it in a RecyclerView and, when the user
 * taps provide, sends the same data back to the presenter to be saved. Control runs from onCreate,
 * which creates the presenter and requests the consent; GetConsentResponse then stores the
 * response and binds the adapter; the provide click saves the stored data; and GetSaveConsent
 * returns RESULT_OK to the caller and closes the screen. consentDataResponse is the state these
 * steps share, so a save can only follow a received response, and the click guard holds to that
 * order.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.ConsentRvAdapter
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
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcConsentBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

class OndcConsentActivity : BaseActivity() , OndcFinanceInterface.View{
    private var binding: ActivityOndcConsentBinding? = null
    /**
     * This is assigned only in GetConsentResponse. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentDataResponse: ConsentDataResponse
    /**
     * Sent back in the result Intent under the key "SetCheckBoxTrue", with this same string as its
     * value, so the caller can read one fixed flag.
     */
    var setCheckBox: String = "SetCheckBoxTrue"

    /**
     * Created in onCreate with this activity as its View, so the presenter's callbacks arrive in
     * the overrides below.
     */
    var presenter: OndcFinancePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOndcConsentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        presenter = OndcFinancePresenter(this)
        // Starts the consent request, whose result comes back through GetConsentResponse.
        presenter?.getConsent("")


        binding?.consentivHomeBack2?.setOnClickListener {
            onBackPressed()
        }

        binding?.Consentprovide?.setOnClickListener {
            // Ignores taps that come before GetConsentResponse has run, because there is no data
            // to save yet.
            if (!::consentDataResponse.isInitialized) return@setOnClickListener
            presenter?.saveConsent(consentDataResponse.dATA)
            // The result is set and the screen closed in GetSaveConsent, once the save has
            // finished.
        }
    }

    override fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer) {
        TODO("Not yet implemented")
    }

    /**
     * Keeps the response for the provide button, then lists its dATA entries with a vertical
     * LinearLayoutManager.
     */
    override fun GetConsentResponse(consentDataResponse: ConsentDataResponse) {
        this.consentDataResponse = consentDataResponse

        binding?.rvConstent?.setLayoutManager(LinearLayoutManager(this))
        val apterData=ConsentRvAdapter(consentDataResponse.dATA)
        binding?.rvConstent?.adapter=apterData
        apterData.setOnItemClickListener(object : ConsentRvAdapter.onItemClickListener {

            override fun onItemClick(consent: ConsentDataResponse.DATA) {

            }

        })

    }

    override fun GetConfirmAmountResponse(conformLoanResponse: ConfromAmountResponse) {
        TODO("Not yet implemented")
    }

    override fun GetPdfResponse(pdfUrl: PdfurlResponse) {
        TODO("Not yet implemented")
    }

    override fun GetDashBoardDetails(dashBoardDetails: LoanDashBoardModel) {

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

    /**
     * Called once the save succeeds; the caller gets RESULT_OK and the flag extra in its result
     * handler, and finish() removes this screen so Back does not return to it.
     */
    override fun GetSaveConsent() {
        val data = Intent()
        data.putExtra("SetCheckBoxTrue", setCheckBox)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun GetDedupeResponse(dedupeResponse: ONDCDedupeResponse) {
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
     * Gives the View contract this activity itself.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun NoOfferFound() {

    }
}
