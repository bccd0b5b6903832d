package aldavia.easypay.com.aepsandroid.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by a screen on LocalBroadcastManager for DownloadManager.ACTION_DOWNLOAD_COMPLETE;
 * FileDownloadManager sends it the outcome of a download as a message to show.
 */
class DownloadStatusBroadcastReceiver(private val onStatus: (String) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val message = intent?.getStringExtra(EXTRA_MESSAGE) ?: return
        onStatus(message)
    }

    companion object {
        const val EXTRA_MESSAGE = "download_status_message"
    }
}
