/*
 * Downloads a smart card list into the app's files directory as smartcard_list.txt on the base
 * task's background thread, and reuses an existing copy without any network call. The URL comes in
 * as the first execution parameter. The body is streamed to disk, and the task returns the File,
 * or null on failure or cancellation. BaseAsyncTask posts that value to its handler's thread,
 * where deliverResult calls the listener's onSuccess for a non-null File and onFailure otherwise.
 */
package com.payu.nfc.tasks

import android.content.Context
import com.payu.nfc.tasks.base.BaseAsyncTask
import com.payu.nfc.utils.FileUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * This class is used to download file from server in background thread.
 */
class SmartCardListDownloader(val context: Context, val listener: DownloadListener?) : BaseAsyncTask() {
    val logger2: Logger = LoggerFactory.getLogger(SmartCardListDownloader::class.java)
    /**
     * Set before connecting so that the error path can delete any partial file already written.
     */
    var outputFile: File? = null

    override fun doInBackground2(vararg params: Any?): File? {
        var file = File(context.filesDir, "smartcard_list.txt")
        // A file left by an earlier run is returned as it is, so the list is fetched again only
        // after that file is removed.
        if (file.exists()) {
            return file
        } else {
            // A null URL gives a null result, which deliverResult reports as a failure.
            val url = params.get(0) as String?
            if (url == null) {
                return null
            }
            var openConnection: HttpURLConnection? = null
            var bufferedInputStream: BufferedInputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                outputFile = File(context.filesDir, "smartcard_list.txt")
                openConnection = URL(url).openConnection() as HttpURLConnection

                // Connect to server
                openConnection.connect()

                val responseCode = openConnection.getResponseCode()
                // Only 200 is streamed; any other code, such as 404, drops to the log line and
                // ends in null.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    bufferedInputStream = BufferedInputStream(openConnection.inputStream)
                    fileOutputStream = FileOutputStream(outputFile)
                    val data = ByteArray(4096)
                    while (true) {
                        val bytesRead = bufferedInputStream.read(data)
                        if (bytesRead == -1) break

                        // If the task was cancelled, stop and delete the partial file
                        if (cancelled.get()) {
                            bufferedInputStream.close()
                            fileOutputStream.close()
                            FileUtils.delete(outputFile)
                            return null
                        }

                        // Only bytesRead bytes are written, because the last read usually fills
                        // less than the 4096-byte buffer.
                        fileOutputStream.write(data, 0, bytesRead)
                    }
                    fileOutputStream.close()
                    bufferedInputStream.close()

                    return outputFile
                }

                // Failed with an HTTP error
                logger2.debug("Server returned HTTP " + openConnection.responseCode + ": " + openConnection.responseMessage)

            } catch (e: Exception) {
                logger2.debug("Error: " + e.message)
                // Each close is wrapped separately, so one failing close does not skip the others
                // or the deletion of the partial file.
                try { fileOutputStream?.close() } catch (ignored: Exception) { }
                try { bufferedInputStream?.close() } catch (ignored: Exception) { }
                openConnection?.disconnect()
                FileUtils.delete(outputFile)
            }
        }
        return null
    }

    /**
     * deliverResult calls these on the handler's thread, which is the main thread by default.
     */
    interface DownloadListener {
        fun onStarted()
        fun onSuccess(downloadedFile: File?)
        fun onFailure(errorMessage: String)
    }

}
