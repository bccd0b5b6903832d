/*
 * Shows the agent's wallet balances on a wallet graphic that flips open, with three rotating
 * balance cards, and sends taps to the top-up, cash-out, AePS, ATM and statement screens. onResume
 * calls getWalletBalances. Its callback copies the server figures into the balance fields and
 * cardData, redraws the cards through setCard, and then asks for today's commission. Each money
 * action first passes needForceUpdate and then, unless the subscription and agent-code preferences
 * let it skip, isAgentVerified. The open and close animations share isOpened and isAnimating, so a
 * tap cannot start a second sequence while one is running.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ATMMoneyTransferActivity
import aldavia.easypay.com.aepsandroid.activities.AccountLedgerActivity
import aldavia.easypay.com.aepsandroid.activities.AepsMoneyTransferActivity
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.CashoutWalletToBankActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.RechargeWalletActivity
import aldavia.easypay.com.aepsandroid.activities.SelfEkycVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.UpgradePackageActivity
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.videokyc.VideoKycActivity
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentLimitBalanceBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertPanVerification
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerification
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.WalletBalanceResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.ModelLimitBalanceCards
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.OnJsonResponse

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.android.volley.VolleyLog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LimitBalanceFragment : Fragment() {
    /**
     * Set in onCreateView. The binding getter throws NullPointerException while this is null, so
     * view access only works after onCreateView has run.
     */
    private var _binding: FragmentLimitBalanceBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach. Any method here that reads it before attachment throws
     * UninitializedPropertyAccessException, so onViewCreated and every click path depend on
     * onAttach having run first.
     */
    lateinit var mActivity: Activity
    /**
     * isAnimating is true from the first step of the open or close sequence until that sequence's
     * last animator ends. Both sequence starters return early while it is set.
     */
    var isAnimating = false
    /**
     * Becomes true as soon as the open sequence begins and false only at the very end of the close
     * sequence. hookA uses it to choose between closing and opening.
     */
    var isOpened = false
    /**
     * These are the balances and withdrawable amounts from the latest wallet-balance reply. They
     * stay 0.0 until a reply arrives, and they are what the transfer screens receive as extras, so
     * a tap made before the first reply sends zeros.
     */
    private var mainBalance = 0.0
    private var aepsBalance = 0.0
    private var atmBalance = 0.0
    private var finoaepsBalance = 0.0
    private var aepsBankBalToTransfer = 0.0
    private var aepsBankBalToTransferICICI = 0.0
    private var finoaepsBankBalToTransfer = 0.0
    private var atmBankBalToTransfer = 0.0
    /**
     * Overwritten at every tracked tap with the current time in yyyy-MM-dd HH:mm:ss and sent with
     * that analytics event.
     */
    private var startScreenTime: String = ""
    /**
     * The verification dialogs are cached so that repeated checks reuse one instance instead of
     * stacking new dialogs. The self-verification dialog is cleared again by its dismiss listener.
     */
    private var dialogAgentVerification: DialogAlertSelfVerification? = null
    private var dialogAlertPanVerification: DialogAlertPanVerification? = null
    private val TAG = "LimitBalanceFragment"
    private var mVPBottomsheetDialog: MVPBottomsheetDialog? = null
    /**
     * Recomputed in onViewCreated from the stored base-URL context. It decides, together with the
     * subscription preferences, whether the commission banner shows.
     */
    var iseasypayc = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLimitBalanceBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Holds the titles and amounts for the rotating cards. The wallet-balance callback writes to
     * it by fixed index, so index 0 must stay AePS, index 1 ATM and index 2 the main balance, in
     * the order built below.
     */
    val cardData: MutableList<ModelLimitBalanceCards> = ArrayList()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first because the list belongs to the fragment, not the view. When the view is
        // recreated, adding without clearing would grow the list past three entries, and the
        // rotation would then show duplicates.
        cardData.clear()
        cardData.add(ModelLimitBalanceCards(mActivity.getString(R.string.aeps), 0.0))
        cardData.add(ModelLimitBalanceCards(mActivity.getString(R.string._atm), 0.0))
        cardData.add(ModelLimitBalanceCards(mActivity.getString(R.string.main_balance), 0.0))

        // carddown advances the rotation by one entry and cardup moves it back by one. setCard
        // holds the index arithmetic.
        binding.carddown.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Balances",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CARD_DOWN_CLICKED
            )

            setCard(true)
        }


        // iseasypayc becomes false only when a non-empty stored context equals the single context
        // constant compared here. An empty stored value leaves it true.
        val appContext: String = SharedPreferenceApp.getStringPreference(mActivity, AppConstants.BASE_URL_CONTEXT)
        if (appContext.length > 0) {
            "App_context $appContext"
            iseasypayc = appContext != AppConstants.BASE_PAISA_NIKAL_CONTECT
        } else {
            iseasypayc = true
        }
        val isSubcriptionActive = Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS")
        val agentname = Preference.getStringPreference(mActivity, "PREF_AGENT_CODE_TO_SHOW")
        // The commission banner shows when iseasypayc holds and either the subscription flag is
        // off or the agent code is MODEL_ONE_AGENT. For example, a subscribed agent with any other
        // code never sees it.
        if ((!isSubcriptionActive || agentname == "MODEL_ONE_AGENT") && iseasypayc) {
            binding!!.layCommissionBanner.visibility = View.VISIBLE
        }else{
            binding!!.layCommissionBanner.visibility = View.GONE
        }

        binding.cardup.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Balances",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CARD_UP_CLICKED
            )
            setCard(false)
        }

        binding.layCommission.setOnClickListener {
        }

        // The action follows the title currently on the card, not the card's position, because
        // setCard changes which balance each card shows. A title that matches none of the three
        // strings does nothing.
        binding.card1.setOnClickListener {
            if ((binding.card1.getChildAt(0) as TextView).text == getString(R.string.aeps)) {
                callAePS()
            } else if ((binding.card1.getChildAt(0) as TextView).text == getString(R.string._atm)) {
                callATM()
            } else if ((binding.card1.getChildAt(0) as TextView).text == getString(R.string.main_balance)) {
                callCashOut()
            }
        }

        binding.card2.setOnClickListener {
            if ((binding.card2.getChildAt(0) as TextView).text == getString(R.string.aeps)) {
                callAePS()
            } else if ((binding.card2.getChildAt(0) as TextView).text == getString(R.string._atm)) {
                callATM()
            } else if ((binding.card2.getChildAt(0) as TextView).text == getString(R.string.main_balance)) {
                callCashOut()
            }
        }
        binding.card3.setOnClickListener {
            if ((binding.card3.getChildAt(0) as TextView).text == getString(R.string.aeps)) {
                callAePS()
            } else if ((binding.card3.getChildAt(0) as TextView).text == getString(R.string._atm)) {
                callATM()
            } else if ((binding.card3.getChildAt(0) as TextView).text == getString(R.string.main_balance)) {
                callCashOut()
            }
        }

        binding.topup.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Balances",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.TOPUP_CLICKED
            )
            // A pending force update blocks top-up and shows the update alert instead, as long as
            // the activity is not finishing.
            if (needForceUpdate()) {
                if (mActivity != null && !mActivity.isFinishing) {
                    Utils.forceUpdateAlertbox(mActivity)
                }
                return@setOnClickListener
            }
            val isSubcriptionActive =
                Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS")
            val agentname = Preference.getStringPreference(mActivity, "PREF_AGENT_CODE_TO_SHOW")

            // A subscribed MODEL_ONE_AGENT goes straight to the recharge screen. Everyone else
            // must pass isAgentVerified without the video-KYC step, and a failed check shows its
            // own screen or message and opens nothing here.
            if (isSubcriptionActive && agentname == "MODEL_ONE_AGENT") {
                val intent = Intent(mActivity, RechargeWalletActivity::class.java)
                intent.putExtra("aepsBalance", aepsBalance)
                intent.putExtra("atmBalance", atmBalance)
                startActivity(intent)

            } else {
                if (isAgentVerified(false)) {
                    val intent = Intent(mActivity, RechargeWalletActivity::class.java)
                    intent.putExtra("aepsBalance", aepsBalance)
                    intent.putExtra("atmBalance", atmBalance)
                    startActivity(intent)

                }
            }
        }

        binding.withdraw.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Balances",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.CASHOUT_CLICKED
            )

            if (needForceUpdate()) {
                if (mActivity != null && !mActivity.isFinishing) {
                    Utils.forceUpdateAlertbox(mActivity)
                }
                return@setOnClickListener
            }
            val aepsAgent: String =
                Preference.getStringPreference(mActivity, "EASYPAY_QR_AGENT")
            val isSubcriptionActive =
                Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS")
            // Verification is skipped when the EASYPAY_QR_AGENT preference holds that same string
            // or the subscription flag is set. The main balance passed along is whatever the last
            // reply set, 0.0 before any reply.
            if (aepsAgent == "EASYPAY_QR_AGENT" || isSubcriptionActive) {
                val intent =
                    Intent(mActivity, CashoutWalletToBankActivity::class.java)
                intent.putExtra("mainBalance", mainBalance)
                startActivity(intent)
            } else {
                if (isAgentVerified(false)) {
                    val intent =
                        Intent(mActivity, CashoutWalletToBankActivity::class.java)
                    intent.putExtra("mainBalance", mainBalance)
                    startActivity(intent)
                }
            }
        }

        binding.downloadStatement.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Balances",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.VIEW_CLICKED
            )
            // Opens the ledger with no gating. Neither force update nor verification is checked
            // for statements.
            startActivity(Intent(mActivity, AccountLedgerActivity::class.java))
        }

        binding.hookA.setOnClickListener {


            // While open, the tap logs the event and closes the wallet. While closed, it opens the
            // wallet without logging. A tap that arrives mid-sequence is ignored inside the
            // animation methods.
            if (isOpened) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mActivity,
                    "Balances",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.WALLET_CLOSE_CLICKED
                )
                startCloseAnimation()
            }else {
                startAnimation()
            }

        }
        binding.tap.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Balances",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.WALLET_OPEN_CLICKED
            )

            // tap and frontview only ever open the wallet. Once it is open, startAnimation returns
            // at once, so repeated taps only add analytics events.
            startAnimation()
        }

        binding.frontview.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "Balances",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.WALLET_OPEN_CLICKED
            )
            startAnimation()
        }

        binding.commission.setOnClickListener {
        }

        // The adapter is null if the fragment has no host activity at this point. Swiping is
        // disabled, so pages change only through the tabs. Position 0 is labelled Transactions and
        // every other position Analytics.
        val tabsPagerAdapter = activity?.let { LimitTabsPagerAdapter(it) }
        binding!!.pagerLimitBalance.isUserInputEnabled = false
        binding!!.pagerLimitBalance.adapter = tabsPagerAdapter
        TabLayoutMediator(
            binding!!.tabsLimit, binding!!.pagerLimitBalance
        ) { tab, position -> tab.text = if (position == 0) "Transactions" else "Analytics" }.attach()

    }


    /**
     * Opens the micro-ATM transfer screen after a series of checks, starting with a pending force
     * update. With the subscription flag on, a MODEL_ONE_AGENT goes straight through and others
     * need isAgentVerified(true). With it off, the agent continues only if the stored status
     * parses and aepsWithholdAmount is false. Otherwise the subscription bottom sheet appears.
     */
    private fun callATM() {
        if (needForceUpdate()) {
            val currentActivity = activity
            if (currentActivity != null && !currentActivity.isFinishing) {
                Utils.forceUpdateAlertbox(currentActivity)
            }
            return
        }
        val aepsAgentStatusCheck = SharedPreferenceApp.getStringPreference(
            mActivity,
            AppConstants.UI.AGENT_APPROVE_STATUS
        )
        // The stored agent-status JSON is parsed with Gson. When there is no subscription, a null
        // result here leads to the subscription sheet rather than the verification checks.
        val agentStatus =
            AEPSApplication.gson.fromJson(
                aepsAgentStatusCheck,
                AgentStatusCheckResponse::class.java
            )
        val isSubcriptionActive = Preference.getBooleanPreference(
            mActivity,
            "SUBCRIPTION_STATUS"
        )
        if (isSubcriptionActive) {
            val isSubcriptionActive =
                Preference.getBooleanPreference(requireActivity(), "SUBCRIPTION_STATUS")
            val agentname = Preference.getStringPreference(requireContext(), "PREF_AGENT_CODE_TO_SHOW")
            if (isSubcriptionActive && agentname == "MODEL_ONE_AGENT") {
                val intent = Intent(activity, ATMMoneyTransferActivity::class.java)
                intent.putExtra("atmBankBalToTransfer", atmBankBalToTransfer)
                intent.putExtra("atmBalance", atmBalance)
                startActivity(intent)
            }else{
                if (isAgentVerified(true)) {
                    val intent = Intent(activity, ATMMoneyTransferActivity::class.java)
                    intent.putExtra("atmBankBalToTransfer", atmBankBalToTransfer)
                    intent.putExtra("atmBalance", atmBalance)
                    startActivity(intent)
                }
            }
        } else if (agentStatus != null && !agentStatus.dATA.objectData.aepsWithholdAmount) {
            val isSubcriptionActive =
                Preference.getBooleanPreference(requireActivity(), "SUBCRIPTION_STATUS")
            val agentDetails = Preference.getStringPreference(requireContext(), "PREF_AGENT_CODE_TO_SHOW")
            if (isSubcriptionActive && agentDetails == "MODEL_ONE_AGENT") {
                val intent = Intent(activity, ATMMoneyTransferActivity::class.java)
                intent.putExtra("atmBankBalToTransfer", atmBankBalToTransfer)
                intent.putExtra("atmBalance", atmBalance)
                startActivity(intent)
            }
            else{
                if (isAgentVerified(true)) {
                    val intent = Intent(activity, ATMMoneyTransferActivity::class.java)
                    intent.putExtra("atmBankBalToTransfer", atmBankBalToTransfer)
                    intent.putExtra("atmBalance", atmBalance)
                    startActivity(intent)
                }
            }
        } else {
            callSubscriptionDialog()
        }
    }

    /**
     * Follows the same order of checks as callATM, but opens the AePS transfer screen with the
     * AePS balance, its withdrawable amount and the YBL_AEPS wallet type.
     */
    private fun callAePS() {
        if (needForceUpdate()) {
            val currentActivity = activity
            if (currentActivity != null && !currentActivity.isFinishing) {
                Utils.forceUpdateAlertbox(currentActivity)
            }
            return
        }
        val aepsAgentStatusCheck = SharedPreferenceApp.getStringPreference(
            mActivity,
            AppConstants.UI.AGENT_APPROVE_STATUS
        )
        val agentStatus =
            AEPSApplication.gson.fromJson(
                aepsAgentStatusCheck,
                AgentStatusCheckResponse::class.java
            )
        val isYBLSubcriptionActive = Preference.getBooleanPreference(
            mActivity,
            "SUBCRIPTION_STATUS"
        )
        if (isYBLSubcriptionActive) {
            val isSubcriptionActive =
                Preference.getBooleanPreference(requireActivity(), "SUBCRIPTION_STATUS")
            val agentDetails = Preference.getStringPreference(requireContext(), "PREF_AGENT_CODE_TO_SHOW")

            if (isSubcriptionActive && agentDetails == "MODEL_ONE_AGENT") {
                val intent = Intent(activity, AepsMoneyTransferActivity::class.java)
                intent.putExtra("aepsBankBalToTransfer", aepsBankBalToTransfer)
                intent.putExtra("aepsBalance", aepsBalance)
                intent.putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.YBL_AEPS)
                startActivity(intent)
            }else{
                if (isAgentVerified(true)) {
                    val intent = Intent(activity, AepsMoneyTransferActivity::class.java)
                    intent.putExtra("aepsBankBalToTransfer", aepsBankBalToTransfer)
                    intent.putExtra("aepsBalance", aepsBalance)
                    intent.putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.YBL_AEPS)
                    startActivity(intent)
                }
            }

        } else if (agentStatus != null && !agentStatus.dATA.objectData.aepsWithholdAmount) {
            val isSubcriptionActive =
                Preference.getBooleanPreference(requireActivity(), "SUBCRIPTION_STATUS")
            val agentDetails = Preference.getStringPreference(requireContext(), "PREF_AGENT_CODE_TO_SHOW")
            if (isSubcriptionActive && agentDetails == "MODEL_ONE_AGENT") {
                val intent = Intent(activity, AepsMoneyTransferActivity::class.java)
                intent.putExtra("aepsBankBalToTransfer", aepsBankBalToTransfer)
                intent.putExtra("aepsBalance", aepsBalance)
                intent.putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.YBL_AEPS)
                startActivity(intent)
            }else{
                if (isAgentVerified(true)) {
                    val intent = Intent(activity, AepsMoneyTransferActivity::class.java)
                    intent.putExtra("aepsBankBalToTransfer", aepsBankBalToTransfer)
                    intent.putExtra("aepsBalance", aepsBalance)
                    intent.putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.YBL_AEPS)
                    startActivity(intent)
                }
            }

        } else {
            callSubscriptionDialog()
        }
    }

    /**
     * Builds the bottom sheet with the subscription message. The lambda handed to it logs the
     * pay-now event and opens UpgradePackageActivity. The instance is kept in mVPBottomsheetDialog
     * and shown through parentFragmentManager under TAG.
     */
    private fun callSubscriptionDialog() {
        mVPBottomsheetDialog = MVPBottomsheetDialog.newInstance("subscriptionStatusChk", getString(R.string.subscription_from_paynow),"") { isSelected: String ->
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mActivity, "Redirect_Subscription", FIREBASE_EVENT.CLICK_EVENT, FIREBASE_EVENT_SCREEN.BOTTOMSHEET_SUBSCRION, FIREBASE_EVENT.CLICK_EVENT, startScreenTime
                    , FIREBASE_CLICK_NAME.BOTTOMSHEET_SUBSCRION_PAY_NOW
                )
                val intent = Intent(requireActivity(), UpgradePackageActivity::class.java)
                startActivity(intent)
            }
        mVPBottomsheetDialog?.show(parentFragmentManager, TAG)
    }


    /**
     * Reached from a card titled with the main-balance string. Unlike the withdraw button, it logs
     * the analytics event before the force-update check, so a blocked tap is still logged. After
     * that it applies the same rules as withdraw.
     */
    private fun callCashOut() {
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "Balances",
            FIREBASE_EVENT.CLICK_EVENT,
            FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
            FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.CASHOUT_CLICKED
        )
        if (needForceUpdate()) {
            if (mActivity != null && !mActivity.isFinishing) {
                Utils.forceUpdateAlertbox(mActivity)
            }
            return
        }
        val easypayqr_agent =
            Preference.getStringPreference(mActivity, "EASYPAY_QR_AGENT")
        val isSubcriptionActive =
            Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS")
        if (easypayqr_agent == "EASYPAY_QR_AGENT" || isSubcriptionActive) {
            val intent = Intent(mActivity, CashoutWalletToBankActivity::class.java)
            intent.putExtra("mainBalance", mainBalance)
            startActivity(intent)
        } else {
            if (isAgentVerified(false)) {
                val intent =
                    Intent(mActivity, CashoutWalletToBankActivity::class.java)
                intent.putExtra("mainBalance", mainBalance)
                startActivity(intent)
            }
        }
    }


    /**
     * Runs the open sequence in three chained stages. First the hook flip and fades run. When
     * hookB's fade ends, the wallet front flips, the front views fade and cards card2 to card5
     * animate. When frontviewInner's fade ends, the tap hint returns and isAnimating clears.
     * isOpened is set before anything starts, so hookA switches to closing at once.
     */
    private fun startAnimation() {
        if (isOpened || isAnimating) return
        isOpened = true
        isAnimating = true
        if (mActivity != null && binding.tap != null) binding!!.tap.visibility = View.GONE
        // The pivot is set at the bottom-right corner from the measured size, so the flip turns
        // around that corner. Before the first layout pass the measured size is 0, which puts the
        // pivot at the top-left instead.
        binding!!.hookA.pivotY = binding!!.hookA.measuredHeight.toFloat()
        binding!!.hookA.pivotX = binding!!.hookA.measuredWidth.toFloat()
        // card hoook flips to open
        val hookFlip2 = AnimatorInflater.loadAnimator(mActivity, R.animator.flip_animation2) as AnimatorSet
        hookFlip2.setTarget(binding!!.hookA)
        hookFlip2.start()
        // txt hook flips to open
        val hookAnim2 = AnimatorInflater.loadAnimator(mActivity, R.animator.fade_animation2) as AnimatorSet
        hookAnim2.setTarget(binding!!.hookAT)
        hookAnim2.start()
        // new hook flips to close
        val hookOpenAnim = AnimatorInflater.loadAnimator(mActivity, R.animator.fade_in_animation) as AnimatorSet
        hookOpenAnim.setTarget(binding!!.hookB)
        hookOpenAnim.start()
        hookOpenAnim?.addListener(object : AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // This is the second stage. It runs only after hookB's fade-in ends, so the wallet
                // front starts turning once the hook has finished.
                val cardFlip = AnimatorInflater.loadAnimator(mActivity, R.animator.flip_animation) as AnimatorSet
                val frontAnim = AnimatorInflater.loadAnimator(mActivity, R.animator.fade_animation) as AnimatorSet
                cardFlip.setTarget(binding!!.walletFront)
                frontAnim.setTarget(binding!!.frontview)
                cardFlip.start()
                frontAnim.start()
                // inner view flip
                val frontAnimInner1 = AnimatorInflater.loadAnimator(mActivity, R.animator.fade_in_animation) as AnimatorSet
                frontAnimInner1.setTarget(binding!!.frontviewInner)
                frontAnimInner1.start()
                // The tap hint reappears and isAnimating clears only when the inner fade ends.
                // Until then, hookA taps are ignored.
                frontAnimInner1.addListener(object : AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        if (mActivity != null && binding.tap != null) {
                            binding!!.tap.visibility = View.VISIBLE
                            binding!!.tap.text = mActivity.resources.getString(R.string.click_arrows_to_see_more)
                            isAnimating = false
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                // card animation
                setCardAnimation(binding!!.card2)
                setCardAnimation(binding!!.card3!!)
                setCardAnimation(binding!!.card4!!)
                setCardAnimation(binding!!.card5!!)
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    /**
     * Reverses the open sequence. Nothing happens unless the wallet is open and idle. The cards
     * close first, and card5's close end starts the wallet front flip-back and the front fades.
     * The end of that flip starts the hook animations, and the end of the hook flip restores the
     * tap-to-open hint and clears both isOpened and isAnimating.
     */
    fun startCloseAnimation() {
        if (isOpened && !isAnimating) {
            isAnimating = true
            binding!!.let {
                setCardCloseAnimation(it.card2)
                setCardCloseAnimation(it.card3)
                setCardCloseAnimation(it.card4)
                // Only card5's animator gets the listener, so the next stage starts when that
                // card's close animation ends.
                setCardCloseAnimation(it.card5).apply {

                    this!!.addListener(object : AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            if (mActivity != null && binding.tap != null) {
                                binding!!.tap.visibility = View.GONE
                            }
                            val cardFlip = AnimatorInflater.loadAnimator(
                                mActivity,
                                R.animator.flip_animation_close
                            ) as AnimatorSet
                            val frontAnim = AnimatorInflater.loadAnimator(
                                mActivity,
                                R.animator.fade_animation_close
                            ) as AnimatorSet
                            cardFlip.setTarget(binding!!.walletFront)
                            cardFlip.start()
                            frontAnim.setTarget(binding!!.frontview)
                            frontAnim.start()
                            val frontAnimInner = AnimatorInflater.loadAnimator(
                                mActivity,
                                R.animator.fade_in_animation_close
                            ) as AnimatorSet

                            frontAnimInner.setTarget(binding!!.frontviewInner)

                            frontAnimInner.start()

                            // The hooks wait for the wallet front flip-back to end, mirroring the
                            // open order where the front waited for the hooks.
                            cardFlip.addListener(object : AnimatorListener {
                                override fun onAnimationStart(animator: Animator) {}
                                override fun onAnimationEnd(animator: Animator) {
                                    val hookFlip2 = AnimatorInflater.loadAnimator(
                                        mActivity,
                                        R.animator.flip_animation2_close
                                    ) as AnimatorSet
                                    hookFlip2.setTarget(binding!!.hookA)
                                    hookFlip2.start()
                                    val hookAnim2 = AnimatorInflater.loadAnimator(
                                        mActivity,
                                        R.animator.fade_animation2_close
                                    ) as AnimatorSet
                                    hookAnim2.setTarget(binding!!.hookAT)
                                    hookAnim2.start()
                                    val hookOpenAnim = AnimatorInflater.loadAnimator(
                                        mActivity,
                                        R.animator.fade_in_animation_close
                                    ) as AnimatorSet
                                    hookOpenAnim.setTarget(binding!!.hookB)
                                    hookOpenAnim.start()
                                    // isOpened stays true until this final animator ends, so hookA
                                    // keeps treating the wallet as open for the whole close
                                    // sequence.
                                    hookFlip2.addListener(object : AnimatorListener {
                                        override fun onAnimationStart(animator: Animator) {}
                                        override fun onAnimationEnd(animator: Animator) {
                                            if (mActivity != null && binding.tap != null) {
                                                binding!!.tap.visibility = View.VISIBLE
                                                binding!!.tap.text = mActivity.resources
                                                    .getString(R.string.tap_to_open)
                                                isOpened = false
                                                isAnimating = false
                                            }
                                        }

                                        override fun onAnimationCancel(animator: Animator) {}
                                        override fun onAnimationRepeat(animator: Animator) {}
                                    })
                                }

                                override fun onAnimationCancel(animator: Animator) {}
                                override fun onAnimationRepeat(animator: Animator) {}
                            })
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                }
            }
        }
    }

    /**
     * Sets the card's pivot to its bottom-right corner and plays the open animation. The close
     * animation sets no pivot, so it turns around the corner set here.
     */
    private fun setCardAnimation(cardView: View) {
        cardView.pivotY = cardView.measuredHeight.toFloat()
        cardView.pivotX = cardView.measuredWidth.toFloat()
        val animation =
            AnimatorInflater.loadAnimator(mActivity, R.animator.limit_card_animation) as AnimatorSet
        animation.setTarget(cardView)
        animation.start()
    }

    /**
     * Returns the started set so that the caller can chain the next stage on its end. The declared
     * type is nullable, but this method always returns the set.
     */
    private fun setCardCloseAnimation(cardView: View): AnimatorSet? {
        val cardAnim = AnimatorInflater.loadAnimator(
            mActivity,
            R.animator.limit_card_animation_close
        ) as AnimatorSet
        cardAnim.setTarget(cardView)
        cardAnim.start()
        return cardAnim
    }
    /**
     * Index in cardData of the entry shown on card1. The value -1 means no rotation has happened
     * yet, so the first setCard(true) moves it to 0 and shows entries 0, 1 and 2.
     */
    var indexFirst: Int = -1

    // Rotates the balances shown on the three cards, starting at indexFirst
    fun setCard(up: Boolean) {
        // Worked example with three entries. With up = true, indexFirst steps 0, 1, 2 and then
        // wraps to 0, and the range checks wrap the other cards: 1 gives cards 1, 2, 0 and 2 gives
        // 2, 0, 1. With up = false from 0, indexFirst drops to -1, index1 and index2 are 0 and 1,
        // and indexFirst wraps to 2, again giving 2, 0, 1.
        try {
            val cardDataSize: Int = cardData.size
            var index1: Int = -1
            var index2: Int = -1
            if (up) {
                indexFirst++
                if (indexFirst >= cardDataSize) indexFirst = 0

                index1 = indexFirst + 1
                index2 = indexFirst + 2

            } else {
                // A negative start is raised to 0 first, so stepping back from -1 ends at the last
                // entry, the same as stepping back from 0.
                if (indexFirst < 0) indexFirst = 0
                indexFirst--
                index1 = indexFirst + 1
                index2 = indexFirst + 2
                if (indexFirst < 0) {
                    indexFirst = cardDataSize - 1
                }
            }
            // cardDataSize in 3..index1 holds only when the list has at least three entries and
            // index1 has reached or passed its end. In that case index1 becomes 0 and index2
            // becomes 1. For example, with size 3 and indexFirst 2, index1 3 becomes 0 and index2
            // 4 becomes 1.
            if (cardDataSize in 3..index1) {
                index1 = 0
                index2 = 1
            }
            // This wraps index2 on its own. For example, with size 3 and indexFirst 1, index2 3
            // becomes 0 while index1 stays 2.
            if (cardDataSize in 3..index2) {
                index2 = 0
            }

            // With fewer than three entries there is no rotation. card1 shows entry 0, and the
            // bounds checks below skip any card whose index falls outside the list.
            if (cardDataSize < 3) {
                index1 = 1
                index2 = 2
                indexFirst = 0
            }

            // Each card's first child is the title TextView and its second child the amount. The
            // card click handlers read that same first child to pick the action.
            if (binding.card1 != null) {
                (binding.card1.getChildAt(0) as TextView).text = cardData[indexFirst].title
                (binding.card1.getChildAt(1) as TextView).text =
                    Utils.formatAmount(cardData[indexFirst].amount).toString()

            }
            if (index1 < cardDataSize && binding.card2 != null) {


                    (binding.card2.getChildAt(0) as TextView).text = cardData.get(index1).title
                    (binding.card2.getChildAt(1) as TextView).text =
                        Utils.formatAmount(cardData.get(index1).amount).toString()

            }

            if (index2 < cardDataSize && binding.card3 != null) {

                    (binding.card3.getChildAt(0) as TextView).text = cardData.get(index2).title
                    (binding.card3.getChildAt(1) as TextView).text =
                        Utils.formatAmount(cardData.get(index2).amount).toString()

            }
        } catch (e: java.lang.Exception) {
            // Any exception, such as a failed cast on a card's children, is printed, and the cards
            // keep whatever text they already had.
            e.printStackTrace()
        }
    }

    /**
     * Both callbacks hide the progress dialog. Only RESP_CODE 300 updates the commission, and only
     * while totalCommision is visible. getJSONObject and getDouble throw JSONException if DATA or
     * agentCommission is missing.
     */
    private val commissionResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()

            if (jsonObj.getInt("RESP_CODE") == 300) {
                if (binding.totalCommision != null && binding.totalCommision.visibility == View.VISIBLE) {
                    binding.totalCommision.text = Utils.formatAmount(
                       jsonObj.getJSONObject("DATA").getDouble("agentCommission")
                    ).toString()
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
        }
    }
    /**
     * Sends the screenName, UDID, agentCode and today's date (yyyy-MM-dd) to
     * txn/agent-agentCommission, with header values taken from preferences, and hands the reply to
     * commissionResponse. Without a connection it hides the progress dialog and shows a toast
     * instead of sending.
     */
    private fun getTodaysCommission() {
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {

            val data = JsonObject()
            data.addProperty("screenName", "test")
            data.addProperty("UDID", Preference.getStringPreference(mActivity, "LJRAKLIQUSUQ"))
            data.addProperty("agentCode", Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            data.addProperty("currentDate", Utils.getCurrentDate("yyyy-MM-dd"))

            val header = EPCoreEntity.EPHeader()
            header.AGENT_ID = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            header.AID = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            header.APP_VERSION = Preference.getNormalStringPreference(AEPSApplication.instance, "app_version_info")
            header.REQUEST_ID = Preference.getIntPreference(mActivity, "REQUEST_ID")
            header.UDID = Preference.getStringPreference(mActivity, "LJRAKLIQUSUQ")
            header.epAgentId = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            header.epPartnerId = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            header.mobile = Preference.getStringPreference(mActivity, "PREF_AGENT_MOBILE")

            val instance = VolleyJsonRequest.getInstance(mActivity)
            val url: String? = URLProvider.getInstance().getUrl(mActivity, "txn/agent-agentCommission")

            val epCoreEntity = EPCoreEntity<JsonObject?>()
            epCoreEntity.DATA = data
            epCoreEntity.HEADER = header
            instance.request(url, epCoreEntity, commissionResponse, false)
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(mActivity, mActivity.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }

    }

    private val walletBalanceResponse: OnJsonResponse =
        object : OnJsonResponse {


            // Both callbacks request today's commission first, so that request follows every
            // balance reply, whether it succeeded or failed.
            override fun responseReceived(jsonObj: JSONObject) {

                if (mActivity != null) {

                    getTodaysCommission()
                }

                val walletBalanceResponse = AEPSApplication.gson.fromJson(
                    jsonObj.toString(),
                    WalletBalanceResponse::class.java
                )
                // RESP_CODE 200 fills every balance and withdrawable field from the AePS,
                // micro-ATM, fino and main wallets. It saves the main and AePS balances to
                // preferences and rewrites cardData by fixed index before redrawing. Because
                // setCard(true) advances the rotation, every 200 or 302 reply also moves the cards
                // one step.
                if (walletBalanceResponse != null && walletBalanceResponse.rESPCODE == "200") {
                    mainBalance = walletBalanceResponse.dATA.mainWallet.currentBalance
                    aepsBalance = walletBalanceResponse.dATA.iciciAndYblAeps.currentBalance
                    atmBalance = walletBalanceResponse.dATA.microAtm.currentBalance

                    if (mActivity != null) {
                        // Preparing aeps data
                        aepsBankBalToTransfer =
                            walletBalanceResponse.dATA.iciciAndYblAeps.withDrawalAmount
                         // Preparing atm data
                        atmBalance = walletBalanceResponse.dATA.microAtm.currentBalance
                        atmBankBalToTransfer =
                            walletBalanceResponse.dATA.microAtm.withDrawalAmount


                        // Preparing finoaeps data
                        finoaepsBalance = walletBalanceResponse.dATA.finoAeps.currentBalance
                        finoaepsBankBalToTransfer =
                            walletBalanceResponse.dATA.finoAeps.withDrawalAmount
                        // set balance card data
                        Preference.savePreference(mActivity, "ULAKLJRAEA", mainBalance.toString())
                        Preference.savePreference(mActivity,AppConstants.PREF_BALANCE_AEPS, aepsBalance.toString())
                        try {

                            if (binding.balance != null) {
                                binding.balance.text =
                                    Utils.formatAmount(mainBalance).toString()
                            }

                            // These indices match the order built in onViewCreated: 0 is AePS, 1
                            // is ATM and 2 is the main balance. The empty catch swallows any
                            // failure here, and setCard still runs afterwards.
                            cardData[2] = ModelLimitBalanceCards(
                                mActivity.getString(R.string.main_balance),
                                mainBalance
                            )
                            cardData[0] = ModelLimitBalanceCards(
                                mActivity.getString(R.string.aeps),
                                aepsBalance
                            )
                            cardData[1] =
                                ModelLimitBalanceCards(mActivity.getString(R.string._atm), atmBalance)

                        } catch (e: Exception) {
                        }

                        setCard(true)
                    }
                } else if (walletBalanceResponse.rESPCODE == "302") {
                    mainBalance = walletBalanceResponse.dATA.mainWallet.currentBalance
                    if (binding.balance != null) {
                        binding.balance.text =
                            Utils.formatAmount(mainBalance).toString()
                    }


                    cardData[2] = ModelLimitBalanceCards(
                        mActivity.getString(R.string.main_balance),
                        mainBalance
                    )
                    setCard(true)

                }


            }

            override fun errorReceived(code: Int, message: String) {
                if (mActivity == null) {
                } else {
                    getTodaysCommission()

                    // The error toast appears only while the fragment is added and not detached.
                    // The commission request above is sent either way.
                    if (isAdded && !isDetached) {
                        Utils.showToast(mActivity, message, FancyToast.ERROR)
                    }
                }
            }
        }
    /**
     * Builds the working-balance request, with header OP AEPS, ST WITHDRAWAL and zero amounts, and
     * a body of identifiers and the agent mobile from preferences. It posts this to
     * general/getagentaepsworkingbalancev2 with walletBalanceResponse. A JSONException is only
     * logged, and an InternetNotAvailableException becomes an error toast.
     */
    private fun getWalletBalances() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.AID = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            header.CUSTOMER_CHARGE = 0.0
            header.OP = "AEPS"
            header.PAYABLE_AMOUNT = 0.0
            header.ST = "WITHDRAWAL"
            header.REQUEST_ID = Preference.getIntPreference(mActivity, "REQUEST_ID")
            header.totalPrice = 0.0

            val data = JsonObject()
            data.addProperty("userId", Preference.getStringPreference(mActivity, "QKUEIUADE"))
            data.addProperty("screenName", Preference.getStringPreference(mActivity, "AIU@UALDK"))
            data.addProperty(
                "mobileNumber",
                Preference.getStringPreference(mActivity, "PREF_AGENT_MOBILE")
            )
            data.addProperty("AID", Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            data.addProperty("OP", "AEPS")
            data.addProperty("CN", Preference.getStringPreference(mActivity, "PREF_AGENT_MOBILE"))

            val instance = VolleyJsonRequest.getInstance(mActivity)
            val url = URLProvider.getInstance().getUrl(
                mActivity,
                "general/getagentaepsworkingbalancev2"
            )

            val epCoreEntity = EPCoreEntity<JsonObject?>()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = data

            instance.request(url, epCoreEntity, walletBalanceResponse, false)
        } catch (je: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", je)
        } catch (ie: InternetNotAvailableException) {
            Utils.showToast(
                mActivity,
                mActivity.getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }


    /**
     * Returns true only when no check stops the agent. Each failing check shows its own screen,
     * dialog or message and returns false. The checks run in order: missing status, no
     * self-declaration and no PAN upload, declaration pending with PAN uploaded, missing self or
     * face verification, unverified PAN, then video KYC when checkVideoKyc is true. Every check
     * needs the subscription flag off, so an active subscription gives true, and so does any
     * RESP_CODE other than 300.
     */
    fun isAgentVerified(checkVideoKyc: Boolean): Boolean {
        val aepsAgentStatusCheck = SharedPreferenceApp.getStringPreference(
            mActivity,
            AppConstants.UI.AGENT_APPROVE_STATUS
        )
        val aepsAgentStatus =
            AEPSApplication.gson.fromJson(
                aepsAgentStatusCheck,
                AgentStatusCheckResponse::class.java
            )
        val isSubcriptionActive = Preference.getBooleanPreference(
            mActivity,
            "SUBCRIPTION_STATUS"
        )
        if (!(isSubcriptionActive) && aepsAgentStatus == null) {
            Toast.makeText(
                mActivity, mActivity.getString(
                    R.string.some_thing_wants_wrong_please_try_after_some_time
                ), Toast.LENGTH_LONG
            ).show()
            return false
        } else if (!(isSubcriptionActive) && aepsAgentStatus != null && aepsAgentStatus!!.rESPCODE == "300" && !(aepsAgentStatus!!.dATA.objectData!!.isSelfDecrarion) && !(aepsAgentStatus!!.dATA.objectData!!.isPanCardUpload)) {
            if (mActivity != null) {
                startActivity(
                    Intent(mActivity, SelfDeclarationPanVerificationActivity::class.java)
                        .putExtra("proofNumber", aepsAgentStatus!!.dATA.objectData!!.panCardNo)
                )
            }
            return false
        } else if (!(isSubcriptionActive) && aepsAgentStatus != null && aepsAgentStatus!!.rESPCODE == "300" && !(aepsAgentStatus!!.dATA.objectData!!.isSelfDecrarion) && aepsAgentStatus!!.dATA.objectData!!.isPanCardUpload) {
            if (mActivity != null) {
                Utils.showAlert(
                    mActivity,
                    mActivity.getString(R.string.kyc_under_process_msg)
                )
            }
            return false
        } else if (!(isSubcriptionActive) && aepsAgentStatus != null && aepsAgentStatus!!.rESPCODE == "300" && (!(aepsAgentStatus!!.dATA.objectData!!.agentSelfVerification) || !(aepsAgentStatus!!.dATA.objectData!!.agentFaceAutheticationn))) {
            // The dialog is built once and reused. Its button opens e-KYC when self verification
            // is missing, and otherwise the selfie capture. Both are started through the host cast
            // to BaseActivity with request code SELF_VERIFICATION, so any other host would throw
            // ClassCastException.
            if (mActivity != null) {
                if (dialogAgentVerification == null) {
                    dialogAgentVerification =
                            DialogAlertSelfVerification(mActivity).setShowAlert(
                                mActivity.getString(
                                    R.string.you_need_do_self_kyc
                                )
                            ) { view: View? ->
                                if (aepsAgentStatus != null && !(aepsAgentStatus!!.dATA.objectData!!.agentSelfVerification)) {
                                    val intent =
                                        Intent(mActivity, SelfEkycVerificationActivity::class.java)
                                    intent.putExtra(
                                        "AADHAAR_NUMBER",
                                        aepsAgentStatus!!.dATA.objectData!!.proofNumber
                                    )
                                    intent.putExtra(
                                        "agentSelfVerification",
                                        aepsAgentStatus!!.dATA.objectData!!.agentSelfVerification
                                    )
                                    intent.putExtra(
                                        "agentFaceAutheticationn",
                                        aepsAgentStatus!!.dATA.objectData!!.agentFaceAutheticationn
                                    )
                                    intent.putExtra("isFromHome", false)
                                    (mActivity as BaseActivity).startActivityForResult(
                                        intent,
                                        AppConstants.UI.SELF_VERIFICATION
                                    )
                                } else if (aepsAgentStatus != null && !(aepsAgentStatus!!.dATA.objectData!!.agentFaceAutheticationn)) {
                                    val intent =
                                        Intent(mActivity, CaptureSelfPhotoActivity::class.java)
                                    intent.putExtra(
                                        "AADHAAR_NUMBER",
                                        aepsAgentStatus!!.dATA.objectData!!.proofNumber
                                    )
                                    intent.putExtra(
                                        "agentSelfVerification",
                                        aepsAgentStatus!!.dATA.objectData!!.agentSelfVerification
                                    )
                                    intent.putExtra(
                                        "agentFaceAutheticationn",
                                        aepsAgentStatus!!.dATA.objectData!!.agentFaceAutheticationn
                                    )
                                    (mActivity as BaseActivity).startActivityForResult(
                                        intent,
                                        AppConstants.UI.SELF_VERIFICATION
                                    )
                                }
                            }
                }
                if (dialogAgentVerification != null) {
                    // Clearing the field on dismiss makes the next call build a new dialog from
                    // the status read at that time, instead of reusing one bound to older data.
                    dialogAgentVerification!!.setOnDismissListener { dialogInterface: DialogInterface? ->
                        Log.e(
                            TAG,
                            "Dialog_dismissed"
                        )
                        dialogAgentVerification = null
                    }
                }
                if (dialogAgentVerification != null && !dialogAgentVerification!!.isShowing) {
                    dialogAgentVerification!!.show()
                }
            }
            return false
        } else if (!(isSubcriptionActive) && aepsAgentStatus != null && aepsAgentStatus!!.rESPCODE == "300" && !(aepsAgentStatus!!.dATA.objectData!!.isPanVerified) && mActivity != null) {
            // A PAN number that is present shows the cached PAN dialog. A null or empty number
            // only shows a toast.
            if (aepsAgentStatus!!.dATA.objectData!!.panCardNo != null && aepsAgentStatus!!.dATA.objectData!!.panCardNo!!.isNotEmpty()) {
                if (dialogAlertPanVerification == null) {
                    dialogAlertPanVerification =
                            DialogAlertPanVerification(
                                mActivity,
                                aepsAgentStatus!!.dATA.objectData!!.panCardNo
                            ).setShowAlert(
                                mActivity.getString(R.string.provided_pan_card_number_is_invalid_please_contact_to_paisa_nikal_customer_care_executive_in_order_to_continue_using_the_services)
                            ) { view: View? -> }
                }
                if (dialogAlertPanVerification != null && !dialogAlertPanVerification!!.isShowing) {
                    dialogAlertPanVerification!!.show()
                }
            } else {
                Toast.makeText(
                    mActivity,
                    "PAN number invalid(NULL), Please contact administrator",
                    Toast.LENGTH_LONG
                ).show()
            }
            return false
        } else {
            if (dialogAgentVerification != null && !dialogAgentVerification!!.isShowing) {
                dialogAgentVerification!!.dismiss()
            }
            if (dialogAlertPanVerification != null) {
                dialogAlertPanVerification!!.dismiss()
            }
            // Video KYC is checked last and only when asked for. callATM and callAePS pass true,
            // while the top-up and cash-out paths pass false.
            if (!(isSubcriptionActive) && checkVideoKyc && aepsAgentStatus != null && aepsAgentStatus!!.rESPCODE == "300" && !(aepsAgentStatus!!.dATA.objectData!!.agentVKycAutheticationn)) {
                startActivity(Intent(mActivity, VideoKycActivity::class.java))
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Forces an update only when the stored version info marks isForceUpdate as the string true
     * and its app version differs from the installed version name. The test is plain inequality,
     * so a server version of 2.0 against an installed 2.1 still forces an update. Without version
     * info it returns false.
     */
    fun needForceUpdate(): Boolean {
        if (mActivity != null) {
            val appVersionInfo = AEPSApplication.appVersionInfo
            if (appVersionInfo != null && appVersionInfo.DATA!!.isForceUpdate == "true") {
                val newVersion = appVersionInfo.DATA!!.getAppVersion()
                val existingVersion = Utils.getAppVersionName(mActivity)
                return newVersion != existingVersion
            }
        }
        return false
    }


    override fun onResume() {
        super.onResume()
        // Balances are fetched again each time the fragment resumes. The toolbar casts assume the
        // host is MainActivity and throw ClassCastException otherwise.
        getWalletBalances()
        (activity as MainActivity).findViewById<LinearLayout>(R.id.toolbar).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<RelativeLayout>(R.id.commonToolbar).visibility =
            View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the attaching context when it is an Activity. Otherwise it asks for the host
        // activity, which throws IllegalStateException if there is none.
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // This overload assigns mActivity only below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }
    companion object {


        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LimitBalanceFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
