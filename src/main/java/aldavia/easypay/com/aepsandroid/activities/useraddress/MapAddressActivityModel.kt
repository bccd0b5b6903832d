/*
 * A view model that pairs a fixed GoogleRequestAddress with a replaceable
 * MapAddressActivityDomain.
 */
package aldavia.easypay.com.aepsandroid.activities.useraddress

import aldavia.easypay.com.aepsandroid.common.BaseViewModel
import aldavia.easypay.com.aepsandroid.entities.GoogleRequestAddress

import android.content.Context

class MapAddressActivityModel(mContext: Context) : BaseViewModel(mContext) {

    val googleRequestAddress : GoogleRequestAddress = GoogleRequestAddress()

    /*google get address from latlng response*/
    var domain : MapAddressActivityDomain = MapAddressActivityDomain()

    /**
     * Reads domain on every access, so assigning a new domain is seen through this getter too.
     */
    val mapSelectActivityDomain: MapAddressActivityDomain
        get() = domain
}
