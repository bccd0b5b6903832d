/*
 * Success callback for an unsubscribe task that only logs the topic name under the activity's TAG;
 * the Void result is never read.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.Log

internal class LogoutUnsubscribedListener(private val topicToSub: String, private val activity: OTPVerifyActivity) : (Void?) -> Unit {
    private fun onSuccess(result: Void?) {
        Log.e(activity.TAG, "msg_unsubscribed--> $topicToSub")
    }

    override fun invoke(result: Void?) {
        onSuccess(result)
    }
}
