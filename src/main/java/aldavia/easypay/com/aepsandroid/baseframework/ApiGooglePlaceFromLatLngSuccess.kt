/*
 * Success callback typed to GoogleAddressFromLatLngResponse. Invoke passes each response straight
 * to successHandler without reading or altering it.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.entities.GoogleAddressFromLatLngResponse

class ApiGooglePlaceFromLatLngSuccess(val successHandler: (GoogleAddressFromLatLngResponse) -> Unit) :
    (GoogleAddressFromLatLngResponse) -> Unit {
    override fun invoke(response: GoogleAddressFromLatLngResponse) {
        successHandler(response)
    }
}
