package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.EkycRegistration
import aldavia.easypay.com.aepsandroid.activities.LoginActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOtpverifyBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.EkycOTPsentResponse
import aldavia.easypay.com.aepsandroid.entities.EkycOtpVerifyResponse
import aldavia.easypay.com.aepsandroid.entities.VerifyOtpRequest
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class EkycOTPVerifyFragment : Fragment() {
    private val TAG: String = "EkycOTPVerifyFragment"
    /**
     * Non-null only between startTimer and stopTimer. Finishing, a successful verification, a
     * failed resend or onDestroy all go through stopTimer, which cancels the timer and sets this
     * back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    private var _binding: ActivityOtpverifyBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding. Watchers, timers and response callbacks
     * all read views through this getter.
     */
    private val binding get() = _binding!!
    private lateinit var mEventBus: EventBus
    private var mobileNo: String? = null
    private var agentMstId: Int = 0
    private lateinit var mView: View
    /**
     * Set only by onEvent, and read with !! by both click handlers, isOtpValid and every request
     * builder. onEvent must therefore run before any field text changes or any button is tapped.
     */
    private var verifyOtpRequest: VerifyOtpRequest? = null


    /* Define OnKeyListener */
    inner class GenericKeyListener(view: View?) :
        View.OnKeyListener {
        private val TAG = "OTPVerifyActivity.GenericKeyListener"
        /**
         * Only logs the key code and returns false. The event is not consumed, so the EditText
         * still handles the key itself, including deleting and typing digits.
         */
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            Log.e(TAG, "keyCode : $keyCode")

            return false
        }

        @SuppressLint("LongLogTag")
        private fun printText(keyCode: Int): String {
            var textString: String = ""
            when (keyCode) {
                7 ->
                    textString = "0"

                8 ->
                    textString = "1"

                9 ->
                    textString = "2"

                10 ->
                    textString = "3"

                11 ->
                    textString = "4"

                12 ->
                    textString = "5"

                13 ->
                    textString = "6"

                14 ->
                    textString = "7"

                15 ->
                    textString = "8"

                16 ->
                    textString = "9"

                else -> {
                }
            }
            return textString
        }
    }

    // define a gerneric text watcher class
    inner class GenericTextWatcher(var view: View) : TextWatcher {
        // after text changed
        override fun afterTextChanged(editable: Editable?) {
            // Moves focus by field. One character in a field jumps forward to the next field, and
            // an empty field jumps back to the previous one. setSelection puts the cursor after
            // any existing text in the field that gains focus.
            val s = editable.toString()
            when (view.id) {
                // The first field has nowhere to go back to, so it only moves forward.
                R.id.edtOtpOne -> {
                    if (s.length == 1)
                        binding.apply {
                            edtOtpTwo.requestFocus()
                            edtOtpTwo.setSelection(edtOtpTwo.text!!.length)
                        }
                }

                R.id.edtOtpTwo -> {
                    if (s.length == 1) {
                        binding.apply {
                            edtOtpThree.requestFocus()
                            edtOtpThree.setSelection(edtOtpThree.text!!.length)
                        }
                    } else if (s.length == 0) {
                        binding.apply {
                            edtOtpOne.requestFocus()
                            edtOtpOne.setSelection(edtOtpOne.text!!.length)
                        }
                    }
                }

                R.id.edtOtpThree -> {
                    if (s.length == 1) {
                        binding.apply {
                            edtOtpFour.requestFocus()
                            edtOtpFour.setSelection(edtOtpFour.text!!.length)
                        }
                    } else if (s.length == 0) {
                        binding.apply {
                            edtOtpTwo.requestFocus()
                            edtOtpTwo.setSelection(edtOtpTwo.text!!.length)
                        }
                    }
                }

                R.id.edtOtpFour -> {
                    if (s.length == 1) {
                        binding.apply {
                            edtOtpFive.requestFocus()
                            edtOtpFive.setSelection(edtOtpFive.text!!.length)
                        }
                    } else if (s.length == 0) {
                        binding.apply {
                            edtOtpThree.requestFocus()
                            edtOtpThree.setSelection(edtOtpThree.text!!.length)
                        }
                    }
                }

                R.id.edtOtpFive -> {
                    if (s.length == 1) {
                        binding.apply {
                            edtOtpSix.requestFocus()
                            edtOtpSix.setSelection(edtOtpSix.text!!.length)
                        }
                    } else if (s.length == 0) {
                        binding.apply {
                            edtOtpFour.requestFocus()
                            edtOtpFour.setSelection(edtOtpFour.text!!.length)
                        }
                    }
                }

                // The last field only moves back when emptied. Filling it leaves focus where it
                // is.
                R.id.edtOtpSix -> if (s.length == 0) {
                    binding.apply {
                        edtOtpFive.requestFocus()
                        edtOtpFive.setSelection(edtOtpFive.text!!.length)
                    }
                }
            }

            // Runs after every edit, including the clears done by clearOtpEdittext, so the verify
            // button always reflects the current field contents.
            isOtpValid()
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

    }


    /**
     * Each setText("") fires that field's watcher, which pulls focus backward and disables the
     * verify button through isOtpValid. The final requestFocus puts the cursor back on the first
     * field whatever those watchers did.
     */
    private fun clearOtpEdittext() {
        binding.apply {
            edtOtpOne.setText("")
            edtOtpTwo.setText("")
            edtOtpThree.setText("")
            edtOtpFour.setText("")
            edtOtpFive.setText("")
            edtOtpSix.setText("")
            edtOtpOne.requestFocus()
        }
    }


    /**
     * Sender-registration check with no progress dialog. Three values come from stored preferences
     * under the keys shown, and the rest come from verifyOtpRequest. The request goes to
     * general/dmt-verifyotp, and the reply is handled by otpVerifySenderResponse.
     */
    private fun verifyOTPForSenderReg(otp: String) {
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("OP", Preference.getStringPreference(activity, "DMTNUR"))
            jsonObject.addProperty("ST", Preference.getStringPreference(activity, "REMDOMESTIC"))
            jsonObject.addProperty("AID", Preference.getStringPreference(activity, "IUSIEFU23IA"))
            // responseCode comes from the incoming event at first. After each successful resend,
            // otpResponse replaces it with the new RESPONSE_CODE, so the verify call always
            // carries the code from the latest OTP generation.
            jsonObject.addProperty("REQUEST_CODE", verifyOtpRequest!!.responseCode)
            jsonObject.addProperty("CUSTOMER_MOBILE", verifyOtpRequest!!.mobileNumber)
            jsonObject.addProperty("BENE_ID", verifyOtpRequest!!.beneId)
            jsonObject.addProperty("OTP", otp)
            jsonObject.addProperty("REQUEST_FOR", "CUSTVERIFICATION")

            val request = EPCoreEntity<Any>()
            request.DATA = jsonObject

            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(activity, "general/dmt-verifyotp"),
                request,
                otpVerifySenderResponse,
                true
            ) // DMT MODULE

        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                activity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * eKYC check for the six-digit flow. It sends the mobile number, refer code, agent id and
     * agent code with the typed OTP to agent/verifyAgentOtpEkyc. The result goes to
     * otpVerifyResponse.
     */
    private fun callVerifyOTP(otp: String) {
        try {
            val header = EPCoreEntity.EPHeader()
            // The current time in milliseconds serves as the request id, so two taps in different
            // milliseconds get different ids.
            header.REQUEST_ID = System.currentTimeMillis()
            header.UDID = Utils.getUDID(requireActivity())
            header.totalPrice = 0.0;
            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", "");
            jsonObject.addProperty("screenName", "test");
            jsonObject.addProperty("amount", "");
            jsonObject.addProperty("primaryContactNo", verifyOtpRequest!!.mobileNumber);
            jsonObject.addProperty("otpCode", otp)
            jsonObject.addProperty("referCode", verifyOtpRequest!!.referCode)
            jsonObject.addProperty("agentMstId", verifyOtpRequest!!.agentMstId)
            jsonObject.addProperty("agentCode", verifyOtpRequest!!.agentCode)

            val request = EPCoreEntity<Any>()
            request.HEADER = header
            request.DATA = jsonObject

            // Shown before the request is sent. The success and error callbacks and both catch
            // blocks each hide it again.
            Utils.showProgressDialogApp(requireActivity(), getString(R.string.verifying_otp))
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(activity, "agent/verifyAgentOtpEkyc"),
                request,
                otpVerifyResponse,
                false
            )

        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(
                activity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }


    /**
     * Parses the reply with Gson into EkycOtpVerifyResponse. Success means a non-null result whose
     * rESPCODE is exactly the string "200".
     */
    private val otpVerifyResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            var otpVerifyResponse =
                AEPSApplication.getGson()
                    .fromJson(jsonObj.toString(), EkycOtpVerifyResponse::class.java)
            // The code is compared as text, so a reply with an int 200 in that field only passes
            // if Gson turns it into the string "200".
            if (otpVerifyResponse != null && otpVerifyResponse.rESPCODE == "200") {
                Log.e(TAG, "Otp has been verified")
                stopTimer()
                Utils.trackFirebaseAnalyticsEvent(
                    requireActivity(),
                    "eKyc",
                    AppConstants.FIREBASE_EVENT.PAISA_NIKAL_REGISTRATION,
                    AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN
                )
                val builder = AlertDialog.Builder(context!!)
                builder
                    .setTitle(getString(R.string.registered_Successfully))
                    .setMessage(getString(R.string.credentials_has_been_sent))
                    .setCancelable(false)
                    .setPositiveButton("Ok") { dialogInterface, i ->
                        val intent = Intent(context, LoginActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK starts LoginActivity as the only
                        // activity in a fresh task. Back cannot then return to registration. The
                        // finish() call also closes the current host.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        activity!!.finish()

                    }
                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()

            } else {
                // Any other code, or an empty parse, shows a generic message rather than the
                // server's text. The countdown keeps running in this case.
                Utils.showAlert(
                    requireActivity(),
                    getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                )

            }
        }

        // Transport or server errors show the message given by the request layer.
        override fun errorReceived(code: Int, errorMessage: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(requireActivity(), errorMessage)


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout and binds it. _binding must be set before onViewCreated, which
        // reaches every view through binding.
        val root = inflater.inflate(R.layout.activity_otpverify, container, false)
        _binding = ActivityOtpverifyBinding.bind(root)
        mView = root
        return root
    }

    //We need to verify otp from agent mobile number
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached here. They read verifyOtpRequest only when they fire, so they can
        // exist before onEvent has supplied it.
        super.onViewCreated(view, savedInstanceState)
        mEventBus = EventBus.getDefault()
        // EventBus refuses to register the same subscriber twice. When the view is recreated for
        // the same fragment instance, it is still registered from before, because unregistering
        // happens only in onDestroy.
        if (!mEventBus.isRegistered(this)) mEventBus.register(this)
        binding.btnOTPResend.setOnClickListener {
            // Fields are cleared before the resend, so the old digits cannot be submitted with the
            // new code.
            clearOtpEdittext()
            if (verifyOtpRequest!!.isForSenderReg) {
                otpCall()
            } else {
                callApiSendOTP()
            }
        }

        binding.btnOTPVerify.setOnClickListener {
            if (verifyOtpRequest!!.isForSenderReg) {
                // Sender registration reads only the first four fields. Entering 1, 2, 3 and 4
                // gives "1234". The leading "" turns each Editable into text joined as a String.
                verifyOTPForSenderReg(
                    "" + binding.edtOtpOne.text + binding.edtOtpTwo.text + binding.edtOtpThree.text + binding.edtOtpFour.text
                )
            } else {
                // The eKYC flow joins all six fields in order. For example, 4,0,7,1,9,2 gives
                // "407192".
                callVerifyOTP(
                    "" + binding.edtOtpOne.text + binding.edtOtpTwo.text + binding.edtOtpThree.text + binding.edtOtpFour.text + binding.edtOtpFive.text + binding.edtOtpSix.text
                )
            }
        }


        // Every field gets its own watcher and key listener. Each watcher holds its own view, and
        // that view's id chooses its branch in afterTextChanged.
        binding.apply {
            edtOtpOne.addTextChangedListener(GenericTextWatcher(edtOtpOne))
            edtOtpTwo.addTextChangedListener(GenericTextWatcher(edtOtpTwo))
            edtOtpThree.addTextChangedListener(GenericTextWatcher(edtOtpThree))
            edtOtpFour.addTextChangedListener(GenericTextWatcher(edtOtpFour))
            edtOtpFive.addTextChangedListener(GenericTextWatcher(edtOtpFive))

            edtOtpSix.addTextChangedListener(GenericTextWatcher(edtOtpSix))
            edtOtpOne.setOnKeyListener(GenericKeyListener(edtOtpOne))
            edtOtpTwo.setOnKeyListener(GenericKeyListener(edtOtpTwo))
            edtOtpThree.setOnKeyListener(GenericKeyListener(edtOtpThree))
            edtOtpFour.setOnKeyListener(GenericKeyListener(edtOtpFour))
            edtOtpFive.setOnKeyListener(GenericKeyListener(edtOtpFive))
            edtOtpSix.setOnKeyListener(GenericKeyListener(edtOtpSix))


        }
    }

    /**
     * Handles the sender-registration verify reply. RESP_CODE is read as an int.
     */
    private val otpVerifySenderResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {

            val responseCode = jsonObj.getInt("RESP_CODE")
            // On 200 the countdown stops, and a dialog that cannot be dismissed makes the user tap
            // Ok. Ok casts the host to EkycRegistration, so this flow only works inside that
            // activity. Any other code leaves the screen as it was.
            if (responseCode == 200) {

                stopTimer()
                val builder = AlertDialog.Builder(context!!)
                builder
                    .setTitle(getString(R.string.registered_Successfully))
                    .setMessage(getString(R.string.successfully_register_as_sender))
                    .setCancelable(false)
                    .setPositiveButton("Ok") { dialogInterface, i ->
                        (activity as EkycRegistration).registerSuccess()
                    }
                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }
        }

        override fun errorReceived(code: Int, errorMessage: String) {
            Utils.showAlert(requireActivity(), errorMessage)
        }
    }

    /**
     * Handles the eKYC resend reply. The progress dialog is hidden first, whatever the reply
     * contains.
     */
    private val agentOtpSendResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            var agentOtpResponse =
                AEPSApplication.getGson()
                    .fromJson(jsonObj.toString(), EkycOTPsentResponse::class.java)
            if (agentOtpResponse != null) {
                // Only a DATA status of 200 restarts the countdown and hides the resend row. Any
                // other status leaves the resend option visible.
                if (agentOtpResponse.dATA.status == 200) {
                    Log.e("EkycAddressFragment", "OTP sent to agent mobile number")
                    updateUI(true)
                }
            }
        }

        override fun errorReceived(code: Int, errorMessage: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(requireActivity(), errorMessage)
        }
    }

    /**
     * The button stays disabled and half transparent until every field in use holds something.
     * Four fields count for sender registration and six otherwise. Emptying any of them disables
     * it again.
     */
    private fun isOtpValid() {
        if (verifyOtpRequest!!.isForSenderReg) {
            if (binding.edtOtpOne.text.isNotEmpty() && binding.edtOtpTwo.text.isNotEmpty() && binding.edtOtpThree.text.isNotEmpty() && binding.edtOtpFour.text.isNotEmpty()) {
                binding.btnOTPVerify.alpha = 1.0f
                binding.btnOTPVerify.isEnabled = true
            } else {
                binding.btnOTPVerify.alpha = 0.5f
                binding.btnOTPVerify.isEnabled = false
            }
        } else {
            if (binding.edtOtpOne.text.isNotEmpty() && binding.edtOtpTwo.text.isNotEmpty() && binding.edtOtpThree.text.isNotEmpty() && binding.edtOtpFour.text.isNotEmpty() && binding.edtOtpFive.text.isNotEmpty() && binding.edtOtpSix.text.isNotEmpty()) {
                binding.btnOTPVerify.alpha = 1.0f
                binding.btnOTPVerify.isEnabled = true
            } else {
                binding.btnOTPVerify.alpha = 0.5f
                binding.btnOTPVerify.isEnabled = false
            }
        }
    }

    private fun startTimer() {
        // Counts down 1000*60*3 = 180000 ms, three minutes, and ticks every 1000 ms. Each tick
        // updates the time-left label.
        countDownTimer = object : CountDownTimer(1000 * 60 * 3, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Shows whole minutes below an hour and seconds below a minute. At 125000 ms,
                // minutes are 2 - 0*60 = 2 and seconds are 125 - 2*60 = 5, so the label reads
                // "02:05".
                val minutes: String = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished
                        )
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )

                )
                binding.tvTimeLeft.text = minutes
            }

            override fun onFinish() {
                // When time runs out, the countdown row is hidden and the resend row is shown.
                updateUI(false)
            }
        }

        (countDownTimer as CountDownTimer).start()
    }

    /**
     * Safe to call repeatedly. After the first call the field is null and later calls do nothing.
     */
    private fun stopTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }

    }

    /**
     * true hides resend, shows the countdown and starts a new timer. false cancels the timer
     * before showing resend. Both resend callbacks and onFinish go through here, so the two rows
     * are always shown one at a time.
     */
    private fun updateUI(isTimerRunning: Boolean) {
        when (isTimerRunning) {
            true -> {
                binding.linearLayoutResend.visibility = View.GONE
                binding.linearCountDownTimer.visibility = View.VISIBLE
                startTimer()
            }
            false -> {
                stopTimer()
                binding.linearLayoutResend.visibility = View.VISIBLE
                binding.linearCountDownTimer.visibility = View.GONE
            }
        }
    }

    /**
     * Cancels the countdown so its ticks and finish callback stop touching the views. It also
     * unregisters from the same EventBus instance registered in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        mEventBus.unregister(this)
    }


    /**
     * Delivered on the main thread, so the view updates below run on the UI thread. Receiving the
     * request also starts the first countdown, treating the code as already sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VerifyOtpRequest) {
        verifyOtpRequest = event
        if (event == null) {
            Toast.makeText(activity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_SHORT).show()
            activity!!.finish()
        } else {
            // Sender registration uses only four digits, so the fifth and sixth field rows are
            // hidden.
            if(event.isForSenderReg){
                binding.linearFive.visibility = View.GONE
                binding.linearSix.visibility = View.GONE
            }
            updateUI(true)
            // Removing the request from EventBus's sticky store stops the same request from being
            // delivered again to a later subscriber.
            mEventBus.removeStickyEvent(event)
        }
    }

    /**
     * Resends the eKYC code with only the mobile number in the body, using the same header fields
     * as callVerifyOTP. The reply goes to agentOtpSendResponse, which restarts the countdown.
     */
    private fun callApiSendOTP() {
        try {

            val header = EPCoreEntity.EPHeader()
            header.REQUEST_ID = System.currentTimeMillis()
            header.UDID = Utils.getUDID(requireActivity())
            header.totalPrice = 0.0;
            val jsonObject = JsonObject()
            jsonObject.addProperty("userId", "");
            jsonObject.addProperty("screenName", "test");
            jsonObject.addProperty("amount", "");
            jsonObject.addProperty("primaryContactNo", verifyOtpRequest!!.mobileNumber);

            val request = EPCoreEntity<Any>()
            request.HEADER = header
            request.DATA = jsonObject

            Utils.showProgressDialogApp(requireActivity(), getString(R.string.sending_otp))
            VolleyJsonRequest.getInstance(activity)
                .request(
                    URLProvider.getInstance().getUrl(activity, "agent/sendOtpEkyc"),
                    request, agentOtpSendResponse, false
                )
        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(
                activity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Resends for sender registration with the same stored preference values as the verify call
     * and the request type BENVERIFICATION. There is no progress dialog. The reply goes to
     * otpResponse.
     */
    private fun otpCall() {
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("OP", Preference.getStringPreference(activity, "DMTNUR"))
            jsonObject.addProperty("ST", Preference.getStringPreference(activity, "REMDOMESTIC"))
            jsonObject.addProperty("AID", Preference.getStringPreference(activity, "IUSIEFU23IA"))
            jsonObject.addProperty("CUSTOMER_MOBILE", verifyOtpRequest!!.mobileNumber)
            jsonObject.addProperty("REQUEST_FOR", "BENVERIFICATION")
            val request = EPCoreEntity<Any>()
            request.DATA = jsonObject
            VolleyJsonRequest.getInstance(activity).request(
                URLProvider.getInstance().getUrl(activity, "general/dmt-generateotp"),
                request,
                otpResponse,
                true
            ) // DMT MODULE
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                activity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Handles the sender-registration resend reply. Only RESP_CODE 200 acts on it.
     */
    private val otpResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val responseCode = jsonObj.getInt("RESP_CODE")
            if (responseCode == 200) {
                // Stores the new RESPONSE_CODE as text on the shared request, so the next
                // verifyOTPForSenderReg sends it as REQUEST_CODE. Then the fields are cleared and
                // the countdown restarts.
                val responseCode = jsonObj.getInt("RESPONSE_CODE").toString()
                verifyOtpRequest!!.responseCode = responseCode
                clearOtpEdittext()
                updateUI(true)
            }
        }

        // On failure the countdown is stopped and resend is shown again, so the user can retry
        // right away.
        override fun errorReceived(code: Int, errorMessage: String) {
            updateUI(false)
            Utils.showAlert(requireActivity(), errorMessage)
        }
    }

}
