package aldavia.easypay.com.aepsandroid.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * A finger on the screen: [tap] scrolls [View] into sight as a person would, then touches the window at the
 * view's centre, so a hidden, disabled or covered view does not take the tap. [screenshot] saves a window as PNG.
 */
object Finger {
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the screens' one-tap-a-second guards
        if (!view.isShown) throw AssertionError("not on screen: ${name(view)}")
        if (!view.isEnabled) throw AssertionError("disabled: ${name(view)}")
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        if (view.width == 0 || view.height == 0 || x >= root.width || y >= root.height || x < 0 || y < 0)
            throw AssertionError("out of reach: ${name(view)} at $x,$y in ${root.width}x${root.height}")
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Saves what [root] (a window's decor view) shows to target/screens/[name].png, for a person to read. */
    fun screenshot(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
}
