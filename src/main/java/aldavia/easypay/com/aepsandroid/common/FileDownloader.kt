package aldavia.easypay.com.aepsandroid.common

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Blocking download of a URL into a file; call it off the main thread.
 */
object FileDownloader {

    private const val TIMEOUT_MS = 30000

    /** True when the server answered 2xx and the whole body was written to file. */
    @JvmStatic
    fun downloadFile(fileUrl: String?, file: File): Boolean {
        if (fileUrl.isNullOrBlank()) return false
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(fileUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.connect()
            if (connection.responseCode !in 200..299) return false
            file.parentFile?.mkdirs()
            connection.inputStream.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            connection?.disconnect()
        }
    }
}
