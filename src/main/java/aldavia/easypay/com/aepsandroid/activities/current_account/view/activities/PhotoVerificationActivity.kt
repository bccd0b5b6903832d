/*
 * Runs the selfie step of current-account opening: it fetches a liveness token, asks for camera
 * (and on some versions storage) permission, launches the liveness camera screen, and uploads the
 * accepted selfie. Control moves from onCreate to the capture button, then to openCamera and
 * CameraLiveninessActivity. The result comes back through onActivityResult, where a high score is
 * rejected and any other capture is compressed and Base64-encoded. The proceed button then sends
 * that encoding through callImageVerificationApi, whose success finishes the activity with a
 * "verified" result. The photo, token, click time and success flag live in the companion object,
 * so they are shared by every instance and outlive activity recreation.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.CameraLiveninessActivity
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityCaptureSelfPhotoCurrentAccountBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertFakePhoto
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerificationSuccess
import aldavia.easypay.com.aepsandroid.dialogs.DialogFaceDetectTimeOut
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.GenerateTokenFaceRequest
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.iceteck.silicompressorr.SiliCompressor
import com.shashank.sony.fancytoastlib.FancyToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

/**
 * Each exit hands back RESULT_OK with two boolean extras. "verified" says whether the upload
 * succeeded, and "backPressed" says whether the user left via back rather than by a successful
 * upload.
 */
class PhotoVerificationActivity : BaseActivity() {

    private lateinit var binding: ActivityCaptureSelfPhotoCurrentAccountBinding
    /**
     * Path of the captured image, taken from the liveness screen's "image" extra. It is null or
     * empty when nothing usable came back.
     */
    private var filePath :String? = null
    /**
     * Filled from the "requestId" extra, falling back to "" when it is absent.
     */
    private var requestId :String = ""

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 10
        private val TAG = PhotoVerificationActivity::class.java.simpleName
        /**
         * Base64 JPEG of the compressed selfie. The proceed button uploads only when this is
         * non-null, and removeCapturedPhoto and onDestroy clear it.
         */
        private var base64UserPhoto: String? = null
        /**
         * Uptime of the last proceed tap, in milliseconds. It starts at 0, so the first tap after
         * boot-plus-two-seconds always passes the guard.
         */
        private var mLastClickTime: Long = 0
        private var successDialog: DialogAlertSelfVerificationSuccess? = null
        /**
         * Set only by the upload callbacks, and reset on every onCreate. It decides whether back
         * asks for confirmation.
         */
        private var isVerificationSuccess = false
        private val USER_PHOTO = 11
        private lateinit var repository: ApiRepo
        /**
         * The liveness token passed to every CameraLiveninessActivity launch. Until the token call
         * answers, launches carry the previous value.
         */
        internal var qualetroToken = ""
        private var userPhoto: Bitmap? = null

        /**
         * Evaluated once, when the class is initialised. On API 23 through 32 the array holds
         * WRITE_EXTERNAL_STORAGE first and CAMERA second. On any other level it holds CAMERA only.
         */
        var PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA) else arrayOf(android.Manifest.permission.CAMERA)

        /**
         * True while the permission request made from onCreate is pending. It stops
         * onRequestPermissionsResult from opening the camera before the user has tapped capture.
         */
        private var firstTimePermission = false
    }

    /**
     * Despite its name, this returns a compressed Bitmap rather than a Base64 string. The file
     * path is turned into a file URI string for SiliCompressor.
     */
    @Throws(IOException::class)
    private fun compressImageBase64(filePath: String?): Bitmap? {
        return SiliCompressor.with(this).getCompressBitmap(Uri.fromFile(File(filePath)).toString(), false)
    }

    @SuppressLint("LongLogTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaptureSelfPhotoCurrentAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isVerificationSuccess = false
        // Rebuilt on every onCreate. The token call is asynchronous, so until it answers,
        // qualetroToken keeps the value it already held in the companion object, which is "" on a
        // fresh process.
        repository = RepositoryImpl(AEPSApplication.provideRetrofitQualetro().create(RestApi::class.java))
        // The token request is scoped to the single product id "liveness".
        val request = GenerateTokenFaceRequest()
        request.productId.add("liveness")
        Utils.showProgressDialogApp(this, "Please wait...")
        repository.apiForGenerateToken(request, { response ->
            Utils.hideProgressDialogApp()
            qualetroToken = response.result.data.qualetroToken
        }, {
            Utils.hideProgressDialogApp()
            Utils.showAlert(this, "Unable to start face verification. Please try again later.")
        })

        // Asks for permissions up front. When Android reports that a rationale should be shown for
        // either permission, an explanatory alert comes first and its positive action repeats the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!this.hasPermissions(*PERMISSIONS)) {
                firstTimePermission = true
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)
                    || Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    Utils.showAlert(this, getString(R.string.provide_camera_and_storage_permissions_face_verification), "Camera and Storage Permissions",
                        { ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_REQUEST_CODE) }, {})
                } else {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_REQUEST_CODE)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivCapturePhoto.setOnClickListener {
            // Clearing the flag makes a grant that arrives after this tap open the camera straight
            // away in onRequestPermissionsResult.
            firstTimePermission = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!hasPermissions(*PERMISSIONS)) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)
                        || Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                        Utils.showAlert(this, getString(R.string.provide_camera_and_storage_permissions_face_verification), "Camera and Storage Permissions",
                            { ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_REQUEST_CODE) }, {})
                    } else {
                        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_REQUEST_CODE)
                    }
                    return@setOnClickListener
                }
            }
            // Resets any earlier selfie before a new capture, so a stale photo can never be
            // uploaded.
            removeCapturedPhoto()
            openCamera()
        }

        binding.btnProceedVerify.setOnClickListener {

            // mis-clicking prevention
            val uptimeMillis = SystemClock.uptimeMillis()
            // Every tap updates mLastClickTime, including the ones ignored here. Taps at 0 ms and
            // then 1500 ms, for example, reject the second one, and a third tap at 3000 ms is also
            // rejected because only 1500 ms has passed since the second.
            val elapsed = uptimeMillis - mLastClickTime
            mLastClickTime = uptimeMillis
            if (elapsed <= 2000) {
                return@setOnClickListener
            }

            // base64UserPhoto is set only after compression succeeds in onActivityResult. Until
            // then the user gets a prompt to capture a face.
            if (base64UserPhoto != null) {
                callImageVerificationApi()
            } else {
                val error = getString(R.string.pls_capture_your_face)
                Toast.makeText(this@PhotoVerificationActivity, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * For capturing user photo
     */
    private fun openCamera() {
        // Probes the camera before launching, so the liveness screen is not started while the
        // device camera cannot be opened.
        if (!isCameraUsebyApp) {
            val livenessIntent = Intent(this@PhotoVerificationActivity, CameraLiveninessActivity::class.java)
            livenessIntent.putExtra("qualetroToken", qualetroToken)
            startActivityForResult(livenessIntent, USER_PHOTO)
        }else Utils.showAlert(this,getString(R.string.camera_already_in_use))
    }

    /**
     * Reports the camera as busy when Camera.open throws a RuntimeException. A camera opened
     * successfully is released in finally, so the probe never keeps it.
     */
    val isCameraUsebyApp: Boolean
        get() {
            var camera: Camera? = null
            return try {
                camera = Camera.open()
                false
            } catch (e: RuntimeException) {
                true
            } finally {
                camera?.release()
            }
        }

    /**
     * Calling api for uploading the customer's selfie
     */
    private fun callImageVerificationApi() {
        // The progress dialog stays up until one of the Volley callbacks or one of the catch
        // blocks below hides it.
        try {
            Utils.showProgressDialogAppDocVerify(this, getString(R.string.verifying_customer))
            val header = EPCoreEntity.EPHeader()
            // The header marks the request as an account-opening call of type "CURRENT". AID and
            // MID both come from the same stored preference key.
            header.ST = "ACCOUNTOPEN"
            header.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.MID = Preference.getStringPreference(this, "IUSIEFU23IA")
            header.OP = "CURRENT"

            val dataObj = JsonObject()
            dataObj.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(this, "DEVICE_ID"))
            dataObj.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(this, "DEVICE_UNIQUE_ID"))
            dataObj.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(this, "CUSTOMER_UNIQUE_ID"))
            // Device and customer identifiers are read from non-volatile preferences and travel
            // with the selfie in the DATA object.
            dataObj.addProperty("SELFIE_IMAGE", base64UserPhoto)

            val epCoreEntity = EPCoreEntity<JsonObject>()
            epCoreEntity.HEADER = header
            epCoreEntity.DATA = dataObj

            // The selfie goes to the "set-customer-selfi" endpoint, and the response is delivered
            // through the OnJsonResponse callbacks.
            VolleyJsonRequest.getInstance(this).requestForMVP(
                URLProvider.getInstance().getUrlForMvp(this, "set-customer-selfi"), epCoreEntity,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        Utils.hideProgressDialogApp()
                        val responseCode = jsonObj.getInt("RESP_CODE")
                        // RESP_CODE 300 is the only code treated as success. On success the
                        // activity finishes with verified=true and backPressed=false.
                        if (responseCode == 300) {
                            isVerificationSuccess = true
                            val intent = Intent()
                            intent.putExtra("verified", isVerificationSuccess)
                            intent.putExtra("backPressed", false)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            // Any other code discards the photo, so the user must capture again,
                            // and shows RESP_MSG after the fixed prefix.
                            isVerificationSuccess = false
                            removeCapturedPhoto()
                            toast(this@PhotoVerificationActivity, getString(R.string.unable_to_process_selfie) + jsonObj.getString("RESP_MSG"))
                        }
                    }

                    // A transport or server error shows the message from Volley and resets the
                    // capture, just as a rejected code does.
                    override fun errorReceived(code: Int, message: String) {
                        Utils.hideProgressDialogApp()
                        isVerificationSuccess = false
                        Utils.showAlert(this@PhotoVerificationActivity, message)
                        removeCapturedPhoto()
                    }
                }, false)
        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    override fun onBackPressed() {
        // Before a successful upload, leaving requires confirmation, and the result then reports
        // verified=false and backPressed=true.
        if (!isVerificationSuccess) {
            Utils.showAlert(this, getString(R.string.are_you_sure_want_exit_verification), "", {
                val intent = Intent()
                intent.putExtra("verified", isVerificationSuccess)
                intent.putExtra("backPressed", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }, {})
        } else {
            // After success, back finishes at once, dismissing successDialog if one is held.
            if (successDialog != null) successDialog?.dismiss()
            successDialog = null
            val intent = Intent()
            intent.putExtra("verified", isVerificationSuccess)
            intent.putExtra("backPressed", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared photo so a later instance does not start with an old selfie ready to
        // upload.
        base64UserPhoto = null
    }

    /**
     * Returns the screen to its before-capture state: the proceed button is faded and disabled,
     * the capture prompt is shown, and the success icon is removed from the help label.
     */
    private fun removeCapturedPhoto() {
        base64UserPhoto = null
        binding.btnProceedVerify.alpha = 0.5F
        binding.btnProceedVerify.isEnabled = false
        binding.groupPhoto.visibility = View.VISIBLE
        binding.ivCapturePhoto.setImageResource(0)
        binding.tvKycHelpLbl.text = getString(R.string.help_us_to_verify_it_s_you)
        binding.tvKycHelpLbl.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvCaptureSelfieLbl.visibility = View.VISIBLE
    }

    @SuppressLint("LongLogTag")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches on myRequestCode_M rather than on the requestCode argument, and passes that
        // same value to the superclass.
        val myRequestCode = myRequestCode_M
        super.onActivityResult(myRequestCode, resultCode, data)
        if (myRequestCode == USER_PHOTO) {
            // A cancelled result whose "reason" extra is true is treated as a face-detection
            // timeout. The dialog's action relaunches the liveness screen with the current token.
            if (resultCode == Activity.RESULT_CANCELED && data != null && data.getBooleanExtra("reason", false)) {
                val dialogFaceDetectTimeOut = DialogFaceDetectTimeOut(this)
                dialogFaceDetectTimeOut.setShowAlert(getString(R.string.face_detection_timeout)) {
                    run {
                        val livenessIntent = Intent(this@PhotoVerificationActivity, CameraLiveninessActivity::class.java)
                        livenessIntent.putExtra("qualetroToken", qualetroToken)
                        startActivityForResult(livenessIntent, USER_PHOTO)
                    }
                }
                // Skips showing the dialog when the activity is already finishing.
                if (!isFinishing) {
                    dialogFaceDetectTimeOut.show()
                }
            }
            // A RESULT_OK with no image path is ignored, and the screen stays as it was.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    filePath = data.getStringExtra("image")
                    if (filePath.isNullOrEmpty()) {
                        return
                    }
                    // The "score" extra is scaled to a percentage and defaults to 1.0, or 100,
                    // when missing. For example, 0.985 becomes 98.5, which is at least 98, so the
                    // capture is rejected as fake. A value of 0.4 becomes 40 and is accepted.
                    val score = data.getDoubleExtra("score", 1.0) * 100
                    requestId = data.getStringExtra("requestId")?:""

                    // A rejected capture clears the screen and shows the captured file in
                    // DialogAlertFakePhoto. It never reaches compression or upload.
                    if (score >= 98) {
                        removeCapturedPhoto()
                        val dialogAlertFakePhoto = DialogAlertFakePhoto(this, File(filePath))
                        dialogAlertFakePhoto.setShowAlert({}, "Current Account")
                        dialogAlertFakePhoto.show()
                        return
                    }
                    // The proceed button stays disabled until compression finishes, so a
                    // half-prepared photo cannot be submitted.
                    binding.btnProceedVerify.alpha = 0.5F
                    binding.btnProceedVerify.isEnabled = false
                    binding.progressBarPhoto.visibility = View.VISIBLE
                    binding.groupPhoto.visibility = View.GONE
                    binding.tvKycHelpLbl.text = getString(R.string.live_face)
                    binding.tvKycHelpLbl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success_24dp, 0, 0, 0)
                    binding.tvCaptureSelfieLbl.visibility = View.INVISIBLE
                    // Compression runs on the io scheduler and the result is delivered on the main
                    // thread. A failed compression hides the progress bar and resets the screen for a new capture.
                    val compressObservable = Observable.fromCallable<Bitmap> { compressImageBase64(filePath) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // On success the bitmap is kept, encoded to Base64 for upload, and shown in
                    // the capture view. Only then is proceed re-enabled. A null bitmap leaves the
                    // progress bar visible and the button disabled.
                    compressObservable.subscribe({ bitmap: Bitmap? ->
                        if (bitmap != null) {
                            userPhoto = bitmap
                            binding.btnProceedVerify.alpha = 1.0F
                            binding.btnProceedVerify.isEnabled = true
                            base64UserPhoto = encodeImage(bitmap)
                            binding.progressBarPhoto.visibility = View.GONE
                            Glide.with(this).load(bitmap).dontAnimate().into(binding.ivCapturePhoto)
                        }
                    }     //onSuccess
                    ) { throwable: Throwable ->
                        binding.progressBarPhoto.visibility = View.GONE
                        removeCapturedPhoto()
                        toast(this@PhotoVerificationActivity, getString(R.string.pls_capture_your_face))
                    }
                }
            }
        }
    }

    /**
     * Handles only this screen's request code. The camera opens only when all permissions are now
     * held and the request came from a capture tap.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (hasPermissions(*PERMISSIONS) && !firstTimePermission) {
                openCamera()
            } else if (requestCode == PERMISSIONS_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Utils.showAlert(this, getString(R.string.provide_camera_and_storage_permissions_face_verification), "Camera and Storage Permissions", {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    this@PhotoVerificationActivity.startActivity(intent)
                }, {})
            }
        }
    }

    /**
     * Encodes as JPEG at quality 100. NO_WRAP yields a single line with no newlines, ready to be
     * embedded in the JSON body.
     */
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.NO_WRAP)
    }

    /**
     * Returns true only if every listed permission is granted. An empty argument list also gives
     * true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        return permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
    }
}
