/*
 * Gets the device location through Google Play services, passes the Location to an
 * OnUserLocationListener and stores a latitude/longitude copy in AEPSApplication.userLatLng.
 * accessUserLocation checks or requests permissions, then either runs getCurrentLocationOfUser
 * directly or connects the GoogleApiClient so that onConnected runs it. That method checks the
 * location settings, and on success getCurrentLocation tries the cached last location before
 * falling back to continuous updates, which stop at the first fix. Permission and
 * settings-resolution results come back to the hosting activity under request codes 3031 and 3030.
 */
package aldavia.easypay.com.aepsandroid.service

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.UserLocationLatLng
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.dialogs.DialogLocationAccess
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper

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
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

@SuppressLint("LongLogTag")
class GooglFuesLocationService() : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Must be an Activity for the permission request, the settings-failure listener and the
     * resolution dialog, which all cast it.
     */
    lateinit var mContext: Context
    private val permissions = ArrayList<String>()
    private var permissionsToRequest: ArrayList<String>? = null
    /**
     * When true, and needProgress is false, a resolvable settings failure first shows
     * DialogLocationAccess, and only its action starts the system resolution.
     */
    private var needToShowDialog = false
    private lateinit var onUserLocationListener: OnUserLocationListener
    private var googleApiClient: GoogleApiClient? = null
    private var location: android.location.Location? = null
    private lateinit var locationCallback: LocationCallback
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var result: Task<LocationSettingsResponse>? = null
    /**
     * Set through needToShowProgress; when true, the custom dialog is skipped and the system
     * resolution starts at once.
     */
    private var needProgress = false


    /**
     * The client is only built here; connect() runs in accessUserLocation when the client is not
     * already connected.
     */
    constructor(
        mContext: Context,
        onUserLocationListener: OnUserLocationListener,
        needToShowDialog: Boolean
    ) : this() {
        this.needToShowDialog = needToShowDialog
        this.mContext = mContext
        this.onUserLocationListener = onUserLocationListener
        googleApiClient = GoogleApiClient.Builder(this.mContext)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()
        (this.mContext as? Activity)?.let { releaseOnDestroy(it) }

        // Used only by startLocationUpdates. The loop does not break, so a batch with two non-null
        // locations calls the listener twice, even though updates are removed after the first.
        // Coordinates here are stored unrounded, unlike in getCurrentLocation.
        locationCallback = object : LocationCallback() {
            @SuppressLint("LongLogTag")
            override fun onLocationResult(locationResult: LocationResult) {
                Utils.hideProgressDialogApp()
                if (locationResult == null) {
                    return
                }
                for (location in locationResult.locations) {
                    if (location != null) {
                        this@GooglFuesLocationService.location = location
                        val lng = UserLocationLatLng()
                        lng.latitude = location.latitude
                        lng.longitude = location.longitude
                        lng.mockLocation = location.isFromMockProvider
                        AEPSApplication.userLatLng = lng
                        this@GooglFuesLocationService.stopLocationUpdates()
                        onUserLocationListener.onUserLocationSuccess(location)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG: String = "GoogleFuesLocationService"
    }


    /**
     * Returns true when nothing is missing. Otherwise it asks for the missing permissions and
     * returns false, and the grant arrives later in the activity's permission-result callback.
     */
    fun hasLocationPermission(): Boolean {
        permissions.add(ACCESS_FINE_LOCATION)
        permissions.add(ACCESS_COARSE_LOCATION)
        permissionsToRequest = permissionsToRequest(permissions)
        if (permissionsToRequest!!.size > 0) {
            (this.mContext as Activity).requestPermissions(
                permissionsToRequest!!.toTypedArray<String>(),
                3031
            )
            return false
        }
        return true
    }

    /**
     * When permission is missing, nothing more happens here, so the caller has to call again after
     * the grant. When the client is not connected, the flow continues from onConnected.
     */
    fun accessUserLocation() {
        if (this.hasLocationPermission()) {
            if (this.googleApiClient != null && this.googleApiClient!!.isConnected) {
                getCurrentLocationOfUser()
            } else {
                if (this.googleApiClient != null) this.googleApiClient!!.connect()
            }
        }
    }

    // Stop receiving location updates
    private fun stopLocationUpdates() {
        // Does nothing until getCurrentLocation has created the client.
        if (fusedLocationClient != null) fusedLocationClient!!.removeLocationUpdates(
            locationCallback
        )
    }

    private fun releaseOnDestroy(activity: Activity) {
        // The lifecycle callback is application-wide, so only the destroy of this activity is
        // acted on. The callback unregisters itself so the cleanup runs once.
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {
                if (a !== activity) return
                activity.application.unregisterActivityLifecycleCallbacks(this)
                stopLocationUpdates()
                googleApiClient?.disconnect()
            }
        })
    }

    override fun onConnected(bundle: Bundle?) {
        // Proceeds if either fine or coarse location is granted. When both are missing, it returns
        // without notifying the listener.
        if (ContextCompat.checkSelfPermission(
                mContext,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                mContext,
                ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        } else {
            this.getCurrentLocationOfUser()
        }
    }

    @SuppressLint("MissingPermission", "LongLogTag")
    fun getCurrentLocationOfUser() {
        locationRequest = LocationRequest.create()
        // Updates every 2000 ms, accepting them as often as every 1000 ms. These are the same
        // values startLocationUpdates uses when no request exists.
        locationRequest!!.interval = 2000
        locationRequest!!.fastestInterval = 1000
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        builder.setAlwaysShow(true)
        result = LocationServices.getSettingsClient(mContext)
            .checkLocationSettings(builder.build())
        // Settings already satisfy the request, so reading the location can start.
        result!!.addOnSuccessListener(OnSuccessListener {
            getCurrentLocation()
        })
        // This listener is tied to the activity, so it is not called after the activity stops.
        result!!.addOnFailureListener(mContext as Activity, OnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    // Handle result in onActivityResult()
                    if (needToShowDialog && !needProgress) {
                        // When the activity is finishing, no dialog appears and the listener is
                        // not told of the failure.
                        if (!(mContext as Activity).isFinishing) {
                            DialogLocationAccess(mContext) {
                                // The user's choice returns to the activity's result callback with
                                // code 3030.
                                e.startResolutionForResult(mContext as Activity, 3030)
                            }.showDialog()
                        }
                    } else {
                        e.startResolutionForResult(mContext as Activity, 3030)
                    }
                } catch (sendEx: IntentSender.SendIntentException) {
                    Utils.hideProgressDialogApp()
                    onUserLocationListener.onUserLocationFail(sendEx.localizedMessage ?: "")
                }
            } else {
                // A failure that cannot be resolved by the user ends the attempt, and the message
                // goes to the listener. A null message becomes an empty string.
                Utils.hideProgressDialogApp()
                onUserLocationListener.onUserLocationFail(e.localizedMessage ?: "")
            }
        })
    }

    @SuppressLint("MissingPermission", "LongLogTag")
    fun getCurrentLocation() {
        Log.e("googleLocationReq", "googleLocationReqCalled11111")
        // The client is created here, so startLocationUpdates and stopLocationUpdates depend on
        // this method having run first.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext)
        Log.e("googleLocationReq", "googleLocationReqCalled22222")
        // The cached last location can be null when the device has no recent fix. That case falls
        // through to live updates.
        fusedLocationClient!!.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                Log.e("googleLocationReq", "googleLocationReqCalled33333")
                this.location = location
                val lng = UserLocationLatLng()
                // Rounds to four decimals, for example 12.345678 becomes 123456.78, then 123457,
                // then 12.3457. Only the stored copy is rounded; the listener gets the full
                // Location.
                lng.latitude = Math.round(location.latitude * 10000) / 10000.0
                lng.longitude = Math.round(location.longitude * 10000) / 10000.0
                lng.mockLocation = location.isFromMockProvider
                AEPSApplication.userLatLng = lng
                onUserLocationListener.onUserLocationSuccess(location)
            } else {
                Log.e("googleLocationReq", "googleLocationReqCalled44444")
                if (!needToShowDialog && !needProgress) {
                }
                // The result then arrives through locationCallback on the main looper.
                startLocationUpdates()
            }
        }
        fusedLocationClient!!.lastLocation.addOnFailureListener(OnFailureListener { e: Exception ->
            Log.e("googleLocationReq", "googleLocationReqCalled55555555")
            onUserLocationListener.onUserLocationFail(e.localizedMessage ?: "")
        })
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // locationRequest is null only when getCurrentLocation was called without
        // getCurrentLocationOfUser first.
        if (locationRequest == null) {
            locationRequest = LocationRequest.create()
            locationRequest!!.interval = 2000
            locationRequest!!.fastestInterval = 1000
            locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        //requestLocationUpdates triggers location callback whenever a location update happens
        fusedLocationClient!!.requestLocationUpdates(
            locationRequest!!, locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Hides the progress dialog and reports a failure, as onConnectionFailed does, so the listener
     * learns of both connection problems.
     */
    override fun onConnectionSuspended(cause: Int) {
        Utils.hideProgressDialogApp()
        onUserLocationListener.onUserLocationFail("Connection suspended")
    }

    override fun onConnectionFailed(conResult: ConnectionResult) {
        Utils.hideProgressDialogApp()
        // The code and message from Play services are joined into the text given to the listener.
        onUserLocationListener.onUserLocationFail(
            "Connection Error: "
                    + conResult.errorCode + " - " + conResult.errorMessage
        )
    }




    /**
     * Keeps the input order and any repeats, and returns an empty list when every permission is
     * held.
     */
    fun permissionsToRequest(wantedPermissions: ArrayList<String>): ArrayList<String> {
        val result = ArrayList<String>()
        for (perm in wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm)
            }
        }
        return result
    }

    private fun hasPermission(permission: String): Boolean {
        // Before API 23, permissions are granted at install, so each one counts as held.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        } else true
    }



    /**
     * Takes effect only when set before the settings check fails, since that is where the flag is
     * read.
     */
    fun needToShowProgress(needProgress: Boolean) {
        this.needProgress = needProgress
    }


}
