/*
 * Lists a money-transfer customer's saved beneficiaries and runs the actions offered for each one:
 * pick it for a transfer, delete it, or validate its account with a fixed 1.0 IMPS transfer. The
 * list comes either from a cached customer record or from a customer-search request, and a search
 * box filters it locally. Every server call is built the same way, as a JsonObject wrapped in an
 * EPCoreEntity and sent through VolleyJsonRequest, and its reply goes to a matching OnJsonResponse
 * field. Deletion and beneficiary verification are OTP flows. The server's RESPONSE_CODE from the
 * generate-OTP call must be stored before it is echoed back with the OTP. A successful validation
 * transfer can lead to a rename request and always ends on the cash receipt screen.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.adapters.BeneListAdapter
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppUtils
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivitySelectBeneficiaryBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import aldavia.easypay.com.aepsandroid.entities.BeneficiaryEntity
import aldavia.easypay.com.aepsandroid.entities.DmtEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.ReceiptEntity
import aldavia.easypay.com.aepsandroid.entities.UpdateBeneficiery
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnOTPChange
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.OnJsonResponse
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Most actions start from selectedBeneficiaryEntity, which the list callbacks set, and they read
 * it with !!. Every request reads the routing biller from agentStatusCheckResponse with !!, so
 * onCreate must have parsed a stored agent status first.
 */
class SelectBeneficiaryActivity : BaseActivity() {
    /**
     * Set by each adapter callback just before its action runs and reset to null whenever the list
     * is rebuilt. Requests built later read this value, not the row that was tapped.
     */
    var selectedBeneficiaryEntity: BeneficiaryEntity? = null
    private var beneListAdapter: BeneListAdapter? = null
    var agentStatusCheckResponse: AgentStatusCheckResponse? = null
    private lateinit var binding: ActivitySelectBeneficiaryBinding
    /**
     * Launch mode. "FundTransfer" means the beneficiary is returned as an activity result. Any
     * other value makes this screen fetch data itself and open FundTransferActivity when a
     * beneficiary is chosen.
     */
    private var isFrom: String? = null
    /**
     * Holds whichever OTP dialog was opened last, for either deletion or verification. The
     * response handlers clear or dismiss it through this field.
     */
    private var otpDialog: OTPDialog? = null
    /**
     * Token from the last successful generate-OTP reply. deleteBeneficiary and
     * verifyBeneOTP(otpText) send it back as REQUEST_CODE. It starts at 0.
     */
    private var RESPONSE_CODE = 0
    /**
     * Registered in initUI and unregistered in onDestroy, so the subscriber's lifetime matches the
     * activity's.
     */
    private var mEventBus: EventBus? = null
    /**
     * Both amounts are set by chargeResponse and shown in the dialog. payableAmount is also passed
     * on to the receipt as dmtTransferAmount.
     */
    private var chargeAmount = 0.0
    private var payableAmount = 0.0

    /**
     * The charge summary dialog built by showDialogBeneValidateTransfer. It stays referenced so
     * transactionResponse and the error alert can dismiss it after the transfer reply.
     */
    private var alertDialog: android.app.AlertDialog? = null
    /**
     * Generated for each validation transfer and passed on to the receipt screen, together with
     * msg, UDID, operatorCode and serviceType from the same reply.
     */
    private var orderId: String? = null
    private lateinit var receiptEntity: ReceiptEntity
    private var msg: String? = null
    private var UDID: String? = null
    /**
     * Filled from the transfer header in transactionCall. updateBeneName overwrites both, so a
     * receipt opened after a rename carries the values sent with the rename request instead.
     */
    private var operatorCode = ""
    private var serviceType = ""
    /**
     * Customer record whose bENEFICIARYDATA backs the list. It comes from the cached DMT_USER
     * preference or from the customer-search reply.
     */
    private var dmtEntity: DmtEntity? = null
    /**
     * First TXN_BENENAME from a transfer reply, kept only when the user agrees to rename the
     * beneficiary. updateBeneName sends it.
     */
    private var txnBeneName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectBeneficiaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isFrom = intent.getStringExtra("isFrom")
        // Parsed before initUI because initUI may call getBeneData at once, and that request reads
        // the routing biller from this object.
        agentStatusCheckResponse = AEPSApplication.gson!!.fromJson(
            SharedPreferenceApp.getStringPreference(
                this,
                AppConstants.UI.AGENT_APPROVE_STATUS
            ), AgentStatusCheckResponse::class.java
        )
        initUI()
    }

    /**
     * Sets up the toolbar, the add button, search filtering and the event bus, then loads the list
     * either from cache or from the server depending on isFrom.
     */
    private fun initUI() {
        binding.toolBar.tvTitle.text = resources.getString(R.string.selelct_beneficiary)
        binding.toolBar.ivCloseDialog.setOnClickListener { v: View? -> finish() }
        mEventBus = EventBus.getDefault()
        mEventBus!!.register(this)
        // The add flow is always launched with isFrom "BeneList", whatever mode this screen is in.
        binding.tvAddSelectBene.setOnClickListener { v: View? ->
            val intent = Intent(this, BeneActivity::class.java)
            val bundle = Bundle()
            bundle.putString("isFrom", "BeneList")
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            // Filters from the full bENEFICIARYDATA list on every edit, not from the list shown
            // last. Deleting characters therefore widens the results again.
            override fun afterTextChanged(editable: Editable) {
                if (binding.search.text.length > 0) {
                    val value = binding.search.text.toString()
                    // A missing customer record is treated as an empty list, so typing shows no
                    // rows instead of throwing.
                    val list = getFilteredList(value, dmtEntity?.bENEFICIARYDATA ?: ArrayList())
                    if (beneListAdapter != null) {
                        beneListAdapter!!.filterList(list)
                    }
                } else {
                    if (beneListAdapter != null) {
                        beneListAdapter!!.filterList(dmtEntity?.bENEFICIARYDATA ?: ArrayList())
                    }
                }
            }
        })

        // Reads the customer record from the same DMT_USER key that beneDataResponse writes, so no
        // network call is made in this mode.
        if (isFrom == "FundTransfer") {
            dmtEntity = AEPSApplication.gson!!.fromJson(
                SharedPreferenceApp.getStringPreference(
                    this,
                    AppConstants.UI.DMT_USER
                ), DmtEntity::class.java
            )
            setRecycleData()
        } else {
            getBeneData()
        }
    }

    /**
     * Case-insensitive substring match over name, account number, IFSC, bank name, mobile number
     * and nick name. A row is kept if any one field matches. For example, "ram" keeps a row named
     * "Ramesh" and also one nicknamed "RAM". Input order is preserved, and an empty input list
     * gives an empty result.
     */
    fun getFilteredList(
        searchValue: String,
        beneficiaryList: ArrayList<BeneficiaryEntity>
    ): ArrayList<BeneficiaryEntity> {
        val list = ArrayList<BeneficiaryEntity>()
        for (entity in beneficiaryList) {
            if (entity.bENENAME.contains(searchValue, true) ||
                entity.bANKACCOUNTNO.contains(searchValue, true) ||
                entity.bANKIFSCCODE.contains(searchValue, true) ||
                entity.bENEBANKNAME.contains(searchValue, true) ||
                entity.bENEMOBILENO.contains(searchValue, true) ||
                entity.bENENICKNAME.contains(searchValue, true)
            ) list.add(entity)
        }
        return list
    }

    /**
     * Requests the customer record with its beneficiaries. beneDataResponse caches the record and
     * rebuilds the list. This method also runs again after a deletion and after the receipt screen
     * returns.
     */
    fun getBeneData() {
        try {
            // Stores the service type that the later OTP, delete and verify requests read back
            // under the same key as their ST. When the screen opens in "FundTransfer" mode this
            // line is skipped, and those requests use whatever value was stored earlier.
            Preference.savePreference(this, "REMDOMESTIC", "REMDOMESTIC")
            val request = JsonObject()
            request.addProperty(
                "OP",
                agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller
            )
            request.addProperty("ST", Preference.getStringPreference(this, "REMDOMESTIC"))
            request.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            request.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(this, "MobileNo"))
            request.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            request.addProperty("screenName", Preference.getStringPreference(this, "AIU@UALDK"))
            val entity = EPCoreEntity<JsonObject>()
            entity.setDATA(request)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(
                    this,
                    "general/dmt-customersearch"
                ), entity, beneDataResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * A null DATA field means the customer has no record, and the empty-state group is shown.
     * Otherwise the KYC type is saved for later charge and transfer requests. The record is then
     * parsed, cached under DMT_USER and shown.
     */
    private val beneDataResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            jsonObj.getInt("RESP_CODE")
            if (!jsonObj.isNull("DATA")) {
                val dataObject = jsonObj.getJSONObject("DATA")
                if (dataObject.has("SENDER_CUSTTYPE") && dataObject.getString("SENDER_CUSTTYPE") != null) {
                    // Saved as CUSTOMER_KYC_STATUS, which callChargeApi and transactionCall send
                    // as KEY_KYC_STATUS.
                    Preference.savePreference(
                        this@SelectBeneficiaryActivity,
                        "CUSTOMER_KYC_STATUS",
                        dataObject.getString("SENDER_CUSTTYPE") ?: ""
                    )
                }
                dmtEntity = AEPSApplication.gson!!.fromJson(dataObject.toString(), DmtEntity::class.java)
                // The raw DATA JSON is cached so a later "FundTransfer" launch can rebuild the
                // same list without a request.
                SharedPreferenceApp.savePreference(
                    this@SelectBeneficiaryActivity,
                    AppConstants.UI.DMT_USER,
                    dataObject.toString()
                )
                setRecycleData()
            } else {
                binding.groupNoDateFound.visibility = View.VISIBLE
                binding.recycleView.visibility = View.GONE
            }
        }

        override fun errorReceived(errCode: Int, errMeg: String) {
            // An empty error message produces no alert at all.
            if (errMeg.length > 0) {
                Utils.showAlert(this@SelectBeneficiaryActivity, errMeg)
            }
        }
    }

    /**
     * Starts the delete flow by asking for a customer-verification OTP. The dialog only opens once
     * the reply succeeds, unlike verifyBeneOTP, which opens it straight away.
     */
    private fun otpCall() {
        try {
            val request = JsonObject()
            request.addProperty(
                "OP",
                agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller
            )
            request.addProperty("ST", Preference.getStringPreference(this, "REMDOMESTIC"))
            request.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            request.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(this, "MobileNo"))
            request.addProperty("REQUEST_FOR", "CUSTVERIFICATION")
            val entity = EPCoreEntity<JsonObject>()
            entity.setDATA(request)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(
                    this,
                    "general/dmt-generateotp"
                ), entity, otpResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Only a RESP_CODE of 200 stores the token and opens the dialog. Other codes that reach this
     * handler do nothing.
     */
    private val otpResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val respCode = jsonObj.getInt("RESP_CODE")
            if (respCode == 200) {
                RESPONSE_CODE = jsonObj.getInt("RESPONSE_CODE")
                showOtpDialog()
            }
        }

        override fun errorReceived(errCode: Int, errMeg: String) {
            // A failed OTP request clears any open dialog's input instead of closing it.
            if (otpDialog != null) {
                otpDialog!!.clearOTP()
            }
            Utils.showAlert(this@SelectBeneficiaryActivity, errMeg)
        }
    }

    /**
     * Builds a fresh dialog each time a generate-OTP request succeeds. An entered OTP goes to
     * deleteBeneficiary.
     */
    private fun showOtpDialog() {
        otpDialog = OTPDialog("SelectBene", object : OnOTPChange {
            override fun onOTPEntered(otpText: String) {
                deleteBeneficiary(otpText)
            }

            // Resend closes the current dialog before asking for a new OTP, because otpResponse
            // opens a new dialog when that request succeeds.
            override fun onResendClick() {
                if (selectedBeneficiaryEntity != null) {
                    otpDialog!!.dismiss()
                    otpCall()
                }
            }

            override fun onCloseDialog() {}
        })
        val bundle = Bundle()
        if (otpDialog != null) otpDialog!!.setArguments(bundle)
        if (otpDialog != null) otpDialog!!.show(supportFragmentManager, "otp")
    }

    /**
     * Sends the beneficiary ID, the stored RESPONSE_CODE as REQUEST_CODE, and the typed OTP.
     * selectedBeneficiaryEntity must still be set, or the !! throws.
     */
    private fun deleteBeneficiary(otpText: String) {
        try {
            val request = JsonObject()
            request.addProperty(
                "OP",
                agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller
            )
            request.addProperty("ST", Preference.getStringPreference(this, "REMDOMESTIC"))
            request.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            request.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(this, "MobileNo"))
            request.addProperty("BENE_ID", selectedBeneficiaryEntity!!.bENEID)
            request.addProperty("REQUEST_CODE", RESPONSE_CODE)
            request.addProperty("OTP", otpText)
            val entity = EPCoreEntity<JsonObject>()
            entity.setDATA(request)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(
                    this,
                    "general/dmt-deletebeneficiary"
                ), entity, deleteBeneRes, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * On success the OTP dialog closes. Once the user acknowledges the alert, getBeneData reloads
     * the list from the server, which also clears the selection.
     */
    var deleteBeneRes: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (otpDialog != null) otpDialog!!.dismiss()
            Utils.showAlert(
                this@SelectBeneficiaryActivity,
                getString(R.string.bene_deleted)
            ) { v: View? ->
                getBeneData()
            }
        }

        override fun errorReceived(errCode: Int, errMeg: String) {
            Utils.showAlert(
                this@SelectBeneficiaryActivity,
                errMeg
            ) { v: View? ->
                if (errCode == 420) {
                    if (otpDialog != null) otpDialog!!.clearOTP()
                } else {
                    if (otpDialog != null) otpDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Rebuilds the adapter from dmtEntity on every call. The empty-state group is shown when the
     * record, its list or the list's contents are missing.
     */
    private fun setRecycleData() {
        selectedBeneficiaryEntity = null
        if (dmtEntity != null && dmtEntity!!.bENEFICIARYDATA != null && !dmtEntity!!.bENEFICIARYDATA.isEmpty()) {
            binding.groupNoDateFound.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
            // The three lambdas are, in order: choose the beneficiary for a transfer (OTP check
            // first), validate it with a 1.0 transfer (charges first), and delete it (OTP first).
            // Each one records the row before acting.
            beneListAdapter = BeneListAdapter(this, dmtEntity!!.bENEFICIARYDATA, { beneficiaryEntity ->
                selectedBeneficiaryEntity = beneficiaryEntity
                checkIsOTPVerified()
            }, { beneficiaryEntity ->
                selectedBeneficiaryEntity = beneficiaryEntity
                callChargeApi()
            }) { beneficiaryEntity ->
                selectedBeneficiaryEntity = beneficiaryEntity
                otpCall() // delete Bene
            }
            binding.recycleView.layoutManager = LinearLayoutManager(this)
            binding.recycleView.itemAnimator = DefaultItemAnimator()
            binding.recycleView.adapter = beneListAdapter
        } else {
            binding.groupNoDateFound.visibility = View.VISIBLE
            binding.recycleView.visibility = View.GONE
        }
    }

    /**
     * Routing biller "EPDMTNUR" asks for OTP verification only when ISPAYTM_BENE is exactly false.
     * True or null goes straight to the transfer. "PSDMTNUR" never asks. Any other biller goes
     * straight through only when bENEOTPVERIFIED is true. For example, an unknown biller with
     * bENEOTPVERIFIED null shows the prompt.
     */
    private fun checkIsOTPVerified() {
        if (agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller == "EPDMTNUR") {
            if (selectedBeneficiaryEntity!!.ISPAYTM_BENE == false) {
                val alert = DialogAlert(this, "alert")
                alert.setMessage(getString(R.string.validate_otp_msg))
                alert.setPositiveButton(
                    getString(R.string.yes)
                ) { view: View? -> verifyBeneOTP() }
                alert.setNegativeButton(
                    getString(R.string.no)
                ) { vieww: View? -> alert.dismiss() }
                alert.setCancelable(false)
                alert.show()
            } else {
                sendDataToFundTransferScreen()
            }
        } else if (agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller == "PSDMTNUR") {
            sendDataToFundTransferScreen()
        } else if (selectedBeneficiaryEntity != null && selectedBeneficiaryEntity!!.bENEOTPVERIFIED == true) {
            sendDataToFundTransferScreen()
        } else {
            val alert = DialogAlert(this, "alert")
            alert.setMessage(getString(R.string.validate_otp_msg))
            alert.setPositiveButton(
                getString(R.string.yes)
            ) { view: View? -> verifyBeneOTP() }
            alert.setNegativeButton(
                getString(R.string.no)
            ) { vieww: View? -> alert.dismiss() }
            alert.setCancelable(false)
            alert.show()
        }
    }

    /**
     * Used for beneficiary verification. The dialog's OTP goes to verifyBeneOTP(otpText), the
     * overload with a parameter, against dmt-verifyotp.
     */
    private fun verifyBeneOTP() {
        // The OTP is requested here and the dialog opens at once, without waiting for the reply.
        // RESPONSE_CODE is only updated when otpVerifyBeneResponse gets a 200, so an OTP submitted
        // before that reply arrives is sent with the previous REQUEST_CODE, or 0 if none was ever
        // received.
        otpCallverifyBeneOTP()
        otpDialog = OTPDialog("SelectBene", object : OnOTPChange {
            override fun onOTPEntered(otpText: String) {
                verifyBeneOTP(otpText)
            }

            // Unlike the delete flow, resend keeps this dialog open and only requests a new OTP.
            // otpVerifyBeneResponse then refreshes RESPONSE_CODE.
            override fun onResendClick() {
                otpCallverifyBeneOTP()
            }

            override fun onCloseDialog() {}
        })
        val bundle = Bundle()
        if (otpDialog != null) otpDialog!!.setArguments(bundle)
        if (otpDialog != null) otpDialog!!.show(supportFragmentManager, "otp")
    }

    /**
     * In "FundTransfer" mode the selected beneficiary goes back to the caller as Gson JSON under
     * BENE_ENTRY with RESULT_OK. Otherwise FundTransferActivity opens with an empty bundle, and
     * this screen finishes.
     */
    private fun sendDataToFundTransferScreen() {
        if (isFrom == "FundTransfer") {
            val type = object : TypeToken<BeneficiaryEntity?>() {}.type
            val beneData = AEPSApplication.gson!!.toJson(selectedBeneficiaryEntity, type)
            val intent = Intent()
            intent.putExtra(AppConstants.UI.BENE_ENTRY, beneData)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // If the customer record or its beneficiary list is missing or empty, nothing happens
            // and the screen stays open.
            if (dmtEntity != null) {
                if (dmtEntity!!.bENEFICIARYDATA != null && dmtEntity!!.bENEFICIARYDATA.size > 0) {
                    val intent = Intent(this, FundTransferActivity::class.java)
                    val bundle = Bundle()
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Submits the beneficiary-verification OTP with the token from the last generate call. The
     * reply only shows a result and does not continue to sendDataToFundTransferScreen.
     */
    private fun verifyBeneOTP(otpText: String) {
        try {
            val request = JsonObject()
            request.addProperty(
                "OP",
                agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller
            )
            request.addProperty("ST", Preference.getStringPreference(this, "REMDOMESTIC"))
            request.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            request.addProperty("REQUEST_CODE", RESPONSE_CODE)
            request.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(this, "MobileNo"))
            request.addProperty("BENE_ID", selectedBeneficiaryEntity!!.bENEID)
            request.addProperty("OTP", otpText)
            request.addProperty("REQUEST_FOR", "BENVERIFICATION")
            val entity = EPCoreEntity<JsonObject>()
            entity.setDATA(request)
            val instance = VolleyJsonRequest.getInstance(this)
            instance.request(
                URLProvider.getInstance().getUrl(
                    this,
                    "general/dmt-verifyotp"
                ), entity, otpVerifyResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Asks for a BENVERIFICATION OTP. Its reply only updates RESPONSE_CODE, because verifyBeneOTP
     * has already opened the dialog.
     */
    private fun otpCallverifyBeneOTP() {
        try {
            val request = JsonObject()
            request.addProperty(
                "OP",
                agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller
            )
            request.addProperty("ST", Preference.getStringPreference(this, "REMDOMESTIC"))
            request.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            request.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(this, "MobileNo"))
            request.addProperty("REQUEST_FOR", "BENVERIFICATION")
            val entity = EPCoreEntity<JsonObject>()
            entity.setDATA(request)
            val instance = VolleyJsonRequest.getInstance(this)
            instance.request(
                URLProvider.getInstance().getUrl(
                    this,
                    "general/dmt-generateotp"
                ), entity, otpVerifyBeneResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * A 200 reply shows a success alert and closes the OTP dialog when the alert is acknowledged.
     * Other codes in this handler do nothing.
     */
    private val otpVerifyResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val respCode = jsonObj.getInt("RESP_CODE")
            if (respCode == 200) {
                Utils.showAlert(
                    this@SelectBeneficiaryActivity,
                    getString(R.string.bene_verified_successfully)
                ) { v: View? -> otpDialog!!.dismiss() }
            }
        }

        // The typed OTP is cleared so a new one can be entered in the same dialog.
        override fun errorReceived(errCode: Int, errMeg: String) {
            otpDialog!!.clearOTP()
            Utils.showAlert(this@SelectBeneficiaryActivity, errMeg)
        }
    }

    /**
     * A 200 reply stores the new token for the next verify request. Nothing is shown to the user
     * here.
     */
    private val otpVerifyBeneResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val respCode = jsonObj.getInt("RESP_CODE")
            if (respCode == 200) {
                RESPONSE_CODE = jsonObj.getInt("RESPONSE_CODE")
                jsonObj.getString("RESP_MSG")
            }
        }

        override fun errorReceived(errCode: Int, errMeg: String) {
            otpDialog!!.clearOTP()
            Utils.showAlert(this@SelectBeneficiaryActivity, errMeg)
        }
    }

    /**
     * Fetches charges for a validation transfer. The header fixes ST to BENEVALIDATE and the
     * amount to 1.0, and the body carries the saved KYC type with the beneficiary's bank name and
     * IFSC. The request goes through requestDMTCharge instead of request.
     */
    private fun callChargeApi() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.setOP(agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller)
            header.setST("BENEVALIDATE")
            header.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            header.setTXN_AMOUNT(1.0)
            val request = JsonObject()
            request.addProperty(
                "KEY_KYC_STATUS",
                Preference.getStringPreference(this, "CUSTOMER_KYC_STATUS")
            )
            request.addProperty("BENE_BANKNAME", selectedBeneficiaryEntity!!.bENEBANKNAME)
            request.addProperty("BANKIFSC_CODE", selectedBeneficiaryEntity!!.bANKIFSCCODE)
            val entity = EPCoreEntity<JsonObject>()
            entity.setHEADER(header)
            entity.setDATA(request)
            val instance = VolleyJsonRequest.getInstance(this)
            instance.requestDMTCharge(
                URLProvider.getInstance().getUrl(
                    this,
                    "txn/dmt-getcharges"
                ), entity, chargeResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Only the first entry of CHRG_LIST is used. An empty list opens no dialog and gives no
     * message.
     */
    private val chargeResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val chargesArr = jsonObj.getJSONArray("CHRG_LIST")
            if (chargesArr != null && chargesArr.length() != 0) {
                val jsonObject = chargesArr.getJSONObject(0)
                chargeAmount = jsonObject.getDouble("chrgValue")
                // The 1 is the fixed validation amount, so the total is that amount plus the
                // charge. For example, a chrgValue of 5.0 gives a payableAmount of 6.0.
                payableAmount = chargeAmount + 1
                showDialogBeneValidateTransfer()
            }
        }

        override fun errorReceived(errCode: Int, errMeg: String) {
            Utils.showAlert(this@SelectBeneficiaryActivity, errMeg) { v: View? -> }
        }
    }

    /**
     * Shows the account details, the fixed 1.0 amount, the charge and the total. IMPS is the only
     * transfer button shown.
     */
    @SuppressLint("SetTextI18n")
    private fun showDialogBeneValidateTransfer() {
        val builder = android.app.AlertDialog.Builder(this@SelectBeneficiaryActivity)
        val inflater = this@SelectBeneficiaryActivity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_transfer_money_detail, null)
        builder.setView(dialogView)
        alertDialog = builder.create()
        alertDialog!!.show()
        val tvAccountNumber = dialogView.findViewById<TextView>(R.id.tvAccountNumber)
        val tvBeneName = dialogView.findViewById<TextView>(R.id.tvBeneName)
        val tvBankName = dialogView.findViewById<TextView>(R.id.tvBankName)
        val tvTrasferAmount = dialogView.findViewById<TextView>(R.id.tvTrasferAmount)
        val tvAgentCharge = dialogView.findViewById<TextView>(R.id.tvAgentCharge)
        val tvTotalAmount = dialogView.findViewById<TextView>(R.id.tvTotalAmount)
        val btnImps = dialogView.findViewById<Button>(R.id.btnImps)
        val btnNeft = dialogView.findViewById<Button>(R.id.btnNeft)
        val btnProceedTransfer =
            dialogView.findViewById<AppCompatButton>(R.id.btnProceedTransfer)
        val btnCancelTransfer = dialogView.findViewById<AppCompatButton>(R.id.btnCancelTransfer)
        btnImps.visibility = View.VISIBLE
        btnNeft.visibility = View.GONE
        tvAccountNumber.text = selectedBeneficiaryEntity!!.bANKACCOUNTNO
        tvBeneName.text = selectedBeneficiaryEntity!!.bENENAME
        tvBankName.text = selectedBeneficiaryEntity!!.bENEBANKNAME
        tvTrasferAmount.text = resources.getString(R.string.trasfer_amount) + " 1.0"
        tvAgentCharge.text = resources.getString(R.string.trasfer_charge) + " " + chargeAmount
        tvTotalAmount.text = resources.getString(R.string.total_amount) + ": " + payableAmount
        Log.e("TAG", "totalAmount: $payableAmount")
        // Tapping IMPS starts the transfer at once, with no confirmation, and leaves this dialog
        // open until transactionResponse closes it.
        btnImps.setOnClickListener { view: View? -> transactionCall("IMPS") }
        // Proceed asks for confirmation with the amount "1" and the beneficiary name. Only after
        // confirmation does it close the summary and send an IMPS transfer.
        btnProceedTransfer.setOnClickListener { view: View? ->
            Utils.showAlert(this@SelectBeneficiaryActivity,
                java.lang.String.format(
                    getString(R.string.are_you_sure_want_trfr_money),
                    Utils.formatAmount("1"),
                    selectedBeneficiaryEntity!!.bENENAME
                ), getString(R.string.money_transfer),
                {
                    if (alertDialog != null) {
                        alertDialog!!.dismiss()
                        transactionCall("IMPS")
                    }

                }) {}
        }
        btnCancelTransfer.setOnClickListener { view: View? ->
            if (alertDialog != null) {
                alertDialog!!.dismiss()
            }
        }
    }

    /**
     * Sends the 1.0 validation transfer. PAYABLE_AMOUNT and TXN_AMOUNT are both fixed at 1.0 in
     * the header. The body adds the beneficiary's details, the customer mobile as CN, location,
     * IP, MAC address and the device brand and model. The order ID and the header's OP and ST are
     * kept for the receipt.
     */
    private fun transactionCall(from: String) {
        try {
            val header = EPCoreEntity.EPHeader()
            header.setST("BENEVALIDATE")
            header.setOP(agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller)
            header.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            header.setPAYABLE_AMOUNT(1.0)
            header.setTXN_AMOUNT(1.0)
            val request = JsonObject()
            orderId = Utils.dmtOrderId(from)
            operatorCode = header.getOP().toString()
            serviceType = header.getST().toString()
            request.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(this, "MobileNo")
            )
            request.addProperty("ORDER_ID", orderId)
            request.addProperty(
                "KEY_KYC_STATUS",
                Preference.getStringPreference(this, "CUSTOMER_KYC_STATUS")
            )
            request.addProperty("BENE_BANKNAME", selectedBeneficiaryEntity!!.bENEBANKNAME)
            request.addProperty("TRANSFER_TYPE", from)
            request.addProperty("BENE_NAME", selectedBeneficiaryEntity!!.bENENAME)
            request.addProperty("CN", Preference.getStringPreference(this, "MobileNo"))
            request.addProperty("BANKIFSC_CODE", selectedBeneficiaryEntity!!.bANKIFSCCODE)
            request.addProperty("BANK_ACCOUNTNO", selectedBeneficiaryEntity!!.bANKACCOUNTNO)
            request.addProperty("BENE_MOBILENO", selectedBeneficiaryEntity!!.bENEMOBILENO)
            request.addProperty("BENE_ID", selectedBeneficiaryEntity!!.bENEID)
            // When no location is known, Gson's addProperty stores a JSON null for these two
            // fields.
            request.addProperty("latitude", AEPSApplication.userLatLng?.latitude)
            request.addProperty("longitude", AEPSApplication.userLatLng?.longitude)
            request.addProperty("mobileip", ipAddress)
            request.addProperty("macAddress", deviceMac)
            request.addProperty("devicedtl", Build.BRAND + " " + Build.MODEL)
            val entity = EPCoreEntity<JsonObject>()
            entity.setHEADER(header)
            entity.setDATA(request)
            val instance = VolleyJsonRequest.getInstance(this)
            instance.request(
                URLProvider.getInstance().getUrl(
                    this,
                    "txn/dmt-moneytransfer"
                ), entity, transactionResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * The summary dialog is closed first. A reply without DATA then does nothing more. Otherwise
     * the receipt data is parsed, and RESP_CODE decides between offering a rename (300) and
     * opening the receipt directly.
     */
    private val transactionResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (alertDialog != null && alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
            if (jsonObj.has("DATA")) {
                val jsonObject = jsonObj.getJSONObject("DATA")
                receiptEntity =
                    AEPSApplication.gson!!.fromJson(jsonObject.toString(), ReceiptEntity::class.java)
                // RESP_MSG and UDID must both be present. getString throws JSONException if either
                // is missing, and the flow stops at that point.
                msg = jsonObj.getString("RESP_MSG")
                UDID = jsonObj.getString("UDID")
                if (jsonObj.getInt("RESP_CODE") == 300) {
                    // The rename offer uses only the first TRANSACTION_DETAILS entry. If the array
                    // is empty, no dialog or receipt follows.
                    val beneVerifyArr = jsonObject.getJSONArray("TRANSACTION_DETAILS")
                    if (beneVerifyArr != null && beneVerifyArr.length() != 0) {
                        val txnObject = beneVerifyArr.getJSONObject(0)
                        AlertDialog.Builder(this@SelectBeneficiaryActivity)
                            .setTitle(getString(R.string.transaction_success))
                            .setMessage(
                                "Do you want to replace beneficiary name with " + txnObject.getString(
                                    "TXN_BENENAME"
                                )
                            )
                            .setCancelable(false)
                            .setNegativeButton(
                                getString(R.string.no)
                            ) { dialog, which ->
                                val intent = Intent(
                                    this@SelectBeneficiaryActivity,
                                    CashReceiptActivity::class.java
                                )
                                val bundle = Bundle()
                                bundle.putParcelable("dmtEntity", dmtEntity)
                                bundle.putParcelable("receiptEntity", receiptEntity)
                                bundle.putString("RESP_MSG", msg)
                                bundle.putString("UDID", UDID)
                                bundle.putString("isFrom", "BeneValidate")
                                bundle.putString("order_id", orderId)
                                bundle.putString("op", operatorCode)
                                bundle.putString("st", serviceType)
                                bundle.putString("isFrom", "BeneValidate")
                                bundle.putString("dmtTransferAmount", payableAmount.toString())
                                intent.putExtras(bundle)
                                startActivityForResult(intent, 111)
                            }.setPositiveButton(
                                getString(R.string.yes)
                            ) { dialog, which ->
                                txnBeneName = txnObject.getString("TXN_BENENAME")
                                updateBeneName()
                            }
                            .create().apply {
                                setCancelable(false)
                            }.show()
                    }
                } else {
                    // Any code other than 300 goes straight to the receipt with plain
                    // startActivity. Unlike the other two receipt launches, this one is not
                    // started with request code 111.
                    val intent = Intent(this@SelectBeneficiaryActivity, CashReceiptActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("dmtEntity", dmtEntity)
                    bundle.putParcelable("receiptEntity", receiptEntity)
                    bundle.putString("RESP_MSG", msg)
                    bundle.putString("UDID", UDID)
                    bundle.putString("isFrom", "BeneValidate")
                    bundle.putString("order_id", orderId)
                    bundle.putString("op", operatorCode)
                    bundle.putString("st", serviceType)
                    bundle.putString("dmtTransferAmount", payableAmount.toString())
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }

        // The alert's acknowledgement closes the charge summary dialog.
        override fun errorReceived(errCode: Int, errMeg: String) {
            Utils.showAlert(
                this@SelectBeneficiaryActivity,
                errMeg
            ) { v: View? -> alertDialog!!.dismiss() }
        }
    }

    /**
     * Renames the beneficiary to txnBeneName and marks it verified. The header carries the stored
     * REQUEST_ID and the value under "LJRAKLIQUSUQ" as UDID, and the body sends the entity's
     * current iSBENEVERIFIED with BENEVERIFIED_STATUS "SUCCESS".
     */
    private fun updateBeneName() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.setREQUEST_ID(Preference.getIntPreference(this, "REQUEST_ID"))
            header.setTotalPrice(0.0)
            header.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            val request = JsonObject()
            request.addProperty("BENE_ID", selectedBeneficiaryEntity!!.bENEID)
            request.addProperty(
                "CUSTOMER_MOBILE",
                Preference.getStringPreference(this, "MobileNo")
            )
            request.addProperty(
                "IS_BENEVERIFIED",
                selectedBeneficiaryEntity!!.iSBENEVERIFIED
            )
            request.addProperty("BENEVERIFIED_STATUS", "SUCCESS")
            request.addProperty("TXN_BENENAME", txnBeneName)
            request.addProperty(
                "AID",
                Preference.getStringPreference(this, "IUSIEFU23IA")
            )
            request.addProperty(
                "OP",
                agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller
            )
            request.addProperty("ST", "REMDOMESTIC")
            request.addProperty("screenName", "test")
            // These overwrite the values taken from the transfer header, so the receipt opened
            // after a rename is given REMDOMESTIC as its service type.
            operatorCode = agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller
            serviceType = "REMDOMESTIC"
            val entity = EPCoreEntity<JsonObject>()
            entity.setHEADER(header)
            entity.setDATA(request)
            val instance = VolleyJsonRequest.getInstance(this)
            instance.request(
                URLProvider.getInstance().getUrl(
                    this,
                    "general/update-beneficiary"
                ), entity, updateBeneNameResponse, true
            )
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * A 200 reply shows the server message as a toast and opens the receipt with request code 111.
     * Other codes in this handler do nothing.
     */
    private val updateBeneNameResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val RESP_CODE = jsonObj.getInt("RESP_CODE")
            if (RESP_CODE == 200) {
                Utils.showToast(
                    this@SelectBeneficiaryActivity,
                    jsonObj.getString("RESP_MSG"),
                    FancyToast.SUCCESS
                )
                val intent = Intent(this@SelectBeneficiaryActivity, CashReceiptActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("dmtEntity", dmtEntity)
                bundle.putParcelable("receiptEntity", receiptEntity)
                bundle.putString("RESP_MSG", msg)
                bundle.putString("UDID", UDID)
                bundle.putString("order_id", orderId)
                bundle.putString("op", operatorCode)
                bundle.putString("st", serviceType)
                bundle.putString("isFrom", "BeneValidate")
                bundle.putString("dmtTransferAmount", payableAmount.toString())
                intent.putExtras(bundle)
                startActivityForResult(intent, 111)
            }
        }

        override fun errorReceived(errCode: Int, errMeg: String) {
            // Only an alert is shown. The receipt screen is not opened after a failed rename.
            Utils.showAlert(this@SelectBeneficiaryActivity, errMeg) { v: View? -> }
        }
    }

    /**
     * The list is reloaded from the server when myRequestCode_M equals 111, the request code that
     * both receipt launches in this class pass to startActivityForResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (myRequestCode_M == 111) {
            getBeneData()
        }
    }

    override fun onDestroy() {
        mEventBus?.unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateBeneficiery: UpdateBeneficiery) {
    }

    /**
     * Looked up on every read. The value is logged and sent as macAddress with each validation
     * transfer.
     */
    val deviceMac: String
        get() {
            val macAddress = AppUtils.getMacAddress(this)
            Log.e("FundTransferActivity", "macAddress: $macAddress")
            return macAddress
        }
    /**
     * Sent as mobileip with each validation transfer.
     */
    val ipAddress: String?
        get() = Utils.getIPAddress(true)
}
