package aldavia.easypay.com.aepsandroid.activities

import android.content.Intent

/**
 * Click action that leaves the OTP screen for LoginActivity and finishes it.
 */
internal class NavigateToLoginAction(private val activity: OTPVerifyActivity) : () -> Unit {
    private fun onClick() {
        val intent = Intent(activity, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the task's back stack, so Back cannot return
        // to the OTP screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.finish()
    }

    override fun invoke() {
        onClick()
    }
}
