/*
 * Base class for the journey's screen fragments. It holds the host activity and the user id, both
 * set in onAttach, and offers helpers that show or hide error labels, dim and disable views, and
 * open a file from the app's files directory in an external viewer through FileProvider.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.base

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateJourneyActivity
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import java.io.File

open class ArthmateNewJourneyBaseFragment : Fragment() {

    private var hostActivity: ArthmateJourneyActivity? = null

    var userId: String = ""
        private set

    val getHostActivity: ArthmateJourneyActivity?
        get() {
            return hostActivity
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // these fragments can only live inside ArthmateJourneyActivity.
        hostActivity = (context as ArthmateJourneyActivity)
        // Read again on every attach; the id stays empty when there are no arguments or no
        // "ARGUMENTS" string.
        userId = arguments?.getString("ARGUMENTS") ?: ""
    }

    /**
     * An empty message hides the label instead of showing blank text, so calling it with only the
     * view clears the error.
     */
    fun showErrorTextMsg(tv: TextView, msg: String = "") {
        if (msg.isEmpty()) {
            tv.hide()
        } else {
            tv.show()
            tv.text = msg
        }
    }

    fun hideErrorTextMsg(vararg hideView: TextView) {

        // Only labels that are currently visible are collected, then hidden in a second pass.
        val visibleTextView = mutableListOf<TextView>()
        hideView.forEach {
            if (it.visibility == View.VISIBLE) visibleTextView.add(it)
        }
        visibleTextView.forEach {
            it.hide()
        }
    }

    fun showLocalSelectedFile(uriPath: Uri, mineType: String = "application/pdf") {
        try {
            // The file is looked up in the app's files directory by the display name of the selected uri
            val file =
                File(
                    context?.filesDir?.path + File.separatorChar + (queryName(
                        requireContext(),
                        uriPath
                    ))
                )

            val baseDir = requireContext().filesDir.canonicalPath
            // Canonical paths resolve ".." segments and links, so a display name that climbs out
            // of the files directory is rejected. The trailing separator stops a sibling folder
            // whose name merely starts with the same prefix from passing.
            if (!file.canonicalPath.startsWith(baseDir + File.separator)) {
                throw IllegalArgumentException("File is outside of the files directory")
            }

            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app, or this call throws and the toast below is shown.
            val uri = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().packageName + ".provider", file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, mineType)

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            toast(requireActivity(), getString(R.string.failed_to_preview))
        }
    }

    private fun queryName(context: Context, uri: Uri): String? {
        val returnCursor: Cursor =
            context.contentResolver.query(uri, null, null, null, null)!!
        try {
            val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            // Reads the display name from the first row.
            val name: String = returnCursor.getString(nameIndex)
            return name
        } finally {
            // Runs even when getString throws, so the cursor is always closed.
            returnCursor.close()
        }
    }


    fun disableView(vararg view: View) {
        view.forEach {
            it.isEnabled = false
            // Each view is dimmed to 60% opacity as a visible sign that it is disabled. Nothing in
            // this class enables it again.
            it.alpha = 0.6f
        }
    }


}
