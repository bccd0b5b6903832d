/*
 * Collects a customer's mobile number, bank, Aadhaar number and amount for an Aadhaar Pay payment,
 * checks them, and passes them to the fingerprint capture screen. onCreate wires every listener. A
 * bank chosen in NewBankActivity and a UID read by QRCodeScanActivity both come back through
 * onActivityResult. Typing a ten-digit mobile number starts a customer search whose callback fills
 * the name field. The proceed button runs isValid, which stores the field values in mobileNo,
 * aadharNo and amount, before proceedFurther reads them with selectedBank to build the next
 * intent, so that order must be kept.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppUtils
import aldavia.easypay.com.aepsandroid.common.CustomTextWatcher
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.VerhoeffAlgorithm
import aldavia.easypay.com.aepsandroid.databinding.ActivityAadhaarPayDemoBinding
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

class AadhaarPayDemoActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set in onCreate and dereferenced with !! in every method, so no listener or callback may run
     * before onCreate has inflated it.
     */
    private var binding: ActivityAadhaarPayDemoBinding? = null

    /**
     * Filled by isValid from the mobile field; proceedFurther reads this copy, not the live text.
     */
    private var mobileNo: String = ""
    private var serviceType: String? = null

    private var bankIIN: String = ""
    private var aadharNo: String = ""

    /**
     * Set only from the bank search result in onActivityResult; proceedFurther stops while it is
     * null even if the bank field shows text.
     */
    private var selectedBank: BankDetailEntity? = null
    /**
     * Written by isValid only when the amount check runs; otherwise it keeps its previous value,
     * starting at 0.0.
     */
    private var amount: Double = 0.0
    private val MY_PERMISSIONS_REQUEST_CAMERA = 1010
    /**
     * onRequestPermissionsResult opens the scanner only while this is false; the touch handler
     * resets it to false before each permission request.
     */
    private var firstTimePermission: Boolean = false
    /**
     * Turns on the Verhoeff checksum in both the text watcher and isValid; onCreate may replace it
     * with the value from the stored agent status.
     */
    private var isAadharValidation: Boolean = true
    private val UID: String = "uid"
    /**
     * Written only by the searchResp callbacks: true after a successful search, false after an
     * error.
     */
    private var customerExists: Boolean = false
    private var customerName: String? = null

    companion object {
        /**
         * Request code that links the bank picker launch in onCreate with its result in
         * onActivityResult.
         */
        const val SEARCH_BANK = 2
        const val TAG = "AadhaarPayDemoActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAadhaarPayDemoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        Log.e("AepsActivity", "IpAddress: " + this.getIpAddress())

        if (intent != null && intent.hasExtra("aeps_service_type")) {
            serviceType = intent.getStringExtra("aeps_service_type")
        }
        serviceType = getString(R.string.type_aadhaarpay)
        val activity = this
        // proceedFurther depends on the values isValid stores, so it is only called after isValid
        // returns true.
        binding!!.aepsBtnproceed.setOnClickListener {
            if (activity.isValid()) activity.proceedFurther()
        }
        binding!!.ivHomeBack.setOnClickListener { view ->
            onBackPressed()
        }
        binding!!.tvAmount100.setOnClickListener(this@AadhaarPayDemoActivity)
        binding!!.tvAmount500.setOnClickListener(this@AadhaarPayDemoActivity)
        binding!!.tvAmount1000.setOnClickListener(this@AadhaarPayDemoActivity)
        binding!!.tvAmount2000.setOnClickListener(this@AadhaarPayDemoActivity)

        // The agent status is kept as a JSON string in shared preferences and parsed with Gson; a
        // missing stored value gives a null response, and the default of true then stays.
        var agentObject = SharedPreferenceApp.getStringPreference(
            this@AadhaarPayDemoActivity, AppConstants.UI.AGENT_APPROVE_STATUS
        )
        val agentResponse = AEPSApplication.gson
            .fromJson(agentObject, AgentStatusCheckResponse::class.java)

        if (agentResponse != null) {
            // A stored response whose DATA has no objectData keeps the default.
            agentResponse.dATA?.objectData?.let { isAadharValidation = it.isAadharValidation }
        }

        // On ACTION_UP the handler checks whether the touch lies over the end drawable (index 2 of
        // the compound drawables is the right one). For example, with a right edge of 1000 and a
        // drawable 60 wide, any rawX of 940 or more counts as a tap on the icon.
        binding!!.aepssearchEdtaadhar.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event!!.action == MotionEvent.ACTION_UP) {
                    // Touch on the right compound drawable opens the QR scanner
                    if (event!!.rawX >= (binding!!.aepssearchEdtaadhar.getRight() - binding!!.aepssearchEdtaadhar.getCompoundDrawables()
                            .get(
                                2
                            )!!
                            .getBounds().width())
                    ) {
                        firstTimePermission = false

                        if (hasCameraPermission()) {
                            startActivityForResult(
                                Intent(
                                    this@AadhaarPayDemoActivity,
                                    QRCodeScanActivity::class.java
                                ),
                                AppConstants.UI.SCREEN_QR_CODE_SCAN
                            )
                            // Returning true consumes the tap on the icon; every other path
                            // returns false, so normal focus and typing still work.
                            return true
                        } else {
                            // After an earlier denial, an explanation is shown first and the
                            // permission is requested only when the user confirms; the second
                            // listener just closes the dialog.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    this@AadhaarPayDemoActivity,
                                    Manifest.permission.CAMERA
                                )
                            ) {
                                Utils.showAlert(
                                    this@AadhaarPayDemoActivity,
                                    this@AadhaarPayDemoActivity.getString(R.string.please_provice_camera_permission_read_the_document),
                                    "Camera Permission",
                                    View.OnClickListener {
                                        ActivityCompat.requestPermissions(
                                            this@AadhaarPayDemoActivity,
                                            arrayOf(Manifest.permission.CAMERA),
                                            MY_PERMISSIONS_REQUEST_CAMERA
                                        )
                                    },
                                    View.OnClickListener { })
                            } else {
                                // With no rationale needed, the permission is requested at once;
                                // the answer arrives in onRequestPermissionsResult under
                                // MY_PERMISSIONS_REQUEST_CAMERA.
                                ActivityCompat.requestPermissions(
                                    this@AadhaarPayDemoActivity,
                                    arrayOf(Manifest.permission.CAMERA),
                                    MY_PERMISSIONS_REQUEST_CAMERA
                                )
                            }
                        }
                    }
                }

                return false

            }
        })

        // The check counts the trimmed text with its spaces but removes the spaces before the
        // checksum. Twelve digits grouped as 4-4-4 with two spaces give 14. Any other length
        // clears the error, so a half-typed number shows no error.
        val aadharWatcher = object : CustomTextWatcher(binding!!.aepssearchEdtaadhar) {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isAadharValidation) {
                    val length = s.toString().trim().length
                    if (length == 14 && !VerhoeffAlgorithm.validateVerhoeff(s.toString().trim().replace(" ", ""))
                    ) {
                        binding!!.linearLayoutAadhaarNumber.error =
                            getString(R.string.invalid_aadhar_number)
                    } else {
                        binding!!.linearLayoutAadhaarNumber.isErrorEnabled = false
                    }

                }
            }

        }
        binding!!.aepssearchEdtaadhar.addTextChangedListener(aadharWatcher)
        // The bank is picked in a separate screen, and the result is read in onActivityResult
        // under SEARCH_BANK.
        binding!!.aepssearchEdtbank.setOnClickListener { view ->
            activity.startActivityForResult(
                Intent(activity, NewBankActivity::class.java),
                SEARCH_BANK
            )
        }
        binding!!.aepsTxttnc.setOnClickListener { view ->
            activity.startActivity(
                Intent(
                    activity,
                    TermsAndConditionActivity::class.java
                )
            )
        }
    }


    /**
     * The address is logged in onCreate and sent to the fingerprint screen as phone_ip_address.
     */
    fun getIpAddress(): String? {
        return Utils.getIPAddress(true)
    }

    /**
     * Called from proceedFurther; the result is logged and passed on as phone_mac_address.
     */
    fun getDeviceMac(): String {
        val macAddress = AppUtils.getMacAddress(this)
        Log.e("AepsActivity", "macAddress: $macAddress")
        return macAddress
    }


    /**
     * Checks run in a fixed order and stop at the first failure, so only that field shows an
     * error. Each check that passes clears its own field's error. Along the way the method stores
     * mobileNo, bankIIN, aadharNo and amount for proceedFurther.
     */
    private fun isValid(): Boolean {
        mobileNo = binding!!.aepssearchEdtmobile.text.toString()
        if (mobileNo.trim()
                .isEmpty()
        ) {
            binding!!.inputLayoutMobileNumber.error = getString(R.string.enter_mobile)
            return false
        } else {
            binding!!.inputLayoutMobileNumber.isErrorEnabled = false
        }
        if (mobileNo.length != 10) {
            binding!!.inputLayoutMobileNumber.error = getString(R.string.invalid_monile_number)
            return false
        } else {
            binding!!.inputLayoutMobileNumber.isErrorEnabled = false
        }

        // Only the first digit is checked against the range: "4123456789" is rejected and
        // "9123456789" passes this step.
        val charDigit: Char = mobileNo[0]
        val num = Character.getNumericValue(charDigit)
        if (num >= 0 && num < 5) {
            binding!!.inputLayoutMobileNumber.error = getString(R.string.mobile_no_start_from)
            return false
        } else {
            binding!!.inputLayoutMobileNumber.isErrorEnabled = false
        }

        // Only checks that the bank field is not empty; whether a bank object was actually
        // returned is checked later in proceedFurther.
        bankIIN = binding!!.aepssearchEdtbank.text.toString()
        if (bankIIN.length == 0) {
            binding!!.inputLayoutBank.visibility = View.VISIBLE
            binding!!.inputLayoutBank.error = getString(R.string.select_bank)
            return false
        } else {
            binding!!.inputLayoutBank.visibility = View.GONE
            binding!!.inputLayoutBank.isErrorEnabled = false
        }
        // Spaces are removed before the length and checksum checks, so "1234 5678 9012" counts as
        // 12 characters.
        aadharNo = binding!!.aepssearchEdtaadhar.text.toString().replace(" ", "")
        if (aadharNo.trim().isEmpty()) {
            binding!!.linearLayoutAadhaarNumber.error = getString(R.string.enter_aadhar)
            return false
        }else{
            binding!!.linearLayoutAadhaarNumber.isErrorEnabled = false
        }
        if (aadharNo.length != 12) {
            binding!!.linearLayoutAadhaarNumber.error = getString(R.string.invalid_aadhar_number)

            return false
        }else{
            binding!!.linearLayoutAadhaarNumber.isErrorEnabled = false
        }
        // With isAadharValidation false, any 12 characters pass; with it true, the number must
        // also satisfy the Verhoeff checksum.
        if (isAadharValidation && !VerhoeffAlgorithm.validateVerhoeff(aadharNo)) {
            binding!!.linearLayoutAadhaarNumber.error = getString(R.string.invalid_aadhar_number)
            return false
        }
        binding!!.linearLayoutAadhaarNumber.isErrorEnabled = false

        // The amount is checked and stored only when serviceType equals the type_aadhaarpay
        // string.
        if (serviceType == getString(R.string.type_aadhaarpay)) {
            val amountString: String = binding!!.aepssearchEdtamount.text.toString()
            if (amountString.trim().isEmpty()) {
                binding!!.textInputLayoutEnterAmount.error = getString(R.string.enter_amount)
                return false
            }
            else{
                binding!!.textInputLayoutEnterAmount.isErrorEnabled = false
            }
            amount = amountString.toDouble()
            // Both bounds are inclusive: 100 and 10000 pass, while 99.5 and 10000.01 fail.
            if (!(100.0 <= amount && amount <= 10000.0)) {
                binding!!.textInputLayoutEnterAmount.error = getString(R.string.enter_min_amount)
                return false
            }
            else{
                binding!!.textInputLayoutEnterAmount.isErrorEnabled = false
            }
        }
        // The terms checkbox is checked last, and a missing tick is reported in an alert rather
        // than as a field error.
        if (!binding!!.aepsChktnc.isChecked()) {
            Utils.showAlert(this, getString(R.string.agree_tnc))
            return false
        }
        // On success every field error is cleared, including any left over from an earlier failed
        // attempt.
        binding!!.inputLayoutMobileNumber.isErrorEnabled = false
        binding!!.inputLayoutBank.visibility = View.GONE
        binding!!.inputLayoutBank.isErrorEnabled = false
        binding!!.linearLayoutAadhaarNumber.isErrorEnabled = false
        binding!!.textInputLayoutEnterAmount.isErrorEnabled = false
        return true
    }

    /**
     * The quick-amount views write a fixed string resource into the amount field, which isValid
     * later parses.
     */
    override fun onClick(view: View?) {
        val viewId = view!!.id
        if (viewId == R.id.tvAmount100) {
            binding!!.aepssearchEdtamount.setText(R.string._500)
        } else if (viewId == R.id.tvAmount500) {
            binding!!.aepssearchEdtamount.setText(R.string._1000)
        } else if (viewId == R.id.tvAmount1000) {
            binding!!.aepssearchEdtamount.setText(R.string._2000)
        } else if (viewId == R.id.tvAmount2000) {
            binding!!.aepssearchEdtamount.setText(R.string._3000)
        }
    }


    /**
     * Bank data is sent as a Gson JSON string under OBJ_BANK, and the other extras come from the
     * values isValid stored. With no bank chosen, a toast is shown and nothing is started.
     */
    private fun proceedFurther() {
        if (selectedBank == null) {
            Toast.makeText(
                this,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val bankDetailType = object : TypeToken<BankDetailEntity>() {
        }.getType()
        val bankData = AEPSApplication.gson.toJson(selectedBank, bankDetailType)
        val miniStatusCharage = ""

        // Started with startActivity, so no result comes back to this screen.
        val intent = Intent(this, FingerprintScanActivity::class.java)
        intent.run { putExtra("AADHAR_NO", aadharNo) }
        intent.run { putExtra("OBJ_BANK", bankData) }
        intent.run { putExtra("MobileNo", mobileNo) }
        intent.run { putExtra("AMOUNT", amount) }
        intent.run { putExtra("TYPE_SERVICE", serviceType) }
        intent.run { putExtra("finpay_icici_bank_aeps", false) }
        intent.run { putExtra("miniStatementCharge", miniStatusCharage) }
        intent.run { putExtra("phone_ip_address", getIpAddress()) }
        intent.run { putExtra("phone_mac_address", getDeviceMac()) }

        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var requestCode = requestCode
        requestCode = myRequestCode_M
        // The picker sends the bank back as JSON under OBJ_BANK. Once parsed, its name goes into
        // the bank field, which is what isValid later checks for emptiness.
        if ((data != null) && (resultCode == RESULT_OK) && requestCode == SEARCH_BANK) {
            val bankData: String? = data.getStringExtra("OBJ_BANK")
            val bankDetailType = object : TypeToken<BankDetailEntity>() {
            }.getType()
            selectedBank = AEPSApplication.gson.fromJson(bankData, bankDetailType)
            if (selectedBank != null) {
                binding!!.aepssearchEdtbank.setText(selectedBank!!.bankName)
                binding!!.inputLayoutBank.visibility = View.GONE
            }

        }

        // Writing the scanned UID into the Aadhaar field also fires the Aadhaar text watcher, so
        // the checksum error updates at once.
        if (data != null && requestCode == AppConstants.UI.SCREEN_QR_CODE_SCAN && resultCode == RESULT_OK) {
            val uidCome = data.getStringExtra(UID)
            binding!!.aepssearchEdtaadhar.setText(uidCome)
        }
    }


    /**
     * The watcher is added here and removed in onPause, so searches run only while the screen is
     * in front and the same listener is never attached twice.
     */
    override fun onResume() {
        super.onResume()
        binding!!.aepssearchEdtmobile.addTextChangedListener(numberWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding!!.aepssearchEdtmobile.removeTextChangedListener(numberWatcher)
    }

    /**
     * Created when the activity is constructed, so the same instance is added in onResume and
     * removed in onPause.
     */
    private val numberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires each time the text length reaches exactly 10. Replacing one digit of a full
            // number keeps the length at 10 and starts another search.
            if (s!!.length == 10) {
                searchCustomer(s!!.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {


        }

    }

    /**
     * Builds the request wrapper with a fixed AEPS header and a JSON body made of two stored
     * preference values plus the mobile number. It sends this to the URL registered as
     * customersearch, and the reply goes to searchResp.
     */
    private fun searchCustomer(mobile: String) {
        try {
            val eqHeader: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            eqHeader.ST = "AEPS"
            eqHeader.OP = "AEPS"
            eqHeader.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            val requestObj: JsonObject = JsonObject()
            requestObj.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            requestObj.addProperty("screenName", Preference.getStringPreference(this, "AIU@UALDK"))
            requestObj.addProperty("cust_Mob", mobile)

            val epCoreObj: EPCoreEntity<JsonObject> = EPCoreEntity()
            epCoreObj.HEADER = (eqHeader)
            epCoreObj.DATA = (requestObj)

            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this@AadhaarPayDemoActivity, "customersearch"),
                epCoreObj,
                searchResp, true
            )
        } catch (e: JSONException) {
            Log.e("AepsActivity", "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // With no connection, nothing is sent; the user gets a toast and the name field stays
            // as it was.
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }

    }

    /**
     * On success, the name is taken from DATA.SEDNER_FNAME and the field is locked against
     * editing. On error, the guest label is used and customerExists is set to false.
     */
    private val searchResp = object : VolleyJsonRequest.OnJsonResponse {
        @Throws(JSONException::class)
        override fun responseReceived(jsonObj: JSONObject) {
            // getJSONObject and get throw JSONException when DATA or the name key is missing,
            // which is why the method declares it with @Throws.
            val jsonObject = jsonObj.getJSONObject("DATA")
            customerName = jsonObject.get("SEDNER_FNAME").toString()
            customerName?.let {
                binding!!.aepssearchEdtname.setText(customerName)
                binding!!.aepssearchEdtname.isEnabled = false

            }
            customerExists = true
        }

        override fun errorReceived(code: Int, message: String) {
            customerName = getString(R.string.guest_)
            binding!!.aepssearchEdtname.setText(R.string.guest_)
            customerExists = false
        }

    }



    /**
     * Before API 23, permissions are granted at install time, so no runtime check is needed.
     */
    fun hasCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ) {
            return true
        } else {
            var res: Int = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (res == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The scanner opens only when the first result is a grant and firstTimePermission is
        // false. A cancelled request leaves the arrays empty, and a denial opens nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                !firstTimePermission
            ) {
                startActivityForResult(
                    Intent(this@AadhaarPayDemoActivity, QRCodeScanActivity::class.java),
                    AppConstants.UI.SCREEN_QR_CODE_SCAN
                )
            } else if (grantResults.size > 0
            ) {
                val grantResult = grantResults[0]

            }
        }
    }
}
