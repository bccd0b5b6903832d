/*
 * Downloads a PDF from a URL into the app's external documents folder and opens it with another
 * app. openFilePDF shows a progress dialog, waits on a download that runs on the IO dispatcher,
 * then hides the dialog and passes the file to FileOpen. The download step chooses the file name,
 * creates the file and writes to it. Both functions share one MainScope, which nothing here
 * cancels, so the work is not tied to the calling screen.
 */
package aldavia.easypay.com.aepsandroid.helper

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.FileDownloader
import aldavia.easypay.com.aepsandroid.common.FileOpen
import aldavia.easypay.com.aepsandroid.common.Utils
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Environment
import android.widget.Toast
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PdfViewer {
    companion object {
        private val scope: CoroutineScope = MainScope()
         var currentDate: String = ""

        fun openFilePDF(filePath: String, mContext: Context) {
            scope.launch{
                try {
                    Utils.showProgressDialogApp(
                        mContext,
                        mContext.getString(R.string.please_wait)
                    )
                    val job = downloadImageFromServerAsync(filePath, mContext)
                    // await rethrows an IOException from the download here, so the first catch
                    // hides the dialog and shows a toast.
                    val destFile = job.await();
                    Utils.hideProgressDialogApp()
                    FileOpen.openFile(mContext, destFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Utils.hideProgressDialogApp()
                    Toast.makeText(mContext, "Unable to download the file", Toast.LENGTH_SHORT).show()
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Utils.hideProgressDialogApp()
                    Toast.makeText(mContext, "No app found to open the file", Toast.LENGTH_SHORT).show()
                }
            }

        }

        /**
         * Runs on Dispatchers.IO and resolves to the saved file once FileDownloader.downloadFile
         * returns.
         */
        private fun downloadImageFromServerAsync(fileUrl: String, mContext: Context): Deferred<File> =
            scope.async(Dispatchers.IO) {
                //Specify the location of saved PDF document
                val dirPath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path
                val directory = File(dirPath, "EasyPay")

                //Create EasyPay directory if it does not exist
                if (!directory.exists()) {
                    // mkdir creates only the last folder level, and its false result is ignored.
                    directory.mkdir()
                }

                //File will be saved in this location
                var destFile: File? = null

                //Grievance Policy and PPI Terms & Conditions urls get fixed file names, others a timestamped one
                if (fileUrl.contains("Grievance"))
                    // Grievance is checked before PPI, so a URL containing both gets the grievance
                    // name, and repeat downloads of these URLs target the same file.
                    destFile = File(directory, "PPI Grievance Policy.pdf")
                else if (fileUrl.contains("PPI"))
                    destFile = File(directory, "PPI Terms and Conditions.pdf")
                else
                    destFile = File(directory, "${System.currentTimeMillis()}.pdf")

                //First create a file at above location
                try {
                    // A failed create is only logged, and the download still runs against
                    // destFile.
                    destFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                //Download the file from server and write at above location
                FileDownloader.downloadFile(fileUrl, destFile)

                destFile
            }
    }

}
