/*
 * Handles a session broadcast by restarting the app at SplashActivity on a fresh task and then
 * storing false under pref_session_exp.
 */
package aldavia.easypay.com.aepsandroid.service

import aldavia.easypay.com.aepsandroid.activities.SplashActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BroadcastSesstionAction : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with any other action, and those with a null context, are ignored.
        if (intent?.action == AppConstants.UI.ACTION_SESSTION_BROADCAST) {

            if (context != null) {
                Log.e("TAG", "onReceiveCalled_broadcast"
                )
                val intent = Intent(context, SplashActivity::class.java)
                // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TASK
                // removes the existing back stack, so Back cannot return to the previous screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)

                Preference.savePreference(
                    context, "pref_session_exp", false)
            }
        }
    }
}
