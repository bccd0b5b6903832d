package aldavia.easypay.com.aepsandroid.common

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps a context whose resources use the language the agent chose. The chosen language code
 * ("en", "hi", …) is kept in its own preference file.
 */
class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {

    companion object {
        private const val PREF_FILE = "locale_pref"
        private const val SELECTED_LANGUAGE = "selected_language"
        private const val DEFAULT_LANGUAGE = "en"

        /** The stored language code, or null when none was chosen yet. */
        @JvmStatic
        fun getPersistedData(context: Context): String? =
            context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getString(SELECTED_LANGUAGE, null)

        /** Stores the language code the agent picked (LanguageActivity). */
        @JvmStatic
        fun persist(context: Context, language: String) {
            context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit().putString(SELECTED_LANGUAGE, language).apply()
        }

        /** The stored language code, "en" when none was chosen yet. */
        @JvmStatic
        fun getLanguage(context: Context): String = getPersistedData(context) ?: DEFAULT_LANGUAGE

        /** A context whose configuration carries the given locale. */
        @JvmStatic
        fun wrap(context: Context, language: String): ContextWrapper {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return ContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
