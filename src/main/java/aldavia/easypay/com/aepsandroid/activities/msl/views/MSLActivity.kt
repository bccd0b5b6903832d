/*
 * Runs the loan dashboard. It reads the stored agent-status JSON to enable or dim the product
 * tiles, then gets lender lists through the presenter. It draws them either as an auto-scrolling
 * pager (request "all") or as expandable lists under the business and personal-loan tiles. Taps on
 * pager pages and list rows go to goToLoan, which picks a journey by lender key. Presenter results
 * come back through the MslView and CVLoanView callbacks, which start the next screen. Before each
 * de-dupe handler call, the code writes the companion LENDER_CODE and the V2 handler's static
 * isMSLApproved flag; onDestroy resets both approval flags to false.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.CVLoanContract
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.CVLoanPresenter
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.CreditVidyaLoanActivity
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.CVPersonalDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.fragment.ProgressCreditScoreFragment
import aldavia.easypay.com.aepsandroid.activities.flexi.DeDupeFlowHandlerFlexi
import aldavia.easypay.com.aepsandroid.activities.flexi.activity.FlexiLoanActivity
import aldavia.easypay.com.aepsandroid.activities.fundfina.FundfinaLoanActivity
import aldavia.easypay.com.aepsandroid.activities.msl.MslContract
import aldavia.easypay.com.aepsandroid.activities.msl.MslPresenter
import aldavia.easypay.com.aepsandroid.activities.msl.adapter.AllLenderLIstAdapter
import aldavia.easypay.com.aepsandroid.activities.msl.adapter.LoanViewPagerAdapter
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationCreationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationProcessingResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationSuccessResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.arthmate.DeDupeFlowHandler
import aldavia.easypay.com.aepsandroid.arthmate.activity.BusinessLoanActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmatePreSelectionDocumentRequiredActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.flowhandler.DeDupeFlowHandlerV2
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.CubeTransformer
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.LayoutLoanDashboardMslMvpBinding
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.MVPWatchAndEarnAdapter
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.rotate
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.model.DashPagerLoan
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import aldavia.easypay.com.aepsandroid.personal_loan.activities.HomeLoanActivity
import aldavia.easypay.com.aepsandroid.personal_loan.flowhandler.DeDupeFlowHandlerV2PersonalLoan
import aldavia.easypay.com.aepsandroid.twowheelerloan.activities.TwoWheelerJourneyHomeActivity
import aldavia.easypay.com.aepsandroid.twowheelerloan.flowhandler.DeDupeFlowHandlerV2TwoWheeler
import aldavia.easypay.com.aepsandroid.widgets.Indicator

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.launch

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

/**
 * The screen is both the MSL view and the CV loan view, so both presenters report back to it. The
 * view flags below (credLineClicked, isWebViewOpened and the two tile toggles) gate repeat taps
 * while a request or a started screen is pending.
 */
class MSLActivity : BaseActivity(), MslContract.MslView, CVLoanContract.CVLoanView {

    /**
     * Used as the fragment tag when the credit-score progress dialog is shown.
     */
    private val TAG = "MSLActivity"

    /**
     * On API 23 to 32 the request covers storage and camera; on any other level, only camera.
     * callFundFina sends this array with PERMISSIONS_REQUEST_CODE.
     */
    var PERMISSIONS = if (Build.VERSION.SDK_INT in 23..32) arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    ) else arrayOf(
        Manifest.permission.CAMERA
    )
    /**
     * Request code sent with every permission request this screen makes.
     */
    val PERMISSIONS_REQUEST_CODE = 10
    /**
     * Uptime in milliseconds of the latest callFundFina call, ignored calls included; drives its
     * 600 ms throttle.
     */
    private var mLastClickTime: Long = 0
    /**
     * Pager page descriptors rebuilt by setLoanPager; the page-change callback reads them to
     * redraw the dots.
     */
    private var layouts: ArrayList<DashPagerLoan>? = null
    /**
     * Replaced with a fresh array of indicators on every addBottomDots call.
     */
    private var dots: Array<Indicator>? = null
    private var loanViewPagerAdapter: LoanViewPagerAdapter? = null
    private var mVPWatchAndEarnAdapter: MVPWatchAndEarnAdapter? = null
    private var mslPresenter: MslContract.MslPresenter? = null
    /**
     * Set by goToLoan from a matching list item's web URL. If no item matches, it keeps its
     * previous value, which is null at first.
     */
    private var loadWebUrl: String? = null
    /**
     * Held so the credit-score dialog can be shown as a non-cancelable fragment.
     */
    private var progressCreditScore: ProgressCreditScoreFragment? = null
    private var firstTimePermission = false
    /**
     * Kept so a new pager setup and onDestroy can cancel the previous auto-scroll timer.
     */
    private var pagerTimer: Timer? = null

    /**
     * True while a user check started from the credit-line tile or the "msl" page is pending. It
     * blocks a second checkUser and is cleared in onResume, showNoInternet and the two-argument
     * showError.
     */
    var credLineClicked = false

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance of the screen. It is
         * written just before each de-dupe handler call; the housing paths set a fixed key, the
         * other paths take a lender code from the agent status.
         */
        var LENDER_CODE = ""
    }

    /**
     * Toggle state of the business tile: false means the next tap fetches and expands the list,
     * true means it collapses it. It flips before the response arrives.
     */
    private var isBusinessOnClick = false
    private var allLenderLIstAdapter: AllLenderLIstAdapter? = null
    /**
     * Last check-user response, kept after setUserResponseToView so it can be passed on to the
     * details screen.
     */
    private var checkUserResponse: MslCheckUserResponse? = null
    /**
     * Raw agent-status JSON from preferences. The two-wheeler and apply-now handlers parse it
     * again on each tap.
     */
    private var agentStatus: String? = null
    var isActionInProgress = false
    /**
     * Toggle for the main personal-loan tile, working the same way as isBusinessOnClick.
     */
    private var isPersonalLoanOnClick = false
    private var isCreditLineOnClick: Boolean = false
    /**
     * Parsed agent status. It is never null after checkPreApprovedLoans, because a default object
     * replaces a missing preference; setLendersToView and NoLenderFound refresh it.
     */
    private var agentStatusCheckResponse: AgentStatusCheckResponse? = null
    lateinit var binding: LayoutLoanDashboardMslMvpBinding
    /**
     * Blocks a second web view from the two guarded branches in goToLoan. Cleared in onStop, so it
     * resets once the screen has been left.
     */
    private var isWebViewOpened = false
    private var source: String = ""
    /**
     * Set in onStart. onStop uses it as the exit event's start time and to work out the time
     * spent; the personal-loan tile also sends it as its event time.
     */
    private var startScreenTime: String = ""
    /**
     * Builds the view, loads the status and promotional data, requests or shows the lenders, then
     * attaches the tile click handlers. Every handler is a safe-click listener from the view
     * extensions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutLoanDashboardMslMvpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mslPresenter = MslPresenter(this, this)
        // Must run before the click handlers are used. It fills agentStatus and
        // agentStatusCheckResponse, which those handlers read, from the stored agent status
        // preference (with none stored yet, a status offering nothing).
        checkPreApprovedLoans()

        // Promotion videos are cached as JSON. When nothing is cached the parse yields null, so
        // they are fetched and arrive later through setPromotionVideoList.
        val promotionVideos = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_PROMOTION_VIDEOS)
        var promotionVideosResponse = AEPSApplication.gson.fromJson(promotionVideos, PromotionVideoResponse::class.java)

        if (promotionVideosResponse==null) mslPresenter?.getPromotionVideos();
        else setPromotionVideoList(promotionVideosResponse)

        // A lender response passed by the caller is drawn at once as the "all" pager, which skips
        // the network fetch.
        if (intent.getSerializableExtra("allLendersResponse")!=null) {
            setLendersToView(intent.getSerializableExtra("allLendersResponse") as AllLendersResponse, 300, "all")
        }
        else mslPresenter?.getAllLenders("all")

        // First tap fetches business lenders and the list opens in setLendersToView. Second tap
        // hides the list, shows the divider again and turns the arrow back to the angle used for
        // an empty result.
        binding.clBusinessLoan.setSafeOnClickListener {

            val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@MSLActivity,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDateTime,
                AppConstants.FIREBASE_CLICK_NAME.BUSINESS_LOAN_CLICKED
            )

            if (!isBusinessOnClick) {
                isBusinessOnClick = true
                mslPresenter?.getAllLenders("business")
            } else {
                isBusinessOnClick = false
                binding.rvLenders.visibility = View.GONE
                binding.vLine2.visibility = View.VISIBLE
                binding.ivBusinessLoanGo.rotate(180f)
            }
        }
        // Same expand and collapse toggle as the business tile, but for personal-loan lenders. The
        // event time sent here is the screen start time, not the click time.
        binding.clMainPL.setSafeOnClickListener {

                Utils.trackFirebaseAnalyticsEvent(
                    this@MSLActivity,
                    "Personal Loan",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.PERSONAL_LOAN_BUTTON_CLICKED
                )

                // With "personalLoan", setLendersToView keeps only personal-loan entries and shows
                // them in rvPlLenders.
                if (!isPersonalLoanOnClick) {
                    isPersonalLoanOnClick = true
                    mslPresenter?.getAllLenders("personalLoan")
                } else {
                    isPersonalLoanOnClick = false
                    binding.rvPlLenders.visibility = View.GONE
                    binding.ivMainPersonalLoanGo.rotate(180f)
                }

        }
        // Housing tile. It is shown only when the last lender response held a housing entry.
        binding.clPersonalLoan.setSafeOnClickListener {

            if (!isActionInProgress) {
                isActionInProgress = true


                val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MSLActivity,
                    "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDateTime,
                    AppConstants.FIREBASE_CLICK_NAME.HOME_LOAN_BUTTON_CLICKED
                )
                // The fixed lender key must be set before the de-dupe call. Both the success and
                // the other callback lead to the same personal-loan home journey.
                LENDER_CODE = "AdityaBirlaHousing"
                DeDupeFlowHandlerV2PersonalLoan().getDeDup(
                    this@MSLActivity,
                    { navigateToPersonalLoanJourney() },
                    { navigateToPersonalLoanJourney() },
                    null
                )

                lifecycleScope.launch {
                    isActionInProgress = false
                }
            }

        }
        // The flag stops repeated user checks from fast taps until the check ends in an error, a
        // no-internet result or a return to the screen.
        binding.clCreditLine.setSafeOnClickListener {
            if (!credLineClicked) {
                credLineClicked = true

                val currentDateTime =
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MSLActivity,
                    "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDateTime,
                    AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_CLICKED
                )
                // The result arrives in setUserResponseToView, which picks the next MSL screen by
                // response code.
                mslPresenter?.checkUser()
            }

        }
        // Two-wheeler tile. It is enabled only when the status has an open two-wheeler lead.
        binding.clTwoWheelerLoan.setSafeOnClickListener {

            val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@MSLActivity,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDateTime,
                AppConstants.FIREBASE_CLICK_NAME.TWO_WHEELER_LOAN_CLICKED
            )

            // The raw status string is parsed again here. With no stored status the model is null
            // and the tap does nothing.
            var model = AEPSApplication.gson.fromJson(
                agentStatus,
                AgentStatusCheckResponse::class.java
            )
            if (model != null) {
                // Reads the lender code from the two-wheeler lead block before the de-dupe call.
                // Both callbacks open the two-wheeler journey.
                LENDER_CODE = model!!.dATA!!.objectData.openLeadFor2Wheeler!!.lenderCode
                DeDupeFlowHandlerV2TwoWheeler().getDeDup(
                    this@MSLActivity,
                    { navigateToTwoWheelerLoanJourney() },
                    { navigateToTwoWheelerLoanJourney() },
                    null
                )

            }
        }
        // The apply-now button on the pre-approved offer card.
        binding.btnApplyNow.setSafeOnClickListener {
            val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@MSLActivity,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDateTime,
                AppConstants.FIREBASE_CLICK_NAME.BUSINESS_LOAN_CLICKED
            )

            var model = AEPSApplication.gson.fromJson(
                agentStatus,
                AgentStatusCheckResponse::class.java
            )
            if (model != null) {
                // If the offer is approved, the offer's loan screen opens only while the user has
                // not applied yet; once applied, the tap does nothing. Only when the offer is not
                // approved is isCVApproved checked.
                if (model!!.dATA!!.objectData.fundFina.isFundFinaApproval)
                {
                    if (!model?.dATA?.objectData?.fundFina!!.userAppliedForLoan) {

                        var intent = Intent(this, FundfinaLoanActivity::class.java);
                        startActivity(intent)
                    }
                }
                else if (model?.dATA?.objectData?.isCVApproved==true)
                   {
                       // Starts a dedupe lookup; its result opens the loan screen in
                       // setDetailsToView.
                       showCVLoanActivity()
                   }
            }
        }
        binding.ivBack.setSafeOnClickListener {
            onBackPressed()
        }
        binding.cvCreditScore.setSafeOnClickListener {
            progressCreditScore()
        }

        // My-loan button, visible only under the conditions set at the end of
        // checkPreApprovedLoans. It copies the MSL approval into the V2 handler's static flag and
        // sets the lender code before the de-dupe call.
        binding.btnMyLoan.setSafeOnClickListener {
            setStatusOfMslApprovalV2(agentStatusCheckResponse!!.dATA.objectData.msl.isMSLApproved)
            LENDER_CODE = agentStatusCheckResponse!!.dATA.objectData.arthmate!!.lenderCode
            DeDupeFlowHandlerV2().getDeDup(
                this@MSLActivity,
                { navigateToArthmateJourney() },
                { navigateToArthmateJourney() },
                null
            )
        }


    }
    /**
     * Applies the stored agent status to the tiles. The business tile is dimmed, disabled and the
     * pre-approved card hidden only when every product is unavailable: no offer or already
     * applied, and isCVApproved, open lead, icon and flexi flags all false. For example, an
     * approved offer that has not been applied for makes the first clause false, so the tile stays
     * enabled. The credit-line tile, the two-wheeler tile and the my-loan button then each follow
     * their own flag.
     */
    private fun checkPreApprovedLoans() {
        agentStatus = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        agentStatusCheckResponse = AEPSApplication.gson.fromJson(agentStatus,AgentStatusCheckResponse::class.java) ?: AgentStatusCheckResponse()


        // Every `!!` here relies on the nested blocks being present, which holds for the default
        // object and for a complete stored status.
        if ((agentStatusCheckResponse!!.dATA.objectData.fundFina.isFundFinaApproval==false || agentStatusCheckResponse!!.dATA.objectData.fundFina.userAppliedForLoan==true)&& agentStatusCheckResponse!!.dATA.objectData.isCVApproved==false && agentStatusCheckResponse!!.dATA.objectData.openLead!!.isOpenLeadShow==false && agentStatusCheckResponse!!.dATA.objectData.isArthmateIconShow==false && agentStatusCheckResponse!!.dATA.objectData.flexiObject!!.isFlexiApproved==false){
            binding.clPreApprovedLoanOuter.visibility = View.GONE
            binding.clBusinessLoan.alpha = 0.2f
            binding.clBusinessLoan.isEnabled = false
        }
        else {
            binding.clBusinessLoan.alpha = 1f
            binding.clBusinessLoan.isEnabled = true
            // Without an offer the amount is absent, which the model reads as 0.0; the plain
            // business tile shows instead of the offer details.
            if (agentStatusCheckResponse!!.dATA.objectData.fundFina.loanApprovedAmount.toString()=="null"|| agentStatusCheckResponse!!.dATA.objectData.fundFina.loanApprovedAmount == 0.0){
                binding.clBusiness.visibility = View.VISIBLE
                binding.clLoanDetails.visibility = View.GONE

                binding.view.visibility = View.GONE
                binding.cl99percentApproval.visibility = View.GONE
            }
            else{
                // An offer with a non-zero amount shows the detail card with the amount, monthly
                // payable, yearly rate and tenure in days.
                binding.clLoanDetails.visibility = View.VISIBLE
                binding.cl99percentApproval.visibility = View.VISIBLE
                binding.view.visibility = View.VISIBLE

                binding.tvPreApprovedAmount.setText(Utils.formatAmount(agentStatusCheckResponse!!.dATA.objectData.fundFina.loanApprovedAmount))
                binding.tvMonthlyPayable.setText(Utils.formatAmount(agentStatusCheckResponse!!.dATA.objectData.fundFina.interestPayable))
                binding.tvInterestRate.setText(agentStatusCheckResponse!!.dATA.objectData.fundFina.annualRate.toString() +" p.a.")
                binding.tvTenure.setText(agentStatusCheckResponse!!.dATA.objectData.fundFina.tenure.toString()+ " "+getString(R.string.days))
            }

        }

        // The credit-line tile is usable only for MSL-approved agents.
        if (agentStatusCheckResponse!!.dATA.objectData.msl.isMSLApproved){
            binding.clCreditLine.alpha = 1f
            binding.clCreditLine.isEnabled = true
        }else {
            binding.clCreditLine.alpha = 0.2f
            binding.clCreditLine.isEnabled = false
        }

        // Same dimming rule for the two-wheeler tile, driven by its open-lead flag.
        if (agentStatusCheckResponse!!.dATA.objectData.openLeadFor2Wheeler!!.openLeadFor2Wheeler){
            binding.clTwoWheelerLoan.alpha = 1f
            binding.clTwoWheelerLoan.isEnabled = true
        }else{
            binding.clTwoWheelerLoan.alpha = 0.2f
            binding.clTwoWheelerLoan.isEnabled = false
        }

        // My-loan shows only when the lender block exists, its disbursal flag is true and no open
        // lead is being shown.
        if (agentStatusCheckResponse!!.dATA.objectData.arthmate!=null) {
            if (agentStatusCheckResponse!!.dATA.objectData.arthmate!!.isLoanDisbusal==true && agentStatusCheckResponse!!.dATA.objectData.openLead!!.isOpenLeadShow==false) {
                binding.btnMyLoan.visibility = View.VISIBLE
            }else binding.btnMyLoan.visibility = View.GONE
        }else{
            binding.btnMyLoan.visibility = View.GONE
        }

    }
    /**
     * Builds the dashboard pager. Page titles come from pageList, taps are routed to goToLoan with
     * itemList, and dots are drawn only for more than one page. A timer drives auto-scroll, and
     * its ticks are posted to a Handler on this thread because the Timer runs on its own thread.
     */
    private fun setLoanPager(pageList: ArrayList<DashPagerLoan>,pageCount:Int, itemList: List<AllLendersResponse.DATA>) {

        layouts = fillTutorialScreenImages(pageList)

        if (pageCount>1)addBottomDots(0, binding.linearLayoutDots, pageList)
        for (i in itemList) Log.d("ItemListPager", i.toString())
        loanViewPagerAdapter = LoanViewPagerAdapter(this, itemList, layouts!!
        ) { it, journeyType ->
            goToLoan(it, journeyType, itemList)
        }
        binding.viewPagerLoan.adapter = loanViewPagerAdapter

        binding.viewPagerLoan.setPageTransformer(CubeTransformer())

        var currentPage = 0

        // Created on the calling thread, so posted updates run where the views live.
        val handler = Handler()
        // Auto-scrolls the pager, wrapping back to the first page after the last one
        val Update = Runnable {
            if (currentPage == pageCount) {
                currentPage = 0
            }
            binding.viewPagerLoan.setCurrentItem(currentPage++, true)
        }

        // Cancels any earlier timer so that a second pager setup does not leave two timers
        // scrolling the same pager.
        pagerTimer?.cancel()
        val timer = Timer()
        pagerTimer = timer
        // First tick after 3 seconds, then one every 5 seconds until the timer is cancelled.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, 3000, 5000)
        // Redraws the dots on every page change, manual or automatic.
        binding.viewPagerLoan.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (pageCount > 1) addBottomDots(position, binding.linearLayoutDots, layouts!!)
            }
        })


    }
    /**
     * Copies each page title and re-numbers the pages 0 to n-1 in list order, whatever their old
     * positions. An empty input gives an empty list.
     */
    fun fillTutorialScreenImages(
        pageList: ArrayList<DashPagerLoan>,
    ): ArrayList<DashPagerLoan> {

        var page = pageList.size

        var layouts = arrayListOf<DashPagerLoan>()

        for (i in 0 until page) {
            layouts.add(DashPagerLoan(pageList[i].title, i))
        }

        return layouts
    }

    /**
     * Rebuilds every dot on each call instead of updating one. pos must be a valid child index:
     * getChildAt returns null out of range, and the cast to Indicator then throws.
     */
    fun addBottomDots(
        pos: Int,
        linearLayoutDots: LinearLayout?,
        pageList: ArrayList<DashPagerLoan>
    ) {
        val layouts = fillTutorialScreenImages(pageList)
        val dotsCount = layouts.size
        dots = Array(dotsCount) { Indicator(this) }
        linearLayoutDots!!.removeAllViews()

        for (dot in dots!!) {
            linearLayoutDots.addView(dot)
        }

        // Stores the active position on the dot container.
        linearLayoutDots.tag = pos
        val dot = linearLayoutDots.getChildAt(pos) as Indicator
        dot.setActive()
        linearLayoutDots.invalidate()
    }

    /**
     * Re-arms the credit-line tile after returning from a screen it opened.
     */
    override fun onResume() {
        super.onResume()
        credLineClicked = false
            }
    /**
     * Adds the fragment when the container is empty and replaces it otherwise, recording the
     * change on the back stack. commitAllowingStateLoss lets the commit run even after the state
     * has been saved.
     */
    fun showFragment(fragment: Fragment, bundle: Bundle?, frame : Int) {
        val fManager = supportFragmentManager
        fragment.arguments = bundle
        val transaction = fManager.beginTransaction().addToBackStack(fragment.tag)
        if (fManager.findFragmentById(frame) == null) transaction.add(
            frame,
            fragment
        )
        else transaction.replace(frame, fragment)
        transaction.commitAllowingStateLoss()
    }
    /**
     * Draws a lender response for one of three callers: "all" (pager), "business" or
     * "personalLoan" (lists). It also shows or hides the housing and personal-loan tiles based on
     * what the response holds. Example: entries [business A, personal B, housing C] with
     * "business" give itemList [A, B], list rows [A], and both tiles visible.
     */
    override fun setLendersToView(
        allLendersResponse: AllLendersResponse,
        resCode: Int,
        from: String
    ) {
        var personalLoanFound = false
        Log.d("ggggggggggggggg",from)
        var itemList = arrayListOf<AllLendersResponse.DATA>()
        // Any personal-loan entry keeps the main personal-loan tile visible, whatever `from` is.
        personalLoanFound = allLendersResponse.dATA.any { it ->
            it.loanProductType == "PERSONAL_LOAN"}

        var flag = false
        for (i in allLendersResponse.dATA.indices) {
            // A personal-loan request keeps only personal entries; any other request keeps
            // business and personal entries. Housing entries are added only for "all".
            if (from=="personalLoan"){
                if (allLendersResponse.dATA[i].loanProductType=="PERSONAL_LOAN") {
                    itemList.add(allLendersResponse.dATA[i])
                }
            }else{
                if (allLendersResponse.dATA[i].loanProductType=="BUSINESS_LOAN" || allLendersResponse.dATA[i].loanProductType=="PERSONAL_LOAN") {
                    itemList.add(allLendersResponse.dATA[i])
                }
            }
            if (from=="all" && allLendersResponse.dATA[i].loanProductType=="HOUSING_LOAN") {
                itemList.add(allLendersResponse.dATA[i])
            }

            // Each housing entry saves its offered amount, so with several entries the last one is
            // stored.
            if (allLendersResponse.dATA[i].loanProductType=="HOUSING_LOAN") {
                flag = true
                SharedPreferenceApp.savePreference(this, AppConstants.UI.HOUSING_LOAN_AMOUNT,allLendersResponse.dATA[i].offeredAmt)
            }
        }
        if (flag) {
            binding.vLine4.visibility = View.VISIBLE
            binding.clPersonalLoan.visibility = View.VISIBLE
        }else{
            binding.vLine4.visibility = View.GONE
            binding.clPersonalLoan.visibility = View.GONE
        }
        if (!personalLoanFound){
            binding.clMainPL.visibility = View.GONE
            binding.vLine2.visibility = View.GONE

        }else{
            binding.clMainPL.visibility = View.VISIBLE
            binding.vLine2.visibility = View.VISIBLE
        }
        // The pager order is an MSL page (approved and not yet applied), then one page per
        // business, housing or personal lender titled by its lender code, then a two-wheeler page.
        if (from == "all") {
            var pageCount = 0
            var pageList = arrayListOf<DashPagerLoan>()
            // The status is read again from preferences, so the pager reflects any change since
            // onCreate.
            agentStatus = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
            agentStatusCheckResponse = AEPSApplication.gson.fromJson(agentStatus,AgentStatusCheckResponse::class.java) ?: AgentStatusCheckResponse()


            if (agentStatusCheckResponse!!.dATA.objectData.msl.isMSLApproved)
            {
                if (!agentStatusCheckResponse!!.dATA.objectData.msl.userAppliedForLoan) {

                    pageList.add(DashPagerLoan("MSL", pageCount))
                    pageCount += 1
                }
            }
            for (i in allLendersResponse.dATA.indices) {
                if (allLendersResponse.dATA[i].loanProductType=="BUSINESS_LOAN" || allLendersResponse.dATA[i].loanProductType=="HOUSING_LOAN" ||allLendersResponse.dATA[i].loanProductType=="PERSONAL_LOAN") {
                    pageList.add(DashPagerLoan(allLendersResponse.dATA[i].lenderCode, pageCount))

                    pageCount += 1
                }
            }
            if (agentStatusCheckResponse!!.dATA.objectData.openLeadFor2Wheeler!!.openLeadFor2Wheeler)
            {
                pageList.add(DashPagerLoan("TwoWheelerLoan", pageCount))

                pageCount += 1
            }
            // With no pages, the loans section is left as it is and no timer starts.
            if (pageCount>0) {
                binding.layLoans.visibility = View.VISIBLE
                setLoanPager(pageList,pageCount, itemList)
            }
        }else{

            // Expand path for the list tiles: shows the list, turns the arrow to its open angle,
            // and routes row taps to goToLoan with the same list the rows came from.
            if (itemList.isNotEmpty()){
                if (from=="personalLoan"){
                    binding.rvPlLenders.visibility = View.VISIBLE
                    binding.ivMainPersonalLoanGo.rotate(270f)

                    binding.rvPlLenders.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    allLenderLIstAdapter = AllLenderLIstAdapter(this,itemList) { it,journeyType ->
                        goToLoan(it, journeyType, itemList)
                    }
                    binding.rvPlLenders.adapter = allLenderLIstAdapter
                }else{
                    // Personal entries are dropped from the business list, so they appear only
                    // under the personal-loan tile.
                    var newList = arrayListOf<AllLendersResponse.DATA>()
                    itemList.forEach {
                        if (it.loanProductType != "PERSONAL_LOAN") newList.add(it)
                    }
                    binding.rvLenders.visibility = View.VISIBLE
                    binding.ivBusinessLoanGo.rotate(270f)
                    binding.vLine5.visibility = View.VISIBLE
                    binding.rvLenders.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    allLenderLIstAdapter = AllLenderLIstAdapter(this,newList) { it,journeyType ->
                        goToLoan(it, journeyType, newList)
                    }
                    binding.rvLenders.adapter = allLenderLIstAdapter
                }

            }
            else{
                // When nothing matched, both arrows go back to the closed angle and only the
                // requested list is hidden.
                binding.ivBusinessLoanGo.rotate(180f)
                binding.ivMainPersonalLoanGo.rotate(180f)
                if (from=="personalLoan") {
                    binding.rvPlLenders.visibility = View.GONE
                    binding.vLine5.visibility = View.VISIBLE
                }else{

                    binding.rvLenders.visibility = View.GONE
                    binding.vLine2.visibility = View.VISIBLE
                }
            }

        }


    }


    /**
     * Opens the offer's web application after a throttle and a permission check. The throttle
     * timestamp is updated even on ignored calls. Calls at 1000, 1500 and 2000 ms: the first
     * proceeds, and the next two are ignored because each is 500 ms after the one before.
     */
    private fun callFundFina() {
        val now = SystemClock.uptimeMillis()
        val elapsedTime = now - mLastClickTime
        mLastClickTime = now
        if (elapsedTime <= 600L) return
        firstTimePermission = false


        // If any permission in the list is missing, the user is asked and the method returns.
        // Nothing opens until a later call finds them all granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(*SelfDeclarationPanVerificationActivity.PERMISSIONS)) {
                // With no rationale needed (as on a first request), permissions are requested
                // directly; otherwise an explanatory alert comes first and its positive action
                // makes the same request.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this@MSLActivity,
                        Manifest.permission.CAMERA
                    ) &&
                    !(if (Build.VERSION.SDK_INT <= 32) ActivityCompat.shouldShowRequestPermissionRationale(
                        this@MSLActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    else false)

                ) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_REQUEST_CODE)
                } else {
                    val activity = this
                    Utils.showAlert(
                        viewActivity,
                        activity.getString(R.string.provide_camera_storage_pemission),
                        "Camera or storage Permission",
                        { _ ->
                            ActivityCompat.requestPermissions(
                                activity,
                                activity.PERMISSIONS,
                                activity.PERMISSIONS_REQUEST_CODE
                            )
                        }
                    ) { _ -> }
                }
                return
            }
        }
        val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this@MSLActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            currentDateTime,
            AppConstants.FIREBASE_CLICK_NAME.FUND_FINA_CLICKED
        )

        openWebviewForApplyLoan();
    }

    /**
     * True only when every given permission is granted; an empty list gives true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(viewActivity, permission) != PackageManager.PERMISSION_GRANTED)
                return false
        }
        return true
    }
    /**
     * Sends the redirect URL stored in the agent status offer block to the shared web view screen.
     */
    private fun openWebviewForApplyLoan() {
        val intent = Intent(this, WebviewActivity::class.java)
        intent.putExtra("loadWebUrl", agentStatusCheckResponse!!.dATA.objectData.fundFina.fundfinaRedirectURL)
        intent.putExtra("serviceFor", true)
        intent.putExtra("service", "FUNDFINA")
        startActivity(intent)
    }

    /**
     * A new dialog fragment is created on every call; it cannot be dismissed by tapping outside or
     * by back.
     */
    private fun progressCreditScore() {
        progressCreditScore = ProgressCreditScoreFragment()
        progressCreditScore?.isCancelable = false;
        progressCreditScore?.show(supportFragmentManager, TAG)
    }

    /**
     * Asks a new CV presenter for dedupe details; the answer arrives in setDetailsToView.
     */
    private fun showCVLoanActivity(){
        var personalDetailsPresenter = CVLoanPresenter(this, "status", this)
        personalDetailsPresenter.getDedupeDetails()
    }
    /**
     * Passes the details response, null included, to the loan screen as an extra.
     */
    override fun setDetailsToView(detailsResponse: CVPersonalDetailsResponse?) {
        val viewIntent = Intent(this, CreditVidyaLoanActivity::class.java)
        viewIntent.putExtra("personalDetails", detailsResponse)
        startActivity(viewIntent)
    }

    override fun showError(message: String) {
        Utils.showAlertAndDismiss(this, message)
    }
    /**
     * Does not show the message. It clears the credit-line guard and, for errors from the
     * promotion-video fetch, hides that section.
     */
    override fun showError(message: String, from: String) {
        credLineClicked = false
        if (from=="PROMO_VIDEO"){
            binding.rvRAE.visibility = View.GONE
            binding.layRAE.visibility = View.GONE
        }
    }

    /**
     * The screen closes only after the alert is acknowledged.
     */
    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(this, message) { _ -> finish() }
    }



    /**
     * Clears the credit-line guard so the tile can be retried once the connection returns.
     */
    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
        credLineClicked = false

    }
    /**
     * Wrapped in runOnUiThread so the presenter may call it from any thread.
     */
    override fun showWebView(url: String) {
        runOnUiThread {
            val intent = Intent(this, WebviewActivity::class.java)
            intent.putExtra("loadWebUrl", url)
            intent.putExtra("serviceFor", true)
            startActivity(intent)
        }
    }

    /**
     * A new presenter is built for each call. "webview" starts the bureau call, "registration"
     * starts CV registration, and any other value does nothing.
     */
    @Throws(InternetNotAvailableException::class)
    override fun trackJourney(journey: String) {
        val presenter = CVLoanPresenter(this, "status", this)
        if (journey == "webview") {
            presenter.callBureauAPI()
        }
        if (journey == "registration") {
            presenter.callCVRegistration()
        }
    }

    /**
     * Picks the MSL step by response code: 300 opens the user-details screen with the response,
     * 201 opens document upload, 202 asks the presenter to create an application, and 206 opens
     * the processing screen. Other codes do nothing, and the credit-line guard stays set until
     * onResume or an error.
     */
    override fun setUserResponseToView(userResponse: Any, respcode: Int?) {
        // A response of any other type throws here.
        val checkResponse = userResponse as MslCheckUserResponse
        checkUserResponse = checkResponse
        if (checkUserResponse?.DATA?.RESPCODE == 300) {
            val intent = Intent(this, MSLGetUserDetailsActivity::class.java)
            intent.putExtra("userResponse", checkUserResponse)
            Log.d("TAG", "mslUserResponse: ${checkUserResponse!!.RESPONSE}")
            startActivity(intent)
        } else if (checkUserResponse?.DATA?.RESPCODE == 201) {
            startActivity(Intent(this, MslDocumentUploadActivity::class.java))
        }else if (checkUserResponse?.DATA?.RESPCODE == 202) {
            mslPresenter?.createApplication()
        }else if (checkUserResponse?.DATA?.RESPCODE==206){

            val intent = Intent(this, MslApplicationProcessingActivity::class.java)
            intent.putExtra("status", 206)
            startActivity(intent)
        }

    }
    /**
     * Any value other than "success" is treated as still processing and shown with status 206.
     */
    override fun showApplication(application: String, userResponse: MslApplicationResponse?) {
        if (application=="success"){
        startActivity(Intent(this, MslDocumentUploadActivity::class.java))
        }else{
            val intent = Intent(this, MslApplicationProcessingActivity::class.java)
            intent.putExtra("status", 206)
            startActivity(intent)
        }
    }
    /**
     * Opens the web flow only when the creation response has a non-empty URL. Request code 1111 is
     * the value onActivityResult checks before refreshing the status.
     */
    override fun showMslWebView(response: Any, respcode: Int?) {
        if (!(response as MslApplicationCreationResponse).DATA?.ssoWebUrl.isNullOrEmpty())
        runOnUiThread {
            val intent = Intent(this, WebviewActivity::class.java)
            intent.putExtra("loadWebUrl", (response as MslApplicationCreationResponse).DATA?.ssoWebUrl)
            intent.putExtra("serviceFor", true)
            intent.putExtra("service","MSL")

            startActivityForResult(intent,1111)
        }
    }

    /**
     * The processing screen gets the whole response and, as its status, the response's own code
     * (null when absent).
     */
    override fun showLoanApproved(response: Any, respcode: Int?) {
        val approvedResponse = response as MslApplicationSuccessResponse
        val intent = Intent(this, MslApplicationProcessingActivity::class.java)
        intent.putExtra("response", response as Serializable)
        intent.putExtra("status", approvedResponse!!.DATA?.RESPCODE)

        startActivity(intent)
    }
    /**
     * Only code 204 opens the processing screen, with the offered amount when present. Any other
     * code, or null, is ignored.
     */
    override fun showProcessing(response: Any, respcode: Int?) {
        val processingResponse = (response as MslApplicationProcessingResponse)
        if (respcode != null) {
            if (respcode == 204) {
                val intent = Intent(this, MslApplicationProcessingActivity::class.java)
                intent.putExtra("status", 204)
                val offeredAmt = processingResponse.DATA?.epOfferedAmt ?: "10"
                intent.putExtra("offeredAmount", offeredAmt)
                startActivity(intent)
            }
        }
    }

    /**
     * A null or empty list hides the whole promotion section.
     */
    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        val itemList = promotionVideoResponse.dATA
        if (!itemList.isNullOrEmpty()) {
            binding.rvRAE.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mVPWatchAndEarnAdapter = MVPWatchAndEarnAdapter(this, itemList)
            binding.rvRAE.adapter = mVPWatchAndEarnAdapter
        } else {
            binding.rvRAE.visibility = View.GONE
            binding.layRAE.visibility = View.GONE
        }
    }
    /**
     * Handles an empty lender result the same way as the "all" path, except that only the MSL and
     * two-wheeler pages can appear and no lender items are passed to the pager.
     */
    override fun NoLenderFound() {
        var itemList = arrayListOf<AllLendersResponse.DATA>()

        var pageCount = 0
        var pageList = arrayListOf<DashPagerLoan>()
        agentStatus = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        agentStatusCheckResponse = AEPSApplication.gson.fromJson(agentStatus,AgentStatusCheckResponse::class.java) ?: AgentStatusCheckResponse()


        if (agentStatusCheckResponse!!.dATA.objectData.msl.isMSLApproved)
        {
            if (!agentStatusCheckResponse!!.dATA.objectData.msl.userAppliedForLoan) {

                pageList.add(DashPagerLoan("MSL", pageCount))
                pageCount += 1
            }
        }
        if (agentStatusCheckResponse!!.dATA.objectData.openLeadFor2Wheeler!!.openLeadFor2Wheeler)
        {
            pageList.add(DashPagerLoan("TwoWheelerLoan", pageCount))

            pageCount += 1
        }
        if (pageCount>0) {
            binding.layLoans.visibility = View.VISIBLE
            setLoanPager(pageList,pageCount, itemList)
        }

    }
    /**
     * Routes a tap by its key `it`. In the web branches, journeyType carries the URL to load. Each
     * branch logs a click event first, then either runs a de-dupe handler with a lender code,
     * starts a presenter call, or opens the web view.
     */
    private fun goToLoan(it: String, journeyType: String?, itemList: List<AllLendersResponse.DATA>) {
        Log.d("dddddddddddddd",it+journeyType)
        Log.d("goToLoan", "it: $it, journeyType: $journeyType, itemList: $itemList")

        when (it) {
            "arthmate" -> {

                val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MSLActivity,
                    "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDateTime,
                    AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_APPLY_NOW_BUTTON_CLICKED
                )
                // Copies the current MSL approval into the V2 handler's static flag before the
                // de-dupe call; onDestroy resets it.
                setStatusOfMslApprovalV2(agentStatusCheckResponse!!.dATA.objectData.msl.isMSLApproved)
                LENDER_CODE = agentStatusCheckResponse!!.dATA.objectData.arthmate!!.lenderCode
                DeDupeFlowHandlerV2().getDeDup(
                    this,
                    { navigateToArthmateJourney() },
                    { navigateToArthmateJourney() },
                    null
                )
            }
            "openlead" -> {
                val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MSLActivity,
                    "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDateTime,
                    AppConstants.FIREBASE_CLICK_NAME.OPEN_LEAD_CLICKED
                )
                setStatusOfMslApprovalV2(agentStatusCheckResponse!!.dATA.objectData.msl.isMSLApproved)
                // Same journey as the branch above, but the lender code comes from the open-lead
                // block.
                LENDER_CODE = agentStatusCheckResponse!!.dATA.objectData.openLead!!.lenderCode
                DeDupeFlowHandlerV2().getDeDup(
                    this,
                    { navigateToArthmateJourney() },
                    { navigateToArthmateJourney() },
                    null
                )
            }
            "twowheeler" -> {
                val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MSLActivity,
                    "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDateTime,
                    AppConstants.FIREBASE_CLICK_NAME.TWO_WHEELER_LOAN_CLICKED
                )

                LENDER_CODE = agentStatusCheckResponse!!.dATA.objectData.openLeadFor2Wheeler!!.lenderCode
                DeDupeFlowHandlerV2TwoWheeler().getDeDup(
                    this,
                    { navigateToTwoWheelerLoanJourney() },
                    { navigateToTwoWheelerLoanJourney() },
                    null
                )
            }
            "IIFL_FINANCE" -> {
                val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MSLActivity,
                    "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDateTime,
                    AppConstants.FIREBASE_CLICK_NAME.APPLYNOW_IIFL_BUSINESS_LOAN
                )
                // Opens at most one web view until onStop clears the flag. An empty URL leaves the
                // flag unset and does nothing.
                if (it.isNotEmpty()) {
                    if(!isWebViewOpened) {
                        if (!journeyType.isNullOrEmpty()) {
                            isWebViewOpened = true
                            mslPresenter?.saveLeadDetails(it)
                            val intent = Intent(this, WebviewActivity::class.java)
                            intent.putExtra("loadWebUrl", journeyType)
                            intent.putExtra("service", "businessLoan")
                            startActivity(intent)
                        }
                    }

                }
            }
            "msl" -> {
                // Sets the same guard as the credit-line tile, so the tile cannot start a second
                // check while this one runs.
                credLineClicked = true
                val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MSLActivity,
                    "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDateTime,
                    AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_CLICKED
                )
                mslPresenter?.checkUser()
            }
            "flexi" -> {
                val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MSLActivity,
                    "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDateTime,
                    AppConstants.FIREBASE_CLICK_NAME.FLEXI_CLICKED
                )
                // Both de-dupe outcomes lead to the same screen.
                DeDupeFlowHandlerFlexi().getDeDup(
                    viewActivity,
                    { flexiController() },
                    { flexiController() }
                )
            }
            "AdityaBirlaCapital" -> {
                val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MSLActivity,
                    "Lending MSL",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDateTime,
                    AppConstants.FIREBASE_CLICK_NAME.ADITYA_BIRLA_CLICKED
                )
                // Takes the URL of the last matching item; with no match, the previous loadWebUrl
                // is used.
                for (i in itemList.indices) {
                    if (itemList[i].lenderCode == "AdityaBirlaCapital") {
                        loadWebUrl = itemList[i].lenderWebUrl
                    }
                }
                mslPresenter?.saveLeadDetails("AdityaBirlaCapital")
                val intent = Intent(this, WebviewActivity::class.java)
                intent.putExtra("loadWebUrl", loadWebUrl)
                intent.putExtra("service", "businessLoan")
                startActivity(intent)
            }
                "AdityaBirlaPersonalLoan" -> {
                    val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        this@MSLActivity,
                        "Personal Loan",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        currentDateTime,
                        AppConstants.FIREBASE_CLICK_NAME.APPLYNOW_ADITYA_BIRLA_PERSONAL_LOAN
                    )
                    // Same single-open guard as the branch keyed two above, with an extra that
                    // marks the personal-loan variant.
                    if (it.isNotEmpty()) {
                        if (!isWebViewOpened) {
                            if (!journeyType.isNullOrEmpty()) {
                                isWebViewOpened = true
                                mslPresenter?.saveLeadDetails(it)
                                val intent = Intent(this, WebviewActivity::class.java)
                                intent.putExtra("loadWebUrl", journeyType)
                                if (it == "AdityaBirlaPersonalLoan") {
                                    intent.putExtra("personalLoan", "personalLoan")
                                }
                                intent.putExtra("service", "businessLoan")
                                startActivity(intent)
                            }
                        }
                    }
                }
                "AdityaBirlaHousing" ->{

                    val currentDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        this@MSLActivity,
                        "Lending MSL",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        currentDateTime,
                        AppConstants.FIREBASE_CLICK_NAME.HOME_LOAN_BUTTON_CLICKED
                    )
                    // Same fixed key and journey as the housing tile in onCreate.
                    LENDER_CODE = "AdityaBirlaHousing"
                    DeDupeFlowHandlerV2PersonalLoan().getDeDup(
                        this,
                        { navigateToPersonalLoanJourney() },
                        { navigateToPersonalLoanJourney() },
                        null
                    )
                }
            "fundfina" -> {
                // Subject to the 600 ms throttle and the permission check in callFundFina.
                callFundFina()
            }
            else -> {
                // Any other lender key has its lead saved even when there is no URL. The web view
                // opens only with a URL, and no single-open guard applies.
                if (it.isNotEmpty()) {
                    mslPresenter?.saveLeadDetails(it)
                    if (!journeyType.isNullOrEmpty()) {
                        val intent = Intent(this, WebviewActivity::class.java)
                        intent.putExtra("loadWebUrl", journeyType)
                        intent.putExtra("service", "businessLoan")
                        startActivity(intent)
                    }
                }
            }
        }
    }
    /**
     * Only a cancelled result leads to a status refresh, and only when myRequestCode_M
     * returns 1111, the request code showMslWebView uses.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val isSamsungDevice = super.myRequestCode_M
        if (!(resultCode == RESULT_OK)) {
            if (isSamsungDevice == 1111) {
                if (resultCode == RESULT_CANCELED) {
                    mslPresenter?.getStatus()
                }
            }
        }
    }

    /**
     * With one or no back-stack entries, back closes the screen instead of popping the last
     * fragment.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1)
            super.onBackPressed()
        else finish()
    }
    @get:JvmName("viewActivityOf") // BaseActivity has getViewActivity()
    public val viewActivity: AppCompatActivity
        get() = this

     /**
      * Opens the loan screen at its first fragment.
      */
     fun flexiController() {
        val intent = Intent(viewActivity, FlexiLoanActivity::class.java)
        intent.putExtra("CURRENT_FRAGMENT", 0)
        startActivity(intent)
    }

     private fun arthMateController() {
        val intent = Intent(viewActivity, BusinessLoanActivity::class.java)
        intent.putExtra("ClickSource","Business Loan")
        intent.putExtra("IS_MSL_APPROVE",agentStatusCheckResponse!!.dATA.objectData.msl.isMSLApproved)
        startActivityForResult(intent, ACTIVITY_RESULT_CODE)
    }
     /**
      * Both de-dupe outcomes for the lender and open-lead paths come here.
      */
     fun navigateToArthmateJourney() {
        startActivity(Intent(viewActivity, ArthmatePreSelectionDocumentRequiredActivity::class.java))
    }


     fun navigateToTwoWheelerLoanJourney() {
        startActivity(Intent(viewActivity, TwoWheelerJourneyHomeActivity::class.java))
    }
     fun navigateToPersonalLoanJourney() {
        startActivity(Intent(viewActivity, HomeLoanActivity::class.java))
    }
    override fun setLeadDetails(lead: String) {
    }

    /**
     * The default false is what onDestroy writes to clear the static flag.
     */
    private fun setStatusOfMslApproval(isMSLApproved:Boolean = false){
        DeDupeFlowHandler.isMSLApproved = isMSLApproved
    }

    /**
     * Written before each V2 de-dupe call; cleared to false in onDestroy.
     */
    private fun setStatusOfMslApprovalV2(isMSLApproved:Boolean = false){
        DeDupeFlowHandlerV2.isMSLApproved = isMSLApproved
    }

    /**
     * Stops the auto-scroll timer so it no longer posts to this screen's views, and resets both
     * static approval flags for the next caller.
     */
    override fun onDestroy() {
        super.onDestroy()
        pagerTimer?.cancel()
        pagerTimer = null
        setStatusOfMslApproval()
        setStatusOfMslApprovalV2()
    }

    override fun onStart() {
        super.onStart()
        // Stored so that onStop can send the same start time together with the time spent on the
        // screen.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this@MSLActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        Utils.trackFirebaseAnalyticsEvent(
            this@MSLActivity,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.LOAN_DASHBOARD_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
         avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
        // Leaving the screen, for example into a web view, lets the guarded goToLoan branches open
        // again on return.
        isWebViewOpened = false
    }


}
