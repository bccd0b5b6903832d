/*
 * Base for loan-journey fragments. On attach it caches the host activity and a user id taken from
 * the arguments, then offers helpers that show, hide or grey out views.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.personal_loan.activities.PersonalLoanJourneyHomeActivity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

open class PersonalLoanJourneyBaseFragment : Fragment() {

    private var hostActivity: PersonalLoanJourneyHomeActivity? = null
    val getHostActivity get() = hostActivity

    private var _userId: String = ""
    val userId : String
        get() = _userId


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Precondition: the host must be PersonalLoanJourneyHomeActivity; any other host makes
        // this cast throw.
        hostActivity = context as PersonalLoanJourneyHomeActivity
        // Missing arguments or a missing key both leave the user id empty, never null.
        _userId = arguments?.getString("ARGUMENTS") ?: ""
    }

    fun showErrorTextMsg(tv: TextView, msg: String = "") {
        // An empty message means hide, so passing only the view clears the error line.
        if (msg.isEmpty()) {
            tv.hide()
            return
        }
        tv.show()
        tv.text = msg
    }

    fun hideErrorTextMsg(vararg hideView: TextView) {
        val viewList = mutableListOf<View>()
        // Only currently visible views are collected; hidden ones keep their state.
        hideView.forEach { if (it.visibility == View.VISIBLE) viewList.add(it) }
        viewList.forEach { (it as TextView).hide() }
    }

    private fun queryName(context: Context, uri: Uri): String? {
        val returnCursor: Cursor = context.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }

    fun disableView(vararg view: View) {
        view.forEach {
            it.isEnabled = false
            // Dims the view to 60% opacity to show it is disabled; nothing here restores it.
            it.alpha = 0.6f
        }
    }
}
