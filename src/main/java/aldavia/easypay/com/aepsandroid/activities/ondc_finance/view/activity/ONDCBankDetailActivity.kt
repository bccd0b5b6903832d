/*
 * Lists the bank accounts passed in through the intent, lets the user tick one, and posts that
 * account to the "ondc-save-user-bank-details" endpoint. onCreate reads the serialized account
 * response and enquiry id, binds the list to AddedBankListAdapter and keeps Next disabled until
 * onCheckBoxChanged reports a ticked row. A ticked row copies its fields into the activity's
 * account fields, which savebankAccountDetail reads to build the request body. A 300 response
 * stores "dedupe" under ENQUIRY_OFFER_ID and closes the screen, while back press clears that key.
 * onStart and onStop send screen enter and exit analytics events timed from startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.AddedBankListAdapter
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
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.SaveBankDetailResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.SendIssueDetails
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.presenter.OndcFinancePresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcbankDetailBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONObject

/**
 * Serves as the list adapter's checkbox listener; the save call goes straight through
 * VolleyJsonRequest rather than through presenter, which this class never assigns.
 */
class ONDCBankDetailActivity : BaseActivity(), OndcFinanceInterface.View, AddedBankListAdapter.OnCheckBoxChangeListener {

    private lateinit var binding: ActivityOndcbankDetailBinding
    var presenter: OndcFinancePresenter? = null

    private lateinit var adapter: AddedBankListAdapter
    /**
     * Set once in onCreate; its dATA list is the one given to the adapter, so adapter positions
     * index straight into it.
     */
    private lateinit var oNDCGetAccDetailResponse: ONDCGetAccDetailResponse
    private val handler: Handler = Handler()
    /**
     * Hold the last ticked row's values and stay empty strings until a row is ticked; unticking a
     * row does not reset them.
     */
    private var accountName = ""
    private var bankName = ""
    private var accountNumber = ""
    private var ifscNo = ""
    private var accountType = ""

    private var accountNameSec = ""
    private var bankNameSec = ""
    private var accountNumberSec = ""
    private var ifscNoSec = ""
    private var accountTypeSec = ""
    private var userSelectEnqIdForBank = ""
    /**
     * Sole input to updateNextButtonState, so it alone decides whether Next can be pressed.
     */
    private var isCheckBoxChecked: Boolean = false

    private lateinit var animationView: LottieAnimationView

    /**
     * Filled in onStart as "yyyy-MM-dd HH:mm:ss" and passed to every analytics event, including
     * the exit event's duration.
     */
    private var startScreenTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOndcbankDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Next starts disabled and dimmed to half opacity, matching the unticked state that
        // updateNextButtonState produces.
        binding.btnNextBankONDC.isEnabled = false
        binding.btnNextBankONDC.alpha = 0.5f

        // The cast is to a non-null type, so starting this screen without this extra throws here.
        oNDCGetAccDetailResponse = intent.getSerializableExtra("ONDCGetAccDetailResponse") as ONDCGetAccDetailResponse

        binding.clBankDetails.visibility = View.VISIBLE
        binding.llRootViewBank.visibility = View.GONE

        Log.e("accAggUrl","ONDCBankDetailActivity")

        // A missing extra becomes an empty string, which is then sent as userSelectEnqId.
        userSelectEnqIdForBank = intent.getStringExtra("userSelectEnqIdForBank").orEmpty()

        val rv = findViewById<RecyclerView>(R.id.rvBankListONDC)
        // The adapter calls back into onCheckBoxChanged through this listener argument.
        adapter = AddedBankListAdapter(oNDCGetAccDetailResponse.dATA, this)

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter

        animationView = findViewById(R.id.ivApplicationStatusLottieBank)
        animationView.setAnimation(R.raw.ic_mvp_wait)
        animationView.playAnimation()

        val tvStatusMessage = findViewById<TextView>(R.id.tvApplicationStatusMessagebank)
        tvStatusMessage.text = getString(R.string.processing_your_request)

        // Hands the same response and enquiry id to the add-account screen and finishes, so
        // returning from there does not land back on this list.
        binding.tvAddBankDetailsBtnONDC.setOnClickListener {
            val intent = Intent(this, AddBankAccountONDCActivity::class.java)
            intent.putExtra("ONDCGetAccDetailResponse", oNDCGetAccDetailResponse)
            intent.putExtra("userSelectEnqIdForBank", userSelectEnqIdForBank)
            startActivity(intent)
            finish()
        }

        binding.btnNextBankONDC.setOnClickListener {

            // Logs the click before the save so the event is sent even when there is no network.
            Utils.trackFirebaseAnalyticsEvent(this, "Ondc Finance", FIREBASE_EVENT.CLICK_EVENT, FIREBASE_EVENT_SCREEN.ONDC_FINANCE_BANK_DETAILS_SCREEN, FIREBASE_EVENT.CLICK_EVENT, startScreenTime, FIREBASE_CLICK_NAME.NEXT_CLICKED_BANK_DETAILS)

            savebankAccountDetail()
        }

    }

    override fun GetDashBoardDetails(dashBoardDetails: LoanDashBoardModel) {
    }

    override fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer) {
        TODO("Not yet implemented")
    }

    override fun GetConsentResponse(consentDataResponse: ConsentDataResponse) {
        TODO("Not yet implemented")
    }

    override fun GetSaveConsent() {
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

    override fun GetDedupeResponse(dedupeResponse: ONDCDedupeResponse) {
    }


    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun NoOfferFound() {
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
        TODO("Not yet implemented")
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Empties ENQUIRY_OFFER_ID on the way out, so it no longer holds the "dedupe" value a
     * successful save writes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SharedPreferenceApp.savePreference(this, "ENQUIRY_OFFER_ID", "")
        finish()
    }

    /**
     * Because position indexes the same list the adapter shows, ticking row 2 copies dATA[2] and
     * enables Next at full opacity; unticking it disables Next but leaves row 2's values in the
     * account fields.
     */
    override fun onCheckBoxChanged(position: Int, isChecked: Boolean) {
        isCheckBoxChecked = isChecked
        // Redraws every row after each tick change.
        adapter.notifyDataSetChanged()
        updateNextButtonState()
        if (isChecked) {
            val selectedBank = oNDCGetAccDetailResponse.dATA[position]
            // The `!!` operators throw if the chosen row lacks any of these five values; agentName
            // supplies the holder name sent as accHolderName.
            accountName = selectedBank.agentName!!
            bankName = selectedBank.bankName!!
            accountNumber = selectedBank.accountNo!!
            ifscNo = selectedBank.ifsc!!
            accountType = selectedBank.accountType!!
        }
        else
        {
            isCheckBoxChecked=false
        }
    }

    /**
     * Ticked gives an enabled button at alpha 1.0; unticked gives a disabled one at 0.5.
     */
    private fun updateNextButtonState() {
        binding.btnNextBankONDC.isEnabled = isCheckBoxChecked
        binding.btnNextBankONDC.alpha = if (isCheckBoxChecked) 1.0f else 0.5f
    }

    /**
     * Runs only when a network is present; otherwise the tap does nothing and shows no message.
     */
    private fun savebankAccountDetail() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            // The stored value is sent unchanged as the request header's AID.
            val aepsid: String = Preference.getStringPreference(this, "IUSIEFU23IA")
            val header = EPCoreEntity.EPHeader()
            header.AID = aepsid
            // Body fields come from the last ticked row plus the enquiry id read in onCreate.
            var data: JsonObject = JsonObject()
            data.addProperty("accHolderName", accountName)
            data.addProperty("accountNumber", accountNumber)
            data.addProperty("bankName", bankName)
            data.addProperty("ifscCode", ifscNo)
            data.addProperty("accType", accountType)
            data.addProperty("userSelectEnqId", userSelectEnqIdForBank)

            val entity: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            entity.DATA = data

            val request = VolleyJsonRequest.getInstance(this)
            request.request(URLProvider.getInstance().getUrlForMvp(this, "ondc-save-user-bank-details"), entity, object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {

                    // Gson maps the whole reply onto SaveBankDetailResponse, so the branch below
                    // depends only on its RESPCODE.
                    val res = Gson().fromJson(jsonObj.toString(), SaveBankDetailResponse::class.java)

                    // RESPCODE 300 means the bank details were saved
                    if (res.RESPCODE == 300) {
                        Utils.trackFirebaseAnalyticsEvent(this@ONDCBankDetailActivity, "Ondc Finance", FIREBASE_EVENT.CLICK_EVENT, FIREBASE_EVENT_SCREEN.ONDC_FINANCE_BANK_DETAILS_SCREEN, FIREBASE_EVENT.CLICK_EVENT, startScreenTime, FIREBASE_CLICK_NAME.ONDC_BANK_DETAILS_SAVE_SUCCESS)
                        if (res.RESPCODE.toString() == "300") {
                            // The "dedupe" value is left in ENQUIRY_OFFER_ID for whichever screen
                            // reads that key after this one finishes.
                            SharedPreferenceApp.savePreference(this@ONDCBankDetailActivity, "ENQUIRY_OFFER_ID", "dedupe")
                            finish()
                        }

                    } else {
                        // Any code other than 300 logs a failure event and shows a short toast
                        // while the screen stays open, so Next can be pressed again.
                        Utils.trackFirebaseAnalyticsEvent(this@ONDCBankDetailActivity, "Ondc Finance", FIREBASE_EVENT.CLICK_EVENT, FIREBASE_EVENT_SCREEN.ONDC_FINANCE_BANK_DETAILS_SCREEN, FIREBASE_EVENT.CLICK_EVENT, startScreenTime, FIREBASE_CLICK_NAME.ONDC_BANK_DETAILS_SAVE_Failed)

                        Toast.makeText(this@ONDCBankDetailActivity,"error",Toast.LENGTH_SHORT).show()

                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    // Transport or server errors show the message in an alert, and closing that
                    // alert finishes the screen.
                    Utils.showAlert(this@ONDCBankDetailActivity, message) { finish() }
                }
            }, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Resets the start time on each start, so a screen brought back from the background
        // measures from its return.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        Utils.trackFirebaseAnalyticsEvent(this, "Ondc Finance", FIREBASE_EVENT.SCREEN_ENTER, FIREBASE_EVENT_SCREEN.ONDC_FINANCE_BANK_DETAILS_SCREEN, FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }

    override fun onStop() {
        super.onStop()
        // The exit event carries the time elapsed since startScreenTime, as computed by
        // Utils.calculateTimeBetween.
        Utils.trackFirebaseAnalyticsEvent(this, "Ondc Finance", FIREBASE_EVENT.SCREEN_EXIT, FIREBASE_EVENT_SCREEN.ONDC_FINANCE_BANK_DETAILS_SCREEN, FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))

    }
}
