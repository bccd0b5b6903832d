/*
 * Hands each throwable it receives unchanged to the failure handler supplied at construction.
 */
package aldavia.easypay.com.aepsandroid.baseframework

internal class UpdateBankDetailFailure(
    private val failureHandler: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        failureHandler.invoke(e)
    }
}
