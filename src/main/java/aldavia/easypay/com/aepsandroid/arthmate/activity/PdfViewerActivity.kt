/*
 * Downloads the PDF at the "fileUrl" intent extra into a timestamped file in the app's external
 * documents folder, passes it to FileOpen, then closes the screen. onCreate reads the URL and
 * starts openFilePDF, which runs on the main-thread scope and shows a progress dialog while
 * awaiting the download on the IO dispatcher. That scope is shared state, and cancelling it in
 * onDestroy also stops any download still running.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.FileDownloader
import aldavia.easypay.com.aepsandroid.common.FileOpen
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityPdfViewerBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarBinding

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PdfViewerActivity (): BaseActivity() {
    private var binding: ActivityPdfViewerBinding?=null
    private var bindingToolbar: ToolbarBinding?=null
    var pdfFileUrl: String = ""
    /**
     * MainScope runs launched blocks on the main thread, so the progress dialog and toast calls
     * are allowed there.
     */
    private val scope = MainScope()
    var currentDate: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        bindingToolbar=binding?.toolbar
        setContentView(binding!!.root)
        bindingToolbar!!.tvToolbarTitle.text = getString(R.string.pdf_viewer)
        bindingToolbar!!.ivHomeBack.setOnClickListener { onBackPressed() }

        intent?.let {
            // A missing extra becomes an empty string, which is still passed to openFilePDF.
            pdfFileUrl = it.getStringExtra("fileUrl").orEmpty()
        }
        openFilePDF(pdfFileUrl)
    }

    override fun onDestroy() {
        // Cancelling the parent scope also cancels the async child started by
        // downloadImageFromServerAsync.
        scope.cancel()
        super.onDestroy()
    }

    private fun downloadImageFromServerAsync(fileUrl: String): Deferred<File> = scope.async(Dispatchers.IO) {
        val documentsDir = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path, "EasyPay")
        if (!documentsDir.exists()) documentsDir.mkdir()
        // The millisecond suffix gives each download its own name, so later downloads do not
        // overwrite earlier files.
        val file = File(documentsDir, "$currentDate-${System.currentTimeMillis()}.pdf")
        try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        FileDownloader.downloadFile(fileUrl, file)
        file
    }


    private fun openFilePDF(filePath: String) {
        scope.launch {
            try {
                Utils.showProgressDialogApp(this@PdfViewerActivity, getString(R.string.please_wait))
                // await suspends without blocking the UI, and an IOException thrown inside the
                // async block is rethrown here, where the catch below handles it.
                val file = downloadImageFromServerAsync(filePath).await()
                Utils.hideProgressDialogApp()
                FileOpen.openFile(this@PdfViewerActivity, file)
                finish()
            } catch (e: IOException) {
                e.printStackTrace()
                Utils.hideProgressDialogApp()
                Toast.makeText(this@PdfViewerActivity, getString(R.string.try_again_to_download), Toast.LENGTH_LONG).show()
                finish()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }


}
