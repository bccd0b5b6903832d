/*
 * Runs as a WorkManager worker that closes the agent's session on the device. When
 * Utils.needCloseSession() is true and the device is online, it posts a logout request to the
 * "agentlogout" URL through VolleyJsonRequest. The request is an EPCoreEntity whose header and
 * JSON body are built from stored preferences and device details. If the reply has RESPCODE "200",
 * logout() runs inside the response callback, after doWork has already returned. It unsubscribes
 * from a Firebase Messaging topic, logs an analytics event and clears both preference stores while
 * carrying device and SIM binding values across, then cancels the unique work named
 * "work_destroy_session" and sends the session broadcast.
 */
package aldavia.easypay.com.aepsandroid.service

import aldavia.easypay.com.aepsandroid.BuildConfig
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
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import org.json.JSONObject

/**
 * WorkManager builds this with the context and parameters. The context is kept in ctx so that the
 * response callback and logout() can still use it after doWork has returned.
 */
class PeriodicWorkManager(ctx : Context, params:WorkerParameters): Worker(ctx, params) {
    var ctx: Context
    /**
     * Empty until logout() sets it to the current time in yyyy-MM-dd HH:mm:ss form, which is then
     * passed to the analytics event.
     */
    private var startScreenTime = ""

    init {
        this.ctx = ctx
    }

    /**
     * Returns retry when no session close is needed, when the device is offline or when anything
     * throws. After the request is sent it returns success at once; the reply comes later through
     * the callback.
     */
    override fun doWork(): Result {
        Log.e(TAG, "doWork_has_called")
        return try {
            // Both the no-close case and the offline case return retry, so success comes only from
            // the branch that sends the request.
            if (Utils.needCloseSession()) {
                Log.e(TAG, "Logout called")
                if (DeviceInfo.isInternetConnected(ctx)) {
                    val agentCode: String? = Preference.getStringPreference(ctx, "IUSIEFU23IA")
                    val pipeName = "AEPS"
                    val header = EPCoreEntity.EPHeader()
                    // The request id is the current epoch time in milliseconds.
                    header.REQUEST_ID = System.currentTimeMillis()
                    header.AID = agentCode
                    // A logout carries no amount, so the price is zero, and ST and OP both take
                    // the same pipe name.
                    header.totalPrice = 0.0
                    header.ST = pipeName
                    header.OP = pipeName
                    val data = JsonObject()
                    data.addProperty("userId",Preference.getStringPreference(ctx, "QKUEIUADE"))
                    data.addProperty("screenName","test")
                    data.addProperty("language","english")
                    data.addProperty("MobileNo",Preference.getStringPreference(ctx,"PREF_AGENT_MOBILE"))
                    data.addProperty("deviceDtl",Build.BRAND + " " + Build.MODEL)
                    data.addProperty("OS","Android")
                    // The IP comes from getIpPhone(), which delegates to Utils.getIPAddress(true).
                    data.addProperty("IP",getIpPhone())

                    val requestModel = EPCoreEntity<Any?>()
                    requestModel.HEADER = header
                    requestModel.DATA = data
                    VolleyJsonRequest.getInstance(ctx).request(URLProvider.getInstance().getUrl(ctx,"agentlogout"), requestModel,object : VolleyJsonRequest.OnJsonResponse{
                        override fun responseReceived(jsonObj: JSONObject) {
                            // The reply is turned back into a string and parsed with Gson into
                            // LogoutResponse. Local state is wiped only when RESPCODE equals the
                            // string "200", so any other code leaves the stored session untouched.
                            if (AEPSApplication.gson.fromJson(jsonObj.toString(),LogoutResponse::class.java).RESPCODE == "200"){
                                Log.e(TAG,"responseReceived: Logout")
                                logout()
                            }
                        }

                        // Error replies lead to no action here, and the stored session stays as it
                        // was.
                        override fun errorReceived(code: Int, message: String) {
                        }
                    }, false)

                    Result.success()
                } else {
                    Result.retry()
                }
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            Result.retry()
        }
    }

    fun getIpPhone() = Utils.getIPAddress(true)

    private fun logout(){
        val topicToSub: String
        // The topic name is chosen by BuildConfig.DEBUG_MODE, so debug and release builds
        // unsubscribe from different topics.
        if (BuildConfig.DEBUG_MODE) {
            topicToSub = "UAT_EASYPAY_ALL_AGENT"
        } else {
            topicToSub = "PROD_EASYPAY_ALL_AGENT"
        }
        // Unsubscribing is asynchronous and only its success is logged. The rest of logout() goes
        // on without waiting for the result.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicToSub)
                .addOnSuccessListener(OnSuccessListener<Void?> { aVoid: Void? ->
                    Log.e(TAG, "msg_unsubscribed--> $topicToSub")
                })
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        Utils.trackFirebaseAnalyticsEvent(ctx,"Periodic_work",AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.PERIODICWORK_SCREEN,AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,AppConstants.SINGULAR_CONSTANTS.LOGOUT)

        // Device and SIM binding values survive the preference reset below
        val bCSimBind = Preference.getBooleanPreference(ctx, "SIM_BINDING_COMPLETED")
        val bCajShown = Preference.getBooleanPreference(ctx, "CA_JOURNEY_SHOWN")
        val customerDeviceId = Preference.getNonVolatilePreference(ctx, "DEVICE_ID")
        val database  = Preference.getNonVolatilePreference(ctx, "DEVICE_UNIQUE_ID")
        val unique  = Preference.getNonVolatilePreference(ctx, "CUSTOMER_UNIQUE_ID")
        val simnum  = Preference.getNonVolatilePreference(ctx, "CUSTOMER_SIM_NUMBER")
        val acNum  = Preference.getNonVolatilePreference(ctx, "CUSTOMER_ACCOUNT_NUMBER")
        val ifsc  = Preference.getNonVolatilePreference(ctx, "CUSTOMER_ACCOUNT_IFSC")
        val sim  = Preference.getNonVolatilePreference(ctx, "SIM_SLOT")
        val simSubId  = Preference.getNonVolatilePreference(ctx, "SIM_SUBSCRIPTION_ID")
        // Every notification the app has posted is cancelled before the stores are wiped.
        val mInflator = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mInflator.cancelAll()
        // Both preference stores are wiped here. That is why the values kept above are read first
        // and written back just after; doing these steps in the other order would lose the device
        // and SIM binding values.
        Preference.clearAll(ctx)
        SharedPreferenceApp.clearAll(ctx)
        // The URL provider's base context is set to AppConstants.BASE_URL_CONTEXT again after the
        // wipe.
        URLProvider.getInstance().setBaseContext(ctx, AppConstants.BASE_URL_CONTEXT)
        Preference.savePreference(ctx, "PREF_TUTORIAL", true)
        Preference.savePreference(ctx, "SIM_BINDING_COMPLETED", bCSimBind)
        Preference.savePreference(ctx, "CA_JOURNEY_SHOWN", bCajShown)
        Preference.saveNonVolatilePreference(ctx, "DEVICE_ID", customerDeviceId)
        Preference.saveNonVolatilePreference(ctx, "DEVICE_UNIQUE_ID", database)
        Preference.saveNonVolatilePreference(ctx, "CUSTOMER_UNIQUE_ID", unique)
        Preference.saveNonVolatilePreference(ctx, "CUSTOMER_SIM_NUMBER", simnum)
        Preference.saveNonVolatilePreference(ctx, "CUSTOMER_ACCOUNT_NUMBER", acNum)
        Preference.saveNonVolatilePreference(ctx, "CUSTOMER_ACCOUNT_IFSC", ifsc)
        Preference.saveNonVolatilePreference(ctx, "SIM_SLOT", sim)
        Preference.saveNonVolatilePreference(ctx, "SIM_SUBSCRIPTION_ID", simSubId)
        // The fresh store then records pref_session_exp as true, alongside PREF_TUTORIAL.
        Preference.savePreference(ctx, "pref_session_exp", true)

        // Any pending unique work named "work_destroy_session" is cancelled once the session has
        // been cleared.
        AEPSApplication.workManager.cancelUniqueWork("work_destroy_session")

        // The broadcast carries only the action and no extras, so receivers learn that the session
        // ended and nothing more.
        val intent = Intent(AppConstants.UI.ACTION_SESSTION_BROADCAST)
        ctx.sendBroadcast(intent)
    }

    companion object {
        const val TAG = "PeriodicWorkManager"
    }
}
