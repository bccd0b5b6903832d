/*
 * Callback on an action string for the OTP generation step. "retry" asks the activity to resend
 * the OTP. "manual" hands RESULT_OK back to the caller with status 201 and statusMessage manual,
 * then closes the screen. Any other string does nothing.
 */
package aldavia.easypay.com.aepsandroid.activities

import android.app.Activity
import android.content.Intent

internal class GenerateOtpRetryOrManualListener(private val activity: OTPVerifyActivity) : (String) -> Unit {
    private fun onError(error: String) {
        if (error == "retry")
            activity.resendOTP()
        // The two checks are separate ifs, but the strings differ, so at most one branch runs.
        if (error == "manual") {
            val resultIntent = Intent()
            resultIntent.putExtra("status", "201")
            resultIntent.putExtra("statusMessage", "manual")
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    override fun invoke(error: String) {
        onError(error)
    }
}
