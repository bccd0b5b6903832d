/*
 * Retry-or-back callback that first logs an analytics click event for an OTP verify error. "retry"
 * resends the OTP after setting retryClicked; any other string acts as a Back press.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils

internal class VerifyOtpRetryOrBackTrackingListener(private val activity: OTPVerifyActivity) : (String) -> Unit {
    override fun invoke(action: String) {
        // startScreenTime is reset before tracking, so the event carries this click's timestamp,
        // formatted like 2024-01-05 14:03:22.
        activity.startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(activity, "OTP Verify", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.OTP_VERIFY_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                activity.startScreenTime, AppConstants.SINGULAR_CONSTANTS.OTP_VERIFY_ERROR)
        if (action == "retry") {
            // retryClicked is set before resendOTP runs, so it is already true during that call.
            activity.retryClicked = true
            activity.resendOTP()
        } else
            activity.onBackPressed()
    }

}
