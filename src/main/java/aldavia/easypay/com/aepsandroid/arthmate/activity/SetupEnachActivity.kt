/*
 * Runs the set-up screen for an electronic debit mandate: it loads the mandate details for the
 * user id passed in the intent, shows them, and asks the presenter for an OTP when Confirm is
 * tapped. When the OTP response arrives, a bottom sheet with six one-character fields, a 60-second
 * countdown, a resend link and a declaration checkbox opens, and Proceed is enabled only when all
 * six fields are filled and the box is ticked. Proceed sends the joined OTP to the presenter,
 * whose reply carries a bank authorisation link that is loaded in the WebView. When that WebView
 * finishes loading the return URL, the success layout replaces it, and its Next button opens the
 * agreement screen. The loaded details response, the current sheet binding, the resend flag and
 * the countdown timer are shared across these steps, and the details must have arrived before an
 * OTP can be requested.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.SetupEnachContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetEModrateDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.presenter.SetupEnachPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivitySetupEnachBinding
import aldavia.easypay.com.aepsandroid.databinding.EnterOtpBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Acts as the View side of the set-up contract: the presenter calls back onGetEMandateDetails,
 * onGenerateOtpToVerifyLoan and onConfirmEnachDetailsWithOtpVerification in that order as the user
 * moves through the flow.
 */
class SetupEnachActivity : BaseActivity(), SetupEnachContractInterface.View {

    /**
     * Built in onCreate with this activity as its view; every call goes through ?. so nothing is
     * sent before it exists.
     */
    private var presenter: SetupEnachContractInterface.Presenter? = null
    private lateinit var binding: ActivitySetupEnachBinding
    /**
     * Read from the "ARGUMENTS" extra, or empty when the extra is missing, and passed to every
     * presenter call and to the agreement screen.
     */
    private var userId: String = ""
    /**
     * Stays null until onGetEMandateDetails runs; generateOtp checks it, and Proceed reads the
     * phone number from it with !!.
     */
    private var response: GetEModrateDetailsResponse? = null
    private var enterOtpSheetDialog: BottomSheetDialog? = null
    /**
     * Inflated in onCreate and again each time showEnterOtpDialog runs, so the timer, setEnable
     * and the Proceed state always act on the most recently opened sheet.
     */
    private lateinit var otpBinding: EnterOtpBinding
    /**
     * At most one countdown runs at a time, because startTimer cancels any earlier one before
     * creating a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    private var resendClicked = false
    /**
     * Created on first use and bound to the main thread; in this class it is only used to remove
     * the time-out runnable once the return URL loads.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * When run, shows a non-cancellable time-out alert whose OK button leaves for MainActivity and
     * finishes this screen.
     */
    private var runnable: Runnable? = null
    /**
     * Set once in onCreate and used again in onDestroy to report how long the screen was open.
     */
    private var startScreenTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupEnachBinding.inflate(layoutInflater)
        otpBinding = EnterOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userId = this.intent.extras?.getString("ARGUMENTS", "") ?: ""
        // The details request starts at once; if Confirm is tapped before the reply arrives,
        // generateOtp finds response null and only shows a toast.
        presenter = SetupEnachPresenter(this).apply {
            getEMandateDetails(userId)
        }
        binding.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            // Logs the click with the current time and then requests an OTP; the sheet opens only
            // after the presenter answers.
            btnConfirm.setOnClickListener {
                val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@SetupEnachActivity,
                    "ARHTMATE",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDate,
                    AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_ENACH_OTP_REQUEST
                )
                generateOtp()
            }
            // Passes the same userId and an empty second value to the agreement screen; this
            // button sits in the success layout, which is shown only after the return URL loads.
            layoutEnachSuccess.btnNext.setOnClickListener {
                val intent = Intent(
                    this@SetupEnachActivity,
                    ArthmateAgreementActivity::class.java
                )
                intent.putExtra(
                    "ARGUMENTS", ArthmateAgreementActivity.Arguments(
                        userId,
                        ""
                    )
                )
                startActivity(intent)
            }
        }
        // Builds the alert only when the runnable runs; setCancelable(false) and
        // setCanceledOnTouchOutside(false) leave the OK button as the only way out.
        runnable = Runnable {
            DialogAlert(this, "error").apply {
                setMessage(getString(R.string.time_out))
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                setNegativeButton(getString(R.string.ok)) {
                    dismiss()
                    val intent =
                        Intent(this@SetupEnachActivity, MainActivity::class.java)
                    intent.flags = 0
                    startActivity(intent)
                    finish()
                }
                show()
            }
        }
        // The same timestamp is logged as the enter time here and reused in onDestroy to work out
        // the time spent on the screen.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this@SetupEnachActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_SETUP_ENACH_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Needs the details response, because the phone number comes from it; the !! throws if
     * dATA.userPhone is null, and without a response the user only gets a generic toast.
     */
    private fun generateOtp() {
        if (response != null) {
            presenter?.generateOtpToVerifyLoan(
                userId, response?.dATA?.userPhone!!,
                "OTPEvent.E_NACH"
            )
        } else toast(
            this,
            getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
        )
    }


    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    /**
     * Both overloads just show the message as a toast; the from argument is not used.
     */
    override fun showError(message: String, from: String) {
        toast(this, message)
    }

    override fun showError(message: String) {
        toast(this, message)
    }

    /**
     * Stores the response before filling the views, so later OTP requests and Proceed can read the
     * phone number. The amount text is the rupee_symbol string, a space, then maxAmount as given.
     */
    override fun onGetEMandateDetails(response: GetEModrateDetailsResponse) {
        this.response = response
        binding.apply {
            tvMaximumAmount.text =
                getString(R.string.rupee_symbol) + " " + response.dATA.maxAmount
            tvDebitFrequency.text = response.dATA.frequency
            tvAccountNumber.text = response.dATA.accountNumber
            tvIfscCode.text = response.dATA.ifsc
            tvCustomerName.text = response.dATA.accountHolderName
        }
    }

    override fun onGenerateOtpToVerifyLoan(response: JSONObject) {
        // While a resend is pending, the OTP response neither toasts nor opens a second sheet,
        // because the current sheet is still showing. The flag is cleared when Proceed submits a
        // six-character OTP or the sheet is dismissed.
        if (resendClicked) return
        toast(this, response.getString("RESP_MSG"))
        showEnterOtpDialog()
    }

    /**
     * Hides nv and shows the WebView before loading, so the bank page replaces the details form.
     */
    override fun onConfirmEnachDetailsWithOtpVerification(response: ConfirmENACHDetailsResponse) {
        binding.apply {
            nv.hide()
            webView.show()
            setupWebView(response.dATA.bankAuthLink)

        }
    }

    /**
     * Inflates a fresh binding on every call, so each sheet starts with empty fields and the
     * checkbox in its layout state. enterOtpSheetDialog is overwritten with the new sheet, and
     * Proceed starts enabled only if that initial checkbox state is checked.
     */
    fun showEnterOtpDialog() {
        otpBinding = EnterOtpBinding.inflate(layoutInflater)
        BottomSheetDialog(this@SetupEnachActivity, R.style.BottomSheetDialogTheme).run {
            enterOtpSheetDialog = this
            setContentView(otpBinding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            show()
            // Any dismissal clears the resend flag, whether it comes from the close icon, Proceed
            // or cancelling with back.
            setOnDismissListener { resendClicked = false }
            // Starts the 60-second countdown and hides Resend until it runs out.
            updateUI(isActive = true)
            otpBinding.rlTnC.show()
            setEnable(otpBinding.checkBoxDeclaration.isChecked)
            otpBinding.apply {
                ivCloseDialog.setOnClickListener {
                    enterOtpSheetDialog?.dismiss()
                }
                // Each field gets its own watcher, which moves focus forward when a character is
                // typed and back when the field is emptied.
                edtOtpOne.addTextChangedListener(GenericTextWatcher(edtOtpOne, otpBinding))
                edtOtpTwo.addTextChangedListener(GenericTextWatcher(edtOtpTwo, otpBinding))
                edtOtpThree.addTextChangedListener(GenericTextWatcher(edtOtpThree, otpBinding))
                edtOtpFour.addTextChangedListener(GenericTextWatcher(edtOtpFour, otpBinding))
                edtOtpFive.addTextChangedListener(GenericTextWatcher(edtOtpFive, otpBinding))
                edtOtpSix.addTextChangedListener(GenericTextWatcher(edtOtpSix, otpBinding))
                // Restarts the countdown and clears all six fields; each clear fires that field's
                // watcher, which moves focus backward and disables Proceed, so focus is then put
                // back on the first field before the new OTP is requested.
                tvResendOTP.setOnClickListener {
                    resendClicked = true
                    updateUI(isActive = true)
                    edtOtpOne.setText("")
                    edtOtpTwo.setText("")
                    edtOtpThree.setText("")
                    edtOtpFour.setText("")
                    edtOtpFive.setText("")
                    edtOtpSix.setText("")
                    edtOtpOne.requestFocus()
                    generateOtp()
                }

                // The lambda's second parameter is the new checked Boolean and shadows the view
                // name; the button is enabled only if all six fields are non-empty and the box is
                // now checked.
                checkBoxDeclaration.setOnCheckedChangeListener { _, checkBoxDeclaration ->
                    setEnable(
                        edtOtpOne.text.isNotEmpty() && edtOtpTwo.text.isNotEmpty() && edtOtpThree.text.isNotEmpty() && edtOtpFour.text.isNotEmpty() && edtOtpFive.text.isNotEmpty() && edtOtpSix.text.isNotEmpty() && checkBoxDeclaration
                    )
                }

                // Joins the six fields in order and trims the ends, so "1","2","3","4","5","6"
                // gives "123456"; any result that is not exactly six characters long only shows a
                // toast.
                btnProceed.setOnClickListener {
                    val enteredText = StringBuilder()
                        .append(edtOtpOne.text)
                        .append(edtOtpTwo.text)
                        .append(edtOtpThree.text)
                        .append(edtOtpFour.text)
                        .append(edtOtpFive.text)
                        .append(edtOtpSix.text)
                        .toString()
                        .trim()

                    if (enteredText.length != 6) {
                        toast(
                            this@SetupEnachActivity,
                            getString(R.string.enter_valid_otp)
                        )
                    } else {
                        // The timer is stopped and the sheet dismissed before the request, and
                        // both references and the flag are cleared so a later sheet starts fresh;
                        // the phone number is again read with !!.
                        stopTimer()
                        enterOtpSheetDialog?.dismiss()
                        enterOtpSheetDialog = null
                        resendClicked = false
                        com.ralvario.finosdk.helpers.Utils.hideKeyboard(this@SetupEnachActivity)
                        presenter?.getConfirmEnachDetailsWithOtpVerification(
                            userId,
                            response?.dATA?.userPhone!!,
                            "OTPEvent.E_NACH",
                            enteredText
                        )


                    }

                }
            }
        }
    }

    /**
     * True starts the countdown and shows the time label in place of Resend; false stops it and
     * shows Resend again. onFinish calls the false branch, so Resend appears after 60 seconds.
     */
    private fun updateUI(isActive: Boolean) {
        if (isActive) {
            startTimer()
            otpBinding.tvResendOTP.hide()
            otpBinding.tvTimeLeft.show()
        } else {
            stopTimer()
            otpBinding.tvResendOTP.show()
            otpBinding.tvTimeLeft.hide()
        }
    }

    /**
     * Ticks every 1000 ms for 60000 ms; stopTimer runs first, so repeated resends never leave two
     * timers updating the same label.
     */
    private fun startTimer() {
        stopTimer()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes are the total minutes minus whole hours and seconds are the total
                // seconds minus whole minutes, so 45,300 ms gives 0 and 45 and shows "00:45 mins",
                // and 60,000 ms gives "01:00 mins".
                val minutes = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(
                                millisUntilFinished
                            )
                        ))
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))

                val formattedTime = String.format("%02d:%02d", minutes, seconds)

                // Only a foreground colour span covering the whole string is set, using
                // R.color.black; no bold style is applied despite the variable name.
                val spannableText = SpannableStringBuilder().apply {
                    val boldText = SpannableString("$formattedTime mins")
                    boldText.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@SetupEnachActivity,
                                R.color.black
                            )
                        ),
                        0,
                        boldText.length,
                        0
                    )

                    append(boldText)
                }

                otpBinding.tvTimeLeft.setText(spannableText, TextView.BufferType.SPANNABLE)
            }

            override fun onFinish() {
                updateUI(false)
            }
        }.start()
    }

    /**
     * Can be called repeatedly: cancel on a null timer is skipped, and the field is cleared so the
     * next start creates a new one.
     */
    private fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Disabled means alpha 0.5 and isEnabled false; enabled restores full alpha.
     */
    private fun setEnable(isSelected: Boolean) {
        if (isSelected) {
            otpBinding.btnProceed.alpha = 1f
            otpBinding.btnProceed.isEnabled = true
        } else {
            otpBinding.btnProceed.alpha = 0.5f
            otpBinding.btnProceed.isEnabled = false
        }
    }

    /**
     * Holds the binding of the sheet it was created for and finds which field it watches by
     * comparing view ids. The first field never moves focus back and the sixth never moves it
     * forward. After each change it recomputes the Proceed state with the same rule the checkbox
     * listener uses.
     */
    class GenericTextWatcher(
        val view: EditText?,
        private val otpBinding: EnterOtpBinding
    ) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            when (view?.id) {
                otpBinding.edtOtpOne.id -> {
                    if (text.length == 1) {
                        otpBinding.edtOtpTwo.requestFocus()
                        otpBinding.edtOtpTwo.setSelection(otpBinding.edtOtpTwo.text.length)
                    }
                }

                otpBinding.edtOtpTwo.id -> if (text.length == 1) {
                    otpBinding.edtOtpThree.requestFocus()
                    otpBinding.edtOtpThree.setSelection(otpBinding.edtOtpThree.text.length)
                } else if (text.isEmpty()) {
                    otpBinding.edtOtpOne.requestFocus()
                    otpBinding.edtOtpOne.setSelection(otpBinding.edtOtpOne.text.length)
                }

                otpBinding.edtOtpThree.id -> if (text.length == 1) {
                    otpBinding.edtOtpFour.requestFocus()
                    otpBinding.edtOtpFour.setSelection(otpBinding.edtOtpFour.text.length)
                } else if (text.isEmpty()) {
                    otpBinding.edtOtpTwo.requestFocus()
                    otpBinding.edtOtpTwo.setSelection(otpBinding.edtOtpTwo.text.length)
                }

                otpBinding.edtOtpFour.id -> if (text.length == 1) {
                    otpBinding.edtOtpFive.requestFocus()
                    otpBinding.edtOtpFive.setSelection(otpBinding.edtOtpFive.text.length)
                } else if (text.isEmpty()) {
                    otpBinding.edtOtpThree.requestFocus()
                    otpBinding.edtOtpThree.setSelection(otpBinding.edtOtpThree.text.length)
                }

                otpBinding.edtOtpFive.id -> if (text.length == 1) {
                    otpBinding.edtOtpSix.requestFocus()
                    otpBinding.edtOtpSix.setSelection(otpBinding.edtOtpSix.text.length)
                } else if (text.isEmpty()) {
                    otpBinding.edtOtpFour.requestFocus()
                    otpBinding.edtOtpFour.setSelection(otpBinding.edtOtpFour.text.length)
                }

                otpBinding.edtOtpSix.id -> if (text.isEmpty()) {
                    otpBinding.edtOtpFive.requestFocus()
                    otpBinding.edtOtpFive.setSelection(otpBinding.edtOtpFive.text.length)
                }
            }
            // Same rule as the checkbox listener: all six fields non-empty and the declaration
            // checked; otherwise Proceed is dimmed and disabled.
            if (otpBinding.edtOtpOne.text.isNotEmpty() && otpBinding.edtOtpTwo.text.isNotEmpty() && otpBinding.edtOtpThree.text.isNotEmpty() && otpBinding.edtOtpFour.text.isNotEmpty() && otpBinding.edtOtpFive.text.isNotEmpty() && otpBinding.edtOtpSix.text.isNotEmpty() && otpBinding.checkBoxDeclaration.isChecked
            ) {
                otpBinding.btnProceed.alpha = 1f
                otpBinding.btnProceed.isEnabled = true
            } else {
                otpBinding.btnProceed.alpha = 0.5f
                otpBinding.btnProceed.isEnabled = false
            }

        }
    }

    /**
     * Turns on cookies, JavaScript, DOM storage, file and content access, automatic window opening
     * and geolocation for the bank page. clearCache(true) also clears the disk cache, and hardware
     * layering is set before the first load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(downloadUrl: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val settings: WebSettings = binding.webView.settings
        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true // for zooming webpage in screen
        settings.loadWithOverviewMode = true //  for zooming webpage in screen
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.setGeolocationEnabled(true)
        binding.webView.clearCache(true)
        binding.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        loadWebView(downloadUrl)
    }

    /**
     * Stopping the timer here keeps ticks from updating a sheet after the activity is gone; the
     * exit event carries the enter time and the duration computed from it.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        Utils.trackFirebaseAnalyticsEvent(
            this@SetupEnachActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_SETUP_ENACH_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime, clickName = "",
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Shows a progress dialog before loading. Each page start hides any showing dialog before
     * showing a new one, so redirects do not stack dialogs, and it is hidden again when a page
     * finishes or a load error is reported.
     */
    private fun loadWebView(url: String) {
        Utils.showProgressDialogApp(
            this@SetupEnachActivity,
            getString(R.string.processing_pls_wait_for_while)
        )
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Utils.hideProgressDialogApp()
                Utils.showProgressDialogApp(
                    this@SetupEnachActivity,
                    getString(R.string.processing_pls_wait_for_while)
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Utils.hideProgressDialogApp()
                // Builds the return URL from that path with URLProvider and compares it with the
                // finished URL ignoring case. Only a match removes any pending time-out callback
                // and swaps the WebView for the success layout; any other page stays on screen.
                if (URLProvider.getInstance().getUrlForMvpOnly(
                        this@SetupEnachActivity,
                        "lending/arthmate/cashFree/subscription/return"
                    ).equals(url, true)
                ) {
                    runnable?.let { handler.removeCallbacks(it) }
                    binding.webView.hide()
                    binding.layoutEnachSuccess.root.show()

                }
            }

            // Loads every non-null URL in this same WebView and reports it as handled, so
            // redirects during bank authorisation stay inside the app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                    return true
                }
                return false
            }

            // HTTP error statuses get only the default handling; the progress dialog is not
            // touched here.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // Hides the progress dialog on load errors; the WebView remains visible with whatever
            // it shows.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Utils.hideProgressDialogApp()
            }
        }
        binding.webView.loadUrl(url)
    }

    /**
     * Gives the presenter this activity.
     */
    override fun getViewActivity(): AppCompatActivity = this

}
