/*
 * Receives Firebase Cloud Messaging pushes and turns their data payload into either a
 * forced-logout broadcast or a system notification. onMessageReceived logs the message and records
 * an analytics arrival event for every message without a "logout" key, then routes it. A "logout"
 * key whose "udid" differs from the stored value sends a local ACTION_FORCE_LOGOUT broadcast.
 * General, URL and info types go to GeneratePictureStyleNotification, which downloads the optional
 * image on a worker thread and posts a custom-layout notification; any other notificationType goes
 * to showNotification. Both notification paths raise the shared PREF_NOTIFICATION_BADGE counter
 * before posting, and logout wipes both preference stores while carrying selected device and SIM
 * values across the wipe.
 */
package aldavia.easypay.com.aepsandroid.service

import aldavia.easypay.com.aepsandroid.BuildConfig
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.activities.NotificationActivity
import aldavia.easypay.com.aepsandroid.activities.SplashActivity
import aldavia.easypay.com.aepsandroid.activities.onboarding.view.activity.MpinLogin
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.LogoutResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.shashank.sony.fancytoastlib.FancyToast
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.json.JSONObject

/**
 * Runs as the messaging service, so its own Context (getString, getSystemService, resources)
 * serves the inner task and the logout helpers.
 */
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    companion object {

        /**
         * The tag is 24 characters long, which is why each logging override suppresses the
         * LongLogTag lint check.
         */
        private const val TAG = "FirebaseMessagingService"

        private const val ID_BIG_NOTIFICATION = 234

        private const val ID_SMALL_NOTIFICATION = 235
    }

    /**
     * Calls the base handling and only logs the refreshed registration token; nothing in this
     * class stores it or sends it anywhere.
     */
    @SuppressLint("LongLogTag")
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        "NewToken: $token".log(TAG)
    }

    @SuppressLint("LongLogTag")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        "Message From: ${remoteMessage.from}".log(TAG)

        // 🔥 Print full JSON of the entire message data
        val gson = JSONObject(remoteMessage.data as MutableMap<*, *>?).toString(2)
        "🔥 Full RemoteMessage Data:\n$gson".log(TAG)

        // The notification block is only logged here; the routing below reads the data map alone.
        remoteMessage.notification?.let { notification ->
            "Title: ${notification.title}".log(TAG)
            "Body: ${notification.body}".log(TAG)
            "Image: ${notification.imageUrl}".log(TAG)
        }

        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        // Wraps the data map so that the optional "text" and "image" values can be read with an
        // empty-string default when a key is absent.
        val jsonObject = JSONObject(remoteMessage.data as MutableMap<*, *>)
        val text = if (jsonObject.has("text")) jsonObject.getString("text") else ""
        val image = if(jsonObject.has("image")) jsonObject.getString("image") else ""
        // Lower-cased with Locale.ENGLISH so the comparisons do not change with the device locale;
        // a missing key leaves it null, and the click name then reads "... - null - ...".
        val notificationType = remoteMessage.data["notificationType"]?.lowercase(Locale.ENGLISH)
        // Logout messages skip this generic arrival event and get their own "Logout" event below,
        // and only when the udid check passes.
        if(!remoteMessage.data.containsKey("logout")) {
            Utils.trackFirebaseAnalyticsEvent(
                this@FirebaseMessagingService,
                "Notification",
                AppConstants.FIREBASE_EVENT.ARRIVE,
                AppConstants.FIREBASE_EVENT_SCREEN.NOTIFICATION,
                AppConstants.FIREBASE_EVENT.ARRIVE,
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                clickName = AppConstants.FIREBASE_CLICK_NAME.NOTIFICATION_ARRIVED + " - " + notificationType + " - " + text,
                avgTime = "",
                text = text,
                image = image
            )
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            "Message data payload: ${remoteMessage.data}".log(TAG)

            // The "logout" key takes precedence, so a message that carries both "logout" and
            // "notificationType" never produces a notification.
            if (remoteMessage.data.containsKey("logout")) {
                Preference.getStringPreference(this@FirebaseMessagingService, "LJRAKLIQUSUQ")
                // Broadcasts only when the payload's "udid" differs from the value stored under
                // that key; an equal value makes the message do nothing beyond logging, and a
                // missing "udid" (null) differs from any non-null stored value.
                if (remoteMessage.data["udid"] != Preference.getStringPreference(this@FirebaseMessagingService, "LJRAKLIQUSUQ")) {
                    "from logout: ${remoteMessage.data}".log(TAG)
                    Utils.trackFirebaseAnalyticsEvent(
                        this@FirebaseMessagingService,
                        "Notification",
                        AppConstants.FIREBASE_EVENT.ARRIVE,
                        AppConstants.FIREBASE_EVENT_SCREEN.NOTIFICATION,
                        AppConstants.FIREBASE_EVENT.ARRIVE,
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                        clickName = "Logout",
                        avgTime = "",
                        text = text,
                        image = image
                    )
                    // The broadcast stays inside this process; a receiver registered through
                    // LocalBroadcastManager for this action has to perform the sign-out, because
                    // this path does not call logout().
                    val intent = Intent("ACTION_FORCE_LOGOUT")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                }
            } else if (remoteMessage.data.containsKey("notificationType")) {
                // Recomputes the same lower-cased value as the outer notificationType and shadows
                // it inside this branch.
                val notificationType = remoteMessage.data["notificationType"]?.lowercase(
                    Locale.ENGLISH
                )
                // The payload value is lower-cased first, so the AppConstants values it is
                // compared with must be lower-case to match.
                if (notificationType == AppConstants.NotificationType.GENERAL || notificationType == AppConstants.NotificationType.URL || notificationType == AppConstants.NotificationType.INFO) {
                    // Runs the download on an AsyncTask worker and posts from onPostExecute on the
                    // main thread; execute() passes no arguments because the task reads everything
                    // from the map it is given.
                    GeneratePictureStyleNotification(this@FirebaseMessagingService,
                        remoteMessage.data
                    )
                        .execute()
                } else {
                    // Any other type, including an empty string, gets the plain-text notification
                    // with no image download.
                    showNotification(remoteMessage)
                }
            }
        }
        // Only logs the body; the non-null check makes the !! on the next line hold.
        if (remoteMessage.notification != null) {
            "Message Notification Body: ${remoteMessage.notification!!.body}".log(TAG)
        }

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because a service has no activity task to launch into.
     */
    private fun getUrlIntent(notificationDetailUrl: String): Intent {
        val i = Intent(Intent.ACTION_VIEW, notificationDetailUrl.toUri())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return i
    }

    /**
     * Returns true only when a process named exactly like the package has IMPORTANCE_FOREGROUND; a
     * null process list gives false, and processes named with a ":suffix" never match.
     */
    private fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null, so the elvis operator returns false before the loop.
        val appProcesses = activityManager.runningAppProcesses ?: return false

        val packageName = context.packageName
        for (process in appProcesses) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                process.processName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Parses a JSON array of byte values and decodes them as UTF-8; for example "[72,105]" gives
     * the bytes 0x48 0x69 and returns "Hi", and "[]" returns "".
     */
    private fun getStringFromJSONArray(jsonArray: String) : String {
        // Create a Gson Type for the list
        val listType: Type = object : TypeToken<List<Byte>>() {}.type
        // Use Gson to parse the JSON array into a List<Byte>
        val dataList: List<Byte> = Gson().fromJson<List<Byte>>(jsonArray, listType)
        // Convert the list into a byte array
        val byteArray = ByteArray(dataList.size)
        for (i in dataList.indices) {
            byteArray[i] = dataList[i].toByte()
        }
        // Convert the byte array to a String
        return String(byteArray, StandardCharsets.UTF_8)
    }

    /**
     * Builds a text notification from the data payload, raises the badge counter, and posts it
     * with a tap action chosen by the notification type.
     */
    fun showNotification(remoteMessage: RemoteMessage) {

        val bundle = remoteMessage.data

        // Escape "%" before URL-decoding
        val title: String = bundle["title"]?.replace("%","%25")?.let { URLDecoder.decode(it, "UTF-8") } ?: "NA"
        // Turning every "%" into "%25" first means a literal percent sign survives decoding while
        // "+" still becomes a space: "50% off+now" becomes "50%25 off+now" and decodes to "50% off
        // now"; a sequence such as "%20" comes out as the literal text "%20".
        val message: String = bundle["text"]?.replace("%", "%25")?.let { URLDecoder.decode(it, "UTF-8") } ?: "NA"
        // Missing keys become the string "NA", so the receiving activity gets "NA" in the extra
        // rather than a missing value.
        val op: String = bundle["op"] ?: "NA"
        val date: String = bundle["date"] ?: "NA"
        val orderId = bundle["orderId"] ?: "NA"
        val notificationDetailUrl: String = bundle["notificationDetailUrl"] ?: "NA"
        val notificationType: String = bundle["notificationType"] ?: "NA"

        val notification = remoteMessage.notification
        var intent: Intent
        // A click action in the notification block turns the target into an implicit intent with
        // that action name; without one the explicit NotificationActivity intent is used.
        val uri: String? = notification?.clickAction

        intent = if (uri != null) {
            Intent(uri)
        } else {
            Intent(this, NotificationActivity::class.java)
        }

        intent.putExtra("title", title)
        intent.putExtra("message", message)
        intent.putExtra("op", op)
        intent.putExtra("orderId", orderId)
        // The text path always sends an empty image extra, because this notification carries no
        // picture.
        intent.putExtra("image", "")
        intent.putExtra("date", date)
        intent.putExtra("notificationDetailUrl", notificationDetailUrl)
        intent.putExtra("notificationType", notificationType)

        // CLEAR_TOP with SINGLE_TOP delivers the extras to an existing instance at the top of the
        // stack through onNewIntent instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        val sharePref = SharedPreferenceApp
        // The counter is read, incremented and written back before the broadcast, so listeners to
        // "actionNotificationBadge" read the new count.
        val badge = sharePref.getIntPreference(this, "PREF_NOTIFICATION_BADGE") + 1
        sharePref.savePreference(this, "PREF_NOTIFICATION_BADGE", badge)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("actionNotificationBadge"))

        // Create a TaskStackBuilder
        val stackBuilder = TaskStackBuilder.create(this)
        // Also adds the parent activities declared for the target in the manifest, so pressing
        // Back from the opened screen walks up to them.
        stackBuilder.addNextIntentWithParentStack(intent)
        // Each in-app notification gets its own request code, so a newer notification does not
        // overwrite the extras of an earlier pending intent, and tapping the older one opens
        // with its own data.
        val intentPendingOld = stackBuilder.getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)


        // URL type notifications open the browser directly
        val browserIntent = if (notificationType.equals(AppConstants.NotificationType.URL, true)) {
            // For URL notifications the tap goes straight to a browsable VIEW intent for
            // notificationDetailUrl, built without the extras or the task stack.
            try {
                val webIntent = Intent(Intent.ACTION_VIEW, notificationDetailUrl.toUri())
                webIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // Request code 1001 is fixed, but the data URI is part of PendingIntent matching,
                // so different URLs still get separate pending intents and the same URL reuses
                // one.
                PendingIntent.getActivity(
                    this,
                    1001,
                    webIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } catch (e: Exception) {
                "Browser intent failed: ${e.message}".log(TAG)
                // If building the intent throws, the URL notification is posted with a null
                // content intent, so tapping it opens nothing.
                null
            }
        } else {
            // For non-URL notifications, use the stackBuilder approach
            val notificationStackBuilder = TaskStackBuilder.create(this)
            notificationStackBuilder.addNextIntentWithParentStack(intent)
            notificationStackBuilder.getPendingIntent(2001, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        TaskStackBuilder.create(this).addNextIntent(intent)

        // Both notification paths post to this one channel id read from resources.
        val channelId = getString(R.string.default_notification_channel_id)

        val mBuilder: NotificationCompat.Builder
        // Only the channel created below uses this importance, so it takes effect on API 26 and
        // higher.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Vibration patterns alternate off and on durations starting with a delay: wait 1000 ms,
        // vibrate 1000 ms, then pause 1000 ms.
        val vibrationPattern = longArrayOf(1000, 1000, 1000)

        // Every notification from this method is marked as the group summary of the same group
        // key, with sound, vibration and a blue light pulsing 3000 ms on and 3000 ms off.
        mBuilder = NotificationCompat.Builder(
            this,
            channelId
        ).setSmallIcon(R.drawable.ic_logo_old)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.ic_logo_old))
            .setContentTitle(title)
            .setContentText(message).setTicker("New message from EasyPay")
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setShowWhen(true)
            .setGroup("com.easypay.paisanikal.MESSAGE")
            .setGroupSummary(true)
            .setVibrate(vibrationPattern)
            .setLights(Color.BLUE, 3000, 3000)

        if (notificationType.equals(AppConstants.NotificationType.URL, true)) {
            mBuilder.setContentIntent(browserIntent)
            // No full-screen intent is supplied, so the browser opens only when the user taps
            // the notification.
            mBuilder.setFullScreenIntent(null, false )
        } else {
            // Non-URL types open the time-coded task-stack pending intent, which carries this
            // notification's own extras.
            mBuilder.setContentIntent(intentPendingOld)
        }

        // BigTextStyle lets a long message expand past the single collapsed line when the
        // notification is pulled down.
        mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))

        val notif: Notification
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Create the NotificationChannel for Android 8.0 (API Level 26) and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Channel human readable title"
            val description = "EasyPay channel"
            // Creating a channel whose id already exists keeps its existing importance, sound and
            // vibration settings, so only the first creation fixes them.
            val channel = NotificationChannel(channelId, name, importance)
            channel.description = description
            // Configure the notification channel.
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.setSound(defaultSoundUri, null)
            channel.vibrationPattern = vibrationPattern
            channel.enableVibration(true)
            channel.setShowBadge(true)
            mNotificationManager.createNotificationChannel(channel)
        }
        notif = mBuilder.build()
        // The id is a six-character token parsed as an Int, so toInt() requires it to be all
        // digits and !! requires it to be non-null; a fresh id lets notifications coexist, while a
        // repeated id replaces the earlier one.
        mNotificationManager.notify(Utils.generateToken(6)!!.toInt(), notif)
    }

    /**
     * Inner, so onPostExecute can use the service's resources, getString and getSystemService
     * alongside the mContest passed in; mapData is the raw, un-lower-cased payload map.
     */
    inner class GeneratePictureStyleNotification(
        var mContest: Context,
        var mapData: Map<String, String>
    ) : AsyncTask<String, Void, Bitmap?>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String): Bitmap? {
            return try {
                // A missing or empty "image" skips the network and returns null; onPostExecute
                // still posts the notification, and setImageViewBitmap(null) leaves the picture
                // area empty.
                if (mapData["image"].isNullOrEmpty()) {
                    return null
                }
                val url = URL(mapData["image"] ?: "")
                // The cast covers http and https URLs, since an https connection is a subclass of
                // HttpURLConnection.
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    // decodeStream returns null when the bytes are not a decodable image, and use
                    // closes the stream whether or not decoding succeeds.
                    connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
                } finally {
                    // Runs after the stream is closed, on success and on failure alike.
                    connection.disconnect()
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                null
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            val sharePref = SharedPreferenceApp
            // Same read-increment-write of the badge counter and broadcast as in showNotification,
            // done on the main thread before the notification is built.
            val notificationCount = sharePref.getIntPreference(mContest, "PREF_NOTIFICATION_BADGE") + 1
            sharePref.savePreference(mContest, "PREF_NOTIFICATION_BADGE", notificationCount)
            LocalBroadcastManager.getInstance(mContest).sendBroadcast(Intent("actionNotificationBadge"))
            // The same "%" to "%25" escaping as in showNotification keeps literal percent signs
            // through the decoding below.
            var title: String? = mapData["title"]?.replace("%","%25")
            var message: String? = mapData["text"]?.replace("%", "%25")
            var dialer: String? = mapData["call"]?.replace("%", "%25")
            var intent: Intent?
            try {
                // A missing "title" leaves title null, URLDecoder.decode throws on null, the catch
                // only logs, and the notification shows no title text.
                title = URLDecoder.decode(title, "UTF-8")
            } catch (e: Exception) {
                "Decode title failed: ${e.message}".log(TAG)
            }
            // Decode message
            try {
                message = URLDecoder.decode(message, "UTF-8")
            } catch (e: Exception) {
                "Decode message failed: ${e.message}".log(TAG)
            }
            // Missing keys become "NA" so the extras below are never null.
            val image: String = mapData["image"] ?: "NA"
            val notificationType: String = mapData["notificationType"] ?: "NA"
            val notificationDetailUrl: String = mapData["notificationDetailUrl"] ?: "NA"
            val orderId: String = mapData["orderId"] ?: "NA"
            val op: String = mapData["op"] ?: "NA"
            val date: String = mapData["date"] ?: "NA"
            val type: String = mapData["type"] ?: "NA"
            // A URL type with a real URL gets no activity intent at all; this test compares the
            // raw payload value exactly, and the tap target is chosen further down.
            if (notificationType == AppConstants.NotificationType.URL && notificationDetailUrl != "NA") {
                intent = null
            }
            else {
                // When the subscription flag is set it overrides the dialer and activity routing
                // and opens MainActivity with no notification extras.
                if (Preference.getBooleanPreference(mContest, "SUBCRIPTION_STATUS")){
                    intent = Intent(mContest, MainActivity::class.java)
                }
                else if ((dialer != null) && dialer.isNotEmpty()) {
                    // ACTION_DIAL only opens the dialer with the number filled in from the "call"
                    // value; it does not place the call.
                    intent = Intent(Intent.ACTION_DIAL)
                    intent.data = "tel:$dialer".toUri()
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                } else {
                    val activity = mapData["activity"] ?: ""
                    // The activity value must be non-empty, not all digits and not the URL type:
                    // for example "12" falls through to NotificationActivity, while a word such as
                    // "wallet" is routed by the session flag below.
                    if (activity.isNotEmpty() && !TextUtils.isDigitsOnly(activity) && (notificationType != AppConstants.NotificationType.URL)) {
                        // With an active session the tap opens MpinLogin, otherwise MainActivity;
                        // both get the same extras plus "activity" and fromNotification=true.
                        if (Preference.getBooleanPreference(this@FirebaseMessagingService, "SESSION_ACTIVE")) {
                            intent = Intent(mContest, MpinLogin::class.java)
                            intent.putExtra("fromNotification", true)
                            intent.putExtra("fromShowNotification","fromShowNotification")
                            intent.putExtra("title", title)
                            intent.putExtra("message", message)
                            intent.putExtra("op", op)
                            intent.putExtra("type", type)
                            intent.putExtra("orderId", orderId)
                            intent.putExtra("image", image)
                            intent.putExtra("date", date)
                            intent.putExtra("notificationDetailUrl", notificationDetailUrl)
                            intent.putExtra("notificationType", notificationType)
                            intent.putExtra("activity", activity)
                        } else {
                            intent = Intent(mContest, MainActivity::class.java)
                            intent.putExtra("fromNotification", true)
                            intent.putExtra("fromShowNotification","fromShowNotification")
                            intent.putExtra("title", title)
                            intent.putExtra("message", message)
                            intent.putExtra("op", op)
                            intent.putExtra("type", type)
                            intent.putExtra("orderId", orderId)
                            intent.putExtra("image", image)
                            intent.putExtra("date", date)
                            intent.putExtra("notificationDetailUrl", notificationDetailUrl)
                            intent.putExtra("notificationType", notificationType)
                            intent.putExtra("activity", activity)
                        }
                    } else {
                        // Fallback target, which receives the extras without "activity" and is
                        // reused through CLEAR_TOP and SINGLE_TOP.
                        intent = Intent(mContest, NotificationActivity::class.java)
                        intent.putExtra("title", title)
                        intent.putExtra("message", message)
                        intent.putExtra("op", op)
                        intent.putExtra("type", type)
                        intent.putExtra("orderId", orderId)
                        intent.putExtra("image", image)
                        intent.putExtra("date", date)
                        intent.putExtra("notificationDetailUrl", notificationDetailUrl)
                        intent.putExtra("notificationType", notificationType)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                }
            }

            // URL type notifications open the browser directly; others go through a TaskStackBuilder
            val browserIntent = if (notificationType.equals(AppConstants.NotificationType.URL, true)) {
                try {
                    val webIntent = Intent(Intent.ACTION_VIEW, notificationDetailUrl.toUri())
                    webIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // Same browser pending intent as in showNotification, with fixed code 1001 and
                    // the URL as part of its identity.
                    PendingIntent.getActivity(
                        mContest,
                        1001,
                        webIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } catch (e: Exception) {
                    "Browser intent failed: ${e.message}".log(TAG)
                    // A failure here leaves the URL notification without a tap action.
                    null
                }

                } else {
                    val notificationStackBuilder = TaskStackBuilder.create(mContest)
                    // intent is null only when the type equals URL exactly, which also passes the
                    // case-insensitive test above, so this branch always receives a non-null
                    // intent.
                    notificationStackBuilder.addNextIntentWithParentStack(intent!!)
                    notificationStackBuilder.getPendingIntent(2001, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                }

            // Built the same way with the same request codes and equal intents, so the system
            // hands back a PendingIntent matching the one above.
            val intentPendingOldClone = if (notificationType.equals(AppConstants.NotificationType.URL, true)) {
                try {
                    val webIntent = Intent(Intent.ACTION_VIEW, notificationDetailUrl.toUri())
                    webIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    PendingIntent.getActivity(
                        mContest,
                        1001,
                        webIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } catch (e: Exception) {
                    "Browser intent failed: ${e.message}".log(TAG)
                    null
                }
            } else {
                val stackBuilder = TaskStackBuilder.create(mContest)
                stackBuilder.addNextIntentWithParentStack(intent!!)
                stackBuilder.getPendingIntent(2001, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }

            val channelId = getString(R.string.default_notification_channel_id)
            val mBuilder: NotificationCompat.Builder
            val importance = NotificationManager.IMPORTANCE_HIGH
            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val vibrationPattern = longArrayOf(1000, 1000, 1000)



            val inflater = mContest.packageName
            // RemoteViews is inflated by the system from this package's layout, so only its ids
            // and package name are passed, not view objects.
            val remoteViews = RemoteViews(inflater, R.layout.layout_custom_notification)

            remoteViews.setTextViewText(R.id.notification_title, title)
            remoteViews.setTextViewText(R.id.notification_text, message)
            // A null result clears the image view, which covers both a missing image and a failed
            // download.
            remoteViews.setImageViewBitmap(R.id.notification_image, result)
            // Masks uiMode down to the night bits, so white text is used in dark mode and black
            // text otherwise and stays readable on the system background.
            val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                remoteViews.setTextColor(R.id.notification_title, ContextCompat.getColor(mContest, R.color.white))
                remoteViews.setTextColor(R.id.notification_text, ContextCompat.getColor(mContest, R.color.white))
            } else {
                remoteViews.setTextColor(R.id.notification_title, ContextCompat.getColor(mContest, R.color.black))
                remoteViews.setTextColor(R.id.notification_text, ContextCompat.getColor(mContest, R.color.black))
            }
            // DecoratedCustomViewStyle keeps the system header (icon, app name, time) around the
            // custom title, text and image.
            mBuilder = NotificationCompat.Builder(mContest, channelId)
                .setSmallIcon(R.drawable.ic_logo_old)
                .setLargeIcon(BitmapFactory.decodeResource(mContest.resources, R.drawable.ic_logo_old))
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVibrate(vibrationPattern)
                .setLights(Color.BLUE, 3000, 3000)
                .setAutoCancel(true)
                .setGroup("simple_image_noti")
                .setGroupSummary(true);

            // URL types use the browser intent both for a tap and as the full-screen intent, with
            // the high-priority flag set to false.
            if (notificationType.equals(AppConstants.NotificationType.URL, true)) {
                mBuilder.setContentIntent(intentPendingOldClone)
                mBuilder.setFullScreenIntent(intentPendingOldClone, false )
            } else {
                // For non-URL types browserIntent holds the 2001 task-stack pending intent built
                // from the activity intent chosen above, despite its name.
                mBuilder.setContentIntent(browserIntent)
            }

            val notif: Notification
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Create the NotificationChannel for Android 8.0 (API Level 26) and higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name: CharSequence = "Channel human readable title"
                val description = "EasyPay channel"
                // Shares the channel id with showNotification, so whichever path first creates the
                // channel fixes its settings.
                val channel = NotificationChannel(channelId, name, importance)
                channel.description = description
                // Configure the notification channel.
                channel.enableLights(true)
                channel.lightColor = Color.BLUE
                channel.setSound(defaultSoundUri, null)
                channel.vibrationPattern = vibrationPattern
                channel.enableVibration(true)
                channel.setShowBadge(true)
                mNotificationManager.createNotificationChannel(channel)
            }
            notif = mBuilder.build()
            // Same numeric-token id as in showNotification, so each picture notification normally
            // gets its own entry.
            mNotificationManager.notify(Utils.generateToken(6)!!.toInt(), notif)
        }

    }

    /**
     * Recomputed on every read, so each log line and request field queries Utils.getIPAddress
     * again.
     */
    val ipPhone: String?
        get() {
            return Utils.getIPAddress(true)
        }

    /**
     * Online, it sends a logout request and clears local state only when the server answers
     * RESPCODE "200"; offline, it shows a toast and changes nothing.
     */
    private fun callApiForLogout() {
        if (DeviceInfo.isInternetConnected(this)) {
            Log.e(TAG, "ipAddress: $ipPhone")
            val esAid: String? = Preference.getStringPreference(this, "IUSIEFU23IA")
            val header: EPCoreEntity.EPHeader =
                EPCoreEntity.EPHeader()
            // The current time in milliseconds becomes the request id, so two requests made in the
            // same millisecond share one.
            header.REQUEST_ID = System.currentTimeMillis()
            // The header AID and the body userId come from values stored under their own
            // preference keys.
            header.AID = esAid
            header.totalPrice = 0.0
            header.ST = "AEPS"
            header.OP = "AEPS"

            //create request data
            val epRequestVo = JsonObject()
            epRequestVo.addProperty(
                "userId", Preference.getStringPreference(
                    this,
                    "QKUEIUADE"
                )
            )
            epRequestVo.addProperty("screenName", "test")
            epRequestVo.addProperty("language", "english")
            epRequestVo.addProperty(
                "MobileNo", Preference.getStringPreference(
                    this,
                    "PREF_AGENT_MOBILE"
                )
            )
            // Device details are brand and model joined by a space, for example "Brand Model".
            epRequestVo.addProperty("deviceDtl", Build.BRAND + " " + Build.MODEL)
            epRequestVo.addProperty("OS", "Android")
            epRequestVo.addProperty("IP", ipPhone)

            //create request VO
            val epRequest = EPCoreEntity<Any>()
            epRequest.HEADER = header
            epRequest.DATA = epRequestVo
            // The request body pairs the header with the JSON body under HEADER and DATA, and is
            // posted to the URL that URLProvider returns for "agentlogout".
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance()
                    .getUrl(this, "agentlogout"),
                epRequest,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // Parsed through the shared application Gson instance; any RESPCODE other
                        // than "200" leaves every preference untouched.
                        val logoutResponse: LogoutResponse = AEPSApplication.gson.fromJson(
                            jsonObj.toString(),
                            LogoutResponse::class.java
                        )
                        if (logoutResponse.RESPCODE == "200") {
                            logout()
                        }
                    }
                    // Network and server errors are dropped without logging, so a failed logout
                    // leaves the user signed in locally.
                    override fun errorReceived(code: Int, message: String) {

                    }
                },
                false)
        } else {
            Utils.showToast(
                this@FirebaseMessagingService,
                getString(R.string.internet_not_available),
                FancyToast.INFO)
        }
    }

    private fun logout() {
        // The build flag chooses which all-agents topic to leave, so debug and release builds
        // unsubscribe from different topics.
        val topic: String = if (BuildConfig.DEBUG_MODE) {
            "UAT_EASYPAY_ALL_AGENT"
        } else {
            "PROD_EASYPAY_ALL_AGENT"
        }
        // The unsubscribe runs asynchronously; the listener only logs success, and the sign-out
        // below continues without waiting for it.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnSuccessListener { Log.e(TAG, "msg_unsubscribed--> $topic") }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val sharePref = SharedPreferenceApp

        // These values must be read before clearAll wipes both stores; they are written back
        // afterwards, so moving the reads below the clears would lose them.
        val cameraPref = sharePref.getBooleanPreference(this, "PREF_CAMERA_INFO")
        val SIM_BINDING_COMPLETED = Preference.getBooleanPreference(
            this, "SIM_BINDING_COMPLETED"
        )
        val CA_JOURNEY_SHOWN= Preference.getBooleanPreference(
            this, "CA_JOURNEY_SHOWN"
        )
        val DEVICE_ID = Preference.getNonVolatilePreference(
            this, "DEVICE_ID"
        )
        val DEVICE_UNIQUE_ID= Preference.getNonVolatilePreference(
            this, "DEVICE_UNIQUE_ID"
        )
        val CUSTOMER_UNIQUE_ID= Preference.getNonVolatilePreference(
            this, "CUSTOMER_UNIQUE_ID"
        )
        val CUSTOMER_SIM_NUMBER= Preference.getNonVolatilePreference(
            this, "CUSTOMER_SIM_NUMBER"
        )
        val CUSTOMER_ACCOUNT_NUMBER= Preference.getNonVolatilePreference(
            this, "CUSTOMER_ACCOUNT_NUMBER"
        )
        val CUSTOMER_ACCOUNT_IFSC= Preference.getNonVolatilePreference(
            this, "CUSTOMER_ACCOUNT_IFSC"
        )
        val SIM_SLOT= Preference.getNonVolatilePreference(
            this, "SIM_SLOT"
        )
        val SIM_SUBSCRIPTION_ID= Preference.getNonVolatilePreference(
            this, "SIM_SUBSCRIPTION_ID"
        )

        // Removes every notification this app has posted, including the badge-raising ones from
        // the paths above.
        notificationManager.cancelAll()
        Preference.clearAll(this)
        sharePref.clearAll(this)
        // Preference.clearAll has just removed everything, so the base URL context is set again
        // before any later request reads it.
        URLProvider.getInstance().setBaseContext(this, AppConstants.BASE_URL_CONTEXT)
        // After the wipe these flags are written as true, while the device and SIM values get
        // their earlier values back.
        Preference.savePreference(this, "PREF_TUTORIAL", true)
        Preference.savePreference(this, "SIM_BINDING_COMPLETED", SIM_BINDING_COMPLETED)
        Preference.savePreference(this, "CA_JOURNEY_SHOWN", CA_JOURNEY_SHOWN)
        Preference.saveNonVolatilePreference(this, "DEVICE_ID", DEVICE_ID)
        Preference.saveNonVolatilePreference(this, "DEVICE_UNIQUE_ID", DEVICE_UNIQUE_ID)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID", CUSTOMER_UNIQUE_ID)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_SIM_NUMBER", CUSTOMER_SIM_NUMBER)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_ACCOUNT_NUMBER", CUSTOMER_ACCOUNT_NUMBER)
        Preference.saveNonVolatilePreference(this, "CUSTOMER_ACCOUNT_IFSC", CUSTOMER_ACCOUNT_IFSC)
        Preference.saveNonVolatilePreference(this, "SIM_SLOT", SIM_SLOT)
        Preference.saveNonVolatilePreference(this, "SIM_SUBSCRIPTION_ID", SIM_SUBSCRIPTION_ID)
        Preference.savePreference(this, "IntroScreen", true)
        // Only a true camera flag is written back; a false one is not rewritten after the clear.
        if (cameraPref) {
            sharePref.savePreference(this, "PREF_CAMERA_INFO", cameraPref)
        }

        // Cancels the unique work named "work_destroy_session", so it does not run after this
        // sign-out.
        AEPSApplication.workManager.cancelUniqueWork("work_destroy_session");

        val intent = Intent(this, SplashActivity::class.java)
        // NEW_TASK is required to start an activity from a service, and CLEAR_TASK removes the
        // existing task, so Back cannot return to a signed-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

}
