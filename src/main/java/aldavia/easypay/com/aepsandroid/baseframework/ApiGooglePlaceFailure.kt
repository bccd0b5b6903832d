package aldavia.easypay.com.aepsandroid.baseframework

/**
 * Whatever Throwable arrives reaches failerHandler as-is, with no filtering.
 */
class ApiGooglePlaceFailure(val failerHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failerHandler(e)
    }

}
