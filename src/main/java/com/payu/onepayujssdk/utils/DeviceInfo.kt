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
