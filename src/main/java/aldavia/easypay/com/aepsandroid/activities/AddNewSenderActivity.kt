/*
 * Collects sender and beneficiary details on one form and registers the sender by one of two
 * paths, chosen by a radio group. The non-KYC path posts the fields to the add-customer endpoint.
 * Depending on the agent's routing biller, success then either finishes at once or opens an OTP
 * dialog. Entries in that dialog go to the verify endpoint, and resends go to the generate-OTP
 * endpoint. The eKYC path instead serialises a RegisterSenderEkycRequest and hands it to
 * EkycRegistration for a result, then closes this screen when that returns OK. beneId and
 * RESPONSE_CODE are filled by the add-customer reply and carried into the later OTP calls, so
 * verification depends on registration having replied first.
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
import aldavia.easypay.com.aepsandroid.databinding.ActivityAddNewSenderBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutToolbarSimpleBinding
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.RegisterNewSenderResponse
import aldavia.easypay.com.aepsandroid.entities.RegisterSenderEkycRequest
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnOTPChange
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the form binding plus the state shared by the three network callbacks below. Every view
 * access goes through binding!!, so all methods here rely on onCreate having run first.
 */
class AddNewSenderActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener is attached; every later use dereferences it with
     * !!.
     */
    private var binding: ActivityAddNewSenderBinding? = null;
    private var bindingToolbar: LayoutToolbarSimpleBinding? = null

    /**
     * Filled only from the bank picker result. isValid refuses to submit while it is null, and
     * both submit paths read its bankName with !!.
     */
    private var selectedBank: BankDetailEntity? = null
    /**
     * Number passed in by the caller; when it is non-empty the mobile field is filled and locked.
     */
    private var mobileNumber = ""
    /**
     * Parsed in onCreate from a stored JSON preference. Its dmtRoutingBiller is sent as OP in
     * every request and decides whether OTP verification follows registration.
     */
    var agentStatusCheckResponse: AgentStatusCheckResponse? = null
    /**
     * Created by addCustomerResponse only for billers other than EPDMTNUR; the OTP error callbacks
     * reach it with !!.
     */
    var otpDialog: OTPDialog?=null;

    /**
     * BENEID from the add-customer reply, sent back as BENE_ID when verifying the OTP.
     */
    private var beneId=""
    private var RESPONSE_CODE=0;
    private val TAG = "AddNewSenderActivity"

    /**
     * Inflates the layout, applies the optional prefilled mobile number and loads the agent status
     * before wiring the views in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityAddNewSenderBinding.inflate(layoutInflater)
        bindingToolbar=binding!!.includeLayoutToolbar
        setContentView(binding!!.root)
        // getStringExtra can still return null, so the elvis fallback keeps mobileNumber an empty
        // string.
        if (intent.hasExtra("mobileNumber")) {
            mobileNumber = intent.getStringExtra("mobileNumber") ?: ""
        }
        if (mobileNumber.isNotEmpty()) {
            binding!!.inputTextSenderMobileNumber.editText!!.setText(mobileNumber)
            // Both the outer layout and its inner EditText are disabled, so the passed-in number
            // cannot be edited.
            binding!!.inputTextSenderMobileNumber.isEnabled = false
            binding!!.inputTextSenderMobileNumber.editText!!.isEnabled = false
        }
        // The request builders read agentStatusCheckResponse with !!, so this stored JSON must
        // parse to a non-null object before any submit.
        val mJsonObject= SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        agentStatusCheckResponse= AEPSApplication.gson.fromJson(mJsonObject,AgentStatusCheckResponse::class.java)
        binding!!.tvTermsAndCon.setOnClickListener {
            startActivity(Intent(this, TermsAndConditionActivity::class.java))
        }
        initViews();
    }

    /**
     * Sets the toolbar and attaches every listener. No request is sent until the register button
     * passes isValid.
     */
    private fun initViews() {
        bindingToolbar!!.tvToolbarTitle.text=getString(R.string.sender_registration)
        bindingToolbar!!.registrationPersonalinfo.visibility=View.GONE
        bindingToolbar!!.ivHomeBack.setOnClickListener {
            finish()
        }
        // getKycType picks the path. A value of 0 (non-KYC radio checked) registers here; any
        // other value builds a request for the eKYC screen.
        binding!!.btnRegisterSender.setOnClickListener {
            if (isValid()) {
                if (getKycType==0) {
                    registerNonKycSender()
                }else{
                    // senderName and address are sent empty on this path. Only the mobile number,
                    // the beneficiary fields and the picked bank name travel to EkycRegistration.
                    val mRequest = RegisterSenderEkycRequest()
                    mRequest.senderName=""
                    mRequest.mobileNumber=binding!!.inputTextSenderMobileNumber.editText!!.text.trim().toString()
                    mRequest.address=""
                    mRequest.beneName=binding!!.inputTextSenderBeneName.editText!!.text.trim().toString()
                    mRequest.accountMumber=binding!!.inputTextSenderBeneAccountNumber.editText!!.text.trim().toString()
                    mRequest.ifscCode=binding!!.inputTextSenderBeneIfscCode.editText!!.text.trim().toString()
                    mRequest.bankName=selectedBank!!.bankName.toString()
                    // Serialised with an explicit TypeToken and passed as a string extra under
                    // SENDER_REG_EKYC_REQ.
                    var mJsonRequest = AEPSApplication.gson.toJson(mRequest, object : TypeToken<RegisterSenderEkycRequest>() {}.type)
                    val intent= Intent(this@AddNewSenderActivity, EkycRegistration::class.java)
                    intent.putExtra(AppConstants.UI.SENDER_REG_EKYC_REQ, mJsonRequest)
                    // Request code 1010 is matched in onActivityResult, where an OK result closes
                    // this screen.
                    startActivityForResult(intent, 1010)
                }
            }
        }
        // Request code 2 marks the bank picker, whose result fills selectedBank.
        binding!!.aepssearchEdtbank.setOnClickListener {
            val intent = Intent(this, NewBankActivity::class.java)
            startActivityForResult(intent, 2)
        }
        // onCreateActionMode returns false, which stops the action mode from starting. As a
        // result, no cut, copy or paste selection menu appears on the account field.
        binding!!.inputTextSenderBeneAccountNumber.editText!!.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        // Same block on the confirm field, so the account number has to be typed into both fields
        // rather than pasted from one to the other.
        binding!!.inputTextSenderBeneConfirmAccountNumber.editText!!.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        // Only the visibility of groupType follows the radio choice here. isValid reads rbtnNonKyc
        // separately through getKycType to decide which fields it checks.
        binding!!.tvSelectRegType.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId==R.id.rbtnNonKyc){
                binding!!.groupType.visibility=View.VISIBLE
            }else if (checkedId==R.id.rbtneKyc){
                binding!!.groupType.visibility=View.GONE
            }
        }
    }

    /**
     * Branches on myRequestCode_M. A value of 2 with RESULT_OK and data updates the bank. A value
     * of 1010 with RESULT_OK calls onBackPressed, so an eKYC flow that ends OK also closes this
     * form.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val mRequestCode = myRequestCode_M
        if (data != null && resultCode == RESULT_OK && mRequestCode == 2) {
            // The picker sends the bank as JSON under OBJ_BANK. A result without it sets
            // selectedBank to null while the field text stays; isValid then asks for a bank again.
            selectedBank = AEPSApplication.gson.fromJson(data.getStringExtra("OBJ_BANK"), BankDetailEntity::class.java)
            // Only a successfully parsed bank updates the visible bank field.
            if (selectedBank != null) {
                binding!!.aepssearchEdtbank.setText(selectedBank!!.bankName)
            }
        }
        if (mRequestCode==1010 && resultCode == RESULT_OK) {
            onBackPressed()
        }
    }

    /**
     * Builds the flat add-customer body from the form. OP comes from the agent's routing biller,
     * and ST and AID come from two stored preferences. Fields the form does not collect are sent
     * as empty strings, and CUST_FNAME carries the sender name field while CUST_LNAME stays empty.
     * Callers must have passed isValid first, because selectedBank is dereferenced with !!.
     */
    fun registerNonKycSender() {
        val mRequest = JsonObject()
        mRequest.addProperty("OP", agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller)
        mRequest.addProperty("ST",Preference.getStringPreference(this,"REMDOMESTIC"))
        mRequest.addProperty("AID",Preference.getStringPreference(this,"IUSIEFU23IA"));
        mRequest.addProperty("CUSTOMER_MOBILE", binding!!.inputTextSenderMobileNumber.editText!!.text.trim().toString())
        mRequest.addProperty("CUST_LNAME", "");
        mRequest.addProperty("STATE", "");
        mRequest.addProperty("BENE_NAME", binding!!.inputTextSenderBeneName.editText!!.text.trim().toString())
        mRequest.addProperty("CUST_ADDRESS", binding!!.inputTextSenderAddress.editText!!.text.trim().toString())
        mRequest.addProperty("PINCODE", "");
        mRequest.addProperty("BANK_ACCOUNTNO", binding!!.inputTextSenderBeneAccountNumber.editText!!.text.trim().toString())
        mRequest.addProperty("CUST_TITLE", "");
        mRequest.addProperty("CITY", "");
        mRequest.addProperty("CUST_EMAIL", "");
        mRequest.addProperty("CUST_FNAME", binding!!.inputTextSenderName.editText!!.text.trim().toString())
        mRequest.addProperty("CUST_ALTMOBILENO", "");
        // Here the text becomes a String before trimming, unlike the other fields; the result is
        // the same trimmed value.
        mRequest.addProperty("BANKIFSC_CODE", binding!!.inputTextSenderBeneIfscCode.editText!!.text.toString().trim())
        mRequest.addProperty("BENE_MOBILENO", "");
        mRequest.addProperty("CUST_DOB","");
        mRequest.addProperty("BENE_BANKNAME", selectedBank!!.bankName)
        val mRequestWrapper = EPCoreEntity<JsonObject>()
        mRequestWrapper.DATA= mRequest
        val provider = VolleyJsonRequest.getInstance(this)
        // The fields are wrapped in EPCoreEntity as DATA, and the reply goes to
        // addCustomerResponse.
        provider.request(URLProvider.getInstance().getUrl(this, "general/dmt-addcustomer"), mRequestWrapper, addCustomerResponse, true)
    }

    /**
     * Parses the reply as RegisterNewSenderResponse and stores BENEID and RESPONSECODE before
     * RESPCODE is tested, so both fields are overwritten by any parsed reply. With RESPCODE 200,
     * biller EPDMTNUR shows a success toast and finishes at once. Any other biller opens the OTP
     * dialog, which sends entered codes to verifyOTP and resend clicks to otpCall.
     */
    val addCustomerResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
                    val type = object : TypeToken<RegisterNewSenderResponse>() {}.type
                    val response: RegisterNewSenderResponse=AEPSApplication.gson.fromJson(jsonObj.toString(), type)
                    beneId=response.BENEID.toString()
                    RESPONSE_CODE=response.RESPONSECODE
                    if (response.RESPCODE==200){
                        if (agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller=="EPDMTNUR"){
                            Utils.showToast(this@AddNewSenderActivity,getString(R.string.beneficiary_added_successfully),FancyToast.SUCCESS)
                            finish()
                        }else {
                            // Shown through supportFragmentManager under the tag "otp". Its close
                            // callback does nothing here, so closing the dialog leaves the form
                            // open.
                            otpDialog= OTPDialog("",
                                object : OnOTPChange {
                                    override fun onResendClick() {
                                        otpCall()
                                    }

                                    override fun onOTPEntered(otp: String) {
                                        verifyOTP(otp)
                                    }

                                    override fun onCloseDialog() {
                                    }
                                })
                            otpDialog!!.arguments= Bundle()
                            otpDialog!!.show(supportFragmentManager,"otp")
                        }
                    }
                }

        // Shows the server message. In the alert callback, code 658 empties the IFSC field so the
        // user retypes it before submitting again.
        override fun errorReceived(code: Int, message: String) {
            Utils.showAlert(this@AddNewSenderActivity, message){view->
                if (code==658){
                    binding!!.inputTextSenderBeneIfscCode.editText!!.setText("")
                }
            }
        }
    }

    /**
     * Asks the generate-OTP endpoint for a fresh code for the same mobile number, tagged
     * BENVERIFICATION. The reply goes to otpResponse, which replaces RESPONSE_CODE for the next
     * verifyOTP. If InternetNotAvailableException is thrown while sending, an error toast is shown
     * instead.
     */
    fun otpCall() {
        try {
            var mJsonObjectData = JsonObject()
            mJsonObjectData.addProperty("OP", agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller)
            mJsonObjectData.addProperty("ST",Preference.getStringPreference(this,"REMDOMESTIC"))
            mJsonObjectData.addProperty("AID",Preference.getStringPreference(this,"IUSIEFU23IA"));
            mJsonObjectData.addProperty("CUSTOMER_MOBILE", binding!!.inputTextSenderMobileNumber.editText!!.text.trim().toString())
            mJsonObjectData.addProperty("REQUEST_FOR", "BENVERIFICATION")
            var mJsonRequest = EPCoreEntity<JsonObject>();
            mJsonRequest.DATA=mJsonObjectData
            val provider = VolleyJsonRequest.getInstance(this)
            provider.request(URLProvider.getInstance().getUrl(this, "general/dmt-generateotp"), mJsonRequest, otpResponse, true)
        } catch (e: JSONException) {
            // ignored
        } catch (ex: InternetNotAvailableException) {
            Utils.showToast(this@AddNewSenderActivity,getString(R.string.internet_not_available),FancyToast.ERROR)
        }
    }

    /**
     * A reply with RESP_CODE 200 replaces the stored RESPONSE_CODE; any other reply leaves state
     * untouched.
     */
    private val otpResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (jsonObj.getInt("RESP_CODE")==200){
                RESPONSE_CODE=jsonObj.getInt("RESPONSE_CODE")
                var mMessage=jsonObj.getString("RESP_MSG")
            }
                }

        // Clears the OTP boxes before showing the message. otpDialog is dereferenced with !!, so
        // this relies on addCustomerResponse having created the dialog.
        override fun errorReceived(code: Int, message: String) {
            otpDialog!!.clearOTP()
            Utils.showAlert(this@AddNewSenderActivity, message)
        }
    }

    //region validation
    private fun isValid(): Boolean {
        // isValid checks the fields top to bottom and stops at the first failure, marking that
        // field or showing an alert or toast. Name and address rules apply only when getKycType is
        // 0; mobile, beneficiary, account, bank, IFSC and terms are always checked. Each field's
        // error is cleared once it passes, and the end clears them all again.
        if (binding!!.inputTextSenderName.editText!!.text.trim().length == 0&&getKycType==0) {
            binding!!.inputTextSenderName.error = getString(R.string.please_enter_name)
            return false
        }
        binding!!.inputTextSenderName.isErrorEnabled = false
        // Example: a non-KYC name "Al" passes the empty check but fails here, since its length of
        // 2 is below 3.
        if (binding!!.inputTextSenderName.editText!!.text.trim().length < 3&&getKycType==0) {
            binding!!.inputTextSenderName.error = getString(R.string.please_enter_valid_name)
            return false
        }
        binding!!.inputTextSenderName.isErrorEnabled = false
        if (binding!!.inputTextSenderMobileNumber.editText!!.text.trim().length == 0) {
            binding!!.inputTextSenderMobileNumber.error = getString(R.string.please_enter_mobile_number)
            return false
        }
        binding!!.inputTextSenderMobileNumber.isErrorEnabled = false
        // Requires exactly 10 characters after trimming; only the length is tested at this point.
        if (binding!!.inputTextSenderMobileNumber.editText!!.text.trim().length != 10) {
            binding!!.inputTextSenderMobileNumber.error = getString(R.string.please_enter_valid_mobile_number)
            return false
        }
        binding!!.inputTextSenderMobileNumber.isErrorEnabled = false
        if (binding!!.inputTextSenderAddress.editText!!.text.trim().length == 0&&getKycType==0) {
            binding!!.inputTextSenderAddress.error = getString(R.string.please_enter_address)
            return false
        }
        binding!!.inputTextSenderAddress.isErrorEnabled = false
        // A non-KYC address needs at least 6 trimmed characters, so "Delhi" (5) fails.
        if (binding!!.inputTextSenderAddress.editText!!.text.trim().length < 6&&getKycType==0) {
            binding!!.inputTextSenderAddress.error = getString(R.string.please_enter_valide_address)
            return false
        }
        binding!!.inputTextSenderAddress.isErrorEnabled = false

        if (binding!!.inputTextSenderBeneName.editText!!.text.trim().length == 0) {
            binding!!.inputTextSenderBeneName.error = getString(R.string.please_enter_beneficiery_name)
            return false
        }
        binding!!.inputTextSenderBeneName.isErrorEnabled = false
        // A beneficiary name needs at least 6 trimmed characters; "Ravi K" (6) passes.
        if (binding!!.inputTextSenderBeneName.editText!!.text.trim().length < 6) {
            binding!!.inputTextSenderBeneName.error = getString(R.string.please_enter_valide_beneficiery_name)
            return false
        }
        binding!!.inputTextSenderBeneName.isErrorEnabled = false
        if (binding!!.inputTextSenderBeneName.editText!!.text.trim().length < 6) {
            binding!!.inputTextSenderBeneName.error = getString(R.string.please_enter_valide_beneficiery_name)
            return false
        }
        binding!!.inputTextSenderBeneName.isErrorEnabled = false
        //Account number
        if (binding!!.inputTextSenderBeneAccountNumber.editText!!.text.trim().length == 0) {
            // Empty and short account numbers show the same six-digit message; the minimum is 6
            // trimmed characters.
            binding!!.inputTextSenderBeneAccountNumber.error = getString(R.string.please_enter_6_digit_account_number)
            return false
        }
        if (binding!!.inputTextSenderBeneAccountNumber.editText!!.text.trim().length < 6) {
            binding!!.inputTextSenderBeneAccountNumber.error = getString(R.string.please_enter_6_digit_account_number)
            return false
        }
        binding!!.inputTextSenderBeneAccountNumber.isErrorEnabled = false
        if (binding!!.inputTextSenderBeneConfirmAccountNumber.editText!!.text.trim().length == 0) {
            binding!!.inputTextSenderBeneConfirmAccountNumber.error = getString(R.string.please_enter_confirm_account_number)
            return false
        }
        if (binding!!.inputTextSenderBeneAccountNumber.editText!!.text.trim().length < 6) {
            binding!!.inputTextSenderBeneConfirmAccountNumber.error = getString(R.string.please_enter_confirm_account_number)
            return false
        }
        binding!!.inputTextSenderBeneConfirmAccountNumber.isErrorEnabled = false
        // Compared as trimmed strings, so "123456 " and "123456" count as matching.
        if (binding!!.inputTextSenderBeneAccountNumber.editText!!.text.trim().toString() != binding!!.inputTextSenderBeneConfirmAccountNumber.editText!!.text.trim().toString()) {
            binding!!.inputTextSenderBeneConfirmAccountNumber.error = getString(R.string.account_number_did_not_matched)
            return false
        }
        binding!!.inputTextSenderBeneConfirmAccountNumber.isErrorEnabled = false
        // A missing bank is reported through an alert instead of a field error.
        if (selectedBank == null) {
            Utils.showAlert(this@AddNewSenderActivity, getString(R.string.select_bank))
            return false
        }
        if (binding!!.inputTextSenderBeneIfscCode.editText!!.text.trim().length == 0) {
            binding!!.inputTextSenderBeneIfscCode.error = getString(R.string.please_enter_ifsc_code)
            return false
        }
        binding!!.inputTextSenderBeneIfscCode.isErrorEnabled = false
        // IFSC must be exactly 11 trimmed characters, so a 10-character entry fails here.
        if (binding!!.inputTextSenderBeneIfscCode.editText!!.text.trim().length != 11) {
            binding!!.inputTextSenderBeneIfscCode.error = getString(R.string.enter_ifsc_code)
            return false
        }
        binding!!.inputTextSenderBeneIfscCode.isErrorEnabled = false
        // Terms acceptance is checked only after every field has passed.
        if (!binding!!.chkTemrs.isChecked()) {
            Toast.makeText(this, getString(R.string.check_terms_conditions), Toast.LENGTH_SHORT).show()
            return false
        }
        binding!!.inputTextSenderBeneIfscCode.isErrorEnabled = false
        binding!!.inputTextSenderBeneConfirmAccountNumber.isErrorEnabled = false
        binding!!.inputTextSenderName.isErrorEnabled = false
        binding!!.inputTextSenderMobileNumber.isErrorEnabled = false
        binding!!.inputTextSenderAddress.isErrorEnabled = false
        binding!!.inputTextSenderBeneName.isErrorEnabled = false
        binding!!.inputTextSenderBeneAccountNumber.isErrorEnabled = false
        binding!!.inputTextSenderBeneIfscCode.isErrorEnabled = false
        return true
    }

    /**
     * Returns 0 when the non-KYC radio is checked, otherwise 1. The getter is re-evaluated on each
     * read, so it always follows the current radio state.
     */
    private val getKycType: Int
        private get() = if (binding!!.rbtnNonKyc.isChecked) 0 else 1

    /**
     * Sends the typed OTP to the verify endpoint, tagged CUSTVERIFICATION, with BENE_ID and
     * REQUEST_CODE from earlier replies. beneId only holds a server value after
     * addCustomerResponse has run. A JSONException is logged, and a missing connection produces a
     * toast.
     */
    fun verifyOTP(eitOTP: String?) {
        try {

            var mJsonObjectData = JsonObject()
            mJsonObjectData.addProperty("OP", agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller)
            mJsonObjectData.addProperty("ST",Preference.getStringPreference(this,"REMDOMESTIC"))
            mJsonObjectData.addProperty("AID",Preference.getStringPreference(this,"IUSIEFU23IA"));
            // REQUEST_CODE carries RESPONSE_CODE. The add-customer response sets it first, and
            // each successful resend in otpResponse overwrites it, so verification uses the code
            // from the latest OTP issued. A verify sent before a resend's reply arrives carries
            // the older code.
            mJsonObjectData.addProperty("REQUEST_CODE", RESPONSE_CODE)
            mJsonObjectData.addProperty("CUSTOMER_MOBILE", binding!!.inputTextSenderMobileNumber.editText!!.text.trim().toString())
            mJsonObjectData.addProperty("BENE_ID", beneId)
            mJsonObjectData.addProperty("OTP", eitOTP)
            mJsonObjectData.addProperty("REQUEST_FOR", "CUSTVERIFICATION")
            var mJsonReq=EPCoreEntity<JsonObject>()
            mJsonReq.DATA=mJsonObjectData
            val provider = VolleyJsonRequest.getInstance(this@AddNewSenderActivity)
            provider.request(URLProvider.getInstance().getUrl(this@AddNewSenderActivity, "general/dmt-verifyotp"), mJsonReq, otpVerifyResponse, true)
        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (ex: InternetNotAvailableException) {
            Utils.showToast(this@AddNewSenderActivity,getString(R.string.internet_not_available),FancyToast.ERROR)
        }
    }

    /**
     * On RESP_CODE 200, the OTP dialog is dismissed and a success dialog appears. Its Ok button
     * calls onBackPressed to leave the form.
     */
    private val otpVerifyResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            if (jsonObj.getInt("RESP_CODE")==200){
                otpDialog!!.dismiss()
                var mDialog=AlertDialog.Builder(this@AddNewSenderActivity)
                        .setTitle(getString(R.string.registered_Successfully))
                        .setMessage(getString(R.string.successfully_registered))
                        .setCancelable(false)
                        .setPositiveButton("Ok") { dialogInterface: DialogInterface?, i: Int -> onBackPressed() }
                        .create()
                // Cancelable is set false on the builder and again on the built dialog, so the
                // back key cannot dismiss it and Ok is the way out.
                mDialog.setCancelable(false)
                mDialog.show()
            }
        }

        // Clears the entered OTP and shows the message without dismissing the dialog, so the user
        // can retry or resend.
        override fun errorReceived(code: Int, message: String) {
            otpDialog!!.clearOTP()
            Utils.showAlert(this@AddNewSenderActivity, message)        }
    }

}
