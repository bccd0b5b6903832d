/*
 * Wraps failureHandler so it can be passed as a (Throwable) -> Unit; invoke just calls it.
 */
package aldavia.easypay.com.aepsandroid.baseframework

class AgentPrintableBannerFailure(val failureHandler: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        failureHandler(e)
    }

}
