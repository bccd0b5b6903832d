package aldavia.easypay.com.aepsandroid.common

import aldavia.easypay.com.aepsandroid.BuildConfig

/**
 * android.util.Log behind the DEBUG_MODE switch: release builds write nothing, so agent and
 * customer data handed to the log stays on the device.
 */
object Log {
    const val DEBUG = android.util.Log.DEBUG

    private val enabled: Boolean get() = BuildConfig.DEBUG_MODE

    @JvmStatic @JvmOverloads
    fun e(tag: String?, msg: String?, tr: Throwable? = null): Int =
        if (enabled) android.util.Log.e(tag, msg ?: "null", tr) else 0

    @JvmStatic @JvmOverloads
    fun d(tag: String?, msg: String?, tr: Throwable? = null): Int =
        if (enabled) android.util.Log.d(tag, msg ?: "null", tr) else 0

    @JvmStatic @JvmOverloads
    fun i(tag: String?, msg: String?, tr: Throwable? = null): Int =
        if (enabled) android.util.Log.i(tag, msg ?: "null", tr) else 0

    @JvmStatic @JvmOverloads
    fun w(tag: String?, msg: String?, tr: Throwable? = null): Int =
        if (enabled) android.util.Log.w(tag, msg ?: "null", tr) else 0

    @JvmStatic @JvmOverloads
    fun v(tag: String?, msg: String?, tr: Throwable? = null): Int =
        if (enabled) android.util.Log.v(tag, msg ?: "null", tr) else 0

    @JvmStatic
    fun wtf(tag: String?, msg: String?): Int =
        if (enabled) android.util.Log.wtf(tag, msg ?: "null") else 0

    @JvmStatic
    fun isLoggable(tag: String?, level: Int): Boolean = enabled && android.util.Log.isLoggable(tag, level)
}
