/*
 * Failure callback: invoke sends the throwable unchanged to the supplied failureHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class CustomerPaymentsReportFailure(val failureHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
