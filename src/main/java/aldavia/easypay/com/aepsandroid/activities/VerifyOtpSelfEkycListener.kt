/*
 * Callback that ignores its string and opens SelfEkycBioVerificationActivity with the activity's
 * service type, then finishes the OTP screen.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.AppConstants

import android.content.Intent

internal class VerifyOtpSelfEkycListener(private val activity: OTPVerifyActivity) : (String) -> Unit {
    private fun onError(error: String) {
        val intent = Intent(activity.context, SelfEkycBioVerificationActivity::class.java)
        intent.putExtra("aeps_service_type", activity.serviceType)
        // The launch is tagged with the SELF_VERIFICATION request code, and the OTP screen
        // finishes straight after on the next line.
        activity.startActivityForResult(intent, AppConstants.UI.SELF_VERIFICATION)
        activity.finish()
    }

    override fun invoke(error: String) {
        onError(error)
    }
}
