/*
 * Runs a micro-ATM balance inquiry for a customer mobile number and hands the outcome to a
 * transaction result screen. onViewCreated reads a cached AvailableAePSBillerResponse from shared
 * preferences, and its dATA.fingpayMicroAtm flag picks one of two flows. One flow launches
 * MicroAtmLoginScreen directly with the stored login id and password under request code 12345. The
 * other posts a BALANCEINFO request to the backend and, on RESP_CODE "301", launches
 * MainTransactionActivity with the returned encrypted payload under request code 1234567.
 * onActivityResult picks its branch from BaseActivity.myRequestCode_M, reads the SDK's extras and
 * forwards success or failure details; transactionId, op, st and requestId are set when a request
 * starts and read back when its result arrives.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.FinoTransactionActivity
import aldavia.easypay.com.aepsandroid.activities.MicroAtmActivity
import aldavia.easypay.com.aepsandroid.activities.MicroAtmTransactionDetailActivity
import aldavia.easypay.com.aepsandroid.activities.TermsAndConditionActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppUtils
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentMicroAtmWalletBalanceMvpBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.PaymentEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AvailableAePSBillerResponse
import aldavia.easypay.com.aepsandroid.model.FinoTransactionResponse
import aldavia.easypay.com.aepsandroid.model.MictoAtmBaseResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.fingpay.microatmsdk.MicroAtmLoginScreen
import com.ralvario.finosdk.activity.MainTransactionActivity
import com.ralvario.finosdk.encryption.AES_BC
import com.ralvario.finosdk.models.ErrorSingletone
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

/**
 * The host must be a BaseActivity, because launches and result handling cast to it, and must be a
 * MicroAtmActivity when the location prompt is reached.
 */
class FragmentMicroAtmWalletBalance : Fragment() {
    /**
     * Set in onCreateView, so reading binding before that point throws a NullPointerException
     * through the !! in the getter.
     */
    private var _binding: FragmentMicroAtmWalletBalanceMvpBinding? = null
    private val binding: FragmentMicroAtmWalletBalanceMvpBinding
        get() = _binding!!
    private val TAG = "MicroAtmWalletBalance"
    /**
     * Filled as a side effect of isValid, so apiCheckBankBalance sends whatever number the last
     * isValid evaluation read from the input field.
     */
    private var mobileNo = ""
    /**
     * REQUEST_ID from the backend's 301 response; only the 1234567 failure screens send it on.
     */
    private var requestId = ""
    /**
     * "MAB" plus the current time in milliseconds, with the stored user id appended in the backend
     * flow; it is regenerated on every request and echoed to every result screen.
     */
    private var transactionId = ""
    /**
     * Compared with BaseActivity.myRequestCode_M, not with the requestCode argument of
     * onActivityResult, to select the device-pairing branch.
     */
    private val CODE_DEVICE_PAIRED = 2
    /**
     * op and st are stamped by whichever flow started last and are passed as "op" and "st" extras
     * to the result screens.
     */
    private var op = ""
    private var st = ""
    /**
     * Null when the preference holds nothing Gson can turn into an object, in which case the click
     * handler always takes the backend flow.
     */
    private var agentStatusCheckResponse: AvailableAePSBillerResponse? = null
    private var response: MictoAtmBaseResponse? = null

    /**
     * The getter builds a new fragment on every access, so callers never share an instance through
     * it.
     */
    companion object {
        val instance: FragmentMicroAtmWalletBalance
            get() = FragmentMicroAtmWalletBalance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentMicroAtmWalletBalanceMvpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val agentAvailableResp = SharedPreferenceApp.getStringPreference(
            activity,
            AppConstants.UI.AGENT_AVAILABLE_BILLER
        )
        // Gson returns null for a null input string, which leaves agentStatusCheckResponse null
        // when the preference was never written.
        agentStatusCheckResponse =
            AEPSApplication.gson.fromJson(agentAvailableResp, AvailableAePSBillerResponse::class.java)

        // Opens a fixed verification page in whatever app handles ACTION_VIEW for that web
        // address.
        binding!!.btnProceedVerify.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://developer.vendor.example/api-docs/microAtm/icicMicroAtm/verification/verification.html")
            )
            startActivity(browserIntent)

        }
        binding!!.btnCheckBalance.setOnClickListener {
            // Both flows send latitude and longitude, so without a known location this click only
            // asks the hosting MicroAtmActivity to fetch one, and the user has to tap again.
            if (AEPSApplication.userLatLng == null) {
                (activity as MicroAtmActivity).googleFuesLocation.accessUserLocation()
                return@setOnClickListener
            }

            if (activity != null) {
                // The flag selects the SDK login screen; when the flag is false or no cached
                // response exists, the backend request path runs instead.
                if (agentStatusCheckResponse != null && agentStatusCheckResponse!!.dATA!!
                        .fingpayMicroAtm
                ) {
                    var loginUserName: CharSequence? = null
                    if (agentStatusCheckResponse != null && agentStatusCheckResponse!!.dATA != null) {
                        loginUserName = agentStatusCheckResponse!!.dATA!!.iciciMicroAtmLoginId
                    }
                    // An empty or missing login id means the agent cannot use the SDK flow, so an
                    // alert is shown and nothing is launched.
                    if (loginUserName == null || loginUserName.length == 0) {

                        Utils.showAlert(
                            requireActivity(),
                            getString(R.string.not_approved_mcroatm_alert),
                            ""
                        ) { }

                        return@setOnClickListener
                    }

                    apiCallForFingpayMATM()
                } else {
                    apiCheckBankBalance()
                }
            }
        }
        // Sets the button's starting state, which is disabled until the terms box is ticked and a
        // valid number is entered.
        updateUI()

        binding.aepsTxttnc.paintFlags = binding.aepsTxttnc.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.aepsTxttnc.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    TermsAndConditionActivity::class.java
                )
            )
        }

        // Re-evaluates the button on every edit; the inline error is only updated when the text is
        // exactly 10 characters long, so it keeps its last visibility at other lengths.
        binding.edtMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length == 10) {
                        if (s.isNotEmpty()) {
                            val numericValue = Character.getNumericValue(s[0])
                            // getNumericValue gives -1 for symbols and 10 or more for letters, so
                            // only a leading digit 0 to 4 shows the error: "4123456789" shows it,
                            // while "9123456789" hides it.
                            if (numericValue >= 0 && numericValue < 5) {
                                binding.tvMobileE.text =
                                    getString(R.string.invalid_monile_number)
                                binding.tvMobileE.visibility = View.VISIBLE
                            } else {
                                binding.tvMobileE.visibility = View.GONE
                            }
                        } else {
                            binding.tvMobileE.visibility = View.GONE
                        }
                    }
                    updateUI()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Ticking or unticking the terms box changes one of the two conditions in updateUI, so the
        // button state is recomputed.
        binding.chkTerms.setOnClickListener { updateUI() }

        // The insert-card animation and info text are shown only for the SDK flow, where a card is
        // read on this device.
        if (agentStatusCheckResponse != null) {
            if (agentStatusCheckResponse!!.dATA!!
                    .fingpayMicroAtm
            ) {
                binding.ivMicroAtmInsertCard.visibility = View.VISIBLE
                Glide.with(activity!!).load(R.raw.insert_card).into(binding.ivMicroAtmInsertCard)
                binding.tvInfo.visibility = View.VISIBLE
            } else {
                binding.ivMicroAtmInsertCard.visibility = View.GONE
                binding.tvInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Starts the SDK flow: it checks the network, stamps transactionId, op and st, and launches
     * MicroAtmLoginScreen through BaseActivity with code 12345 and this class's simple name, so
     * the result lands in the 12345 branch of onActivityResult.
     */
    private fun apiCallForFingpayMATM() {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            if (ConnectivityReviever.isNetworkConnected(fragmentActivity)) {
                // No user id suffix is added here, unlike the backend flow; the same value goes
                // out as TXN_ID and later labels the result screen.
                transactionId = "MAB" + Utils.getCurrentTimeMilli()
                op = "ICICIMICROATM"
                st = "BALANCEINFO"
                val userAuth = "1" + "YOUR_SUPER_MERCHANT_ID" + "\n" + "2" +
                        agentStatusCheckResponse?.dATA?.iciciMicroAtmLoginPassword +
                        "\n" + "3" + agentStatusCheckResponse?.dATA?.iciciMicroAtmLoginId + "\n" + "4" +
                        binding.edtRemark.text.toString().trim() + "\n" + "5" +
                        binding.edtMobileNumber.text + "\n" + "6" + ipAddress + "\n" +
                        "7" + transactionId + "\n" + "8" + 4 +
                        "\n" + "9" + AEPSApplication.userLatLng?.latitude +
                        "\n" + "10" + AEPSApplication.userLatLng?.longitude
                // AMOUNT is empty and AMOUNT_EDITABLE is false, so the SDK screen gets no amount
                // to charge. The IMEI extra carries the ipAddress value, and TYPE is sent as 4.
                val intent =
                    Intent(activity, MicroAtmLoginScreen::class.java).putExtra("MERCHANT_USERID", agentStatusCheckResponse?.dATA?.iciciMicroAtmLoginId)
                        .putExtra("MERCHANT_PASSWORD", agentStatusCheckResponse?.dATA?.iciciMicroAtmLoginPassword)
                        .putExtra(
                            "AMOUNT", ""
                        ).putExtra("REMARKS", binding.edtRemark.text.toString().trim()).putExtra(
                            "MOBILE_NUMBER",
                            binding.edtMobileNumber.text.toString()
                        ).putExtra("AMOUNT_EDITABLE", false).putExtra("TXN_ID", transactionId).putExtra(
                            "SUPER_MERCHANTID", "YOUR_SUPER_MERCHANT_ID"
                        ).putExtra("IMEI", ipAddress).putExtra(
                            "LATITUDE",
                            AEPSApplication.userLatLng?.latitude
                        ).putExtra(
                            "LONGITUDE", AEPSApplication.userLatLng?.longitude
                        ).putExtra("TYPE", 4)
                (activity as BaseActivity).startActivityForResult(
                    intent,
                    12345,
                    FragmentMicroAtmWalletBalance::class.java.simpleName
                )
            } else {
                // When there is no network, nothing is stamped or launched, and transactionId
                // keeps its previous value.
                Utils.showAlert(fragmentActivity, getString(R.string.internet_not_available))
            }
        }
    }

    /**
     * True only for a non-blank value of at least 10 characters whose first character is not a
     * digit 0 to 4: "9876543210" passes, "0123456789" and "98765" fail. Unlike the text watcher,
     * lengths above 10 also pass here.
     */
    private val isValid: Boolean
        private get() {
            mobileNo = binding.edtMobileNumber.text.toString()
            if (mobileNo.trim { it <= ' ' }.isNotEmpty() && mobileNo.length >= 10) {
                val numericValue = Character.getNumericValue(mobileNo[0])
                return (!(numericValue >= 0 && numericValue < 5))
            }
            return false
        }

    /**
     * Synchronized on this fragment instance, so two threads calling it cannot build and send
     * requests at the same time. It builds an EPCoreEntity with a BALANCEINFO/MICROATM header, a
     * CASH payment keyed by mobileNo and a JSON data block, then posts it; apiResponseMicroAtm
     * receives the reply.
     */
    @Synchronized
    private fun apiCheckBankBalance() {
        try {
            val entity = EPCoreEntity<JsonObject>()

            val header = EPCoreEntity.EPHeader()

            header.ST = "BALANCEINFO"
            header.OP = "MICROATM"
            header.AID =
                Preference.getStringPreference(activity, "IUSIEFU23IA")

            val payment = PaymentEntity()
            payment.MODE = "CASH"
            payment.ID = mobileNo
            header.PAYMENT = payment
            // The same stored preference value is appended here and sent as userId below, so the
            // order id carries the user id after the timestamp.
            transactionId =
                "MAB" + Utils.getCurrentTimeMilli() + Preference.getStringPreference(
                    activity,
                    "QKUEIUADE"
                )
            // Copied from the header so the result screens report the same operation and service
            // type that were sent.
            op = header.OP ?: ""
            st = header.ST ?: ""
            entity.HEADER = header
            val data = JsonObject()
            data.addProperty(
                "userId",
                Preference.getStringPreference(activity, "QKUEIUADE")
            )
            data.addProperty(
                "screenName",
                Preference.getStringPreference(activity, "AIU@UALDK")
            )
            data.addProperty("mobileNumber", mobileNo)
            data.addProperty("IIN", "")
            data.addProperty("isAgree", true)
            data.addProperty("BiometricData", "")
            data.addProperty("ORDER_ID", transactionId)
            data.addProperty("CN", mobileNo)
            // Latitude and longitude are read from the shared application state that the click
            // handler made sure was set before this call.
            data.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
            data.addProperty("longitude", AEPSApplication.userLatLng?.longitude)
            data.addProperty("mobileip", ipAddress)
            data.addProperty("macAddress", deviceMac)
            val devicedtl = Build.BRAND + " " + Build.MODEL
            data.addProperty("devicedtl", devicedtl)
            entity.DATA = data
            // The progress overlay shown here is dismissed by the response callback, the error
            // callback, or one of the two catch blocks below.
            Utils.showFullscreenProgressBar(
                requireActivity(),
                "Processing for balance inquiry...", "0"
            )
            val jsonRequest = VolleyJsonRequest.getInstance(activity)
            jsonRequest.request(
                URLProvider.getInstance()
                    .getUrl(activity, "txn/finomicroatm-balanceinfo"),
                entity,
                apiResponseMicroAtm,
                false
            )
        } catch (e: JSONException) {
            // A JSONException only dismisses the progress overlay, so the user sees no message.
            Utils.hideFullscreenProgressBar()
        } catch (e: InternetNotAvailableException) {
            // The network check happens inside VolleyJsonRequest, which reports it by throwing
            // InternetNotAvailableException.
            Utils.showToast(
                activity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
            Utils.hideFullscreenProgressBar()
        }
    }

    /**
     * Only a "301" RESP_CODE moves on to the card transaction. Any other code just dismisses the
     * progress overlay.
     */
    private val apiResponseMicroAtm: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            @SuppressLint("LongLogTag")
            override fun responseReceived(jsonResp: JSONObject) {
                Utils.hideFullscreenProgressBar()
                if (jsonResp.getString("RESP_CODE") == "301") {
                    val responseType = object : TypeToken<MictoAtmBaseResponse?>() {}.type
                    // The parsed response is kept in a field, and its REQUEST_ID is stored so the
                    // 1234567 failure branch can show it.
                    response = AEPSApplication.gson.fromJson(jsonResp.toString(), responseType)
                    val intent = Intent(activity, MainTransactionActivity::class.java)
                    requestId = response!!.rEQUESTID
                    // Newlines are removed from the encrypted payload and header before they are
                    // passed as RequestData and HeaderData.
                    val encData =
                        if (response != null) response!!.encData.replace("\n", "") else ""
                    val encrHeader =
                        if (response != null) response!!.hEADER.replace("\n", "") else ""

                    StringBuilder().append("encData ==  ").append(encData)
                    StringBuilder().append("encHeader ==  ").append(encrHeader)
                    intent.putExtra("RequestData", encData)
                    intent.putExtra("HeaderData", encrHeader)
                    // The result of MainTransactionActivity comes back under code 1234567 and is
                    // handled by the first branch of onActivityResult.
                    intent.putExtra("ReturnTime", 1)
                    (activity as BaseActivity).startActivityForResult(
                        intent,
                        1234567,
                        javaClass.simpleName
                    )
                }
            }

            // The alert is skipped when the fragment is detached or its activity is finishing,
            // because requireActivity would throw or the dialog could not be shown.
            override fun errorReceived(code: Int, msg: String) {
                Utils.hideFullscreenProgressBar()
                if (activity != null && !requireActivity().isFinishing) {
                    Utils.showAlert(requireActivity(), msg)
                }
            }
        }
    /**
     * Calls requireActivity, so reading this while the fragment is detached throws
     * IllegalStateException.
     */
    val deviceMac: String
        get() {
            val macAddress = AppUtils.getMacAddress(requireActivity())
            StringBuilder().append("macAddress: ").append(macAddress)
            return macAddress
        }

    val ipAddress: String?
        get() = Utils.getIPAddress(true)
    /**
     * The branch is chosen from BaseActivity.myRequestCode_M, not from requestCode. Each branch
     * requires RESULT_OK, so cancelled results fall through without any action.
     */
    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val myRequestCode = (activity as BaseActivity).myRequestCode_M
        if (data != null && resultCode == Activity.RESULT_OK && myRequestCode == 1234567) {

            var finoResponse_decrypted: String? = null
            var strDecryptResponse: String? = ""
            // On success the SDK's ClientResponse is decrypted with the client request key after
            // its newlines are removed. The plain text is forwarded to FinoTransactionActivity as
            // the balance screen payload.
            if (data.hasExtra("ClientResponse")) {
                finoResponse_decrypted = data.getStringExtra("ClientResponse")
                finoResponse_decrypted = finoResponse_decrypted ?: ""
                strDecryptResponse = AES_BC.getInstance().decryptDecode(
                    com.ralvario.finosdk.helpers.Utils.replaceNewLine(finoResponse_decrypted),
                    AppConstants.API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY
                )

                val intent = Intent(activity, FinoTransactionActivity::class.java)
                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION_BAL, strDecryptResponse)
                intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                intent.putExtra("op", op)
                intent.putExtra("st", st)
                startActivity(intent)

                // Clearing the number fires the TextWatcher, which runs updateUI and disables the
                // button until a new valid number is entered.
                binding.edtMobileNumber.setText("")
                binding.edtMobileNumber.setError(null)
                StringBuilder().append("strDecryptResponse: ").append(strDecryptResponse)
            } else if (data.hasExtra("ErrorDtls")) {
                finoResponse_decrypted = data.getStringExtra("ErrorDtls")
                finoResponse_decrypted = finoResponse_decrypted ?: ""
                StringBuilder().append("Fail_response: ").append(finoResponse_decrypted)
                if (finoResponse_decrypted.isNotEmpty()) {
                    try {
                        val reason = finoResponse_decrypted.split("|")
                        if (reason.isNotEmpty()) {
                            // A non-empty string always splits into at least one part, so the
                            // earlier isNotEmpty check always passes. The case that matters is
                            // whether a "|" was present.
                            if (reason.size >= 2) {
                                val err_msg = reason[0]
                                val err_code = reason[1]
                                // The failure extras carry no time, so the screen is stamped with
                                // the local device date and time.
                                val currentDate: String = SimpleDateFormat(
                                    "dd-MMM-yyyy",
                                    Locale.getDefault()
                                ).format(
                                    Date()
                                )
                                val currentTime: String = SimpleDateFormat(
                                    "HH:mm:ss",
                                    Locale.getDefault()
                                ).format(Date())
                                binding.edtMobileNumber.setText("")
                                binding.edtMobileNumber.setError(null)
                                val intent = Intent(
                                    activity,
                                    FinoTransactionActivity::class.java
                                )
                                intent.putExtra(
                                    AppConstants.UI.SCREEN_TRANSACTION_FAIL,
                                    "micro_atm_balance"
                                )
                                intent.putExtra("trans_date", currentDate)
                                intent.putExtra("trans_time", currentTime)
                                intent.putExtra("REQUEST_ID", requestId)
                                intent.putExtra("errorMsg", err_msg)
                                intent.putExtra("bankRRN", "")
                                intent.putExtra("bankName", "")
                                intent.putExtra("bankCard", "")
                                intent.putExtra(
                                    AppConstants.UI.TRANSACTION_ID,
                                    transactionId
                                )
                                intent.putExtra("op", op)
                                intent.putExtra("st", st)
                                intent.putExtra("errorDtlsMsg", err_code)
                                startActivity(intent)
                            } else {
                                val currentDate: String = SimpleDateFormat(
                                    "dd-MMM-yyyy",
                                    Locale.getDefault()
                                ).format(
                                    Date()
                                )
                                val currentTime: String = SimpleDateFormat(
                                    "HH:mm:ss",
                                    Locale.getDefault()
                                ).format(Date())
                                binding.edtMobileNumber.setText("")
                                binding.edtMobileNumber.setError(null)
                                val intent = Intent(
                                    activity,
                                    MicroAtmTransactionDetailActivity::class.java
                                )
                                intent.putExtra(
                                    AppConstants.UI.SCREEN_TRANSACTION_FAIL,
                                    "micro_atm_balance"
                                )
                                intent.putExtra("trans_date", currentDate)
                                intent.putExtra("trans_time", currentTime)
                                intent.putExtra("REQUEST_ID", requestId)
                                intent.putExtra(
                                    AppConstants.UI.TRANSACTION_ID,
                                    transactionId
                                )
                                intent.putExtra("op", op)
                                intent.putExtra("st", st)
                                intent.putExtra("bankRRN", "")
                                intent.putExtra("bankName", "")
                                intent.putExtra("bankCard", "")
                                intent.putExtra("errorMsg", "Transaction fail")
                                intent.putExtra("errorDtlsMsg", "Transaction fail")
                                startActivity(intent)
                            }
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs after every RESULT_OK result in this branch, whether it carried ClientResponse,
            // ErrorDtls or neither extra.
            ErrorSingletone.getFreshInstance()
        } else if (myRequestCode == CODE_DEVICE_PAIRED && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("DeviceConnectionDtls")) {
                val DeviceConnection = data.getStringExtra("DeviceConnectionDtls")
                val res = DeviceConnection ?: ""
                if (res.isNotEmpty()) {
                    try {
                        val reason = res.split("|")
                        if (reason.size > 1) {
                            val status = reason[0]
                            val msg = reason[1]
                            com.ralvario.finosdk.helpers.Utils.showOneBtnDialog(
                                activity,
                                getString(R.string.STR_INFO),
                                "Status : $status\nDetails : $msg",
                                false
                            )
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK && myRequestCode == 12345) {
            val res =
                StringBuilder().append("res").append(data?.extras)
            val transStatus = data?.getBooleanExtra("TRANS_STATUS", false)
            var message = data?.getStringExtra("MESSAGE")
            val transAmt = data?.getDoubleExtra("TRANS_AMOUNT", 0.0)
            val balanceAmt = data?.getDoubleExtra("BALANCE_AMOUNT", 0.0)
            val bankrrn = data?.getStringExtra("RRN")
            val transType = data?.getStringExtra("TRANS_TYPE")
            val type = data?.getIntExtra("TYPE", 2)
            val cardNo = data?.getStringExtra("CARD_NAME")
            val bankName = data?.getStringExtra("BANK_NAME")
            val cardType = data?.getStringExtra("CARD_TYPE")
            val tId = data?.getStringExtra("TERMINAL_ID")
            val fpId = data?.getStringExtra("FP_TRANS_ID")
            val txnId = data?.getStringExtra("TRANS_ID")
            val timeStamp = data?.getStringExtra("TIME_STAMP")
            val txnTime: String
            // The timestamp is re-laid out from day/month/year to year-month-day, and the time
            // part keeps its 24-hour "HH" pattern. The ENGLISH locale keeps digit parsing
            // independent of the device language.
            if (timeStamp != null && timeStamp.isNotEmpty()) {
                val inputFormat: DateFormat =
                    SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
                val outputFormat: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // SimpleDateFormat.parse throws ParseException when the text does not follow the
                // dd/MM/yyyy HH:mm:ss input pattern, and nothing here catches it.
                val date1 = inputFormat.parse(timeStamp)
                txnTime = outputFormat.format(date1)
            } else {
                txnTime = ""
            }
            // Numbers and strings are joined to "" with string concatenation, so a missing extra
            // shows up as the text "null". For example, an absent CARD_NAME makes cardNumber
            // "null".
            if (transStatus!!) {
                val successResponse = FinoTransactionResponse()

                successResponse.txnStatus = "success"
                // The SDK's MESSAGE is shown when present; otherwise the balance_fetched_success
                // string is used.
                successResponse.balanceEnquiryStatus =
                    message ?: getString(R.string.balance_fetched_success)
                successResponse.availableBalance = "" + balanceAmt
                successResponse.cardNumber = "" + cardNo
                successResponse.rRN = "" + bankrrn
                successResponse.terminalID = "" + tId
                successResponse.txnAmt = "" + balanceAmt
                successResponse.transactionDatetime = txnTime
                successResponse.bankName = "" + bankName

                val intent = Intent(activity, FinoTransactionActivity::class.java)
                // The response object is serialized with the app's shared Gson, so
                // FinoTransactionActivity receives JSON under the same key as the decrypted text
                // in the 1234567 branch.
                intent.putExtra(
                    AppConstants.UI.SCREEN_TRANSACTION_BAL,
                    AEPSApplication.gson.toJson(
                        successResponse,
                        FinoTransactionResponse::class.java
                    )
                )
                intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                intent.putExtra("op", op)
                intent.putExtra("st", st)
                startActivity(intent)

                val BalanceResult: String


                BalanceResult =
                    ("""
                    Status :$transStatus
                    Message : $message
                    Trans Amount : $transAmt
                    Balance Amount : $balanceAmt
                    Bank RRN : $bankrrn
                    txnTime : $txnTime
                    Trand Type : $transType
                    Type : $type
                    FPID : $fpId
                    TXNID : $txnId
                    Card Num :$cardNo
                    CardType :$cardType
                    Bank Name :$bankName
                    Terminal Id :$tId
                    """.trimIndent())
                StringBuilder().append("BalanceResult: ").append(
                        BalanceResult
                    )
            } else {
                // errormsg and message both fall back to the transaction_failed string, so
                // errorMsg and errorDtlsMsg are the same whenever MESSAGE is absent.
                val errormsg = message ?: getString(R.string.transaction_failed)
                if (message == null) {
                    message = getString(R.string.transaction_failed)
                }
                var currentDate = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(
                    Date()
                )
                var currentTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                // A non-empty TIME_STAMP replaces the local date and time. Its part before the
                // space becomes trans_date and the part after it becomes trans_time, keeping the
                // SDK's own layout instead of the reformatted one used on success.
                if (timeStamp != null && timeStamp.isNotEmpty()) {
                    val datetime = timeStamp.split(" ")
                    if (datetime.isNotEmpty()) {
                        currentDate = datetime[0]
                        currentTime = datetime[1]
                    } else {
                        return
                    }
                }
                binding.edtMobileNumber.setText("")
                binding.edtMobileNumber.setError(null)
                val intent = Intent(activity, FinoTransactionActivity::class.java)
                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION_FAIL, "micro_atm_balance")
                intent.putExtra("trans_date", currentDate)
                intent.putExtra("trans_time", currentTime)
                // In this branch REQUEST_ID carries the terminal id, because no backend request id
                // exists in the SDK flow.
                intent.putExtra("REQUEST_ID", tId ?: "")
                intent.putExtra("errorMsg", errormsg)
                intent.putExtra("bankRRN", bankrrn ?: "")
                intent.putExtra("bankName", bankName ?: "")
                intent.putExtra("bankCard", cardNo ?: "")
                // transactionId is the value made by apiCallForFingpayMATM, so the failure screen
                // shows the id that was sent as TXN_ID.
                intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                intent.putExtra("op", op)
                intent.putExtra("st", st)
                intent.putExtra("errorDtlsMsg", message)
                startActivity(intent)
            }
        }
    }

    /**
     * This builds the client request with amount "0" and transactionId as the client reference. Any
     * exception yields an empty string.
     */
    val encryptedRequest: String
        get() {
            val request = JSONObject()
            var returInfo = ""
            try {
                request.put(AppConstants.API_PARAMS.MERCHANTID, AppConstants.API_PARAM_VALUES.MERCHANT_ID)
                request.put(AppConstants.API_PARAMS.SERVICEID, AppConstants.SERVICE_ID_MAPPING.SERVICE_MICRO_BE_EMV)
                request.put(AppConstants.API_PARAMS.RETURNURL, AppConstants.API_PARAM_VALUES.RETURN_URL)
                request.put(AppConstants.API_PARAMS.VERSION, AppConstants.API_PARAM_VALUES.VERSION)
                request.put(AppConstants.API_PARAMS.AMOUNT, "0")
                request.put(
                    AppConstants.API_PARAMS.CLIENTREFID, transactionId

                )
                // The encrypted text has its newlines removed, in the same way as the payloads
                // passed to MainTransactionActivity.
                returInfo = com.ralvario.finosdk.helpers.Utils.replaceNewLine(
                    AES_BC.getInstance().encryptEncode(
                        request.toString(),
                        AppConstants.API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY
                    )
                )
            } catch (e: Exception) {
            }
            return returInfo
        }

    /**
     * Builds a JSON object with the auth key and client id, encrypts it with the header key and
     * removes newlines. A JSONException yields an empty string, while exceptions thrown by the
     * encryption call are not caught here, unlike in encryptedRequest.
     */
    private val encryptedHeader: String
        private get() {
            val headerInfo = JSONObject()
            var returHeaderInfo: String? = null
            try {
                headerInfo.put(AppConstants.API_PARAMS.AUTHKEY, AppConstants.API_PARAM_VALUES.AUTHKEY)
                headerInfo.put(AppConstants.API_PARAMS.CLIENTID, AppConstants.API_PARAM_VALUES.CLIENTID)
                returHeaderInfo = com.ralvario.finosdk.helpers.Utils.replaceNewLine(
                    AES_BC.getInstance().encryptEncode(
                        headerInfo.toString(),
                        AppConstants.API_PARAM_VALUES.CLIENT_HEADER_ENCRYPTION_KEY
                    )
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return returHeaderInfo ?: ""
        }

    /**
     * Because of && short-circuiting, isValid, and with it mobileNo, is only refreshed while the
     * terms box is ticked. The button is enabled only when the box is ticked and the number passes
     * isValid. Alpha 0.5 shows the disabled state.
     */
    private fun updateUI() {
        if (binding.chkTerms.isChecked && isValid) {
            binding.btnCheckBalance.alpha = 1f
            binding.btnCheckBalance.isEnabled = true
        } else {
            binding.btnCheckBalance.alpha = 0.5f
            binding.btnCheckBalance.isEnabled = false
        }
    }
}
