/*
 * Runs a front-camera face-tracking screen that takes one photo when the tracker reports it is
 * ready, saves that photo as a JPEG in app storage, and returns its path to the caller. onCreate
 * checks permissions and builds the camera source, either at once or after the permission result.
 * Building the source sets mOnEyeUpdate first, then the face detector whose trackers call it.
 * onResume starts the preview once the source exists. The capture runs off the main thread through
 * RxJava, and every outcome ends in finish(), with the path under "image" on success.
 */
package aldavia.easypay.com.aepsandroid.camera

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityCameraEyeTrackBinding

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.FaceDetector
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CameraEyeTrackActivity : BaseActivity() {
    /**
     * Null until onCreate inflates it, so later callbacks reach the views through this reference.
     */
    private var binding: ActivityCameraEyeTrackBinding?=null
    /**
     * Holds the running capture work so the callbacks below can dispose it once a result or error
     * arrives.
     */
    var disposableWork: Disposable?=null
    private var mCameraSource: CameraSource? = null
    private var mOnEyeUpdate: OnEyeUpdate? = null
    /**
     * Request code passed to the Play services error dialog shown in startCameraSource.
     */
    private val RC_HANDLE_GMS = 9001
    private val mIsFrontFacing = true
    /**
     * Gate that lets only one takePicture run even when the tracker reports readiness on many
     * frames.
     */
    private var isTakingPic = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityCameraEyeTrackBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing while mCameraSource is null, for example while a permission request is
        // still open.
        startCameraSource()
    }

    override fun onPause() {
        super.onPause()
        // Only the preview stops here; the camera source is kept until onDestroy so the next
        // onResume can restart it.
        binding?.let {
            it.mPreview?.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mCameraSource != null) {
            mCameraSource!!.release()
        }
    }

    private fun initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(*CaptureSelfPhotoActivity.PERMISSIONS)) {
                // Requests directly when no rationale is due for the camera and, on API 32 or
                // lower, also for storage; above API 32 only the camera is checked. Otherwise an
                // explanation alert comes first and its positive action makes the same request.
                if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) && if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.S_V2) !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) else true){
                    ActivityCompat.requestPermissions(
                        this,
                        CaptureSelfPhotoActivity.PERMISSIONS,
                        PERMISSIONS_REQUEST_CODE
                    )
                }
                else{
                    Utils.showAlert(
                        this,
                        getString(R.string.provide_camera_permsiion),
                        "Camera Permission",
                        { v -> ActivityCompat.requestPermissions(this,CaptureSelfPhotoActivity.PERMISSIONS, PERMISSIONS_REQUEST_CODE) },
                        {v->}
                    )
                }

            } else {
                createCameraSource()
            }

        } else {
            createCameraSource()
        }
    }

    fun createCameraSource() {
        // Assigned before createFaceDetector runs, because that method passes mOnEyeUpdate with !!
        // into each FaceTracker.
        mOnEyeUpdate = object:OnEyeUpdate{
            override fun updateEyes(takePhoto: Boolean) {
                // Tracker callbacks come from the detector's thread, so the check and set of
                // isTakingPic are moved onto the main thread, where they run one after another.
                runOnUiThread {
                    if(takePhoto){
                        if (!isTakingPic) {
                            // Not reset here, because each result of the capture below ends in
                            // finish().
                            isTakingPic = true
                            Utils.showProgressDialogApp(this@CameraEyeTrackActivity,getString(R.string.Processing_photo))
                            mCameraSource!!.takePicture(object : CameraSource.ShutterCallback {
                                override fun onShutter() {
                                    val audio = getSystemService(AUDIO_SERVICE) as AudioManager
                                    audio.playSoundEffect(AudioManager.FLAG_PLAY_SOUND)
                                }
                            }, object : CameraSource.PictureCallback {
                                override fun onPictureTaken(bytes: ByteArray?) {
                                        disposableWork=
                                            Observable.fromCallable {

                                                capturePhoto(bytes)
                                            }
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError {
                                                    Utils.hideProgressDialogApp()
                                                    disposableWork?.dispose()
                                                    it.message
                                                }.subscribe({ file: File? ->
                                                    Utils.hideProgressDialogApp()
                                                    disposableWork?.dispose()
                                                    if(file==null) {
                                                        Toast.makeText(this@CameraEyeTrackActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                        finish()
                                                    }
                                                    else {
                                                        val imgSize = (file.length() / 1024).toString().toInt()
                                                        val intent = Intent()
                                                        intent.putExtra("image", file.absolutePath)
                                                        setResult(Activity.RESULT_OK, intent)
                                                        finish()
                                                    }
                                                }, {
                                                    Toast.makeText(this@CameraEyeTrackActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                    finish()
                                                })
                                }

                            })
                        }
                    }
                }
            }
        }
        // Uses applicationContext, so the detector and camera source do not hold this activity as
        // their context.
        val detector = createFaceDetector(applicationContext)
        // With mIsFrontFacing fixed at true, this always picks the front camera.
        val facing = if (mIsFrontFacing) CameraSource.CAMERA_FACING_FRONT else CameraSource.CAMERA_FACING_BACK
        val displayMetrics= DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width=displayMetrics.widthPixels
        val height=displayMetrics.heightPixels
        val builder = CameraSource.Builder(applicationContext, detector)
            .setFacing(facing)
        // A preview size is requested only on narrower screens; for example, a 720x1280 display
        // asks for 720x1280, while at 1080 px wide or more the library picks the size.
        if(width<1080)
        builder.setRequestedPreviewSize(width, height)
        mCameraSource = builder.setAutoFocusEnabled(true)
            .setRequestedFps(30.0f)
            .build()
    }

    private fun capturePhoto(bytes: ByteArray?): File? {
        // A null byte array throws here inside fromCallable, and that error reaches the error
        // consumer, which shows a toast and finishes.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes?.size!!)
        val matrix: Matrix?
        val b: Bitmap?
        var fOut: FileOutputStream? = null
        // Only portrait gets a bitmap; in landscape b stays null, so the method returns null
        // without writing the image.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            matrix = Matrix()
            // Mirrors horizontally, then rotates 90 degrees; for example, a 640x480 frame becomes
            // a 480x640 mirrored bitmap.
            matrix.preScale(-1.0f, 1.0f)
            matrix.postRotate(90f)
            b = Bitmap.createBitmap(bitmap, 0, 0, bitmap?.width!!, bitmap.height, matrix, true)
        } else {
            b = null
        }
        val file = createFile(this,  ".jpg")
        try {
            fOut = FileOutputStream(file)
            // Writes at JPEG quality 100; a failed compress returns null just as landscape does.
            if (b == null || !b.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) return null


        } catch (e: IOException) {
            e.localizedMessage
            return null
        } finally {
            // The stream is closed on every path, including the early returns inside the try.
            if (null != fOut) {
                try {
                    fOut.close()
                } catch (e: IOException) {
                    e.localizedMessage
                }
            }
        }
        return file
    }




    /**
     * Builds the face detector and attaches a tracker that reports eye updates.
     */
    private fun createFaceDetector(context: Context): FaceDetector {
        val detector = FaceDetector.Builder(context)
            .setLandmarkType(FaceDetector.ALL_CLASSIFICATIONS)
            .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
            .setTrackingEnabled(true)
            .setMode(FaceDetector.FAST_MODE)
            .setProminentFaceOnly(mIsFrontFacing)
            .setMinFaceSize(if (mIsFrontFacing) 0.35f else 0.15f)
            .build()
        val processor: Detector.Processor<Face>
        // Front mode gives one tracker to the largest face; the other branch creates a FaceTracker
        // for each face tracked.
        if (mIsFrontFacing) {
            val tracker = FaceTracker(mOnEyeUpdate!!)
            processor = LargestFaceFocusingProcessor.Builder(detector, tracker).build()
        } else {
            val factory: MultiProcessor.Factory<Face> =
                MultiProcessor.Factory { FaceTracker(mOnEyeUpdate!!) }
            processor = MultiProcessor.Builder(factory).build()
        }
        detector.setProcessor(processor)
        // A detector that is not yet operational cannot find faces; registerReceiver with a null
        // receiver only reads the sticky storage-low broadcast, and a non-null result means
        // storage is low.
        if (!detector.isOperational) {
            val lowStorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            val hasLowStorage = registerReceiver(null, lowStorageFilter) != null
            if (hasLowStorage) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show()
                getString(R.string.low_storage_error)
            }
        }
        return detector
    }

    /**
     * Starts the camera source in the preview.
     */
    private fun startCameraSource() {

        // check that the device has play services available.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            applicationContext
        )
        // The error dialog is only shown; the code still goes on to start the preview below.
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS)
            dlg?.show()
        }
        if (mCameraSource != null) {
            try {
                // Starts the preview with the face overlay; if this throws IOException, the source
                // is released and cleared, so later onResume calls do nothing.
                binding?.mPreview!!.start(mCameraSource, binding?.faceOverlay)
            } catch (e: IOException) {
                mCameraSource!!.release()
                mCameraSource = null
            }
        }
    }

    private fun createFile(context: Context, extension: String): File {
        // Takes the suffix from a stored preference, so repeated captures for the same stored
        // value use one path.
        val staticFileName = "USERFACE_SELFIE" + "_" + Preference.getStringPreference(
            this,
            "IUSIEFU23IA"
        )
        val file =
            File(context.filesDir, "IMG_" + staticFileName + extension)
        // Deletes any earlier file so the new capture overwrites it.
        if (file.exists()) file.delete()
        return file
    }

    companion object {
        const val TAG = "CameraEyeTrackActivity"
        private const val PERMISSIONS_REQUEST_CODE = 10
        /**
         * Storage and camera on API 23 to 32; only the camera on other levels.
         */
        var PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT<=Build.VERSION_CODES.S_V2) arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ) else arrayOf(Manifest.permission.CAMERA)

    }

    /**
     * Returns false at the first permission not granted; an empty list gives true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions)
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                // Checks this class's list, while the request in initViews sends the list held by
                // CaptureSelfPhotoActivity.
                if (hasPermissions(*PERMISSIONS)) {
                    createCameraSource()
                } else {
                    // If access is denied, the only button closes the activity, because the screen
                    // cannot work without the camera.
                    val listener =
                        DialogInterface.OnClickListener { dialog, id -> this.finish() }
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.face_tracking))
                        .setMessage(getString(R.string.give_camera_access_permission))
                        .setPositiveButton(R.string.ok, listener)
                        .show()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                return
            }
        }
    }



    /**
     * Saves the camera facing flag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("IsFrontFacing", mIsFrontFacing)
    }
}
