package aldavia.easypay.com.aepsandroid.mvpdesign.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that draws every bar with rounded corners of radius mRadius (pixels, clamped to
 * half the bar's width and height).
 */
class RoundedHorizontalBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var mRadius = 0f

    fun setmRadius(radius: Float) {
        mRadius = radius
    }

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        val r = minOf(mRadius, bar.width() / 2f, bar.height() / 2f)
        c.drawRoundRect(bar, r, r, paint)
    }
}
