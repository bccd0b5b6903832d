/*
 * Shows a bundled agreement.pdf and lets the user move on only after accepting it. On view
 * creation, the asset is copied once into the app's files directory and rendered with PdfViewer in
 * a recycler view. Proceed moves the host OndcStaticJourneyActivity to "OFFER" only while the
 * agreement checkbox is ticked. The attach callbacks set mActivity.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment

import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity.OndcStaticJourneyActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateEnachAgreementBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.danjdt.pdfviewer.PdfViewer
import com.danjdt.pdfviewer.utils.PdfPageQuality
import com.danjdt.pdfviewer.view.PdfViewerRecyclerView
import kotlinx.parcelize.Parcelize
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class OndcEnachAgreementFragment : Fragment(), BackDisableFragment {

    private var file: File? = null
    private var binding: FragmentArthmateEnachAgreementBinding? = null

    lateinit var mActivity: Activity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?,
    ): View {
        binding = FragmentArthmateEnachAgreementBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnProceed?.setOnClickListener {
            // A tap with the box unticked does nothing and shows no message.
            if (binding?.checkboxAgree?.isChecked == true) {
                (activity as OndcStaticJourneyActivity).nextFragment("OFFER");
            }
        }
        // The agreement box stays ticked once clicked
        binding?.checkboxAgree?.setOnClickListener {
            binding?.checkboxAgree?.isChecked = true
        }
        // This runs on the main thread each time the view is created; only the first run actually
        // copies the file.
        loadPDF(copyFileFromAssetsToInternalStorage(requireContext(), "agreement.pdf"))
    }

    /**
     * Writes to a ".tmp" file and renames it at the end, so a partly written copy never appears
     * under the final name. Later calls return the file that already exists, and any IOException
     * is rethrown as RuntimeException.
     */
    private fun copyFileFromAssetsToInternalStorage(context: Context, fileName: String): File {
        val outputFile = File(context.filesDir, fileName)

        if (!outputFile.exists()) {
            try {
                val inputStream = context.assets.open(fileName)
                val tmpFile = File(context.filesDir, "$fileName.tmp")
                val outputStream = FileOutputStream(tmpFile)
                val buffer = ByteArray(4096)
                var read: Int
                // Copies in 4096-byte chunks until read returns -1; a 10,000-byte asset goes as
                // 4096, 4096 and then 1808 bytes.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
                outputStream.close()
                inputStream.close()
                // renameTo reports failure by returning false, so the failure is turned into an
                // IOException to reach the same catch block.
                if (!tmpFile.renameTo(outputFile)) throw IOException("Error copying file")
                return outputFile
            } catch (e: IOException) {
                e.printStackTrace()
                throw RuntimeException("Error copying file")
            }
        }

        return outputFile
    }

    private fun loadPDF(file: File) {
        binding?.ivPlaceHolder?.hide()
        // The !! throws if this is called after the view is destroyed. Pages render at 1080
        // quality with zoom up to 3x.
        PdfViewer.Builder(binding!!.rootView)
            .view(PdfViewerRecyclerView(requireActivity()))
            .setMaxZoom(3f)
            .setZoomEnabled(true)
            .quality(PdfPageQuality.QUALITY_1080)
            .build()
            .load(file)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the context directly when it is an Activity; otherwise falls back to
        // requireActivity.
        mActivity = if (context is Activity) context else requireActivity()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < 23) {
            mActivity = activity
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() = OndcEnachAgreementFragment()

    }

    @Parcelize
    data class Arguments(val userID: String, val stage: String) : Parcelable


}
