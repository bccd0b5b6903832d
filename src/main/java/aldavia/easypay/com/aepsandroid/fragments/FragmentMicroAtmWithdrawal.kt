/*
 * Runs a cash withdrawal screen for a card-reader ATM flow: it validates a mobile number and
 * amount, posts a withdrawal request to the backend, and then hands the user to an SDK activity.
 * The stored biller flag fingpayMicroAtm picks the route. When it is true, apiCallForFingpayMATM
 * posts to one endpoint and apiResponseIciciWithdrawal opens MicroAtmLoginScreen. Otherwise
 * apiWithdrawalAmount posts to another endpoint and apiResponseMicroAtm opens
 * MainTransactionActivity. Each launch goes through BaseActivity with its own request code, and
 * onActivityResult reads BaseActivity.myRequestCode_M to pick the branch that turns the SDK result
 * into a success or failure screen. The fields mobileNo, amount, transactionId, requestId, op and
 * st are filled by validation and request building, and are read again when the result arrives.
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
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentMicroAtmWithdrawalMvpBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.IciciMicroAtmBalanceInfoResponse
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

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

/**
 * Holds the per-transaction state shared between validation, the two request builders, their
 * response callbacks and onActivityResult, so those steps must run in that order on one instance.
 */
class FragmentMicroAtmWithdrawal : Fragment() {
    private val TAG = "FragmentMicroAtmWithdrawal"
    private var _binding: FragmentMicroAtmWithdrawalMvpBinding? = null
    /**
     * Throws a NullPointerException if touched before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Both mobileNo and amount are refreshed by isValid on every keystroke, so they hold the last
     * validated text; amount has the rupee sign already stripped.
     */
    private var mobileNo = ""
    private var amount = ""
    /**
     * Set only in apiResponseMicroAtm from the server's rEQUESTID, and sent as REQUEST_ID on the
     * failure screens of the 1234678 result branch.
     */
    private var requestId = ""
    /**
     * Rebuilt as "MAW" plus the current time in millis each time a request is built, and passed to
     * every result screen as TRANSACTION_ID.
     */
    private var transactionId = ""
    /**
     * Compared against BaseActivity.myRequestCode_M in onActivityResult to pick the device-pairing
     * branch.
     */
    private val CODE_DEVICE_PAIRED = 2
    private var response: MictoAtmBaseResponse? = null
    /**
     * The op and st fields copy the OP and ST header values of the last request sent, for example
     * "MICROATM" and "WITHDRAWAL", so the result screens know which service ran.
     */
    private var op = ""
    private var st = ""
    /**
     * Parsed once in onViewCreated; its dATA.fingpayMicroAtm flag picks the request route, and its
     * login fields feed MicroAtmLoginScreen.
     */
    private var agentStatusCheckResponse: AvailableAePSBillerResponse? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentMicroAtmWithdrawalMvpBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Tapping one of the four preset amount views writes that amount into the amount field,
        // which fires the amount TextWatcher and so re-runs updateUI.
        AmountClickListener(
            listOf(
                binding.tvAmount500,
                binding.tvAmount1000,
                binding.tvAmount2000,
                binding.tvAmount3000,
            ),
            this
        ) { amount ->
            binding.inputLayoutMicroAtmAmount.setText(amount)
        }
        // Runs before any input so the withdraw button starts dimmed and disabled.
        updateUI()


        // Reads the biller list saved elsewhere as JSON; Gson returns null for a null or empty
        // string, which the null checks below handle by hiding the remark field.
        var res =
            SharedPreferenceApp.getStringPreference(activity, AppConstants.UI.AGENT_AVAILABLE_BILLER)
        val gson = AEPSApplication.gson
        agentStatusCheckResponse = gson.fromJson(res, AvailableAePSBillerResponse::class.java)
        if (agentStatusCheckResponse != null) {
            if (agentStatusCheckResponse!!.dATA?.fingpayMicroAtm == true) {
                binding.edtRemark.visibility = View.VISIBLE
            } else {
                binding.edtRemark.visibility = View.GONE
            }

        } else {
            binding.edtRemark.visibility = View.GONE
        }
        // Opens the verification help page in whatever app handles ACTION_VIEW for that address.
        binding.btnProceedVerify.setOnClickListener {

            val presnectIntent = Intent(Intent.ACTION_VIEW)
            presnectIntent.data = Uri.parse("https://developer.paydocs.example/api-docs/microAtm/icicMicroAtm/verification/verification.html")
            startActivity(presnectIntent)

        }

        // The insert-card animation and info text are shown only on the route that launches
        // MicroAtmLoginScreen; no branch here handles a null response, so the layout defaults
        // stay.
        if (agentStatusCheckResponse != null) {

            var useFingpay = agentStatusCheckResponse!!.dATA.fingpayMicroAtm
            if (useFingpay == true) {
                binding.ivMicroAtmInsertCard.visibility = View.VISIBLE
                Glide.with(this@FragmentMicroAtmWithdrawal.activity!!)
                    .load(R.raw.insert_card).into(binding.ivMicroAtmInsertCard)

                binding.tvInfo.visibility = View.VISIBLE

            } else {
                binding.ivMicroAtmInsertCard.visibility = View.GONE
                binding.tvInfo.visibility = View.GONE
            }

        }
        binding.btnWithdrawAmount.setOnClickListener {
            // Without a stored location the tap only asks MicroAtmActivity to fetch one, and the
            // user must tap again; this cast assumes the host is MicroAtmActivity.
            if (AEPSApplication.userLatLng == null) {
                (activity as MicroAtmActivity).googleFuesLocation?.accessUserLocation()
            } else {
                if (activity != null) {
                    // Uses the same flag check as the view setup, so the route taken matches what
                    // the screen shows.
                    if (agentStatusCheckResponse != null && agentStatusCheckResponse!!.dATA?.fingpayMicroAtm == true) {
                        apiCallForFingpayMATM()
                    } else {
                        apiWithdrawalAmount()
                    }

                }
            }
        }

        binding.aepsTxttnc.setPaintFlags(binding.aepsTxttnc.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);

        binding.aepsTxttnc.setOnClickListener {
            startActivity(Intent(activity, TermsAndConditionActivity::class.java))
        }
        // Both watchers call updateUI on every change, which re-runs isValid and refreshes
        // mobileNo and amount before the withdraw button can be tapped.
        binding.inputLayoutMicroAtmMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateUI()
            }

            override fun afterTextChanged(s: Editable?) {
            }


        })
        binding.inputLayoutMicroAtmAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateUI()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Toggling the terms box re-checks the form, since updateUI needs both the box and a valid
        // form.
        binding.chkTerms.setOnClickListener { updateUI() }
    }


    /**
     * Returns true only for a number of at least ten characters whose first digit is 5 or above
     * and an amount of 100 to 10000. It writes mobileNo and amount as a side effect. Error labels
     * are shown for a bad first digit or an out-of-range amount, and they are hidden only when
     * both fields pass.
     */
    private fun isValid(): Boolean {
        mobileNo = binding.inputLayoutMicroAtmMobileNumber.text.toString()
        amount = binding.inputLayoutMicroAtmAmount.text.toString().replace("\u20B9", "")
        // A short number, such as nine digits, fails silently here with no error label.
        if (mobileNo.trim().length == 0 || mobileNo.length < 10) {
            return false
        } else {
            if (mobileNo.length > 0) {
                // mobile numbers starting with 0 to 4 are rejected
                val numericValue = Character.getNumericValue(mobileNo[0])
                // Character.getNumericValue gives -1 for a non-digit such as '+', which is outside
                // 0..4 and so passes this check.
                if (numericValue in 0 until 5) {
                    binding.tvMobileE.text = getString(R.string.mobile_no_start_from)
                    binding.tvMobileE.visibility = View.VISIBLE
                    return false
                }
            }
            if (amount.length > 0) {
                // Example: "50" or "15000" shows the amount error, while "100" and "10000" pass
                // because the range is inclusive.
                if (amount.toDouble() !in 100.0..10000.0) {
                    binding.tvAmountE.text = getString(R.string.enter_min_amount)
                    binding.tvAmountE.visibility = View.VISIBLE
                    return false
                }
            }

            // checking amount validation
            if (amount.trim().length == 0) {
                return false
            } else {
                // Clearing errors here, and not in the earlier failing branches, is why an earlier
                // label stays visible until the whole form is valid.
                binding.inputLayoutMicroAtmMobileNumber.error = null
                binding.inputLayoutMicroAtmAmount.error = null
                binding.tvMobileE.visibility = View.GONE
                binding.tvAmountE.visibility = View.GONE
                return true
            }
        }
    }

    /**
     * Logs and returns the MAC address that AppUtils reads, sent as macAddress in both request
     * bodies.
     */
    fun getDeviceMac(): String {
        val macAddress = AppUtils.getMacAddress(requireActivity())
        Log.e(TAG, "macAddress: $macAddress")
        return macAddress
    }

    /**
     * Passes true to Utils.getIPAddress, and the result is sent as mobileip and also as the IMEI
     * extra for MicroAtmLoginScreen.
     */
    fun getIpAddress(): String? {
        return Utils.getIPAddress(true)
    }

    /**
     * Synchronized on the fragment instance, so two calls cannot build requests at the same time.
     * Its preconditions come from the click listener: isValid has passed, so amount parses, and a
     * location is stored.
     */
    @Synchronized
    private fun apiWithdrawalAmount() {
        // A detached fragment has no activity, so the whole request is skipped.
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            if (!ConnectivityReviever.isNetworkConnected(fragmentActivity)) {
                Utils.showAlert(
                    fragmentActivity,
                    getString(R.string.internet_not_available)
                )
                return
            }
            try {
                val epHeader = EPCoreEntity.EPHeader()
                epHeader.ST = "WITHDRAWAL"
                epHeader.OP = "MICROATM"
                // This route sets PAYABLE_AMOUNT and TXN_AMOUNT to the same value; for example
                // "500" gives 500.0 for both.
                epHeader.PAYABLE_AMOUNT = amount.toDouble()
                epHeader.TXN_AMOUNT = amount.toDouble()
                epHeader.AID = Preference.getStringPreference(activity, "IUSIEFU23IA")
                val paymentEntity = PaymentEntity()
                paymentEntity.MODE = "CASH"
                paymentEntity.ID = mobileNo
                epHeader.PAYMENT = paymentEntity
                // The id is stored before sending so that onActivityResult can attach the same
                // value to the result screen.
                transactionId = "MAW" + Utils.getCurrentTimeMilli()
                // The header fields are nullable, so an empty string stands in for null to keep op
                // and st non-null.
                op = epHeader.OP ?: ""
                st = epHeader.ST ?: ""
                val dataInfo = JsonObject()
                dataInfo.addProperty(
                    "userId",
                    Preference.getStringPreference(activity, "QKUEIUADE")
                )
                dataInfo.addProperty(
                    "screenName",
                    Preference.getStringPreference(activity, "AIU@UALDK")
                )
                dataInfo.addProperty("mobileNumber", mobileNo)
                dataInfo.addProperty("IIN", "")
                dataInfo.addProperty("isAgree", true)
                dataInfo.addProperty("BiometricData", "")
                dataInfo.addProperty("ORDER_ID", transactionId)
                dataInfo.addProperty("CN", mobileNo)
                // Latitude and longitude come from the location the click listener required, so
                // they are not null on this path.
                dataInfo.addProperty(
                    "latitude",
                    AEPSApplication.userLatLng?.latitude
                )
                dataInfo.addProperty(
                    "longitude",
                    AEPSApplication.userLatLng?.longitude
                )
                dataInfo.addProperty("mobileip", getIpAddress())
                dataInfo.addProperty("macAddress", getDeviceMac())
                dataInfo.addProperty(
                    "devicedtl",
                    Build.BRAND + " " + Build.MODEL
                )
                val epCoreEntity = EPCoreEntity<JsonObject>()
                epCoreEntity.HEADER = epHeader
                epCoreEntity.DATA = dataInfo
                // The progress bar stays up until a callback, or one of the catch blocks below,
                // hides it.
                Utils.showFullscreenProgressBar(
                    requireActivity(),
                    "Processing withdrawal transaction...",
                    amount
                )
                // The response is routed to apiResponseMicroAtm, which opens
                // MainTransactionActivity when the reply is accepted.
                VolleyJsonRequest.getInstance(activity)
                    .request(
                        URLProvider.getInstance().getUrl(
                            activity, "txn/finomicroatm-withdrawal"
                        ), epCoreEntity, apiResponseMicroAtm, false
                    )
            } catch (e: JSONException) {
                // Both handlers hide the progress bar because the callback never runs once the
                // request fails to start.
                Log.e(TAG, "validateReceiveMoney: JSONException", e)
                Utils.hideFullscreenProgressBar()
            } catch (e: InternetNotAvailableException) {
                Utils.showToast(
                    activity, getString(R.string.internet_not_available),
                    FancyToast.ERROR
                )
                Utils.hideFullscreenProgressBar()
            }
        }
    }


    /**
     * Ignores the requestCode parameter and branches on BaseActivity.myRequestCode_M instead.
     * 1234678 matches the MainTransactionActivity launch, CODE_DEVICE_PAIRED handles the
     * device-pairing reply, and 12346 matches the MicroAtmLoginScreen launch. A result that is not
     * RESULT_OK falls through every branch and is ignored.
     */
    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val myRequestCode_M = (activity as BaseActivity).myRequestCode_M
        // This branch needs non-null data as well, because it reads extras straight from it.
        if (data != null && resultCode == Activity.RESULT_OK && myRequestCode_M == 1234678) {

            if (data.hasExtra("ClientResponse")) {


                Log.e("TAG", "ClientResponse: Success")
                // The SDK returns an encrypted payload; its newlines are removed before decryption
                // with the same key that getEncryptedRequest uses, and the plain text is forwarded
                // as the SCREEN_TRANSACTION extra.
                val strClientResponse =
                    data.getStringExtra("ClientResponse") ?: ""
                val dec =
                    AES_BC.getInstance().decryptDecode(
                        com.ralvario.finosdk.helpers.Utils.replaceNewLine(strClientResponse),
                        AppConstants.API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY
                    )
                // Both inputs are cleared so that returning from the result screen starts a fresh
                // form.
                binding.inputLayoutMicroAtmMobileNumber.setText("")
                binding.inputLayoutMicroAtmAmount.setText("")
                val intent = Intent(activity, FinoTransactionActivity::class.java)
                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, dec)
                intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                intent.putExtra("op", op)
                intent.putExtra("st", st)
                startActivity(intent)
            } else if (data.hasExtra("ErrorDtls")) {
                // The error string is split on "|": text with at least one pipe gives a message
                // and details, while text with no pipe splits into one element and takes the
                // generic "Transaction fail" branch.
                val strErrorDetails =
                    data.getStringExtra("ErrorDtls") ?: ""
                Log.e(TAG, "Fail_response: $strErrorDetails")
                if (strErrorDetails.isNotEmpty()) {
                    try {
                        val strArr =
                            strErrorDetails.split("|")
                        // Example: "Declined|Card blocked" sends errorMsg "Declined" and
                        // errorDtlsMsg "Card blocked" to FinoTransactionActivity.
                        if (strArr.isNotEmpty() && strArr.size >= 2) {
                            val message = strArr[0]
                            val details = strArr[1]
                            val formattedDate: String = SimpleDateFormat(
                                "dd-MMM-yyyy",
                                Locale.getDefault()
                            ).format(Date())

                            val formattedTime: String =
                                SimpleDateFormat(
                                    "HH:mm:ss",
                                    Locale.getDefault()
                                ).format(Date())
                            // The amount is read before the field is cleared on the next line, so
                            // the failure screen still receives it as wAmount.
                            val amount = binding.inputLayoutMicroAtmAmount.text
                                .toString().replace("\u20B9", "")
                            binding.inputLayoutMicroAtmAmount.setText("")
                            binding.inputLayoutMicroAtmAmount.error = null

                            // Bank RRN, name and card are sent empty because this error string
                            // carries none of them.
                            val intent = Intent(activity, FinoTransactionActivity::class.java)
                            intent.putExtra(
                                AppConstants.UI.SCREEN_TRANSACTION_FAIL,
                                "micro_atm_withdrawal"
                            )
                            intent.putExtra("trans_date", formattedDate)
                            intent.putExtra("trans_time", formattedTime)
                            intent.putExtra("REQUEST_ID", requestId)
                            intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                            intent.putExtra("op", op)
                            intent.putExtra("st", st)
                            intent.putExtra("bankRRN", "")
                            intent.putExtra("bankName", "")
                            intent.putExtra("bankCard", "")
                            intent.putExtra("errorMsg", message)
                            intent.putExtra("wAmount", amount)
                            intent.putExtra("errorDtlsMsg", details)
                            startActivity(intent)
                        } else {

                            val formattedDate: String = SimpleDateFormat(
                                "dd-MMM-yyyy",
                                Locale.getDefault()
                            ).format(Date())

                            val formattedTime: String =
                                SimpleDateFormat(
                                    "HH:mm:ss",
                                    Locale.getDefault()
                                ).format(Date())

                            val amount = binding.inputLayoutMicroAtmAmount
                                .text.toString().replace("\u20B9", "")
                            binding.inputLayoutMicroAtmAmount.setText("")
                            binding.inputLayoutMicroAtmAmount.error = null

                            // Unlike the branch above, this one opens
                            // MicroAtmTransactionDetailActivity with fixed failure text.
                            val intent =
                                Intent(activity, MicroAtmTransactionDetailActivity::class.java)
                            intent.putExtra(
                                AppConstants.UI.SCREEN_TRANSACTION_FAIL,
                                "micro_atm_withdrawal"
                            )
                            intent.putExtra("trans_date", formattedDate)
                            intent.putExtra("trans_time", formattedTime)
                            intent.putExtra("REQUEST_ID", requestId)
                            intent.putExtra("wAmount", amount)
                            intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                            intent.putExtra("op", op)
                            intent.putExtra("st", st)
                            intent.putExtra("bankRRN", "")
                            intent.putExtra("bankName", "")
                            intent.putExtra("bankCard", "")
                            intent.putExtra("errorMsg", "Transaction fail")
                            intent.putExtra("errorDtlsMsg", "Transaction fail")
                            startActivity(intent)

                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
            // Called after the ClientResponse branch, the ErrorDtls branch, or neither, as long as
            // the 1234678 result was OK with data.
            ErrorSingletone.getFreshInstance()
        } else if (myRequestCode_M == CODE_DEVICE_PAIRED && resultCode == Activity.RESULT_OK && data != null) {
            // The pairing details use the same "status|details" split, and nothing is shown unless
            // there are at least two parts.
            if (data.hasExtra("DeviceConnectionDtls")) {
                val strDeviceConnectionDetails =
                    data.getStringExtra("DeviceConnectionDtls") ?: ""
                if (strDeviceConnectionDetails.isNotEmpty()) {
                    try {
                        val strArr =
                            strDeviceConnectionDetails.split("|")
                        // Example: "Connected|Device ready" shows a dialog reading "Status :
                        // Connected" then "Details : Device ready".
                        if (strArr.size > 1) {
                            val message = strArr[0]
                            val details = strArr[1]
                            com.ralvario.finosdk.helpers.Utils.showOneBtnDialog(
                                activity,
                                getString(R.string.STR_INFO),
                                "Status : $message\nDetails : $details",
                                false
                            )
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK && myRequestCode_M == 12346) {
            Log.e(TAG, "res" + data?.extras)
            // Every extra is read with a safe call, so the fallback values are false for
            // TRANS_STATUS, 0.0 for the amounts and 2 for TYPE.
            val TRANS_STATUS = data?.getBooleanExtra("TRANS_STATUS", false)
            val MESSAGE = data?.getStringExtra("MESSAGE")
            val TRANS_AMOUNT = data?.getDoubleExtra("TRANS_AMOUNT", 0.0)
            val BALANCE_AMOUNT = data?.getDoubleExtra("BALANCE_AMOUNT", 0.0)
            val RRN = data?.getStringExtra("RRN")
            val TRANS_TYPE = data?.getStringExtra("TRANS_TYPE")
            val TYPE = data?.getIntExtra("TYPE", 2)
            val CARD_NAME = data?.getStringExtra("CARD_NAME")
            val BANK_NAME = data?.getStringExtra("BANK_NAME")
            val CARD_TYPE = data?.getStringExtra("CARD_TYPE")
            val TERMINAL_ID = data?.getStringExtra("TERMINAL_ID")
            val FP_TRANS_ID = data?.getStringExtra("FP_TRANS_ID")
            val TRANS_ID = data?.getStringExtra("TRANS_ID")
            val TIME_STAMP = data?.getStringExtra("TIME_STAMP")
            // This turns day/month/year into year-month-day and keeps the 24-hour time as is. An
            // empty or missing stamp gives an empty date.
            val txndate = if (TIME_STAMP.isNullOrEmpty()) "" else {
                val inputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
                val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val inputDate: Date = inputFormat.parse(TIME_STAMP)
                outputFormat.format(inputDate)
            }
            // Only an explicit true counts as success; a missing or null status takes the failure
            // branch.
            if (TRANS_STATUS == true) {
                val model: FinoTransactionResponse = FinoTransactionResponse()
                model.txnStatus = "success"
                // The SDK MESSAGE is used when present, otherwise the stored success text.
                model.balanceEnquiryStatus =
                    if (MESSAGE == null) getString(R.string.balance_fetched_success) else MESSAGE
                // toString on these nullable values turns a missing extra into the text "null",
                // and a missing amount into "0.0".
                model.availableBalance = BALANCE_AMOUNT.toString()
                model.cardNumber = CARD_NAME.toString()
                model.rRN = RRN.toString()
                model.terminalID = TERMINAL_ID.toString()
                model.txnAmt = TRANS_AMOUNT.toString()
                model.transactionDatetime = txndate
                model.bankName = BANK_NAME.toString()
                val intent = Intent(activity, FinoTransactionActivity::class.java)
                val gson = AEPSApplication.gson
                // The model is sent as JSON under the same SCREEN_TRANSACTION key as the decrypted
                // payload in the 1234678 branch, so FinoTransactionActivity gets one shape from
                // both routes.
                val json = gson.toJson(model, FinoTransactionResponse::class.java)

                intent.putExtra(AppConstants.UI.SCREEN_TRANSACTION, json)
                intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                intent.putExtra("op", op)
                intent.putExtra("st", st)
                startActivity(intent)

                // The summary is only written to the log.
                val result = """
                    Status :$TRANS_STATUS
                    Message : $MESSAGE
                    Trans Amount : $TRANS_AMOUNT
                    Balance Amount : $BALANCE_AMOUNT
                    Bank RRN : $RRN
                    Trand Type : $TRANS_TYPE
                    Type : $TYPE
                    FPID : $FP_TRANS_ID
                    TXNID : $TRANS_ID
                    Card Num :$CARD_NAME
                    CardType :$CARD_TYPE
                    Bank Name :$BANK_NAME
                    Terminal Id :$TERMINAL_ID
                    """.trimIndent()
                Log.e(TAG, "WithdrawalResult: $result")
            } else {
                // message and details both fall back to the same failure string, so the screen
                // shows it twice when MESSAGE is missing.
                val message =
                    MESSAGE
                        ?: getString(R.string.transaction_failed)

                val details = MESSAGE
                    ?: getString(R.string.transaction_failed)

                // The local date and time are defaults, replaced just below when the SDK supplies
                // a time stamp.
                var formattedDate: String = SimpleDateFormat(
                    "dd-MMM-yyyy",
                    Locale.getDefault()
                ).format(Date())

                var formattedTime: String =
                    SimpleDateFormat(
                        "HH:mm:ss",
                        Locale.getDefault()
                    ).format(Date())

                // the SDK time stamp replaces the local date and time when present
                if (!TIME_STAMP.isNullOrEmpty()) {
                    // Splits the "dd/MM/yyyy HH:mm:ss" stamp on its space, so the date part goes
                    // out in the SDK's day/month/year form and not in the local dd-MMM-yyyy
                    // pattern.
                    val splitDate = TIME_STAMP.split(" ")
                    if (splitDate.isEmpty()) {
                        return
                    }
                    formattedDate = splitDate[0]
                    formattedTime = splitDate[1]
                }

                // The amount is taken from the field before it is cleared, because the fields are
                // the only place the requested amount remains.
                val amount = binding.inputLayoutMicroAtmAmount.text
                    .toString().replace("\u20B9", "")
                binding.inputLayoutMicroAtmAmount.setText("")
                binding.inputLayoutMicroAtmAmount.error = null

                val intent = Intent(activity, FinoTransactionActivity::class.java)
                intent.putExtra(
                    AppConstants.UI.SCREEN_TRANSACTION_FAIL,
                    "micro_atm_withdrawal"
                )
                intent.putExtra("trans_date", formattedDate)
                intent.putExtra("trans_time", formattedTime)
                intent.putExtra("bankRRN", RRN ?: "")
                intent.putExtra("bankName", BANK_NAME ?: "")
                intent.putExtra("bankCard", CARD_NAME ?: "")
                // In this branch the REQUEST_ID extra carries the terminal id, not requestId.
                intent.putExtra("REQUEST_ID", TERMINAL_ID ?: "")
                intent.putExtra(AppConstants.UI.TRANSACTION_ID, transactionId)
                intent.putExtra("op", op)
                intent.putExtra("st", st)
                intent.putExtra("errorMsg", message)
                intent.putExtra("wAmount", amount)
                intent.putExtra("errorDtlsMsg", details)
                startActivity(intent)
            }
        }
    }

    /**
     * this method is used for enable/disable submit button according to ui condition
     */
    private fun updateUI() {
        // isValid runs only when the box is checked, because && short-circuits; so while the box
        // is unchecked, mobileNo and amount are not refreshed.
        if (binding.chkTerms.isChecked && isValid()) {
            binding.btnWithdrawAmount.setAlpha(1.0f)
            binding.btnWithdrawAmount.setEnabled(true)
        } else {
            binding.btnWithdrawAmount.setAlpha(0.5f)
            binding.btnWithdrawAmount.setEnabled(false)
        }
    }

    /**
     * this call back method is called on response of api call
     */
    private val apiResponseIciciWithdrawal = object : VolleyJsonRequest.OnJsonResponse {
        @SuppressLint("LongLogTag")
        override fun responseReceived(jsonObj: JSONObject) {
            // The progress bar is hidden first so that every outcome below clears it.
            Utils.hideFullscreenProgressBar()
            val response = AEPSApplication.gson.fromJson(
                jsonObj.toString(),
                IciciMicroAtmBalanceInfoResponse::class.java
            )
            // Only "301" continues to the SDK screen; any other code shows the server's rESPMSG in
            // an alert.
            if (response.rESPCODE == "301") {
                val intent = Intent(activity, MicroAtmLoginScreen::class.java)
                // Login id and password come from the stored biller response, and are null when it
                // had none.
                intent.putExtra("MERCHANT_USERID", agentStatusCheckResponse?.dATA?.iciciMicroAtmLoginId)
                intent.putExtra("MERCHANT_PASSWORD", agentStatusCheckResponse?.dATA?.iciciMicroAtmLoginPassword)
                intent.putExtra("AMOUNT", amount)
                intent.putExtra("REMARKS", binding.edtRemark.text.toString().trim())
                intent.putExtra("MOBILE_NUMBER", binding.inputLayoutMicroAtmMobileNumber.text.toString())
                // AMOUNT_EDITABLE false passes the validated amount as fixed, and TXN_ID reuses
                // the id built in apiCallForFingpayMATM.
                intent.putExtra("AMOUNT_EDITABLE", false)
                intent.putExtra("TXN_ID", transactionId)
                intent.putExtra("SUPER_MERCHANTID", "710")
                intent.putExtra("IMEI", getIpAddress())
                intent.putExtra("LATITUDE", AEPSApplication.userLatLng?.latitude)
                intent.putExtra("LONGITUDE", AEPSApplication.userLatLng?.longitude)
                // Launched through BaseActivity with code 12346, and the 12346 branch of
                // onActivityResult builds the success or failure screen from its extras.
                intent.putExtra("TYPE", 2)

                (activity as BaseActivity?)!!.startActivityForResult(
                    intent,
                    12346,
                    javaClass.simpleName
                )
            } else {
                Utils.showAlert(requireActivity(), response.rESPMSG)
            }
        }

        // The alert is skipped when the fragment is detached or its activity is finishing, so a
        // late error cannot raise a dialog on a closing screen.
        override fun errorReceived(code: Int, message: String) {
            Utils.hideFullscreenProgressBar()
            if (activity != null && !activity!!.isFinishing) {
                Utils.showAlert(requireActivity(), message)
            }
        }
    }

    /**
     * this call back method is called on response of api call
     */
    @SuppressLint("LongLogTag")
    private val apiResponseMicroAtm = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            // The activity check comes after hiding the progress bar, so a detached fragment still
            // clears it.
            Utils.hideFullscreenProgressBar()
            if (activity != null) {
                // Any RESP_CODE other than "301" hides the progress bar and shows a generic
                // failure message.
                if (jsonObj.getString("RESP_CODE") == "301") {

                    // A TypeToken is used here, while the other callback parses with the class
                    // directly; both give a MictoAtmBaseResponse.
                    val type = object : TypeToken<MictoAtmBaseResponse>() {}.type
                    response = AEPSApplication.gson.fromJson(jsonObj.toString(), type)
                    // requestId is stored before launching, so a later failure result can report
                    // it.
                    requestId = response!!.rEQUESTID
                    val intent = Intent(activity, MainTransactionActivity::class.java)

                    // Newlines are removed from the encrypted fields before they go into the
                    // extras, which matches the replaceNewLine step used on this SDK's other
                    // encrypted strings.
                    val encData = response!!.encData.replace("\n", "")
                    val encHeader = response!!.hEADER.replace("\n", "")
                    val returnUrl = response!!.rETURNURL
                    Log.e(TAG, "encData----> $encData")
                    Log.e(TAG, "encHeader----> $encHeader")
                    // RequestData, HeaderData and ReturnTime are the extras handed to
                    // MainTransactionActivity, and its result returns through the 1234678 branch.
                    intent.putExtra("RequestData", encData)
                    intent.putExtra("HeaderData", encHeader)
                    intent.putExtra("ReturnTime", 1)
                    (activity as BaseActivity?)!!.startActivityForResult(
                        intent,
                        1234678,
                        javaClass.simpleName
                    )
                } else {
                    Utils.showAlert(requireActivity(), getString(R.string.transaction_failed))
                }
            }
        }

        // Mirrors the other callback's error handling: hide the progress bar, then alert only
        // while the activity is alive.
        override fun errorReceived(code: Int, message: String) {
            Utils.hideFullscreenProgressBar()
            if (activity != null && !activity!!.isFinishing) {
                Utils.showAlert(requireActivity(), message)
            }
        }
    }

    /**
     * this api call sends the ICICI micro ATM withdrawal request
     */
    private fun apiCallForFingpayMATM() {
        // Same shape as apiWithdrawalAmount, but with OP "ICICIMICROATM", no PAYABLE_AMOUNT, a
        // different endpoint, and apiResponseIciciWithdrawal as the callback.
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            if (!ConnectivityReviever.isNetworkConnected(fragmentActivity)) {
                Utils.showAlert(
                    fragmentActivity,
                    getString(R.string.internet_not_available)
                )
                return
            }
            try {
                val epHeader = EPCoreEntity.EPHeader()
                epHeader.ST = "WITHDRAWAL"
                epHeader.OP = "ICICIMICROATM"
                epHeader.AID = Preference.getStringPreference(activity, "IUSIEFU23IA")
                // amount was already range-checked by isValid, because the withdraw button stays
                // disabled until the form is valid.
                epHeader.TXN_AMOUNT = amount.toDouble()
                val paymentEntity = PaymentEntity()
                paymentEntity.MODE = "CASH"
                paymentEntity.ID = mobileNo
                epHeader.PAYMENT = paymentEntity
                // This id is later passed to MicroAtmLoginScreen as TXN_ID, which ties the SDK
                // transaction to the backend record.
                transactionId = "MAW" + Utils.getCurrentTimeMilli()
                op = epHeader.OP ?: ""
                st = epHeader.ST ?: ""

                val dataInfo = JsonObject()
                dataInfo.addProperty(
                    "userId",
                    Preference.getStringPreference(activity, "QKUEIUADE")
                )
                dataInfo.addProperty(
                    "screenName",
                    Preference.getStringPreference(activity, "AIU@UALDK")
                )
                dataInfo.addProperty("mobileNumber", mobileNo)
                dataInfo.addProperty("IIN", "")
                dataInfo.addProperty("isAgree", true)
                dataInfo.addProperty("BiometricData", "")
                dataInfo.addProperty("ORDER_ID", transactionId)
                dataInfo.addProperty("CN", mobileNo)
                dataInfo.addProperty(
                    "latitude",
                    AEPSApplication.userLatLng?.latitude
                )
                dataInfo.addProperty(
                    "longitude",
                    AEPSApplication.userLatLng?.longitude
                )
                dataInfo.addProperty("mobileip", getIpAddress())
                dataInfo.addProperty("macAddress", getDeviceMac())
                dataInfo.addProperty(
                    "devicedtl",
                    Build.BRAND + " " + Build.MODEL
                )
                val epCoreEntity = EPCoreEntity<JsonObject>()
                epCoreEntity.HEADER = epHeader
                epCoreEntity.DATA = dataInfo
                Utils.showFullscreenProgressBar(
                    requireActivity(),
                    "Processing for withdrawal...",
                    amount
                )
                // The reply goes to apiResponseIciciWithdrawal, which opens MicroAtmLoginScreen on
                // "301".
                VolleyJsonRequest.getInstance(activity)
                    .request(
                        URLProvider.getInstance().getUrl(
                            activity,
                            "txn/icicimicroatm-addtxn"
                        ), epCoreEntity, apiResponseIciciWithdrawal, false
                    )
            } catch (e: JSONException) {
                // The progress bar was shown just before the request, so it is hidden when setup
                // throws.
                Log.e(TAG, "validateReceiveMoney: JSONException", e)
                Utils.hideFullscreenProgressBar()
            } catch (e: InternetNotAvailableException) {
                Utils.showToast(
                    activity, getString(R.string.internet_not_available),
                    FancyToast.ERROR
                )
                Utils.hideFullscreenProgressBar()
            }
        }
    }

    /**
     * Builds the client request JSON from fixed AppConstants values and the current amount,
     * encrypts it with the request key, and strips newlines. Any exception gives an empty string.
     */
    fun getEncryptedRequest(): String {
        val data = JSONObject()
        var strEncryptedRequest = ""
        try {
            data.put(AppConstants.API_PARAMS.MERCHANTID, AppConstants.API_PARAM_VALUES.MERCHANT_ID)
            data.put(
                AppConstants.API_PARAMS.SERVICEID,
                AppConstants.SERVICE_ID_MAPPING.SERVICE_MICRO_CW
            )
            data.put(
                AppConstants.API_PARAMS.RETURNURL,
                AppConstants.API_PARAM_VALUES.RETURN_URL
            )
            data.put(AppConstants.API_PARAMS.VERSION, AppConstants.API_PARAM_VALUES.VERSION)
            data.put(AppConstants.API_PARAMS.AMOUNT, amount)
            // This client reference is a fresh "MAW" plus time value, separate from the
            // transactionId field.
            data.put(
                AppConstants.API_PARAMS.CLIENTREFID,
                "MAW" + Utils.getCurrentTimeMilli()
            )
            // The key matches the one used to decrypt ClientResponse in onActivityResult.
            strEncryptedRequest = AES_BC.getInstance().encryptEncode(
                data.toString(),
                AppConstants.API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY
            )
            strEncryptedRequest = com.ralvario.finosdk.helpers.Utils.replaceNewLine(strEncryptedRequest)
        } catch (e: Exception) {
            e.printStackTrace()
            strEncryptedRequest = ""
        }
        return strEncryptedRequest
    }

    /**
     * Encrypts the auth key and client id with the header key and strips newlines; only
     * JSONException is caught, which yields an empty string.
     */
    private fun getEncryptedHeader(): String {
        val data = JSONObject()
        var strEncryptedData = ""
        try {
            data.put(AppConstants.API_PARAMS.AUTHKEY, AppConstants.API_PARAM_VALUES.AUTHKEY)
            data.put(AppConstants.API_PARAMS.CLIENTID, AppConstants.API_PARAM_VALUES.CLIENTID)
            strEncryptedData = AES_BC.getInstance().encryptEncode(
                data.toString(),
                AppConstants.API_PARAM_VALUES.CLIENT_HEADER_ENCRYPTION_KEY
            )
            strEncryptedData = com.ralvario.finosdk.helpers.Utils.replaceNewLine(strEncryptedData)
        } catch (e: JSONException) {
            e.printStackTrace()
            strEncryptedData = ""
        }
        return strEncryptedData
    }

    companion object {
        /**
         * Returns a new fragment with no arguments, so all state comes from the inputs and stored
         * preferences.
         */
        fun getInstance() = FragmentMicroAtmWithdrawal()
    }
}
