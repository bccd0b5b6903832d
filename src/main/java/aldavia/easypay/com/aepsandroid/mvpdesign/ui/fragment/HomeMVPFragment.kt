/*
 * Builds the business home screen and answers the home presenter's callbacks. Once the view
 * exists, onViewCreated creates MVPHomePresenter with this fragment as its view, registers on the
 * default EventBus and fills the banking, lending and others sections, banners and videos from
 * JSON cached in SharedPreferenceApp. Network answers return through the
 * MVPHomeContractInterface.View and DigiGoldView methods. A sticky AgentStatusCheckResponse
 * rebuilds the sections and sets IS_FROM_MAIN, which onPause and onDestroy clear and which decides
 * how onViewCreated, getOffers and onResume load data. Taps open other screens, the
 * current-account dialog chain or the spin-and-win offer, and log analytics events.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.ui.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.AllTransactionActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.fragment.ProgressCreditScoreFragment
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.MobileNumberVerificationFragment
import aldavia.easypay.com.aepsandroid.activities.current_account.view.fragments.SelectSimToRegisterFragment
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldContract
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldPresenter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldActivity
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldIntroActivity
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity.OndcLoanSummaryActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCDedupeResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity.ONDCFinanceIntroActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity.ShowLoanOffer
import aldavia.easypay.com.aepsandroid.activities.udyam_registraion.udyam_reg
import aldavia.easypay.com.aepsandroid.adapters.SeekhoImageSliderAdapter
import aldavia.easypay.com.aepsandroid.arthmate.activity.BusinessLoanActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.SliderTransformer
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentHomeMVPBinding
import aldavia.easypay.com.aepsandroid.demo.Score
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.SpinWinShowResponse
import aldavia.easypay.com.aepsandroid.entities.TransactionCategory
import aldavia.easypay.com.aepsandroid.entities.TransactionStatus
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetCustomSevenDatesFragment
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.AvailableAePSBillerV2Response
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.BankingListAdapter
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.BannerImagesAdapter
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.DashPaymentListAdapter
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.MVPWatchAndEarnAdapter
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.MyViewPagerAdapter
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.PassbookListAdapter
import aldavia.easypay.com.aepsandroid.mvpdesign.contract.MVPHomeContractInterface
import aldavia.easypay.com.aepsandroid.mvpdesign.custom.RoundedHorizontalBarChartRenderer
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BusinessInsightsResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.DashPager
import aldavia.easypay.com.aepsandroid.mvpdesign.model.DashPaymentResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.LoanDetailsResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.MVPMenuResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.TransactionDetailsGraphResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.presenter.MVPHomePresenter
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.widgets.Indicator

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * The companion object declares keys with the same names and values, and code inside the class
 * resolves to those.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@Suppress("UNREACHABLE_CODE")
class HomeMVPFragment : Fragment(),
    MVPHomeContractInterface.View,
    DigiGoldContract.DigiGoldView {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * span, so callbacks that can arrive after the view is gone check _binding first.
     */
    private var _binding: FragmentHomeMVPBinding? = null
    private val binding get() = _binding!!
    /**
     * Tag under which the current-account and credit-score dialogs are added to the activity's
     * fragment manager; it is also passed to banner redirection.
     */
    private val TAG = "HomeMVPFragment"
    /**
     * Created in onViewCreated and public so DateRangeSelectedAction can request graph data
     * through it; the calls written with !! throw if they run before the view is created.
     */
    var presenter: MVPHomePresenter? = null
    private var mEventBus: EventBus? = null
    /**
     * Three-column manager for the lending grid, replaced on every setLendingData call.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    private var barchartFlag: Boolean = false
    /**
     * Labels for the chart's x-axis, one Score per bar group in the same order as the bar entries.
     * The list is replaced whole on each graph response and read by index in MyAxisFormatter.
     */
    private var scoreList: ArrayList<Score> = ArrayList()
    private var passbookFlag: Boolean = false
    /**
     * Holds the credit bars, while set two holds the debit bars at the same x index. Both lists
     * are rebuilt on every graph response before initBarChart wraps them in BarDataSets.
     */
    var barSetOneEntries: ArrayList<BarEntry>? = null
    var barSetTwoEntries: ArrayList<BarEntry>? = null
    var barDataSet1: BarDataSet? = null
    var barDataSet2: BarDataSet? = null
    /**
     * Pages of the top pager, replaced on each setPager call.
     */
    private var layouts: ArrayList<DashPager>? = null
    private var walletBalance = ""
    /**
     * Range of the last graph request. setTransactionDetailsGraph compares the two ends to choose
     * between single-day and multi-day chart data, so they must describe the range the pending
     * response answers. setPassbook also overwrites both fields.
     */
    var fromDate: String = ""
    var toDate: String = ""
    private var myViewPagerAdapter: MyViewPagerAdapter? = null
    private var bottomsheetCustomDatesFragment: BottomsheetCustomSevenDatesFragment? = null
    /**
     * Choosing custom dates from the spinner leaves it unchanged, while DateRangeSelectedAction
     * stores 4.
     */
    var daysFilterId = 0 // 0 today, 1 yesterday, 2 last seven days
    /**
     * Only addBottomDots assigns it, so reading it earlier throws.
     */
    private lateinit var dots: Array<Indicator?>
    private var arrayListCategory: ArrayList<TransactionCategory> = ArrayList()
    private var arrayListStatus: ArrayList<TransactionStatus> = ArrayList()

    private var arrayListOP: ArrayList<String> = ArrayList()
    private var arrayListST: ArrayList<String> = ArrayList()
    private var arrayListTxnStatus: ArrayList<String> = ArrayList()
    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss, set on attach and again by most tracked taps. onDetach
     * measures time on screen from whichever of these came last.
     */
    private var startScreenTime: String = ""
    /**
     * Holds the last adapter built for any of the banking, lending or others rows; each builder
     * replaces it.
     */
    private var bankingListAdapter: BankingListAdapter? = null
    private var mVPWatchAndEarnAdapter: MVPWatchAndEarnAdapter? = null
    private var dashPaymentListAdapter: DashPaymentListAdapter? = null
    /**
     * Last passbook response, stored by setPassbookData.
     */
    private var allTransactionData: AllTransactionData? = null
    /**
     * Dialog fragments of the current-account journey; a new instance is created each time a step
     * opens.
     */
    private var mobileNumberVerificationFragment: MobileNumberVerificationFragment? = null
    private var selectSimToRegisterFragment: SelectSimToRegisterFragment? = null
    /**
     * Recomputed in onViewCreated before setOthersData reads it. It is false only in the
     * BASE_PAISA_NIKAL_CONTECT context.
     */
    var iseasypayc = true
    /**
     * The spin-and-win offer window. showDialogoffer builds a new one only when this is null or
     * not showing, and closespininother dismisses it on pause.
     */
    private var dialog: Dialog? = null
    /**
     * Makes the resume-time spin check run at most once between pauses; it is set before
     * showinfrgment and reset by closespininother.
     */
    private var isSpinCalled = false
    /**
     * Read by the offer dialog's Back handling: true dismisses the dialog and finishes the host
     * activity, false forwards Back to the activity.
     */
    private var isBackPressedOnce = false
    /**
     * Assigned in onAttach, so the many preference and dialog calls that use it throw if made
     * before attachment.
     */
    lateinit var mActivity: Activity
    private var mainActivity: MainActivity? = null
    /**
     * Recreated on each gold-tile tap, with this fragment as its view.
     */
    private var goldPresenter: DigiGoldContract.DigiGoldPresenter? = null
    /**
     * createDots and setCurrentPage always handle this many dots, matching the two images of the
     * banner slider.
     */
    private val maxDots = 2
    /**
     * Last page selected in the banner slider, written by setCurrentPage.
     */
    private var currentPage = 0
    /**
     * A new credit-score dialog is created on each tap.
     */
    private var progressCreditScore: ProgressCreditScoreFragment? = null
    private var isDialogShown = true
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment was built through newInstance; otherwise both
        // params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeMVPBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding already exists at this point. That matters because registering delivers a
        // pending sticky AgentStatusCheckResponse straight to onEvent, and that handler rebuilds
        // views. onDestroyView undoes the registration.
        presenter = MVPHomePresenter(this)
        mEventBus = EventBus.getDefault()
        mEventBus!!.register(this)
        binding.lyMyloan.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                requireContext(),
                "HomeScreen Business",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_MYLOAN
            )
            val intent = Intent(this.requireActivity(), OndcLoanSummaryActivity::class.java)

            startActivity(intent)

        }

        // This tile opens no screen itself; callONDCDedupeApi chooses one from the stage in the
        // server's reply.
        binding.LyOndcFinance.setOnClickListener {

            Utils.trackFirebaseAnalyticsEvent(
                requireContext(),
                "HomeScreen Business",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_ONDC_FINANCE
            )
            callONDCDedupeApi()
        }


        // Must run before setOthersData below, which reads iseasypayc. An empty stored value
        // counts as the default context.
        val appContext = SharedPreferenceApp.getStringPreference(
            mActivity,
            AppConstants.BASE_URL_CONTEXT
        )
        if (appContext.isNotEmpty()) {
            iseasypayc = appContext != AppConstants.BASE_PAISA_NIKAL_CONTECT
        } else {
            iseasypayc = true
        }

        // Sections are first drawn from the cache, so the screen has content before any event or
        // network answer arrives; the sticky event handler may redraw them right after.
        setPager()
        setBankingData()
        setLendingData()
        setOthersData()

        // IS_FROM_MAIN false means no fresh agent status has been applied during this visit, so
        // banners and videos come from the cache. Gson returns null for an empty cached string,
        // and the empty responses used instead hide both sections. When the flag is true, only
        // banking and lending are rebuilt.
        if (!SharedPreferenceApp.getBooleanPreference(mActivity, "IS_FROM_MAIN")) {

            setPager()
            val agentBannerImagesResponse =
                SharedPreferenceApp.getStringPreference(mActivity, AppConstants.UI.AGENT_BANNER_IMAGES)
            val res1 = AEPSApplication.gson?.fromJson(
                agentBannerImagesResponse,
                BannerImagesResponse::class.java
            )
            this.setBannerList(res1 ?: BannerImagesResponse())
            val agentPromoVideos =
                SharedPreferenceApp.getStringPreference(
                    mActivity,
                    AppConstants.UI.AGENT_PROMOTION_VIDEOS
                )
            val res2 = AEPSApplication.gson?.fromJson(
                agentPromoVideos,
                PromotionVideoResponse::class.java
            )
            this.setPromotionVideoList(res2 ?: PromotionVideoResponse())
            // Installs the filter spinner and selects Last seven days. Once the spinner lays out,
            // the listener set below receives that selection and requests the first graph.
            setBarData()
        } else {
            setBankingData()
            setLendingData()
        }

        // Saving IS_SWIP_REFRESH and IS_FROM_MAIN before setPager makes the following getOffers
        // treat this as a refresh; the pager adapter triggers getOffers for any action other than
        // CA. getOffers is where the refresh indicator stops, the progress dialog closes and
        // IS_SWIP_REFRESH is cleared.
        binding.swipToRefreshHome.setOnRefreshListener {

            binding.swipToRefreshHome.isRefreshing = true
            SharedPreferenceApp.savePreference(mActivity, "IS_SWIP_REFRESH", true)
            SharedPreferenceApp.savePreference(mActivity, "IS_FROM_MAIN", true)
            Utils.showEmptyProgressDialogApp(
                mActivity,
                mActivity.getString(R.string.processing_pls_wait_for_while)
            )
            setPager()
        }

        binding.spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Positions follow the list built in setBarData: 0 today, 1 yesterday, 2 last
                // seven days, 3 custom dates.
                when (position) {
                    0 -> {
                        startScreenTime =
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            mActivity,
                            "HomeScreen Business",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime, AppConstants.FIREBASE_CLICK_NAME.TODAY_CLICKED
                        )

                        daysFilterId = 0
                        // Both ends fall on today, so fromDate equals toDate and the answer is
                        // drawn from time slots within the day.
                        fromDate = Utils.getCurrentDate("yyyy-MM-dd")
                        toDate = Utils.getCurrentDate("yyyy-MM-dd")
                        presenter?.getTransactionDetailsAnalysis(fromDate, toDate)

                    }

                    1 -> {
                        startScreenTime =
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            mActivity,
                            "HomeScreen Business",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime, AppConstants.FIREBASE_CLICK_NAME.YESTERDAY_CLICKED
                        )
                        daysFilterId = 1
                        // Offset -1 gives yesterday for both ends, again a single day and
                        // therefore time slots.
                        fromDate = Utils.getPreviousDate("yyyy-MM-dd", -1)
                        toDate = Utils.getPreviousDate("yyyy-MM-dd", -1)
                        presenter!!.getTransactionDetailsAnalysis(fromDate, toDate)

                    }

                    2 -> {
                        startScreenTime =
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            mActivity,
                            "HomeScreen Business",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime, AppConstants.FIREBASE_CLICK_NAME.LASTSEVENDAY_CLICKED
                        )
                        daysFilterId = 2
                        // Today plus the six days before it make seven calendar days, for example
                        // the 4th to the 10th. The ends differ, so each bar is one day.
                        fromDate = Utils.getPreviousDate("yyyy-MM-dd", -6)
                        toDate = Utils.getCurrentDate("yyyy-MM-dd")
                        presenter!!.getTransactionDetailsAnalysis(fromDate, toDate)

                    }

                    3 -> {
                        startScreenTime =
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            mActivity,
                            "HomeScreen Business",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime, AppConstants.FIREBASE_CLICK_NAME.CUSTOMDATES_CLICKED
                        )
                        // A new bottom sheet is built for each selection. fromDate, toDate and the
                        // graph change only when it reports a range, so cancelling keeps the
                        // previous chart and daysFilterId.
                        bottomsheetCustomDatesFragment = BottomsheetCustomSevenDatesFragment(
                            requireContext()
                        ) { selectedFromDate, selectedToDate ->
                            // Reload the graph for the dates picked in the bottom sheet
                            fromDate = selectedFromDate
                            // The dates are stored exactly as the bottom sheet delivers them,
                            // without format conversion.
                            toDate = selectedToDate
                            presenter?.getTransactionDetailsAnalysis(fromDate, toDate)
                        }
                        bottomsheetCustomDatesFragment!!.isCancelable = true
                        bottomsheetCustomDatesFragment!!.show(
                            requireActivity().supportFragmentManager,
                            "transaction_date_filter"
                        )
                    }

                    else -> {
                        // Any other position falls back to the Today query.
                        daysFilterId = 0
                        fromDate = Utils.getCurrentDate("yyyy-MM-dd")
                        toDate = Utils.getCurrentDate("yyyy-MM-dd")
                        presenter?.getTransactionDetailsAnalysis(fromDate, toDate)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding.txtViewAllPassbook.setOnClickListener {
            // Opens the full transaction list only when the host is MainActivity; getViewActivity
            // throws if the fragment is detached.
            if (getViewActivity() is MainActivity) {
                startActivity(Intent(requireContext(), AllTransactionActivity::class.java))
            }
        }

        binding.layReferAndEarn.setOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                requireContext(),
                "HomeScreen Business",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime, AppConstants.FIREBASE_CLICK_NAME.CLICK_ON_REFFERAL_REWARDS
            )
            // Resolved through the NavController that owns this view, so nav_referEarnActivity
            // must be a destination in that controller's graph.
            Navigation.findNavController(view).navigate(R.id.nav_referEarnActivity);
        }

        // the intro's step on this page (its Next offers spin & win) until the agent has seen it
        if (!Preference.getBooleanPreference(mActivity, "IntroScreen")) showIntroScreen()
    }

    /**
     * A presenter callback that can arrive after the view is destroyed, hence the _binding guard.
     * The adapter is replaced only while the spinner is visible.
     */
    override fun setBarData() {
        if (_binding == null) return
        barchartFlag = true
        var arrayListTxn = ArrayList<String>()
        arrayListTxn.add(mActivity.getString(R.string.today))
        arrayListTxn.add(mActivity.getString(R.string.yesteray))
        arrayListTxn.add(mActivity.getString(R.string.last_seven_days))
        arrayListTxn.add(mActivity.getString(R.string.custom_dates))

        if ((activity != null) && binding.spinnerFilter != null && binding.spinnerFilter.visibility == View.VISIBLE
        ) {
            val adapter = ArrayAdapter<String>(
                requireActivity(),
                R.layout.spinner_item_default_mvp,
                arrayListTxn
            )
            adapter.setDropDownViewResource(R.layout.spinner_item_mvp)
            binding.spinnerFilter.adapter = adapter
            // Makes Last seven days the chosen filter, and the spinner's listener then loads that
            // range.
            binding.spinnerFilter.setSelection(2)
        }
    }

    override fun setWalletBalance(walletBalance: String) {

    }

    /**
     * These bodies are empty, so presenter calls to showProgress, hideProgress, the one-argument
     * showError, snack bars, toasts and error dialogs change nothing on this screen.
     */
    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showError(message: String) {

    }

    /**
     * Hides only the section named by from: BANNER for offers, PROMO_VIDEO for watch-and-earn,
     * LOAN for the loan list. It acts only when both that list and its title are visible, and any
     * other value does nothing.
     */
    override fun showError(message: String, from: String) {
        if (activity != null && _binding != null) {
            if (from == "BANNER" &&
                binding.rvOffers != null &&
                binding.rvOffers.visibility == View.VISIBLE &&
                binding.txtOffers != null &&
                binding.txtOffers.visibility == View.VISIBLE
            ) {
                binding.rvOffers.visibility = View.GONE
                binding.txtOffers.visibility = View.GONE
            }

            if (from == "PROMO_VIDEO" &&
                binding.rvRAE != null &&
                binding.rvRAE.visibility == View.VISIBLE &&
                binding.layRAE != null &&
                binding.layRAE.visibility == View.VISIBLE
            ) {
                binding.rvRAE.visibility = View.GONE
                binding.layRAE.visibility = View.GONE
            }
            if (from == "LOAN" &&
                binding.rvLoan != null &&
                binding.rvLoan.visibility == View.VISIBLE &&
                binding.txtLoan != null &&
                binding.txtLoan.visibility == View.VISIBLE
            ) {
                binding.rvLoan.visibility = View.GONE
                binding.txtLoan.visibility = View.GONE
            }
        }
    }

    override fun showSnackBar(message: String) {

    }

    override fun showToast(message: String) {

    }

    override fun setErrorDialog(message: String) {

    }

    /**
     * The loan details come back through setLoanDetails, which continues into getOffers.
     */
    @Throws(InternetNotAvailableException::class)
    private fun getLoan() {
        presenter!!.getLoanDetails()
    }

    /**
     * Refreshes offers after a pager callback or loan details. With IS_FROM_MAIN true, an empty
     * banner cache makes the presenter fetch banners and an empty video cache makes it fetch
     * videos; when both parse, the loader is closed here. With IS_FROM_MAIN false, empty caches
     * become empty responses that hide the sections.
     */
    private fun getOffers() {

        setBannerSlideData()

        if (SharedPreferenceApp.getBooleanPreference(mActivity, "IS_FROM_MAIN")
        ) {
            val appContext = SharedPreferenceApp.getStringPreference(
                mActivity,
                AppConstants.BASE_URL_CONTEXT
            )
            // In the refreshed case an empty context skips everything in this block, so neither
            // offers nor the chart filter are set up here.
            if (appContext.isNotEmpty()) {
                // In the BASE_PAISA_NIKAL_CONTECT context the offers and video headers stay hidden
                // and only the chart filter is installed.
                if (appContext == AppConstants.BASE_PAISA_NIKAL_CONTECT) {
                    binding.txtOffers.visibility = View.GONE
                    binding.layRAE.visibility = View.GONE
                    setBarData()
                } else {
                    val agentBannerImagesResponse =
                        SharedPreferenceApp.getStringPreference(
                            mActivity,
                            AppConstants.UI.AGENT_BANNER_IMAGES
                        )

                    val res1 = AEPSApplication.gson?.fromJson(
                        agentBannerImagesResponse,
                        BannerImagesResponse::class.java
                    )

                    // Null means the cached string was empty, so banners come from the network
                    // instead and the video step is not reached here.
                    if (res1 == null) {
                        presenter!!.getBannerImages()
                    } else {
                        this.setBannerList(res1)
                        val agentPromoVideos =
                            SharedPreferenceApp.getStringPreference(
                                mActivity,
                                AppConstants.UI.AGENT_PROMOTION_VIDEOS
                            )
                        val res2 = AEPSApplication.gson?.fromJson(
                            agentPromoVideos,
                            PromotionVideoResponse::class.java
                        )
                        if (res2 == null) {
                            presenter!!.getPromotionVideos()
                        } else {
                            this.setPromotionVideoList(res2)
                            // Both lists came from the cache, so no network answer will close the
                            // loader; it is closed here instead.
                            presenter!!.hideLoader()
                        }
                    }
                }

            }
        } else {
            val appContext = SharedPreferenceApp.getStringPreference(
                mActivity,
                AppConstants.BASE_URL_CONTEXT
            )
            if (appContext.isNotEmpty()) {
                // Outside BASE_PAISA_NIKAL_CONTECT the cached lists are shown, with empty
                // responses hiding whatever is missing.
                if (appContext != AppConstants.BASE_PAISA_NIKAL_CONTECT) {
                    val agentBannerImagesResponse =
                        SharedPreferenceApp.getStringPreference(
                            mActivity,
                            AppConstants.UI.AGENT_BANNER_IMAGES
                        )
                    val res1 = AEPSApplication.gson?.fromJson(
                        agentBannerImagesResponse,
                        BannerImagesResponse::class.java
                    )
                    this.setBannerList(res1 ?: BannerImagesResponse())
                    val agentPromoVideos =
                        SharedPreferenceApp.getStringPreference(
                            mActivity,
                            AppConstants.UI.AGENT_PROMOTION_VIDEOS
                        )
                    val res2 = AEPSApplication.gson?.fromJson(
                        agentPromoVideos,
                        PromotionVideoResponse::class.java
                    )
                    this.setPromotionVideoList(res2 ?: PromotionVideoResponse())
                } else {
                    binding.txtOffers.visibility = View.GONE
                    binding.layRAE.visibility = View.GONE
                }
            }

            // Runs even when the context is empty, so this path always installs the chart filter.
            setBarData()
        }
        Log.e("isSpinCalled1", isSpinCalled.toString())
        // After a swipe refresh, an agent who has finished the intro restarts the spin flow.
        // isSpinCalled is set so that onResume does not start it again.
        if (SharedPreferenceApp.getBooleanPreference(mActivity, "IS_SWIP_REFRESH")
        ) {
            val showw = Preference.getBooleanPreference(
                requireContext(), "IntroScreen"
            )
            Log.e("showw", showw.toString())
            if (showw) {
                isSpinCalled = true
                showinfrgment()
            }
        }
        // Runs on every path: it stops the refresh indicator, closes the progress dialog and
        // clears IS_SWIP_REFRESH, so the next getOffers is not taken for a refresh.
        if (binding.swipToRefreshHome != null)
            binding.swipToRefreshHome.isRefreshing = false

        Utils.hideEmptyProgressDialogApp()
        SharedPreferenceApp.savePreference(mActivity, "IS_SWIP_REFRESH", false)

    }

    /**
     * Replaces the top pager's adapter with one built from fillTutorialScreenImages. The adapter
     * reports an action: CA opens the current-account journey, and anything else runs getOffers,
     * which is how banner and chart setup follows a pager rebuild.
     */
    private fun setPager() {
        /*
        *   Setting text value and image resource for image slider
        * */
        layouts = fillTutorialScreenImages()
        binding.cardImage.visibility = View.GONE

        // Initializing the MyViewPagerAdapter
        myViewPagerAdapter = MyViewPagerAdapter(
            requireContext(),
            layouts!!
        ) { action ->
            if (action == "CA") {
                startScreenTime =
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                Log.e("On Current acc", "HOMEMVP$startScreenTime")
                Utils.trackFirebaseAnalyticsEvent(
                    mActivity,
                    "HomeScreen Business",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.CURRENT_ACCOUNT_CLICKED
                )

                // With an empty cache the parse is null and the tap does nothing; with a status,
                // only agents flagged isCurrentAccount continue.
                val agentStatusCheckResponse =
                    SharedPreferenceApp.getStringPreference(
                        mActivity,
                        AppConstants.UI.AGENT_APPROVE_STATUS
                    )
                val res = AEPSApplication.gson?.fromJson(
                    agentStatusCheckResponse,
                    AgentStatusCheckResponse::class.java
                )
                if (res != null) {
                    if (res.dATA.objectData.isCurrentAccount) {
                        openCurrentAccount()
                    }
                }
            } else {
                this.getOffers()
            }
        }

        // Assigning the adapter to the ViewPager
        binding.viewPager.adapter = myViewPagerAdapter
        // Keeps one page on each side of the visible one alive.
        binding.viewPager.offscreenPageLimit = 1

        binding.viewPager.setPageTransformer(SliderTransformer(1))

    }

    /**
     * Requests transactions from 30 days back through today, and the rows arrive in
     * setPassbookData. It overwrites the fromDate and toDate shared with the graph filter.
     */
    @Throws(InternetNotAvailableException::class)
    private fun setPassbook() {
        passbookFlag = true
        fromDate = Utils.getPreviousDate("yyyy-MM-dd", -30)
        toDate = Utils.getCurrentDate("dd-MM-yyyy")
        presenter!!.getTransactionDetailList(fromDate, toDate, "")
    }

    /**
     * Builds the horizontal banking row from the cached agent status. The row shows only when the
     * agent has a current account or the saving-account show flag is true. It then lists current
     * account (1), saving account (2) and fixed deposit (3), and a product the agent lacks carries
     * the coming-soon label. The adapter is installed even when the row is hidden, with an empty
     * list.
     */
    private fun setBankingData() {
        var list = ArrayList<MVPMenuResponse>()
        val agentStatusCheckResponse =
            SharedPreferenceApp.getStringPreference(
                requireContext(),
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
        val res = AEPSApplication.gson?.fromJson(
            agentStatusCheckResponse,
            AgentStatusCheckResponse::class.java
        )
        if (res != null) {
            // Example: isCurrentAccount false and the saving-account flag true give three tiles:
            // current account marked coming soon, saving account active, fixed deposit coming
            // soon.
            if (res.dATA.objectData.isCurrentAccount || res.dATA.objectData.hdfcSavingAccount?.ishdfcSavingAccountShow == true) {

                binding.rvBankig.visibility = View.VISIBLE
                binding.txtBanking.visibility = View.VISIBLE
                if (res.dATA.objectData.isCurrentAccount) {
                    list.add(
                        MVPMenuResponse(
                            1,
                            mActivity.getString(R.string.current_account_),
                            R.drawable.ic_current_acc,
                            ""
                        )
                    )
                } else {
                    list.add(
                        MVPMenuResponse(
                            1,
                            mActivity.getString(R.string.current_account_),
                            R.drawable.ic_current_acc,
                            mActivity.getString(R.string.coming_soon)
                        )
                    )
                }
                if (res.dATA.objectData.hdfcSavingAccount?.ishdfcSavingAccountShow == true) {
                    list.add(
                        MVPMenuResponse(
                            2,
                            mActivity.getString(R.string.saving_account),
                            R.drawable.ic_saving_acc,
                            ""
                        )
                    )
                } else {
                    list.add(
                        MVPMenuResponse(
                            2,
                            mActivity.getString(R.string.saving_account),
                            R.drawable.ic_saving_acc,
                            mActivity.getString(R.string.coming_soon)
                        )
                    )
                }
                list.add(
                    MVPMenuResponse(
                        3,
                        mActivity.getString(R.string.fixed_deposit),
                        R.drawable.ic_fixed_depo,
                        mActivity.getString(R.string.coming_soon)
                    )
                )
            } else {
                binding.rvBankig.visibility = View.GONE
                binding.txtBanking.visibility = View.GONE
            }
        } else {
            binding.rvBankig.visibility = View.GONE
            binding.txtBanking.visibility = View.GONE
        }


        binding.rvBankig.layoutManager =
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // The adapter returns the tapped tile id as a string: 1 starts the current-account
        // journey, 2 opens the saving-account URL in WebviewActivity, and 3 has no branch.
        bankingListAdapter = BankingListAdapter(
            requireActivity(),
            list, { pos ->
                if (pos == "1") {
                    startScreenTime =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                    Log.e("On Current acc", "HOMEMVP$startScreenTime")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "HomeScreen Business",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.CURRENT_ACCOUNT_CLICKED
                    )

                    openCurrentAccount()
                } else if (pos == "2") {

                    startScreenTime =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                    Log.e("On Current acc", "HOMEMVP$startScreenTime")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "HDFC Saving Account",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.SAVING_ACCOUNT_CLICKED
                    )


                    // HDFC SAVING ACCOUNT
                    val hdfcSavingAccUrl =
                        res!!.dATA.objectData.hdfcSavingAccount?.hdfcSavingAccountURL.toString()
                    val intent = Intent(requireContext(), WebviewActivity::class.java)
                    intent.putExtra("hdfcSavingAccUrl", hdfcSavingAccUrl)
                    startActivity(intent)
                }
            })
        binding.rvBankig.adapter = bankingListAdapter

    }

    /**
     * Sends the dedupe request and routes on the reply. The request carries an empty userselectId,
     * header aid and mid both taken from the IUSIEFU23IA preference, and the agent's mobile. Only
     * RESPCODE 300 leads anywhere: the stored offer and selection ids and the isDialogShow flag
     * are cleared, then the reported lastStage picks the screen. An unmatched stage or any other
     * code opens nothing; errorReceived shows an alert, and a missing connection shows a toast.
     */
    private fun callONDCDedupeApi() {

        try {
            val aid = Preference.getStringPreference(requireContext(), "IUSIEFU23IA")
            val jsonObject = JsonObject()
            jsonObject.addProperty("userselectId", "")
            val headers = EPCoreEntity.EPHeader()
            headers.aid = aid
            headers.mid = aid
            headers.mobile = Preference.getStringPreference(
                requireContext(),
                "PREF_AGENT_MOBILE"
            )
            val entity = EPCoreEntity<JsonObject>()
            entity.setHEADER(headers)
            entity.setDATA(jsonObject)
            val requester = VolleyJsonRequest.getInstance(requireContext())
            val url = URLProvider.getInstance().getUrlForMvp(
                requireContext(), "ondc-lending-user-dedupe"
            )
            requester.request(
                url,
                entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val res = Gson().fromJson(jsonObj.toString(), ONDCDedupeResponse::class.java)
                        // Cleared before any screen opens, whichever stage follows.
                        if (res.RESPCODE != null && (res.RESPCODE == 300)) {
                            SharedPreferenceApp.savePreference(
                                mActivity,
                                "ENQUIRY_OFFER_ID",
                                ""
                            )
                            SharedPreferenceApp.savePreference(
                                mActivity,
                                "userselectId",
                                ""
                            )
                            SharedPreferenceApp.savePreference(
                                mActivity,
                                "isDialogShow",
                                false
                            )
                            // NO_USER_FOUND opens ONDCFinanceIntroActivity. The three consent
                            // stages, OFFER_PENDING and OFFER_RECEIVED open ShowLoanOffer with no
                            // extra, and the two disbursal stages add ShowLottie. The remaining
                            // listed stages, from OFFER_REJECTED through BANK_INITIATED, add
                            // ToShowOffer set to true.
                            if (res.dATA?.lastStage == "NO_USER_FOUND") {
                                val intent =
                                    Intent(
                                        requireContext(),
                                        ONDCFinanceIntroActivity::class.java
                                    )
                                startActivity(intent)
                            }else if (res.dATA?.lastStage == "CONSENT_PENDING") {
                                val intent = Intent(requireContext(), ShowLoanOffer::class.java)
                                startActivity(intent)
                            }else if (res.dATA?.lastStage == "CONSENT_REJECTED") {
                                val intent = Intent(requireContext(), ShowLoanOffer::class.java)
                                startActivity(intent)
                            }else if (res.dATA?.lastStage == "CONSENT_RECEIVED") {
                                val intent = Intent(requireContext(), ShowLoanOffer::class.java)
                                startActivity(intent)
                            }else if (res.dATA?.lastStage == "OFFER_PENDING") {
                                val intent = Intent(requireContext(), ShowLoanOffer::class.java)
                                startActivity(intent)
                            }else if (res.dATA?.lastStage == "OFFER_REJECTED") {
                                val intent = Intent(
                                    requireContext(),
                                    ShowLoanOffer::class.java
                                )
                                intent.putExtra("ToShowOffer", true)
                                startActivity(intent)
                            } else if (res.dATA?.lastStage == "OFFER_FETCH_FAILED") {
                                val intent = Intent(
                                    requireContext(),
                                    ShowLoanOffer::class.java
                                )
                                intent.putExtra("ToShowOffer", true)
                                startActivity(intent)} else if (res.dATA?.lastStage == "BANK_SUCCESS") {
                                val intent = Intent(
                                    requireContext(),
                                    ShowLoanOffer::class.java
                                )
                                intent.putExtra("ToShowOffer", true)
                                startActivity(intent)} else if (res.dATA?.lastStage == "PENDING") {
                                val intent = Intent(
                                    requireContext(),
                                    ShowLoanOffer::class.java
                                )
                                intent.putExtra("ToShowOffer", true)
                                startActivity(intent)} else if (res.dATA?.lastStage == "ENACH_PENDING") {
                                val intent = Intent(
                                    requireContext(),
                                    ShowLoanOffer::class.java
                                )
                                intent.putExtra("ToShowOffer", true)
                                startActivity(intent)} else if (res.dATA?.lastStage == "LOAN_AGREEMENT_PENDING") {
                                val intent = Intent(
                                    requireContext(),
                                    ShowLoanOffer::class.java
                                )
                                intent.putExtra("ToShowOffer", true)
                                startActivity(intent)} else if (res.dATA?.lastStage == "LOAN_DISBURSAL_SUCCESS") {
                                val intent = Intent(
                                    requireContext(),
                                    ShowLoanOffer::class.java
                                )
                                intent.putExtra("ShowLottie", "ShowLottie")
                                startActivity(intent)} else if (res.dATA?.lastStage == "LOAN_DISBURSAL_PENDING") {
                                val intent = Intent(
                                    requireContext(),
                                    ShowLoanOffer::class.java
                                )
                                intent.putExtra("ShowLottie", "ShowLottie")
                                startActivity(intent)} else if (res.dATA?.lastStage == "OFFER_RECEIVED") {
                                val intent = Intent(requireContext(), ShowLoanOffer::class.java)
                                startActivity(intent)
                            }else if (res.dATA?.lastStage == "OFFER_ACCEPTED") {
                                val intent = Intent(
                                    requireContext(),
                                    ShowLoanOffer::class.java
                                )
                                intent.putExtra("ToShowOffer", true)
                                startActivity(intent)
                            } else if (res.dATA?.lastStage ?: null == "BANK_INITIATED") {
                                val intent = Intent(
                                    requireContext(),
                                    ShowLoanOffer::class.java
                                )
                                intent.putExtra("ToShowOffer", true)
                                startActivity(intent)
                            }
                        }
                    }

                    // The server's message is shown in an alert with an empty dismiss action.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(
                            requireContext(),
                            message.toString()
                        ) { }

                    }
                },
                true,
                true
            )
        } catch (e: JSONException) {
        } catch (e: InternetNotAvailableException) {
            // The request call raises this when there is no connection, so the agent sees a toast
            // instead of a response.
            Utils.showToast(
                requireContext(),
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }

    }

    /**
     * Asks get-spin-count and shows the offer only when the reply enables spin and win and the
     * agent has a free spin or a paid one. Example: free 0 and paid 1 shows it, while free 0 and
     * paid 0 does not. Errors are only logged.
     */
    fun shouldshowSpinDialog() {
        val headers = EPCoreEntity.EPHeader()
        headers.aid = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
        val entity = EPCoreEntity<Any?>()
        entity.header = headers
        val requester = VolleyJsonRequest.getInstance(mActivity)
        val url = URLProvider.getInstance().getUrlForMvp(mActivity, "get-spin-count")
        requester.request(url, entity,
            object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    // Any app progress dialog is closed before the reply is checked.
                    Utils.hideProgressDialogApp()
                    val res = Gson().fromJson(
                        jsonObj.toString(),
                        SpinWinShowResponse::class.java
                    )
                    Log.e("APII", jsonObj.toString())
                    if (res.dATA.isSpinWinShow) {
                        if (res.dATA.freeSpinCount > 0 || res.dATA.paidSpinCount >= 1) {
                            val spinUrl = res.dATA.spinUrl
                            val spinGifUrl = res.dATA.spinGifUrl
                            Log.e("spinwinurl", spinUrl.toString())
                            showDialogoffer(spinUrl, spinGifUrl)
                        }
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Log.e("errorapi", "error from api spin")
                }
            }, true
        )
    }

    /**
     * CA_JOURNEY_SHOWN true skips the explainer and goes straight to the journey; otherwise the
     * explainer comes first.
     */
    private fun openCurrentAccount() {
        val arePermissionsEnabled =
            Preference.getBooleanPreference(mActivity, "CA_JOURNEY_SHOWN")
        if (arePermissionsEnabled) proceedToCAJourney()
        else displayCurrentAccountJourneyExplainer()
    }

    private fun displayCurrentAccountJourneyExplainer() {
        val caJourneyExplainer =
            Dialog(mActivity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        // A full-screen light theme without a title bar covers the home screen.
        caJourneyExplainer.setContentView(R.layout.ca_journey_dialog)
        caJourneyExplainer.show()
        // Proceed only saves the flag and dismisses. The dismiss listener below makes the single
        // call to proceedToCAJourney, so leaving the dialog any other way also continues the
        // journey.
        caJourneyExplainer.findViewById<Button>(R.id.btn_proceed).setOnClickListener {
            Preference.savePreference(mActivity, "CA_JOURNEY_SHOWN", true)
            caJourneyExplainer.dismiss()
        }
        caJourneyExplainer.setOnDismissListener {
            Preference.savePreference(mActivity, "CA_JOURNEY_SHOWN", true)
            proceedToCAJourney()
        }
    }

    /**
     * Until SIM_BINDING_COMPLETED is true, the terms come first and lead to SIM selection. Once it
     * is true, terms and SIM selection are skipped and mobile verification opens.
     */
    private fun proceedToCAJourney() {
        val termsConditions =
            Preference.getBooleanPreference(mActivity, "SIM_BINDING_COMPLETED")
        if (!termsConditions) showCATermsAndConditions()
        else proceedWithSimBinding()
    }

    /**
     * Full-screen terms dialog with three checkboxes and a web page.
     */
    private fun showCATermsAndConditions() {

        val termsConditions = Dialog(mActivity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        termsConditions.setContentView(R.layout.nsdl_activity_terms_conditions)
        termsConditions.show()

        // Stays up until the web view reports that the page finished or an error occurred.
        Utils.showProgressDialogApp(mActivity, "")

        val continueBtn: AppCompatButton = termsConditions.findViewById(R.id.btn_proceed)
        val pepTerms: CheckBox = termsConditions.findViewById(R.id.cb_pep)
        val facilityTerms: CheckBox = termsConditions.findViewById(R.id.cb_facility)
        val epTerms: CheckBox = termsConditions.findViewById(R.id.cb_ep)
        val webView: WebView = termsConditions.findViewById(R.id.webView)

        // The same check in all three listeners keeps the button's alpha at 1.0 when every box is
        // ticked and 0.3 otherwise, whichever box changed.
        pepTerms.setOnCheckedChangeListener { _, _ ->
            if (pepTerms.isChecked && facilityTerms.isChecked && epTerms.isChecked)
                continueBtn.setAlpha(1.0f) else continueBtn.setAlpha(0.3f)
        }
        facilityTerms.setOnCheckedChangeListener { _, _ ->
            if (pepTerms.isChecked && facilityTerms.isChecked && epTerms.isChecked)
                continueBtn.setAlpha(1.0f) else continueBtn.setAlpha(0.3f)
        }
        epTerms.setOnCheckedChangeListener { _, _ ->
            if (pepTerms.isChecked && facilityTerms.isChecked && epTerms.isChecked)
                continueBtn.setAlpha(1.0f) else continueBtn.setAlpha(0.3f)
        }

        // Back key walks back through the web view's history
        val keyListener = object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Consumes only the Back key-down, and only while history exists; returning false
                // lets Back reach the dialog.
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                }
                return false
            }
        }
        webView.setOnKeyListener(keyListener)

        // The dialog is dismissed before the next step; with any box unticked the tap only shows a
        // toast.
        continueBtn.setOnClickListener {
            if (pepTerms.isChecked && facilityTerms.isChecked && epTerms.isChecked) {
                termsConditions.dismiss()
                proceedWithSimBinding()
            } else toast(mActivity, "Please accept all the terms and conditions to proceed.")
        }

        webView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Called for sub-resources too, so any failed resource closes the progress dialog
                // and shows the error text.
                Utils.hideProgressDialogApp()
                toast(mActivity, error.toString())
            }

            // To get alert when web view finishes it's loading...
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Utils.hideProgressDialogApp()
                // A finished load is still followed by an offline warning whenever no network is
                // detected.
                if (!ConnectivityReviever.isNetworkConnected(mActivity)) {
                    toast(mActivity, "Please connect to a valid network connection")
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }
        }

        webView.loadUrl("https://terms.example/web-mpm/resources/views/nsdlTermsCondition.jsp")
        webView.clearCache(true)
        webView.clearHistory()
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
    }

    /**
     * A bound SIM leads to mobile-number verification, and an unbound one to choosing a SIM.
     */
    private fun proceedWithSimBinding() {

        val isSimBound =
            Preference.getBooleanPreference(mActivity, "SIM_BINDING_COMPLETED")
        if (isSimBound) {
            showMobileNumberVerificationDialog()
        } else {
            showSelectSimToRegisterDialog()
        }

    }

    private fun showMobileNumberVerificationDialog() {
        // Not cancelable, so neither Back nor an outside tap closes it. Both journey dialogs are
        // added to the host's fragment manager, which requires mActivity to be an
        // AppCompatActivity.
        mobileNumberVerificationFragment = MobileNumberVerificationFragment.newInstance(-1, "", "")
        mobileNumberVerificationFragment!!.isCancelable = false
        mobileNumberVerificationFragment!!.show((mActivity as AppCompatActivity).supportFragmentManager, TAG)
    }

    private fun showSelectSimToRegisterDialog() {
        selectSimToRegisterFragment = SelectSimToRegisterFragment()
        selectSimToRegisterFragment!!.isCancelable = false
        selectSimToRegisterFragment!!.show((mActivity as AppCompatActivity).supportFragmentManager, TAG)
    }

    /**
     * Builds the three-column lending grid from the cached agent status. It holds loan (1),
     * two-wheeler (5), car (6) and gold (7) loan tiles, each active or marked coming soon by its
     * flag, then Udyam registration (4), which is always active. It also shows or hides the
     * txtondc and lyOndc section. With an empty cache, only a coming-soon loan tile and the Udyam
     * tile appear.
     */
    private fun setLendingData() {
        var list = ArrayList<MVPMenuResponse>()
        val agentStatusCheckResponse =
            SharedPreferenceApp.getStringPreference(
                requireContext(),
                AppConstants.UI.AGENT_APPROVE_STATUS
            )
        val res = AEPSApplication.gson?.fromJson(
            agentStatusCheckResponse,
            AgentStatusCheckResponse::class.java
        )
        if (res != null) {
            // Shown only with isONDCPersonalLoanShow; with an empty cache the section keeps the
            // visibility the layout gives it.
            if (res.dATA.objectData.isONDCPersonalLoanShow) {

                binding.txtondc.visibility = View.VISIBLE
                binding.lyOndc.visibility = View.VISIBLE
            } else {
                binding.txtondc.visibility = View.GONE
                binding.lyOndc.visibility = View.GONE
            }
        }

        if (res != null) {

            // The loan tile is active when any of six lender flags is set, and the first counts
            // only while the agent has not already applied. Example: approved but already applied,
            // with every other flag false, gives a coming-soon loan tile.
            if ((res.dATA.objectData.fundFina.isFundFinaApproval && !res.dATA.objectData.fundFina.userAppliedForLoan) ||
                res.dATA.objectData.isCVApproved ||
                res.dATA.objectData.isArthmateIconShow ||
                res.dATA.objectData.flexiObject!!.isFlexiApproved ||
                res.dATA.objectData.openLead!!.isOpenLeadShow ||
                res.dATA.objectData.msl.isMSLApproved
            ) {
            list.add(
                MVPMenuResponse(
                    1,
                    mActivity.getString(R.string.loan),
                    R.drawable.ic_credit_line,
                    ""
                )
            )}else{
                list.add(
                    MVPMenuResponse(
                        1,
                        mActivity.getString(R.string.loan),
                        R.drawable.ic_credit_line,
                        mActivity.getString(R.string.coming_soon)
                    )
                )
        }

            if (res.dATA.objectData.hdfctwoWheelerLoan.ishdfctwoWheelerLoanShow) {
                list.add(MVPMenuResponse(5, "Two Wheeler Loan", R.drawable.ic_scooter, ""))
            } else {
                list.add(
                    MVPMenuResponse(
                        5,
                        "Two Wheeler Loan",
                        R.drawable.ic_scooter,
                        mActivity.getString(R.string.coming_soon)
                    )
                )
            }
            if (res.dATA.objectData.hdfcAutoLoan.ishdfcAutoLoanShow) {
                list.add(MVPMenuResponse(6, "Car Loan", R.drawable.ic_carloan, ""))
            } else {
                list.add(
                    MVPMenuResponse(
                        6,
                        "Car Loan",
                        R.drawable.ic_carloan,
                        mActivity.getString(R.string.coming_soon)
                    )
                )
            }

            if (res.dATA.objectData.hdfcGoldLoan.ishdfcGoldLoanShow) {
                list.add(MVPMenuResponse(7, "Gold Loan", R.drawable.ic_digi_gold, ""))
            } else {
                list.add(
                    MVPMenuResponse(
                        7,
                        "Gold Loan",
                        R.drawable.ic_digi_gold,
                        mActivity.getString(R.string.coming_soon)
                    )
                )
            }

        } else {
            list.add(
                MVPMenuResponse(
                    1,
                    mActivity.getString(R.string.loan),
                    R.drawable.ic_credit_line,
                    mActivity.getString(R.string.coming_soon)
                )
            )
        }

        Preference.getBooleanPreference(
            mActivity,
            "SUBCRIPTION_STATUS"
        )
        list.add(
            MVPMenuResponse(
                4,
                mActivity.getString(R.string.udyam_aadhaar),
                R.drawable.ic_aadhaar_pay_mvp,
                ""
            )
        )

        binding.rvLending.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)


        // Three columns: with a cached status the list holds five tiles, filling one row of three
        // and a second row of two.
        gridLayoutManager =
            GridLayoutManager(mActivity, 3);

        binding.rvLending.layoutManager = gridLayoutManager;
        binding.rvLending.isFocusable = false;


        // The adapter returns the tile id as a string. 1 asks the presenter for all lenders
        // (answered in setLendersToView or NoLenderFound), 2 opens the credit-score dialog, 4
        // starts udyam_reg, and 5 to 7 open their loan URLs in WebviewActivity.
        bankingListAdapter = BankingListAdapter(requireActivity(), list, { pos ->
            when (pos) {
                "1" -> {

                    startScreenTime =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "Loan",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.LOAN_CLICKED
                    )

                    presenter!!.getAllLenders("all")
                }
                "2" -> {

                    startScreenTime =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "Credit Score",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.CREDIT_SCORE_CLICKED
                    )
                    progressCreditScore()
                }
                "4" -> {
                    startScreenTime =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "Udyam Aadhaar",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.UDYAM_AADHAAR_CLICKED
                    )
                    startActivity(Intent(getActivity(), udyam_reg::class.java))

                }

                "5" -> {

                    startScreenTime =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "HDFC TwoWheeler Loan",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.HDFC_TWO_WHEELER_LOAN_CLICKED
                    )

                    // HDFC TWO WHEELER LOAN
                    val intent = Intent(requireContext(), WebviewActivity::class.java)
                    // res is not null here, because tiles 5 to 7 are added only when the cached
                    // status parsed.
                    intent.putExtra(
                        "hdfctwoWheelerLoanURL",
                        res!!.dATA.objectData.hdfctwoWheelerLoan.hdfctwoWheelerLoanURL.toString()
                    )
                    Log.e(
                        "hdfctwoWheelerLoanURL",
                        res.dATA.objectData.hdfctwoWheelerLoan.hdfctwoWheelerLoanURL.toString()
                    )
                    startActivity(intent)
                }

                "6" -> {

                    startScreenTime =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "HDFC Car Loan",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.HDFC_CAR_LOAN_CLICKED
                    )

                    // HDFC CAR LOAN
                    val intent = Intent(requireContext(), WebviewActivity::class.java)
                    intent.putExtra(
                        "hdfcAutoLoanURL",
                        res!!.dATA.objectData.hdfcAutoLoan.hdfcAutoLoanURL.toString()
                    )
                    startActivity(intent)
                }

                "7" -> {

                    startScreenTime =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "HDFC Gold Loan",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.HDFC_GOLD_LOAN_CLICKED
                    )

                    // HDFC GOLD LOAN
                    val intent = Intent(requireContext(), WebviewActivity::class.java)
                    intent.putExtra(
                        "hdfcGoldLoanURL",
                        res!!.dATA.objectData.hdfcGoldLoan.hdfcGoldLoanURL.toString()
                    )
                    startActivity(intent)
                }
            }
        })
        binding.rvLending.adapter = bankingListAdapter
    }

    /**
     * Builds the horizontal others row: digital gold (1), then mutual funds (2), which is always
     * marked coming soon.
     */
    private fun setOthersData() {
        var list = ArrayList<MVPMenuResponse>()

        val isAgentSubcribe =
            (Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS"))

        val isEpc =
            Preference.getStringPreference(mActivity, "PREF_AGENT_CODE_TO_SHOW") != "MODEL_ONE_AGENT"

        // && binds tighter than ||, so this reads as (subscribed and not MODEL_ONE_AGENT) or not
        // iseasypayc. Example: any agent in the BASE_PAISA_NIKAL_CONTECT context gets a
        // coming-soon gold tile, while an unsubscribed agent in the default context falls through
        // to the cached isDigiGold flag.
        if (isAgentSubcribe && isEpc || !iseasypayc) {
            list.add(
                MVPMenuResponse(
                    1,
                    mActivity.getString(R.string.digi_gold),
                    R.drawable.ic_digi_gold,
                    mActivity.getString(R.string.coming_soon_homeMVpfrag)
                )
            )
        } else {
            val agentStatusCheckResponse =
                SharedPreferenceApp.getStringPreference(
                    requireContext(),
                    AppConstants.UI.AGENT_APPROVE_STATUS
                )
            val res = AEPSApplication.gson?.fromJson(
                agentStatusCheckResponse,
                AgentStatusCheckResponse::class.java
            )

            //gold show agent privlage response check
            if (res != null) {
                if (res.dATA.objectData.isDigiGold) {
                    // The three-argument form sets no coming-soon label, unlike the other
                    // branches.
                    list.add(
                        MVPMenuResponse(
                            1,
                            mActivity.getString(R.string.digi_gold),
                            R.drawable.ic_digi_gold
                        )
                    )
                } else {
                    list.add(
                        MVPMenuResponse(
                            1,
                            mActivity.getString(R.string.digi_gold),
                            R.drawable.ic_digi_gold,
                            mActivity.getString(R.string.coming_soon_homeMVpfrag)
                        )
                    )
                }
            } else {
                list.add(
                    MVPMenuResponse(
                        1,
                        mActivity.getString(R.string.digi_gold),
                        R.drawable.ic_digi_gold,
                        mActivity.getString(R.string.coming_soon_homeMVpfrag)
                    )
                )
            }
        }
        list.add(
            MVPMenuResponse(
                2,
                mActivity.getString(R.string.mutual_funds),
                R.drawable.ic_mutual_funds,
                mActivity.getString(R.string.coming_soon_homeMVpfrag)
            )
        )

        binding.rvOthers.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        bankingListAdapter =
            BankingListAdapter(requireActivity(), list, {
                // Only tile 1 reacts, and mutual funds has no branch.
                if (it == "1") {
                    val currentDate =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "DigiGold",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        currentDate,
                        AppConstants.FIREBASE_CLICK_NAME.DIGIGOLD_CLICKED
                    )
                    // A new gold presenter is made on each tap with this fragment as its view, and
                    // its registration answer returns through this fragment's DigiGoldView
                    // methods.
                    goldPresenter = DigiGoldPresenter(this@HomeMVPFragment, mActivity)
                    goldPresenter?.isUserRegistered()
                }
            })
        binding.rvOthers.adapter = bankingListAdapter

    }


    /**
     * Rebuilds one Indicator per page from fillTutorialScreenImages and activates the one at pos.
     * pos must be below that count, or getChildAt returns null and the cast throws, and
     * linearLayoutDots must not be null. pos is kept as the layout's tag.
     */
    fun addBottomDots(pos: Int, linearLayoutDots: LinearLayout?) {
        val count = fillTutorialScreenImages().size
        dots = arrayOfNulls(count)

        linearLayoutDots!!.removeAllViews()
        for (i in dots.indices) {
            dots[i] = Indicator(
                requireContext()
            )
            linearLayoutDots.addView(dots[i])
        }
        linearLayoutDots.tag = pos

        (linearLayoutDots.getChildAt(pos) as Indicator).setActive()
        linearLayoutDots.invalidate()
    }

    /**
     * Returns a single page titled with the app name. setPager and addBottomDots both take their
     * size from this list, so adding pages here changes both.
     */
    fun fillTutorialScreenImages(): ArrayList<DashPager> {
        val layouts = ArrayList<DashPager>()
        val screen0 = DashPager()
        screen0.title = mActivity.getString(R.string.app_name)
        layouts.add(screen0)


        return layouts;
    }

    /**
     * Shows the rows in a vertical list, or the no-data text when the list is null or empty; an
     * empty answer leaves any earlier adapter in place behind that text.
     */
    override fun setPassbookData(response: AllTransactionData) {
        allTransactionData = response
        passbookFlag = true
        var arrayList = ArrayList<Any>()
        var transactionList = response.dATA.tRANSACTIONDETAILS
        if (_binding != null && binding.txtNoData != null) {
            if (!transactionList.isNullOrEmpty()) {
                binding.txtNoData.visibility = View.GONE
                binding.rvPassbook.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                val adapter = PassbookListAdapter(
                    requireContext(),
                    transactionList
                )
                binding.rvPassbook.adapter = adapter
            } else {
                binding.txtNoData.visibility = View.VISIBLE
            }
        }
    }

    override fun setTransactionDetailsGraph(transactionDetailsGraphResponse: TransactionDetailsGraphResponse?) {

        // Guards against responses that arrive after the fragment has left its activity or lost its view.
        if (!isAdded || context == null || activity == null || _binding == null) {
            return
        }
        barchartFlag = true
        val scoreListTemp: ArrayList<Score> = ArrayList()
        // Equal ends mean a single day: the bars come from the time slots of chartData[0],
        // labelled with their time text. Otherwise each chartData element is one day, labelled as
        // day and short month name.
        if (fromDate == toDate) {
            val value: List<TransactionDetailsGraphResponse.DATA.ChartData.Time>? =
                if (transactionDetailsGraphResponse?.dATA?.chartData != null && transactionDetailsGraphResponse.dATA?.chartData!!.size > 0)
                    transactionDetailsGraphResponse.dATA?.chartData?.get(0)?.time else null
            barSetOneEntries = ArrayList<BarEntry>()
            barSetTwoEntries = ArrayList<BarEntry>()
            if (value != null)
                for (i in value.indices) {
                    // x is the index, so entry i of both sets forms one group that groupBars
                    // places side by side.
                    barSetOneEntries!!.add(BarEntry(i.toFloat(), value[i].credit.toFloat()))
                    barSetTwoEntries!!.add(BarEntry(i.toFloat(), value[i].debit.toFloat()))
                    // The Score value is the mean of credit and debit, for example credit 300 and
                    // debit 100 give 200; the shown code uses only its name, as axis text.
                    scoreListTemp.add(Score(value[i].time, ((value[i].credit + value[i].debit) / 2).toDouble()))
                }
        } else {
            val value: List<TransactionDetailsGraphResponse.DATA.ChartData>? =
                transactionDetailsGraphResponse?.dATA?.chartData
            barSetOneEntries = ArrayList<BarEntry>()
            barSetTwoEntries = ArrayList<BarEntry>()
            if (value != null)
                for (i in value.indices) {
                    Log.d("barSetOneEntries1", value[i].totalCredit.toString())
                    Log.d(
                        "barSetOneEntries",
                        value[i].totalCredit.toFloat().toString()
                    )
                    barSetOneEntries!!.add(BarEntry(i.toFloat(), value[i].totalCredit.toFloat()))
                    barSetTwoEntries!!.add(BarEntry(i.toFloat(), value[i].totalDebit.toFloat()))
                    val date =
                        Utils.convertDateFormat(
                            value[i].date,
                            "yyyy-MM-dd",
                            "dd MMM"
                        )
                    scoreListTemp.add(
                        Score(
                            date,
                            (
                                    (value[i].totalCredit + value[i].totalDebit) / 2).toDouble()
                        )
                    )
                }
        }
        scoreList = scoreListTemp
        // Both totals at exactly 0.0 swap the chart and legend for the no-data text. A null
        // response or missing totals take the else branch, since null compared with 0.0 is false.
        if (transactionDetailsGraphResponse?.dATA?.totalCredit == 0.0 &&
            transactionDetailsGraphResponse?.dATA?.totalDebit == 0.0
        ) {
            if (binding.txtNoBarData != null) {
                binding.txtNoBarData.visibility = View.VISIBLE
                binding.barChart.visibility = View.GONE
                binding.layTransactionLegend.visibility = View.GONE
            }
        } else {
            if (binding.txtNoBarData != null) {
                binding.txtNoBarData.visibility = View.GONE
                binding.barChart.visibility = View.VISIBLE
                binding.layTransactionLegend.visibility = View.VISIBLE
            }
        }
        // An empty list skips redrawing and leaves the previous chart data in place.
        if (scoreList.size != 0 && binding.txtRecievedAmount != null) {
            initBarChart(scoreListTemp, transactionDetailsGraphResponse)
        }
        // A pending from_notification_ca flag is consumed by the first graph answer that gets this
        // far, and it starts the current-account journey once.
        if (Preference.getBooleanPreference(mActivity, "from_notification_ca")){
            Preference.savePreference(mActivity, "from_notification_ca", false)
            openCurrentAccount()
        }
    }

    override fun setCommission(todayCommission: String) {

    }

    override fun setLastTransactionPayment(dashPaymentResponse: DashPaymentResponse?) {


    }

    /**
     * Opens MSLActivity without lender data.
     */
    override fun NoLenderFound() {
        startActivity(Intent(getActivity(), MSLActivity::class.java))
    }

    override fun setLendersToView(
        allLendersResponse: AllLendersResponse,
        responseCode: Int,
        from: String
    ) {
        // Saves the offered amount of every HOUSING_LOAN entry; with several entries, the last one
        // wins. The whole response then goes to MSLActivity as an extra.
        for (i in 0 until allLendersResponse.dATA.size) {
            if (allLendersResponse.dATA[i].loanProductType == "HOUSING_LOAN") {
                SharedPreferenceApp.savePreference(
                    mActivity,
                    AppConstants.UI.HOUSING_LOAN_AMOUNT,
                    allLendersResponse.dATA[i].offeredAmt
                )
            }
        }

        val i = Intent(mActivity, MSLActivity::class.java)
        i.putExtra("allLendersResponse", allLendersResponse)
        startActivity(i)


    }

    /**
     * The details themselves are not used; a live view just continues into getOffers.
     */
    override fun setLoanDetails(loanDetailsResponse: LoanDetailsResponse) {
        if (_binding == null) return
        getOffers()
    }

    /**
     * Null or empty videos hide the row and its header. Nothing here makes them visible again, so
     * they stay hidden until the view is rebuilt.
     */
    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        var arrayList = ArrayList<Any>()
        val promotionVideos = promotionVideoResponse.dATA
        if (_binding != null && binding.rvRAE != null) {
            if (promotionVideos.isNullOrEmpty()) {
                binding.rvRAE.visibility = View.GONE
                binding.layRAE.visibility = View.GONE
            } else {
                binding.rvRAE.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                mVPWatchAndEarnAdapter = MVPWatchAndEarnAdapter(
                    requireActivity(),
                    promotionVideos
                )
                binding.rvRAE.adapter = mVPWatchAndEarnAdapter
            }
        }
    }

    /**
     * Keeps only banners whose CATEGORY equals business, ignoring case; for example, banners
     * tagged Business, promo and BUSINESS give two shown banners. When no business banner remains,
     * the offers row and its header are hidden.
     */
    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        var arrayList = ArrayList<Any>()
        var bannerBusiness = ArrayList<BannerImagesResponse.DATA>()
        if (isAdded && context != null && _binding != null) {

            val banners = bannerImagesResponse.dATA
            if (binding.rvOffers != null) {
                if (banners.isNullOrEmpty()) {
                    binding.rvOffers.visibility = View.GONE
                    binding.txtOffers.visibility = View.GONE
                } else {
                    for (i in banners) {
                        if (i.CATEGORY.equals("business", true)) bannerBusiness.add(i)
                    }
                    if (bannerBusiness.isNullOrEmpty()) {
                        binding.rvOffers.visibility = View.GONE
                        binding.txtOffers.visibility = View.GONE
                    } else {
                        // shown again: an empty list (a fresh install's empty cache) hid it
                        binding.rvOffers.visibility = View.VISIBLE
                        binding.txtOffers.visibility = View.VISIBLE
                        binding.rvOffers.layoutManager =
                            LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        Log.d("imageuuuu", bannerBusiness.size.toString())
                        // Handles the adapter's action string. CA starts the current-account
                        // journey, the literal text null does nothing, and anything else goes to
                        // Utils.bannerRedirection with a BANNER- prefixed label.
                        val bannerImagesAdapter = BannerImagesAdapter(
                            requireContext(),
                            bannerBusiness
                        ) { action ->
                            if (action == "CA") {
                                startScreenTime =
                                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                                Log.e("On Current acc", "HOMEMVP$startScreenTime")
                                Utils.trackFirebaseAnalyticsEvent(
                                    mActivity,
                                    "HomeScreen Business",
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BUSINESS,
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    startScreenTime,
                                    AppConstants.FIREBASE_CLICK_NAME.CURRENT_ACCOUNT_CLICKED
                                )

                                openCurrentAccount()
                            } else if (action != "null") {
                                Log.d("action", action)
                                Utils.bannerRedirection(
                                    action,
                                    mActivity,
                                    TAG,
                                    startScreenTime,
                                    "BANNER-$action"
                                )
                            }
                        }
                        binding.rvOffers.adapter = bannerImagesAdapter
                    }
                }
            }
            setVideoData()
        }
    }

    /**
     * Makes the same decision as openCurrentAccount, but is public.
     */
    fun showCAJourney() {
        val arePermissionsEnabled =
            Preference.getBooleanPreference(mActivity, "CA_JOURNEY_SHOWN")
        if (arePermissionsEnabled) proceedToCAJourney()
        else displayCurrentAccountJourneyExplainer()
    }

    private fun setVideoData() {
    }

    override fun showMslBanner() {

    }

    /**
     * Fills the bar chart with the credit and debit sets built by setTransactionDetailsGraph and
     * writes the received and spent totals.
     */
    @SuppressLint("SetTextI18n")
    private fun initBarChart(
        scoreListTemp: ArrayList<Score>,
        transactionDetailsGraphResponse: TransactionDetailsGraphResponse?
    ) {
        if (context == null) {
            return
        }
        // totalCredit and totalDebit are read with !!, so the response must carry both.
        binding.txtRecievedAmount.text = mActivity.getString(R.string.rupee_symbol) + " " +
                Utils.getFormattedAmount(transactionDetailsGraphResponse?.dATA?.totalCredit!!)
        binding.txtSpentAmount.text = mActivity.getString(R.string.rupee_symbol) + " " +
                Utils.getFormattedAmount(transactionDetailsGraphResponse.dATA?.totalDebit!!)

        Log.d("barSetOneEntries", barSetOneEntries.toString())
        barDataSet1 = BarDataSet(barSetOneEntries, "Amount Recieved")
        barDataSet1!!.setColor(ContextCompat.getColor(requireContext(), R.color.app_mvp_caribbean_green))
        barDataSet2 = BarDataSet(barSetTwoEntries, "Amount Spent")
        barDataSet2!!.setColor(ContextCompat.getColor(requireContext(), R.color.app_mvp_purple))

        barDataSet1!!.setDrawValues(false)
        barDataSet2!!.setDrawValues(false)

        val data = BarData(barDataSet1, barDataSet2)
        binding.barChart.data = data
        binding.barChart.description.isEnabled = false
        binding.barChart.axisLeft.setDrawGridLines(false)
        val xAxis: XAxis = binding.barChart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawGridLinesBehindData(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setAxisMinValue(0f)
        xAxis.setCenterAxisLabels(true)
        val leftAxis: com.github.mikephil.charting.components.YAxis =
            binding.barChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawGridLinesBehindData(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setAxisMinValue(0f)
        leftAxis.setDrawZeroLine(false)

        val renderer = RoundedHorizontalBarChartRenderer(
            binding.barChart,
            binding.barChart.animator,
            binding.barChart.viewPortHandler
        )
        // Bars are drawn by the custom renderer with a corner radius of 15.
        renderer.setmRadius(15f)
        binding.barChart.renderer = renderer

        binding.barChart.axisRight.isEnabled = false
        binding.barChart.legend.isEnabled = false
        binding.barChart.description.isEnabled = false
        binding.barChart.animateX(1000, Easing.EaseInOutCirc)
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        // Labels come from scoreList by index, and with centred labels each name sits under the
        // middle of its group.
        xAxis.valueFormatter = MyAxisFormatter(scoreListTemp)
        xAxis.setDrawLabels(true)
        xAxis.granularity = 1f
        xAxis.mLabelWidth = 2
        binding.barChart.isDragEnabled = true
        data.barWidth = 0.3f
        binding.barChart.xAxis.axisMinimum = 0f
        binding.barChart.animate()
        // Group width is (barWidth + barSpace) x 2 + groupSpace = (0.3 + 0) x 2 + 0.4 = 1.0. Each
        // pair of bars therefore fills one x unit and lines up with granularity 1 and the
        // index-based labels.
        val groupSpace = 0.4f
        val barSpace = 0f
        binding.barChart.groupBars(0f, groupSpace, barSpace)
        binding.barChart.invalidate()
    }

    /**
     * Turns an x value into scoreList[x], truncating toward zero (2.7 gives entry 2), and values
     * outside 0 until size give an empty label. It reads the fragment's current scoreList field,
     * so labels follow the latest response.
     */
    inner class MyAxisFormatter(scoreListTemp: ArrayList<Score>) : IndexAxisValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return if (value.toInt() >= 0 && value.toInt() < scoreList.size) {
                scoreList[value.toInt()].name
            } else ""
        }
    }

    /**
     * Throws when the fragment is detached, and the cast requires an AppCompatActivity host.
     */
    override fun getViewActivity(): AppCompatActivity {
        return requireActivity() as AppCompatActivity
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    /**
     * Keeps the host for later dialogs and callbacks, starts the time-on-screen clock that
     * onDetach reads, and logs the screen-enter event.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment's context is normally its host activity; otherwise the activity is taken from
        // requireActivity.
        mActivity = if (context is Activity) context as Activity else requireActivity()
        startScreenTime =
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Attach", "HOMEMVP$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "HomeScreen Business",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * super.onAttach(context) calls this overload when the host is an activity. Only below API 23
     * does it repeat the host capture, the clock start and the screen-enter event.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
            startScreenTime =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Log.e("On Attach mob veri", "HOMEMVP$startScreenTime")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "HomeScreen Business",
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
                AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                startScreenTime
            )
        }
    }

    /**
     * Logs screen exit with the time since startScreenTime, which may be the last tracked tap
     * rather than the attach.
     */
    override fun onDetach() {
        super.onDetach()
        val screenFinishTime = Utils.calculateTimeBetween(startScreenTime)
        Log.e(
            "On Detach ",
            "HOMEMVP$screenFinishTime"
        )
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "HomeScreen Business",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.HOME_SCREEN_BANNER,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Overlays the intro pager. Skip and Next both hide it and save IntroScreen so it is not shown
     * again. Next also reports intro count 3 to MainActivity, so the host must be one, and asks
     * the server about spin and win when the cached biller response enables it.
     */
    fun showIntroScreen() {
        binding.viewIntroViewpager.apply {
            myInnerViewPager.isVisible = true
            // An empty click listener makes the overlay clickable, so taps do not reach the views
            // beneath it.
            myInnerViewPager.setOnClickListener { }

            viewpagerNext.setOnClickListener {


                (activity as MainActivity).updateIntroCount(3)
                myInnerViewPager.isGone = true

                Preference.savePreference(mActivity, "IntroScreen", true)
                val availableAePSBillerResponse =
                    SharedPreferenceApp.getStringPreference(
                        mActivity,
                        AppConstants.UI.AEPS_AVAILABLE_BILLER
                    )
                val res2 = AEPSApplication.gson?.fromJson(
                    availableAePSBillerResponse,
                    AvailableAePSBillerV2Response::class.java
                )
                try {
                    // An empty biller cache or a missing DATA throws at !!, and the catch below
                    // only logs it, so no spin check happens.
                    if (res2!!.dATA!!.isSpinNWinShow)
                    {
                        shouldshowSpinDialog()
                    }
                } catch (e: NullPointerException) {
                    Log.e(
                        "Spin_exception",
                        "NullPointerException : " + e.message
                    )
                }
            }
            viewpagerSkip.setOnClickListener {
                Preference.savePreference(mActivity, "IntroScreen", true)
                myInnerViewPager.isGone = true
            }
        }
    }

    override fun setBusinessInsights(businessInsightsResponse: BusinessInsightsResponse) {

    }

    /**
     * Resets the top pager to its first page. With IS_FROM_MAIN false and no spin check since the
     * last pause, an agent who has finished the intro reaches showinfrgment.
     */
    override fun onResume() {
        super.onResume()
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.setCurrentItem(0, true);

        if (!SharedPreferenceApp.getBooleanPreference(mActivity, "IS_FROM_MAIN")) {

            if (!isSpinCalled) {
                val showw = Preference.getBooleanPreference(
                    requireContext(), "IntroScreen"
                )
                Log.e("showw", showw.toString())
                if (showw) {
                    isSpinCalled = true
                    showinfrgment()
                }

            }
        }
    }

    /**
     * Non-cancelable credit-score dialog that receives Business Loan as its ClickSource argument.
     */
    private fun progressCreditScore() {
        progressCreditScore = ProgressCreditScoreFragment()
        val bundle = Bundle().apply {
            putString("ClickSource", "Business Loan")
        }
        progressCreditScore!!.arguments = bundle
        progressCreditScore!!.isCancelable = false
        progressCreditScore!!.show(
            (mActivity as AppCompatActivity).supportFragmentManager,
            TAG
        )
    }

    /**
     * Opens BusinessLoanActivity with the same ClickSource extra.
     */
    private fun ArthMateController() {
        val intent = Intent(
            getViewActivity(),
            BusinessLoanActivity::class.java
        )
        intent.putExtra("ClickSource", "Business Loan")
        startActivity(intent)
    }

    fun callNextApi() {
        Log.e("In next api", "Done")
    }

    /**
     * Clearing IS_FROM_MAIN makes a recreated view read cached data again. Closing the offer and
     * resetting isSpinCalled lets the resume-time spin check run again.
     */
    override fun onPause() {
        super.onPause()
        SharedPreferenceApp.savePreference(mActivity, "IS_FROM_MAIN", false)
        closespininother()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here as well, so a destroyed fragment does not leave the flag set.
        SharedPreferenceApp.savePreference(mActivity, "IS_FROM_MAIN", false)
    }

    /**
     * Handles the agent-status event on the main thread. Sections are rebuilt only while the
     * fragment is attached. The sticky event is removed in every case, so an event that arrives
     * while detached is consumed without being applied. IS_FROM_MAIN is set to true so later view
     * setup knows the data has already been refreshed. Sticky: a status that came before this view
     * registered (the host asks for it as it starts) is delivered on registering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: AgentStatusCheckResponse) {
        Log.e("In next api1111", "Done")
        if (activity != null && isAdded && !isDetached) {
            setBankingData()
            setLendingData()
            setOthersData()
            setPager()
            setBannerSlideData()
            SharedPreferenceApp.savePreference(mActivity, "IS_FROM_MAIN", true)
        }
        mEventBus!!.removeStickyEvent(event)

    }

    /**
     * Not sticky, so only posts made while registered, from onViewCreated to onDestroyView, open
     * the offer; spin counts are not checked again here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SpinWinShowResponse) {
        Log.e("In next api1111", "Done")
        if (activity != null && isAdded && !isDetached) {
            showDialogoffer(event.dATA.spinUrl, event.dATA.spinGifUrl)
        }
    }

    /**
     * Unregistering before the binding is dropped keeps event handlers from running against a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mEventBus?.unregister(this)
        _binding = null
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeMVPFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeMVPFragment().apply {
                // Stored as arguments, so the values survive recreation and onCreate reads them
                // back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Null when the cached string is empty, since Gson returns null for an empty string.
     */
    private fun getAgentStatusCheckResponse(): AgentStatusCheckResponse? {
        val agentStatusCheckResponse = SharedPreferenceApp.getStringPreference(
            mActivity,
            AppConstants.UI.AGENT_APPROVE_STATUS
        )
        return AEPSApplication.gson?.fromJson(
            agentStatusCheckResponse,
            AgentStatusCheckResponse::class.java
        )
    }

    override fun setDetailsToFragmentView(response: Any, blockId: String) {
        TODO("Not yet implemented")
    }

    override fun setRates(rate: String, sellRate: String) {}

    /**
     * Opens the gold screen directly when PREF_AGENT_DIGIGOLD matches the IUSIEFU23IA value,
     * otherwise the gold intro screen.
     */
    override fun callRatesProcedure() {
        if (Preference.getStringPreference(mActivity, "PREF_AGENT_DIGIGOLD") == Preference.getStringPreference(mActivity, "IUSIEFU23IA")) {
            val intent = Intent(mActivity, DigiGoldActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(mActivity, DigiGoldIntroActivity::class.java)
            startActivity(intent)
        }
    }

    private fun showinfrgment() {

        val availableAePSBillerResponse = SharedPreferenceApp.getStringPreference(
            mActivity, AppConstants.UI.AEPS_AVAILABLE_BILLER
        )
        val res = AEPSApplication.gson?.fromJson(
            availableAePSBillerResponse, AvailableAePSBillerV2Response::class.java
        )
    }

    /**
     * Also resets isSpinCalled, so the next resume may run the spin check again.
     */
    private fun closespininother() {
        isSpinCalled = false
        if (dialog != null) {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Builds a small translucent offer window unless one is already showing, so repeated triggers
     * do not stack dialogs. The GIF loads with Glide, and tapping it opens WebviewActivity with
     * spinUrl followed by agentCode.
     */
    private fun showDialogoffer(
        spinUrl: String,
        spinGifUrl: String
    ) {
        if (dialog == null || !dialog!!.isShowing) {
            dialog = Dialog(
                mActivity,
                android.R.style.Theme_Translucent_NoTitleBar
            )
            dialog!!.setContentView(R.layout.dialog_offer_image)
            dialog!!.setCancelable(true)
            val imageView = dialog!!.findViewById<ImageView>(R.id.offerdialogimage)
            val btnCut = dialog!!.findViewById<ImageView>(R.id.imageButtoncut)
            Glide.with(mActivity).load(spinGifUrl)
                .into(imageView)
            val agentCode: String = Preference.getStringPreference(
                mActivity,
                "IUSIEFU23IA"
            )
            Log.e("spinwithagent", spinUrl + agentCode)
            imageView.setOnClickListener {
                Utils.trackFirebaseAnalyticsEvent(
                    mActivity,
                    "Spin And Win",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.SPIN_AND_WIN_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.SPIN_AND_WIN_CLICKED
                )
                val intent = Intent(mActivity, WebviewActivity::class.java)
                intent.putExtra("spinwin", spinUrl + agentCode)
                // Started on the activity, so its result with request code 1122 goes to the host
                // activity's onActivityResult, not to this fragment.
                mActivity.startActivityForResult(intent, 1122)
            }
            btnCut.setOnClickListener {
                Utils.trackFirebaseAnalyticsEvent(
                    mActivity,
                    "Spin And Win",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.SPIN_AND_WIN_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.SPIN_AND_WIN_CUT
                )
                dialog!!.dismiss()
            }
            // A 160 x 230 dp window, moved -95 dp horizontally and 160 dp vertically from its
            // gravity position.
            val width: Int = Utils.convertDpToPixels(mActivity, 160)
            val height: Int = Utils.convertDpToPixels(mActivity, 230)
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog!!.window?.attributes)
            params.width = width
            params.height = height
            val xpos: Int = Utils.convertDpToPixels(mActivity, -95)
            val ypos: Int = Utils.convertDpToPixels(mActivity, 160)
            params.x = xpos
            params.y = ypos
            dialog!!.window?.attributes = params
            // Transparent background, so only the offer image is visible.
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(0))
            // NOT_TOUCH_MODAL lets touches outside the window reach the screen behind, and
            // WATCH_OUTSIDE_TOUCH also reports them to the dialog.
            dialog!!.window?.setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            dialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialog1, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acts on key-up only and consumes it; key-down and other keys return false.
                    if (event.action == KeyEvent.ACTION_UP) {
                        if (isBackPressedOnce) {
                            dialog!!.dismiss()
                            mActivity.finish()
                        } else {
                            mActivity.onBackPressed()
                        }
                        return@OnKeyListener true
                    }
                }
                false
            })
            dialog!!.show()
            isDialogShown = true
        }
    }

    /**
     * Chooses the slider card from the seekho and twelfthMan flags of the cached agent status.
     * Both set gives a two-page slider, twelfthMan first, with dots; one set gives that single
     * image without dots; neither set, or nothing parsed, hides the card. Any exception, for
     * example one of those objects being null at a !!, is logged and leaves the views as they
     * were.
     */
    private fun setBannerSlideData() {
        try {
            // Retrieve the stored data
            val agentStatusCheckResponse = SharedPreferenceApp.getStringPreference(mActivity, AppConstants.UI.AGENT_APPROVE_STATUS)
            if (agentStatusCheckResponse != null) {
                Log.e("aagentstatusresponsereceiveForBanner", agentStatusCheckResponse)

                // Convert JSON string to AgentStatusCheckResponse object
                val res = AEPSApplication.gson.fromJson(agentStatusCheckResponse, AgentStatusCheckResponse::class.java)

                // Check if binding is initialized and response is not null
                if (binding.cvSeekho != null && res != null) {
                    // Example: seekhoDisplay true with istwelfthManshow false skips this branch
                    // and takes the next one, a single seekho image.
                    if (res.dATA.objectData.seekho!!.seekhoDisplay && res.dATA.objectData.twelfthMan!!.istwelfthManshow) {
                        binding.cvSeekho.visibility = View.VISIBLE
                        binding.dotsLayoutViewPager.visibility = View.VISIBLE

                        // Initialize ViewPager
                        val imageSliderViewPager = requireView().findViewById<ViewPager>(R.id.imageSliderViewPager)

                        // List of banner images
                        val imageList = listOf(
                            res.dATA.objectData.twelfthMan!!.twelfthManBanner,
                            res.dATA.objectData.seekho!!.seekhoBanner
                        )

                        // List of banner action links
                        val linksList = listOf(
                            res.dATA.objectData.twelfthMan!!.twelfthManUrl,
                            res.dATA.objectData.seekho!!.seekhoUrl
                        )

                        // Initialize the adapter with the context, image list, and click listeners
                        val adapter = SeekhoImageSliderAdapter(
                            requireContext(),
                            imageList,
                            linksList,
                            { position ->
                                // Twelfth man banner click
                                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                                Utils.trackFirebaseAnalyticsEvent(
                                    mActivity,
                                    "Twelfth",
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    AppConstants.FIREBASE_EVENT_SCREEN.TWELTH_BANNER,
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    startScreenTime,
                                    AppConstants.FIREBASE_CLICK_NAME.TWELTH_BANNER_CLICKED
                                )
                            },
                            { position ->
                                // Seekho banner click
                                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                                Utils.trackFirebaseAnalyticsEvent(
                                    mActivity,
                                    "Seekho",
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    AppConstants.FIREBASE_EVENT_SCREEN.SEEKHO_BANNER,
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    startScreenTime,
                                    AppConstants.FIREBASE_CLICK_NAME.SEEKHO_BANNER_CLICKED
                                )
                            }
                        )


                        // Set the adapter for the ViewPager
                        imageSliderViewPager.adapter = adapter

                        // Set the viewPager for the adapter
                        adapter.setViewPager(imageSliderViewPager)

                        // Initialize dots layout
                        val dotsLayout = requireView().findViewById<LinearLayout>(R.id.dotsLayoutViewPager)

                        // Call the function to create dots
                        val componentCount = imageSliderViewPager.adapter?.count ?: 0

                        // Draws maxDots dots, which equals the two images listed above.
                        createDots(componentCount, dotsLayout)

                        // Update dots on page scroll
                        imageSliderViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                            override fun onPageSelected(position: Int) {
                                // Moves the active dot to the newly selected page.
                                setCurrentPage(position, dotsLayout)
                            }

                            override fun onPageScrollStateChanged(state: Int) {}
                        })

                        // Initialize with the first page
                        setCurrentPage(imageSliderViewPager.currentItem, dotsLayout)
                    } else if(res.dATA.objectData.seekho!!.seekhoDisplay && !res.dATA.objectData.twelfthMan!!.istwelfthManshow){
                        onlySeekhoData()
                        Log.e("VisibiliyBanners","Seekho Bannwe")

                        binding.dotsLayoutViewPager.visibility = View.GONE
                    } else if(!res.dATA.objectData.seekho!!.seekhoDisplay && res.dATA.objectData.twelfthMan!!.istwelfthManshow){
                        onlyTwelfthData()
                        Log.e("VisibiliyBanners","twealthMan Bannwe")
                        binding.dotsLayoutViewPager.visibility = View.GONE
                    } else{
                        binding.cvSeekho.visibility = View.GONE
                        binding.dotsLayoutViewPager.visibility = View.GONE
                    }
                } else {
                    binding.cvSeekho.visibility = View.GONE
                    binding.dotsLayoutViewPager.visibility = View.GONE

                }
            } else {
                binding.cvSeekho.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("SetBannerSlideData","Exception: ${e.message}")
            e.printStackTrace()
        }
    }



    // Create dots for the ViewPager
    private fun createDots(count: Int, dotsLayout: LinearLayout) {
        // The first dot starts active, and margins of 8 are in pixels, not dp.
        dotsLayout.removeAllViews()
        for (i in 0 until maxDots) {
            val dot = ImageView(context)
            dot.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (i == 0) R.drawable.active_dot else R.drawable.inactive_dot))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(8, 0, 8, 0)
            dot.layoutParams = params
            dotsLayout.addView(dot)
        }
    }

    // Set the current page indicator
    private fun setCurrentPage(position: Int, dotsLayout: LinearLayout) {
        // position must be below maxDots, since getChildAt returns null past the last dot and the
        // cast throws.
        for (i in 0 until maxDots) {
            val dot = dotsLayout.getChildAt(i) as ImageView
            dot.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (i == position) R.drawable.active_dot else R.drawable.inactive_dot))
        }
        currentPage = position
    }


    /**
     * Shows the single-banner image in place of the slider and makes the whole card open
     * WebviewActivity with the seekho URL and service name. A null parse or a missing seekho
     * object throws, and the catch logs it.
     */
    private fun onlySeekhoData() {
        try {
            // Retrieve the stored data
            val agentStatusCheckResponse = SharedPreferenceApp.getStringPreference(mActivity, AppConstants.UI.AGENT_APPROVE_STATUS)
            if (agentStatusCheckResponse != null) {

                // Convert JSON string to AgentStatusCheckResponse object
                val res = AEPSApplication.gson.fromJson(agentStatusCheckResponse, AgentStatusCheckResponse::class.java)
                // The single image replaces the slider inside the same card.
                binding.cvSeekho.visibility = View.VISIBLE
                binding.ivSingleBanner.visibility = View.VISIBLE
                binding.imageSliderViewPager.visibility = View.GONE

                // Use Glide to load the image into ivSingleBanner
                Glide.with(mActivity)
                    .load(res.dATA.objectData.seekho!!.seekhoBanner)
                    .into(binding.ivSingleBanner)

                // Set click listener to open the WebView
                binding.cvSeekho.setOnClickListener {
                    // Trigger Firebase analytics event
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "Seekho",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.SEEKHO_BANNER,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.SEEKHO_BANNER_CLICKED
                    )
                    // Open WebviewActivity with the URL
                    var intent = Intent(mActivity, WebviewActivity::class.java)
                    // Each tap reuses the res parsed when the card was set up.
                    intent.putExtra("loadWebUrl", res.dATA.objectData.seekho!!.seekhoUrl)
                    intent.putExtra("service", "Seekho")
                    startActivity(intent)
                }

            } else {
                binding.cvSeekho.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("SetBannerSlideData", "Exception: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Does the same as onlySeekhoData for the twelfthMan banner and URL.
     */
    private fun onlyTwelfthData() {
        try {
            // Retrieve the stored data
            val agentStatusCheckResponse = SharedPreferenceApp.getStringPreference(mActivity, AppConstants.UI.AGENT_APPROVE_STATUS)
            if (agentStatusCheckResponse != null) {

                // Convert JSON string to AgentStatusCheckResponse object
                val res = AEPSApplication.gson.fromJson(agentStatusCheckResponse, AgentStatusCheckResponse::class.java)
                binding.cvSeekho.visibility = View.VISIBLE
                binding.ivSingleBanner.visibility = View.VISIBLE
                binding.imageSliderViewPager.visibility = View.GONE

                // Use Glide to load the image into ivSingleBanner
                Glide.with(mActivity)
                    .load(res.dATA.objectData.twelfthMan!!.twelfthManBanner)
                    .into(binding.ivSingleBanner)

                // Set click listener to open the WebView
                binding.cvSeekho.setOnClickListener {
                    // Trigger Firebase analytics event
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "Twelfth",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.TWELTH_BANNER,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.FIREBASE_CLICK_NAME.TWELTH_BANNER_CLICKED
                    )
                    // Open WebviewActivity with the URL
                    var intent = Intent(mActivity, WebviewActivity::class.java)
                    // Each tap reuses the res parsed when the card was set up.
                    intent.putExtra("loadWebUrl", res.dATA.objectData.twelfthMan!!.twelfthManUrl)
                    intent.putExtra("service", "Twelfth")
                    startActivity(intent)
                }

            } else {
                binding.cvSeekho.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("SetBannerSlideData", "Exception: ${e.message}")
            e.printStackTrace()
        }
    }
}
