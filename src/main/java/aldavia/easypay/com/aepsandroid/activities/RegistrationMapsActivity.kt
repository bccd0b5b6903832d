/*
 * Lets the user pick a store location on a map and hands the looked-up address back to the calling
 * screen. The chain runs as follows: permission check, then the Google API client connects, then
 * the location settings are checked, then the device position is found from the last known fix or
 * live updates. Once a position is known, the map loads and centres on it. Every time the camera
 * stops moving, the centre point goes to FetchAddressIntentService, and AddressResultReceiver puts
 * the answer in the address field. Proceed returns RESULT_OK with the address; back and home
 * return RESULT_CANCELED.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityRegistrationMapsBinding
import aldavia.easypay.com.aepsandroid.service.FetchAddressIntentService

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.MenuItem

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task

class RegistrationMapsActivity : BaseActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private var mMap: GoogleMap? = null
    private var binding: ActivityRegistrationMapsBinding? = null
    /**
     * Built in onCreate with a Handler on the main thread, so the service's replies arrive on the
     * UI thread where the views are touched.
     */
    private var resultReceiver: AddressResultReceiver? = null
    /**
     * Each reply from the lookup overwrites these two fields. If the reply carries no parcelable
     * address, addressObject becomes null, and Proceed still sends that null.
     */
    private var addressOutput: String? = null
    private var addressObject: Address? = null
    val AUTOCOMPLETE_REQUEST_CODE = 100
    private var mLocationRequest: LocationRequest? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Used both to launch the location-settings resolution and to recognise its answer in
     * onActivityResult.
     */
    private val GPS_ENABLE_CODE = 222
    /**
     * Set by either the last-known-location path or the update callback. The map-ready callback
     * reads it 500 ms later to centre the camera.
     */
    private var currentLocation: Location? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Can run more than once, because both location paths call getMapAsync. Each run sets the
     * listeners again and re-centres the map.
     */
    @SuppressLint("MissingPermission")
    private val onMapReadyCallback = OnMapReadyCallback { googleMap ->
            mMap = googleMap
            mMap!!.uiSettings.isCompassEnabled = true
            mMap!!.uiSettings.isMapToolbarEnabled = true
            mMap!!.uiSettings.isMyLocationButtonEnabled = true
            mMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            mMap!!.isBuildingsEnabled = true
            mMap!!.isMyLocationEnabled = true
            mMap!!.setOnCameraMoveListener(onCameraMoveStartedListener)
            mMap!!.setOnCameraIdleListener(onCameraIdelListerner)
            // After 500 ms, moves the camera to the stored position at zoom 18. If no position is
            // stored, the camera stays where it is. The move fires the move and idle listeners, so
            // the device position is looked up as well.
            Handler().postDelayed({
                if (currentLocation != null) googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(currentLocation!!.latitude, currentLocation!!.longitude),
                        18.0f
                    )
                )
            }, 500)
    }

    /**
     * Fires repeatedly while the map is dragged. Each time, it disables Proceed and shows the grey
     * fetching text until a new lookup answers.
     */
    @SuppressLint("LongLogTag")
    private val onCameraMoveStartedListener = GoogleMap.OnCameraMoveListener {
        binding!!.btnProceed.isEnabled = false
        binding!!.edtShopAddress.setText(resources.getString(R.string.fetching_location))
        binding!!.edtShopAddress.setTextColor(ContextCompat.getColor(this, R.color.gray_dark))
    }

    /**
     * Each camera stop starts one address lookup for the map centre. Proceed stays off until the
     * receiver replies.
     */
    private val onCameraIdelListerner = GoogleMap.OnCameraIdleListener {
        binding!!.btnProceed.isEnabled = false
        val target = mMap!!.cameraPosition.target
        startIntentService(target.latitude, target.longitude)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationMapsBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)
        setSupportActionBar(binding!!.regMapToolBar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Store Location")
        resultReceiver = AddressResultReceiver(Handler())
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // Below Android M, location permission is granted at install time, so the client is built
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            askForLocationPermission()
        } else {
            buildGoogleApiClient()
        }
        binding!!.back.setOnClickListener { onBackPressed() }
        // Returns whatever text the field holds, including any text the user typed over the
        // looked-up address.
        binding!!.btnProceed.setOnClickListener {
            val intent = Intent()
            intent.putExtra("address", binding!!.edtShopAddress.text.toString())
            intent.putExtra("addressObject", addressObject)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Used only when no last-known location exists. After a non-null location arrives, it
        // shows the map and removes itself, so it acts as a one-shot fix.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                for (location in locationResult.getLocations()) {
                    if (location != null) {
                        currentLocation = location
                        val supportMapFragment = supportFragmentManager
                            .findFragmentById(R.id.map) as SupportMapFragment?
                        supportMapFragment!!.getMapAsync(onMapReadyCallback)
                        stopLocationUpdates()
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        fusedLocationProviderClient!!.requestLocationUpdates(locationRequest!!, locationCallback!!, null)
    }

    private fun stopLocationUpdates() {
        fusedLocationProviderClient!!.removeLocationUpdates(locationCallback!!)
    }

    private fun askForLocationPermission() {
        // Only fine location is checked, but both fine and coarse are requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_LOCATION
            )
        } else {
            buildGoogleApiClient()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_LOCATION && grantResults.size > 0) {
            // Index 1 is ACCESS_FINE_LOCATION, the second entry in the array passed to
            // requestPermissions.
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient()
            } else {
                Utils.showAlert(this, getString(R.string.loc_permission))
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation() {
        // The last location can be null, for example when there has been no recent fix. In that
        // case the code falls back to live updates using the request built in
        // getCurrentLocationOfUser.
        val lastLocation = fusedLocationProviderClient!!.lastLocation
        lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                currentLocation = location
                val supportMapFragment = supportFragmentManager
                    .findFragmentById(R.id.map) as SupportMapFragment?
                supportMapFragment!!.getMapAsync(onMapReadyCallback)
            } else startLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocationOfUser() {
        // Asks for high-accuracy updates every 5000 ms. Because this request is also what the
        // settings check is tested against, GPS must be on for the check to pass.
        locationRequest = LocationRequest.create()
        locationRequest!!.interval = 5000
        locationRequest!!.fastestInterval = 5000
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        // Makes the system show the enable-location dialog whenever the settings fall short.
        builder.setAlwaysShow(true)
        val result: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        result.addOnSuccessListener {
            Log.e("", "addOnSuccessListener")
            fetchCurrentLocation()
        }
        // A resolvable failure opens the system settings dialog under GPS_ENABLE_CODE, and its
        // answer comes back through onActivityResult. Failures that cannot be resolved leave the
        // screen without a location.
        result.addOnFailureListener(this) { e ->
            Log.e("", "result_addOnFailureListener")
            if (e is ResolvableApiException) {
                try {
                    (e as ResolvableApiException).startResolutionForResult(this@RegistrationMapsActivity, GPS_ENABLE_CODE)
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }

    /**
     * Called from onCreate or after permission is granted. connect() works asynchronously and
     * leads to onConnected.
     */
    @Synchronized
    fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this)
            .addApi(LocationServices.API).build()
        mGoogleApiClient!!.connect()
    }

    /**
     * The whole location chain starts here, only after the client has connected.
     */
    override fun onConnected(bundle: Bundle?) {
        getCurrentLocationOfUser()
    }

    override fun onConnectionSuspended(i: Int) {}
    override fun onConnectionFailed(connectionResult: ConnectionResult) {}
    /**
     * The extra keys must match the ones FetchAddressIntentService reads. Coordinates go under
     * "lat" and "long".
     */
    private fun startIntentService(lat: Double, lng: Double) {
        val intent = Intent(this, FetchAddressIntentService::class.java)
        intent.putExtra("aldavia.paisanikal.com.aepsandroid.RECEIVER", resultReceiver)
        intent.putExtra("lat", lat)
        intent.putExtra("long", lng)
        startService(intent)
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Removes updates in case the callback never got a location. Removing them again after
        // stopLocationUpdates has already run is harmless here.
        locationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
        mGoogleApiClient?.disconnect()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow cancels just like the back button, so the caller gets
            // RESULT_CANCELED either way.
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Compares the value from getMyRequestCode_M, not the requestCode parameter, with
        // GPS_ENABLE_CODE. On OK it waits 2000 ms so a fix can appear before reading the last
        // location. On cancel it closes the screen, and any other result is ignored.
        val myRequestCode_M = super.getMyRequestCode_M()
        if (resultCode == RESULT_OK && myRequestCode_M == GPS_ENABLE_CODE) {
            Handler().postDelayed({ fetchCurrentLocation() }, 2000)
        } else if (resultCode == RESULT_CANCELED && myRequestCode_M == GPS_ENABLE_CODE) {
            finish()
        }
    }

    inner class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {
        /**
         * Only SUCCESS_RESULT writes the address and turns the text black. On any other result
         * code, the grey fetching text stays in the field.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // A missing bundle or key gives an empty string rather than null.
            addressOutput = resultData?.getString("aldavia.paisanikal.com.aepsandroid.RESULT_DATA_KEY") ?: ""
            addressObject = resultData?.getParcelable("aldavia.paisanikal.com.aepsandroid.RESULT_DATA_KEY_ARRAY")
            if (resultCode == Utils.SUCCESS_RESULT) {
                binding!!.edtShopAddress.setText(addressOutput)
                binding!!.edtShopAddress.setTextColor(ContextCompat.getColor(this@RegistrationMapsActivity, R.color.black))
            }
            // Proceed comes back once the lookup has answered, also on a failure, so the user can
            // still type the address.
            binding!!.btnProceed.isEnabled = true
        }
    }

    companion object {
        /**
         * The request code passed to requestPermissions and matched in onRequestPermissionsResult.
         */
        const val PERMISSION_LOCATION = 2
    }
}
