/*
 * Runs the gold dashboard screen: it converts between a rupee amount and a gram quantity at the
 * live buy rate, shows the locker's holdings and their worth at the sell rate, and opens the buy,
 * sell and transactions screens. Rates and locker data come in through the DigiGoldContract view
 * callbacks from the DigiGoldPresenter made in onViewCreated. setDetailsToFragmentView stores
 * rate, tax and block id, recomputes whichever field is not being edited, restarts the countdown
 * and asks for locker details. Two text watchers keep etAmount and etGrams in step, and the shared
 * amountClick and gramClick flags pick which field drives the other and whether round() floors or
 * rounds up.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldContract
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldPresenter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.digi_gold_adapters.MVPWatchAndEarnAdapter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.GoldLockerResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.RatesResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldActivity
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldTransactionsActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentDigiGoldDashboardMvpBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarMvpBinding
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.adapter.BannerImagesAdapter
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.ArrayList
import java.util.Locale

/**
 * The host must be a DigiGoldActivity, because onViewCreated, proceedToBuy and getViewActivity
 * cast to it. mActivity is set in onAttach and read by the UI helpers, so none of them may run
 * before attachment.
 */
class DigiGoldDashboardFragment : Fragment(), DigiGoldContract.DigiGoldView {
    val TAG: String = "DigiGoldDashboardFragment"
    /**
     * Holds the screen last opened through showFragment; it is reassigned on each sell or buy
     * action.
     */
    lateinit var fragment: Fragment
    /**
     * Set in onAttach; lateinit, so any use before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    /**
     * Written only by setRates(DigiGoldActivity), which copies DigiGoldActivity.BUY_RATE; the
     * price maths reads goldBuyRate instead.
     */
    var buyRate = 0.0
    var isFirstTimeRates = true
    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws
     * NullPointerException.
     */
    internal val binding get() = _binding!!
    private lateinit var bindingToolbar: ToolbarMvpBinding
    /**
     * GST percentage; it starts at 3.0 and is replaced by the whole-percent value derived in
     * setDetailsToFragmentView.
     */
    private var taxRate: Double = 3.0
    /**
     * Per-gram buy price before tax, at two decimals. It stays 0.0 until setDetailsToFragmentView
     * or calculateGrams sets it, so calculateAmount yields zero totals until then.
     */
    private var exclTaxRate: Double = 0.0
    /**
     * Per-gram price with tax included; only calculateGrams derives it.
     */
    private var inclTaxRate: Double = 0.0
    /**
     * Tax-inclusive rupee total, the figure etAmount shows.
     */
    private var inclTaxAmount: Double = 0.0
    /**
     * Rupee total before tax; both calculators compare it with the 1,80,000 limit.
     */
    private var exclTaxAmount: Double = 0.0
    /**
     * setDetailsToFragmentView first loads the per-gram gBuyGst here; both calculators then
     * overwrite it with the tax on the whole order.
     */
    private var totalTax: Double = 0.0
    /**
     * Grams at four decimals, last written by the grams watcher or calculateGrams.
     */
    var quantity: Double = 0.0
    var breakdownVisible = false
    var prog = 100
    /**
     * Rate validity read by proceedToBuy, which refuses to buy unless it is above 4000. No code in
     * this class writes it after its 0 default.
     */
    var millis: Long = 0
    /**
     * Set from the message of a non-LOCKER rates callback and passed on to BuyGoldFragment.
     */
    var blockId: String = ""
    private var _binding: FragmentDigiGoldDashboardMvpBinding? = null
    var sellRate: Double = 0.0
    /**
     * Live per-gram buy and sell rates from the last rates callback; 0.0 until one arrives.
     */
    private var goldBuyRate: Double = 0.00
    private var goldSellRate: Double = 0.00
    /**
     * True while the locker is shown open. lockerClicks flips it before each animation, so the
     * first tap opens.
     */
    private var lockOpenCloseflag = false
    /**
     * Countdown started in setDetailsToFragmentView; it is cancelled on onStop, on back press and
     * before each restart, so only one runs at a time.
     */
    var timer: CountDownTimer? = null
    /**
     * Which field the user is driving. Every assignment in this class sets the pair to opposite
     * values, though both start false. With amountClick true, the grams watcher does not recompute
     * the amount and round() floors. With gramClick true, the amount watcher does not recompute
     * grams and round() rounds up.
     */
    var amountClick: Boolean = false
    var gramClick: Boolean = false
    /**
     * Set in onResume from userVisibleHint; setDetailsToFragmentView ignores callbacks while it is
     * false.
     */
    var fragmentVisible: Boolean = false
    /**
     * When true, round() rounds up whatever the click flags say. Only the locker value calculation
     * turns it on, and it is cleared right after.
     */
    var roundCurrentValue = false
    /**
     * Time of attachment; reused for the exit duration in onDetach and for banner redirection.
     */
    private var startScreenTime = ""

    var presenter: DigiGoldContract.DigiGoldPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, since the fragment manager attaches the
        // returned root itself.
        _binding =
            FragmentDigiGoldDashboardMvpBinding.inflate(inflater, container, false)
        // Set here because onViewCreated uses it right away for the title and back button.
        bindingToolbar = binding.include
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Stopping kills the countdown. onStart does not restart it; a new one is made only in
        // setDetailsToFragmentView.
        timer?.cancel()
    }

    /**
     * Wires every listener. The flags set near the end make amount the driving field until
     * onResume or a callback switches to grams.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host is not DigiGoldActivity.
        presenter = DigiGoldPresenter(this, activity as DigiGoldActivity)

        val bannerImages = SharedPreferenceApp.getStringPreference(
            mActivity,
            AppConstants.UI.AGENT_BANNER_IMAGES
        )
        // Gson returns null when no banner JSON is cached. In that case banners are requested from
        // the presenter; otherwise the cached list is shown with no request.
        val offerList: BannerImagesResponse? = AEPSApplication.getGson().fromJson(
            bannerImages,
            BannerImagesResponse::class.java
        )
        if (offerList == null) {
            presenter?.getBannerImages()
        } else {
            setBannerList(offerList)
        }
        bindingToolbar.tvToolbarTitle.text = "Easy Gold"
        // Each weight chip makes grams the driving field before setting the text. The grams
        // watcher then calls calculateAmount for that weight and logs a click event.
        binding.tvGram1.setOnClickListener {
            amountClick = false
            gramClick = true
            binding.etGrams.setText(getString(R.string._1g))
            changeGramSelection(getString(R.string._1g))
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_DASHBOARD_BUY_1GM_CLICKED
            )
        }
        binding.tvGram2.setOnClickListener {
            amountClick = false
            gramClick = true
            binding.etGrams.setText(getString(R.string._2g))
            changeGramSelection(getString(R.string._2g))
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_DASHBOARD_BUY_2GM_CLICKED
            )
        }
        binding.tvGram5.setOnClickListener {
            amountClick = false
            gramClick = true
            binding.etGrams.setText(getString(R.string._5g))
            changeGramSelection(getString(R.string._5g))
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_DASHBOARD_BUY_5GM_CLICKED
            )
        }
        binding.tvGram8.setOnClickListener {
            amountClick = false
            gramClick = true
            binding.etGrams.setText(getString(R.string._8g))
            changeGramSelection(getString(R.string._8g))
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_DASHBOARD_BUY_8GM_CLICKED
            )
        }
        binding.tvGram10.setOnClickListener {
            amountClick = false
            gramClick = true
            binding.etGrams.setText(getString(R.string._10g))
            changeGramSelection(getString(R.string._10g))
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_DASHBOARD_BUY_10GM_CLICKED
            )
        }
        // Works like the other chips but sends no analytics event.
        binding.tvGram15.setOnClickListener {
            amountClick = false
            gramClick = true
            binding.etGrams.setText(getString(R.string._15g))
            changeGramSelection(getString(R.string._15g))
        }
        // Tapping or focusing a field makes it the driving one. These flags stop the two watchers
        // from feeding each other's output back and forth.
        binding.etAmount.setOnClickListener {
            amountClick = true
            gramClick = false
        }
        binding.etGrams.setOnClickListener {
            amountClick = false
            gramClick = true
        }
        binding.etGrams.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                amountClick = false
                gramClick = true
            }
        }
        binding.etAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                amountClick = true
                gramClick = false
            }
        }

        // Opens SellGoldFragment in R.id.clAll and adds it to the back stack.
        binding.btnSell.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_SELL_GOLD_CLICKED
            )
            fragment = SellGoldFragment()
            showFragment(
                mActivity as AppCompatActivity,
                fragment,
                R.id.clAll
            )
        }

        binding.tvTransactions.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_VIEW_TRANSACTIONS_CLICKED
            )
            startActivity(Intent(mActivity, DigiGoldTransactionsActivity::class.java))
        }
        // Debounced amount watcher. It keeps the rupee prefix, then converts the typed amount to
        // grams 450 ms after the last edit.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            // One Handler per watcher, bound to the creating thread's looper. Each edit clears
            // both pending posts, which is what makes the delays a debounce.
            private val handler = Handler()

            override fun afterTextChanged(s: Editable) {
                // Buy, sell and transactions stay disabled while the amount settles. Each edit
                // removes the pending re-enable, so they return only 1300 ms after the last
                // keystroke.
                binding.btnBuyNow.isEnabled = false
                binding.btnSell.isEnabled = false
                binding.tvTransactions.isEnabled = false
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    // The fragment may have been detached during the delay; binding would then be
                    // unusable.
                    if (!isAdded) return@postDelayed
                    // A lone decimal point, with or without the rupee sign, becomes 0.0 so the
                    // parse below never sees a bare dot.
                    if (s.toString() == ".") {
                        binding.etAmount.setText("0.0")
                    } else if (s.toString() == "${mActivity.getString(R.string.rupee_symbol)}.") {
                        binding.etAmount.setText("0.0")
                    }
                    // Puts the rupee prefix back. setText re-enters this watcher with the prefixed
                    // text. A cursor at position 0 moves just past the symbol; otherwise it goes
                    // to the end.
                    if (!s.toString().startsWith(mActivity.getString(R.string.rupee_symbol))) {
                        binding.etAmount.setText(getString(R.string.rupee_symbol) + s)
                        if (binding.etAmount.getSelectionStart() == 0) {
                            Selection.setSelection(binding.etAmount.getText(), 1);
                        } else {
                            Selection.setSelection(
                                binding.etAmount.getText(),
                                binding.etAmount.getText()!!.length
                            );
                        }
                    }
                    // Drops the symbol and grouping commas; for example ₹6,180.50 gives 6180.50.
                    val statusText: String = s.toString().replace(
                        mActivity.getString(R.string.rupee_symbol),
                        ""
                    ).replace(",", "")
                    if (statusText.length > 0 && statusText != ".") {
                        val amount: Double = statusText.toDouble()
                        // Grams are derived only while the amount drives. When gramClick is true,
                        // this text came from calculateAmount, and converting back would overwrite
                        // the user's grams.
                        if (!gramClick) {
                            calculateGrams(amount)
                        }
                    } else {
                        if (!gramClick) {
                            // An emptied amount clears the grams when the amount is the driving
                            // field.
                            binding.etGrams.setText(("").trim())
                        }
                        changeBreakdown()
                    }
                }, 450)
                // Fires 1300 ms after the last edit, well after the 450 ms conversion.
                handler.postDelayed({
                    if (binding?.btnBuyNow != null && binding.btnSell != null && binding.tvTransactions != null) {
                        binding.btnBuyNow.isEnabled = true
                        binding.btnSell.isEnabled = true
                        binding.tvTransactions.isEnabled = true
                    }

                }, 1300)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        // Both buy buttons share the same validation path.
        binding.btnBuyNow.setSafeOnClickListener {
            proceedToBuy()
        }
        // Cancels the countdown as well, since onStop may not come at once.
        bindingToolbar.ivHomeBack.setOnClickListener {
            mActivity.onBackPressed()
            timer?.cancel()
        }
        binding.btnBuyGold.setSafeOnClickListener {
            proceedToBuy()
        }

        // Each of the four locker views toggles the locker through lockerClicks.
        binding.clFrontContainer.setOnClickListener {
            lockerClicks()
        }
        binding.viewSubDigiLock.setOnClickListener {
            lockerClicks()
        }
        binding.tvOpenCloseLocker.setOnClickListener {
            lockerClicks()
        }
        binding.viewCloseLockBtn.setOnClickListener {
            lockerClicks()
        }

        // Amount is the driving field until a chip, focus, onResume or a rates callback changes
        // it.
        amountClick = true
        gramClick = false


        // Grams watcher; unlike the amount watcher it runs at once, with no debounce.
        binding.etGrams.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // A bare dot, or a dot before the suffix, becomes 0.0 before parsing.
                if (s.toString() == ".") {
                    binding.etGrams.setText("0.0")
                } else if (s.toString() == ".gm") {
                    binding.etGrams.setText("0.0")
                }
                // Keeps the gm suffix: it strips every g and m, appends gm and places the cursor
                // before it. For example, typing 2 gives 2gm with the cursor after the 2. The
                // setText re-enters this watcher.
                if (!s.toString().endsWith("gm")) {
                    binding.etGrams.setText(s.toString().replace("gm", "").replace("g", "").replace("m","")
                        + "gm");
                    Selection.setSelection(
                        binding.etGrams.getText(),
                        binding.etGrams.getText()!!.length - 2
                    );
                }
                // Highlights a chip when the typed weight matches one exactly.
                changeGramSelection(s.toString());
                if (s.toString().length > 0 && s.toString() != ".") {
                    var statusText: String = s.toString().replace(
                        mActivity.getString(R.string.rupee_symbol),
                        ""
                    ).replace("gm", "").replace("g", "").replace("m", "").replace("g", "").replace("m","")
                    if (statusText.isNotEmpty() && statusText != "∞" && statusText != ".") {
                        val amount: Double = statusText.toDouble()
                        // Stores the weight at four decimals, using round() when there are three
                        // or more decimals.
                        quantity = getDoubleFormatAmount(amount, "quantity")
                        // Amount is recomputed only while grams drive, so calculateGrams writing
                        // grams does not echo back into the amount.
                        if (!amountClick) {
                            calculateAmount(quantity)
                        }
                    }
                } else {
                    // With grams emptied and grams driving, the amount shows just the rupee
                    // symbol.
                    if (!amountClick) {
                        binding.etAmount.setText(mActivity.getString(R.string.rupee_symbol))
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

    }

    /**
     * Plays the locker open or close sequence. Opening turns the centre handle 0 to 180 degrees;
     * when that ends, flip_animation2 plays on the lock button and LockOpenAnimationListener is
     * attached. Closing starts three animators together, on the handle container, the frame and
     * the left clip. When the frame flip ends, the handle turns back 180 to 0 with
     * LockCloseAnimationListener attached.
     */
    private fun performOpenCloseLockAnimation(isToOpen: Boolean) {
        // The lock button flips around its bottom-right corner. measured sizes are zero until
        // layout, which has passed by the time a tap reaches this.
        binding.viewCloseLockBtn.pivotY = binding.viewCloseLockBtn.measuredHeight.toFloat()
        binding.viewCloseLockBtn.pivotX = binding.viewCloseLockBtn.measuredWidth.toFloat()

        if (isToOpen) {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_LOCKER_OPEN_CLICKED
            )
            // The follow-up flip waits for the 500 ms handle turn to end, so the two never
            // overlap.
            val objectAnimator1 = rotateCenterHandle(0f, 180f).apply {
                doOnEnd {
                    val animator2 = AnimatorInflater.loadAnimator(
                        mActivity,
                        R.animator.flip_animation2
                    ).apply {
                        setTarget(binding.viewCloseLockBtn)
                        start()
                        addListener(LockOpenAnimationListener(this@DigiGoldDashboardFragment))
                    }
                }
            }
        } else {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_LOCKER_CLOSE_CLICKED
            )
            // These three start in the same frame; only the frame flip's end drives the next step.
            val fadeOutCenterHandleLockAnimator = AnimatorInflater.loadAnimator(
                mActivity, R.animator.fade_animation_close_fast
            ).apply {
                setTarget(binding.clLockHandleContainer)
                start()
            }
            val flipAnimator = AnimatorInflater.loadAnimator(
                mActivity, R.animator.flip_animation_close3
            ).apply {
                setTarget(binding.frame)
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The handle turns back only after the frame has flipped shut.
                        rotateCenterHandle(180f, 0f).apply {
                            addListener(LockCloseAnimationListener(this@DigiGoldDashboardFragment))
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }
            val clipRightAnimator = AnimatorInflater.loadAnimator(
                mActivity, R.animator.flip_animation_close4
            ).apply {
                setTarget(binding.viewLeftLockClip)
                start()
            }
        }
    }

    /**
     * Highlights the chip whose weight equals the text exactly after g and m are stripped. Only
     * whole values and their .0 forms match, so 1.5gm or 01gm leaves every chip plain.
     */
    private fun changeGramSelection(gram: String) {
        val quantity: String = gram.replace("gm", "").replace("g", "").replace("m","")
        when (quantity) {
            "1", "1.0" -> {
                changeSelectedColor(binding.tvGram1)
                changeOthersColor(binding.tvGram2)
                changeOthersColor(binding.tvGram5)
                changeOthersColor(binding.tvGram8)
                changeOthersColor(binding.tvGram10)
                changeOthersColor(binding.tvGram15)
            }
            "2", "2.0" -> {
                changeSelectedColor(binding.tvGram2)
                changeOthersColor(binding.tvGram1)
                changeOthersColor(binding.tvGram5)
                changeOthersColor(binding.tvGram8)
                changeOthersColor(binding.tvGram10)
                changeOthersColor(binding.tvGram15)
            }
            "5", "5.0" -> {
                changeSelectedColor(binding.tvGram5)
                changeOthersColor(binding.tvGram1)
                changeOthersColor(binding.tvGram2)
                changeOthersColor(binding.tvGram8)
                changeOthersColor(binding.tvGram10)
                changeOthersColor(binding.tvGram15)
            }
            "8", "8.0" -> {
                changeSelectedColor(binding.tvGram8)
                changeOthersColor(binding.tvGram1)
                changeOthersColor(binding.tvGram2)
                changeOthersColor(binding.tvGram5)
                changeOthersColor(binding.tvGram10)
                changeOthersColor(binding.tvGram15)
            }
            "10", "10.0" -> {
                changeSelectedColor(binding.tvGram10)
                changeOthersColor(binding.tvGram1)
                changeOthersColor(binding.tvGram2)
                changeOthersColor(binding.tvGram5)
                changeOthersColor(binding.tvGram8)
                changeOthersColor(binding.tvGram15)

            }
            "15", "15.0" -> {
                changeSelectedColor(binding.tvGram15)
                changeOthersColor(binding.tvGram1)
                changeOthersColor(binding.tvGram2)
                changeOthersColor(binding.tvGram5)
                changeOthersColor(binding.tvGram8)
                changeOthersColor(binding.tvGram10)
            }
            else -> {
                changeOthersColor(binding.tvGram1)
                changeOthersColor(binding.tvGram2)
                changeOthersColor(binding.tvGram5)
                changeOthersColor(binding.tvGram8)
                changeOthersColor(binding.tvGram10)
                changeOthersColor(binding.tvGram15)
            }
        }

        // Puts the cursor before the gm suffix, which needs the text to be at least two characters
        // long.
        Selection.setSelection(
            binding.etGrams.getText(),
            binding.etGrams.getText()!!.length - 2
        );
    }

    /**
     * Converts a tax-inclusive rupee amount into grams. For example, with a buy rate of 6000, 3%
     * tax and amount driving, 1000 gives an inclusive rate of 6180, tax 29.12, pre-tax 970.88 and
     * 0.1618 g.
     */
    private fun calculateGrams(amount: Double) {
        try {
            // Amounts from 1 to 1,80,000 inclusive are converted; anything else only shows the
            // error.
            if (amount >= 1.00 && amount <= 1_80_000.00) {
                binding.tvError.visibility = View.GONE
                exclTaxRate = getDoubleFormatAmount(goldBuyRate, "amount")
                // Per-gram price with tax: 6000 at 3% gives 6180.
                inclTaxRate = getDoubleFormatAmount(taxRate * exclTaxRate / 100 + exclTaxRate, "amount")
                inclTaxAmount = getDoubleFormatAmount(amount,"amount")
                // Takes the tax share out of an inclusive total as amount × rate / (100 + rate):
                // 1000 × 3 / 103 = 29.126…, which floors to 29.12 while amount drives.
                totalTax = round(
                    decimalFormat(
                        getDoubleFormatAmount(((inclTaxAmount) * taxRate) / (taxRate + 100), "amount")
                    ).toDouble(),
                    2
                )
                exclTaxAmount = getDoubleFormatAmount(inclTaxAmount - totalTax, "amount")
                // 1000 / 6180 = 0.161812…, which floors to 0.1618 while amount drives and rounds
                // up to 0.1619 while grams drive.
                quantity  = getDoubleFormatAmount(inclTaxAmount / inclTaxRate, "quantity")
                // decimalFormat drops a trailing .0, so 1.0 is written as 1gm and matches the 1 g
                // chip. With amountClick true, the grams watcher does not convert back.
                binding.etGrams.setText("${decimalFormat(quantity)}gm")

                if (exclTaxAmount <= 1_80_000) {
                    changeBreakdown()
                } else {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text =
                        getString(R.string.amount_should_not_be_greater_than_1_80_000)
                }
            } else {
                // The same message appears for amounts below 1 as for amounts above the limit.
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text =
                    getString(R.string.amount_should_not_be_greater_than_1_80_000)
            }
        } catch (e: Exception) {
            // An exception is only printed; fields already assigned keep their new values.
            e.printStackTrace()
        }
    }

    private fun changeBreakdown() {
        if (binding.etAmount.text.toString().replace(
                getString(R.string.rupee_symbol),
                ""
            ).replace(",", "").isEmpty() || binding.etGrams.text.toString().isEmpty()
        ) {
            getString(R.string.rupee_symbol)
        }
    }

    private fun decimalFormat(value: Double): String {
        val symbols = DecimalFormatSymbols(Locale("en"))
        val decimalFormat = DecimalFormat("#", symbols)
        decimalFormat.maximumFractionDigits = 4
        return decimalFormat.format(value)
    }

    /**
     * Converts grams into a tax-inclusive rupee amount. For example, 1 g at 6000 and 3% gives
     * pre-tax 6000, tax 180 and ₹6180.0.
     */
    private fun calculateAmount(qty: Double) {
        try {
            binding.tvError.visibility = View.GONE
            // Weight at four decimals times the pre-tax per-gram price, kept at two decimals.
            exclTaxAmount =
                decimalFormat(getDoubleFormatAmount(getDoubleFormatAmount(qty, "quantity") * exclTaxRate, "amount")).toDouble()
            // Tax on the pre-tax total; the local copy below shadows the field with the same
            // value.
            totalTax = decimalFormat(getDoubleFormatAmount(exclTaxAmount * taxRate / 100, "amount")).toDouble()
            val totalTax = decimalFormat(totalTax).toDouble()
            inclTaxAmount = getDoubleFormatAmount((exclTaxAmount + totalTax), "amount")
            // For exactly 10 g, 0.02 is added: 10 g at 6000 and 3% shows ₹61800.02 instead of
            // ₹61800.0.
            if (qty == 10.00) {
                inclTaxAmount =
                    getDoubleFormatAmount((exclTaxAmount + totalTax + 0.02), "amount")
            }
            // Writes the Double as is, e.g. ₹6180.0. With gramClick true, the amount watcher only
            // checks the prefix and does not convert back.
            binding.etAmount.setText(getString(R.string.rupee_symbol) + inclTaxAmount)

            if (exclTaxAmount <= 1_80_000.00) {
                changeBreakdown()
            } else {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text =
                    getString(R.string.amount_should_not_be_greater_than_1_80_000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rounds to a given number of places with BigDecimal built from the Double's decimal string.
     * places below zero throws IllegalArgumentException. Mode UP rounds away from zero and FLOOR
     * toward negative infinity, so for positive prices 29.126 becomes 29.13 under UP and 29.12
     * under FLOOR.
     */
    fun round(value: Double, places: Int): Double {
        require(places >= 0)

        var bd = BigDecimal.valueOf(value)
        bd = if (roundCurrentValue) {
            bd.setScale(places, RoundingMode.UP)
        } else {
            if (amountClick) {
                bd.setScale(places, RoundingMode.FLOOR)
            } else {
                bd.setScale(places, RoundingMode.UP)
            }
        }
        return bd.toDouble()
    }

    /**
     * Normalises a Double to 2 places for amount or 4 for quantity. The padding only changes the
     * string, and the result is parsed back to a Double, so values with one or two decimals come
     * back unchanged. Only three or more decimals are rounded, through round() and its current
     * mode: 1234.567 as amount gives 1234.56 while amount drives and 1234.57 otherwise. Any other
     * type value returns the input unchanged.
     */
    private fun getDoubleFormatAmount(data: Double, type: String): Double {
        var afterDec: String? = null
        var fullValue: String = data.toString()
        try {
            // For a value printed in exponent form, such as 1.0E7, the part after the dot is 0E7,
            // which takes the rounding branch. A string with no dot throws here; the exception is
            // caught and the input is returned as is.
            afterDec = fullValue.split(".")[1]
            if (afterDec != null) {

                if (type == "amount") {

                    if (afterDec.length < 3) {
                        fullValue = when (afterDec.length) {
                            0 -> "$fullValue" + "00"
                            1 -> "$fullValue" + "0"
                            else -> "$fullValue"
                        }

                    } else {
                        val roundValue: Double = round(fullValue.toDouble(), 2)
                        "getDoubleFormatAmount: $roundValue"
                        fullValue = "$roundValue"
                    }
                } else if (type == "quantity") {
                    // A quantity with exactly three decimals, e.g. 0.125, goes through round(…, 4)
                    // and stays 0.125.
                    if (afterDec.length < 3) {
                        fullValue = when (afterDec.length) {
                            0 -> "$fullValue" + "0000"
                            1 -> "$fullValue" + "000"
                            else -> "$fullValue"
                        }

                    } else {
                        val roundValue: Double = round(fullValue.toDouble(), 4)
                        "getDoubleFormatAmount: $roundValue"
                        fullValue = "$roundValue"
                    }


                }


            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fullValue.toDouble()
    }

    /**
     * Validates the current amount and grams, then opens BuyGoldFragment. The checks run in this
     * order: rate validity, both values present and positive, the 1 to 1,80,000 range, wallet
     * balance, then the two Utils digit checks. The first one that fails decides the message.
     */
    private fun proceedToBuy() {
        binding.tvError.visibility = View.GONE
        // Grams without the suffix; an empty field fails the grams check below.
        val grams = binding.etGrams.text.toString().replace("gm","").replace("g","").replace("m","")
        var amount: String = binding.etAmount.text.toString().replace(
            getString(R.string.rupee_symbol),
            ""
        ).replace(",", "")
        // An empty field or a bare dot counts as 0 and fails the positive-amount check.
        amount = if (amount.isEmpty()) {
            "0"
        } else if (amount == ".") {
            "0"
        } else {
            amount
        }

        fragment = BuyGoldFragment()
        var bundle = Bundle()
        "millisec: ${this.millis} sec".toString()
        // No purchase is allowed unless more than 4000 ms of rate validity remain; otherwise only
        // the updating toast is shown.
        if (this.millis > 4000) {
            if (!(amount.toDouble() <= 0.00) && grams.isNotEmpty() && grams != ".") {
                // The balance is read before the range check, but it is consulted only after the
                // range passes.
                val balanceCheck: Boolean = checkWalletBalance(amount)
                if (amount.toDouble() > 0.0 && amount.toDouble() <= 1_80_000.00) {
                    if (balanceCheck) {
                        if (!Utils.checkIf2DigitsAfterDecimal(amount) && !Utils.checkIf4DigitsAfterDecimal(
                                grams.toDouble().toString()
                            )
                        ) {
                            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                mActivity,
                                "DigiGold",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                currentDate,
                                AppConstants.FIREBASE_CLICK_NAME.DG_BUY_GOLD_CLICKED
                            )
                            // BuyGoldFragment gets the amount, grams, remaining time, buy rate,
                            // block id, tax rate and which field was driving.
                            bundle.putDouble(
                                "amount", amount.toDouble()
                            )
                            bundle.putString("grams", grams)
                            bundle.putLong("timer", this.millis)
                            bundle.putString("goldRates", goldBuyRate.toString())
                            bundle.putString("blockId", blockId)
                            bundle.putDouble("taxRate", taxRate)
                            bundle.putBoolean("amountClick", amountClick)
                            bundle.putBoolean("gramClick", gramClick)
                            "proceedToBuy amountClicked:$amountClick gramClick:$gramClick"
                            fragment.arguments = bundle
                            showFragment(
                                activity as DigiGoldActivity,
                                fragment,
                                R.id.clAll
                            )
                        } else {
                            binding.tvError.visibility = View.VISIBLE
                            binding.tvError.text =
                                getString(R.string.gold_digits_validation)
                        }
                    } else {
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.text =
                            "*" + getString(R.string.insufficient_wallet_balance)
                    }
                } else {
                    // Covers amounts above 1,80,000; non-positive amounts were already caught
                    // above.
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text =
                        getString(R.string.amount_should_not_be_greater_than_1_80_000)
                }
            } else {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = "*Amount & grams should be grater than 0"
            }
        } else {
            mActivity.toast("Updating Live rate...")
        }

    }

    /**
     * Captures the host activity for the UI helpers and records the screen-enter time used later
     * by onDetach and banner clicks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Legacy attach callback. On API levels below 23 it also stores the activity;
     * onAttach(Context) assigns mActivity as well.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.mActivity = activity
        }
    }

    /**
     * Logs screen exit with the time elapsed since startScreenTime.
     */
    override fun onDetach() {
        super.onDetach()
        Utils.calculateTimeBetween(startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_DASHBOARD_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime, avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Toggles the locker. The locker views and the three action buttons are made unclickable for
     * 3700 ms, so repeated taps cannot start a new sequence over a running one.
     */
    private fun lockerClicks() {
        binding.clFrontContainer.isClickable = false
        binding.viewSubDigiLock.isClickable = false
        binding.viewCloseLockBtn.isClickable = false
        binding.tvOpenCloseLocker.isClickable = false
        binding.btnBuyNow.isClickable = false
        binding.btnSell.isClickable = false
        binding.tvTransactions.isClickable = false

        // The flag flips first, so the animation gets the new state: true means open.
        lockOpenCloseflag = !lockOpenCloseflag
        performOpenCloseLockAnimation(lockOpenCloseflag)
        // This Handler uses the calling thread's looper, the main thread for a click.
        android.os.Handler().postDelayed({
            binding.clFrontContainer.isClickable = true
            binding.viewSubDigiLock.isClickable = true
            binding.viewCloseLockBtn.isClickable = true
            binding.tvOpenCloseLocker.isClickable = true
            binding.btnBuyNow.isClickable = true
            binding.btnSell.isClickable = true
            binding.tvTransactions.isClickable = true
        }, 3700)
    }

    /**
     * Style for every unselected weight chip.
     */
    private fun changeOthersColor(textView: TextView) {
        textView.background = ContextCompat.getDrawable(
            mActivity,
            R.drawable.border_primary_rounded_amount_mvp
        )
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
    }

    /**
     * Style for the one selected weight chip.
     */
    private fun changeSelectedColor(textView: TextView) {
        textView.background = ContextCompat.getDrawable(
            mActivity,
            R.drawable.drawable_mvp_border_purple
        )
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.app_mvp_purple))
    }

    /**
     * Compares the stored balance with the amount string; an equal balance passes.
     */
    private fun checkWalletBalance(statusText: String): Boolean {
        val walletBalance =
            Preference.getStringPreference(mActivity, "ULAKLJRAEA").toDouble()
        return walletBalance >= statusText.toDouble()
    }

    /**
     * Opens a fragment in the given container and records the transaction on the back stack. The
     * first screen in an empty container is added; later ones replace the current one.
     */
    private fun showFragment(
        activity: AppCompatActivity, fragment: Fragment,
        frame: Int
    ) {
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The new fragment has no tag yet, so fragment.tag is null here.
        val transactionNew = fragmentTransaction.addToBackStack(
            fragment.tag
        )
        if (fragmentManager.findFragmentById(frame) == null) {
            // tag here is this dashboard fragment's own tag property.
            transactionNew.add(frame, fragment, tag)
        } else {
            transactionNew.replace(frame, fragment, tag)
        }
        // Commits even after the activity has saved its state; in that case the change can be lost
        // on restore.
        transactionNew.commitAllowingStateLoss()
    }

    /**
     * Fragment pagers report visibility through this hint. When the fragment is already resumed,
     * onResume is called by hand so rates are refreshed on becoming visible.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible && isResumed) {
            //Only manually call onResume if fragment is already visible
            //Otherwise allow natural fragment lifecycle to call onResume
            onResume()
        }
    }

    /**
     * While hidden, it only marks itself invisible so rate callbacks are ignored. Once visible, it
     * requests fresh rates and resets the form to 1 g driven by grams.
     */
    override fun onResume() {
        super.onResume()
        if (!userVisibleHint) {
            fragmentVisible = false
            return
        }
        fragmentVisible = true
        if (this.presenter != null) {
            presenter?.getGoldRates()
            // This setText runs the grams watcher under the previous flags, so it may skip the
            // amount. The flags are then switched and calculateAmount(1.00) is called directly.
            binding.etGrams.setText(getString(R.string._1g))
            changeGramSelection(getString(R.string._1g))
            amountClick = false
            gramClick = true
            calculateAmount(1.00)
        }
    }

    /**
     * Shows the buy rate and fills the amount with the rate plus a fixed 3%, not taxRate: "6000"
     * gives ₹6180.0. A non-numeric rates string throws NumberFormatException.
     */
    override fun setRates(rates: String, sellRates: String) {
        binding.tvTodaysGoldRate.text =
            android.text.Html.fromHtml("<b>" + getString(R.string.rupee_symbol) + rates + "</b>/gm");
        val taxableAmount = rates.toDouble() + (rates.toDouble() * 3) / 100
        binding.etAmount.setText(getString(R.string.rupee_symbol) + taxableAmount)
        goldBuyRate = rates.toDouble()
        "setRates Buy: $goldBuyRate"
    }

    /**
     * Handles both rate and locker callbacks, told apart by message. LOCKER carries
     * GoldLockerResponse.DATA; any other message carries RatesResponse.DATA and is stored as the
     * block id. Nothing happens unless the fragment is visible.
     */
    @Throws(InternetNotAvailableException::class, ParseException::class)
    override fun setDetailsToFragmentView(rates: Any, message: String) {
        if (fragmentVisible) {
            if (binding?.btnBuyNow != null && binding.btnSell != null && binding.tvTransactions != null) {
                binding.btnBuyNow.isClickable = true
                binding.btnSell.isClickable = true
                binding.tvTransactions.isClickable = true
                binding.btnBuyNow.isEnabled = true
                binding.btnSell.isEnabled = true
                binding.tvTransactions.isEnabled = true
            }
            // The amount currently shown, without symbol and commas, or 0.0 when empty.
            var amount = if (binding.etAmount != null && binding.etAmount.text.toString()
                    .replace(getString(R.string.rupee_symbol), "").replace(",", "").length > 0
            ) binding.etAmount.text.toString()
                .replace(getString(R.string.rupee_symbol), "").replace(",", "").toDouble() else 0.0
            if (message != "LOCKER") {

                binding.tvTodaysGoldRate.text =
                    android.text.Html.fromHtml("<b>" + getString(R.string.rupee_symbol) + (rates as RatesResponse.DATA).gBuy + "</b>/gm");
                goldBuyRate = rates.gBuy?.toDouble() ?: 0.00
                goldSellRate = rates.gSell?.toDouble() ?: 0.00
                totalTax = rates.gBuyGst?.toDouble() ?: 0.00
                // Tax percent derived from the per-gram GST and rounded half-up to a whole number:
                // gBuy 6000 with gBuyGst 180 gives 3.0.
                taxRate = BigDecimal.valueOf((rates.gBuyGst?.toDouble()
                    ?: 0.00) * 100 / goldBuyRate).setScale(
                    0,
                    RoundingMode.HALF_UP
                ).toDouble()
                // For that example this reads Buy Price: ₹6000.0/gm + 3.0% gst.
                binding.tvBuyPrice.text =
                    "Buy Price: ₹$goldBuyRate/gm + " + round(taxRate, 0) + "% gst"
                exclTaxRate = getDoubleFormatAmount(goldBuyRate, "amount")
                "taxRate setDetailsToFragmentView: $taxRate"

                // An empty or zero amount is refilled with one gram's price with tax: 6000 + 180
                // gives ₹6180.0.
                if (amount.toString().isEmpty() || amount == 0.00) {
                    binding.etAmount.setText(getString(R.string.rupee_symbol) + (goldBuyRate + totalTax))
                }
                this.blockId = message
                val gramCount: Double = if (binding.etGrams.text.toString().replace("gm","").replace("g","").replace("m","").isNotEmpty()) {
                    binding.etGrams.text.toString()
                        .replace("gm","").replace("g","").replace("m","").toDouble()
                } else {
                    0.00
                }
                // An empty weight is reset to 1 g; the grams watcher then computes the amount if
                // grams are driving.
                if (gramCount == 0.00) {
                    binding.etGrams.setText(getString(R.string._1g))
                    changeGramSelection(getString(R.string._1g))
                } else {
                    // Exactly 1 g is recomputed from the new rate, after which grams become the
                    // driving field. The flags change after the call, so round() inside it still
                    // follows the previous flags.
                    if (gramCount == 1.00) {
                        calculateAmount(gramCount)
                        amountClick = false
                        gramClick = true
                    } else {
                        // Otherwise the field the user is driving stays fixed and the other is
                        // recomputed at the new rate.
                        if (amountClick) {
                            calculateGrams(amount)
                        } else {
                            calculateAmount(gramCount)
                        }
                    }
                }
                Selection.setSelection(
                    binding.etGrams.getText(),
                    binding.etGrams.getText()!!.length - 2
                );

                // The old countdown is stopped before a new one may start, so at most one runs.
                timer?.cancel()
                timer = null
                val millis: Long = Utils.calculateDifferenceInMillis(
                    rates.rateDateTime,
                    rates.systemDateTime, rates.rateValiditySecond
                )
                // A fresh countdown starts on each rates response while the screen is started. It
                // lasts the validity Utils computes from rateDateTime, systemDateTime and
                // rateValiditySecond.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    timer = DigiGoldCountDownTimer(millis, this).start()
                }
                // The LOCKER branch below handles the GoldLockerResponse data.
                presenter?.getLockerDetails()
            } else {
                // Locker branch: it shows the invested amount and, when something is invested, the
                // gold balance and its current worth.
                var balance = (rates as GoldLockerResponse.DATA).goldGrms
                val investAmount = rates.investedAmount
                val amnt = investAmount?.toDouble() ?: 0.00
                // Invested amount at two decimals under the current click-flag rounding: 12000.5
                // shows as ₹12000.5.
                binding.tvInvestedAmount.setText(
                    "${
                        getString(R.string.rupee_symbol) + decimalFormat(
                            getDoubleFormatAmount(
                                round(amnt, 2),
                                "amount"
                            )
                        )
                    }"
                )
                // A zero invested amount shows the no-gold layout instead of the balance.
                if (amnt != 0.00) {
                    binding.rlLockerBalance.visibility = View.VISIBLE
                    binding.rlNoGold.visibility = View.GONE
                    if (balance != null && balance.isNotEmpty()) {
                        if (!balance.isNullOrEmpty()) {
                            // A balance of zero or less leaves the balance text unchanged.
                            if (balance.toDouble() > 0) binding.tvLockerBalance.setText(
                                "${
                                    decimalFormat(
                                        getDoubleFormatAmount(
                                            round(
                                                balance.toDouble(),
                                                4
                                            ), "quantity"
                                        )
                                    )}gm"
                            )
                        }
                    }
                } else {
                    binding.rlLockerBalance.visibility = View.GONE
                    binding.rlNoGold.visibility = View.VISIBLE
                }

                // The balance is normalised to four decimals before it is valued.
                balance = balance?.let {
                    "${
                        decimalFormat(
                            getDoubleFormatAmount(
                                round(
                                    it.toDouble(),
                                    4
                                ), "quantity"
                            )
                        )
                    }"
                }

                val bal: Double? =
                    balance?.toDouble()
                val amount: Double = getDoubleFormatAmount(goldSellRate, "amount")
                // Forces rounding up for the value calculation only, then clears it below.
                roundCurrentValue = true
                // Worth is grams times the two-decimal sell rate: 1.5 g at 5900 gives ₹8850.0. A
                // missing balance gives 0.0.
                val amt = getDoubleFormatAmount(
                    round(
                        decimalFormat(
                            getDoubleFormatAmount(
                                bal?.let { it * amount } ?: 0.00,
                                "amount")
                        ).toDouble(),4),
                "amount")
                binding.tvReturn.setText(
                    "${
                        getString(R.string.rupee_symbol) + amt
                    }"
                )
                roundCurrentValue = false

            }
        }
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    /**
     * Shows the promotion videos in a horizontal list; a null or empty list hides the section's
     * three views.
     */
    override fun setPromotionVideoList(response: PromotionVideoResponse) {
        val videoList: ArrayList<PromotionVideoResponse.DATA> = ArrayList()
        val pvDATA = response.dATA

        if (binding.rvRAE != null) {
            if (!pvDATA.isNullOrEmpty()) {
                binding.clRAE.visibility = View.VISIBLE
                val videoAdapter = MVPWatchAndEarnAdapter(requireActivity(), pvDATA)
                val mLayoutManager = LinearLayoutManager(
                    requireActivity(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                binding.rvRAE.layoutManager = mLayoutManager
                binding.rvRAE.adapter = videoAdapter
            } else {
                binding.clRAE.visibility = View.GONE
                binding.rvRAE.visibility = View.GONE
                binding.layRAE.visibility = View.GONE
            }
        }
    }

    /**
     * Shows only business-category banners whose ACTION does not contain digigold, both compared
     * ignoring case. If none are left, the offers section is hidden.
     */
    override fun setBannerList(response: BannerImagesResponse) {
        val offerBanners = arrayListOf<String>()
        var filterList = ArrayList<BannerImagesResponse.DATA>()
        val bannerList = response.dATA
        if (binding.rvOffers != null) {
            binding.clOffers.visibility = View.VISIBLE
            if (!bannerList.isNullOrEmpty()) {
                for (i in bannerList) {
                    if (i.CATEGORY.equals("business", true)) {
                        if (!i.ACTION.contains("digigold", true)) {
                            filterList.add(i)
                        }
                    }
                }
                if (!filterList.isNullOrEmpty()) {
                    binding.rvOffers.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    Log.d("imageuuuu", filterList.size.toString())
                    var bannerAdapter =
                        BannerImagesAdapter(requireContext(), filterList) {
                            // A banner tap hands the clicked item to Utils.bannerRedirection,
                            // tagged BANNER- followed by the item.
                            Utils.bannerRedirection(
                                it,
                                mActivity,
                                TAG,
                                startScreenTime,
                                "BANNER-$it"
                            )
                        }
                    binding.rvOffers.adapter = bannerAdapter
                } else {
                    binding.clOffers.visibility = View.GONE
                }
            } else {
                binding.clOffers.visibility = View.GONE
            }
        }

    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    /**
     * Toast, error and snackbar messages are all shown as toasts.
     */
    override fun showToast(message: String) {
        mActivity.toast(message)
    }

    override fun showError(error: String) {
        mActivity.toast(error)
    }

    override fun showSnackBar(message: String) {
        mActivity.toast(message)
    }

    override fun getViewActivity(): AppCompatActivity {
        return activity as DigiGoldActivity
    }

    override fun onNetworkStateChange(isConnected: Boolean) {
        TODO("Not yet implemented")
    }

    override fun callRatesProcedure() {
    }

    /**
     * Copies the activity's static BUY_RATE; the activity argument itself is not read.
     */
    fun setRates(activity: DigiGoldActivity) {
        this.buyRate = DigiGoldActivity.BUY_RATE
    }

    /**
     * Starts a 500 ms rotation of the centre lock and returns it, so callers can attach end
     * listeners to the running animator.
     */
    private fun rotateCenterHandle(fromDegree: Float, toDegree: Float): ObjectAnimator {
        val rotationAnimator = ObjectAnimator.ofFloat(
            binding.viewCenterCircularLock,
            View.ROTATION, fromDegree, toDegree
        ).apply {
            duration = 500
            start()
        }
        return rotationAnimator
    }

    /**
     * Builds a 500 ms, non-repeating alpha animation and passes it to the caller's lambda, which
     * picks the view and starts it.
     */
    internal inline fun applyAnimatedAlpha(
        from: Float, to: Float,
        crossinline alphaAnimation: (Animation) -> Unit
    ) {
        val animation = AlphaAnimation(from, to)
        animation.duration = 500
        animation.repeatCount = 0
        alphaAnimation(animation)
    }



}
