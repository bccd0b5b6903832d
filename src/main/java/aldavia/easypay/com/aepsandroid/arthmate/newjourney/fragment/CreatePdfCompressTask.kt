/*
 * Decodes the image at mFile, scales it to 512 pixels wide through the fragment's
 * getCompressBitmap, and draws it as the single page of a PdfDocument. It writes that page into
 * the activity's filesDir under the same base name with a .pdf extension. The written path goes
 * back through the shared Ref as well as the returned File. When decoding fails, the error alert
 * is launched on Main through the fragment's own scope.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreatePdfCompressTask(
    private val mFile: File,
    private val fragment: UploadBusinessAndResidenceProofFragment,
    private val uri: Uri,
    private val path: Ref.ObjectRef<String>,
) : () -> File {

    override operator fun invoke(): File {
        val document = PdfDocument()
        val file = mFile
        val fileUri: InputStream? = fragment.requireActivity().contentResolver
            .openInputStream(uri)
        try {
        val bitmap =
            BitmapFactory.decodeFile(file.absolutePath)
        if (bitmap != null) {
            val compressBitmap = fragment.getCompressBitmap(
                bitmap
            )
            val pageInfo =
                PdfDocument.PageInfo.Builder(compressBitmap.width, compressBitmap.height, 1)
                    .create()
            val page = document.startPage(pageInfo)
            val canvas = page.canvas
            val paint = Paint()
            canvas.drawPaint(paint)
            canvas.drawBitmap(compressBitmap, 0f, 0f, null)
            document.finishPage(page)
            // Example: mFile "scan.jpg" gives "<filesDir>/scan.pdf". path.element is set only on
            // this branch, so on the failure branch the returned File uses whatever the Ref
            // already held.
            path.element =
                fragment.requireActivity().filesDir.toString() + File.separator + mFile.nameWithoutExtension + ".pdf"
            FileOutputStream(path.element).use { document.writeTo(it) }
        } else {
            fragment.launch(Dispatchers.Main) {
                CreatePdfShowError(fragment).invoke()
            }
        }
        } finally {
            fileUri?.close()
            document.close()
        }
        return File(path.element)
    }
}
