/*
 * Detects a blink on a tracked face and reports it through OnEyeUpdate. The vision tracker calls
 * onNewItem, onUpdate and onMissing as frames arrive. onUpdate steps state through eyes open, then
 * closed, then open again, and only then passes true. A new or lost face passes false.
 */
package aldavia.easypay.com.aepsandroid.camera

import android.annotation.SuppressLint
import android.graphics.PointF
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.face.Face
import java.util.HashMap

class FaceTracker : Tracker<Face>  {

    val mOnEyeUpdate: OnEyeUpdate
    // Blink detection: 0 = waiting for open eyes, 1 = eyes open, 2 = eyes closed
    private var state = 0
    @SuppressLint("UseSparseArrays")
    private val mPreviousProportions: MutableMap<Int, PointF> = HashMap()
    constructor(onEyeUpdate: OnEyeUpdate) {
        mOnEyeUpdate = onEyeUpdate
    }
    override fun onNewItem(id: Int, face: Face) {
        super.onNewItem(id, face)
        java.lang.StringBuilder("onNewItem: ").append(id).append(" Face ").append(face)
        mOnEyeUpdate.updateEyes(false)
    }

    override fun onMissing(detections: Detector.Detections<Face>) {
        java.lang.StringBuilder("onMissing: ").append(detections)
        // Losing the face restarts the cycle, so a half-finished blink never counts.
        state=0
        mOnEyeUpdate.updateEyes(false)
    }

    override fun onUpdate(detections: Detector.Detections<Face>, face: Face) {
        val leftOpenScore = face.isLeftEyeOpenProbability
        val rightOpenScore = face.isRightEyeOpenProbability
        // Frames where either eye probability is uncomputed are skipped, leaving state unchanged.
        if (leftOpenScore == Face.UNCOMPUTED_PROBABILITY || rightOpenScore == Face.UNCOMPUTED_PROBABILITY) return
        when (state) {
            0 -> if (leftOpenScore > EYE_OPEN_THRESHOLD && rightOpenScore > EYE_OPEN_THRESHOLD) {
                state = 1
            }
            // Both eyes must drop below 0.15; for example scores 0.1 and 0.3 keep state at 1.
            1 -> if (leftOpenScore < EYE_CLOSED_THRESHOLD && rightOpenScore < EYE_CLOSED_THRESHOLD) {
                state = 2
            }
            2 -> if (leftOpenScore > EYE_OPEN_THRESHOLD && rightOpenScore > EYE_OPEN_THRESHOLD) {
                // Resetting to 0 means a second photo needs another full open-closed-open cycle.
                mOnEyeUpdate.updateEyes(true)
                state = 0
            }
        }
    }

    companion object {
        private const val TAG = "FaceTracker"
        private const val EYE_CLOSED_THRESHOLD = 0.15f
        private const val EYE_OPEN_THRESHOLD = 0.4f
    }
}
