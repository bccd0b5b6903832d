/*
 * Draws one pager dot as a rounded bar whose width and colour follow an active flag. setActive and
 * setInActive set the flag and colour, then request a new layout and a redraw, so onMeasure and
 * onDraw pick up the change. The init block runs setInActive, so a new dot starts grey and narrow.
 */
package aldavia.easypay.com.aepsandroid.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One page dot of a pager's dot row: a small grey circle, drawn wider and darker while active.
 */
class Indicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density

    private var isActiveDot = false

    init {
        setInActive()
    }

    fun setActive() {
        isActiveDot = true
        paint.color = ACTIVE_COLOR
        requestLayout()
        invalidate()
    }

    fun setInActive() {
        isActiveDot = false
        paint.color = INACTIVE_COLOR
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (DOT_DP * density).toInt()
        val margin = (MARGIN_DP * density).toInt()
        // Sizes are dp times screen density. At density 2 the dot is 16px high with 6px margins,
        // so an inactive dot measures 28px wide and an active one 44px.
        val width = (if (isActiveDot) size * 2 else size) + 2 * margin
        setMeasuredDimension(width, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val margin = MARGIN_DP * density
        // A corner radius of half the height makes the ends semicircles, so the inactive dot is a
        // circle and the active one a pill.
        val radius = height / 2f
        canvas.drawRoundRect(margin, 0f, width - margin, height.toFloat(), radius, radius, paint)
    }

    companion object {
        private const val DOT_DP = 8f
        private const val MARGIN_DP = 3f
        private val ACTIVE_COLOR = Color.parseColor("#5B2C83")
        private val INACTIVE_COLOR = Color.parseColor("#C7C7C7")
    }
}
