/*
 * Singleton error-string callback whose handler body is empty, so any call to it has no effect.
 */
package aldavia.easypay.com.aepsandroid.activities

internal object GenerateOtpDeactivateErrorListener : (String) -> Unit {
    private fun onError(error: String) {
    }

    override fun invoke(error: String) {
        onError(error)
    }
}
