/*
 * Wraps successHandler as a (GooglePlaceDetailResponse) -> Unit. Invoke forwards each response
 * as-is, leaving all handling to the lambda.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.entities.GooglePlaceDetailResponse

class ApiGoogleLatLngFromPlaceIdSuccess(val successHandler: (GooglePlaceDetailResponse) -> Unit) :
    (GooglePlaceDetailResponse) -> Unit {
    override fun invoke(response: GooglePlaceDetailResponse) {
        successHandler(response)
    }
}
