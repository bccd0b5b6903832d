/*
 * Runs the Aadhaar step of a journey hosted by an activity. The user types a twelve-digit Aadhaar
 * number, it is checked on the device, and the presenter is asked for an OTP, which the user
 * enters in a bottom sheet of six single-digit boxes before the presenter validates it. The
 * presenter answers through onOtpGenerate, onOtpFail, onAadhaarSuccess and onAadhaarFailure: these
 * open the OTP sheet, reset it, or show a result sheet, and success advances the host with
 * nextFragment. An SMS receiver registered in onCreate fills the boxes, and a ten-minute timer on
 * the sheet decides when resend is offered.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateJourneyActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateAadhaarPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.VerhoeffAlgorithm
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.EnterOtpBinding
import aldavia.easypay.com.aepsandroid.databinding.FragmentAadhaarBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.SmsMessage
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Serves as the ArthmateAadhaarView for the presenter built in onCreateView. Each callback of that
 * contract works on the bindings, the dialogs and the timer held in the fields below, so those
 * fields are shared between user actions, presenter replies and the SMS receiver.
 */
class AadhaarFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateAadhaarView, BackDisableFragment {

    private lateinit var binding: FragmentAadhaarBinding
    /**
     * Points at the six-box OTP layout. It is replaced by each showEnterOtpDialog call, so the SMS
     * receiver, onOtpFail and GenericTextWatcher always act on the most recently built sheet.
     */
    lateinit var enterOtpBinding: EnterOtpBinding
    /**
     * Set in onAttach and returned by the getContext override; because it is lateinit, reading it
     * before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    private lateinit var presenter: ArthmateJourneyContractInterface.ArthmateAadhaarPresenter
    /**
     * Is null whenever no OTP sheet is open: onDestroy and onAadhaarSuccess reset it, and
     * GenericTextWatcher checks it before moving focus.
     */
    private var enterOtpSheetDialog: BottomSheetDialog? = null
    /**
     * Holds the running ten-minute countdown, or null once stopTimer has run.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true when resend is tapped and back to false when a complete OTP is submitted.
     */
    private var resendClicked: Boolean = false
    /**
     * Kept in a field so that onDestroy can unregister the same instance that onCreate registered.
     */
    private var smsReceiver: BroadcastReceiver? = null

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state from its creator.
         */
        @JvmStatic
        fun newInstance(): AadhaarFragment = AadhaarFragment()

        // Aadhaar typed in groups of four separated by "-", as in AadharActivity.
        private val CODE_PATTERN: Pattern = Pattern.compile("([0-9]{0,4})|([0-9]{4}-)+|([0-9]{4}-[0-9]{0,4})+")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Both bindings are inflated here. Inflating the OTP layout early gives enterOtpBinding a
        // value before any sheet exists, and showEnterOtpDialog later swaps in a fresh one.
        binding = FragmentAadhaarBinding.inflate(inflater, container, false)
        enterOtpBinding = EnterOtpBinding.inflate(inflater, container, false)

        getHostActivity?.progressVisibilityCallBackFromFragment()
        // The presenter gets this fragment as its view and reports every network result back
        // through the override methods further down.
        presenter = ArthmateAadhaarPresenter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etAadhaarNumber.imeOptions = EditorInfo.IME_ACTION_DONE
        // Keeps the field in the form of four-digit groups joined by dashes. Text that already
        // fits CODE_PATTERN is left alone; anything else is stripped to digits, cut to twelve
        // digits and regrouped. For example, typing a fifth digit turns "12345" into "1234-5".
        binding.etAadhaarNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    if (!CODE_PATTERN.matcher(s).matches()) {
                        hideErrorTextMsg(
                            binding.aadhaarNumberError.tvErrorMsg
                        )
                        val input: String = keepNumbersOnly(s.toString())
                        val inputWithoutSeparators =
                            if (input.length > 12) input.substring(0, 12) else input
                        val code: String = formatNumbersAsCode(inputWithoutSeparators)
                        // The watcher is detached while setText runs, because otherwise writing
                        // the reformatted text would call afterTextChanged again from inside
                        // itself.
                        binding.etAadhaarNumber.removeTextChangedListener(this)
                        binding.etAadhaarNumber.setText(code)
                        // Moves the cursor to the end, since setText would otherwise put it at the
                        // start.
                        binding.etAadhaarNumber.setSelection(code.length)
                        binding.etAadhaarNumber.addTextChangedListener(this)
                    }
                }
            }

            private fun keepNumbersOnly(input: CharSequence): String {
                return input.toString().replace("[^0-9]".toRegex(), "")
            }

            // Adds a dash after every fourth character, including the last group, so twelve digits
            // come out as "1234-5678-9012-" with a trailing dash, which the second alternative of
            // CODE_PATTERN accepts.
            private fun formatNumbersAsCode(input: CharSequence): String {
                var output = ""
                var block = 0
                for (i in 0 until input.length) {
                    output += input[i]
                    block++
                    if (block == 4) {
                        output += '-'
                        block = 0
                    }
                }
                return output
            }
        })

        binding.btnSubmit.setSafeOnClickListener {
            // Dashes are removed so that the length check and the Verhoeff checksum see only
            // digits.
            val aadhaar = binding.etAadhaarNumber.text.toString().replace("-", "")
            val str = binding.etAadhaarNumber.text
            if (TextUtils.isEmpty(str?.trim().toString())) {
                showErrorTextMsg(
                    binding.aadhaarNumberError.tvErrorMsg,
                    getString(R.string.enter_aadhar_no)
                )
            } else if (aadhaar.length < 12 || !VerhoeffAlgorithm.validateVerhoeff(aadhaar)) {
                showErrorTextMsg(
                    binding.aadhaarNumberError.tvErrorMsg,
                    getString(R.string.error_aadhar_number)
                )
            } else {
                val currentDateAndTime: String =
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    requireActivity(),
                    "ARHTMATE",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    currentDateAndTime,
                    AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_AADHAR_DETAILS_ADDED
                )
                hideErrorTextMsg(
                    binding.aadhaarNumberError.tvErrorMsg
                )
                // The result comes back through onOtpGenerate on success or through onOtpFail with
                // from "GENERATE".
                presenter.generateAadhaarOtp(aadhaar, userId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keep the receiver alive for the
        // fragment's whole lifetime, not just while its view exists.
        registerSMSReceiver()
    }

    override fun onDestroy() {
        stopTimer()
        enterOtpSheetDialog?.dismiss()
        enterOtpSheetDialog = null
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call has to stay paired with the registration in onCreate.
        requireActivity().unregisterReceiver(smsReceiver)
    }

    private fun registerSMSReceiver() {
        val intentFilter = IntentFilter("android.provider.Telephony.SMS_RECEIVED")

        smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val bundle = intent.extras
                // The SMS_RECEIVED broadcast carries its messages as an array of raw PDUs under
                // "pdus"; each PDU is decoded on its own below.
                val pdus = bundle!!["pdus"] as Array<Any>

                pdus.forEach { pdu ->
                    val smsMessage = SmsMessage.createFromPdu(pdu as ByteArray?)
                    val sender = smsMessage.displayOriginatingAddress
                    val messageBody = smsMessage.messageBody

                    // Check if the message contains OTP pattern (e.g., 6-digit number)
                    val pattern: Pattern = Pattern.compile("\\d{6}")
                    val matcher: Matcher = pattern.matcher(messageBody)

                    // Every run of six digits in the body is passed on. For "12345678" find yields
                    // only "123456", because the remaining "78" is too short. When a body holds
                    // several codes, the last one found is the one left in the boxes.
                    while (matcher.find()) {
                        val otp = matcher.group() // Extracted OTP
                        getOtpFromMessage(otp)
                    }
                }
            }
        }
        requireActivity().registerReceiver(smsReceiver, intentFilter)
    }

    /**
     * Writes one digit per box. Each setText fires that box's GenericTextWatcher, which moves
     * focus forward, and after the sixth box the proceed button is enabled.
     */
    private fun getOtpFromMessage(otp: String) {
        if (otp.length == 6) {
            enterOtpBinding.edtOtpOne.setText(otp[0].toString())
            enterOtpBinding.edtOtpTwo.setText(otp[1].toString())
            enterOtpBinding.edtOtpThree.setText(otp[2].toString())
            enterOtpBinding.edtOtpFour.setText(otp[3].toString())
            enterOtpBinding.edtOtpFive.setText(otp[4].toString())
            enterOtpBinding.edtOtpSix.setText(otp[5].toString())
        }
    }

    fun showEnterOtpDialog(
        otpReqId: String,
        message: String,
        aadhaar: String,
        userId: String
    ) {
        // Each call builds a fresh layout and dialog, which is why the watchers and click
        // listeners below are attached again every time.
        enterOtpBinding = EnterOtpBinding.inflate(layoutInflater)
        enterOtpSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        enterOtpSheetDialog?.setContentView(enterOtpBinding.root)
        // The sheet cannot be cancelled by back or by an outside touch, so it closes only through
        // the close icon, resend, or onAadhaarSuccess.
        enterOtpSheetDialog?.setCancelable(false)
        enterOtpSheetDialog?.setCanceledOnTouchOutside(false)

        enterOtpSheetDialog?.show()
        // Called after setContentView so that the findViewById lookups in updateUI can find the
        // timer and resend views in this sheet.
        updateUI(true)

        enterOtpBinding.aadharTitle.text = getString(R.string.aadhar_otp_message)

        enterOtpBinding.ivCloseDialog.setOnClickListener {
            enterOtpSheetDialog?.dismiss()
        }

        enterOtpBinding.edtOtpOne.addTextChangedListener(
            GenericTextWatcher(
                enterOtpBinding.edtOtpOne
            )
        )
        enterOtpBinding.edtOtpTwo.addTextChangedListener(
            GenericTextWatcher(
                enterOtpBinding.edtOtpTwo
            )
        )
        enterOtpBinding.edtOtpThree.addTextChangedListener(
            GenericTextWatcher(
                enterOtpBinding.edtOtpThree
            )
        )
        enterOtpBinding.edtOtpFour.addTextChangedListener(
            GenericTextWatcher(
                enterOtpBinding.edtOtpFour
            )
        )
        enterOtpBinding.edtOtpFive.addTextChangedListener(
            GenericTextWatcher(
                enterOtpBinding.edtOtpFive
            )
        )
        enterOtpBinding.edtOtpSix.addTextChangedListener(
            GenericTextWatcher(
                enterOtpBinding.edtOtpSix
            )
        )

        // Proceed starts dimmed and disabled; GenericTextWatcher enables it once all six boxes
        // hold a character.
        enterOtpBinding.btnProceed.alpha = 0.5f
        enterOtpBinding.btnProceed.isEnabled = false

        // Clears the boxes and asks the presenter for another OTP, then dismisses this sheet,
        // which stops the timer through the dismiss listener. A new sheet is opened when
        // onOtpGenerate fires.
        enterOtpBinding.tvResendOTP.setSafeOnClickListener {
            resendClicked = true
            enterOtpBinding.tvResendOTP.visibility = View.INVISIBLE
            enterOtpBinding.edtOtpOne.setText("")
            enterOtpBinding.edtOtpTwo.setText("")
            enterOtpBinding.edtOtpThree.setText("")
            enterOtpBinding.edtOtpFour.setText("")
            enterOtpBinding.edtOtpFive.setText("")
            enterOtpBinding.edtOtpSix.setText("")
            presenter.generateAadhaarOtp(aadhaar, userId)
            enterOtpSheetDialog?.dismiss()
        }

        enterOtpBinding.btnProceed.setSafeOnClickListener {
            var otpCode: String =
                (enterOtpBinding.edtOtpOne.text.toString() +
                        enterOtpBinding.edtOtpTwo.text.toString() +
                        enterOtpBinding.edtOtpThree.text.toString() +
                        enterOtpBinding.edtOtpFour.text.toString() +
                        enterOtpBinding.edtOtpFive.text.toString() +
                        enterOtpBinding.edtOtpSix.text.toString()).trim()

            if (otpCode.length != 6) {
                binding.etAadhaarNumber.error = getString((R.string.enter_valid_otp))
            } else {
                // Sends an IME "done" action to the sixth box before the keyboard is hidden and
                // the OTP is sent for validation.
                BaseInputConnection(enterOtpBinding.edtOtpSix, true).performEditorAction(
                    EditorInfo.IME_ACTION_DONE
                )
                resendClicked = false
                // Hide Keypad
                com.ralvario.finosdk.helpers.Utils.hideKeyboard(requireActivity())
                // otpReqId ties this validation to the request that produced the OTP; the
                // presenter's answer arrives through the view callbacks below.
                presenter.validateAadhaarOtp(otpCode, otpReqId, aadhaar, userId)
            }
        }
        // Every way the sheet closes stops the countdown, so no timer keeps ticking against a
        // dismissed dialog.
        enterOtpSheetDialog?.setOnDismissListener {
            stopTimer()
        }
    }

    /**
     * true starts the countdown and hides resend behind the time label; false stops it and shows
     * resend in place of the label. onFinish uses false, so resend appears only after the full ten
     * minutes have passed.
     */
    private fun updateUI(showTimer: Boolean) {
        if (showTimer) {
            startTimer()
            enterOtpSheetDialog?.findViewById<TextView>(R.id.tvResendOTP)?.visibility =
                View.INVISIBLE
            enterOtpSheetDialog?.findViewById<TextView>(R.id.tvTimeLeft)?.visibility =
                View.VISIBLE
        } else {
            stopTimer()
            enterOtpSheetDialog?.findViewById<TextView>(R.id.tvResendOTP)?.visibility =
                View.VISIBLE
            enterOtpSheetDialog?.findViewById<TextView>(R.id.tvTimeLeft)?.visibility =
                View.GONE
        }
    }

    private fun startTimer() {
        // Counts 600000 ms, which is ten minutes, with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(600000, 1000) {
            override fun onFinish() {
                updateUI(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Formats the remaining minutes within the hour and the seconds within the minute
                // as mm:ss. For 125000 ms, minutes is 2 - 0 = 2 and seconds is 125 - 120 = 5,
                // giving "02:05"; the first tick near 600000 ms shows about "10:00".
                val time = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                )

                val timeLeftSpannable = SpannableStringBuilder()
                // The leading space and " mins" wrap the time, and the whole span is coloured
                // black.
                var spannable: Spannable = SpannableString(" $time mins")
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), 0,
                    spannable.length, 0
                )
                timeLeftSpannable.append(spannable)

                enterOtpSheetDialog?.findViewById<TextView>(R.id.tvTimeLeft)
                    ?.setText(timeLeftSpannable, TextView.BufferType.SPANNABLE)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Clears the field after cancelling, so a second call does nothing.
     */
    private fun stopTimer() {
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
    }

    override fun showNoInternet() {
        toast(requireActivity(), getString(R.string.internet_not_available))
    }

    /**
     * Fragment.requireContext and any other getContext caller receive mActivity through this
     * override.
     */
    override fun getContext(): Context {
        return mActivity
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(
            requireActivity(),
            message
        )
    }

    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(), message) {
            getHostActivity?.finish()
        }
    }

    override fun onOtpGenerate(
        requestId: String,
        message: String,
        aadhaar: String,
        userID: String
    ) {
        // The message argument is not passed on; the sheet shows its own title string.
        showEnterOtpDialog(requestId, "", aadhaar, userID)
    }

    /**
     * "GENERATE" marks a failed OTP request and shows the retry sheet. Any other value is treated
     * as a failed validation inside the open OTP sheet.
     */
    override fun onOtpFail(message: String, from: String) {
        if (from == "GENERATE") {
            updateNumberVerificationDialog(
                getString(R.string.aadhar_validation_failed),
                message,
                "FAILED"
            )
        } else {
            // The boxes are cleared before the error is shown, because each clear fires
            // GenericTextWatcher, which hides the error text; done in the reverse order, the
            // message would be erased at once.
            enterOtpBinding.edtOtpOne.setText("")
            enterOtpBinding.edtOtpTwo.setText("")
            enterOtpBinding.edtOtpThree.setText("")
            enterOtpBinding.edtOtpFour.setText("")
            enterOtpBinding.edtOtpFive.setText("")
            enterOtpBinding.edtOtpSix.setText("")
            enterOtpBinding.edtOtpOne.requestFocus()
            showErrorTextMsg(enterOtpBinding.tvErrorMsg, message)
        }
    }

    override fun onAadhaarSuccess(message: String) {
        // Closes the OTP sheet and its timer first, so that only the result handling below is left
        // on screen.
        if (enterOtpSheetDialog != null) {
            stopTimer()
            enterOtpSheetDialog?.dismiss()
            enterOtpSheetDialog = null
        }
        updateNumberVerificationDialog(
            getString(R.string.aadhar_upload_success),
            message,
            "AADHAR_SUCCESS"
        )
    }


    override fun onAadhaarFailure(message: String) {
        // A blank message from the presenter is replaced with the stock "re-upload Aadhaar"
        // instruction.
        if (message.isBlank()) {
            updateNumberVerificationDialog(
                getString(R.string.aadhar_upload_failed),
                getString(R.string.reupload_aadhar_card),
                "FAILED"
            )
        } else {
            updateNumberVerificationDialog(
                getString(R.string.aadhar_upload_failed),
                message,
                "FAILED"
            )
        }
    }

    override fun getViewActivity(): AppCompatActivity {
        // Throws NullPointerException if the fragment has no host activity at that moment.
        return getHostActivity!!
    }

    /**
     * Builds a non-cancellable result sheet. "AADHAR_SUCCESS" closes it at once and advances the
     * journey. "FAILED" shows the failure animation, cancel and retry. Any other redirect value
     * leaves only the two texts showing, because all three controls are hidden first.
     */
    private fun updateNumberVerificationDialog(
        status: String,
        instruction: String,
        redirect: String?
    ) {
        val view: View =
            layoutInflater.inflate(R.layout.mobile_number_verification_bottomsheet, null)
        val dialog = BottomSheetDialog(
            requireActivity(),
            R.style.BottomSheetDialogTheme
        )
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        // Each lookup uses !!, so a view that is missing from the layout throws
        // NullPointerException, which the catch turns into a generic alert on top of the sheet
        // already shown.
        try {
            val mnVerificationStatus = dialog.findViewById<TextView>(R.id.tvMNRegistration)!!
            val mnVerificationInstruction = dialog.findViewById<TextView>(R.id.tvMNInstruction)!!
            val redirectHomeScreen = dialog.findViewById<RelativeLayout>(
                R.id.rl_redirect
            )!!
            val btnRetry = dialog.findViewById<Button>(R.id.btn_retry)!!
            val ivCancel = dialog.findViewById<ImageView>(R.id.ivCancel)!!
            val lottieView = dialog.findViewById<LottieAnimationView>(R.id.lottieApp)!!

            mnVerificationStatus.text = status
            mnVerificationInstruction.text = instruction
            redirectHomeScreen.hide()
            btnRetry.hide()
            ivCancel.hide()

            if (redirect == "AADHAR_SUCCESS") {
                dialog.dismiss()
                getHostActivity?.nextFragment()
            } else if (redirect == "FAILED") {
                lottieView.setAnimation(R.raw.ic_mvp_failed)
                btnRetry.show()
                btnRetry.text = getString(R.string.retry)

                ivCancel.show()
                ivCancel.setOnClickListener {
                    dialog.dismiss()
                }

                // Retry reads the Aadhaar field again when the delay runs out, so an edit made in
                // the meantime is what gets sent, with its dashes removed as on submit.
                btnRetry.setOnClickListener {
                    dialog.dismiss()
                    val currentDateAndTime: String =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        requireActivity(),
                        "ARHTMATE",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        currentDateAndTime,
                        AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_AADHAR_RETRY_CLICKED
                    )
                    // Request a new OTP after 500 ms
                    Handler(Looper.getMainLooper()).postDelayed({
                        val aadhaar = binding.etAadhaarNumber.text.toString().replace("-", "")
                        presenter.generateAadhaarOtp(aadhaar, userId)
                    }, 500L)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.showAlertAndDismiss(
                requireActivity(),
                getString(R.string.something_went_wrong_please_try_again)
            )
        }
    }

    /**
     * One instance is attached to each OTP box, and view tells it which box it is watching. One
     * character moves focus to the next box; an empty box moves focus back to the previous one.
     * The first box has no backward move and the sixth no forward one.
     */
    inner class GenericTextWatcher(var view: EditText?) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // Any edit clears the error line first. The return for a null sheet then skips focus
            // moves and button state once the sheet has been released.
            hideErrorTextMsg(enterOtpBinding.tvErrorMsg)
            if (enterOtpSheetDialog == null) return

            val text = editable.toString()
            when (view!!.getId()) {
                enterOtpBinding.edtOtpOne.id -> if (text.length == 1) {
                    enterOtpBinding.edtOtpTwo.requestFocus()
                    enterOtpBinding.edtOtpTwo.setSelection(enterOtpBinding.edtOtpTwo.text.length)
                }

                enterOtpBinding.edtOtpTwo.id -> if (text.length == 1) {
                    enterOtpBinding.edtOtpThree.requestFocus()
                    enterOtpBinding.edtOtpThree.setSelection(enterOtpBinding.edtOtpThree.text.length)
                } else if (text.isEmpty()) {
                    enterOtpBinding.edtOtpOne.requestFocus()
                    enterOtpBinding.edtOtpOne.setSelection(enterOtpBinding.edtOtpOne.text.length)
                }

                enterOtpBinding.edtOtpThree.id -> if (text.length == 1) {
                    enterOtpBinding.edtOtpFour.requestFocus()
                    enterOtpBinding.edtOtpFour.setSelection(enterOtpBinding.edtOtpFour.text.length)
                } else if (text.isEmpty()) {
                    enterOtpBinding.edtOtpTwo.requestFocus()
                    enterOtpBinding.edtOtpTwo.setSelection(enterOtpBinding.edtOtpTwo.text.length)
                }

                enterOtpBinding.edtOtpFour.id -> if (text.length == 1) {
                    enterOtpBinding.edtOtpFive.requestFocus()
                    enterOtpBinding.edtOtpFive.setSelection(enterOtpBinding.edtOtpFive.text.length)
                } else if (text.isEmpty()) {
                    enterOtpBinding.edtOtpThree.requestFocus()
                    enterOtpBinding.edtOtpThree.setSelection(enterOtpBinding.edtOtpThree.text.length)
                }

                enterOtpBinding.edtOtpFive.id -> if (text.length == 1) {
                    enterOtpBinding.edtOtpSix.requestFocus()
                    enterOtpBinding.edtOtpSix.setSelection(enterOtpBinding.edtOtpSix.text.length)
                } else if (text.isEmpty()) {
                    enterOtpBinding.edtOtpFour.requestFocus()
                    enterOtpBinding.edtOtpFour.setSelection(enterOtpBinding.edtOtpFour.text.length)
                }

                enterOtpBinding.edtOtpSix.id -> if (text.isEmpty()) {
                    enterOtpBinding.edtOtpFive.requestFocus()
                    enterOtpBinding.edtOtpFive.setSelection(enterOtpBinding.edtOtpFive.text.length)
                }
            }
            // The proceed button is enabled and fully opaque only when all six boxes are
            // non-empty; if any box is empty it goes back to half opacity and disabled.
            if (enterOtpBinding.edtOtpOne.text.isNotEmpty() && enterOtpBinding.edtOtpTwo.text.isNotEmpty() && enterOtpBinding.edtOtpThree.text.isNotEmpty() && enterOtpBinding.edtOtpFour.text.isNotEmpty() && enterOtpBinding.edtOtpFive.text.isNotEmpty() && enterOtpBinding.edtOtpSix.text.isNotEmpty()) {
                enterOtpBinding.btnProceed.alpha = 1F
                enterOtpBinding.btnProceed.isEnabled = true
            } else {
                enterOtpBinding.btnProceed.alpha = 0.5f
                enterOtpBinding.btnProceed.isEnabled = false
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the context itself when it is an Activity, and otherwise falls back to the host
        // activity.
        mActivity = if (context is Activity) context else requireActivity()
    }

    override fun onAttach(activity: Activity) {
        //This is deprecated but required for earlier than android M
        super.onAttach(requireActivity())
        // Only below Android M is the activity argument stored here; from M on, mActivity is set
        // by onAttach(Context).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }
}
