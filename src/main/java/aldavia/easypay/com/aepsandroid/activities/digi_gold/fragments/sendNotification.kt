/*
 * Loads an image from a path under /storage on a background thread and posts a notification with
 * it as the large icon and a message as the text. Arguments are read by position: index 0 is the
 * message and index 2 is the path suffix, so execute needs at least three strings. Tapping the
 * notification opens DigiGoldActivity with isFromBadge set to false.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.digi_gold.views.DigiGoldActivity

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

class sendNotification internal constructor(var ctx: Context) :
    AsyncTask<String, Void, Bitmap>() {
    /**
     * Set in doInBackground and read later in onPostExecute on the main thread.
     */
    var message: String? = null
    override fun doInBackground(vararg params: String): Bitmap? {
        message = params[0]
        try {
            val url = URL("file:///storage/" + params[2])
            val connection = url.openConnection()
            connection.connect()
            val input = connection.getInputStream()
            // A missing file or data that is not an image leads to a null result.
            input.use { return BitmapFactory.decodeStream(it) }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        try {
            val resultIntent: Intent
            val mNotificationManager =
                ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            resultIntent = Intent(ctx, DigiGoldActivity::class.java)
            resultIntent.putExtra("isFromBadge", false)
            // FLAG_UPDATE_CURRENT puts the new extras into any existing pending intent with
            // request code 0; FLAG_IMMUTABLE stops other apps from changing it.
            val pendingIntent = PendingIntent.getActivity(
                ctx, 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val builder =
                Notification.Builder(ctx).setContentTitle(ctx.resources.getString(R.string.app_name))
                    .setContentText(message).setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(result)
                    .setContentIntent(pendingIntent)
            val notification: Notification
            notification = builder.build()
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            // With the fixed id 1, each new notification replaces the previous one;
            // FLAG_AUTO_CANCEL removes it when tapped.
            mNotificationManager.notify(1, notification)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
