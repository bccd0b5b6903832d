/*
 * Failure callback whose invoke only relays the throwable to failureHandler.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class AgentCertificateTdsFailure(val failureHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
