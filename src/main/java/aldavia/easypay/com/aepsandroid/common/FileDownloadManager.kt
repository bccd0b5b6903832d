package aldavia.easypay.com.aepsandroid.common

import aldavia.easypay.com.aepsandroid.R
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Downloads a document into the public Downloads folder through the system DownloadManager.
 * The start (or a failure to start) is reported through onMessage; completion is broadcast
 * locally as ACTION_DOWNLOAD_COMPLETE for the screen's DownloadStatusBroadcastReceiver.
 */
object FileDownloadManager {

    @JvmStatic
    fun downloadFile(context: Context, url: String?, fileName: String, onMessage: (String) -> Unit) {
        val appContext = context.applicationContext
        val downloadId: Long
        try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val manager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadId = manager.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
            onMessage(context.getString(R.string.try_again_to_download))
            return
        }
        onMessage("$fileName …")

        val completion = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
                appContext.unregisterReceiver(this)
                val message = appContext.getString(
                    if (isSuccessful(appContext, downloadId)) R.string.save_in_download_dire
                    else R.string.try_again_to_download
                )
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(
                    Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId)
                        .putExtra(DownloadStatusBroadcastReceiver.EXTRA_MESSAGE, message)
                )
            }
        }
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The completion broadcast comes from the system's download service.
        if (Build.VERSION.SDK_INT >= 33) appContext.registerReceiver(completion, filter, Context.RECEIVER_EXPORTED)
        else appContext.registerReceiver(completion, filter)
    }

    private fun isSuccessful(context: Context, downloadId: Long): Boolean {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val column = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                return column >= 0 && cursor.getInt(column) == DownloadManager.STATUS_SUCCESSFUL
            }
        }
        return false
    }
}
