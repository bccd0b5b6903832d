/*
 * A chart marker that shows the highlighted entry as text. The chart calls refreshContent first,
 * which writes the entry into tvContent before the base class lays out the view. draw then renders
 * the marker at the point's position.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas

import androidx.appcompat.widget.AppCompatTextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

@SuppressLint("ViewConstructor")
class CustomMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    private val tvContent: AppCompatTextView = findViewById<AppCompatTextView>(R.id.tvContent)
    @SuppressLint("SetTextI18n")
     override fun refreshContent(e: Entry, highlight: Highlight) {

        // The entry is shown in its toString form, so the text depends on Entry's own formatting.
        tvContent.text = ""+e
        super.refreshContent(e, highlight)

    }

    fun getXOffset(xpos: Float): Int {
        // this will center the marker-view horizontally
        return -(width / 2)
    }

    fun getYOffset(ypos: Float): Int {
        // this will cause the marker-view to be above the selected value
        return -height
    }
    public override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
        getOffsetForDrawingAtPoint(posX, posY)

    }
}
