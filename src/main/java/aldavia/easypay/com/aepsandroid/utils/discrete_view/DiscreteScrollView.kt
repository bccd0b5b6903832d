/*
 * The snap helper settles one child at the centre, and scrolls and layout changes re-run the item
 * transformer with each child's distance from centre. When scrolling goes idle or the layout
 * changes, the snapped child's position is reported to listeners, never twice in a row thanks to
 * lastReportedPosition. Both scroll-to-position overrides land the target centred rather than at
 * an edge.
 */
package aldavia.easypay.com.aepsandroid.utils.discrete_view

import aldavia.easypay.com.aepsandroid.utils.discrete_view.transform.DiscreteScrollItemTransformer
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that always comes to rest with one item centred. Items are styled by the item
 * transformer as they move, and listeners hear which item is centred after each scroll.
 */
class DiscreteScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Starts horizontal; setOrientation changes this same manager, which the snap helper keeps
     * using.
     */
    private val linearLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    private val snapHelper = PagerSnapHelper()
    private val itemChangedListeners = ArrayList<OnItemChangedListener<ViewHolder>>()
    private var itemTransformer: DiscreteScrollItemTransformer? = null
    private var transitionTimeMillis = DEFAULT_TRANSITION_TIME_MILLIS
    private var lastReportedPosition = NO_POSITION

    init {
        layoutManager = linearLayoutManager
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = applyItemTransformer()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyCurrentItem()
            }
        })
        // Covers changes with no scroll, such as the first layout, so the transformer and
        // listeners also see the starting item.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            applyItemTransformer()
            notifyCurrentItem()
        }
    }

    fun setOrientation(orientation: DSVOrientation) {
        linearLayoutManager.orientation = orientation.recyclerOrientation
    }

    fun setItemTransformer(transformer: DiscreteScrollItemTransformer?) {
        itemTransformer = transformer
        applyItemTransformer()
    }

    /** How long a smooth scroll to a neighbouring item takes. */
    fun setItemTransitionTimeMillis(millis: Int) {
        transitionTimeMillis = millis
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewHolder> addOnItemChangedListener(listener: OnItemChangedListener<T>) {
        // Unchecked: listeners get whatever holder type the adapter creates, so T must match it or
        // the listener throws ClassCastException.
        itemChangedListeners.add(listener as OnItemChangedListener<ViewHolder>)
    }

    override fun smoothScrollToPosition(position: Int) {
        val scroller = object : LinearSmoothScroller(context) {
            // Aligns the target's centre with the box's centre; e.g. box 0 to 1000 and view 100 to
            // 300 gives 500 - 200 = 300 px.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

            // Milliseconds per pixel, measured on the first child: 150 ms over a 300 px item gives
            // 0.5. With no child or zero size the default speed stays.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                val itemSize = getChildAt(0)?.let {
                    if (linearLayoutManager.orientation == HORIZONTAL) it.width else it.height
                } ?: 0
                return if (itemSize > 0) transitionTimeMillis.toFloat() / itemSize
                else super.calculateSpeedPerPixel(displayMetrics)
            }
        }
        scroller.targetPosition = position
        linearLayoutManager.startSmoothScroll(scroller)
    }

    override fun scrollToPosition(position: Int) {
        // Jumps with the target at the leading edge, then, once laid out, scrolls by the snap
        // helper's remaining distance so it ends centred.
        linearLayoutManager.scrollToPositionWithOffset(position, 0)
        post {
            snapHelper.findSnapView(linearLayoutManager)?.let { view ->
                snapHelper.calculateDistanceToFinalSnap(linearLayoutManager, view)?.let { scrollBy(it[0], it[1]) }
            }
        }
    }

    private fun applyItemTransformer() {
        val transformer = itemTransformer ?: return
        val horizontal = linearLayoutManager.orientation == HORIZONTAL
        val centre = (if (horizontal) width else height) / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val size = if (horizontal) child.width else child.height
            // Unmeasured children would give an infinite or NaN offset.
            if (size == 0) continue
            val childCentre = if (horizontal) (child.left + child.right) / 2f else (child.top + child.bottom) / 2f
            // Offset is in item lengths, negative before the centre: a 200 px item whose centre is
            // 300 px past the middle gets 1.5.
            transformer.transformItem(child, (childCentre - centre) / size)
        }
    }

    private fun notifyCurrentItem() {
        val view: View = snapHelper.findSnapView(linearLayoutManager) ?: return
        val position = getChildAdapterPosition(view)
        // Nothing is reported for an unknown position, such as a child being removed, or for the
        // position already reported.
        if (position == NO_POSITION || position == lastReportedPosition) return
        lastReportedPosition = position
        val holder = getChildViewHolder(view)
        for (listener in itemChangedListeners) listener.onCurrentItemChanged(holder, position)
    }

    interface OnItemChangedListener<T : ViewHolder> {
        fun onCurrentItemChanged(viewHolder: T?, adapterPosition: Int)
    }

    companion object {
        private const val DEFAULT_TRANSITION_TIME_MILLIS = 150
    }
}
