/*
 * Shows a current-account dashboard and acts as the view side of a presenter pair. onCreate reads
 * the login token and creates the presenter. Each onResume rebuilds the pagers, the service grid
 * and the click listeners, then asks the presenter for account details. Results come back through
 * the contract callbacks in a chain: setAccountDetails stores the account and requests recent
 * statements, setRecentStatementDetails loads offer banners from cache or from the presenter, and
 * setOfferDetails ends in setBarData. setBarData fills the date spinner, whose selections fetch
 * transactions for a date range, with loggedInAccountDetails, fromDate and toDate shared across
 * these steps.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.DMTSenderLoginActivity
import aldavia.easypay.com.aepsandroid.activities.SelfEkycVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.BannerImagesAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.CurrentAccountDashboardAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.CurrentAccountDebitCardAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.LoanPagerAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.adapter.ServiceAdapter
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.CurrentAccountDashboardContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CurrentAccountDetails
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomStatementsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.LoanData
import aldavia.easypay.com.aepsandroid.activities.current_account.model.Statements
import aldavia.easypay.com.aepsandroid.activities.current_account.model.TransactionDetailsGraphResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.CurrentAccountDashboardPresenter
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.videokyc.VideoKycActivity
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.CubeTransformer
import aldavia.easypay.com.aepsandroid.common.DepthPageTransformer
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityCurrentAccountDashboardBinding
import aldavia.easypay.com.aepsandroid.demo.Score
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertPanVerification
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerification
import aldavia.easypay.com.aepsandroid.entities.ServiceEntity
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetCustomDatesFragment
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.StatementsListAdapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.tabs.TabLayoutMediator

import java.util.ArrayList

/**
 * Implements CurrentAccountDashboardContract.View, so the presenter created in onCreate drives the
 * screen by calling these overrides. BaseActivity supplies myRequestCode_M, which onActivityResult
 * reads.
 */
class CurrentAccountDashboardActivity : BaseActivity(),
    CurrentAccountDashboardContract.View {

    /**
     * Mirrors the spinner position of the last range requested: 0 today, 1 yesterday, 2 last 7
     * days, 3 last 30 days, 4 custom. Any other position falls back to 0. For custom dates it
     * changes only after the user confirms a range in the sheet.
     */
    var daysFilterId = 0

    /**
     * Null until onCreate inflates the layout, and every later access uses !!, so no view code
     * here may run before onCreate.
     */
    private var binding: ActivityCurrentAccountDashboardBinding? = null

    /**
     * Keeps the custom date sheet referenced after show(); each selection of position 4 builds a
     * new sheet that replaces the old one.
     */
    private var bottomsheetCustomDatesFragment: BottomsheetCustomDatesFragment? = null

    /**
     * Taken from the launching intent's loginToken extra, or empty when the extras bundle or the
     * key is missing. The presenter reads it through getToken, and it is forwarded to the transfer
     * and statement screens.
     */
    var loginToken: String = ""

    /**
     * Created in onCreate with this activity as both context and view. Most calls use !!, so it
     * must exist before onResume runs, which the activity lifecycle ensures by calling onCreate
     * first.
     */
    var presenter: CurrentAccountDashboardPresenter? = null

    /**
     * Assigned only in setAccountDetails. A read before that throws
     * UninitializedPropertyAccessException, so the spinner listener and the transfer and
     * beneficiary services depend on the presenter having answered first.
     */
    lateinit var loggedInAccountDetails: CurrentAccountDetails

    //Bar chart related things:
    var barDataSet1: BarDataSet? = null
    var barDataSet2: BarDataSet? = null
    var barSetOneEntries: ArrayList<BarEntry>? = null
    var barSetTwoEntries: ArrayList<BarEntry>? = null

    /**
     * Created on the first self-verification block in isAgentVerified and then reused. Its yes
     * action therefore keeps the status object captured when the dialog was first built.
     */
    private var dialogAgentVerification: DialogAlertSelfVerification? = null
    private var dialogAlertPanVerification: DialogAlertPanVerification? =
        null

    /**
     * Contract hook through which the presenter reads the token captured in onCreate; it returns
     * an empty string when no token was passed.
     */
    override fun getToken(): String {
        return loginToken
    }

    private val TAG = "CurrentAccountDashboardActivity"

    /**
     * yyyy-MM-dd bounds of the range last requested for transactions. setBarData resets both to
     * today, and each spinner branch overwrites them before calling the presenter.
     */
    var fromDate: String = ""
    var toDate: String = ""

    /**
     * Only inflates the layout, wires the back arrow, creates the presenter and reads the token.
     * All data loading is left to onResume, so it reruns whenever the screen returns to the
     * foreground.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrentAccountDashboardBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())

        binding!!.ivBack.setOnClickListener { onBackPressed() }

        presenter = CurrentAccountDashboardPresenter(this, this)
        // The null check on extras guards the !! that follows. With no extras or no key the token
        // is the empty string.
        loginToken = if (intent.extras != null && intent.hasExtra("loginToken")
        ) intent.extras!!.getString("loginToken","") else ""


    }

    /**
     * Set by a banner click so that the next onResume skips the whole reload once and clears the
     * flag. Returning from a banner destination therefore keeps the dashboard as it was instead of
     * refetching it.
     */
    private var bannerRedirectionClicked = false
    /**
     * Each pass installs a blank account placeholder, requests fresh details and reassigns every
     * listener. setOnClickListener and the spinner's listener property replace the earlier
     * listeners, so repeated resumes do not stack them.
     */
    override fun onResume() {
        super.onResume()
        if (!bannerRedirectionClicked) {
            setUpAccountDetailsViewPager()

            // false marks a full load. setAccountDetails then also fetches recent statements,
            // which leads on to the banners and the date spinner.
            presenter!!.getAccountDetails(false)

            // The grid and its pre-draw animation are rebuilt on every full resume, so the
            // slide-in plays again each time the screen comes back.
            setUpServices()

            // The listener is attached here, but the spinner only gets its items in setBarData. On
            // the first resume nothing can be selected, and no range is fetched, until the
            // presenter chain reaches setOfferDetails.
            binding!!.spinnerFilter.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions follow the label order built in setBarData. Example: choosing
                    // 'Last 7 days' (position 2) sends fromDate as the date seven days before
                    // today and toDate as today, both as yyyy-MM-dd, together with the logged-in
                    // account number.
                    when (position) {
                        0 -> {
                            daysFilterId = 0
                            fromDate = Utils.getCurrentDate("yyyy-MM-dd")
                            toDate = Utils.getCurrentDate("yyyy-MM-dd")

                            presenter?.getCurrentAccountTransactionsDetails(fromDate, toDate, loggedInAccountDetails.ACCOUNT_NO)
                        }

                        1 -> {
                            daysFilterId = 1
                            // Both ends use the same -1 offset, so the request covers the single
                            // day behind the 'Yesterday' label.
                            fromDate = Utils.getPreviousDate("yyyy-MM-dd", -1)
                            toDate = Utils.getPreviousDate("yyyy-MM-dd", -1)
                            presenter!!.getCurrentAccountTransactionsDetails(fromDate, toDate, loggedInAccountDetails.ACCOUNT_NO)
                        }
                        2 -> {
                            daysFilterId = 2
                            fromDate = Utils.getPreviousDate("yyyy-MM-dd", -7)
                            toDate = Utils.getCurrentDate("yyyy-MM-dd")
                            presenter!!.getCurrentAccountTransactionsDetails(fromDate, toDate, loggedInAccountDetails.ACCOUNT_NO)
                        }

                        3 -> {
                            daysFilterId = 3
                            // An offset of -30 against today gives the range behind the '30 days'
                            // label.
                            fromDate = Utils.getPreviousDate("yyyy-MM-dd", -30)
                            toDate = Utils.getCurrentDate("yyyy-MM-dd")
                            presenter!!.getCurrentAccountTransactionsDetails(fromDate, toDate, loggedInAccountDetails.ACCOUNT_NO)
                        }

                        // Nothing is fetched on selection; the sheet's callback sends the request
                        // once the user confirms. The sheet returns dd-MM-yyyy strings, which are
                        // converted to the yyyy-MM-dd form the other branches use. If the sheet is
                        // cancelled, fromDate, toDate and daysFilterId keep their previous values.
                        4 -> {
                            // Open custom date picker
                            bottomsheetCustomDatesFragment = BottomsheetCustomDatesFragment(this@CurrentAccountDashboardActivity) { fromDateSelected, toDateSelected ->
                                fromDate = Utils.convertDateFormat(fromDateSelected, "dd-MM-yyyy", "yyyy-MM-dd")
                                toDate = Utils.convertDateFormat(toDateSelected, "dd-MM-yyyy", "yyyy-MM-dd")
                                daysFilterId = 4
                                presenter!!.getCurrentAccountTransactionsDetails(fromDate, toDate, loggedInAccountDetails.ACCOUNT_NO)
                            }
                            // Being cancelable lets the user back out without picking dates. The
                            // spinner then stays on 'Custom Dates' while the old range remains in
                            // effect.
                            bottomsheetCustomDatesFragment!!.isCancelable = true
                            bottomsheetCustomDatesFragment!!.show(supportFragmentManager, "transaction_date_filter")
                        }

                        else -> {
                            // Fallback for any position beyond the five labels; it repeats the
                            // 'Today' request.
                            daysFilterId = 0
                            fromDate = Utils.getCurrentDate("yyyy-MM-dd")
                            toDate = Utils.getCurrentDate("yyyy-MM-dd")

                            presenter?.getCurrentAccountTransactionsDetails(fromDate, toDate, loggedInAccountDetails.ACCOUNT_NO)
                        }
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            setUpLoanDetailsViewPager()

            // View all passes the statements held at click time. Until setRecentStatementDetails
            // has run, this is the empty initial list.
            binding!!.tvTransactionsViewAll.setOnClickListener {
                val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "Current Account",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    clickTime,
                    AppConstants.FIREBASE_CLICK_NAME.VIEWALL_TRANS_CLICKED
                )
                val intent = Intent(this, ViewStatementsActivity::class.java)
                intent.putExtra("statements", recentStatementsCurrent)
                intent.putExtra("loginToken", loginToken)
                // Request code 6001 is one of the three that onActivityResult checks for a logout
                // exit.
                startActivityForResult(intent, 6001)
            }

            // Only logs the tap; the page change and hint visibility for this view are wired in
            // setAccountDetails.
            binding!!.tvTapToSeeDetails.setOnClickListener {
                val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "Current Account",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    clickTime,
                    AppConstants.FIREBASE_CLICK_NAME.CARD_CLICKED
                )
            }

            binding!!.loanStatusViewpager.setOnClickListener {
                val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "Current Account",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    clickTime,
                    AppConstants.FIREBASE_CLICK_NAME.APP_STATUS_CLICKED
                )
            }

            binding!!.tvDebitDetailsViewAll.setOnClickListener {
                val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "Current Account",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    clickTime,
                    AppConstants.FIREBASE_CLICK_NAME.CARD_VIEW_CLICKED
                )
            }

            binding!!.rvOffers.setOnClickListener {
                val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "Current Account",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    clickTime,
                    AppConstants.FIREBASE_CLICK_NAME.OFFER_CLICKED
                )
            }
        } else {
            // Consumes the one-shot skip set by a banner click, so the resume after this one
            // reloads normally.
            bannerRedirectionClicked = false
        }
    }

    private fun shareTokenToWhatsapp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, loginToken)
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            toast(getString(R.string.whatsapp_not_installed))
        }
    }

    /**
     * Shows a placeholder built from an empty CurrentAccountDetails until setAccountDetails
     * installs the real data. The adapter also receives the presenter.
     */
    private fun setUpAccountDetailsViewPager() {
        val adapter = CurrentAccountDashboardAdapter(this, CurrentAccountDetails(), presenter)
        binding!!.accountDetailsViewpager.adapter = adapter
        binding!!.accountDetailsViewpager.setPageTransformer(DepthPageTransformer())
    }

    /**
     * Kept so that setAccountDetails can unregister the callback from its previous call before
     * registering a new one.
     */
    private var debitCardPageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Called by the presenter with fresh account data. forRefreshBalance true means only the
     * balance changed, so the statement fetch and the chain after it are skipped, while both
     * pagers are still rebuilt.
     */
    override fun setAccountDetails(currentAccountDetails: CurrentAccountDetails,forRefreshBalance : Boolean) {

        // This first assignment makes every later read of the lateinit field valid.
        loggedInAccountDetails = currentAccountDetails

        // A new adapter is built for each update instead of changing the data of the old one.
        val adapter = CurrentAccountDashboardAdapter(this, currentAccountDetails, presenter)
        binding!!.accountDetailsViewpager.adapter = adapter
        binding!!.accountDetailsViewpager.setPageTransformer(DepthPageTransformer())

        if (!forRefreshBalance) {
            presenter!!.fetchRecentStatements(10)
        }

        // The debit card pager shows the customer name from the account details. Page 0 is the
        // page that carries the 'tap to see details' hint.
        val debitCardAdapter =
            CurrentAccountDebitCardAdapter(this, currentAccountDetails.CUSTOMER_NAME)
        binding!!.viewPagerDebitCard.adapter = debitCardAdapter
        binding!!.viewPagerDebitCard.setPageTransformer(CubeTransformer())

        // Without this, every balance refresh would add another callback to the same pager.
        debitCardPageCallback?.let { binding!!.viewPagerDebitCard.unregisterOnPageChangeCallback(it) }
        debitCardPageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            // Visibility follows the index of the leftmost visible page. While position is 0,
            // including mid-swipe toward page 1, the hint stays visible. It hides once page 1 or a
            // later page is the left page.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position==0){
                    binding!!.tvTapToSeeDetails.visibility=View.VISIBLE
                }else{
                    binding!!.tvTapToSeeDetails.visibility=View.GONE
                }
            }
        }
        binding!!.viewPagerDebitCard.registerOnPageChangeCallback(debitCardPageCallback!!)

        // A tap jumps straight to page 1 and hides the hint at once, rather than waiting for the
        // scroll callback to do it.
        binding!!.tvTapToSeeDetails.setOnClickListener {
            binding!!.viewPagerDebitCard.setCurrentItem(1)
            binding!!.tvTapToSeeDetails.visibility = View.GONE
        }

    }

    override fun setTransactionDetailsGraph(transactionDetailsGraphResponse: TransactionDetailsGraphResponse) {
        ArrayList<BarEntry>()
    }

    /**
     * Keeps only banners whose CATEGORY equals 'business' ignoring case and whose ACTION is not
     * exactly 'CA', then shows them in a horizontal list. An empty or null banner list hides the
     * offers block instead. Either way it ends in setBarData, which fills the date spinner.
     */
    override fun setOfferDetails(bannerImagesResponse: BannerImagesResponse?) {
        val DATA = java.util.ArrayList<BannerImagesResponse.DATA>()
        val banners = bannerImagesResponse!!.dATA

        if(binding!!.rvOffers != null){

            if (banners != null && banners.isNotEmpty()) {
                for (i in banners.indices) {
                    // Example: CATEGORY 'Business' with any ACTION other than 'CA' is kept,
                    // 'BUSINESS' with 'CA' is dropped, and any other category is dropped. The
                    // ACTION test is case-sensitive, so 'ca' is kept.
                    if (banners[i].CATEGORY.equals("business", ignoreCase = true) && banners[i].ACTION != "CA") {
                        DATA.add(banners[i])
                    }
                }
                // The block is shown whenever the source list is non-empty, even if the filter
                // leaves nothing, in which case the horizontal list is empty.
                binding!!.rlOffers.visibility = View.VISIBLE
                binding!!.rvOffers.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

                Log.d("imageuuuu", DATA.size.toString())


                // A banner click sets bannerRedirectionClicked first, so the onResume after the
                // redirection skips the reload. The click is logged with startScreenTime and a
                // BANNER- label built from the task id.
                val bannerImageAdapter =
                    BannerImagesAdapter(this, DATA) { taskID ->
                        bannerRedirectionClicked = true
                        Utils.bannerRedirection(
                            taskID,
                            this@CurrentAccountDashboardActivity,
                            TAG,
                            startScreenTime,
                            "BANNER-$taskID"
                        )

                        Utils.trackFirebaseAnalyticsEvent(
                            this@CurrentAccountDashboardActivity,
                            "Current Account",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            "BANNER-$taskID"
                        )
                    }
                binding!!.rvOffers.adapter = bannerImageAdapter
            } else {
                binding!!.rlOffers.visibility = View.GONE
            }

        }
        // Runs after the banners are handled, so the date spinner is filled only once the
        // statement and offer steps have run.
        setBarData()

    }

    override fun setCustomStatementDetails(customStatementsResponse: CustomStatementsResponse) {
    }

    private var recentStatementsCurrent: ArrayList<Statements> = ArrayList()
    /**
     * Presenter callback for the recent statements requested in setAccountDetails. It stores the
     * list, fills or empties the transactions view, then moves on to the offer banners.
     */
    override fun setRecentStatementDetails(recentStatements: java.util.ArrayList<Statements>) {

        // Both View all and the View statement service send this stored list as the 'statements'
        // extra.
        recentStatementsCurrent = recentStatements

        if (binding!!.txtNoData != null) {
            // An empty list only shows the no-data text; the transactions list keeps whatever
            // adapter it already had.
            if (recentStatements.isEmpty()) {
                binding!!.txtNoData.visibility = View.VISIBLE
            } else {
                binding!!.txtNoData.visibility = View.GONE
                binding!!.rvTransactions.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                val transactionsAdapter = StatementsListAdapter(this, recentStatements)
                binding!!.rvTransactions.adapter = transactionsAdapter
            }
        }

        // Banners are first read from the JSON cached under AGENT_BANNER_IMAGES. Gson returns null
        // for absent or empty input, and only then is the presenter asked; its answer also reaches
        // setOfferDetails.
        val Details = SharedPreferenceApp.getStringPreference(
            this,
            AppConstants.UI.AGENT_BANNER_IMAGES
        )
        val responseBanners = AEPSApplication.gson.fromJson(
            Details,
            BannerImagesResponse::class.java
        )
        if (responseBanners == null) {
            presenter!!.getOfferDetails()
        } else {
            setOfferDetails(responseBanners)
        }
    }

    /**
     * Fills the filter spinner with five labels whose order must match the when branches in
     * onResume, and resets both bounds to today. Attaching the adapter gives the spinner items to
     * select, and the onResume listener turns those selections into transaction fetches.
     */
    private fun setBarData() {
        val arrayList = ArrayList<String>()
        arrayList.add("Today")
        arrayList.add("Yesterday")
        arrayList.add("Last 7 days")
        arrayList.add("30 days")
        arrayList.add("Custom Dates")

        val dateAdapter =
            ArrayAdapter<String>(this, R.layout.spinner_item_mvp, arrayList)

        dateAdapter.setDropDownViewResource(R.layout.spinner_item_mvp)

        //attach the adapter to the date filter spinner
        binding!!.spinnerFilter.adapter = dateAdapter

        fromDate = Utils.getCurrentDate("yyyy-MM-dd")
        toDate = Utils.getCurrentDate("yyyy-MM-dd")

    }

    private fun initBarChart(
        scoreListTemp: java.util.ArrayList<Score>,
        transactionDetailsGraphResponse: TransactionDetailsGraphResponse?
    ) {


        binding!!.txtRecievedAmount.text = transactionDetailsGraphResponse?.dATA?.totalCredit.toString()
        binding!!.txtSpentAmount.text = transactionDetailsGraphResponse?.dATA?.totalDebit.toString()
        barDataSet1 = BarDataSet(barSetOneEntries, getString(R.string.amount_received))
        barDataSet1!!.color = ContextCompat.getColor(this, R.color.app_mvp_caribbean_green)

        barDataSet2 = BarDataSet(barSetTwoEntries, getString(R.string.amount_spent))
        barDataSet2!!.color = ContextCompat.getColor(this, R.color.app_mvp_purple)


        val data = BarData(barDataSet1, barDataSet2)

        binding!!.barChart.data = data
        binding!!.barChart.description.isEnabled = false

        binding!!.barChart.axisLeft.setDrawGridLines(false)

        val xAxis: XAxis = binding!!.barChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawGridLinesBehindData(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setAxisMinValue(0f)

        xAxis.setCenterAxisLabels(true)

        val yAxis: YAxis = binding!!.barChart.axisLeft
        yAxis.setDrawGridLines(false)
        yAxis.setDrawGridLinesBehindData(false)
        yAxis.setDrawAxisLine(false)
        yAxis.setAxisMinValue(0f)
        yAxis.setDrawZeroLine(false)

        binding!!.barChart.axisRight.isEnabled = false
        binding!!.barChart.legend.isEnabled = false
        binding!!.barChart.description.isEnabled = false
        binding!!.barChart.animateX(1000, Easing.EaseInOutCirc)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = MyAxisFormatter(scoreListTemp)
        xAxis.setDrawLabels(true)
        xAxis.granularity = 1f
        xAxis.mLabelWidth = 2
        binding!!.barChart.isDragEnabled = true


        data.barWidth = 0.3f

        // below line is to set minimum
        // axis to our chart.
        binding!!.barChart.xAxis.axisMinimum = .0f

        binding!!.barChart.animate()

        binding!!.barChart.groupBars(.0f, 0.4f, .0f)


        binding!!.barChart.invalidate()



    }

    /**
     * Builds a three-column grid of six fixed services, which makes two rows. It plays a slide-in
     * on the grid's cells and on the parent layout the next time each is drawn. Routing in
     * openService matches each entry's subcategory text, not the numeric ids.
     */
    private fun setUpServices() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding!!.rvServices.layoutManager = gridLayoutManager
        val services: MutableList<ServiceEntity> = ArrayList()
        services.add(
            ServiceEntity(
                1,
                getString(R.string.transfer_money),
                R.drawable.ic_transfer_money_current_account,
                ""
            )
        )
        services.add(
            ServiceEntity(
                2,
                getString(R.string.view_statement),
                R.drawable.ic_view_statement_current_account,
                ""
            )
        )
        services.add(
            ServiceEntity(
                3,
                getString(R.string.add_funds),
                R.drawable.ic_add_funds_current_account, ""
            )
        )
        services.add(
            ServiceEntity(
                4,
                getString(R.string.debit_card),
                R.drawable.ic_debit_card,
                ""
            )
        )
        services.add(ServiceEntity(5, getString(R.string.manage_beneficiary), R.drawable.ic_card_services,""))
        services.add(
            ServiceEntity(
                6,
                getString(R.string.cash_deposit),
                R.drawable.ic_transfer_money_current_account,
                ""
            )
        )
        // The adapter's callback value is used as an index into this same list, so the list order
        // and the lookup in openService must stay in step.
        binding!!.rvServices.adapter = ServiceAdapter(
            this, services
        ) { integer -> openService(integer, services) }


        // Removing the listener first makes the animation run once per registration, and returning
        // true lets that frame draw. Only the cells already laid out at that moment are animated.
        binding!!.rvServices.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding!!.rvServices.viewTreeObserver.removeOnPreDrawListener(this)
                for (i in 0 until binding!!.rvServices.childCount) {
                    val v: View = binding!!.rvServices.getChildAt(i)
                    v.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@CurrentAccountDashboardActivity,
                            R.anim.side_in_left
                        )
                    )
                }
                return true
            }
        })
        // The same one-shot pattern slides in the whole parent layout alongside the service cells.
        binding!!.clParent.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding!!.clParent.viewTreeObserver.removeOnPreDrawListener(this)
                binding!!.clParent.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@CurrentAccountDashboardActivity,
                        R.anim.side_in_left
                    )
                )
                return true
            }
        })
    }

    //This is service item clicked action for services recyclerview.

    private fun openService(position: Int, services: List<ServiceEntity>) {
        // Branches on the tapped entry's subcategory, compared with the same string resources used
        // to build the list, so the match holds in any language the resources provide.
        val sub_category: String = services[position].subcategory
        if (sub_category == getString(R.string.transfer_money)) {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.TRANS_MONEY_CLICKED
            )
            // Transfer money and Manage beneficiary both open TransferMoneyActivity with the token
            // and the account details under request code 6000; only the logged analytics name
            // differs. loggedInAccountDetails must already be set here.
            val intent = Intent(this, TransferMoneyActivity::class.java)
            intent.putExtra(
                "loginToken",
                loginToken
            )
            intent.putExtra("loggedInAccountDetails", loggedInAccountDetails)
            startActivityForResult(intent, 6000)

        } else if (sub_category == getString(R.string.view_statement)) {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.VIEW_STATE_CLICKED
            )
            val intent = Intent(this, ViewStatementsActivity::class.java)
            intent.putExtra("statements", recentStatementsCurrent)
            intent.putExtra("loginToken", loginToken)
            startActivityForResult(intent, 6001)
        } else if (sub_category == getString(R.string.add_funds)) {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.ADD_FUND_CLICKED
            )
            // Add funds passes isFromOnboarding false and uses request code 6002, the third code
            // watched by onActivityResult.
            val intent = Intent(this, AddFundsActivity::class.java)
            intent.putExtra("isFromOnboarding", false)
            startActivityForResult(intent, 6002)
        } else if (sub_category == getString(R.string.manage_beneficiary)) {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.MANAGE_BENE_CLICKED
            )
            val intent = Intent(this, TransferMoneyActivity::class.java)
            intent.putExtra(
                "loginToken",
                loginToken
            )
            intent.putExtra("loggedInAccountDetails", loggedInAccountDetails)

            startActivityForResult(intent, 6000)
        } else if (sub_category == getString(R.string.cash_deposit)) {
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Current Account",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                Utils.getCurrentDateTime(),
                AppConstants.FIREBASE_CLICK_NAME.MONEY_TRANS_CLICKED
            )
            // Cash deposit proceeds when the SUBCRIPTION_STATUS flag is set, or otherwise when
            // isAgentVerified(4) passes. Either route stores DMTNUR as EPDMTNUR before opening the
            // sender login.
            if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS")) {
                Preference.savePreference(this, "DMTNUR", "EPDMTNUR")
                val intent = Intent(
                    this,
                    DMTSenderLoginActivity::class.java
                )
                startActivity(intent)
            } else if (isAgentVerified(4)) {
                Preference.savePreference(this, "DMTNUR", "EPDMTNUR")
                val intent = Intent(
                    this,
                    DMTSenderLoginActivity::class.java
                )
                startActivity(intent)
            } else {
                // A failed check returns before finish(), so the dashboard stays open under
                // whatever screen or message isAgentVerified produced.
                return
            }
            // Runs only once sender login has been started.
            finish()
        } else if (sub_category == getString(R.string.debit_card)) {
            // Debit card has no screen of its own; it scrolls the page to the debit card section
            // over 1000 ms.
            binding!!.nsvParent.smoothScrollTo(0,binding!!.rlDebitDetails.y.toInt(),1000)
        }

    }

    /**
     * Decides from the cached agent status whether a service may start. When it may not, it opens
     * the next verification step or shows a message and returns false. Gates run in order: no
     * status without subscription, PAN self-declaration, KYC in process, the self or face dialog,
     * then per-service checks. Example: without subscription, cached rESPCODE '300', every flag
     * true except agentVKycAutheticationn, and serviceFor 4, it opens VideoKycActivity and returns
     * false. A status whose rESPCODE is not '300' passes every gate and returns true.
     */
    fun isAgentVerified(serviceFor: Int): Boolean {
        val aepsIoBindingString =
            SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        // Gson yields null when nothing usable is cached, and each gate below tests for null
        // before reading the status.
        val aepsIoBinding = AEPSApplication.gson.fromJson(
            aepsIoBindingString,
            AgentStatusCheckResponse::class.java
        )
        // With no subscription and no cached status the agent cannot be checked, so the method
        // returns false after a generic error toast.
        if (!Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") && aepsIoBinding == null) {
            Toast.makeText(
                this,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        // The PAN gates apply only without subscription and with rESPCODE '300'. With no
        // self-declaration and no PAN upload it opens the declaration screen with the stored PAN
        // number. With an uploaded PAN but no declaration it shows the KYC in-process alert.
        if (!Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") && aepsIoBinding != null && aepsIoBinding.rESPCODE == "300" && !aepsIoBinding.dATA!!.objectData!!.isSelfDecrarion && !aepsIoBinding.dATA!!.objectData!!.isPanCardUpload) {
            val selfDeclarationIntent = Intent(this, SelfDeclarationPanVerificationActivity::class.java)
            selfDeclarationIntent.putExtra("proofNumber", aepsIoBinding.dATA!!.objectData!!.panCardNo)
            startActivity(selfDeclarationIntent)
            return false
        } else if (!Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") && aepsIoBinding != null && aepsIoBinding.rESPCODE == "300" && !aepsIoBinding.dATA!!.objectData!!.isSelfDecrarion && aepsIoBinding.dATA!!.objectData!!.isPanCardUpload) {
            // Returns false as well, so the service stays blocked while the PAN is under review.
            Utils.showAlert(this, getString(R.string.kyc_under_process_msg))
            return false
        }
        // When both self verification and face authentication are missing, the dialog is shown and
        // the check fails. Its yes action opens the self eKYC screen with the proof number and
        // both flags, using SELF_VERIFICATION as the request code.
        if (!Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") && aepsIoBinding != null && aepsIoBinding.rESPCODE == "300" && !aepsIoBinding.dATA!!.objectData!!.agentSelfVerification && !aepsIoBinding.dATA!!.objectData!!.agentFaceAutheticationn) {
            if (dialogAgentVerification == null) {
                dialogAgentVerification = DialogAlertSelfVerification(this)
                    .setShowAlert(getString(R.string.you_need_do_self_kyc),
                        yesClick = {
                            if (!aepsIoBinding.dATA!!.objectData!!.agentSelfVerification) {
                                val intent = Intent(this, SelfEkycVerificationActivity::class.java)
                                intent.putExtra(
                                    "AADHAAR_NUMBER",
                                    aepsIoBinding.dATA!!.objectData!!
                                        .proofNumber
                                )
                                intent.putExtra(
                                    "agentSelfVerification",
                                    aepsIoBinding.dATA!!.objectData!!.agentSelfVerification
                                )
                                intent.putExtra(
                                    "agentFaceAutheticationn",
                                    aepsIoBinding.dATA!!.objectData!!.agentFaceAutheticationn
                                )
                                intent.putExtra("isFromHome", true)
                                startActivityForResult(intent, AppConstants.UI.SELF_VERIFICATION)
                            } else if (!aepsIoBinding.dATA!!.objectData!!.agentFaceAutheticationn) {
                                val intent = Intent(this, CaptureSelfPhotoActivity::class.java)
                                intent.putExtra(
                                    "AADHAAR_NUMBER",
                                    aepsIoBinding.dATA!!.objectData!!.proofNumber
                                )
                                intent.putExtra(
                                    "agentSelfVerification",
                                    aepsIoBinding.dATA!!.objectData!!.agentSelfVerification
                                )
                                intent.putExtra(
                                    "agentFaceAutheticationn",
                                    aepsIoBinding.dATA!!.objectData!!.agentFaceAutheticationn
                                )
                                startActivityForResult(intent, AppConstants.UI.SELF_VERIFICATION)
                            }
                        })
            }

            // The isShowing check keeps a repeat call from showing the same dialog twice.
            if (dialogAgentVerification != null && !dialogAgentVerification!!.isShowing) {
                dialogAgentVerification!!.show()
            }
            return false
        } else if (dialogAgentVerification != null && !dialogAgentVerification!!.isShowing) {
            dialogAgentVerification!!.dismiss()
        }
        if (dialogAlertPanVerification != null) {
            dialogAlertPanVerification!!.dismiss()
        }

        // These last two gates ignore the subscription flag. serviceFor 5 without face
        // authentication goes to face capture. serviceFor 4, 8 or 5 without video KYC goes to
        // VideoKycActivity. Because the face gate comes first, serviceFor 5 needs both checks
        // before it passes.
        if (aepsIoBinding != null && aepsIoBinding!!.rESPCODE == "300" && serviceFor == 5 && !aepsIoBinding!!.dATA!!.objectData!!.agentFaceAutheticationn) {
            val intent = Intent(this, CaptureSelfPhotoActivity::class.java)
            intent.putExtra(
                "AADHAAR_NUMBER",
                aepsIoBinding!!.dATA!!.objectData!!.proofNumber
            )
            intent.putExtra(
                "agentSelfVerification",
                aepsIoBinding!!.dATA!!.objectData!!.agentSelfVerification
            )
            intent.putExtra(
                "agentFaceAutheticationn",
                aepsIoBinding!!.dATA!!.objectData!!.agentFaceAutheticationn
            )
            startActivityForResult(intent, AppConstants.UI.SELF_VERIFICATION)
            return false
        } else if (aepsIoBinding != null && aepsIoBinding!!.rESPCODE == "300" && (serviceFor == 4 || serviceFor == 8 || serviceFor == 5) && !aepsIoBinding!!.dATA!!.objectData!!.agentVKycAutheticationn
        ) {
            val intent = Intent(this, VideoKycActivity::class.java)
            this.startActivity(intent)
            return false
        }
        // Reached when no gate applies; for example, a subscribed agent with no cached status
        // passes here.
        return true
    }

    /**
     * Shows three fixed loan status pages from getLoanData, with one tab per page from
     * TabLayoutMediator. The empty configuration lambda leaves the tabs without text.
     */
    private fun setUpLoanDetailsViewPager() {
        val loanDataList = getLoanData()
        val adapter = LoanPagerAdapter(this, loanDataList)
        binding!!.loanStatusViewpager.adapter = adapter
        binding!!.loanStatusViewpager.setPageTransformer(DepthPageTransformer())

        TabLayoutMediator(
            binding!!.tabsLayoutLoan,
            binding!!.loanStatusViewpager
        ) { tab, position -> }.attach()
    }

    private fun getLoanData(): ArrayList<LoanData> {
        val loanDataList: MutableList<LoanData> = ArrayList<LoanData>()
        loanDataList.add(
            LoanData(
                getString(R.string.loan_application_is_being_varified),
                getString(R.string.visit_after_2_hours),
                R.drawable.ic_view_statement_current_account
            )
        )
        loanDataList.add(
            LoanData(
                getString(R.string.loan_application_is_varified),
                getString(R.string.click_to_see_dashboard),
                R.drawable.ic_transfer_money_current_account
            )
        )
        loanDataList.add(
            LoanData(
                getString(R.string.loan_application_is_rejected),
                getString(R.string.sorry_can_not_process_result),
                R.drawable.ic_add_funds_current_account
            )
        )
        // The list was created as an ArrayList, so this cast succeeds.
        return loanDataList as ArrayList<LoanData>
    }

    /**
     * Reads the request code from BaseActivity's myRequestCode_M rather than from the requestCode
     * parameter. Only a canceled result (resultCode 0) for 6000, 6001 or 6002 that carries EXIT
     * equal to 'LOGOUT' closes the dashboard; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val myCode = super.myRequestCode_M
        if (resultCode == 0) if (myCode == 6000 || myCode == 6001 || myCode == 6002) {
            if (data != null && data.getStringExtra("EXIT") == "LOGOUT") {
                finish()
            }
        }
    }

    /**
     * startScreenTime is reset in onStart; tracked clicks and service taps log their own time.
     * onStop measures the exit duration from the start.
     */
    private var startScreenTime = ""
    override fun onStart() {
        super.onStart()

        // Start of the screen visit, used by the enter event and by the exit duration in onStop.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On start", "DASHMVP" + startScreenTime)

        // Logs the screen-enter event stamped with the new start time; the banner click logging
        // reuses the same value.
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Logs the screen-exit event with the start time and the duration that
     * Utils.calculateTimeBetween derives from it, so each start/stop pair measures one visible
     * stretch.
     */
    override fun onStop() {
        super.onStop()
        val timeBetween = Utils.calculateTimeBetween(startScreenTime)

        Log.e("On Stop", "DASHMVP" + timeBetween)
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Current Account",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ACC_OVERVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    private var scoreList: ArrayList<Score> = ArrayList()

    /**
     * Turns an x-axis value into a score name by truncating it to an index; values outside 0 until
     * the list size give an empty label. Example with three scores: 1.8 gives index 1, 3.2 gives
     * an empty string, and -0.5 truncates toward zero to 0, so it labels as the first score.
     */
    inner class MyAxisFormatter(private val scores: ArrayList<Score>) : IndexAxisValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return if (index < scores.size && index >= 0) {
                scores[index].name
            } else {
                ""
            }
        }
    }
}
