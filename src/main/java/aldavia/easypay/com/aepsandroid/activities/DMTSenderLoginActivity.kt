/*
 * Signs a money-transfer sender in by mobile number and sends them on to fund transfer,
 * registration or OTP verification, depending on the server's reply. A number is checked for 10
 * characters and a first digit outside 0 to 4, stored under the "MobileNo" preference and sent by
 * makeValidateCall to the customer search. seachCustomerDmt then opens FundTransferActivity on
 * 200, a registration sheet on 500, or a verification sheet on 700. The verification sheet leads
 * to showOtpDialog, which calls otpCall and then verifyOTP. A successful verification runs the
 * search again. The activity shares mobileNumber, responseCode, otpDialog and the parsed agent
 * status across these callbacks, and the OTP generation reply must arrive before verifyOTP reads
 * responseCode.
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
import aldavia.easypay.com.aepsandroid.dialogs.OTPDialog
import aldavia.easypay.com.aepsandroid.entities.DmtEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnOTPChange
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection

class DMTSenderLoginActivity : BaseActivity() {
    private val TAG = "DMTSenderLoginActivity"
    /**
     * Parsed in onCreate from the stored agent status JSON. Its dmtRoutingBiller is sent as OP in
     * every request and chooses the registration screen. Every use dereferences it with !!, so the
     * stored JSON must parse to an object.
     */
    var agentStatusCheckResponse: AgentStatusCheckResponse? = null
    /**
     * Set only by makeValidateCall. otpCall sends it, and the registration sheet passes it to
     * AddNewSenderActivity.
     */
    private var mobileNumber = ""
    /**
     * Assigned in showOtpDialog. The OTP callbacks dismiss it or clear its input.
     */
    private var otpDialog: OTPDialog? = null
    /**
     * Starts at 0 and is written only by otpResponse.
     */
    private var responseCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dmtsender_login)

        // Reads the agent status saved under AGENT_APPROVE_STATUS and converts it with the
        // application-wide Gson instance.
        val userDetails: String = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        agentStatusCheckResponse = AEPSApplication.gson.fromJson(userDetails, AgentStatusCheckResponse:: class.java)
        val etMobileNumber: EditText = findViewById(R.id.edtmobile)
        val btnSubmit: Button = findViewById(R.id.btnSubmit)
        val close:ImageView = findViewById(R.id.ivCloseDialog)
        val imgType:ImageView = findViewById(R.id.iv_send_money_type)
        val tvNewSender: TextView = findViewById(R.id.newSender)
        val textInputLayout: TextInputLayout = findViewById(R.id.textInputLayout)
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val ivCloseDialog: ImageView = findViewById(R.id.ivCloseDialog)
        val tvError: TextView = findViewById(R.id.tv_error)
        tvTitle.text = getString(R.string.sender_login)
        ivCloseDialog.setOnClickListener { this.onBackPressed() }

        // The "DMTNUR" preference picks the header icon. Either recognised value sets the
        // money-transfer drawable, and any other value keeps the image from the layout.
        if (Preference.getStringPreference(this, "DMTNUR") == "EPDMTNUR"){
            imgType.setImageResource(R.drawable.ic_money_transfer_home)
        }else if (Preference.getStringPreference(this, "DMTNUR") == "DMTNUR"){
            imgType.setImageResource(R.drawable.ic_money_transfer_home)
        }


        // Asks the input method manager to hide the soft keyboard for the mobile field's window as
        // the screen opens.
        val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(etMobileNumber.windowToken, 0)


        // Joins two string resources into HTML so that only the second part is drawn in the font
        // colour.
        tvNewSender.text = Html.fromHtml(resources.getString(R.string.new_sender)+" "
                +"<font color=\"#0CC496\">"+resources.getString(R.string.register_here)+"</font>");

        // Blanks the stored "MobileNo", then opens AddNewSenderActivity when the routing biller is
        // "DMTNUR" and RegisterSenderActivity for any other value. Unlike the registration sheet,
        // this path passes no number.
        tvNewSender.setOnClickListener {
            Preference.savePreference(this@DMTSenderLoginActivity,"MobileNo", "")

            if(agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller =="DMTNUR"){
                val intent = Intent (this@DMTSenderLoginActivity,AddNewSenderActivity::class.java)
                startActivity(intent)
            }else{
                val intent = Intent (this@DMTSenderLoginActivity,RegisterSenderActivity::class.java)
                startActivity(intent)
            }

        }


        etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Checks the trimmed text as the user types. Empty text leaves the error view as it
            // was. Length is checked before the first digit, so "98765" shows only the length
            // message, "4123456789" shows the start-digit message, and "9876543210" hides the
            // error and closes the keyboard. No preference is written and no request is made here.
            override fun afterTextChanged(s: Editable) {
                val mobileNo = s.toString().trim()
                if (!TextUtils.isEmpty(mobileNo)) {
                    // Character.getNumericValue gives 0 to 9 for digit characters, so a leading
                    // digit 0 to 4 fails the range test below.
                    val mobileChar = mobileNo[0]
                    if (mobileNo.length != 10) {
                        tvError.visibility = View.VISIBLE
                        tvError.text = getString(R.string.please_enter_valid_mobile_number)
                        return
                    }
                    val num = Character.getNumericValue(mobileChar)
                    val isMobileStartWith = num in 0..4
                    if (isMobileStartWith) {
                        tvError.visibility = View.VISIBLE
                        tvError.text = getString(R.string.mobile_no_start_from)
                        return
                    }
                    tvError.visibility = View.GONE
                    val imm : InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(etMobileNumber.getWindowToken(), 0)
                }
            }
        })
        // Runs the same two checks as the watcher, but also writes "MobileNo": blank on any
        // failure and the number itself only when both checks pass, just before the search call.
        btnSubmit.setOnClickListener {
            var mobileNo:String = etMobileNumber.text.toString()
            if(TextUtils.isEmpty(mobileNo)){
                Preference.savePreference(this@DMTSenderLoginActivity,"MobileNo", "")
                tvError.visibility = View.VISIBLE
                tvError.text = getString(R.string.please_enter_valid_mobile_number)
            }else{
                val mobileChar = mobileNo[0]
                // The error view is made visible up front and hidden again only after both checks
                // pass.
                tvError.visibility = View.VISIBLE
                if (mobileNo.length != 10) {
                    Preference.savePreference(this@DMTSenderLoginActivity,"MobileNo", "")
                    tvError.text = getString(R.string.please_enter_valid_mobile_number)
                    return@setOnClickListener
                }
                val num = Character.getNumericValue(mobileChar)
                val isMobileStartWith = num in 0..4
                if (isMobileStartWith) {
                    Preference.savePreference(this@DMTSenderLoginActivity,"MobileNo", "")
                    tvError.text = getString(R.string.mobile_no_start_from)
                    return@setOnClickListener
                }
                tvError.visibility = View.GONE
                Preference.savePreference(this@DMTSenderLoginActivity,"MobileNo", mobileNo)
                makeValidateCall(mobileNo)
            }

        }

        // Reacts to a hardware Enter key-down or the IME Done action. A wrong length shows the
        // "enter mobile number" message, and a valid length with a first digit of 0 to 4 shows the
        // "valid number" message. Only a number that passes both checks is stored and searched.
        etMobileNumber.setOnEditorActionListener{v, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                var mobileNo:String = etMobileNumber.text.toString()
                if (mobileNo != null && mobileNo.length == 10) {
                    // This path applies the same first-digit rule as submit: a number starting
                    // with 0 to 4 is refused.
                    if(Character.getNumericValue(mobileNo[0]) !in 0..4){
                        Preference.savePreference(this@DMTSenderLoginActivity,"MobileNo", mobileNo)
                        makeValidateCall(mobileNo)
                    }else{
                        Preference.savePreference(this@DMTSenderLoginActivity,"MobileNo", "")
                        tvError.visibility = View.VISIBLE
                        tvError.text = resources.getString(R.string.please_enter_valid_mobile_number)
                    }
                }else{
                    Preference.savePreference(this@DMTSenderLoginActivity,"MobileNo", "")
                    tvError.visibility = View.VISIBLE
                    tvError.text = resources.getString(R.string.please_enter_mobile_number)
                }
            }
            // Returning false leaves the event unconsumed, so the default editor-action handling
            // still runs.
            false
        }
    }

    /**
     * Dispatches on RESP_CODE from the response body, not the HTTP status. Any code other than
     * 200, 500 or 700 is ignored without a message.
     */
    private val seachCustomerDmt = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            when (jsonObj.getInt("RESP_CODE")) {
                HttpURLConnection.HTTP_OK -> { // status code: 200

                    val objectData = jsonObj.getJSONObject("DATA")

                    // Stores the sender's SENDER_CUSTTYPE under CUSTOMER_KYC_STATUS before the
                    // entity is built.
                    if (objectData.getString("SENDER_CUSTTYPE") != null) {
                        Preference.savePreference(this@DMTSenderLoginActivity,"CUSTOMER_KYC_STATUS",objectData.getString("SENDER_CUSTTYPE"))
                    }
                    // The same DATA object is parsed into a DmtEntity for the intent and saved as
                    // raw JSON under DMT_USER.
                    val dmtUser: DmtEntity =
                        AEPSApplication.gson.fromJson(objectData.toString(), DmtEntity::class.java)
                    SharedPreferenceApp.savePreference(
                        this@DMTSenderLoginActivity,
                        AppConstants.UI.DMT_USER,
                        objectData.toString()
                    )
                    val intent = Intent(this@DMTSenderLoginActivity, FundTransferActivity::class.java)
                    val bundle = Bundle()
                    // FundTransferActivity receives the entity as a parcelable, with "from" set to
                    // "login".
                    bundle.putParcelable("dmtEntity",dmtUser)
                    bundle.putString("from", "login")
                    intent.putExtras(bundle)
                    startActivity(intent)

                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> { // status code: 500

                    showRegistrationDialog()

                }
                700 -> { // status code: 700
                    customVerificationDialog()
                }

            }
        }


        // Transport or server errors only show the message in an alert. The user retries by
        // submitting again.
        override fun errorReceived(errorCode: Int, message: String) {
            Utils.showAlert(this@DMTSenderLoginActivity, message)
        }

    }

    /**
     * Builds and posts the customer search; its reply goes to seachCustomerDmt. It is called from
     * submit, from the editor action and after a successful OTP check. It records the number in
     * mobileNumber for the later OTP and registration steps.
     */
    private fun makeValidateCall(mobile: String) {
        try {
            mobileNumber = mobile
            // Writes "REMDOMESTIC" under its own key, and the next lines read it back as ST.
            // otpCall and verifyOTP read the same preference, which is always written here first,
            // because the OTP path begins only from a search reply.
            Preference.savePreference(this, "REMDOMESTIC", "REMDOMESTIC")
            val obj = JsonObject()
            obj.addProperty("OP",agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller );
            obj.addProperty("ST", Preference.getStringPreference(this, "REMDOMESTIC"))
            // AID, userId and screenName are copied from stored preferences under their existing
            // keys.
            obj.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            obj.addProperty("CUSTOMER_MOBILE", mobile)
            obj.addProperty("userId", Preference.getStringPreference(this,"QKUEIUADE"))
            obj.addProperty("screenName",Preference.getStringPreference(this,"AIU@UALDK"))
            // The payload goes in the DATA field of the EPCoreEntity wrapper.
            val request: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            request.setDATA(obj)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "general/dmt-customersearch"),
                request,
                seachCustomerDmt,
                true
            )
        } catch (e: JSONException) {
            // A JSON failure is only logged. A missing connection shows an error toast, and
            // neither sends a request.
            Log.e(TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Shown when the search returns 500. It inflates the shared bottom-sheet layout and relabels
     * it for registration.
     */
    private fun showRegistrationDialog(){

        val view = layoutInflater.inflate(R.layout.register_sender_bottomsheet, null)
        val dialog = BottomSheetDialog(this,R.style.BottomSheetDialogStyle)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
        val btnSubmit : Button = view.findViewById(R.id.btnSubmit)
        val ivCloseDialog: ImageView = view.findViewById(R.id.ivCloseDialog)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvRegisterOrPending: TextView = view.findViewById(R.id.tv_register_or_pending)
        tvTitle.text = getString(R.string.sender_registration)
        btnSubmit.text = getString(R.string.register)
        tvRegisterOrPending.text = getString(R.string.entered_mobile_no_is_not_registered)

        ivCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        // Dismisses the sheet, then routes by routing biller as the new-sender link does, but the
        // "DMTNUR" path also passes mobileNumber as the "mobileNumber" extra.
        btnSubmit.setOnClickListener {
            dialog.dismiss()
            if(agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller =="DMTNUR"){
                val intent = Intent (this@DMTSenderLoginActivity,AddNewSenderActivity::class.java)
                intent.putExtra("mobileNumber",mobileNumber)
                startActivity(intent)
            }else{
                val intent = Intent (this@DMTSenderLoginActivity,RegisterSenderActivity::class.java)
                startActivity(intent)
            }

        }
    }

    /**
     * Shown when the search returns 700. It reuses the registration layout with verification
     * texts.
     */
    private fun customVerificationDialog(){

        val view = layoutInflater.inflate(R.layout.register_sender_bottomsheet, null);
        val dialog = BottomSheetDialog(this,R.style.BottomSheetDialogStyle)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
        val btnSubmit : Button = view.findViewById(R.id.btnSubmit)
        val ivCloseDialog: ImageView = view.findViewById(R.id.ivCloseDialog)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvRegisterOrPending: TextView = view.findViewById(R.id.tv_register_or_pending)
        tvTitle.text = getString(R.string.customer_verification)
        btnSubmit.text = getString(R.string.verify)
        tvRegisterOrPending.text = getString(R.string.customer_verification_is_pending)

        ivCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        // Verify dismisses the sheet before showOtpDialog requests an OTP and opens the entry
        // dialog.
        btnSubmit.setOnClickListener {
            dialog.dismiss()
            showOtpDialog()
        }
    }

    /**
     * Only a 200 RESP_CODE stores RESPONSE_CODE into responseCode. Other codes change nothing and
     * show no message.
     */
    private val otpResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            when (jsonObj.getInt("RESP_CODE")) {
                HttpURLConnection.HTTP_OK -> { // status code: 200
                    responseCode = jsonObj.getInt("RESPONSE_CODE")
                }
            }
        }

        // Clears any digits already entered in the OTP dialog and shows the error.
        override fun errorReceived(errorCode: Int, message: String) {
            otpDialog!!.clearOTP()
            Utils.showAlert(this@DMTSenderLoginActivity, message)
        }
    }

    /**
     * Requests an OTP for mobileNumber from general/dmt-generateotp with REQUEST_FOR set to
     * BENVERIFICATION. Each call, the first one or a resend, leads otpResponse to overwrite
     * responseCode.
     */
    private fun otpCall() {
        try {
            val obj = JsonObject()
            obj.addProperty("OP", agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller )
            obj.addProperty("ST", Preference.getStringPreference(this, "REMDOMESTIC"))
            obj.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            obj.addProperty("CUSTOMER_MOBILE", mobileNumber)
            obj.addProperty("REQUEST_FOR","BENVERIFICATION" )
            val request: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            request.setDATA(obj)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "general/dmt-generateotp"),
                request,
                otpResponse,
                true
            )
        } catch (e: JSONException) {
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Sends the OTP request before creating the dialog. Resend repeats otpCall, an entered code
     * goes to verifyOTP, and closing does nothing.
     */
    private fun showOtpDialog() {
        otpCall()
        otpDialog = OTPDialog("DMTLogin", object : OnOTPChange {
            override fun onCloseDialog() {}
            override fun onResendClick() {
                otpCall()
            }

            override fun onOTPEntered(otp: String) {
                verifyOTP(otp)
            }
        })
        // The dialog receives an empty argument bundle and is shown under the fragment tag "otp".
        val bundle = Bundle()
        otpDialog!!.setArguments(bundle)
        otpDialog!!.show(supportFragmentManager, "otp")
    }

    /**
     * Posts the entered OTP to general/dmt-verifyotp with REQUEST_FOR set to CUSTVERIFICATION and
     * an empty BENE_ID. The reply goes to otpVerifyResponse.
     */
    private fun verifyOTP(otp: String) {
        try {
            val obj = JsonObject()
            obj.addProperty("OP", agentStatusCheckResponse!!.dATA.objectData.dmtRoutingBiller)
            obj.addProperty("ST", Preference.getStringPreference(this, "REMDOMESTIC"))
            obj.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            // REQUEST_CODE is the RESPONSE_CODE stored by otpResponse on a 200 reply to the OTP
            // request. It stays 0 until that reply arrives, and a resend overwrites it with the
            // newest value.
            obj.addProperty("REQUEST_CODE", responseCode)
            obj.addProperty("BENE_ID", "")
            obj.addProperty("OTP", otp)
            // The mobile number is read from the "MobileNo" preference, not from mobileNumber.
            // Both were set to the same number before the search that led here.
            obj.addProperty("CUSTOMER_MOBILE", Preference.getStringPreference(this,"MobileNo"))
            obj.addProperty("REQUEST_FOR", "CUSTVERIFICATION")
            val request: EPCoreEntity<JsonObject> = EPCoreEntity<JsonObject>()
            request.setDATA(obj)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "general/dmt-verifyotp"),
                request,
                otpVerifyResponse,
                true
            )
        } catch (e: JSONException) {
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * On a 200 reply it dismisses the OTP dialog and repeats the customer search with the stored
     * number, so seachCustomerDmt handles the sender again. Other codes are ignored.
     */
    private val otpVerifyResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            when (jsonObj.getInt("RESP_CODE")) {
                HttpURLConnection.HTTP_OK -> { // status code: 200
                    if (otpDialog != null) otpDialog!!.dismiss()

                    makeValidateCall(Preference.getStringPreference(this@DMTSenderLoginActivity,"MobileNo"))
                }
            }
        }

        // Clears the OTP input if the dialog exists, then shows the error in an alert.
        override fun errorReceived(errorCode: Int, message: String) {
            if (otpDialog != null) otpDialog!!.clearOTP()
            Utils.showAlert(this@DMTSenderLoginActivity, message)
        }
    }

}
