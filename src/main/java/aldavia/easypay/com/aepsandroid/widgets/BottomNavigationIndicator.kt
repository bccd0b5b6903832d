/*
 * Draws an animated rounded indicator over a Material bottom navigation bar for the selected item.
 * Selection comes in three ways: the item-selected listener set in init, a click listener on each
 * menu item, and a single pre-draw pass. All three call onItemSelected. That method animates the
 * shared indicator RectF from its current centre to the chosen item's centre and stretches then
 * shrinks its width. dispatchDraw paints the rect after the children. Only one animator is kept at
 * a time: it is cancelled before each new one starts and ended when the view is detached.
 */
package aldavia.easypay.com.aepsandroid.widgets

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Log
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import kotlin.math.abs

class BottomNavigationIndicator : BottomNavigationView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The colour is read once, at construction, from the context's resources.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.app_mvp_purple)
    }

    /**
     * Shared between the animator's update listener, which writes it, and dispatchDraw, which
     * reads it. It stays empty until the first animation runs.
     */
    private val indicator = RectF()
    /**
     * Both the indicator's height and its unit width; the scale values passed to the animator are
     * multiples of it.
     */
    private val defaultSize = resources.getDimension(R.dimen._3sdp)
    private val bottomOffset = resources.getDimension(R.dimen._35sdp)
    private var animator: ValueAnimator? = null

    private var externalSelectedListener: NavigationBarView.OnItemSelectedListener? = null
    init {
        // Store it when you set the listener
          externalSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
            onItemSelected(item.itemId)
            false
        }
        super.setOnItemSelectedListener(externalSelectedListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            Log.d("item Id", "" + menu.toString() + menu.getItem(i))

            item.setOnMenuItemClickListener { clickedItem ->
                onItemSelected(clickedItem.itemId)
                false
            }
        }

        // This runs once, just before the first draw, when layout is done. By then isLaidOut is
        // true and the item views have their positions. animate=false gives a zero duration, so
        // the indicator jumps straight to the selected item.
        OneShotPreDrawListener.add(this) {

            onItemSelected(selectedItemId, animate = false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // end() rather than cancel() pushes the animation to its final value before the listeners
        // are removed.
        cancelAnimator(animate = true)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (isLaidOut) {
            // A corner radius of half the height gives fully rounded ends. The height always
            // equals defaultSize.
            val size = indicator.height() / 2.0f
            canvas.drawRoundRect(indicator, size, size, paint)
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    internal fun onItemSelected(itemId: Int, animate: Boolean = true) {
        Log.d("item Id1", itemId.toString())
        if (!isLaidOut) {
            return
        }
        // cancel() leaves the indicator wherever the old animation stopped, so startX below
        // continues from that position.
        cancelAnimator(animate = false)

        val item = findViewById<View>(itemId) ?: return

        val itemName = resources.getResourceEntryName(item.id)
        Log.d("FragmentIdName", itemName)
        // For this item the method returns after the previous animation has already been
        // cancelled, so the indicator stays frozen where it was.
        if(itemName ==  "nav_utilities") {
            return
        }


        val startX = indicator.centerX()


        // The width scale runs from the current width down to 1 via a peak of 15. With defaultSize
        // d, a first run goes 0 → 15d → d, because the rect starts empty.
        val animator = ValueAnimator.ofFloat(
            indicator.width() / defaultSize,
            MAX_SCALE,
            DEFAULT_SCALE
        ).apply {
            addUpdateListener {
                // The target centre is read again on every frame, so the current layout of the
                // item is used.
                val x = linearInterpolation(it.animatedFraction, startX, getCenterX(item))
                val halfWidth = (it.animatedValue as Float) * defaultSize / 2

                // The top is defaultSize and the bottom is 2·defaultSize, so the height is always
                // one defaultSize.
                indicator.set(
                    x - halfWidth, defaultSize, x + halfWidth,
                    defaultSize * 2
                )

                invalidate()
            }

            interpolator = LinearOutSlowInInterpolator()
            duration = if (animate) {
                calculateDuration(distance = abs(startX - getCenterX(item)))
            } else {
                0L
            }
        }

        animator.start()
        this.animator = animator
    }

    private fun calculateDuration(distance: Float): Long {
        // The duration grows with the distance as a fraction of the bar width, capped at 1. For a
        // width of 1000 and a distance of 500: 500 + 600·0.5 = 800 ms. A zero distance gives 500
        // ms, and any distance ≥ the width gives 1100 ms.
        return (BASE_DURATION + VARIABLE_DURATION * (distance / width).coerceIn(0F, 1F)).toLong()
    }

    private fun getCenterX(view: View): Float {
        return (view.left + (view.width / 2F))
    }

    private fun cancelAnimator(animate: Boolean) {
        animator?.run {
            if (animate) {
                end()
            } else {
                cancel()
            }

            removeAllUpdateListeners()
            animator = null
        }
    }

    private fun linearInterpolation(t: Float, a: Float, b: Float): Float {
        // t=0 gives a and t=1 gives b. For example, t=0.25, a=100, b=500 → 200.
        return (1 - t) * a + t * b
    }
}

private const val DEFAULT_SCALE = 1F
private const val MAX_SCALE = 15f
private const val BASE_DURATION = 500L
private const val VARIABLE_DURATION = 600L
