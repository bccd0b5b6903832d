/*
 * Shows the onboarding occupation choices as single-select checkboxes, turns the device location
 * into a street address and postal code, and passes all of it to RegistrationScreensActivity.
 * onCreate asks the presenter for occupation types, and the answer arrives in
 * OccupationTypeResponse, which builds the checkboxes. At the same time onCreate starts a location
 * request, and its success callback starts a reverse-geocoding call through repositoryGoogle. The
 * choice, coordinates, address and postal code are kept in activity fields that the Next button
 * reads. Analytics events are sent on start, on stop and on each click, tied to the time the
 * screen was shown.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.LoginActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.contract.NewOnBoardingInterface
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.OccupationTypeResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.PanValidateResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SaveAgentBasicDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SendOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.SetMpinresponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyMpinResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.model.VerifyOtpResponse
import aldavia.easypay.com.aepsandroid.activities.onboarding.presenter.NewOnboardingPresenter
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityOccupationTypeBinding
import aldavia.easypay.com.aepsandroid.entities.GoogleAddressFromLatLngResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleRequestAddress
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.shashank.sony.fancytoastlib.FancyToast

class OccupationTypeActivity : BaseActivity(), NewOnBoardingInterface.View,
    OnUserLocationListener {


    private lateinit var binding: ActivityOccupationTypeBinding
    var presenter: NewOnboardingPresenter? = null
    /**
     * The box that is checked now, or null. It is kept so that tapping another box can uncheck it,
     * which leaves at most one box checked.
     */
    private var selectedCheckbox: CheckBox? = null
    private val checkboxList = ArrayList<CheckBox>()
    var lis = ArrayList<String>()
    /**
     * Text of the selected box. An empty string means nothing is selected, and this is the
     * condition the Next button checks.
     */
    var selectedCheckboxValue = ""
    private lateinit var googleLocationReq: GooglFuesLocationService
    /**
     * Stays null until onUserLocationSuccess runs. While it is null, the Next button asks for the
     * location again instead of moving on.
     */
    private var crLatLong: LatLng? = null
    /**
     * Stays empty until a geocoding response with status OK arrives. An empty value stops the Next
     * button and starts another lookup.
     */
    private var crAddressGoogle: String = ""
    private var crPostalCode: String = ""
    /**
     * Set in onStart. Every analytics event is sent with it, and onStop also uses it to work out
     * the time spent on the screen.
     */
    private var startScreenTime: String = ""
    /**
     * Filled from addAddress in the occupation response by appending, not replacing. It is passed
     * unchanged to the next screen under ShowShopScreen.
     */
    var showShopScreenArray = ArrayList<String>()


    /**
     * Built on first use, which is the first apiForAddressFromLatLng call. It uses the separate
     * Google REST client, not the app's own Retrofit instance.
     */
    private val repositoryGoogle: ApiRepo by lazy { RepositoryImpl(AEPSApplication.restApiGoogle) }
    private val repository: ApiRepo by lazy { RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOccupationTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = NewOnboardingPresenter(this)

        // The result does not come back here. It arrives later through the OccupationTypeResponse
        // callback, which builds the checkbox list.
        presenter!!.getOccupationType()


        Utils.hideProgressDialogApp()

        // This activity is passed as both the context and the listener, so results come back
        // through onUserLocationSuccess and onUserLocationFail.
        googleLocationReq = GooglFuesLocationService(this, this, false)
        // On a newly created activity the field is still null, so this first location request
        // always starts.
        if (crLatLong == null)
            googleLocationReq.accessUserLocation()


        binding.btnOccupationTypeNext.setOnClickListener {

            Log.e("checkType", selectedCheckboxValue.toString())
            // The checks run in order: no selection shows a toast, no location asks for it again,
            // and a missing address retries the lookup. The screen only moves on when all three
            // are present, and every retry path needs another tap on Next.
            if (selectedCheckboxValue.length > 0) {

                if (crLatLong == null) {
                    googleLocationReq.accessUserLocation()
                } else {

                    // For example, with a location but a lookup still in progress or failed, the
                    // user sees Empty Address. A new lookup starts, and the tap ends here without
                    // moving on.
                    if (crAddressGoogle.isEmpty()) {
                        Toast.makeText(this, "Empty Address", Toast.LENGTH_SHORT).show()
                        apiForAddressFromLatLng()
                        return@setOnClickListener
                    } else {

                        Utils.trackFirebaseAnalyticsEvent(
                            this,
                            "New OnBoarding",
                            FIREBASE_EVENT.CLICK_EVENT,
                            FIREBASE_EVENT_SCREEN.OCCUPATION_TYPE_SCREEN,
                            FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            mobileNumber = Preference.getStringPreference(this, "PREF_AGENT_MOBILE"),
                            FIREBASE_CLICK_NAME.CLICKED_ON_CONTINUE_FROM_OCCUPATIONTYPE_SCREEN
                        )

                        // The coordinates are sent twice: as latitude and longitude strings, and
                        // as the LatLng object under location.
                        val intent = Intent(this, RegistrationScreensActivity::class.java)
                        intent.putExtra(
                            "OccupationType",
                            selectedCheckboxValue
                        ).toString()
                        intent.putExtra("Address", crAddressGoogle)
                        intent.putExtra("PinCode", crPostalCode)
                        intent.putExtra("Lattitude", crLatLong?.latitude.toString())
                        intent.putExtra("Longitude", crLatLong?.longitude.toString())
                        intent.putExtra("location", crLatLong)
                        intent.putStringArrayListExtra("ShowShopScreen", showShopScreenArray)
                        startActivity(intent)
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    "Please select an option to proceed",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.ivHomeBackOccupationType.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * Inflates one checkbox row per string into LyOccupationTypeCheckBox. Each row gets a click
     * handler that keeps the selection single and fills selectedCheckboxValue.
     */
    private fun prepareCheckbox(OccepationType: List<String>) {
        val inflater = LayoutInflater.from(this)

        for (bankName in OccepationType) {
            val checkbox = inflater.inflate(
                R.layout.new_onboarding_custom_checkbox,
                binding.LyOccupationTypeCheckBox, false
            )
            val box: CheckBox = checkbox.findViewById(R.id.checkbox_newOnboarding)
            box.text = bankName

            // Sets isChecked on purpose instead of trusting the checkbox's own toggle. For
            // example, tap A then B: A is unchecked and the value becomes B. Tap B again: nothing
            // is checked and the value is cleared.
            box.setOnClickListener {

                if (selectedCheckbox != box) {
                    selectedCheckbox?.isChecked = false
                    selectedCheckbox = box
                    box.isChecked = true
                    selectedCheckboxValue = box.text.toString()
                } else {
                    selectedCheckbox = null
                    box.isChecked = false

                    selectedCheckboxValue = ""
                }
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "New OnBoarding",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.OCCUPATION_TYPE_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    mobileNumber = Preference.getStringPreference(this, "PREF_AGENT_MOBILE"),
                    FIREBASE_CLICK_NAME.CLICKED_TO_SELECT_OCCUPATION_TYPE
                )
            }

            // checkboxList collects every box created. The single selection itself is handled
            // through selectedCheckbox, not through this list.
            checkboxList.add(box)

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // The margin is in raw pixels, not dp, so the gap looks larger or smaller depending on
            // screen density.
            val topMarginPx = 35

            // Set top margin
            layoutParams.topMargin = topMarginPx
            checkbox.layoutParams = layoutParams

            binding.LyOccupationTypeCheckBox.addView(checkbox)
        }
        // Set layout gravity for LinearLayout
        binding.LyOccupationTypeCheckBox.gravity = Gravity.CENTER_HORIZONTAL
    }



    /**
     * Expects dATA and objectData to be non-null. The !! operators throw if either one is missing,
     * and then neither the shop list nor the checkboxes are filled.
     */
    override fun OccupationTypeResponse(occupationTypeResponse: OccupationTypeResponse) {
        showShopScreenArray.addAll(occupationTypeResponse.dATA!!.objectData!!.addAddress)
        prepareCheckbox(occupationTypeResponse.dATA!!.objectData!!.occupation)
    }

    /**
     * Stores the coordinates and starts the address lookup right away, so the address is usually
     * ready before the user taps Next.
     */
    override fun onUserLocationSuccess(location: Location) {

        this.crLatLong = LatLng(location.latitude, location.longitude)
        Log.e("LocationIs", crLatLong.toString())
        apiForAddressFromLatLng()
    }

    /**
     * Nothing happens here. crLatLong stays null, so the next tap on Next asks for the location
     * again.
     */
    override fun onUserLocationFail(failMessage: String) {
    }


    override fun onUserLocationRequestAccept() {

    }

    //helper for address for from latlng
    private fun getPostalCodeFromGoogleResponse(googleResult: GoogleAddressFromLatLngResponse): String {
        // Returns an empty string when no result matches. Example: if the results have types
        // [street_address] and then [postal_code], the value comes from the second result's first
        // address component longName.
        var postalCode = ""
        for (k in googleResult.results.indices) {
            //keep the last result whose only type is postal_code
            if (googleResult.results[k].types.size == 1 && googleResult.results[k].types.contains("postal_code")) {
                postalCode = googleResult.results[k].addressComponents[0].longName
            }
        }
        return postalCode
    }

private fun checkLocationPermission(){
    //check location permission
    if (ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {

        // Request the permission
        ActivityCompat.requestPermissions(
            this,
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )

    } else {
        googleLocationReq.accessUserLocation()
    }
}
    /**
     * Builds a Google reverse-geocoding request with latlng in the form "lat,lng". The answer
     * arrives in onIsccApiSuccess or onIsccApiFail. When the device is offline, a toast is shown
     * and no call is made.
     */
    private fun apiForAddressFromLatLng() {
        if (ConnectivityReviever.isNetworkConnected(this)) {

            val request = GoogleRequestAddress()
            request.sensor = "false"
            Log.e("latLongis", "${crLatLong?.latitude},${crLatLong?.longitude}")
            request.latlng = "${crLatLong?.latitude},${crLatLong?.longitude}"
            request.key = AEPSApplication.config.googleApiKey

            Log.d("aaaaaaaaaaaaaaaa",request.toString())

            repositoryGoogle.apiGooglePlaceFromLatLng(
                request,
                ::onIsccApiSuccess,
                ::onIsccApiFail
            )

        } else {
            Toast.makeText(
                this,
                getString(R.string.internet_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Only an OK status changes state. It takes the first result's formattedAddress and the postal
     * code. Any other status leaves the earlier address and pin code as they were.
     */
    private fun onIsccApiSuccess(googleResult: GoogleAddressFromLatLngResponse?) {
        Utils.hideProgressDialogApp()
        if (googleResult?.status == "OK") {
            crAddressGoogle = googleResult!!.results[0].formattedAddress
            crPostalCode = getPostalCodeFromGoogleResponse(googleResult)
            Log.e("fullAddress", crAddressGoogle.toString())

            if (!ConnectivityReviever.isNetworkConnected(this))
                Utils.showToast(
                    this,
                    getString(R.string.internet_not_available), FancyToast.ERROR
                )
        } else {
            if (!ConnectivityReviever.isNetworkConnected(this))
                Utils.showToast(
                    this,
                    getString(R.string.internet_not_available), FancyToast.ERROR
                )
        }
    }

    private fun onIsccApiFail(message: String?) {
        Utils.hideProgressDialogApp()
        // The failure case shows nothing unless there is a message. The address and pin
        // code stay as they were.
        if (null != message) {
            toast(this, message)
        }
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1000
    }

    /**
     * Only request code 3031 is handled. If permission is granted, the location is requested. If
     * it is denied but a rationale can still be shown, the location is requested again. If it is
     * denied with no rationale allowed, an alert offers to open this app's system settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3031 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted, fetch the location
                    Log.e("AepsActivity", "PERMISSION GRANTED")
                    googleLocationReq.accessUserLocation()
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // permission denied
                    Log.e("AepsActivity", "PERMISSION DENIED")
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        googleLocationReq.accessUserLocation()
                    } else {

                        Utils.showAlert(
                            this,
                            getString(R.string.we_need_location_permission_to_serve_you),
                            getString(R.string.loc_permission),
                            "Settings",
                            "Cancel",
                            {
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                        data = Uri.fromParts("package", packageName, null)
                                    }
                                startActivity(intent)
                            },
                            {})
                    }
                }
            }
        }
    }

    private fun showExplanationDialog() {
        AlertDialog.Builder(this)
            .setTitle("Location Permission Needed")
            .setMessage("This app requires location permission to provide personalized services. Please grant the permission.")
            .setPositiveButton("Grant") { _, _ ->
                // Request the location permission after explaining why
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    /**
     * This screen uses only the occupation-type callback. The MPIN, OTP, PAN, detail-saving and
     * messaging callbacks of the view contract do nothing here.
     */
    override fun SetMpinresponse(setMpinresponse: SetMpinresponse) {

    }

    override fun VerifyMpinresponse(verifyMpinResponse: VerifyMpinResponse) {

    }



    override fun clearMpin(message: String) {

    }

    override fun GetResetMpinResponse(resetMpin: SetMpinresponse) {

    }

    override fun PanValidateResponse(panValidateResponse: PanValidateResponse) {

    }

    override fun VerifyOtp(verifyOtpResponse: VerifyOtpResponse) {

    }

    override fun otpReceived(sendOtpResponse: SendOtpResponse) {


    }

    override fun SaveAgentBasicDetailsResponse(saveAgentBasicDetailsResponse: SaveAgentBasicDetailsResponse) {

    }


    /**
     * Gives the presenter this activity as its Android context.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showToast(message: String) {

    }

    override fun showError(message: String) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    /**
     * super finishes this screen. The app then opens LoginActivity, and finishAffinity closes the
     * remaining activities in this task, so back always returns to login.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, LoginActivity::class.java))
        finishAffinity()
    }

    /**
     * Runs each time the screen becomes visible, so every enter and exit event pair covers one
     * visible period and not the whole life of the activity.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "New OnBoarding",
            FIREBASE_EVENT.SCREEN_ENTER,
            FIREBASE_EVENT_SCREEN.OCCUPATION_TYPE_SCREEN,
            FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime,
            Preference.getStringPreference(this, "PREF_AGENT_MOBILE")
        )
    }

    /**
     * avgTime is the time since startScreenTime, which was set in the latest onStart.
     */
    override fun onStop() {
        super.onStop()
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "New OnBoarding",
            FIREBASE_EVENT.SCREEN_EXIT,
            FIREBASE_EVENT_SCREEN.OCCUPATION_TYPE_SCREEN,
            FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            Preference.getStringPreference(this, "PREF_AGENT_MOBILE"),
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
