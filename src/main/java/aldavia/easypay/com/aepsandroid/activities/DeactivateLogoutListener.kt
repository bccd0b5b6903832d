/*
 * Callback that ignores the error string it gets and asks its OTPVerifyActivity to log out.
 */
package aldavia.easypay.com.aepsandroid.activities

internal class DeactivateLogoutListener(private val activity: OTPVerifyActivity) : (String) -> Unit {
    private fun onError() {
        activity.callApiForLogout()
    }

    override fun invoke(error: String) {
        onError()
    }
}
