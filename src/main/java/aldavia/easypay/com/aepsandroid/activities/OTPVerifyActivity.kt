package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.BuildConfig
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.creditscore.view.NoCreditScoreActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.SmsBroadcastReceiver
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOtpverifyBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogSuccess
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity.EPHeader
import aldavia.easypay.com.aepsandroid.entities.EkycOtpVerifyResponse
import aldavia.easypay.com.aepsandroid.entities.LogoutResponse
import aldavia.easypay.com.aepsandroid.entities.SendOtpResponse
import aldavia.easypay.com.aepsandroid.entities.UploadKycDocumentRequest
import aldavia.easypay.com.aepsandroid.entities.VerifyOtpResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.CreditScoreRegistrationResponse
import aldavia.easypay.com.aepsandroid.model.OtpFingResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.OnJsonResponse

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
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

import androidx.appcompat.app.AlertDialog

import com.android.volley.VolleyLog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the whole state of one OTP attempt in mutable fields: onCreate fills them from the intent,
 * the generate callbacks add server-issued values, and the verify methods read both, so nothing
 * may reset these fields between a generate request and its verify request.
 */
class OTPVerifyActivity : BaseActivity() {
    val TAG = "OTPVerifyActivity"
    /**
     * Set to this activity in onCreate and used as the Context for preferences, toasts and
     * requests; it is null before that, so no request method can run before onCreate.
     */
    var context: Context? = null
    /**
     * Assigned in registerBroadcastReceiver, which onStart calls, so it is initialised by the time
     * onStop unregisters it; reading it before the first onStart throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss form. onStart sets it on screen entry and onStop measures
     * the visit from it, but the analytics calls in several success and error paths reassign it
     * first, so the exit duration counts from the most recent assignment.
     */
    var startScreenTime = ""
    /**
     * Mobile number from the intent, sent under a different key per endpoint (mobile, mobileNo,
     * CUSTOMER_MOBILE, primaryContactNo, AGENT_MOBILE, MobileNo, mobileNumber). When the extra is
     * missing it stays null, and Gson then writes a JSON null for that key.
     */
    var mobileNo: String? = null
    private var deactivate: String? = null
    /**
     * Read with a default of 0. The Aadhaar generate request sends it as a JSON number under
     * agentMstId, while the Aadhaar verify request sends it as a decimal string under AGENT_ID.
     */
    var agentMstId = 0
    /**
     * Starts as the requestId extra and is replaced by DATA.objectData.requestId when an Aadhaar
     * OTP request returns 300; callVerifyAadhaarOTP sends whichever value is current.
     */
    var requestId = ""
    /**
     * The code last assembled from the input boxes, either by the verify button or by
     * getOtpFromMessage.
     */
    var otp = ""
    /**
     * Selects the branch in every dispatch in this class. The "manual" initialiser is overwritten
     * in onCreate by the extra or by REG_MANUAL; a value that matches no named branch falls to the
     * token-based path, callGenerateYblOTP and callVerifyEKYCOTP.
     */
    var kycProcessType = "manual"
    /**
     * Filled, together with cdPkId, from a successful deposit OTP request and echoed by
     * callVerifyDepositOTP; both stay empty strings if that request failed or was never made.
     */
    var fingpayTransactionId = ""
    var cdPkId = ""
    var beneficiary_name = ""
    /**
     * Rebuilt as "AD" followed by Utils.getCurrentTimeMilli() on every deposit OTP request. The
     * verify sends the current value, so after a resend the verify carries the new order id, not
     * the first one.
     */
    var orderId = ""
    var agentCode = ""
    var userName = ""
    var storeName = ""
    var emailAddress = ""
    var account_no = ""
    var amount = ""
    var panno = ""
    var panname = ""
    var isValidPanNumber = false
    /**
     * Taken from the otpToken extra or from a successful generateYblOTPResponse, and sent as
     * OTPTOKEN by callVerifyEKYCOTP. A non-empty value at startup tells onCreate not to request a
     * new OTP on the token-based path.
     */
    private var otpToken = ""
    var kycToken = ""
    /**
     * The running countdown, or null when none is running; stopTimer cancels it and clears the
     * reference.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var binding: ActivityOtpverifyBinding
    /**
     * Both hit ids default to "" when their extras are missing, so callGenerateCreditScoreOTP
     * sends strings rather than JSON nulls. The credit score verify does not read these fields; it
     * sends the values that the generate response saved to preferences.
     */
    private var stgTwoHitId: String? = null
    private var stgOneHitId: String? = null
    /**
     * Address list from the AddressData extra. callVerifyAadhaarOTP dereferences it with !!, so
     * the AadharOTP flow needs this extra; other flows do not read it.
     */
    private var uploadKycDocumentRequest: UploadKycDocumentRequest? = null
    /**
     * When true, updateUI(true) shows the countdown area without starting a new timer. The resend
     * click sets it back to false, so the next successful request restarts the countdown.
     */
    var retryClicked = false
    /**
     * Set to true when the deactivation success sheet opens and back to false by the dismiss
     * action of each otperror sheet.
     */
    private var isMVPBottomSheetDialogOpen = false
    /**
     * Request code for the SMS consent screen: registerBroadcastReceiver launches the consent
     * intent with it and onActivityResult compares against it.
     */
    private val REQ_USER_CONSENT = 200
    var serviceType = ""
    /**
     * Reads the extras, then runs the first OTP step per flow: FingKYC shows the seventh box and
     * starts the countdown with no request; deposit and creditscore request an OTP now; AadharOTP
     * and deactivate start the countdown with no request; REG_MANUAL requests through
     * callGenerateOTP; any other type requests through callGenerateYblOTP unless an otpToken
     * arrived with the intent. After that it builds the resend label, wires the verify button and
     * attaches the box listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpverifyBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        context = this@OTPVerifyActivity
        Log.e("inOTP", "inOtpp")

        val getRequest = intent.getSerializableExtra("registrationResponse")
        if (getRequest is CreditScoreRegistrationResponse) {
            val generateCreditOtpResponse = getRequest as CreditScoreRegistrationResponse
        }
        // A missing extra falls back to REG_MANUAL, which routes the first request to
        // callGenerateOTP and the verify to callVerifyOTP.
        kycProcessType = intent.getStringExtra("kycProcessType") ?: AppConstants.REG_PROCESS_TYPE.REG_MANUAL
        mobileNo = intent.getStringExtra("mobileNo")
        deactivate = intent.getStringExtra("deactivate")
        // Normalised to an empty string so that the Aadhaar requests send aadhaarNo and
        // proofNumber as "" rather than as a JSON null.
        aadharNo = intent.getStringExtra("AadharNumber")
        if (aadharNo == null) {
            aadharNo = ""
        }
        agentMstId = intent.getIntExtra("agentMstId", 0)
        agentCode = intent.getStringExtra("agentCode") ?: ""
        stgOneHitId = intent.getStringExtra("stgOneHitId")
        if (stgOneHitId == null) {
            stgOneHitId = ""
        }
        stgTwoHitId = intent.getStringExtra("stgTwoHitId")
        if (stgTwoHitId == null) {
            stgTwoHitId = ""
        }
        userName = intent.getStringExtra("userName") ?: ""
        emailAddress = intent.getStringExtra("emailAddress") ?: ""
        storeName = intent.getStringExtra("storeName") ?: ""
        account_no = intent.getStringExtra("account_no") ?: ""
        amount = intent.getStringExtra("AMOUNT") ?: ""
        panno = intent.getStringExtra("panno") ?: ""
        panname = intent.getStringExtra("panname") ?: ""
        isValidPanNumber = intent.getBooleanExtra("isValidPanNumber", false)
        Log.d("isValidPanNumber2", isValidPanNumber.toString())
        otpToken = intent.getStringExtra("otpToken") ?: ""
        requestId = intent.getStringExtra("requestId") ?: ""
        serviceType = intent.getStringExtra("aeps_service_type") ?: ""
        uploadKycDocumentRequest =
            intent.getParcelableExtra<UploadKycDocumentRequest>("AddressData")
        // The seventh box is visible only for FingKYC, whose OTP is seven digits long, as the
        // seven-digit pattern in getOtpFromMessage also shows; every other flow uses six boxes.
        if (kycProcessType == "FingKYC") {
            binding.linearSeven.setVisibility(View.VISIBLE)
            updateUI(true)
        } else if (kycProcessType == "deposit") {
            binding.linearSeven.setVisibility(View.GONE)
            callGenerateDepositOTP()
        } else if (kycProcessType == "creditscore") {
            binding.linearSeven.setVisibility(View.GONE)
            callGenerateCreditScoreOTP()
        } else if (kycProcessType == "AadharOTP") {
            binding.linearSeven.setVisibility(View.GONE)
            updateUI(true)
        } else if (kycProcessType == "deactivate") {
            binding.linearSeven.setVisibility(View.GONE)
            updateUI(true)
        } else {
            binding.linearSeven.setVisibility(View.GONE)
            if (kycProcessType == AppConstants.REG_PROCESS_TYPE.REG_MANUAL) {
                callGenerateOTP()
            } else {
                // An empty token means no OTP has been sent on this path yet, so one is requested;
                // a token passed in from the previous screen is kept, and only the countdown
                // starts.
                if (otpToken.isEmpty()) {
                    callGenerateYblOTP()
                } else {
                    updateUI(true)
                }
            }
        }
        // Builds a two-colour label: the "didn't receive" prompt spans its full length in
        // colorPrimary, then four spaces plus the resend text in the green colour, with that span
        // covering the spaces as well.
        val stringBuilder = SpannableStringBuilder()
        val dontReceiveOTP = SpannableString(getString(R.string.don_t_receive_otp))
        dontReceiveOTP.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
            0,
            getString(R.string.don_t_receive_otp).length,
            0
        )
        stringBuilder.append(dontReceiveOTP)
        val reSend = SpannableString("    " + getString(R.string.resend_otp))
        reSend.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.app_mvp_caribbean_green)),
            0,
            ("    " + getString(R.string.resend_otp)).length,
            0
        )
        stringBuilder.append(reSend)
        binding.btnOTPResend.setText(stringBuilder, TextView.BufferType.SPANNABLE)
        // Clearing retryClicked first lets updateUI(true) start a new countdown once the resend
        // request succeeds.
        binding.btnOTPResend.setOnClickListener(View.OnClickListener {
            retryClicked = false
            resendOTP()
        })
        binding.btnOTPVerify.setOnClickListener(View.OnClickListener {
            // Concatenates all seven boxes and trims surrounding whitespace. Outside FingKYC the
            // seventh box is hidden and normally empty, so boxes holding 4,8,2,9,1,3 plus an empty
            // seventh give "482913".
            otp = (binding.edtOtpOne.getText().toString()
                    + binding.edtOtpTwo.getText().toString()
                    + binding.edtOtpThree.getText().toString()
                    + binding.edtOtpFour.getText().toString()
                    + binding.edtOtpFive.getText().toString()
                    + binding.edtOtpSix.getText().toString()
                    + binding.edtOtpSeven.getText().toString()).trim()
            // Same flow-to-endpoint mapping as getOtpFromMessage; each kycProcessType value
            // reaches exactly one verify method.
            if (kycProcessType == "FingKYC") {
                callVerifyFingOTP(otp)
            } else if (kycProcessType == "deactivate") {
                callVerifyDeactivateOTP(otp)
            } else if (kycProcessType == "deposit") {
                callVerifyDepositOTP(otp)
            } else if (kycProcessType == "creditscore") {
                callVerifyCreditScoreOTP(otp)
            } else if (kycProcessType == "AadharOTP") {
                callVerifyAadhaarOTP(otp)
            } else if (kycProcessType == AppConstants.REG_PROCESS_TYPE.REG_MANUAL) {
                callVerifyOTP(otp)
            } else {
                callVerifyEKYCOTP(otp)
            }
        })
        // Text watchers go on boxes one to six; the seventh box has none, so typing in it neither
        // moves focus nor re-evaluates the verify button.
        binding.edtOtpOne.addTextChangedListener(GenericTextWatcher(binding.edtOtpOne))
        binding.edtOtpTwo.addTextChangedListener(GenericTextWatcher(binding.edtOtpTwo))
        binding.edtOtpThree.addTextChangedListener(GenericTextWatcher(binding.edtOtpThree))
        binding.edtOtpFour.addTextChangedListener(GenericTextWatcher(binding.edtOtpFour))
        binding.edtOtpFive.addTextChangedListener(GenericTextWatcher(binding.edtOtpFive))
        binding.edtOtpSix.addTextChangedListener(GenericTextWatcher(binding.edtOtpSix))
        // The key listeners log each key code and return false, so the EditText still processes
        // the key itself.
        binding.edtOtpOne.setOnKeyListener(GenericKeyListener(binding.edtOtpOne))
        binding.edtOtpTwo.setOnKeyListener(GenericKeyListener(binding.edtOtpTwo))
        binding.edtOtpThree.setOnKeyListener(GenericKeyListener(binding.edtOtpThree))
        binding.edtOtpFour.setOnKeyListener(GenericKeyListener(binding.edtOtpFour))
        binding.edtOtpFive.setOnKeyListener(GenericKeyListener(binding.edtOtpFive))
        binding.edtOtpSix.setOnKeyListener(GenericKeyListener(binding.edtOtpSix))
    }

    /**
     * Clears all seven boxes and asks the server for a fresh OTP. Unlike onCreate, resend requests
     * a new code for FingKYC, AadharOTP and deactivate as well, and the token-based path always
     * calls callGenerateYblOTP even when an otpToken is already held.
     */
    internal fun resendOTP() {
        binding!!.edtOtpOne.setText("")
        binding!!.edtOtpTwo.setText("")
        binding!!.edtOtpThree.setText("")
        binding!!.edtOtpFour.setText("")
        binding!!.edtOtpFive.setText("")
        binding!!.edtOtpSix.setText("")
        binding!!.edtOtpSeven.setText("")
        // Clearing the boxes fires their text watchers, which move focus backwards box by box and
        // leave it on box five after the seventh is cleared, so focus is put back on box one
        // explicitly.
        binding!!.edtOtpOne.requestFocus()
        if (kycProcessType == "deactivate") {
            binding!!.linearSeven.setVisibility(View.GONE)
            generateOTPdeactivate()
        } else if (kycProcessType == "creditscore") {
            binding!!.linearSeven.setVisibility(View.GONE)
            callGenerateCreditScoreOTP()
        } else if (kycProcessType == "FingKYC") {
            binding!!.linearSeven.setVisibility(View.VISIBLE)
            callGenerateFingOTP()
        } else if (kycProcessType == "deposit") {
            binding!!.linearSeven.setVisibility(View.GONE)
            callGenerateDepositOTP()
        } else if (kycProcessType == "AadharOTP") {
            binding!!.linearSeven.setVisibility(View.GONE)
            callGenerateAadharOTP()
        } else {
            binding!!.linearSeven.setVisibility(View.GONE)
            if (kycProcessType == AppConstants.REG_PROCESS_TYPE.REG_MANUAL) {
                callGenerateOTP()
            } else {
                callGenerateYblOTP()
            }
        }
    }

    /**
     * Logs every key press on an OTP box and leaves handling to the view by returning false.
     */
    inner class GenericKeyListener(view: View?) : View.OnKeyListener {
        private val TAG = "OTPVerifyActivity.GenericKeyListener"

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            Log.e(TAG, "keyCode : $keyCode")
            return false
        }

        /**
         * Maps the Android digit key codes, KEYCODE_0 through KEYCODE_9 (values 7 to 16), to their
         * digit text; code 12 gives "5", and any other code gives an empty string.
         */
        @SuppressLint("LongLogTag")
        private fun printText(keyCode: Int): String {
            var text = ""
            when (keyCode) {
                7 -> text = "0"
                8 -> text = "1"
                9 -> text = "2"
                10 -> text = "3"
                11 -> text = "4"
                12 -> text = "5"
                13 -> text = "6"
                14 -> text = "7"
                15 -> text = "8"
                16 -> text = "9"
            }
            return text
        }
    }

    /**
     * Moves focus between the OTP boxes as the user types: one character moves forward, an emptied
     * box moves back. Box one only moves forward; box six moves on to box seven only in FingKYC
     * and otherwise only moves back on empty; an emptied box seven returns focus to box five.
     * Every change ends in isOtpValid, which toggles the verify button.
     */
    inner class GenericTextWatcher(var view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            if (view!!.getId() == R.id.edtOtpOne) {
                if (text.length == 1) {
                    binding.edtOtpTwo.requestFocus()
                    // Putting the cursor at the end of the next box means a digit already there is
                    // followed by the cursor rather than preceded by it; typing "4" into box
                    // three, for example, lands the cursor after any text in box four.
                    binding.edtOtpTwo.setSelection(binding.edtOtpTwo.getText().length)
                }
            } else if (view!!.getId() == R.id.edtOtpTwo) {
                if (text.length == 1) {
                    binding.edtOtpThree.requestFocus()
                    binding.edtOtpThree.setSelection(binding.edtOtpThree.getText().length)
                } else if (text.isEmpty()) {
                    binding.edtOtpOne.requestFocus()
                    binding.edtOtpOne.setSelection(binding.edtOtpOne.getText().length)
                }
            } else if (view!!.getId() == R.id.edtOtpThree) {
                if (text.length == 1) {
                    binding.edtOtpFour.requestFocus()
                    binding.edtOtpFour.setSelection(binding.edtOtpFour.getText().length)
                } else if (text.isEmpty()) {
                    binding.edtOtpTwo.requestFocus()
                    binding.edtOtpTwo.setSelection(binding.edtOtpTwo.getText().length)
                }
            } else if (view!!.getId() == R.id.edtOtpFour) {
                if (text.length == 1) {
                    binding.edtOtpFive.requestFocus()
                    binding.edtOtpFive.setSelection(binding.edtOtpFive.getText().length)
                } else if (text.isEmpty()) {
                    binding.edtOtpThree.requestFocus()
                    binding.edtOtpThree.setSelection(binding.edtOtpThree.getText().length)
                }
            } else if (view!!.getId() == R.id.edtOtpFive) {
                if (text.length == 1) {
                    binding.edtOtpSix.requestFocus()
                    binding.edtOtpSix.setSelection(binding.edtOtpSix.getText().length)
                } else if (text.isEmpty()) {
                    binding.edtOtpFour.requestFocus()
                    binding.edtOtpFour.setSelection(binding.edtOtpFour.getText().length)
                }
            } else if (view!!.getId() == R.id.edtOtpSix) {
                if (kycProcessType == "FingKYC") {
                    if (text.length == 1) {
                        binding.edtOtpSeven.requestFocus()
                        binding.edtOtpSeven.setSelection(binding.edtOtpSeven.getText().length)
                    } else if (text.isEmpty()) {
                        binding.edtOtpFive.requestFocus()
                        binding.edtOtpFive.setSelection(binding.edtOtpFive.getText().length)
                    }
                } else if (text.isEmpty()) {
                    binding.edtOtpFive.requestFocus()
                    binding.edtOtpFive.setSelection(binding.edtOtpFive.getText().length)
                }
            } else if (view!!.getId() == R.id.edtOtpSeven) {
                if (text.isEmpty()) {
                    binding.edtOtpFive.requestFocus()
                    binding.edtOtpFive.setSelection(binding.edtOtpFive.getText().length)
                }
            }
            // Runs after every edit, including the programmatic setText calls from resendOTP and
            // getOtpFromMessage, so the button state follows the box contents.
            isOtpValid()
        }
    }

    /**
     * Sends the credit score OTP for checking. The hit ids come from the preferences written by
     * the creditscore branch of generateOTPResponse, not from the intent fields, and the header is
     * a bare EPHeader with no values set. No connectivity pre-check runs here; an
     * InternetNotAvailableException from the request shows the offline toast, and the result goes
     * to verifyOTPResponse.
     */
    private fun callVerifyCreditScoreOTP(otp: String) {
        try {
            val epHeader: EPCoreEntity.EPHeader = EPHeader()
            val data = JsonObject()
            data.addProperty("stgOneHitId", Preference.getStringPreference(context, "stgOneHitId"))
            data.addProperty("stgTwoHitId", Preference.getStringPreference(context, "stgTwoHitId"))
            data.addProperty("mobileNo", mobileNo)
            data.addProperty("type", "NORMAL")
            data.addProperty("otp", otp)
            data.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("UDID", Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            val epCoreEntity =
                EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(epHeader)
            epCoreEntity.setDATA(data)
            VolleyJsonRequest.getInstance(context)
                .request(
                    URLProvider.getInstance().getUrl(context, "generalv2/agent-mobileOtpValidation"),
                    epCoreEntity,
                    verifyOTPResponse, true
                )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e1: InternetNotAvailableException) {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Verifies the Aadhaar OTP and uploads the address list in one request. It sends the requestId
     * stored by the AadharOTP branch of generateOTPResponse and the aadharNo from the intent. The
     * header identifies the agent by agentCode, while DATA.AGENT_ID carries agentMstId as a
     * string. When the device is offline it shows the toast and switches to the resend link
     * instead of sending.
     */
    private fun callVerifyAadhaarOTP(otp: String?) {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            try {
                val epHeader: EPCoreEntity.EPHeader = EPHeader()
                val data = JsonObject()
                val addressArr = JsonArray()
                val gson = Gson()
                // Each address entry is copied field by field into its own JSON object under fixed
                // key names, with getLong() written under "long"; an empty list yields an empty
                // addressData array.
                val listAddress = uploadKycDocumentRequest!!.addressData
                for (i in listAddress.indices) {
                    val jsonObject1 = JsonObject()
                    jsonObject1.addProperty("address", listAddress[i].address)
                    jsonObject1.addProperty("short_address", listAddress[i].shortAddress)
                    jsonObject1.addProperty("addressId", listAddress[i].addressId)
                    jsonObject1.addProperty("addressType", listAddress[i].addressType)
                    jsonObject1.addProperty("cityName", listAddress[i].cityName)
                    jsonObject1.addProperty("controlDtlName", listAddress[i].controlDtlName)
                    jsonObject1.addProperty("isPrimaryAddress", listAddress[i].isPrimaryAddress)
                    jsonObject1.addProperty("label", listAddress[i].label)
                    jsonObject1.addProperty("lat", listAddress[i].lat)
                    jsonObject1.addProperty("long", listAddress[i].getLong())
                    jsonObject1.addProperty("pincode", listAddress[i].pincode)
                    jsonObject1.addProperty("stateName", listAddress[i].stateName)
                    jsonObject1.addProperty("shop_no", listAddress[i].shop_no)
                    jsonObject1.addProperty("area_name", listAddress[i].area_name)
                    addressArr.add(jsonObject1)
                }
                epHeader.setAGENT_ID(agentCode)
                epHeader.setAID(agentCode)
                epHeader.setCUSTOMER_CHARGE(0.0)
                epHeader.setPAYABLE_AMOUNT(0.0)
                // The stored REQUEST_ID preference is an Int and is widened to Long for the
                // header; the same conversion appears in every generate and verify method that
                // sets it.
                epHeader.setREQUEST_ID(
                    Preference.getIntPreference(
                        context, "REQUEST_ID"
                    )
                        .toLong()
                )
                epHeader.setTXN_AMOUNT(0.0)
                epHeader.setUDID(
                    Preference.getStringPreference(
                        context, "LJRAKLIQUSUQ"
                    )
                )
                epHeader.setTotalPrice(0.0)
                Log.e(TAG, "agentCode:$agentCode")
                Log.e(TAG, "agentMstId: $agentMstId")
                data.addProperty("AID", agentCode)
                data.addProperty("CN", "")
                data.addProperty("CUSTOMER_MOBILE", mobileNo)
                data.addProperty("TXN_AMOUNT", 0.0)
                data.addProperty("AGENT_ID", Integer.toString(agentMstId))
                data.addProperty("requestId", requestId)
                data.addProperty("otp", otp)
                data.addProperty("proofNumber", aadharNo)
                data.add("addressData", addressArr)
                data.addProperty("mobile", mobileNo)
                data.addProperty("imei", "")
                data.addProperty("userId", "")
                data.addProperty("screenName", "test")
                val epCoreEntity =
                    EPCoreEntity<JsonObject>()
                epCoreEntity.setHEADER(epHeader)
                epCoreEntity.setDATA(data)
                VolleyJsonRequest.getInstance(context)
                    .request(
                        URLProvider.getInstance().getUrl(context, "generalv2/agent-validateAadharOtp"),
                        epCoreEntity,
                        verifyOTPResponse, true
                    )
            } catch (e: JSONException) {
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e1: InternetNotAvailableException) {
                Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
            }
        } else {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
            updateUI(false)
        }
    }

    /**
     * Asks the server to send a deactivation OTP to the agent mobile stored in preferences. The
     * envelope carries DATA only, with no header set. A "200" response changes nothing on screen,
     * and this method never calls updateUI, so the countdown state is left as it was; a network
     * error shows the message in a bottom sheet.
     */
    private fun generateOTPdeactivate() {
        try {
            val strMobile = Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            val data = JsonObject()
            data.addProperty("agentMobileNo", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            data.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            data.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            data.addProperty("screenName", "test")
            val epCoreEntity = EPCoreEntity<JsonObject>();
            epCoreEntity.setDATA(data)
            VolleyJsonRequest.getInstance(this@OTPVerifyActivity)
                .request(
                    URLProvider.getInstance()
                        .getUrl(this@OTPVerifyActivity, "generalv2/agent-sendOtpForDeactivateOtp"),
                    epCoreEntity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            val gson = Gson()
                            val sendOtpResponse =
                                gson.fromJson(jsonObj.toString(), SendOtpResponse::class.java)
                            if (sendOtpResponse.rESPCODE == "200") {
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            MVPBottomsheetDialog.newInstance("otpverify", message, "", { })
                                .show(supportFragmentManager, TAG)
                        }
                    },
                    true, true
                )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e1: InternetNotAvailableException) {
            Utils.showToast(
                this@OTPVerifyActivity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Requests the credit score OTP with the hit ids passed in by the intent. AID is added twice
     * from the same preference; JsonObject keeps a single key, so the second call rewrites the
     * same value. The reply goes to generateOTPResponse, whose creditscore branch saves the new
     * hit ids for the verify step.
     */
    private fun callGenerateCreditScoreOTP() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            try {
                val epHeader: EPCoreEntity.EPHeader = EPHeader()
                val data = JsonObject()
                data.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
                data.addProperty("stgOneHitId", stgOneHitId)
                data.addProperty("stgTwoHitId", stgTwoHitId)
                data.addProperty("mobileNo", mobileNo)
                data.addProperty("type", "NORMAL")
                data.addProperty("userId", "")
                data.addProperty("screenName", "test")
                data.addProperty("UDID", Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
                data.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
                val epCoreEntity =
                    EPCoreEntity<JsonObject>()
                epCoreEntity.setHEADER(epHeader)
                epCoreEntity.setDATA(data)
                VolleyJsonRequest.getInstance(context)
                    .request(
                        URLProvider.getInstance().getUrl(context, "generalv2/agent-mobileOtpGeneration"),
                        epCoreEntity, generateOTPResponse,
                        true
                    )
            } catch (e: JSONException) {
                // A JSONException is logged and the resend link is shown, so the user can try
                // again.
                updateUI(false)
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e1: InternetNotAvailableException) {
                Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
                updateUI(false)
            }
        } else {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
            updateUI(false)
        }
    }

    /**
     * Shared reply handler for the Aadhaar, FingKYC, deposit, credit score and manual OTP
     * requests. Every branch treats RESP_CODE 300 as sent: it starts the countdown and stores what
     * the later verify needs. For AadharOTP that is DATA.objectData.requestId; for FingKYC it is
     * primaryKeyId and encodeFPTxnId from SENDOTPRESPONSE, saved to preferences; for deposit it is
     * fingpayTransactionId and cdPkId from the top level; for creditscore it is DATA's hit ids,
     * saved to preferences. On any other code the named flows toast RESP_MSG and call
     * onBackPressed, which leaves for the login screen.
     */
    private val generateOTPResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (kycProcessType == "AadharOTP") {
                val gson = AEPSApplication.getGson()
                val mobileOtpGenerationResponse =
                    gson.fromJson(jsonObj.toString(), OtpFingResponse::class.java)
                val responseCode = jsonObj.getInt("RESP_CODE")
                if (responseCode == 300) {
                    updateUI(true)
                    val DATA = jsonObj.getJSONObject("DATA")
                    val objectData = DATA.getJSONObject("objectData")
                    // Replaces the intent-supplied requestId; callVerifyAadhaarOTP must send this
                    // server-issued value.
                    requestId = objectData.getString("requestId")
                } else {
                    updateUI(false)
                    Utils.showToast(context, jsonObj.getString("RESP_MSG"), FancyToast.ERROR)
                    onBackPressed()
                }
            } else if (kycProcessType == "FingKYC") {
                val gson = AEPSApplication.getGson()
                val mobileOtpGenerationResponse =
                    gson.fromJson(jsonObj.toString(), OtpFingResponse::class.java)
                val responseCode = jsonObj.getInt("RESP_CODE")
                if (responseCode == 300) {
                    updateUI(true)
                    val sendOtpResponse = jsonObj.getJSONObject("SENDOTPRESPONSE")
                    val primaryKeyId = sendOtpResponse.getString("primaryKeyId")
                    val encodeFPTxnId = sendOtpResponse.getString("encodeFPTxnId")
                    // Stored in preferences rather than fields; callVerifyFingOTP reads them back
                    // from there.
                    Preference.savePreference(context, "primaryKeyId", primaryKeyId)
                    Preference.savePreference(context, "encodeFPTxnId", encodeFPTxnId)
                } else {
                    updateUI(false)
                    Utils.showToast(context, jsonObj.getString("RESP_MSG"), FancyToast.ERROR)
                    onBackPressed()
                }
            } else if (kycProcessType == "deposit") {
                val gson = AEPSApplication.getGson()
                val mobileOtpGenerationResponse =
                    gson.fromJson(jsonObj.toString(), OtpFingResponse::class.java)
                val responseCode = jsonObj.getInt("RESP_CODE")
                if (responseCode == 300) {
                    updateUI(true)
                    fingpayTransactionId = jsonObj.getString("fingpayTransactionId")
                    // cdPkId arrives as a JSON integer and is kept as its decimal string, so 42
                    // becomes "42".
                    cdPkId = Integer.toString(jsonObj.getInt("cdPkId"))
                } else {
                    updateUI(false)
                    Utils.showToast(context, jsonObj.getString("RESP_MSG"), FancyToast.ERROR)
                    onBackPressed()
                }
            } else if (kycProcessType == "creditscore") {
                val responseCode = jsonObj.getInt("RESP_CODE")
                if (responseCode == 300) {
                    updateUI(true)
                    val DATA = jsonObj.getJSONObject("DATA")
                    val stgOneHitId = DATA.getString("stgOneHitId")
                    val stgTwoHitId = DATA.getString("stgTwoHitId")
                    Preference.savePreference(context, "stgOneHitId", stgOneHitId)
                    Preference.savePreference(context, "stgTwoHitId", stgTwoHitId)
                } else {
                    updateUI(false)
                    Utils.showToast(context, jsonObj.getString("RESP_MSG"), FancyToast.ERROR)
                    onBackPressed()
                }
            } else {
                // Manual and token-flow replies: a non-300 code shows the resend link and logs an
                // OTP_ERROR analytics event, but shows no message and does not leave the screen.
                val responseCode = jsonObj.getInt("RESP_CODE")
                if (responseCode == 300) {
                    updateUI(true)
                } else {
                    updateUI(false)
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        this@OTPVerifyActivity,
                        "OTP Verify",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.SINGULAR_CONSTANTS.OTP_ERROR
                    )
                }
            }
        }

        // Transport or server errors: logs GENERATE_OTP_ERROR, shows the resend link, then reports
        // the message. In the Aadhaar flow one exact server message opens a bottom sheet whose
        // action closes this screen; any other text, and every other flow, gets a toast.
        override fun errorReceived(code: Int, message: String) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@OTPVerifyActivity,
                "OTP Verify",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.GENERATE_OTP_ERROR
            )
            updateUI(false)
            if (kycProcessType == "AadharOTP") {
                if (message == "Error while onboarding, Now you can try with Manual KYC or Retry.") {
                    val dialog = MVPBottomsheetDialog.newInstance(
                        "aadharOtpFailed",
                        message,
                        "",
                        { finish() }
                    )
                    dialog.show(supportFragmentManager, TAG)
                } else {
                    Utils.showToast(context, message, FancyToast.ERROR)
                }
            } else {
                Utils.showToast(context, message, FancyToast.ERROR)
            }
        }
    }
    /**
     * Switches between the two footer states. true hides the resend link, shows the countdown,
     * starts a timer unless retryClicked is set, and arms SMS User Consent again for the next
     * message; false cancels any timer and brings the resend link back.
     */
    private fun updateUI(isOTPSent: Boolean) {
        if (isOTPSent) {
            binding!!.linearLayoutResend.setVisibility(View.GONE)
            binding!!.linearCountDownTimer.setVisibility(View.VISIBLE)
            if (!retryClicked) {
                startTimer()
            }
            startSmsUserConsent()
        } else {
            stopTimer()
            binding!!.linearLayoutResend.setVisibility(View.VISIBLE)
            binding!!.linearCountDownTimer.setVisibility(View.GONE)
        }
    }

    /**
     * Counts down 3 minutes, or 10 minutes for AadharOTP, ticking once per second: 3 × 60 × 1000 =
     * 180000 ms. It is reached through updateUI(true), and onFinish calls updateUI(false), so an
     * expired countdown turns into the resend link.
     */
    private fun startTimer() {
        var otpTimeInMinutes: Long
        otpTimeInMinutes = 3
        if (kycProcessType == "AadharOTP") {
            otpTimeInMinutes = 10
        }
        countDownTimer = object : CountDownTimer(otpTimeInMinutes * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Formats minutes within the hour and seconds within the minute: 125000 ms gives
                // toMinutes 2 − 0 = 2 and toSeconds 125 − 120 = 5, which is "02:05".
                var hms: String = java.lang.String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(
                        millisUntilFinished
                    ) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(
                        millisUntilFinished
                    ) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                // Rebuilds the label on each tick: the time-left prompt in colorPrimary, followed
                // by four spaces and the time in green.
                val stringBuilder = SpannableStringBuilder()
                hms = "    $hms"
                val timeLeftVerifyOTP = SpannableString(getString(R.string.time_left_to_verify_otp))
                timeLeftVerifyOTP.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                    0,
                    getString(R.string.don_t_receive_otp).length,
                    0
                )
                stringBuilder.append(timeLeftVerifyOTP)
                val reSend = SpannableString(hms)
                reSend.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.app_mvp_caribbean_green)),
                    0,
                    hms.length,
                    0
                )
                stringBuilder.append(reSend)
                binding!!.tvTimeLeft.setText(stringBuilder, TextView.BufferType.SPANNABLE)
            }

            // When the countdown ends, the resend link returns so a new OTP can be requested.
            override fun onFinish() {
                updateUI(false)
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    /**
     * Cancelling and clearing the reference means a second call, for example from onDestroy after
     * a verify, finds null and does nothing.
     */
    private fun stopTimer() {
        if (countDownTimer != null) {
            (countDownTimer as CountDownTimer).cancel()
            countDownTimer = null
        }
    }

    /**
     * Aadhaar number from the intent, "" when absent; it is sent as aadhaarNo by
     * callGenerateAadharOTP and as proofNumber by callVerifyAadhaarOTP.
     */
    private var aadharNo: String? = null
    /**
     * Requests an Aadhaar OTP for the number and agent from the intent; only resendOTP calls it.
     * The reply goes to generateOTPResponse, whose AadharOTP branch stores the requestId the
     * verify needs. agentMstId is added as a JSON number, and imei is a fixed literal.
     */
    private fun callGenerateAadharOTP() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            try {
                val epHeader: EPCoreEntity.EPHeader = EPHeader()
                val data = JsonObject()
                epHeader.setAGENT_ID(agentCode)
                epHeader.setAID(agentCode)
                epHeader.setCUSTOMER_CHARGE(0.0)
                epHeader.setPAYABLE_AMOUNT(0.0)
                epHeader.setREQUEST_ID(
                    Preference.getIntPreference(
                        context, "REQUEST_ID"
                    )
                        .toLong()
                )
                epHeader.setTXN_AMOUNT(0.0)
                epHeader.setUDID(
                    Preference.getStringPreference(
                        context, "LJRAKLIQUSUQ"
                    )
                )
                epHeader.setTotalPrice(0.0)
                data.addProperty("userId", "")
                data.addProperty("imei", "987654321099")
                data.addProperty("screenName", "test")
                data.addProperty("mobile", mobileNo)
                data.addProperty("aadhaarNo", aadharNo)
                data.addProperty("agentMstId", agentMstId)
                val epCoreEntity =
                    EPCoreEntity<JsonObject>()
                epCoreEntity.setHEADER(epHeader)
                epCoreEntity.setDATA(data)
                VolleyJsonRequest.getInstance(context)
                    .request(
                        URLProvider.getInstance()
                            .getUrl(context, "generalv2/agent-generateOtpForAadhaar"),
                        epCoreEntity, generateOTPResponse,
                        true
                    )
            } catch (e: JSONException) {
                // A JSONException logs an OTP_EXCEPTION analytics event, shows the resend link and
                // writes the error to the log.
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@OTPVerifyActivity,
                    "OTP Verify",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.SINGULAR_CONSTANTS.OTP_EXCEPTION
                )
                updateUI(false)
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e1: InternetNotAvailableException) {
                Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
                updateUI(false)
            }
        } else {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
            updateUI(false)
        }
    }

    /**
     * Requests a deposit OTP. It creates a new orderId on each call, sets amount, account and
     * mobile from the intent, and fixes ST, OP and IIN to literal values. The verify step must
     * resend the same orderId, amount and account together with the ids that generateOTPResponse
     * takes from this reply.
     */
    private fun callGenerateDepositOTP() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            try {
                val epHeader: EPCoreEntity.EPHeader = EPHeader()
                val data = JsonObject()
                orderId = "AD" + Utils.getCurrentTimeMilli()
                epHeader.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
                epHeader.setCUSTOMER_CHARGE(0.0)
                epHeader.setPAYABLE_AMOUNT(0.0)
                epHeader.setREQUEST_ID(
                    Preference.getIntPreference(
                        context, "REQUEST_ID"
                    )
                        .toLong()
                )
                epHeader.setTXN_AMOUNT(amount.toDouble())
                epHeader.setUDID(
                    Preference.getStringPreference(
                        context, "LJRAKLIQUSUQ"
                    )
                )
                epHeader.setTotalPrice(0.0)
                epHeader.setST("MINISTATEMENT")
                epHeader.setOP("ICICIAEPS")
                data.addProperty("userId", "")
                data.addProperty("screenName", "test")
                data.addProperty("ORDER_ID", orderId)
                data.addProperty("IIN", "508534")
                data.addProperty("isAgree", true)
                data.addProperty("mobileNumber", mobileNo)
                data.addProperty("accountNumber", account_no)
                data.addProperty("TXN_AMOUNT", amount)
                val epCoreEntity =
                    EPCoreEntity<JsonObject>()
                epCoreEntity.setHEADER(epHeader)
                epCoreEntity.setDATA(data)
                VolleyJsonRequest.getInstance(context)
                    .request(
                        URLProvider.getInstance().getUrl(context, "txn/icicicashDepositSendOTP"),
                        epCoreEntity, generateOTPResponse,
                        true
                    )
            } catch (e: JSONException) {
                updateUI(false)
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e1: InternetNotAvailableException) {
                Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
                updateUI(false)
            }
        } else {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
            updateUI(false)
        }
    }

    /**
     * Requests a FingKYC OTP; only resendOTP reaches it. The mobile number comes from the
     * PREF_AGENT_MOBILE_ACCOUNT preference rather than mobileNo, AGENT_ID is empty, and
     * APP_VERSION is read from the application-level preference store. The reply's primaryKeyId
     * and encodeFPTxnId are saved to preferences for callVerifyFingOTP.
     */
    private fun callGenerateFingOTP() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            try {
                val epHeader: EPCoreEntity.EPHeader = EPHeader()
                val data = JsonObject()
                epHeader.setAGENT_ID("")
                epHeader.setAPP_VERSION(
                    Preference.getNormalStringPreference(
                        AEPSApplication.getInstance(), "app_version_info"
                    )
                )
                epHeader.setCUSTOMER_CHARGE(0.0)
                epHeader.setPAYABLE_AMOUNT(0.0)
                epHeader.setREQUEST_ID(
                    Preference.getIntPreference(
                        context, "REQUEST_ID"
                    )
                        .toLong()
                )
                epHeader.setTXN_AMOUNT(0.0)
                epHeader.setUDID(
                    Preference.getStringPreference(
                        context, "LJRAKLIQUSUQ"
                    )
                )
                epHeader.setTotalPrice(0.0)
                data.addProperty("screenName", "test")
                data.addProperty("mobile", Preference.getStringPreference(context, "PREF_AGENT_MOBILE_ACCOUNT"))
                data.addProperty("AID", Preference.getStringPreference(context, "IUSIEFU23IA"))
                data.addProperty("ST", "WITHDRAWAL")
                val epCoreEntity =
                    EPCoreEntity<JsonObject>()
                epCoreEntity.setHEADER(epHeader)
                epCoreEntity.setDATA(data)
                VolleyJsonRequest.getInstance(context)
                    .request(
                        URLProvider.getInstance()
                            .getUrl(context, "general/agent-iciciEkycOnboardingWithOtp"),
                        epCoreEntity, generateOTPResponse,
                        true
                    )
            } catch (e: JSONException) {
                updateUI(false)
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e1: InternetNotAvailableException) {
                Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
                updateUI(false)
            }
        } else {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
            updateUI(false)
        }
    }

    /**
     * Requests the manual-registration OTP for mobileNo, with agentCode as AID. The reply goes
     * through the manual branch of generateOTPResponse, which starts the countdown on 300 and
     * otherwise only shows the resend link.
     */
    private fun callGenerateOTP() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            try {
                val epHeader: EPCoreEntity.EPHeader = EPHeader()
                val data = JsonObject()
                epHeader.setAID(agentCode)
                epHeader.setCUSTOMER_CHARGE(0.0)
                epHeader.setPAYABLE_AMOUNT(0.0)
                epHeader.setREQUEST_ID(
                    Preference.getIntPreference(
                        context, "REQUEST_ID"
                    )
                        .toLong()
                )
                epHeader.setTXN_AMOUNT(0.0)
                epHeader.setUDID(
                    Preference.getStringPreference(
                        context, "LJRAKLIQUSUQ"
                    )
                )
                epHeader.setTotalPrice(0.0)
                data.addProperty("userId", "")
                data.addProperty("screenName", "test")
                data.addProperty("mobile", mobileNo)
                val epCoreEntity =
                    EPCoreEntity<JsonObject>()
                epCoreEntity.setHEADER(epHeader)
                epCoreEntity.setDATA(data)
                VolleyJsonRequest.getInstance(context)
                    .request(
                        URLProvider.getInstance()
                            .getUrl(
                                context,
                                "generalv2/aeps-sendAgentOtpToSaveOrUpdateBankDetails"
                            ),
                        epCoreEntity, generateOTPResponse,
                        true
                    )
            } catch (e: JSONException) {
                // A JSONException logs an OTP_EXCEPTION analytics event and shows the resend link.
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@OTPVerifyActivity,
                    "OTP Verify",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.SINGULAR_CONSTANTS.OTP_EXCEPTION
                )
                updateUI(false)
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e1: InternetNotAvailableException) {
                Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
                updateUI(false)
            }
        } else {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
            updateUI(false)
        }
    }

    /**
     * Requests an OTP on the token-based path with an empty header AID. Its reply has its own
     * handler, generateYblOTPResponse, because this path needs the otpToken from the response. On
     * JSONException only the log is written, and the footer keeps its current state.
     */
    private fun callGenerateYblOTP() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            try {
                val epHeader: EPCoreEntity.EPHeader = EPHeader()
                val data = JsonObject()
                epHeader.setAID("")
                epHeader.setCUSTOMER_CHARGE(0.0)
                epHeader.setPAYABLE_AMOUNT(0.0)
                epHeader.setREQUEST_ID(
                    Preference.getIntPreference(
                        context, "REQUEST_ID"
                    )
                        .toLong()
                )
                epHeader.setTXN_AMOUNT(0.0)
                epHeader.setUDID(
                    Preference.getStringPreference(
                        context, "LJRAKLIQUSUQ"
                    )
                )
                epHeader.setTotalPrice(0.0)
                data.addProperty("userId", "")
                data.addProperty("screenName", "test")
                data.addProperty("mobile", mobileNo)
                val epCoreEntity =
                    EPCoreEntity<JsonObject>()
                epCoreEntity.setHEADER(epHeader)
                epCoreEntity.setDATA(data)
                VolleyJsonRequest.getInstance(context)
                    .request(
                        URLProvider.getInstance()
                            .getUrl(context, "generalv2/aeps-sendAgentOtpYblSor"),
                        epCoreEntity, generateYblOTPResponse,
                        true
                    )
            } catch (e: JSONException) {
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e1: InternetNotAvailableException) {
                Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
                updateUI(false)
            }
        } else {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
            updateUI(false)
        }
    }

    /**
     * On RESP_CODE 300 it takes otpToken from DATA.objectData when that key is present, keeping
     * the previous token otherwise, then starts the countdown; any other code shows the resend
     * link. A transport error only shows a toast and leaves the footer unchanged.
     */
    private val generateYblOTPResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val responseCode = jsonObj.getInt("RESP_CODE")
            if (responseCode == 300) {
                val DATA = jsonObj.getJSONObject("DATA")
                val object_jo = DATA.getJSONObject("objectData")
                if (object_jo.has("otpToken")) {
                    otpToken = object_jo.getString("otpToken") ?: ""
                }
                updateUI(true)
            } else {
                updateUI(false)
            }
        }

        override fun errorReceived(code: Int, errormessage: String) {
            Utils.showToast(context, errormessage, FancyToast.ERROR)
        }
    }

    /**
     * Verifies the deactivation OTP. The OTP is sent under both OTP and otpCode, and the header's
     * AGENT_ID, EpAgentId and EpPartnerId all take the same preference value. On "300" it logs a
     * success event and opens a bottom sheet whose action calls callApiForLogout; other codes show
     * nothing; errors log an analytics event and show an error sheet.
     */
    private fun callVerifyDeactivateOTP(otp: String) {
        try {
            val data = JsonObject()
            val epHeader: EPCoreEntity.EPHeader = EPHeader()
            epHeader.setAGENT_ID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            epHeader.setEpAgentId(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setEpPartnerId(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setMobile(Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            data.addProperty("agentMobileNo", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            data.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            data.addProperty("OTP", otp)
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("primaryContactNo", mobileNo)
            data.addProperty("otpCode", otp)
            val epCoreEntity = EPCoreEntity<JsonObject>();
            epCoreEntity.setHEADER(epHeader)
            epCoreEntity.setDATA(data)
            VolleyJsonRequest.getInstance(this@OTPVerifyActivity)
                .request(
                    URLProvider.getInstance()
                        .getUrl(this@OTPVerifyActivity, "generalv2/agent-verifyOtpForDeactivateOtp"),
                    epCoreEntity,
                    object : OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            val gson = Gson()
                            val verifyOtpResponse =
                                gson.fromJson(jsonObj.toString(), VerifyOtpResponse::class.java)
                            if (verifyOtpResponse.rESPCODE == "300") {
                                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                                Utils.trackFirebaseAnalyticsEvent(
                                    this@OTPVerifyActivity,
                                    "Profile and Settings",
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    startScreenTime,
                                    AppConstants.FIREBASE_CLICK_NAME.DELETE_ACC_SUCCESS
                                )
                                isMVPBottomSheetDialogOpen = true
                                val dialog = MVPBottomsheetDialog.newInstance(
                                    "otpverify",
                                    getString(R.string.otp_verified_account_deleted),
                                    "",
                                    { callApiForLogout() }
                                )
                                // The sheet cannot be dismissed, so its action, the logout call,
                                // is the only way forward from it.
                                dialog.isCancelable = false
                                dialog.show(supportFragmentManager, TAG)
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@OTPVerifyActivity,
                                "Profile and Settings",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.DELETE_ACC_GENERATE_OTP_ERROR
                            )
                            MVPBottomsheetDialog.newInstance("error", message, "", { })
                                .show(supportFragmentManager, TAG)
                        }
                    },
                    true
                )
        } catch (e: JSONException) {
            // A JSONException reports an OTP_EXCEPTION event through Utils.setappsflyerEvent and
            // then logs the error.
            Utils.setappsflyerEvent(this, AppConstants.SINGULAR_CONSTANTS.OTP_EXCEPTION)
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e1: InternetNotAvailableException) {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Verifies a deposit OTP. It resends the orderId, amount, account and mobile used by
     * callGenerateDepositOTP, plus fingpayTransactionId and cdPkId from its reply. These values
     * only match when the generate request succeeded in this activity instance; otherwise the ids
     * are empty strings.
     */
    private fun callVerifyDepositOTP(otp: String?) {
        try {
            val epHeader: EPCoreEntity.EPHeader = EPHeader()
            val data = JsonObject()
            epHeader.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setCUSTOMER_CHARGE(0.0)
            epHeader.setPAYABLE_AMOUNT(0.0)
            epHeader.setREQUEST_ID(
                Preference.getIntPreference(
                    context, "REQUEST_ID"
                )
                    .toLong()
            )
            epHeader.setTXN_AMOUNT(amount.toDouble())
            epHeader.setUDID(
                Preference.getStringPreference(
                    context, "LJRAKLIQUSUQ"
                )
            )
            epHeader.setTotalPrice(0.0)
            epHeader.setST("MINISTATEMENT")
            epHeader.setOP("ICICIAEPS")
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("ORDER_ID", orderId)
            data.addProperty("IIN", "508534")
            data.addProperty("isAgree", true)
            data.addProperty("mobileNumber", mobileNo)
            data.addProperty("accountNumber", account_no)
            data.addProperty("TXN_AMOUNT", amount)
            data.addProperty("fingpayTransactionId", fingpayTransactionId)
            data.addProperty("otp", otp)
            data.addProperty("cdPkId", cdPkId)
            val epCoreEntity =
                EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(epHeader)
            epCoreEntity.setDATA(data)
            VolleyJsonRequest.getInstance(context)
                .request(
                    URLProvider.getInstance().getUrl(context, "txn/icicicashDepositVerifyOTP"),
                    epCoreEntity, verifyOTPResponse,
                    true
                )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e1: InternetNotAvailableException) {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Verifies the token-based OTP for every kycProcessType that no named branch matches. It sends
     * otpToken, from the intent or from generateYblOTPResponse, together with the code, and
     * mobileNo goes out under both AGENT_MOBILE and mobile.
     */
    private fun callVerifyEKYCOTP(otp: String) {
        try {
            val epHeader: EPCoreEntity.EPHeader = EPHeader()
            val data = JsonObject()
            epHeader.setAID(agentCode)
            epHeader.setCUSTOMER_CHARGE(0.0)
            epHeader.setPAYABLE_AMOUNT(0.0)
            epHeader.setREQUEST_ID(
                Preference.getIntPreference(
                    context, "REQUEST_ID"
                )
                    .toLong()
            )
            epHeader.setTXN_AMOUNT(0.0)
            epHeader.setUDID(
                Preference.getStringPreference(
                    context, "LJRAKLIQUSUQ"
                )
            )
            epHeader.setTotalPrice(0.0)
            data.addProperty("screenName", "test")
            data.addProperty("AGENT_MOBILE", mobileNo)
            data.addProperty("AID", Preference.getStringPreference(context, "IUSIEFU23IA"))
            data.addProperty("OTPTOKEN", otpToken)
            data.addProperty("OTP", otp)
            data.addProperty("mobile", mobileNo)
            val epCoreEntity =
                EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(epHeader)
            epCoreEntity.setDATA(data)
            VolleyJsonRequest.getInstance(context)
                .request(
                    URLProvider.getInstance().getUrl(context, "agent/verifyAgentOtpForYblSor"),
                    epCoreEntity, verifyOTPResponse,
                    true
                )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e1: InternetNotAvailableException) {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Verifies the FingKYC seven-digit OTP. primaryKeyId and encodeFPTxnId are read from
     * preferences, where the FingKYC branch of generateOTPResponse stores them; since onCreate
     * sends no FingKYC request, the first verify uses whatever the preference store already holds
     * under those keys.
     */
    private fun callVerifyFingOTP(otp: String) {
        try {
            val epHeader: EPCoreEntity.EPHeader = EPHeader()
            val data = JsonObject()
            epHeader.setAGENT_ID(agentCode)
            epHeader.setAPP_VERSION(
                Preference.getNormalStringPreference(
                    AEPSApplication.getInstance(), "app_version_info"
                )
            )
            epHeader.setCUSTOMER_CHARGE(0.0)
            epHeader.setPAYABLE_AMOUNT(0.0)
            epHeader.setREQUEST_ID(
                Preference.getIntPreference(
                    context, "REQUEST_ID"
                )
                    .toLong()
            )
            epHeader.setTXN_AMOUNT(0.0)
            epHeader.setUDID(
                Preference.getStringPreference(
                    context, "LJRAKLIQUSUQ"
                )
            )
            epHeader.setTotalPrice(0.0)
            data.addProperty("screenName", "test")
            data.addProperty("MobileNo", mobileNo)
            data.addProperty("AID", Preference.getStringPreference(context, "IUSIEFU23IA"))
            data.addProperty(
                "primaryKeyId",
                Preference.getStringPreference(context, "primaryKeyId")
            ) //   primaryKeyId,encodeFPTxnId,otp,screenName,MobileNo,AID
            data.addProperty("encodeFPTxnId", Preference.getStringPreference(context, "encodeFPTxnId"))
            data.addProperty("otp", otp)
            val epCoreEntity =
                EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(epHeader)
            epCoreEntity.setDATA(data)
            VolleyJsonRequest.getInstance(context)
                .request(
                    URLProvider.getInstance().getUrl(context, "general/agent-iciciEkycVerifyOtp"),
                    epCoreEntity, verifyOTPResponse,
                    true
                )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e1: InternetNotAvailableException) {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Verifies the manual-registration OTP, sending mobileNo as primaryContactNo and the code as
     * otpCode, with agentCode in the header. The reply goes to verifyOTPResponse; a JSONException
     * logs an OTP_EXCEPTION analytics event.
     */
    private fun callVerifyOTP(otp: String) {
        try {
            val epHeader: EPCoreEntity.EPHeader = EPHeader()
            val data = JsonObject()
            epHeader.setAID(agentCode)
            epHeader.setCUSTOMER_CHARGE(0.0)
            epHeader.setPAYABLE_AMOUNT(0.0)
            epHeader.setREQUEST_ID(
                Preference.getIntPreference(
                    context, "REQUEST_ID"
                )
                    .toLong()
            )
            epHeader.setTXN_AMOUNT(0.0)
            epHeader.setUDID(
                Preference.getStringPreference(
                    context, "LJRAKLIQUSUQ"
                )
            )
            epHeader.setTotalPrice(0.0)
            data.addProperty("userId", "")
            data.addProperty("screenName", "test")
            data.addProperty("primaryContactNo", mobileNo)
            data.addProperty("otpCode", otp)
            val epCoreEntity =
                EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(epHeader)
            epCoreEntity.setDATA(data)
            VolleyJsonRequest.getInstance(context)
                .request(
                    URLProvider.getInstance().getUrl(context, "agent/verifyAgentOtp"),
                    epCoreEntity, verifyOTPResponse,
                    true
                )
        } catch (e: JSONException) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@OTPVerifyActivity,
                "OTP Verify",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.OTP_EXCEPTION
            )
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e1: InternetNotAvailableException) {
            Utils.showToast(context, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Verifies an eKYC registration OTP with its own header: REQUEST_ID is the current epoch
     * milliseconds and UDID comes from Utils.getUDID. A progress dialog is shown before the
     * request, and every path out of this method or out of otpVerifyResponse hides it again.
     */
    private fun callVerifyOTPEkyc(otp: String) {
        try {
            val epHeader: EPHeader = EPHeader()
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setUDID(Utils.getUDID(this))
            epHeader.setTotalPrice(0.0)
            val JsonObj = JsonObject()
            JsonObj.addProperty("userId", "")
            JsonObj.addProperty("screenName", "test")
            JsonObj.addProperty("amount", "")
            JsonObj.addProperty("primaryContactNo", mobileNo)
            JsonObj.addProperty("otpCode", otp)
            JsonObj.addProperty("agentMstId", agentMstId)
            JsonObj.addProperty("agentCode", agentCode)
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(epHeader)
            epCoreEntity.setDATA(JsonObj)
            Utils.showProgressDialogApp(
                this, getString(R.string.verifying_otp)
            )
            VolleyJsonRequest.getInstance(this)
                .request(
                    URLProvider.getInstance().getUrl(this, "agent/verifyAgentOtpEkyc"),
                    epCoreEntity, otpVerifyResponse,
                    false
                )
        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e1: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(this@OTPVerifyActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Shared verify-result handler. RESP_CODE 200 or 300 stops the countdown and opens the flow's
     * success UI: creditscore closes the screen on confirm, FingKYC, deposit and the remaining
     * flows hand their sheet action to a listener object (deposit and registration also receive
     * the response JSON), and AadharOTP shows DialogSuccess, which finishes the activity. Any
     * other code shows an otperror sheet with RESP_MSG.
     */
    private val verifyOTPResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val responseCode = jsonObj.getInt("RESP_CODE")
            if (responseCode == 200 || responseCode == 300) {
                stopTimer()
                if (kycProcessType == "creditscore") {
                    val dialog = MVPBottomsheetDialog.newInstance(
                        "otpsuccess",
                        "OTP Verified Successfully!",
                        "",
                        { finish() }
                    )
                    dialog.show(supportFragmentManager, TAG)
                } else if (kycProcessType == "FingKYC") {
                    // The ICICI eKYC goes on with the agent's fingerprint (SelfEkycBioVerificationActivity).
                    val dialog = MVPBottomsheetDialog.newInstance(
                        "otpsuccess",
                        jsonObj.getString("RESP_MSG"),
                        "",
                        VerifyOtpSelfEkycListener(this@OTPVerifyActivity)
                    )
                    dialog.show(supportFragmentManager, TAG)
                } else if (kycProcessType == "deposit") {
                    val dialog = MVPBottomsheetDialog.newInstance(
                        "otpsuccess",
                        jsonObj.getString("RESP_MSG"),
                        "",
                        VerifyOtpDepositSummaryListener(this@OTPVerifyActivity, jsonObj)
                    )
                    dialog.show(supportFragmentManager, TAG)
                } else if (kycProcessType == "AadharOTP") {
                    val dialogSuccess = DialogSuccess(this@OTPVerifyActivity)
                    dialogSuccess.showDialog { finish() }
                } else {
                    val dialog = MVPBottomsheetDialog.newInstance(
                        "otpsuccess",
                        jsonObj.getString("RESP_MSG"),
                        "",
                        VerifyOtpRegistrationListener(this@OTPVerifyActivity, jsonObj)
                    )
                    dialog.show(supportFragmentManager, TAG)
                }
            } else {
                val dialog = MVPBottomsheetDialog.newInstance(
                    "otperror", jsonObj.getString("RESP_MSG"), "", { isMVPBottomSheetDialogOpen = false }
                )
                dialog.show(supportFragmentManager, TAG)
            }
        }

        // Logs an OTP_VERIFY_ERROR event, then reports the failure. creditscore shows
        // NoCreditScoreActivity with the message. In AadharOTP one exact server message opens a
        // sheet that closes this screen, and any other message opens an otperror sheet; the
        // remaining flows show an otperror sheet too.
        override fun errorReceived(code: Int, message: String) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@OTPVerifyActivity,
                "OTP Verify",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.OTP_VERIFY_ERROR
            )
            if (kycProcessType == "creditscore") {
                val cstFrag = NoCreditScoreActivity(message)
                cstFrag.show(supportFragmentManager, TAG)
            } else if (kycProcessType == "AadharOTP") {
                if (message == "Error while onboarding, Now you can try with Manual KYC or Retry.") {
                    val dialog = MVPBottomsheetDialog.newInstance(
                        "aadharOtpFailed",
                        message,
                        "",
                        { finish() }
                    )
                    dialog.show(supportFragmentManager, TAG)
                } else {
                    val dialog =
                        MVPBottomsheetDialog.newInstance(
                            "otperror", message, "", { isMVPBottomSheetDialogOpen = false }
                        )
                    dialog.show(supportFragmentManager, TAG)
                }
            } else {
                val dialog = MVPBottomsheetDialog.newInstance(
                    "otperror", message, "", { isMVPBottomSheetDialogOpen = false }
                )
                dialog.show(supportFragmentManager, TAG)
            }
        }
    }

    /**
     * Reply handler for callVerifyOTPEkyc. Both callbacks hide the progress dialog first. Success
     * requires a parsed response whose RESP_CODE equals the string "200"; a null parse result or
     * any other code shows a generic failure alert.
     */
    private val otpVerifyResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            val gson = AEPSApplication.getGson()
            val verifyOtpResponse: EkycOtpVerifyResponse? =
                gson.fromJson(jsonObj.toString(), EkycOtpVerifyResponse::class.java)
            if (verifyOtpResponse != null && verifyOtpResponse.rESPCODE == "200") {
                Log.e(TAG, "Otp has been verified")
                stopTimer()
                // The non-cancellable alert's OK button starts LoginActivity with NEW_TASK and
                // CLEAR_TASK, which drops every activity in the task, and then finishes this one.
                val builder = AlertDialog.Builder(context!!)
                builder.setTitle(getString(R.string.registered_Successfully))
                    .setMessage(getString(R.string.credentials_has_been_sent))
                    .setCancelable(false)
                builder.setPositiveButton(
                    "Ok",
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    })
                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            } else {
                Utils.showAlert(this@OTPVerifyActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(this@OTPVerifyActivity, message)
        }
    }

    /**
     * Sends the logout request for the agent stored in preferences, including device brand and
     * model, OS and the device IP from getIpPhone. Only a "200" reply runs logout(); any other
     * code does nothing, and transport errors show a short toast. When no connection is available,
     * an info toast appears instead.
     */
    fun callApiForLogout() {
        if (DeviceInfo.isInternetConnected(this@OTPVerifyActivity)) {
            val ipAddress = getIpPhone()
            Log.e(TAG, "ipAddress: $ipAddress")
            val partnerID = Preference.getStringPreference(this@OTPVerifyActivity, "IUSIEFU23IA")
            val header = EPHeader()
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setAID(partnerID)
            header.setTotalPrice(0.0)
            header.setST("AEPS")
            header.setOP("AEPS")
            val JsonObj = JsonObject()
            JsonObj.addProperty(
                "userId", Preference.getStringPreference(this@OTPVerifyActivity, "QKUEIUADE")
            )
            JsonObj.addProperty("screenName", "test")
            JsonObj.addProperty("language", "english")
            JsonObj.addProperty(
                "MobileNo", Preference.getStringPreference(this@OTPVerifyActivity, "PREF_AGENT_MOBILE")
            )
            JsonObj.addProperty(
                "deviceDtl", Build.BRAND + " " + Build.MODEL
            )
            JsonObj.addProperty("OS", "Android")
            JsonObj.addProperty("IP", ipAddress)
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(header)
            epCoreEntity.setDATA(JsonObj)

            VolleyJsonRequest.getInstance(this@OTPVerifyActivity).request(
                URLProvider.getInstance().getUrl(this@OTPVerifyActivity, "agentlogout"),
                epCoreEntity,
                object : OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val gson = AEPSApplication.getGson()
                        val logoutResponse =
                            gson.fromJson(jsonObj.toString(), LogoutResponse::class.java)
                        val respCode = logoutResponse.RESPCODE
                        if (respCode == "200") {
                            logout()
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Toast.makeText(this@OTPVerifyActivity, message, Toast.LENGTH_SHORT).show()
                    }
                },
                true
            )
        } else {
            Utils.showToast(
                this@OTPVerifyActivity,
                getString(R.string.internet_not_available),
                FancyToast.INFO
            )
        }
    }

    fun getIpPhone(): String? {
        return Utils.getIPAddress(true)
    }

    /**
     * Ends the session locally. It unsubscribes from the build's broadcast topic, reads every
     * value that has to survive, clears both preference stores and the base URL context, writes
     * the saved values back, sets the tutorial and intro flags, cancels the session-expiry work
     * and restarts at SplashActivity. The reads must come before clearAll, because reading after
     * it would get the cleared values.
     */
    @SuppressLint("ServiceCast")
    fun logout() {
        val topic: String?
        if (BuildConfig.DEBUG_MODE) {
            topic = "UAT_EASYPAY_ALL_AGENT"
        } else {
            topic = "PROD_EASYPAY_ALL_AGENT"
        }
        // The unsubscribe runs asynchronously; its success listener only logs, and logout
        // continues without waiting for it.
        val task = FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        task.addOnSuccessListener { Log.e(TAG, "Unsubscribed from $topic") }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val getPrefCamInfo =
            SharedPreferenceApp.getBooleanPreference(context, "PREF_CAMERA_INFO")
        val simBindingCompleted =
            Preference.getBooleanPreference(this@OTPVerifyActivity, "SIM_BINDING_COMPLETED")
        val getCAJourneyShownFlag =
            Preference.getBooleanPreference(this@OTPVerifyActivity, "CA_JOURNEY_SHOWN")
        // These non-volatile device and SIM values are read before the clear and written back
        // afterwards, so they carry across logout.
        val deviceDetailsDeviceId = Preference.getNonVolatilePreference(this@OTPVerifyActivity, "DEVICE_ID")
        val deviceDetailsDeviceUniqueId =
            Preference.getNonVolatilePreference(this@OTPVerifyActivity, "DEVICE_UNIQUE_ID")
        val deviceDetailsCustomerUniqueId =
            Preference.getNonVolatilePreference(this@OTPVerifyActivity, "CUSTOMER_UNIQUE_ID")
        val deviceDetailsSimNumber =
            Preference.getNonVolatilePreference(this@OTPVerifyActivity, "CUSTOMER_SIM_NUMBER")
        val deviceDetailsBankAccNo =
            Preference.getNonVolatilePreference(this@OTPVerifyActivity, "CUSTOMER_ACCOUNT_NUMBER")
        val deviceDetailsBankAccIfsc =
            Preference.getNonVolatilePreference(this@OTPVerifyActivity, "CUSTOMER_ACCOUNT_IFSC")
        val setItverstingPref = Preference.getNonVolatilePreference(this@OTPVerifyActivity, "SIM_SLOT")
        val simSubscriptionId =
            Preference.getNonVolatilePreference(this@OTPVerifyActivity, "SIM_SUBSCRIPTION_ID")


        // Log logout event
        Utils.setappsflyerEvent(this@OTPVerifyActivity, AppConstants.SINGULAR_CONSTANTS.LOGOUT)
        notificationManager.cancelAll()
        Preference.clearAll(this@OTPVerifyActivity)
        SharedPreferenceApp.clearAll(this@OTPVerifyActivity)

        // Clearing base url context
        URLProvider.getInstance().setBaseContext(this@OTPVerifyActivity, AppConstants.BASE_URL_CONTEXT)

        Preference.savePreference(this@OTPVerifyActivity, "PREF_TUTORIAL", true)
        Preference.savePreference(this@OTPVerifyActivity, "SIM_BINDING_COMPLETED", simBindingCompleted)
        Preference.savePreference(this@OTPVerifyActivity, "CA_JOURNEY_SHOWN", getCAJourneyShownFlag)

        // Restore the device details kept across logout
        Preference.saveNonVolatilePreference(
            this@OTPVerifyActivity, "DEVICE_ID", deviceDetailsDeviceId
        )
        Preference.saveNonVolatilePreference(
            this@OTPVerifyActivity, "DEVICE_UNIQUE_ID", deviceDetailsDeviceUniqueId
        )
        Preference.saveNonVolatilePreference(
            this@OTPVerifyActivity, "CUSTOMER_UNIQUE_ID", deviceDetailsCustomerUniqueId
        )
        Preference.saveNonVolatilePreference(
            this@OTPVerifyActivity, "CUSTOMER_SIM_NUMBER", deviceDetailsSimNumber
        )
        Preference.saveNonVolatilePreference(
            this@OTPVerifyActivity, "CUSTOMER_ACCOUNT_NUMBER", deviceDetailsBankAccNo
        )
        Preference.saveNonVolatilePreference(
            this@OTPVerifyActivity, "CUSTOMER_ACCOUNT_IFSC", deviceDetailsBankAccIfsc
        )
        Preference.saveNonVolatilePreference(this@OTPVerifyActivity, "SIM_SLOT", setItverstingPref)
        Preference.saveNonVolatilePreference(
            this@OTPVerifyActivity,
            "SIM_SUBSCRIPTION_ID",
            simSubscriptionId
        )
        Preference.savePreference(this@OTPVerifyActivity, "IntroScreen", true)
        // The camera-info flag is written back only when it was true.
        if (getPrefCamInfo) {
            SharedPreferenceApp.savePreference(
                this@OTPVerifyActivity, "PREF_CAMERA_INFO", getPrefCamInfo
            )
        }
        // Cancels the pending unique work named work_destroy_session so it cannot fire after the
        // user has logged out.
        AEPSApplication.getWorkManager().cancelUniqueWork("work_destroy_session")

        val intent = Intent(this@OTPVerifyActivity, SplashActivity::class.java)
        startActivity(intent)
        // finishAffinity closes this activity and all those below it with the same affinity,
        // leaving the splash screen as the only one.
        finishAffinity()
    }

    /**
     * Back always leads to a fresh login task: LoginActivity starts with NEW_TASK and CLEAR_TASK
     * before the default back handling finishes this screen. generateOTPResponse also calls this
     * after a failed OTP request.
     */
    override fun onBackPressed() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        super.onBackPressed()
    }

    /**
     * Enables the verify button once boxes one to four each hold at least one character, and dims
     * it to half opacity and disables it otherwise; boxes five to seven do not affect the result.
     */
    private fun isOtpValid() {
        if (binding!!.edtOtpOne.getText().toString().length > 0
            && binding!!.edtOtpTwo.getText().toString().length > 0
            && binding!!.edtOtpThree.getText().toString().length > 0
            &&
            binding!!.edtOtpFour.getText().toString().length > 0
        ) {
            binding!!.btnOTPVerify.alpha = 1f
            binding!!.btnOTPVerify.isEnabled = true
        } else {
            binding!!.btnOTPVerify.alpha = 0.5f
            binding!!.btnOTPVerify.isEnabled = false
        }
    }

    /**
     * Cancelling the countdown keeps onFinish from calling updateUI after the activity has been
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    /**
     * Starts the Play services SMS User Consent listener for the next incoming SMS from any sender
     * (null sender). The consent intent arrives through the SmsRetriever broadcast handled by the
     * receiver registered in onStart. Success and failure listeners are empty, so a failure to
     * start only means no auto-fill.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this)
        //We can add sender phone number or leave it blank
        client.startSmsUserConsent(null)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is taken from the base class's getMyRequestCode_M() and compared with
        // REQ_USER_CONSENT; only RESULT_OK with non-null data is processed, where
        // EXTRA_SMS_MESSAGE holds the full SMS text.
        if (super.getMyRequestCode_M() == REQ_USER_CONSENT) {
            if ((resultCode == RESULT_OK) && (data != null)) {
                //That gives all message to us.
                // We need to get the code from inside with regex
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message)
            }
        }
    }

    /**
     * Takes the first run of digits in the SMS, seven for FingKYC and six for every other flow,
     * writes one digit per box and submits it through the same dispatch as the verify button. For
     * "OTP 482913 is valid" the six-digit pattern yields "482913"; a longer run such as "12345678"
     * yields its first six digits, "123456". When nothing matches, the boxes stay as they were.
     */
    private fun getOtpFromMessage(message: String?) {
        // Matches a 6 digit number (7 digits for FingKYC) in the message
        var pattern: Pattern? = null
        if (kycProcessType == "FingKYC") {
            pattern = Pattern.compile("(|^)\\d{7}")
        } else {
            pattern = Pattern.compile("(|^)\\d{6}")
        }
        val matcher = pattern!!.matcher(message)
        if (matcher.find()) {
            val otpNew = matcher.group(0)
            // Each setText fires that box's watcher, which moves focus forward and re-evaluates
            // the verify button.
            binding!!.edtOtpOne.setText(otpNew[0].toString())
            binding!!.edtOtpTwo.setText(otpNew[1].toString())
            binding!!.edtOtpThree.setText(otpNew[2].toString())
            binding!!.edtOtpFour.setText(otpNew[3].toString())
            binding!!.edtOtpFive.setText(otpNew[4].toString())
            binding!!.edtOtpSix.setText(otpNew[5].toString())
            if (kycProcessType == "FingKYC") {
                binding!!.edtOtpSeven.setText(otpNew[6].toString())
            }
            otp = (binding!!.edtOtpOne.getText().toString() + binding!!.edtOtpTwo.getText()
                .toString()
                    + binding!!.edtOtpThree.getText().toString()
                    + binding!!.edtOtpFour.getText().toString()
                    + binding!!.edtOtpFive.getText().toString()
                    + binding!!.edtOtpSix.getText().toString()
                    + binding!!.edtOtpSeven.getText().toString()).trim()
            if (kycProcessType == "FingKYC") {
                callVerifyFingOTP(otp)
            } else if (kycProcessType == "deposit") {
                callVerifyDepositOTP(otp)
            } else if (kycProcessType == "creditscore") {
                callVerifyCreditScoreOTP(otp)
            } else if (kycProcessType == "AadharOTP") {
                callVerifyAadhaarOTP(otp)
            } else if (kycProcessType == "deactivate") {
                callVerifyDeactivateOTP(otp)
            } else if (kycProcessType == AppConstants.REG_PROCESS_TYPE.REG_MANUAL) {
                callVerifyOTP(otp)
            } else {
                callVerifyEKYCOTP(otp)
            }
        }
    }

    /**
     * Creates a new SmsBroadcastReceiver on each onStart. When the receiver reports success with a
     * consent intent, that intent is launched for REQ_USER_CONSENT, and the result comes back
     * through onActivityResult; failures are ignored.
     */
    private fun registerBroadcastReceiver() {
        val receiver = SmsBroadcastReceiver()
        receiver.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            public override fun onSuccess(intent: Intent?) {
                if (intent != null) {
                    startActivityForResult(intent, REQ_USER_CONSENT)
                }
            }

            public override fun onFailure() {}
        })
        // Assigned before the version check, so the lateinit field is set whenever onStart has
        // run. unregisterBroadcastReceiver relies on this.
        smsBroadcastReceiver = receiver
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // On API 33 and above the receiver is registered with RECEIVER_NOT_EXPORTED. Below that,
        // the flag does not exist and the plain registration is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter)
        }
    }

    /**
     * Records the screen-entry time, logs a SCREEN_ENTER event and registers the SMS receiver;
     * onStop reverses each step, so they stay paired across stop and restart.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start otp verify", startScreenTime)
        Utils.trackFirebaseAnalyticsEvent(
            this@OTPVerifyActivity,
            "OTP Verify",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
        registerBroadcastReceiver()
    }

    private fun unregisterBroadcastReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. The catch absorbs that case.
        try {
            unregisterReceiver(smsBroadcastReceiver)
        } catch (iae: IllegalArgumentException) {
        }
    }

    /**
     * Logs a SCREEN_EXIT event with the time elapsed since startScreenTime, then unregisters the
     * SMS receiver so it is not held while the screen is stopped; the next onStart registers a
     * fresh one.
     */
    override fun onStop() {
        super.onStop()
        Log.e("On Stop On Start otp verify", Utils.calculateTimeBetween(startScreenTime))
        Utils.trackFirebaseAnalyticsEvent(
            this@OTPVerifyActivity,
            "OTP Verify",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
        unregisterBroadcastReceiver()
    }
}
