package aldavia.easypay.com.aepsandroid.baseframework

/**
 * Handler property is named failerHandler; invoke forwards the throwable unchanged.
 */
class ApiGoogleGeocodeLatLngFailure(val failerHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failerHandler(e)
    }

}
