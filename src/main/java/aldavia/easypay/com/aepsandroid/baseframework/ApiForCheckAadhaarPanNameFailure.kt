/*
 * Relays any throwable it is invoked with directly to failureHandler, adding no handling.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class ApiForCheckAadhaarPanNameFailure(val failureHandler: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }
}
