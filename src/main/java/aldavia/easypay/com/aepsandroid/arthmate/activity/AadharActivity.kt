/*
 * Collects a 12-digit Aadhaar number, grouped with dashes as it is typed, and sends it with the
 * user id from the launching intent to the presenter to request an OTP. The view callbacks
 * onOtpGenerate, onOtpFail, onAadhaarSuccess and onAadhaarFailure then open either the OTP bottom
 * sheet or a result sheet. The OTP sheet has six one-digit fields wired by GenericTextWatcher and
 * a five-minute countdown held in countDownTimer. On verify, the code stops the timer, dismisses
 * and nulls enterOtpSheetDialog, and passes the OTP to the presenter. A success result opens
 * AddBankActivity with the same user id, and analytics events mark screen entry, exit and button
 * clicks.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.presenter.AadhaarActivityPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityAadharArthmateBinding

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class AadharActivity : BaseActivity(), ArthmateContractInterface.AadharView {
    /**
     * View binding set in onCreate; every view access goes through it with safe calls.
     */
    private var binding: ActivityAadharArthmateBinding? = null
    /**
     * At most one countdown exists at a time; startTimer cancels any previous one and stopTimer
     * clears the reference.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The OTP sheet currently shown, or null once verification has begun; updateUI, the timer
     * callbacks and GenericTextWatcher all read views from it.
     */
    private var enterOtpSheetDialog: BottomSheetDialog? = null
    private var resendClicked: Boolean = false
    /**
     * Matches text that is already formatted: up to four bare digits ("1234"), four-digit groups
     * each ending in a dash ("1234-5678-"), or groups like "1234-5678-9012"; anything else, such
     * as "12345", triggers reformatting.
     */
    val CODE_PATTERN: Pattern = Pattern.compile("([0-9]{0,4})|([0-9]{4}-)+|([0-9]{4}-[0-9]{0,4})+")

    var userId: String = ""
    private var startScreenTime: String = ""

    /**
     * Built when the activity object is constructed, before onCreate, with this activity passed as
     * its view.
     */
    val presenter: ArthmateContractInterface.AadharPresenter = AadhaarActivityPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAadharArthmateBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The user id arrives under the "ARGUMENTS" extra; a missing extra or value leaves it
        // empty.
        if (intent.extras != null) {
            userId = intent.extras?.getString("ARGUMENTS") ?: ""

        }
        // finish() only schedules the close, so the rest of onCreate still runs for this instance.
        if (userId.isBlank()) {
            toast(this, getString(R.string.invalid_user_id))
            finish()
        }


        binding?.ivBack?.setOnClickListener {
            onBackPressed()
        }

        binding?.inputAadhaarNumber?.imeOptions = EditorInfo.IME_ACTION_DONE

        binding?.inputAadhaarNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reformats only when the text is non-empty and fails the pattern, e.g. typing a
                // fifth digit turns "12345" into "1234-5", which then matches until another group
                // is needed.
                if (s?.isNotEmpty() == true && !CODE_PATTERN.matcher(s).matches()) {
                    var mString = keepNumbersOnly(s.toString())
                    // Digits past the twelfth are dropped before regrouping.
                    if (mString.length > 12) mString = mString.substring(0, 12)

                    val mFormatedString = formatNumbersAsCode(mString)
                    //prevent listener looping
                    binding?.inputAadhaarNumber?.removeTextChangedListener(this)
                    binding?.inputAadhaarNumber?.setText(mFormatedString)
                    // Puts the cursor at the end so typing continues after any inserted dash.
                    binding?.inputAadhaarNumber?.setSelection(mFormatedString.length)
                    binding?.inputAadhaarNumber?.addTextChangedListener(this)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            private fun keepNumbersOnly(s: CharSequence): String {
                return s.toString().replace("[^0-9]".toRegex(), "")
            }

            // Appends a dash after every fourth digit, so "123456789" becomes "1234-5678-9" and
            // "12345678" becomes "1234-5678-" with a trailing dash.
            private fun formatNumbersAsCode(s: CharSequence): String {
                var mOutput = ""
                var divider = 0
                for (number in 0 until s.length) {
                    mOutput = "$mOutput${s[number]}"
                    divider++
                    if (divider == 4) {
                        mOutput = "$mOutput-"
                        divider = 0
                    }
                }
                return mOutput
            }
        })
        // Kept for onDestroy, which logs the exit event with the time spent on this screen
        // computed from it.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "ARHTMATE",
            FIREBASE_EVENT.SCREEN_ENTER,
            FIREBASE_EVENT_SCREEN.ARTHMATE_AADHAR_DETAILS_SCREEN,
            FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )


        binding?.aepsBtnproceed?.setOnClickListener {
            val clickStartTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "ARHTMATE",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.ARTHMATE,
                FIREBASE_EVENT.CLICK_EVENT,
                clickStartTime,
                FIREBASE_CLICK_NAME.ARTHMATE_AADHAR_DETAILS_ADDED
            )
            // Dashes are removed before the length check, so "1234-5678-9012-" counts as 12
            // digits.
            val aadhaarNumber = binding?.inputAadhaarNumber?.text.toString().replace("-", "")
            if (TextUtils.isEmpty(binding?.inputAadhaarNumber?.text.toString().trim())) {
                toast(this,getString(R.string.enter_aadhar_no))
                return@setOnClickListener
            }
            // Fewer than 12 digits is rejected with a toast; otherwise the number and user id go
            // to the presenter to request an OTP.
            if (aadhaarNumber.length < 12) {
                toast(this,getString(R.string.error_aadhar_number))
                return@setOnClickListener
            }
            presenter.generateAadhaarOtp(aadhaarNumber, userId)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps timer ticks from touching the OTP sheet after the activity is
        // gone.
        stopTimer()
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "ARHTMATE",
            FIREBASE_EVENT.SCREEN_EXIT,
            FIREBASE_EVENT_SCREEN.ARTHMATE_AADHAR_DETAILS_SCREEN,
            FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime.toString())
        )
    }


    /**
     * Shows a non-cancelable result sheet whose redirect value picks the outcome: "AADHAR_SUCCESS"
     * moves on to bank details, and "FAILED" shows a failure animation with retry and close
     * controls.
     */
    private fun updateNumberVerificationDialog(header: String, instruction: String, redirect: String) {
        val mobileNumberVerificationView = layoutInflater.inflate( R.layout.mobile_number_verification_bottomsheet, null)

        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(mobileNumberVerificationView)
        dialog.setCancelable(false)
        // The sheet is shown before its views are filled in; if any lookup below is null, the !!
        // throws, the catch prints it, and the sheet stays open.
        dialog.show()

        try {
            val tvAepsRegister = dialog.findViewById<TextView>(R.id.tvMNRegistration)
            val tvInstruction = dialog.findViewById<TextView>(R.id.tvMNInstruction)
            val rlRedirect = dialog.findViewById<RelativeLayout>(R.id.rl_redirect)
            val btnRetry = dialog.findViewById<Button>(R.id.btn_retry)
            val ivMnCancel = dialog.findViewById<ImageView>(R.id.ivCancel)
            val lottieApp = dialog.findViewById<LottieAnimationView>(R.id.lottieApp)

            tvAepsRegister!!.text = header
            tvInstruction!!.text = instruction

            rlRedirect!!.visibility = View.GONE
            btnRetry!!.visibility = View.GONE
            ivMnCancel!!.visibility = View.GONE

            // On success the sheet is dismissed at once and the user id is handed to
            // AddBankActivity under the same "ARGUMENTS" key, then this screen closes.
            if (redirect == "AADHAR_SUCCESS") {
                dialog.dismiss()
                startActivity(
                    Intent(
                        this@AadharActivity,
                        AddBankActivity::class.java
                    ).putExtra(
                        "ARGUMENTS",
                        userId
                    )
                )
                finish()

            } else if (redirect == "FAILED") {
                lottieApp!!.setAnimation(R.raw.ic_mvp_failed)
                btnRetry.visibility = View.VISIBLE
                btnRetry.text = getString(R.string.retry)
                ivMnCancel.visibility = View.VISIBLE
                ivMnCancel.setOnClickListener {
                    dialog.dismiss()
                }
                btnRetry.setOnClickListener {
                    dialog.dismiss()
                    val clickStartTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        this,
                        "ARHTMATE",
                        FIREBASE_EVENT.CLICK_EVENT,
                        FIREBASE_EVENT_SCREEN.ARTHMATE,
                        FIREBASE_EVENT.CLICK_EVENT,
                        clickStartTime,
                        FIREBASE_CLICK_NAME.ARTHMATE_AADHAR_RETRY_CLICKED
                    )
                    // Retry waits one second, then reads the Aadhaar field again, so an edited
                    // number is used rather than the one first submitted.
                    val updateUIHandler = Handler(Looper.getMainLooper())
                    updateUIHandler.postDelayed({
                        val aadhaarNumber = binding?.inputAadhaarNumber?.text.toString().replace("-", "")
                        presenter.generateAadhaarOtp(aadhaarNumber, userId)
                    }, 1000)

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }




    /**
     * Opens the OTP sheet for one request id; the aadhar and userId given here, not the input
     * field, are used for resend and validation. The message parameter is not read.
     */
    fun showEnterOtpDialog(otpReqId: String, message: String, aadhar: String, userId: String) {
        val enterOtpView = layoutInflater.inflate(R.layout.enter_otp, null)
        enterOtpSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        enterOtpSheetDialog?.setContentView(enterOtpView)
        enterOtpSheetDialog?.setCancelable(false)
        enterOtpSheetDialog?.setCanceledOnTouchOutside(false)
        enterOtpSheetDialog?.show()
        // Must follow the assignment of enterOtpSheetDialog, because updateUI and the timer
        // dereference it with !!.
        updateUI(true)
        val closeDialog = enterOtpSheetDialog?.findViewById<ImageView>(R.id.ivCloseDialog)
        val aadharTitle = enterOtpSheetDialog?.findViewById<TextView>(R.id.aadharTitle)
        aadharTitle?.text = getString(R.string.aadhar_otp_message)

        closeDialog!!.setOnClickListener {
            enterOtpSheetDialog!!.dismiss()
        }

        val btnVerify = enterOtpSheetDialog?.findViewById<Button>(R.id.btn_proceed)
        val edtOtpOne = enterOtpSheetDialog?.findViewById<EditText>(R.id.edtOtpOne)
        // Each watcher looks up all six fields and the verify button from the sheet when it is
        // created, so the sheet's content must already be set.
        edtOtpOne!!.addTextChangedListener(GenericTextWatcher(edtOtpOne))
        val edtOtpTwo = enterOtpSheetDialog?.findViewById<EditText>(R.id.edtOtpTwo)
        edtOtpTwo!!.addTextChangedListener(GenericTextWatcher(edtOtpTwo))
        val edtOtpThree = enterOtpSheetDialog?.findViewById<EditText>(R.id.edtOtpThree)
        edtOtpThree!!.addTextChangedListener(GenericTextWatcher(edtOtpThree))
        val edtOtpFour = enterOtpSheetDialog?.findViewById<EditText>(R.id.edtOtpFour)
        edtOtpFour!!.addTextChangedListener(GenericTextWatcher(edtOtpFour))
        val edtOtpFive = enterOtpSheetDialog?.findViewById<EditText>(R.id.edtOtpFive)
        edtOtpFive!!.addTextChangedListener(GenericTextWatcher(edtOtpFive))
        val edtOtpSix = enterOtpSheetDialog?.findViewById<EditText>(R.id.edtOtpSix)
        val edtOTPWatcher = GenericTextWatcher(edtOtpSix)
        edtOtpSix!!.addTextChangedListener(edtOTPWatcher)


        // Verify starts dimmed and disabled; GenericTextWatcher enables it only when all six
        // fields hold text.
        if (btnVerify != null) {
            btnVerify.alpha = 0.5f
        }
        if (btnVerify != null) {
            btnVerify.isEnabled = false
        }

        val tvResendOtp = enterOtpSheetDialog?.findViewById<TextView>(R.id.tvResendOTP)
        // The resend link is INVISIBLE while the countdown runs, so it takes clicks only after the
        // timer finishes and updateUI(false) shows it.
        tvResendOtp!!.setOnClickListener {
            resendClicked = true
            tvResendOtp.visibility = View.INVISIBLE

            // Clearing the fields fires their watchers, which move focus back and disable verify
            // before the sheet is dismissed.
            edtOtpOne.setText("")
            edtOtpTwo.setText("")
            edtOtpThree.setText("")
            edtOtpFour.setText("")
            edtOtpFive.setText("")
            edtOtpSix.setText("")

            // A new request reaches onOtpGenerate again, which builds a fresh sheet and restarts
            // the timer.
            presenter.generateAadhaarOtp(aadhar, userId)
            enterOtpSheetDialog?.dismiss()
        }

        btnVerify!!.setOnClickListener {
            val otpString = (edtOtpOne.text.toString() +
                    edtOtpTwo.text.toString() +
                    edtOtpThree.text.toString() +
                    edtOtpFour.text.toString() +
                    edtOtpFive.text.toString() +
                    edtOtpSix.text.toString()).trim()

            // The six fields are joined and trimmed; anything other than exactly six characters
            // only shows a toast.
            if (otpString.length != 6) {
                Toast.makeText(this, getString(R.string.enter_valid_otp), Toast.LENGTH_SHORT).show()
            } else {
                // The timer is stopped before the sheet reference is nulled, because onTick and
                // onFinish dereference enterOtpSheetDialog with !!.
                stopTimer()
                BaseInputConnection(edtOtpSix, true).apply {
                    this.performEditorAction(EditorInfo.IME_ACTION_DONE)
                }
                // Detaching the last watcher stops later edits to that field from changing focus
                // or the button.
                edtOtpSix.removeTextChangedListener(edtOTPWatcher)
                resendClicked = false
                com.ralvario.finosdk.helpers.Utils.hideKeyboard(this@AadharActivity)
                Utils.showProgressDialogApp(this@AadharActivity, "")
                val updateUIHandler = Handler(Looper.getMainLooper())
                // After a two-second progress dialog, the sheet is dismissed and nulled, which
                // also makes every GenericTextWatcher return early, then the OTP is sent with its
                // request id.
                updateUIHandler.postDelayed({
                    enterOtpSheetDialog!!.dismiss()
                    enterOtpSheetDialog = null
                    Utils.hideProgressDialogApp()
                    presenter.validateAadhaarOtp(otpString, otpReqId, aadhar, userId)
                }, 2000)
            }
        }

    }

    /**
     * true starts the countdown and shows the time-left text with resend hidden; false stops it
     * and shows resend instead.
     */
    private fun updateUI(isVerified: Boolean) {
        if (isVerified) {
            startTimer()
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvResendOTP)!!.visibility = View.INVISIBLE
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvTimeLeft)!!.visibility = View.VISIBLE
        } else {
            stopTimer()
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvResendOTP)!!.visibility = View.VISIBLE
            enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvTimeLeft)!!.visibility = View.GONE
        }
    }

    private fun startTimer() {
        // Cancels any earlier countdown so two timers never update the same label.
        stopTimer()
        // Runs 300000 ms (five minutes) and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(5 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Subtracts whole hours' minutes and then whole minutes' seconds, e.g. 299500 ms
                // gives 4 minutes and 299 − 240 = 59 seconds, shown as "04:59".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                )
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
                val remainingTime = String.format("%02d:%02d", minutes, seconds)

                val spannable = SpannableStringBuilder()
                // Four leading spaces pad the label; the whole text is colored black.
                val timeLeftText = "    $remainingTime mins"
                val timeLeftSpan = SpannableString(timeLeftText)
                timeLeftSpan.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@AadharActivity, R.color.black)),
                    0, timeLeftText.length, 0
                )
                spannable.append(timeLeftSpan)

                enterOtpSheetDialog!!.findViewById<TextView>(R.id.tvTimeLeft)!!.setText(spannable, TextView.BufferType.SPANNABLE)
            }

            // When the countdown ends the resend link appears.
            override fun onFinish() {
                updateUI(false)
            }
        }.start()
    }

    /**
     * Does nothing when no timer is running; otherwise cancels it and clears the reference so the
     * next start begins fresh.
     */
    private fun stopTimer() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * Attached to one OTP field, given as view; it moves focus between the six fields and toggles
     * the verify button after each edit.
     */
    inner class GenericTextWatcher(var view: EditText?) : TextWatcher {
        /**
         * These lookups run at construction against the sheet open at that moment, and the !!
         * throws if the sheet or a view is missing.
         */
        val btnVerify: Button = enterOtpSheetDialog!!.findViewById<Button>(R.id.btn_proceed)!!
        val edtOtpOne: EditText = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpOne)!!
        val edtOtpTwo: EditText = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpTwo)!!
        val edtOtpThree: EditText = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpThree)!!
        val edtOtpFour: EditText = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpFour)!!
        val edtOtpFive: EditText = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpFive)!!
        val edtOtpSix: EditText = enterOtpSheetDialog!!.findViewById<EditText>(R.id.edtOtpSix)!!

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Returns early once verification has nulled the sheet reference.
            if (enterOtpSheetDialog == null) return
            val textWatcherString = editable.toString()
            // One character in a field moves focus to the next field with the cursor at its end,
            // and an empty field moves focus back; the first field never goes back and the sixth
            // never goes forward.
            when (view!!.id) {
                edtOtpOne.id -> {
                    if (textWatcherString.length == 1) {
                        edtOtpTwo.requestFocus()
                        edtOtpTwo.setSelection(edtOtpTwo.text.length)
                    }
                }

                edtOtpTwo.id -> {
                    if (textWatcherString.length == 1) {
                        edtOtpThree.requestFocus()
                        edtOtpThree.setSelection(edtOtpThree.text.length)
                    } else if (textWatcherString.isEmpty()) {
                        edtOtpOne.requestFocus()
                        edtOtpOne.setSelection(edtOtpOne.text.length)
                    }
                }

                edtOtpThree.id -> {
                    if (textWatcherString.length == 1) {
                        edtOtpFour.requestFocus()
                        edtOtpFour.setSelection(edtOtpFour.text.length)
                    } else if (textWatcherString.isEmpty()) {
                        edtOtpTwo.requestFocus()
                        edtOtpTwo.setSelection(edtOtpTwo.text.length)
                    }
                }

                edtOtpFour.id -> {
                    if (textWatcherString.length == 1) {
                        edtOtpFive.requestFocus()
                        edtOtpFive.setSelection(edtOtpFive.text.length)
                    } else if (textWatcherString.isEmpty()) {
                        edtOtpThree.requestFocus()
                        edtOtpThree.setSelection(edtOtpThree.text.length)
                    }
                }

                edtOtpFive.id -> {
                    if (textWatcherString.length == 1) {
                        edtOtpSix.requestFocus()
                        edtOtpSix.setSelection(edtOtpSix.text.length)
                    } else if (textWatcherString.isEmpty()) {
                        edtOtpFour.requestFocus()
                        edtOtpFour.setSelection(edtOtpFour.text.length)
                    }
                }

                edtOtpSix.id -> {
                    if (textWatcherString.isEmpty()) {
                        edtOtpFive.requestFocus()
                        edtOtpFive.setSelection(edtOtpFive.text.length)
                    }
                }
            }
            // Checked after every edit to any field, e.g. deleting the third digit disables verify
            // again and sets alpha back to 0.5.
            if (edtOtpOne.text.isNotEmpty() &&
                edtOtpTwo.text.isNotEmpty() &&
                edtOtpThree.text.isNotEmpty() &&
                edtOtpFour.text.isNotEmpty() &&
                edtOtpFive.text.isNotEmpty() &&
                edtOtpSix.text.isNotEmpty()
            ) {
                btnVerify.alpha = 1f
                btnVerify.isEnabled = true
            } else {
                btnVerify.alpha = 0.5f
                btnVerify.isEnabled = false
            }
        }
    }

    override fun onOtpGenerate(requestId: String, message: String, aadhar: String, userID: String) {
        // The request id, Aadhaar number and user id from the callback open the OTP sheet; the
        // message is shown only as a toast.
        showEnterOtpDialog(requestId, "", aadhar, userID)
        toast( this, message)
    }

    override fun onOtpFail(message: String) {
        // A failed OTP request shows the failure sheet, whose retry requests a new OTP.
        updateNumberVerificationDialog(getString(R.string.aadhar_validation_failed), message, "FAILED")
    }

    override fun onAadhaarSuccess(message: String) {
        updateNumberVerificationDialog(getString(R.string.aadhar_upload_success), message, "AADHAR_SUCCESS")
    }

    override fun onAadhaarFailure(message: String) {
        // A blank failure message is replaced by the default re-upload instruction.
        if (message.isBlank()) {
            updateNumberVerificationDialog(
                getString(R.string.aadhar_upload_failed),
                getString(R.string.reupload_aadhar_card),
                "FAILED"
            )
        } else {
            updateNumberVerificationDialog(getString(R.string.aadhar_upload_failed), message, "FAILED")
        }
    }

    /**
     * Gives the presenter access to this activity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }
}
