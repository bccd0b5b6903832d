package aldavia.easypay.com.aepsandroid.common

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Turns pages like the faces of a cube: each page pivots on the edge it shares with its
 * neighbour, up to 90 degrees when it is one page away.
 */
class CubeTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = page.width * 20f
        when {
            position < -1f || position > 1f -> page.alpha = 0f
            else -> {
                page.alpha = 1f
                page.pivotX = if (position < 0f) page.width.toFloat() else 0f
                page.pivotY = page.height * 0.5f
                page.rotationY = 90f * position
                page.alpha = 1f - abs(position) * 0.3f
            }
        }
    }
}
