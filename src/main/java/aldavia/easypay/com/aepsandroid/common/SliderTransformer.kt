package aldavia.easypay.com.aepsandroid.common

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Stacks the next offscreenPageLimit pages as cards behind the current one, each a little
 * smaller and lower; the current page slides out to the left.
 */
class SliderTransformer(private val offscreenPageLimit: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.elevation = -kotlin.math.abs(position)
        when {
            position <= 0f -> {
                page.translationX = 0f
                page.translationY = 0f
                page.scaleX = 1f
                page.scaleY = 1f
                page.alpha = (1f + position).coerceAtLeast(0f)
            }
            position <= offscreenPageLimit -> {
                val scale = 1f - SCALE_STEP * position
                page.scaleX = scale
                page.scaleY = scale
                // Holds the card under the current page, shifted down a little per step.
                page.translationX = -page.width * position
                page.translationY = page.height * OFFSET_STEP * position
                page.alpha = 1f - ALPHA_STEP * position
            }
            else -> page.alpha = 0f
        }
    }

    companion object {
        private const val SCALE_STEP = 0.1f
        private const val OFFSET_STEP = 0.04f
        private const val ALPHA_STEP = 0.3f
    }
}
