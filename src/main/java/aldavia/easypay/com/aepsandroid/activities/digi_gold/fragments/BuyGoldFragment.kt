/*
 * Runs the buy-gold screen. The user enters either a rupee amount or a gram quantity, and the code
 * derives the other field and a tax breakdown from the current buy rate and tax rate. The
 * amountClick and gramClick flags record which field drives the other; the two text watchers,
 * calculateGrams and calculateAmount check them so that edits do not bounce between the fields,
 * and round() reads them to pick a rounding direction. A CountDownTimer tracks how long the quoted
 * rate stays valid; when it runs out, the proceed button is disabled and fresh rates are requested
 * from the presenter. Proceeding validates the fields, shows a confirmation sheet and calls
 * presenter.buyGold, and presenter results come back through setDetailsToFragmentView, which
 * either refreshes the rates and restarts the timer or opens the transaction details screen.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldContract
import aldavia.easypay.com.aepsandroid.activities.digi_gold.DigiGoldPresenter
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.BuyGoldResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.RatesResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.models.TransactionDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentBuyGoldMvpBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Serves as the DigiGoldView of the presenter created in onViewCreated; analytics events are
 * logged on entry, exit, clicks and callbacks.
 */
class BuyGoldFragment : Fragment(), DigiGoldContract.DigiGoldView{
    private var _binding: FragmentBuyGoldMvpBinding? = null
    /**
     * Non-null accessor that works only while _binding is set; reading it when _binding is null
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated after the first timer starts; onResume treats a non-null value as
     * proof that the view has been set up.
     */
    var presenter: DigiGoldContract.DigiGoldPresenter? = null
    /**
     * Assigned in onAttach, so it is available before any view callback runs.
     */
    private lateinit var mActivity: Activity
    /**
     * Set by every non-"BUY" result in setDetailsToFragmentView. Together with isRateChangedSeen
     * it makes the first confirmation after a rate refresh show a rate-changed notice instead of
     * buying.
     */
    var isRateChanged = false
    var isRateChangedSeen = false
    /**
     * Rupee total including tax, kept in step with the amount field by the presets, the watchers,
     * calculateGrams and calculateAmount.
     */
    var amount = 0.0
    var quantity = 0.0
    /**
     * When true, round() always rounds UP; calculateGrams and calculateAmount switch it on only
     * around their tax computations.
     */
    var roundTax = false
    var timer: CountDownTimer? = null
    /**
     * The listeners and recalculation paths assign amountClick and gramClick as opposite pairs.
     * The flag that is true marks the field the user drives, and the other field's watcher then
     * stops recomputing.
     */
    var amountClick = false
    var gramClick = false
    /**
     * Milliseconds left on the rate timer, updated on each tick; showConfirmationDialog acts only
     * while this is above 3000.
     */
    var millis:Long = 0
    var grams = "0.0"
    var breakdownVisible = false
    var mVPBottomsheetDialog: MVPBottomsheetDialog? = null
    /**
     * Per-gram price before tax, taken from the "goldRates" argument or from refreshed rates.
     */
    private var goldRate = 0.0
    private var exclTaxRate = 0.0
    private var inclTaxRate = 0.0
    lateinit var fragment: Fragment
    /**
     * exclTaxAmount, inclTaxAmount and totalTax are filled by calculateGrams or calculateAmount;
     * the first two are sent as the pre-tax and total amounts in the buy request.
     */
    private var exclTaxAmount = 0.0
    private var inclTaxAmount = 0.0
    private var totalTax = 0.0

    private val TAG = "BuyGoldFragment"
    var buyRate = 0.0
    var sellRate = 0.0
    var timerMillis:Long = 300000 //5 minutes
    /**
     * Replaced by the blockId of each rate result and passed to presenter.buyGold.
     */
    var blockId = ""
    /**
     * GST percentage. It is overwritten from the "taxRate" argument and recomputed on every rate
     * refresh.
     */
    private var taxRate = 3.0
    /**
     * Time of attach, used in onDetach to measure how long the screen was open.
     */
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
        // Inflated without attaching; the fragment manager attaches binding.root itself.
        _binding = FragmentBuyGoldMvpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops ticks from writing to the destroyed layout and stops expiry from
        // requesting rates once the view is gone.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments bundle must exist and contain "goldRates" and "blockId", because the !! on
        // those string reads throws if either is missing. Missing numeric and boolean keys just
        // read as 0 or false.
        amount = arguments?.getDouble("amount")!!
        val rate = arguments?.getString("goldRates")
        blockId = arguments?.getString("blockId")!!
        grams = arguments?.getString("grams").let { if (it.isNullOrEmpty()) "0.0" else it }
        timerMillis = arguments?.getLong("timer")!!
        taxRate = arguments?.getDouble("taxRate")!!
        amountClick = arguments?.getBoolean("amountClick")!!
        gramClick = arguments?.getBoolean("gramClick")!!
        // Adds the rupee prefix, e.g. 101.0 becomes "₹101.0". The amount watcher is attached
        // further down, so this write does not trigger a recalculation.
        binding.etAmount.setText(getString(R.string.rupee_symbol)+amount)
        if(grams.toDouble()>0.0){
            // Example: "0.016343" is rounded to four places (FLOOR while amountClick is true,
            // giving 0.0163), and decimalFormat drops trailing zeros before "gm" is appended.
            binding.etGrams.setText(decimalFormat(round(grams.toDouble(),4).getDoubleFormatAmount("quantity")).toString()+"gm")
        }else{
            binding.etGrams.setText("0gm")
        }
        goldRate = rate!!.toDouble()
        // round(taxRate,0) still returns a Double, so a tax of 3 is shown as "3.0% gst".
        binding.tvBuyPrice.text = "Buy Price: ₹${goldRate}/gm + ${round(taxRate,0)}% gst"
        changeGramSelection(amount.toString())
        // Fills the breakdown from the passed amount before any recalculation.
        setLockerValues()
        // A quantity of exactly one gram makes grams the driver and derives the amount from it.
        // Otherwise the driver flags from the arguments choose which side to recompute. If neither
        // side is usable, calculateAmount(0.0) writes "₹0".
        if(grams == "1" || grams == "1.0"){
            calculateAmount(grams = 1.0)
            amountClick = false
            gramClick = true
        }else{
            if(gramClick && grams.isNotEmpty()){
                calculateAmount(grams.toDouble())
            }else if(amountClick && amount > 0.0){
                calculateGrams(amount)
            }else{
                calculateAmount(0.0)
            }


        }

        timer = null

        // Counts the rate validity down in one-second ticks; 300000 ms shows "Time : 05:00" and
        // 61000 ms shows "01:01".
        timer =  object : CountDownTimer(timerMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                millis = millisUntilFinished
                try {
                    // Seconds are the remainder after whole minutes, so 125000 ms gives 2 minutes
                    // and 125 − 120 = 5 seconds.
                    binding.tvTimeRemaining.setText("Time : " + String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)-TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On expiry, buying is blocked until setDetailsToFragmentView re-enables the button,
            // which it does 2 seconds after any presenter result.
            override fun onFinish() {
                if(binding.btnProceed!=null) {
                    binding.btnProceed.isClickable = false
                    binding.btnProceed.isEnabled = false
                }
                presenter?.getGoldRates()
            }
        }
        timer?.start()

        // The host activity must be a DigiGoldActivity, or this cast throws.
        presenter = DigiGoldPresenter(this,activity as DigiGoldActivity)
        // With no passed amount, the screen starts by fetching rates; with an amount, it relies on
        // the rate it was given.
        if(amount==0.0) {
            presenter?.getGoldRates()
        }

        // Each preset button fixes the amount to its value, makes the amount the driver,
        // recomputes grams, highlights itself through changeGramSelection and logs its own click
        // event.
        binding.tvAmount500.setOnClickListener {
            binding.etAmount.setText(getString(R.string._101rs))
            amount = 101.0
            amountClick = true
            gramClick = false
            calculateGrams(101.0)
            changeGramSelection(getString(R.string._101rs))
            val currentDate =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_BUY_101RS_CLICKED
            )
        }

        binding.tvAmount1000.setOnClickListener {
            amountClick = true
            gramClick = false
            amount = 201.0
            calculateGrams(201.0)
            binding.etAmount.setText(getString(R.string._201rs))
            changeGramSelection(getString(R.string._201rs))
            val currentDate =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_BUY_201RS_CLICKED
            )
        }

        binding.tvAmount2000.setOnClickListener {
            amountClick = true
            gramClick = false
            amount = 501.0
            binding.etAmount.setText(getString(R.string._501rs))
            changeGramSelection(getString(R.string._501rs))
            val currentDate =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_BUY_501RS_CLICKED
            )
        }

        binding.tvAmount3000.setOnClickListener {
            amountClick = true
            gramClick = false
            amount = 1101.0
            calculateGrams(1101.0)
            binding.etAmount.setText(getString(R.string._1101rs))
            changeGramSelection(getString(R.string._1101rs))
            val currentDate =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_BUY_1101RS_CLICKED
            )
        }

        binding.tvAmount5001.setOnClickListener {
            amountClick = true
            gramClick = false
            amount = 3301.0
            calculateGrams(3301.0)
            binding.etAmount.setText(getString(R.string._3301rs))
            changeGramSelection(getString(R.string._3301rs))
            val currentDate =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                mActivity,
                "DigiGold",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.DG_BUY_3301RS_CLICKED
            )
        }

        // Tapping a field makes it the driver; the focus listeners below do the same.
        binding.etAmount.setOnClickListener {
            amountClick = true
            gramClick = false
        }

        binding.etGrams.setOnClickListener {
            amountClick = false
            gramClick = true
        }

        // Checks run in order: both fields non-empty and non-zero, amount within 1 to 180000
        // inclusive, wallet balance covering the amount, then the Utils digit checks. Only when
        // all pass is the confirmation sheet shown, and each failure writes its own message to
        // tvError.
        binding.btnProceed.setSafeOnClickListener {
            binding.tvError.visibility = View.GONE
            // Strips the "gm" suffix and any stray g or m letters so the rest can be parsed.
            val strGrams = binding.etGrams.text.toString().replace("gm","").replace("g","")
                .replace("m","")
            if(binding.etAmount.text.toString().replace(getString(R.string.rupee_symbol),"").replace(",","")
                    .isNotEmpty() && binding.etAmount.text.toString().replace(getString(R.string.rupee_symbol),"").replace(",","") != "0" &&
                !strGrams.isNullOrEmpty() && strGrams != ".") {
                // The balance is compared with the amount text as typed, with the rupee symbol and
                // commas removed, rather than with the amount field.
                val validWalletBalance = checkWalletBalance(binding.etAmount.text.toString().replace(getString(R.string.rupee_symbol),"").replace(",",""))
                if(amount>=1 && amount<=180000.0) {
                    if(validWalletBalance) {
                        // Proceeds only when both Utils checks return false. Otherwise the amount
                        // is rewritten to two places and grams to four before the digits message
                        // is shown.
                        if (!Utils.checkIf2DigitsAfterDecimal(amount.toString()) && !Utils.checkIf4DigitsAfterDecimal(
                                strGrams
                            )
                        ) {
                            val currentDate =
                                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                mActivity,
                                "DigiGold",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                currentDate,
                                AppConstants.FIREBASE_CLICK_NAME.DG_BUY_BUTTON_CLICKED
                            )
                            showConfirmationDialog()

                            }else {
                            binding.etAmount.setText(getString(R.string.rupee_symbol) + amount.toString().replace(getString(R.string.rupee_symbol),"")
                                .toDouble().getDoubleFormatAmount("amount"))
                            binding.etGrams.setText(
                                decimalFormat(
                                    round(
                                        strGrams.toDouble(),
                                        4
                                    ).getDoubleFormatAmount("quantity")
                                ).toString() + "gm"
                            )
                            binding.tvError.visibility = View.VISIBLE
                            binding.tvError.text =
                                getString(R.string.gold_digits_validation)
                        }
                    }else {
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.text ="*${getString(R.string.insufficient_wallet_balance)}"
                    }
                }else{
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = getString(R.string.amount_should_not_be_greater_than_1_80_000)
                }
            }else{
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = "*Amount & grams should be grater than 0"
            }
        }

        binding.btnBack.setOnClickListener{
            // Cancelling the timer on leaving stops it from asking for rates for a screen that is
            // no longer shown.
            mActivity!!.onBackPressed()
            timer?.cancel()
        }

        binding.ivBack.setOnClickListener{
            mActivity!!.onBackPressed()
            timer?.cancel()
        }
        // Html.fromHtml renders the rate in bold, e.g. "<b>₹6000.0</b>/gm".
        binding.tvTodaysGoldRateBuy.text = Html.fromHtml("<b>${getString(R.string.rupee_symbol)}"+goldRate+"</b>/gm")

        // After setup, the amount drives until the user focuses or taps the gram field.
        amountClick = true
        gramClick = false
        binding.etGrams.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                amountClick = false
                gramClick = true
            }
        }
        binding.etAmount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                amountClick = true
                gramClick = false
            }
        }

        // setText calls inside this watcher re-enter afterTextChanged with the new text. The
        // rewrites run only for text without the rupee prefix or for a bare ".", so the nested
        // call does not rewrite again.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                changeGramSelection(s.toString())
                // A bare "." or "₹." cannot be parsed, so it is replaced with "0.0", which the
                // nested call then prefixes with the symbol.
                if(s.toString() == "."||s.toString() == "${getString(R.string.rupee_symbol)}."){
                    binding.etAmount.setText("0.0")
                }
                if(!s.toString().startsWith(getString(R.string.rupee_symbol))){
                    binding.etAmount.setText(getString(R.string.rupee_symbol)+s)
                    if (s.toString().isNotEmpty() && s.toString() != ".") {
                        amount = s.toString().replace(",", "")
                            .replace(getString(R.string.rupee_symbol), "").toDouble()
                    }
                }
                // Grams are recomputed from the typed amount only while the amount drives.
                // Clearing the field empties grams and resets the breakdown to zeros.
                if(s.toString().replace(getString(R.string.rupee_symbol),"").replace(",","").isNotEmpty() &&
                    s.toString().replace(getString(R.string.rupee_symbol),"").replace(",","") != ".") {
                    val amount = s.toString().replace(getString(R.string.rupee_symbol),"").replace(",","").toDouble()
                    if (!gramClick) {
                        calculateGrams(amount)
                    }
                } else {
                       if (!gramClick)binding.etGrams.setText("")
                    changeBreakdown()
                }
            }
        })

        binding.etGrams.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if(s.toString() == "."||s.toString() == ".gm"){
                    binding.etGrams.setText("0.0")
                }
                // Any edit that loses the suffix is rewritten with "gm" appended and the cursor
                // placed just before it; typing "0.5" yields "0.5gm" with the cursor after "5".
                // The nested call sees the suffix and skips this step.
                if(!s.toString().endsWith("gm")) {
                    binding.etGrams.setText(
                        (s.toString().replace("gm", "").replace("g", "")
                            .replace("m", "")) + "gm")

                    Selection.setSelection(binding.etGrams.text, binding.etGrams.text!!.length-2)
                }
                if (s.toString().isNotEmpty() && s.toString() != ".") {
                    val strQuantity = s.toString().replace(getString(R.string.rupee_symbol), "").replace("gm","")
                        .replace("g","").replace("m","").replace("g","").replace("m","")
                    // "∞" is what decimalFormat prints for an infinite quantity, which arises in
                    // calculateGrams if the tax-inclusive rate is 0.
                    if (strQuantity.isNotEmpty() && strQuantity != "∞" && strQuantity != ".") {
                        // quantity and grams are updated on every parsable edit; the amount
                        // follows only while grams drives.
                        quantity = strQuantity.toDouble().getDoubleFormatAmount("quantity")
                        grams = quantity.toString()

                        if (!amountClick) {
                            calculateAmount(quantity)
                        }
                    }
                }else{
                    // Emptying grams while it drives leaves only the rupee symbol in the amount
                    // field.
                    if(!amountClick) {
                        binding.etAmount.setText(getString(R.string.rupee_symbol))
                    }
                }
            }
        })

    }

    /**
     * Derives grams from a tax-inclusive amount. With goldRate 6000 and taxRate 3, inclTaxRate is
     * 6180 and the tax in 101 is 101 × 3 / 103 ≈ 2.9417, rounded UP to 2.95. The pre-tax amount is
     * about 98.05, and the quantity 101 / 6180 ≈ 0.016343 is floored to 0.0163 while amountClick
     * is true. Amounts outside 1 to 180000 set grams to "0gm" and show the limit message.
     */
    private fun calculateGrams(amount:Double) {
        this@BuyGoldFragment.amount = amount
        if(this@BuyGoldFragment.amount>=1 && this@BuyGoldFragment.amount<=180000.0){
            binding.tvError.visibility = View.GONE
            exclTaxRate = goldRate.getDoubleFormatAmount("amount")
            inclTaxRate = (exclTaxRate + exclTaxRate*taxRate/100).getDoubleFormatAmount("amount")
            inclTaxAmount = amount.getDoubleFormatAmount("amount")
            // roundTax makes every rounding in the tax split go UP whatever the driver flags say;
            // it is cleared before the quantity is computed.
            roundTax = true
            totalTax = decimalFormat((inclTaxAmount * taxRate / (taxRate + 100)).getDoubleFormatAmount("amount")).toDouble()
            exclTaxAmount = (inclTaxAmount-totalTax).getDoubleFormatAmount("amount")
            roundTax = false

            quantity = (inclTaxAmount / inclTaxRate).getDoubleFormatAmount("quantity")
            // setText fires the grams watcher. While amountClick is true, that watcher only
            // updates quantity and grams and does not call calculateAmount.
            binding.etGrams.setText(decimalFormat(round(quantity,4).getDoubleFormatAmount("quantity")).toString()+"gm")
            grams = quantity.toString()
            if(exclTaxAmount <= 180000.0) {
                changeBreakdown()
            }else{
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = getString(R.string.amount_should_not_be_greater_than_1_80_000)
            }
        }else{
            binding.etGrams.setText("0gm")
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = getString(R.string.amount_should_not_be_greater_than_1_80_000)
        }

    }

    /**
     * Rebuilds the breakdown from the field texts alone. The tax is the share taxRate / (100 +
     * taxRate) of the amount, so 103 at 3% gives tax 3.00 (rounded up to two places) and a pre-tax
     * amount of 100.0. If either field is empty, all values show zero.
     */
    private fun changeBreakdown(){

        val strAmount = binding.etAmount.text.toString().replace(getString(R.string.rupee_symbol),"").replace(",","")
        if(strAmount.isNotEmpty() && binding.etGrams.text.toString().isNotEmpty()){
            val grams = binding.etGrams.text.toString().replace("gm","").replace("g","")
                .replace("m","")
            binding.tvQuantity.text="$grams gram(s)"
            val amountPayable = strAmount.toDouble().getDoubleFormatAmount("amount")
            // exclTaxPrice holds the tax portion; amountBeforeTax is what remains of the amount.
            val exclTaxPrice = strAmount.toDouble() * taxRate / (100 + taxRate)
            val amountBeforeTax = strAmount.toDouble() - exclTaxPrice
            Log.d("TAG", "changeBreakdown: "+amountBeforeTax)
            val taxAmount = BigDecimal.valueOf(exclTaxPrice).setScale(2, RoundingMode.UP)
            Log.d("TAG", "changeBreakdown: "+taxAmount)
            // The pre-tax value goes through round(), so its rounding direction depends on the
            // driver flags.
            binding.tvExclTaxAmount.text = "${getString(R.string.rupee_symbol)}${round(amountBeforeTax,4)}"
            binding.tvTax.text = "${getString(R.string.rupee_symbol)}${taxAmount.toDouble().getDoubleFormatAmount("amount")}"
            binding.tvAmountPayable.text = "${getString(R.string.rupee_symbol)}${amountPayable}"
        }else {
            val amt = "${getString(R.string.rupee_symbol)}0.0"
            binding.tvQuantity.text = "0 gm"
            binding.tvExclTaxAmount.text = amt
            binding.tvTax.text = amt
            binding.tvAmountPayable.text = amt
        }
    }

    private fun decimalFormat(double: Double):String{

        val formatSymbols = DecimalFormatSymbols(Locale("en"))
        val df = DecimalFormat("#", formatSymbols)

        df.maximumFractionDigits = 4
        return df.format(double)

    }

    /**
     * Derives the tax-inclusive amount from grams. With goldRate 6000 and taxRate 3, 1 gram gives
     * a pre-tax 6000, tax 180 and a total of 6180.0, written both to the amount field and to
     * amount. Zero or negative grams write "₹0".
     */
    private fun calculateAmount(grams: Double) {
        var processingAmount = binding.etAmount.text.toString().replace(getString(R.string.rupee_symbol),"").replace(",","")
        processingAmount = if(processingAmount.isNotEmpty()) {
            processingAmount
        } else {
            "0"
        }


        if (grams > 0) {
                // This limit check reads the amount already in the field, before the new total is
                // computed; the pre-tax check below covers the new total.
                if (processingAmount.toDouble() <= 180000.0) {
                binding.tvError.visibility = View.GONE
                exclTaxRate = goldRate.getDoubleFormatAmount("amount")
                val quantity=grams.getDoubleFormatAmount("quantity")
                    // adding tax to amount
                roundTax=true
                exclTaxAmount = decimalFormat((quantity * exclTaxRate).getDoubleFormatAmount("amount")).toDouble()
                totalTax = decimalFormat((exclTaxAmount * taxRate / 100).getDoubleFormatAmount("amount")).toDouble()
                roundTax=false
                val strTax = decimalFormat(totalTax)
                inclTaxAmount = (exclTaxAmount + strTax.toDouble()).getDoubleFormatAmount("amount")
                // For exactly 10 grams, 0.02 is added to the total.
                if(grams == 10.0){
                    inclTaxAmount = (exclTaxAmount + strTax.toDouble() + 0.02).getDoubleFormatAmount("amount")
                }

                if(exclTaxAmount <= 180000.0) {
                    // setText fires the amount watcher; while grams drives, that watcher does not
                    // call calculateGrams back.
                    binding.etAmount.setText("${getString(R.string.rupee_symbol)}${inclTaxAmount}")
                    amount = inclTaxAmount
                    changeBreakdown()
                }else{
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = getString(R.string.amount_should_not_be_greater_than_1_80_000)
                }
                }else{
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = getString(R.string.amount_should_not_be_greater_than_1_80_000)
                }
        } else {
            binding.etAmount.setText("${getString(R.string.rupee_symbol)}0")
        }
    }

    /**
     * Compares the amount text, commas removed, with each preset's string resource and with plain
     * forms such as "101" or "101.0". A match highlights that button, resets the rest and moves
     * the cursor to the end.
     */
    private fun changeGramSelection(amount:String){
        val s = amount.replace(",","")
        if(s == getString(R.string._101rs) || s == "101.0" || s == "101"){
            changeSelectedColor(binding.tvAmount500)
            changeOthersColor(binding.tvAmount1000)
            changeOthersColor(binding.tvAmount2000)
            changeOthersColor(binding.tvAmount3000)
            changeOthersColor(binding.tvAmount5001)
            Selection.setSelection(binding.etAmount.text,binding.etAmount.text!!.length)
        }else if(s == getString(R.string._201rs)|| s == "201.0" || s == "201"){
            changeSelectedColor(binding.tvAmount1000)
            changeOthersColor(binding.tvAmount500)
            changeOthersColor(binding.tvAmount2000)
            changeOthersColor(binding.tvAmount3000)
            changeOthersColor(binding.tvAmount5001)
            Selection.setSelection(binding.etAmount.text,binding.etAmount.text!!.length)
        }else if(s == getString(R.string._501rs)|| s == "501.0"|| s == "501"){
            changeSelectedColor(binding.tvAmount2000)
            changeOthersColor(binding.tvAmount500)
            changeOthersColor(binding.tvAmount1000)
            changeOthersColor(binding.tvAmount3000)
            changeOthersColor(binding.tvAmount5001)
            Selection.setSelection(binding.etAmount.text,binding.etAmount.text!!.length)
        }else if(s == getString(R.string._1101rs)|| s == "1101.0"|| s == "1101"){
            changeSelectedColor(binding.tvAmount3000)
            changeOthersColor(binding.tvAmount1000)
            changeOthersColor(binding.tvAmount2000)
            changeOthersColor(binding.tvAmount500)
            changeOthersColor(binding.tvAmount5001)
            Selection.setSelection(binding.etAmount.text,binding.etAmount.text!!.length)
        }else if(s == getString(R.string._3301rs)|| s == "3301.0"|| s == "3301"){
            changeSelectedColor(binding.tvAmount5001)
            changeOthersColor(binding.tvAmount1000)
            changeOthersColor(binding.tvAmount2000)
            changeOthersColor(binding.tvAmount3000)
            changeOthersColor(binding.tvAmount500)
            Selection.setSelection(binding.etAmount.text,binding.etAmount.text!!.length)
        }else{
            changeOthersColor(binding.tvAmount5001)
            changeOthersColor(binding.tvAmount1000)
            changeOthersColor(binding.tvAmount2000)
            changeOthersColor(binding.tvAmount3000)
            changeOthersColor(binding.tvAmount500)
            Log.d("TAG??", "changeGramSelection: "+binding.etAmount.selectionStart)
            if(binding.etAmount!=null){
                if(binding.etAmount.text.toString().startsWith(this.mActivity!!.getString(R.string.rupee_symbol))){
                    if(binding.etAmount.selectionStart == 0){
                        Selection.setSelection(binding.etAmount.text,1)
                    }
                }
            }
        }
    }

    /**
     * Rounds to the given places with mode UP when roundTax is set, FLOOR when amountClick is set,
     * and UP otherwise. For 0.016343 at four places, UP gives 0.0164 and FLOOR gives 0.0163. A
     * negative places value fails require with IllegalArgumentException.
     */
    fun round(value: Double, places: Int): Double {
        require(places >= 0)
        val bd: BigDecimal = BigDecimal.valueOf(value)
        return (if (roundTax)
            bd.setScale(places, RoundingMode.UP)
        else if(amountClick)
            bd.setScale(places, RoundingMode.FLOOR)
        else
            bd.setScale(places, RoundingMode.UP)).toDouble()
    }

    private fun Double.getDoubleFormatAmount(type:String): Double { // to format as string 201.80 from 201.8
        var value = this.toString()
        try {
            val amountVal = value.split(".")
            val decimalValues = amountVal[1]
            if (decimalValues != null) {
                if (type == "amount") {
                    if (decimalValues.length < 3) {
                        when (decimalValues.length) {
                            0 -> {
                                value = "$value" + "00"
                            }
                            1 -> {
                                value = "$value" + "0"
                            }
                        }
                    }else{
                        value = round(value.toDouble(),2).toString()
                    }
                }else if(type == "quantity"){
                    if (decimalValues.length < 3) {
                        when (decimalValues.length) {
                            0 -> {
                                value = "$value" + "0000"
                            }
                            1 -> {
                                value = "$value" + "000"
                            }
                        }
                    }else{
                        value = round(value.toDouble(),4).toString()
                    }
                }
            }

        } catch (e: Exception) {
            // Text without ".", such as "NaN" or "Infinity", makes amountVal[1] throw; the
            // exception is logged and the value is returned unchanged.
            e.printStackTrace()
        }

        return value.toDouble()
    }

    /**
     * Records the host activity and start time and logs the screen-enter event. This runs before
     * onCreateView, so mActivity is set for every later callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity =  (context as? Activity) ?: requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Legacy overload that also sets mActivity from the passed activity on API levels below 23.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            this.mActivity = activity
        }
    }

    /**
     * Logs the exit event with the time elapsed since startScreenTime.
     */
    override fun onDetach() {
        super.onDetach()
        val diff = Utils.calculateTimeBetween(startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "DigiGold",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Picks a rate-changed notice or a plain confirmation. The sheet opens only while more than 3
     * seconds remain on the rate timer; otherwise a toast says the rate is updating.
     */
    private fun showConfirmationDialog(){
        Log.d(TAG, "showConfirmationDialog: $millis")
        val message = if(!isRateChangedSeen && isRateChanged){
            "We've updated the latest gold price. Please check the rate and proceed"
        }else{
            "Are you sure you want to buy gold?"
        }
        mVPBottomsheetDialog = MVPBottomsheetDialog.newInstance("gold","$message","Amount will be debited from your wallet."){

            // Any result other than "cancel" counts as confirm. The first confirm after a rate
            // refresh only marks the new rate as seen and closes the sheet, so the user must press
            // proceed again. The next confirm sends a buy request built from the values last
            // computed by calculateGrams or calculateAmount.
            if(it != "cancel"){
                if(millis>3000) {
                    if (isRateChanged && !isRateChangedSeen) {
                        val currentDate =
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            mActivity,
                            "DigiGold",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            currentDate,
                            AppConstants.FIREBASE_CLICK_NAME.DG_BUY_GOLD_RATE_CHANGED_OK_CLICKED
                        )
                        isRateChangedSeen = true
                        mVPBottomsheetDialog!!.dismiss()
                    } else {
                        // api call
                        Log.d(TAG, "showConfirmationDialog: else ")
                        val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(mActivity,"DigiGold",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,currentDate, AppConstants.FIREBASE_CLICK_NAME.DG_BUY_GOLD_CONFIRM_CLICKED)
                        mVPBottomsheetDialog!!.dismiss()
                        val buyGoldResponse = BuyGoldResponse()
                        buyGoldResponse.dATA.metalType = "gold"
                        // The quantity is sent as the gram field text, including its "gm" suffix.
                        buyGoldResponse.dATA.quantity = binding.etGrams.text.toString()
                        buyGoldResponse.dATA.rate = goldRate.toString()
                        buyGoldResponse.dATA.preTaxAmount = exclTaxAmount.toString()
                        buyGoldResponse.dATA.totalAmount = inclTaxAmount.toString()
                        presenter?.buyGold(buyGoldResponse.dATA,blockId)
                        // Stays disabled until showError or a later setDetailsToFragmentView
                        // result re-enables it.
                        binding.btnProceed.isEnabled = false
                    }
                }else{
                    // If the timer dropped to 3 seconds or less while the sheet was open,
                    // confirming only closes it.
                    mVPBottomsheetDialog!!.dismiss()
                }
            }else{


                val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity,"DigiGold",AppConstants.FIREBASE_EVENT.CLICK_EVENT,AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,currentDate, AppConstants.FIREBASE_CLICK_NAME.DG_BUY_GOLD_CANCELED_CLICKED)

            }
        }
        if(millis>3000){
            mVPBottomsheetDialog!!.show((mActivity as AppCompatActivity).supportFragmentManager, TAG)
        }else{
            showToast("Updating Gold rate")
        }
       

    }

    private fun checkWalletBalance(txtAmount:String):Boolean{
        val walletBalance = Preference.getStringPreference(mActivity, "ULAKLJRAEA")
        return (walletBalance.toDouble() >= txtAmount.toDouble())
    }

    /**
     * Adds the fragment to the frame when it is empty or replaces what is there, pushing the
     * transaction onto the back stack under the new fragment's tag. commitAllowingStateLoss lets
     * the commit go through even after the activity has saved its state.
     */
    private fun showFragment(activity: AppCompatActivity, fragment: Fragment, frame:Int) {
        val manager: FragmentManager = activity.supportFragmentManager
        val ft1 = manager.beginTransaction()
        ft1.addToBackStack(fragment.tag)
        if (manager.findFragmentById(frame) == null) {
            ft1.add(frame, fragment, this.tag)
        } else {
            ft1.replace(frame, fragment, this.tag)
        }
        ft1.commitAllowingStateLoss()
    }

    /**
     * Runs onResume again when the fragment becomes visible while already resumed, so becoming
     * visible refreshes the gram field.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && this.isResumed()) {
            onResume();
        }
    }

    /**
     * Returns early while the fragment is not visible to the user. Otherwise, once onViewCreated
     * has created the presenter, it rewrites grams in four-place format and makes the amount the
     * driver.
     */
    override fun onResume() {
        super.onResume()
        if (!getUserVisibleHint()) {
            return;
        }
        if(presenter!=null){
            binding.etGrams.setText(decimalFormat(round(grams.toDouble(), 4).getDoubleFormatAmount("quantity")).toString()+"gm")
            amountClick= true
            gramClick= false
        }
    }

    /**
     * Adds a fixed 3% to the buy rate (6000 gives 6180.0) and writes the result as the amount,
     * which fires the amount watcher; taxRate is not used here.
     */
    override fun setRates(buyRate: String, sellRate: String) {
        val amountPayableNew = buyRate.toDouble() + buyRate.toDouble()*3/100
        binding.etAmount.setText(getString(R.string.rupee_symbol)+amountPayableNew)
        amount = amountPayableNew
        goldRate = buyRate.toDouble()
        Log.d(TAG, "setRates Buy: $goldRate")
    }

    /**
     * Handles presenter results by blockId, and every call schedules the proceed button to be
     * re-enabled after 2 seconds. "BUY" carries the BuyGoldResponse of a completed purchase; any
     * other blockId carries a RatesResponse.DATA with fresh rates.
     */
    override fun setDetailsToFragmentView(results: Any, blockId: String) {
        Handler().postDelayed(Runnable {
            if(binding.btnProceed!=null) {
                binding.btnProceed.isClickable = true
                binding.btnProceed.isEnabled = true
            }
        }, 2000)

        if(blockId != "BUY"){
            isRateChanged = true
            isRateChangedSeen = false
            results as RatesResponse.DATA
            goldRate = results.gBuy?.toDouble()?:0.0
            binding.tvTodaysGoldRateBuy.text = Html.fromHtml("<b>${getString(R.string.rupee_symbol)}"+goldRate+"</b>/gm")
            binding.tvBuyPrice.text = "Buy Price: ₹${goldRate}/gm + ${round(taxRate,0)}% gst"
            // Recomputes taxRate from the GST amount per gram, rounded to one place; gBuyGst 180
            // on a rate of 6000 gives 3.0.
            taxRate = round((results.gBuyGst?.toDouble()?:0.0)*100/goldRate,1)
            Log.d(TAG, "taxRate setDetailsToFragmentView: $taxRate")
            // At 1 or 10 grams, grams stays the driver so the quoted quantity is kept. Otherwise
            // the current driver recomputes the other field, falling back to the amount.
            if(grams.toDouble()==1.0 || grams.toDouble()==10.0) {
                gramClick = true
                amountClick = false
                calculateAmount(grams.toDouble())
            }else{

                if(!isRateChanged){
                    gramClick = false
                    amountClick = true
                    calculateGrams(amount)
                }else {
                    if (gramClick && grams.isNotEmpty()) {
                        calculateAmount(grams.toDouble())
                    } else {
                        if (amountClick && amount > 0.0) {
                            calculateGrams(amount)
                        } else {
                            gramClick = false
                            amountClick = true
                            calculateGrams(amount)
                        }
                    }
                }
            }



            Log.d(TAG, "setDetailsToFragmentView: ${binding.etAmount.text}")
            this.blockId = blockId
            Selection.setSelection(binding.etGrams.text,binding.etGrams.text!!.length)

            changeBreakdown()

            // The new countdown length comes from Utils.calculateDifferenceInMillis over the rate
            // time, the system time and the validity seconds. The old timer is cancelled first so
            // only one countdown updates millis.
            val dateTime = Utils.calculateDifferenceInMillis(results.rateDateTime,results.systemDateTime,results.rateValiditySecond)
            timer?.cancel()
            timer = null
            binding.tvTimeRemaining.text = ""
            timer =  object : CountDownTimer(dateTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    millis = millisUntilFinished
                    binding.tvTimeRemaining.setText("Time : " + String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)-TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                    )
                }

                // As with the first timer, expiry disables proceed and requests fresh rates.
                override fun onFinish() {
                    binding.btnProceed.setClickable(false)
                    binding.btnProceed.setEnabled(false)
                    presenter?.getGoldRates()
                }
            }
            timer?.start()
        }else if(blockId == "LOCKER"){
                this.blockId = blockId
                binding.etGrams.setText(decimalFormat(round(grams.toDouble(), 4).getDoubleFormatAmount("quantity")).toString()+"gm")
                setLockerValues()
        }else if(blockId == "BUY"){

            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity,"DigiGold",AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,currentDate,AppConstants.FIREBASE_CLICK_NAME.DG_BUY_SUCCESS)

            // Copies the purchase fields into a TransactionDetailsResponse.DATA and passes it on
            // together with the transaction id, type "BUY", the response message and the view
            // type. It then shows DGTransactionDetailsFragment in R.id.clAll and stops the timer.
            fragment = DGTransactionDetailsFragment()
            var transactionDetails = TransactionDetailsResponse.DATA()
            val data = results as BuyGoldResponse
            transactionDetails.rate = data.dATA.rate
            transactionDetails.transactionId = data.dATA.transactionId
            transactionDetails.merchantTransactionId = data.dATA.merchantTransactionId
            transactionDetails.totalAmount = data.dATA.totalAmount
            transactionDetails.quantity = data.dATA.quantity
            transactionDetails.preTaxAmount = data.dATA.preTaxAmount
            transactionDetails.totalTaxAmount = data.dATA.totalTaxAmount

            val bundle = Bundle()
            bundle.putSerializable("transactionDetails",transactionDetails)
            bundle.putSerializable("transactionId",data.dATA.transactionId)
            bundle.putSerializable("transactionType","BUY")
            bundle.putSerializable("note",data.rESPMSG)
            bundle.putSerializable("viewType","transaction")

            fragment.arguments = bundle
            showFragment(mActivity as AppCompatActivity, fragment,R.id.clAll)
            timer?.cancel()
        }
    }

    /**
     * Splits amount into a pre-tax part and tax with the same formula as calculateGrams, but only
     * into locals, so the fields sent in a buy request are untouched. For 103 at 3%, the tax is
     * 3.0 and the pre-tax part 100.0. Because roundTax is not set, rounding follows the driver
     * flags, and the quantity label reuses the gram field text as it is.
     */
    private fun setLockerValues(){
        val exclTaxRate = goldRate.getDoubleFormatAmount("amount")
        val inclTaxRate = (exclTaxRate + exclTaxRate*taxRate/100).getDoubleFormatAmount("amount")

        val inclTaxAmount = amount.getDoubleFormatAmount("amount")
        val totalTax = decimalFormat((inclTaxAmount * taxRate / (taxRate + 100)).getDoubleFormatAmount("amount")).toDouble()
        val exclTaxAmount = (inclTaxAmount-totalTax).getDoubleFormatAmount("amount")

        binding.tvQuantity.text="${binding.etGrams.text} gram(s)"
        binding.tvExclTaxAmount.text = "${getString(R.string.rupee_symbol)}${exclTaxAmount}"
        binding.tvTax.text = "${getString(R.string.rupee_symbol)}${totalTax}"
        binding.tvAmountPayable.text = "${getString(R.string.rupee_symbol)}${inclTaxAmount}"
    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        TODO("Not yet implemented")
    }

    override fun setBannerList(bannerImagesResponse: BannerImagesResponse) {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    override fun showToast(error: String) {
        mActivity!!.toast(error)
    }

    /**
     * Re-enables proceed after a failed request, logs the failure event and shows the message in
     * an alert whose OK button only closes it.
     */
    override fun showError(error: String){
        binding.btnProceed.isEnabled = true
        val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity,"DigiGold",AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,AppConstants.FIREBASE_EVENT_SCREEN.DIGIGOLD_BUY_SCREEN,AppConstants.FIREBASE_EVENT.CALLBACK_RECIEVED,currentDate, AppConstants.FIREBASE_CLICK_NAME.DG_BUY_FAILED)
        DialogAlert(mActivity, "error")
            .setMessage(error)
            .setPositiveButton(mActivity!!.resources.getString(R.string.ok), {

            }).show()
    }

    override fun showSnackBar(msg: String) {
        mActivity!!.toast(msg)
    }

    override fun callRatesProcedure() {

    }

    /**
     * Throws ClassCastException if the host is not a DigiGoldActivity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return activity as DigiGoldActivity
    }

    override fun onNetworkStateChange(isConnected: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Copies the activity's shared BUY_RATE into buyRate and does nothing else.
     */
    fun setRates(digiGoldActivity: DigiGoldActivity) {
        buyRate = DigiGoldActivity.BUY_RATE

    }

    /**
     * Also moves focus to the amount field, whose focus listener then makes the amount the driver.
     */
    private fun changeSelectedColor(view: TextView) {
        binding.etAmount.requestFocus()
        view.background = ContextCompat.getDrawable(mActivity!!, R.drawable.drawable_mvp_border_purple)
        view.setTextColor(ContextCompat.getColor(mActivity!!, R.color.app_mvp_purple))
    }

    /**
     * Restores the default border and white text of an unselected preset.
     */
    private fun changeOthersColor(view: TextView) {
        view.background = ContextCompat.getDrawable(mActivity!!, R.drawable.border_primary_rounded_amount_mvp)
        view.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white))
    }
}
