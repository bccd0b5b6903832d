/*
 * Failure callback that forwards the throwable unchanged to failureHandler on invoke.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class ApiGooglePlaceFromLatLngFailure(val failureHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
