/*
 * Collects an AEPS request (customer mobile, bank, Aadhaar number, an amount for money-moving
 * types, and terms consent), validates it and passes it to FingerprintScanActivity as intent
 * extras. The service type from the launching intent decides which amount views show and the
 * toolbar title. The bank comes back from NewBankActivity and the Aadhaar number can be filled
 * from a QR scan once camera permission is held. Typing a 10-digit mobile number runs a customer
 * search that sets customerExists. On proceed, the user's location is fetched first if none is
 * cached, then an unknown customer is added, then proceedFurther opens the scan screen.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.AppUtils
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.CustomTextWatcher
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.VerhoeffAlgorithm
import aldavia.easypay.com.aepsandroid.databinding.ActivityAadhaarPayBinding
import aldavia.easypay.com.aepsandroid.dialogs.AepsAddDialog
import aldavia.easypay.com.aepsandroid.dialogs.DialodMiniStatementCharges
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerification
import aldavia.easypay.com.aepsandroid.entities.BankDetailEntity
import aldavia.easypay.com.aepsandroid.entities.CustomerChargeResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.AvailableAePSBillerV2Response
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the click listener for the four amount shortcut views and as the location listener
 * whose callbacks resume a pending proceed.
 */
class AadhaarPayActivity : BaseActivity(), View.OnClickListener, OnUserLocationListener {

    //MAIN VIEWS
    private var binding: ActivityAadhaarPayBinding? = null
    private var dialogAgentVerification: DialogAlertSelfVerification? = null

    //STRING
    private var customerName: String? = null
    /**
     * Filled by isValid from the mobile field and sent as cust_Mob and the MobileNo extra; only a
     * 10-character value passes.
     */
    private var mobileNo: String = ""
    /**
     * Holds the bank field's displayed text and is only checked for emptiness; the bank itself
     * travels as selectedBank.
     */
    private var bankIIN: String = ""
    /**
     * Aadhaar digits with spaces removed, set by isValid and forwarded as the AADHAR_NO extra.
     */
    private var aadharNo: String = ""
    /**
     * Read from the name field when addCustomer runs, so it reflects either the searched name or
     * whatever the user typed.
     */
    private var name: String? = null
    private var serviceType: String? = null
    /**
     * Stays empty until a charge response arrives; it then holds the first charge entry's value
     * and is forwarded as the miniStatementCharge extra.
     */
    private var customerServiceCharge = ""

    //BANK DETAILS
    private var availableAepsBillerV2Response: AvailableAePSBillerV2Response? = null

    //VARIABLES
    private var amount = 0.0
    private var balance = 0.0
    /**
     * Set true only by a successful customer search; while false, proceedForTransactions adds the
     * customer before moving on.
     */
    private var customerExists = false

    /**
     * Decoded from the OBJ_BANK JSON extra; proceedFurther refuses to continue while it is null.
     */
    private var selectedBank: BankDetailEntity? = null
    /**
     * No code in this class assigns it, so the finpay_icici_bank_aeps extra carries false.
     */
    private var finpayICICIAEPS = false
    private var finpayICICIAEPSForMiniStatement = false

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. Its handling matches the SEARCH_BANK branch
     * of onActivityResult.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                val bank = data?.getStringExtra("OBJ_BANK")
                selectedBank =
                    AEPSApplication.gson.fromJson(
                        bank,
                        object : TypeToken<BankDetailEntity>() {}.type
                    )
                // Gson yields null for a null extra, so the bank field is only filled when the
                // extra held JSON.
                if (selectedBank != null) {
                    binding?.aepssearchEdtbank?.setText(selectedBank!!.getBankName())
                }

                // The bank error layout is hidden entirely, not just cleared, because isValid
                // makes it visible on failure.
                binding?.inputLayoutBank?.setErrorEnabled(false)
                binding?.inputLayoutBank?.visibility = View.GONE

            }
        }
    /**
     * Set when proceed has to wait for a location fix; onUserLocationSuccess checks and clears it
     * so one press leads to at most one proceed.
     */
    private var aepsTransaction = false

    //CONST
    private val UID = "uid"
    private var googleLocationReq: GooglFuesLocationService? = null
    /**
     * Copied from the stored agent status; when true, the Aadhaar number must pass the Verhoeff
     * check both while typing and in isValid.
     */
    private var isAadharValidation = false
    private var isFirstTimeBilerCall = false
    /**
     * Request code matched in onRequestPermissionsResult to tell camera permission results apart.
     */
    private val MY_PERMISSIONS_REQUEST_CAMERA = 1010
    /**
     * True when permission was asked from onCreate, false when asked from the scan icon; only a
     * grant with this false opens the scanner.
     */
    private var firstTimePermission = false

    companion object {
        const val TAG = "AepsActivity"
        /**
         * Request code used when opening NewBankActivity and matched in onActivityResult.
         */
        const val SEARCH_BANK = 2
    }

    /**
     * Each shortcut only fills the amount field with a string resource; the amount is parsed and
     * range-checked later in isValid.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvAmount100 -> {
                binding?.aepssearchEdtamount?.setText(R.string._500)
            }
            R.id.tvAmount500 -> {
                binding?.aepssearchEdtamount?.setText(R.string._1000)
            }
            R.id.tvAmount1000 -> {
                binding?.aepssearchEdtamount?.setText(R.string._2000)
            }
            R.id.tvAmount2000 -> {
                binding?.aepssearchEdtamount?.setText(R.string._3000)
            }
        }
    }

    /**
     * The binding must be inflated before anything touches its views, and serviceType must be read
     * from the intent before updateServiceType runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAadhaarPayBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val ipAddress: String? = Utils.getIPAddress(true)
        Log.e(TAG, "IpAddress: $ipAddress")

        if (intent != null) {
            if (intent.hasExtra("aeps_service_type")) {
                serviceType = intent.getStringExtra("aeps_service_type")
            }
        }

        setSupportActionBar(binding?.registrationToolBar)

        // updateServiceType reads the serviceType field, not its argument, so the field has to be
        // assigned first.
        if (serviceType != null) {
            updateServiceType(serviceType!!)
        } else {
            Toast.makeText(
                this,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_SHORT
            )
                .show()
            // onBackPressed does not return from onCreate, so the remaining setup below still
            // runs.
            onBackPressed()
        }

        val stringPreference = SharedPreferenceApp.getStringPreference(
            this,
            AppConstants.UI.AGENT_APPROVE_STATUS
        )
        // When parsing yields null, isAadharValidation keeps its default of false.
        val agentStatusCheckResponse =
            AEPSApplication.gson.fromJson(stringPreference, AgentStatusCheckResponse::class.java)
        if (agentStatusCheckResponse != null) {
            isAadharValidation =
                agentStatusCheckResponse.dATA.objectData.isAadharValidation
        }
        // A location request is started early only when no location is cached, so a later proceed
        // may not have to wait.
        googleLocationReq = GooglFuesLocationService(this, this, true)
        if (AEPSApplication.userLatLng == null)
            googleLocationReq?.accessUserLocation()

        binding?.tvAmount100?.setOnClickListener(this)
        binding?.tvAmount500?.setOnClickListener(this)
        binding?.tvAmount1000?.setOnClickListener(this)
        binding?.tvAmount2000?.setOnClickListener(this)
        binding?.aepsTxttnc?.setPaintFlags(binding?.aepsTxttnc?.getPaintFlags()!! or Paint.UNDERLINE_TEXT_FLAG)
        binding?.aepsTxttnc?.setOnClickListener {
            startActivity(Intent(this, TermsAndConditionActivity::class.java))
        }

        binding?.aepsTxtaddcustomer?.setOnClickListener {
            val dialog = AepsAddDialog()
            dialog.show(supportFragmentManager, "add")
        }

        // Validation runs only with a network connection, and the flag is set before the location
        // check so a late fix can resume the flow.
        binding?.aepsBtnproceed?.setOnClickListener {
            isFirstTimeBilerCall = false
            if (ConnectivityReviever.isNetworkConnected(this)) {
                if (isValid()) {
                    aepsTransaction = true
                    if (AEPSApplication.userLatLng == null) {
                        googleLocationReq?.accessUserLocation()
                    } else {
                        proceedForTransactions()
                    }
                }
            } else
                Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                    .show()
        }

        binding?.ivHomeBack?.setOnClickListener { onBackPressed() }
        // Opened with startActivityForResult, so the chosen bank arrives in onActivityResult under
        // SEARCH_BANK.
        binding?.aepssearchEdtbank?.setOnClickListener {
            val intent = Intent(this@AadhaarPayActivity, NewBankActivity::class.java)
            startActivityForResult(intent, SEARCH_BANK)
        }
        binding?.aepsTxttnc?.setOnClickListener {
            startActivity(Intent(this, TermsAndConditionActivity::class.java))
        }
        // A touch counts as a tap on the right-hand icon when rawX reaches the field's right edge
        // minus the icon width; with right 1000 and a 60-pixel icon, rawX of 940 or more
        // qualifies. Index 2 of getCompoundDrawables is the right drawable.
        binding?.aepssearchEdtaadhar?.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event!!.action == MotionEvent.ACTION_UP) {
                    val DRAWABLE_RIGHT: Int = 2
                    if (event.rawX >= (binding!!.aepssearchEdtaadhar.getRight() - binding!!.aepssearchEdtaadhar.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds()
                            .width())
                    ) {
                        // Clearing the flag means a grant from the dialog below opens the scanner
                        // straight away.
                        firstTimePermission = false

                        // Returns true only when the scanner is launched; every other path returns
                        // false so the field still handles the touch normally.
                        if (hasCameraPermission()) {
                            this@AadhaarPayActivity.startActivityForResult(
                                Intent(
                                    this@AadhaarPayActivity,
                                    QRCodeScanActivity::class.java
                                ), AppConstants.UI.SCREEN_QR_CODE_SCAN
                            )
                            // Handle clicking the icon
                            return true
                        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@AadhaarPayActivity,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            // The rationale dialog asks again only from its first button; the
                            // second does nothing.
                            Utils.showAlert(
                                this@AadhaarPayActivity,
                                getString(R.string.please_provice_camera_permission_read_the_document),
                                "Camera Permission",
                                View.OnClickListener {
                                    ActivityCompat.requestPermissions(
                                        this@AadhaarPayActivity,
                                        arrayOf(Manifest.permission.CAMERA),
                                        MY_PERMISSIONS_REQUEST_CAMERA
                                    )
                                },
                                View.OnClickListener { }
                            )
                        } else {
                            ActivityCompat.requestPermissions(
                                this@AadhaarPayActivity,
                                arrayOf(Manifest.permission.CAMERA),
                                MY_PERMISSIONS_REQUEST_CAMERA
                            )
                        }
                    }
                }
                return false
            }
        })


        // The check runs only at 14 characters, for example "1234 5678 9012", with spaces removed
        // before the Verhoeff test; at any other length the error is cleared.
        binding?.aepssearchEdtaadhar?.addTextChangedListener(object :
            CustomTextWatcher(binding?.aepssearchEdtaadhar!!) {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isAadharValidation) {
                    if (s.toString().trim().length == 14 &&
                        !VerhoeffAlgorithm.validateVerhoeff(
                            s.toString().trim().replace(" ", "")
                        )
                    )
                        binding?.linearLayoutAadhaarNumber?.error =
                            getString(R.string.invalid_aadhar_number)
                    else
                        binding?.linearLayoutAadhaarNumber?.isErrorEnabled = false
                }
            }
        })
        // Asking at startup with firstTimePermission true means a grant here does not open the
        // scanner by itself.
        if (!hasCameraPermission()) {
            firstTimePermission = true
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                Utils.showAlert(
                    this,
                    getString(R.string.please_provice_camera_permission_read_the_document),
                    "Camera Permission",
                    View.OnClickListener {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.CAMERA),
                            MY_PERMISSIONS_REQUEST_CAMERA
                        )
                    },
                    View.OnClickListener { }
                )
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), MY_PERMISSIONS_REQUEST_CAMERA
                )
            }
        }
    }

    /**
     * Forwarded to the scan screen as phone_mac_address and logged on each call.
     */
    fun getDeviceMac(): String {
        val macAddress = AppUtils.getMacAddress(this)
        Log.e(TAG, "macAddress: $macAddress")
        return macAddress
    }

    fun getIpAddress(): String? {
        return Utils.getIPAddress(true)
    }

    /**
     * addCustomer's callbacks call proceedFurther on success and on error alike, so both branches
     * end at the scan screen.
     */
    private fun proceedForTransactions() {
        if (!customerExists)
            addCustomer()
        else
            proceedFurther()
    }

    /**
     * Sends a charge request with TXN_AMOUNT 0.0, subtype MINISTATEMENT for the mini statement
     * type and DEPOSIT for every other type, and ORDER_ID from the current time in milliseconds.
     * The reply is handled by miniStatementChargeResponce.
     */
    private fun callApiForCustomerCharge() {
        try {
            val fingpod1 = EPCoreEntity.EPHeader()
            fingpod1.setOP("ICICIAEPS")
            fingpod1.setST(if (serviceType == getString(R.string.type_mini_icici_statement)) "MINISTATEMENT" else "DEPOSIT")
            fingpod1.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            fingpod1.setTXN_AMOUNT(0.0)

            val returnData = JsonObject()
            returnData.addProperty("PAYMENTMODE", "CASH")
            returnData.addProperty(
                "userId",
                Preference.getStringPreference(this, "QKUEIUADE")
            )
            returnData.addProperty(
                "screenName",
                Preference.getStringPreference(this, "AIU@UALDK")
            )
            returnData.addProperty("ORDER_ID", Utils.getCurrentTimeMilli())

            val getCustomerChargereq = EPCoreEntity<Any>()
            getCustomerChargereq.setHEADER(fingpod1)
            getCustomerChargereq.setDATA(returnData)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "getcustomercharge"),
                getCustomerChargereq,
                miniStatementChargeResponce,
                true
            )
        } catch (e: JSONException) {
            Log.e(TAG, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // request code as kept by the base activity
        val requestCode = myRequestCode_M

        // The bank is read only on RESULT_OK with data; a cancelled picker leaves selectedBank
        // unchanged.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == SEARCH_BANK) {
                val bank = data.getStringExtra("OBJ_BANK")
                selectedBank =
                    AEPSApplication.gson.fromJson(
                        bank,
                        object : TypeToken<BankDetailEntity>() {}.type
                    )
                if (selectedBank != null) {
                    binding?.aepssearchEdtbank?.setText(selectedBank!!.getBankName())
                }
                binding?.inputLayoutBank?.setErrorEnabled(false)
                binding?.inputLayoutBank?.visibility = View.GONE
            }
            Log.e(TAG, "requestCode: $requestCode")

        }

        // On request code 3030 with RESULT_OK the location service is asked for the current
        // location; any other result, including unrelated requests, logs a cancel message.
        if (requestCode == 3030 && resultCode == RESULT_OK) {
            googleLocationReq?.getCurrentLocation()
        } else {
            Log.e(TAG, "USER has canceled: ")
        }
        // Setting the scanned UID into the Aadhaar field also fires its text watcher, so the
        // Verhoeff check applies to scanned values.
        if (data != null && requestCode == AppConstants.UI.SCREEN_QR_CODE_SCAN && resultCode == RESULT_OK) {
            val stringExtra = data.getStringExtra(UID)
            binding?.aepssearchEdtaadhar?.setText(stringExtra)
        }

    }

    /**
     * Uses the first charge entry; for example a charge of "10.0" on a 500 withdrawal shows a
     * dialog with "10.0" and 500.0, and the mini statement type passes 0.0 as amount. A charge of
     * zero or less skips the dialog and proceeds directly.
     */
    private val miniStatementChargeResponce = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Log.e(TAG, "ChargeResponse: ${jsonObj.toString(4)}")

            val custChargResp: CustomerChargeResponse? =
                AEPSApplication.gson.fromJson(
                    jsonObj.toString(),
                    CustomerChargeResponse::class.java
                )
            // The non-null assertion throws if Gson returns null for the response.
            if (custChargResp!!.cHRGLIST.isNotEmpty()) {
                customerServiceCharge =
                    custChargResp.cHRGLIST.get(0).cHRGVALUE.toString()
                if (customerServiceCharge.toDouble() > 0.0) {
                    val amt = if (serviceType == getString(R.string.type_mini_icici_statement))
                        0.0
                    else
                        amount

                    DialodMiniStatementCharges(
                        this@AadhaarPayActivity,
                        customerServiceCharge,
                        amt
                    ) {
                        proceedFurther()
                    }.show()
                } else
                    proceedFurther()
            } else {
                // isFinishing is checked so no dialog is shown on an activity that is closing.
                if (!isFinishing)
                    Utils.showAlert(
                        this@AadhaarPayActivity,
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                    )
            }

        }

        override fun errorReceived(code: Int, message: String) {
            if (!isFinishing)
                Utils.showAlert(this@AadhaarPayActivity, message)
        }
    }
    /**
     * Both outcomes proceed, so a failed customer add does not block the transaction.
     */
    private val addResp = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            proceedFurther()
        }

        override fun errorReceived(code: Int, message: String) {
            proceedFurther()
        }
    }

    /**
     * Fires a search each time the mobile text length becomes exactly 10, so deleting and retyping
     * a digit searches again.
     */
    private val numberWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s!!.length == 10) {
                searchCustomer(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    /**
     * The name is read from the field at call time; cust_isAgree is true here because isValid has
     * already required the terms checkbox.
     */
    private fun addCustomer() {
        try {
            val fingpod1 = EPCoreEntity.EPHeader()
            fingpod1.setST("AEPS")
            fingpod1.setOP("AEPS")
            fingpod1.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            val returnData = JsonObject()
            returnData.addProperty(
                "userId",
                Preference.getStringPreference(this, "QKUEIUADE")
            )
            returnData.addProperty(
                "screenName",
                Preference.getStringPreference(this, "AIU@UALDK")
            )
            returnData.addProperty("cust_Mob", mobileNo)
            name = binding?.aepssearchEdtname?.getText()?.toString()
            returnData.addProperty("cust_Name", name)
            returnData.addProperty("cust_isAgree", binding?.aepsChktnc?.isChecked())

            val addCustReq = EPCoreEntity<Any>()
            addCustReq.setHEADER(fingpod1)
            addCustReq.setDATA(returnData)
            VolleyJsonRequest.getInstance(this)
                .request(
                    URLProvider.getInstance().getUrl(this, "addcustomer"),
                    addCustReq,
                    addResp,
                    true
                )
        } catch (e: JSONException) {
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Requires selectedBank; otherwise it only shows a toast. The bank is serialized back to JSON
     * for the OBJ_BANK extra, and the IP and MAC values are computed fresh for each launch.
     */
    fun proceedFurther() {
        if (selectedBank == null) {
            Toast.makeText(
                this,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_LONG
            ).show()
        } else {
            val bank = AEPSApplication.gson.toJson(
                selectedBank,
                object : TypeToken<BankDetailEntity>() {}.type
            )?.toString()

            val fingpayScan = Intent(this, FingerprintScanActivity::class.java)
            fingpayScan.putExtra("AADHAR_NO", aadharNo)
            fingpayScan.putExtra("OBJ_BANK", bank)
            fingpayScan.putExtra("MobileNo", mobileNo)
            fingpayScan.putExtra("AMOUNT", amount)
            fingpayScan.putExtra("TYPE_SERVICE", serviceType)
            fingpayScan.putExtra("finpay_icici_bank_aeps", finpayICICIAEPS)
            // Appending an empty string turns the charge into a String extra, which stays empty
            // when no charge response has arrived.
            fingpayScan.putExtra(
                "miniStatementCharge",
                customerServiceCharge + ""
            )
            fingpayScan.putExtra("phone_ip_address", getIpAddress())
            fingpayScan.putExtra("phone_mac_address", getDeviceMac())
            startActivity(fingpayScan)
        }
    }

    override fun onResume() {
        super.onResume()
        // Added on resume and removed on pause so the watcher is attached once; without the
        // removal each resume would attach another copy and search again.
        binding?.aepssearchEdtmobile?.addTextChangedListener(this.numberWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding?.aepssearchEdtmobile?.removeTextChangedListener(this.numberWatcher)
    }


    /**
     * Checks fields in order and stops at the first failure, showing that field's error. As it
     * goes it stores mobileNo, bankIIN, aadharNo and amount, which later steps read.
     */
    private fun isValid(): Boolean {

        mobileNo = binding?.aepssearchEdtmobile?.getText().toString()
        if (mobileNo.trim().isEmpty()) {
            binding?.inputLayoutMobileNumber?.error = getString(R.string.enter_mobile)
            return false
        } else {
            binding?.inputLayoutMobileNumber?.setErrorEnabled(false)
            if (mobileNo.length != 10) {
                binding?.inputLayoutMobileNumber?.error = getString(R.string.invalid_monile_number)
                return false
            } else {
                binding?.inputLayoutMobileNumber?.setErrorEnabled(false)
                // Rejects a number whose first digit is 0 to 4; "4123456789" fails and
                // "9123456789" passes.
                if (Character.getNumericValue(mobileNo[0]) in 0..4) {
                    binding?.inputLayoutMobileNumber?.error =
                        getString(R.string.mobile_no_start_from)
                    return false
                } else {
                    binding?.inputLayoutMobileNumber?.setErrorEnabled(false)
                }
            }
        }

        bankIIN = binding?.aepssearchEdtbank?.getText().toString()
        if (!(bankIIN.isEmpty())) {
            binding?.inputLayoutBank?.visibility = View.GONE
            binding?.inputLayoutBank?.setErrorEnabled(false)
        } else {
            binding?.inputLayoutBank?.visibility = View.VISIBLE
            binding?.inputLayoutBank?.error = getString(R.string.select_bank)
            return false
        }

        // Spaces are removed before the 12-digit length check, so "1234 5678 9012" counts as 12
        // digits.
        aadharNo = binding?.aepssearchEdtaadhar?.getText().toString().replace(" ", "")
        if (aadharNo.trim().isEmpty()) {
            binding?.linearLayoutAadhaarNumber?.error = getString(R.string.enter_aadhar)
            return false
        } else {
            binding?.linearLayoutAadhaarNumber?.setErrorEnabled(false)
            if (aadharNo.length != 12) {
                binding?.linearLayoutAadhaarNumber?.error = getString(R.string.invalid_aadhar_number)
                return false
            } else {
                binding?.linearLayoutAadhaarNumber?.setErrorEnabled(false)
                if (isAadharValidation && !VerhoeffAlgorithm.validateVerhoeff(aadharNo)) {
                    binding?.linearLayoutAadhaarNumber?.error =
                        getString(R.string.invalid_aadhar_number)
                    return false
                } else {
                    binding?.linearLayoutAadhaarNumber?.setErrorEnabled(false)
                }
            }
        }
        // Only these three types need an amount; the range is 100 to 10000 inclusive, so 50 fails
        // and 10000 passes.
        if (serviceType.equals(getString(R.string.type_widthdrawal)) ||
            serviceType.equals(getString(R.string.type_money_deposit))||
            serviceType.equals(getString(R.string.type_aadhaarpay))
        ) {
            val amt = binding?.aepssearchEdtamount?.getText().toString()
            if (amt.trim().isEmpty()) {
                binding?.textInputLayoutEnterAmount?.error = getString(R.string.enter_amount)
                return false
            } else {
                binding?.textInputLayoutEnterAmount?.setErrorEnabled(false)
                amount = amt.toDouble()
                if (amount < 100 || amount > 10000) {
                    binding?.textInputLayoutEnterAmount?.error =
                        getString(R.string.enter_min_amount)
                    return false
                } else {
                    binding?.textInputLayoutEnterAmount?.setErrorEnabled(false)
                }
            }
        }

        if (!binding?.aepsChktnc?.isChecked()!!) {
            Utils.showAlert(this, getString(R.string.agree_tnc))
            return false
        }


        // Clears every error together so no stale message remains once all checks pass.
        binding?.inputLayoutMobileNumber?.setErrorEnabled(false)
        binding?.inputLayoutBank?.visibility = View.GONE
        binding?.inputLayoutBank?.setErrorEnabled(false)
        binding?.linearLayoutAadhaarNumber?.setErrorEnabled(false)
        binding?.textInputLayoutEnterAmount?.setErrorEnabled(false)
        return true
    }


    /**
     * Posts the 10-digit mobile to the customersearch endpoint; the reply goes to searchResp,
     * which sets customerExists.
     */
    private fun searchCustomer(mobileNo: String) {
        try {
            val fingpod1 = EPCoreEntity.EPHeader()
            fingpod1.setST("AEPS")
            fingpod1.setOP("AEPS")
            fingpod1.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            val returnData = JsonObject()
            returnData.addProperty(
                "userId",
                Preference.getStringPreference(this, "QKUEIUADE")
            )
            returnData.addProperty(
                "screenName",
                Preference.getStringPreference(this, "AIU@UALDK")
            )
            returnData.addProperty("cust_Mob", mobileNo)

            val addCustReq = EPCoreEntity<Any>()
            addCustReq.setHEADER(fingpod1)
            addCustReq.setDATA(returnData)
            VolleyJsonRequest.getInstance(this)
                .request(
                    URLProvider.getInstance().getUrl(this, "customersearch"),
                    addCustReq,
                    searchResp,
                    true
                )
        } catch (e: JSONException) {
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * On success the server name from DATA.SEDNER_FNAME fills the name field and locks it; on
     * error the field shows the guest label and customerExists turns false, so proceed adds the
     * customer first.
     */
    private val searchResp = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val data = jsonObj.getJSONObject("DATA")
            customerName = data.get("SEDNER_FNAME").toString()
            customerName?.let {
                binding?.aepssearchEdtname?.setText(it)
                binding?.aepssearchEdtname?.isEnabled = false
            }
            customerExists = true
        }

        override fun errorReceived(code: Int, message: String) {
            customerName = getString(R.string.guest_)
            binding?.aepssearchEdtname?.setText(getString(R.string.guest_))
            customerExists = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Amount views show for every type except balance inquiry and mini statement; a type matching
     * none of the branches leaves the toolbar title unchanged.
     */
    fun updateServiceType(sType: String) {
        if (!serviceType.equals(getString(R.string.type_balanceinfo)) &&
            !serviceType.equals(getString(R.string.type_mini_icici_statement))) {
            binding?.aepssearchEdtamount?.setVisibility(View.VISIBLE)
            binding?.linearAmountShortCut?.setVisibility(View.VISIBLE)
            binding?.textInputLayoutEnterAmount?.setVisibility(View.VISIBLE)
        } else {
            binding?.aepssearchEdtamount?.setVisibility(View.GONE)
            binding?.textInputLayoutEnterAmount?.setVisibility(View.GONE)
            binding?.linearAmountShortCut?.setVisibility(View.GONE)
        }

        when (serviceType) {
            getString(R.string.type_balanceinfo) -> {
                binding?.tvToolbarTitle?.setText(getString(R.string.aeps_balance_inquiry))
            }
            getString(R.string.type_widthdrawal) -> {
                binding?.tvToolbarTitle?.setText(getString(R.string.aeps_cash_withdrawal))
            }
            getString(R.string.type_mini_icici_statement) -> {
                binding?.tvToolbarTitle?.setText(getString(R.string.aeps_mini_statement))
            }
            getString(R.string.type_money_deposit) -> {
                binding?.tvToolbarTitle?.setText(getString(R.string.aeps_cash_deposite))
            }
            getString(R.string.type_aadhaarpay) -> {
                binding?.tvToolbarTitle?.setText(getString(R.string.aadhaar_pay))
            }
        }
    }


    /**
     * Below Android M, permissions are granted at install, so the runtime check is skipped.
     */
    fun hasCameraPermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Opens the scanner only for a granted camera request started from the scan icon, not from
        // the startup prompt.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA
            && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && !firstTimePermission
        ) {
            this@AadhaarPayActivity.startActivityForResult(
                Intent(
                    this@AadhaarPayActivity,
                    QRCodeScanActivity::class.java
                ), AppConstants.UI.SCREEN_QR_CODE_SCAN
            )
        }

        // location permission request
        if (requestCode == 3031) {
            // A grant restarts the location lookup; a denial only logs, and aepsTransaction stays
            // set.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "PERMISSION GRANTED")
                googleLocationReq?.accessUserLocation()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.e(TAG, "PERMISSION DENIED")
            }
        }

    }


    override fun onUserLocationRequestAccept() {
    }

    /**
     * Continues only when a proceed press is waiting; the flag is cleared first so later location
     * updates do not repeat the transaction.
     */
    override fun onUserLocationSuccess(location: Location) {
        if (aepsTransaction) {
            aepsTransaction = false
            proceedForTransactions()
        }

    }

    /**
     * Clears the pending flag, so the user has to press proceed again after a failed location
     * lookup.
     */
    override fun onUserLocationFail(failMessage: String) {
        aepsTransaction = false
        Toast.makeText(
            this,
            failMessage,
            Toast.LENGTH_SHORT
        ).show()
    }
}
