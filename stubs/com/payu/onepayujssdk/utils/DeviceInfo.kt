/*
 * STAND-IN for the PayU SDK class com.payu.onepayujssdk.utils.DeviceInfo, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.onepayujssdk.utils

import android.app.ActivityManager
import android.content.Context

object DeviceInfo {
    /** The device's total memory in MB. */
    fun totalMemory(context: Context): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem / 0x100000L
    }
}
