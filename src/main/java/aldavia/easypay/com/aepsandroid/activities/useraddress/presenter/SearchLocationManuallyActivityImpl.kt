/*
 * Presenter for the manual location search screen. It runs Google place search, place-detail,
 * geocode and reverse-geocode lookups through the repository, stores each response in the view's
 * model and then calls the matching view callback. Each lookup checks connectivity first and shows
 * one of two progress indicators: the geocode pair for place-id and address lookups, the plain one
 * otherwise. searchQuery also keeps the device location it receives, and the sticky ApiError
 * handler later uses it as a fallback position when it opens the address entry screen.
 * hasLocationPermission asks for any missing location permission.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress.presenter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.useraddress.view.SetAddressActivity
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ApiError
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.dialogs.CustomAlertDialog
import aldavia.easypay.com.aepsandroid.dialogs.OnConfirmAlertDialogListener
import aldavia.easypay.com.aepsandroid.entities.UserShopAddress
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Retrofit

class SearchLocationManuallyActivityImpl(var view: SearchLocationManuallyActivityPresenter.SearchLocationManuallyActivityView) : SearchLocationManuallyActivityPresenter {

    private var repository: ApiRepo? = null
    private var mEventBus: EventBus? = null
    /**
     * Last location passed to searchQuery; it may be null. The ApiError dialog reads it only as a
     * fallback when the model holds no lat,lng.
     */
    private var targetlocation: Location? = null
    private val permissions = ArrayList<String>()
    private var permissionsToRequest: ArrayList<String>? = null
    var mRetrofitGoogle: Retrofit? = null

    init {
        mEventBus = AEPSApplication.eventBus
        repository = RepositoryImpl(AEPSApplication.restApiGoogle)
    }

    override fun registerBus() {
        mEventBus!!.register(this)
    }

    override fun unRegisterBus() {
        mEventBus!!.unregister(this)
    }

    override fun onError(message: String) {

    }

    /**
     * Because the subscription is sticky, an ApiError posted before registration is delivered once
     * registerBus runs. The event is removed at the end so it is not delivered again. The dialog's
     * positive button leads to manual entry, and its negative button does nothing.
     */
    @Subscribe(sticky = true)
    fun onItemsResponse(event: ApiError) {
        if (!view.getViewActivity().isFinishing) {
            val confirmAlertDialog =
                CustomAlertDialog(view.getViewActivity(), object : OnConfirmAlertDialogListener {

                    override fun setOnPositiveClick() {
                        // Seed address passed to SetAddressActivity. Its id and pincode start
                        // blank, and its coordinates are filled in only when the model holds a
                        // lat,lng.
                        val userShopAddress = UserShopAddress()
                        userShopAddress.address = "Manual address"
                        userShopAddress.addressId = ""
                        userShopAddress.pincode = ""
                        userShopAddress.shortAddress = "Shop Address"
                        userShopAddress.addressType = 548
                        // latlng must have the form "lat,lng": for "12.97,77.59" the split gives
                        // lat "12.97" and long "77.59". Without a second part, get(1) throws.
                        if (view.doRetriveModel().googleRequestAddress.latlng.length > 0) {
                            userShopAddress.lat =
                                view.doRetriveModel().googleRequestAddress.latlng.split(",")
                                    .get(0)
                            userShopAddress.`long` =
                                view.doRetriveModel().googleRequestAddress.latlng.split(",")
                                    .get(1)
                        }
                        // The model's coordinates take priority over the device location.
                        // targetlocation is used only when latlng is empty, and with neither the
                        // user just gets an error toast.
                        if (view.doRetriveModel().googleRequestAddress.latlng.length > 0) {
                            val lat: Double =
                                view.doRetriveModel().googleRequestAddress.latlng.split(",").get(0).toDouble()
                            val lng: Double =
                                view.doRetriveModel().googleRequestAddress.latlng.split(",").get(1).toDouble()
                            val intent = Intent(view.getViewActivity(), SetAddressActivity::class.java)
                            intent.putExtra("lat", lat)
                            intent.putExtra("lng", lng)
                            intent.putExtra("userShopAddress", userShopAddress)
                            // 121 is the request code the activity receives in onActivityResult
                            // when SetAddressActivity returns.
                            view.getViewActivity().startActivityForResult(intent, 121)
                        } else if (targetlocation != null) {
                            val lat: Double = targetlocation!!.latitude
                            val lng: Double = targetlocation!!.longitude
                            val intent = Intent(view.getViewActivity(), SetAddressActivity::class.java)
                            intent.putExtra("lat", lat)
                            intent.putExtra("lng", lng)
                            intent.putExtra("userShopAddress", userShopAddress)
                            view.getViewActivity().startActivityForResult(intent, 121)
                        } else {
                            view.getViewActivity().toast(view.getViewActivity().getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
                        }
                    }

                    override fun setOnNegativeClick() {

                    }
                })
            confirmAlertDialog.showAlertDialog(view.getViewActivity().getString(R.string.unable_to_identify_location),"We are unable to find out the location please add address manually", view.getViewActivity().getString(
                    R.string.ok), "")
        }
        // The progress is hidden and the event consumed even when the activity was finishing and
        // no dialog was shown.
        view.hideProgress()
        mEventBus!!.removeStickyEvent(event)
    }

    override fun cancelAllRequest() {
        AEPSApplication.getClientGoogle().dispatcher.cancelAll()
    }

    override fun searchQuery(targetlocation: Location?) {
        // The location is saved before the connectivity check, so the ApiError fallback can use it
        // even when this search never runs.
        this.targetlocation = targetlocation
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            view.showProgress()
            // The search request comes from the model. The response is written to
            // domain.googleSearchManuallyResponse before setGoogleResult runs, and a null error
            // message only hides the progress.
            repository!!.apiGooglePlace(view.doRetriveModel().googleSearchManuallyRequest, {
                view.hideProgress()
                view.doRetriveModel().domain.googleSearchManuallyResponse = it
                view.setGoogleResult()
            }, {
                view.hideProgress()
                if (it != null) {
                    view.showError(it)
                }
            })
        } else {
            // When offline, this method reports through showError, while getAddressFromLatLng uses
            // a toast instead.
            view.showError(view.getViewActivity().getString(R.string.network_err))
        }
    }

    override fun getLatLngFromPlaceId(placeId: String) {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            // Place-id and address lookups use the geocode progress pair instead of showProgress
            // and hideProgress.
            view.showProgressGeocode()
            repository!!.apiGoogleLatLngFromPlaceId(placeId, {
                view.hideProgressGeocode()
                view.doRetriveModel().domain.googlePlaceDetailResponse = it
                view.setGooglePlaceDetail()
            }, {
                view.hideProgressGeocode()
                if (it != null) {
                    view.showError(it)
                }
            })
        } else {
            view.showError(view.getViewActivity().getString(R.string.network_err))
        }
    }

    override fun getLatLngFromAddress(description: String) {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            view.showProgressGeocode()
            // The free-text description goes straight to the geocode call. The result lands in
            // domain.googleLocationLatLngResult before setGoogleGeocodeResult runs.
            repository!!.apiGoogleGeocodeLatLng(description, {
                view.hideProgressGeocode()
                view.doRetriveModel().domain.googleLocationLatLngResult = it
                view.setGoogleGeocodeResult()
            }, {
                view.hideProgressGeocode()
                if (it != null) {
                    view.showError(it)
                }
            })
        } else {
            view.showError(view.getViewActivity().getString(R.string.network_err))
        }
    }

    /**
     * Returns true only when no location permission is missing. Otherwise it starts the system
     * request with code 3031 and returns false, so the caller must wait for
     * onRequestPermissionsResult. For example, with fine granted and coarse denied, the list holds
     * one item and the result is false.
     */
    override fun hasLocationPermission(): Boolean {
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissionsToRequest = permissionsToRequest(permissions)
        if (permissionsToRequest!!.size > 0) {
            view.getViewActivity().requestPermissions(permissionsToRequest!!.toTypedArray(), 3031)
            return false
        }
        return true
    }

    override fun getAddressFromLatLng() {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            view.showProgress()
            repository!!.apiGooglePlaceFromLatLng(view.doRetriveModel().googleRequestAddress, {
                view.hideProgress()
                // This is the same reverse-geocode call as the map screen presenter makes, but the
                // response is stored under domainSearch.
                view.doRetriveModel().domainSearch.googleAddressFromLatLngResponse = it
                view.setAddressFromLatLng()
            }, {
                view.hideProgress()
                if (it != null) {
                    view.showError(it)
                }
            })
        } else {
            view.getViewActivity().toast(view.getViewActivity().getString(R.string.network_err))
        }
    }

    /**
     * Keeps, in order, the wanted names that hasPermission rejects. An empty result means every
     * wanted permission is held.
     */
    fun permissionsToRequest(wantedPermissions: ArrayList<String>): ArrayList<String> {
        val result = java.util.ArrayList<String>()
        for (perm in wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm)
            }
        }
        return result
    }

    private fun hasPermission(permission: String): Boolean {
        // Runtime permissions exist only from API 23 on
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.getViewActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        } else true
    }

}
