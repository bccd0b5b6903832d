/*
 * STAND-IN for the PayU SDK class com.payu.onepayujssdk.utils.DeviceInfo2, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.onepayujssdk.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.util.Log

/** Device details for the JS page and the SDK log. */
object DeviceInfo2 {
    private const val TAG = "OnePayUJSSDK"

    /** The device's total memory in MB. */
    fun getTotalMemory(context: Context): Long = DeviceInfo.totalMemory(context)

    /** The accelerometer's maximum range, or "NA" when the device has none. */
    fun getDeviceDetails(context: Context): String {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        return accelerometer?.maximumRange?.toString() ?: "NA"
    }

    fun logDeviceInfo(context: Context) {
        Log.d(TAG, "${Build.MANUFACTURER} ${Build.MODEL} SDK ${Build.VERSION.SDK_INT} " +
                "memory ${getTotalMemory(context)} MB accelerometer ${getDeviceDetails(context)}")
    }
}
