/*
 * View creation, binding and view types go to the wrapped adapter with each position translated by
 * getRealPosition. Every change in the wrapped adapter is passed on as a full refresh.
 */
package aldavia.easypay.com.aepsandroid.utils.discrete_view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Repeats a wrapped adapter's items endlessly: position p shows item p % the real count.
 */
class InfiniteScrollAdapter<T : RecyclerView.ViewHolder>(
    private val wrapped: RecyclerView.Adapter<T>
) : RecyclerView.Adapter<T>() {

    init {
        // Each repeat shows the wrapped items, so any change of theirs changes the whole list.
        wrapped.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T =
        wrapped.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: T, position: Int) =
        wrapped.onBindViewHolder(holder, getRealPosition(position))

    override fun getItemViewType(position: Int): Int = wrapped.getItemViewType(getRealPosition(position))

    /**
     * Int.MAX_VALUE makes the list practically endless; an empty wrapped adapter gives 0 so
     * nothing is bound.
     */
    override fun getItemCount(): Int = if (wrapped.itemCount == 0) 0 else Int.MAX_VALUE

    /**
     * For example, with 3 real items position 7 maps to 1; the empty check keeps % from throwing
     * ArithmeticException on a zero count.
     */
    fun getRealPosition(position: Int): Int =
        if (wrapped.itemCount == 0) 0 else position % wrapped.itemCount
}
