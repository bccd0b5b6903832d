/*
 * Queues a PDF download through the system DownloadManager into a folder under the public
 * Downloads directory, and reports status text through the callback. On success the callback
 * receives only the start message, because completion is not reported through it. If building or
 * enqueuing the request throws, it also receives a failure message. After enqueuing, an in-app
 * local broadcast carries the new download id.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.net.MalformedURLException

object OndcPdfManager {
    fun downloadFile(
        context: Context,
        fileUrl: String,
        fileName: String,
        callBack: (value: String) -> Unit
    ) {
        try {
            callBack.invoke("Download Started!")
            val relaFileName: String
            // Appends the extension only when it is missing, ignoring case: "report" becomes
            // "report.pdf", while "Report.PDF" is kept as is.
            relaFileName = if (fileName.endsWith(".pdf", ignoreCase = true))
                fileName
            else
                "$fileName.pdf"

            val request =
                DownloadManager.Request(Uri.parse(fileUrl))

            // The notification title uses the name exactly as passed, without any added extension.
            request.setTitle(fileName)
            request.setMimeType("application/pdf")
            request.setAllowedOverMetered(true)
            request.allowScanningByMediaScanner()
            request.setAllowedOverRoaming(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file is saved as Downloads/DemoWallet/ followed by the adjusted name, e.g.
            // Downloads/DemoWallet/report.pdf.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "DemoWallet/$relaFileName"
            )
            // If the service is missing, the !! below throws, and the generic catch turns that
            // into the failure message.
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            val downloadId = downloadManager!!.enqueue(request)
            val intent = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

            intent.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }catch (ex:MalformedURLException){
            ex.printStackTrace()
            callBack.invoke("Download Failed, Please try again")
        }catch (ex:Exception){
            // Other failures give the same message without printing the trace, e.g. a URL that is
            // not HTTP or HTTPS, which DownloadManager.Request rejects.
            callBack.invoke("Download Failed, Please try again")
        }
    }
}
