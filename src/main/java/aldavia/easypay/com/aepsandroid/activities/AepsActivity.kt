/*
 * Collects an AEPS request and forwards it to the fingerprint scan after a chain of checks.
 * onCreate reads the required service type, builds the tabs, loads the stored agent status and
 * biller status, and asks for a location when none is cached. Proceed checks connectivity, then
 * isValid, then location. After that, proceedForTransactions may redirect to onboarding or to the
 * two-factor screen, add the customer (whose reply calls it again), ask for the mini statement
 * charge, or call proceedFurther. The mobile watcher, registered only while the screen is resumed,
 * searches the customer and sets customerExists, which decides whether addcustomer runs.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppUtils
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.CustomTextWatcher
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.VerhoeffAlgorithm
import aldavia.easypay.com.aepsandroid.databinding.ActivityAepsBinding
import aldavia.easypay.com.aepsandroid.dialogs.AepsAddDialog
import aldavia.easypay.com.aepsandroid.dialogs.DialodMiniStatementCharges
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity
import aldavia.easypay.com.aepsandroid.entities.CustomerChargeResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.AvailableAePSBillerV2Response
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.content.Intent
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

/**
 * AEPS form (cash withdrawal, balance enquiry, mini statement; aeps_service_type): customer
 * mobile, bank, Aadhaar number and, for withdrawal, the amount. The agent's AEPS biller status
 * (checkAgentAepsStatusV2, kept under AEPS_AVAILABLE_BILLER) decides the ICICI/Fingpay or NSDL
 * route and whether today's two-factor check is still due; then everything goes on to
 * FingerprintScanActivity. A location fix must exist before a transaction starts.
 */
class AepsActivity : BaseActivity(), View.OnClickListener, OnUserLocationListener {

    private lateinit var binding: ActivityAepsBinding

    /**
     * Compared with the text of the type_* string resources, not with ids. A tab change replaces
     * it, and it is passed on as TYPE_SERVICE or aeps_service_type.
     */
    private var serviceType: String? = null
    /**
     * Both numbers are filled by isValid from the fields. aadharNo keeps the number with its
     * spaces removed.
     */
    private var mobileNo = ""
    private var aadharNo = ""
    private var name: String? = null
    /**
     * isValid sets this to the entered value for withdrawal and to 0.0 for every other service.
     */
    private var amount = 0.0
    /**
     * Set by the customer search and by either outcome of addcustomer. While false,
     * proceedForTransactions adds the customer before anything else.
     */
    private var customerExists = false
    /**
     * Stays empty until the mini statement charge arrives, and is forwarded as miniStatementCharge
     * either way.
     */
    private var customerServiceCharge = ""
    private var selectedBank: BankDetailEntity? = null
    /**
     * Mirrors figPayaepsApproval of the stored or fetched biller status. It is false when that
     * status or the flag is missing.
     */
    private var finpayICICIAEPS = false
    /**
     * Turns on the Verhoeff check in both the Aadhaar watcher and isValid. It stays false when no
     * agent status is stored.
     */
    private var isAadharValidation = false
    private var biller: AvailableAePSBillerV2Response? = null

    /** Set when Proceed passed validation, so a later location fix continues the transaction. */
    private var aepsTransaction = false
    private var googleLocationReq: GooglFuesLocationService? = null

    companion object {
        const val TAG = "AepsActivity"
        /**
         * Request code that onActivityResult matches for the bank picked in NewBankActivity.
         */
        const val SEARCH_BANK = 2
    }

    /**
     * The shortcut chips only fill the amount field. The range check still happens in isValid.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvAmount100 -> binding.aepssearchEdtamount.setText(R.string._500)
            R.id.tvAmount500 -> binding.aepssearchEdtamount.setText(R.string._1000)
            R.id.tvAmount1000 -> binding.aepssearchEdtamount.setText(R.string._2000)
            R.id.tvAmount2000 -> binding.aepssearchEdtamount.setText(R.string._3000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.registrationToolBar)
        serviceType = intent.getStringExtra("aeps_service_type")
        // A missing service type ends the screen at once, because the tabs, the title and the
        // later checks all compare against it.
        if (serviceType == null) {
            Toast.makeText(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // The tab is selected in showServiceTabs before its listener is added, so no tab callback
        // fires for it. This explicit call is what sets the amount views and the title for the
        // starting service.
        updateServiceType()
        showServiceTabs()

        val agentStatus = AEPSApplication.gson.fromJson(
            SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS),
            AgentStatusCheckResponse::class.java
        )
        // Gson returns null for a missing stored string, and in that case the Aadhaar check stays
        // off.
        if (agentStatus != null) isAadharValidation = agentStatus.dATA.objectData.isAadharValidation
        // This may start an asynchronous fetch. Until the reply arrives, biller is null, so the
        // onboarding redirect and twoFactorDue both let the transaction through.
        readBiller()

        googleLocationReq = GooglFuesLocationService(this, this, true)
        // A cached location skips the request here. The Proceed button asks again if none exists
        // by then.
        if (AEPSApplication.userLatLng == null) googleLocationReq?.accessUserLocation()

        binding.tvAmount100.setOnClickListener(this)
        binding.tvAmount500.setOnClickListener(this)
        binding.tvAmount1000.setOnClickListener(this)
        binding.tvAmount2000.setOnClickListener(this)
        binding.aepsTxttnc.paintFlags = binding.aepsTxttnc.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.aepsTxttnc.setOnClickListener { startActivity(Intent(this, TermsAndConditionActivity::class.java)) }
        binding.aepsTxtaddcustomer.setOnClickListener { AepsAddDialog().show(supportFragmentManager, "add") }
        binding.toolbar.ivHomeBack.setOnClickListener { onBackPressed() }
        binding.aepssearchEdtbank.setOnClickListener {
            startActivityForResult(Intent(this, NewBankActivity::class.java), SEARCH_BANK)
        }
        binding.aepssearchEdtaadhar.addTextChangedListener(object : CustomTextWatcher(binding.aepssearchEdtaadhar) {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a 14-character entry is checked, which is 12 digits with two spaces. A
                // shorter or longer entry just clears the error, and isValid later rejects a wrong
                // length.
                if (isAadharValidation && s.toString().trim().length == 14 &&
                    !VerhoeffAlgorithm.validateVerhoeff(s.toString().trim().replace(" ", ""))
                ) binding.linearLayoutAadhaarNumber.error = getString(R.string.invalid_aadhar_number)
                else binding.linearLayoutAadhaarNumber.isErrorEnabled = false
            }
        })
        binding.aepsBtnproceed.setOnClickListener {
            if (!ConnectivityReviever.isNetworkConnected(this)) {
                Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
            } else if (isValid()) {
                // The flag lets onUserLocationSuccess continue the transaction if the location has
                // to be fetched first.
                aepsTransaction = true
                if (AEPSApplication.userLatLng == null) googleLocationReq?.accessUserLocation()
                else proceedForTransactions()
            }
        }
    }

    /** The stored biller status; fetched once when none is stored yet. */
    private fun readBiller() {
        val stored = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AEPS_AVAILABLE_BILLER)
        // A null or empty stored value both count as no status.
        biller = if (stored.isNullOrEmpty()) null
        else AEPSApplication.gson.fromJson(stored, AvailableAePSBillerV2Response::class.java)
        if (biller == null) checkBiller() else finpayICICIAEPS = biller?.dATA?.figPayaepsApproval == true
    }

    private fun checkBiller() {
        try {
            val header = EPCoreEntity.EPHeader()
            // The current time in milliseconds serves as the request id.
            header.REQUEST_ID = System.currentTimeMillis()
            header.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
            header.totalPrice = 0.0
            val data = JsonObject()
            data.addProperty("ST", "WITHDRAWAL")
            data.addProperty("AID", header.AID)
            val entity = EPCoreEntity<JsonObject>()
            entity.HEADER = header
            entity.DATA = data
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "general/agent-checkAgentAepsStatusV2"), entity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The raw response is stored, so later readBiller calls use it instead of
                        // fetching again.
                        SharedPreferenceApp.savePreference(this@AepsActivity, AppConstants.UI.AEPS_AVAILABLE_BILLER, jsonObj.toString())
                        biller = AEPSApplication.gson.fromJson(jsonObj.toString(), AvailableAePSBillerV2Response::class.java)
                        finpayICICIAEPS = biller?.dATA?.figPayaepsApproval == true
                    }

                    override fun errorReceived(code: Int, message: String) {
                        // The alert is skipped while the activity is finishing, since it would
                        // have no window to attach to.
                        if (!isFinishing) Utils.showAlert(this@AepsActivity, message)
                    }
                }, false
            )
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * True when today's two-factor check of the route the agent uses (Fingpay or NSDL, parent and
     * child flags) is still due; the agent then authenticates first in SelfEkycVerificationActivity,
     * which comes back here.
     */
    private fun twoFactorDue(): Boolean {
        // With no biller status at all, nothing is due.
        val data = biller?.dATA ?: return false
        if (data.is2FAEnabale != true) return false
        // Only an explicit false counts as due, so a null flag never blocks. For example, with 2FA
        // enabled, Fingpay approved, fingPay2FA true and childfingPay2FA false, the result is
        // true. Without Fingpay approval, NSDL counts only when nsdlAepsApproved is true.
        return if (data.figPayaepsApproval == true) data.fingPay2FA == false || data.childfingPay2FA == false
        else data.nsdlAepsApproved == true && (data.nsdl2FA == false || data.childnsdl2FA == false)
    }

    private fun proceedForTransactions() {
        // Not yet a Fingpay (ICICI) merchant and no NSDL route: the merchant onboarding comes first.
        if (biller?.dATA?.let { it.fingPayOnboarding == false && it.nsdlAepsApproved != true } == true) {
            startActivity(Intent(this, FingpayNewOnboardingActivity::class.java).putExtra("aeps_service_type", serviceType))
            finish()
            return
        }
        // The two-factor screen receives the service type, and this screen closes, so the form is
        // entered again afterwards.
        if (twoFactorDue()) {
            startActivity(
                Intent(this, SelfEkycVerificationActivity::class.java)
                    .putExtra("aeps_service_type", serviceType)
                    .putExtra("isFromHome", true)
            )
            finish()
            return
        }
        // Only after the customer is known or added does the service decide the next step. Mini
        // statement needs the charge first, and the others go straight to the scan.
        if (!customerExists) addCustomer()
        else if (serviceType == getString(R.string.type_mini_icici_statement)) callApiForCustomerCharge()
        else proceedFurther()
    }

    /** Customer charge of the mini statement; a charge above zero is confirmed first. */
    private fun callApiForCustomerCharge() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.setOP("ICICIAEPS")
            header.setST("MINISTATEMENT")
            header.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            // The charge is asked for a zero transaction amount, since a mini statement moves no
            // money.
            header.setTXN_AMOUNT(0.0)
            val data = JsonObject()
            data.addProperty("PAYMENTMODE", "CASH")
            data.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            data.addProperty("screenName", Preference.getStringPreference(this, "AIU@UALDK"))
            // The current time in milliseconds serves as the order id.
            data.addProperty("ORDER_ID", Utils.getCurrentTimeMilli())
            val entity = EPCoreEntity<Any>()
            entity.setHEADER(header)
            entity.setDATA(data)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "getcustomercharge"), entity, chargeResponse, true
            )
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private val chargeResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val charges = AEPSApplication.gson.fromJson(jsonObj.toString(), CustomerChargeResponse::class.java)
            // An empty or missing charge list shows a generic alert and stops the flow.
            if (charges != null && charges.cHRGLIST.isNotEmpty()) {
                customerServiceCharge = charges.cHRGLIST[0].cHRGVALUE.toString()
                // The first entry's value is kept as text and parsed back. For example, "5.0"
                // opens the confirmation dialog first, while "0.0" goes straight to the scan.
                if (customerServiceCharge.toDouble() > 0.0) {
                    // The dialog's callback is the only way on from a positive charge.
                    DialodMiniStatementCharges(this@AepsActivity, customerServiceCharge, 0.0) { proceedFurther() }.show()
                } else proceedFurther()
            } else if (!isFinishing) {
                Utils.showAlert(this@AepsActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
            }
        }

        override fun errorReceived(code: Int, message: String) {
            if (!isFinishing) Utils.showAlert(this@AepsActivity, message)
        }
    }

    /** Adding the customer never blocks the transaction. */
    private val addResp = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            // Both outcomes set the flag before calling again, so proceedForTransactions moves on
            // to the service step instead of adding the customer a second time.
            customerExists = true
            proceedForTransactions()
        }

        override fun errorReceived(code: Int, message: String) {
            customerExists = true
            proceedForTransactions()
        }
    }

    /**
     * One body serves both search and add. The add case also carries the entered name and the
     * terms checkbox state.
     */
    private fun customerRequest(mobile: String, add: Boolean): EPCoreEntity<Any> {
        val header = EPCoreEntity.EPHeader()
        header.setST("AEPS")
        header.setOP("AEPS")
        header.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
        val data = JsonObject()
        data.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
        data.addProperty("screenName", Preference.getStringPreference(this, "AIU@UALDK"))
        data.addProperty("cust_Mob", mobile)
        if (add) {
            data.addProperty("cust_Name", name)
            data.addProperty("cust_isAgree", binding.aepsChktnc.isChecked)
        }
        val entity = EPCoreEntity<Any>()
        entity.setHEADER(header)
        entity.setDATA(data)
        return entity
    }

    private fun addCustomer() {
        try {
            // The name is read from the field at send time. That can be the text searchResp put
            // there, including the guest text.
            name = binding.aepssearchEdtname.text?.toString()
            VolleyJsonRequest.getInstance(this)
                .request(URLProvider.getInstance().getUrl(this, "addcustomer"), customerRequest(mobileNo, true), addResp, true)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private fun searchCustomer(mobile: String) {
        try {
            VolleyJsonRequest.getInstance(this)
                .request(URLProvider.getInstance().getUrl(this, "customersearch"), customerRequest(mobile, false), searchResp, false)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    private val searchResp = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            name = jsonObj.getJSONObject("DATA").get("SEDNER_FNAME").toString()
            binding.aepssearchEdtname.setText(name)
            // A found customer's name is locked against edits.
            binding.aepssearchEdtname.isEnabled = false
            customerExists = true
        }

        override fun errorReceived(code: Int, message: String) {
            // Any error counts as not found. The guest text fills the name, and Proceed will then
            // call addcustomer.
            name = getString(R.string.guest_)
            binding.aepssearchEdtname.setText(name)
            customerExists = false
        }
    }

    private val numberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A search fires each time an edit leaves exactly 10 characters. The digits are not
            // checked here.
            if (s != null && s.length == 10) searchCustomer(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /** Hands the form to FingerprintScanActivity (bank as JSON under OBJ_BANK). */
    fun proceedFurther() {
        // Also reached from the charge dialog's callback, so the bank is checked again here.
        if (selectedBank == null) {
            Toast.makeText(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_LONG).show()
            return
        }
        // The bank travels as a JSON string, which the scan screen reads under OBJ_BANK.
        val bank = AEPSApplication.gson.toJson(selectedBank, object : TypeToken<BankDetailEntity>() {}.type)
        val scan = Intent(this, FingerprintScanActivity::class.java)
        scan.putExtra("AADHAR_NO", aadharNo)
        scan.putExtra("OBJ_BANK", bank)
        scan.putExtra("MobileNo", mobileNo)
        scan.putExtra("AMOUNT", amount)
        scan.putExtra("TYPE_SERVICE", serviceType)
        scan.putExtra("finpay_icici_bank_aeps", finpayICICIAEPS)
        scan.putExtra("miniStatementCharge", customerServiceCharge)
        // The device IP and MAC are read at hand-off and sent with the request data.
        scan.putExtra("phone_ip_address", Utils.getIPAddress(true))
        scan.putExtra("phone_mac_address", AppUtils.getMacAddress(this))
        startActivity(scan)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful bank pick with data replaces selectedBank. A cancel keeps the earlier
        // choice.
        if (data != null && resultCode == RESULT_OK && requestCode == SEARCH_BANK) {
            selectedBank = AEPSApplication.gson.fromJson(data.getStringExtra("OBJ_BANK"), BankDetailEntity::class.java)
            if (selectedBank != null) binding.aepssearchEdtbank.setText(selectedBank!!.getBankName())
            binding.inputLayoutBank.isErrorEnabled = false
        }
        // A RESULT_OK for request 3030 retries the location fetch. A fix that arrives with
        // aepsTransaction set then continues the transaction.
        if (requestCode == 3030 && resultCode == RESULT_OK) googleLocationReq?.getCurrentLocation()
    }

    override fun onResume() {
        super.onResume()
        // The watcher is attached only while resumed, so text restored while the screen is paused
        // does not start a search.
        binding.aepssearchEdtmobile.addTextChangedListener(numberWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding.aepssearchEdtmobile.removeTextChangedListener(numberWatcher)
    }

    /** Checks the fields top to bottom and shows the first failure's error. */
    private fun isValid(): Boolean {
        // Every field error is cleared first, so only the first failure found below is shown.
        listOf(binding.inputLayoutMobileNumber, binding.inputLayoutBank, binding.linearLayoutAadhaarNumber, binding.textInputLayoutEnterAmount).forEach { it.isErrorEnabled = false }
        mobileNo = binding.aepssearchEdtmobile.text.toString().trim()
        if (mobileNo.isEmpty()) {
            binding.inputLayoutMobileNumber.error = getString(R.string.enter_mobile)
            return false
        }
        if (mobileNo.length != 10) {
            binding.inputLayoutMobileNumber.error = getString(R.string.invalid_monile_number)
            return false
        }
        // A first digit from 0 to 4 is refused. For example, a number starting with 4 fails and
        // one starting with 9 passes.
        if (Character.getNumericValue(mobileNo[0]) in 0..4) {
            binding.inputLayoutMobileNumber.error = getString(R.string.mobile_no_start_from)
            return false
        }
        binding.inputLayoutMobileNumber.isErrorEnabled = false

        // Text in the field is not enough. A bank object must have come back from NewBankActivity.
        if (binding.aepssearchEdtbank.text.toString().isEmpty() || selectedBank == null) {
            binding.inputLayoutBank.error = getString(R.string.select_bank)
            return false
        }
        binding.inputLayoutBank.isErrorEnabled = false

        aadharNo = binding.aepssearchEdtaadhar.text.toString().replace(" ", "")
        if (aadharNo.isEmpty()) {
            binding.linearLayoutAadhaarNumber.error = getString(R.string.enter_aadhar)
            return false
        }
        // The length must be exactly 12 once spaces are removed. The Verhoeff check applies only
        // when the agent status enables it.
        if (aadharNo.length != 12 || (isAadharValidation && !VerhoeffAlgorithm.validateVerhoeff(aadharNo))) {
            binding.linearLayoutAadhaarNumber.error = getString(R.string.invalid_aadhar_number)
            return false
        }
        binding.linearLayoutAadhaarNumber.isErrorEnabled = false

        if (serviceType == getString(R.string.type_widthdrawal)) {
            val amt = binding.aepssearchEdtamount.text.toString().trim()
            if (amt.isEmpty()) {
                binding.textInputLayoutEnterAmount.error = getString(R.string.enter_amount)
                return false
            }
            // Text that cannot be parsed becomes 0.0, which then fails the range check.
            amount = amt.toDoubleOrNull() ?: 0.0
            // The bounds are inclusive. For example, 100 and 10000 pass, while 99.5 and 10000.5
            // fail.
            if (amount < 100 || amount > 10000) {
                binding.textInputLayoutEnterAmount.error = getString(R.string.enter_min_amount)
                return false
            }
            binding.textInputLayoutEnterAmount.isErrorEnabled = false
        } else amount = 0.0

        // The terms are checked last and reported in an alert rather than as a field error.
        if (!binding.aepsChktnc.isChecked) {
            Utils.showAlert(this, getString(R.string.agree_tnc))
            return false
        }
        return true
    }

    /** The form's tabs switch between withdrawal, balance enquiry and mini statement. */
    private fun showServiceTabs() {
        // This list and the tab titles below share one order, so a tab position indexes the
        // matching service string.
        val services = listOf(R.string.type_widthdrawal, R.string.type_balanceinfo, R.string.type_mini_icici_statement)
        val tabs = binding.tablayoutAeps
        listOf(R.string.aeps_cash_withdrawal, R.string.aeps_balance_inquiry, R.string.aeps_mini_statement)
            .forEach { tabs.addTab(tabs.newTab().setText(it)) }
        // An unknown service type gives -1, which is coerced to the first tab, withdrawal.
        // serviceType itself stays unchanged.
        tabs.getTabAt(services.indexOfFirst { getString(it) == serviceType }.coerceAtLeast(0))?.select()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab change updates the service in place, and the next Proceed validates
                // against it.
                serviceType = getString(services[tab.position])
                updateServiceType()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** Amount inputs only for withdrawal; the toolbar names the service. */
    private fun updateServiceType() {
        val withdrawal = serviceType == getString(R.string.type_widthdrawal)
        val amountVisibility = if (withdrawal) View.VISIBLE else View.GONE
        binding.aepssearchEdtamount.visibility = amountVisibility
        binding.textInputLayoutEnterAmount.visibility = amountVisibility
        binding.linearAmountShortCut.visibility = amountVisibility
        binding.layamount.visibility = amountVisibility
        // Any other value, withdrawal included, gets the cash withdrawal title.
        binding.toolbar.tvToolbarTitle.text = when (serviceType) {
            getString(R.string.type_balanceinfo) -> getString(R.string.aeps_balance_inquiry)
            getString(R.string.type_mini_icici_statement) -> getString(R.string.aeps_mini_statement)
            else -> getString(R.string.aeps_cash_withdrawal)
        }
    }

    override fun onUserLocationRequestAccept() {}

    override fun onUserLocationSuccess(location: Location) {
        // A location that arrives without a pending Proceed, such as the start-up request, only
        // fills the cache.
        if (aepsTransaction) {
            aepsTransaction = false
            proceedForTransactions()
        }
    }

    override fun onUserLocationFail(failMessage: String) {
        // A failure drops the pending transaction, so the user has to press Proceed again.
        aepsTransaction = false
        Toast.makeText(this, failMessage, Toast.LENGTH_SHORT).show()
        Log.e(TAG, failMessage)
    }
}
