/*
 * Function object whose invoke passes any throwable unchanged to the wrapped failureHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class AddKhataPaymentFailure(
    val failureHandler: (Throwable) -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
