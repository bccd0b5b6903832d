/*
 * Runs the agent's one-time-password check: six single-digit boxes feed a presenter that sends and
 * verifies the code, while a three-minute countdown shares one label with a resend link. An SMS
 * User Consent listener starts in onCreate; a receiver registered in onStart and removed in onStop
 * launches the consent screen, whose result is parsed and submitted without typing. A successful
 * verification marks the stored agent status JSON as self-verified. It then either opens selfie
 * capture or shows a success dialog, and finally returns RESULT_OK with a "verified" extra to the
 * caller.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.SmsBroadcastReceiver
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityVerifyAgentOtpBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerificationSuccess
import aldavia.easypay.com.aepsandroid.entities.EkycOTPsentResponse
import aldavia.easypay.com.aepsandroid.entities.EkycOtpVerifyResponse
import aldavia.easypay.com.aepsandroid.entities.VerifyOtpRequest
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvp.presenter.VerifyAgentOtpPresenter
import aldavia.easypay.com.aepsandroid.mvp.presenter.VerifyAgentOtpPresenterImpl
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.json.JSONObject

class VerifyAgentOtpActivity : BaseActivity(), VerifyAgentOtpPresenter.View {
    /**
     * Holds the running countdown, or null once it has been cancelled or has finished, so
     * stopTimer can run any number of times.
     */
    private var countDownTimer: CountDownTimer? = null
    private var verifyOtpRequest: VerifyOtpRequest? = null
    private var presenter: VerifyAgentOtpPresenterImpl? = null
    private var binding: ActivityVerifyAgentOtpBinding? = null
    /**
     * Set only by a successful verification; it decides how back navigation behaves and what the
     * "verified" result extra carries.
     */
    private var isVerificationSuccess = false
    private var successDialog: DialogAlertSelfVerificationSuccess? = null

    private var verified = false

    private var agentSelfVerification = false
    /**
     * Together with isFromHomeScreen, decides whether a successful verification continues to
     * selfie capture or ends with the success dialog.
     */
    private var agentFaceAutheticationn = false

    private var isFromHomeScreen = false


    companion object{
        const val TAG = "VerifyAgentOtpActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyAgentOtpBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        presenter = VerifyAgentOtpPresenterImpl(this)
        agentSelfVerification = getIntent().getBooleanExtra("agentSelfVerification",false)
        agentFaceAutheticationn = getIntent().getBooleanExtra("agentFaceAutheticationn",false)
        isFromHomeScreen = getIntent().getBooleanExtra("isFromHome",false)

        binding?.tvRemainTime?.setOnClickListener {
            // The same TextView shows the countdown and later the resend text, so clicks during
            // the countdown do nothing; resending is possible only after onFinish swaps the text.
            if(binding?.tvRemainTime?.text == getString(R.string.resend_otp)){
                clearOtpEdittext()
                presenter?.sendOtpToUser()
            }
        }

        // Puts the mobile number stored under PREF_AGENT_MOBILE into the format string, so the
        // user sees where the code went.
        binding?.tvDesc?.text =
            java.lang.String.format(getString(R.string.enter_the_otp_sent_to), Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))

        // Starts the first countdown as soon as the screen opens.
        updateUI(true)

        binding?.let {
            val edittextList = listOf(
                it.edtone,
                it.edttwo,
                it.edtthree,
                it.edtfour,
                it.edtfive,
                it.edtsix,
            )
            // Each box gets its own watcher, which moves focus between boxes and re-checks whether
            // all six are filled.
            edittextList.forEach { edt ->
                edt.addTextChangedListener(GenericTextWatcher(edt))
            }
        }

        // Runs once at start so the proceed button begins disabled while the boxes are empty.
        isOtpValid()

        startSmsUserConsent()

        binding!!.btnProceedVerify.setOnClickListener {
            // Joins the six boxes in order into one code string; the button is enabled only when
            // every box is non-empty.
            presenter?.callVerifyOTP(binding?.edtone?.text.toString() + binding?.edttwo?.text.toString() + binding?.edtthree?.text.toString() + binding?.edtfour?.text.toString() + binding?.edtfive?.text.toString() + binding?.edtsix?.text.toString())
        }


    }

    private fun clearOtpEdittext(){
        // Each setText fires that box's watcher: clearing the second to sixth boxes moves focus
        // one box back each time, so focus ends on the fifth box until the requestFocus below.
        binding?.edtone?.setText("")
        binding?.edttwo?.setText("")
        binding?.edtthree?.setText("")
        binding?.edtfour?.setText("")
        binding?.edtfive?.setText("")
        binding?.edtsix?.setText("")

        binding?.edtone?.requestFocus()

        // Disables the proceed button again now that the boxes are empty.
        isOtpValid()
    }

    override fun onOtpSent(jsonObj: JSONObject?) {
        var jsonConvertedObject: EkycOTPsentResponse? =
            AEPSApplication.gson.fromJson(jsonObj.toString(), EkycOTPsentResponse::class.java)

        // Only a status of 200 inside dATA counts as sent; it restarts the countdown, and any
        // other reply shows rESPMSG.
        if(jsonConvertedObject != null && jsonConvertedObject.dATA.status == 200){
            updateUI(true)
        }else{
            Utils.showAlert(getViewActivity(),jsonConvertedObject!!.rESPMSG)
        }
    }

    private fun isOtpValid(){
        var isValid = false
        binding?.let {
            // A box counts as filled when it holds at least one character; the code never checks
            // that the characters are digits.
            if(it.edtone.text!!.length > 0 && it.edttwo.text!!.length > 0 && it.edtthree.text!!.length > 0 && it.edtfour.text!!.length > 0 && it.edtfive.text!!.length > 0 && it.edtsix.text!!.length > 0){
                isValid =  true
            }
        }

        if(isValid){
            // Half alpha together with disabling gives the disabled look; full alpha restores it.
            binding?.btnProceedVerify?.setAlpha(1.0f)
            binding?.btnProceedVerify?.setEnabled(true)
        }else{
            binding?.btnProceedVerify?.setAlpha(0.5f)
            binding?.btnProceedVerify?.setEnabled(false)
        }
    }

    inner class GenericTextWatcher(var view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        /**
         * Entering one character moves focus forward, and emptying a box moves it back, so the
         * user can type and delete across the boxes as one field. The cursor goes to the end of
         * the newly focused box.
         */
        override fun afterTextChanged(editable: Editable?) {

            val text: String = editable.toString()
            when (view.id) {
                // The first box has no earlier box, so it only moves forward.
                R.id.edtone -> if (text.length == 1) {
                    binding?.edttwo?.requestFocus()
                    binding?.edttwo?.setSelection(binding?.edttwo?.text?.length ?: 0)
                }
                R.id.edttwo -> if (text.length == 1) {
                    binding?.edtthree?.requestFocus()
                    binding?.edtthree?.setSelection(binding?.edtthree?.text?.length ?: 0)
                } else {
                    if (text.isEmpty()) {
                        binding?.edtone?.requestFocus()
                        binding?.edtone?.setSelection(binding?.edtone?.text?.length ?: 0)
                    }
                }

                R.id.edtthree -> if (text.length == 1) {
                    binding?.edtfour?.requestFocus()
                    binding?.edtfour?.setSelection(binding?.edtfour?.text?.length ?: 0)
                } else {
                    if (text.isEmpty()) {
                        binding?.edttwo?.requestFocus()
                        binding?.edttwo?.setSelection(binding?.edttwo?.text?.length ?: 0)
                    }
                }
                R.id.edtfour -> if (text.length == 1) {
                    binding?.edtfive?.requestFocus()
                    binding?.edtfive?.setSelection(binding?.edtfive?.text?.length ?: 0)
                } else {
                    if (text.isEmpty()) {
                        binding?.edtthree?.requestFocus()
                        binding?.edtthree?.setSelection(binding?.edtthree?.text?.length ?: 0)
                    }
                }

                R.id.edtfive -> if (text.length == 1) {
                    binding?.edtsix?.requestFocus()
                    binding?.edtsix?.setSelection(binding?.edtsix?.text?.length ?: 0)
                } else {
                    if (text.isEmpty()) {
                        binding?.edtfour?.requestFocus()
                        binding?.edtfour?.setSelection(binding?.edtfour?.text?.length ?: 0)
                    }
                }
                // The last box has no next box, so it only moves back when emptied.
                R.id.edtsix -> if (text.isEmpty()) {
                    binding?.edtfive?.requestFocus()
                    binding?.edtfive?.setSelection(binding?.edtfive?.text?.length ?: 0)
                }
            }
            // Runs after every change, so the button tracks the fill state of all six boxes.
            isOtpValid()
        }

    }

    private fun startTimer() {
        // Runs 180000 ms (three minutes), ticking once per second.
        countDownTimer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes left within the current hour, then seconds within the current minute;
                // for 125000 ms left, minute is 2 - 0 = 2 and second is 125 - 120 = 5, giving
                // "02:05".
                var minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                val timeLeftText: String = String.format("%02d:%02d", minute, second)
                binding?.tvRemainTime!!.text = timeLeftText
            }

            override fun onFinish() {
                // On expiry the label switches to the resend text, which enables the resend click
                // in onCreate.
                updateUI(false)
            }
        }
        countDownTimer!!.start()
    }

    private fun updateUI(isStart: Boolean){
        if(!isStart){
            // Cancels and clears the timer before the resend text is shown.
            stopTimer()
            binding?.tvRemainTime!!.text = getString(R.string.resend_otp)
            binding?.tvRemainTimeLbl!!.text = getString(R.string.don_t_receive_otp)
        }else{
            binding?.tvRemainTimeLbl!!.text = getString(R.string.time_left_to_verify_otp)

            // Creates and starts a new timer and stores it in countDownTimer.
            startTimer()
        }
    }

    private fun stopTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so onTick does not write to views after the activity is destroyed.
        stopTimer()
    }

    /**
     * Progress, error, snackbar and toast callbacks from the presenter produce no UI on this
     * screen.
     */
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showError(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun showToast(message: String) {
    }

    override fun onBackPressed() {
         // Before verification, leaving needs confirmation: confirming closes the screen, and the
         // empty second handler keeps the user here.
         if(!isVerificationSuccess){
             Utils.showAlert(
                 getViewActivity(),
                 getString(R.string.are_you_sure_want_exit_verification),
                 "",
                 {
                     Intent().putExtra("verified", isVerificationSuccess)
                     finish()
                 },
                 {
                 })
         }else{
             // After success, back dismisses any open success dialog and returns RESULT_OK with
             // verified set to true.
             if (successDialog != null) {
                 successDialog?.dismiss()
                 successDialog = null
             }
             setResult(RESULT_OK, Intent().putExtra("verified", isVerificationSuccess))
             finish()
         }
    }

    override fun getViewActivity(): AppCompatActivity = this

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun onOtpVerified(jsonObj: JSONObject?) {
        var jsonConvertedObject: EkycOtpVerifyResponse? =
            AEPSApplication.gson.fromJson(jsonObj.toString(), EkycOtpVerifyResponse::class.java)
        if(jsonConvertedObject != null){
            // Success is the string "200" in rESPCODE; any other code, or a null parse, leaves the
            // screen unchanged.
            if(jsonConvertedObject.rESPCODE == "200"){
                isVerificationSuccess = true
                var jsonString = SharedPreferenceApp.getStringPreference(getViewActivity(), AppConstants.UI.AGENT_APPROVE_STATUS)
                // Reads the cached agent status JSON, sets its agentSelfVerification flag, and
                // replaces the stored copy so later readers of AGENT_APPROVE_STATUS see the agent
                // as self-verified.
                var jsonConvertedObject: AgentStatusCheckResponse? = AEPSApplication.gson.fromJson(jsonString, AgentStatusCheckResponse::class.java)
                if(jsonConvertedObject != null){
                    jsonConvertedObject.dATA!!.objectData.agentSelfVerification = true

                    SharedPreferenceApp.clearPreference(
                        AEPSApplication.getInstance(),
                        AppConstants.UI.AGENT_APPROVE_STATUS
                    )

                    SharedPreferenceApp.savePreference(
                        getViewActivity(),
                        AppConstants.UI.AGENT_APPROVE_STATUS,
                        AEPSApplication.gson.toJson(jsonConvertedObject, AgentStatusCheckResponse::class.java)
                    )
                }

                // When neither flag is set, the flow continues to selfie capture and the outcome
                // comes back to onActivityResult under SELF_VERIFICATION; otherwise the success
                // dialog ends the flow here.
                if(!agentFaceAutheticationn && !isFromHomeScreen){
                    val intent = Intent(this, CaptureSelfPhotoActivity::class.java)
                    startActivityForResult(intent, AppConstants.UI.SELF_VERIFICATION)
                }else{

                    // The dialog's callback dismisses it, returns RESULT_OK with verified set to
                    // true, and closes the screen.
                    successDialog = DialogAlertSelfVerificationSuccess(getViewActivity()).setShowSuccess {
                        if (successDialog != null) {
                            successDialog?.dismiss()
                            successDialog = null
                        }
                        val resultIntent = Intent()
                        resultIntent.putExtra("verified",isVerificationSuccess)
                        setResult(RESULT_OK,resultIntent)
                        finish()
                    }
                    successDialog?.show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is taken from the base class's getMyRequestCode_M, not from the
        // requestCode parameter.
        val myRequestCode = super.getMyRequestCode_M()
        if(myRequestCode == AppConstants.UI.SELF_VERIFICATION){
            if(resultCode == RESULT_OK) {
                val resultIntent = Intent()
                // Passes on the selfie screen's own "verified" extra, false when it is missing, so
                // the caller sees that screen's outcome.
                resultIntent.putExtra("verified",data?.getBooleanExtra("verified",false))
                setResult(RESULT_OK,resultIntent)
                finish()
            }
        }

        // The consent screen's result carries the full SMS text, which is scanned for a six-digit
        // code.
        if (myRequestCode == REQ_USER_CONSENT) {
            if (resultCode == RESULT_OK && data != null) {
                //That gives all message to us. We need to get the code from inside with regex

                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message)
            }
        }
    }

    /**
     * Request code that sends the consent screen's result to the second branch of
     * onActivityResult.
     */
    private val REQ_USER_CONSENT = 200

    /**
     * Begins listening for one incoming SMS through the user consent API; success and failure are
     * not acted on, so a failed start leaves manual entry as the only path.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this /* context */)

        //We can add sender phone number or leave it blank
        client.startSmsUserConsent(null)
            .addOnSuccessListener(object : OnSuccessListener<Void?> {
                override fun onSuccess(aVoid: Void?) {}
            })
            .addOnFailureListener(object : OnFailureListener {
                override fun onFailure(exception: Exception) {

                }
            })
    }

    private fun getOtpFromMessage(message: String?) {
        // The group matches either nothing or the start of input, so in effect this finds the
        // first run of six consecutive digits anywhere in the message.
        val otpPattern = Pattern.compile("(|^)\\d{6}");
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            val otp = matcher.group(0)
            // Filling each box fires its watcher, which moves focus forward just as typing would.
            binding?.edtone?.setText(otp!![0].toString())
            binding?.edttwo?.setText(otp!![1].toString())
            binding?.edtthree?.setText(otp!![2].toString())
            binding?.edtfour?.setText(otp!![3].toString())
            binding?.edtfive?.setText(otp!![4].toString())
            binding?.edtsix?.setText(otp!![5].toString())
            // Submits the extracted code right away; a message with no six-digit run leaves the
            // boxes untouched and submits nothing.
            presenter?.callVerifyOTP(binding?.edtone?.text.toString() + binding?.edttwo?.text.toString() + binding?.edtthree?.text.toString() + binding?.edtfour?.text.toString() + binding?.edtfive?.text.toString() + binding?.edtsix?.text.toString())
        }
    }

    /**
     * Created again on every registration, so each onStart gets a new receiver instance.
     */
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                if (intent != null) {
                    // Starts the intent handed over by the receiver for a result under
                    // REQ_USER_CONSENT, so the user's answer arrives in onActivityResult.
                    startActivityForResult(intent, REQ_USER_CONSENT)
                }
            }

            override fun onFailure() {}
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // RECEIVER_NOT_EXPORTED stops other apps from sending to this receiver; the flag exists
        // only from API 33, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) // Android API 33
            registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                RECEIVER_NOT_EXPORTED
            )
        else
            registerReceiver(smsBroadcastReceiver, intentFilter)
    }

    private fun unregisterBroadcastReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so that case is ignored.
        try {
            unregisterReceiver(smsBroadcastReceiver)
        } catch (ignored: IllegalArgumentException) {
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration follows visibility: registered in onStart and removed in onStop, so SMS
        // results are taken only while the screen is visible.
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterBroadcastReceiver()
    }

}
