package aldavia.easypay.com.aepsandroid.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal wheel picker: items snap to the centre, shrink with their distance from it, and the
 * item left in the centre when scrolling stops is reported through callback.
 */
class SliderLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {

    @JvmField
    var callback: OnItemSelectedListener? = null

    private var recyclerView: RecyclerView? = null

    fun setCallback(listener: OnItemSelectedListener?) {
        callback = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Lets the first and last items reach the centre once the view has its width.
        view.clipToPadding = false
        view.post { view.setPadding(view.width / 2, 0, view.width / 2, 0) }
        view.onFlingListener = null
        LinearSnapHelper().attachToRecyclerView(view)
    }

    // A tapped item scrolls to the centre: with half the width padded on each side, a plain scroller's box there is a
    // line, which it reaches with the item's nearer edge, leaving the neighbour as near the centre.
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        startSmoothScroll(object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd - viewStart - viewEnd) / 2
        }.apply { targetPosition = position })
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) scaleChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val rv = recyclerView ?: return
        val centre = rv.width / 2f
        var closest: android.view.View? = null
        var closestDistance = Float.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = abs(centre - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f)
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        closest?.let { callback?.onItemSelected(rv.getChildLayoutPosition(it)) }
    }

    private fun scaleChildren() {
        val centre = width / 2f
        if (centre <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val fraction = min(1f, abs(centre - childCentre) / centre)
            val scale = 1f - MAX_SHRINK * fraction
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 1f - MAX_FADE * fraction
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }

    companion object {
        private const val MAX_SHRINK = 0.4f
        private const val MAX_FADE = 0.6f
    }
}
