/*
 * Drives a domestic money transfer in three network steps: searchSender refreshes the cached
 * sender record, callChargeApi asks for the charge on the typed amount, and transactionCall sends
 * the transfer once the agent confirms the dialog. The sender JSON saved under DMT_USER is the
 * shared state. loadSender reads it into sender and dmtEntity and fills the labels, and
 * searchSender overwrites it and then calls loadSender again. selectedBene and the three amounts
 * are filled step by step, and each later step reads them, so Pay must pass isValid before any
 * request is made.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppUtils
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FundTransferActivityBinding
import aldavia.easypay.com.aepsandroid.entities.BeneficiaryEntity
import aldavia.easypay.com.aepsandroid.entities.DmtEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.ReceiptEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast
import org.json.JSONException
import org.json.JSONObject

/**
 * The DMT hub: the logged-in sender (DMT_USER, the DATA of the last dmt-customersearch), the
 * chosen beneficiary (SelectBeneficiaryActivity in "FundTransfer" mode returns it as BENE_ENTRY),
 * amount, remark and IMPS/NEFT; Pay asks dmt-getcharges, shows the charge for confirmation and
 * sends dmt-moneytransfer, whose reply opens CashReceiptActivity. Opened with a "dmtEntity"
 * extra, or with an empty bundle, then from DMT_USER.
 */
class FundTransferActivity : BaseActivity() {
    private lateinit var binding: FundTransferActivityBinding
    private var dmtEntity: DmtEntity? = null
    /**
     * Parsed DMT_USER. It is an empty object when nothing is cached or the text is not valid JSON,
     * and every opt read then falls back to its default.
     */
    private var sender: JSONObject = JSONObject()
    /**
     * Set only from the beneficiary result and cleared in onNewIntent. The non-null assertions in
     * the charge, dialog and transfer steps rely on isValid having refused a null.
     */
    private var selectedBene: BeneficiaryEntity? = null
    /**
     * Filled in order: transferAmount by isValid, then chargeAmount and payableAmount by the
     * charge reply. The dialog and the transfer read all three.
     */
    private var transferAmount = 0.0
    private var chargeAmount = 0.0
    private var payableAmount = 0.0
    private var transferType = "IMPS"
    /**
     * orderId, operatorCode and serviceType are recorded when the transfer is sent and forwarded
     * to the receipt.
     */
    private var orderId = ""
    private var operatorCode = ""
    private var serviceType = ""
    private var alertDialog: android.app.AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FundTransferActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.tvTitle.text = getString(R.string.money_transfer)
        binding.toolBar.ivCloseDialog.setOnClickListener { finish() }
        loadSender(intent)
        // When launched with "from" equal to login, the cache is used as it stands and no search
        // is made.
        if (intent.getStringExtra("from") != "login") searchSender()
        binding.clSelectBene.setOnClickListener { openBeneList() }
        binding.hintSelectBeni.setOnClickListener { openBeneList() }
        binding.tvAddSelectBene.setOnClickListener {
            startActivity(Intent(this, BeneActivity::class.java).putExtras(Bundle().apply {
                // The add-beneficiary screen receives the current sender entity.
                putParcelable("dmtEntity", dmtEntity)
                putString("isFrom", "FundTransfer")
            }))
        }
        binding.radioCheckGroup.setOnCheckedChangeListener { _, id ->
            transferType = if (id == binding.rbNEFT.id) "NEFT" else "IMPS"
        }
        binding.btnPay.setOnClickListener { if (isValid()) callChargeApi() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // CashReceiptActivity comes back here with "CASH" = "refreshData": the sender is reloaded.
        loadSender(intent)
        searchSender()
        // The old beneficiary, amount and remark are cleared so the next transfer starts empty.
        selectedBene = null
        binding.amount.setText("")
        binding.remark.setText("")
        showBene()
    }

    private fun loadSender(intent: Intent) {
        val cached = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.DMT_USER)
        sender = try {
            if (TextUtils.isEmpty(cached)) JSONObject() else JSONObject(cached)
        } catch (e: JSONException) {
            JSONObject()
        }
        // An entity in the extras wins. Otherwise the cached sender JSON is mapped onto DmtEntity,
        // so an empty cache gives an entity with default fields.
        dmtEntity = intent.extras?.getParcelable("dmtEntity")
            ?: AEPSApplication.gson.fromJson(sender.toString(), DmtEntity::class.java)
        binding.nameLabel.text = sender.optString("SENDER_NAME")
        // Falls back to the stored login mobile when the cached sender has none.
        binding.mobileLabel.text = sender.optString("SENDER_MOBILENO",
            Preference.getStringPreference(this, "MobileNo") ?: "")
        val kyc = sender.optString("SENDER_CUSTTYPE")
        binding.tvKYC.text = kyc
        // The KYC link shows for any type other than KYC, ignoring case, and also when the type is
        // absent.
        binding.tvKYCClick.visibility = if (kyc.equals("KYC", true)) View.GONE else View.VISIBLE
        binding.tvKYCClick.setOnClickListener { startActivity(Intent(this, AddNewSenderActivity::class.java)) }
        // The same limit fills both labels and shows as 0.0 when absent. isValid reads the same
        // key but treats an absent limit as no limit.
        val limit = sender.optDouble("SENDER_AVAILBAL", 0.0)
        binding.amountLimit.text = Utils.formatAmount(limit)
        binding.balance.text = Utils.formatAmount(limit)
        showBene()
    }

    /**
     * Back from adding a beneficiary or from a receipt: the sender is searched again
     * (dmt-customersearch), so DMT_USER, which the beneficiary list reads, holds the new state.
     */
    private fun searchSender() {
        val request = JsonObject()
        // The fields go straight into DATA with no header, unlike in the charge and transfer
        // calls.
        request.addProperty("OP", routingBiller())
        request.addProperty("ST", Preference.getStringPreference(this, "REMDOMESTIC"))
        request.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
        request.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(this, "MobileNo"))
        val entity = EPCoreEntity<JsonObject>()
        entity.setDATA(request)
        try {
            VolleyJsonRequest.getInstance(this).request(URLProvider.getInstance().getUrl(this, "general/dmt-customersearch"), entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // A reply without DATA changes nothing: the cache and the labels stay as
                        // they were.
                        val data = jsonObj.optJSONObject("DATA") ?: return
                        SharedPreferenceApp.savePreference(this@FundTransferActivity, AppConstants.UI.DMT_USER, data.toString())
                        // An empty Intent makes loadSender take dmtEntity from the fresh cache
                        // rather than from the launch extras.
                        loadSender(Intent())
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(this@FundTransferActivity, message)
                    }
                }, true)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private fun openBeneList() {
        // The pick comes back through onActivityResult under REQUEST_BENE.
        startActivityForResult(Intent(this, SelectBeneficiaryActivity::class.java).putExtra("isFrom", "FundTransfer"), REQUEST_BENE)
    }

    /** BaseActivity routes results here with the code of the last launch in myRequestCode_M. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val json = data?.getStringExtra(AppConstants.UI.BENE_ENTRY)
        // A cancelled pick or an empty BENE_ENTRY keeps the current beneficiary.
        if (myRequestCode_M == REQUEST_BENE && resultCode == RESULT_OK && !TextUtils.isEmpty(json)) {
            selectedBene = AEPSApplication.gson.fromJson(json, BeneficiaryEntity::class.java)
            showBene()
        }
    }

    private fun showBene() {
        val bene = selectedBene
        if (bene == null) {
            binding.tvBeneficiaryName.text = getString(R.string.selelct_beneficiary)
            binding.tvBeneDetails.text = ""
            binding.hintSelectBeni.setText("")
        } else {
            binding.tvBeneficiaryName.text = bene.bENENAME
            // The second line reads bank | account | IFSC.
            binding.tvBeneDetails.text = bene.bENEBANKNAME + " | " + bene.bANKACCOUNTNO + " | " + bene.bANKIFSCCODE
            binding.hintSelectBeni.setText(bene.bENENAME)
        }
    }

    /** Amount > 0 and within the sender's monthly limit, and a beneficiary chosen. */
    fun isValid(): Boolean {
        binding.textInputLayoutAmount.error = null
        binding.tvAmountE.visibility = View.GONE
        val text = binding.amount.text.toString().trim()
        val amount = text.toDoubleOrNull() ?: 0.0
        // The beneficiary is checked first, so with none chosen the amount is not examined.
        if (selectedBene == null) {
            Utils.showAlert(this, getString(R.string.selelct_beneficiary))
            return false
        }
        if (amount <= 0.0) {
            binding.tvAmountE.visibility = View.VISIBLE
            // Empty text and text that is non-numeric or not positive get different messages.
            binding.tvAmountE.text = getString(if (text.isEmpty()) R.string.enter_amount else R.string.enter_valid_amount)
            binding.amount.requestFocus()
            return false
        }
        // For example, with a limit of 25000.0, an amount of 25000 passes and 25000.5 fails; an
        // absent limit lets any positive amount through.
        val limit = sender.optDouble("SENDER_AVAILBAL", Double.MAX_VALUE)
        if (amount > limit) {
            binding.tvAmountE.visibility = View.VISIBLE
            binding.tvAmountE.text = getString(R.string.amount_above_sender_limit, Utils.formatAmount(limit))
            return false
        }
        // Stored only when every check passes; the charge call and the dialog read this value, not
        // the text field.
        transferAmount = amount
        return true
    }

    /**
     * The routing biller from preferences, or empty when not stored; it is the OP in every request
     * on this screen.
     */
    private fun routingBiller(): String = Preference.getStringPreference(this, "DMTNUR") ?: ""

    private fun callChargeApi() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.setOP(routingBiller())
            header.setST(Preference.getStringPreference(this, "REMDOMESTIC"))
            header.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            header.setTXN_AMOUNT(transferAmount)
            val request = JsonObject()
            request.addProperty("KEY_KYC_STATUS", Preference.getStringPreference(this, "CUSTOMER_KYC_STATUS"))
            request.addProperty("BENE_BANKNAME", selectedBene!!.bENEBANKNAME)
            request.addProperty("BANKIFSC_CODE", selectedBene!!.bANKIFSCCODE)
            request.addProperty("TRANSFER_TYPE", transferType)
            val entity = EPCoreEntity<JsonObject>()
            entity.setHEADER(header)
            entity.setDATA(request)
            VolleyJsonRequest.getInstance(this).requestDMTCharge(
                URLProvider.getInstance().getUrl(this, "txn/dmt-getcharges"), entity, chargeResponse, true
            )
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private val chargeResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val charges = jsonObj.optJSONArray("CHRG_LIST")
            // Only the first charge entry is used, and an absent or empty list means no charge.
            // For example, 1000.0 with a first chrgValue of 10.0 gives a payable amount of 1010.0.
            chargeAmount = if (charges != null && charges.length() > 0) charges.getJSONObject(0).getDouble("chrgValue") else 0.0
            payableAmount = transferAmount + chargeAmount
            showConfirmDialog()
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.showAlert(this@FundTransferActivity, message)
        }
    }

    private fun showConfirmDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_transfer_money_detail, null)
        // A new dialog is built on each charge reply; the field keeps the latest one so Proceed
        // and Cancel can dismiss it.
        alertDialog = android.app.AlertDialog.Builder(this).setView(dialogView).create()
        alertDialog!!.show()
        val bene = selectedBene!!
        dialogView.findViewById<TextView>(R.id.tvAccountNumber).text = bene.bANKACCOUNTNO
        dialogView.findViewById<TextView>(R.id.tvBeneName).text = bene.bENENAME
        dialogView.findViewById<TextView>(R.id.tvBankName).text = bene.bENEBANKNAME
        dialogView.findViewById<TextView>(R.id.tvTrasferAmount).text =
            getString(R.string.trasfer_amount) + " " + Utils.formatAmount(transferAmount)
        dialogView.findViewById<TextView>(R.id.tvAgentCharge).text =
            getString(R.string.trasfer_charge) + " " + Utils.formatAmount(chargeAmount)
        dialogView.findViewById<TextView>(R.id.tvTotalAmount).text =
            getString(R.string.total_amount) + ": " + Utils.formatAmount(payableAmount)
        // Under "Transfer mode": the mode chosen on this screen, which Proceed sends.
        dialogView.findViewById<Button>(R.id.btnImps).visibility = if (transferType == "IMPS") View.VISIBLE else View.GONE
        dialogView.findViewById<Button>(R.id.btnNeft).visibility = if (transferType == "NEFT") View.VISIBLE else View.GONE
        // Proceed is the only caller of transactionCall, so a transfer is sent only after a charge
        // reply and the agent's confirmation.
        dialogView.findViewById<AppCompatButton>(R.id.btnProceedTransfer).setOnClickListener {
            alertDialog?.dismiss()
            transactionCall()
        }
        dialogView.findViewById<AppCompatButton>(R.id.btnCancelTransfer).setOnClickListener { alertDialog?.dismiss() }
    }

    private fun transactionCall() {
        try {
            val bene = selectedBene!!
            val header = EPCoreEntity.EPHeader()
            header.setOP(routingBiller())
            header.setST(Preference.getStringPreference(this, "REMDOMESTIC"))
            header.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            header.setTXN_AMOUNT(transferAmount)
            header.setPAYABLE_AMOUNT(payableAmount)
            // A new order id on every send, built from the transfer type.
            orderId = Utils.dmtOrderId(transferType)
            // OP and ST are read back from the header so the receipt gets exactly what was sent.
            operatorCode = header.getOP().toString()
            serviceType = header.getST().toString()
            val mobile = Preference.getStringPreference(this, "MobileNo")
            val request = JsonObject()
            request.addProperty("CUSTOMER_MOBILE", mobile)
            request.addProperty("ORDER_ID", orderId)
            request.addProperty("KEY_KYC_STATUS", Preference.getStringPreference(this, "CUSTOMER_KYC_STATUS"))
            request.addProperty("BENE_BANKNAME", bene.bENEBANKNAME)
            request.addProperty("TRANSFER_TYPE", transferType)
            request.addProperty("BENE_NAME", bene.bENENAME)
            // CN carries the login mobile, the same value as CUSTOMER_MOBILE.
            request.addProperty("CN", mobile)
            request.addProperty("BANKIFSC_CODE", bene.bANKIFSCCODE)
            request.addProperty("BANK_ACCOUNTNO", bene.bANKACCOUNTNO)
            request.addProperty("BENE_MOBILENO", bene.bENEMOBILENO)
            request.addProperty("BENE_ID", bene.bENEID)
            request.addProperty("REMARK", binding.remark.text.toString().trim())
            request.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
            request.addProperty("longitude", AEPSApplication.userLatLng?.longitude)
            // Device details go with the transfer: IP address, MAC address through deviceMac, and
            // brand and model.
            request.addProperty("mobileip", Utils.getIPAddress(true))
            request.addProperty("macAddress", deviceMac)
            request.addProperty("devicedtl", Build.BRAND + " " + Build.MODEL)
            val entity = EPCoreEntity<JsonObject>()
            entity.setHEADER(header)
            entity.setDATA(request)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "txn/dmt-moneytransfer"), entity, transactionResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "transactionCall: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private val transactionResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            // A reply without DATA opens no receipt and shows nothing.
            if (!jsonObj.has("DATA")) return
            val receipt = AEPSApplication.gson.fromJson(jsonObj.getJSONObject("DATA").toString(), ReceiptEntity::class.java)
            val intent = Intent(this@FundTransferActivity, CashReceiptActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("dmtEntity", dmtEntity)
            bundle.putParcelable("receiptEntity", receipt)
            bundle.putString("RESP_MSG", jsonObj.optString("RESP_MSG"))
            bundle.putString("UDID", jsonObj.optString("UDID"))
            bundle.putString("order_id", orderId)
            bundle.putString("op", operatorCode)
            bundle.putString("st", serviceType)
            // The amounts go as Double.toString text, for example 1010.0, not as formatted
            // currency.
            bundle.putString("dmtTransferAmount", payableAmount.toString())
            bundle.putString("transferAmount", transferAmount.toString())
            bundle.putString("transferCharges", chargeAmount.toString())
            bundle.putString("modeOfTransfer", transferType)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.showAlert(this@FundTransferActivity, message)
        }
    }

    companion object {
        /**
         * Request code used when opening the beneficiary list.
         */
        const val REQUEST_BENE = 1201
    }

    /**
     * Read afresh on every access, so each transfer asks AppUtils again.
     */
    val deviceMac: String
        get() = AppUtils.getMacAddress(this)
}
