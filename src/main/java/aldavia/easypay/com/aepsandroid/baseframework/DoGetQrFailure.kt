/*
 * Singleton failure callback whose invoke accepts the throwable and does nothing.
 */
package aldavia.easypay.com.aepsandroid.baseframework

object DoGetQrFailure : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
