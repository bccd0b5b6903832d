/*
 * Hosts one full-size SurfaceView child and starts a play-services-vision CameraSource on it. Two
 * flags gate the start: startRequested, set by start(), and surfaceAvailable, set by the holder
 * callbacks. startIfReady is reached from start(), surfaceCreated and onLayout, and it proceeds
 * only when a source is held and both flags are true. Whichever of these comes last starts the
 * camera. stop() keeps the source, while release() drops it.
 */
package aldavia.easypay.com.aepsandroid.camera

import aldavia.easypay.com.aepsandroid.GraphicOverlay

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup

import com.google.android.gms.vision.CameraSource

import java.io.IOException

/**
 * Shows a play-services-vision CameraSource on a SurfaceView. start() may come before the surface
 * exists; the camera is started once both are there, and the overlay then gets the preview size
 * (swapped in portrait) and the camera facing.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    /**
     * Cleared once the camera has started, so later onLayout passes don't start it again.
     */
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null
    private var overlay: GraphicOverlay? = null

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    // The callback can't throw, so a failed camera start is only printed here.
                    startIfReady()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // The camera isn't stopped here; clearing the flag just blocks a start until a new
                // surface is created.
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?, overlay: GraphicOverlay?) {
        this.overlay = overlay
        // A null source stops any current one and returns without setting startRequested, but the
        // overlay has already been replaced.
        if (cameraSource == null) {
            stop()
            return
        }
        this.cameraSource = cameraSource
        startRequested = true
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        // With the source gone, startIfReady returns at its first line until start() supplies a
        // new one.
        cameraSource = null
    }

    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    private fun startIfReady() {
        val source = cameraSource ?: return
        if (!startRequested || !surfaceAvailable) return
        source.start(surfaceView.holder)
        overlay?.let { graphicOverlay ->
            val size = source.previewSize
            if (size != null) {
                // For example, a 1280x720 preview gives min 720 and max 1280, so portrait passes
                // 720 by 1280 and landscape passes 1280 by 720.
                val min = minOf(size.width, size.height)
                val max = maxOf(size.width, size.height)
                if (isPortraitMode()) {
                    graphicOverlay.setCameraInfo(min, max, source.cameraFacing)
                } else {
                    graphicOverlay.setCameraInfo(max, min, source.cameraFacing)
                }
            }
        }
        // Reached only when source.start didn't throw, so after a failure a later layout or
        // surface callback tries again.
        startRequested = false
    }

    private fun isPortraitMode(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            // Each child fills the whole view, so the preview isn't letterboxed to the camera's
            // aspect.
            getChildAt(i).layout(0, 0, right - left, bottom - top)
        }
        try {
            startIfReady()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
