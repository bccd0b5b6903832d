package aldavia.easypay.com.aepsandroid.common

import aldavia.easypay.com.aepsandroid.BuildConfig
import android.content.Context

/**
 * Entry point for endpoint URLs. The builders live in URLGenerator; the hosts are BuildConfig's
 * unless the system properties [PROPERTY_HOST] / [PROPERTY_HOST_MVP] / [PROPERTY_HOST_GOOGLE] name
 * others (tests and a local backend use them).
 */
abstract class URLProvider {

    /** HOST backend (Volley `request`). */
    fun getBASE_ADDRESS_HOST(): String = System.getProperty(PROPERTY_HOST) ?: BuildConfig.HOST

    /** MVP backend (Volley `requestForMVP`). */
    fun getBASE_ADDRESS_MVP(): String = System.getProperty(PROPERTY_HOST_MVP) ?: BuildConfig.HOST_MVP

    /** Google Maps web services (AEPSApplication.restApiGoogle). */
    fun getBASE_URL_GOOGLE(): String = System.getProperty(PROPERTY_HOST_GOOGLE) ?: BuildConfig.BASE_URL_GOOGLE

    abstract fun generateURL(context: Context, endPoint: String): String
    abstract fun generateURLForMvp(context: Context, endPoint: String): String
    abstract fun generateURLForMvpOnly(context: Context, endPoint: String): String
    abstract fun generateURLNew(context: Context, endPoint: String): String
    abstract fun generateContextURL(context: Context, endPoint: String): String

    fun getUrl(context: Context?, endPoint: String): String = generateURL(orApp(context), endPoint)

    fun getUrlForMvp(context: Context?, endPoint: String): String = generateURLForMvp(orApp(context), endPoint)

    fun getUrlForMvpOnly(context: Context?, endPoint: String): String = generateURLForMvpOnly(orApp(context), endPoint)

    fun getUrlNew(context: Context?, endPoint: String): String = generateURLNew(orApp(context), endPoint)

    fun getContextUrl(context: Context?, endPoint: String): String = generateContextURL(orApp(context), endPoint)

    /** Stores the base URL context (e.g. AppConstants.BASE_URL_CONTEXT) the builders read. */
    fun setBaseContext(context: Context?, baseContext: String) {
        SharedPreferenceApp.savePreference(orApp(context), AppConstants.BASE_URL_CONTEXT, baseContext)
    }

    private fun orApp(context: Context?): Context = context ?: AEPSApplication.getInstance()

    companion object {
        const val PROPERTY_HOST = "aeps.host"
        const val PROPERTY_HOST_MVP = "aeps.host.mvp"
        const val PROPERTY_HOST_GOOGLE = "aeps.host.google"
        const val PROPERTY_HOST_QUALETRO = "aeps.host.qualetro"

        private val provider: URLProvider by lazy { URLGenerator() }

        @JvmStatic
        fun getInstance(): URLProvider = provider

        @get:JvmName("instance")
        val instance: URLProvider get() = provider
    }
}
