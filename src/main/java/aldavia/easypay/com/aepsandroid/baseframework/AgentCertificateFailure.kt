/*
 * Failure callback: invoke hands the throwable unchanged to failureHandler and adds nothing.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class AgentCertificateFailure(val failureHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
