package aldavia.easypay.com.aepsandroid

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Transparent view laid over the camera preview. CameraSourcePreview tells it the preview size and
 * which camera faces the user, so anything drawn on it can be scaled to the preview.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var previewWidth = 0
        private set
    var previewHeight = 0
        private set
    var facing = 0
        private set

    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        this.previewWidth = previewWidth
        this.previewHeight = previewHeight
        this.facing = facing
        postInvalidate()
    }
}
