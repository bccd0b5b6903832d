package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.help.MainHelpActivity
import aldavia.easypay.com.aepsandroid.activities.useraddress.view.SearchLocationManuallyActivity
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.CustomTextWatcher
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.XML
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.ActivityRegistrationEkycBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutToolbarSimpleBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogSuccess
import aldavia.easypay.com.aepsandroid.entities.AadhaarPanCardMatchResponse
import aldavia.easypay.com.aepsandroid.entities.AadharDetailAchnowledgeResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.EkycDocumentUploadResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleAddressFromLatLngResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleRequestAddress
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryResponse
import aldavia.easypay.com.aepsandroid.entities.UserShopAddress
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.mantradevice.model.PidData
import aldavia.easypay.com.aepsandroid.mantradevice.model.PidOptions
import aldavia.easypay.com.aepsandroid.model.AadharcardDetailEKYCResponse
import aldavia.easypay.com.aepsandroid.model.AadharcardDetailResponse
import aldavia.easypay.com.aepsandroid.model.EkycBasicInformaionReq
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.VolleyLog
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister

/**
 * Extends BaseActivity for shared screen behaviour and implements OnUserLocationListener, so the
 * location service below can report its results through the three onUserLocation callbacks.
 */
class RegistrationEKYCActivity : BaseActivity(), OnUserLocationListener {

    /**
     * View binding for the screen. It is set in onCreate and read with safe calls everywhere, so
     * code that runs before inflation silently does nothing.
     */
    private var binding: ActivityRegistrationEkycBinding? = null
    /**
     * Toolbar binding, inflated into the include container so the title and back button can be
     * reached.
     */
    private var toolbarBinding: LayoutToolbarSimpleBinding? = null
    /**
     * Raw PID XML from the last capture that passed isValidResponse. Every error handler resets it
     * to null so a failed submission forces a new capture.
     */
    private var fingerData: String? = null
    /**
     * PidData parsed from the RD result by the Simple XML serializer. If parsing throws, the
     * capture is reported as failed before the request is sent.
     */
    private var pidData: PidData? = null
    /**
     * Last device location. While it is null, both the capture flow and the change-shop flow first
     * ask the location service and resume in onUserLocationSuccess.
     */
    private var crLatLong: LatLng? = null
    /**
     * Set by the change-address button so that a location arriving later opens the manual location
     * search screen.
     */
    private var isForChangeShop: Boolean = false
    private var mEventBus: EventBus? = null
    /**
     * Shop address delivered through EventBus. The capture button refuses to continue while this
     * is null.
     */
    private var userShopAddress: UserShopAddress? = null
    private lateinit var googleLocationReq: GooglFuesLocationService
    private lateinit var ekycBasicInformaionReq: EkycBasicInformaionReq
    /**
     * Set by the capture button so that a location arriving later continues with reverse geocoding
     * and fingerprint capture.
     */
    private var isForCurrentLocation: Boolean = false
    /**
     * Postal code taken from the reverse-geocode response. It stays empty when no result has
     * exactly the single type postal_code.
     */
    private var crPostalCode: String = ""
    /**
     * Formatted address of the first reverse-geocode result, sent as the current address entry.
     */
    private var crAddressGoogle: String = ""
    /**
     * PAN number received from the launching screen, sent in the PAN check, the upload and the
     * manual-KYC hand-off.
     */
    private var identityProofNo: String = ""
    /**
     * Name returned for the PAN. It is cleared on any PAN check error and is the second name
     * compared in the name-match call.
     */
    private var panName: String = ""
    /**
     * Gate for fingerprint capture. It starts from the launching intent and is then updated only
     * by the PAN check response.
     */
    private var isValidPanNumber: Boolean = false
    /**
     * Token from the launching intent, passed as KYCTOKEN in both the RD hash request and the
     * biometric request.
     */
    private var kycToken = ""
    private var serializer: Serializer? = null
    /**
     * Package of the RD service app the capture intent is sent to. It starts on the spinner's
     * first choice and changes with the spinner selection.
     */
    private var devicePackageName: String = "com.mantra.rdservice"
    /**
     * Device label sent as device_Id in the RD hash request. It always changes together with
     * devicePackageName.
     */
    private var deviceSelected: String = "MANTRA"
    private var agentMstId = 0
    private var aadharNo: String = ""
    private var mobileNo: String = ""
    private var agentCode: String = ""
    private var storeName: String = ""
    private var userName: String = ""
    private var emailAddress: String = ""
    /**
     * Handles the PAN check response. A DATA.objectData.name that is not empty marks the PAN
     * valid, shows the name and locks the PAN field. An empty name unlocks the field and clears
     * the valid flag.
     */
    private val panValidateResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            // getInt throws JSONException if RESP_CODE is missing, and nothing in this listener
            // catches it.
            val respCode = jsonObj.getInt("RESP_CODE")
            // Only code 300 is handled here. Any other code leaves the UI and the flags exactly as
            // they were.
            if (respCode == 300) {
                val jsonObject: JSONObject = jsonObj.getJSONObject("DATA").getJSONObject("objectData")
                panName = jsonObject.getString("name") ?: ""
                if (panName.isNotEmpty()) {
                    isValidPanNumber = true
                    binding?.tvPancardName?.text = panName
                    binding?.ivPanValid?.visibility = View.VISIBLE
                    binding?.edtIdentityProofNo?.isEnabled = false
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(this@RegistrationEKYCActivity,
                        "Registration_EKYC",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_EKYC_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.SINGULAR_CONSTANTS.VALID_PAN)
                } else {
                    isValidPanNumber = false
                    binding?.tvPancardName?.text = ""
                    binding?.ivPanValid?.visibility = View.GONE
                    binding?.edtIdentityProofNo?.isEnabled = true
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(this@RegistrationEKYCActivity,
                        "Registration_EKYC",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_EKYC_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.SINGULAR_CONSTANTS.INVALID_PAN)
                }
            }
        }

        // Any error clears the PAN state and unlocks the field. The message then chooses the
        // feedback: code 405 offers a retry, a non-empty message is shown as an alert, and
        // otherwise an inline field error appears.
        override fun errorReceived(code: Int, message: String) {
            panName = ""
            binding?.ivPanValid?.visibility = View.GONE
            isValidPanNumber = false
            binding?.edtIdentityProofNo?.isEnabled = true
            binding?.linearPanUserName?.visibility = View.GONE
            binding?.tvPancardName?.text = ""
            if (code == 405) {
                Utils.showAlert(viewActivity,
                    getString(R.string.facnig_problem_verify_pan),
                    getString(R.string.pan_verification),
                    {
                        // The retry resends the check only when the stored PAN has exactly ten
                        // characters. Otherwise the dialog just closes.
                        if (identityProofNo.length == 10) {
                            binding?.textInputLayoutIdentityProofNo?.isErrorEnabled = false
                            callPancardValidateAPI()
                        }
                    },
                    {

                    }
                )
            } else if (message.isNotEmpty()) {
                Utils.showAlert(
                    viewActivity,
                    message
                ) {}
            } else {
                binding?.textInputLayoutIdentityProofNo?.error =
                    getString(R.string.please_enter_valid_PAN_number)
            }
        }
    }

    /**
     * Brings the PAN widgets in line with isValidPanNumber: a valid PAN shows the stored number
     * and name and locks the field, and an invalid one hides the name row and the tick and unlocks
     * the field.
     */
    private fun checkForPanAvailability() {
        if (isValidPanNumber) {
            binding?.tvPancardName?.text = panName
            binding?.edtIdentityProofNo?.setText(identityProofNo)
            binding?.ivPanValid?.visibility = View.VISIBLE
            binding?.edtIdentityProofNo?.isEnabled = false
        } else {
            binding?.linearPanUserName?.visibility = View.GONE
            binding?.ivPanValid?.visibility = View.GONE
            binding?.edtIdentityProofNo?.isEnabled = true
        }
    }

    /**
     * Reads all registration context from the launching intent, then registers on the shared
     * EventBus before initView wires the listeners, so the shop address event can arrive while the
     * screen exists.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegistrationEkycBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Passing true attaches the toolbar layout to the include container. The binding is then
        // kept so its title and back button can be set.
        toolbarBinding = LayoutToolbarSimpleBinding.inflate(layoutInflater, binding?.includeLayoutToolbar, true)
        toolbarBinding?.tvToolbarTitle?.text = getString(R.string.ekyc_registration)
        // Persister is the Simple XML serializer that onActivityResult uses to parse the PID_DATA
        // XML.
        serializer = Persister()
        binding?.spinnerSelectDevice?.prompt =
            getString(R.string.select_scanner_device)
        // A missing agentMstId becomes 0, and missing string extras become empty strings, so later
        // requests never send null for these fields.
        agentMstId = intent.getIntExtra("agentMstId", 0)
        agentCode = intent.getStringExtra("agentCode") ?: ""
        mobileNo = intent.getStringExtra("userMobile") ?: ""
        storeName = intent.getStringExtra("storeName") ?: ""
        userName = intent.getStringExtra("userName") ?: ""
        emailAddress = intent.getStringExtra("emailAddress") ?: ""
        identityProofNo = intent.getStringExtra("panNo") ?: ""
        panName = intent.getStringExtra("panName") ?: ""
        // The PAN validity decided on the previous screen is kept here. Without it the capture
        // button stays blocked.
        isValidPanNumber = intent.getBooleanExtra("isValidPanNumber", false)
        mEventBus = AEPSApplication.eventBus
        // Registration must come after mEventBus is assigned; onDestroy unregisters it again.
        mEventBus?.register(this)
        kycToken = intent.getStringExtra("kycToken") ?: ""

        Log.d("agentMstId", agentMstId.toString())
        Log.d("agentCode", agentCode)
        initView()
    }

    private fun initView() {
        // The location service is created with the activity, which receives results through the
        // OnUserLocationListener callbacks below.
        googleLocationReq = GooglFuesLocationService(this, this, false)
        googleLocationReq.needToShowProgress(true)
        toolbarBinding?.ivHomeBack?.setOnClickListener {
            onBackPressed()
        }

        binding?.ivIssueReq?.setOnClickListener {
            getCategoryList()
        }

        binding?.spinnerSelectDevice?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Maps the spinner position to an RD service package and a device label. For
                    // example, position 2 selects the tatvik package with label TATVIK, and any
                    // position outside 0 to 3 falls back to the MANTRA pair.
                    when (position) {
                        0 -> {
                            devicePackageName = "com.mantra.rdservice"
                            deviceSelected = "MANTRA"
                        }
                        1 -> {
                            devicePackageName = "com.scl.rdservice"
                            deviceSelected = "MORPHO"
                        }
                        2 -> {
                            devicePackageName = "com.tatvik.bio.tmf20"
                            deviceSelected = "TATVIK"
                        }
                        3 -> {
                            devicePackageName = "com.acpl.registersdk"
                            deviceSelected = "STARTEK"
                        }
                        else -> {
                            devicePackageName = "com.mantra.rdservice"
                            deviceSelected = "MANTRA"
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }


        // Opens manual shop-location search around the current location. If no location is known
        // yet, the flag is set and the location request resumes the flow in onUserLocationSuccess.
        binding?.btnChangeAddress?.setOnClickListener {
            isForChangeShop = true
            if (crLatLong == null) {
                googleLocationReq.accessUserLocation()
                return@setOnClickListener
            }

            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this@RegistrationEKYCActivity,
                "Registration_EKYC",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_EKYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.VALID_PAN)

            // The LatLng is passed as an extra so the search screen can start from the device's
            // position.
            val intent = Intent(this, SearchLocationManuallyActivity::class.java)
            intent.putExtra("location", crLatLong)
            startActivity(intent)
        }

        // Ticking the declaration hides its error layout. Unticking shows it with the
        // please-select message.
        binding?.chkCsipStatement?.setOnClickListener {
            if (binding?.chkCsipStatement?.isChecked == true) {
                gone(binding?.inputLayoutValidateCondition)
                binding?.inputLayoutValidateCondition?.isErrorEnabled = false
            } else {
                visible(binding?.inputLayoutValidateCondition)
                binding?.inputLayoutValidateCondition?.isErrorEnabled = true
                binding?.inputLayoutValidateCondition?.error = getString(R.string.please_select_statement)
            }
        }
        // CustomTextWatcher is attached to the Aadhaar field, which is why the capture handler
        // below strips spaces before checking the length.
        binding?.edtEkycAadharNumber?.addTextChangedListener(CustomTextWatcher(binding?.edtEkycAadharNumber))
        // Runs the guarded capture flow. The checks are, in order: PAN valid, Aadhaar entered,
        // declaration ticked, RD app installed, shop address set. After that a known location is
        // needed before apiForAddressFromLatLng starts the network chain.
        binding?.btnCaptureFinger?.setOnClickListener {

            if (!isValidPanNumber) {
                Utils.showAlert(
                    viewActivity,
                    getString(R.string.please_enter_valid_PAN_number)
                )
                return@setOnClickListener
            } else {
                // Spaces are removed before validation, so "1234 5678 9012" becomes "123456789012"
                // with twelve characters.
                aadharNo =
                    binding?.edtEkycAadharNumber?.text.toString().replace(" ", "")
                // Rejects an empty value, anything shorter than twelve characters, and an all-zero
                // number such as 000000000000.
                if (aadharNo.trim().isEmpty() || aadharNo.length < 12 || aadharNo.toLong() == 0L) {
                    binding?.textInputLayoutAadharNumber?.error = getString(R.string.please_enter_aadhar_number)
                } else if (binding?.chkCsipStatement?.isChecked != true) {
                    binding?.inputLayoutValidateCondition?.isErrorEnabled = true
                    binding?.inputLayoutValidateCondition?.error = getString(R.string.please_select_statement)
                } else {
                    binding?.textInputLayoutAadharNumber?.isErrorEnabled = false
                    binding?.inputLayoutValidateCondition?.isErrorEnabled = false

                    // The capture continues only if the chosen RD service package is installed;
                    // otherwise the click does nothing more here.
                    if (!Utils.isAppInstalled(viewActivity, devicePackageName)) {
                        return@setOnClickListener
                    }

                    if (userShopAddress == null) {
                        Utils.showToast(
                            viewActivity,
                            getString(R.string.shop_address_RegistrationEKYC),
                            FancyToast.WARNING
                        )
                        return@setOnClickListener
                    }
                    // The flag must be set before the location request, because
                    // onUserLocationSuccess reads it to decide to continue with
                    // apiForAddressFromLatLng.
                    isForCurrentLocation = true
                    if (crLatLong == null) {
                        googleLocationReq.accessUserLocation()
                        return@setOnClickListener
                    }
                    apiForAddressFromLatLng()
                }
            }
        }

        // Hands off to the manual KYC screen with the same agent and PAN context, marked
        // isFromEkyc.
        binding?.btnProceedVerify?.setOnClickListener {
            val intent = Intent(this, RegistrationKYCActivity::class.java)
            intent.putExtra("agentMstId", agentMstId)
            intent.putExtra("userMobile", mobileNo)
            intent.putExtra("panNo", identityProofNo)
            intent.putExtra("panName", panName)
            intent.putExtra("isValidPanNumber", isValidPanNumber)
            intent.putExtra("isFromEkyc", true)
            startActivity(intent)
        }

        // The manual-KYC link just reuses the proceed button's click handler, so both paths start
        // the same activity.
        binding?.linearProceedWithManualKyc?.setOnClickListener {
            binding?.btnProceedVerify?.performClick()
        }


        // Adds the underline flag to the existing paint flags. The non-null assertion throws if
        // the binding or the view is missing.
        binding?.aepsTxttnc?.paintFlags = binding?.aepsTxttnc?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
        binding?.aepsTxttnc?.setOnClickListener {
            startActivity(
                Intent(
                    viewActivity,
                    TermsAndConditionActivity::class.java
                ).putExtra("ekyc", true)
            )
        }
    }

    companion object {
        /**
         * Request code used when launching the RD capture activity and checked again in
         * onActivityResult.
         */
        val FINGERSCAN_CODE = 4
        const val TAG = "RegistrationEKYCActivity"
    }

    /**
     * Sends the stored PAN with the agent and mobile details to the PAN authentication endpoint.
     * panValidateResponse handles the result and updates the PAN widgets and flags.
     */
    private fun callPancardValidateAPI() {
        try {
            val header = EPCoreEntity.EPHeader()
            val `object` = JsonObject()

            header.setAID("")
            header.setCUSTOMER_CHARGE(0.0)
            header.setOP("AEPS")
            // The current time in milliseconds serves as the request id, so two calls in the same
            // millisecond share an id.
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setST("WITHDRAWAL")
            header.setUDID(Utils.getUDID(viewActivity))
            header.setTotalPrice(0.0)


            `object`.addProperty("userId", "")
            `object`.addProperty("agentMstId", agentMstId)
            `object`.addProperty("appVersion", Utils.getAppVersionName(viewActivity))
            `object`.addProperty("screenName", "test")
            `object`.addProperty("mobileNumber", mobileNo)
            `object`.addProperty("CN", mobileNo)
            `object`.addProperty("pan", identityProofNo)

            val ePCoreEntity = EPCoreEntity<JsonObject>()
            ePCoreEntity.setHEADER(header)
            ePCoreEntity.setDATA(`object`)


            VolleyJsonRequest.getInstance(viewActivity).request(
                URLProvider.getInstance().getUrl(viewActivity, "agent/agentKycPanAuthentication"),
                ePCoreEntity,
                panValidateResponse,
                true
            )

        } catch (e: JSONException) {
            Log.e(VolleyLog.TAG, "JSONException", e)
        } catch (ex: InternetNotAvailableException) {
            Utils.showToast(
                viewActivity,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Hides the progress dialog opened by getRDHashData. On success it reads DATA.wadh and starts
     * the fingerprint capture with it; on error it only shows the message.
     */
    private val rdhashResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            // get throws if DATA or wadh is absent. A JSON null value turns into the text "null"
            // through toString.
            val wadh = jsonObj.getJSONObject("DATA").get("wadh").toString()
            captureFinger(wadh)
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            Utils.showToast(viewActivity, message, FancyToast.ERROR)
        }
    }

    /**
     * Requests the RD hash for the selected device and customer mobile. It is the step between
     * reverse geocoding and launching the RD capture app.
     */
    private fun getRDHashData() {
        try {
            val header = EPCoreEntity.EPHeader()
            header.setST("AEPS")
            header.setOP("AEPS")
            header.setAID(agentCode)

            val `object` = JsonObject()
            `object`.addProperty("userId", agentMstId)
            `object`.addProperty("screenName", "test")
            `object`.addProperty("device_Id", deviceSelected)
            `object`.addProperty("cust_Mob", mobileNo)
            `object`.addProperty("KYCTOKEN", kycToken)

            val ePCoreEntity = EPCoreEntity<JsonObject>()
            ePCoreEntity.setHEADER(header)
            ePCoreEntity.setDATA(`object`)

            // The progress dialog opened here is closed by rdhashResponse or by the catch blocks
            // below.
            Utils.showProgressDialogApp(viewActivity, getString(R.string.wait_for_while_processing))
            VolleyJsonRequest.getInstance(viewActivity).request(
                URLProvider.getInstance().getUrl(viewActivity, "yblSorGetRdHashDataAgent"),
                ePCoreEntity,
                rdhashResponse,
                false
            )
        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (ex: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(viewActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Builds the PID options around the wadh and launches the selected RD service app's capture
     * activity. The result comes back to onActivityResult under FINGERSCAN_CODE.
     */
    private fun captureFinger(wadh: String) {
        try {
            val PID_OPTIONS = PidOptions.getPIDOptions(wadh, "0", false)

            // When no PID options can be built, no capture is started and nothing is shown to the
            // user.
            if (PID_OPTIONS != null) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(this@RegistrationEKYCActivity,
                    "Registration_EKYC",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_EKYC_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.SINGULAR_CONSTANTS.CAPTURE_FINGER)

                Log.e("PidOptions", PID_OPTIONS)
                val intent = Intent()
                // Setting the package sends the capture action only to the RD app picked in the
                // spinner.
                intent.setPackage(devicePackageName)
                intent.action = "in.gov.uidai.rdservice.fp.CAPTURE"
                intent.putExtra("PID_OPTIONS", PID_OPTIONS) //Pass your PID_OPTION as String
                startActivityForResult(intent, FINGERSCAN_CODE)
            }
        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
    }

    /**
     * Routes activity results. Location permission results resume location fetching, RD capture
     * results are parsed and submitted, and a cancelled result or missing data is logged and
     * reported as a failed capture.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The branches below compare myRequestCode_M, not the requestCode argument.
        @Suppress("NAME_SHADOWING")
        val requestCode = myRequestCode_M

        // Both RESULT_OK and non-null data are required. Anything else, including a cancelled
        // capture, goes to the failure branch.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A result under 3030 means the location request was accepted, so the current location
            // is fetched again.
            if (requestCode == 3030) {
                if (resultCode == Activity.RESULT_OK) {
                    googleLocationReq.getCurrentLocation()
                }
            } else if (requestCode == FINGERSCAN_CODE) {
                val result = data.getStringExtra("PID_DATA")
                // When PID_DATA is missing, nothing happens and no message is shown.
                if (result != null) {
                    try {
                        // The XML must parse into PidData before getFingerData runs. A parse
                        // exception shows the unable-to-capture alert instead.
                        pidData = serializer?.read(PidData::class.java, result)
                        getFingerData(result)

                    } catch (e: Exception) {
                        Utils.showAlert(
                            viewActivity,
                            getString(R.string.unable_capture)
                        )
                    }
                }
            }
        } else {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this@RegistrationEKYCActivity,
                "Registration_EKYC",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_EKYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.CAPTURE_FINGER_FAILURE)
            Utils.showToast(
                viewActivity,
                getString(R.string.not_fingerprint_captured),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Stores the PID XML and submits it when the device reported no error. The null branch is only
     * reachable when isValidResponse returned true for a null result.
     */
    private fun getFingerData(result: String?) {
        if (isValidResponse(result)) {
            fingerData = result
            if (result != null) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(this@RegistrationEKYCActivity,
                    "Registration_EKYC",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_EKYC_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.SINGULAR_CONSTANTS.CAPTURE_FINGER_SUCCESS)
                getCustomerDetails()
            } else {
                Utils.showAlert(
                    viewActivity,
                    getString(R.string.captured_finger_not_proper)
                )
            }
        }
    }

    /**
     * Returns false only when PidData.Resp.errCode is above zero, after showing errInfo. For
     * example, errCode 0 passes and errCode 1 is rejected; a missing element or XML that can't be
     * parsed is treated as valid.
     */
    private fun isValidResponse(result: String?): Boolean {
        try {
            val pidData = XML.toJSONObject(result).optJSONObject("PidData")
            if (pidData != null) {
                val respObj = pidData.optJSONObject("Resp")
                if (respObj != null && respObj.optInt("errCode") > 0) {
                    Utils.showAlert(
                        viewActivity,
                        respObj.getString("errInfo")
                    )
                    return false
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return true
    }

    /**
     * Hides the progress dialog and parses the biometric submission response. Only RESP_CODE 200
     * leads on, to the success dialog and then a fresh login task; any other code just leaves the
     * screen as it is.
     */
    private val aadharResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            val resp = AEPSApplication.gson.fromJson(jsonObj.toString(), AadharcardDetailEKYCResponse::class.java)

            if (resp.rESPCODE == 200) {
                DialogSuccess(viewActivity).showDialog {
                    val intent = Intent(viewActivity, LoginActivity::class.java)
                    // CLEAR_TASK with NEW_TASK removes every activity in the task, so back cannot
                    // return to the registration screens.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(
                viewActivity,
                message
            )
            // Clearing the captured XML means the next attempt must capture the finger again.
            fingerData = null
        }
    }

    /**
     * Posts the captured PID XML, Aadhaar number, mobile number and KYC token to the biometric
     * endpoint. Up to two address entries go with them: the shop address when one was selected and
     * the current location when one is known.
     */
    private fun getCustomerDetails() {
        try {
            SharedPreferenceApp.getNormalStringPreference(this, "IUSIEFU23IA")

            val header = EPCoreEntity.EPHeader()
            header.setST("AEPS")
            header.setOP("AEPS")
            header.setAID(agentCode)

            val `object` = JsonObject()
            val addressDetailObj = JsonObject()
            val googleAddressObj = JsonObject()
            val addressArray = JsonArray()
            `object`.addProperty("userId", "")
            `object`.addProperty("screenName", "")
            `object`.addProperty("agentMstId", agentMstId)
            `object`.addProperty("CUSTOMER_AADHARNUMBER", aadharNo)
            `object`.addProperty("CUSTOMER_MOBILE", mobileNo)
            `object`.addProperty("KYCTOKEN", kycToken)
            // The full PID XML from the RD app is sent as it is, not the parsed PidData.
            `object`.addProperty("DEVICE_DATAXML", fingerData)
            `object`.addProperty("DEVICE_CERTEXPIRYDATE", "")
            `object`.addProperty("DEVICE_FINGERDATA", "1~RightThumb")
            `object`.addProperty("DEVICE_HMACXML", "")
            `object`.addProperty("DEVICE_SERIALNUMBER", "")
            `object`.addProperty("DEVICE_SESSIONKEY", "")
            `object`.addProperty("DEVICE_TIMESTAMP", "")
            `object`.addProperty(
                "DEVICE_TYPE",
                "1"
            )

            `object`.addProperty("DEVICE_VERSIONNUMBER", "")

            //SHOP
            if (userShopAddress != null) {
                Log.e(TAG, "userShopAddress: $userShopAddress")
                addressDetailObj.addProperty("addressId", "")
                addressDetailObj.addProperty("address", userShopAddress?.address)
                addressDetailObj.addProperty("addressType", 548)
                addressDetailObj.addProperty("pincode", userShopAddress?.pincode)
                addressDetailObj.addProperty("shop_no", userShopAddress?.shop_no)
                addressDetailObj.addProperty("area_name", userShopAddress?.area_name)
                addressDetailObj.addProperty("controlDtlName", "Shop/Correspondence")
                addressDetailObj.addProperty("stateName", "")
                addressDetailObj.addProperty("isPrimaryAddress", false)
                addressDetailObj.addProperty("cityName", "")
                addressDetailObj.addProperty("lat", userShopAddress?.lat)
                addressDetailObj.addProperty("long", userShopAddress?.long)
                addressArray.add(addressDetailObj)
            }

            //current
            if (crLatLong != null) {
                Log.e(TAG, "crLatLong: $crLatLong")
                googleAddressObj.addProperty("addressId", "")
                googleAddressObj.addProperty("address", crAddressGoogle)
                googleAddressObj.addProperty("addressType", 641)
                googleAddressObj.addProperty("pincode", crPostalCode)
                googleAddressObj.addProperty("controlDtlName", "current")
                googleAddressObj.addProperty("stateName", "")
                googleAddressObj.addProperty("isPrimaryAddress", false)
                googleAddressObj.addProperty("cityName", "")
                googleAddressObj.addProperty("shop_no", "")
                googleAddressObj.addProperty("area_name", "")
                // Coordinates are sent as strings, for example latitude 12.5 becomes "12.5".
                googleAddressObj.addProperty("lat", crLatLong?.latitude.toString())
                googleAddressObj.addProperty("long", crLatLong?.longitude.toString())
                addressArray.add(googleAddressObj)
            }

            // addressData holds zero, one or two entries depending on which of the two addresses
            // are set.
            `object`.add("addressData", addressArray)

            val ePCoreEntity = EPCoreEntity<JsonObject>()
            ePCoreEntity.setHEADER(header)
            ePCoreEntity.setDATA(`object`)

            Utils.showProgressDialogApp(viewActivity, getString(R.string.wait_for_while_processing))
            VolleyJsonRequest.getInstance(viewActivity).request(
                URLProvider.getInstance().getUrl(viewActivity, "getAadharDataWithBiometricAgentYblSor"),
                ePCoreEntity,
                aadharResponse,
                false
            )
        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (ex: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(viewActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Aadhaar details read by the upload, acknowledgement and name-match requests. Every field is
     * read with safe calls, so while this is null those values go out as JSON nulls.
     */
    private var aadharEKYCResponseUserData: AadharcardDetailEKYCResponse.ObjectData? = null
    /**
     * Its pinCode is the query for apiForLatLngFromPostalCode.
     */
    private var aadharResponseUserData: AadharcardDetailResponse.DATA? = null
    /**
     * Set only when postal-code geocoding returns OK; the upload adds lat and long only when it is
     * set.
     */
    private var proofLatLng: LatLng? = null
    /**
     * Stores DATA from the upload response. A RESP_CODE of the string "300" chains straight into
     * the Aadhaar acknowledgement call, which keeps the progress dialog open until its own
     * response.
     */
    private val docUploadResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val resp = AEPSApplication.gson.fromJson(jsonObj.toString(), EkycDocumentUploadResponse::class.java)
            ekycAadharDataResponse = resp.dATA
            if (resp.rESPCODE == "300") {
                callApiAcknowledgeAadharDetail(resp)
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(
                viewActivity,
                message
            )
            fingerData = null
        }
    }

    /**
     * Uploads the agent's e-KYC registration with the Aadhaar details, shop name, PAN and the
     * name-match outcome passed in as the self-declaration value. docUploadResponse handles the
     * reply.
     */
    private fun uploadDocumentEkyc(isDicleration: String) {
        try {
            val header = EPCoreEntity.EPHeader()
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setUDID(Utils.getUDID(viewActivity))
            header.setTotalPrice(0.0)

            // docStr and addressData are sent as empty arrays; the two address objects declared
            // next are never filled or added.
            val docStrJsonArr = JsonArray()
            val addressArray = JsonArray()
            val addressDetailObj = JsonObject()
            val googleAddressObj = JsonObject()

            val aadharDetailObj = JsonObject()
            aadharDetailObj.addProperty("AadhaarName", aadharEKYCResponseUserData?.aadhaarName)
            aadharDetailObj.addProperty("AadhaarPhoto", "")
            aadharDetailObj.addProperty("City", aadharEKYCResponseUserData?.taluka)
            aadharDetailObj.addProperty("ContactPerson", aadharEKYCResponseUserData?.aadhaarName)
            aadharDetailObj.addProperty(
                "DOB",
                aadharEKYCResponseUserData?.dOB
            )
            aadharDetailObj.addProperty("District", aadharEKYCResponseUserData?.district)
            aadharDetailObj.addProperty("Email", aadharEKYCResponseUserData?.emailId)
            aadharDetailObj.addProperty("Gender", aadharEKYCResponseUserData?.gender)
            aadharDetailObj.addProperty("HouseNo", "")
            aadharDetailObj.addProperty("LandMark", "")
            aadharDetailObj.addProperty("Location", "")
            aadharDetailObj.addProperty("Phone", mobileNo)
            aadharDetailObj.addProperty("PinCode", aadharEKYCResponseUserData?.pinCode)
            aadharDetailObj.addProperty("PostOffice", "")
            aadharDetailObj.addProperty("State", aadharEKYCResponseUserData?.state)
            aadharDetailObj.addProperty("Street", "")
            aadharDetailObj.addProperty("SubDistrict", aadharEKYCResponseUserData?.taluka)
            aadharDetailObj.addProperty("AADHAR_VERIFICATIONCODE", "")
            aadharDetailObj.addProperty("AadhaarNo", aadharNo)
            aadharDetailObj.addProperty("ReqRefNum", "")
            // Location fields appear in aadharDetails only when geocoding the Aadhaar postal code
            // succeeded.
            if (proofLatLng != null) {
                aadharDetailObj.addProperty(
                    "lat",
                    proofLatLng?.latitude.toString()
                )
                aadharDetailObj.addProperty(
                    "long",
                    proofLatLng?.longitude.toString()
                )
            }

            val `object` = JsonObject()
            `object`.addProperty("userId", "")
            `object`.addProperty("screenName", "test")
            `object`.addProperty("amount", "")
            `object`.addProperty("agentMstId", agentMstId)
            `object`.addProperty("firstName", aadharEKYCResponseUserData?.aadhaarName)
            `object`.addProperty("middleName", "")
            `object`.addProperty("lastName", "")
            `object`.addProperty("shortName", "")
            `object`.addProperty("shopName", storeName)
            `object`.addProperty("panNo", identityProofNo)
            `object`.addProperty("isDist", false)
            `object`.addProperty("status", 0)
            `object`.addProperty("agentStatus", "")
            `object`.addProperty("agentContacts", "")
            `object`.addProperty("agentCode", agentCode)
            `object`.addProperty(
                "agentMstDob",
                aadharEKYCResponseUserData?.dOB
            )
            `object`.addProperty("isFromValid", false)
            `object`.addProperty("parentAgentId", emailAddress)
            `object`.addProperty("otpCode", "")
            // Receives "match" or "notMatch" from apiForCheckAgentDocNameMatch.
            `object`.addProperty("selfDecForm", isDicleration)
            `object`.addProperty("primaryEmail", "")
            `object`.addProperty("gender", aadharEKYCResponseUserData?.gender)
            `object`.addProperty("kycProcessType", "ekyc")
            `object`.addProperty("primaryContactNo", mobileNo)
            `object`.addProperty("pagename", "epMoney")
            `object`.add("docStr", docStrJsonArr)
            `object`.add("aadharDetails", aadharDetailObj)
            `object`.add("addressData", addressArray)

            val ePCoreEntity = EPCoreEntity<JsonObject>()
            ePCoreEntity.setHEADER(header)
            ePCoreEntity.setDATA(`object`)

            // This progress dialog stays open through the acknowledgement call and is closed by
            // that call's listener or by an error.
            Utils.showProgressDialogApp(viewActivity, getString(R.string.registration_process) + "...")
            VolleyJsonRequest.getInstance(viewActivity).request(
                URLProvider.getInstance().getUrl(viewActivity, "agent/uploadKycDocumentEkycv2"),
                ePCoreEntity,
                docUploadResponse,
                false
            )
        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (ex: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(viewActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Upload response data saved by docUploadResponse; the acknowledgement call takes its ids from
     * the response object instead.
     */
    private var ekycAadharDataResponse: EkycDocumentUploadResponse.DATA? = null
    /**
     * Closes the progress dialog left open since the upload. On RESP_CODE 200 it logs the
     * registration to the Facebook and Firebase events and shows the success dialog, which
     * restarts the app at login.
     */
    private val ackAadharDataResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()

            val aepsEkycACKRes =
                AEPSApplication.gson.fromJson(jsonObj.toString(), AadharDetailAchnowledgeResponse::class.java)

            if (aepsEkycACKRes != null) {
                if (aepsEkycACKRes.rESPCODE == 200) {
                    Log.e(TAG, "ackAadharDataResponse")
                    // Only the mobile number, agent code and the type eKyc are filled; the other
                    // event fields go as empty strings.
                    logREGISTRATION_AND_KYCEvent("", mobileNo, "", agentCode, "", "eKyc")

                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(this@RegistrationEKYCActivity,
                        "Registration_EKYC",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_EKYC_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.SINGULAR_CONSTANTS.REGISTRATION_EKYC)

                    DialogSuccess(viewActivity).showDialog {
                        val intent = Intent(viewActivity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            Utils.showAlert(
                viewActivity,
                message
            )
            fingerData = null
        }
    }

    /**
     * Acknowledges the Aadhaar details for the agent created by the upload. The agentMstId and AID
     * come from the upload response, not from this screen's fields, and the call throws if DATA or
     * objectData is null.
     */
    private fun callApiAcknowledgeAadharDetail (aadharDataResponse: EkycDocumentUploadResponse){
        try {
            val header = EPCoreEntity.EPHeader()
            header.setREQUEST_ID(System.currentTimeMillis())
            header.setUDID(Utils.getUDID(viewActivity))
            header.setTotalPrice(0.0)

            val aadharDetailObj = JsonObject()
            aadharDetailObj.addProperty("AadhaarName", aadharEKYCResponseUserData?.aadhaarName)
            aadharDetailObj.addProperty("AadhaarPhoto", "")
            aadharDetailObj.addProperty("City", aadharEKYCResponseUserData?.taluka)
            aadharDetailObj.addProperty("ContactPerson", aadharEKYCResponseUserData?.aadhaarName)
            aadharDetailObj.addProperty(
                "DOB",
                aadharEKYCResponseUserData?.dOB
            )
            aadharDetailObj.addProperty("District", aadharEKYCResponseUserData?.district)
            aadharDetailObj.addProperty("Email", aadharEKYCResponseUserData?.emailId)
            aadharDetailObj.addProperty("Gender", aadharEKYCResponseUserData?.gender)
            aadharDetailObj.addProperty("HouseNo", "")
            aadharDetailObj.addProperty("LandMark", "")
            aadharDetailObj.addProperty("Location", "")
            aadharDetailObj.addProperty("Phone", mobileNo)
            aadharDetailObj.addProperty("PinCode", aadharEKYCResponseUserData?.pinCode)
            aadharDetailObj.addProperty("PostOffice", "")
            aadharDetailObj.addProperty("State", aadharEKYCResponseUserData?.state)
            aadharDetailObj.addProperty("Street", "")
            aadharDetailObj.addProperty("SubDistrict", aadharEKYCResponseUserData?.taluka)
            aadharDetailObj.addProperty("AADHAR_VERIFICATIONCODE", "")
            aadharDetailObj.addProperty("AadhaarNo", aadharNo)
            aadharDetailObj.addProperty("ReqRefNum", "")


            val `object` = JsonObject()
            `object`.addProperty("userId", "")
            `object`.addProperty("screenName", "test")
            `object`.addProperty("amount", "")
            `object`.addProperty("agentMstId", aadharDataResponse.dATA.objectData.agentMstId)
            `object`.addProperty("AID", aadharDataResponse.dATA.objectData.agentCode)
            `object`.addProperty("OP", "")
            `object`.addProperty("ST", "")
            `object`.add("AADHAR_DETAILS", aadharDetailObj)
            val ePCoreEntity = EPCoreEntity<JsonObject>()
            ePCoreEntity.setHEADER(header)
            ePCoreEntity.setDATA(`object`)

            VolleyJsonRequest.getInstance(viewActivity).request(
                URLProvider.getInstance().getUrl(viewActivity, "general/agent-acknowledgeAadharDetailsEpMoneyForAgent"),
                ePCoreEntity,
                ackAadharDataResponse,
                false
            )
        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
            Log.e(TAG, "validateReceiveMoney: JSONException", e)
        } catch (ex: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(viewActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Loads the help problem categories and opens the help screen with the entry whose name is
     * "ekyc" in any letter case. Without a connection it only shows a toast.
     */
    fun getCategoryList() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            Utils.showProgressDialogApp(this, getString(R.string.please_wait))
            val ePHeader = EPCoreEntity.EPHeader()
            ePHeader.setREQUEST_ID(System.currentTimeMillis())
            // Header and data fields are read from stored preferences rather than from this
            // screen's intent extras.
            ePHeader.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            ePHeader.setAGENT_ID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            ePHeader.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            ePHeader.setTotalPrice(0.0)
            ePHeader.setST("")
            ePHeader.setOP("")
            val data = JsonObject()
            data.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            data.addProperty("AID", Preference.getStringPreference(this, "IUSIEFU23IA"))
            data.addProperty("screenName", "test")
            data.addProperty("isMVP", "true")
            data.addProperty("CN", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            data.addProperty("mobileNumber", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.setHEADER(ePHeader)
            epCoreEntity.setDATA(data)
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "generalv2/agent-getAllProblemsList"),
                epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        Utils.hideProgressDialogApp()
                        val genericRes = AEPSApplication.gson.fromJson(response.toString(), HelpCategoryResponse::class.java)
                        if (genericRes != null && genericRes.rESPCODE == "300") {
                            // Starts from an empty category, so when no "ekyc" entry exists the
                            // help screen still opens with a blank category; if several match, the
                            // last one wins.
                            var categoryData = HelpCategoryObjectData()
                            genericRes.dATA.objectData.forEach {
                                if (it.categoryName.lowercase(Locale.ENGLISH) == "ekyc") {
                                    categoryData = it
                                }
                            }
                            // The screen's mobile number is set on the chosen category before it
                            // goes to the help screen as an extra.
                            categoryData.mobileNo = mobileNo
                            val intent = Intent(this@RegistrationEKYCActivity, MainHelpActivity::class.java)
                            intent.putExtra("data", categoryData)
                            intent.putExtra(AppConstants.UI.ISFORSINGLEISSUE, true)
                            startActivity(intent)
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        Utils.showAlert(
                            this@RegistrationEKYCActivity,
                            message
                        )
                    }
                },
                false
            )
        } else {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Geocodes the Aadhaar postal code to coordinates for the upload, then runs the name match
     * whether or not geocoding succeeded. Only a network error from the geocoding call stops the
     * chain.
     */
    private fun apiForLatLngFromPostalCode() {
        Utils.showProgressDialogApp(this, getString(R.string.wait_for_while_processing))
        repository.apiGoogleGeocodeLatLng(aadharResponseUserData?.pinCode.toString(),
            { result ->
                Utils.hideProgressDialogApp()
                if (result?.status == "OK") {
                    // Only the first result is used. With status OK the results list is expected
                    // to hold at least one entry, and an empty list would throw here.
                    proofLatLng = LatLng(result.results[0].geometry.location.lat, result.results[0].geometry.location.lng)
                    Log.e(TAG, "apiForLatLngFromPostalCode: $proofLatLng")
                    if (ConnectivityReviever.isNetworkConnected(viewActivity)) {
                        apiForCheckAgentDocNameMatch()
                    } else {
                        Utils.showToast(
                            viewActivity,
                            getString(R.string.internet_not_available),
                            FancyToast.ERROR
                        )
                    }
                } else {
                    if (ConnectivityReviever.isNetworkConnected(viewActivity)) {
                        apiForCheckAgentDocNameMatch()
                    } else {
                        Utils.showToast(
                            viewActivity,
                            getString(R.string.internet_not_available),
                            FancyToast.ERROR
                        )
                    }
                }
            }, {
                Utils.hideProgressDialogApp()
                if (it != null) {
                    toast(this, it)
                }
            })
    }

    /**
     * Asks the server to compare the Aadhaar name with the PAN name, then starts the upload with
     * the outcome.
     */
    private fun apiForCheckAgentDocNameMatch() {
        val userName = aadharEKYCResponseUserData?.aadhaarName
        val usrPanNo = panName
        val header = EPCoreEntity.EPHeader()
        header.setREQUEST_ID(System.currentTimeMillis())
        header.setAID(agentMstId.toString())
        header.setCUSTOMER_CHARGE(0.0)
        header.setTotalPrice(0.0)
        header.setUDID(Utils.getUDID(viewActivity))
        header.setST("WITHDRAWAL")
        header.setOP("AEPS")

        val `object` = JsonObject()
        `object`.addProperty("userId", "")
        `object`.addProperty("screenName", "test")
        `object`.addProperty("mobileNumber", "")
        `object`.addProperty("CN", "")
        `object`.addProperty("name1", userName)
        `object`.addProperty("name2", usrPanNo)

        val ePCoreEntity = EPCoreEntity<JsonObject>()
        ePCoreEntity.setHEADER(header)
        ePCoreEntity.setDATA(`object`)

        VolleyJsonRequest.getInstance(viewActivity).request(
            URLProvider.getInstance().getUrl(viewActivity, "generalv2/agent-agentKycNameMatching"),
            ePCoreEntity,
            object : VolleyJsonRequest.OnJsonResponse {
                override fun responseReceived(jsonObj: JSONObject) {
                    val resp = AEPSApplication.gson.fromJson(jsonObj.toString(), AadhaarPanCardMatchResponse::class.java)
                    // Proceeds only when RESP_CODE is "300" and the inner statusCode is 101. Any
                    // other combination shows a generic error and no upload is made.
                    if (resp.rESPCODE == "300" && resp.dATA.objectData.statusCode == 101) {
                        // Only the exact lowercase "yes" counts as a match, so "Yes" or a missing
                        // value gives "notMatch".
                        val isDicleration = if (resp.dATA.objectData.result.match == "yes") "match" else "notMatch"
                        uploadDocumentEkyc(isDicleration)
                    } else {
                        Utils.showAlert(viewActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
                    }
                }

                override fun errorReceived(code: Int, message: String) {
                    Utils.showAlert(viewActivity, message)
                }
            },
            true
        )
    }

    /**
     * Sends a REGISTRATION_AND_KYC event to the Facebook event logger, with every argument stored
     * under its own key in the parameter bundle.
     */
    fun logREGISTRATION_AND_KYCEvent(
        agentName: String?,
        agentPrimaryContactNo: String?,
        agentCreatedDt: String?,
        agentCode: String?,
        shopName: String?,
        regType: String?
    ) {

        val params = Bundle()
        params.putString("agentName", agentName)
        params.putString("agentPrimaryContactNo", agentPrimaryContactNo)
        params.putString("agentCreatedDt", agentCreatedDt)
        params.putString("agentCode", agentCode)
        params.putString("shopName", shopName)
        params.putString("RegType", regType)

        AEPSApplication.facebookEvent.logEvent("REGISTRATION_AND_KYC", params)
    }

    /**
     * Receives the shop address posted on the EventBus and shows it on the main thread. Removing
     * the sticky copy keeps a later registration from receiving the same address again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(userShopAddress: UserShopAddress) {
        this.userShopAddress = userShopAddress
        setAddress()
        mEventBus?.removeStickyEvent(userShopAddress)
    }

    /**
     * Relabels the change button as edit and makes the address group visible, even in the case
     * where the address is null and the text fields keep their old values.
     */
    private fun setAddress() {
        binding?.btnChangeAddress?.text = getString(R.string.edit_shop)
        if (userShopAddress != null) {
            binding?.tvSelectedLocality?.text = userShopAddress?.shortAddress
            binding?.tvSelectedFullAddress?.text = userShopAddress?.address
        }
        visible(binding?.gpAddressShop)
    }

    /**
     * Stores the new location, then resumes whichever flow asked for it. Both flags are reset
     * afterwards, so a later location update starts neither flow again on its own.
     */
    override fun onUserLocationSuccess(location: Location) {
        crLatLong = LatLng(location.latitude, location.longitude)
        if (isForChangeShop) {
            val intent = Intent(this, SearchLocationManuallyActivity::class.java)
            intent.putExtra("location", crLatLong)
            startActivity(intent)
        }
        if (isForCurrentLocation) {
            apiForAddressFromLatLng()
        }
        isForChangeShop = false
        isForCurrentLocation = false
    }

    /**
     * Only the capture flag is reset here; isForChangeShop keeps its value, so a later success can
     * still open the location search.
     */
    override fun onUserLocationFail(failMessage: String) {
        isForCurrentLocation = false
        Toast.makeText(this, failMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onUserLocationRequestAccept() {
    }

    /**
     * Reverse-geocodes crLatLong into the current address and postal code, then requests the RD
     * hash. When the geocode status isn't OK, the capture still goes ahead with the previous
     * address values.
     */
    private fun apiForAddressFromLatLng() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            Utils.showProgressDialogApp(this, getString(R.string.wait_for_while_processing))
            val googleRequestAddress = GoogleRequestAddress()
            googleRequestAddress.setSensor("false")
            // The query is "lat,lng", for example "12.5,77.25". A null crLatLong gives the text
            // "null,null".
            googleRequestAddress.setLatlng(crLatLong?.latitude.toString() + ',' + crLatLong?.longitude.toString())
            googleRequestAddress.setKey(AEPSApplication.config.googleApiKey)

            repository.apiGooglePlaceFromLatLng(googleRequestAddress,
                { response ->
                    Utils.hideProgressDialogApp()
                    if (response?.status == "OK") {
                        // The first result's formatted address becomes the current address.
                        crAddressGoogle = response.results[0].formattedAddress
                        crPostalCode = getPostalCodeFromGoogleResponse(response)
                        if (ConnectivityReviever.isNetworkConnected(this)) {
                            getRDHashData()
                        } else {
                            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
                        }
                    } else {
                        if (ConnectivityReviever.isNetworkConnected(this)) {
                            getRDHashData()
                        } else {
                            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
                        }
                    }
                }, {
                    Utils.hideProgressDialogApp()
                    if (it != null) {
                        toast(this, it)
                    }
                })
        } else {
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Scans every result and keeps the long name of the first address component from results whose
     * only type is postal_code. The last such result wins, and an empty string is returned when
     * none match.
     */
    private fun getPostalCodeFromGoogleResponse(googleResult: GoogleAddressFromLatLngResponse): String {
        var postalCode = ""
        for (i in googleResult.results.indices) {
            if (googleResult.results[i].types.size == 1) {
                if (googleResult.results[i].types.contains("postal_code")) {
                    postalCode = googleResult.results[i].addressComponents[0].longName
                }
            }
        }
        return postalCode
    }

    /**
     * Created on first use, so the Google REST client is built only when a geocoding call is made.
     */
    private val repository: ApiRepo by lazy { RepositoryImpl(AEPSApplication.restApiGoogle) }

    /**
     * Undoes the registration made in onCreate so the bus no longer holds this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mEventBus?.unregister(this)
    }

    /**
     * The JvmName keeps this property's getter from clashing with BaseActivity's getViewActivity()
     * on the JVM.
     */
    @get:JvmName("viewActivityOf") // BaseActivity has getViewActivity()
    val viewActivity: AppCompatActivity
        get() = this

    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss format, refreshed just before each analytics event and
     * passed along with it.
     */
    private var startScreenTime: String = ""
}
