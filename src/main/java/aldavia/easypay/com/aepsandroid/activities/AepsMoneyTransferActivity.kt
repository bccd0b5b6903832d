/*
 * Moves money out of an AEPS wallet, either to the main wallet or to the agent's bank account,
 * after checking the typed amount against the limits passed in by the caller. Typing only enables
 * buttons; the checks run on click. A bank transfer goes through four steps: get a location, get
 * bank details (cached JSON or a server call), fetch the charge, then confirm in a bottom sheet,
 * and only the last step sends the transfer. State set by one step is read by the next:
 * transferType, agentBankDetails, agentCharge and payableAmount. When no location is cached yet,
 * the aepsTransaction flag lets a later location callback resume the transfer. A wallet transfer
 * skips location, bank details and charges, and asks only for a yes/no confirmation.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppUtils
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAepsMoneyTransferBinding
import aldavia.easypay.com.aepsandroid.entities.AgentBankDetail
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.model.WalletbalanceRefresh
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.volley.VolleyLog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Settlement of an AEPS wallet (extra aepsWalletType: YBL_AEPS or FINO_AEPS, sent as OP) to the
 * main wallet or, by IMPS or NEFT, to the agent's bank account; the same flow as
 * ATMMoneyTransferActivity for the Micro-ATM wallet. Bank transfers need a location and saved bank
 * details first.
 */
class AepsMoneyTransferActivity : BaseActivity(),OnUserLocationListener {

    /**
     * Log tag used by the deviceMac getter.
     */
    companion object {
        const val TAG = "AepsMoneyTransferActivity"
    }

    /**
     * Set to true when a bank button passes validation and must wait for a location fix.
     * onUserLocationSuccess reads it to resume the transfer. It is cleared on a failed check, on a
     * location failure, and just before the resumed transfer starts.
     */
    private var aepsTransaction = false
    /**
     * Holds chrgValue from the first entry of CHRG_LIST in the charge response. If a response has
     * no CHRG_LIST, the value from any earlier charge call in this activity is kept, or 0.0 if
     * there was none. It is shown in the bottom sheet, sent as CUSTOMER_CHARGE and passed on to
     * the receipt.
     */
    private var agentCharge = 0.0
    /**
     * Holds PAYABLE_AMOUNT from the charge response. Its only use is the bottom-sheet total: with
     * a charge of 10.0 and a payable amount of 1000.0, the total shown is 1010.0.
     */
    private var payableAmount = 0.0
    /**
     * Upper limit for bank transfers, read from the intent. A missing extra gives 0.0, and then
     * the bank check refuses every amount as insufficient balance.
     */
    private var aepsBankBalToTransfer: Double? = null
    /**
     * Upper limit for main-wallet transfers, read from the intent with the same 0.0 default as the
     * bank limit.
     */
    private var aepsBalance: Double? = null
    /**
     * Sent as the OP header on the charge, transfer, bank-details and wallet requests, and passed
     * to the receipt as op.
     */
    private var aepsWalletType: String = AppConstants.PARAM_VALUES_AEPS.YBL_AEPS
    private var binding: ActivityAepsMoneyTransferBinding? = null
    private var googleLocationReq: GooglFuesLocationService? = null
    private var amount: String = ""
    /**
     * Filled either from the cached BANKDETAILS preference or from the agentBankDetails response.
     * callChargeAPI, showDialogProceed and callBankTransfer all read it, so it must be set before
     * the charge call.
     */
    private var agentBankDetails: AgentBankDetail = AgentBankDetail()
    /**
     * Either "IMPS" or "NEFT". Each bank button sets it before validation runs, because the upper
     * cap depends on it, and it also decides ADDINFO1 and the analytics label prefix.
     */
    private var transferType = "NEFT"
    /**
     * Timestamp taken just before each analytics event, in the pattern yyyy-MM-dd HH:mm:ss.
     */
    private var startScreenTime = ""
    /**
     * Used to post a sticky WalletbalanceRefresh after a successful wallet transfer and after any
     * bank-transfer error. Because the event is sticky, subscribers that register later still
     * receive the last one.
     */
    private var mEventBus: EventBus? = null

    /**
     * Each read calls AppUtils again and logs the result. callBankTransfer reads it once per
     * request for the macAddress field.
     */
    val deviceMac: String
        get() {
            val macAddress = AppUtils.getMacAddress(this@AepsMoneyTransferActivity)
            Log.e(TAG, "macAddress: $macAddress")
            return macAddress
        }


    /**
     * Sent as mobileip with each bank transfer.
     */
    val ipAddress: String?
        get() = Utils.getIPAddress(true)

    /**
     * Reads the limits and wallet type from the intent, wires the amount watcher, starts a
     * location lookup when none is cached, and wires the three transfer buttons and the radio
     * group.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsMoneyTransferBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mEventBus = EventBus.getDefault()
        // getDoubleExtra falls back to 0.0 when the caller passed no balance.
        aepsBalance = intent.getDoubleExtra("aepsBalance", 0.0)
        // getStringExtra returns null when the extra is absent, so the wallet type falls back to
        // YBL_AEPS.
        aepsWalletType = intent.getStringExtra("aepsWalletType") ?: AppConstants.PARAM_VALUES_AEPS.YBL_AEPS
        aepsBankBalToTransfer = intent.getDoubleExtra("aepsBankBalToTransfer", 0.0)

        // The screen first shows the bank limit, and the radio listener switches it when the
        // option changes.
        binding!!.tvAvailableLimit.text =
            resources.getString(R.string.available_limit) +
                    "  ${Utils.formatAmount(aepsBankBalToTransfer!!)}"

        binding!!.ivBack.setOnClickListener { finish() }

        binding!!.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Clears the field when its whole text is exactly "0" or ".", so an amount cannot
            // start with either. For example, typing 0 then 5 gives "5". The setText call runs the
            // watcher again with an empty string, which matches neither case, so the clearing
            // stops there.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding!!.edtAmount.text.toString() == "0" || binding!!.edtAmount.text.toString() == ".") {
                    binding!!.edtAmount.setText("")
                }
            }

            // Only emptiness decides whether the buttons are enabled here; the range checks wait
            // for a button click.
            override fun afterTextChanged(s: Editable) {
                amount = binding!!.edtAmount.text.toString().trim()

                if (!TextUtils.isEmpty(amount)) {
                    upButtondateUI(true)
                } else {
                    upButtondateUI(false)
                }
            }
        })

        // This activity is both the context and the location listener. The lookup starts early
        // only when AEPSApplication.userLatLng is null, so a later bank click can usually go
        // straight to transferToBank.
        googleLocationReq = GooglFuesLocationService(this, this, true)
        if(AEPSApplication.userLatLng == null){
            googleLocationReq!!.accessUserLocation()
        }
        // A wallet transfer needs no location: it validates against aepsBalance and then asks for
        // confirmation.
        binding!!.btnTransfer.setOnClickListener { if (isValidForTransferToWallet) {
                transferToWallet()
            } }
        binding!!.btnBankImps.setOnClickListener {

            // Set before validation because the caps differ: 300000 fails for IMPS (cap 200000)
            // but passes for NEFT (cap 1000000) when the balance allows it.
            transferType ="IMPS"
            if (isValidForTransferToBank) {
                // With no cached coordinates, the transfer waits here, and onUserLocationSuccess
                // resumes it through aepsTransaction.
                aepsTransaction = true
                if(AEPSApplication.userLatLng == null){
                    googleLocationReq!!.accessUserLocation()
                }else{
                    transferToBank()
                }


            }
            else{
                aepsTransaction = false
            }

        }
        binding!!.btnBankNeft.setOnClickListener {

            // Same flow as the IMPS button, with the NEFT cap applied during validation.
            transferType ="NEFT"
            if (isValidForTransferToBank) {
                aepsTransaction = true
                if(AEPSApplication.userLatLng == null){
                    googleLocationReq!!.accessUserLocation()
                }else{
                    transferToBank()
                }

            }
            else{
                aepsTransaction = false
            }

        }
        // Each option shows its own limit: bank uses aepsBankBalToTransfer and wallet uses
        // aepsBalance. The enable state is re-applied because upButtondateUI only changes the
        // buttons of the checked option.
        binding!!.radioCheckGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.rbTransferBank) {
                binding!!.tvAvailableLimit.text =
                    resources.getString(R.string.available_limit) + "  ${Utils.formatAmount(
                        aepsBankBalToTransfer!!
                    )}"
                binding!!.groupBankTransfer.visibility = View.VISIBLE
                binding!!.btnTransfer.visibility = View.GONE
                upButtondateUI(amount.length > 0)
            } else if (checkedId == R.id.rbTransferWallet) {
                binding!!.tvAvailableLimit.text =
                    resources.getString(R.string.available_limit) + "  ${Utils.formatAmount(aepsBalance!!)}"
                binding!!.groupBankTransfer.visibility = View.GONE
                binding!!.btnTransfer.visibility = View.VISIBLE
                upButtondateUI(amount.length > 0)
            }
        }
    }

    /**
     * Uses the cached BANKDETAILS JSON when present, so repeat transfers skip the bank-details
     * call; otherwise it fetches the details, and that call goes on to the charge call. Any
     * exception, such as unreadable cached JSON, is printed and the flow stops there.
     */
    private fun transferToBank() {
        try {
            if (!TextUtils.isEmpty(Preference.getStringPreference(this@AepsMoneyTransferActivity,"BANKDETAILS"))) {
                val bankDetails = Preference.getStringPreference(this@AepsMoneyTransferActivity,"BANKDETAILS")
                agentBankDetails = AEPSApplication.getGson()
                    .fromJson(bankDetails, AgentBankDetail::class.java)
                if (agentBankDetails != null) {
                    callChargeAPI()
                }
            } else {
                getBankDetails()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks txn/dmt-getcharges for the fee on the typed amount before anything is shown for
     * confirmation, and chargeResponse handles the reply.
     */
    private fun callChargeAPI() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.OP = aepsWalletType
            header.ST = "REMWALTOACC"
            header.AID = Preference.getStringPreference(this@AepsMoneyTransferActivity,"IUSIEFU23IA")
            header.TXN_AMOUNT = amount.toDouble()

            val data = JsonObject()
            data.addProperty("KEY_KYC_STATUS", Preference.getStringPreference(this@AepsMoneyTransferActivity,"CUSTOMER_KYC_STATUS"))
            data.addProperty("BENE_BANKNAME", agentBankDetails.bankName)
            data.addProperty("BANKIFSC_CODE", agentBankDetails.ifsc)

            // Only an IMPS amount strictly above 25000 is tagged IMPS1. For example, IMPS 30000
            // gives IMPS1, IMPS 25000 gives IMPS, and any NEFT amount gives NEFT. callBankTransfer
            // applies the same rule, so both requests carry the same tag.
            if (transferType == "IMPS") {
                if (amount.toDouble() > 25000) {
                    data.addProperty("ADDINFO1", "IMPS1")
                } else {
                    data.addProperty("ADDINFO1", "IMPS")
                }
            } else {
                data.addProperty("ADDINFO1", "NEFT")
            }

            val eProcoreEntity = EPCoreEntity<Any>()
            eProcoreEntity.HEADER = header
            eProcoreEntity.DATA = data
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@AepsMoneyTransferActivity)
            volleyJsonRequest.requestDMTCharge(
                URLProvider.getInstance().getUrl(
                    this@AepsMoneyTransferActivity,
                    "txn/dmt-getcharges"
                ), eProcoreEntity, chargeResponse, true
            )

        } catch (e: JSONException) {
            // A JSON failure only logs, and a missing connection shows a toast; in both cases no
            // sheet opens.
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (exp: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Stores the payable amount and, when CHRG_LIST is present, logs a success event and takes
     * only the first entry's chrgValue. The confirmation sheet opens whether or not CHRG_LIST was
     * present.
     */
    private val chargeResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            payableAmount = jsonObj.getDouble("PAYABLE_AMOUNT")

            if (jsonObj.has("CHRG_LIST")) {

                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(this@AepsMoneyTransferActivity,
                    "ATM_Money Transfer",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.ATM_MONEY_TRANSFER_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,
                    transferType+"_"+AppConstants.SINGULAR_CONSTANTS.ATM_SUCCESS)

                val jsonArray = jsonObj.getJSONArray("CHRG_LIST")
                val jsonObject = jsonArray.getJSONObject(0)
                agentCharge = jsonObject.getDouble("chrgValue")
            }

            showDialogProceed()
        }

        // Logs a failure event and shows the server message in an alert, and the confirmation
        // sheet is not opened.
        override fun errorReceived(statusCode: Int, message: String) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this@AepsMoneyTransferActivity,
                "ATM_Money Transfer",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ATM_MONEY_TRANSFER_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,
                transferType+"_"+AppConstants.SINGULAR_CONSTANTS.ATM_FAILURE)

            Utils.showAlert(this@AepsMoneyTransferActivity, message) {
            }
        }
    }

    /**
     * The sheet cannot be cancelled, so it closes only through the close icon or after a transfer
     * reply. It shows the bank details, the typed amount, agentCharge, and agentCharge plus
     * payableAmount as the total.
     */
    private fun showDialogProceed() {

        val view:View = layoutInflater.inflate(R.layout.transfer_to_bank_bottom_sheeet_dialog,null)
        val dialog = BottomSheetDialog(this@AepsMoneyTransferActivity)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        val accountNo = view.findViewById<TextView>(R.id.accountNo)
        val beneName = view.findViewById<TextView>(R.id.beneName)
        val bank = view.findViewById<TextView>(R.id.bank)
        val transferAmount = view.findViewById<TextView>(R.id.transferAmount)
        val agentChargeAmount = view.findViewById<TextView>(R.id.agentCharge)
        val totalAmount = view.findViewById<TextView>(R.id.totalAmount)
        val submitBtn = view.findViewById<Button>(R.id.btnProceed)
        val closeDialog = view.findViewById<ImageView>(R.id.ivCloseDialog)
        val transactionType = view.findViewById<TextView>(R.id.tvTransactionType)
        // Prepares the button for the progress state that Utils.showProgressButton and
        // hideProgressButton switch on and off.
        bindProgressButton(submitBtn)
        submitBtn.attachTextChangeAnimator()

        accountNo.text = agentBankDetails.accountNo
        beneName.text = agentBankDetails.bankHolderName
        bank.text = agentBankDetails.bankName
        transferAmount.text = Utils.formatAmount(amount)
        // IMPS gets a blue badge and NEFT an orange one, and both show the type text.
        if (transferType == "IMPS") {
            transactionType.background = ContextCompat.getDrawable(this,R.drawable.button_circle_bg_blue_enabled)
            transactionType.text = transferType
        } else {
            transactionType.background = ContextCompat.getDrawable(this,R.drawable.button_circle_bg_orange_enabled)
            transactionType.text = transferType
        }
        agentChargeAmount.text = Utils.formatAmount(agentCharge.toString())

        totalAmount.text = Utils.formatAmount((agentCharge + payableAmount).toString())
        closeDialog.setOnClickListener { dialog.dismiss() }
        // Shows progress on the button, then sends the transfer. The sheet is passed along so the
        // reply handlers can dismiss it.
        submitBtn.setOnClickListener {

            Utils.showProgressButton(this,submitBtn)
            callBankTransfer(submitBtn,dialog)

        }

    }

    /**
     * Posts the transfer to txn/aeps-agentTransferToBankAcc. Success opens the receipt after one
     * second and closes this screen; failure posts a balance refresh and shows an alert chosen by
     * status code.
     */
    private fun callBankTransfer(button: Button,dialog:BottomSheetDialog) {
        try {

            val header = EPCoreEntity.EPHeader()
            header.ST = "REMWALTOACC"
            header.OP = aepsWalletType
            header.AID = Preference.getStringPreference(this@AepsMoneyTransferActivity,"IUSIEFU23IA")
            // The fee travels as CUSTOMER_CHARGE, while PAYABLE_AMOUNT and TXN_AMOUNT both carry
            // the typed amount.
            header.CUSTOMER_CHARGE = agentCharge
            header.PAYABLE_AMOUNT = amount.toDouble()
            // The current time in milliseconds serves as the request id.
            header.REQUEST_ID = System.currentTimeMillis()
            header.TXN_AMOUNT = amount.toDouble()
            header.UDID = Preference.getStringPreference(this@AepsMoneyTransferActivity,"LJRAKLIQUSUQ")
            header.totalPrice = 0.0

            val data = JsonObject()
            // One generated id is sent as CN, REMITTER_TO_BENEINFO and ORDER_ID, and is passed to
            // the receipt as order_id.
            val generatedId = Utils.getAepsOrderId()
            data.addProperty("userId", Preference.getStringPreference(this@AepsMoneyTransferActivity,"QKUEIUADE"))
            data.addProperty("screenName", Preference.getStringPreference(this@AepsMoneyTransferActivity,"AIU@UALDK"))
            data.addProperty("BENE_BANKNAME", agentBankDetails.bankName)
            data.addProperty("TRANSFER_TYPE", transferType)
            data.addProperty("BENE_NAME", agentBankDetails.bankHolderName)
            data.addProperty("CN", generatedId)
            data.addProperty("BANKIFSC_CODE", agentBankDetails.ifsc)
            data.addProperty("BANK_ACCOUNTNO", agentBankDetails.accountNo)
            data.addProperty("REMITTER_TO_BENEINFO", generatedId)
            data.addProperty("ORDER_ID", generatedId)

            if (transferType == "IMPS") {
                if (amount.toDouble() > 25000) {
                    data.addProperty("ADDINFO1", "IMPS1")
                } else {
                    data.addProperty("ADDINFO1", "IMPS")
                }
            } else {
                data.addProperty("ADDINFO1", "NEFT")
            }
            // The safe calls pass null when no coordinates are cached, and Gson's addProperty
            // stores a null Number as JSON null.
            data.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
            data.addProperty("longitude",  AEPSApplication.userLatLng?.longitude)
            // The IP address, MAC address and brand-plus-model string are added as device details.
            data.addProperty("mobileip", ipAddress)
            data.addProperty("macAddress", deviceMac)
            data.addProperty("devicedtl", Build.BRAND + " " + Build.MODEL)


            val eProcoreEntity = EPCoreEntity<Any>()
            eProcoreEntity.HEADER = header
            eProcoreEntity.DATA = data
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@AepsMoneyTransferActivity)
            volleyJsonRequest.request(
                URLProvider.getInstance()
                    .getUrl(this@AepsMoneyTransferActivity, "txn/aeps-agentTransferToBankAcc"),
                eProcoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {

                        // Ends the button's progress state with true for the success path.
                        Utils.hideProgressButton(this@AepsMoneyTransferActivity,button,true)
                        // Waits one second after the button resets, then reads the reply and opens
                        // the receipt.
                        Handler().postDelayed({
                            // The opt readers never throw on missing keys: absent strings become
                            // "" and an absent DATA becomes an empty object.
                            val respStatus = jsonObj.optString("RESPONSE")
                            val dataObject = jsonObj.optJSONObject("DATA") ?: JSONObject()
                            val refNo = dataObject.optString("REQUEST_REFERENCE_NO")
                            // This local amount is the server's TRANSFER_AMOUNT and hides the
                            // typed amount field. The receipt shows the server value, or the
                            // typed amount when the server sends none.
                            val amount = dataObject.optDouble("TRANSFER_AMOUNT", this@AepsMoneyTransferActivity.amount.toDouble())
                            val bankRefNo = dataObject.optString("BANK_REFERENCE_NO")

                            if (dialog.isShowing)
                                dialog.dismiss()

                            // Receipt extras. The op and st values come from the request header,
                            // so the receipt knows which wallet and which service the transfer
                            // used.
                            val bundle = Bundle()
                            bundle.putString("status", respStatus)
                            bundle.putString("refNo", refNo)
                            bundle.putDouble("amount", amount)
                            bundle.putDouble("agentCharge", agentCharge)
                            bundle.putString("rrnNumber", bankRefNo)
                            bundle.putString("order_id", generatedId)
                            bundle.putString("op", header.OP)
                            bundle.putString("st", header.ST)

                            val bankDetailIntent = Intent(
                                this@AepsMoneyTransferActivity, AepsATMTransferReceiptActivity::class.java
                            )
                            bankDetailIntent.putExtras(bundle)
                            startActivity(bankDetailIntent)
                            // Finishing here means that going back from the receipt does not
                            // return to this form.
                            this@AepsMoneyTransferActivity.finish()
                        }, 1000)


                    }

                    // Ends the progress state with false, closes the sheet and posts a sticky
                    // wallet-balance refresh. It then picks the alert by status code: 670 and any
                    // unlisted code get a plain OK alert, and 777 gets a pay-now alert. Every
                    // alert is skipped while the activity is finishing.
                    override fun errorReceived(statusCode: Int, message: String) {

                        Utils.hideProgressButton(this@AepsMoneyTransferActivity,button,false)
                        if (dialog.isShowing)
                            dialog.dismiss()

                        mEventBus!!.postSticky(WalletbalanceRefresh())
                        when (statusCode) {
                            670 -> {
                                if (!this@AepsMoneyTransferActivity.isFinishing) {
                                    val alertDialogBuilder =
                                        AlertDialog.Builder(this@AepsMoneyTransferActivity)
                                    alertDialogBuilder
                                        .setTitle(getString(R.string.transfer_cancelled))
                                        .setMessage(message)
                                        .setPositiveButton(getString(R.string.ok)) { dialog, id ->

                                            dialog.dismiss()
                                        }

                                    val alertDialog: AlertDialog = alertDialogBuilder.create()
                                    alertDialog.setCancelable(true)
                                    alertDialog.show()
                                }
                            }

                            // The positive button opens UpgradePackageActivity and leaves this
                            // screen open underneath.
                            777 -> {
                                if (!this@AepsMoneyTransferActivity.isFinishing) {
                                    val alertDialogBuilder =
                                        AlertDialog.Builder(this@AepsMoneyTransferActivity)
                                    alertDialogBuilder
                                        .setTitle(getString(R.string.transfer_cancelled))
                                        .setMessage(message)
                                        .setPositiveButton(getString(R.string.pay_now)) { dialog, id ->
                                            startActivity(
                                                Intent(
                                                    this@AepsMoneyTransferActivity,
                                                    UpgradePackageActivity::class.java
                                                )
                                            )
                                            dialog.dismiss()
                                        }

                                    val alertDialog: AlertDialog = alertDialogBuilder.create()
                                    alertDialog.setCancelable(true)
                                    alertDialog.show()
                                }
                            }
                            else -> {
                                if (!this@AepsMoneyTransferActivity.isFinishing) {
                                    val alertDialogBuilder =
                                        AlertDialog.Builder(this@AepsMoneyTransferActivity)
                                    alertDialogBuilder
                                        .setTitle(getString(R.string.transfer_cancelled))
                                        .setMessage(message)
                                        .setPositiveButton(getString(R.string.ok)) { dialog, id ->
                                            dialog.dismiss()
                                        }
                                    val alertDialog: AlertDialog = alertDialogBuilder.create()
                                    alertDialog.setCancelable(true)
                                    alertDialog.show()
                                }
                            }
                        }
                    }
                }, false
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (exp: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Fetches the agent's bank details (ST "AEPS") when none are cached. Only a RESP_CODE of 300
     * with DATA.agentDetails present is acted on; any other reply shape does nothing.
     */
    private fun getBankDetails() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.ST = "AEPS"
            header.OP = aepsWalletType
            header.AID = Preference.getStringPreference(this@AepsMoneyTransferActivity,"IUSIEFU23IA")
            val dataObject = JsonObject()
            dataObject.addProperty("userId", Preference.getStringPreference(this@AepsMoneyTransferActivity,"QKUEIUADE"))
            dataObject.addProperty("screenName", Preference.getStringPreference(this@AepsMoneyTransferActivity,"AIU@UALDK"))
            dataObject.addProperty("agentMstId", Preference.getStringPreference(this@AepsMoneyTransferActivity,"KALJWIUAUD"))
            val eProcoreEntity = EPCoreEntity<Any>()
            eProcoreEntity.HEADER = header
            eProcoreEntity.DATA = dataObject
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@AepsMoneyTransferActivity)
            volleyJsonRequest.request(
                URLProvider.getInstance()
                    .getUrl(this@AepsMoneyTransferActivity, "agentBankDetails"), eProcoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {
                            if (jsonObj.has("DATA")) {
                                val data = jsonObj.getJSONObject("DATA")
                                if (data.has("agentDetails")) {
                                    val agentDetails = data.getJSONObject("agentDetails")
                                    val agentDetailBank: JSONObject?
                                    if (agentDetails.has("agentBankDetail") && agentDetails.get("agentBankDetail") != JSONObject.NULL) {
                                        agentDetailBank =
                                            agentDetails.getJSONObject("agentBankDetail")
                                        // A TypeToken of a plain class gives the same type as the
                                        // class itself.
                                        val listType =
                                            object : TypeToken<AgentBankDetail>() {}.type
                                        agentBankDetails = AEPSApplication.getGson()
                                            .fromJson<AgentBankDetail>(
                                                agentDetailBank.toString(),
                                                listType
                                            )
                                        // Caches the parsed details as JSON, so the next
                                        // transferToBank reads them without this call, and then
                                        // goes straight on to the charge step.
                                        Preference.savePreference(this@AepsMoneyTransferActivity,"BANKDETAILS",AEPSApplication.getGson().toJson(agentBankDetails))
                                        callChargeAPI()
                                    } else {
                                        // With no bank details on file, an alert leads to
                                        // BankDetailsActivity in add mode, started for a result.
                                        Utils.showAlert(
                                            this@AepsMoneyTransferActivity,
                                            getString(R.string.add_bank_details_money)
                                        ) {
                                            // add bank details
                                            val bankDetailIntent = Intent(
                                                this@AepsMoneyTransferActivity,
                                                BankDetailsActivity::class.java
                                            )
                                            bankDetailIntent.putExtra(
                                                AppConstants.UI.ADD_BANKDETAILS_SCREEN,
                                                true
                                            )
                                            startActivityForResult(
                                                bankDetailIntent,
                                                AppConstants.UI.ADD_BANKDETAILS
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun errorReceived(statusCode: Int, message: String) {
                        Utils.showAlert(this@AepsMoneyTransferActivity, message)
                    }
                }, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (exp: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * The confirmation cannot be cancelled by back or an outside tap: Yes sends the transfer and
     * No only dismisses.
     */
    private fun transferToWallet() {
        val builder = AlertDialog.Builder(this@AepsMoneyTransferActivity)
        builder.setMessage(
            resources.getString(R.string.are_you_sure_you_want_to_transfer_1)
                    + " ${Utils.formatAmount(amount)} " + resources.getString(R.string.are_you_sure_you_want_to_transfer_2)
        )
            .setTitle(resources.getString(R.string.transfer_to_main_wallet))
            .setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, id -> callWalletTransfer() }
            .setNegativeButton(resources.getString(R.string.no)) { dialog, id ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Posts REMWALTOWAL to txn/aeps-transfertomainwallet with PAYABLE_AMOUNT equal to TXN_AMOUNT,
     * because there is no charge step. Only RESP_CODE 300 counts as success: it shows a toast,
     * posts a sticky balance refresh and finishes. Any other code in a normal reply does nothing.
     */
    private fun callWalletTransfer() {

        try {

            val header = EPCoreEntity.EPHeader()
            header.ST = "REMWALTOWAL"
            header.OP = aepsWalletType
            header.PAYABLE_AMOUNT = amount.toDouble()
            header.TXN_AMOUNT = amount.toDouble()
            header.AID = Preference.getStringPreference(this@AepsMoneyTransferActivity,"IUSIEFU23IA")
            val dataObject = JsonObject()
            val generatedId = Utils.getAepsOrderId()
            dataObject.addProperty("ORDER_ID", generatedId)
            dataObject.addProperty("CN", generatedId)
            dataObject.addProperty("REMITTER_TO_BENEINFO", generatedId)

            val eProcoreEntity = EPCoreEntity<Any>()
            eProcoreEntity.HEADER = header
            eProcoreEntity.DATA = dataObject
            val volleyJsonRequest = VolleyJsonRequest.getInstance(this@AepsMoneyTransferActivity)
            volleyJsonRequest.request(
                URLProvider.getInstance()
                    .getUrl(this@AepsMoneyTransferActivity, "txn/aeps-transfertomainwallet"),
                eProcoreEntity, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        if (jsonObj.getInt("RESP_CODE") == 300) {

                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(this@AepsMoneyTransferActivity,
                                "ATM_Money Transfer",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.ATM_MONEY_TRANSFER_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,
                                "WALLET_"+AppConstants.SINGULAR_CONSTANTS.ATM_SUCCESS)

                            Utils.showToast(
                                this@AepsMoneyTransferActivity,
                                Utils.formatAmount(amount) + " " + resources.getString(R.string.transferred_to_your_main_wallet),
                                FancyToast.SUCCESS
                            )
                            mEventBus!!.postSticky(WalletbalanceRefresh())
                            finish()
                        }
                    }

                    // Logs a failure event and shows the server message in an error toast.
                    override fun errorReceived(statusCode: Int, message: String) {
                        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(this@AepsMoneyTransferActivity,
                            "ATM_Money Transfer",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.ATM_MONEY_TRANSFER_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,
                            "WALLET_"+AppConstants.SINGULAR_CONSTANTS.ATM_FAILURE)
                        Utils.showToast(
                            this@AepsMoneyTransferActivity,
                            message, FancyToast.ERROR
                        )
                    }
                }, true
            )
        } catch (e: JSONException) {

            // A JSON failure is logged as a failed wallet transfer in analytics before the log
            // line.
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this@AepsMoneyTransferActivity,
                "ATM_Money Transfer",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ATM_MONEY_TRANSFER_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,startScreenTime,
                "WALLET_"+AppConstants.SINGULAR_CONSTANTS.ATM_FAILURE)

            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (exp: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, which sets its message on the
     * amount field. With a balance of 80, an amount of 90 fails on the balance check and an amount
     * of 50 fails on the minimum. With a balance of 2000000, NEFT refuses 1500000 and IMPS refuses
     * 250000.
     */
    private val isValidForTransferToBank: Boolean
        private get() {
            binding!!.textInputLayoutAmount.isErrorEnabled = false // an earlier refusal goes as the amount is checked again
            // An exact zero limit gets its own message before any comparison with the amount.
            if (aepsBankBalToTransfer == 0.0) {
                binding!!.textInputLayoutAmount.setError(getString(R.string.insufficient_balance))
                return false
            } else if (amount.toDouble() > aepsBankBalToTransfer!!.toDouble()) {
                binding!!.textInputLayoutAmount.setError(
                    getString(R.string.lesser_or_equal_than) + " " +
                            Utils.formatAmount(
                                aepsBankBalToTransfer!!
                            )
                )
                return false
            } else if (amount.toDouble() < 100) {
                binding!!.textInputLayoutAmount.setError(
                    getString(R.string.please_enter_amount_greater_than) + " " +
                            Utils.formatAmount("100")

                )
                return false
            } else if (amount.toDouble() > 1000000 && transferType == "NEFT") {
                binding!!.textInputLayoutAmount.setError(
                    getString(R.string.lesser_or_equal_than) + " " + Utils.formatAmount("1000000")
                )
                return false
            } else if (amount.toDouble() > 200000 && transferType == "IMPS") {
                binding!!.textInputLayoutAmount.setError(
                    getString(R.string.lesser_or_equal_than) + " " + Utils.formatAmount("200000")
                )
                return false
            }
            return true
        }
    /**
     * Wallet transfers use aepsBalance instead of aepsBankBalToTransfer. They keep the same minimum
     * of 100 and have no per-type cap.
     */
    private val isValidForTransferToWallet: Boolean
        private get() {
            binding!!.textInputLayoutAmount.isErrorEnabled = false // an earlier refusal goes as the amount is checked again
            // With aepsBalance 500, an amount of 600 fails on the balance check, 80 fails on the
            // minimum, and 500 passes.
            if (aepsBalance == 0.0) {
                binding!!.textInputLayoutAmount.setError(getString(R.string.insufficient_balance))
                return false
            } else if (amount.toDouble() > aepsBalance!!.toDouble()) {
                binding!!.textInputLayoutAmount.setError(getString(R.string.lesser_or_equal_than) + " " + Utils.formatAmount(aepsBalance!!))
                return false
            } else if (amount.toDouble() < 100) {
                binding!!.textInputLayoutAmount.setError(
                    getString(R.string.please_enter_amount_greater_than) + " " + Utils.formatAmount("100")
                )
                return false
            }
            return true
        }

    /**
     * Changes only the buttons of the checked option: the bank buttons just toggle enabled, while
     * the wallet button is also dimmed to half alpha. With no option checked, nothing changes,
     * which is why the radio listener calls this again after a switch.
     */
    private fun upButtondateUI(isValid: Boolean) {
        val checkedRadioButtonId = binding!!.radioCheckGroup.getCheckedRadioButtonId()
        if (checkedRadioButtonId == R.id.rbTransferBank) {
            if (isValid) {
                binding!!.btnBankImps.isEnabled = true
                binding!!.btnBankNeft.isEnabled = true
            } else {
                binding!!.btnBankImps.isEnabled = false
                binding!!.btnBankNeft.isEnabled = false
            }
        } else if (checkedRadioButtonId == R.id.rbTransferWallet) {
            if (isValid) {
                binding!!.btnTransfer.alpha = 1.0f
                binding!!.btnTransfer.isEnabled = true
            } else {
                binding!!.btnTransfer.alpha = 0.5f
                binding!!.btnTransfer.isEnabled = false
            }
        }
    }

    /**
     * The location argument is not read here; callBankTransfer later reads
     * AEPSApplication.userLatLng. The flag is cleared before transferToBank, so a repeat callback
     * does not start a second transfer.
     */
    override fun onUserLocationSuccess(location: Location) {
        if(aepsTransaction) {
            aepsTransaction = false
            transferToBank()
        }
    }

    /**
     * Drops the pending bank transfer, so the user has to tap IMPS or NEFT again.
     */
    override fun onUserLocationFail(failmessage: String) {
        aepsTransaction = false
    }

    override fun onUserLocationRequestAccept() {

    }

    /**
     * Runs the location lookup again only when myRequestCode_M is 3030 and the result is
     * RESULT_OK; every other result only logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (myRequestCode_M == 3030 && resultCode == Activity.RESULT_OK) {
            googleLocationReq!!.getCurrentLocation()
        } else {
            Log.e("AepsActivity", "USER has canceled: ")
        }
    }
    /**
     * For request code 3031, a granted permission restarts the location request, and a pending
     * aepsTransaction then resumes when the location callback arrives. A denial only logs, and any
     * pending transfer stays pending.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3031) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("AepsActivity", "PERMISSION GRANTED")
                googleLocationReq!!.accessUserLocation()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.e("AepsActivity", "PERMISSION DENIED")
            }
        }
    }
}
