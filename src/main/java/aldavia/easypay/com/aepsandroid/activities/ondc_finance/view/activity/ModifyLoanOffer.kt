/*
 * Lets the user choose a loan amount between a minimum and the offered maximum with a seek bar,
 * shows the chosen amount, and computes a monthly instalment from the offer's rate and tenure.
 * Offer values arrive as string extras on the starting intent; onCreate parses them, sizes the
 * seek bar, and wires the listener and the confirm button. Confirm sends the offer id, enquiry id
 * and current amount to presenter.confirmLoanAmount, whose reply comes back through
 * GetConfirmAmountResponse and opens LoanDetailsOndc. The listener writes its figures into
 * ResponseDataHolderForm, and onStart and onStop log screen entry and exit using startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract.OndcFinanceInterface
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConfromAmountResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConsentDataResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ContactDetails
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.Grodetails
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
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityModifyLoanOfferBinding
import aldavia.easypay.com.aepsandroid.helper.ResponseDataHolderForm

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import kotlin.math.pow

class ModifyLoanOffer : BaseActivity(), OndcFinanceInterface.View {
    /**
     * These defaults are replaced in onCreate by the offered amount and the OndcMinAmount extra
     * before the seek bar is sized.
     */
    var maxValue = 200000
    var minValue = 0
    /**
     * Shared by the seek bar listener, which writes it, and the confirm button, which sends it.
     */
    var amount = 0
    private lateinit var binding : ActivityModifyLoanOfferBinding
    var presenter : OndcFinancePresenter ?= null
    /**
     * Set in onStart and read by the confirm click and by onStop, which derives the time spent on
     * screen from it.
     */
    private var startScreenTime = ""
    var minAmount = 0
 override fun onCreate(savedInstanceState: Bundle?) {
   super.onCreate(savedInstanceState)
   binding = ActivityModifyLoanOfferBinding.inflate(layoutInflater)
   setContentView(binding.root)
   // The presenter gets this activity as its view, so its replies arrive through the overrides
   // below.
   presenter = OndcFinancePresenter(this)
   Glide.with(this)
     .load("https://images.example/ondc_personal_loan/ONDC_LOAN.jpeg").into(binding.ondcbannerImgModi)
     // Every offer value is read as a string; the numeric ones are parsed further down.
     val loanRoi = intent?.getStringExtra("OndcLoanroI")
     val loanTenure = intent?.getStringExtra("OndcLoanTenure")
     val eqId = intent?.getStringExtra("ONDCEQID")
     val OndcOFFEReqID =  intent?.getStringExtra("OndcOFFEReqID")
     val loanAmount = intent?.getStringExtra("OndcLoanAmount")
     val OndcMinAmount = intent?.getStringExtra("OndcMinAmount")
     binding.tvOfferedLoanAmount.setText(getString(R.string.rupees)+Utils.makeAmountWithCommaSeparator(loanAmount.toString()))
    binding.tvEndingRange.setText("₹ "+Utils.makeAmountWithCommaSeparator(loanAmount.toString()))
     val rateOfInterest = loanRoi.toString()
     val tenure = loanTenure.toString()
     // Parsing through Float lets decimal strings through, truncating them, so "150000.00" becomes
     // 150000.
     maxValue = loanAmount.toString().toFloat().toInt()
     minValue = OndcMinAmount.toString().toFloat().toInt()
     // The raw rate string, which may still contain a percent sign, is kept with the other figures
     // the listener stores.
     ResponseDataHolderForm.totalRoi  = rateOfInterest
    binding.tvStartingRange.setText(getString(R.string.rupees)+" "+Utils.makeAmountWithCommaSeparator(minValue.toString()))
     // The confirm button sends amount, so it starts at the full offered amount. Like maxValue,
     // this value is parsed through Float.
     amount = loanAmount.toString().toFloat().toInt()
     val showEmiValueTV: TextView = findViewById(R.id.tvShowEmiValue)
     val showTenureTV: TextView = findViewById(R.id.tvShowTenure)
     val showInterestRateTV: TextView = findViewById(R.id.tvShowInterestRate)
     // With no range to choose from, the bar is disabled and amount stays at the offered value;
     // otherwise max counts 100-rupee steps, e.g. min 10000 and max 50000 give max 400.
     if (maxValue == minValue){
         binding.ondcseekbar.setMax(maxValue)
         binding.ondcseekbar.setClickable(false)
         binding.ondcseekbar.setEnabled(false)
     }else{
         binding.ondcseekbar.setMax((maxValue - minValue) / 100)
         binding.ondcseekbar.setClickable(true)
         binding.ondcseekbar.setEnabled(true)
     }

     // SeekBar clamps progress to its max, so the thumb starts at the right end. The listener is
     // attached afterwards, so this call does not run the EMI calculation.
     binding.ondcseekbar.setProgress(maxValue)
     binding.ondcseekbar.toString()
     binding.ondcseekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
         override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
             amount = minValue + progress * 100
             amount = amount.coerceAtMost(maxValue)
             amount.toString()
             // This last assignment sets amount by scaling progress linearly across the range,
             // using Long so progress times range cannot overflow Int. Example: min 10000, max
             // 50000, bar max 400, progress 200 gives 10000 + 200 * 40000 / 400 = 30000.
             amount = (minValue + progress.toLong() * (maxValue - minValue) / seekBar!!.max).toInt()
             binding.tvOfferedLoanAmount.setText(getString(R.string.rupees)+Utils.makeAmountWithCommaSeparator(amount.toString()))
             // Interest rate calculation
             val r = (rateOfInterest.replace("%","").trim().toString().toDouble()/12) / 100 // Monthly interest rate
             // Calculate EMI
             val clean = tenure.replace("months", "", ignoreCase = true) // make it case-insensitive
             // Tenure text loses its "months" word case-insensitively, so "12 Months" parses as
             // 12; any other non-numeric text makes toInt throw NumberFormatException.
             val n = clean.trim().toString().toInt() // Tenure in months
             // Standard amortised instalment P·r·(1+r)^n / ((1+r)^n − 1). Example: "12%" gives r =
             // 0.01; with n = 12 and P = 30000, (1.01)^12 ≈ 1.1268, so EMI ≈ 30000 × 0.01 × 1.1268
             // / 0.1268 ≈ 2665.5. A 0% rate makes this 0/0, so emi is NaN and toInt stores 0.
             val emi = amount * r * (1 + r).pow(n.toDouble()) / ((1 + r).pow(n.toDouble()) - 1)
             val emiAmt = emi.toString()
             val selectedAmount = amount.toString()
             // Loan Tenure
             val months = n.toString()
             // The instalment is truncated to whole rupees. totalPaybleAmt receives the offered
             // amount string while finalamount receives the selected amount.
             ResponseDataHolderForm.emipermnth = "₹"+emi.toInt()
             ResponseDataHolderForm.tenureFinal = months
             ResponseDataHolderForm.totalPaybleAmt = loanAmount.toString()
             ResponseDataHolderForm.finalamount = amount.toString()
         }
         override fun onStartTrackingTouch(seekBar: SeekBar?) {

         }
         override fun onStopTrackingTouch(seekBar: SeekBar?) {

         }
     })

     // Back is handled as a normal back press.
     binding.ivHomeBack.setOnClickListener {
         onBackPressed()
     }
     // Logs the click with the entry time, then asks the presenter to confirm the amount currently
     // held, which reflects the last seek bar move.
     binding.btnLoanConfirm.setOnClickListener {
         Utils.trackFirebaseAnalyticsEvent(
             this,
             "Ondc Finance",
             AppConstants.FIREBASE_EVENT.CLICK_EVENT,
             AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_ModifyLoan_SCREEN,
             AppConstants.FIREBASE_EVENT.CLICK_EVENT,
             startScreenTime,
             AppConstants.FIREBASE_CLICK_NAME.ONDC_FINANCE_CONFIRM_BUTTON
         )
         // Argument order is offer id, enquiry id, then amount.
         presenter?.confirmLoanAmount(OndcOFFEReqID.toString(),eqId.toString(),amount.toString() ?: "20000")
     }
 }

    override fun GetDashBoardDetails(dashBoardDetails: LoanDashBoardModel) {}

    override fun NoOfferFound() {
    }

    override fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer) {
        TODO("Not yet implemented")
    }

    override fun GetDedupeResponse(dedupeResponse: ONDCDedupeResponse) {
    }

    override fun GetConsentResponse(consentDataResponse: ConsentDataResponse) {
        TODO("Not yet implemented")
    }

    override fun GetSaveConsent() {
        TODO("Not yet implemented")
    }

    /**
     * Every step of the refreshed offer chain is unwrapped with !!, so a missing node throws
     * NullPointerException. The amount, tenure, rate and offer id go out under the same extra keys
     * this screen reads, while the enquiry id uses "eqID".
     */
    override fun GetConfirmAmountResponse(conformLoanResponse: ConfromAmountResponse) {
        val intent = Intent(this, LoanDetailsOndc::class.java)
        intent.putExtra("OfferValidity",conformLoanResponse.dATA!!.refreshedOfferNode!!.offerValidTill.toString())
        intent.putExtra("eqID",conformLoanResponse.dATA!!.refreshedOfferNode!!.enquiryId.toString())
        intent.putExtra("OndcOFFEReqID",conformLoanResponse.dATA!!.refreshedOfferNode!!.enquiryOfferId.toString())
        intent.putExtra("OndcloanProvider",conformLoanResponse.dATA!!.refreshedOfferNode!!.loanProviderName)
        intent.putExtra("OndcLoanAmount",conformLoanResponse.dATA!!.refreshedOfferNode!!.loanDetails!!.maxAmount)
        intent.putExtra("OndcLoanTenure",conformLoanResponse.dATA!!.refreshedOfferNode!!.loanDetails!!.tenure)
        intent.putExtra("OndcLoanroI",conformLoanResponse.dATA!!.refreshedOfferNode!!.loanDetails!!.roi)
        intent.putExtra("lonproviderLogo",conformLoanResponse.dATA!!.refreshedOfferNode!!.loanProviderLogo)
        intent.putParcelableArrayListExtra("loanTags", conformLoanResponse.dATA!!.refreshedOfferNode!!.loanTags)
        // Marks which screen opened the details screen.
        intent.putExtra("FromHomeMVP","FromModifyLoanOffer")
        intent.putExtra("RedirectHomeMVP",conformLoanResponse.dATA!!.redirectUrl.toString())
        // nested loop for unwind the nested array
        val grodetails = ArrayList<Grodetails>()
        // groDetails is a list of lists, flattened because putParcelableArrayListExtra needs one
        // ArrayList, e.g. [[a, b], [c]] becomes [a, b, c].
        val groDetails = conformLoanResponse.dATA!!.refreshedOfferNode!!.groDetails
        groDetails.forEach { outer ->
            grodetails.addAll(outer)
        }
        grodetails.toString()
        intent.putParcelableArrayListExtra("groDetails",grodetails)
        // Extract nested contactDetails list
        val contactlist = ArrayList<ContactDetails>()
        // Contact details are flattened the same way as groDetails.
        val contactDetails =conformLoanResponse.dATA!!.refreshedOfferNode!!.contactDetails
        contactDetails.forEach { outer ->
            contactlist.addAll(outer)
        }
        contactlist.toString()
        intent.putParcelableArrayListExtra("cntDetails",contactlist)
        startActivity(intent)
        // Finishing removes this screen, so going back from the details screen skips it.
        finish()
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

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Hands the activity itself to callers of the view interface.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }
    override fun onStart() {
        super.onStart()
        // The entry timestamp uses this pattern because onStop passes it to
        // Utils.calculateTimeBetween to get the time on screen.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(this,"Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_ModifyLoan_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime)
    }

    /**
     * Exit logging reuses the entry time and adds the elapsed duration.
     */
    override fun onStop() {
        super.onStop()
        Utils.trackFirebaseAnalyticsEvent(this,"Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_ModifyLoan_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,null,Utils.calculateTimeBetween(startScreenTime))
    }

}
