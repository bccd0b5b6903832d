/*
 * Runs the digital gold sell screen: the user enters a rupee amount or a gram quantity, and each
 * field's text watcher converts it into the other using the current sell rate while the breakdown
 * panel mirrors the pair. When the page is visible, onResume asks the presenter for rates.
 * setDetailsToFragmentView takes rate data (any block id other than LOCKER or SELL), starts a
 * countdown and then asks for locker details; LOCKER data sets the grams available for sale, and
 * SELL data opens the transaction details screen. The proceed button validates the entry, and
 * showConfirmationDialog sends the sell request through the presenter. amountClick and gramClick
 * mark the field being edited, so each watcher writes to the other field only when that field is
 * not the source, and round also reads them to choose its rounding mode.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldContract
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldPresenter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.BuyGoldResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.GoldLockerResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.RatesResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.SellGoldResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.TransactionDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.FragmentSellGoldMvpBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Acts as the DigiGoldView, so the DigiGoldPresenter built in onViewCreated calls back into this
 * fragment with rates, locker data, sell results and errors.
 */
class SellGoldFragment : Fragment(), DigiGoldContract.DigiGoldView {
    private var _binding: FragmentSellGoldMvpBinding? = null
    /**
     * Non-null view accessor; it throws if read before onCreateView assigns _binding, and every
     * listener, watcher and timer callback below reads the views through it.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onAttach and used for toasts, analytics, dialogs, drawables and the fragment
     * manager.
     */
    private lateinit var mActivity: Activity
    /**
     * Set by onResume from userVisibleHint; setDetailsToFragmentView drops every response while
     * this is false.
     */
    var fragmentVisible: Boolean = false
    var presenter: DigiGoldContract.DigiGoldPresenter? = null
    /**
     * Sell price per gram from the latest rates response. It is 0.0 until that response arrives,
     * and calculateGrams then yields 0 grams instead of dividing by zero.
     */
    private var goldRate: Double = 0.0
    /**
     * Last rupee amount parsed from the amount field or set by a preset chip; the sell request
     * sends it as both preTaxAmount and totalAmount.
     */
    var amount = 0.0
    /**
     * Grams derived by calculateGrams or parsed by the grams watcher, always passed through
     * getDoubleFormatAmount with four places.
     */
    var quantity = 0.0
    var totalAmount = 0.0
    lateinit var ratesResponse: RatesResponse.DATA
    var timer: CountDownTimer? = null
    /**
     * Source-field flags. Every handler sets them as a pair, so after onViewCreated one is true
     * and the other false. They stop the two watchers from feeding each other in a loop.
     */
    var amountClick = false
    var gramClick = false
    /**
     * Total grams in the locker from the LOCKER response; checkLockerBalance tests the entered
     * grams against it.
     */
    private var goldGramInLocker: Double = 0.0
    private var goldAmountInLocker: Double = 0.0
    /**
     * Sellable part of the locker, rounded to four places. It sits below goldGramInLocker when
     * some grams are held back, which is the case that shows the 48-hour note.
     */
    private var gramsAvailableForSell: Double = 0.0
    private var totalTax: Double = 0.0
    private var exclTaxAmount: Double = 0.0
    /**
     * Counts rates responses. Together with isRateChangedSeen it decides whether the confirmation
     * dialog shows the price-update text instead of the plain question.
     */
    var isRateChangedCnt: Int = 0
    var mVPBottomsheetDialog: MVPBottomsheetDialog? = null
    private var isRateChangedSeen: Boolean = false

    private val TAG = "SellGoldFragment"
    /**
     * Milliseconds left on the rate countdown, updated each tick. Below 3000 the confirmation
     * dialog is not shown and a confirm press only dismisses it.
     */
    var millis: Long = 0
    val locale = DecimalFormatSymbols(Locale("en"))
    private var startScreenTime = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSellGoldMvpBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Raised only briefly around round calls for the full-locker and exact-available cases, so
     * that round uses RoundingMode.UP there whatever the source flags say.
     */
    var gramsEqualToAvailable: Boolean = false
    lateinit var fragment: Fragment
    /**
     * Block id taken from the last rates response and passed to presenter.sellGold with the
     * request.
     */
    var blockId = ""
    private val taxRate: Double = 3.0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is given this view and the host cast to DigiGoldActivity, so the fragment
        // must be hosted by that activity.
        presenter = DigiGoldPresenter(this, activity as DigiGoldActivity)
        binding.etAmountSell.setOnClickListener {
            amountClick = true
            gramClick = false
        }
        binding.etGramsSell.setOnClickListener {
            amountClick = false
            gramClick = true
        }
        // Checks run in order: something sellable, amount at least 1, grams text present, grams
        // within the sellable amount, the Utils digit checks, non-zero grams, then grams within
        // the locker total. Only a request that passes all of them is logged and reaches the
        // confirmation dialog. Each failure writes to tvError, except the locker check, which
        // shows a toast.
        binding.btnProceedToSell.setSafeOnClickListener {
            binding.tvError.visibility = View.GONE
            if (gramsAvailableForSell > 0) {
                if (amount < 1) {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = "*Amount should be more than or equal to ₹1"
                } else {
                    if (binding.etGramsSell.text.toString().isNotEmpty()) {
                        // Removes the "gm" suffix and any stray 'g' or 'm'. For example "0.5gm"
                        // becomes "0.5", and an empty remnant counts as "0.0".
                        val grams =
                            if (binding.etGramsSell.text.toString().replace("gm", "").replace(
                                    "g",
                                    ""
                                ).replace("m", "").isNotEmpty()
                            ) binding.etGramsSell.text.toString().replace("gm", "").replace(
                                "g",
                                ""
                            ).replace("m", "") else "0.0"
                        if (grams.toDouble() > gramsAvailableForSell) {
                            binding.tvError.visibility = View.VISIBLE
                            binding.tvError.text =
                                getString(R.string.you_do_not_have_sufficient_locker_balance_to_sell_gold)
                        } else {
                            // When either Utils check returns true, the amount is rewritten and
                            // the validation message appears, and the dialog does not open.
                            if (Utils.checkIf2DigitsAfterDecimal(
                                    amount.toString()
                                ) || Utils.checkIf4DigitsAfterDecimal(grams)
                            ) {
                                // amount.toString() contains no rupee sign or comma, so only
                                // getDoubleFormatAmount changes the value: amounts with three or
                                // more decimals are rounded to two. This setText also fires the
                                // amount watcher.
                                binding.etAmountSell.setText(
                                    getString(R.string.rupee_symbol) + getDoubleFormatAmount(
                                        amount.toString().replace(
                                            getString(
                                                R.string.rupee_symbol
                                            ), ""
                                        ).replace(",", "").toDouble(), "amount"
                                    )
                                )
                                binding.tvError.visibility = View.VISIBLE
                                binding.tvError.text =
                                    mActivity.resources.getString(R.string.gold_digits_validation)
                            } else {

                                if (grams.toDouble() == 0.0) {
                                    binding.tvError.visibility = View.VISIBLE
                                    binding.tvError.text =
                                        "*Amount & Grams should be grater than 0"
                                } else {

                                    // This second balance check uses goldGramInLocker, the locker
                                    // total, while the earlier check used gramsAvailableForSell.
                                    if (checkLockerBalance()) {
                                        val currentDate =
                                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                                        Utils.trackFirebaseAnalyticsEvent(
                                            mActivity,
                                            "DigiGold",
                                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
                                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                            currentDate,
                                            AppConstants.FIREBASE_CLICK_NAME.DG_SELL_BUTTON_CLICKED
                                        )
                                        showConfirmationDialog(grams.toDouble())
                                    } else {
                                        showToast(getString(R.string.you_do_not_have_sufficient_locker_balance_to_sell_gold))
                                    }
                                }
                            }
                        }
                    } else {
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.text =
                            "*Amount should be more than or equal to ₹1"
                    }
                }
            } else {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text =
                    getString(R.string.you_do_not_have_sufficient_locker_balance_to_sell_gold)
            }
        }
        // Preset chip for 100. setText fires the amount watcher before the flags here are updated.
        // If gramClick was still true, the watcher skipped the conversion, so calculateGrams is
        // called explicitly at the end.
        binding.tvAmount500.setOnClickListener {
            binding.etAmountSell.setText(getString(R.string._100rs))
            binding.etAmountSell.isFocusable = true
            amount = 100.0
            amountClick = true
            gramClick = false
            changeGramSelection(getString(R.string._100rs))
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_SELL_100RS_CLICKED
            )
            calculateGrams(amount)
        }
        // Preset chip for 200. The flags are set before setText, so the watcher also converts and
        // calculateGrams runs a second time with the same amount.
        binding.tvAmount1000.setOnClickListener {
            amountClick = true
            gramClick = false
            amount = 200.0
            binding.etAmountSell.setText(getString(R.string._200rs))
            changeGramSelection(getString(R.string._200rs))
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_SELL_200RS_CLICKED
            )
            calculateGrams(amount)
        }
        // Preset chip for 500; it follows the same sequence as the 200 chip.
        binding.tvAmount2000.setOnClickListener {
            amountClick = true
            gramClick = false
            amount = 500.0
            binding.etAmountSell.setText(getString(R.string._500rs))
            changeGramSelection(getString(R.string._500rs))
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_SELL_500RS_CLICKED
            )
            calculateGrams(amount)
        }
        // Preset chip for 1000; it follows the same sequence as the 200 chip.
        binding.tvAmount3000.setOnClickListener {
            amountClick = true
            gramClick = false
            amount = 1000.0
            binding.etAmountSell.setText(getString(R.string._1000rs))
            changeGramSelection(getString(R.string._1000rs))
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_SELL_1000RS_CLICKED
            )
            calculateGrams(amount)
        }
        // Preset chip for 3000; it follows the same sequence as the 200 chip.
        binding.tvAmount5001.setOnClickListener {
            amountClick = true
            gramClick = false
            amount = 3000.0
            binding.etAmountSell.setText(getString(R.string._3000rs))
            changeGramSelection(getString(R.string._3000rs))
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_SELL_3000RS_CLICKED
            )
            calculateGrams(amount)
        }
        // Goes back and then cancels the countdown, so onFinish cannot request rates for a screen
        // that has left.
        binding.ivBack.setSafeOnClickListener {
            mActivity.onBackPressed()
            timer?.cancel()
        }

        // The amount field is the default source, so the first amount typed converts into grams.
        amountClick = true
        gramClick = false
        // Puts the cursor after the existing amount text. The !! throws if the field has no text.
        Selection.setSelection(
            binding.etAmountSell.text,
            binding.etAmountSell.text?.length!!
        )
        // Whichever field gains focus becomes the source. Without this, typing into grams would
        // leave amountClick true and the grams watcher would never convert.
        binding.etGramsSell.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                amountClick = false
                gramClick = true
            }
        }
        binding.etAmountSell.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                amountClick = true
                gramClick = false
            }
        }
        binding.etAmountSell.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, including the setText calls it makes itself. It re-highlights
            // the matching chip, makes sure of the rupee prefix, then parses the amount and
            // converts it to grams unless grams are the source. Example: typing "5" into an empty
            // field calls setText("₹5"), and that nested call parses 5.0.
            override fun afterTextChanged(s: Editable) {
                changeGramSelection(s.toString())
                if (s.toString().replace(",", "") == "." ||
                    s.toString()
                        .replace(",", "") == getString(R.string.rupee_symbol) + "."
                ) {
                    // A lone "." becomes "0.0", which has no rupee sign, so the next branch's
                    // setText turns it into "₹0.0" on re-entry.
                    binding.etAmountSell.setText("0.0")
                }
                // Adding the prefix re-enters this watcher, and the else branch below does the
                // parsing on that nested call.
                if (!s.toString().startsWith(getString(R.string.rupee_symbol))) {
                    binding.tvError.visibility = View.GONE
                    binding.etAmountSell.setText(getString(R.string.rupee_symbol) + s)
                } else {
                    val amountText = s.toString().replace(getString(R.string.rupee_symbol), "")
                        .replace(",", "")
                    // An empty or bare-dot amount clears the grams field (when amount is the
                    // source) and resets the breakdown to zeros, since changeSellBreakdown finds
                    // no amount.
                    if (amountText.isNotEmpty() && !(amountText == ".")) {

                        val value = amountText.toDouble()
                        amount = amountText.toDouble()
                        if (!gramClick) {
                            calculateGrams(value)
                        }
                    } else {
                        if (!gramClick)
                            binding.etGramsSell.setText("")
                        changeSellBreakdown()
                    }
                }
            }

        })
        binding.etGramsSell.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps the grams text as a number followed by "gm". The number is rounded to four
            // places into quantity and converted to an amount unless amount is the source. The try
            // block catches parse failures such as "1.2.3", which are printed and ignored.
            override fun afterTextChanged(s: Editable) {
                try {
                    binding.tvError.visibility = View.GONE
                    // A lone dot becomes "0.0", which the suffix step below then turns into
                    // "0.0gm".
                    if (s.toString() == "." || s.toString() == ".gm") {
                        binding.etGramsSell.setText("0.0")
                    }
                    if (!s.toString().endsWith("gm")) {
                        // Stray 'g' and 'm' characters are stripped before the single suffix is
                        // added. This setText re-enters the watcher, and the nested call sees the
                        // suffix and skips this step.
                        binding.etGramsSell.setText(
                            s.toString().replace("gm", "").replace("g", "").replace("m", "") + "gm"
                        )
                        // Puts the cursor just before "gm". For example "2gm" has length 3, so the
                        // cursor goes to index 1 and digits typed next land before the suffix.
                        binding.etGramsSell.setSelection(binding.etGramsSell.text!!.length - 2)
                    }

                    if (s.toString().isNotEmpty() && s.toString() != ".") {
                        val string = s.toString().replace("gm", "").replace("g", "").replace("m", "")

                        // Empty text, a bare dot and the infinity sign are not parsed.
                        if (string.isNotEmpty() && string != "∞" && string != ".") {
                            val value = string.toDouble()
                            // The rounding mode depends on the flags at this moment. While typing
                            // grams, amountClick is false, so round uses UP and 1.23456 becomes
                            // 1.2346.
                            quantity = Utils.decimalFormat(getDoubleFormatAmount(value, "quantity"), 4).toDouble()
                            if (!amountClick) {
                                calculateAmount(quantity)
                            }
                        }
                    } else {
                        // With no grams entered and grams as the source, the amount shows ₹0. That
                        // setText fires the amount watcher, which does not convert back because
                        // gramClick is true.
                        if (!amountClick)
                            binding.etAmountSell.setText(getString(R.string.rupee_symbol) + "0")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Commas are removed and the text is compared with the preset strings. The matching chip gets
     * the selected style and the others the default, and the cursor moves to the end of the
     * amount.
     */
    private fun changeGramSelection(amount: String) {
        when (amount.replace(",", "")) {
            getString(R.string._100rs) -> {
                changeSelectedColor(binding.tvAmount500)
                changeOthersColor(binding.tvAmount1000)
                changeOthersColor(binding.tvAmount2000)
                changeOthersColor(binding.tvAmount3000)
                changeOthersColor(binding.tvAmount5001)
                if (binding.etAmountSell.text != null)
                    Selection.setSelection(
                        binding.etAmountSell.text,
                        binding.etAmountSell.text?.length!!
                    )
            }

            getString(R.string._200rs) -> {
                changeSelectedColor(binding.tvAmount1000)
                changeOthersColor(binding.tvAmount500)
                changeOthersColor(binding.tvAmount2000)
                changeOthersColor(binding.tvAmount3000)
                changeOthersColor(binding.tvAmount5001)
                if (binding.etAmountSell.text != null)
                    Selection.setSelection(
                        binding.etAmountSell.text,
                        binding.etAmountSell.text?.length!!
                    )
            }

            getString(R.string._500rs) -> {
                changeSelectedColor(binding.tvAmount2000)
                changeOthersColor(binding.tvAmount500)
                changeOthersColor(binding.tvAmount1000)
                changeOthersColor(binding.tvAmount3000)
                changeOthersColor(binding.tvAmount5001)
                if (binding.etAmountSell.text != null)
                    Selection.setSelection(
                        binding.etAmountSell.text,
                        binding.etAmountSell.text?.length!!
                    )
            }

            getString(R.string._1000rs) -> {
                changeSelectedColor(binding.tvAmount3000)
                changeOthersColor(binding.tvAmount1000)
                changeOthersColor(binding.tvAmount2000)
                changeOthersColor(binding.tvAmount500)
                changeOthersColor(binding.tvAmount5001)
                if (binding.etAmountSell.text != null)
                    Selection.setSelection(
                        binding.etAmountSell.text,
                        binding.etAmountSell.text?.length!!
                    )
            }

            getString(R.string._3000rs) -> {
                changeSelectedColor(binding.tvAmount5001)
                changeOthersColor(binding.tvAmount1000)
                changeOthersColor(binding.tvAmount2000)
                changeOthersColor(binding.tvAmount3000)
                changeOthersColor(binding.tvAmount500)
                if (binding.etAmountSell.text != null)
                    Selection.setSelection(
                        binding.etAmountSell.text,
                        binding.etAmountSell.text?.length!!
                    )
            }

            else -> {
                // Text that matches no preset resets every chip. If the cursor sits before the
                // rupee sign, it moves just after it so typed digits follow the symbol.
                changeOthersColor(binding.tvAmount5001)
                changeOthersColor(binding.tvAmount1000)
                changeOthersColor(binding.tvAmount2000)
                changeOthersColor(binding.tvAmount3000)
                changeOthersColor(binding.tvAmount500)
                if (binding.etAmountSell.text != null) {
                    if (binding.etAmountSell.text.toString().startsWith(mActivity.getString(R.string.rupee_symbol)) && binding.etAmountSell.selectionStart == 0)
                        Selection.setSelection(binding.etAmountSell.text, 1)
                }
            }
        }
    }

    /**
     * Converts a rupee amount into grams. The amount goes to totalAmount at two places, is divided
     * by goldRate, and is rounded to four places into quantity. Example: ₹100 at 6000 per gram is
     * 0.016666…, and in amount mode FLOOR gives 0.0166. The result is then checked against
     * gramsAvailableForSell.
     */
    private fun calculateGrams(amount: Double) {
        val gram =
            binding.etGramsSell.text.toString().replace("gm", "").replace("g", "")
                .replace("m", "")
        var grams =
            if (gram.isNotEmpty()) binding.etGramsSell.text.toString().replace("gm", "")
                .replace("g", "").replace("m", "").toDouble() else 0.0
        binding.tvError.visibility = View.GONE
        totalAmount =
            getDoubleFormatAmount(amount, "amount")
        quantity =
            getDoubleFormatAmount(if (goldRate > 0.0) totalAmount / goldRate else 0.0, "quantity")
        val df = DecimalFormat("#", locale)
        df.maximumFractionDigits = 4
        val format: String = df.format(quantity)

        // The grams field is written only when Utils.decimalFormat's text is under nine
        // characters. This setText fires the grams watcher, which does not convert back while
        // amountClick is true.
        if (Utils.decimalFormat(format.toDouble(), 4).length < 9)
            binding.etGramsSell.setText("${Utils.decimalFormat(format.toDouble(), 4)}gm")
        if (quantity <= gramsAvailableForSell) {
            if (format.toDouble() <= gramsAvailableForSell) {
                changeSellBreakdown()
            } else {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text =
                    "*Available grams to sell : ${String.format("%.4f", gramsAvailableForSell)}gm"
            }
        } else {
            // When the grams exceed what is sellable, the breakdown shows zeros and the
            // insufficient-balance message replaces any amounts.
            val stringThree = getString(R.string.rupee_symbol) + "0.0"
            binding.tvAmountSell.text = stringThree
            binding.tvAmountReceivableSell.text = stringThree
            binding.tvQuantitySell.text = "0.0gm"
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text =
                getString(R.string.you_do_not_have_sufficient_locker_balance_to_sell_gold)
        }
    }

    /**
     * Converts grams into rupees at the current rate, rounded to two places by
     * getDoubleFormatAmount and then passed through Utils and round. Example: 0.5 g at 6123.45 is
     * 3061.725, which UP in gram mode turns into 3061.73. The amount setText fires the amount
     * watcher, which does not convert back while gramClick is true.
     */
    private fun calculateAmount(quantity: Double) {
        val gram =
            binding.etGramsSell.text.toString().replace("gm", "").replace("g", "")
                .replace("m", "")
        var grams =
            if (gram.isNotEmpty()) binding.etGramsSell.text.toString().replace("gm", "")
                .replace("g", "").replace("m", "").toDouble() else 0.0
        binding.tvError.visibility = View.GONE
        // Both branches compute the same product. The only difference is that
        // gramsEqualToAvailable forces UP rounding while the entered grams equal the full sellable
        // quantity.
        if (getDoubleFormatAmount(quantity, "quantity") == gramsAvailableForSell) {
            gramsEqualToAvailable = true
            totalAmount = round(
                Utils.decimalFormat(getDoubleFormatAmount(goldRate * quantity, "amount"), 2)
                    .toDouble(), 4
            )
            binding.etAmountSell.setText(getString(R.string.rupee_symbol) + "${totalAmount}")
            gramsEqualToAvailable = false
        } else {
            totalAmount = round(
                Utils.decimalFormat(getDoubleFormatAmount(goldRate * quantity, "amount"), 2)
                    .toDouble(), 4
            )
            binding.etAmountSell.setText(getString(R.string.rupee_symbol) + "${totalAmount}")
        }

        // The breakdown updates only within the sellable limit. Otherwise the limit is shown to
        // four places, for example "*Available grams to sell : 1.2345gm".
        if (quantity <= gramsAvailableForSell) {

            changeSellBreakdown()
        } else {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text =
                "*Available grams to sell : ${String.format("%.4f", gramsAvailableForSell)}gm"
        }
    }

    /**
     * Refreshes the summary panel from the two fields and stores the parsed amount back into
     * amount. If either field is empty, all three labels are set to zero.
     */
    private fun changeSellBreakdown() {
        if (binding.etAmountSell.text.toString().replace(
                getString(
                    R.string.rupee_symbol
                ), ""
            ).replace(",", "").isNotEmpty() && binding.etGramsSell.text.toString().isNotEmpty()
        ) {
            amount = binding.etAmountSell.text.toString().replace(
                getString(
                    R.string.rupee_symbol
                ), ""
            ).replace(",", "").toDouble()
            binding.tvQuantitySell.text = "${
                binding.etGramsSell.text.toString().replace("gm", "")
                    .replace("g", "").replace("m", "")
            }gm(s)"
            binding.tvAmountSell.text =
                getString(R.string.rupee_symbol) + getDoubleFormatAmount(amount, "amount")
            // The receivable line shows the raw parsed amount, while the amount line above goes
            // through getDoubleFormatAmount first.
            binding.tvAmountReceivableSell.text =
                getString(R.string.rupee_symbol) + amount
        } else {
            val stringThree = getString(R.string.rupee_symbol) + "0.0"
            binding.tvAmountSell.text = stringThree
            binding.tvAmountReceivableSell.text = stringThree
            binding.tvQuantitySell.text = "0.0gm"
        }

    }

    /**
     * Takes the host activity from the context, or from requireActivity otherwise, and records the
     * entry time that onDetach uses to measure time on screen.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * AndroidX's onAttach(Context) calls this when the host is an activity, so it runs inside the
     * super call above, and mActivity is then assigned again once that super call returns.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) mActivity = activity
    }

    /**
     * Logs the screen exit together with the time elapsed since onAttach recorded startScreenTime.
     */
    override fun onDetach() {
        super.onDetach()
        Utils.calculateTimeBetween(startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }


    /**
     * In a pager, onResume is rerun when this page becomes visible while already resumed, so rates
     * are fetched for the page the user actually sees.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            onResume()
        }
    }

    /**
     * A hidden page only marks itself invisible. A visible one requests rates, resets both fields
     * to zero and returns to amount mode. The grams watcher turns "0" into "0gm".
     */
    override fun onResume() {
        super.onResume()
        if (!userVisibleHint) {
            fragmentVisible = false
            return
        }
        fragmentVisible = true
        if (presenter != null) {
            presenter?.getGoldRates()
            binding.etAmountSell.setText(getString(R.string.rupee_symbol) + "0")
            binding.etGramsSell.setText("0")
            amountClick = true
            gramClick = false
        }
    }

    /**
     * Adds the fragment when the container is empty and replaces its content otherwise, recording
     * the change on the back stack. commitAllowingStateLoss lets a sell result that arrives after
     * the state is saved still switch screens without throwing.
     */
    private fun showFragment(activity: AppCompatActivity, fragment: Fragment, fragmentView: Int) {
        val supportFragmentManager = activity.supportFragmentManager
        val ft = supportFragmentManager.beginTransaction()
        ft.addToBackStack(fragment.tag)
        if (supportFragmentManager.findFragmentById(fragmentView) == null) {
            ft.add(fragmentView, fragment, tag)
        } else
            ft.replace(fragmentView, fragment, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * Resets the amount field to ₹0 and toasts the sell rate received.
     */
    override fun setRates(rate: String, sellRate: String) {
        binding.etAmountSell.setText(getString(R.string.rupee_symbol) + "0")
        activity?.let { it.toast("setRates sellRate: $sellRate") }
    }


    fun getRates(digiGoldActivity: DigiGoldActivity) {
    }

    /**
     * Dispatches on blockId: "LOCKER" carries a GoldLockerResponse.DATA, "SELL" a
     * SellGoldResponse, and any other id a RatesResponse.DATA. Nothing happens unless
     * fragmentVisible. For each accepted response, the proceed button is re-enabled two seconds
     * later on the calling thread's looper.
     */
    @Throws(InternetNotAvailableException::class, ParseException::class)
    override fun setDetailsToFragmentView(response: Any, blockId: String) {
        if (fragmentVisible) {
            Handler().postDelayed({
                if (binding.btnProceedToSell != null) {
                    binding.btnProceedToSell.isClickable = true
                    binding.btnProceedToSell.isEnabled = true
                }
            }, 2000)
            if (blockId == "LOCKER" || blockId == "SELL") {
                if (blockId == "LOCKER") {
                    val lockerBalanceResponse: GoldLockerResponse.DATA =
                        response as GoldLockerResponse.DATA
                    // A null goldGrms throws at the !!.
                    goldGramInLocker =
                        lockerBalanceResponse.goldGrms?.toDouble()!!
                    if (goldGramInLocker != 0.0) {
                        if (goldGramInLocker > 0.0) {
                            visible(binding.tvAvailableGold)

                            // A missing availForSell counts as 0. Rounding to four places follows
                            // the current flags, so in amount mode FLOOR shows 1.23456 g as
                            // 1.2345.
                            gramsAvailableForSell =
                                Utils.decimalFormat(
                                    getDoubleFormatAmount(
                                        lockerBalanceResponse.availForSell?.toDouble() ?: 0.0,
                                        "quantity"
                                    ), 4
                                ).toDouble()

                            val finalGramsAvailableForSell =
                                getDoubleFormatAmount(
                                    lockerBalanceResponse.availForSell?.toDouble() ?: 0.0,
                                    "quantity"
                                )
                            binding.tvAvailableGold.text =
                                "Gold available for selling : ${
                                    String.format(
                                        "%.4f",
                                        gramsAvailableForSell
                                    )
                                } gm"

                            // The gap between the locker total and the sellable grams. For
                            // example, 2.0 held and 1.5 sellable gives 0.5, which shows the
                            // 48-hour note.
                            val diffGram =
                                getDoubleFormatAmount(
                                    goldGramInLocker - gramsAvailableForSell,
                                    "quantity"
                                )
                            if (diffGram > 0) {
                                binding.tv48hrsNote.visibility = View.VISIBLE
                                binding.tv48hrsNote.text =
                                    Html.fromHtml("<i><b><font color=\"#FD9D47\">Note</font></b> : For security reasons, you can sell gold only after 48 hours of it's purchase.</i>")
                            }
                            // Redoes the conversion with the new rate and limit from whichever
                            // field is the source. An amount exactly equal to the rate becomes
                            // "1gm".
                            val amounts =
                                if (binding.etAmountSell.text.toString().replace(
                                        getString(R.string.rupee_symbol),
                                        ""
                                    ).replace(",", "").isNotEmpty()
                                ) binding.etAmountSell.text.toString().replace(
                                    getString(
                                        R.string.rupee_symbol
                                    ), ""
                                ).replace(",", "").toDouble() else 0.0
                            if (amounts == goldRate)
                                binding.etGramsSell.setText("1gm")
                            else
                                if (amountClick) {
                                    calculateGrams(amounts)
                                } else if (gramClick) {
                                    calculateAmount(quantity)
                                }
                            changeSellBreakdown()
                        } else {
                            gone(binding.tvAvailableGold)
                        }
                    } else {
                        gone(binding.tvAvailableGold)
                    }
                    // The locker total, rounded to four places, with a "gm" suffix.
                    binding.tvLockerBalance.text =
                        "${
                            Utils.decimalFormat(
                                getDoubleFormatAmount(
                                    round(goldGramInLocker, 4),
                                    "quantity"
                                ),
                                4
                            )
                        }gm"
                    // Values the whole locker at the current rate with gramsEqualToAvailable
                    // raised, so each rounding step goes UP. Example: 1.2345 g at 6000 per gram
                    // gives about ₹7407.
                    val lockerQuantity = Utils.decimalFormat(
                        getDoubleFormatAmount(round(goldGramInLocker, 4), "quantity"),
                        4
                    ).toDouble()
                    val rate = getDoubleFormatAmount(goldRate, "amount")
                    gramsEqualToAvailable = true
                    exclTaxAmount = round(
                        Utils.decimalFormat(getDoubleFormatAmount(lockerQuantity * rate, "amount"), 4)
                            .toDouble(), 4
                    )

                    goldAmountInLocker = exclTaxAmount

                    binding.tvReturn.text = getString(R.string.rupee_symbol) + exclTaxAmount

                    gramsEqualToAvailable = false

                } else {
                    // Sale completed: logs success, copies rate, ids, amounts and quantity into a
                    // TransactionDetailsResponse.DATA, bundles it with the SELL type, response
                    // message and view type, opens DGTransactionDetailsFragment in clAll and stops
                    // the countdown.
                    val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "DigiGold",
                        AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                        AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
                        AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
                        currentDate,
                        AppConstants.FIREBASE_CLICK_NAME.DG_SELL_SUCCESS
                    )
                    fragment =
                        DGTransactionDetailsFragment()

                    val transactionDetail: TransactionDetailsResponse.DATA =
                        TransactionDetailsResponse.DATA()
                    transactionDetail.rate = (response as SellGoldResponse).dATA.rate
                    transactionDetail.transactionId = response.dATA.transactionId
                    transactionDetail.merchantTransactionId = response.dATA.merchantTransactionId
                    transactionDetail.totalAmount = response.dATA.totalAmount
                    transactionDetail.quantity = response.dATA.quantity
                    transactionDetail.preTaxAmount = response.dATA.preTaxAmount
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "transactionDetails",
                        transactionDetail
                    )
                    bundle.putSerializable("transactionId", response.dATA.transactionId)
                    bundle.putSerializable("transactionType", "SELL")
                    bundle.putSerializable("note", response.rESPMSG)
                    bundle.putSerializable("viewType", "transaction")
                    fragment.arguments = bundle
                    showFragment(
                        mActivity as AppCompatActivity,
                        fragment,
                        R.id.clAll
                    )
                    timer?.cancel()
                }
            } else if (!(blockId == "LOCKER" || blockId == "SELL")) {
                // Rate data: updates both price labels and goldRate (0.0 when gSell is null),
                // replaces any running countdown with a new one, counts the response and clears
                // isRateChangedSeen.
                ratesResponse = response as RatesResponse.DATA
                binding.materialTextView.text =
                    "Sell Price: ₹${ratesResponse.gSell}/gm"
                this.blockId = blockId
                goldRate = ratesResponse.gSell?.toDouble() ?: 0.0
                binding.tvTodaysGoldRateSell.text = "₹${ratesResponse.gSell}/gm"
                timer?.cancel()
                timer = null
                isRateChangedCnt++
                isRateChangedSeen = false
                val rateTime = ratesResponse.rateValiditySecond
                // The countdown length comes from Utils.calculateDifferenceInMillis, using the
                // rate time, the system time and the validity seconds.
                val calculateDifferenceInMillis = Utils.calculateDifferenceInMillis(
                    ratesResponse.rateDateTime,
                    ratesResponse.systemDateTime,
                    rateTime
                )
                timer =
                    object : CountDownTimer(calculateDifferenceInMillis, 1000) {
                        // Shows the remaining time as mm:ss. For example, 125000 ms is 2 minutes
                        // and 125 − 120 = 5 seconds, so the label reads "Time : 02:05".
                        override fun onTick(millisUntilFinished: Long) {
                            millis = millisUntilFinished
                            if (binding.tvTimeRemainingSell != null) {
                                binding.tvTimeRemainingSell.text =
                                    "Time : ${
                                        String.format(
                                            "%02d:%02d",
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                            )
                                        )
                                    }"
                            }
                        }

                        // On expiry, proceed is disabled, an open confirmation is dismissed and
                        // new rates are requested. The next rates response starts the following
                        // cycle and bumps isRateChangedCnt.
                        override fun onFinish() {
                            binding.btnProceedToSell.isClickable = false
                            binding.btnProceedToSell.isEnabled = false
                            if (mVPBottomsheetDialog != null && mVPBottomsheetDialog!!.dialog != null && mVPBottomsheetDialog!!.dialog!!.isShowing) {
                                mVPBottomsheetDialog!!.dismiss()
                            }
                            presenter?.getGoldRates()
                        }
                    }.start()
                // A response that arrives after onStop stops its countdown at once; the next
                // visible onResume requests fresh rates and so starts a new one.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) timer?.cancel()
                // Locker details are requested after goldRate is set, so the LOCKER handling above
                // values grams with the new rate.
                presenter?.getLockerDetails()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the countdown so it neither ticks nor requests rates while stopped; the next
        // visible onResume fetches rates again.
        timer?.cancel()
    }

    override fun callRatesProcedure() {
        TODO("Not yet implemented")
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    /**
     * Errors and messages from the presenter appear as toasts on the host activity.
     */
    override fun showToast(message: String) {
        mActivity.toast(message)
    }

    /**
     * Turns proceed back on after it was disabled by a sell request, logs the failure and shows
     * the message in an alert with an OK button.
     */
    override fun showError(message: String) {
        if (binding.btnProceedToSell != null)
            binding.btnProceedToSell.isEnabled = true
        val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
            AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,
            currentDate,
            AppConstants.FIREBASE_CLICK_NAME.DG_SELL_FAILED
        )
        DialogAlert(mActivity, "error").setMessage(message)
            .setPositiveButton(mActivity.resources.getString(R.string.ok)) { }.show()
    }

    override fun showSnackBar(message: String) {
        mActivity.toast(message)
    }

    /**
     * The cast requires the host to be a DigiGoldActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return activity as DigiGoldActivity
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }

    // Rounds up when selling the full available quantity or entering grams, down while entering an amount
    fun round(value: Double, places: Int): Double {
        // A negative places throws IllegalArgumentException.
        require(places >= 0)
        // valueOf goes through Double.toString, so 0.1 stays exactly 0.1 instead of its binary
        // expansion.
        val bd = BigDecimal.valueOf(value)
        // UP rounds away from zero and FLOOR toward negative infinity. For 1.23451 at four places,
        // UP gives 1.2346 and FLOOR gives 1.2345.
        val rounded = if (gramsEqualToAvailable) {
            bd.setScale(places, RoundingMode.UP)
        } else if (amountClick) {
            bd.setScale(places, RoundingMode.FLOOR)
        } else {
            bd.setScale(places, RoundingMode.UP)
        }
        return rounded.toDouble()
    }

    /**
     * Asks the user to confirm. When the timer has more than 3 seconds left and a second or later
     * rate came in without being acknowledged, confirming only marks it seen and closes, so the
     * next proceed shows the plain question and sends the sale. Example: the first rates give
     * count 1 and the plain text. After expiry the count is 2 and unseen, so the update text shows
     * once.
     */
    private fun showConfirmationDialog(gram: Double) {
        val str = if (isRateChangedSeen || isRateChangedCnt <= 1) {
            "Are you sure you want to sell gold?"
        } else
            "We've updated the latest gold price. Please check the sell rate and proceed"

        mVPBottomsheetDialog = MVPBottomsheetDialog.newInstance(
            "gold",
            str,
            "Sold amount will be credited to wallet shortly."
        ) { str ->
            if (str != "cancel") {
                // With 3 seconds or less left, confirming only closes the dialog.
                if (millis > 3000)
                    if (isRateChangedCnt != 1 && !isRateChangedSeen) {
                        val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            mActivity,
                            "DigiGold",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            currentDate,
                            AppConstants.FIREBASE_CLICK_NAME.DG_SELL_GOLD_RATE_CHANGED_OK_CLICKED
                        )

                        isRateChangedSeen = true
                        mVPBottomsheetDialog!!.dismiss()
                    } else {
                        val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            mActivity,
                            "DigiGold",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            currentDate,
                            AppConstants.FIREBASE_CLICK_NAME.DG_SELL_GOLD_CONFIRM_CLICKED
                        )

                        mVPBottomsheetDialog!!.dismiss()

                        // The request reuses BuyGoldResponse's DATA. quantity comes from the grams
                        // field and totalAmount from the last parsed amount. preTaxAmount is the
                        // same last parsed amount, the value of the grams being sold.
                        val buyGoldRequest = BuyGoldResponse()

                        buyGoldRequest.dATA.metalType = ("gold")
                        // toPlainString avoids exponent notation: 0.0001 prints as "0.00010"
                        // instead of "1.0E-4".
                        buyGoldRequest.dATA.quantity = (BigDecimal.valueOf(gram).toPlainString())
                        buyGoldRequest.dATA.rate = ("$goldRate")
                        buyGoldRequest.dATA.preTaxAmount = ("${amount}")
                        buyGoldRequest.dATA.totalAmount = ("${amount}")
                        presenter?.sellGold(buyGoldRequest.dATA, blockId)
                        // Proceed stays disabled until showError or the delayed re-enable in
                        // setDetailsToFragmentView turns it on again.
                        binding.btnProceedToSell.isEnabled = false
                    }
                else
                    mVPBottomsheetDialog!!.dismiss()

            } else {
                val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    mActivity,
                    "DigiGold",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_SELL_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDate,
                    AppConstants.FIREBASE_CLICK_NAME.DG_SELL_GOLD_CANCELED_CLICKED
                )
            }
        }
        // The dialog opens only while more than 3 seconds remain on the rate; otherwise a toast
        // says the rate is updating.
        if (millis > 3000)
            mVPBottomsheetDialog?.show((mActivity as AppCompatActivity).supportFragmentManager, TAG)
        else {
            showToast("Updating Gold sell rate")
        }
    }

    private fun checkLockerBalance(): Boolean {
        return goldGramInLocker >= binding.etGramsSell.text.toString().replace("gm", "")
            .replace("g", "").replace("m", "").toDouble()
    }

    /**
     * Default chip style: the rounded primary border with white text.
     */
    private fun changeOthersColor(view: TextView) {
        view.background =
            ContextCompat.getDrawable(
                mActivity,
                R.drawable.border_primary_rounded_amount_mvp
            )
        view.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
    }

    private fun changeSelectedColor(view: TextView) {
        // Focusing the amount field fires its focus listener, which makes amount the source
        // whenever a chip is highlighted.
        binding.etAmountSell.requestFocus()
        view.background =
            ContextCompat.getDrawable(
                mActivity,
                R.drawable.drawable_mvp_border_purple
            )
        view.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.app_mvp_purple
            )
        )
    }

    /**
     * Rounds a value by the digits after the dot in Double.toString: more than two for "amount" go
     * through round to two places, three or more for "quantity" to four. Shorter values come back
     * unchanged, since the padded string parses to the same Double. Example: 12.345 as an amount
     * gives 12.34 in amount mode and 12.35 in gram mode.
     */
    private fun getDoubleFormatAmount(data: Double, type: String): Double {
        var text = data.toString()
        try {
            // Exponent forms split here too: 1.0E-5 gives the fraction "0E-5", whose four
            // characters send it through round, so a quantity becomes 0.0 under FLOOR or 0.0001
            // under UP.
            val list = text.split(".")
            if (list.size > 1) {
                val decimalList = list[1]

                text = if (type == "amount") {
                    if (decimalList.length < 3) {//0.00
                        when (decimalList.length) {
                            1 -> {
                                "${text}0"
                            }
                            0 -> {
                                "${text}00"
                            }
                            else -> {
                                text
                            }
                        }
                    } else {
                        round(text.toDouble(), 2).toString()
                    }
                } else if (type == "quantity") {
                    if (decimalList.length < 3) {
                        when (decimalList.length) {
                            1 -> {
                                "${text}000"
                            }
                            0 -> {
                                "${text}0000"
                            }
                            else -> {
                                text
                            }
                        }
                    } else {
                        round(text.toDouble(), 4).toString()
                    }
                } else {
                    text
                }
            }
        } catch (e: Exception) {
            // On any exception the trace is printed and the unmodified text is parsed below.
            e.printStackTrace()
        }
        return text.toDouble()
    }
}
