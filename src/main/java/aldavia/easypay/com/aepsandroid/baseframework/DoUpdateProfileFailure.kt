/*
 * Wraps a throwable handler as a function object that hands each failure on unchanged.
 */
package aldavia.easypay.com.aepsandroid.baseframework

internal class DoUpdateProfileFailure(
    private val failureHandler: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler.invoke(e)
    }
}
