/*
 * When invoked, opens LoginActivity as the root of a new task, which clears the existing back
 * stack, and finishes the KYC registration activity.
 */
package aldavia.easypay.com.aepsandroid.activities

import android.content.Context
import android.content.Intent

class LoginRedirectCallback(private val context: Context, private val activity: RegistrationKYCActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
