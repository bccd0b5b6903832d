/*
 * Contract between the map address screen and its presenter: the presenter starts a
 * reverse-geocode lookup, and the view supplies the model and is told when the address is ready.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress.presenter

import aldavia.easypay.com.aepsandroid.activities.useraddress.MapAddressActivityModel
import aldavia.easypay.com.aepsandroid.baseframework.BaseView
import aldavia.easypay.com.aepsandroid.common.BasePresenter

interface MapAddressActivityPresenter : BasePresenter {
    fun getAddressFromLatLng()
    interface SearchLocationManuallyActivityView : BaseView {
        fun doRetriveModel(): MapAddressActivityModel
        fun setAddressFromLatLng()
        fun setGoogleAddressFromLatLng()
    }


}
