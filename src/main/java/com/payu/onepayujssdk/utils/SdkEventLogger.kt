/*
 * Builds one JSON analytics record per call and hands it to the PayU analytics logger. Each record
 * holds a timestamp, fixed SDK version strings, identifiers from the current PaymentSession
 * params, a device summary with a free-memory percentage, the caller's event fields and a running
 * event index. eventCount is shared by all calls and is raised before the record is built, so the
 * first event carries index 1.
 */
package com.payu.onepayujssdk.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.payu.onepayujssdk.models.PaymentSession
import com.payu.payuanalytics.analytics.factory.AnalyticsFactory
import com.payu.payuanalytics.analytics.model.AnalyticsType
import com.payu.payuanalytics.analytics.model.PayUAnalytics
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SdkEventLogger {
    /**
     * Nothing in this object resets it, so event_Index keeps rising across payments in the same
     * process.
     */
    var eventCount = 0

    @JvmStatic
    fun logEvent(context: Context,eventKey:String, eventValue:String,eventType:String,eventSeverity:String) {
        eventCount++
        val jsonObject = JSONObject()

        // If formatting fails, the stack trace is printed and ts is sent as an empty string.
        val dateFormatTime = try {
            val date = Date(System.currentTimeMillis())
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            simpleDateFormat.format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
        jsonObject.put("ts", dateFormatTime)

        jsonObject.put("SDK version", "1.1.1")
        jsonObject.put("loggingSDK", "com.payu.onepayujssdk 1.1.1")
        // When PaymentSession.params is null these values are null, and org.json's put then leaves
        // the key out of the record.
        jsonObject.put("txnid", PaymentSession.params?.referenceId )
        jsonObject.put("merchant_key", PaymentSession.params?.merchantKey)
        jsonObject.put("mobile", PaymentSession.params?.mobileNumber)
        jsonObject.put("walletIdentifier", PaymentSession.params?.walletIdentifier)


        var device_details = Build.MANUFACTURER +" "+ Build.MODEL
        val androidVersion = Build.VERSION.SDK_INT

            val totalMemorySize = DeviceInfo.totalMemory(context)
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(mi)
            // Converts available bytes to MiB, e.g. 2147483648 bytes gives 2048.
            val availableSize = mi.availMem / 1048576L

        try{
               // A zero total memory size falls back to "0%"
               val percCal = availableSize * 100 / totalMemorySize
               // Example: 2048 available over a total of 4096 gives 50, so on API 34 the value
               // ends in _34_50%.
               jsonObject.put("device_details",device_details+"_"+androidVersion+"_"+percCal+"%")
        }
        catch (e:Exception)
        {
              jsonObject.put("device_details",device_details+"_"+androidVersion+"_"+"0%")
        }

        jsonObject.put("event_key",eventKey)
        jsonObject.put("event_value",eventValue)
        jsonObject.put("event_type",eventType)
        jsonObject.put("event_severity",eventSeverity)
        jsonObject.put("event_Index",eventCount)

        (AnalyticsFactory(context).getAnalyticsClass(AnalyticsType.PAYU_ANALYTICS) as PayUAnalytics).log(jsonObject.toString())
    }
}
