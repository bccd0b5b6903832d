/*
 * A spinner that tells one listener when its popup closes and when a position is set in code.
 * performClick marks the popup as opened. When window focus later returns, the flag is cleared and
 * onPopupWindowClosed fires. setSelection reports the position before applying it.
 */
package aldavia.easypay.com.aepsandroid.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

class CustomSpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {
    var mOpenInitiated = false

    override fun performClick(): Boolean {
        mOpenInitiated = true
        return super.performClick()
    }

    override fun setSelection(position: Int) {
        // The listener runs before super.setSelection, so the spinner still holds the old
        // selection during the callback. Only this one-argument overload notifies.
        mListener?.onSpinnerItemSelection(position)
        super.setSelection(position)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // An open popup takes window focus. Focus coming back while the flag is set is therefore
        // treated as the popup closing.
        if (hasBeenOpened() && hasFocus) {
            performClosedEvent()
        }
    }

    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener?) {
        mListener = onSpinnerEventsListener
    }

    private fun performClosedEvent() {
        mOpenInitiated = false
        mListener?.onPopupWindowClosed(this)
    }

    private fun hasBeenOpened(): Boolean {
        return mOpenInitiated
    }

    interface OnSpinnerEventsListener {
        fun onPopupWindowClosed(spinner: Spinner?)
        fun onSpinnerItemSelection(position: Int)
    }

    private var mListener: OnSpinnerEventsListener? = null
}
