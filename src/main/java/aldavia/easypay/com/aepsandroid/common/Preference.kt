package aldavia.easypay.com.aepsandroid.common

import android.content.Context
import android.content.SharedPreferences

/**
 * The agent's session store. Keys are given by the callers as they are (some of them scrambled);
 * values are kept as written. Non-volatile values (device and SIM binding) sit in a second file;
 * clearAll wipes both, so logout reads them first and writes them back afterwards.
 */
object Preference {
    private const val PREF_FILE = "aeps_preference"
    private const val PREF_FILE_NON_VOLATILE = "aeps_preference_non_volatile"

    private fun prefs(context: Context?): SharedPreferences =
        (context ?: AEPSApplication.getInstance()).getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    private fun nonVolatile(context: Context?): SharedPreferences =
        (context ?: AEPSApplication.getInstance()).getSharedPreferences(PREF_FILE_NON_VOLATILE, Context.MODE_PRIVATE)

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
    fun savePreference(context: Context?, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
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

    @JvmStatic
    fun getIntPreference(context: Context?, key: String): Int =
        when (val value = prefs(context).all[key]) {
            is Int -> value
            is Long -> value.toInt()
            is String -> value.toIntOrNull() ?: 0
            else -> 0
        }

    /** Keeps the mobile key of the config as the server sent it (it arrives encrypted). */
    @JvmStatic
    fun saveEncMobileKey(context: Context?, key: String, value: String?) {
        savePreference(context, key, value)
    }

    @JvmStatic
    fun saveNonVolatilePreference(context: Context?, key: String, value: String?) {
        nonVolatile(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getNonVolatilePreference(context: Context?, key: String): String =
        nonVolatile(context).getString(key, "") ?: ""

    @JvmStatic
    fun clearPreference(context: Context?, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    @JvmStatic
    fun clearAll(context: Context?) {
        prefs(context).edit().clear().apply()
        nonVolatile(context).edit().clear().apply()
    }
}
