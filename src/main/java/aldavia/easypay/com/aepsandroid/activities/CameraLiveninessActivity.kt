/*
 * Takes one selfie without any user action, sends it for a liveness check and returns the outcome
 * to the caller. onCreate requires a token extra and then calls openCamera, which starts a preview
 * and a capture timeout. The first preview frame triggers takePicture, and its JPEG bytes go to
 * onPicture. onPicture cancels the timeout, frees the camera, writes the bytes to a file and
 * uploads it as a multipart part; a reply with a "result" object ends the activity with RESULT_OK.
 * onDestroy tears down the camera, the pending timeout and the upload subscription, which the
 * methods share.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.databinding.ActivityCameraLiveninessBinding
import aldavia.easypay.com.aepsandroid.interfaces.RestApi

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.widget.Toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@SuppressLint("LongLogTag")
class CameraLiveninessActivity : BaseActivity() {
    private lateinit var binding: ActivityCameraLiveninessBinding

    /**
     * Holds the upload subscription so onDestroy can dispose it and no reply callback reaches the
     * views after the activity is gone.
     */
    private var disposableWork: Disposable? = null
    /**
     * Set true once the preview has started; releaseCamera sets it back to false.
     */
    private var isCameraLoaded = false
    private var accesstoken = ""
    /**
     * The open camera between openCamera and releaseCamera; null means none is held.
     */
    private var camera: Camera? = null

    /** No picture in time: the callers offer another try. */
    private val captureTimeout = Runnable {
        setResult(RESULT_CANCELED, Intent().putExtra("reason", true))
        finish()
    }

    companion object {
        const val TAG = "CameraLiveninessActivity"
        /**
         * Counted from the start of the preview in openCamera, so the camera has 30 000 ms to
         * deliver a picture.
         */
        private const val CAPTURE_TIMEOUT_MS = 30_000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraLiveninessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the "qualetroToken" extra the screen cannot continue, so it shows a generic error
        // and closes.
        accesstoken = intent.getStringExtra("qualetroToken") ?: ""
        if (accesstoken.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }
        openCamera()
    }

    /**
     * Opens the front camera (else the default one) with its preview on an off-screen texture, as
     * the camera gives frames only while it previews. The first frame shows the camera is live, and
     * the picture is taken then.
     */
    private fun openCamera() {
        val info = Camera.CameraInfo()
        // Walks the camera ids in order and keeps the first front-facing one; getCameraInfo
        // refills the shared info object for each id before facing is read.
        val front = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        }
        val opened = try {
            if (front != null) Camera.open(front) else Camera.open()
        } catch (e: RuntimeException) {
            null
        }
        // Both a null from Camera.open() (no back-facing camera) and a RuntimeException (for
        // example, a camera held elsewhere) end here; the screen stays open with the message and
        // no timeout is scheduled.
        if (opened == null) {
            binding.tvResult.text = getString(R.string.camera_already_in_use)
            return
        }
        camera = opened
        opened.setPreviewTexture(SurfaceTexture(0))
        // A one-shot callback fires for a single frame, so each openCamera call requests at most
        // one picture.
        opened.setOneShotPreviewCallback { _, live ->
            live.takePicture(null, null) { data, _ -> onPicture(data) }
        }
        opened.startPreview()
        isCameraLoaded = true
        binding.tvPhotoLbl.text = getString(R.string.capture_selfie)
        // Posted on the root view so onPicture and onDestroy can cancel it with removeCallbacks.
        binding.root.postDelayed(captureTimeout, CAPTURE_TIMEOUT_MS)
    }

    /** The JPEG the camera took goes to Qualetro's liveness check with the face token. */
    private fun onPicture(data: ByteArray) {
        // The timeout is cancelled first so it cannot finish the activity while the upload is
        // still running.
        binding.root.removeCallbacks(captureTimeout)
        releaseCamera()
        val photo = capturePhoto(data) ?: run {
            binding.tvResult.text = getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
            return
        }
        binding.tvResult.text = getString(R.string.pls_wait)
        // The form field is "image", the file name comes from createFile and the media type is
        // image/jpeg.
        val image = MultipartBody.Part.createFormData("image", photo.name, photo.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        disposableWork = AEPSApplication.provideRetrofitQualetro().create(RestApi::class.java)
            .apiCheckLiveness("Bearer $accesstoken", image)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply ->
                val result = reply.getAsJsonObject("result")
                // A reply without a "result" object counts as a failure: the "error" text, if any,
                // is shown and the activity stays open.
                if (result == null) {
                    binding.tvResult.text = reply.get("error")?.asString
                    return@subscribe
                }
                binding.tvResult.text = getString(R.string.live_face)
                // On success the caller receives the saved file path, the score as a double and
                // the requestId as a string.
                setResult(RESULT_OK, Intent().putExtra("image", photo.path)
                    .putExtra("score", result.get("score").asDouble)
                    .putExtra("requestId", result.get("requestId").asString))
                finish()
            }, { binding.tvResult.text = it.localizedMessage })
    }

    private fun releaseCamera() {
        camera?.release()
        camera = null
        isCameraLoaded = false
    }

    override fun onDestroy() {
        // Cancelling the timeout, disposing the upload and releasing the camera together stop each
        // pending callback from acting on a destroyed activity.
        binding.root.removeCallbacks(captureTimeout)
        disposableWork?.dispose()
        releaseCamera()
        super.onDestroy()
    }


    /**
     * A write or close IOException gives null, so a non-null result means all bytes reached the
     * file.
     */
    private fun capturePhoto(data: ByteArray): File? {
        var output: FileOutputStream? = null
        var photo: File? = null
        try {
            // createFile deletes any file of the same name, so a new capture replaces the previous
            // one.
            photo = createFile(this, ".jpg")
            output = FileOutputStream(photo)
            output.write(data)
        } catch (e: IOException) {
            e.localizedMessage
            photo = null
        } finally {
            try {
                output?.close()
            } catch (e: IOException) {
                e.localizedMessage
                photo = null
            }
        }
        return photo
    }

    private fun createFile(context: Context, suffix : String): File {
        // Gives the name IMG_USERFACE_SELFIE_ followed by the stored preference value and the
        // suffix, so the name stays the same while that value is unchanged.
        val sb = "USERFACE_SELFIE" + "_" + Preference.getStringPreference(
            this,
            "IUSIEFU23IA"
        )
        val photo =
            File(context.filesDir, "IMG_$sb$suffix")

        if (photo.exists()) {
            photo.delete()
        }
        return photo
    }


}
