/*
 * Each call adds a new ArcView child that fills the layout, so arcs stack in call order and a
 * later arc paints over an earlier one where they overlap. The stroke width, given in dp, is
 * turned into pixels with the screen density before the view is built.
 */
package aldavia.easypay.com.aepsandroid.mvpdesign.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * Draws coloured arcs around the inside of a RelativeLayout, one per call. Angles are in degrees,
 * clockwise from 3 o'clock (Canvas convention); an arc runs from startDegree to endDegree, so
 * 325 to 395 passes through 0. addBorderPortion draws the band ring, addBorderPortion1 a thicker
 * marker arc.
 */
class DifferentColorCircularBorder(private val parentLayout: RelativeLayout?) {

    fun addBorderPortion(context: Context, color: Int, startDegree: Int, endDegree: Int) {
        addArc(context, color, startDegree, endDegree, BAND_WIDTH_DP)
    }

    fun addBorderPortion1(context: Context, color: Int, startDegree: Int, endDegree: Int) {
        addArc(context, color, startDegree, endDegree, MARKER_WIDTH_DP)
    }

    private fun addArc(context: Context, color: Int, startDegree: Int, endDegree: Int, widthDp: Float) {
        // With no layout every call does nothing.
        val layout = parentLayout ?: return
        // For example, 8 dp at density 2.0 gives a 16 px stroke.
        val strokePx = widthDp * context.resources.displayMetrics.density
        // Sweep is end minus start, so 325 to 395 sweeps 70 degrees.
        val arc = ArcView(context, color, startDegree.toFloat(), (endDegree - startDegree).toFloat(), strokePx)
        layout.addView(
            arc,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private class ArcView(
        context: Context,
        color: Int,
        private val startAngle: Float,
        private val sweepAngle: Float,
        private val strokePx: Float
    ) : View(context) {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = strokePx
            this.color = color
        }
        private val oval = RectF()

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // The arc sits in the largest centred square: a 300 x 200 view draws in a 200 px
            // square offset 50 px from the left.
            val size = minOf(width, height).toFloat()
            // Inset by half the stroke so its outer edge meets the square instead of being
            // clipped.
            val inset = strokePx / 2f
            val left = (width - size) / 2f
            val top = (height - size) / 2f
            oval.set(left + inset, top + inset, left + size - inset, top + size - inset)
            canvas.drawArc(oval, startAngle, sweepAngle, false, paint)
        }
    }

    private companion object {
        const val BAND_WIDTH_DP = 8f
        const val MARKER_WIDTH_DP = 14f
    }
}
