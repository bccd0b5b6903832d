package aldavia.easypay.com.aepsandroid.activities

/**
 * Callback that resends the OTP on "retry" and treats every other string as a Back press on the
 * OTP screen.
 */
internal class VerifyOtpRetryOrBackListener(private val activity: OTPVerifyActivity) : (String) -> Unit {
    override fun invoke(action: String) {
        if (action == "retry")
            activity.resendOTP()
        else
            activity.onBackPressed()
    }
}
