/*
 * Lets the user pick a shop address on a map, starting either from a coordinate pair passed in the
 * intent, which is looked up through the presenter, or from a search prediction whose location and
 * text are shown directly. Once the map is ready, two camera listeners share the callApi flag: a
 * gesture sets it, and the next idle event turns the camera centre into a lookup request in the
 * model. setAddressFromLatLng reads the response from the model, updates the labels and rebuilds
 * userShopAddress. Saving hands the coordinates and userShopAddress to SetAddressActivity, and
 * onActivityResult can pass an OK result back up by finishing with RESULT_OK.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress.view

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.useraddress.MapAddressActivityModel
import aldavia.easypay.com.aepsandroid.activities.useraddress.presenter.MapAddressActivityPresenter
import aldavia.easypay.com.aepsandroid.activities.useraddress.presenter.MapAddressActivityPresenterImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.gone
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.invisible
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.ActivityMapAddressBinding
import aldavia.easypay.com.aepsandroid.entities.GoogleAddressFromLatLngResponse
import aldavia.easypay.com.aepsandroid.entities.GoogleSearchManuallyResponse
import aldavia.easypay.com.aepsandroid.entities.UserShopAddress

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class MapAddressActivity : BaseActivity(), OnMapReadyCallback,
    MapAddressActivityPresenter.SearchLocationManuallyActivityView {

    /**
     * Stays null until onMapReady. The camera listeners dereference it with !!, which holds
     * because they are only attached to this map instance inside onMapReady.
     */
    private var mMap: GoogleMap? = null
    private lateinit var binding: ActivityMapAddressBinding
    private var presenter: MapAddressActivityPresenterImpl? = null
    private lateinit var model: MapAddressActivityModel
    private var userShopAddress: UserShopAddress? = null
    private var place: GoogleSearchManuallyResponse.Prediction? = null

    /**
     * When true, onBackPressed finishes with RESULT_OK instead of the default back behaviour;
     * btnChangeAddress clears it first.
     */
    private var isGpsLocationEnabled = false
    private var isCurrentLocation = false
    /**
     * Set by the move-started listener and consumed by the idle listener, so only a move the
     * listener marked as wanted produces an address lookup.
     */
    private var callApi = false
    /**
     * Copied into callApi when a camera move comes from app code; the idle listener resets it to
     * false after each lookup.
     */
    private var userCurrentLocation = false
    private var fullAddress = ""
    /**
     * Current map centre, 0.0 until read from the intent or the camera target; written as strings
     * into userShopAddress and sent to SetAddressActivity.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    companion object {
        const val TAG = "MapAddressActivity"
    }

    @SuppressLint("LongLogTag")
    private val onCameraMoveStartedListener = GoogleMap.OnCameraMoveStartedListener { i ->
        when (i) {

            // The user gestured on the map.
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                // A drag asks for a lookup when the camera settles, and showProgress disables the
                // save button until hideProgress runs.
                callApi = true
                showProgress()
            }
            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> {
                // Moves caused by built-in map controls, such as zoom buttons, do not trigger a
                // lookup.
                callApi = false
                // The user tapped something on the map.
            }
            GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> callApi =
                userCurrentLocation
        }
    }

    @SuppressLint("LongLogTag")
    private val onCameraIdelListerner = GoogleMap.OnCameraIdleListener {
        // Flags are cleared before the request so later idle events without a new gesture do not
        // repeat it. For a camera target of 19.07, 72.87 the request carries latlng "19.07,72.87".
        if (callApi) {
            isCurrentLocation = false
            latitude = mMap!!.cameraPosition.target.latitude
            longitude = mMap!!.cameraPosition.target.longitude
            callApi = false
            userCurrentLocation = false
            // Pending presenter requests are cancelled before the new lookup is started.
            presenter?.cancelAllRequest()
            doRetriveModel().googleRequestAddress.sensor = "false"
            doRetriveModel().googleRequestAddress.latlng = "$latitude,$longitude"
            doRetriveModel().googleRequestAddress.key = AEPSApplication.config.googleApiKey
            presenter?.getAddressFromLatLng()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        model = MapAddressActivityModel(getViewActivity())
        presenter = MapAddressActivityPresenterImpl(this)
        isGpsLocationEnabled = intent.getBooleanExtra("isGpsLocationEnabled", false)
        // Current-location mode: the lat and lng extras default to 0.0 when absent, and the
        // address is fetched by reverse lookup instead of being built here.
        if (intent.getBooleanExtra("isCurrentLocation", false)) {
            isCurrentLocation = true
            latitude = intent.getDoubleExtra("lat", 0.0)
            longitude = intent.getDoubleExtra("lng", 0.0)
            doRetriveModel().googleRequestAddress.sensor = "false"
            doRetriveModel().googleRequestAddress.latlng = "$latitude,$longitude"
            doRetriveModel().googleRequestAddress.key = AEPSApplication.config.googleApiKey
            presenter?.getAddressFromLatLng()
        } else {
            // Search mode: the prediction already carries coordinates and text, so userShopAddress
            // is filled at once and the save button is enabled by hideProgress.
            isCurrentLocation = false
            place = intent.getParcelableExtra("place")
                ?: GoogleSearchManuallyResponse.Prediction()
            latitude = place!!.placeDetail!!.location.lat
            longitude = place!!.placeDetail!!.location.lng
            fullAddress = place!!.structuredFormatting.mainText
            binding.tvSelectedLocality.setText(place!!.structuredFormatting.mainText)
            binding.tvSelectedFullAddress.setText(place!!.description)
            userShopAddress = UserShopAddress()
            userShopAddress!!.address = place!!.description
            userShopAddress!!.addressId = ""
            userShopAddress!!.pincode = place!!.postal_code
            userShopAddress!!.shortAddress = place!!.structuredFormatting.mainText
            userShopAddress!!.addressType = 548
            // Only this path sets controlDtlName; setUserGoogleAddress leaves it unset.
            userShopAddress!!.controlDtlName = "Shop/Correspondence"
            userShopAddress!!.lat = latitude.toString()
            userShopAddress!!.long = longitude.toString()
            hideProgress()
        }
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map)
        // getMapAsync calls onMapReady once the map is loaded.
        if (mapFragment is SupportMapFragment) {
            mapFragment.getMapAsync(this)
        }
        // userShopAddress may still be null in current-location mode if no lookup result has
        // arrived; SetAddressActivity then shows an error toast instead of saving.
        binding.btnSaveUpdate.setOnClickListener {
            val intent = Intent(this, SetAddressActivity::class.java)
            intent.putExtra("lat", latitude)
            intent.putExtra("lng", longitude)
            intent.putExtra("userShopAddress", userShopAddress)
            // 121 is the request code used for this launch.
            startActivityForResult(intent, 121)
        }
        binding.btnChangeAddress.setOnClickListener {
            // Clearing the flag makes the following onBackPressed use the default back behaviour
            // rather than returning RESULT_OK.
            isGpsLocationEnabled = false
            onBackPressed()
        }
        binding.ivHomeBack.setOnClickListener { onBackPressed() }
    }

    /**
     * With GPS mode on, back closes this screen with RESULT_OK and an empty intent, so the caller
     * can tell the map step was left.
     */
    override fun onBackPressed() {
        if (isGpsLocationEnabled) {
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stores the map, runs a series of startup camera moves that end centred on
     * latitude/longitude, configures the UI, and only then attaches the camera listeners.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val currentPosition = googleMap.cameraPosition.target
        val userCurrentPosition = LatLng(latitude, longitude)
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 15f))
        // Zoom in, animating the camera.
        mMap?.animateCamera(CameraUpdateFactory.zoomIn())
        // Zoom out to zoom level 10, animating with a duration of 3 seconds.
        mMap?.animateCamera(CameraUpdateFactory.zoomTo(10f), 3000, null)
        // Each animateCamera call cancels the one in progress, so the view ends on this position:
        // the chosen point at zoom 18, facing east, tilted 30 degrees.
        val cameraPosition = CameraPosition.Builder()
            .target(userCurrentPosition) // Center Set
            .zoom(18f) // Zoom
            .bearing(90f) // Orientation of the camera to east
            .tilt(30f) // Tilt of the camera to 30 degrees
            .build() // Creates a CameraPosition from the builder
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        mMap?.getUiSettings()?.setMyLocationButtonEnabled(true)
        mMap?.getUiSettings()?.setCompassEnabled(false)
        mMap?.getUiSettings()?.setMapToolbarEnabled(false)
        mMap?.getUiSettings()?.setMyLocationButtonEnabled(false)
        mMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        mMap?.setBuildingsEnabled(false)
        // Before Android M, location permission is granted at install; from M on it is checked at
        // runtime, because enabling the my-location layer without it throws a SecurityException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mMap?.setMyLocationEnabled(true)
        } else {
            if (ContextCompat.checkSelfPermission(
                    getViewActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                mMap?.setMyLocationEnabled(true)
            }
        }
        mMap?.setOnCameraMoveStartedListener(onCameraMoveStartedListener)
        mMap?.setOnCameraIdleListener(onCameraIdelListerner)
    }

    override fun doRetriveModel(): MapAddressActivityModel {
        return model
    }

    /**
     * Uses only the first geocoding result, and changes nothing when its formatted address is
     * empty. The locality label shows the long name of that result's first address component.
     */
    override fun setAddressFromLatLng() {
        val result = doRetriveModel().mapSelectActivityDomain.googleAddressFromLatLngResponse
        if (result.results[0].formattedAddress.length > 0) {
            fullAddress = result.results[0].formattedAddress
            binding.tvSelectedFullAddress.setText(result.results[0].formattedAddress)
            binding.tvSelectedLocality.setText(result.results[0].addressComponents[0].longName)
            setUserGoogleAddress(result)
        }
    }

    override fun setGoogleAddressFromLatLng() {}
    /**
     * Shows a shimmer in place of the full address and blocks saving while a lookup is running.
     */
    override fun showProgress() {
        binding.tvSelectedLocality.setText(getString(R.string.please_wait))
        binding.tvSelectedFullAddress.invisible()
        binding.shimmerAddress.visible()
        binding.shimmerAddress.startShimmer()
        binding.btnSaveUpdate.isEnabled = false
    }

    override fun hideProgress() {
        binding.shimmerAddress.gone()
        binding.tvSelectedFullAddress.visible()
        binding.shimmerAddress.stopShimmer()
        binding.btnSaveUpdate.isEnabled = true
    }

    override fun showError(message: String) {}
    override fun onNetworkStateChange(isConnect: Boolean) {}
    /**
     * Scans every result and keeps the first component's long name of any result whose types list
     * is exactly ["postal_code"]; the last match wins, and the result is "" when none match. For
     * example, with types [["street_address"], ["postal_code"]], the second result's name is
     * returned.
     */
    private fun getPostalCodeFromGoogleResponse(result: GoogleAddressFromLatLngResponse): String {
        val length = result.results.size
        var postalCode = ""
        for (i in 0 until length) {
            if (result.results[i].types.size == 1 && result.results[i].types.contains("postal_code")) {
                postalCode = result.results[i].addressComponents[0].longName
            }
        }
        return postalCode
    }

    /**
     * Builds a fresh address from the first result, the postal code and the current coordinates,
     * then replaces the field, so every lookup overwrites the earlier address.
     */
    private fun setUserGoogleAddress(result: GoogleAddressFromLatLngResponse) {
        val pinCode = getPostalCodeFromGoogleResponse(result)
        val userShopAddress = UserShopAddress()
        userShopAddress.address = result.results[0].formattedAddress
        userShopAddress.addressId = ""
        userShopAddress.pincode = pinCode
        userShopAddress.shortAddress =
            result.results[0].addressComponents[0].longName
        userShopAddress.addressType = 548
        userShopAddress.lat = latitude.toString()
        userShopAddress.long = longitude.toString()
        this.userShopAddress = userShopAddress
    }

    override fun showSnackBar(message: String) {}

    /**
     * When this branch runs, an OK result from the detail screen is passed up by finishing this
     * screen with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (myRequestCode_M == 121 && resultCode == RESULT_OK) {
            val intent1 = Intent()
            setResult(RESULT_OK, intent1)
            finish()
        }
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showToast(message: String) {}
}
