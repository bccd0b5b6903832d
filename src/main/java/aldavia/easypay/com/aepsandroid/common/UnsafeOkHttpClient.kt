package aldavia.easypay.com.aepsandroid.common

import okhttp3.OkHttpClient

/**
 * OkHttp client that checks server certificates and host names with the platform's defaults.
 */
object UnsafeOkHttpClient {
    @JvmStatic
    fun getUnsafeOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }
}
