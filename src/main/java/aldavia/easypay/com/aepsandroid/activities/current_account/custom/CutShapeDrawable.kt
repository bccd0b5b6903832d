/*
 * Draws a filled black outline with the top-right and bottom-left corners cut off diagonally and
 * the other two corners left square. onResize rebuilds the shared path for the new size, and draw
 * fills that path with the class's own paint. Until a resize has happened the path is empty, so
 * nothing is drawn.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.custom

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.shapes.Shape

class CutShapeDrawable : Shape() {
    private val COLOUR = Color.BLACK
    private val STROKE_WIDTH = 1f
    private val CORNER = 35f
    private val border = Paint()
    private var path: Path? = null

    init {
        path = Path()
        border.color = COLOUR
        border.style = Paint.Style.FILL
        border.strokeWidth = STROKE_WIDTH
        border.isAntiAlias = true
        border.isDither = true
        border.strokeJoin = Paint.Join.ROUND
        border.strokeCap = Paint.Cap.ROUND
    }

    override fun onResize(width: Float, height: Float) {
        super.onResize(width, height)

        // Each edge sits half the stroke width inside the bounds. For a 200 by 100 shape, the top
        // edge runs from x 35.5 to 164.5 and then slants down to (199.5, 35.5).
        val left = 0 + STROKE_WIDTH / 2
        val top = 0 + STROKE_WIDTH / 2

        val right = width - STROKE_WIDTH / 2
        val bottom = height - STROKE_WIDTH / 2

        path?.reset()
        path?.moveTo(left + CORNER, top)
        path?.lineTo(right - CORNER, top)
        path?.lineTo(right, top + CORNER)
        path?.lineTo(right, bottom)
        path?.lineTo(left + CORNER, bottom)
        path?.lineTo(left, bottom - CORNER)
        path?.lineTo(left, top)
        path?.close()
    }

    /**
     * The paint argument is ignored, so the fill always uses border.
     */
    override fun draw(canvas: Canvas, paint: Paint?) {
        canvas.drawPath(path, border)
    }
}
