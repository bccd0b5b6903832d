/*
 * Forwards every throwable it receives, unchanged, to the handler given at construction.
 */
package aldavia.easypay.com.aepsandroid.baseframework

internal class DoUpdateProfileMSLFailure(
    private val failureHandler: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler.invoke(e)
    }
}
