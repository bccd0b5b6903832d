package aldavia.easypay.com.aepsandroid.common

import android.content.Context

/**
 * Applies the agent's stored language to a context, for attachBaseContext.
 */
object LocaleHelper {

    @JvmStatic
    fun setLocale(context: Context): Context =
        ContextWrapper.wrap(context, ContextWrapper.getLanguage(context))
}
