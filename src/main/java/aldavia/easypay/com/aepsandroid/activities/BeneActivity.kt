/*
 * Collects a new beneficiary's name, account number, IFSC code and bank on a form, validates it,
 * and posts it to the add-customer or the add-beneficiary endpoint depending on the isFrom extra.
 * The agent approval status saved in shared preferences is parsed in onCreate, and its
 * dmtRoutingBiller value goes into every request and also decides whether an OTP step follows a
 * successful add. When it does, an OTPDialog is shown whose callbacks either request a fresh OTP
 * or verify the entered one. The verify request reuses the BENE_ID and RESPONSE_CODE kept from
 * earlier responses, so it only has meaningful values after an add has succeeded. On success the
 * form is cleared and the user is sent to the beneficiary list or the fund transfer screen with
 * FLAG_ACTIVITY_CLEAR_TOP.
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
import aldavia.easypay.com.aepsandroid.databinding.BeneaddActivityBinding
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity
import aldavia.easypay.com.aepsandroid.entities.DmtEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.SenderEntity
import aldavia.easypay.com.aepsandroid.entities.UpdateBeneficiery
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.fragments.FragmentAddBene
import aldavia.easypay.com.aepsandroid.fragments.FragmentListBene
import aldavia.easypay.com.aepsandroid.interfaces.OnOTPChange
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.volley.VolleyLog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen state lives in mutable fields shared by the click handlers, the three response callbacks
 * and the OTP dialog callbacks, so the order of network replies decides what each request sends.
 */
class BeneActivity : BaseActivity() {
    var viewpager: ViewPager? = null
    var adapter: ViewPagerAdapter? = null
    var sliding_tabs: TabLayout? = null
    /**
     * Set from the bank picker result. The requests below send the IFSC text and account number,
     * not this entity.
     */
    private var selectedBank: BankDetailEntity? = null
    var dmtEntity : DmtEntity?= null
    var senderEntity : SenderEntity?= null
    var agentStatusCheckResponse : AgentStatusCheckResponse?= null
    /**
     * Compared against "AddKycDetails", "BeneList" and "FundTransfer" to choose the endpoint, the
     * OTP purpose and where to navigate afterwards. It stays empty when the launching intent has
     * no isFrom extra.
     */
    var isFrom = ""
    var ivCloseDialog: ImageView? = null
    var tvTitle: TextView? = null
    /**
     * Filled by the add response or the generate-OTP response, then sent as REQUEST_CODE by
     * verifyOTP. It stays 0 until one of them carries the key.
     */
    var RESPONSE_CODE = 0
    /**
     * Taken from BENE_ID in a successful add response and sent with the OTP verification. It stays
     * 0 if the server omits the key.
     */
    var beneId = 0
    /**
     * These five values are refreshed from the form by isValid on every register click, so
     * registerSender reads what was just validated.
     */
    var beneNameVal = ""
    var accountNoVal = ""
    var confirmAccNoVal = ""
    var isfcNoVal = ""
    var bankIIN = ""

    /**
     * Used only by setupViewPager to post a sticky UpdateBeneficiery event.
     */
    private var mEventBus: EventBus? = null
    /**
     * Created by showOTPDialog. The OTP response callbacks dereference it with !!, so they expect
     * the dialog to have been shown first.
     */
    var otpDialog: OTPDialog? = null

    lateinit private var binding : BeneaddActivityBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BeneaddActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        mEventBus = EventBus.getDefault()
        // May be null when the extra is absent. It is only forwarded to the pager fragments.
        dmtEntity = intent.extras?.getParcelable<DmtEntity>("dmtEntity")
        // senderEntity stays null without this extra. In that case addCustomerResponse never opens
        // the OTP dialog and the KYC registration branch cannot run.
        if (intent.extras?.getParcelable<SenderEntity>("senderData") != null) {
            senderEntity = intent.extras?.getParcelable<SenderEntity>("senderData")
        }
        if(intent.extras?.getString("isFrom") != null){
            isFrom = intent.extras?.getString("isFrom")?:""
        }
        // The stored approval status is JSON. Every request reads dmtRoutingBiller from the parsed
        // object.
        val status = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        agentStatusCheckResponse =
            AEPSApplication.gson.fromJson(status, AgentStatusCheckResponse::class.java)
        tvTitle = findViewById(R.id.tvTitle)
        ivCloseDialog = findViewById(R.id.ivCloseDialog)

        tvTitle!!.text = getString(R.string.add_beneficiary)
        // The close icon just finishes the screen and sends no request.
        ivCloseDialog!!.setOnClickListener { finish() }
        initListener()

    }

    private fun initListener() {
        binding.btnRegister.setOnClickListener {
            // Validation runs first because it also copies the trimmed field texts into the fields
            // that registerSender sends.
            if (isValid()) {
                registerSender(isFrom)
            }
        }

        binding.aepsTxttnc.setOnClickListener {
            startActivity(Intent(this, TermsAndConditionActivity::class.java))
        }

        binding.aepssearchEdtbank.setOnClickListener {
            // Request code 2 is the value onActivityResult matches to accept the picked bank.
            startActivityForResult(Intent(this, NewBankActivity::class.java), 2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code compared below comes from myRequestCode_M, not from the requestCode argument.
        val requestCode_M = myRequestCode_M
        // Bank picked in NewBankActivity
        if (null != data && resultCode == Activity.RESULT_OK && requestCode_M == 2) {
            val type = object : TypeToken<BankDetailEntity>() {
            }.type
            // The picker returns the bank as a JSON string under OBJ_BANK. A missing extra or
            // empty JSON leaves entity null and the form unchanged.
            val entity: BankDetailEntity? = AEPSApplication.gson.fromJson(data.getStringExtra("OBJ_BANK"), type)
            selectedBank = entity
            if (entity != null) {
                // This text is what isValid later reads as bankIIN, so choosing a bank is what
                // satisfies the bank check.
                binding.aepssearchEdtbank.setText(entity.getBankName())
                // The logo URL is IMAGE_LOAD_BASE_URL plus the bank's logo path. The bank icon is
                // shown while loading and also when the load fails.
                Glide.with(this)
                    .load(AppConstants.API_PARAM_VALUES.IMAGE_LOAD_BASE_URL + entity.getBankLogo())
                    .apply(
                        RequestOptions().dontAnimate()
                            .placeholder(R.drawable.ic_account_balance_black_24dp)
                            .error(R.drawable.ic_account_balance_black_24dp)
                    )
                    .into(binding.ivBankPhoto)
            }
        }
        // A RESULT_OK for request code 1010 closes this screen through the back path.
        if (requestCode_M == 1010 && resultCode == Activity.RESULT_OK)
            onBackPressed()
    }

    /**
     * With "AddKycDetails" the sender and the first beneficiary are registered together through
     * dmt-addcustomer. Any other value adds a beneficiary to the mobile number stored in
     * preferences. Both paths report to addCustomerResponse.
     */
    fun registerSender(what: String?) {
        try {
            if(what == "AddKycDetails"){
                val obj = JsonObject()
                obj.addProperty("OP",agentStatusCheckResponse!!.dATA!!.objectData!!.dmtRoutingBiller)
                obj.addProperty("ST",Preference.getStringPreference(this, "REMDOMESTIC"))
                obj.addProperty("AID",Preference.getStringPreference(this, "IUSIEFU23IA"))
                // This path needs the senderData extra because senderEntity is dereferenced with
                // !! for the mobile, state, address, pincode, city and name.
                obj.addProperty("CUSTOMER_MOBILE", senderEntity!!.getMobile())
                obj.addProperty("CUST_LNAME", "")
                obj.addProperty("STATE", senderEntity!!.getState())
                obj.addProperty("BENE_NAME",beneNameVal)
                obj.addProperty("CUST_ADDRESS", senderEntity!!.getAddress())
                obj.addProperty("PINCODE", senderEntity!!.getPincode())
                obj.addProperty("BANK_ACCOUNTNO", accountNoVal)
                obj.addProperty("CUST_TITLE", "")
                obj.addProperty("CITY", senderEntity!!.getCity())
                obj.addProperty("CUST_EMAIL", "")
                obj.addProperty("CUST_FNAME", senderEntity!!.getName())
                obj.addProperty("CUST_ALTMOBILENO","")
                obj.addProperty("BANKIFSC_CODE", binding.isfcCode.text.toString())
                obj.addProperty("BENE_MOBILENO","")
                obj.addProperty("CUST_DOB", "")

                // Unlike the beneficiary branch, no EPHeader is attached before sending.
                val epCoreEntity = EPCoreEntity<Any>()
                epCoreEntity.setDATA(obj)
                // Both paths share addCustomerResponse, so its branches must tell the KYC and
                // beneficiary cases apart using isFrom.
                VolleyJsonRequest.getInstance(this).request(URLProvider.getInstance().getUrl(this, "general/dmt-addcustomer"), epCoreEntity, addCustomerResponse, true)
            }else {
                val obj = JsonObject()
                obj.addProperty("OP",agentStatusCheckResponse!!.dATA!!.objectData!!.dmtRoutingBiller)
                obj.addProperty("ST",Preference.getStringPreference(this, "REMDOMESTIC"))
                obj.addProperty("AID",Preference.getStringPreference(this, "IUSIEFU23IA"))
                // The customer here is the mobile number saved under the MobileNo preference, not
                // senderEntity.
                obj.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(this, "MobileNo"))
                obj.addProperty("BANK_CITY", "")
                obj.addProperty("BENE_NAME",beneNameVal)
                obj.addProperty("BANK_BRANCH", "")
                obj.addProperty("BANKIFSC_CODE", binding.isfcCode.text.toString())
                obj.addProperty("BANK_ADDRESS", "")
                obj.addProperty("BANK_ACCOUNTNO", accountNoVal)
                obj.addProperty("BANK_STATE", "")
                obj.addProperty("BENE_MOBILENO", "")

                // OTP_FLAG is sent only for these two billers. addCustomerResponse checks the same
                // two values to skip the OTP dialog.
                if(agentStatusCheckResponse!!.dATA!!.objectData!!.dmtRoutingBiller == "EPDMTNUR" || agentStatusCheckResponse!!.dATA!!.objectData!!.dmtRoutingBiller == "PSDMTNUR"){
                    obj.addProperty("OTP_FLAG", true)
                }

                // This branch sends an empty EPHeader along with the data.
                val hEntity = EPCoreEntity.EPHeader()
                val epCoreEntity = EPCoreEntity<Any>()
                epCoreEntity.setHEADER(hEntity)
                epCoreEntity.setDATA(obj)
                VolleyJsonRequest.getInstance(this).request(URLProvider.getInstance().getUrl(this, "general/dmt-addbeneficiary"), epCoreEntity, addCustomerResponse, true)
            }
        } catch (e: JSONException) {
            // A JSON error is only logged. A missing connection shows an error toast, and in both
            // cases no request is sent.
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this,getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * A 200 reply opens the OTP dialog in two cases: the KYC flow with a sender, or a sender with
     * any biller other than EPDMTNUR and PSDMTNUR. Every other 200 reply completes directly. For
     * example, isFrom "BeneList" with a sender and EPDMTNUR shows the success toast and returns to
     * SelectBeneficiaryActivity. The same case with another biller opens the OTP dialog instead.
     */
    val addCustomerResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                val respCode = jsonObj.getInt("RESP_CODE")
                // Any RESP_CODE other than 200 is ignored here, so nothing changes on screen.
                if (respCode == 200) {
                    // Both keys are optional. When one is missing, the field keeps its previous
                    // value for the later verify request.
                    if (jsonObj.has("BENE_ID")) {
                        beneId = jsonObj.getInt("BENE_ID")
                    }
                    if (jsonObj.has("RESPONSE_CODE")) {
                        RESPONSE_CODE = jsonObj.getInt("RESPONSE_CODE")
                    }
                    if (senderEntity != null && isFrom == "AddKycDetails") {
                        showOTPDialog()
                    } else if (senderEntity != null && isFrom != "AddKycDetails" && agentStatusCheckResponse!!.dATA!!.objectData!!.dmtRoutingBiller != "EPDMTNUR" && agentStatusCheckResponse!!.dATA!!.objectData!!.dmtRoutingBiller != "PSDMTNUR") {
                        showOTPDialog()
                    } else {
                        Utils.showToast(this@BeneActivity, getString(R.string.beneficiary_added_successfully), FancyToast.SUCCESS)
                        clearSelection()
                        // Only "BeneList" returns to the beneficiary list, tagged "AddBene". Every
                        // other isFrom, including "FundTransfer" and empty, goes to
                        // FundTransferActivity.
                        if(isFrom == "BeneList") {
                            startActivity(
                                Intent(
                                    this@BeneActivity,
                                    SelectBeneficiaryActivity::class.java
                                ).putExtras(
                                    Bundle().apply {
                                        putString("isFrom", "AddBene")
                                    }
                                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                        } else {
                            startActivity(Intent(this@BeneActivity, FundTransferActivity::class.java)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        }
                    }
                }
            }

            // The action runs after the alert is dismissed. Code 658 clears the IFSC field and
            // routes by isFrom. A KYC failure returns to MainActivity and closes this screen. Any
            // other failure just clears the form.
            override fun errorReceived(code: Int, message: String) {
                this@BeneActivity?.let {
                    Utils.showAlert(it, message) {
                        if (code == 658) {
                            binding.isfcCode.setText("")
                            if (isFrom == "BeneList") {
                                startActivity(
                                    Intent(
                                        this@BeneActivity,
                                        SelectBeneficiaryActivity::class.java
                                    ).putExtras(
                                        Bundle().apply {
                                            putString("isFrom", "AddBene")
                                        }
                                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                )
                            } else if (isFrom == "FundTransfer") {
                                startActivity(
                                    Intent(
                                        this@BeneActivity,
                                        FundTransferActivity::class.java
                                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                )
                            } else {
                                startActivity(
                                    Intent(
                                        this@BeneActivity,
                                        DMTSenderLoginActivity::class.java
                                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                )
                            }
                        } else if (isFrom == "AddKycDetails") {
                            startActivity(Intent(this@BeneActivity, MainActivity::class.java))
                            finish()
                        } else {
                            clearSelection()
                        }
                    }
                }
            }
        }

    /**
     * Handles the resend request. A 200 reply replaces RESPONSE_CODE, so the next verify sends the
     * code from the latest OTP generation.
     */
    private val otpResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                val respCode = jsonObj.getInt("RESP_CODE")
                if (respCode == 200) {
                    RESPONSE_CODE = jsonObj.getInt("RESPONSE_CODE")
                    jsonObj.getString("RESP_MSG")
                }
            }

            override fun errorReceived(code: Int, message: String) {
                // On failure the partly entered OTP is cleared so the user can type it again.
                otpDialog!!.clearOTP()
                Utils.showAlert(this@BeneActivity, message)
            }
        }

    /**
     * The dialog reports resend clicks to otpCall and completed OTP entry to verifyOTP.
     */
    private fun showOTPDialog() {
        otpDialog = OTPDialog("AddBene", object : OnOTPChange {
            override fun onResendClick() {
                otpCall()
            }

            override fun onOTPEntered(otp: String) {
                verifyOTP(otp)
            }

            // Closing the dialog leaves the KYC flow for MainActivity. In the beneficiary flow the
            // user stays on the filled form.
            override fun onCloseDialog() {
                if (isFrom == "AddKycDetails") {
                    val intent = Intent(this@BeneActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        })
        val args = Bundle()
        otpDialog?.arguments = args
        // The dialog is added under the tag "otp". Its empty arguments bundle carries nothing.
        otpDialog?.show(supportFragmentManager, "otp")
    }

    /**
     * Only the views are reset. selectedBank, beneId, RESPONSE_CODE and the captured value fields
     * keep their contents.
     */
    private fun clearSelection() {
        binding.beneName.setText("")
        binding.accountNo.setText("")
        binding.confirmAccNo.setText("")
        binding.isfcCode.setText("")
        binding.aepssearchEdtbank.setText("")
        binding.ivBankPhoto.setImageDrawable(
            resources.getDrawable(
                R.drawable.ic_account_balance_black_24dp
            )
        )
        // Unchecking forces the terms box to be ticked again before the next submission passes
        // isValid.
        binding.checkbox.isChecked = false
    }

    /**
     * Every error label is hidden first, then the checks run in order and stop at the first
     * failure, so only one error is visible at a time. For example, a name of "abc" fails at 3
     * characters, while "abcd" passes and moves on to the account number.
     */
    fun isValid(): Boolean {

        beneNameVal = binding.beneName.text.toString().trim()
        accountNoVal = binding.accountNo.text.toString().trim()
        confirmAccNoVal = binding.confirmAccNo.text.toString().trim()
        isfcNoVal = binding.isfcCode.text.toString().trim()
        bankIIN = binding.aepssearchEdtbank.text.toString().trim()

        binding.inputLayoutBeneName.visibility = View.GONE
        binding.inputLayoutAccno.visibility = View.GONE
        binding.inputLayoutCAccno.visibility = View.GONE
        binding.inputLayoutBank.visibility = View.GONE
        binding.inputLayoutIfsc.visibility = View.GONE

        if (TextUtils.isEmpty(beneNameVal) || beneNameVal.length < 4) {
            binding.beneName.requestFocus()
            binding.inputLayoutBeneName.visibility = View.VISIBLE
            binding.inputLayoutBeneName.error = getString(R.string._enter_name)
            return false
        } else if (TextUtils.isEmpty(accountNoVal) || accountNoVal.length < 6) {
            binding.accountNo.requestFocus()
            binding.inputLayoutAccno.visibility = View.VISIBLE
            binding.inputLayoutAccno.error = getString(R.string._6_digit_account_no)
            return false
        } else if (TextUtils.isEmpty(confirmAccNoVal) || confirmAccNoVal.length < 6) {
            binding.confirmAccNo.requestFocus()
            binding.inputLayoutCAccno.visibility = View.VISIBLE
            binding.inputLayoutCAccno.error = getString(R.string.confirmed_acount_no)
            return false
        } else if (accountNoVal != confirmAccNoVal) {
            binding.confirmAccNo.requestFocus()
            binding.inputLayoutCAccno.visibility = View.VISIBLE
            binding.inputLayoutCAccno.error = getString(R.string.not_match_accNo)
            return false
        } else if (TextUtils.isEmpty(bankIIN)) {
            binding.inputLayoutBank.visibility = View.VISIBLE
            binding.inputLayoutBank.error = getString(R.string.select_bank)
            return false
        } else if (isfcNoVal.length != 11) {
            binding.isfcCode.requestFocus()
            binding.inputLayoutIfsc.visibility = View.VISIBLE
            binding.inputLayoutIfsc.error = getString(R.string.valid_ifsc_code)
            return false
        } else if (!binding.checkbox.isChecked()) {
            Toast.makeText(
                this,
                getString(R.string.accept_terms_conditions_text),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    /**
     * The request pairs the entered OTP with RESPONSE_CODE as REQUEST_CODE and with beneId. It
     * asks for customer verification in the KYC flow and for beneficiary verification otherwise.
     * The reply goes to otpVerifyResponse.
     */
    private fun verifyOTP(otpValue: String?) {
        try {
            val obj = JsonObject()
            obj.addProperty("OP",agentStatusCheckResponse!!.dATA!!.objectData!!.dmtRoutingBiller)
            obj.addProperty("ST",Preference.getStringPreference(this, "REMDOMESTIC"))
            obj.addProperty("AID",Preference.getStringPreference(this, "IUSIEFU23IA"))
            obj.addProperty("REQUEST_CODE", RESPONSE_CODE)
            // The mobile is taken from the MobileNo preference in every flow, including KYC, where
            // registration used the sender's mobile.
            obj.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(this, "MobileNo"))
            obj.addProperty("BENE_ID", beneId)
            obj.addProperty("OTP", otpValue)
            if(isFrom == "AddKycDetails"){
                obj.addProperty("REQUEST_FOR","CUSTVERIFICATION")
            }else {
                obj.addProperty("REQUEST_FOR","BENVERIFICATION")
            }

            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.setDATA(obj)
            VolleyJsonRequest.getInstance(this).request(URLProvider.getInstance().getUrl(this, "general/dmt-verifyotp"), epCoreEntity, otpVerifyResponse, true)
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this,getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Requests a new OTP for the same purpose verifyOTP uses. It sends no BENE_ID, and its reply
     * goes to otpResponse.
     */
    private fun otpCall() {
        try {
            val obj = JsonObject()
            obj.addProperty("OP",agentStatusCheckResponse!!.dATA!!.objectData!!.dmtRoutingBiller)
            obj.addProperty("ST",Preference.getStringPreference(this, "REMDOMESTIC"))
            obj.addProperty("AID",Preference.getStringPreference(this, "IUSIEFU23IA"))
            obj.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(this, "MobileNo"))
            obj.addProperty("REQUEST_FOR", if (isFrom == "AddKycDetails") "CUSTVERIFICATION" else "BENVERIFICATION")

            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.setDATA(obj)
            VolleyJsonRequest.getInstance(this).request(URLProvider.getInstance().getUrl(this, "general/dmt-generateotp"), epCoreEntity, otpResponse, true)
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this,getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * A 200 reply closes the dialog and clears the form. Only "BeneList" returns to the
     * beneficiary list, and every other isFrom, the KYC flow included, continues to
     * FundTransferActivity. Other codes do nothing.
     */
    private val otpVerifyResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                val respCode = jsonObj.getInt("RESP_CODE")
                if (respCode == 200) {
                    Utils.showToast(this@BeneActivity, getString(R.string.beneficiary_added_successfully), FancyToast.SUCCESS)
                    otpDialog!!.dismiss()
                    clearSelection()
                    if(isFrom == "BeneList") {
                        startActivity(
                            Intent(
                                this@BeneActivity,
                                SelectBeneficiaryActivity::class.java
                            ).putExtras(
                                Bundle().apply {
                                    putString("isFrom", "AddBene")
                                }
                            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                    } else {
                        startActivity(Intent(this@BeneActivity, FundTransferActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    }
                }
            }

            override fun errorReceived(code: Int, message: String) {
                // A failed verification keeps the dialog open with the OTP cleared, so the user
                // can retry or request a resend.
                otpDialog!!.clearOTP()
                Utils.showAlert(this@BeneActivity, message)
            }
        }

    /**
     * An empty argument builds the adapter with the add and list fragments. Any other value moves
     * to page 1, the list, and posts a sticky UpdateBeneficiery, which EventBus also delivers to
     * subscribers that register later. Both branches expect viewpager to have been assigned.
     */
    fun setupViewPager(isFromToSet: String) {
        if(isFromToSet == "") {
            adapter = ViewPagerAdapter(supportFragmentManager, isFromToSet)
            // The add page takes index 0 and the list page index 1, which is the index the refresh
            // branch switches to.
            adapter!!.addFrag(FragmentAddBene(), getString(R.string.add_beneficiary), dmtEntity, senderEntity, isFrom)
            adapter!!.addFrag(FragmentListBene(), getString(R.string.beneficiary_list), dmtEntity, senderEntity, isFrom)
            viewpager!!.adapter = adapter
        } else {
            viewpager!!.setCurrentItem(1, true);
            mEventBus!!.postSticky(UpdateBeneficiery());
        }
    }

    /**
     * Fragments and titles are kept in two parallel lists, so the same index gives a page and its
     * title.
     */
    class ViewPagerAdapter(manager: FragmentManager, isFromToSet: String) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()
        private var toRefresh = ""

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the instance added by addFrag rather than creating a new one.
            return mFragmentList[position]
        }

        /**
         * The argument keys match the extras onCreate reads, so each fragment receives the same
         * dmtEntity, sender and isFrom as this screen.
         */
        fun addFrag(fragment: Fragment, title: String, dmtEntity: DmtEntity?, senderEntity: SenderEntity?, isFrom: String?) {

            val bundle = Bundle()
            bundle.putParcelable("dmtEntity", dmtEntity)
            bundle.putParcelable("senderData", senderEntity)
            bundle.putString("isFrom", isFrom)
            fragment.arguments = bundle

            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    /**
     * The home button behaves like back. Every item is reported as handled because the method
     * always returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }
}
