/*
 * Text field that relays text-change callbacks to one replaceable watcher and reports taps on a
 * chosen compound drawable. A single internal TextWatcher is registered at construction and
 * forwards each callback to whichever watcher was set last, so callers can swap watchers without
 * stacking listeners. onTouchEvent tests each down event against the drawable's area measured from
 * the right edge. setDrawableClickListener must be called first for any tap to be checked.
 */
package aldavia.easypay.com.aepsandroid.activities.recharge.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.drawable.DrawableCompat

class CustomEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private var drawableClickListener: DrawableClickListener? = null
    /**
     * Index into compoundDrawables (0 left, 1 top, 2 right, 3 bottom); stays -1 until a listener
     * is set.
     */
    private var drawablePosition = -1

    init {
        setupTextWatcher()
    }

    interface DrawableClickListener {
        fun onClick(view: CustomEditText, drawablePosition: Int)
    }

    fun setDrawableClickListener(listener: DrawableClickListener, position: Int) {
        this.drawableClickListener = listener
        this.drawablePosition = position
    }

    fun setRightDrawable(drawable: Drawable?) {
        val padding = 10.toPx()
        // Non-null asserted, so a null drawable throws here.
        val compatDrawable = DrawableCompat.wrap(drawable!!)
        // Puts the drawable in the end slot, which is right in left-to-right layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, compatDrawable, null)
        compoundDrawablePadding = padding
    }

    /**
     * Converts dp to pixels; for example, 10 at density 2.0 gives 20.
     */
    private fun Int.toPx(): Int = (this * resources.displayMetrics.density).toInt()

    /**
     * Target of the relay set up in setupTextWatcher; while it is null, nothing is forwarded.
     */
    private var textWatcher: TextWatcher? = null

    fun setOnTextChangedListener(textWatcher: TextWatcher) {
        this.textWatcher = textWatcher
    }

    private fun setupTextWatcher() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, index: Int, count: Int, after: Int) {
                textWatcher?.beforeTextChanged(charSequence, index, count, after)
            }

            override fun onTextChanged(charSequence: CharSequence?, index: Int, before: Int, count: Int) {
                textWatcher?.onTextChanged(charSequence, index, before, count)
            }

            override fun afterTextChanged(editable: Editable?) {
                textWatcher?.afterTextChanged(editable)
            }

        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && drawableClickListener != null) {
            val drawable = compoundDrawables[drawablePosition] ?: return super.onTouchEvent(event)
            // Touch x must lie within the drawable's width, left of the right padding; with width
            // 500, paddingRight 10 and drawable width 40, x is 450..490.
            if (event.x <= width - paddingRight && event.x >= width - paddingRight - drawable.bounds.width()) {
                val drawableBounds = drawable.bounds
                // Adds 20 pixels of slop; vertically, with height 100 and drawable height 40, y
                // must be 10..90.
                if (event.x >= width - paddingRight - drawableBounds.width() - 20 &&
                    event.x <= width - paddingRight + 20 &&
                    event.y >= height / 2 - drawableBounds.height() / 2 - 20 &&
                    event.y <= height / 2 + drawableBounds.height() / 2 + 20
                ) {
                    drawableClickListener?.onClick(this, drawablePosition)
                    event.action = MotionEvent.ACTION_CANCEL;
                    // Returning false on the down event stops further events of this gesture from
                    // reaching the view.
                    return false;
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
