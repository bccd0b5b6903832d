/*
 * Success callback for a GoogleLocationLatLngResult. Invoke does no work itself and only passes
 * the result on to successHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.entities.GoogleLocationLatLngResult

class ApiGoogleGeocodeLatLngSuccess(val successHandler: (GoogleLocationLatLngResult) -> Unit) :
    (GoogleLocationLatLngResult) -> Unit {
    override fun invoke(response: GoogleLocationLatLngResult) {
        successHandler(response)
    }
}
