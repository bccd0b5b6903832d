package aldavia.easypay.com.aepsandroid.utils.discrete_view

import androidx.recyclerview.widget.RecyclerView

/** The axis a DiscreteScrollView scrolls along. */
enum class DSVOrientation(val recyclerOrientation: Int) {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL)
}
