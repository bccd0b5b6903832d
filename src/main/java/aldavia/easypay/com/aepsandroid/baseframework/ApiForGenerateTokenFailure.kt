/*
 * Failure callback: invoke passes the throwable straight to failureHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class ApiForGenerateTokenFailure (val failureHandler: (Throwable) -> Unit):
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }
}
