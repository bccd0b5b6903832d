package aldavia.easypay.com.aepsandroid.baseframework

/**
 * invoke forwards the throwable unchanged to failureHandler.
 */
class ApiGoogleGeocodeLatLngFailure(val failureHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
