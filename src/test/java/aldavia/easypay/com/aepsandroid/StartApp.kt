package aldavia.easypay.com.aepsandroid

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): starts the backend stand-in, launches the launcher activity that the
 * manifest names, follows the screens it opens for a few seconds, prints the texts on the screen it
 * reaches and saves a screenshot to target/start-screen.png. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        BackendStandIn.useForApp()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        val end = System.currentTimeMillis() + 8_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            val next = shadowOf(activity).peekNextStartedActivity()
            if (next != null) {
                shadowOf(activity).nextStartedActivity
                activity = Robolectric.buildActivity(
                    Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            Thread.sleep(20)
        }
        println("Screen: " + activity.javaClass.name)
        val root = activity.window.decorView
        texts(root).forEach { println("  " + it) }
        val w = root.width.coerceAtLeast(1); val h = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream("target/start-screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
        BackendStandIn.stop()
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
