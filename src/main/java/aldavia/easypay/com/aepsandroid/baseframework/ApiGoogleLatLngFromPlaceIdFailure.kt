package aldavia.easypay.com.aepsandroid.baseframework

/**
 * Forwards the throwable to failerHandler unchanged; adds no extra handling.
 */
class ApiGoogleLatLngFromPlaceIdFailure(val failerHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failerHandler(e)
    }

}
