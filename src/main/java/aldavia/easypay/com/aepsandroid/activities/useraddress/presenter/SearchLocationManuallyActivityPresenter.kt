package aldavia.easypay.com.aepsandroid.activities.useraddress.presenter

import aldavia.easypay.com.aepsandroid.activities.useraddress.SearchLocationManuallyActivityModel
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.common.BasePresenter

import android.location.Location

interface SearchLocationManuallyActivityPresenter : BasePresenter {
    /**
     * targetlocation may be null. It is kept as fallback coordinates for manual address entry when
     * the location cannot be identified.
     */
    fun searchQuery(targetlocation: Location?)
    fun getLatLngFromPlaceId(placeId: String)
    fun getLatLngFromAddress(description: String)
    /**
     * Returns true when both location permissions are granted. Otherwise it requests them and
     * returns false.
     */
    fun hasLocationPermission(): Boolean
    fun getAddressFromLatLng()
    interface SearchLocationManuallyActivityView : BaseView {
        fun doRetriveModel(): SearchLocationManuallyActivityModel
        fun setGoogleResult()
        fun setGooglePlaceDetail()
        fun setGoogleGeocodeResult()
        fun showProgressGeocode()
        fun hideProgressGeocode()
        fun setAddressFromLatLng()
    }


}
