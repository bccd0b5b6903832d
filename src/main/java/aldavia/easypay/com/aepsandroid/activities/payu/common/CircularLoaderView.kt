/*
 * Draws a fixed-size circular progress indicator with four layers. A faint blurred ring acts as a
 * shadow, a light ring forms the track, and a darker arc starts at the top and grows clockwise
 * with progress. The whole-number percentage is centred inside. The paints are set up once in init
 * from strokeWidth, shadowBlur and textSize, so changing those fields later does not restyle them.
 * Callers push values through setProgress, which stores the number and invalidates the view so
 * onDraw repaints with the new sweep.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.common

import aldavia.easypay.com.aepsandroid.R

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import kotlin.math.min

class CircularLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused by onDraw on every frame instead of allocating a new rectangle per draw.
     */
    private val rectF = RectF()

    /**
     * Percentage on a 0–100 scale: onDraw maps 100 to a full 360° turn and truncates the value
     * toward zero for the label.
     */
    private var progress = 0f
    private var strokeWidth = 13f
    private var shadowBlur = 5f
    /**
     * Assigned straight to Paint.textSize, which is in raw pixels, so the label does not scale
     * with density or font settings.
     */
    private var textSize = 16f

    init {
        // Circle paint for the background
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = strokeWidth
        circlePaint.color = ContextCompat.getColor(context, R.color.app_mvp_caribbean_green_light2)

        // Progress paint for the progress arc
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.color = ContextCompat.getColor(context, R.color.app_mvp_caribbean_green)

        // Shadow paint
        shadowPaint.style = Paint.Style.STROKE
        // The shadow stroke is wider than the ring by the blur amount (13 + 5 = 18 px), so the
        // blurred halo shows past both edges of the track; alpha 50 of 255 keeps it faint.
        shadowPaint.strokeWidth = strokeWidth + shadowBlur
        shadowPaint.maskFilter = BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL)
        shadowPaint.color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, android.R.color.black), 50)

        // Text paint
        textPaint.color = ContextCompat.getColor(context, android.R.color.black)
        textPaint.textSize = textSize
        textPaint.textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // Inset by stroke and blur so the widest stroke stays inside the view. For example, at 110
        // px (55dp at density 2) the centre is 55 and the radius is 55 − 13 − 5 = 37.
        val radius = min(centerX, centerY) - strokeWidth - shadowBlur

        // Draw shadow
        canvas.drawCircle(centerX, centerY, radius, shadowPaint)

        // Draw background circle
        canvas.drawCircle(centerX, centerY, radius, circlePaint)

        // Draw progress arc
        rectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        // Progress 25 gives 90°. The −90° start puts the arc's origin at twelve o'clock, and a
        // positive sweep runs clockwise.
        val sweepAngle = (progress / 100) * 360
        canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint)

        // Draw progress text
        canvas.drawText("${progress.toInt()}%", centerX, centerY + (textPaint.textSize / 3), textPaint)
    }

    fun setProgress(newProgress: Float) {
        progress = newProgress
        invalidate() // Redraw the view to show the updated progress
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores both measure specs and always reports a square of 55dp in pixels, e.g. 165 px at
        // density 3.
        val size = (55 * context.resources.displayMetrics.density).toInt() // 55dp converted to pixels
        setMeasuredDimension(size, size)
    }
}
