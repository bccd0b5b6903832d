/*
 * Runs the biometric half of an AEPS transaction. onCreate reads the customer, amount, service and
 * route flag from the intent; captureFinger sends a capture request to the chosen device's
 * RD-service app; onActivityResult passes a returned PID block to makeTransaction. makeTransaction
 * derives the operator, service code and endpoint from serviceType and the route flag, so those
 * three helpers must branch on the same string resources. transactionResponse opens a receipt with
 * the parsed transaction or with one built by failedTxn from the request as sent, and that
 * receipt's result decides whether this screen finishes or waits for another scan.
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
import aldavia.easypay.com.aepsandroid.databinding.ActivityFingerprintScanMvpBinding
import aldavia.easypay.com.aepsandroid.dialogs.BottomsheetFingerScanDevicesDialog
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.TransactionEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.mantradevice.model.PidOptions
import aldavia.easypay.com.aepsandroid.model.AvailableAePSBillerV2Response
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONObject
import java.util.Locale

/**
 * Fingerprint step of an AEPS transaction. Shows what AepsActivity / AadhaarPayActivity collected,
 * lets the agent pick the RD-service device (BottomsheetFingerScanDevicesDialog, preset from the
 * default device), captures through the device's in.gov.uidai.rdservice.fp.CAPTURE intent and
 * sends the PID block with the transaction: balance, withdrawal, mini statement or Aadhaar Pay,
 * on the ICICI/Fingpay route (finpay_icici_bank_aeps) or the NSDL route. The answer opens
 * BankMiniStatementActivity for a mini statement and AepsTransactionStatusActivty otherwise.
 */
class FingerprintScanActivity : BaseActivity() {

    private lateinit var binding: ActivityFingerprintScanMvpBinding

    private var aadharNo = ""
    private var mobileNo = ""
    private var amount = 0.0
    private var serviceType = ""
    private var finpayICICIAEPS = false
    private var bank: BankDetailEntity? = null
    private var ipAddress = ""
    private var macAddress = ""
    /**
     * orderId and operatorCode are set by makeTransaction and read again by failedTxn and
     * showStatus, so a failed reply's receipt carries the id of the request it answers.
     */
    private var orderId = ""
    private var operatorCode = ""

    /** Device key (MANTRA, MORPHO, TATVIK, STARTEK) and its RD-service package. */
    private var deviceSelected = "MANTRA"
    /**
     * Changed only together with deviceSelected, in setDeviceToSpinner; the two defaults match the
     * fallback of packageOf.
     */
    private var devicePackageName = "com.mantra.rdservice"

    companion object {
        const val TAG = "FingerprintScanActivity"
        /**
         * Request codes for the capture intent and for the receipt screen; onActivityResult
         * branches on them.
         */
        const val FINGERSCAN_CODE = 4
        const val TRANSACTION_STATUS = 2212
        /**
         * Capture action of the RD-service interface; the package set beside it decides which
         * installed service answers.
         */
        const val CAPTURE_ACTION = "in.gov.uidai.rdservice.fp.CAPTURE"

        /** RD-service package of each device key; unknown keys fall back to Mantra. */
        @JvmStatic
        fun packageOf(device: String): String = when (device) {
            "MORPHO" -> "com.scl.rdservice"
            "TATVIK" -> "com.tatvik.bio.tmf20"
            "STARTEK" -> "com.acpl.registersdk"
            else -> "com.mantra.rdservice"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFingerprintScanMvpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.registrationToolBar)

        // Missing string extras become empty and a missing amount becomes 0.0, which hides the
        // amount row below.
        aadharNo = intent.getStringExtra("AADHAR_NO") ?: ""
        mobileNo = intent.getStringExtra("MobileNo") ?: ""
        amount = intent.getDoubleExtra("AMOUNT", 0.0)
        serviceType = intent.getStringExtra("TYPE_SERVICE") ?: ""
        finpayICICIAEPS = intent.getBooleanExtra("finpay_icici_bank_aeps", false)
        ipAddress = intent.getStringExtra("phone_ip_address") ?: ""
        macAddress = intent.getStringExtra("phone_mac_address") ?: ""
        // Gson returns null for a missing OBJ_BANK. Every later use goes through a safe call, so
        // the bank name then shows empty and IIN is sent empty.
        bank = AEPSApplication.gson.fromJson(intent.getStringExtra("OBJ_BANK"), BankDetailEntity::class.java)

        binding.tvToolbarTitle.text = getString(R.string.aeps)
        binding.tvTransactionType.text = serviceType
        // Aadhaar is shown masked: only the last four digits.
        binding.fingerTxtaadhar.text =
            if (aadharNo.length > 4) "XXXX XXXX " + aadharNo.takeLast(4) else aadharNo
        binding.fingerTxtmobile.text = mobileNo
        binding.fingerTxtbank.text = bank?.getBankName() ?: ""
        // Only a positive amount shows the amount row and its formatted value.
        val moneyMoves = amount > 0.0
        binding.linearAmountField.visibility = if (moneyMoves) View.VISIBLE else View.GONE
        binding.fingerTxtamount.text = if (moneyMoves) Utils.formatAmount(amount) else ""

        // Starts from the stored default device's name, or the first key when none is stored. A
        // name matching no key also ends on the fallback.
        setDeviceToSpinner(AEPSApplication.getDefaultAepsFingerprintDevice()?.deviceName ?: "MANTRA")
        binding.fingerSpdevices.setOnClickListener {
            BottomsheetFingerScanDevicesDialog(this, deviceSelected).show(supportFragmentManager, "devices")
        }
        binding.ivHomeBackFinger.setOnClickListener { onBackPressed() }
        binding.fingerBtnscan.setOnClickListener { captureFinger() }
    }

    /**
     * Takes a device from the picker: its label or key (e.g. "Morpho" or "MORPHO"); anything not
     * naming one of the four devices keeps Mantra.
     */
    fun setDeviceToSpinner(device: String) {
        val upper = device.uppercase()
        // Matching is by substring in list order. For example, "Morpho E3" uppercases to "MORPHO
        // E3" and matches MORPHO; a name containing none of the keys gives MANTRA.
        deviceSelected = listOf("MANTRA", "MORPHO", "TATVIK", "STARTEK").firstOrNull { upper.contains(it) } ?: "MANTRA"
        devicePackageName = packageOf(deviceSelected)
        binding.fingerSpdevices.text = deviceSelected
    }

    /** Hands the capture to the selected RD service; nothing happens when it isn't installed. */
    private fun captureFinger() {
        if (!Utils.isAppInstalled(this, devicePackageName)) {
            Utils.showAlert(this, getString(R.string.STR_RD_SERVICE_NOT_FOUND))
            return
        }
        // When PID options come back null, no capture intent is sent and the tap shows nothing.
        val pidOptions = PidOptions.getPIDOptions(null, "2", true) ?: return
        val intent = Intent(CAPTURE_ACTION)
        intent.setPackage(devicePackageName)
        intent.putExtra("PID_OPTIONS", pidOptions)
        // The PID block comes back in onActivityResult under FINGERSCAN_CODE.
        startActivityForResult(intent, FINGERSCAN_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FINGERSCAN_CODE -> {
                val pid = data?.getStringExtra("PID_DATA")
                // A cancelled capture and an empty PID string get the same toast.
                if (resultCode != Activity.RESULT_OK || pid.isNullOrEmpty()) {
                    Utils.showToast(this, getString(R.string.not_fingerprint_captured), FancyToast.ERROR)
                } else if (Utils.isValidResponse(this, pid)) {
                    makeTransaction(pid)
                }
            }
            TRANSACTION_STATUS -> {
                // The receipt's dashboard button (backPressed false) and its back key end the
                // transaction; a retry (isTryAgain) stays here for a new scan.
                if (data == null || !data.getBooleanExtra("isTryAgain", false)) finish()
            }
        }
    }

    /** The endpoint of the service on the agent's route. */
    private fun endpoint(): String = when (serviceType) {
        getString(R.string.type_mini_icici_statement) -> "txn/iciciaeps-miinistatement"
        getString(R.string.type_aadhaarpay) -> "txn/aadharPpay-accountwithdrawal"
        getString(R.string.type_money_deposit) -> "txn/iciciaeps-deposite"
        // Only withdrawal and balance depend on the route flag; mini statement, Aadhaar pay and
        // deposit each have a single endpoint.
        getString(R.string.type_widthdrawal) -> if (finpayICICIAEPS) "txn/iciciaeps-withdrawal" else "txn/aeps-accountwithdrawalV3"
        else -> if (finpayICICIAEPS) "txn/iciciaeps-balanceinfo" else "txn/aeps-balanceinfoV2"
    }

    /**
     * Mirrors the branches of endpoint, so an unknown serviceType is sent as BALANCEINFO to the
     * balance endpoint.
     */
    private fun serviceCode(): String = when (serviceType) {
        getString(R.string.type_mini_icici_statement) -> "MINISTATEMENT"
        getString(R.string.type_aadhaarpay) -> "AADHAARPAY"
        getString(R.string.type_money_deposit) -> "DEPOSIT"
        getString(R.string.type_widthdrawal) -> "WITHDRAWAL"
        else -> "BALANCEINFO"
    }

    /** The NSDL route sends the biller's OP from the stored agent AEPS status. */
    private fun operator(): String {
        // The route flag, mini statement and deposit all take the fixed operator without reading
        // the stored biller.
        if (finpayICICIAEPS || serviceType == getString(R.string.type_mini_icici_statement) ||
            serviceType == getString(R.string.type_money_deposit)
        ) return "ICICIAEPS"
        if (serviceType == getString(R.string.type_aadhaarpay)) return "AADHAARPAY"
        // When the stored biller JSON is absent, fromJson gives null and the chain falls to AEPS,
        // as it also does for an empty OP.
        val biller = AEPSApplication.gson.fromJson(
            SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AEPS_AVAILABLE_BILLER),
            AvailableAePSBillerV2Response::class.java
        )
        return biller?.dATA?.OP.takeUnless { it.isNullOrEmpty() } ?: "AEPS"
    }

    private fun makeTransaction(pidData: String) {
        // A fresh order id on every attempt, so a retry after a failed receipt sends a new id.
        orderId = "EP" + Utils.getCurrentTimeMilli()
        // Kept in a field because showStatus forwards it to the receipt.
        operatorCode = operator()
        val header = EPCoreEntity.EPHeader()
        header.setOP(operatorCode)
        header.setST(serviceCode())
        header.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
        header.setAGENT_ID(Preference.getStringPreference(this, "KALJWIUAUD"))
        header.setTXN_AMOUNT(amount)
        val data = JsonObject()
        data.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
        data.addProperty("screenName", Preference.getStringPreference(this, "AIU@UALDK"))
        data.addProperty("isAgree", true)
        data.addProperty("IIN", bank?.getBankId()?.toString() ?: "")
        data.addProperty("AadharNumber", aadharNo)
        data.addProperty("ORDER_ID", orderId)
        data.addProperty("mobileNumber", mobileNo)
        data.addProperty("AMOUNT", amount)
        // userLatLng may be null; Gson's addProperty then stores a JSON null for both coordinates.
        data.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
        data.addProperty("longitude", AEPSApplication.userLatLng?.longitude)
        data.addProperty("ipAddress", ipAddress)
        data.addProperty("macAddress", macAddress)
        data.addProperty("deviceName", deviceSelected)
        // The PID XML is sent exactly as the device returned it.
        data.addProperty("BiometricData", pidData)
        val entity = EPCoreEntity<JsonObject>()
        entity.HEADER = header
        entity.DATA = data
        try {
            VolleyJsonRequest.getInstance(this)
                .request(URLProvider.getInstance().getUrl(this, endpoint()), entity, transactionResponse, true)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private val transactionResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Log.e(TAG, "transaction: $jsonObj")
            // A mini statement skips the status screen. The raw reply goes to the statement screen
            // and this screen finishes, so no retry is offered for it.
            if (serviceType == getString(R.string.type_mini_icici_statement)) {
                startActivity(
                    Intent(this@FingerprintScanActivity, BankMiniStatementActivity::class.java)
                        .putExtra("MINI_STATEMENT", jsonObj.toString())
                        .putExtra("AADHAAR_NUMBER", aadharNo)
                        .putExtra("BANK_NAME", bank?.getBankName() ?: "")
                )
                finish()
                return
            }
            // Without DATA the receipt is built from the request; RESP_CODE and RESP_MSG come from
            // the reply in both cases.
            val txn = jsonObj.optJSONObject("DATA")?.let {
                AEPSApplication.gson.fromJson(it.toString(), TransactionEntity::class.java)
            } ?: failedTxn()
            showStatus(txn, jsonObj.optString("RESP_CODE"), jsonObj.optString("RESP_MSG"))
        }

        override fun errorReceived(code: Int, message: String) {
            // No receipt is opened once the activity is finishing.
            if (isFinishing) return
            // The numeric code is passed as text. failedTxn masks, for example, 123456789012 as
            // XXXXXXXX9012 and formats 1500.0 as 1500.00.
            showStatus(failedTxn(), code.toString(), message)
        }
    }

    /** What a failed answer's receipt shows: the request as sent, in the answers' form (Aadhaar masked, amount with two decimals). */
    private fun failedTxn() = TransactionEntity(
        aadhar = "XXXXXXXX" + aadharNo.takeLast(4), bankName = bank?.getBankName() ?: "", retailerTxnId = orderId,
        txnAmount = String.format(Locale.ENGLISH, "%.2f", amount), txnDate = Utils.getCurrentDate("dd/MM/yyyy HH:mm:ss")
    )

    private fun showStatus(txn: TransactionEntity, code: String, message: String) {
        // Started for a result under TRANSACTION_STATUS so the receipt can report a retry back.
        // Every extra comes from fields set earlier on this screen.
        val intent = Intent(this, AepsTransactionStatusActivty::class.java)
        intent.putExtra("OBJ_TXN", txn)
        intent.putExtra("TYPE_SERVICE", serviceType)
        intent.putExtra("MobileNo", mobileNo)
        intent.putExtra("BANK_NAME", bank?.getBankName() ?: "")
        intent.putExtra("TXN_MSG", message)
        intent.putExtra("TXN_CODE", code)
        intent.putExtra("finpay_icici_bank_aeps", finpayICICIAEPS)
        intent.putExtra("order_id", orderId)
        intent.putExtra("op", operatorCode)
        startActivityForResult(intent, TRANSACTION_STATUS)
    }
}
