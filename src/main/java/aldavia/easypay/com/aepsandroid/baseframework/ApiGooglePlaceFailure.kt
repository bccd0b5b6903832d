package aldavia.easypay.com.aepsandroid.baseframework

/**
 * Whatever Throwable arrives reaches failureHandler as-is, with no filtering.
 */
class ApiGooglePlaceFailure(val failureHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
