package aldavia.easypay.com.aepsandroid.activities

/**
 * Takes the error string and does nothing with it at all.
 */
internal object GenerateOtpDeactivateErrorListener : (String) -> Unit {
    private fun onError(error: String) {
    }

    override fun invoke(p1: String) {
        onError(p1)
    }
}
