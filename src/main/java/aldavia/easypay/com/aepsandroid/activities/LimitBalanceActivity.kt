/*
 * Shows the agent's wallet balances and routes taps on them to top-up, cash-out and transfer
 * screens. On every resume it asks the server for the balances, and when that reply (or its error)
 * arrives it fetches today's commission. Balances go into numeric fields and into `cardData`, a
 * list of three cards. `setCard` rotates that list across three visible card views, and each
 * card's tap action is chosen from whatever title it currently shows. A two-stage wallet
 * open/close animation is guarded by the shared `isOpened` and `isAnimating` flags. Every money
 * action first runs a force-update check, then the subscription and agent-verification checks in
 * `isAgentVerified`.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.activities.videokyc.VideoKycActivity
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.LocaleHelper
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.Utils.formatAmount
import aldavia.easypay.com.aepsandroid.databinding.ActivityLimitBalanceBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertPanVerification
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerification
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.ForceUpdateAppliationResponse
import aldavia.easypay.com.aepsandroid.entities.WalletBalanceResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.LimitTabsPagerAdapter
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.ModelLimitBalanceCards
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.android.volley.VolleyLog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONException
import org.json.JSONObject

/**
 * Balance fields are written by `walletBalanceResponse` and read when building intent extras, so a
 * tap before the first reply passes the initial 0.0 values.
 */
class LimitBalanceActivity : AppCompatActivity() {
    /**
     * AEPS, ATM and main wallet current balances, taken from the 200 reply; the 302 reply updates
     * only `mainBalance`.
     */
    private var aepsBalance = 0.0
    private var atmBalance = 0.0
    private var mainBalance = 0.0

    /**
     * Withdrawable amount from the combined AEPS section of the balance reply, passed to the AEPS
     * transfer screen as `aepsBankBalToTransfer`.
     */
    private var aepsBankBalToTransfer = 0.0
    private var aepsBankBalToTransferICICI = 0.0
    /**
     * Withdrawable micro-ATM amount, passed to the ATM transfer screen alongside `atmBalance`.
     */
    private var atmBankBalToTransfer: Double = 0.0
    /**
     * Filled from the `finoAeps` section of the 200 reply.
     */
    private var finoaepsBankBalToTransfer: Double = 0.0
    private var finoaepsBalance = 0.0
    /**
     * Used both as the fragment tag for the subscription bottom sheet and as the log tag for
     * dialog dismissal.
     */
    private val TAG = "LimitBalanceFragment"

    /**
     * Overwritten with the current timestamp just before each analytics event, so it always holds
     * the time of the latest tracked click.
     */
    private var startScreenTime = ""
    lateinit var binding: ActivityLimitBalanceBinding
    private var mVPBottomsheetDialog: MVPBottomsheetDialog? = null
    /**
     * Decided in `onCreate` from the stored base URL context; when false, the commission banner is
     * hidden regardless of subscription.
     */
    private var iseasypayc:Boolean=true
    fun getIseasypayc():Boolean {
        return iseasypayc
    }

    fun setIseasypayc(iseasypayc:Boolean) {
        this.iseasypayc = iseasypayc
    }
    /**
     * Attach base context.
     *
     * @param newBase the new base
     */
    override fun attachBaseContext(newBase: Context?) {

        // Wraps the incoming context with `LocaleHelper` so that every `getString` in this screen
        // resolves in the saved locale; a null base is passed on as null.
        super.attachBaseContext(newBase?.let { LocaleHelper.setLocale(it) })
    }
    /**
     * Wires every listener, seeds the card list and sets up the tab pager; the balance data itself
     * only arrives later from `onResume`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLimitBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
       val bindings=binding.toolbar
        // Turns on edge-to-edge drawing, so the content would sit under the system bars unless the
        // inset listener below pads it.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Handle insets and add status bar background if needed
        val rootView = findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0)

        if (rootView != null) {
            // Padding the root by the system-bar insets keeps the layout clear of the status and
            // navigation bars; the insets are returned unconsumed so child views can still read
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
                )

                // Add a scrim behind the status bar
                addStatusBarScrim(systemBars.top)

                insets
            }

            // White icons are chosen because the scrim behind the status bar is black.
            forceWhiteStatusBarIcons()
        } else {
            Log.w("BaseActivity", "Root view is null \u2014 skipping inset listener.")
        }
        bindings.tvToolbarTitle.text=getString(R.string.balance_)
        bindings.ivHomeBack.setOnClickListener{onBackPressed()}
        // Seeds three zero-amount cards in the fixed order AEPS, ATM, main.
        // `walletBalanceResponse` later replaces entries by index (0 AEPS, 1 ATM, 2 main) with
        // `set`, which needs these entries to exist already.
        cardData.add(ModelLimitBalanceCards(mActivity.getString(R.string.aeps),0.0))
        cardData.add(ModelLimitBalanceCards(mActivity.getString(R.string._atm),0.0))
        cardData.add(ModelLimitBalanceCards(mActivity.getString(R.string.main_balance),0.0))
        // Tapping the lower arrow rotates the cards forward by one (`setCard(true)`).
        binding.carddown.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Utils.trackFirebaseAnalyticsEvent(mActivity,
                "Balances",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,AppConstants.FIREBASE_CLICK_NAME.CARD_DOWN_CLICKED)
            setCard(true)
        }
        // When nothing is stored, the preference read gives an empty string and `iseasypayc` stays
        // true. Otherwise it is true for every stored context except the one alternative constant.
        val string=SharedPreferenceApp.getStringPreference(mActivity,AppConstants.BASE_URL_CONTEXT)
        if (string.length>0) {
            iseasypayc=string!=AppConstants.BASE_PAISA_NIKAL_CONTECT
        } else {
            iseasypayc=true

        }
        // The commission banner hides for subscribed agents whose display code is anything other
        // than "MODEL_ONE_AGENT", and whenever `iseasypayc` is false. For example, subscribed with
        // "MODEL_ONE_AGENT" and `iseasypayc` true gives a visible banner.
        if ((Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS") &&
                    (Preference.getStringPreference(
                        mActivity,
                        "PREF_AGENT_CODE_TO_SHOW"
                    ) != "MODEL_ONE_AGENT"))||!iseasypayc) {
            binding.layCommissionBanner.visibility=View.GONE
        }
        else {
            binding.layCommissionBanner.visibility=View.VISIBLE
        }
            // Tapping the upper arrow rotates the cards backward by one (`setCard(false)`).
            binding.cardup.setOnClickListener {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                Utils.trackFirebaseAnalyticsEvent(mActivity,
                    "Balances",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,AppConstants.FIREBASE_CLICK_NAME.CARD_UP_CLICKED)
                setCard(false)
            }

        binding.layCommission.setOnClickListener {
            startActivity(Intent(this, CommissionActivity::class.java))
        }
        // The action is chosen by comparing the card's first child `TextView` with the localized
        // titles. Because `setCard` rewrites those titles, the tap follows whichever balance is
        // currently displayed. Text that matches none of the three titles makes the tap do
        // nothing.
        binding.card1.setOnClickListener {
            if((binding.card1.getChildAt(0) as TextView).text==
                       getString(R.string.aeps)) {
                callAePS()
            } else if((binding.card1.getChildAt(0) as TextView).text==
                getString(R.string._atm)){
                callATM()
             }
                    else if((binding.card1.getChildAt(0) as TextView).text==
                            getString(R.string.main_balance)) {
                        callCashOut()
                    }
            }
        // Same title-based dispatch as `card1`, applied to the second visible card.
        binding.card2.setOnClickListener {
            if((binding.card2.getChildAt(0) as TextView).text==
                getString(R.string.aeps)) {
                callAePS()
            } else if((binding.card2.getChildAt(0) as TextView).text==
                getString(R.string._atm)){
                callATM()
            }
            else if((binding.card2.getChildAt(0) as TextView).text==
                getString(R.string.main_balance)) {
                callCashOut()
            }
        }
        // Same title-based dispatch as `card1`, applied to the third visible card.
        binding.card3.setOnClickListener {
            if((binding.card3.getChildAt(0) as TextView).text==
                getString(R.string.aeps)) {
                callAePS()
            } else if((binding.card3.getChildAt(0) as TextView).text==
                getString(R.string._atm)){
                callATM()
            }
            else if((binding.card3.getChildAt(0) as TextView).text==
                getString(R.string.main_balance)) {
                callCashOut()
            }
        }
        // Top-up is blocked entirely while a forced update is pending. Subscribed
        // "MODEL_ONE_AGENT" agents go straight to the recharge screen. Everyone else must pass
        // `isAgentVerified(false)`, which may instead show a dialog or open a KYC screen and
        // return false.
        binding.topup.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Utils.trackFirebaseAnalyticsEvent(mActivity,
                "Balances",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,AppConstants.FIREBASE_CLICK_NAME.TOPUP_CLICKED)
            if (needForceUpdate()) {
                if (!mActivity.isFinishing) {
                    Utils.forceUpdateAlertbox(
                        mActivity
                    )
                }
                return@setOnClickListener
            }
            if (Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS")
                && Preference.getStringPreference(
                    mActivity,
                    "PREF_AGENT_CODE_TO_SHOW"
                ) == "MODEL_ONE_AGENT"
            ) {
                val intent=Intent(mActivity,RechargeWalletActivity::class.java)
                intent.putExtra("aepsBalance",aepsBalance)
                intent.putExtra("atmBalance",atmBalance)
                startActivity(intent)            } else {
                if (isAgentVerified( false)) {
                    val intent=Intent(mActivity,RechargeWalletActivity::class.java)
                    intent.putExtra("aepsBalance",aepsBalance)
                    intent.putExtra("atmBalance",atmBalance)
                    startActivity(intent)                }
            }
        }
        // Cash-out from the button repeats `callCashOut`'s rules: a QR agent or any subscribed
        // agent skips verification, and the others need `isAgentVerified(false)`.
        binding.withdraw.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

            Utils.trackFirebaseAnalyticsEvent(mActivity,
                "Balances",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,AppConstants.FIREBASE_CLICK_NAME.CASHOUT_CLICKED)
            if (needForceUpdate()) {
                if (!mActivity.isFinishing) {
                    Utils.forceUpdateAlertbox(
                        mActivity
                    )
                }
                return@setOnClickListener
            }
            val QrAgentCode = Preference.getStringPreference(mActivity, "EASYPAY_QR_AGENT")
            val SubscriptionCode =
                Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS")
            if (QrAgentCode == "EASYPAY_QR_AGENT" || SubscriptionCode) {
                val intent = Intent(mActivity, CashoutWalletToBankActivity::class.java)
                intent.putExtra("mainBalance", mainBalance)
                startActivity(
                    intent
                )
            } else {
                if (isAgentVerified(false)) {
                    val intent = Intent(mActivity, CashoutWalletToBankActivity::class.java)
                    intent.putExtra("mainBalance", mainBalance)
                    startActivity(
                        intent
                    )
                }
            }
        }
        // Opens the account ledger; no force-update or verification check is applied here.
        binding.downloadStatement.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity,
                "Balances",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,AppConstants.FIREBASE_CLICK_NAME.VIEW_CLICKED)
            startActivity(Intent(mActivity,AccountLedgerActivity::class.java))
        }
        // `hookA` toggles the wallet, closing it when open and opening otherwise. Both animation
        // methods check the flags themselves, so taps during a running animation are ignored.
        binding.hookA.setOnClickListener {
            if (isOpened) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity,
                    "Balances",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,AppConstants.FIREBASE_CLICK_NAME.WALLET_CLOSE_CLICKED)

                startCloseAnimation()
            } else {
                startAnimation()
            }
        }
        // `tap` and `frontview` can only open the wallet; when it is already open,
        // `startAnimation` does nothing apart from the analytics event.
        binding.tap.setOnClickListener{
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity,
                "Balances",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,AppConstants.FIREBASE_CLICK_NAME.WALLET_OPEN_CLICKED)
            startAnimation()
        }
        binding.frontview.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity,
                "Balances",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,AppConstants.FIREBASE_CLICK_NAME.WALLET_OPEN_CLICKED)
            startAnimation()
        }
        binding.commission.setOnClickListener {
        }

        // ViewPager2 setup
        val adapter = LimitTabsPagerAdapter(this)
        binding.pagerLimitBalance.adapter = adapter
        binding.pagerLimitBalance.isUserInputEnabled = false

        TabLayoutMediator(binding.tabsLimit, binding.pagerLimitBalance) { tab, pos ->
            tab.text = if (pos == 0) "Transactions" else "Analytics"
        }.attach()
    }

    /**
     * Refers to this activity itself and serves as the context for preferences, dialogs, intents
     * and animator loading throughout the class.
     */
    var mActivity: Activity = this
    /**
     * The opening runs in two stages. First, the hook views flip and fade together. When `hookB`'s
     * fade-in ends, the wallet front flips, the inner front fades in and cards 2–5 slide. Both
     * flags are set at the start, and only the end of the inner-front fade clears `isAnimating`;
     * `isOpened` stays true until the close sequence finishes.
     */
    private fun startAnimation() {
        if (!isOpened && !isAnimating) {
            isOpened = true
            isAnimating = true
            if (mActivity != null) {
                if (binding != null && binding!!.tap != null) {
                    binding!!.tap.visibility = View.GONE
                }
            }
            // The pivot is set to the bottom-right corner from the measured size; before the first
            // layout pass both sizes are 0, which puts the pivot at the top-left corner.
            binding.hookA.pivotY = (binding.hookA.measuredHeight).toFloat()
            binding.hookA.pivotX = (binding.hookA.measuredWidth).toFloat()
            val animation: Animator =
                (AnimatorInflater.loadAnimator(mActivity, R.animator.flip_animation2) as AnimatorSet).apply {
                    setTarget(binding.hookA)
                    start()
                }
            val animationB: Animator =
                (AnimatorInflater.loadAnimator(mActivity, R.animator.fade_animation2) as AnimatorSet).apply {
                    setTarget(binding.hookAT)
                    start()
                }
            val animationC: Animator =
                (AnimatorInflater.loadAnimator(mActivity, R.animator.fade_in_animation) as AnimatorSet).apply {
                    setTarget(binding.hookB)
                    start()
                }
            // The second stage is chained to the end of `hookB`'s fade-in rather than the hook
            // flip, so the wallet front only starts once the hook has faded in.
            animationC.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    val animationD: Animator =
                        (AnimatorInflater.loadAnimator(mActivity!!, R.animator.flip_animation) as AnimatorSet)
                            .apply {
                                setTarget(binding.walletFront)
                            }
                    val animationE: Animator =
                        (AnimatorInflater.loadAnimator(mActivity!!, R.animator.fade_animation) as AnimatorSet).apply {
                            setTarget(binding.frontview)
                        }
                    animationD.start()
                    animationE.start()
                    val animationF: Animator =
                        (AnimatorInflater.loadAnimator(mActivity!!, R.animator.fade_in_animation) as AnimatorSet)
                            .apply {
                                setTarget(binding.frontviewInner)
                            }
                    animationF.start()
                    // This listener is added after `start()`, which still works because the end
                    // callback fires later on the main thread.
                    animationF.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            if (mActivity != null) {
                                if (binding != null && binding!!.tap != null) {
                                    binding!!.tap.visibility = View.VISIBLE
                                    binding!!.tap.text =
                                        mActivity!!.resources.getString(R.string.click_arrows_to_see_more)
                                    // This is the point where another open or close becomes
                                    // possible again.
                                    setAnimating(false)
                                }
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    // Only cards 2–5 animate; `card1` stays in place throughout.
                    setCardAnimation(binding.card2)
                    setCardAnimation(binding.card3)
                    setCardAnimation(binding.card4)
                    setCardAnimation(binding.card5)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Sets the pivot to the target's bottom-right corner and starts the open animation right away.
     * The target must be non-null because of the `!!`. The animator is not returned, so nothing
     * waits on it.
     */
    private fun setCardAnimation(animationTarget: View?) {
        animationTarget!!.pivotY = (animationTarget.measuredHeight).toFloat()
        animationTarget.pivotX = (animationTarget.measuredWidth).toFloat()
        val animationA0: Animator =
            (AnimatorInflater.loadAnimator(mActivity, R.animator.limit_card_animation) as AnimatorSet)
                .apply {
                    setTarget(animationTarget)
                    start()
                }
    }

    /**
     * Unlike the open version, this returns the started set so that `startCloseAnimation` can hang
     * the rest of its sequence on one card's end.
     */
    private fun setCardCloseAnimation(animationTarget: View?): AnimatorSet {
        val animationA0: AnimatorSet =
            AnimatorInflater.loadAnimator(mActivity, R.animator.limit_card_animation_close) as AnimatorSet
        animationA0.apply {
            setTarget(animationTarget)
            start()
        }
        return animationA0
    }

    /**
     * True from the first frame of opening until the very end of closing; `startCloseAnimation`
     * only runs while it is true.
     */
    private var isOpened = false
    fun isOpened(): Boolean {
        return isOpened
    }

    fun setOpened(opened: Boolean) {
        isOpened = opened
    }

    /**
     * Set at the start of either sequence and cleared only in its final end callback; while true,
     * both `startAnimation` and `startCloseAnimation` return immediately.
     */
    private var isAnimating = false

    fun isAnimating(): Boolean {
        return isAnimating
    }

    fun setAnimating(animating: Boolean) {
        isAnimating = animating
    }

    /**
     * Plays the opening in reverse. Cards 2–5 slide back first. When `card5`'s animator ends, the
     * wallet front flips back and the front views fade. When that flip ends, the hook animations
     * run. When the hook flip ends, the "tap to open" hint shows and both flags reset. The other
     * three cards' animators are not observed.
     */
    fun startCloseAnimation() {
        if (isOpened && !isAnimating) {
            isAnimating = true

            setCardCloseAnimation(binding.card2)
            setCardCloseAnimation(binding.card3)
            setCardCloseAnimation(binding.card4)
            setCardCloseAnimation(binding.card5).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (mActivity != null) {
                            if (binding != null && binding!!.tap != null) {
                                // The hint is hidden for the whole close sequence and shown again
                                // only at its very end.
                                binding!!.tap.visibility = View.GONE
                            }
                        }
                        val animationA: Animator = AnimatorInflater.loadAnimator(
                            mActivity!!,
                            R.animator.flip_animation_close
                        ) as AnimatorSet
                        val animationB: Animator = AnimatorInflater.loadAnimator(
                            mActivity!!,
                            R.animator.fade_animation_close
                        ) as AnimatorSet

                        animationA.apply {
                            setTarget(binding.walletFront)
                            start()
                        }
                        animationB.apply {
                            setTarget(binding.frontview)
                            start()
                        }
                        val animationD: Animator = AnimatorInflater.loadAnimator(
                            mActivity!!,
                            R.animator.fade_in_animation_close
                        ) as AnimatorSet
                        animationD.apply {
                            setTarget(binding.frontviewInner)
                            start()
                        }
                        // Hooking the next stage to the wallet-front flip keeps the hook from
                        // returning until the front has finished turning back.
                        animationA.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                val animationHookA: Animator = AnimatorInflater.loadAnimator(
                                    mActivity,
                                    R.animator.flip_animation2_close
                                ) as AnimatorSet
                                animationHookA.apply {
                                    setTarget(binding.hookA)
                                    start()
                                }
                                val animationHookText: Animator = AnimatorInflater.loadAnimator(
                                    mActivity,
                                    R.animator.fade_animation2_close
                                ) as AnimatorSet
                                animationHookText.apply {
                                    setTarget(binding.hookAT)
                                    start()
                                }
                                val animationHookB: Animator = AnimatorInflater.loadAnimator(
                                    mActivity,
                                    R.animator.fade_in_animation_close
                                ) as AnimatorSet
                                animationHookB.apply {
                                    setTarget(binding.hookB)
                                    start()
                                }
                                animationHookA.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {}
                                    override fun onAnimationEnd(animation: Animator) {
                                        if (mActivity != null) {
                                            if (binding != null && binding!!.tap != null) {
                                                binding!!.tap.visibility = View.VISIBLE
                                                binding!!.tap.text =
                                                    mActivity!!.resources.getString(R.string.tap_to_open)
                                                // `setOpened(false)` is placed in the last callback,
                                                // so `hookA` keeps acting as a close toggle until
                                                // the sequence is complete.
                                                setOpened(false)
                                                setAnimating(false)
                                            }
                                        }
                                    }

                                    override fun onAnimationCancel(animation: Animator) {}
                                    override fun onAnimationRepeat(animation: Animator) {}
                                })
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
    }

    /**
     * Holds three cards after `onCreate`, at index 0 AEPS, 1 ATM and 2 main. `setCard` reads the
     * cards by index, and the balance reply replaces them by index.
     */
    private val cardData = ArrayList<ModelLimitBalanceCards>()
    fun getCardData(): MutableList<ModelLimitBalanceCards> {
        return cardData
    }

    /**
     * Starts at -1 so that the first `setCard(true)` moves it to 0 and shows the cards in list
     * order.
     */
    private var indexFirst: Int = -1
    fun getIndexFirst(): Int {
        return indexFirst
    }

    fun setIndexFirst(indexFirst: Int) {
        this.indexFirst = indexFirst
    }

    /**
     * Shows three consecutive list entries starting at `indexFirst`, wrapping at the end. With
     * size 3, forward calls from -1 give (0,1,2), then (1,2,0), then (2,0,1), then back to
     * (0,1,2). Backward from 0: `indexFirst` becomes -1, giving followers 0 and 1, and then
     * `indexFirst` wraps to 2, showing (2,0,1).
     */
    fun setCard(condition: Boolean) {
        try {
            val size = cardData.size
            var indexCardSecond: Int
            var indexCardThird: Int
            if (condition) {
                indexFirst = ++indexFirst
                if (indexFirst >= size) {
                    indexFirst = 0
                }
                indexCardSecond = indexFirst + 1
                indexCardThird = indexFirst + 2
            } else {
                // In the backward branch the two followers are computed before `indexFirst` wraps.
                // With -1 they become 0 and 1, which are exactly the entries that follow the last
                // one.
                indexFirst = --indexFirst
                indexCardSecond = indexFirst + 1
                indexCardThird = indexFirst + 2
                if (indexFirst < 0) {
                    indexFirst = size - 1
                }
            }
            // Wrap the following cards around to the start of the list
            if (3 <= size && size <= indexCardSecond) {
                indexCardSecond = 0
                indexCardThird = 1
            }
            if (3 <= size && size <= indexCardThird) {
                indexCardThird = 0
            }
            // With fewer than three cards the rotation is dropped and indexes 0–2 are used. The
            // bounds checks below then skip any missing entries. With an empty list, reading index
            // 0 throws, and the catch logs it without changing any card.
            if (size < 3) {
                indexFirst = 0
                indexCardSecond = 1
                indexCardThird = 2
            }
            // Each card view expects its title in child 0 and its formatted amount in child 1. The
            // card click handlers read the same child 0 back.
            if(binding.card1!=null) {
                (binding.card1.getChildAt(0) as TextView).text =
                    cardData[indexFirst].title
                (binding.card1.getChildAt(1) as TextView).text =
                    formatAmount(cardData[indexFirst].amount).toString()
            }
            if (indexCardSecond < size) {
                if(binding.card2!=null) {
                    (binding.card2.getChildAt(0) as TextView).text =
                        cardData[indexCardSecond].title
                    (binding.card2.getChildAt(1) as TextView).text =
                        formatAmount(cardData[indexCardSecond].amount).toString()
                }
            }
            if (indexCardThird < size) {
                if(binding.card3!=null) {
                    (binding.card3.getChildAt(0) as TextView).text =
                        cardData[indexCardThird].title
                    (binding.card3.getChildAt(1) as TextView).text =
                        formatAmount(cardData[indexCardThird].amount).toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a request body from values stored under fixed preference keys (device id, agent code)
     * plus today's date in yyyy-MM-dd, and a header from the same preferences. It posts this to
     * the agent commission endpoint, and `commissionResponse` handles the reply. When offline, it
     * hides any progress dialog and shows a toast instead.
     */
    private fun getTodaysCommission() {
        if (ConnectivityReviever.isNetworkConnected(mActivity)) {
            val activityJsonObj = JsonObject()
            activityJsonObj.addProperty("screenName", "test")
            activityJsonObj.addProperty(
                "UDID",
                Preference.getStringPreference(mActivity, "LJRAKLIQUSUQ")
            )
            activityJsonObj.addProperty(
                "agentCode",
                Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            )
            activityJsonObj.addProperty("currentDate", Utils.getCurrentDate("yyyy-MM-dd"))
            // The same stored agent value is written to four header fields, and the device id and
            // mobile number come from their own preferences.
            val header = EPCoreEntity.EPHeader()
            header.AGENT_ID = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            header.AID = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            header.APP_VERSION =
                Preference.getNormalStringPreference(AEPSApplication.getInstance(), "app_version_info")
            header.REQUEST_ID = Preference.getIntPreference(mActivity, "REQUEST_ID")
            header.UDID = Preference.getStringPreference(mActivity, "LJRAKLIQUSUQ")
            header.epAgentId = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            header.epPartnerId = Preference.getStringPreference(mActivity, "IUSIEFU23IA")
            header.mobile = Preference.getStringPreference(mActivity, "PREF_AGENT_MOBILE")
            val finalReq = EPCoreEntity<JsonObject>()
            finalReq.DATA = activityJsonObj
            finalReq.HEADER = header

            val requestTask =
                VolleyJsonRequest.getInstance(mActivity)
            requestTask.request(
                URLProvider.getInstance().getUrl(mActivity, "txn/agent-agentCommission"),
                finalReq,
                commissionResponse,
                false
            )
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(
                mActivity,
                mActivity.getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Posts a balance query with a fixed header: operation "AEPS", service "WITHDRAWAL" and zero
     * amounts. The body holds the agent identifiers and mobile number from preferences.
     * `walletBalanceResponse` receives the reply. A `JSONException` is logged and a missing
     * connection is reported with a toast.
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

            val jsonObj = JsonObject()
            jsonObj.addProperty("userId", Preference.getStringPreference(mActivity, "QKUEIUADE"))
            jsonObj.addProperty(
                "screenName",
                Preference.getStringPreference(mActivity, "AIU@UALDK")
            )
            jsonObj.addProperty(
                "mobileNumber",
                Preference.getStringPreference(mActivity, "PREF_AGENT_MOBILE")
            )
            jsonObj.addProperty("AID", Preference.getStringPreference(mActivity, "IUSIEFU23IA"))
            jsonObj.addProperty("OP", "AEPS")
            jsonObj.addProperty("CN", Preference.getStringPreference(mActivity, "PREF_AGENT_MOBILE"))

            val finalReq = EPCoreEntity<JsonObject>()
            finalReq.HEADER = header
            finalReq.DATA = jsonObj

            val requestTask =
                VolleyJsonRequest.getInstance(mActivity)
            requestTask.request(
                URLProvider.getInstance().getUrl(mActivity, "general/getagentaepsworkingbalancev2"),
                finalReq,
                walletBalanceResponse,
                false
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                mActivity,
                mActivity.getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Every reply first triggers the commission fetch, so commission always follows a balance
     * refresh. A "200" code updates all balances, saves the main and AEPS balances to preferences,
     * refreshes the header amount and cards, and advances the rotation. A "302" code updates only
     * the main balance and its card.
     */
    private val walletBalanceResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (mActivity != null) {
                getTodaysCommission()
            }
            val resp = AEPSApplication.getGson().fromJson(
                jsonObj.toString(),
                WalletBalanceResponse::class.java
            )
            // `setCard(true)` at the end of this branch moves the front card one step on every
            // successful refresh, for example from AEPS to ATM after returning from another
            // screen.
            if (resp != null && resp.rESPCODE == "200") {
                mainBalance = resp.dATA.mainWallet.currentBalance
                aepsBalance = resp.dATA.iciciAndYblAeps.currentBalance
                atmBalance = resp.dATA.microAtm.currentBalance

                aepsBankBalToTransfer = resp.dATA.iciciAndYblAeps.withDrawalAmount
                atmBalance = resp.dATA.microAtm.currentBalance
                atmBankBalToTransfer = resp.dATA.microAtm.withDrawalAmount
                finoaepsBalance = resp.dATA.finoAeps.currentBalance
                finoaepsBankBalToTransfer = resp.dATA.finoAeps.withDrawalAmount
                if (mActivity != null) {
                    // Persists the main and AEPS balances as strings so that other screens can
                    // read the latest values without refetching.
                    Preference.savePreference(
                        mActivity, "ULAKLJRAEA",
                        mainBalance.toString()
                    )
                    Preference.savePreference(
                        mActivity, AppConstants.PREF_BALANCE_AEPS,
                        aepsBalance.toString()
                    )

                    try {
                        if (binding != null && binding!!.balance != null) {
                            binding!!.balance
                                .setText("" + formatAmount(mainBalance))
                        }
                        // Entries are replaced in place at their fixed indexes. If any `set`
                        // throws, the empty catch skips the remaining updates, but `setCard` below
                        // still redraws whatever the list holds.
                        cardData.set(2, ModelLimitBalanceCards(mActivity.getString(R.string.main_balance),mainBalance))
                        cardData.set(0, ModelLimitBalanceCards(mActivity.getString(R.string.aeps),aepsBalance))
                        cardData.set(1, ModelLimitBalanceCards(mActivity.getString(R.string._atm),atmBalance))
                    } catch (e: Exception) {
                    }
                    setCard(true)

                }
            }
            else if (resp!!.rESPCODE == "302") {
                // For a "302" reply only the main wallet is read; the AEPS and ATM fields keep
                // their previous values.
                mainBalance = resp.dATA.mainWallet.currentBalance
                if (binding != null && binding!!.balance != null) {
                    binding!!.balance.setText(formatAmount(mainBalance).toString())
                }
                cardData.set(2, ModelLimitBalanceCards(mActivity.getString(R.string.main_balance),mainBalance))
                setCard(true)
            }
        }

        // On a failed balance call the commission is still requested, and the server's message is
        // shown as an error toast.
        override fun errorReceived(error: Int, message: String) {
            getTodaysCommission()
            Utils.showToast(mActivity, message, FancyToast.ERROR)
        }
    }

    /**
     * Refreshing in `onResume` rather than `onCreate` means balances are refetched every time the
     * user returns, for example after a transfer screen closes.
     */
    override fun onResume() {
        super.onResume()
        getWalletBalances()
    }

    /**
     * Always hides the progress dialog. Only a `RESP_CODE` of 300 with a visible `totalCommision`
     * view updates the text, to the formatted `DATA.agentCommission`. A hidden view is left
     * untouched.
     */
    private val commissionResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()

            if (jsonObj.getInt("RESP_CODE") == 300) {
                if (binding != null && binding!!.totalCommision != null) {
                    if (binding!!.totalCommision.visibility == View.VISIBLE) {
                        binding!!.totalCommision.text =
                            formatAmount(jsonObj.getJSONObject("DATA").getDouble("agentCommission"))
                                .toString()
                    }
                }
            }
        }

        override fun errorReceived(error: Int, message: String) {
            Utils.hideProgressDialogApp()
        }
    }

    /**
     * Opening the ATM transfer depends on state. Subscribed agents go directly when their code is
     * "MODEL_ONE_AGENT", and otherwise through `isAgentVerified(true)`, which also demands video
     * KYC. Unsubscribed agents additionally need a cached status whose `aepsWithholdAmount` is
     * false; otherwise the subscription sheet is shown.
     */
    private fun callATM() {
        if (needForceUpdate()) {
            if (!isFinishing) {
                Utils.forceUpdateAlertbox(this)
            }
            return
        }
        // The agent status is the JSON string cached under `AGENT_APPROVE_STATUS`, parsed here
        // with Gson; `resp` is null when nothing usable is stored.
        val getAgentStatus = SharedPreferenceApp.getStringPreference(mActivity,AppConstants.UI.AGENT_APPROVE_STATUS)
        val resp = AEPSApplication.getGson().fromJson(
            getAgentStatus,
            AgentStatusCheckResponse::class.java
        )
        if (Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS")) {
            if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") && (Preference.getStringPreference(this,"PREF_AGENT_CODE_TO_SHOW")=="MODEL_ONE_AGENT")) {
                val intent = Intent(this, ATMMoneyTransferActivity::class.java)
                intent.putExtra("atmBankBalToTransfer", atmBankBalToTransfer)
                intent.putExtra("atmBalance", atmBalance)
                startActivity(intent)
            } else if (isAgentVerified( true)) {
                val intent = Intent(this, ATMMoneyTransferActivity::class.java)
                intent.putExtra("atmBankBalToTransfer", atmBankBalToTransfer)
                intent.putExtra("atmBalance", atmBalance)
                startActivity(intent)
            }
        }
        else {
            if ( resp!= null&&!resp.dATA.objectData.aepsWithholdAmount) {

                // In this branch `SUBCRIPTION_STATUS` was just read as false, so normally
                // `isAgentVerified(true)` decides whether the transfer screen opens.
                if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") && (Preference.getStringPreference(this,"PREF_AGENT_CODE_TO_SHOW")=="MODEL_ONE_AGENT")) {
                    val intent = Intent(this, ATMMoneyTransferActivity::class.java)
                    intent.putExtra("atmBankBalToTransfer", atmBankBalToTransfer)
                    intent.putExtra("atmBalance", atmBalance)
                    startActivity(intent)
                } else if (isAgentVerified( true)) {val intent = Intent(
                    this,
                    ATMMoneyTransferActivity::class.java
                )
                    intent.putExtra("atmBankBalToTransfer", atmBankBalToTransfer)
                    intent.putExtra("atmBalance", atmBalance)
                    startActivity(intent)
                }
            }
            else {
               callSubscriptionDialog()
            }
        }
    }

    /**
     * Mirrors `callATM` for the AEPS wallet and uses the same checks in the same order. The intent
     * also carries the YBL_AEPS wallet-type constant, along with the AEPS balance and withdrawable
     * amount.
     */
    private fun callAePS() {
        if (needForceUpdate()) {
            if (!isFinishing) {
                Utils.forceUpdateAlertbox(this)
            }
            return
        }
        val getAgentStatus = SharedPreferenceApp.getStringPreference(mActivity,AppConstants.UI.AGENT_APPROVE_STATUS)
        val resp = AEPSApplication.getGson().fromJson(
            getAgentStatus,
            AgentStatusCheckResponse::class.java
        )
        if (Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS")) {
            if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") && (Preference.getStringPreference(this,"PREF_AGENT_CODE_TO_SHOW")=="MODEL_ONE_AGENT" )) {
                val intent = Intent(this, AepsMoneyTransferActivity::class.java)
                intent.putExtra("aepsBankBalToTransfer", aepsBankBalToTransfer)
                intent.putExtra("aepsBalance", aepsBalance)
                intent.putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.YBL_AEPS)
                startActivity(intent)
            } else if (isAgentVerified( true)) {
                val intent = Intent(this, AepsMoneyTransferActivity::class.java)
                intent.putExtra("aepsBankBalToTransfer", aepsBankBalToTransfer)
                intent.putExtra("aepsBalance", aepsBalance)
                intent.putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.YBL_AEPS)
                startActivity(intent)
            }
        }
        else {
            if (resp!=null&&!resp!!.dATA.objectData.aepsWithholdAmount) {
                if (Preference.getBooleanPreference(this, "SUBCRIPTION_STATUS") && (Preference.getStringPreference(this,"PREF_AGENT_CODE_TO_SHOW")=="MODEL_ONE_AGENT" )) {
                    val intent = Intent(this, AepsMoneyTransferActivity::class.java)
                    intent.putExtra("aepsBankBalToTransfer", aepsBankBalToTransfer)
                    intent.putExtra("aepsBalance", aepsBalance)
                    intent.putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.YBL_AEPS)
                    startActivity(intent)
                } else if (isAgentVerified( true)) {
                    val intent = Intent(this, AepsMoneyTransferActivity::class.java)
                    intent.putExtra("aepsBankBalToTransfer", aepsBankBalToTransfer)
                    intent.putExtra("aepsBalance", aepsBalance)
                    intent.putExtra("aepsWalletType", AppConstants.PARAM_VALUES_AEPS.YBL_AEPS)
                    startActivity(intent)
                }

            }
            else {
                callSubscriptionDialog()
            }
        }
    }
    /**
     * Builds a new bottom sheet on each call. Its callback ignores its argument, logs the pay-now
     * click and opens the upgrade screen. The sheet is shown under `TAG`.
     */
    private fun callSubscriptionDialog() {
        mVPBottomsheetDialog=MVPBottomsheetDialog.newInstance( "subscriptionStatusChk",getString(R.string.subscription_from_paynow),"") { _ ->
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity,
                "Redirect_Subscription",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BOTTOMSHEET_SUBSCRION,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.BOTTOMSHEET_SUBSCRION_PAY_NOW
            )
            startActivity(Intent(this@LimitBalanceActivity, UpgradePackageActivity::class.java))
        }
        mVPBottomsheetDialog?.let { it1 -> it1.show(supportFragmentManager,TAG) }
    }

    /**
     * Used by whichever visible card shows the main-balance title, and applies the same rules as
     * the withdraw button. A QR agent or any subscribed agent opens cash-out directly; others must
     * pass `isAgentVerified(false)`.
     */
    private fun callCashOut() {
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        Utils.trackFirebaseAnalyticsEvent(mActivity,
            "Balances",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.BALANCES_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.CASHOUT_CLICKED
        )
        if (needForceUpdate()) {
            if (!mActivity.isFinishing) {
                Utils.forceUpdateAlertbox(
                    mActivity
                )
            }
            return
        }
        val QrAgentCode = Preference.getStringPreference(mActivity, "EASYPAY_QR_AGENT")
        val SubscriptionCode =
            Preference.getBooleanPreference(mActivity, "SUBCRIPTION_STATUS")
        if (QrAgentCode == "EASYPAY_QR_AGENT" || SubscriptionCode) {
            val intent = Intent(mActivity, CashoutWalletToBankActivity::class.java)
            intent.putExtra("mainBalance", mainBalance)
            startActivity(
                intent
            )
        } else {
            if (isAgentVerified(false)) {
                val intent = Intent(mActivity, CashoutWalletToBankActivity::class.java)
                intent.putExtra("mainBalance", mainBalance)
                startActivity(
                    intent
                )
            }
        }
    }

    /**
     * Cached so that repeated taps reuse an existing dialog instead of stacking new ones;
     * `isAgentVerified` creates, shows and releases them.
     */
    private var dialogAgentVerification: DialogAlertSelfVerification? = null
    private var dialogAlertPanVerification: DialogAlertPanVerification? = null
    /**
     * Returns true only when nothing blocks the agent. For unsubscribed agents with a status code
     * of "300", the checks run in this order: self-declaration with PAN upload, self and face
     * verification, PAN verification, and then video KYC when `checkvideo` is set. Each failing
     * check opens a screen, dialog or toast and returns false. Subscribed agents and other status
     * codes skip straight to true.
     */
    fun isAgentVerified(
       checkvideo: Boolean): Boolean {
        val getAgentStatus = SharedPreferenceApp.getStringPreference(mActivity,AppConstants.UI.AGENT_APPROVE_STATUS)
        val resp = AEPSApplication.getGson().fromJson(
            getAgentStatus,
            AgentStatusCheckResponse::class.java
        )
        val isSubscription=Preference.getBooleanPreference(mActivity,
            "SUBCRIPTION_STATUS")
        // An unsubscribed agent with no cached status cannot be judged, so the action is refused
        // with a generic error toast.
        if (!isSubscription && (resp == null)) {
            Toast.makeText(
                mActivity, mActivity.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_LONG
            ).show()
            return false
        } else if (!isSubscription &&resp != null &&(resp!!.rESPCODE=="300")&&!resp.dATA.objectData.isSelfDecrarion&&(!resp!!.dATA.objectData.isPanCardUpload)) {
            startActivity(Intent(mActivity,SelfDeclarationPanVerificationActivity::class.java).putExtra("proofNumber",resp.dATA.objectData.panCardNo))
            return false
        }
        else if (!isSubscription&&(resp != null) &&(resp!!.rESPCODE=="300")&&!resp.dATA.objectData.isSelfDecrarion&&resp!!.dATA.objectData.isPanCardUpload) {
            Utils.showAlert(
                mActivity,
                mActivity.getString(R.string.kyc_under_process_msg)
            )
            return false
        }
        else if (!isSubscription&&(resp != null) &&(resp!!.rESPCODE=="300")&&(!resp.dATA.objectData.agentSelfVerification||!resp.dATA.objectData.agentFaceAutheticationn)) {
            // The dialog is built once and then reused. Its yes button opens e-KYC when
            // self-verification is missing, and otherwise the selfie capture when face
            // authentication is missing. Both start for result with the `SELF_VERIFICATION`
            // request code.
            if(dialogAgentVerification==null) {
                dialogAgentVerification =
                    DialogAlertSelfVerification(mActivity).setShowAlert(
                        mActivity.getString(R.string.you_need_do_self_kyc),
                        yesClick = View.OnClickListener {
                            if (!resp!!.dATA.objectData.agentSelfVerification) {
                                val intent = Intent(mActivity, SelfEkycVerificationActivity::class.java)
                                intent.putExtra(
                                    "AADHAAR_NUMBER",
                                    resp!!.dATA.objectData.proofNumber
                                )
                                intent.putExtra(
                                    "agentSelfVerification",
                                    resp!!.dATA.objectData.agentSelfVerification
                                )
                                intent.putExtra(
                                    "agentFaceAutheticationn",
                                    resp!!.dATA.objectData.agentFaceAutheticationn
                                )
                                intent.putExtra("isFromHome", false)
                                mActivity.startActivityForResult(intent, AppConstants.UI.SELF_VERIFICATION)

                            }
                            else  if (!resp!!.dATA.objectData.agentFaceAutheticationn) {
                                val intent = Intent(mActivity, CaptureSelfPhotoActivity::class.java)
                                intent.putExtra(
                                    "AADHAAR_NUMBER",
                                    resp!!.dATA.objectData.proofNumber
                                )
                                intent.putExtra(
                                    "agentSelfVerification",
                                    resp!!.dATA.objectData.agentSelfVerification
                                )
                                intent.putExtra(
                                    "agentFaceAutheticationn",
                                    resp!!.dATA.objectData.agentFaceAutheticationn
                                )
                                mActivity.startActivityForResult(intent, AppConstants.UI.SELF_VERIFICATION)
                            }
                        }
                    )
            }
            // Clearing the cache on dismiss makes the next call build a fresh dialog. Without it,
            // the yes button would keep using the status captured when the dialog was first
            // created.
            dialogAgentVerification?.setOnDismissListener{ dialog ->
                Log.e(TAG, "Dialog_dismissed")
                dialogAgentVerification = null
            }
            if (dialogAgentVerification!=null && !dialogAgentVerification!!.isShowing()) {
                dialogAgentVerification!!.show()
            }
            return false
        } else if (!isSubscription&&resp != null &&(resp!!.rESPCODE=="300")&& (!resp!!.dATA.objectData.isPanVerified)) {

            if (!resp!!.dATA.objectData.isPanVerified) {
                // A stored PAN number gets the contact-support dialog; a null or empty one gets a
                // toast instead.
                if (!resp!!.dATA.objectData.panCardNo.isNullOrEmpty()) {
                    if(dialogAlertPanVerification==null) {
                        dialogAlertPanVerification =
                            DialogAlertPanVerification(
                                mActivity,
                                resp!!.dATA.objectData.panCardNo
                            ).setShowAlert(
                                mActivity.getString(R.string.provided_pan_card_number_is_invalid_please_contact_to_paisa_nikal_customer_care_executive_in_order_to_continue_using_the_services),
                                yesClick = View.OnClickListener {
                                }
                            )
                    }
                    if (dialogAlertPanVerification!=null && !dialogAlertPanVerification!!.isShowing()) {
                        dialogAlertPanVerification!!.show()
                    }
                }
                else {
                    Toast.makeText(
                        mActivity, "PAN number invalid(NULL), Please contact administrator",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            return false
        } else {
            if (dialogAgentVerification != null && !dialogAgentVerification!!.isShowing()) {
                dialogAgentVerification!!.dismiss()
            }
            if (dialogAlertPanVerification != null) {
                dialogAlertPanVerification!!.dismiss()
            }
            // Only reached once every earlier check passes. With `checkvideo` true and
            // `agentVKycAutheticationn` false, the video KYC screen opens and the action is
            // refused; with `checkvideo` false the same agent passes.
            if(!isSubscription&&checkvideo&&(resp != null) &&(resp!!.rESPCODE=="300")&&!resp.dATA.objectData.agentVKycAutheticationn) {
                startActivity(Intent(mActivity, VideoKycActivity::class.java))
                return false
            }
            return true
        }

    }


    /**
     * True only when cached version info exists, its force flag is the string "true", and its
     * version differs from the installed version name. Any difference counts, not only a newer
     * version. For example, server "2.1" with "2.1" installed gives false.
     */
    fun needForceUpdate(): Boolean {
        if (mActivity != null) {
            val appVersionResponse: ForceUpdateAppliationResponse? =
                AEPSApplication.getAppVersionInfo()
            if (appVersionResponse != null && (appVersionResponse.DATA.isForceUpdate == "true") &&
                appVersionResponse.DATA.appVersion != Utils.getAppVersionName(
                    mActivity
                )
            ) {
                // update now
                return true
            }
        }
        return false
    }

    /**
     * Adds a black view, as tall as the status-bar inset, as the last child of the decor view so
     * it is drawn over the top of the content. The tag lookup makes repeat calls return early, so
     * a later inset change does not resize it.
     */
    private fun addStatusBarScrim(statusBarHeight: Int) {
        val content = window.decorView as ViewGroup

        // Avoid duplicate scrims
        if (content.findViewWithTag<View>("status_scrim") != null) return

        val scrimView = View(this).apply {
            tag = "status_scrim"
            setBackgroundColor(Color.BLACK)
        }

        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight
        )

        content.addView(scrimView, params)
    }

    /**
     * Clearing the light-status-bar flag gives white icons, which stay visible against the black
     * scrim.
     */
    fun forceWhiteStatusBarIcons() {
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false // true = dark icons, false = white icons
    }

}
