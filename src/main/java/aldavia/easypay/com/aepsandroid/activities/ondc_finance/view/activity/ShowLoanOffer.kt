/*
 * Shows the loan offers for the current enquiry and moves the user through the loan journey by
 * polling a dedupe status call. onResume does one of two things: it asks the presenter for offers,
 * which arrive through GetSoftApprovalResponse, or it posts apiCallRunnable on handler to request
 * the dedupe status. Each dedupe answer reaches GetDedupeResponse. For waiting stages it re-posts
 * the runnable; for other stages it opens the next screen, shows a step dialog or fetches offers.
 * GetSoftApprovalResponse stores the offers in bankList and filterFullResponse and records the
 * amount, tenure, interest and instalment ranges. The filter bottom sheet built in onCreate turns
 * those ranges into slider bounds. The search box and the sheet each filter the full bankList, not
 * each other's result. Polling continues only while isApiCallScheduled is set and a runnable is
 * queued, and onPause clears both.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.BankListFilterAdpter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.OndcLoanOfferAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract.OndcFinanceInterface
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.helper.StepsDialogManager
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConfromAmountResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConsentDataResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ContactDetails
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetAccountAggrFormResponse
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
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityShowLoanOfferBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OndcFinanceInterface.View so the presenter created in onCreate can call back into
 * this screen. The offer, dedupe, bank-detail and no-offer callbacks are the ones that drive it.
 */
class ShowLoanOffer : BaseActivity(), OndcFinanceInterface.View {
    private lateinit var binding: ActivityShowLoanOfferBinding
    /**
     * Created in onCreate with this view. Every network step on this screen goes through it except
     * the account aggregator form request, which callAcAggrFormApi sends itself.
     */
    var presenter: OndcFinancePresenter? = null
    /**
     * Lottie view inside llRootView that switches between the wait animation and the no-result
     * animation. It is looked up by id rather than through binding.
     */
    private var animationView: LottieAnimationView? = null
    private var isFromCreate: Boolean = false
    private var isApiFromoncreate: Boolean = false
    private var isOfferShow: Boolean = false
    private var isConsentReceived: Boolean = false
    private var mEventBus: EventBus? = null
    /**
     * Read from the ToShowOffer extra. While true, the next PENDING or BANK_SUCCESS dedupe answer
     * fetches offers instead of polling and then resets it to false, so later answers of those
     * stages poll again.
     */
    var from = false

    /**
     * Full offer list from the last GetSoftApprovalResponse. It is lateinit and assigned only
     * there, so the search box and the filter sheet must not run before offers have arrived. Both
     * filters read it and build new lists rather than changing it.
     */
    private lateinit var bankList: ArrayList<GetLoanOffer.DATA>
    private var bankListAdapter: BankListFilterAdpter? = null
    /**
     * Last full offer response. Filtered views copy it and replace only dATA, so the other
     * response fields stay with the filtered list.
     */
    private lateinit var filterFullResponse: GetLoanOffer
    /**
     * Smallest parsed minAmount and largest parsed maxAmount across the offers. Both are null
     * until offers arrive, or when no amount parses; in that case the loan slider falls back to 0.
     */
    var minAmountFinal: Double? = null
    var maxAmountFinal: Double? = null
    /**
     * Integer bounds of the loan slider, truncated from minAmountFinal and maxAmountFinal by the
     * llLoan branch of setupSeekBarValues.
     */
    var minIntValue = 0
    private var maxIntValue = 0
    /**
     * Last slider position for each tab, written by the shared seek-bar listener and used to
     * restore the slider when the tab is reopened. For tenure, interest and EMI, 0 is read as no
     * stored position.
     */
    var storedLoanProgress = 0
    var storedTenureProgress = 0
    var storedInterestProgress = 0
    var storedEmiProgress = 0
    /**
     * Created on the main thread with the no-argument constructor, so apiCallRunnable runs on the
     * UI thread. onPause removes any pending post from it.
     */
    val handler = Handler()
    var showEmpty: String = ""
    /**
     * Enquiry offer id of the tapped offer. GetDedupeResponse reloads it from the ENQUIRY_OFFER_ID
     * preference, and whether it is empty, the literal dedupe, or any other id picks different
     * branches there.
     */
    var userselectId = ""
    /**
     * Taken from the dedupe answer in the BANK_INITIATED stage when the bank-detail request is
     * issued. GetBankdetailResponse forwards it to whichever bank screen it opens.
     */
    var userSelectEnqIdForBank = ""


    /**
     * Per-offer tenure in months, interest truncated to a whole percent, and the integer part of
     * the instalment tag. GetSoftApprovalResponse appends to them, and their minimum and maximum
     * become the slider bounds. emiList can hold null where a tag value did not parse, so every
     * reader filters nulls out first.
     */
    val tenureList = ArrayList<Int>()
    val roiList = ArrayList<Int>()
    val emiList = ArrayList<Int?>()
    /**
     * Set in onStart and sent with every analytics event, so onStop can report the time spent on
     * this screen.
     */
    var startScreenTime: String = ""

    var filterValueLoan: String = ""
    var filterValueTenure: String = ""
    var filterValueRoi: String = ""
    var filterValueEmi: String = ""
    /**
     * Tab key (llLoan, llTenure, llInterest or llEmi) that tells the shared seek-bar listener
     * which stored progress and which filter value to write. It is empty until a slider tab is
     * picked, and choosing the Banks tab leaves it unchanged.
     */
    var currentFilterOption: String = ""
    /**
     * True until each tab has been opened once. The first opening seeds the slider from the offer
     * range instead of the stored progress.
     */
    private var isFirstClick = true
    private var isFirstClickTenure = true
    private var isFirstClickInterest = true
    private var isFirstClickEmi = true

    /**
     * Delay passed to postDelayed, which reads it as milliseconds, so the default 10000 means ten
     * seconds between polls. onResume replaces it with the agent status value when one is present.
     * It is parsed with toLong, so it must hold digits only.
     */
    private var ondcStatusCheckInSecondInShow = "10000"

    // Bank name -> whether it is ticked in the filter sheet
    val selectedBanks: MutableMap<String, Boolean> = LinkedHashMap()

    /**
     * Inflates the binding, creates the presenter, and wires the search box, the filter bottom
     * sheet and the back button. Loading offers is left to onResume, which always follows
     * onCreate.
     */
    @SuppressLint("LongLogTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowLoanOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = OndcFinancePresenter(this)
        // False when the extra is absent, so a plain launch polls through PENDING and BANK_SUCCESS
        // instead of fetching offers.
        this.from = intent.getBooleanExtra("ToShowOffer", false)
        isFromCreate = true
        // The screen starts on the waiting panel; the offer list stays hidden until offers arrive.
        binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE
        binding.llRootView.visibility = View.VISIBLE
        binding.tvToolbarTitle.text = getString(R.string.personal_loan)
        animationView = findViewById(R.id.ivApplicationStatus)
        // Only loads the wait animation; onResume starts it playing.
        animationView?.setAnimation(R.raw.ic_mvp_wait)
        isApiCallScheduled = true
        Log.e("apicalled", "apicalledoncraete")
        isApiFromoncreate = true
        val iv_filtr: ImageView = findViewById(R.id.iv_filtr)
        val filterSrch: EditText = findViewById(R.id.filterSrch_chk)
        val context = this
        // Every text change runs filterData on the whole bankList. Typing therefore replaces any
        // list the filter sheet showed rather than narrowing it.
        filterSrch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                Utils.trackFirebaseAnalyticsEvent(
                    this@ShowLoanOffer, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_FILTER_SEARCH
                )
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // filterData shows the full list again while the entry is shorter than four
                // characters.
                filterData(s.toString())
                Utils.trackFirebaseAnalyticsEvent(
                    this@ShowLoanOffer, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_FILTER_SEARCH
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })



        // A fresh bottom sheet is built on each tap. The chosen tab, the stored slider positions,
        // the thresholds and the ticked banks live in fields, so they carry over from one opening
        // to the next.
        iv_filtr.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                context, "Ondc Finance",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_FILTER
            )

            val dialog = BottomSheetDialog(context)

            val bottomSheet =
                layoutInflater.inflate(R.layout.ondc_bottomsheet_filtre, null)
            // One SeekBar serves the loan, tenure, interest and EMI tabs, and tvMonthlyIncome is
            // their shared value label.
            val incomeSlider: SeekBar =
                bottomSheet.findViewById(R.id.OndcincomeSliderONDCFitr)
            val tvMinSeek: TextView = bottomSheet.findViewById(R.id.tvMinSeekfiltr)
            val tvMaxSeek: TextView = bottomSheet.findViewById(R.id.tvMaxSeekfiltr)
            val tvMonthlyIncome: TextView = bottomSheet.findViewById(R.id.OndcetMonthlyIncomeFiltr)


            // Seeds the tenure, interest and instalment thresholds with the smallest value seen,
            // so a tab that is never opened keeps every offer whose value parses to at least that
            // minimum. With tenures 6 and 12 the seed is 6, and an offer whose tenure does not
            // parse counts as 0 and is dropped.
            tenureList.minOrNull()?.let { filterValueTenure = it.toString() }
            roiList.minOrNull()?.let {
                filterValueRoi = it.toString()
                "1 $filterValueRoi"
            }

            emiList.filterNotNull().minOrNull()?.let { filterValueEmi = it.toString() }


            val updateFilterbutton = bottomSheet.findViewById<AppCompatButton>(R.id.btnUpdateFilter)

            // Update runs all the checks over the full bankList. It then shows the surviving
            // offers, or the no-result panel when nothing matches, and closes the sheet.
            updateFilterbutton.setOnClickListener {

                Utils.trackFirebaseAnalyticsEvent(
                    context, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_FILTER_BUTTON
                )



                // Fields are parsed leniently: a missing or unreadable value becomes 0. Tenure
                // takes the first run of digits and interest the first decimal number, so '24
                // months' gives 24 and '11.5% p.a.' gives 11.5.
                val filteredBankList = bankList.filter { data ->
                    val amountStr = data.loanDetails?.maxAmount ?: "0"
                    val amount = amountStr.toDoubleOrNull() ?: 0.0

                    val tenureStr = data.loanDetails?.tenure ?: "0 months"
                    val tenureMatch = Regex("\\d+").find(tenureStr)?.value
                    val tenure = tenureMatch?.toIntOrNull() ?: 0

                    val roiStr = data.loanDetails?.roi ?: "0.00%"
                    val roiMatch = Regex("\\d+(\\.\\d+)?").find(roiStr)?.value
                    val roi = roiMatch?.toDoubleOrNull() ?: 0.0

                    // This emi value is the offer's minAmount, used as the lower end of its amount
                    // range. The instalment is read from the INSTALLMENT_AMOUNT tag just below.
                    val emiStr = data.loanDetails?.minAmount ?: "0"
                    val emi = emiStr.toDoubleOrNull() ?: 0.0

                    val emiStr1 =
                        data.loanTags?.find { it.tagCode == "INSTALLMENT_AMOUNT" }?.tagValue
                            ?: "0.00"
                    // Everything except digits and dots is removed before parsing, so a tag of
                    // '₹2,450.75' gives 2450.75 and a missing tag gives 0.
                    val emi1 = emiStr1.replace(Regex("[^\\d.]"), "").toDoubleOrNull() ?: 0.0


                    "${selectedBanks[data.loanProviderName] ?: false}"
                    "$amount $tenure $roi $emi1"
                    "Loan : $filterValueLoan  tenure: $filterValueTenure  roi: $filterValueRoi  emi: $filterValueEmi"

                    // An offer stays when all of these hold: the chosen loan amount lies within
                    // its minAmount..maxAmount, its provider is ticked or no bank is ticked at
                    // all, and its tenure, interest and instalment are each at least the chosen
                    // value. Example: a loan value of 50000 keeps an offer of 10000..100000 but
                    // drops one of 60000..100000.
                    emi <= filterValueLoan.toDouble() && amount >= filterValueLoan.toDouble() &&
                            (selectedBanks.none { it.value } || selectedBanks[data.loanProviderName] == true) &&
                            tenure >= (filterValueTenure.toIntOrNull() ?: 0) &&
                            roi >= (filterValueRoi.toDoubleOrNull() ?: 0.0) &&
                            emi1 >= (filterValueEmi.toDoubleOrNull() ?: 0.0)
                }

                // The Gson round trip turns the List returned by filter into the ArrayList type
                // that GetLoanOffer holds, as newly built DATA objects.
                val gson = Gson()
                val filteredDataList: ArrayList<GetLoanOffer.DATA> =
                    gson.fromJson(
                        gson.toJsonTree(filteredBankList).asJsonArray,
                        object : TypeToken<ArrayList<GetLoanOffer.DATA>>() {}.type
                    )

                val filteredResponse = GetLoanOffer(dATA = filteredDataList)


                val jsonFiltered = gson.toJson(filteredResponse)

                // The copy keeps the other response fields. Replacing dATA only on the copy leaves
                // filterFullResponse holding the full list for later filters and for Clear.
                val filterFullResponsenew = filterFullResponse.copy()
                filterFullResponsenew.dATA = filteredDataList

                val jsonFull = gson.toJson(filterFullResponsenew)

                // Nothing matches: show the no-result animation and message, and keep the search
                // bar visible so the user can try the search instead.
                if (filteredDataList.isEmpty()) {
                    animationView?.setAnimation(R.raw.no_transaction_history_new)
                    animationView?.playAnimation()
                    binding.llRootView.visibility = View.VISIBLE
                    binding.rvShowOffer.visibility = View.GONE
                    binding.llSrchBar.visibility = View.VISIBLE
                    binding.tvApplicationStatusMessage.text =
                        "No Loan Offer found with selected filter."

                    dialog.dismiss()

                    Utils.trackFirebaseAnalyticsEvent(
                        context, "Ondc Finance",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.NO_OFFER_WITH_FILTER
                    )

                } else {
                    val filteredOffers = GetLoanOffer(dATA = filteredDataList)
                    val banks = filteredOffers.dATA.map { it.loanProviderName }
                    binding.rvShowOffer.visibility = View.VISIBLE
                    binding.llSrchBar.visibility = View.VISIBLE
                    // Each result gets a new adapter, so the click listener has to be attached
                    // again; it belongs to that adapter.
                    binding.rvShowOffer.layoutManager = LinearLayoutManager(context)
                    val adapter = OndcLoanOfferAdapter(filterFullResponsenew)
                    binding.rvShowOffer.adapter = adapter
                    val jsonANew = gson.toJson(filterFullResponsenew)
                    adapter.setOnItemClickListener(object : OndcLoanOfferAdapter.onItemClickListener {
                        override fun onItemClick(data: GetLoanOffer.DATA) {
                            userselectId = data.enquiryOfferId.toString()
                            SharedPreferenceApp.savePreference(context, "ENQUIRY_OFFER_ID", userselectId)
                            SharedPreferenceApp.savePreference(context, "userselectId", userselectId)
                            // Offers already in one of these eight stages send their id to the
                            // dedupe call instead of reopening details. Any other stage opens
                            // LoanDetailsOndc with the offer passed through extras.
                            when (data.loanStage) {
                                "OFFER_ACCEPTED", "BANK_INITIATED", "PENDING", "BANK_SUCCESS",
                                "ENACH_PENDING", "LOAN_AGREEMENT_PENDING", "LOAN_DISBURSAL_PENDING",
                                "LOAN_DISBURSAL_SUCCESS" -> presenter?.callONDCDedupeApi(userselectId)

                                else -> {
                                    val intent = Intent(context, LoanDetailsOndc::class.java)
                                    intent.putExtra("eqID", data.enquiryId.toString())
                                    intent.putExtra("OfferValidity", data.offerValidTill)
                                    intent.putExtra("OndcOFFEReqID", data.enquiryOfferId.toString())
                                    intent.putExtra("OndcloanProvider", data.loanProviderName)
                                    intent.putExtra("OndcLoanAmount", data.loanDetails!!.maxAmount)
                                    intent.putExtra("OndcMinAmount", data.loanDetails!!.minAmount)
                                    intent.putExtra("OndcLoanTenure", data.loanDetails!!.tenure)
                                    intent.putExtra("OndcLoanroI", data.loanDetails!!.roi)
                                    intent.putExtra("lonproviderLogo", data.loanProviderLogo)
                                    intent.putParcelableArrayListExtra("loanTags", data.loanTags)
                                    // groDetails and contactDetails are lists of lists. Each is
                                    // flattened into one ArrayList so it can travel as a single
                                    // parcelable list extra.
                                    val grodetail: ArrayList<Grodetails> = ArrayList()
                                    for (grodetails in data.groDetails) {
                                        grodetail.addAll(grodetails)
                                    }
                                    intent.putParcelableArrayListExtra("groDetails", grodetail)
                                    val cntDetails: ArrayList<ContactDetails> = ArrayList()
                                    for (contactdetails in data.contactDetails) {
                                        cntDetails.addAll(contactdetails)
                                    }
                                    intent.putParcelableArrayListExtra("cntDetails", cntDetails)
                                    startActivity(intent)
                                }
                            }
                        }
                    })
                    // The waiting panel is hidden only after the filtered list is in place.
                    binding.llRootView.visibility = View.GONE
                    dialog.dismiss()
                }
            }

            val clearFilter = bottomSheet.findViewById<AppCompatButton>(R.id.btnClearFilter)
            // Clear redraws the full list from a copy of filterFullResponse. selectedBanks, the
            // stored slider positions and the filter values keep their current values for the next
            // opening.
            clearFilter.setOnClickListener {
                dialog.dismiss()
                val filterFullResponsenew = filterFullResponse.copy()
                binding.rvShowOffer.layoutManager = LinearLayoutManager(context)
                val adapter = OndcLoanOfferAdapter(filterFullResponsenew)
                binding.rvShowOffer.adapter = adapter
                adapter.setOnItemClickListener(object : OndcLoanOfferAdapter.onItemClickListener {
                    override fun onItemClick(data: GetLoanOffer.DATA) {
                        userselectId = data.enquiryOfferId.toString()
                        SharedPreferenceApp.savePreference(context, "ENQUIRY_OFFER_ID", userselectId)
                        SharedPreferenceApp.savePreference(context, "userselectId", userselectId)
                        when (data.loanStage) {
                            "OFFER_ACCEPTED", "BANK_INITIATED", "PENDING", "BANK_SUCCESS",
                            "ENACH_PENDING", "LOAN_AGREEMENT_PENDING", "LOAN_DISBURSAL_PENDING",
                            "LOAN_DISBURSAL_SUCCESS" -> presenter?.callONDCDedupeApi(userselectId)

                            else -> {
                                val intent = Intent(context, LoanDetailsOndc::class.java)
                                intent.putExtra("eqID", data.enquiryId.toString())
                                intent.putExtra("OfferValidity", data.offerValidTill)
                                intent.putExtra("OndcOFFEReqID", data.enquiryOfferId.toString())
                                intent.putExtra("OndcloanProvider", data.loanProviderName)
                                intent.putExtra("OndcLoanAmount", data.loanDetails!!.maxAmount)
                                intent.putExtra("OndcMinAmount", data.loanDetails!!.minAmount)
                                intent.putExtra("OndcLoanTenure", data.loanDetails!!.tenure)
                                intent.putExtra("OndcLoanroI", data.loanDetails!!.roi)
                                intent.putExtra("lonproviderLogo", data.loanProviderLogo)
                                intent.putParcelableArrayListExtra("loanTags", data.loanTags)
                                val grodetail: ArrayList<Grodetails> = ArrayList()
                                for (grodetails in data.groDetails) {
                                    grodetail.addAll(grodetails)
                                }
                                intent.putParcelableArrayListExtra("groDetails", grodetail)
                                val cntDetails: ArrayList<ContactDetails> = ArrayList()
                                for (contactdetails in data.contactDetails) {
                                    cntDetails.addAll(contactdetails)
                                }
                                intent.putParcelableArrayListExtra("cntDetails", cntDetails)
                                startActivity(intent)
                            }
                        }
                    }
                })
                binding.rvShowOffer.visibility = View.VISIBLE
                binding.llRootView.visibility = View.GONE
            }


            // Raw double labels. The loan tab click that runs when the sheet shows replaces them
            // with formatted amounts.
            tvMinSeek.text = "₹" + minAmountFinal.toString()
            tvMaxSeek.text = "₹" + maxAmountFinal.toString()

            // llLoan holds the slider used by all four value tabs, and llBanks holds the provider
            // checklist; exactly one of the two is visible at a time.
            val llLoan: LinearLayout = bottomSheet.findViewById(R.id.llLoanFilter)
            val llBanks: LinearLayout = bottomSheet.findViewById(R.id.llBanksFilter)
            val closeButton: ImageView = bottomSheet.findViewById(R.id.closeButton)
            // Ticking or unticking a bank writes into selectedBanks, keyed by provider name. An
            // unticked bank stays in the map as false, which the Update check treats the same as a
            // bank that was never ticked.
            val bankListSelectedListener = object : BankListFilterAdpter.OnBankSelectedListener {
                override fun onBankSelected(bankName: String?, isSelected: Boolean) {
                    selectedBanks[bankName!!] = isSelected
                }
            }
            val rvBankListFilter: RecyclerView = bottomSheet.findViewById(R.id.rvBankListFilter)
            // The checklist is rebuilt from the full bankList on every opening.
            bankListAdapter = BankListFilterAdpter(bankList, bankListSelectedListener)
            rvBankListFilter.adapter = bankListAdapter
            rvBankListFilter.layoutManager = LinearLayoutManager(context)
            bankList.toString()

            // Closing only dismisses the sheet. The shown list changes only through Update or
            // Clear, and every stored choice is kept.
            closeButton.setOnClickListener {
                dialog.dismiss()

                Utils.trackFirebaseAnalyticsEvent(
                    context, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_CUT_FILTER
                )

            }

            val tvHighestLoan: TextView = bottomSheet.findViewById(R.id.tvHighestLoan)
            val tvHighestTenure: TextView = bottomSheet.findViewById(R.id.tvHighestTenure)
            val tvHighRoI: TextView = bottomSheet.findViewById(R.id.tvHighestInterest)
            val tvEMI: TextView = bottomSheet.findViewById(R.id.tvEmi)
            val tvBanks: TextView = bottomSheet.findViewById(R.id.tvBanksFiltr)

            // The sheet opens with the slider panel showing. The show listener then runs the loan
            // tab's click so the slider gets its bounds and value.
            llLoan.visibility = View.VISIBLE
            llBanks.visibility = View.GONE
            tvHighestLoan.setBackgroundResource(R.drawable.black_white_border)


            // Each slider tab click highlights its own tab and sets currentFilterOption before it
            // reconfigures the shared slider, so the listener writes into that tab's fields.
            tvHighestLoan.setOnClickListener {
                llBanks.visibility = View.GONE
                llLoan.visibility = View.VISIBLE
                tvHighestLoan.setBackgroundResource(R.drawable.black_white_border)
                tvHighestTenure.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvHighRoI.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvEMI.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvBanks.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                // Must be set before setupSeekBarValues runs, because the progress it writes
                // passes through the listener, which is keyed on this value.
                currentFilterOption = "llLoan"

                setupSeekBarValues(
                    "llLoan",
                    incomeSlider,
                    tvMinSeek,
                    tvMaxSeek,
                    tvMonthlyIncome
                )

                Utils.trackFirebaseAnalyticsEvent(
                    context, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_LOAN_FILTER
                )

            }

            tvHighestTenure.setOnClickListener {
                llBanks.visibility = View.GONE
                llLoan.visibility = View.VISIBLE
                tvHighestLoan.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvHighestTenure.setBackgroundResource(R.drawable.black_white_border)
                tvHighRoI.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvEMI.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvBanks.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                currentFilterOption = "llTenure"

                setupSeekBarValues(
                    "llTenure",
                    incomeSlider,
                    tvMinSeek,
                    tvMaxSeek,
                    tvMonthlyIncome
                )

                Utils.trackFirebaseAnalyticsEvent(
                    context, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_TENURE_FILTER
                )
            }

            tvHighRoI.setOnClickListener {
                llBanks.visibility = View.GONE
                llLoan.visibility = View.VISIBLE
                tvHighestLoan.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvHighestTenure.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvHighRoI.setBackgroundResource(R.drawable.black_white_border)
                tvEMI.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvBanks.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                currentFilterOption = "llInterest"

                setupSeekBarValues(
                    "llInterest",
                    incomeSlider,
                    tvMinSeek,
                    tvMaxSeek,
                    tvMonthlyIncome
                )


                "currentchk $currentFilterOption"
                Utils.trackFirebaseAnalyticsEvent(
                    context, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_INTEREST_FILTER
                )

            }

            tvEMI.setOnClickListener {
                llBanks.visibility = View.GONE
                llLoan.visibility = View.VISIBLE
                tvHighestLoan.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvHighestTenure.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvHighRoI.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvEMI.setBackgroundResource(R.drawable.black_white_border)
                tvBanks.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                currentFilterOption = "llEmi"

                setupSeekBarValues(
                    "llEmi",
                    incomeSlider,
                    tvMinSeek,
                    tvMaxSeek,
                    tvMonthlyIncome
                )

                Utils.trackFirebaseAnalyticsEvent(
                    context, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_EMI_FILTER
                )
            }
            // Shared by all four slider tabs. Setting progress in code also calls
            // onProgressChanged when the value actually changes, so the positions written by
            // setupSeekBarValues land in the stored progress and filter value of the current tab
            // as well.
            val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    when (currentFilterOption) {
                        "llLoan" -> {
                            // Stored so that reopening the loan tab restores this position instead
                            // of the maximum.
                            storedLoanProgress = progress
                            tvMonthlyIncome.text = Utils.formatAmount(progress.toString())
                            filterValueLoan = progress.toString()
                        }

                        "llTenure" -> {
                            storedTenureProgress = progress
                            // The label shows the raw month count, e.g. 24 as '24 Months'.
                            tvMonthlyIncome.text = "$progress Months"
                            filterValueTenure = progress.toString()
                        }

                        "llInterest" -> {
                            storedInterestProgress = progress
                            // Interest is a whole percent on the slider, so 12 is shown as '12
                            // .00%'.
                            tvMonthlyIncome.text = "$progress .00%"
                            filterValueRoi = progress.toString()
                        }

                        "llEmi" -> {
                            storedEmiProgress = progress
                            // The instalment label uses the same amount formatting as the loan
                            // tab.
                            tvMonthlyIncome.text = Utils.formatAmount(progress.toString())
                            filterValueEmi = progress.toString()
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            }
            incomeSlider.setOnSeekBarChangeListener(seekBarChangeListener)


            // Swaps the slider panel for the bank checklist. currentFilterOption is left as it
            // was, so the slider still belongs to the last value tab.
            tvBanks.setOnClickListener {
                llBanks.visibility = View.VISIBLE
                llLoan.visibility = View.GONE
                tvHighestLoan.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvHighestTenure.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvHighRoI.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvEMI.setBackgroundResource(R.drawable.bg_edittext_arithmet)
                tvBanks.setBackgroundResource(R.drawable.black_white_border)

                Utils.trackFirebaseAnalyticsEvent(
                    context, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_BANK_FILTER
                )
            }



            dialog.setOnShowListener {
                tvHighestLoan.performClick()
            }

            dialog.setContentView(bottomSheet)
            dialog.show()
        }

        // Back goes through onBackPressed, which only calls the default behaviour.
        binding.ivHomeBack.setOnClickListener { onBackPressed() }
    }


    /**
     * Requests the account aggregator form URL directly with VolleyJsonRequest. On RESPCODE 300
     * with a non-empty URL it opens WebviewActivity on that URL and finishes this screen. Any
     * other code only logs a failure event, and 300 without a URL does nothing. Both callers have
     * already stopped polling, so the user stays on the current panel.
     */
    private fun callAcAggrFormApi() {
        try {
            // The same stored value fills both aid and mid.
            val mid = Preference.getStringPreference(this, "IUSIEFU23IA")
            // The body is an empty JSON object; the request is identified only by the header
            // fields.
            val jsonObject = JsonObject()
            val epHeader = EPCoreEntity.EPHeader()

            epHeader.aid = mid
            epHeader.mid = mid
            epHeader.mobile = Preference.getStringPreference(this, "PREF_AGENT_MOBILE")

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.header = epHeader
            epCoreEntity.data = jsonObject
            val reqProcessor = VolleyJsonRequest.getInstance(this)
            // The endpoint is looked up by key through URLProvider.
            reqProcessor.request(
                URLProvider.getInstance().getUrlForMvp(
                    this,
                    "ondc-get-account-aggregator-url"
                ), epCoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {


                        val loanData: GetAccountAggrFormResponse =
                            Gson().fromJson(jsonObj.toString(), GetAccountAggrFormResponse::class.java)


                        // Any other response code leaves the user on this screen with no message,
                        // only an analytics event.
                        if (loanData.RESPCODE == 300) {
                            val url = loanData.dATA?.url

                            if (!url.isNullOrEmpty()) {

                                Utils.trackFirebaseAnalyticsEvent(
                                    this@ShowLoanOffer,
                                    "Ondc Finance",
                                    AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                                    AppConstants.FIREBASE_EVENT_SCREEN.PERSONAL_LOAN_DASHBOARD,
                                    AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                                    startScreenTime,
                                    AppConstants.FIREBASE_CLICK_NAME.ACCOUNT_AGGREGATE_SUCCESS
                                )

                                val intent = Intent(this@ShowLoanOffer, WebviewActivity::class.java)
                                intent.putExtra("urlforAggr", url)
                                startActivity(intent)
                                // This screen is finished after the web view starts, so going back
                                // from the form does not return to it.
                                finish()
                            }
                        } else {

                            Utils.trackFirebaseAnalyticsEvent(
                                this@ShowLoanOffer,
                                "Ondc Finance",
                                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                                AppConstants.FIREBASE_EVENT_SCREEN.PERSONAL_LOAN_DASHBOARD,
                                AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.ACCOUNT_AGGREGATE_FAILED
                            )

                        }
                    }

                    override fun errorReceived(status: Int, message: String) {

                        Utils.trackFirebaseAnalyticsEvent(
                            this@ShowLoanOffer,
                            "Ondc Finance",
                            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                            AppConstants.FIREBASE_EVENT_SCREEN.PERSONAL_LOAN_DASHBOARD,
                            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                            startScreenTime,
                            AppConstants.FIREBASE_CLICK_NAME.ACCOUNT_AGGREGATE_FAILED
                        )
                    }
                }, true, true
            )
        } catch (ex: JSONException) {
        } catch (ex: InternetNotAvailableException) {
            // Without network the user only gets a toast; nothing is retried and polling stays
            // stopped.
            Utils.showToast(
                this,
                getString(R.string.internet_not_available), FancyToast.ERROR
            )
        }

    }


    /**
     * Searches the full bankList, and needs four or more characters. An all-digit entry keeps
     * offers whose maxAmount is at least that number; anything else is matched against provider
     * names, ignoring case. '5000' keeps an offer with maxAmount 50000 and drops one with 4000,
     * and 'capi' matches any name containing 'Capital'. Shorter input shows the full list again.
     */
    private fun filterData(enteredText: String) {
        val filteredList = if (enteredText.length >= 4) {
            bankList.filter { data ->
                val maxAmount = data.loanDetails?.maxAmount?.toDoubleOrNull() ?: 0.0
                val bankName = data.loanProviderName ?: ""
                // The entry must be digits only, so '10,000' or '5000.5' is treated as a name
                // search.
                val matchesAmount = if (enteredText.matches(Regex("\\d+"))) {
                    maxAmount >= enteredText.toDouble()
                } else {
                    bankName.contains(enteredText, ignoreCase = true)
                }
                matchesAmount
            }
        } else {
            bankList.toString()
            bankList
        }

        filteredList.toString()

        // The same Gson round trip as the filter sheet, turning the List into the ArrayList type
        // the response holds.
        val gson = Gson()
        val filteredDataList: ArrayList<GetLoanOffer.DATA> =
            gson.fromJson(
                gson.toJsonTree(filteredList).asJsonArray,
                object : TypeToken<ArrayList<GetLoanOffer.DATA>>() {}.type
            )

        filteredDataList.toString()


        // No match: the list is hidden but the search bar stays visible so the text can be edited.
        if (filteredDataList.isEmpty()) {
            animationView?.setAnimation(R.raw.no_transaction_history_new)
            animationView?.playAnimation()
            binding.llRootView.visibility = View.VISIBLE
            binding.rvShowOffer.visibility = View.GONE
            binding.llSrchBar.visibility = View.VISIBLE
            binding.tvApplicationStatusMessage.text = "No Loan Offer found with selcted search."
        } else {
            // The other response fields come from the last full response; only dATA is swapped on
            // the copy.
            val filterFullResponsenew = filterFullResponse.copy()
            filterFullResponsenew.dATA = filteredDataList

            val jsonFull = gson.toJson(filterFullResponsenew)
            updateRecyclerView(filterFullResponsenew)

        }
    }

    /**
     * Receives the offer list. It shows the list with its own click handling and keeps the list
     * for search and filtering. It also records each offer's tenure, interest and instalment, and
     * the overall amount range, which the filter sheet uses for its slider bounds.
     */
    override fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer) {


        softApprovalOffer.dATA.firstOrNull()?.groDetails.toString()
        softApprovalOffer.dATA.firstOrNull()?.contactDetails.toString()

        isOfferShow = true
        binding.llRootView.visibility = View.GONE

        // One offer hides the search bar; two or more show it.
        if (softApprovalOffer.dATA.size > 1) {
            binding.llSrchBar.visibility = View.VISIBLE

        } else {
            binding.llSrchBar.visibility = View.GONE

        }
        binding.rvShowOffer.visibility = View.VISIBLE
        binding.rvShowOffer.layoutManager = LinearLayoutManager(this)
        val adapter = OndcLoanOfferAdapter(softApprovalOffer)
        binding.rvShowOffer.adapter = adapter

        // Both the search box and the filter sheet start from these two fields.
        bankList = softApprovalOffer.dATA
        filterFullResponse = softApprovalOffer

        // Tenure keeps every digit ('12 months' gives 12). Interest drops the percent sign and is
        // truncated ('10.75%' gives 10). The instalment keeps the part before the first dot
        // ('2450.50' gives 2450), which is null when that part is not a plain integer. A tenure or
        // interest that does not parse is skipped.
        for (data in softApprovalOffer.dATA) {
            val tenureStr = data.loanDetails?.tenure
            val tenure = tenureStr?.replace("[^0-9]".toRegex(), "")?.toIntOrNull()
            tenure?.let { tenureList.add(it) }

            val roiStr = data.loanDetails?.roi
            val roi = roiStr?.replace("%", "")?.toDoubleOrNull()
            roi?.let { roiList.add(it.toInt()) }

            data.loanTags.forEach { tag ->
                if (tag.tagCode == "INSTALLMENT_AMOUNT") {
                    tag.tagValue
                    val emi = tag.tagValue?.split(".")?.get(0)?.toIntOrNull()
                    emiList.add(emi)
                }
            }
        }
        tenureList.toString()
        roiList.toString()
        emiList.toString()


        // Amount range for the loan slider. Offers of 10000..50000 and 25000..200000 give
        // minAmountFinal 10000 and maxAmountFinal 200000. Amounts that do not parse are skipped,
        // and when none are left both values are null.
        val maxAmountList = ArrayList<Double?>()
        val minAmountList = ArrayList<Double?>()

        for (data in softApprovalOffer.dATA) {
            val maxAmount = data.loanDetails?.maxAmount?.toDoubleOrNull()
            val minAmount = data.loanDetails?.minAmount?.toDoubleOrNull()

            "Max Amount: $maxAmount, Min Amount: $minAmount"
            maxAmount?.let { maxAmountList.add(it) }
            minAmount?.let { minAmountList.add(it) }

            "All Max Amounts: $maxAmountList, All Min Amounts: $minAmountList"

        }

        maxAmountFinal = maxAmountList.maxByOrNull { it ?: Double.MIN_VALUE }
        minAmountFinal = minAmountList.minByOrNull { it ?: Double.MAX_VALUE }

        "Maximum Amount: $maxAmountFinal, Minimum Amount: $minAmountFinal"

        // Stores the offer id in both preferences. A fresh offer then opens LoanDetailsOndc; for
        // the eight stages already in progress the id goes to the dedupe call. The nested checks
        // make the same stage test as the when used by the filter sheet.
        adapter.setOnItemClickListener(object : OndcLoanOfferAdapter.onItemClickListener {
            override fun onItemClick(data: GetLoanOffer.DATA) {
                userselectId = data.enquiryOfferId.toString()

                Utils.trackFirebaseAnalyticsEvent(
                    this@ShowLoanOffer, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.ONDC_OFFER_SELECTED
                )

                SharedPreferenceApp.savePreference(
                    this@ShowLoanOffer,
                    "ENQUIRY_OFFER_ID",
                    userselectId
                )

                SharedPreferenceApp.savePreference(this@ShowLoanOffer, "userselectId", userselectId)

                // Each else branch below matches one in-progress stage and makes the same dedupe
                // call with the offer id.
                if (data.loanStage != "OFFER_ACCEPTED") {
                    if (data.loanStage != "BANK_INITIATED") {
                        if (data.loanStage != "PENDING") {
                            if (data.loanStage != "BANK_SUCCESS") {
                                if (data.loanStage != "ENACH_PENDING") {
                                    if (data.loanStage != "LOAN_AGREEMENT_PENDING") {
                                        if (data.loanStage != "LOAN_DISBURSAL_PENDING") {
                                            if (data.loanStage != "LOAN_DISBURSAL_SUCCESS") {
                                                val tenure = data.loanDetails!!.roi

                                                val intent = Intent(
                                                    this@ShowLoanOffer,
                                                    LoanDetailsOndc::class.java
                                                )
                                                intent.putExtra(
                                                    "eqID",
                                                    data.enquiryId.toString()
                                                )

                                                val offerID = data.enquiryId
                                                intent.putExtra("OfferValidity", data.offerValidTill)
                                                intent.putExtra(
                                                    "OndcOFFEReqID",
                                                    data.enquiryOfferId.toString()
                                                )
                                                intent.putExtra(
                                                    "OndcloanProvider",
                                                    data.loanProviderName
                                                )

                                                intent.putExtra(
                                                    "OndcLoanAmount",
                                                    data.loanDetails!!.maxAmount
                                                )
                                                intent.putExtra(
                                                    "OndcMinAmount",
                                                    data.loanDetails!!.minAmount
                                                )
                                                intent.putExtra(
                                                    "OndcLoanTenure",
                                                    data.loanDetails!!.tenure
                                                )
                                                intent.putExtra("OndcLoanroI", data.loanDetails!!.roi)
                                                intent.putExtra(
                                                    "lonproviderLogo",
                                                    data.loanProviderLogo
                                                )

                                                intent.putParcelableArrayListExtra(
                                                    "loanTags",
                                                    data.loanTags
                                                )

                                                val grodetail: ArrayList<Grodetails> = ArrayList()
                                                for (grodetails in data.groDetails) {
                                                    grodetail.addAll(grodetails)
                                                }
                                                grodetail.toString()

                                                intent.putParcelableArrayListExtra(
                                                    "groDetails",
                                                    grodetail
                                                )

                                                val cntDetails: ArrayList<ContactDetails> =
                                                    ArrayList()
                                                for (contactdetails in data.contactDetails) {
                                                    cntDetails.addAll(contactdetails)
                                                }
                                                cntDetails.toString()
                                                intent.putParcelableArrayListExtra(
                                                    "cntDetails",
                                                    cntDetails
                                                )

                                                startActivity(intent)


                                            } else {
                                                userselectId = data.enquiryOfferId.toString()
                                                presenter?.callONDCDedupeApi(userselectId)
                                                val id = data.enquiryOfferId
                                            }
                                        } else {
                                            userselectId = data.enquiryOfferId.toString()
                                            presenter?.callONDCDedupeApi(userselectId)
                                            val id = data.enquiryOfferId
                                        }
                                    } else {
                                        userselectId = data.enquiryOfferId.toString()
                                        presenter?.callONDCDedupeApi(userselectId)
                                        val id = data.enquiryOfferId
                                    }
                                } else {
                                    userselectId = data.enquiryOfferId.toString()
                                    presenter?.callONDCDedupeApi(userselectId)
                                    val id = data.enquiryOfferId
                                }
                            } else {
                                userselectId = data.enquiryOfferId.toString()
                                presenter?.callONDCDedupeApi(userselectId)
                                val id = data.enquiryOfferId
                            }
                        } else {
                            userselectId = data.enquiryOfferId.toString()
                            presenter?.callONDCDedupeApi(userselectId)
                            val id = data.enquiryOfferId
                        }
                    } else {
                        userselectId = data.enquiryOfferId.toString()
                        presenter?.callONDCDedupeApi(userselectId)
                        val id = data.enquiryOfferId
                    }
                } else {
                    userselectId = data.enquiryOfferId.toString()
                    presenter?.callONDCDedupeApi(userselectId)
                    val id = data.enquiryOfferId
                }
            }
        })

    }

    /**
     * Returns this screen for callers that need an AppCompatActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this@ShowLoanOffer
    }

    override fun GetConsentResponse(consentDataResponse: ConsentDataResponse) {
    }

    // Polls the dedupe status while a status check is scheduled
    val apiCallRunnable = object : Runnable {
        // Sends one dedupe call with an empty id and does not re-post itself. The waiting stages
        // in GetDedupeResponse post it again, which is what keeps polling going. The flag check
        // turns any post still queued after the flag is cleared into a no-op.
        override fun run() {

            if (isApiCallScheduled) {
                presenter?.callONDCDedupeApi("")
            }
        }
    }
    /**
     * Polling switch. It is set whenever a poll is posted and cleared by onPause and by each
     * dedupe stage that ends polling; it is only read when the runnable runs.
     */
    var isApiCallScheduled = false

    override fun onDestroy() {
        super.onDestroy()
        Log.e("accAggUrl", "destruy")
    }

    /**
     * Stops polling and hides the list and search bar. On return, onResume starts again from the
     * waiting panel and loads fresh data.
     */
    override fun onPause() {
        super.onPause()
        binding.rvShowOffer.visibility = View.GONE
        binding.llSrchBar.visibility = View.GONE
        // removeCallbacks drops the queued poll, and clearing the flag makes the runnable do
        // nothing if it runs anyway.
        isApiCallScheduled = false
        handler.removeCallbacks(apiCallRunnable)

        isApiFromoncreate = false
    }

    /**
     * Reads the poll delay from the stored agent status and shows the waiting panel. If no offer
     * id is stored, or the stored value is the literal dedupe, it schedules a dedupe poll;
     * otherwise it fetches offers straight away.
     */
    override fun onResume() {
        super.onResume()
        val agentStatus =
            SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        // A null parse result shows an alert, and the method still goes on with the current delay.
        val agentStatusInfo =
            AEPSApplication.gson.fromJson(agentStatus, AgentStatusCheckResponse::class.java)
        if (agentStatusInfo == null) {
            Utils.showAlert(
                this,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
            )

        } else {
            // An empty or missing value keeps the 10000 default. Otherwise the stored text is used
            // as it is, so it must be digits for the toLong calls that read it.
            val time = agentStatusInfo.dATA!!.objectData!!.ondcStatusCheckInSecond
            if (time.isNullOrEmpty()) {
                ondcStatusCheckInSecondInShow = "10000"
                "1  " + ondcStatusCheckInSecondInShow
            } else {
                ondcStatusCheckInSecondInShow = time
                "2  " + ondcStatusCheckInSecondInShow
            }
        }
        binding.llRootView.visibility = View.VISIBLE
        animationView?.setAnimation(R.raw.ic_mvp_wait)
        animationView?.playAnimation()
        binding.tvApplicationStatusMessage.text = getString(R.string.processing_your_request)
        binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE
        isFromCreate = false

        val enqID =
            SharedPreferenceApp.getNormalStringPreference(
                this,
                "ENQUIRY_OFFER_ID"
            )

        // This is the key that offer clicks save to; here the literal dedupe counts the same as no
        // selection.
        if (enqID.isNullOrEmpty() || enqID == "dedupe") {
            binding.rvShowOffer.visibility = View.GONE
            binding.llSrchBar.visibility = View.GONE
            binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE
            binding.llRootView.visibility = View.VISIBLE
            binding.tvToolbarTitle.text = getString(R.string.personal_loan)
            binding.llSrchBar.visibility = View.GONE
            isApiCallScheduled = true
            // With the default delay, the first poll runs ten seconds after the screen resumes.
            handler.postDelayed(apiCallRunnable, ondcStatusCheckInSecondInShow.toLong())
            "3  " + ondcStatusCheckInSecondInShow
        } else {
            // With an offer id already stored there is no wait: offers are requested and the
            // waiting panel is hidden.
            presenter?.getSoftApprovalOffers()
            binding.llRootView.visibility = View.GONE
            binding.llSrchBar.visibility = View.GONE
        }
    }

    override fun GetDashBoardDetails(dashBoardDetails: LoanDashBoardModel) {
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
     * Opens the bank detail screen when at least one account came back, and the add-account screen
     * otherwise. Both get the full response and the enquiry id kept from the BANK_INITIATED stage.
     */
    override fun GetBankdetailResponse(response: ONDCGetAccDetailResponse) {

        if (response.dATA!!.isNotEmpty()) {
            val intent = Intent(this, ONDCBankDetailActivity::class.java)
            intent.putExtra("ONDCGetAccDetailResponse", response)
            intent.putExtra("userSelectEnqIdForBank", userSelectEnqIdForBank)
            startActivity(intent)
        } else {
            val intent = Intent(this, AddBankAccountONDCActivity::class.java)
            intent.putExtra("ONDCGetAccDetailResponse", response)
            intent.putExtra("userSelectEnqIdForBank", userSelectEnqIdForBank)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()


    }


    /**
     * Shows the no-offer panel and hides the list. Polling is left as it is, so a queued poll
     * still runs.
     */
    override fun NoOfferFound() {
        animationView?.setAnimation(R.raw.no_transaction_history_new)
        animationView?.playAnimation()
        binding.llRootView.visibility = View.VISIBLE
        binding.rvShowOffer.visibility = View.GONE
        binding.tvApplicationStatusMessage.text = getString(R.string.sorry_no_offer_found)

    }


    /**
     * Acts on lastStage of each dedupe answer. Waiting stages re-post apiCallRunnable; action
     * stages open a web view, the bank screens, the detail screen or the disbursal summary. When
     * userselectId is empty, most action stages fetch offers instead, while CONSENT_RECEIVED opens
     * the form. The literal dedupe acts without a dialog in BANK_INITIATED, ENACH_PENDING and
     * LOAN_AGREEMENT_PENDING. Other ids go through a StepsDialogManager dialog, and that branch
     * does nothing when the isDialogShow preference is true. A null dATA or an unlisted stage
     * matches nothing, and polling ends.
     */
    override fun GetDedupeResponse(dedupeResponse: ONDCDedupeResponse) {

        // Reloaded from the preference on every answer, so the branches below use the id that the
        // last offer click stored rather than the in-memory value.
        userselectId =
            SharedPreferenceApp.getNormalStringPreference(this, "ENQUIRY_OFFER_ID")

        when (dedupeResponse.dATA?.lastStage) {
            "CONSENT_PENDING" -> {
                // Consent not yet given: keep the wait animation, retitle the screen for the
                // account aggregator, and poll again after the delay.
                animationView?.setAnimation(R.raw.ic_mvp_wait)
                animationView?.playAnimation()
                isApiCallScheduled = true
                handler.postDelayed(
                    apiCallRunnable,
                    ondcStatusCheckInSecondInShow.toLong()
                )
                "4  " + ondcStatusCheckInSecondInShow
                binding.tvToolbarTitle.text = getString(R.string.account_aggregator)
                binding.tvApplicationStatusMessage.text =
                    getString(R.string.generating_account_aggregator_consent)
                binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE
            }

            "OFFER_PENDING" -> {
                // Offers are still being generated: show the waiting message and poll again after
                // the delay.
                animationView?.setAnimation(R.raw.ic_mvp_wait)
                animationView?.playAnimation()
                isApiCallScheduled = true
                handler.postDelayed(
                    apiCallRunnable,
                    ondcStatusCheckInSecondInShow.toLong()
                )
                "5  " + ondcStatusCheckInSecondInShow
                binding.tvApplicationStatusMessage.text =
                    getString(R.string.generating_best_offers_for_you_please_wait)
                binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE
            }

            "OFFER_ACCEPTED" -> {
                // With no stored offer id, fetch offers. Otherwise the step dialog's callback
                // opens the detail screen through offerAccepted and closes the dialog. This branch
                // never re-posts the poll.
                if (userselectId.isNullOrEmpty()) {
                    presenter?.getSoftApprovalOffers()
                    from = false
                } else {
                    if (!SharedPreferenceApp.getBooleanPreference(this, "isDialogShow")) {
                        StepsDialogManager(this@ShowLoanOffer).openFullScreenDialog(
                            3,
                            0
                        ) { goToDashboard ->
                            offerAccepted(dedupeResponse)

                            StepsDialogManager(this@ShowLoanOffer).closeFullScreenDialog(
                                goToDashboard
                            )

                        }
                    }
                }
            }

            "PENDING" -> {
                // When the screen was opened with ToShowOffer, the first PENDING answer fetches
                // offers once. After that, or without the extra, it shows the full waiting panel
                // and polls again after the delay.
                if (from) {
                    presenter?.getSoftApprovalOffers()
                    from = false
                } else {
                    animationView?.setAnimation(R.raw.ic_mvp_wait)
                    animationView?.playAnimation()
                    isApiCallScheduled = true
                    handler.postDelayed(
                        apiCallRunnable,
                        ondcStatusCheckInSecondInShow.toLong()
                    )
                    "6  " + ondcStatusCheckInSecondInShow
                    binding.tvToolbarTitle.text = getString(R.string.personal_loan)
                    binding.tvApplicationStatusMessage.text =
                        getString(R.string.processing_your_request)
                    binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE
                    binding.rvShowOffer.visibility = View.GONE
                    binding.llSrchBar.visibility = View.GONE
                    binding.llRootView.visibility = View.VISIBLE
                }
            }

            "BANK_INITIATED" -> {
                // Requests bank details and stops polling. The enquiry id from this answer is kept
                // for GetBankdetailResponse, which opens the bank screen.
                if (userselectId.isNullOrEmpty()) {
                    presenter?.getSoftApprovalOffers()
                    from = false
                } else {
                    // The literal dedupe skips the step dialog and requests bank details straight
                    // away.
                    if (userselectId == "dedupe") {
                        presenter?.getBankDetailDataApi()
                        isApiCallScheduled = false
                        handler.removeCallbacks(apiCallRunnable)
                        userSelectEnqIdForBank = dedupeResponse.dATA?.userSelectEnqId ?: ""
                    } else {

                        if (!SharedPreferenceApp.getBooleanPreference(this, "isDialogShow")) {
                            StepsDialogManager(this@ShowLoanOffer).openFullScreenDialog(
                                4,
                                0
                            ) { goToDashboard ->
                                presenter?.getBankDetailDataApi()
                                isApiCallScheduled = false
                                handler.removeCallbacks(apiCallRunnable)
                                userSelectEnqIdForBank = dedupeResponse.dATA?.userSelectEnqId ?: ""
                                StepsDialogManager(this@ShowLoanOffer).closeFullScreenDialog(
                                    goToDashboard
                                )


                            }
                        }
                    }

                }
            }

            "CONSENT_RECEIVED" -> {
                // Opens the account aggregator form through callAcAggrFormApi and stops polling.
                // This happens directly when no offer id is stored, and from the step dialog's
                // callback otherwise.
                if (userselectId.isNullOrEmpty()) {
                    callAcAggrFormApi()
                    isApiCallScheduled = false
                    handler.removeCallbacks(apiCallRunnable)
                } else {
                    if (!SharedPreferenceApp.getBooleanPreference(this, "isDialogShow")) {
                        StepsDialogManager(this@ShowLoanOffer).openFullScreenDialog(
                            1,
                            2
                        ) { goToDashboard ->
                            callAcAggrFormApi()
                            isApiCallScheduled = false
                            handler.removeCallbacks(apiCallRunnable)
                            StepsDialogManager(this@ShowLoanOffer).closeFullScreenDialog(
                                goToDashboard
                            )
                        }
                    }
                }

            }

            "OFFER_RECEIVED" -> {


                // The queued poll is removed first in every case. With no stored offer id, offers
                // are fetched at once. Otherwise they are fetched only from the step dialog's
                // callback, which also hides the partner logo container.
                Utils.trackFirebaseAnalyticsEvent(
                    this@ShowLoanOffer, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.PERSONAL_LOAN_DASHBOARD,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.ONDC_OFFER_RECEIVED
                )

                handler.removeCallbacks(apiCallRunnable)

                if (userselectId.isNullOrEmpty()) {
                    binding.tvToolbarTitle.text = getString(R.string.loan_offers)
                    isApiCallScheduled = false
                    presenter?.getSoftApprovalOffers()
                    binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE
                } else {

                    if (!SharedPreferenceApp.getBooleanPreference(this, "isDialogShow")) {
                        StepsDialogManager(this@ShowLoanOffer).openFullScreenDialog(
                            2,
                            0
                        ) { goToDashboard ->
                            binding.tvToolbarTitle.text = getString(R.string.loan_offers)
                            isApiCallScheduled = false
                            presenter?.getSoftApprovalOffers()
                            binding.llLendingPartnerLogoContainer.visibility = View.GONE
                            StepsDialogManager(this@ShowLoanOffer).closeFullScreenDialog(
                                goToDashboard
                            )
                        }
                    }
                }


            }

            "BANK_SUCCESS" -> {
                // Same as PENDING: fetch offers once when opened with ToShowOffer, otherwise keep
                // waiting and poll again after the delay.
                if (from) {
                    presenter?.getSoftApprovalOffers()
                    from = false
                } else {
                    animationView?.setAnimation(R.raw.ic_mvp_wait)
                    animationView?.playAnimation()
                    isApiCallScheduled = true
                    handler.postDelayed(
                        apiCallRunnable,
                        ondcStatusCheckInSecondInShow.toLong()
                    )
                    "7  " + ondcStatusCheckInSecondInShow
                    binding.tvToolbarTitle.text = getString(R.string.personal_loan)
                    binding.tvApplicationStatusMessage.text = getString(R.string.processing_your_request)
                    binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE
                }
            }

            "ENACH_PENDING" -> {
                // Opens WebviewActivity on the answer's redirectUrl under the urlforeNACH extra
                // and stops polling. With no stored offer id it fetches offers instead.
                if (userselectId.isNullOrEmpty()) {
                    presenter?.getSoftApprovalOffers()
                    from = false
                } else {
                    if (userselectId == "dedupe") {
                        val eNACHmandateURL = dedupeResponse.dATA?.redirectUrl

                        val intent = Intent(this, WebviewActivity::class.java)
                        intent.putExtra("urlforeNACH", eNACHmandateURL)
                        startActivity(intent)
                        isApiCallScheduled = false
                        handler.removeCallbacks(apiCallRunnable)
                    } else {
                        if (!SharedPreferenceApp.getBooleanPreference(this, "isDialogShow")) {
                            StepsDialogManager(this@ShowLoanOffer).openFullScreenDialog(
                                5,
                                0
                            ) { goToDashboard ->
                                val eNACHmandateURL = dedupeResponse.dATA?.redirectUrl

                                val intent = Intent(this@ShowLoanOffer, WebviewActivity::class.java)
                                intent.putExtra("urlforeNACH", eNACHmandateURL)
                                startActivity(intent)
                                isApiCallScheduled = false
                                handler.removeCallbacks(apiCallRunnable)
                                StepsDialogManager(this@ShowLoanOffer).closeFullScreenDialog(
                                    goToDashboard
                                )
                            }
                        }
                    }

                }

            }


            "LOAN_AGREEMENT_PENDING" -> {
                // Same flow as ENACH_PENDING, but the redirectUrl is passed under the
                // eNACHURLLoanAgg extra.
                if (userselectId.isNullOrEmpty()) {
                    presenter?.getSoftApprovalOffers()
                    from = false
                } else {
                    if (userselectId == "dedupe") {
                        val eNACHURLLoanAgg = dedupeResponse.dATA?.redirectUrl

                        val intent = Intent(this, WebviewActivity::class.java)
                        intent.putExtra("eNACHURLLoanAgg", eNACHURLLoanAgg)
                        startActivity(intent)
                        isApiCallScheduled = false
                        handler.removeCallbacks(apiCallRunnable)
                    } else {

                        if (!SharedPreferenceApp.getBooleanPreference(this, "isDialogShow")) {
                            StepsDialogManager(this@ShowLoanOffer).openFullScreenDialog(
                                6,
                                0
                            ) { goToDashboard ->
                                val eNACHURLLoanAgg = dedupeResponse.dATA?.redirectUrl

                                val intent = Intent(this@ShowLoanOffer, WebviewActivity::class.java)
                                intent.putExtra("eNACHURLLoanAgg", eNACHURLLoanAgg)
                                startActivity(intent)
                                isApiCallScheduled = false
                                handler.removeCallbacks(apiCallRunnable)
                                StepsDialogManager(this@ShowLoanOffer).closeFullScreenDialog(
                                    goToDashboard
                                )
                            }
                        }
                    }
                }


            }


            "LOAN_DISBURSAL_PENDING" -> {
                // Shows the processing message only. Nothing re-posts the poll, so status updates
                // stop until the screen resumes.
                animationView?.setAnimation(R.raw.ic_mvp_wait)
                animationView?.playAnimation()
                binding.tvApplicationStatusMessage.text = getString(R.string.processing_your_request)
                binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE
            }

            "LOAN_DISBURSAL_SUCCESS" -> {
                // With a stored offer id, stops polling, passes the loan summary to
                // OndcStaticJourneyActivity as strings and finishes this screen. toString on a
                // missing value yields the text 'null', and that text is what the summary screen
                // receives.
                if (userselectId.isNullOrEmpty()) {
                    presenter?.getSoftApprovalOffers()
                    from = false
                } else {
                    val principalAmount = dedupeResponse.dATA?.principalAmount
                    val interestRate = dedupeResponse.dATA?.interestRate
                    val tenure = dedupeResponse.dATA?.tenure
                    val loanID = dedupeResponse.dATA?.loanId
                    val totalPayableAmount = dedupeResponse.dATA?.totalPayableAmount
                    val totalInterestAmount = dedupeResponse.dATA?.totalInterestAmount
                    val processingfee = dedupeResponse.dATA?.processingfee
                    val netDisbursedAmount = dedupeResponse.dATA?.netDisbursedAmount
                    val nextDueDate = dedupeResponse.dATA?.nextDueDate
                    val emiAmount = dedupeResponse.dATA?.emiAmount

                    isApiCallScheduled = false
                    handler.removeCallbacks(apiCallRunnable)
                    val intent = Intent(this, OndcStaticJourneyActivity::class.java)
                    intent.putExtra(
                        "principalAmount",
                        principalAmount.toString()
                    )
                    intent.putExtra("interestRate", interestRate.toString())
                    intent.putExtra("tenure", tenure.toString())
                    intent.putExtra("loanID", loanID.toString())
                    intent.putExtra("totalPayableAmount", totalPayableAmount.toString())
                    intent.putExtra("totalInterestAmount", totalInterestAmount.toString())
                    intent.putExtra("processingfee", processingfee.toString())
                    intent.putExtra("netDisbursedAmount", netDisbursedAmount.toString())
                    intent.putExtra("nextDueDate", nextDueDate.toString())
                    intent.putExtra("emiAmount", emiAmount.toString())
                    startActivity(intent)
                    finish()
                }

            }


            "OFFER_REJECTED", "CONSENT_REJECTED", "OFFER_FETCH_FAILED" -> {
                // Final failure stages: show the no-offer panel and stop polling for good.
                binding.tvToolbarTitle.text = getString(R.string.loan_offers)
                binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE

                animationView?.setAnimation(R.raw.no_transaction_history_new)
                animationView?.playAnimation()
                binding.tvApplicationStatusMessage.text = getString(R.string.sorry_no_offer_found)
                isApiCallScheduled = false
                handler.removeCallbacks(apiCallRunnable)
                binding.llLendingPartnerLogoContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens LoanDetailsOndc for the refreshed offer carried in the dedupe answer. The offer extras
     * use the same keys as an offer click, plus the FromHomeMVP marker and the redirect URL. dATA
     * and refreshedOfferNode must both be present.
     */
    fun offerAccepted(dedupeResponse: ONDCDedupeResponse) {
        val refreshedOfferNode = dedupeResponse.dATA!!.refreshedOfferNode!!

        val intent = Intent(this, LoanDetailsOndc::class.java)
        intent.putExtra("OfferValidity", refreshedOfferNode.offerValidTill.toString())
        intent.putExtra("eqID", refreshedOfferNode.enquiryId.toString())
        intent.putExtra("OndcOFFEReqID", refreshedOfferNode.enquiryOfferId.toString())
        intent.putExtra("OndcloanProvider", refreshedOfferNode.loanProviderName)

        intent.putExtra("OndcLoanAmount", refreshedOfferNode.loanDetails!!.maxAmount)
        intent.putExtra("OndcLoanTenure", refreshedOfferNode.loanDetails!!.tenure)
        intent.putExtra("OndcLoanroI", refreshedOfferNode.loanDetails!!.roi)
        intent.putExtra("lonproviderLogo", refreshedOfferNode.loanProviderLogo)
        intent.putExtra("FromHomeMVP", "FromHomeMVP")
        Log.e("SSS", dedupeResponse.dATA!!.redirectUrl.toString())
        intent.putExtra("RedirectHomeMVP", dedupeResponse.dATA!!.redirectUrl.toString())

        intent.putParcelableArrayListExtra("loanTags", refreshedOfferNode.loanTags)


        val grodetail: ArrayList<Grodetails> = ArrayList()
        for (grodetails in refreshedOfferNode.groDetails) {
            grodetail.addAll(grodetails)
        }
        grodetail.toString()

        intent.putParcelableArrayListExtra("groDetails", grodetail)

        val cntDetails: ArrayList<ContactDetails> = ArrayList()
        for (contactdetails in refreshedOfferNode.contactDetails) {
            cntDetails.addAll(contactdetails)
        }
        cntDetails.toString()
        intent.putParcelableArrayListExtra("cntDetails", cntDetails)


        startActivity(intent)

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
     * The start time is taken on every start, so each visible session has its own start for onStop
     * to measure.
     */
    override fun onStart() {
        super.onStart()

        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this, "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // The exit event carries the time elapsed since startScreenTime.
        Utils.trackFirebaseAnalyticsEvent(
            this, "Ondc Finance",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Shows the search result list with its own adapter and click handling, then hides the waiting
     * panel. Only filterData calls it.
     */
    private fun updateRecyclerView(filterFullResposnee: GetLoanOffer) {
        binding.rvShowOffer.visibility = View.VISIBLE
        binding.llSrchBar.visibility = View.VISIBLE
        binding.rvShowOffer.layoutManager = LinearLayoutManager(this)
        val adapter = OndcLoanOfferAdapter(filterFullResposnee)
        binding.rvShowOffer.adapter = adapter
        adapter.setOnItemClickListener(object : OndcLoanOfferAdapter.onItemClickListener {
            override fun onItemClick(data: GetLoanOffer.DATA) {
                userselectId = data.enquiryOfferId.toString()


                // Logged as a selection from search, which tells these clicks apart from clicks on
                // the first list.
                Utils.trackFirebaseAnalyticsEvent(
                    this@ShowLoanOffer, "Ondc Finance",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ONDC_FINANCE_SHOW_OFFER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.ONDC_OFFER_SELECTED_FROM_SEARCH
                )

                SharedPreferenceApp.savePreference(
                    this@ShowLoanOffer,
                    "ENQUIRY_OFFER_ID",
                    userselectId
                )

                SharedPreferenceApp.savePreference(this@ShowLoanOffer, "userselectId", userselectId)

                // Same stage routing as the first list's click handler: a fresh offer opens
                // details, and an offer already in progress goes to the dedupe call.
                if (data.loanStage != "OFFER_ACCEPTED") {
                    if (data.loanStage != "BANK_INITIATED") {
                        if (data.loanStage != "PENDING") {
                            if (data.loanStage != "BANK_SUCCESS") {
                                if (data.loanStage != "ENACH_PENDING") {
                                    if (data.loanStage != "LOAN_AGREEMENT_PENDING") {
                                        if (data.loanStage != "LOAN_DISBURSAL_PENDING") {
                                            if (data.loanStage != "LOAN_DISBURSAL_SUCCESS") {
                                                val tenure = data.loanDetails!!.roi

                                                val intent = Intent(
                                                    this@ShowLoanOffer,
                                                    LoanDetailsOndc::class.java
                                                )
                                                intent.putExtra(
                                                    "eqID",
                                                    data.enquiryId.toString()
                                                )

                                                val offerID = data.enquiryId
                                                intent.putExtra("OfferValidity", data.offerValidTill)
                                                intent.putExtra(
                                                    "OndcOFFEReqID",
                                                    data.enquiryOfferId.toString()
                                                )
                                                intent.putExtra(
                                                    "OndcloanProvider",
                                                    data.loanProviderName
                                                )

                                                intent.putExtra(
                                                    "OndcLoanAmount",
                                                    data.loanDetails!!.maxAmount
                                                )
                                                intent.putExtra(
                                                    "OndcMinAmount",
                                                    data.loanDetails!!.minAmount
                                                )
                                                intent.putExtra(
                                                    "OndcLoanTenure",
                                                    data.loanDetails!!.tenure
                                                )
                                                intent.putExtra("OndcLoanroI", data.loanDetails!!.roi)
                                                intent.putExtra(
                                                    "lonproviderLogo",
                                                    data.loanProviderLogo
                                                )

                                                intent.putParcelableArrayListExtra(
                                                    "loanTags",
                                                    data.loanTags
                                                )

                                                val grodetail: ArrayList<Grodetails> = ArrayList()
                                                for (grodetails in data.groDetails) {
                                                    grodetail.addAll(grodetails)
                                                }
                                                grodetail.toString()

                                                intent.putParcelableArrayListExtra(
                                                    "groDetails",
                                                    grodetail
                                                )

                                                val cntDetails: ArrayList<ContactDetails> =
                                                    ArrayList()
                                                for (contactdetails in data.contactDetails) {
                                                    cntDetails.addAll(contactdetails)
                                                }
                                                cntDetails.toString()
                                                intent.putParcelableArrayListExtra(
                                                    "cntDetails",
                                                    cntDetails
                                                )

                                                startActivity(intent)


                                            } else {
                                                userselectId = data.enquiryOfferId.toString()
                                                presenter?.callONDCDedupeApi(userselectId)
                                                val id = data.enquiryOfferId
                                            }
                                        } else {
                                            userselectId = data.enquiryOfferId.toString()
                                            presenter?.callONDCDedupeApi(userselectId)
                                            val id = data.enquiryOfferId
                                        }
                                    } else {
                                        userselectId = data.enquiryOfferId.toString()
                                        presenter?.callONDCDedupeApi(userselectId)
                                        val id = data.enquiryOfferId
                                    }
                                } else {
                                    userselectId = data.enquiryOfferId.toString()
                                    presenter?.callONDCDedupeApi(userselectId)
                                    val id = data.enquiryOfferId
                                }
                            } else {
                                userselectId = data.enquiryOfferId.toString()
                                presenter?.callONDCDedupeApi(userselectId)
                                val id = data.enquiryOfferId
                            }
                        } else {
                            userselectId = data.enquiryOfferId.toString()
                            presenter?.callONDCDedupeApi(userselectId)
                            val id = data.enquiryOfferId
                        }
                    } else {
                        userselectId = data.enquiryOfferId.toString()
                        presenter?.callONDCDedupeApi(userselectId)
                        val id = data.enquiryOfferId
                    }
                } else {
                    userselectId = data.enquiryOfferId.toString()
                    presenter?.callONDCDedupeApi(userselectId)
                    val id = data.enquiryOfferId
                }


            }
        })
        binding.llRootView.visibility = View.GONE
    }

    /**
     * Sets up the shared slider and its labels for one tab from the offer ranges and restores the
     * tab's stored position. Amount bounds come from minAmountFinal and maxAmountFinal; tenure,
     * interest and instalment bounds come from the minimum and maximum of their lists. A tab with
     * no parsed values is left untouched. Progress written here goes through the seek-bar
     * listener, so currentFilterOption must already name this tab.
     */
    private fun setupSeekBarValues(
        filterOption: String,
        seekBar: SeekBar,
        tvMinSeekfiltr: TextView,
        tvMaxSeekfiltr: TextView,
        tvPrecentageEdittextFill: TextView
    ) {
        when (filterOption) {
            "llLoan" -> {
                // Bounds are truncated to Int, so 10000.0..200000.0 gives 10000..200000.
                val minAmount = minAmountFinal ?: 0.0
                val maxAmount = maxAmountFinal ?: 0.0

                minIntValue = minAmount.toInt()
                maxIntValue = maxAmount.toInt()

                seekBar.setMin(minIntValue)
                seekBar.setMax(maxIntValue)

                // The first opening puts the slider at the largest amount; later openings restore
                // storedLoanProgress. With 200000 as the top, pressing Update straight away keeps
                // only offers whose maxAmount reaches 200000, so an offer of 10000..100000 is
                // dropped.
                if (isFirstClick) {
                    seekBar.progress = maxIntValue
                    tvPrecentageEdittextFill.text = Utils.formatAmount(maxIntValue.toString())
                    filterValueLoan = maxIntValue.toString()
                } else {
                    seekBar.progress = storedLoanProgress
                    tvPrecentageEdittextFill.text = Utils.formatAmount(storedLoanProgress.toString())
                    filterValueLoan = storedLoanProgress.toString()

                }

                isFirstClick = false
                tvMinSeekfiltr.text = Utils.formatAmount(minIntValue.toString())
                tvMaxSeekfiltr.text = Utils.formatAmount(maxIntValue.toString())

                // When the slider sits at its lower end, the label and the loan threshold are set
                // to the minimum explicitly.
                if (seekBar.progress == seekBar.min) {
                    "llfunctionMin $minIntValue"
                    tvPrecentageEdittextFill.text = Utils.formatAmount(minIntValue.toString())
                    filterValueLoan = minIntValue.toString()
                }

                "llfunctionLoan $storedLoanProgress"
                "llfunmaxin $maxIntValue"

            }

            "llTenure" -> {
                // The first opening starts at the shortest tenure. Afterwards the stored position
                // is restored, and a stored 0 falls back to the shortest tenure.
                val maxTenure = tenureList.maxOrNull()
                val minTenure = tenureList.minOrNull()


                if (maxTenure != null && minTenure != null) {
                    val minIntValue = minTenure
                    val maxIntValue = maxTenure

                    seekBar.min = minIntValue
                    seekBar.max = maxIntValue


                    if (isFirstClickTenure) {
                        "llfunctionTenure1 $minIntValue"
                        seekBar.progress = minIntValue
                        tvPrecentageEdittextFill.text = "$minIntValue Months"
                        filterValueTenure = minIntValue.toString()
                    } else {
                        if (storedTenureProgress == 0) {
                            seekBar.progress = minIntValue
                            tvPrecentageEdittextFill.text = "$minIntValue Months"
                            filterValueTenure = minIntValue.toString()
                        } else {
                            seekBar.progress = storedTenureProgress
                            tvPrecentageEdittextFill.text = "$storedTenureProgress Months"
                            filterValueTenure = storedTenureProgress.toString()


                            "llfunctionTenure2 $storedTenureProgress"
                        }
                    }

                    isFirstClickTenure = false

                    tvMinSeekfiltr.text = "$minTenure Months"


                    tvMaxSeekfiltr.text = "$maxTenure Months"
                    // Final write of the stored value. When nothing is stored it is 0, and the
                    // slider clamps that to its minimum tenure.
                    seekBar.progress = storedTenureProgress

                    "llfunctionTenure $storedTenureProgress"
                }
            }

            "llInterest" -> {
                // Interest bounds are whole percents, and 10 is labelled '10 .00%'. The first
                // opening sets filterValueRoi to the minimum, and later openings do the same when
                // the stored position is 0.
                val maxRoi = roiList.maxOrNull()
                val minRoi = roiList.minOrNull()

                if (maxRoi != null && minRoi != null) {
                    val minIntValue = minRoi
                    val maxIntValue = maxRoi

                    seekBar.min = minIntValue
                    seekBar.max = maxIntValue
                    seekBar.progress = storedInterestProgress


                    if (isFirstClickInterest) {
                        tvPrecentageEdittextFill.text = "$minRoi .00%"
                        filterValueRoi = minIntValue.toString()
                        "2 $filterValueRoi"
                    } else {
                        if (storedInterestProgress == 0) {
                            tvPrecentageEdittextFill.text = "$minIntValue .00%"
                            filterValueRoi = minIntValue.toString()
                            "3 $filterValueRoi"
                        } else {
                            tvPrecentageEdittextFill.text = "$storedInterestProgress .00%"
                            filterValueRoi = storedInterestProgress.toString()
                            "4 $filterValueRoi"
                        }
                    }
                    isFirstClickInterest = false

                    tvMinSeekfiltr.text = "$minRoi .00%"
                    tvMaxSeekfiltr.text = "$maxRoi .00%"
                }
            }

            "llEmi" -> {
                // Instalment bounds come from the parsed tags with nulls dropped. The first
                // opening starts at the smallest instalment and sets filterValueEmi to it.
                val maxEmi = emiList.filterNotNull().maxOrNull()
                val minEmi = emiList.filterNotNull().minOrNull()

                if (maxEmi != null && minEmi != null) {
                    val minIntValue = minEmi
                    val maxIntValue = maxEmi
                    if (isFirstClickEmi) {
                        "llfunctionEmi1 $minIntValue"
                        seekBar.progress = minIntValue
                        tvPrecentageEdittextFill.text = Utils.formatAmount(minIntValue.toString())
                        filterValueEmi = minIntValue.toString()
                        "3 $filterValueEmi"
                    } else {
                        if (storedEmiProgress == 0) {
                            tvPrecentageEdittextFill.text = "$minIntValue .00%"
                            filterValueEmi = minIntValue.toString()
                        } else {

                            seekBar.progress =
                                storedEmiProgress.div(100) * (maxIntValue - minIntValue)

                            tvPrecentageEdittextFill.text =
                                Utils.formatAmount(storedEmiProgress.toString())
                            filterValueEmi = storedEmiProgress.toString()
                            "4 $filterValueEmi"


                            "llfunctionEmi2 ${seekBar.progress + minIntValue}"
                        }
                    }


                    isFirstClickEmi = false


                    // Bounds are applied here, after the progress writes above, and the last line
                    // below places the slider at storedEmiProgress.
                    seekBar.min = minIntValue
                    seekBar.max = maxIntValue


                    tvMinSeekfiltr.text =
                        Utils.formatAmount(minEmi.toString())
                    tvMaxSeekfiltr.text =
                        Utils.formatAmount(maxEmi.toString())
                    seekBar.progress = storedEmiProgress


                    "llfunctionEMi $storedEmiProgress"
                }
            }

            else -> {
            }


        }


    }

}
