package aldavia.easypay.com.aepsandroid.baseframework

/**
 * Forwards the throwable to failureHandler unchanged; adds no extra handling.
 */
class ApiGoogleLatLngFromPlaceIdFailure(val failureHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
