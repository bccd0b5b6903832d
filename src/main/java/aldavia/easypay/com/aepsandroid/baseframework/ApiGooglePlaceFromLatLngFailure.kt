package aldavia.easypay.com.aepsandroid.baseframework

/**
 * Invoke forwards the throwable unchanged; this wrapper holds no other state.
 */
class ApiGooglePlaceFromLatLngFailure(val failerHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failerHandler(e)
    }

}
