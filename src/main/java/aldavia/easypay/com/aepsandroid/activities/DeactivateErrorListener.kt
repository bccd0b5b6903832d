/*
 * Singleton callback taking an error string; its handler body is empty, so calls do nothing.
 */
package aldavia.easypay.com.aepsandroid.activities

internal object DeactivateErrorListener : (String) -> Unit {
    private fun onError(error: String) {
    }

    override fun invoke(error: String) {
        onError(error)
    }
}
