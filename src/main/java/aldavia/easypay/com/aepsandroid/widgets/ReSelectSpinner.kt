package aldavia.easypay.com.aepsandroid.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A Spinner that reports a selection even when the user picks the item already selected, so a
 * filter can be chosen again (e.g. to reopen its custom date range).
 */
class ReSelectSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    override fun setSelection(position: Int, animate: Boolean) {
        val same = position == selectedItemPosition
        super.setSelection(position, animate)
        if (same) onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }

    override fun setSelection(position: Int) {
        val same = position == selectedItemPosition
        super.setSelection(position)
        if (same) onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }
}
