/*
 * Receives a GoogleSearchManuallyResponse and, on invoke, hands it unchanged to successHandler. It
 * adds no logic of its own.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import aldavia.easypay.com.aepsandroid.entities.GoogleSearchManuallyResponse

class ApiGooglePlaceSuccess(val successHandler: (GoogleSearchManuallyResponse) -> Unit) :
    (GoogleSearchManuallyResponse) -> Unit {
    override fun invoke(response: GoogleSearchManuallyResponse) {
        successHandler(response)
    }
}
