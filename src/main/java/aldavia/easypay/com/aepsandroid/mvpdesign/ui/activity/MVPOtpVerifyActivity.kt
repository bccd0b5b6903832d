/*
 * Runs an OTP entry screen for a mobile number taken from the launching intent, and in the
 * "creditscore" flow requests an OTP from the server as soon as it opens. The generate request
 * returns two stage ids, which are saved in preferences, and the verify request later reads them
 * back, so generation must succeed before verification can work. Digits are typed into separate
 * one-character fields whose text watchers move focus forward and back. A single three-minute
 * countdown controls whether the resend link or the timer text is shown. A successful verify shows
 * a short bottom sheet and then hands the parsed score to the next screen.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.ui.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.creditscore.model.CreditScoreResponse
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.NoCreditScoreActivity
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.ShowCreditScoreActivity
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslCheckUserResponse
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityMvpotpVerifyBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.CreditScoreRegistrationResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.android.volley.VolleyLog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Every server call goes through VolleyJsonRequest with a response object held in a field. Each of
 * those objects reports back through responseReceived or errorReceived, and both toggle the UI
 * through updateUI.
 */
class MVPOtpVerifyActivity : BaseActivity() {

    /**
     * Null until onCreate inflates the layout, which is why every view access goes through a safe
     * call.
     */
    private var binding: ActivityMvpotpVerifyBinding? = null
    private var context: Context? = null
    /**
     * Optional payload from the "mslUserResponse" extra; it is forwarded unchanged to
     * ShowCreditScoreActivity only when it is non-null.
     */
    private var checkUserResponse: MslCheckUserResponse? = null

    /**
     * Kept as a field so the delayed callback in progressCreditScore can check whether the sheet
     * is still showing before dismissing it.
     */
    private var dialogSuccess: BottomSheetDialog? = null
    private var mobileNo: String? = null
    /**
     * Both stage ids come from the intent and are sent only in the generate request; the verify
     * request uses the ids saved from that request's response instead.
     */
    private var stgTwoHitId: String? = null
    private var stgOneHitId: String? = null
    /**
     * Replaced in onCreate; the value "creditscore" switches on server calls and the six-digit
     * check, and "FingKYC" lets focus advance into the seventh field.
     */
    private var kycProcessType = "manual"
    private var account_no: String = ""
    private var amount: String = ""
    /**
     * Holds the digits assembled on the last verify tap, trimmed, before they are sent.
     */
    var otp: String = ""
    /**
     * Also used as the fragment tag when the no-score dialog is shown.
     */
    val TAG: String = "MVPOtpVerifyActivity"
    /**
     * At most one timer exists at a time; startTimer and stopTimer keep it null whenever no
     * countdown is running.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Overwritten with the current time just before each analytics event, so it always holds the
     * time of the latest failure report.
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMvpotpVerifyBinding.inflate(layoutInflater)

        setContentView(binding?.root)
        val tb = binding?.includeLayoutToolbar
        context = this@MVPOtpVerifyActivity

        tb?.tvToolbarTitle?.text = getString(R.string.OTP_verify)
        tb?.ivHomeBack?.setOnClickListener {
            onBackPressed()
        }

        val extras = intent.extras
        if (extras != null) {
            // A missing key yields null through the nullable cast, but a value of another type
            // would throw ClassCastException here.
            checkUserResponse = extras.getSerializable("mslUserResponse") as MslCheckUserResponse?
        }

        val intentData2 = intent.getSerializableExtra("registrationResponse")
        if (intentData2 is CreditScoreRegistrationResponse) {
            intentData2 as CreditScoreRegistrationResponse
        }
        // An absent extra falls back to the manual process type constant instead of leaving the
        // field's default in place.
        kycProcessType =
            intent.getStringExtra("kycProcessType") ?: AppConstants.REG_PROCESS_TYPE.REG_MANUAL
        mobileNo = intent.getStringExtra("mobileNo")
        account_no = intent.getStringExtra("account_no") ?: ""
        // Absent extras become empty strings, so these two fields are never null.
        amount = intent.getStringExtra("AMOUNT") ?: ""
        stgTwoHitId = intent.getStringExtra("stgTwoHitId") ?: ""
        stgOneHitId = intent.getStringExtra("stgOneHitId") ?: ""

        // In the credit score flow the seventh box is hidden and an OTP is requested at once, so
        // the user never has to tap resend to get the first code.
        if (kycProcessType == "creditscore") {
            binding?.linearSeven?.visibility = View.GONE
            callGenerateCreditScoreOTP()
        }
        // Mask the middle digits of the mobile number
        binding?.txtMobileNo?.text =
            mobileNo?.replace(mobileNo?.substring(mobileNo!!.length - 8, mobileNo!!.length - 2)!!, "*** ***")

        // Clears every box before asking for a new code. Clearing fires the text watchers, which
        // can move focus backward, so focus is set on the first box only afterwards.
        binding?.tvResendOTP!!.setOnClickListener {


            binding?.edtOtpOne?.setText("")
            binding?.edtOtpTwo?.setText("")
            binding?.edtOtpThree?.setText("")
            binding?.edtOtpFour?.setText("")
            binding?.edtOtpFive?.setText("")
            binding?.edtOtpSix?.setText("")
            binding?.edtOtpSeven?.setText("")

            binding?.edtOtpOne?.requestFocus()
            if (kycProcessType == "creditscore") {
                binding?.linearSeven?.visibility = View.GONE
                callGenerateCreditScoreOTP()
            }
        }
        binding?.btnOTPVerify?.setOnClickListener {

            // Concatenates all seven boxes, including the hidden one, which stays empty in the
            // credit score flow, so a full entry is six characters.
            otp = (binding?.edtOtpOne?.text.toString() + binding?.edtOtpTwo?.text + binding?.edtOtpThree?.text + binding?.edtOtpFour?.text + binding?.edtOtpFive?.text + binding?.edtOtpSix?.text +
                    binding?.edtOtpSeven?.text).trim()

            // Only the credit score flow sends anything; in other process types the tap assembles
            // the OTP and stops there.
            if (kycProcessType == "creditscore") {
                when {

                    // Any length other than exactly six, including a partly filled entry, shows a
                    // toast and sends nothing.
                    otp.length != 6 -> {

                        Toast.makeText(
                            this@MVPOtpVerifyActivity,
                            getString(R.string.enter_valid_otp),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                        callVerifyCreditScoreOTP(otp)
                    }
                }
            }
        }

        // Only the first six boxes get watchers, so typing in the seventh box neither moves focus
        // nor re-runs isOtpValid.
        binding?.edtOtpOne?.addTextChangedListener(GenericTextWatcher(binding?.edtOtpOne!!))
        binding?.edtOtpTwo?.addTextChangedListener(GenericTextWatcher(binding?.edtOtpTwo!!))
        binding?.edtOtpThree?.addTextChangedListener(GenericTextWatcher(binding?.edtOtpThree!!))
        binding?.edtOtpFour?.addTextChangedListener(GenericTextWatcher(binding?.edtOtpFour!!))
        binding?.edtOtpFive?.addTextChangedListener(GenericTextWatcher(binding?.edtOtpFive!!))
        binding?.edtOtpSix?.addTextChangedListener(GenericTextWatcher(binding?.edtOtpSix!!))

        // These listeners only log the key code and return false, so the fields still handle every
        // key themselves.
        binding?.edtOtpOne?.setOnKeyListener(GenericKeyListener(binding?.edtOtpOne))
        binding?.edtOtpTwo?.setOnKeyListener(GenericKeyListener(binding?.edtOtpTwo))
        binding?.edtOtpThree?.setOnKeyListener(GenericKeyListener(binding?.edtOtpThree))
        binding?.edtOtpFour?.setOnKeyListener(GenericKeyListener(binding?.edtOtpFour))
        binding?.edtOtpFive?.setOnKeyListener(GenericKeyListener(binding?.edtOtpFive))
        binding?.edtOtpSix?.setOnKeyListener(GenericKeyListener(binding?.edtOtpSix))

    }

    /**
     * The constructor argument is not stored; onKey works only from the parameters it receives.
     */
    inner class GenericKeyListener(view: View?) : View.OnKeyListener {
        private val TAG: String = "MVPOtpVerifyActivity.GenericKeyListener"
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            Log.e(TAG, "keyCode : " + keyCode)
            // Returning false leaves the event unconsumed, so the EditText still inserts or
            // deletes the character.
            return false
        }

        @SuppressLint("LongLogTag")
        private fun printText(keyCode: Int): String {

            // Android's KEYCODE_0 through KEYCODE_9 are 7 through 16, so each key code maps to the
            // digit key code minus 7, for example 12 gives "5". Any other key gives an empty
            // string.
            return when (keyCode) {
                7 -> {
                    "0"
                }

                8 -> {
                    "1"
                }

                9 -> {
                    "2"
                }

                10 -> {
                    "3"
                }

                11 -> {
                    "4"
                }

                12 -> {
                    "5"
                }

                13 -> {
                    "6"
                }

                14 -> {
                    "7"
                }

                15 -> {
                    "8"
                }

                16 -> {
                    "9"
                }

                else ->
                    ""

            }
        }
    }

    /**
     * Each instance is bound to one OTP box, and its view id decides which neighbours take focus.
     */
    inner class GenericTextWatcher internal constructor(var view: View) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            val text = s.toString()
            val id = view.id
            // One character moves focus to the next box and an empty box moves focus to the
            // previous one. Placing the selection at the end of the target box means the next
            // keystroke appends to or deletes from what is already there.
            when {
                // The first box only moves forward, because there is no box before it.
                id == R.id.edtOtpOne -> if (text.length == 1) {
                    binding?.edtOtpTwo?.requestFocus()
                    binding?.edtOtpTwo?.setSelection(binding?.edtOtpTwo?.text!!.length)
                }

                id == R.id.edtOtpTwo ->

                    if (text.length == 1) {
                        binding?.edtOtpThree?.requestFocus()
                        binding?.edtOtpThree?.setSelection(binding?.edtOtpThree?.text!!.length)
                    } else if (text.isEmpty()) {
                        binding?.edtOtpOne?.requestFocus()
                        binding?.edtOtpOne?.setSelection(binding?.edtOtpOne?.text!!.length)
                    }

                id == R.id.edtOtpThree ->
                    if (text.length == 1) {
                        binding?.edtOtpFour?.requestFocus()
                        binding?.edtOtpFour?.setSelection(binding?.edtOtpFour?.text!!.length)


                    } else if (text.isEmpty()) {
                        binding?.edtOtpTwo?.requestFocus()
                        binding?.edtOtpTwo?.setSelection(binding?.edtOtpTwo?.text!!.length)
                    }

                id == R.id.edtOtpFour ->
                    if (text.length == 1) {
                        binding?.edtOtpFive?.requestFocus()
                        binding?.edtOtpFive?.setSelection(binding?.edtOtpFive?.text!!.length)

                    } else if (text.isEmpty()) {
                        binding?.edtOtpThree?.requestFocus()
                        binding?.edtOtpThree?.setSelection(binding?.edtOtpThree?.text!!.length)
                    }

                id == R.id.edtOtpFive -> if (text.length == 1) {
                    binding?.edtOtpSix?.requestFocus()
                    binding?.edtOtpSix?.setSelection(binding?.edtOtpSix?.text!!.length)
                } else if (text.isEmpty()) {
                    binding?.edtOtpFour?.requestFocus()
                    binding?.edtOtpFour?.setSelection(binding?.edtOtpFour?.text!!.length)
                }

                // The sixth box advances to the seventh only in the "FingKYC" flow. Otherwise a
                // filled sixth box keeps focus, and only clearing it moves back to the fifth box.
                id == R.id.edtOtpSix -> {
                    if (kycProcessType == "FingKYC") {
                        if (text.length == 1) {
                            binding?.edtOtpSeven?.requestFocus()
                            binding?.edtOtpSeven?.setSelection(binding?.edtOtpSeven?.text!!.length)

                        } else if (text.isEmpty()) {
                            binding?.edtOtpFive?.requestFocus()
                            binding?.edtOtpFive?.setSelection(binding?.edtOtpFive?.text!!.length)
                        }
                    } else if (text.isEmpty()) {
                        binding?.edtOtpFive?.requestFocus()
                        binding?.edtOtpFive?.setSelection(binding?.edtOtpFive?.text!!.length)
                    }
                }

                // Clearing the seventh box sends focus to the fifth box, not the sixth.
                id == R.id.edtOtpSeven -> if (text.isEmpty()) {
                    binding?.edtOtpFive?.requestFocus()
                    binding?.edtOtpFive?.setSelection(binding?.edtOtpFive?.text!!.length)
                }
            }
            // Runs after every change, so the verify button's enabled state follows the contents
            // of the boxes.
            isOtpValid()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }


    private fun callGenerateCreditScoreOTP() {
        // Checked before building the request, so an offline device gets the toast and the resend
        // link without any network attempt.
        if (ConnectivityReviever.isNetworkConnected(this@MVPOtpVerifyActivity)) {
            try {

                val header = EPCoreEntity.EPHeader()
                val requestObj = JsonObject()

                // Both AID and UDID are read from stored preferences under their fixed keys, not
                // from the intent.
                requestObj.addProperty(
                    "AID", Preference.getStringPreference(
                        this@MVPOtpVerifyActivity,
                        "IUSIEFU23IA"
                    )
                )
                requestObj.addProperty("stgOneHitId", stgOneHitId)
                requestObj.addProperty("stgTwoHitId", stgTwoHitId)
                requestObj.addProperty("mobileNo", mobileNo)
                requestObj.addProperty("type", "NORMAL")
                requestObj.addProperty("userId", "")
                requestObj.addProperty("screenName", "test")
                requestObj.addProperty(
                    "UDID", Preference.getStringPreference(
                        this@MVPOtpVerifyActivity,
                        "LJRAKLIQUSUQ"
                    )
                )
                requestObj.addProperty(
                    "AID", Preference.getStringPreference(
                        this@MVPOtpVerifyActivity,
                        "IUSIEFU23IA"
                    )
                )

                // The request body is the JSON data wrapped together with a fresh header in
                // EPCoreEntity.
                val epCoreEntity = EPCoreEntity<Any>()
                epCoreEntity.setHEADER(header)
                epCoreEntity.setDATA(requestObj)

                VolleyJsonRequest.getInstance(context)
                    .request(
                        URLProvider.getInstance().getUrl(
                            context,
                            "generalv2/agent-mobileOtpGeneration"
                        ),
                        epCoreEntity, generateOTPResponse, true
                    )

            } catch (e: JSONException) {
                // Either failure path calls updateUI(false), which shows the resend link so the
                // user can try again.
                updateUI(false)
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e: InternetNotAvailableException) {
                Utils.showToast(
                    context,
                    getString(R.string.internet_not_available),
                    FancyToast.ERROR
                )
                updateUI(false)
            }

        } else {
            Utils.showToast(
                context,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
            updateUI(false)
        }
    }

    private val generateOTPResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            @Throws(JSONException::class)
            override fun responseReceived(jsonObj: JSONObject) {
                if (kycProcessType == "creditscore") {
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        // Starting the countdown here, and not when the request is sent, means the
                        // timer only runs once the server has accepted the request.
                        updateUI(true)
                        val responseData = jsonObj.getJSONObject("DATA")
                        val stgHitOne = responseData.getString("stgOneHitId")
                        val stgHitTwo = responseData.getString("stgTwoHitId")
                        // These saved ids are what callVerifyCreditScoreOTP reads back, so they
                        // must be stored before the user can verify.
                        Preference.savePreference(context, "stgOneHitId", stgHitOne)
                        Preference.savePreference(context, "stgTwoHitId", stgHitTwo)

                    } else {
                        updateUI(false)
                        Utils.showToast(context, jsonObj.getString("RESP_MSG"), FancyToast.ERROR)
                        // A rejected credit score request shows the server's RESP_MSG and then
                        // leaves the screen.
                        onBackPressed()
                    }
                } else {
                    // Outside the credit score flow a failure only restores the resend link and
                    // logs an analytics event, and the screen stays open.
                    if (jsonObj.getInt("RESP_CODE") == 300) {
                        updateUI(true)
                    } else {
                        updateUI(false)
                        startScreenTime =
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            this@MVPOtpVerifyActivity,
                            "OtpVerify",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            AppConstants.SINGULAR_CONSTANTS.OTP_ERROR
                        )
                    }
                }
            }

            // Transport or HTTP failures log the generate-OTP analytics event, show the resend
            // link and show the error message as a toast.
            override fun errorReceived(code: Int, message: String) {

                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MVPOtpVerifyActivity,
                    "OtpVerify",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.SINGULAR_CONSTANTS.GENERATE_OTP_ERROR
                )
                updateUI(false)
                Utils.showToast(context, message, FancyToast.ERROR)

            }
        }

    private val verifyOTPResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        @Throws(JSONException::class)
        override fun responseReceived(response: JSONObject) {
            val statusCode = response.getInt("RESP_CODE")
            // For verification both 200 and 300 count as success; any other code reports an error
            // and leaves the screen.
            if (statusCode == 200 || statusCode == 300) {

                // Stopping the countdown first prevents onFinish from bringing back the resend
                // link while the success sheet is showing.
                stopTimer()
                if (kycProcessType == "creditscore") {
                    // The whole response object, not only its DATA part, is converted with the
                    // application's shared Gson instance.
                    val checkData = AEPSApplication.getGson()
                        .fromJson(response.toString(), CreditScoreResponse::class.java)
                    progressCreditScore(checkData)
                }

            } else {

                startScreenTime =
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@MVPOtpVerifyActivity,
                    "OtpVerify",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.SINGULAR_CONSTANTS.OTP_VERIFY_ERROR
                )
                Utils.showToast(
                    context,
                    response.getString("RESP_MSG"),
                    FancyToast.ERROR
                )
                onBackPressed()
            }
        }

        override fun errorReceived(code: Int, message: String) {

            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@MVPOtpVerifyActivity,
                "OtpVerify",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.OTP_VERIFY_ERROR
            )
            // In the credit score flow a failed verify shows the no-score dialog as a fragment
            // tagged with TAG and keeps this screen open. Other flows show a toast and go back.
            if (kycProcessType == "creditscore") {
                val dialog = NoCreditScoreActivity(message)
                dialog.show(this@MVPOtpVerifyActivity.supportFragmentManager, TAG)

            } else {
                Utils.showToast(context, message, FancyToast.ERROR)
                onBackPressed()
            }
        }
    }

    /**
     * true means a code was just sent: the resend link is hidden, the countdown shows and runs,
     * and SMS consent listening starts. false stops the timer and shows the resend link again.
     */
    private fun updateUI(isResendOTP: Boolean) {
        if (isResendOTP) {
            binding?.tvResendOTP?.visibility = View.GONE
            binding?.tvTimeLeft?.visibility = View.VISIBLE
            startTimer()
            startSmsUserConsent()

        } else {
            stopTimer()
            binding?.tvResendOTP?.visibility = View.VISIBLE
            binding?.tvTimeLeft?.visibility = View.GONE
        }
    }

    //region For Receiving SMS
    private fun startSmsUserConsent() {
        // Uses the Play services SMS Retriever client bound to this activity.
        val client = SmsRetriever.getClient(this)

        // Starts the SMS User Consent API, listening for a message from any sender
        client.startSmsUserConsent(null)
            .addOnSuccessListener { aVoid ->
            }
            .addOnFailureListener { e ->
            }
    }

    //endregion
    private fun startTimer() {
        // Cancelling any running timer first means repeated resends never leave two countdowns
        // updating the same text.
        stopTimer()
        // initialize countdown timer
        countDownTimer = object : CountDownTimer(
            180000L,
            1000L
        ) {
            override fun onFinish() {
                updateUI(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Minutes are taken modulo the hour and seconds modulo the minute. For example,
                // 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, which prints "02:05".
                val hms = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                binding?.tvTimeLeft?.let {
                    val builder = SpannableStringBuilder()
                    val otpText = "    $hms"
                    val text1 = SpannableString(getString(R.string.OTP_expires_in))
                    text1.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                        0,
                        getString(R.string.OTP_expires_in).length,
                        0
                    )
                    builder.append(text1)

                    val text2 = SpannableString(otpText)
                    text2.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.app_mvp_caribbean_green)),
                        0,
                        otpText.length,
                        0
                    )
                    builder.append(text2)
                    // The view receives the plain padded text with a " Mins" suffix, for example "
                    // 02:05 Mins".
                    binding?.tvTimeLeft?.text = "$otpText Mins"

                }
            }
        }.start()
    }


    /**
     * Safe to call repeatedly; after the first call the null check makes later calls do nothing.
     */
    private fun stopTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    private fun isOtpValid() {
        // Only the first four boxes are checked, so the button is enabled once they are filled.
        // The stricter six-character check happens on the click.
        if (binding?.edtOtpOne?.text!!.length > 0 && binding?.edtOtpTwo?.text!!.length > 0
            && binding?.edtOtpThree?.text!!.length > 0 && binding?.edtOtpFour?.text!!.length > 0
        ) {
            binding?.btnOTPVerify?.alpha = 1f
            binding?.btnOTPVerify?.isEnabled = true
        } else {
            // A half-transparent, disabled button shows that the entry is incomplete.
            binding?.btnOTPVerify?.alpha = 0.5f
            binding?.btnOTPVerify?.isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer from ticking and calling updateUI after the activity is
        // gone.
        stopTimer()
    }

    /**
     * Unlike the generate call there is no connectivity check beforehand; being offline is
     * reported only through InternetNotAvailableException from the request.
     */
    private fun callVerifyCreditScoreOTP(otp: String) {
        try {

            val header = EPCoreEntity.EPHeader()
            val requestObj = JsonObject()

            // The stage ids come from preferences written by generateOTPResponse, not from the
            // intent extras used in the generate request.
            requestObj.addProperty(
                "stgOneHitId",
                Preference.getStringPreference(context, "stgOneHitId")
            )
            requestObj.addProperty(
                "stgTwoHitId",
                Preference.getStringPreference(context, "stgTwoHitId")
            )
            requestObj.addProperty("mobileNo", mobileNo)
            requestObj.addProperty("type", "NORMAL")
            requestObj.addProperty("otp", otp)
            requestObj.addProperty(
                "AID", Preference.getStringPreference(
                    this@MVPOtpVerifyActivity,
                    "IUSIEFU23IA"
                )
            )
            requestObj.addProperty("userId", "")
            requestObj.addProperty("screenName", "test")
            requestObj.addProperty(
                "UDID", Preference.getStringPreference(
                    this@MVPOtpVerifyActivity,
                    "LJRAKLIQUSUQ"
                )
            )

            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.setHEADER(header)
            epCoreEntity.setDATA(requestObj)


            // Responses are handled by verifyOTPResponse, which decides between the success sheet
            // and the error paths.
            VolleyJsonRequest.getInstance(context).request(
                URLProvider.getInstance().getUrl(context, "generalv2/agent-mobileOtpValidation"),
                epCoreEntity,
                verifyOTPResponse,
                true
            )
        } catch (e: JSONException) {
            // Neither catch restores the resend link, unlike the failure paths of the generate
            // call.
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private fun progressCreditScore(response: CreditScoreResponse) {
        // The sheet reuses the progress layout but hides its three sections, so only the success
        // message is visible.
        val view = layoutInflater.inflate(R.layout.fragment_progress_credit_score, null)
        val dialog = BottomSheetDialog(this@MVPOtpVerifyActivity, R.style.BottomSheetDialogTheme)
        dialogSuccess = dialog
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()

        val txtCredit = view.findViewById<TextView>(R.id.txtCredit)
        val lay1 = view.findViewById<LinearLayout>(R.id.lay1)
        val lay2 = view.findViewById<LinearLayout>(R.id.lay2)
        val lay3 = view.findViewById<LinearLayout>(R.id.lay3)

        txtCredit.text = "OTP Verified successfully"
        lay1.visibility = View.GONE
        lay2.visibility = View.GONE
        lay3.visibility = View.GONE

        // After 2000 ms the sheet is dismissed if it is still showing and the activity is not
        // finishing. Then ShowCreditScoreActivity is started with the parsed score and "isFromOtp"
        // set to "Y", and this activity finishes so Back does not return to OTP entry.
        Handler(Looper.getMainLooper()).postDelayed({
            if (dialogSuccess != null && dialogSuccess!!.isShowing() && !isFinishing()) {
                dialogSuccess!!.dismiss()
            }
            val intent = Intent(this@MVPOtpVerifyActivity, ShowCreditScoreActivity::class.java)
            intent.putExtra("creditScore", response)
            intent.putExtra("isFromOtp", "Y")
            // The lookup response is forwarded only when the launching intent supplied one.
            if (checkUserResponse != null) {
                intent.putExtra("mslUserResponse", checkUserResponse)
            }
            startActivity(intent)
            finish()
        }, 2000)
    }

}
