/*
 * Shows one loan from a dashboard list: onCreate reads a LoanDashBoardModel and a list position
 * from the launching intent, fills the labels, builds the repayment, GRO and contact lists, and
 * wires the buttons and expand arrows. Button taps call OndcFinancePresenter, whose results return
 * through the OndcFinanceInterface.View callbacks. GetConsentResponse opens the foreclosure sheet,
 * GetPdfResponse starts a file download, and GetPaymentHistory fills the history list. LoanID, set
 * in onCreate, is the key every later presenter call sends. The download receiver is registered in
 * onCreate and unregistered in onDestroy. onStart and onStop bracket the analytics timing through
 * startScreenTime.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.OndcPdfManager
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.ContactDtlAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.EmiDetailsAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.GroDtlDashAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.PaymentHistoryAdapter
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
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity.OndcIssue
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment.ForCloserFragment
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.DownloadStatusBroadcastReceiver
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityDashBoardDetailsBinding
import aldavia.easypay.com.aepsandroid.dialogs.CommonInfoDialog
import aldavia.easypay.com.aepsandroid.helper.ResponseDataHolderForm
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Acts as the presenter's view, so each presenter request started here is answered by one of the
 * Get* overrides below rather than by a return value.
 */
class DashBoardDetailsActivity : BaseActivity(), OndcFinanceInterface.View {

    /**
     * Assigned in onCreate before any view is touched; every later view access goes through safe
     * calls on it.
     */
    private var binding: ActivityDashBoardDetailsBinding? = null
    /**
     * Filled only by GetConsentResponse and read by later repayment taps, so the sheet can reopen
     * without a new request.
     */
    private var cacheRepaymentResponse: ConsentDataResponse? = null
    /**
     * Becomes true once GetPaymentHistory has shown either the list or the empty message; while
     * true, the next arrow tap collapses the section instead of fetching.
     */
    var pymntHisCli: Boolean = false
    /**
     * Created in initOrRegisterBroadcast and unregistered in onDestroy; stays null until then.
     */
    private var receiver: DownloadStatusBroadcastReceiver? = null
    /**
     * Set by GetPdfResponse just before requestToDownloadPdfFile reads it.
     */
    var url = ""
    /**
     * Download name, replaced by the document name from GetPdfResponse before each download.
     */
    var FileName="ONDCFINANCE"
    var presenter: OndcFinancePresenter? = null
    /**
     * Empty until onCreate finds a loan at the given position; getPdfUrl, getPaymentHistory and
     * ForCloserFragment all receive this value, so with no loan found they get an empty string.
     */
    var LoanID="";
    /**
     * True only until the first repayment tap; after that the tap relies on
     * cacheRepaymentResponse.
     */
    var rePymntCalled=true
    /**
     * Set on every onStart and sent as the time of each analytics event; onStop measures the
     * visible span from it.
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashBoardDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Created before any listener below can fire, since every listener calls through it.
        presenter = OndcFinancePresenter(this)

        // Registered before any download can start, so the completion toast can show for downloads
        // begun from this screen.
        initOrRegisterBroadcast()

        binding?.btnRepayment?.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                context = this,
                module = "Ondc Finance",
                eventName = FIREBASE_EVENT.CLICK_EVENT,
                screenName = FIREBASE_EVENT_SCREEN.ONDC_FINANCE_MYLOAN_DETAILS_SCREEN,
                type = FIREBASE_EVENT.CLICK_EVENT,
                time = startScreenTime,
                clickName = FIREBASE_CLICK_NAME.CLICKED_TO_OPEN_REPAYMENT_SCREEN
                )
            // First tap requests the consent; later taps reuse the cached response when it has data
            if (rePymntCalled){
                // The response arrives in GetConsentResponse, which opens the sheet and fills the
                // cache.
                presenter?.getConsent("LoanPayment")
                // Cleared as soon as the request is sent. A second tap before the response arrives
                // finds the cache still null and so sends another request.
                rePymntCalled=false
                Log.e("iydddhd","allesinisd")
            }else{
                // A null cache or an empty dATA list both lead to a new request; only a non-empty
                // cached list reopens the sheet directly.
                if (cacheRepaymentResponse?.dATA.isNullOrEmpty()){
                    presenter?.getConsent("LoanPayment")
                    Log.e("iydddhd","allesinisd")
                }else{
                    // The assertion holds because this branch runs only when the cached dATA is
                    // non-null and non-empty.
                    val bottomSheetDialogFragment = ForCloserFragment(cacheRepaymentResponse!!.dATA,LoanID)
                    bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
                    Log.e("iydddhd","allesinisdelse")
                }
            }

        }

        binding?.btnDashboard?.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                context = this,
                module = "Ondc Finance",
                eventName = FIREBASE_EVENT.CLICK_EVENT,
                screenName = FIREBASE_EVENT_SCREEN.ONDC_FINANCE_MYLOAN_DETAILS_SCREEN,
                type = FIREBASE_EVENT.CLICK_EVENT,
                time = startScreenTime,
                clickName = FIREBASE_CLICK_NAME.CLICKED_TO_GOBACK_TO_MAINSCREEN)
            val intent=Intent(this,MainActivity::class.java)
            startActivity(intent)
            // finishAffinity closes this activity and the ones below it in the task, so
            // MainActivity is left as the screen to return to.
            finishAffinity()
        }


        binding?.btnDownLoad?.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                context = this,
                module = "Ondc Finance",
                eventName = FIREBASE_EVENT.CLICK_EVENT,
                screenName = FIREBASE_EVENT_SCREEN.ONDC_FINANCE_MYLOAN_DETAILS_SCREEN,
                type = FIREBASE_EVENT.CLICK_EVENT,
                time = startScreenTime,
                clickName = FIREBASE_CLICK_NAME.CLICKED_TO_DOWNLOAD_LOAN_AGREEMENT)
            // The document list comes back in GetPdfResponse, which picks the URL and starts the
            // download.
            presenter?.getPdfUrl(LoanID)
        }






       // The as? cast gives null when the extra is missing or of another type; the whole detail
       // block is then skipped and the labels stay as laid out.
       var dataResponse = intent.getSerializableExtra("getLoanDashboard")  as? LoanDashBoardModel
       // The default of -1 makes getOrNull return null, so a missing position is handled the same
       // as a missing loan.
       var position= intent.getIntExtra("Position",-1)
        Log.e("iinnnn",position.toString())
        Log.e("rreeeess",dataResponse.toString())
        Log.e("uwywyyw","detailonCreate")



        if (dataResponse != null) {

           // getOrNull returns null instead of throwing for any out-of-range index; for a list of
           // 3 loans, position 3 gives null and the block below is skipped.
           var dATA= dataResponse?.dATA?.getOrNull(position)

            if (dATA != null) {
                Log.e("bbnn",dATA.loanProvider.toString())

                binding?.tvApplicantNameEMI?.text =dATA?.applicantName
                binding?.tvAddressDetailsEMi?.text =dATA?.address
                binding?.tvMobileEmi?.text =dATA?.mobile
                binding?.tvLoanIdEMi?.text =dATA.loanId.toString()
                LoanID= dATA.loanId.toString()
                Log.e("type", LoanID.javaClass.simpleName)
                binding?.tvloanTypeEmi?.text =dATA.loanType
                binding?.tvRoiEMi?.text =dATA.roi.toString()
                binding?.tvTenureEmi?.text =dATA?.tenure.toString()
                binding?.tvperMonthEmi?.text = Utils.formatAmount(dATA.nextDueAmount.toString())
                // The raw due amount is stored in the shared ResponseDataHolderForm object, where
                // code outside this activity can read it; the label above shows the formatted
                // form.
                ResponseDataHolderForm.emiPrePart = dATA.nextDueAmount.toString()
                binding?.tvDuedateEmi?.text =dATA.nextDueDate


                // The principal counts as absent when it is null or when its trimmed text is
                // "null" in any case, e.g. " NULL " hides the whole principal row.
                if (dATA.outStandingPrincipal!= null&&dATA.outStandingPrincipal!!.trim().toString().lowercase() != "null" ){
                    binding?.tvOutprincipalAmount?.text =  Utils.formatAmount(dATA.outStandingPrincipal.toString())
                } else{
                    binding?.LyprincipalAmount?.visibility =View.GONE
                }

                Log.e("bsxjabckjn",dATA.forclosuerCharges.toString())
                // Same absence test as the principal: null or the text "null" hides the
                // foreclosure-charges row.
                if (dATA.forclosuerCharges!= null&&dATA.forclosuerCharges!!.trim().toString().lowercase() != "null"){
                    binding?.tvforclosuerCharges?.text =  Utils.formatAmount(dATA.forclosuerCharges.toString())
                } else{
                    binding?.LyforclosuerCharges?.visibility =View.GONE
                }

                binding?.tvtotalPaybleAmount?.text =  Utils.formatAmount(dATA.totalPaybleAmount.toString())
                binding?.tvprocessingfee?.text =  Utils.formatAmount(dATA.processingfee.toString())
                binding?.tvnetDisbursedAmount?.text =  Utils.formatAmount(dATA.netDisbursedAmount.toString())

                // Shows the full address in an info dialog; with a null address the listener
                // returns early and no dialog opens.
                binding?.tvAddressDetailsEMi?.setSafeOnClickListener {
                    CommonInfoDialog.showCommonInfoDialog(
                        this,
                        getString(R.string.info), dATA.address ?: return@setSafeOnClickListener
                    )
                }

                // The repayment button stays visible only for the exact, case-sensitive status
                // "DISBURSED". A null or empty status hides the status row and leaves the button visible.
                if (!dATA.loanStatus.isNullOrEmpty()){
                    if (dATA.loanStatus=="DISBURSED"){
                        binding?.tvloanStatusEmi?.text =dATA.loanStatus
                    }else{
                        binding?.tvloanStatusEmi?.text =dATA.loanStatus
                        binding?.btnRepayment?.visibility=View.GONE
                    }
                    


                }else{
                    binding?.LyLoanstatus?.visibility =View.GONE
                }


                // The repayment, GRO and contact lists must all be non-null, or the !! assertions
                // at the adapters below throw.
                var EMIDetail=dATA!!.repaymentDetails


                var GroDTL=dATA!!.gRODetailsDash
                var contact=dATA!!.contactDetailsDash
                Log.e("GroDetailsList",GroDTL.toString())

                // Repayment rows are shown without a collapse toggle here; their section is opened
                // by the EMI arrow set up further down.
                val adapter = EmiDetailsAdapter(EMIDetail!!)
                binding?.emiDetailsRv?.layoutManager = LinearLayoutManager(this)
                binding?.emiDetailsRv?.adapter = adapter
                adapter.setOnItemClickListener(object: EmiDetailsAdapter.onItemClickListener {
                    override fun onItemClick(data: LoanDashBoardModel.DATA.RepaymentDetails) {

                    }

                })


                // Initialize views
                val emiExpand: ImageView = findViewById(R.id.gro_Expand)
                // The GRO list and its arrow are looked up by id rather than through binding.
                val recyclerviewOffers: RecyclerView = findViewById(R.id.rv_loanDetailsGro)

                // State variable to track visibility
                var isExpanded = false

                // Set initial state for visibility
                emiExpand.setImageResource(R.drawable.ic_arrow_right)

                // Set click listener
                emiExpand.setOnClickListener {
                    // Toggle visibility of the RecyclerView
                    recyclerviewOffers.visibility = if (recyclerviewOffers.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                    // Change the icon based on the visibility state
                    emiExpand.setImageResource(
                        if (recyclerviewOffers.visibility == View.VISIBLE) {
                            R.drawable.ondcecpandarrow
                        } else {
                            R.drawable.ic_arrow_right
                        }
                    )

                    // Update the expanded state
                    isExpanded = !isExpanded
                }


                // Item clicks on GRO rows are accepted but do nothing.
                val adapter1 = GroDtlDashAdapter(GroDTL!!)
                recyclerviewOffers.layoutManager = LinearLayoutManager(this)
                recyclerviewOffers.adapter = adapter1
                adapter1.setOnItemClickListener(object: GroDtlDashAdapter.onItemClickListener {
                    override fun onItemClick(data: LoanDashBoardModel.DATA.GroDtlDash) {

                    }
                })



                val ContactExpand: ImageView = findViewById(R.id.contact_Expand)
                // The contact section uses the same toggle logic as the GRO section, keyed on the
                // contact list's visibility.
                val recyclerviewContact: RecyclerView = findViewById(R.id.rv_loanDetailsContact)

                // State variable to track visibility
                var isExpand = false

                // Set initial state for visibility
                ContactExpand.setImageResource(R.drawable.ic_arrow_right)

                // Set click listener
                ContactExpand.setOnClickListener {
                    // Toggle visibility of the RecyclerView
                    recyclerviewContact.visibility = if (recyclerviewContact.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                    // Change the icon based on the visibility state
                    ContactExpand.setImageResource(
                        if (recyclerviewContact.visibility == View.VISIBLE) {
                            R.drawable.ondcecpandarrow
                        } else {
                            R.drawable.ic_arrow_right
                        }
                    )

                    // Update the expanded state
                    isExpand = !isExpand
                }


                val adapter2 = ContactDtlAdapter(contact!!)
                recyclerviewContact.layoutManager = LinearLayoutManager(this)
                recyclerviewContact.adapter = adapter2
                adapter2.setOnItemClickListener(object: ContactDtlAdapter.onItemClickListener {
                    override fun onItemClick(data: LoanDashBoardModel.DATA.ContactDtldash) {

                    }
                })



                // Opens the issue screen for this loan. The provider, amount and id are passed as
                // strings, so a null value arrives as the text "null".
                binding?.OndcHelp?.setSafeOnClickListener {
                    val mainIntent = Intent(this, OndcIssue::class.java)
                    mainIntent.putExtra("issueName", dATA.loanProvider.toString())
                    mainIntent.putExtra("issueAmt", dATA.loanAmount.toString())
                    mainIntent.putExtra("issueLoanId", dATA.loanId.toString())
                    startActivity(mainIntent)



                }




            }

        }






        // Initialize views
        val ExpandEmi: ImageView = findViewById(R.id.ivdwn_ly_EMI)
        // Set up outside the loan check, so the EMI section can be toggled even when no loan was
        // found.
        val Emidetails: RelativeLayout = findViewById(R.id.layEmi)

        // State variable to track visibility
        var isExpandEMi = false

        // Set initial state for visibility
        ExpandEmi.setImageResource(R.drawable.ic_arrow_right)

        // Set click listener
        ExpandEmi.setOnClickListener {
            // Toggle visibility of the EMI details layout
            Emidetails.visibility = if (Emidetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            // Change the icon based on the visibility state
            ExpandEmi.setImageResource(
                if (Emidetails.visibility == View.VISIBLE) {
                    R.drawable.ondcecpandarrow
                } else {
                    R.drawable.ic_arrow_right
                }
            )

            // Update the expanded state
            isExpandEMi = !isExpandEMi
        }



        // Set click listener to load and toggle visibility of items
        binding?.ivpayHisExpand?.setOnClickListener {
            // Collapse path: hides both the list and the message and resets the flag, so the next
            // tap fetches again. Each expand therefore sends a new history request.
            if (pymntHisCli) {
                binding?.rvPaymnetHistory?.visibility = View.GONE
                binding?.tvApplicationStatusMessage?.visibility = View.GONE

                binding?.ivpayHisExpand?.setImageResource(R.drawable.ic_arrow_right)
                pymntHisCli = false

            } else {
                // The arrow switches to expanded right away; the list or the empty message appears
                // only when GetPaymentHistory runs.
                presenter?.getPaymentHistory(LoanID)
                binding?.ivpayHisExpand?.setImageResource(R.drawable.ondcecpandarrow)
            }
        }




    }

    /**
     * Each completed download reported to the receiver is shown to the user as a toast of the file
     * name it passes.
     */
    private fun initOrRegisterBroadcast() {
        receiver = DownloadStatusBroadcastReceiver { fileName ->
            toast(this@DashBoardDetailsActivity, fileName)
        }
        registerUnRegisterBroadcast(true)
    }

    /**
     * The default of false means unregister; with a null receiver nothing happens. Registration
     * goes through LocalBroadcastManager, so only intents sent through that manager in this
     * process with the matching action reach the receiver.
     */
    private fun registerUnRegisterBroadcast(shouldRegister: Boolean = false) {
        if (receiver != null) {
            if (shouldRegister) LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiver!!, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
            else
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver!!)
        }
    }





    /**
     * Reads url and FileName from the fields, so it must run after GetPdfResponse has set them.
     * Any message the download manager reports back is shown as a toast.
     */
    private fun requestToDownloadPdfFile() {
        OndcPdfManager.downloadFile(this, url,FileName) {
            toast(this, it)
        }
    }


    override fun onResume() {
        super.onResume()
        Log.e("uwywyyw","detailResume")
    }

    override fun onPause() {
        super.onPause()
        Log.e("uwywyyw","detailPause")
    }

    /**
     * Loan data for this screen comes from the launching intent, so dashboard results are ignored
     * here.
     */
    override fun GetDashBoardDetails(dashBoardDetails: LoanDashBoardModel) {

    }

    override fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer) {
        TODO("Not yet implemented")
    }

    /**
     * Opens the foreclosure sheet on every response and caches it whatever its content. An empty
     * dATA is cached too, which makes the next repayment tap request again.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun GetConsentResponse(consentDataResponse: ConsentDataResponse) {

        val bottomSheetDialogFragment = ForCloserFragment(consentDataResponse.dATA,LoanID)
        bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
        cacheRepaymentResponse=consentDataResponse

    }

    override fun GetDedupeResponse(dedupeResponse: ONDCDedupeResponse) {
        TODO("Not yet implemented")
    }

    override fun GetRepaymentresponse(response: RepaymentResponse) {

    }

    override fun GetSaveConsent() {
        TODO("Not yet implemented")
    }

    override fun GetConfirmAmountResponse(conformLoanResponse: ConfromAmountResponse) {
        TODO("Not yet implemented")
    }

    override fun GetPdfResponse(pdfUrl: PdfurlResponse) {
        // Only the first document is used. An empty list shows "Data not found" and downloads
        // nothing, so the assertions below hold.
        if (pdfUrl.dATA.isEmpty()) return toast(this, getString(R.string.STR_DATA_NOT_FOUND))
        // Null URL or name fields become the text "null" through toString before reaching the
        // download.
        url= pdfUrl.dATA.firstOrNull()!!.documentUrl.toString()
        FileName=pdfUrl.dATA.firstOrNull()!!.documentName.toString()
        Log.e("urrrl",url)
        requestToDownloadPdfFile()
        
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

    override fun GetIssueList(issueList: IssueList) {
        TODO("Not yet implemented")
    }


    /**
     * Only the first entry is checked for a repayment type. For entries [type "", type "EMI"], the
     * message is shown and no rows are listed.
     */
    override fun GetPaymentHistory(paymentHistory: PaymentHistoryResponse) {
        if (paymentHistory.dATA.isNullOrEmpty() || paymentHistory.dATA[0].repaymentType.isNullOrEmpty()) {
            binding?.tvApplicationStatusMessage?.visibility = View.VISIBLE
            binding?.rvPaymnetHistory?.visibility = View.GONE
            binding?.tvApplicationStatusMessage?.text = getString(R.string.no_payment_history_found)
            // Set in both branches, so the next arrow tap collapses the section whichever result
            // was shown.
            pymntHisCli = true
            Log.e("wyywyww","1")
        } else {
            Log.e("oeoeeieie",paymentHistory.dATA.toString())
            // The adapter gets the whole list, including entries after the first whose
            // repaymentType may be empty.
            val adapter = PaymentHistoryAdapter(paymentHistory.dATA)
            binding?.rvPaymnetHistory?.adapter = adapter
            binding?.rvPaymnetHistory?.layoutManager = LinearLayoutManager(this)
            binding?.rvPaymnetHistory?.visibility = View.VISIBLE
            binding?.tvApplicationStatusMessage?.visibility = View.GONE
            pymntHisCli = true
            Log.e("wyywyww","2")
        }



    }

    override fun GetCloseIssueStsResponse(issueFeedBack: IssuesStatusFeedbackReponsse) {
        TODO("Not yet implemented")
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
     * Gives the presenter this activity as its context and host.
     */
    override fun getViewActivity(): AppCompatActivity {

        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in onCreate, so the receiver is removed when the activity
        // is destroyed.
        registerUnRegisterBroadcast(false)
    }

    override fun onStart() {
        super.onStart()
        // Reset on every onStart, so a return from another screen starts a new timing span.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            context = this,
            module = "Ondc Finance",
            eventName = FIREBASE_EVENT.SCREEN_ENTER,
            screenName = FIREBASE_EVENT_SCREEN.ONDC_FINANCE_MYLOAN_DETAILS_SCREEN,
            type = FIREBASE_EVENT.SCREEN_ENTER,
            time = startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // avgTime is computed from the startScreenTime of the latest onStart, so each visible span
        // is reported on its own.
        Utils.trackFirebaseAnalyticsEvent(
            context = this,
            module = "Ondc Finance",
            eventName = FIREBASE_EVENT.SCREEN_EXIT,
            screenName = FIREBASE_EVENT_SCREEN.ONDC_FINANCE_MYLOAN_DETAILS_SCREEN,
            type = FIREBASE_EVENT.SCREEN_EXIT,
            time = startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }


}
