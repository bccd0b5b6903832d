/*
 * Runs the agent KYC screen. It checks a 12-digit Aadhaar number, needs a shop address that
 * arrives over the event bus, and on the save button first gets a location fix and
 * reverse-geocodes it. While the button shows the generate-OTP label, it then requests an Aadhaar
 * OTP and hands off to OTPVerifyActivity. Under any other label it uploads one combined
 * front-and-back proof image through the repository. Picked or captured photos pass through
 * cropping, compression and decoding into a two-slot bitmap map, and once both slots are filled
 * they are stacked into the image that the manual upload sends. Shared mutable fields link the
 * callbacks: the selection flags, crLatLong, the pending-location flags and fileDocToUploadUri.
 * Each step therefore depends on state set by an earlier click or result.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.help.MainHelpActivity
import aldavia.easypay.com.aepsandroid.activities.useraddress.view.SearchLocationManuallyActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.ContextWrapper
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.VerhoeffAlgorithm
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.ActivityRegistrationKycBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogSuccess
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.GoogleAddressFromLatLngResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleRequestAddress
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryResponse
import aldavia.easypay.com.aepsandroid.entities.UploadKycDocumentRequest
import aldavia.easypay.com.aepsandroid.entities.UserShopAddress
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.model.AadharSDKResponse
import aldavia.easypay.com.aepsandroid.model.KycDocumentUploadResponse
import aldavia.easypay.com.aepsandroid.model.OtpFingResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.android.volley.VolleyLog
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.shashank.sony.fancytoastlib.FancyToast
import com.theartofdev.edmodo.cropper.CropImage
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnUserLocationListener so GooglFuesLocationService can report back through
 * onUserLocationSuccess and onUserLocationFail. Most methods pass data through the private fields
 * below rather than through parameters, so the order of user actions decides what each method
 * sees.
 */
class RegistrationKYCActivity : BaseActivity(), OnUserLocationListener {

    private val logTag = "RegistrationKYCActivity"
    /**
     * Set once in onCreate and read with safe calls elsewhere; the upload success callback wraps
     * its UI work in binding?.let, so those updates are skipped while it is null.
     */
    var binding: ActivityRegistrationKycBinding? = null
    /**
     * Shop address delivered through onEvent. isValid refuses to continue while it is null, and
     * both upload paths put it first in addressData.
     */
    private var userShopAddress: UserShopAddress? = null
    /**
     * Last location fix. While it is null, the save and change-shop buttons ask for a fix instead
     * of acting. Once set, every later reverse-geocode request reuses it.
     */
    private var crLatLong: LatLng? = null
    /**
     * Built in onActivityResult from the bundle returned under request code 3033.
     */
    private var aadharSDKResponse: AadharSDKResponse? = null
    /**
     * Absolute path of the last temp file made by createImageFile.
     */
    private var cameraFilePath: String? = null
    /**
     * Application-wide bus. It is registered in onCreate and unregistered in onDestroy, so onEvent
     * only runs while this activity exists.
     */
    private var mEventBus: EventBus? = null
    private var base64IdentityProof: String? = null
    /**
     * Extensions appended after a dot in upload file names. extensionAddressProof comes from
     * combineImageIntoOne or createImageFile, and extensionSelfDecForm comes from the
     * self-declaration result.
     */
    private var extensionSelfDecForm: String? = null
    private var extensionIdentityProof: String? = null
    private var extensionAddressProof: String? = null
    /**
     * Each proof tile's click listener sets exactly one of this flag and the two address flags
     * before the picker opens. onGettingBitmapForImageView reads them when the cropped image comes
     * back to choose the slot it fills.
     */
    private var isIdentityProofSelect = false
    /**
     * Read from the intent. When false, back press jumps to LoginActivity with a cleared task
     * instead of returning to the previous screen.
     */
    private var isFromEkyc = false
    private var isAddressProofSelectFront = false
    private var isAddressProofSelectBack = false
    /**
     * Stays 0 when the extra is missing. It is sent in every request and passed on to
     * OTPVerifyActivity.
     */
    private var agentMstId = 0
    /**
     * Pending-action flags for the asynchronous location request. onUserLocationSuccess opens the
     * shop search when isForChangeShop is set and starts reverse geocoding when
     * isForCurrentLocation is set, then clears both.
     */
    private var isForChangeShop = false
    private var isForCurrentLocation = false
    private var context: Context? = null
    /**
     * Uptime of the previous save tap. It is updated on every tap, including ignored ones.
     */
    private var mLastClickTime = 0L
    /**
     * URI of the stacked front-and-back image. It is set only after both sides are captured and
     * combined, and the register route refuses to submit while it is null. It is reset to null
     * when the server rejects an upload.
     */
    private var fileDocToUploadUri: Uri? = null
    /**
     * Reverse-geocoding results sent as the current address entry. They keep their previous
     * values, initially empty strings, when the geocoder status is not OK.
     */
    private var crAddressGoogle = ""
    private var crPostalCode = ""

    /**
     * Document names and ids that callKYCDocumentUploadAPI turns into upload entries, skipping
     * index 0.
     */
    private var alAddress = ArrayList<Proof>()
    /**
     * From the agentCode extra, empty if absent; used as the agent id in several request headers.
     */
    private var agentCode = ""
    /**
     * Set from the self-declaration result. While it is non-null, uploadKycDocumentApi adds a
     * second document entry for it.
     */
    private var selfDecFormPath: String? = null

    private var panName = ""

    /**
     * Filled from the panNo extra. It is sent as pan in the validation request and as panCardNo in
     * the manual upload.
     */
    private var identityProofNo = ""
    /**
     * Trimmed Aadhaar number, kept current by the text watcher and re-read by isValid.
     */
    private var addressProofNo = ""
    private var mobileNo = ""

    /**
     * Base64 content placed in every document entry built by callKYCDocumentUploadAPI.
     */
    private var base64AddressProof: String? = null

    private var googleLocationReq: GooglFuesLocationService? = null

    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss format. onStart sets it and each tracked click sets it
     * again, so the exit event in onStop measures time since the later of the two.
     */
    private var startScreenTime = ""

    /**
     * Starts from the isValidPanNumber extra; panValidateResponse sets it from the server reply.
     */
    private var isValidPanNumber = false

    /**
     * Both repositories are created by their providers on first use. repositoryGoogle serves
     * reverse geocoding and repository serves the manual KYC upload.
     */
    private val repositoryGoogle: ApiRepo by lazy(GoogleRepositoryProvider)

    private val repository: ApiRepo by lazy(RetrofitRepositoryProvider)

    /**
     * Parcelable document descriptor. Gson maps it to the JSON keys Documnets and DocumnetsId, and
     * toString returns only the name, so a list view or spinner bound to it shows the document
     * name.
     */
    data class Proof(
        @Expose @SerializedName("Documnets") var Documnets: String,
        @Expose @SerializedName("DocumnetsId") var DocumnetsId: String
    ) : Parcelable {

        // The write order, name then id, must match the order the secondary constructor reads them
        // back.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(Documnets)
            parcel.writeString(DocumnetsId)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return Documnets
        }

        // Reads the two strings in write order. A null string becomes an empty string, so both
        // properties stay non-null.
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "", parcel.readString() ?: ""
        )

        // Two proofs are equal only when both the name and the id match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Proof) return false

            if (Documnets != other.Documnets) return false
            if (DocumnetsId != other.DocumnetsId) return false

            return true
        }

        // Mixes the name hash with the id hash using the usual 31 multiplier, so equal proofs
        // always produce equal hashes.
        override fun hashCode(): Int {
            var result = Documnets.hashCode()
            result = 31 * result + DocumnetsId.hashCode()
            return result
        }

        // Must be named CREATOR because the Parcelable machinery looks up that static field.
        // newArray returns an array of nulls for the caller to fill.
        companion object CREATOR : Parcelable.Creator<Proof> {
            override fun createFromParcel(parcel: Parcel): Proof {
                return Proof(parcel)
            }

            override fun newArray(size: Int): Array<Proof?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationKycBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val toolbarBinding = binding!!.includeLayoutToolbar
        setSupportActionBar(toolbarBinding.registrationToolBar)
        toolbarBinding.tvToolbarTitle.text = getString(R.string.kyc_details)
        toolbarBinding.registrationPersonalinfo.text = getString(R.string.identity_proof)
        toolbarBinding.registrationPersonalinfo.visibility = View.GONE
        // Registering here lets a UserShopAddress posted later, for example after the shop search,
        // reach onEvent.
        mEventBus = AEPSApplication.eventBus
        mEventBus?.register(this)
        context = this

        // Extras are read before checkForPanAvailability because that method fills the PAN field
        // from identityProofNo and panName.
        if (intent.hasExtra("agentMstId")) agentMstId = intent.getIntExtra("agentMstId", 0)
        if (intent.hasExtra("agentCode")) agentCode = intent.getStringExtra("agentCode") ?: ""
        if (intent.hasExtra("panNo")) identityProofNo = intent.getStringExtra("panNo") ?: ""
        if (intent.hasExtra("panName")) panName = intent.getStringExtra("panName") ?: ""
        if (intent.hasExtra("userMobile")) mobileNo = intent.getStringExtra("userMobile") ?: ""
        isValidPanNumber = intent.getBooleanExtra("isValidPanNumber", false)
        isFromEkyc = intent.getBooleanExtra("isFromEkyc", false)

        binding?.ivIssueReq?.setOnClickListener {
            getCategoryList()
        }

        checkForPanAvailability()

        // Created after the extras are read. Its results arrive in this activity's
        // onUserLocationSuccess and onUserLocationFail.
        googleLocationReq = GooglFuesLocationService(this, this, false)
        googleLocationReq?.needToShowProgress(true)

        // Without a fix, this requests one and lets onUserLocationSuccess open the search screen.
        // With a fix, it opens SearchLocationManuallyActivity at once with the coordinates.
        binding?.btnChangeAddress?.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Registration KYC",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.ADD_SHOP
            )
            // Must be set before accessUserLocation so the success callback knows to open the
            // search screen.
            isForChangeShop = true
            if (crLatLong == null) {
                googleLocationReq?.accessUserLocation()
            } else {
                val intentToSearchLocation = Intent(this, SearchLocationManuallyActivity::class.java)
                intentToSearchLocation.putExtra("location", crLatLong)
                startActivity(intentToSearchLocation)
            }
        }

        // Marks identity as the current target. On API 23 and above, the permission check runs
        // first and the picker opens only once every entry in PERMISSIONS is granted; older
        // versions open it directly.
        binding?.clIdentityProof?.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Registration KYC",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.ADD_IDENTITY_PROOF
            )
            isIdentityProofSelect = true
            isAddressProofSelectFront = false
            isAddressProofSelectBack = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission()
            } else {
                showPictureDialog()
            }
        }

        // Marks the front slot as the target. It also hides the error note left by a rejected
        // upload.
        binding?.clAddressProofFront?.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Registration KYC",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.ADD_ADDRESS_PROOF_FRONT
            )
            binding?.errorNote?.visibility = View.GONE
            isIdentityProofSelect = false
            isAddressProofSelectFront = true
            isAddressProofSelectBack = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission()
            } else {
                showPictureDialog()
            }
        }

        // Marks the back slot as the target and hides the rejection note, like the front tile.
        binding?.clAddressProofBack?.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Registration KYC",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.ADD_ADDRESS_PROOF_BACK
            )
            binding?.errorNote?.visibility = View.GONE
            isIdentityProofSelect = false
            isAddressProofSelectFront = false
            isAddressProofSelectBack = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission()
            } else {
                showPictureDialog()
            }
        }

        // Logs a click, debounces, validates, then takes one of two routes chosen by the button
        // label. Both routes need a location fix first, because apiForAddressFromLatLng
        // reverse-geocodes crLatLong before calling the API.
        binding?.btnSaveKyc?.setOnClickListener {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Registration KYC",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_KYC_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.FIREBASE_CLICK_NAME.GENERATE_AADHAR_OTP_BUTTON_CLICKED
            )
            // Example: taps at uptime 10000 and 11500 give an elapsed time of 1500, which is not
            // above 2000, so the second tap is dropped. Because mLastClickTime moves on every tap,
            // a third tap at 13000 is also dropped.
            val uptimeMillis = SystemClock.uptimeMillis()
            val elapsed = uptimeMillis - mLastClickTime
            mLastClickTime = uptimeMillis
            // Ignore repeated taps within the click interval
            if (elapsed > MIN_CLICK_INTERVAL) {
                if (isValid()) {
                    // Set before any location request so that a later onUserLocationSuccess
                    // continues into apiForAddressFromLatLng.
                    isForCurrentLocation = true
                    // While the label is the generate-OTP string, the OTP route runs. Any other
                    // label, such as register after the manual fallback, runs the document route.
                    if (binding?.btnSaveKyc?.text == getString(R.string.generate_aadhaar_otp)) {
                        if (DeviceInfo.isInternetConnected(this)) {
                            if (crLatLong == null) {
                                googleLocationReq?.accessUserLocation()
                            } else {
                                apiForAddressFromLatLng()
                            }
                        } else {
                            Utils.showToast(this,
                                getString(R.string.internet_not_available), 1)
                        }
                    } else {
                        // The document route first needs the combined front-and-back image.
                        if (fileDocToUploadUri != null) {
                            if (DeviceInfo.isInternetConnected(this)) {
                                if (crLatLong == null) {
                                    googleLocationReq?.accessUserLocation()
                                } else {
                                    apiForAddressFromLatLng()
                                }
                            } else {
                                Utils.showToast(this,
                                    getString(R.string.internet_not_available), 1)
                            }
                        } else {
                            binding?.textInputLayoutAddressProofNo?.isErrorEnabled = false
                            Utils.showToast(
                                context,
                                getString(R.string.Please_select_capture_aadhaar_proof),
                                FancyToast.WARNING
                            )
                        }
                    }
                }
            }
        }

        toolbarBinding.ivHomeBack.setOnClickListener { onBackPressed() }

        // Applies, after each edit, the same checks as isValid in the same order: empty, not
        // exactly 12 characters, then the Verhoeff checksum. For example, 11 digits show the
        // invalid message, and 12 digits that fail the checksum show the same message. The layout
        // is hidden only when all three checks pass.
        binding?.edtAddressProofNo?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable) {
                addressProofNo = edit.toString().trim()
                if (addressProofNo.isEmpty()) {
                    binding?.textInputLayoutAddressProofNo?.visibility = VISIBLE
                    binding?.textInputLayoutAddressProofNo?.error =
                        getString(R.string.enter_aadhar_number)
                } else if (addressProofNo.length != 12) {
                    binding?.textInputLayoutAddressProofNo?.visibility = VISIBLE
                    binding?.textInputLayoutAddressProofNo?.error =
                        getString(R.string.invalid_aadhar_number)
                } else if (!VerhoeffAlgorithm.validateVerhoeff(addressProofNo)) {
                    binding?.textInputLayoutAddressProofNo?.visibility = VISIBLE
                    binding?.textInputLayoutAddressProofNo?.error =
                        getString(R.string.invalid_aadhar_number)
                } else {
                    binding?.textInputLayoutAddressProofNo?.visibility = GONE
                    binding?.textInputLayoutAddressProofNo?.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(
                edit: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }

            override fun onTextChanged(
                edit: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }
        })
    }

    /**
     * Shows the chosen shop address and relabels the change button to edit. An address whose
     * address field equals "Manual address" is shown as shop number plus area name; any other
     * address shows its stored text. The address group is made visible even when userShopAddress
     * is null.
     */
    private fun setAddress() {

        binding?.btnChangeAddress?.text = getString(R.string.edit_shop)
        if (userShopAddress != null) {
            if (userShopAddress?.address.equals("Manual address")) {
                binding?.tvSelectedLocality?.text = userShopAddress?.shortAddress
                binding?.tvSelectedFullAddress?.text =
                    userShopAddress?.shop_no + " " + userShopAddress?.area_name
            } else {
                binding?.tvSelectedLocality?.text = userShopAddress?.shortAddress
                binding?.tvSelectedFullAddress?.text = userShopAddress?.address
            }
        }
        binding?.gpAddressShop?.visible()
    }

    /**
     * Builds the shared EPCoreEntity envelope and posts it to the OTP endpoint. The header has
     * zero amounts; the data object holds the mobile number, agentMstId and the Aadhaar number,
     * read again from the field. The reply goes to generateOTPResponse.
     */
    private fun callGenerateAadharOTP() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            try {
                val epHeader = EPCoreEntity.EPHeader()
                val newRequestFeed = JsonObject()
                epHeader.setAGENT_ID(agentCode)
                epHeader.setAID(agentCode)
                epHeader.setCUSTOMER_CHARGE(0.0)
                epHeader.setPAYABLE_AMOUNT(0.0)
                // The request id and the UDID value both come from stored preferences.
                epHeader.setREQUEST_ID(Preference.getIntPreference(context, "REQUEST_ID"))
                epHeader.setTXN_AMOUNT(0.0)
                epHeader.setUDID(Preference.getStringPreference(context, "LJRAKLIQUSUQ"))
                epHeader.setTotalPrice(0.0)
                newRequestFeed.addProperty("userId", "")
                newRequestFeed.addProperty("imei", "")
                newRequestFeed.addProperty("screenName", "test")
                newRequestFeed.addProperty("mobile", mobileNo)
                newRequestFeed.addProperty("aadhaarNo", binding?.edtAddressProofNo?.text.toString().trim())
                newRequestFeed.addProperty("agentMstId", agentMstId)

                val ePCoreEntity = EPCoreEntity<Any>()
                ePCoreEntity.setHEADER(epHeader)
                ePCoreEntity.setDATA(newRequestFeed)
                VolleyJsonRequest.getInstance(context).request(
                    URLProvider.getInstance().getUrl(context, "generalv2/agent-generateOtpForAadhaar"),
                    ePCoreEntity,
                    generateOTPResponse,
                    true)

            } catch (e: JSONException) {
                // JSON errors are only logged. An InternetNotAvailableException raised by the
                // request call is shown as a toast.
                Log.e(VolleyLog.TAG, "JSONException", e)
            } catch (e: InternetNotAvailableException) {
                Utils.showToast(context,
                    getString(R.string.internet_not_available), FancyToast.ERROR)
            }

        } else Utils.showToast(context,
            getString(R.string.internet_not_available), FancyToast.ERROR)

    }

    /**
     * RESP_CODE 300 counts as success, and the requestId at DATA.objectData.requestId goes to
     * uploadKycDocumentApi2. Any other code shows RESP_MSG and calls onBackPressed, which opens
     * LoginActivity when isFromEkyc is false.
     */
    private val generateOTPResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            val apiResponse: OtpFingResponse =
                AEPSApplication.gson.fromJson(jsonObj.toString(), OtpFingResponse::class.java)
            if (jsonObj.getInt("RESP_CODE") == 300) {
                val respData = jsonObj.getJSONObject("DATA")
                val objectData = respData.getJSONObject("objectData")
                val reqId = objectData.getString("requestId")

                uploadKycDocumentApi2(reqId)

            } else {
                Utils.showToast(
                    context,
                    jsonObj.getString("RESP_MSG"),
                    FancyToast.ERROR
                )
                onBackPressed()
            }
        }

        // Only this exact message text opens the bottom sheet. Its callback shows the front and
        // back tiles and the note, and relabels the button to register, which moves the save
        // button onto the document route. Every other error is only toasted.
        override fun errorReceived(code: Int, message: String) {
            if (message == "Error while onboarding, Now you can try with Manual KYC or Retry."){
                MVPBottomsheetDialog.newInstance("aadharOtpFailed"
                    ,message
                    ,""
                    ) {
                        // Switch to manual KYC: show the document upload fields
                        binding?.clAddressProofFront?.visibility = VISIBLE
                        binding?.clAddressProofBack?.visibility = VISIBLE
                        binding?.tvNoteAddressProof?.visibility = VISIBLE
                        binding?.btnSaveKyc?.text = getString(R.string.register)
                    }.show(supportFragmentManager,logTag)
            }else {
                Utils.showToast(
                    context,
                    message,
                    FancyToast.ERROR
                )
            }
        }
    }

    /**
     * Sends nothing to a server. It packs the address list into an UploadKycDocumentRequest and
     * starts OTPVerifyActivity for a result, passing the Aadhaar number, requestId, mobile number
     * and agent data. The result comes back under RESULT_CODE_AADHAR_OTP.
     */
    private fun uploadKycDocumentApi2(requestId: String) {

        val apiRequest = UploadKycDocumentRequest()
        if (userShopAddress != null) {
            Log.e(logTag, "userShopAddress11: $userShopAddress")
            apiRequest.addressData.add(userShopAddress!!)
        }
        // The second entry is the device location, named current with type 641. It is added only
        // when a fix exists, and its address and pincode are whatever reverse geocoding left,
        // possibly empty strings.
        if (crLatLong != null) {
            val shopAddress = UserShopAddress().apply {
                controlDtlName = "current"
                addressType = 641
                address = crAddressGoogle
                pincode = crPostalCode
                lat = crLatLong?.latitude.toString()
                long = crLatLong?.longitude.toString()
            }
            apiRequest.addressData.add(shopAddress)
        }

        val jsonRequest = Gson().toJson(apiRequest)
        Log.e(logTag, "ApiRequestaaaaaaaaaa: $jsonRequest")

        Log.e(TAG, "agentCode:")
        Log.e(TAG, "agentMstId: $agentMstId")

        val intent = Intent(this, OTPVerifyActivity::class.java)
        intent.putExtra("kycProcessType", "AadharOTP")
        intent.putExtra("AadharNumber", binding?.edtAddressProofNo?.text.toString().trim())
        intent.putExtra("AddressData", apiRequest)
        intent.putExtra("requestId", requestId)
        intent.putExtra("mobileNo", mobileNo)
        intent.putExtra("agentMstId", agentMstId)
        intent.putExtra("agentCode", agentCode)
        startActivityForResult(intent, RESULT_CODE_AADHAR_OTP)
    }

    /**
     * Manual KYC submission. It builds an UploadKycDocumentRequest with the proof documents and
     * address list, shows a progress dialog, and calls repository.doUpdateProfile with a success
     * lambda and an error lambda. Both lambdas hide the dialog first.
     */
    @SuppressLint("MissingPermission")
    private fun uploadKycDocumentApi() {
        // Uses the value stored under IUSIEFU23IA when it is non-empty, otherwise the normal
        // preference PREF_AID.
        val token = if (Preference.getStringPreference(
                this@RegistrationKYCActivity,
                "IUSIEFU23IA"
            ).isNotEmpty()
        ) Preference.getStringPreference(this@RegistrationKYCActivity, "IUSIEFU23IA")
        else SharedPreferenceApp.getNormalStringPreference(this@RegistrationKYCActivity, "PREF_AID")

        // Example: millis 1234 with extension jpg gives aashaar_1234.jpg.
        val addressProofExtension = "aashaar_" + Utils.getCurrentTimeMilli() + "." + extensionAddressProof

        val uploadKycRequest = UploadKycDocumentRequest()
        uploadKycRequest.agentCode = token
        // Path of the combined image URI, or an empty string when nothing has been combined.
        uploadKycRequest.identityImagePath = fileDocToUploadUri?.path.orEmpty()

        // Add addressProof
        val addressProofDocument = UploadKycDocumentRequest.Document()
        addressProofDocument.documentName = "Adhar Card"
        addressProofDocument.documentNameId = 27
        addressProofDocument.documentType = 199
        // documentFile holds the name of the request field that carries the file path, not the
        // file content. The self-declaration entry follows the same pattern.
        addressProofDocument.documentFile = "identityImagePath"
        addressProofDocument.documentFileName = addressProofExtension
        addressProofDocument.proofNumber = addressProofNo
        addressProofDocument.agentDocDtlId = ""
        addressProofDocument.panCardNo = identityProofNo
        addressProofDocument.panCardName = panName
        addressProofDocument.agentMstId = agentMstId.toString()

        uploadKycRequest.document.add(addressProofDocument)

        if (userShopAddress != null) {
            Log.e(logTag, "userShopAddress11: $userShopAddress")
            uploadKycRequest.addressData.add(userShopAddress!!)
        }

        if (crLatLong != null) {
            val shopAddress = UserShopAddress().apply {
                controlDtlName = "current"
                addressType = 641
                address = crAddressGoogle
                pincode = crPostalCode
                lat = crLatLong?.latitude.toString()
                long = crLatLong?.longitude.toString()
            }
            uploadKycRequest.addressData.add(shopAddress)
        }

        // The second document is added only when a self-declaration was returned. Its file name
        // uses System.currentTimeMillis for the timestamp.
        if (selfDecFormPath != null) {
            val selfDecFormExtension = "self_declaration_" + System.currentTimeMillis() + "." + extensionSelfDecForm

            uploadKycRequest.selfDecFormImagePath = selfDecFormPath.orEmpty()
            val selfDecFormDoc = UploadKycDocumentRequest.Document()
            selfDecFormDoc.documentNameId = 53
            selfDecFormDoc.documentName = "Self Declaration form"
            selfDecFormDoc.documentFile = "selfDecFormImagePath"
            selfDecFormDoc.documentFileName = selfDecFormExtension
            selfDecFormDoc.documentType = 619
            selfDecFormDoc.proofNumber = ""
            selfDecFormDoc.agentDocDtlId = ""
            selfDecFormDoc.agentMstId = agentMstId.toString()

            uploadKycRequest.document.add(selfDecFormDoc)
        }

        Utils.showProgressDialogApp(
            this@RegistrationKYCActivity,
            getString(R.string.processing_pls_wait_for_while)
        )

        repository.doUpdateProfile(
            uploadKycRequest,
            { response: KycDocumentUploadResponse ->
                // on Success
                Utils.hideProgressDialogApp()
                binding?.let { binding ->
                    if (response.status == 200) {
                        val agent_name = response.objectData.agentName
                        val primaryContactNo = response.objectData.primaryContactNo
                        val createdDt = response.objectData.updatedDt
                        val agentID = response.objectData.agentCode
                        val shopName = response.objectData.shopName

                        // Logs the registration with type Manual through
                        // logREGISTRATION_AND_KYCEvent, using the fields from the response.
                        logREGISTRATION_AND_KYCEvent(
                            agent_name,
                            primaryContactNo,
                            createdDt,
                            agentID,
                            shopName,
                            "Manual"
                        )
                        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            this@RegistrationKYCActivity,
                            "Registration KYC",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_KYC_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            AppConstants.SINGULAR_CONSTANTS.REGISTRATION_KYC
                        )
                        isFromEkyc = false /*For disabling back access*/
                        // The dialog is shown only while the activity is alive, since the callback
                        // can arrive after it finished.
                        if (!this@RegistrationKYCActivity.isDestroyed && !this@RegistrationKYCActivity.isFinishing) {
                            context?.let {
                                DialogSuccess(it)
                                    .showDialog {
                                            // Opens LoginActivity with CLEAR_TOP and NEW_TASK;
                                            // this activity is not finished here.
                                            val intent =
                                                Intent(context, LoginActivity::class.java)
                                            intent.flags =
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                            startActivity(intent)
                                    }
                            }
                        }
                    } else {
                        // A rejection resets the capture state, so the user must supply both sides
                        // again. Clearing bitmapList makes the next two captures start a fresh
                        // combine, and nulling fileDocToUploadUri makes the save button ask for an
                        // image. The self-declaration preview and its data are cleared too.
                        bitmapList.clear()
                        binding.ivAddressProofPlusFront.visibility = VISIBLE
                        binding.tvAddressFront.visibility = VISIBLE
                        binding.ivAddressProofFront.setImageResource(0)
                        binding.ivAddressProofPlusBack.visibility = VISIBLE
                        binding.tvAddressBack.visibility = VISIBLE
                        binding.ivAddressProofBack.setImageResource(0)
                        fileDocToUploadUri = null
                        Utils.showAlert(this@RegistrationKYCActivity,response.statusMessage)

                        val pleaseUploadDoc = getString(R.string.invalide_document_error)
                        binding.errorNote.visibility = VISIBLE
                        binding.errorNote.text = pleaseUploadDoc

                        binding.clDeclProof.visibility = GONE
                        binding.ivSelfDeclarationForm.setImageResource(0)
                        selfDecFormPath = null
                        extensionSelfDecForm = null

                    }
                }
            },
            { error: String? ->
                Utils.hideProgressDialogApp()
                // Falls back to a generic message when the error text is null or empty.
                Toast.makeText(
                    this@RegistrationKYCActivity,
                    error.takeUnless { it.isNullOrEmpty() } ?: getString(
                        R.string.some_thing_wants_wrong_please_try_after_some_time
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    private fun uploadKycDocumentApi1() {
    }

    /**
     * Runs on the main thread for each UserShopAddress posted on the bus. It stores the address
     * and redraws the address section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserShopAddress) {
        userShopAddress = event
        Log.e(logTag, "user_shop_add $userShopAddress")
        // Set Address
        setAddress()
        // Clears any sticky copy of the event so it is not delivered again to later sticky
        // subscribers.
        mEventBus?.removeStickyEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops bus deliveries to a destroyed activity.
        mEventBus?.unregister(this)
    }

    /**
     * Handles replies from callPancardValidateAPI. On RESP_CODE 300, a non-empty name marks the
     * PAN valid and locks the field, and an empty name unlocks it. Other codes change nothing.
     */
    private val panValidateResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {
                if (jsonObj.getInt("RESP_CODE") == 300) {
                    val respData = jsonObj.getJSONObject("DATA")
                    val objectData = respData.getJSONObject("objectData")
                    panName = objectData.getString("name") ?: ""
                    if (!panName.isNullOrEmpty()) {
                        isValidPanNumber = true
                        binding?.tvPancardName?.text = panName
                        binding?.edtIdentityProofNo?.isEnabled = false
                    } else {
                        isValidPanNumber = false
                        binding?.tvPancardName?.text = ""
                        binding?.ivPanValid?.visibility = GONE
                        binding?.edtIdentityProofNo?.isEnabled = true
                    }
                }
            }

            // Any error clears the PAN state and unlocks the field. Code 405 offers a retry, which
            // resends only when identityProofNo has exactly 10 characters. Other errors show the
            // server message, or a field error when the message is empty.
            override fun errorReceived(code: Int, message: String) {
                panName = ""
                isValidPanNumber = false
                binding?.edtIdentityProofNo?.isEnabled = true
                binding?.linearPanUserName?.visibility = GONE
                binding?.tvPancardName?.text = ""
                if(code == 405){
                    Utils.showAlert(this@RegistrationKYCActivity, getString(R.string.facnig_problem_verify_pan),
                        getString(R.string.pan_verification), {
                            if (identityProofNo.length == 10) {
                                binding?.textInputLayoutIdentityProofNo?.isErrorEnabled = false
                                callPancardValidateAPI()
                            }
                        },{})
                } else if (message.isNotEmpty()) {
                    Utils.showAlert(this@RegistrationKYCActivity, message) {}
                }else{
                    binding?.textInputLayoutIdentityProofNo?.error =
                        getString(R.string.please_enter_valid_PAN_number)
                }
            }
        }

    /**
     * Applies the PAN state from the extras. A valid PAN is shown with its name and locked;
     * otherwise the name row and the valid mark are hidden and the field stays editable.
     */
    private fun checkForPanAvailability() {
        if (isValidPanNumber) {
            binding?.tvPancardName?.text = panName
            binding?.edtIdentityProofNo?.setText(identityProofNo)
            binding?.edtIdentityProofNo?.isEnabled = false
        } else {
            binding?.linearPanUserName?.visibility = GONE
            binding?.ivPanValid?.visibility = GONE
            binding?.edtIdentityProofNo?.isEnabled = true
        }
    }

    /**
     * Posts identityProofNo with the mobile number and agent data to the PAN endpoint. The header
     * carries fixed OP and ST values, and the reply goes to panValidateResponse.
     */
    private fun callPancardValidateAPI() {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            val newRequestFeed = JsonObject()
            epHeader.setAID(agentCode)
            epHeader.setCUSTOMER_CHARGE(0.0)
            epHeader.setOP("AEPS")
            epHeader.setREQUEST_ID(Preference.getIntPreference(context, "REQUEST_ID"))
            epHeader.setST("WITHDRAWAL")
            epHeader.setUDID(Preference.getStringPreference(context, "LJRAKLIQUSUQ"))
            epHeader.setTotalPrice(0.0)
            newRequestFeed.addProperty("userId", "")
            newRequestFeed.addProperty("agentMstId", agentMstId)
            newRequestFeed.addProperty("appVersion", Utils.getAppVersionName(this))
            newRequestFeed.addProperty("screenName", "test")
            newRequestFeed.addProperty("mobileNumber", mobileNo)
            newRequestFeed.addProperty("CN", mobileNo)
            newRequestFeed.addProperty("pan", identityProofNo)
            val ePCoreEntity: EPCoreEntity<Any?> =
                EPCoreEntity<Any?>()
            ePCoreEntity.setHEADER(epHeader)
            ePCoreEntity.setDATA(newRequestFeed)
            VolleyJsonRequest.getInstance(context).request(
                URLProvider.getInstance()
                    .getUrl(context, "agent/agentKycPanAuthentication"),
                ePCoreEntity,
                panValidateResponse, true
            )
        } catch (e: JSONException) {
            Log.e(logTag, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                context,
                getString(R.string.internet_not_available),
                FancyToast.ERROR)
        }
    }

    /**
     * Posts a docStr array to the manual upload endpoint through Volley; the reply goes to
     * kycUploadResponse.
     */
    private fun callKYCDocumentUploadAPI() {
        try {
            val epHeader = EPCoreEntity.EPHeader()
            val newRequestFeed = JsonObject()
            Utils.getCurrentTimeMilli()
            // Example: millis 1234 with extension jpg gives address_1234.jpg. Every entry shares
            // this name.
            val addressProofFileName = "address_" + Utils.getCurrentTimeMilli() + "." + extensionAddressProof
            val agentID = if (Preference.getStringPreference(this, "IUSIEFU23IA").isNotEmpty())
                Preference.getStringPreference(this, "IUSIEFU23IA")
            else
                SharedPreferenceApp.getNormalStringPreference(this, "PREF_AID")
            epHeader.setAID(agentID)
            epHeader.setCUSTOMER_CHARGE(0.0)
            epHeader.setPAYABLE_AMOUNT(0.0)
            epHeader.setREQUEST_ID(Preference.getIntPreference(this, "REQUEST_ID"))
            epHeader.setTXN_AMOUNT(0.0)
            epHeader.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            epHeader.setTotalPrice(0.0)
            newRequestFeed.addProperty("userId", "")
            newRequestFeed.addProperty("screenName", "test")
            newRequestFeed.addProperty("primaryContactNo", "")
            newRequestFeed.addProperty("agentMstId", agentMstId)

            val docArray = JsonArray()
            // Index 0 is skipped. With three entries in alAddress, two document objects are built,
            // each with the same base64 content, file name, type 199 and proof number.
            for (i in 1 until alAddress.size) {
                val docObject = JsonObject()
                docObject.addProperty("agentDocDtlId", "")
                docObject.addProperty("documentFile", base64AddressProof)
                docObject.addProperty("documentFileName", addressProofFileName)
                docObject.addProperty("documentName", alAddress[i].Documnets)
                docObject.addProperty("documentNameId", alAddress[i].DocumnetsId)
                docObject.addProperty("documentType", 199)
                docObject.addProperty("proofNumber", addressProofNo)
                docArray.add(docObject)
            }
            newRequestFeed.add("docStr", docArray)

            val ePCoreEntity = EPCoreEntity<Any>()
            ePCoreEntity.setHEADER(epHeader)
            ePCoreEntity.setDATA(newRequestFeed)
            println("AgentRegAID: $agentID")
            VolleyJsonRequest.getInstance(context).request(
                URLProvider.getInstance().getUrl(context, "agent/uploadKycDocumentManualv2"),
                ePCoreEntity,
                kycUploadResponse, true
            )
        } catch (e: JSONException) {
            Log.e(logTag, "JSONException", e)
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                context,
                getString(R.string.internet_not_available),
                FancyToast.ERROR)
        }
    }

    /**
     * On RESP_CODE 300, it reads agent fields from DATA.objectData for an analytics event, then
     * shows a non-cancelable success dialog. Its OK button opens LoginActivity with a cleared task
     * and finishes this activity. Other codes do nothing here.
     */
    private val kycUploadResponse: VolleyJsonRequest.OnJsonResponse =
        object : VolleyJsonRequest.OnJsonResponse {
            override fun responseReceived(jsonObj: JSONObject) {

                val iSuccess = jsonObj.getInt("RESP_CODE")
                Log.e("RegistrationKYC", "Reg:" + jsonObj.toString(4))

                if (iSuccess == 300) {

                    if (jsonObj.has("DATA")) {
                        if (jsonObj["DATA"] != null) {
                            val data = jsonObj["DATA"] as JSONObject
                            if (data.has("objectData")) {
                                val respObj = data["objectData"] as JSONObject
                                val agent_name = respObj.getString("agentName")
                                val primaryContactNo = respObj.getString("primaryContactNo")
                                val createdDt = respObj.getString("updatedDt")
                                val agentID = respObj.getString("agentCode")
                                val shopName = respObj.getString("shopName")
                                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                                Utils.trackFirebaseAnalyticsEvent(
                                    this@RegistrationKYCActivity,
                                    "Registration KYC",
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_KYC_SCREEN,
                                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                    startScreenTime,
                                    AppConstants.SINGULAR_CONSTANTS.REGISTRATION_KYC
                                )
                            }
                        }
                    }

                    // The dialog needs a live window, so a destroyed or finishing activity only
                    // logs.
                    if (!this@RegistrationKYCActivity.isDestroyed && !this@RegistrationKYCActivity.isFinishing) {
                        val builder1 = AlertDialog.Builder(context!!)
                        builder1.setTitle(getString(R.string.registered_Successfully))
                            .setMessage(getString(R.string.credentials_has_been_sent))
                            .setCancelable(false)
                            .setPositiveButton("Ok") { _, _ ->
                                val loginIntent = Intent(context, LoginActivity::class.java)
                                loginIntent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(loginIntent)
                                finish()
                            }
                        val alertDialog = builder1.create()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } else {
                        Log.e(TAG, "activity destroyed")
                    }
                }
            }

            // Logs a failed-registration analytics event and toasts the message.
            override fun errorReceived(code: Int, message: String) {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this@RegistrationKYCActivity,
                    "Registration KYC",
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_KYC_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.REGISTRATION_KYC_FAILED
                )
                Utils.showToast(context, message, FancyToast.ERROR)
            }
        }


    /**
     * Posts a header with the language, UDID and fixed fields to the validate endpoint; both
     * callbacks only hide the progress dialog. The language sent is hi when the stored language is
     * hi and en for anything else.
     */
    @Throws(InternetNotAvailableException::class) private fun getQualetroToken() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            Utils.showProgressDialogApp(this, getString(R.string.processing_pls_wait_for_while))
            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setCUSTOMER_CHARGE(0.0)
            epHeader.setOP("")
            epHeader.setPAYABLE_AMOUNT(0.0)
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setST("")
            epHeader.setTXN_AMOUNT(0.0)
            epHeader.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            epHeader.setTotalPrice(0.0)

            val newRequestFeed = JsonObject()
            newRequestFeed.addProperty("language", if (ContextWrapper.getLanguage(this) != "hi") "en" else "hi")
            newRequestFeed.addProperty("userId", "")
            newRequestFeed.addProperty("screenName", "test")
            newRequestFeed.addProperty("UDID", Preference.getStringPreference(this, "LJRAKLIQUSUQ"))

            val ePCoreEntity = EPCoreEntity<Any>().apply {
                setHEADER(epHeader)
                setDATA(newRequestFeed)
            }

            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "generalv2/agent-validateAadharOtp"),
                ePCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                    }
                },
                true
            )
        } else {
            Utils.hideProgressDialogApp()
            Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hides the progress dialog and toasts RESP_MSG for any code other than 300, or toasts the
     * message on error.
     */
    private val aadhaarResponse: VolleyJsonRequest.OnJsonResponse = object : VolleyJsonRequest.OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()
            if (jsonObj.getInt("RESP_CODE") != 300) {
                Utils.showToast(
                    context,
                    jsonObj.getString("RESP_MSG"),
                    FancyToast.ERROR)
            }
        }

        override fun errorReceived(code: Int, message: String) {
            Utils.hideProgressDialogApp()
            Utils.showToast(
                context,
                message,
                FancyToast.ERROR)
        }
    }

    companion object {
        const val TAG = "RegistrationKYCActivity"
        /**
         * Save taps closer than 2000 ms to the previous tap are dropped.
         */
        const val MIN_CLICK_INTERVAL = 2000L
        const val MIN_CLICK_INTERVAL1 = 1000L
        /**
         * Request codes compared in onActivityResult to route the returned results.
         */
        const val RESULT_CODE_AADHAR_OTP = 1415
        const val RESULT_CODE_SELF_DECLARATION = 1414
        /**
         * Matches the case 1 handled in onRequestPermissionsResult.
         */
        const val PERMISSION_STORAGE = 1

        /**
         * API 23 through 32 request storage and camera; every other level requests only the
         * camera.
         */
        var PERMISSIONS =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            } else {
                arrayOf(Manifest.permission.CAMERA)
            }
    }

    /**
     * Re-reads and trims the field, then checks in order: non-empty, exactly 12 characters,
     * Verhoeff checksum, shop address chosen. The first failure sets its message and returns
     * false; the shop check uses a toast instead of the field error.
     */
    private fun isValid(): Boolean {
        addressProofNo = binding?.edtAddressProofNo?.text.toString().trim()
        if (TextUtils.isEmpty(addressProofNo)) {
            binding?.textInputLayoutAddressProofNo?.visibility = VISIBLE
            binding?.textInputLayoutAddressProofNo?.error =
                getString(R.string.enter_aadhar_number)
            return false
        }
        if (addressProofNo.length != 12) {
            binding?.textInputLayoutAddressProofNo?.visibility = VISIBLE
            binding?.textInputLayoutAddressProofNo?.error =
                getString(R.string.invalid_aadhar_number)
            return false
        }
        if (!VerhoeffAlgorithm.validateVerhoeff(addressProofNo)) {
            binding?.textInputLayoutAddressProofNo?.visibility = VISIBLE
            binding?.textInputLayoutAddressProofNo?.error =
                getString(R.string.invalid_aadhar_number)
            return false
        }
        if (userShopAddress == null) {
            Utils.showToast(
                context,
                getString(R.string.pls_select_shop_address),
                FancyToast.WARNING
            )
            return false
        }
        return true
    }

    private fun askForStoragePermission() {
        // Asks for the whole PERMISSIONS array when any entry is missing. The picker then opens
        // from onRequestPermissionsResult, and only if everything is granted.
        if (!hasPermissions(*PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_STORAGE)
        } else {
            showPictureDialog()
        }
    }

    /**
     * True only when every listed permission is granted; an empty list gives true.
     */
    fun hasPermissions(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Adds one copy of the intent, pinned to each app that can handle it, so the chooser lists
     * each app separately. Returns the same list it was given.
     */
    private fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent): MutableList<Intent> {
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        resInfo.forEach { resolveInfo ->
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
        }
        return list
    }

    /**
     * Collects targeted gallery and camera intents. The last one becomes the chooser's main intent
     * and the rest go in EXTRA_INITIAL_INTENTS. For example, [gallery, camera] makes the camera
     * intent the main one and offers the gallery as an extra. Returns null when no app matches.
     */
    private fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null
        var intentList: MutableList<Intent> = ArrayList()

        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // setImageUri runs here and creates the output file before the chooser opens, so
            // imageToUploadUri already points at the camera output when the result arrives.
            putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        }

        intentList = addIntentsToList(this, intentList, pickIntent)
        intentList = addIntentsToList(this, intentList, takePhotoIntent)

        if (intentList.size > 0){
            chooserIntent = Intent.createChooser(intentList.removeAt(intentList.size - 1),
                getString(R.string.capture_photo_from_camera)).also {
                it.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
            }
        }
        return chooserIntent
    }

    /**
     * Cancelled results are ignored. The branch is chosen from BaseActivity's getMyRequestCode_M
     * rather than from the requestCode parameter, and every branch sits under the RESULT_OK arm.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_CANCELED) {
            when (resultCode) {
                // After result 3030, the location service is asked for the current location.
                Activity.RESULT_OK -> if (super.getMyRequestCode_M() == 3030) {
                    if (resultCode == Activity.RESULT_OK) {
                        googleLocationReq?.getCurrentLocation()
                    }
                } else if (super.getMyRequestCode_M() == AppConstants.UI.TYPE_PHOTO_PICK) {
                    if (resultCode == Activity.RESULT_OK) {
                        // A gallery pick returns a URI in data. A camera capture may return no
                        // data, so the file it wrote at imageToUploadUri is cropped instead.
                        if (data?.data != null) {
                            CropImage.activity(data.data)
                                .setActivityTitle(getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .start(this)
                        } else {
                            CropImage.activity(imageToUploadUri)
                                .setActivityTitle(getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .start(this)
                        }
                    }
                } else if (super.getMyRequestCode_M() == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    // The cropped file is compressed and decoded before it fills a slot.
                    val result = CropImage.getActivityResult(data)
                    val imagePath = result.uri.path
                    if (imagePath != null){
                        val file = File(imagePath)
                        // Size in whole kilobytes by integer division; for example, 250000 bytes
                        // gives 244. It is only logged.
                        val file_size = (file.length() / 1024).toString().toInt()
                        Log.e(logTag,"file_size B4 $file_size")

                        // The handler stops any exception from compression or decoding from
                        // crashing the app, hides the progress dialog and tells the user.
                        val handler = CoroutineExceptionHandler { _, _ ->
                            Utils.hideProgressDialogApp()
                            Toast.makeText(
                                this@RegistrationKYCActivity,
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Runs on the main dispatcher, so the progress dialog, decoding and slot
                        // update happen on the main thread; only compressFile switches to IO. The
                        // job is launched in GlobalScope, not in a lifecycle scope.
                        GlobalScope.launch(Dispatchers.Main + handler) {
                            Utils.showProgressDialogApp(
                                this@RegistrationKYCActivity,
                                getString(R.string.wait_for_while_processing)
                            )
                            // Returns the URI of the compressed copy, which MediaStore then
                            // decodes into the bitmap for the slot.
                            val uri = this@RegistrationKYCActivity.compressFile(file)
                            onGettingBitmapForImageView(
                                uri.let {
                                    MediaStore.Images.Media.getBitmap(
                                        this@RegistrationKYCActivity.contentResolver,
                                        it
                                    )
                                }
                            )
                            Utils.hideProgressDialogApp()
                        }
                    }else{
                        Toast.makeText(
                            this,
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.e(logTag,"CropImage_URI_NULL")
                    }
                } else if (super.getMyRequestCode_M() == RESULT_CODE_SELF_DECLARATION) {
                    if (resultCode == Activity.RESULT_OK) {
                        selfDecFormPath = data?.getStringExtra("selfDecFormPath")
                        extensionSelfDecForm = data?.getStringExtra("extensionSelfDecForm")

                        /*=========================================
                        *   Show Preview
                        *======================================*/
                        binding?.clDeclProof?.visibility = VISIBLE
                        Glide.with(binding?.ivSelfDeclarationForm?.context!!)
                            .load(selfDecFormPath)
                            .placeholder(R.color.gray_light_2)
                            .error(R.color.gray_light_2)
                            .skipMemoryCache(true)
                            .into(binding!!.ivSelfDeclarationForm)
                    }
                } else if (super.getMyRequestCode_M() == 3033) {

                    val bundle = data?.extras
                    if (bundle != null && bundle["isError"] == true) {
                        Log.d("bundleDataaaaaaaaa11", bundle?.get("message").toString())
                        Toast.makeText(
                            context,
                            bundle?.get("message").toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (bundle != null) {
                        // Same agent id choice as the uploads: the IUSIEFU23IA value when it is
                        // non-empty, otherwise PREF_AID.
                        val agentID =
                            if (Preference.getStringPreference(this, "IUSIEFU23IA")
                                    .isNotEmpty()
                            )
                                Preference.getStringPreference(this, "IUSIEFU23IA")
                            else
                                SharedPreferenceApp.getNormalStringPreference(this, "PREF_AID")

                        aadharSDKResponse = AadharSDKResponse(
                            bundle?.get("address").toString(),
                            bundle?.get("dob").toString(),
                            bundle?.get("emailHash").toString(),
                            bundle?.get("genDate").toString(),
                            bundle?.get("gender").toString(),
                            "",
                            bundle?.get("isEmailVerified").toString(),
                            bundle?.get("isError").toString(),
                            bundle?.get("isMobileVerified").toString(),
                            bundle?.get("isXmlVerify").toString(),
                            bundle?.get("maskedAadhaarNumber").toString(),
                            bundle?.get("mobileHash").toString(),
                            bundle?.get("name").toString(),
                            bundle?.get("sharecode").toString(),
                            "",
                            bundle?.get("code").toString(),
                            bundle?.get("aadhaarNumber").toString(),
                            bundle?.get("address_careof").toString(),
                            bundle?.get("address_house").toString(),
                            bundle?.get("address_loc").toString(),
                            bundle?.get("address_street").toString(),
                            bundle?.get("address_landmark").toString(),
                            bundle?.get("address_vtc").toString(),
                            bundle?.get("address_pc").toString(),
                            bundle?.get("address_po").toString(),
                            bundle?.get("address_subdist").toString(),
                            bundle?.get("address_dist").toString(),
                            bundle?.get("address_state").toString(),
                            bundle?.get("address_country").toString(),
                            bundle?.get("requestId").toString(),
                            agentID,
                            agentMstId.toString())

                        apiForAddressFromLatLng()
                    }
                } else if (super.getMyRequestCode_M() == RESULT_CODE_AADHAR_OTP) {
                    // A statusMessage of manual from OTPVerifyActivity switches to the document
                    // route, the same way as the bottom-sheet fallback. Any other value leaves the
                    // screen unchanged.
                    val smartLyfyResponse = data?.getStringExtra("statusMessage")
                    if (smartLyfyResponse == "manual") {

                        binding?.clAddressProofFront?.visibility = VISIBLE
                        binding?.clAddressProofBack?.visibility = VISIBLE
                        binding?.tvNoteAddressProof?.visibility = VISIBLE
                        binding?.btnSaveKyc?.text = getString(R.string.register)
                    }
                }
            }
        }
    }

    /**
     * Creates an empty file named with the current millis and _PHOTO_PROOF.jpg in the app's
     * external files directory, and returns a FileProvider URI the camera can write through. The
     * authority must match a provider declared in the manifest, or getUriForFile throws. It also
     * keeps destination and imageToUploadUri for the crop step.
     */
    private fun setImageUri(): Uri {
        val path = Utils.getExternalFilesAccessDir(this, 0)
        if (!path.exists()) path.mkdirs()
        destination = File(path, Utils.getCurrentTimeMilli().toString() + "_PHOTO_PROOF" + ".jpg")
        if (!destination!!.exists()) {
            destination!!.createNewFile()
        }
        imageToUploadUri = FileProvider.getUriForFile(
            this@RegistrationKYCActivity,
            "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name), destination!!)
        return imageToUploadUri!!
    }

    private var destination: File? = null
    private var imageToUploadUri: Uri? = null
    /**
     * Nothing opens when no app can pick or capture an image.
     */
    private fun showPictureDialog() {
        val chooserIntent = getPickImageIntent()
        chooserIntent?.let { startActivityForResult(it, AppConstants.UI.TYPE_PHOTO_PICK) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Case 1 is PERMISSION_STORAGE. The picker opens only when every requested permission
            // was granted; otherwise an alert explains that camera permission is needed.
            1 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                        showPictureDialog()
                    } else {
                        Utils.showAlert(this,getString(R.string.camera_permission_info))
                    }
                }
            }
            // Location result for request code 3031. A grant retries the location request. A
            // denial retries when the system still allows a rationale; otherwise it offers a
            // Settings button that opens this app's details page.
            3031 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("AepsActivity", "PERMISSION GRANTED")
                    googleLocationReq?.accessUserLocation()
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Log.e("AepsActivity", "PERMISSION DENIED")
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        googleLocationReq?.accessUserLocation()
                    } else {
                        Utils.showAlert(
                            this,
                            getString(R.string.we_need_location_permission_to_serve_you),
                            getString(R.string.loc_permission),
                            "Settings",
                            "Cancel",
                            {
                                val i = Intent()
                                i.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                i.data = Uri.fromParts("package", packageName, null)
                                startActivity(i)
                            },
                            {
                            })
                    }
                }
            }
        }
    }

    /**
     * Decodes the image at data, writes it as a full-quality JPEG to a file from
     * Utils.getImageFile, and returns that file. Above 1048 KB, ImageCompress runs on the same
     * path first; for example, 2400000 bytes gives 2343 KB, so it is compressed. It returns null
     * when the input stream cannot be opened, and IO errors are printed and then the file is
     * returned.
     */
    @Throws(IOException::class)
    fun saveImage(data: Uri): File? {
        val compressFile = Utils.getImageFile(this)
        compressFile?.let {
            val inputStream: InputStream = contentResolver.openInputStream(data) ?: return null
            val targetBitmap: Bitmap? = inputStream.use { BitmapFactory.decodeStream(it) }
            try {
                FileOutputStream(compressFile).use { outputStream ->
                    targetBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.flush()
                }

                val file_size = (compressFile.length() / 1024).toString().toInt()
                Log.e(logTag,"file_size B4 $file_size")

                if (file_size > 1048) {
                    val imageFile = File(compressFile.path)
                    val i = ImageCompress(this, imageFile.path)
                    i.compressImage()
                    return imageFile
                }

            } catch (mIOException: IOException) {
                mIOException.printStackTrace()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return compressFile
    }

    /**
     * Runs compressKycFile on the IO dispatcher and returns its URI to the caller's context.
     */
    private suspend fun compressFile(mTempFile: File): Uri = withContext(Dispatchers.IO) {
        compressKycFile(mTempFile, this@RegistrationKYCActivity)
    }

    /**
     * Keys 0 and 1 hold the front and back bitmaps. combineImageIntoOne reads them by index, so
     * these keys must stay exactly 0 and 1.
     */
    private val bitmapList = HashMap<Int, Bitmap>()
    /**
     * Puts the bitmap into the slot chosen by the selection flags; an identity-proof selection
     * fills neither slot. Whenever both keys are present the combine runs again, so replacing one
     * side later rebuilds the image. The save button is disabled during the combine so it never
     * submits while fileDocToUploadUri is being replaced.
     */
    private fun onGettingBitmapForImageView(bitmap: Bitmap?) {
        bitmap ?: return

        if (isAddressProofSelectFront) {

            bitmapList[0] = bitmap
            // Example: after the back is captured the map holds key 1; adding key 0 gives a size
            // of 2 and starts the combine.
            if (bitmapList.size == 2) {

                lifecycleScope.launch {

                    binding?.btnSaveKyc?.isEnabled = false
                    binding?.progressBar?.visibility = VISIBLE

                    this@RegistrationKYCActivity.combineImage()

                    binding?.progressBar?.visibility = GONE
                    binding?.btnSaveKyc?.isEnabled = true
                }
            }

            binding?.ivAddressProofPlusFront?.visibility = GONE
            binding?.tvAddressFront?.visibility = GONE
            binding?.ivAddressProofFront?.setImageBitmap(bitmap)

        } else if (isAddressProofSelectBack) {

            bitmapList[1] = bitmap
            if (bitmapList.size == 2) {

                lifecycleScope.launch {

                    binding?.btnSaveKyc?.isEnabled = false
                    binding?.progressBar?.visibility = VISIBLE

                    this@RegistrationKYCActivity.combineImage()

                    binding?.progressBar?.visibility = GONE
                    binding?.btnSaveKyc?.isEnabled = true
                }
            }

            binding?.ivAddressProofPlusBack?.visibility = GONE
            binding?.tvAddressBack?.visibility = GONE
            binding?.ivAddressProofBack?.setImageBitmap(bitmap)
        }
    }

    /**
     * Builds the stacked bitmap and stores its URI in fileDocToUploadUri on the IO dispatcher, so
     * the suspended caller resumes only after the field is set.
     */
    private suspend fun combineImage() = withContext(Dispatchers.IO) {

        val result = this@RegistrationKYCActivity.combineImageIntoOne()
        fileDocToUploadUri = FileUtils.bitmapToUri(this@RegistrationKYCActivity, result)
    }

    /**
     * Stacks the two slots vertically on a white canvas, using the wider width and the summed
     * height. For example, 800x500 and 1000x600 give 1000x1100, with the back drawn at top 500 and
     * a white strip beside the front. Index 0 reads index 1 as well, so both slots must be filled.
     * The result is saved through FileUtils, the extension is taken from that path, and the bitmap
     * Compressor produces from the file is returned.
     */
    private fun combineImageIntoOne(): Bitmap? {

        var w: Int = 0
        var h: Int = 0

        for (i in 0 until bitmapList.size) {

            if (i == 0) {
                w = if (bitmapList[i]!!.width > bitmapList[i + 1]!!.width) {
                    bitmapList[i]!!.width
                } else {
                    bitmapList[i + 1]!!.width
                }
            }
            h += bitmapList[i]!!.height
        }

        val combined = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        combined.eraseColor(Color.WHITE)
        val canvas = Canvas(combined)

        var top = 0

        for (i in 0 until bitmapList.size) {
            if (i == 0) {
                canvas.drawBitmap(bitmapList[i]!!, 0f, 0f, null)
            } else {
                // Each later bitmap starts where the previous one ended, so top is the sum of
                // earlier heights.
                top += bitmapList[i - 1]!!.height
                canvas.drawBitmap(bitmapList[i]!!, 0f, top.toFloat(), null)
            }
        }

        var result: File? = null
        val uri = FileUtils.bitmapToUri(this@RegistrationKYCActivity, combined)
        if (uri.toString().isNotEmpty()) {
            result = File(uri.toString())
            val path = result.absolutePath
            // Takes the text after the last dot, so a path ending in .jpg gives jpg. A path with
            // no dot yields the whole path, because lastIndexOf returns -1.
            extensionAddressProof = path.substring(path.lastIndexOf(".") + 1)
            return Compressor(context).compressToBitmap(result)
        }
        return null
    }

    /**
     * Creates a temp JPEG named JPEG_ with a yyyyMMdd_HHmmss stamp in the app's external Pictures
     * directory and records its path. It sets the identity or address extension to jpg, depending
     * on which tile is selected.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File { // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "Camera"
        )
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
        )

        cameraFilePath = image.absolutePath
        Log.e("cameraFilePath", "" + cameraFilePath)
        if (isIdentityProofSelect) {

            extensionIdentityProof = "jpg"

        } else if (isAddressProofSelectFront || isAddressProofSelectBack) {

            extensionAddressProof = "jpg"

        }
        return image
    }

    /**
     * Full-quality JPEG as Base64 on a single line (NO_WRAP). The bitmap must be non-null.
     */
    private fun encodeImage(bm: Bitmap?): String? {
        val baos = ByteArrayOutputStream()
        bm!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.NO_WRAP)
    }

    /**
     * Same as encodeImage but with DEFAULT flags, which insert line breaks in the Base64 output.
     */
    private fun encodeImageCamera(bm: Bitmap?): String? {
        val baos = ByteArrayOutputStream()
        bm!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    /**
     * Maps the content type to an extension, for example image/jpeg to jpg. Both the context and
     * the URI must be non-null.
     */
    private fun fileType(uri: Uri?): String? {
        val cR = context?.contentResolver
        val mime = MimeTypeMap.getSingleton()
        return mime.getExtensionFromMimeType(cR!!.getType(uri!!))
    }

    /**
     * PNG bytes of the bitmap. PNG is lossless, so the quality value has no effect on the output.
     */
    fun getFileDataFromDrawable(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    override fun onStart() {
        super.onStart()
        // Starts the screen timer that onStop measures against.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Log.e("On Start Registration KYC", "HOMEMVP$startScreenTime")

        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Registration KYC",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // Elapsed time since startScreenTime, which a tracked click may have moved after onStart.
        val totalTime = startScreenTime.let { Utils.calculateTimeBetween(it) }
        Log.e("On Stop Registration KYC", "AHOMEMVP$totalTime")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Registration KYC",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.REGISTRATION_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * When isFromEkyc is false, which is also the state after a successful manual upload, back
     * opens LoginActivity as a fresh task. Otherwise the normal back behaviour applies.
     */
    override fun onBackPressed() {
        if (isFromEkyc.not()) {
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(loginIntent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item always leads to LoginActivity with a cleared task and finishes
        // this activity, whatever isFromEkyc holds.
        if (item.itemId == android.R.id.home) {
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(loginIntent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends REGISTRATION_AND_KYC with the agent fields and registration type to the event logger
     * held by AEPSApplication.
     */
    fun logREGISTRATION_AND_KYCEvent(
        agentName: String?, agentPrimaryContactNo: String?,
        agentCreatedDt: String?, agentCode: String?, shopName: String?,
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
     * Stores the fix, then runs whichever pending actions were flagged; both run if both flags are
     * set. Clearing the flags afterwards keeps a later fix from repeating them.
     */
    override fun onUserLocationSuccess(location: Location) {
        crLatLong = LatLng(location.latitude, location.longitude)
        if (isForChangeShop) {
            val intentToSearchLocation = Intent(this, SearchLocationManuallyActivity::class.java)
            intentToSearchLocation.putExtra("location", crLatLong)
            startActivity(intentToSearchLocation)
        }
        if (isForCurrentLocation) {
            apiForAddressFromLatLng()
        }
        isForChangeShop = false
        isForCurrentLocation = false
    }

    /**
     * Clears only the save-pending flag, so a later fix does not start a submission by itself.
     */
    override fun onUserLocationFail(failMessage: String) {
        isForCurrentLocation = false
        Toast.makeText(this, failMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onUserLocationRequestAccept() {
    }

    /**
     * Reverse-geocodes crLatLong, then calls callGenerateAadharOTP or uploadKycDocumentApi
     * according to the button label. A status other than OK still goes on, with the address fields
     * unchanged. A transport error only shows a toast and stops the flow.
     */
    private fun apiForAddressFromLatLng() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            Utils.showProgressDialogApp(
                this@RegistrationKYCActivity,
                getString(R.string.wait_for_while_processing)
            )
            val googleReqAddress = GoogleRequestAddress()
            googleReqAddress.sensor = "false"
            // Example: latitude 12.5 and longitude 77.25 give 12.5,77.25.
            googleReqAddress.latlng = "" + crLatLong?.latitude + "," + crLatLong?.longitude
            googleReqAddress.key = AEPSApplication.config.googleApiKey
            Log.d("aaaaaaaaaaaaaaaa", googleReqAddress.toString())
            repositoryGoogle.apiGooglePlaceFromLatLng(
                googleReqAddress,
                { googleResult ->
                    Utils.hideProgressDialogApp()
                    // The first result's formatted address becomes the current address, and the
                    // postal code comes from the dedicated result type.
                    if (googleResult?.status == "OK") {
                        crAddressGoogle = googleResult.results[0].formattedAddress
                        crPostalCode = getPostalCodeFromGoogleResponse(googleResult)
                        if (ConnectivityReviever.isNetworkConnected(
                                this@RegistrationKYCActivity
                            )
                        ) {
                            if (binding?.btnSaveKyc?.text == getString(R.string.generate_aadhaar_otp)) {
                                //Generate OTP
                                callGenerateAadharOTP()
                            } else {
                                //Upload KYC document
                                uploadKycDocumentApi()
                            }
                        } else Utils.showToast(
                            this@RegistrationKYCActivity,
                            getString(R.string.internet_not_available), FancyToast.ERROR)
                    } else {
                        if (ConnectivityReviever.isNetworkConnected(
                                this@RegistrationKYCActivity
                            )
                        ) {
                            if (binding?.btnSaveKyc?.text == getString(R.string.generate_aadhaar_otp)) {
                                //Generate OTP
                                callGenerateAadharOTP()
                            } else {
                                //Upload KYC document
                                uploadKycDocumentApi()
                            }
                        } else Utils.showToast(
                            this@RegistrationKYCActivity,
                            getString(R.string.internet_not_available), FancyToast.ERROR)
                    }
                },
                { error ->
                    Utils.hideProgressDialogApp()
                    if (error != null) this@RegistrationKYCActivity.toast(
                        error
                    )
                })
        } else {
            Toast.makeText(
                this,
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Uses a result whose types list is exactly postal_code and takes its first component's long
     * name. When several results match, the last one wins; when none match, it returns an empty
     * string.
     */
    private fun getPostalCodeFromGoogleResponse(googleResult: GoogleAddressFromLatLngResponse): String {
        var postalCode = ""
        for (i in 0 until googleResult.results.size) {
            val object1 = googleResult.results[i]
            if (object1.types.size == 1 && object1.types.contains("postal_code")) {
                postalCode = object1.addressComponents[0].longName
            }
        }
        return postalCode
    }

    /**
     * Fetches the problem list and opens MainHelpActivity for one issue. The category passed is
     * the one named manual kyc, compared in lower case, with the last match winning. If none
     * matches, an empty HelpCategoryObjectData carrying only the mobile number is passed.
     */
    fun getCategoryList() {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            Utils.showProgressDialogApp(this, getString(R.string.please_wait))

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setREQUEST_ID(System.currentTimeMillis())
            epHeader.setAID(agentCode)
            epHeader.setAGENT_ID(agentCode)
            epHeader.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            epHeader.setTotalPrice(0.0)
            epHeader.setST("")
            epHeader.setOP("")

            val args = JsonObject()
            args.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            args.addProperty("AID", agentCode)
            args.addProperty("screenName", "test")
            args.addProperty("isMVP", "true")
            args.addProperty("CN",
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            args.addProperty("mobileNumber",
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))

            val feedModal = EPCoreEntity<Any>().apply {
                setHEADER(epHeader)
                setDATA(args)
            }

            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(
                    this,
                    "generalv2/agent-getAllProblemsList"
                ),
                feedModal,
                object : VolleyJsonRequest.OnJsonResponse{
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        val apiResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            HelpCategoryResponse::class.java
                        )
                        if (apiResponse != null) {
                            // The category response carries its code as text, so success is
                            // compared with the string "300".
                            if (apiResponse.rESPCODE == "300") {
                                var category = HelpCategoryObjectData()
                                for (helpCategoryObjectData in apiResponse.dATA.objectData) {
                                    if (helpCategoryObjectData.categoryName.lowercase(Locale.ENGLISH) == "manual kyc") {
                                        category = helpCategoryObjectData
                                    }
                                }
                                category.mobileNo = mobileNo
                                val intent = Intent(this@RegistrationKYCActivity,MainHelpActivity::class.java)
                                intent.putExtra("data", category)
                                intent.putExtra(AppConstants.UI.ISFORSINGLEISSUE, true)
                                startActivity(intent)
                            }
                        }
                    }
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        Utils.showAlert(this@RegistrationKYCActivity, message)
                    }

                },
                false)
        }else{
            Toast.makeText(
                this,
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Disables the save button and shows progress, combines the two slots on a background thread
     * and stores the URI in fileDocToUploadUri, then restores the button. It returns
     * base64AddressProof exactly as the field holds it.
     */
    inner class asyncBase64 : AsyncTask<Void, Void, String?>() {

        override fun onPreExecute() {
            super.onPreExecute()
            binding?.btnSaveKyc?.isEnabled = false
            binding?.progressBar?.visibility = VISIBLE
        }

        override fun doInBackground(vararg params: Void?): String? {
            val result = combineImageIntoOne()
            fileDocToUploadUri = FileUtils.bitmapToUri(this@RegistrationKYCActivity, result)
            return base64AddressProof
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            binding?.progressBar?.visibility = GONE
            binding?.btnSaveKyc?.isEnabled = true
        }
    }
}
