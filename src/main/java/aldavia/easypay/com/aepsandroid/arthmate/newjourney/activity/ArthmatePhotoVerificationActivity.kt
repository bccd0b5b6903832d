/*
 * Runs a selfie capture step: it fetches a liveness token, makes sure camera permission (and, on
 * API 23–32, storage permission) is granted, launches CameraLiveninessActivity for a photo, then
 * rejects, compresses or previews the result and uploads it. onCreate starts the token request and
 * wires three buttons. The capture button leads through openCamera to onActivityResult, which
 * fills base64UserPhoto and enables the proceed button. The proceed button calls uploadSelfie,
 * whose success path sets the activity result and finishes. Most state, including the binding, the
 * token and the encoded photo, sits in companion fields shared by every instance, and every exit
 * returns RESULT_OK with the extras "verified" and "backPressed".
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.CameraLiveninessActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.AddressOrBusinessDocumentRequest
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityCaptureSelfPhotoArthmateBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertFakePhoto
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerificationSuccess
import aldavia.easypay.com.aepsandroid.dialogs.DialogFaceDetectTimeOut
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.GenerateTokenFaceRequest
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.Manifest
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

import org.json.JSONException
import org.json.JSONObject

class ArthmatePhotoVerificationActivity : BaseActivity() {

    /**
     * Path of the last image returned by the camera screen, set in onActivityResult and used to
     * build the upload File; null until a capture has come back.
     */
    private var filePath: String? = null
    /**
     * Taken from the camera result's "requestId" extra, or empty when that extra is missing.
     */
    private var requestId = ""

    /**
     * These fields belong to the class, not the instance, so their values survive a recreated
     * activity and are seen by the next instance until overwritten.
     */
    companion object {
        private val TAG = ArthmatePhotoVerificationActivity::class.java.simpleName
        /**
         * Request code for CameraLiveninessActivity, matched in onActivityResult.
         */
        private const val USER_PHOTO = 11
        private var binding: ActivityCaptureSelfPhotoArthmateBinding? = null
        /**
         * Drives onBackPressed: while false, leaving needs confirmation; once true, back exits at
         * once. Set true only when the upload or the verification call succeeds.
         */
        private var isVerificationSuccess = false
        private var successDialog: DialogAlertSelfVerificationSuccess? = null

        private var mLastClickTime: Long = 0

        /**
         * Token from apiForGenerateToken, passed as the "qualetroToken" extra on every camera
         * launch.
         */
        internal var qualetroToken = ""

        private var userId = ""

        /**
         * JPEG of the compressed capture in Base64 without line breaks. Non-null means a photo is
         * ready, which is what the proceed button checks; removeCapturedPhoto and onDestroy reset
         * it.
         */
        private var base64UserPhoto: String? = null

        private var userPhoto: Bitmap? = null

        /**
         * Request code for the permission dialog, matched in onRequestPermissionsResult.
         */
        private val PERMISSIONS_REQUEST_CODE = 10
        private var repository: ApiRepo? = null
        /**
         * True while the pending permission request came from onCreate; the capture button clears
         * it. onRequestPermissionsResult opens the camera only when it is false, so the prompt
         * shown on entry never starts the camera by itself.
         */
        private  var firstTimePermission = false

        /**
         * API 23 to 32 need storage write access as well as the camera; from API 33 only CAMERA is
         * requested. Below 23 the array holds both, but the SDK_INT >= M guards skip the runtime
         * checks.
         */
        var PERMISSIONS = if (Build.VERSION.SDK_INT in 23..32) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA
            )
        }
    }

    private fun compressImageBase64(filePath: String): Bitmap? {
        return SiliCompressor.with(this).getCompressBitmap(Uri.fromFile(File(filePath)).toString(), false)
    }

    @SuppressLint("LongLogTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding lives in the companion, so each new instance replaces it; the listeners
        // below refer to this instance.
        binding = ActivityCaptureSelfPhotoArthmateBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Calling toString() on a null extra yields the text "null", so userId is never null here.
        Companion.userId = intent?.getStringExtra("userId").toString()
        isVerificationSuccess = false

        // This repository is built over the token service's Retrofit client; uploadSelfie uses a
        // separate upload client.
        repository = RepositoryImpl(AEPSApplication.provideRetrofitQualetro().create(RestApi::class.java))
        val tokenRequest = GenerateTokenFaceRequest()
        // The token is requested for the "liveness" product only.
        tokenRequest.productId.add("liveness")
        Utils.showProgressDialogApp(this@ArthmatePhotoVerificationActivity, "Please wait...")
        // The token arrives asynchronously. On failure only the progress dialog is hidden, and
        // qualetroToken keeps its earlier value, which is a companion field that outlives this
        // instance. The camera is then launched with whatever value is current.
        repository?.apiForGenerateToken(tokenRequest, {
            Utils.hideProgressDialogApp()
            qualetroToken = it.result.data.qualetroToken

        }, {
            Utils.hideProgressDialogApp()
        })
        // Asks on entry when any permission is missing. If the system would show no rationale
        // (first request, or never-ask-again), the request goes straight out; otherwise an
        // explanatory alert comes first and its yes button asks again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions(
                *PERMISSIONS
            )
        ) {
            // Marks the request as coming from onCreate, so a grant from it does not open the
            // camera.
            firstTimePermission = true;
            // from Android 13 on, storage permission is no longer requested
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this@ArthmatePhotoVerificationActivity!!, Manifest.permission.CAMERA)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || !ActivityCompat.shouldShowRequestPermissionRationale(
                    this@ArthmatePhotoVerificationActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            ) {
                ActivityCompat.requestPermissions(this@ArthmatePhotoVerificationActivity, PERMISSIONS, PERMISSIONS_REQUEST_CODE)
            } else {
                Utils.showAlert(this,resources.getString(R.string.provide_camera_and_storage_permissions_face_verification),"Camera and Storage Permissions",
                    yesClick =
                    { _ -> ActivityCompat.requestPermissions(this@ArthmatePhotoVerificationActivity, PERMISSIONS, PERMISSIONS_REQUEST_CODE);},
                    {}
                )
            }
        }
        // The back arrow goes through the same confirmation as the system back button.
        binding!!.ivBack.setOnClickListener {
            onBackPressed()
        }


        // Clears firstTimePermission so that a grant from this tap opens the camera in
        // onRequestPermissionsResult. With every permission granted, any earlier capture is
        // cleared before the camera starts.
        binding!!.ivCapturePhoto.setOnClickListener {
            firstTimePermission = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions(
                    *PERMISSIONS
                )
            ) {

                // Same rationale test as in onCreate; from API 33 the storage result is ignored.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this@ArthmatePhotoVerificationActivity!!,
                        Manifest.permission.CAMERA
                    ) && (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this@ArthmatePhotoVerificationActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ) {
                    ActivityCompat.requestPermissions(
                        this@ArthmatePhotoVerificationActivity,
                        PERMISSIONS,
                        PERMISSIONS_REQUEST_CODE
                    )
                }
                else
                {
                    Utils.showAlert(this,resources.getString(R.string.provide_camera_and_storage_permissions_face_verification),"Camera and Storage Permissions",
                        yesClick =
                        { _ -> ActivityCompat.requestPermissions(this@ArthmatePhotoVerificationActivity, PERMISSIONS, PERMISSIONS_REQUEST_CODE);},
                        {}
                    )
                }

            } else {
                removeCapturedPhoto()
                openCamera()
            }
        }

        binding!!.btnProceedVerify.setOnClickListener {
            // mis-clicking prevention, using threshold of 2000 ms
            val actualTime = SystemClock.uptimeMillis()
            val elapsed = actualTime - mLastClickTime
            mLastClickTime = actualTime
            // The timestamp is updated before this check, so each ignored tap restarts the window:
            // taps at 0, 1500 and 3000 ms drop the second and third, since each falls within 2000
            // ms of the one before.
            if (elapsed <= 2000) {
                return@setOnClickListener
            }

            // Proceeds only after onActivityResult has produced the Base64 photo; the upload
            // request itself is built from File(filePath).
            if (base64UserPhoto != null) {
                uploadSelfie(UploadDocumentType.Selfie, "KycDocumentType.Selfie", base64UserPhoto!!, Companion.userId, File(filePath))
            } else {
                Toast.makeText(this@ArthmatePhotoVerificationActivity, getString(R.string.pls_capture_your_face), Toast.LENGTH_SHORT).show()
            }

        }
    }




    /**
     * Uploads the captured selfie as a document of the given type and, on success, ends the
     * activity with verified=true. The first callback is success, the second receives an error
     * message and the third receives nothing. Both failure callbacks discard the capture, so the
     * user has to shoot again. With no network only a toast is shown and nothing is sent.
     */
    fun uploadSelfie(type: UploadDocumentType, documentType: String, base64: String, userId: String, file: File) {
        if (ConnectivityReviever.isNetworkConnected(this)) {
            Utils.showProgressDialogApp(this, getString(R.string.processing_pls_wait_for_while))

            val request = AddressOrBusinessDocumentRequest()
            request._userId = (userId)
            request._documentType = (documentType)
            // AID and MID both come from the same stored preference value.
            request.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
            request.MID = Preference.getStringPreference(this, "IUSIEFU23IA")
            request.fileImagePath = file.path
            request.type = type

            // A fresh repository over the upload client; the progress dialog stays up until one of
            // the callbacks runs.
            RepositoryImpl(AEPSApplication.provideRetrofitUploadDocument()).uploadSelfie(request, {
                Utils.hideProgressDialogApp()
                isVerificationSuccess = true
                val returnIntent = Intent()
                returnIntent.putExtra("verified", isVerificationSuccess)
                returnIntent.putExtra("backPressed", false)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }, { error ->
                isVerificationSuccess = false
                removeCapturedPhoto()
                showError(error, "Upload Document")
                Utils.hideProgressDialogApp()
            }, {
                isVerificationSuccess = false
                removeCapturedPhoto()
                showError(getString(R.string.failed_to_upload_document), "Upload Document")
                Utils.hideProgressDialogApp()
            })
        } else {
            aldavia.easypay.com.aepsandroid.common.toast(this, getString(R.string.internet_not_available))
        }
    }

    fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(this, message)
    }


    /**
     * Finishes the activity once the alert is acknowledged.
     */
    fun showErrorAndFinish(message: String) {
        Utils.showAlert(this, message) {
            finish()
        }
    }

    /**
     * Launches the liveness camera with the current token; its result returns to onActivityResult
     * under USER_PHOTO. If the camera is busy, an alert is shown instead.
     */
    private fun openCamera() {
        if (!isCameraUsebyApp) {
            val i = Intent(this, CameraLiveninessActivity::class.java)
            i.putExtra("qualetroToken", qualetroToken)
            startActivityForResult(i, USER_PHOTO)
        } else {
            Utils.showAlert(this, getString(R.string.camera_already_in_use))
        }
    }

    /**
     * Probes the camera by opening it: a RuntimeException from Camera.open counts as busy. A
     * camera that did open is released in finally before false is returned, so the probe leaves it
     * free for the camera screen. Camera.open() with no id returns null on a device without a back
     * camera, and that also reads as free.
     */
    val isCameraUsebyApp: Boolean
        get() {
            var camera: Camera? = null
            try {
                camera = Camera.open()
            } catch (e: RuntimeException) {
                return true
            } finally {
                camera?.release()
            }
            return false
        }

    /**
     * Sends the Base64 selfie with device and customer ids to the "set-customer-selfi" endpoint
     * through Volley. RESP_CODE 300 counts as success and finishes with verified=true; any other
     * code discards the capture and toasts RESP_MSG. Exceptions raised while building the request
     * only close the progress dialog, with an added toast when there is no internet.
     */
    private fun callImageVerificationApi() {
        try {
            Utils.showProgressDialogAppDocVerify(this@ArthmatePhotoVerificationActivity, getString(R.string.verifying_customer))

            val epHeader = EPCoreEntity.EPHeader()
            epHeader.setST("ACCOUNTOPEN")
            epHeader.setOP("CURRENT")
            epHeader.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setMID(Preference.getStringPreference(this, "IUSIEFU23IA"))

            val epBie = JsonObject()

            epBie.addProperty("DEVICE_ID", Preference.getNonVolatilePreference(this@ArthmatePhotoVerificationActivity, "DEVICE_ID"))
            epBie.addProperty("DEVICE_UNIQUE_ID", Preference.getNonVolatilePreference(this@ArthmatePhotoVerificationActivity, "DEVICE_UNIQUE_ID"))

            epBie.addProperty("CUSTOMER_UNIQUE_ID", Preference.getNonVolatilePreference(this@ArthmatePhotoVerificationActivity, "CUSTOMER_UNIQUE_ID"))

            epBie.addProperty("SELFIE_IMAGE", base64UserPhoto)

            val entity = EPCoreEntity<Any>()
            entity.setHEADER(epHeader)
            entity.setDATA(epBie)

            VolleyJsonRequest.getInstance(this@ArthmatePhotoVerificationActivity)
                .requestForMVP(URLProvider.getInstance().getUrlForMvp(this@ArthmatePhotoVerificationActivity, "set-customer-selfi"), entity,
                    object : VolleyJsonRequest.OnJsonResponse {
                        override fun responseReceived(jsonObj: JSONObject) {
                            Utils.hideProgressDialogApp()

                            if (jsonObj.getInt("RESP_CODE") == 300) {
                                isVerificationSuccess = true
                                val returnIntent = Intent()
                                returnIntent.putExtra("verified", isVerificationSuccess)
                                returnIntent.putExtra("backPressed", false)
                                setResult(Activity.RESULT_OK, returnIntent)
                                finish()
                            } else {
                                isVerificationSuccess = false
                                removeCapturedPhoto()
                                toast(
                                    this@ArthmatePhotoVerificationActivity, getString(R.string.unable_to_process_selfie) + jsonObj.getString("RESP_MSG")
                                )
                            }
                        }

                        override fun errorReceived(code: Int, message: String) {
                            Utils.hideProgressDialogApp()
                            isVerificationSuccess = false
                            Utils.showAlert(this@ArthmatePhotoVerificationActivity, message)
                            removeCapturedPhoto()
                        }
                    }, false
                )

        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(this@ArthmatePhotoVerificationActivity, getString(R.string.internet_not_available), FancyToast.ERROR)
        }

    }

    /**
     * Before success the user must confirm leaving; after success the activity exits at once. Both
     * paths return RESULT_OK with backPressed=true, so the caller reads "verified" to learn the
     * outcome.
     */
    override fun onBackPressed() {
        if (!isVerificationSuccess) {
            Utils.showAlert(
                this@ArthmatePhotoVerificationActivity,
                getString(R.string.are_you_sure_want_exit_verification),
                "",
                yesClick =
                {
                    val returnIntent = Intent()
                    returnIntent.putExtra("verified", isVerificationSuccess)
                    returnIntent.putExtra("backPressed", true)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                },
                {}
            )
        } else {
            // Dismisses any success dialog still showing and drops the companion reference to it.
            if (successDialog != null) {
                successDialog!!.dismiss()
                successDialog = null
            }
            val returnIntent = Intent()
            returnIntent.putExtra("verified", isVerificationSuccess)
            returnIntent.putExtra("backPressed", true)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the companion-held photo so the next instance starts with no ready capture.
        base64UserPhoto = null
    }

    /**
     * Restores the screen to its state before capture: no ready photo, the proceed button dimmed
     * and disabled, the capture prompt and its label shown again, and the preview image cleared.
     * Runs on every failure path and before each new capture.
     */
    private fun removeCapturedPhoto() {
        base64UserPhoto = null

        binding?.btnProceedVerify?.alpha = 0.5f
        binding?.btnProceedVerify?.isEnabled = false

        binding?.groupPhoto?.visibility = View.VISIBLE
        binding?.ivCapturePhoto?.setImageResource(0)

        binding?.tvKycHelpLbl?.text = getString(R.string.help_us_to_verify_it_s_you)
        binding?.tvKycHelpLbl?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding?.tvCaptureSelfieLbl?.visibility = View.VISIBLE
    }

    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCodeM: Int, resultCode: Int, data: Intent?) {
        var requestCode = requestCodeM
        // The request code passed in is discarded; every comparison below uses the value
        // BaseActivity returns from myRequestCode_M instead.
        requestCode = super.myRequestCode_M
        super.onActivityResult(requestCode, resultCode, data)

        // A cancel carrying "reason"=true means face detection timed out, and the dialog offers to
        // relaunch the camera with the same token. A cancel without data, or with the flag false,
        // changes nothing here.
        if (requestCode == USER_PHOTO && resultCode == Activity.RESULT_CANCELED && data != null) {
            val isTimeOut = data.getBooleanExtra("reason", false)
            if (isTimeOut) {
                val dialogAlertFaceTimeOut = DialogFaceDetectTimeOut(this@ArthmatePhotoVerificationActivity)
                dialogAlertFaceTimeOut.setShowAlert(getString(R.string.face_detection_timeout)) {
                    val i = Intent(this@ArthmatePhotoVerificationActivity, CameraLiveninessActivity::class.java)
                    i.putExtra("qualetroToken", qualetroToken)
                    startActivityForResult(i, USER_PHOTO)
                }

                // Does not show the dialog if the activity is already finishing, since it would
                // attach a window to a closing activity.
                if (!isFinishing) {
                    dialogAlertFaceTimeOut.show()
                }

            }
        }



        // A successful capture arrives as an image path plus a spoof score.
        if (requestCode == USER_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            filePath = data.getStringExtra("image")
            // A missing or empty path leaves the screen unchanged.
            if (filePath == null || filePath!!.isEmpty()) {
                return
            }
            // The score is a fraction scaled to a percentage. With no extra it defaults to 1.0,
            // which becomes 100 and counts as spoofed. For example, 0.975 becomes 97.5 and passes,
            // while 0.99 becomes 99 and is rejected.
            val spoofScore = data.getDoubleExtra("score", 1.0) * 100
            requestId = data.getStringExtra("requestId") ?: ""

            // At 98 or above the capture is treated as fake: it is discarded, a fake-photo dialog
            // shows the file, and the user has to capture again.
            if (spoofScore >= 98) {
                removeCapturedPhoto()
                DialogAlertFakePhoto(this@ArthmatePhotoVerificationActivity, File(filePath!!)).apply {
                    setShowAlert({

                    },"Arthmate")
                }.show()
                return
            }

            // Until compression finishes, proceed stays disabled and a progress bar replaces the
            // capture prompt, while the label already reports a live face.
            binding?.btnProceedVerify?.alpha = 0.5f
            binding?.btnProceedVerify?.isEnabled = false

            binding?.progressBarPhoto?.visibility = View.VISIBLE
            binding?.groupPhoto?.visibility = View.GONE
            binding!!.tvKycHelpLbl.text = getString(R.string.live_face)
            binding!!.tvKycHelpLbl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success_24dp, 0, 0, 0)
            binding!!.tvCaptureSelfieLbl.visibility = View.INVISIBLE

            // Compression runs on an io thread and the result is handled on the main thread. A
            // returned bitmap is stored, encoded and previewed, and proceed is enabled. Because
            // RxJava 2 does not allow null values, a null bitmap arrives at the error branch,
            // which resets the capture and asks for a new one.
            val observable: Observable<Bitmap> = Observable.fromCallable { compressImageBase64(filePath!!) }
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmapResult ->
                    if (bitmapResult != null) {
                        userPhoto = bitmapResult

                        binding?.btnProceedVerify?.alpha = 1.0f
                        binding?.btnProceedVerify?.isEnabled = true

                        // This encoded string is what the proceed button tests before uploading.
                        base64UserPhoto = encodeImage(userPhoto!!)

                        binding?.progressBarPhoto?.visibility = View.GONE
                        Glide.with(this@ArthmatePhotoVerificationActivity).load(userPhoto).dontAnimate().into(binding?.ivCapturePhoto!!)
                    }
                }) { err ->
                    binding?.progressBarPhoto?.visibility = View.GONE
                    removeCapturedPhoto()
                    toast(this@ArthmatePhotoVerificationActivity, getString(R.string.pls_capture_your_face))
                }
        }


    }

    /**
     * Handles the answer to the PERMISSIONS request. When everything is granted and the request
     * came from the capture button, the camera opens at once. Otherwise only a denial triggers the
     * settings alert, and a grant from the onCreate prompt just waits for the user to tap capture.
     */
    override fun onRequestPermissionsResult(
        requestCodeM: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCodeM, permissions, grantResults)
        var requestCode = requestCodeM
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
           if (hasPermissions(*PERMISSIONS) && !firstTimePermission) {
                openCamera()
            } else if (requestCode == PERMISSIONS_REQUEST_CODE) {
                // Every result is checked. Any denial offers a jump to this app's settings page.
                if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
                    Utils.showAlert(this,resources.getString(R.string.provide_camera_and_storage_permissions_face_verification),"Camera and Storage Permissions",
                        yesClick =
                        { _ ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                            startActivity(intent)
                        },
                        {}
                    )
                }
            }
        }
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 100 and returns it as Base64 without line breaks,
     * so the string fits in a single JSON field.
     */
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.NO_WRAP)
    }


    // Checks whether all permissions are granted
    fun hasPermissions(vararg permissions: String): Boolean {
        // Stops at the first permission that is not granted; an empty list counts as all granted.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
               return false
            }
        }
        return true
    }



}
