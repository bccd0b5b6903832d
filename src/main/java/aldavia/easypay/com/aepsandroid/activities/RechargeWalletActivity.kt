/*
 * Moves money into the agent's main wallet, either from the AEPS or micro-ATM balance passed in
 * through the intent, or through an online payment option that is shown only when the stored agent
 * status enables it. onCreate builds the radio options and keeps the shared amount field in step
 * with the text box. It also sends each Recharge tap through a click debounce and a per-method
 * validator. Balance transfers pass a confirmation dialog and then a wallet-transfer request; on
 * success that request posts a sticky WalletbalanceRefresh event and closes the screen.
 * callChargeAPI, showDialogProceed and callGetAgreePayData form a separate chain: charge lookup,
 * summary bottom sheet, then a payment validate request that fills agreePayUserDetails.
 * handlepaymentResponse turns a gateway result string into extras for
 * PayUmoneySuccessFailActivity.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityRechargeWalletBinding
import aldavia.easypay.com.aepsandroid.entities.AgreePayResponse
import aldavia.easypay.com.aepsandroid.entities.AgreePayUserDetails
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.LoadWalletChargesResponse
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.BottomsheetUpiDetailAddDialog
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.WalletbalanceRefresh
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.volley.VolleyLog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast
import java.math.RoundingMode
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Every view access goes through binding!!, so any method that touches a view is only valid after
 * onCreate has inflated the binding.
 */
class RechargeWalletActivity : BaseActivity() {
    companion object {
        private val TAG = RechargeWalletActivity::class.java.simpleName
        const val MIN_CLICK_INTERVAL: Long = 2000
    }

    /**
     * Set once in onCreate from the inflated layout and never cleared, so the non-null assertions
     * elsewhere hold for the life of the activity.
     */
    private var binding: ActivityRechargeWalletBinding? = null
    private var bottomsheetUpiDetailAddDialog: BottomsheetUpiDetailAddDialog? = null
    /**
     * Both balances come from intent extras that default to 0.0; a zero balance disables the
     * matching radio button and fails the matching validator with the insufficient-balance
     * message.
     */
    private var aepsBalance: Double? = null
    private var atmBalance: Double? = null
    private var amount: String? = null
    private var mEventBus: EventBus? = null
    /**
     * Uptime of the last Recharge tap, updated even when that tap is ignored; compared against
     * minClickInterval in the click handler.
     */
    private var mLastClickTime: Long = 0
    /**
     * Filled only by a successful validate response in callGetAgreePayData; handlepaymentResponse
     * reads its amount and order id when the gateway result is the literal string "null".
     */
    private var agreePayUserDetails: AgreePayUserDetails? = null
    private var upicollecttimerminute = "5"
    private var upiProcessType = UpiProcessType.verifyVpa
    /**
     * Charge rounded up to two decimals from the first entry of the charge list; added to amount
     * for totals and sent as CUSTOMER_CHARGE and charges.
     */
    private var agentCharge = 0.0
    /**
     * Stays false unless the stored agent status parses and sets it; while false, onCreate hides
     * the online option and preselects the AEPS transfer.
     */
    private var isUPIshow = false
    private var minClickInterval: Long = 400
    /**
     * Timestamp string overwritten before most analytics events; the success event in
     * callWalletTransfer reuses whatever value the last Recharge tap stored.
     */
    private var startScreenTime = ""


    /**
     * Order matters here: the radio-group listener is registered before the final isUPIshow block,
     * so checking rbTransferFromAeps there already fires the listener and prefills the amount with
     * the AEPS balance.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRechargeWalletBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        mEventBus = EventBus.getDefault()
        aepsBalance = intent.getDoubleExtra("aepsBalance", 0.0)
        atmBalance = intent.getDoubleExtra("atmBalance", 0.0)
        binding!!.ivBack.setOnClickListener { finish() }
        // The stored limit string is read under the key as written and passed to
        // Utils.formatAmount for display.
        binding!!.tvAvailableLimit.text =
            resources.getString(R.string.available_limit) + "  " + Utils.formatAmount(
                Preference.getStringPreference(
                    this@RechargeWalletActivity,
                    "ULAKLJRAEA"
                )
            )
        binding!!.edtAmount.inputType = InputType.TYPE_CLASS_NUMBER
        // trimIndent removes the blank first and last lines and the shared indent, leaving the
        // label, a newline, then a space and the bracketed balance.
        val balanceAEPS =
            """
                ${resources.getString(R.string.transfer_from_aeps)}
                 (${Utils.formatAmount(aepsBalance!!)})
                """.trimIndent()
        val spannableTransAeps = SpannableString(balanceAEPS)
        // The span starts at label length + 1, just past the newline, so only the space and
        // bracketed balance are coloured; a 10-character label puts the newline at index 10 and
        // the colour from 11 to the end.
        spannableTransAeps.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@RechargeWalletActivity,
                    R.color.colorPrimary
                )
            ), resources.getString(R.string.transfer_from_aeps).length + 1, balanceAEPS.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.rbTransferFromAeps.setText(spannableTransAeps, TextView.BufferType.SPANNABLE)
        val balanceATM =
            """
                ${resources.getString(R.string.transfer_from_atm)}
                 (${Utils.formatAmount(atmBalance!!)})
                """.trimIndent()
        val spannableTransATM = SpannableString(balanceATM)
        spannableTransATM.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@RechargeWalletActivity,
                    R.color.colorPrimary
                )
            ), resources.getString(R.string.transfer_from_atm).length + 1, balanceATM.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.rbTransferFromATM.setText(spannableTransATM, TextView.BufferType.SPANNABLE)
        // Gson returns null for null or empty JSON text, which is why the null check below guards
        // the isUPIshow read.
        val plainTextApprove = SharedPreferenceApp.getStringPreference(
            this@RechargeWalletActivity, AppConstants.UI.AGENT_APPROVE_STATUS
        )
        val agentApprovalStatusResponse = AEPSApplication.gson.fromJson(
            plainTextApprove,
            AgentStatusCheckResponse::class.java
        )
        if (agentApprovalStatusResponse != null) {
            isUPIshow = agentApprovalStatusResponse.dATA.objectData.isUPIshow
        }

        // The test is an exact comparison with 0.0, so any positive balance, however small, leaves
        // the option enabled.
        if (aepsBalance == 0.0) {
            binding!!.rbTransferFromAeps.setEnabled(false)
        }
        if (atmBalance == 0.0) {
            binding!!.rbTransferFromATM.setEnabled(false)
        }
        binding!!.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Only a whole text of exactly "0" or "." is cleared, so a typed amount cannot begin
            // with zero or a dot; later zeros such as in "100" survive because the check looks at
            // the entire text.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val phoneNumber = binding!!.edtAmount.text.toString()
                if (phoneNumber == "0" || phoneNumber == ".") {
                    binding!!.edtAmount.setText("")
                }
            }

            // Both branches pass true, so the button stays enabled whatever the text holds and an
            // empty amount is rejected by the validators instead.
            override fun afterTextChanged(editable: Editable) {
                amount = binding!!.edtAmount.text.toString().trim()
                if (!TextUtils.isEmpty(amount)) {
                    upButtondateUI(true)
                } else {
                    upButtondateUI(true)
                }
            }
        })
        // The analytics event is sent before the debounce check, so taps that are then ignored are
        // still tracked.
        binding!!.btnRecharge.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@RechargeWalletActivity, "Recharge_Wallet", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_WALLET_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.BTN_RECHARGE_CLICKED
            )
            // Example with an interval of 400: taps at 1000, 1300 and 1800 ms give gaps of 1000,
            // 300 and 500, so the second is ignored and the third runs, because mLastClickTime
            // moves on every tap.
            val currentClickTime = SystemClock.uptimeMillis()
            val elapsedTime = currentClickTime - mLastClickTime
            mLastClickTime = currentClickTime
            if (elapsedTime <= minClickInterval) {
                return@setOnClickListener
            }
            // Routing follows the checked radio id; an empty group reports -1 and matches no
            // branch, so nothing happens.
            if (binding!!.rgPaymentMethod.checkedRadioButtonId == R.id.rbOnline) {
                if (isValidOnline()) {
                    bottomsheetUpiDetailAddDialog = BottomsheetUpiDetailAddDialog
                        .newInstance(amount, null, "", null)
                    bottomsheetUpiDetailAddDialog!!.show(supportFragmentManager, "open_loan")
                }
            } else if (binding!!.rgPaymentMethod.checkedRadioButtonId == R.id.rbCash) {
            } else if (binding!!.rgPaymentMethod.checkedRadioButtonId == R.id.rbTransferFromAeps) {
                if (isValidForTransferAEPSToWallet()) {
                    // The string becomes the OP value of the transfer header, so "AEPS" and
                    // "MICROATM" select which balance the server debits.
                    transferToWallet("AEPS")
                }
            } else if (binding!!.rgPaymentMethod.checkedRadioButtonId == R.id.rbTransferFromATM) {
                if (isValidForTransferATMToWallet()) {
                    transferToWallet("MICROATM")
                }
            }
        }
        // Switching method resets the amount: online clears it, while each transfer option
        // prefills the full balance via Double.toString, so 1250.5 shows as "1250.5". setText
        // fires afterTextChanged, so amount follows at once.
        binding!!.rgPaymentMethod.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
           if (i == R.id.rbOnline) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@RechargeWalletActivity, "Recharge_Wallet", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_WALLET_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.ADD_UPI_CLICKED
                )

                binding!!.edtAmount.setText("")
                // Online amounts are whole numbers only; the transfer options below also accept a
                // decimal point so the prefilled balance stays editable.
                binding!!.edtAmount.inputType = InputType.TYPE_CLASS_NUMBER
            } else if (i == R.id.rbTransferFromAeps) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@RechargeWalletActivity, "Recharge_Wallet", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_WALLET_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.TRANS_AEPS_CLICKED
                )
                binding!!.edtAmount.setText(aepsBalance.toString())
                binding!!.edtAmount.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else if (i == R.id.rbTransferFromATM) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@RechargeWalletActivity, "Recharge_Wallet", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_WALLET_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime, AppConstants.FIREBASE_CLICK_NAME.TRANS_ATM_CLICKED
                )
                binding!!.edtAmount.setText(atmBalance.toString())
                binding!!.edtAmount.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }
        // Runs last so the programmatic check goes through the listener above and fills the amount
        // field.
        if (!isUPIshow) {
            binding!!.rbTransferFromAeps.isChecked = true
            binding!!.rbOnline.visibility = View.GONE
        }
    }

    /**
     * Success needs the string code "100" and a non-empty charge list, and only the first charge
     * entry is used; any other reply shows the server message, or a generic one when it is empty.
     */
    private val chargeResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val type =
                object : TypeToken<LoadWalletChargesResponse?>() {}.type
            val loadWalletChargesResponse = AEPSApplication.gson.fromJson<LoadWalletChargesResponse>(
                jsonObj.toString(),
                type
            )
            if (loadWalletChargesResponse.rESPCODE == "100" && !loadWalletChargesResponse.cHRGLIST
                    .isEmpty()
            ) {
                // RoundingMode.UP always rounds away from zero at the second decimal: 12.341
                // formats as "12.35" and becomes 12.35, while 12.3 formats as "12.30" and becomes
                // 12.3.
                val format = DecimalFormat("0.00")
                format.roundingMode = RoundingMode.UP
                agentCharge = format.format(
                    loadWalletChargesResponse.cHRGLIST[0].cHRGVALUE
                ).toDouble()
                showDialogProceed()
            } else {
                Utils.showAlert(
                    this@RechargeWalletActivity,
                    if (loadWalletChargesResponse.rESPMSG
                            .isNotEmpty()
                    ) loadWalletChargesResponse.rESPMSG else getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                )
            }
        }

        // A network or server error only shows a toast; no summary sheet is opened and agentCharge
        // keeps its earlier value.
        override fun errorReceived(responseCode: Int, errorMessage: String) {
            Utils.showToast(this@RechargeWalletActivity, errorMessage, FancyToast.ERROR)
        }
    }

    /**
     * Builds an EPCoreEntity with a header for the AEPS payment-gateway service, the agent id and
     * the amount, plus a small JSON body, and sends it to the getcustomercharge endpoint with
     * chargeResponse as callback. A JSONException while building is only logged; no connectivity
     * shows a toast.
     */
    private fun callChargeAPI() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.setOP("AEPS")
            header.setST("PAYMENTGATEWAY")
            header.setAID(
                Preference.getStringPreference(
                    this@RechargeWalletActivity, "IUSIEFU23IA"
                )
            )
            header.setTXN_AMOUNT(amount!!.toDouble())
            val jsonObject = JsonObject()
            jsonObject.addProperty("PAYMENTMODE ", "CASH")
            jsonObject.addProperty(
                "userId", Preference.getStringPreference(this, "QKUEIUADE")
            )
            jsonObject.addProperty("screenName", "test")
            val objectData = EPCoreEntity<JsonObject>()
            objectData.setHEADER(header)
            objectData.setDATA(jsonObject)
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@RechargeWalletActivity)
            volleyJsonRequest.request(
                URLProvider.getInstance().getUrl(
                    this@RechargeWalletActivity,
                    "getcustomercharge"
                ), objectData, chargeResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this@RechargeWalletActivity, getString(
                    R.string.internet_not_available
                ), FancyToast.ERROR
            )
        }
    }

    /**
     * Shows the charge summary sheet. The total is agentCharge plus amount, so an amount of 500
     * with a charge of 12.35 displays a total of 512.35. Closing the sheet sends nothing.
     */
    private fun showDialogProceed() {
        val view = layoutInflater.inflate(
            R.layout.load_wallet_charge_bottom_sheeet_dialog, null
        )
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.show()
        val transferAmount = view.findViewById<TextView>(R.id.transferAmount)
        val tvCharges = view.findViewById<TextView>(R.id.agentCharge)
        val tvTotal = view.findViewById<TextView>(R.id.totalAmount)
        val btnProceed = view.findViewById<Button>(R.id.btnProceed)
        val ivClose = view.findViewById<ImageView>(R.id.ivCloseDialog)
        btnProceed.text = getString(R.string.proceed)
        // The progress-button library needs the button bound to this lifecycle before the text
        // animator is attached and before Utils.showProgressButton runs on tap.
        bindProgressButton(btnProceed)
        btnProceed.attachTextChangeAnimator()
        transferAmount.text = Utils.formatAmount(amount!!)
        tvCharges.text = Utils.formatAmount(agentCharge.toString())
        tvTotal.text = Utils.formatAmount((agentCharge + amount!!.toDouble()).toString())
        ivClose.setOnClickListener { dialog.dismiss() }
        // The sheet is handed to callGetAgreePayData so the success path can dismiss it; the
        // button stays in progress mode until that request finishes.
        btnProceed.setOnClickListener {
            Utils.showProgressButton(
                this,
                btnProceed
            )
            callGetAgreePayData(btnProceed, dialog)
        }
    }

    /**
     * The confirmation is not cancelable, so the user must tap yes or no; only yes starts
     * callWalletTransfer with the same source string.
     */
    private fun transferToWallet(from: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(
            resources.getString(R.string.are_you_sure_you_want_to_transfer_1) + " " +
                    Utils.formatAmount(amount!!) + " "
                    + resources.getString(R.string.are_you_sure_you_want_to_transfer_2)
        )
            .setTitle(resources.getString(R.string.transfer_to_main_wallet))
            .setCancelable(false)
            .setPositiveButton(
                resources.getString(R.string.yes)
            ) { _: DialogInterface?, _: Int -> callWalletTransfer(from) }
            .setNegativeButton(
                resources.getString(R.string.no)
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * No charge applies to a balance transfer: payable and transaction amounts are both the
     * entered amount. A single generated order id fills all three body fields so they match on the
     * server.
     */
    private fun callWalletTransfer(from: String) {
        try {
            val header = EPCoreEntity.EPHeader()
            header.setST("REMWALTOWAL")
            header.setOP(from)
            header.setPAYABLE_AMOUNT(amount!!.toDouble())
            header.setTXN_AMOUNT(amount!!.toDouble())
            header.setAID(
                Preference.getStringPreference(
                    this@RechargeWalletActivity, "IUSIEFU23IA"
                )
            )
            val jsonObject = JsonObject()
            val orderId = Utils.getAepsOrderId()
            jsonObject.addProperty("ORDER_ID", orderId)
            jsonObject.addProperty("CN", orderId)
            jsonObject.addProperty("REMITTER_TO_BENEINFO", orderId)
            val objectData = EPCoreEntity<JsonObject>()
            objectData.setHEADER(header)
            objectData.setDATA(jsonObject)
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@RechargeWalletActivity)
            volleyJsonRequest.request(
                URLProvider.getInstance().getUrl(
                    this@RechargeWalletActivity, "txn/aeps-transfertomainwallet"
                ), objectData,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Only RESP_CODE 300 counts as success. Any other code keeps the screen
                        // open and shows the server message. The success event is logged only
                        // for a successful response.
                        val responseCode = jsonObj.getInt("RESP_CODE")
                        if (responseCode == 300) {
                            Utils.trackFirebaseAnalyticsEvent(
                                this@RechargeWalletActivity,
                                "Recharge_Wallet",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_WALLET_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.RECHARGE_SUCCESS
                            )
                            Utils.showToast(
                                this@RechargeWalletActivity,
                                Utils.formatAmount(amount!!) + " " + resources.getString(R.string.transferred_to_your_main_wallet),
                                FancyToast.SUCCESS
                            )
                            // Posted sticky so a subscriber that registers after this screen
                            // finishes still receives the latest refresh.
                            mEventBus!!.postSticky(WalletbalanceRefresh())
                            finish()
                        } else {
                            val message = jsonObj.optString("RESP_MSG")
                            Utils.showToast(
                                this@RechargeWalletActivity,
                                if (message.isNotEmpty()) message else getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                FancyToast.ERROR
                            )
                        }
                    }

                    // Network or server failure takes a fresh timestamp and logs an event named
                    // from the source, so an AEPS failure is reported as "AEPS_" followed by the
                    // RECHARGE_FAILED constant.
                    override fun errorReceived(responseCode: Int, errorMessage: String) {
                        startScreenTime =
                            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            this@RechargeWalletActivity,
                            "Recharge_Wallet",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_WALLET_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            "" + from + "_" + AppConstants.SINGULAR_CONSTANTS.RECHARGE_FAILED
                        )
                        Utils.showToast(
                            this@RechargeWalletActivity,
                            errorMessage,
                            FancyToast.ERROR
                        )
                    }
                }, true
            )
        } catch (e: JSONException) {
            // A JSONException while building the request logs the same source-specific failed
            // event before writing the error log.
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this@RechargeWalletActivity,
                "Recharge_Wallet",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.RECHARGE_WALLET_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                "" + from + "_" + AppConstants.SINGULAR_CONSTANTS.RECHARGE_FAILED
            )
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this@RechargeWalletActivity, getString(
                    R.string.internet_not_available
                ), FancyToast.ERROR
            )
        }
    }

    /**
     * Checks run in order and the first failure sets the field error: empty amount, zero balance,
     * above balance, below 100. With a balance of 500, "600" asks for at most 500, "50" asks for
     * more than 100, and "250" passes and clears the error.
     */
    private fun isValidForTransferAEPSToWallet(): Boolean {
        if (amount.isNullOrEmpty()
        ) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.enter_valid_amount)
            return false
        } else if (aepsBalance == 0.0) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.insufficient_balance)
            return false
        } else if (amount!!.toDouble() > aepsBalance!!) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.lesser_or_equal_than) + " " +
                        Utils.formatAmount(aepsBalance!!)
            return false
        } else if (amount!!.toDouble() < 100.00) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.please_enter_amount_greater_than) + " " +
                        Utils.formatAmount("100")
            return false
        }
        binding!!.textInputLayoutAmountRecharge.isErrorEnabled = false
        return true
    }

    /**
     * Same rules as the AEPS validator, checked against atmBalance; with an ATM balance of 80, an
     * amount of 80 passes the balance check but fails the 100 minimum.
     */
    private fun isValidForTransferATMToWallet(): Boolean {
        if (amount.isNullOrEmpty()
        ) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.enter_valid_amount)
            return false
        } else if (atmBalance == 0.0) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.insufficient_balance)
            return false
        } else if (amount!!.toDouble() > atmBalance!!
        ) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.lesser_or_equal_than) + " " +
                        Utils.formatAmount(atmBalance!!)
            return false
        } else if (amount!!.toDouble() < 100.00
        ) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.please_enter_amount_greater_than) + " " +
                        Utils.formatAmount("100")
            return false
        }
        binding!!.textInputLayoutAmountRecharge.isErrorEnabled = false
        return true
    }

    /**
     * Online amounts must be non-zero and lie between 100 and 100000 inclusive, so 100 and 100000
     * both pass while 99 and 100001 fail.
     */
    private fun isValidOnline(): Boolean {
        if (amount.isNullOrEmpty() || amount!!.toDouble() == 0.0
        ) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.enter_valid_amount)
            return false
        } else if (amount!!.toDouble() < 100.00
        ) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.please_enter_amount_greater_than) + " " +
                        Utils.formatAmount("100")
            return false
        } else if (amount!!.toDouble() > 100000.00
        ) {
            binding!!.textInputLayoutAmountRecharge.error =
                getString(R.string.lesser_or_equal_than) + " " +
                        Utils.formatAmount("100000")
            return false
        }
        binding!!.textInputLayoutAmountRecharge.isErrorEnabled = false
        return true
    }

    enum class UpiProcessType {
        verifyVpa,
        proceed
    }

    /**
     * Sends the validate request for an online top-up. With amount 500 and charge 12.35,
     * PAYABLE_AMOUNT is 500, TXN_AMOUNT and the body amount are 512.35, and charges is 12.35. The
     * order id is "AP" followed by a generated id; agent, device and contact values come from
     * stored preferences under the keys as written.
     */
    private fun callGetAgreePayData(btnProceed: Button?, bottomSheetDialog: BottomSheetDialog) {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            val jsonObject = JsonObject()
            epHeader.setAID(
                Preference.getStringPreference(
                    this@RechargeWalletActivity, "IUSIEFU23IA"
                )
            )
            epHeader.setCUSTOMER_CHARGE(agentCharge)
            epHeader.setPAYABLE_AMOUNT(amount!!.toDouble())
            epHeader.setREQUEST_ID(
                Preference.getIntPreference(
                    this@RechargeWalletActivity, "REQUEST_ID"
                )
            )
            epHeader.setTXN_AMOUNT(amount!!.toDouble() + agentCharge)
            epHeader.setUDID(
                Preference.getStringPreference(
                    this@RechargeWalletActivity, "LJRAKLIQUSUQ"
                )
            )
            epHeader.setTotalPrice(0.00)
            jsonObject.addProperty(
                "userId", Preference.getStringPreference(this, "QKUEIUADE")
            )
            jsonObject.addProperty("screenName", "test")
            jsonObject.addProperty("amount", (amount!!.toDouble() + agentCharge))
            jsonObject.addProperty(
                "name", Preference.getStringPreference(
                    this@RechargeWalletActivity, "SYRIADSKJF"
                )
            )
            jsonObject.addProperty("description", "AGENT_RECHARGE_REQUEST")
            jsonObject.addProperty("orderId", "AP" + Utils.getUniqueOrderId())
            jsonObject.addProperty("email", "technical@company.example")
            jsonObject.addProperty(
                "phone", Preference.getStringPreference(
                    this@RechargeWalletActivity, "PREF_AGENT_MOBILE"
                )
            )
            jsonObject.addProperty("deviceType", "ANDROID")
            jsonObject.addProperty("charges", agentCharge)
            jsonObject.addProperty(
                "agentCode", Preference.getStringPreference(
                    this@RechargeWalletActivity, "IUSIEFU23IA"
                )
            )
            jsonObject.addProperty(
                "agentId", Preference.getStringPreference(
                    this@RechargeWalletActivity, "KALJWIUAUD"
                )
            )

            val objectData = EPCoreEntity<JsonObject>()
            objectData.setHEADER(epHeader)
            objectData.setDATA(jsonObject)
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@RechargeWalletActivity)
            volleyJsonRequest.request(
                URLProvider.getInstance().getUrl(
                    this@RechargeWalletActivity, "generalv2/agent-aggrePayvalidate"
                ), objectData,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        val responseCode = jsonObj.getInt("RESP_CODE")
                        // Any code other than 300, or a reply without DATA, returns at once with
                        // no message and leaves the button and sheet as they are.
                        if (responseCode != 300 || !jsonObj.has("DATA")) {
                            return
                        }

                        val dataObj = jsonObj.getJSONObject("DATA")
                        val objectDataObj = dataObj.getJSONObject("objectData")
                        agreePayUserDetails = AEPSApplication.gson.fromJson(
                            objectDataObj.toString(),
                            AgreePayUserDetails::class.java
                        )

                        // Each listed field must be non-empty; if parsing gave null, every safe
                        // call yields null and isNullOrEmpty is true, so that case also takes the
                        // error path.
                        if (agreePayUserDetails?.getApi_Key().isNullOrEmpty()
                            || agreePayUserDetails?.getHash().isNullOrEmpty()
                            || agreePayUserDetails?.getReturn_url_failure().isNullOrEmpty()
                            || agreePayUserDetails?.getReturn_url().isNullOrEmpty()
                            || agreePayUserDetails?.getAmount().isNullOrEmpty()
                            || agreePayUserDetails?.getName().isNullOrEmpty()
                            || agreePayUserDetails?.getPhone().isNullOrEmpty()
                        ) {
                            Utils.hideProgressButton(
                                this@RechargeWalletActivity,
                                btnProceed!!,
                                false
                            )
                            Utils.showToast(
                                this@RechargeWalletActivity,
                                this@RechargeWalletActivity.getString(R.string.something_wrong),
                                FancyToast.ERROR
                            )
                            return
                        }

                        // The isShowing guard skips dismissal when the user has already closed the
                        // sheet during the 500 ms delay.
                        Utils.hideProgressButton(this@RechargeWalletActivity, btnProceed!!, true)
                        Handler().postDelayed({
                            if (bottomSheetDialog.isShowing) {
                                bottomSheetDialog.dismiss()
                            }
                        }, 500)
                    }

                    // On failure the button leaves progress mode with false, so the user can tap
                    // Proceed again.
                    override fun errorReceived(responseCode: Int, errorMessage: String) {
                        Utils.showToast(
                            this@RechargeWalletActivity,
                            errorMessage,
                            FancyToast.ERROR
                        )
                        Utils.hideProgressButton(this@RechargeWalletActivity, btnProceed!!, false)
                    }
                }, false
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this@RechargeWalletActivity, getString(
                    R.string.internet_not_available
                ), FancyToast.ERROR
            )
        }
    }

    /**
     * Only acts when myRequestCode_M equals ADD_MONEY_WALLET and the result is RESULT_OK; then it
     * posts a sticky balance refresh and closes. Any other combination is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            myRequestCode_M == AppConstants.UI.ADD_MONEY_WALLET && resultCode == RESULT_OK -> {
                mEventBus?.postSticky(WalletbalanceRefresh())
                finish()
            }
        }
    }

    /**
     * The literal text "null" counts as a failed transaction and reuses the amount and order id
     * kept from the validate step; any other text is parsed as AgreePayResponse.
     */
    private fun handlepaymentResponse(response: String) {
        if ("null" == response) {
            Log.e("Error: ", "Transaction Error")
            val intent = Intent(this@RechargeWalletActivity, PayUmoneySuccessFailActivity::class.java)
            intent.putExtra("status", "fail")
            intent.putExtra("paymentMode", "Online")
            intent.putExtra("amount", agreePayUserDetails?.getAmount())
            intent.putExtra("refId", agreePayUserDetails?.getOrderId())
            startActivity(intent)
            finish()
        } else {
            val agreePayResponse = AEPSApplication.gson.fromJson(response, AgreePayResponse::class.java)
            val intent = Intent(this@RechargeWalletActivity, PayUmoneySuccessFailActivity::class.java)
            // Code 0 maps to success, 1000 to fail, 1006 and 1030 to pending, 1043 to cancel, and
            // every other code to fail. Each branch passes the response amount and order id, with
            // paymentMode falling back to "Online" when the response has none.
            when (agreePayResponse.response_code) {
                0 -> {
                    intent.putExtra("status", "success")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }

                1000 -> {
                    intent.putExtra("status", "fail")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }

                1006, 1030 -> {
                    intent.putExtra("status", "pending")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }

                1043 -> {
                    intent.putExtra("status", "cancel")
                    intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                    intent.putExtra("amount", agreePayResponse.amount)
                    intent.putExtra("refId", agreePayResponse.order_id)
                }

                else ->                 // Default case
                    {
                        intent.putExtra("status", "fail")
                        intent.putExtra("paymentMode", agreePayResponse.payment_mode ?: "Online")
                        intent.putExtra("amount", agreePayResponse.amount)
                        intent.putExtra("refId", agreePayResponse.order_id)
                    }
            }
            // The result screen opens for every code and this activity finishes, so back
            // navigation does not return here.
            startActivity(intent)
            finish()
        }
    }


    /**
     * true gives full opacity and enables the button; false dims it to half opacity and disables
     * it.
     */
    private fun upButtondateUI(isValid: Boolean) {
        if (isValid) {
            binding!!.btnRecharge.alpha = 1f
            binding!!.btnRecharge.isEnabled = true
        } else {
            binding!!.btnRecharge.alpha = 0.5f
            binding!!.btnRecharge.isEnabled = false
        }
    }
}
