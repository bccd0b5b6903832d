package aldavia.easypay.com.aepsandroid.utils.discrete_view.transform

import android.view.View

/**
 * Styles an item of a DiscreteScrollView by its offset from the centre: 0 is centred, -1 and 1
 * are one item away on either side.
 */
interface DiscreteScrollItemTransformer {
    fun transformItem(item: View, position: Float)
}
