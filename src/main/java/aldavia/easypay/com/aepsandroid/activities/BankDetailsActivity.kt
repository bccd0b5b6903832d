/*
 * Shows an agent's bank account form and either submits a new account for validation or updates
 * the saved one after an OTP check. onCreate fetches the saved details through getBankData, whose
 * response sets the limit and pending-request flags and agentDetailsData, then fillBankDetails
 * uses them to choose which inputs and buttons are active. The save button first runs isValid,
 * then branches on the stored SUBCRIPTION_STATUS flag. Subscribed agents go callApiUpdate,
 * showOtpDialog, then verifyOTP. Other agents go straight to callApiAddBank. The same header
 * preferences are read again for every request.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.AppConstants.SINGULAR_CONSTANTS
import aldavia.easypay.com.aepsandroid.common.BankDetailUpdated
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.ActivityBankDetailsBinding
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import aldavia.easypay.com.aepsandroid.entities.AgentBankDetail
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnOTPChange
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen that loads, shows, checks and submits the agent's bank account details, keeping the
 * server flags it receives in fields so later UI choices and the no-change check can read them.
 */
class BankDetailsActivity : BaseActivity() {
    /**
     * Current OTP dialog; replaced on every showOtpDialog call, and dismissed by verifyOTP once a
     * verify response arrives.
     */
    var otpDialog: OTPDialog? = null
    private var binding: ActivityBankDetailsBinding? = null
    /**
     * Set from the details response when a change request is already pending; fillBankDetails then
     * shows the in-process card and hides both action buttons.
     */
    private var isAgentAlreadyRequested = false
    /**
     * Saved bank details parsed from the server, or null if none were returned; used to prefill
     * the form, to reject unchanged saves, and for bankDetailId in verifyOTP.
     */
    private var agentDetailsData: AgentBankDetail? = null
    /**
     * True when the server reports the daily add-bank limit is reached; checked only after the
     * monthly flag.
     */
    private var perDayTxnCountReachforAgentAddBank = false
    /**
     * True when the server reports the monthly add-bank limit is reached; it wins over the daily
     * flag in fillBankDetails.
     */
    private var perMonthTxnCountReachforAgentAddBank = false
    private var mEventBus: EventBus? = null
    /**
     * Timestamp taken just before each analytics event and passed into it.
     */
    private var startScreenTime: String = ""
    /**
     * Read from the launching intent; when true, a successful OTP verify also posts a sticky
     * BankDetailUpdated event before closing.
     */
    var isForAddBankAccountDetails = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set before getBankData runs, because that method shows
        // the progress bar through it at once.
        binding = ActivityBankDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        mEventBus = EventBus.getDefault()
        // Starts loading right away; the form stays hidden behind the progress bar until a
        // response or an error arrives.
        getBankData()
        binding?.tvBankNote?.text =
            Preference.getStringPreference(this@BankDetailsActivity, "PREF_AGENT_NAME")
        // Nothing is sent unless isValid passes. The stored subscription flag decides the route:
        // an OTP update for subscribed agents, a validation request for the rest.
        binding?.btnSaveUpdate?.setOnClickListener {
            if (isValid()) {
                val isAgentSubscribed = Preference.getBooleanPreference(
                    this@BankDetailsActivity,
                    "SUBCRIPTION_STATUS"
                )
                if (isAgentSubscribed) {
                    callApiUpdate()
                } else {
                    callApiAddBank()
                }
            }
        }
        binding?.ivBack?.setOnClickListener {
            finish()
        }

        // Opens the change-request screen; onActivityResult may reload the bank data after it
        // returns.
        binding?.btnReqForUpdateBank?.let {
            it.setOnClickListener {
                startActivityForResult(
                    Intent(
                        this@BankDetailsActivity,
                        ChangeBankRequestActivity::class.java
                    ),
                    AppConstants.UI.UPDATE_BANK
                )
            }
        }

        // Read after the listeners are set but before any verify response could need it.
        isForAddBankAccountDetails = intent.getBooleanExtra(AppConstants.UI.ADD_BANKDETAILS_SCREEN, false)

        // Uses only the cached BANKDETAILS preference. fillBankDetails, which runs when the
        // details response arrives, may later set the same views again.
        enableDisableAddingBankDetails()
    }

    /**
     * Sends the typed account for validation as a new bank entry. Every text field is trimmed, and
     * the agent's stored mobile is sent as CN, BENE_MOBILENO and CUSTOMER_MOBILE. A nested
     * bankDetail object repeats the form values, including the confirm field. On success an alert
     * that cannot be cancelled closes the screen. On error the server message is shown and the
     * screen stays open.
     */
    private fun callApiAddBank() {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            epHeader.OP = "DMTNUR"
            epHeader.ST = "BANKVALIDATE"
            epHeader.PAYABLE_AMOUNT = 1.0
            epHeader.REQUEST_ID = Preference.getIntPreference(this, "REQUEST_ID")
            epHeader.TXN_AMOUNT = 1.0
            epHeader.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            epHeader.totalPrice = 1.0
            val dataJsonObject = JsonObject()
            // The order id is "ABV" plus the current time in milliseconds, so two taps in the same
            // millisecond would share an id.
            dataJsonObject.addProperty("ORDER_ID", "ABV" + Utils.getCurrentTimeMilli())
            dataJsonObject.addProperty(
                "CN",
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            )
            dataJsonObject.addProperty("BANK_ACCOUNTNO", binding?.accountNo?.text.toString().trim())
            dataJsonObject.addProperty(
                "BENE_MOBILENO",
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            )
            dataJsonObject.addProperty(
                "BENE_NAME",
                binding?.accHolderName?.text.toString().trim()
            )
            dataJsonObject.addProperty(
                "BENE_BANKNAME",
                binding?.bankName?.text.toString().trim()
            )
            dataJsonObject.addProperty(
                "BANKIFSC_CODE",
                binding?.ifscCode?.text.toString().trim()
            )
            dataJsonObject.addProperty("TRANSFER_TYPE", "IMPS")
            dataJsonObject.addProperty("KEY_KYC_STATUS", "Non-KYC")
            dataJsonObject.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            )

            val bankDetail = JsonObject().apply {
                addProperty("bankName", binding?.bankName?.text.toString().trim())
                addProperty("accountNo", binding?.accountNo?.text.toString().trim())
                addProperty("cnfaccountNo", binding?.accountConfirmNo?.text.toString().trim())
                addProperty("ifsc", binding?.ifscCode?.text.toString().trim())
                addProperty("accountName", binding?.accHolderName?.text.toString().trim())
            }
            dataJsonObject.add("bankDetail", bankDetail)

            val deviceDetailEntity = EPCoreEntity<JsonObject>()
            deviceDetailEntity.HEADER = epHeader
            deviceDetailEntity.DATA = dataJsonObject
            VolleyJsonRequest.getInstance(this@BankDetailsActivity)
                .request(
                    URLProvider.getInstance().getUrl(this, "txn/dmt-agentBankValidate"),
                    deviceDetailEntity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@BankDetailsActivity,
                                "Bank_Details",
                                FIREBASE_EVENT.CLICK_EVENT,
                                FIREBASE_EVENT_SCREEN.BANK_DETAILS_SCREEN,
                                FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                SINGULAR_CONSTANTS.ADD_BANK_SUCCESS
                            )
                            Utils.showAlertNonCancel(
                                this@BankDetailsActivity,
                                getString(R.string.request_to_update_bank_details_alert)
                            ) {
                                // The screen closes only when the user dismisses the success
                                // alert.
                                finish()
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@BankDetailsActivity,
                                "Bank_Details",
                                FIREBASE_EVENT.CLICK_EVENT,
                                FIREBASE_EVENT_SCREEN.BANK_DETAILS_SCREEN,
                                FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                SINGULAR_CONSTANTS.ADD_BANK_FAILURE
                            )
                            // The alert's dismiss action is empty, so the user stays on the form
                            // to correct it.
                            Utils.showAlertNonCancel(this@BankDetailsActivity, message) {

                            }
                        }
                    }, true
                )
        } catch (e: JSONException) {
            // A JSONException while building or sending is logged as an add-bank failure in
            // analytics; the user is shown nothing.
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Bank_Details",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BANK_DETAILS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                SINGULAR_CONSTANTS.ADD_BANK_FAILURE
            )
            Log.e(
                "TAG",
                "validateReceiveMoney: JSONException",
                e
            )
        } catch (e: InternetNotAvailableException) {
            // A missing connection only shows a toast; no analytics event is sent.
            Utils.showToast(
                this@BankDetailsActivity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Only acts for agents without a subscription; subscribed agents keep the layout defaults
     * here. When a cached BANKDETAILS value parses to an object, the save button is hidden and the
     * inputs are locked. When nothing is cached, Gson yields null, so the button shows and the
     * inputs are editable.
     */
    private fun enableDisableAddingBankDetails() {
        val isPlanApplied = Preference.getBooleanPreference(
            this@BankDetailsActivity,
            "SUBCRIPTION_STATUS"
        )
        if (!isPlanApplied) {
            val agentBankDetailsString =
                Preference.getStringPreference(this@BankDetailsActivity, "BANKDETAILS")
            val agentBankDetails: AgentBankDetail? = AEPSApplication.gson.fromJson(
                agentBankDetailsString,
                AgentBankDetail::class.java
            )
            if (agentBankDetails != null) {
                binding?.btnSaveUpdate?.visibility = View.GONE
            } else {
                binding?.btnSaveUpdate?.visibility = View.VISIBLE
            }

            disableEnable(agentBankDetails == null)
        }

    }

    /**
     * Applies one enabled state to all five form inputs together; the action buttons are not
     * touched.
     */
    private fun disableEnable(b: Boolean) {
        binding?.bankName?.isEnabled = b
        binding?.accountNo?.isEnabled = b
        binding?.accountConfirmNo?.isEnabled = b
        binding?.ifscCode?.isEnabled = b
        binding?.accHolderName?.isEnabled = b
    }

    /**
     * Asks the server to send an OTP for saving or updating bank details. Only the user id, screen
     * name and mobile are sent, with all header amounts zero; the form values go later in
     * verifyOTP. The dialog opens only if the activity is not finishing when the response arrives.
     * This method is also the resend path from the dialog.
     */
    private fun callApiUpdate() {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            epHeader.CUSTOMER_CHARGE = 0.0
            epHeader.PAYABLE_AMOUNT = 0.0
            epHeader.REQUEST_ID = Preference.getIntPreference(this, "REQUEST_ID")
            epHeader.TXN_AMOUNT = 0.0
            epHeader.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            epHeader.totalPrice = 0.0
            val dataJsonObj = JsonObject()
            dataJsonObj.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            dataJsonObj.addProperty(
                "screenName",
                Preference.getStringPreference(this, "AIU@UALDK")
            )
            dataJsonObj.addProperty(
                "mobile",
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            )
            val objectEPCoreEntity = EPCoreEntity<JsonObject>()
            objectEPCoreEntity.HEADER = epHeader
            objectEPCoreEntity.DATA = dataJsonObj
            VolleyJsonRequest.getInstance(this)
                .request(
                    URLProvider.getInstance().getUrl(this, "generalv2/aeps-sendAgentOtpToSaveOrUpdateBankDetails"),
                    objectEPCoreEntity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            if (!this@BankDetailsActivity.isFinishing) {
                                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                                Utils.trackFirebaseAnalyticsEvent(
                                    this@BankDetailsActivity,
                                    "Bank_Details",
                                    FIREBASE_EVENT.CLICK_EVENT,
                                    FIREBASE_EVENT_SCREEN.BANK_DETAILS_SCREEN,
                                    FIREBASE_EVENT.CLICK_EVENT,
                                    startScreenTime,
                                    SINGULAR_CONSTANTS.UPDATE_BANK_SUCCESS
                                )
                                // The OTP the user enters in this dialog is what verifyOTP submits
                                // along with the form values.
                                showOtpDialog()
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@BankDetailsActivity,
                                "Bank_Details",
                                FIREBASE_EVENT.CLICK_EVENT,
                                FIREBASE_EVENT_SCREEN.BANK_DETAILS_SCREEN,
                                FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                SINGULAR_CONSTANTS.UPDATE_BANK_FAILURE
                            )
                            // On error no dialog opens, so the user can press save again to retry.
                            Utils.showAlert(this@BankDetailsActivity, message)
                        }
                    }, true
                )
        } catch (e: JSONException) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Bank_Details",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.BANK_DETAILS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                SINGULAR_CONSTANTS.UPDATE_BANK_FAILURE
            )
            Log.e(
                VolleyLog.TAG,
                "validateReceiveMoney: JSONException",
                e
            )
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this@BankDetailsActivity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Builds a new OTP dialog each time and keeps it in otpDialog. Entering an OTP calls
     * verifyOTP. Resend dismisses the open dialog and calls callApiUpdate, which opens a fresh
     * dialog when it succeeds. Closing the dialog does nothing.
     */
    fun showOtpDialog() {
        otpDialog = OTPDialog("", object : OnOTPChange {
            override fun onOTPEntered(otp: String) {
                verifyOTP(otp)
            }

            override fun onResendClick() {
                if (this@BankDetailsActivity.otpDialog?.dialog != null) {
                    otpDialog?.dialog?.dismiss()
                }

                this@BankDetailsActivity.callApiUpdate()
            }

            override fun onCloseDialog() {
            }
        })
        // An empty Bundle is attached; the dialog receives no values through its arguments.
        val bundle = Bundle()
        otpDialog!!.arguments = bundle
        otpDialog!!.show(supportFragmentManager, "otp")
    }

    /**
     * Submits the OTP together with the current form values to save or update the bank details.
     * Unlike callApiAddBank, the field text is sent untrimmed. On any response the dialog is
     * dismissed, a toast shows the server's DATA.statusMessage, and the screen finishes with
     * RESULT_OK. A transport error only shows a toast and leaves the dialog open for another
     * attempt.
     */
    private fun verifyOTP(otp: String) {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            epHeader.CUSTOMER_CHARGE = 0.0
            epHeader.PAYABLE_AMOUNT = 0.0
            epHeader.REQUEST_ID = Preference.getIntPreference(this, "REQUEST_ID")
            epHeader.TXN_AMOUNT = 0.0
            epHeader.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            epHeader.totalPrice = 0.0
            val dataJsonObj = JsonObject()
            dataJsonObj.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            dataJsonObj.addProperty(
                "screenName",
                Preference.getStringPreference(this, "AIU@UALDK")
            )
            dataJsonObj.addProperty(
                "mobile",
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
            )
            dataJsonObj.addProperty("otp", otp)
            dataJsonObj.addProperty(
                "agentMstId",
                Preference.getStringPreference(this@BankDetailsActivity, "KALJWIUAUD")
            )

            val bankDetail = JsonObject().apply {
                // With no saved details loaded, the id comes from a newly constructed
                // AgentBankDetail, so its default value is sent.
                addProperty("bankDetailId", agentDetailsData?.bankDetailId ?: AgentBankDetail().bankDetailId)
                addProperty("bankName", binding?.bankName?.text.toString())
                addProperty("ifsc", binding?.ifscCode?.text.toString())
                addProperty("accountNo", binding?.accountNo?.text.toString())
                addProperty("accountName", binding?.accHolderName?.text.toString())
                addProperty("cnfaccountNo", binding?.accountConfirmNo?.text.toString())
            }
            dataJsonObj.add("bankDetail", bankDetail)

            val objectEPCoreEntity = EPCoreEntity<JsonObject>()
            objectEPCoreEntity.DATA = dataJsonObj
            objectEPCoreEntity.HEADER = epHeader
            VolleyJsonRequest.getInstance(this)
                .request(
                    URLProvider.getInstance().getUrl(this, "generalv2/aeps-addorupdatebankDetail"),
                    objectEPCoreEntity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            otpDialog?.dismiss()
                            // RESP_CODE is compared as a string, so a numeric 300 in the JSON
                            // still matches after getString converts it.
                            if (jsonObj.getString("RESP_CODE") == "300") {
                                // Only in add-bank mode are listeners told through a sticky event,
                                // which also reaches subscribers that register later.
                                if (isForAddBankAccountDetails) {
                                    mEventBus?.postSticky(BankDetailUpdated(""))

                                    val intent = Intent()
                                    setResult(Activity.RESULT_OK, intent)

                                    this@BankDetailsActivity.finish()
                                }

                                Utils.showToast(
                                    this@BankDetailsActivity,
                                    jsonObj.getJSONObject("DATA").getString(
                                        "statusMessage"
                                    ), FancyToast.SUCCESS
                                )
                            } else {
                                Utils.showToast(
                                    this@BankDetailsActivity,
                                    jsonObj.getJSONObject("DATA")
                                        .getString(
                                            "statusMessage"
                                        ), FancyToast.ERROR
                                )
                            }

                            // Runs after both the success and failure branches, so the caller gets
                            // RESULT_OK even when the server rejected the OTP.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        override fun errorReceived(code: Int, message: String) {
                            Utils.showToast(this@BankDetailsActivity, message, FancyToast.ERROR)
                        }
                    }, true
                )
        } catch (e: JSONException) {
            Log.e(
                VolleyLog.TAG,
                "validateReceiveMoney: JSONException",
                e
            )
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, focusing that field and
     * showing its error. Bank name and holder name need at least 3 trimmed characters. Account
     * number and confirmation need at least 6. IFSC must be exactly 11 characters after trimming,
     * so "SBIN0001234" passes and a 10-character code fails. The last check rejects a save that
     * matches the loaded details exactly.
     */
    fun isValid(): Boolean {
        if (TextUtils.isEmpty("" + binding?.bankName?.text.toString().trim())) {
            binding?.bankName?.requestFocus()
            binding?.bankName?.error = getString(R.string.enter_valid_bank_name)
            return false
        } else if (binding?.bankName?.text.toString().trim().length < 3) {
            binding?.bankName?.requestFocus()
            binding?.bankName?.error = getString(R.string.enter_valid_bank_name)
            return false
        } else if (TextUtils.isEmpty("" + binding?.accountNo?.text)) {
            binding?.accountNo?.requestFocus()
            binding?.accountNo?.error = getString(R.string.please_enter_valid_account_number)
            return false
        } else if (binding?.accountNo?.text.toString().trim().length < 6) {
            binding?.accountNo?.requestFocus()
            binding?.accountNo?.error = getString(R.string.please_enter_valid_account_number)
            return false
        } else if (TextUtils.isEmpty("" + binding?.accountConfirmNo?.text.toString().trim())) {
            binding?.accountConfirmNo?.requestFocus()
            binding?.accountConfirmNo?.error = getString(
                R.string.please_enter_valid_account_number
            )
            return false
        } else if (binding?.accountConfirmNo?.text.toString().trim().length < 6) {
            binding?.accountConfirmNo?.requestFocus()
            binding?.accountConfirmNo?.error = getString(R.string.please_enter_valid_account_number)
            return false
        } else if ("" + binding?.accountNo?.text != "" + binding?.accountConfirmNo?.text) {
            binding?.accountConfirmNo?.requestFocus()
            binding?.accountConfirmNo?.error = getString(R.string.please_enter_valid_account_number)
            return false
        } else if (TextUtils.isEmpty("" + binding?.ifscCode?.text.toString().trim())) {
            binding?.ifscCode?.requestFocus()
            binding?.ifscCode?.error = getString(R.string.please_enter_valid_IFSC_code)
            return false
        } else if (binding?.ifscCode?.text.toString().trim().length != 11) {
            binding?.ifscCode?.requestFocus()
            binding?.ifscCode?.error = getString(R.string.please_enter_valid_IFSC_code)
            return false
        } else if (TextUtils.isEmpty("" + binding?.accHolderName?.text)) {
            binding?.accHolderName?.requestFocus()
            binding?.accHolderName?.error = getString(R.string.please_enter_valid_holder_name)
            return false
        } else if (binding?.accHolderName?.text.toString().trim().length < 3) {
            binding?.accHolderName?.requestFocus()
            binding?.accHolderName?.error = getString(R.string.please_enter_valid_holder_name)
            return false
        } else if (agentDetailsData != null && agentDetailsData!!.accountNo == binding?.accountConfirmNo?.text.toString()
                .trim() && agentDetailsData!!.bankName == binding?.bankName?.text.toString()
                .trim() && agentDetailsData!!.bankHolderName == binding?.accHolderName?.text.toString()
                .trim() && agentDetailsData!!.ifsc == binding?.ifscCode?.text.toString().trim()
        ) {
            // nothing changed compared to the saved bank details
            Utils.showAlert(this, getString(R.string.update_bank_check_error))
            return false
        }
        return true
    }

    /**
     * Fetches the agent's saved bank details and add-bank flags, hiding the form behind a progress
     * bar until a reply arrives. Flags are copied only when present and non-null, so a missing key
     * keeps the field's previous value. A non-null agentBankDetail is parsed, kept in
     * agentDetailsData and cached as BANKDETAILS for enableDisableAddingBankDetails.
     * fillBankDetails runs only when RESP_CODE is 300 and DATA is present; any other reply just
     * reveals the form again.
     */
    private fun getBankData() {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.ST = "AEPS"
            epHeader.OP = "AEPS"
            epHeader.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            val dataJsonObj = JsonObject()
            dataJsonObj.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            dataJsonObj.addProperty(
                "screenName",
                Preference.getStringPreference(this, "AIU@UALDK")
            )
            dataJsonObj.addProperty(
                "agentMstId",
                Preference.getStringPreference(this, "KALJWIUAUD")
            )

            val objectEPCoreEntity = EPCoreEntity<JsonObject>()
            objectEPCoreEntity.HEADER = epHeader
            objectEPCoreEntity.DATA = dataJsonObj
            binding?.progressBarBankDetails?.visibility = View.VISIBLE
            binding?.scrollviewBank?.visibility = View.GONE
            VolleyJsonRequest.getInstance(this@BankDetailsActivity).request(
                URLProvider.getInstance().getUrl(this, "agentBankDetails"),
                objectEPCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        binding?.scrollviewBank?.visibility = View.VISIBLE
                        binding?.progressBarBankDetails?.visibility = View.GONE
                        // getInt will throw a JSONException if RESP_CODE cannot be read as a
                        // number.
                        if (jsonObj.getInt("RESP_CODE") == 300 && jsonObj.has(
                                "DATA"
                            )
                        ) {
                            val jsonObject = jsonObj.getJSONObject("DATA")

                            if (!jsonObject.isNull("isAgentAlreadyRequested") && jsonObject.has("isAgentAlreadyRequested")) {
                                isAgentAlreadyRequested =
                                    jsonObject.getBoolean("isAgentAlreadyRequested")

                                Log.e(
                                    "TAG",
                                    "isAgentAlreadyRequested: " + isAgentAlreadyRequested
                                )
                            }

                            if (!jsonObject.isNull("perMonthTxnCountReachforAgentAddBank") && jsonObject.has("perMonthTxnCountReachforAgentAddBank")) {
                                perMonthTxnCountReachforAgentAddBank =
                                    jsonObject.getBoolean("perMonthTxnCountReachforAgentAddBank")

                                Log.e(
                                    "TAG",
                                    "perMonthTxnCountReachforAgentAddBank: " + perMonthTxnCountReachforAgentAddBank
                                )
                            }

                            if (!jsonObject.isNull("perDayTxnCountReachforAgentAddBank") && jsonObject.has("perDayTxnCountReachforAgentAddBank")) {
                                perDayTxnCountReachforAgentAddBank =
                                    jsonObject.getBoolean("perDayTxnCountReachforAgentAddBank")

                                Log.e(
                                    "TAG",
                                    "perDayTxnCountReachforAgentAddBank: " + perDayTxnCountReachforAgentAddBank
                                )
                            }
                            if (jsonObject.has("agentDetails")) {
                                val agentJsonObject = jsonObject.getJSONObject("agentDetails")
                                // An explicit JSON null is skipped, so agentDetailsData and the
                                // cache keep whatever they held before.
                                if (agentJsonObject.has("agentBankDetail") && agentJsonObject.get(
                                        "agentBankDetail"
                                    ) != JSONObject.NULL
                                ) {
                                    val agentBankDetailJsonObject =
                                        agentJsonObject.getJSONObject("agentBankDetail")
                                    val agentBankDetailType =
                                        object : TypeToken<AgentBankDetail>() {}.type
                                    agentDetailsData =
                                        AEPSApplication.gson.fromJson(
                                            agentBankDetailJsonObject.toString(),
                                            agentBankDetailType
                                        )
                                    // The preference stores the re-serialized object, not the raw
                                    // server JSON.
                                    Preference.savePreference(
                                        this@BankDetailsActivity,
                                        "BANKDETAILS",
                                        AEPSApplication.gson.toJson(agentDetailsData)
                                    )
                                }
                            }

                            fillBankDetails()
                        }
                    }

                    // On error the form is shown again with its current contents; no message is
                    // shown.
                    override fun errorReceived(code: Int, message: String) {
                        binding?.scrollviewBank?.visibility = View.VISIBLE
                        binding?.progressBarBankDetails?.visibility = View.GONE
                    }
                }, false
            )
        } catch (e: JSONException) {
            Log.e(
                VolleyLog.TAG,
                "validateReceiveMoney: JSONException",
                e
            )
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Chooses the layout state for agents without a subscription. The monthly limit shows the
     * limit card and the change-request button. The daily limit shows the card but hides that
     * button. With no saved details, the form is editable unless a request is pending. With saved
     * details, the form is locked, offering either the change-request button or the in-process
     * card. For subscribed agents the layout is left as is, and only the fields are filled.
     */
    private fun fillBankDetails() {
        val isAgentSubscribed = Preference.getBooleanPreference(
            this@BankDetailsActivity,
            "SUBCRIPTION_STATUS"
        )
        if (!isAgentSubscribed) {
            if (perMonthTxnCountReachforAgentAddBank) {
                binding?.cvLimitExceeded?.visible()
                binding?.btnReqForUpdateBank?.visible()
                binding?.btnSaveUpdate?.gone()
                binding?.tvNote?.text = getString(R.string.monthly_bank_add_limit_exceed)
                binding?.tvLimitNote?.text = getString(R.string.your_permonth_add_bank_account)
                disableEnable(false)
            } else if (perDayTxnCountReachforAgentAddBank) {
                binding?.cvLimitExceeded?.visible()
                binding?.btnReqForUpdateBank?.gone()
                binding?.btnSaveUpdate?.gone()
                binding?.tvNote?.text = getString(R.string.per_day_limit_exceed)
                binding?.tvLimitNote?.text = getString(R.string.your_daily_add_bank_account_limit_note)
                disableEnable(false)
            } else {
                // This branch runs only when neither transaction limit is reached.
                if (agentDetailsData == null) {
                    if (isAgentAlreadyRequested) {
                        disableEnable(false)
                        binding?.cvProcessDetail?.visibility = View.VISIBLE
                        binding?.btnSaveUpdate?.visibility = View.GONE
                        binding?.btnReqForUpdateBank?.visibility = View.GONE
                    } else {
                        disableEnable(true)
                        binding?.btnSaveUpdate?.visibility = View.VISIBLE
                        binding?.btnReqForUpdateBank?.visibility = View.GONE
                    }

                } else {
                    disableEnable(false)
                    if (isAgentAlreadyRequested) {
                        binding?.btnSaveUpdate?.visibility = View.GONE
                        binding?.btnReqForUpdateBank?.visibility = View.GONE
                        binding?.cvProcessDetail?.visibility = View.VISIBLE
                    } else {
                        binding?.btnSaveUpdate?.visibility = View.GONE
                        binding?.btnReqForUpdateBank?.visibility = View.VISIBLE
                        binding?.cvProcessDetail?.visibility = View.GONE
                    }

                }
            }
        }


        // Runs for every agent, subscribed or not. The confirm field gets the same account number,
        // so a reloaded form passes the match check in isValid.
        if (agentDetailsData != null) {
            binding?.bankName?.setText(agentDetailsData!!.bankName)
            binding?.accountNo?.setText(agentDetailsData!!.accountNo)
            binding?.accountConfirmNo?.setText(agentDetailsData!!.accountNo)
            binding?.ifscCode?.setText(agentDetailsData!!.ifsc)
            binding?.accHolderName?.setText(agentDetailsData!!.bankHolderName)
        }
    }

    /**
     * Reloads the bank data after the change-request screen returns with RESULT_OK, so the form
     * and flags reflect any new pending request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (myRequestCode_M == AppConstants.UI.UPDATE_BANK && resultCode == RESULT_OK)
            getBankData()
    }
}
