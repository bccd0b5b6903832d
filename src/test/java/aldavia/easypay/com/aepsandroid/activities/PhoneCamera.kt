package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * The phone's camera under the selfie screen (CameraLiveninessActivity): Robolectric's camera, whose
 * takePicture gives the photo a test holds up to it ([picture]; Robolectric's own gives empty bytes).
 * Tests use it with @Config(shadows = [PhoneCamera::class]).
 */
@Implements(Camera::class)
class PhoneCamera : ShadowCamera() {
    @Implementation
    override fun setOneShotPreviewCallback(cb: Camera.PreviewCallback?) {
        super.setOneShotPreviewCallback(cb)
        live = this
    }

    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        jpeg?.onPictureTaken(picture, null)
    }

    companion object {
        private var picture = ByteArray(0)
        private var live: PhoneCamera? = null

        /** A face-sized JPEG photo. */
        fun photo(): ByteArray = ByteArrayOutputStream().also {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()

        /** Taps [capture] on [caller] until the camera screen it opens has the face token (asked for as [caller] opened). */
        fun open(caller: Activity, capture: View): Intent {
            var intent: Intent? = null
            until {
                capture.performClick()
                intent = shadowOf(caller).nextStartedActivityForResult.intent
                !intent!!.getStringExtra("qualetroToken").isNullOrEmpty()
            }
            return intent!!
        }

        /**
         * The camera screen [caller] opened with [intent] starts, its camera shows a preview frame and
         * takes [photo]; once the liveness check has answered, a closed screen's result goes back to [caller].
         */
        fun shoot(caller: Activity, intent: Intent, photo: ByteArray): CameraLiveninessActivity {
            picture = photo
            live = null
            val screen = Robolectric.buildActivity(CameraLiveninessActivity::class.java, intent).setup().get()
            live!!.invokePreviewCallback(ByteArray(640 * 480 * 3 / 2))
            val result = screen.findViewById<TextView>(R.id.tvResult)
            until { screen.isFinishing || result.text != screen.getString(R.string.pls_wait) }
            if (screen.isFinishing) shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            return screen
        }

        private fun until(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!done()) {
                if (System.currentTimeMillis() > end) throw AssertionError("no answer")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(5)
            }
        }
    }
}
