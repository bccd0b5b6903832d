/*
 * Draws a bitmap centred on each highlighted point of a line chart, after the normal extras are
 * rendered. For every highlight, drawExtras looks up its data set. It skips sets with highlighting
 * off and entries outside the visible x range. It then converts the entry's value to pixels with
 * that axis's transformer and draws the image there.
 */
package aldavia.easypay.com.aepsandroid.activities

import android.graphics.Bitmap
import android.graphics.Canvas

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class ImageLineChartRenderer(
    private val lineChart: LineChart,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?,
    private val image: Bitmap
) : LineChartRenderer(lineChart, animator, viewPortHandler) {

    override fun drawExtras(c: Canvas) {
        super.drawExtras(c)
        // When the chart has no highlights, only the parent's extras are drawn.
        val highlighted = lineChart.highlighted ?: return
        // Scaling y by the animation phase keeps the marker on the line while the chart animates
        // in: a y of 10 at phase 0.5 is placed at value 5.
        val phaseY: Float = mAnimator.phaseY
        val pts = floatArrayOf(0f, 0f)
        val data = mChart.lineData
        val lineDataSets = mChart.lineData.dataSets
        val bitmaps = arrayOfNulls<Bitmap>(lineDataSets.size)
        val radiuses = FloatArray(lineDataSets.size)
        for (i in lineDataSets.indices) {
            radiuses[i] = 5 * lineDataSets[i].circleRadius
            bitmaps[i] = image
        }
        for (i in highlighted.indices) {
            val high = highlighted[i]
            val bitmap = bitmaps[high.dataSetIndex]
            val datasetIndex = high.dataSetIndex
            val set = data.getDataSetByIndex(datasetIndex)
            val trans = lineChart.getTransformer(set.axisDependency)
            if (!set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(high.x, high.y)
            if (!isInBoundsX(e, set)) continue
            pts[0] = e.x
            pts[1] = e.y * phaseY
            // Converts the value pair in place to screen pixels for the set's axis.
            trans.pointValuesToPixel(pts)
            if (bitmap != null) {
                // Subtracting half the image width and height centres the bitmap on the point.
                c.drawBitmap(bitmap, pts[0] - image.width / 2, pts[1] - image.height / 2, mRenderPaint)
            }
        }
    }


    private fun scaleImage(radiuses: Int): Bitmap {
        return Bitmap.createScaledBitmap(image, radiuses, radiuses, false)
    }
}
