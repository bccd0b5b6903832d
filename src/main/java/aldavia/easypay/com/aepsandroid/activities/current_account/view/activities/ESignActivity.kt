/*
 * Runs the OTP confirmation step of a current-account opening flow: the user types a six-character
 * code into six single-character boxes, and the code is passed to
 * CurrentAccountPresenter.signVerify. The presenter answers through the
 * CurrentAccountContract.View callbacks. setGenerateOTPData clears the boxes and restarts the
 * 60-second window, callNext opens a success sheet, and showError opens a failure sheet. A
 * CountDownTimer controls entry: the boxes stay enabled only while it runs, and when it expires
 * the resend link appears. From the success sheet the activity fills static SdkConstants fields
 * and launches SetMpinActivity, whose JSON result goes back to the presenter;
 * proceedToAccountOpenSuccessActivity then ends the step.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.current_account.contract.CurrentAccountContract
import aldavia.easypay.com.aepsandroid.activities.current_account.model.AccountOpeningFormResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CardProductList
import aldavia.easypay.com.aepsandroid.activities.current_account.model.CustomerAddressResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.GenerateOTPResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.model.SummaryDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.current_account.presenter.CurrentAccountPresenter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityEsignBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarCaBinding
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalveVan.constants.SdkConstants
import com.dalveVan.neompin.MPIN.SetMpinActivity
import com.dalveVan.neompin.utility.res.SdkMpinRes
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Acts as the View half of the current-account contract. Most callbacks are empty here; only OTP
 * data, success, error and account-opened results change the screen.
 */
class ESignActivity : BaseActivity(), CurrentAccountContract.View {

    /**
     * Assigned once in onCreate and never cleared, so the non-null assertions used after onCreate
     * rely on that ordering.
     */
    private var binding: ActivityEsignBinding? = null
    private var bindingToolbar: ToolbarCaBinding? = null

    /**
     * The customer number read from non-volatile preferences. It is shown masked and sent with
     * every sign-verify and resend request.
     */
    var mobileno: String = ""
    private var presenter: CurrentAccountPresenter? = null
    /**
     * Starts as the response passed in by the previous screen and is replaced by each resend. It
     * is handed unchanged to signVerify, so a missing extra sends null.
     */
    var generateOTPResponse: GenerateOTPResponse? = null
    /**
     * Holds the running countdown, or null when none is held, so stopTimer knows whether there is
     * anything to cancel.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds whichever bottom sheet was opened last, success or failure, so later dismiss calls
     * close the newest one.
     */
    private var dialogSuccessEsign: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEsignBinding.inflate(layoutInflater)
        bindingToolbar = binding!!.toolbar
        setContentView(binding!!.root)

        // The toolbar marks this screen as step 4 of 5 of the flow.
        bindingToolbar?.tvToolbarTitle?.text = getString(R.string.account_opening_confirmation)
        bindingToolbar?.tvProgressCount?.text = "4/5"
        bindingToolbar?.ivBack?.setOnClickListener {
            onBackPressed()
        }

        // The presenter is given this activity as its view, so its results come back through the
        // override methods below.
        presenter = CurrentAccountPresenter(this)
        mobileno = Preference.getNonVolatilePreference(this, "CUSTOMER_SIM_NUMBER")

        // The safe cast yields null when the extra is absent or of another type, instead of
        // throwing.
        generateOTPResponse = intent.getSerializableExtra("generateOTPResponse") as? GenerateOTPResponse

        // The countdown starts at once on entry, which treats the OTP as already sent before this
        // screen opened.
        updateUI(true)
        // Keeps the first and last parts of the number and masks the six characters that end two
        // before the end. For a 12-character value, indices 4 to 9 become "*** ***". The number
        // needs at least 8 characters, or substring throws.
        binding!!.txtMobileNo.text = mobileno.replace(mobileno.substring(mobileno.length - 8, mobileno.length - 2), "*** ***")

        binding?.btnProceed?.setOnClickListener {
            // Builds the code by joining the text of each box in order, so an empty box adds
            // nothing to the string.
            val otpEntered = binding?.edtOtpOne?.text.toString() + binding?.edtOtpTwo?.text.toString() + binding?.edtOtpThree?.text.toString() + binding?.edtOtpFour?.text.toString() + binding?.edtOtpFive?.text.toString() + binding?.edtOtpSix?.text.toString() + binding?.edtOtpSeven?.text.toString()
            // The trimmed code must be exactly 6 characters. With five filled boxes the length is
            // 5, so only the toast appears and no request is sent.
            if (otpEntered.trim().length != 6) {
                Toast.makeText(this, getString(R.string.enter_valid_otp), Toast.LENGTH_SHORT).show()
            } else {
                presenter?.signVerify(mobileno, otpEntered.trim(), generateOTPResponse)
            }
            // Uses its own click time, so the duration logged in onStop still counts from onStart.
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            // The OTP-verify click is logged on every press, whether or not the code passed the
            // length check.
            Utils.trackFirebaseAnalyticsEvent(this, "Current Account", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, clickTime, AppConstants.FIREBASE_CLICK_NAME.OTP_VERIFY_CLICKED)
        }

        binding?.tvResendOTP?.setOnClickListener {
            // Asks for a fresh OTP. The reply arrives in setGenerateOTPData, which clears the
            // boxes and restarts the timer.
            presenter?.signGenerate(mobileno)
        }

        // Each box gets its own watcher, so focus can move forward when a character is typed and
        // back when a box is emptied.
        binding!!.edtOtpOne.addTextChangedListener(GenericTextWatcher(binding!!.edtOtpOne))
        binding!!.edtOtpTwo.addTextChangedListener(GenericTextWatcher(binding!!.edtOtpTwo))
        binding!!.edtOtpThree.addTextChangedListener(GenericTextWatcher(binding!!.edtOtpThree))
        binding!!.edtOtpFour.addTextChangedListener(GenericTextWatcher(binding!!.edtOtpFour))
        binding!!.edtOtpFive.addTextChangedListener(GenericTextWatcher(binding!!.edtOtpFive))
        binding!!.edtOtpSix.addTextChangedListener(GenericTextWatcher(binding!!.edtOtpSix))

        // These listeners only log key codes; they leave the key for normal handling.
        binding!!.edtOtpOne.setOnKeyListener(GenericKeyListener(binding!!.edtOtpOne))
        binding!!.edtOtpTwo.setOnKeyListener(GenericKeyListener(binding!!.edtOtpTwo))
        binding!!.edtOtpThree.setOnKeyListener(GenericKeyListener(binding!!.edtOtpThree))
        binding!!.edtOtpFour.setOnKeyListener(GenericKeyListener(binding!!.edtOtpFour))
        binding!!.edtOtpFive.setOnKeyListener(GenericKeyListener(binding!!.edtOtpFive))
        binding!!.edtOtpSix.setOnKeyListener(GenericKeyListener(binding!!.edtOtpSix))
    }

    /**
     * Switches between two states. With true, the timer runs, the resend link is hidden and the
     * boxes are enabled. With false, the timer is cancelled, the countdown text is removed, resend
     * is offered and the boxes are disabled.
     */
    private fun updateUI(isTimerRunning: Boolean) {
        if (isTimerRunning) {
            startTimer()
            binding?.tvResendOTP?.visibility = View.INVISIBLE
            makeEditable(true)
        } else {
            stopTimer()
            binding?.tvResendOTP?.visibility = View.VISIBLE
            binding?.tvTimeLeft?.visibility = View.GONE
            makeEditable(false)
        }
    }

    /**
     * Enables or disables all six boxes together, so no code can be typed once the window has
     * closed.
     */
    private fun makeEditable(isEditable: Boolean) {
        binding?.edtOtpOne?.isEnabled = isEditable
        binding?.edtOtpTwo?.isEnabled = isEditable
        binding?.edtOtpThree?.isEnabled = isEditable
        binding?.edtOtpFour?.isEnabled = isEditable
        binding?.edtOtpFive?.isEnabled = isEditable
        binding?.edtOtpSix?.isEnabled = isEditable
    }

    /**
     * Counts down 60 seconds and ticks once a second. Each tick rewrites the visible time, and
     * finishing returns the screen to the resend state.
     */
    private fun startTimer() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Formats the remaining time as mm:ss by taking away the whole minutes and hours
                // already counted. For example, 59000 ms gives 0 minutes and 59 seconds, so the
                // text is "00:59", later padded to "    00:59 Mins".
                var time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                time = "    $time Mins"
                val builder = SpannableStringBuilder()
                val redSpannable = SpannableString(time)
                // Colours the whole time string with the black colour resource.
                redSpannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), 0, time.length, 0)
                builder.append(redSpannable)
                // The countdown text is made visible on every tick, because updateUI(false) sets
                // it to GONE when a window ends.
                binding?.tvTimeLeft?.visibility = View.VISIBLE

                binding?.tvTimeLeft?.setText(builder, TextView.BufferType.SPANNABLE)
            }

            override fun onFinish() {
                // Expiry runs the same path as an explicit stop: it cancels, shows resend and
                // locks the boxes.
                updateUI(false)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Does nothing when no timer is held. Setting the field to null afterwards lets it be called
     * again, as it is from both updateUI(false) and onDestroy.
     */
    private fun stopTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * view tells the watcher which box it belongs to; afterTextChanged switches on that box's id.
     */
    inner class GenericTextWatcher(var view: View) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Typing one character into box N moves focus to box N+1, and emptying box N moves focus
         * back to box N-1. Box one never moves back and box six never moves forward. setSelection
         * puts the cursor after any existing text in the box that gains focus.
         */
        override fun afterTextChanged(editable: Editable?) {
            // after text change we are checking the length to move the focus to next edittext
            val text = editable.toString()
            when (view.id) {
                R.id.edtOtpOne -> {
                    if (text.length == 1) binding?.edtOtpTwo?.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }

                R.id.edtOtpTwo -> {
                    if (text.length == 1) binding?.edtOtpThree?.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    } else if (text.isEmpty()) binding?.edtOtpOne?.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }

                R.id.edtOtpThree -> {
                    if (text.length == 1) binding?.edtOtpFour?.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    } else if (text.isEmpty()) binding?.edtOtpTwo?.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }

                R.id.edtOtpFour -> {
                    if (text.length == 1) binding?.edtOtpFive?.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    } else if (text.isEmpty()) binding?.edtOtpThree?.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }

                R.id.edtOtpFive -> {
                    if (text.length == 1) binding?.edtOtpSix?.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    } else if (text.isEmpty()) binding?.edtOtpFour?.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }

                // The last box has no next box, so it only steps back when it is cleared.
                R.id.edtOtpSix -> if (text.isEmpty()) binding?.edtOtpFive?.apply {
                    requestFocus()
                    setSelection(this.text.length)
                }
            }
            // After each change, including one that moves focus, the proceed button state is
            // checked again.
            isOtpValid()
        }
    }

    /**
     * Enables the proceed button at full opacity only when all six boxes hold text. Otherwise it
     * is disabled and dimmed to half opacity.
     */
    private fun isOtpValid() {
        if (binding != null && binding!!.edtOtpOne.text.isNotEmpty() && binding!!.edtOtpTwo.text.isNotEmpty() && binding!!.edtOtpThree.text.isNotEmpty() && binding!!.edtOtpFour.text.isNotEmpty() && binding!!.edtOtpFive.text.isNotEmpty() && binding!!.edtOtpSix.text.isNotEmpty()) {
            binding!!.btnProceed.alpha = (1.0f).toFloat()
            binding!!.btnProceed.isEnabled = true
        } else {
            binding!!.btnProceed.alpha = (0.5f).toFloat()
            binding!!.btnProceed.isEnabled = false
        }
    }


    /**
     * The view argument is not stored. onKey returns false so the key event is not consumed and
     * typing and deleting behave as usual.
     */
    inner class GenericKeyListener(view: View?) : View.OnKeyListener {
        private val TAG: String = "OTPVerifyActivity.GenericKeyListener"

        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
            Log.e(TAG, "keyCode : $keyCode")
            return false
        }

        /**
         * Maps KEYCODE_0 to KEYCODE_9 to their digit characters and any other code to an empty
         * string.
         */
        @SuppressLint("LongLogTag")
        private fun printText(code: Int): String {
            var pressedKey: String
            when (code) {
                KeyEvent.KEYCODE_0 -> pressedKey = "0"
                KeyEvent.KEYCODE_1 -> pressedKey = "1"
                KeyEvent.KEYCODE_2 -> pressedKey = "2"
                KeyEvent.KEYCODE_3 -> pressedKey = "3"
                KeyEvent.KEYCODE_4 -> pressedKey = "4"
                KeyEvent.KEYCODE_5 -> pressedKey = "5"
                KeyEvent.KEYCODE_6 -> pressedKey = "6"
                KeyEvent.KEYCODE_7 -> pressedKey = "7"
                KeyEvent.KEYCODE_8 -> pressedKey = "8"
                KeyEvent.KEYCODE_9 -> pressedKey = "9"
                else -> pressedKey = ""
            }
            return pressedKey
        }
    }


    /**
     * Shown after a successful sign-verify. It cannot be cancelled, so the user can only go
     * forward through its button.
     */
    private fun showSuccessDialog() {
        val dialogView = layoutInflater.inflate(R.layout.esign_success_bottomsheet, null)
        dialogSuccessEsign = BottomSheetDialog(this, R.style.BottomSheetDialogTheme).apply {
            setContentView(dialogView)
            setCancelable(false)
            show()
        }
        Utils.vibrateDevice(this, 500);
        val btnProceed = dialogView.findViewById<AppCompatButton>(R.id.btn_proceed)
        val acceptKycImage = dialogView.findViewById<LottieAnimationView>(R.id.iv_status)
        val tvHeader = dialogView.findViewById<TextView>(R.id.tvHeader)
        val tvInstruction = dialogView.findViewById<TextView>(R.id.tvInstruction)

        // The press turns the sheet into a waiting state (wait animation, fetch text, button
        // hidden), then prepares the SDK values and starts SetMpinActivity.
        btnProceed.setOnClickListener {
            acceptKycImage.setAnimation(R.raw.ic_mvp_wait)
            tvHeader.text = getString(R.string.fetching_acc_details)
            tvInstruction.text = getString(R.string.wait_while_fetch_acc_details)
            btnProceed.visibility = View.GONE
            val set_mpin_intent = Intent(this, SetMpinActivity::class.java)
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this, "Current Account", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, clickTime, AppConstants.FIREBASE_CLICK_NAME.SET_MPIN_CLICKED)
            // These SdkConstants values are static fields. They are assigned from the app config
            // and stored preferences just before the launch below.
            SdkConstants.channelid = AEPSApplication.config.nsdlChannelId
            SdkConstants.appid = AEPSApplication.config.nsdlAppId
            SdkConstants.applversion = "1.3.75"
            SdkConstants.pushnkey = ""
            SdkConstants.deviceid = Preference.getNonVolatilePreference(this, "DEVICE_ID")
            SdkConstants.deviceunqid = Preference.getNonVolatilePreference(this, "DEVICE_UNIQUE_ID")
            SdkConstants.custunqid = Preference.getNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID")
            SdkConstants.CRED_TYPE = "MPIN"

            var agentMobileNumber = Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            // A 10-character agent number gets the 91 prefix, so 10 characters become 12. Any
            // other length is passed on unchanged.
            if (agentMobileNumber.length == 10) {
                agentMobileNumber = "91$agentMobileNumber"
            }
            SdkConstants.userid = agentMobileNumber
            // Request code 1122 is the value onActivityResult checks for before reading the MPIN
            // result.
            this.startActivityForResult(set_mpin_intent, 1122)
        }
    }

    /**
     * Closes any open sheet first, then reuses the same layout to show the failure animation, the
     * presenter's message as the instruction text, and a retry label.
     */
    private fun showFailureDialog(message: String) {
        dialogSuccessEsign?.dismiss()
        val dialogView = layoutInflater.inflate(R.layout.esign_success_bottomsheet, null)
        dialogSuccessEsign = BottomSheetDialog(this, R.style.BottomSheetDialogTheme).apply {
            setContentView(dialogView)
            // Unlike the success sheet, this one can be dismissed by the user.
            setCancelable(true)
            show()
        }
        val btnProceed = dialogView.findViewById<AppCompatButton>(R.id.btn_proceed)
        val acceptKycImage = dialogView.findViewById<LottieAnimationView>(R.id.iv_status)
        val tvHeader = dialogView.findViewById<TextView>(R.id.tvHeader)
        val tvInstruction = dialogView.findViewById<TextView>(R.id.tvInstruction)
        Utils.vibrateDevice(this, 500);
        acceptKycImage.setAnimation(R.raw.ic_mvp_failed_e_sign)
        tvHeader.text = getString(R.string.acc_registration_failed)
        tvInstruction.text = message
        btnProceed.text = getString(R.string.retry_)

        // Retry only closes the sheet. The user then re-enters the code or uses resend if the
        // window has ended.
        btnProceed.setOnClickListener {
            dialogSuccessEsign?.dismiss()
        }
    }

    /**
     * The empty overrides below are contract callbacks this screen does not use. Calls to them
     * change nothing here.
     */
    override fun setAccountOpeningData(accountOpeningFormResponse: AccountOpeningFormResponse) {

    }

    override fun setCustomerAddress(customerAddressResponse: CustomerAddressResponse) {

    }

    override fun setMailDedupeResponse(msg: String) {

    }

    override fun setSummaryData(summaryDetailsResponse: SummaryDetailsResponse) {

    }

    override fun setMasterData(masterDataResponse: MasterDataResponse) {

    }

    /**
     * Stores the new response for the next verify and clears all six boxes. The watchers react to
     * each clearing, and then a new 60-second window opens with the boxes enabled.
     */
    override fun setGenerateOTPData(generateOTPResponse: GenerateOTPResponse) {
        this.generateOTPResponse = generateOTPResponse
        binding?.edtOtpOne?.setText("")
        binding?.edtOtpTwo?.setText("")
        binding?.edtOtpThree?.setText("")
        binding?.edtOtpFour?.setText("")
        binding?.edtOtpFive?.setText("")
        binding?.edtOtpSix?.setText("")
        updateUI(true)
    }

    /**
     * Both arguments are ignored; any successful step reported here opens the success sheet.
     */
    override fun callNext(msg: String, from: String) {
        this.showSuccessDialog();
    }

    override fun setCardData(cardDataResponse: CardProductList) {

    }

    override fun setPincodeResponse(valid: Boolean) {

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showToast(message: String) {

    }

    /**
     * Every presenter error on this screen is shown as the failure sheet, with the message as its
     * instruction text.
     */
    override fun showError(message: String) {
        showFailureDialog(message)
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun showFragment(fragment: Fragment) {

    }

    /**
     * Gives the presenter this activity as its context for UI work.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Closes the waiting success sheet, passes the four account details as string extras, and
     * finishes this activity so Back does not return to the OTP step.
     */
    override fun proceedToAccountOpenSuccessActivity(accountHolderName: String, accountNumber: String, accountIfsc: String, customerId: String) {
        dialogSuccessEsign?.dismiss()

        val accountOpenSuccessActivity = Intent(this, AccountOpenSuccessActivity::class.java)
        accountOpenSuccessActivity.putExtra("accountHolderName", accountHolderName)
        accountOpenSuccessActivity.putExtra("accountNumber", accountNumber)
        accountOpenSuccessActivity.putExtra("accountIfsc", accountIfsc)
        accountOpenSuccessActivity.putExtra("customerId", customerId)
        startActivity(accountOpenSuccessActivity)
        finish()
    }

    /**
     * Acts only when the base class's myRequestCode_M equals 1122 and the result is RESULT_OK. A
     * null or empty SdkMpinRes.resmpin does nothing. A string that is not a valid JSON object
     * makes the JSONObject constructor throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (super.myRequestCode_M == 1122) {
            if (resultCode == RESULT_OK) {
                if (!SdkMpinRes.resmpin.isNullOrEmpty()) {
                    val mpinJson = JSONObject(SdkMpinRes.resmpin!!)
                    presenter?.setMpinFlag(mpinJson)
                }
            }
        }
    }

    /**
     * Empty until onStart runs. It is the shared start point for the screen-exit duration logged
     * in onStop.
     */
    private var startScreenTime = ""
    /**
     * Each time the screen becomes visible, a new start time is recorded and a screen-enter event
     * is sent.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On start Esign", "HOMEMVP$startScreenTime")
        Utils.trackFirebaseAnalyticsEvent(this, "Current Account", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)
    }

    /**
     * Sends a screen-exit event with the start time recorded in onStart and the elapsed time since
     * then, so each visible period is measured on its own.
     */
    override fun onStop() {
        super.onStop()
        val timeDuration = Utils.calculateTimeBetween(startScreenTime)
        Log.e("On Stop Esign", "HOMEMVP$timeDuration")
        Utils.trackFirebaseAnalyticsEvent(this, "Current Account", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ACCOUNT_PREVIEW_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, null, Utils.calculateTimeBetween(startScreenTime))
    }

    /**
     * Cancels the countdown before teardown so no later tick or finish callback updates views of a
     * destroyed activity.
     */
    override fun onDestroy() {
        stopTimer()
        super.onDestroy()
    }
}
