/*
 * Drives the app in Robolectric from its launcher activity and reports the screen it settles on.
 * start prepares the device, starts BackendStandIn, builds the launcher activity, and then keeps
 * advancing the main looper. Each activity that the current screen starts is built in turn and
 * becomes the current screen. The last current activity is reported through texts and a PNG drawn
 * from its decor view. BackendStandIn.stop is reached only if nothing before it throws.
 */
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
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // The device: a signed install, an Android id and a network with internet (sticky broadcast as on a phone).
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // A fixed signature is set on the package info, and the package is reinstalled in the
        // shadow package manager, so code that reads the app's signatures finds one.
        info.signatures = arrayOf(android.content.pm.Signature("cafebabe"))
        shadowOf(context.packageManager).installPackage(info)
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        // The active network gets capabilities holding NET_CAPABILITY_INTERNET, so connectivity
        // checks see the device as online.
        val online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        @Suppress("DEPRECATION")
        context.sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        // Android creates the manifest's content providers at process start; Robolectric leaves it to us
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        BackendStandIn.useForApp()
        // setup() takes the activity through create, start and resume before get() returns it.
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // This is a wall-clock deadline of about 8 000 ms. On each pass the looper's clock moves
        // 200 ms, so delayed messages posted by the screens get to run.
        val end = System.currentTimeMillis() + 8_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            // peek reads the next started intent without removing it. The nextStartedActivity call
            // below removes it, so each intent is followed only once.
            val next = shadowOf(activity).peekNextStartedActivity()
            if (next != null) {
                shadowOf(activity).nextStartedActivity
                // An explicit intent names its class. An implicit one is resolved through the
                // package manager, and one that resolves to nothing is printed rather than
                // followed.
                val target = next.component?.className
                    ?: context.packageManager.resolveActivity(next, 0)?.activityInfo?.name
                if (target == null) println("(not an app screen: $next)")
                else activity = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, next).setup().get()
            }
            Thread.sleep(20)
        }
        println("Screen: " + activity.javaClass.name + (if (activity.isFinishing) " (finished)" else ""))
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        val root = activity.window.decorView
        texts(root).forEach { println("  " + it) }
        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // (0×0) gives a 1×1 bitmap instead.
        val w = root.width.coerceAtLeast(1); val h = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream("target/start-screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
        BackendStandIn.stop()
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE drops its whole
     * subtree, so only text on screen is listed.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
