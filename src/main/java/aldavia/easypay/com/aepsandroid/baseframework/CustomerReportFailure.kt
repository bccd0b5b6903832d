/*
 * Function object that forwards each throwable, untouched, to failureHandler when invoked.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class CustomerReportFailure(
    val failureHandler: (Throwable) -> Unit
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
