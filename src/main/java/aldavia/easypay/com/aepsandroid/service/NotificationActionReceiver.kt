/*
 * Reads the "action" extra of a notification broadcast. When it is present and non-empty, it
 * passes the extra with a timestamp and a banner label to Utils.bannerRedirection. It always
 * broadcasts ACTION_CLOSE_SYSTEM_DIALOGS afterwards, even without an action.
 */
package aldavia.easypay.com.aepsandroid.service

import aldavia.easypay.com.aepsandroid.common.Utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationActionReceiver:BroadcastReceiver() {
    private val TAG: String = "NotificationActionReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        val event = intent.getStringExtra("action")
        if (event != null && event.isNotEmpty()) {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.bannerRedirection(event, context, TAG, currentDate, "Notification BANNER-$event")
        }
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }
}
