/*
 * Serves as the base for two-wheeler journey fragments. On attach it stores the host activity and
 * reads a user id from the "ARGUMENTS" bundle entry. It also provides helpers that show or hide
 * error text views and disable views.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.fragments

import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.twowheelerloan.activities.TwoWheelerJourneyHomeActivity
import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

open class TwoWheelerJourneyBaseFragment: Fragment() {
    private var hostActivity: TwoWheelerJourneyHomeActivity? = null
    var userId: String = ""
        private set

    val getHostActivity: TwoWheelerJourneyHomeActivity?
        get() = hostActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        this.hostActivity = context as TwoWheelerJourneyHomeActivity
        userId = this.arguments?.getString("ARGUMENTS") ?: ""
    }

    /**
     * An empty message hides the view instead of showing blank text.
     */
    fun showErrorTextMsg(tv:TextView, msg:String="") {
        if (msg.isEmpty())
            tv.hide()
        else {
            tv.show()
            tv.text = msg
        }
    }

    fun hideErrorTextMsg(vararg hideView: TextView) {
        hideView.filter { it.visibility == View.VISIBLE }.forEach { it.hide() }
    }


    /**
     * Reads the display name from the first row of the content query; the cursor must have that
     * column and at least one row.
     */
    @SuppressLint("Range")
    private fun queryName(context: Context, uri: Uri): String {
        val returnCursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        val nameIndex: Int = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name:String = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }

    /**
     * Disabled views are dimmed to 60% opacity so that they look inactive.
     */
    fun disableView(vararg view: View) {
        for (viewI in view) {
            viewI.isEnabled = false
            viewI.alpha = 0.6f
        }
    }

}
