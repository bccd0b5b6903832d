/*
 * Singleton no-argument callback whose invoke has an empty body, so calling it does nothing.
 */
package aldavia.easypay.com.aepsandroid.fragments

object ServiceTypeListCallback : Function0<Unit> {
    override fun invoke() {
    }

}
