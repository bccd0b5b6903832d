package aldavia.easypay.com.aepsandroid.common

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's cache of server answers (agent status, banners, billers...), the base URL context and
 * other screen state, kept apart from the session store in Preference.
 */
object SharedPreferenceApp {
    private const val PREF_FILE = "aeps_app_preference"

    private fun prefs(context: Context?): SharedPreferences =
        (context ?: AEPSApplication.getInstance()).getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun savePreference(context: Context?, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun savePreference(context: Context?, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun savePreference(context: Context?, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun saveNormalPreference(context: Context?, key: String, value: String?) {
        savePreference(context, key, value)
    }

    /** The value as a string, "" when absent. */
    @JvmStatic
    fun getStringPreference(context: Context?, key: String): String =
        prefs(context).all[key]?.toString() ?: ""

    @JvmStatic
    fun getNormalStringPreference(context: Context?, key: String): String =
        getStringPreference(context, key)

    @JvmStatic
    fun getBooleanPreference(context: Context?, key: String): Boolean =
        when (val value = prefs(context).all[key]) {
            is Boolean -> value
            is String -> value.toBoolean()
            else -> false
        }

    /** The value as an Int, 0 when absent (the notification badge count). */
    @JvmStatic
    fun getIntPreference(context: Context?, key: String): Int =
        (prefs(context).all[key] as? Number)?.toInt() ?: prefs(context).all[key]?.toString()?.toIntOrNull() ?: 0

    @JvmStatic
    fun clearPreference(context: Context?, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    @JvmStatic
    fun clearAll(context: Context?) {
        prefs(context).edit().clear().apply()
    }
}
