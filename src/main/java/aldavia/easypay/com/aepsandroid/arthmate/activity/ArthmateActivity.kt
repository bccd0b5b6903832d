/*
 * Runs a loan hub screen, and the ClickSource extra read in onCreate picks one of two layouts: a
 * single business-loan offer, or a menu with pre-approved loans, a credit line, a credit score
 * check and promotion videos. The activity is the view for ArthmateServicePresenter and for
 * CVLoanPresenter, so most methods below are callbacks that turn presenter replies into screen
 * changes or launches of other activities. Agent approval status and promotion videos are read as
 * JSON from shared preferences. The credLineClicked flag and the progressCreditScore dialog are
 * state shared between click handlers and presenter callbacks.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.CVLoanContract
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.CVLoanPresenter
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.CreditVidyaLoanActivity
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.CVPersonalDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.CreditScoreActivity
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.fragment.ProgressCreditScoreFragment
import aldavia.easypay.com.aepsandroid.activities.fundfina.FundfinaLoanActivity
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationCreationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationProcessingResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationSuccessResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.activities.msl.views.MslApplicationProcessingActivity
import aldavia.easypay.com.aepsandroid.activities.msl.views.MslDocumentUploadActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.GetLoanApprovalOffers
import aldavia.easypay.com.aepsandroid.arthmate.presenter.ArthmateServicePresenter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityArthmateContractBinding
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.MVPWatchAndEarnAdapter
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

class ArthmateActivity : BaseActivity(), View.OnClickListener, ArthmateContractInterface.View,
    CVLoanContract.CVLoanView {

    private val TAG = "ArthmateContractActivity"
    private lateinit var binding: ActivityArthmateContractBinding
    /**
     * Stays null when the video list is missing or empty, because setPromotionVideoList only
     * builds the adapter for a non-empty list.
     */
    private var mVPWatchAndEarnAdapter: MVPWatchAndEarnAdapter? = null
    private var arthmateContractInterface: ArthmateContractInterface.Presenter? = null

    /**
     * Holds the last cast reply from setUserResponseToView, so the delayed RESPCODE 300 task can
     * pass it on to CreditScoreActivity.
     */
    private var checkUserResponse: MslCheckUserResponse? = null

    /**
     * Keeps the raw status JSON read by checkPreApprovedLoans, and the Apply Now handler parses it
     * again. That listener is only attached on the non-business path, where checkPreApprovedLoans
     * has already run.
     */
    private var agentStatus: String? = null
    /**
     * Shared by progressCreditScore() and the RESPCODE 300 branch, so whichever one runs later
     * reuses or replaces the same dialog instance.
     */
    private var progressCreditScore: ProgressCreditScoreFragment? = null


    /**
     * Guards against firing more than one checkUser request. It is set on the first credit line
     * tap and cleared only by onResume, showNoInternet and the two-argument showError, not by a
     * successful reply.
     */
    var credLineClicked: Boolean = false
    /**
     * Set only on the Business Loan path, and sent as the start time of the exit event in
     * onDestroy.
     */
    private var startScreenTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArthmateContractBinding.inflate(layoutInflater)
        setContentView(binding.root)
        arthmateContractInterface = ArthmateServicePresenter(this)
        binding.clExcitingOffersOuter.visibility = View.VISIBLE

        binding.tvLoanOfferDetails.text = ""
        if (intent.extras != null) {
            // A missing ClickSource key becomes "", so extras without it fall through to the same
            // pre-approved-loan path as having no extras at all.
            val from = intent?.extras?.getString("ClickSource") ?: ""
            if (from == "Business Loan") {
                // Sends the fixed amount 750.00 to the presenter, which answers through
                // showLoanApprovalOffers.
                arthmateContractInterface?.getPreApprovalOffers(750.00)
                binding.clExcitingOffers.visibility = View.VISIBLE
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this, "ARHTMATE",
                    AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                    AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ACTIVITY,
                    AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
                    time = startScreenTime
                )
                binding.btnApplyNow1.setOnClickListener {
                    val date = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    val name = AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_APPLY_NOW_BUTTON_CLICKED
                    Utils.trackFirebaseAnalyticsEvent(
                        this, "ARHTMATE",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        date,
                        name
                    )
                    val intent = Intent(this, BusinessLoanActivity::class.java)
                    intent.putExtra("ClickSource","Business Loan")
                    startActivity(intent)
                    // Finishing here removes this screen from the back stack, so Back from
                    // BusinessLoanActivity does not return to the offer card.
                    finish()
                }
                // The business loan screen skips promotion videos and the other click listeners
                return
            } else {
                checkPreApprovedLoans()
            }
        } else {
            checkPreApprovedLoans()
        }

        // A cached video list is shown without asking the presenter. The presenter is asked only
        // when the stored JSON parses to null.
        val promotionVideoResponse = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_PROMOTION_VIDEOS)
        val promotionVideos = AEPSApplication.gson.fromJson(promotionVideoResponse, PromotionVideoResponse::class.java)
        if (promotionVideos == null) {
            arthmateContractInterface?.getPromotionVideos()
        } else {
            setPromotionVideoList(promotionVideos)
        }

        binding.clCreditLine.setOnClickListener(this)
        binding.btnApplyNow.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.clCreditScore.setOnClickListener(this)
    }

    /**
     * Shows the pre-approved card only when the agent may still apply with one of two lenders, and
     * hides it for a missing status.
     */
    private fun checkPreApprovedLoans() {
        agentStatus = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        val statusResponse = AEPSApplication.gson.fromJson(agentStatus, AgentStatusCheckResponse::class.java)
        if(statusResponse != null) {
            // && binds tighter than ||, so this reads (fundFina approved and not applied) or (CV
            // approved and details not sent). For example, fundFina approved and already applied,
            // with CV approved and flag false, still shows the card through the second pair.
            if (statusResponse.dATA.objectData.fundFina.isFundFinaApproval &&
                !statusResponse.dATA.objectData.fundFina.userAppliedForLoan ||
                statusResponse.dATA.objectData.isCVApproved &&
                !statusResponse.dATA.objectData.SendApplicationDtlFlag ) {
                binding.clPreApprovedLoanOuter.visibility = View.VISIBLE
                // Amount, instalment, rate and tenure are always taken from the fundFina block,
                // even when the card is shown because of the CV condition.
                binding.tvPreApprovedAmount.text = statusResponse.dATA.objectData.fundFina.loanApprovedAmount.toString()
                binding.tvMonthlyPayable.text = statusResponse.dATA.objectData.fundFina.interestPayable
                binding.tvInterestRate.text = statusResponse.dATA.objectData.fundFina.annualRate
                binding.tvTenure.text = statusResponse.dATA.objectData.fundFina.tenure
            } else {
                binding.clPreApprovedLoanOuter.visibility = View.GONE
            }
        } else {
            binding.clPreApprovedLoanOuter.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the credit line guard each time the screen returns to the foreground, for
        // instance after coming back from an activity launched by a checkUser reply.
        credLineClicked = false
    }

    /**
     * Adds the fragment when the container is empty and replaces it otherwise, and records the
     * transaction on the back stack either way. commitAllowingStateLoss lets it run after the
     * state has been saved, at the cost of losing the transaction if the activity is later
     * restored.
     */
    fun showFragment(fragment: Fragment, bundle: Bundle?, frame: Int) {
        val fm = supportFragmentManager
        fragment.arguments = bundle
        val fragmentTransaction = fm.beginTransaction().addToBackStack(fragment.tag)
        if (fm.findFragmentById(frame) == null) {
            fragmentTransaction.add(frame, fragment)
        } else {
            fragmentTransaction.replace(frame, fragment)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.clCreditLine -> {
                // Ignores further taps while a checkUser request is outstanding.
                if (!credLineClicked) {
                    credLineClicked = true
                    arthmateContractInterface?.checkUser()
                }
            }
            R.id.clCreditScore -> {
                progressCreditScore()
            }
            R.id.btnApplyNow -> {

                // Parses the status saved by checkPreApprovedLoans again rather than keeping the
                // parsed object.
                val statusResponse = AEPSApplication.gson.fromJson(agentStatus, AgentStatusCheckResponse::class.java)
                if (statusResponse != null) {
                    // The fundFina check wins: an approved agent who has already applied gets no
                    // action at all, and the CV branch is not tried.
                    if (statusResponse.dATA.objectData.fundFina.isFundFinaApproval) {
                        if (!statusResponse.dATA.objectData.fundFina.userAppliedForLoan) {
                            startActivity(Intent(this, FundfinaLoanActivity::class.java))
                        }
                    } else if (statusResponse.dATA.objectData.isCVApproved && !statusResponse.dATA.objectData.SendApplicationDtlFlag) {
                        showCVLoanActivity()
                    }
                }


            }
        }
    }

    private fun progressCreditScore() {
        progressCreditScore = ProgressCreditScoreFragment()
        // With cancelable off, the dialog cannot be closed by Back or by an outside touch, only by
        // code.
        progressCreditScore!!.isCancelable = false
        progressCreditScore!!.show(supportFragmentManager, TAG)
    }

    private fun showCVLoanActivity() {
        // A new presenter is built for each tap, with this activity passed as its view, so its
        // detail reply comes back through setDetailsToView.
        CVLoanPresenter(this, "status", this).getDedupeDetails()
    }

    override fun setDetailsToView(detailsResponse: CVPersonalDetailsResponse?) {
        val intent = Intent(this, CreditVidyaLoanActivity::class.java)
        intent.putExtra("personalDetails", detailsResponse)
        startActivity(intent)
    }

    override fun showError(message: String) {
    }

    /**
     * Clears the credit line guard so the user can retry. A PROMO_VIDEO failure also hides both
     * the video list and its section.
     */
    override fun showError(message: String, from: String) {
        credLineClicked = false
        if (from == "PROMO_VIDEO") {
            binding.rvRAE.visibility = View.GONE
            binding.layRAE.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs the exit with startScreenTime and the time elapsed since it, as computed by
        // Utils.calculateTimeBetween.
        Utils.trackFirebaseAnalyticsEvent(
            this, "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_ACTIVITY,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
        credLineClicked = false
    }

    override fun showWebView(webViewURL: String) {
        // runOnUiThread posts the launch to the main thread when called from another thread, and
        // runs it at once when already on it.
        runOnUiThread {
            val intent = Intent(this, WebviewActivity::class.java)
            intent.putExtra("loadWebUrl", webViewURL)
            intent.putExtra("serviceFor", true)
            startActivity(intent)
        }
    }

    override fun setWalletBalance(balance: String) {
        TODO("Not yet implemented")
    }

    @Throws(InternetNotAvailableException::class)
    override fun trackJourney(journey: String) {
        // Each call makes its own presenter. Only the journeys "webview" and "registration"
        // trigger a request, and any other value does nothing.
        val presenter = CVLoanPresenter(this, "status", this)
        if (journey == "webview")
            presenter.callBureauAPI()
        if (journey == "registration")
            presenter.callCVRegistration()
    }

    override fun showErrorAndFinish(message: String) {
        toast(message)
        finish()
    }

    override fun getViewActivity(): AppCompatActivity {
       return this
    }

    @Throws(InternetNotAvailableException::class)
    override fun setUserResponseToView(userResponse: Any, respcode: Int?) {
        // The cast assumes the presenter always passes an MslCheckUserResponse here. Only RESPCODE
        // 300, 201, 202 and 206 lead to any action.
        checkUserResponse = userResponse as MslCheckUserResponse
        // RESPCODE 300 reuses progressCreditScore if progressCreditScore() created it, and
        // creates it here otherwise.
        if (checkUserResponse?.DATA?.RESPCODE == 300) {
            if (progressCreditScore == null) progressCreditScore = ProgressCreditScoreFragment()
            progressCreditScore!!.isCancelable = false
            val bundle = Bundle()
            bundle.putSerializable("mslUserResponse", checkUserResponse)
            progressCreditScore!!.arguments = bundle
            progressCreditScore!!.show(supportFragmentManager, TAG)

            // After 4000 ms on the main looper, opens CreditScoreActivity and then dismisses the
            // dialog only if it is still attached and visible, so a dialog already gone is not
            // touched.
            Handler(mainLooper).postDelayed({
                val intent = Intent(this, CreditScoreActivity::class.java)
                intent.putExtra("mslUserResponse", checkUserResponse)
                startActivity(intent)
                if (progressCreditScore!!.isAdded) {
                    if (progressCreditScore!!.isVisible) {
                        progressCreditScore!!.dismiss()
                    }
                }
            }, 4000)
        } else if (checkUserResponse?.DATA?.RESPCODE == 201) {
            startActivity(Intent(this, MslDocumentUploadActivity::class.java))
        } else if (checkUserResponse?.DATA?.RESPCODE == 202) {
            // RESPCODE 202 asks the presenter to create an application instead of opening a
            // screen.
            arthmateContractInterface?.createApplication()
        } else if (checkUserResponse?.DATA?.RESPCODE == 206) {
            val intent = Intent(this, MslApplicationProcessingActivity::class.java)
            intent.putExtra("status", 206)
            startActivity(intent)
        }
    }

    override fun showLoanApprovalOffers(response: GetLoanApprovalOffers, respCode: Int?) {
        // The ₹ check runs on the raw message before the Rs replacement below. A message that only
        // says "Rs 500" therefore takes the else branch, even though it is shown with the rupee
        // symbol afterwards.
        if(response.responseMsg.contains("₹")) {
            binding.tvLoanStatusMsg.text = getString(R.string._99_average_probability_of_approval)
            binding.tvLoanStatusMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ellipse99_mvp,0,0,0)
            binding.btnApplyNow1.text = getString(R.string.apply_now)
            binding.textView11.text = getString(R.string.terms_and_condition)
        } else {
            binding.tvLoanStatusMsg.text = getString(R.string.exciting_offers_for_you)
            binding.tvLoanStatusMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_loan_offer_coming_mvp,0,0,0)
            binding.btnApplyNow1.text = getString(R.string.apply_now)
            binding.textView11.text = getString(R.string.loan_credit_score_details)
        }

        // The forms with a trailing space are replaced first, so "Rs 500" becomes rupee_symbol
        // followed directly by "500". If "Rs" ran first, the space would remain. Lowercase "rs" is
        // left as it is.
        response.responseMsg = response.responseMsg.replace("Rs ", (getString(R.string.rupee_symbol)))
            .replace("RS ", (getString(R.string.rupee_symbol)))
            .replace("Rs",  (getString(R.string.rupee_symbol)))
            .replace("RS", (getString(R.string.rupee_symbol)))
        binding.tvLoanOfferDetails.text = response.responseMsg
    }


    override fun showApplication(application: String, userResponse: MslApplicationResponse?) {
        if (application == "success") {
            startActivity(Intent(this, MslDocumentUploadActivity::class.java))
        } else {
            val intent = Intent(this, MslApplicationProcessingActivity::class.java)
            intent.putExtra("status", 206)
            startActivity(intent)
        }
    }

    override fun showMslWebView(response: Any, respcode: Int?) {
        // A null DATA or a null or empty ssoWebUrl makes the comparison false, so no web view
        // opens.
        if ((response as MslApplicationCreationResponse).DATA?.ssoWebUrl?.isNotEmpty() == true) {
            runOnUiThread {
                val intent = Intent(this, WebviewActivity::class.java)
                intent.putExtra("loadWebUrl", ((response as MslApplicationCreationResponse).DATA?.ssoWebUrl))
                intent.putExtra("serviceFor", true)
                intent.putExtra("service", "MSL")
                // Request code 1111 is matched again in onActivityResult.
                startActivityForResult(intent, 1111)
            }
        }
    }

    override fun showLoanApproved(response: Any, respcode: Int?) {
        response as MslApplicationSuccessResponse
        val intent = Intent(this, MslApplicationProcessingActivity::class.java)
        intent.putExtra("response", response)
        // Forwards the reply's own RESPCODE as status, so the processing screen gets whatever code
        // the server sent.
        intent.putExtra("status", response.DATA?.RESPCODE)
        startActivity(intent)
    }

    override fun showProcessing(response: Any, respcode: Int?) {
        response as MslApplicationProcessingResponse
        val status = respcode
        // Only respcode 204 opens the processing screen. Other codes and null are ignored.
        if (status != null && status == 204) {
            val intent = Intent(this, MslApplicationProcessingActivity::class.java)
            intent.putExtra("status", 204)
            // Falls back to "10" when the reply has no DATA or no epOfferedAmt.
            val offeredAmount = response.DATA?.epOfferedAmt ?: "10"
            intent.putExtra("offeredAmount", offeredAmount)
            startActivity(intent)
        }
    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        val watchAndEarnList = arrayListOf<PromotionVideoResponse.DATA>()
        val YoutubeVideoList = promotionVideoResponse.dATA
        if (YoutubeVideoList != null) {
            // A null or empty list hides both the RecyclerView and its surrounding layout.
            // Otherwise a horizontal list is bound.
            if (YoutubeVideoList.size != 0) {
                binding.rvRAE.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                mVPWatchAndEarnAdapter = MVPWatchAndEarnAdapter(this, YoutubeVideoList)
                binding.rvRAE.adapter = mVPWatchAndEarnAdapter
            } else {
                binding.rvRAE.visibility = View.GONE
                binding.layRAE.visibility = View.GONE
            }
        } else {
            binding.rvRAE.visibility = View.GONE
            binding.layRAE.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Compares BaseActivity's myRequestCode_M, not the requestCode argument, with 1111.
        val myRequestCodePublic = super.myRequestCode_M
        if (myRequestCodePublic == 1111) {
            when (resultCode) {
                // Result code 0 is Activity.RESULT_CANCELED. Only that result asks the presenter
                // for the current status.
                0 -> {
                    arthmateContractInterface?.getStatus()
                }
            }
        }
    }

    override fun onBackPressed() {
        // With one or no back stack entries the activity finishes, so a single fragment on the
        // stack is never popped by itself.
        if (supportFragmentManager.backStackEntryCount > 1)
            super.onBackPressed()
        else
            finish()
    }

}
