/*
 * Scales each item of a discrete scroll view about its own centre, according to how far it sits
 * from the centre. The constructor is private, so instances come from Builder, which starts at 0.8
 * and 1.
 */
package aldavia.easypay.com.aepsandroid.utils.discrete_view.transform

import android.view.View
import kotlin.math.abs
import kotlin.math.min

/**
 * Shrinks items linearly from maxScale at the centre to minScale one item away and beyond.
 */
class ScaleTransformer private constructor(
    private val minScale: Float,
    private val maxScale: Float
) : DiscreteScrollItemTransformer {

    override fun transformItem(item: View, position: Float) {
        // Offsets beyond one item are clamped to 1. With the defaults, position -0.5 gives 1 - 0.2
        // * 0.5 = 0.9, and position 3 gives 0.8.
        val distance = min(1f, abs(position))
        val scale = maxScale - (maxScale - minScale) * distance
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        item.scaleX = scale
        item.scaleY = scale
    }

    class Builder {
        private var minScale = 0.8f
        private var maxScale = 1f

        fun setMinScale(scale: Float): Builder = apply { minScale = scale }

        fun setMaxScale(scale: Float): Builder = apply { maxScale = scale }

        fun build(): ScaleTransformer = ScaleTransformer(minScale, maxScale)
    }
}
