/*
 * Runs the agent's selfie verification screen: it fetches a liveness token, makes sure camera
 * permission is granted (plus storage permission on Android 6 to 12L), launches
 * CameraLiveninessActivity for a liveness capture, and then posts the captured face to the
 * face-matching endpoint. The capture comes back through onActivityResult, where the liveness
 * score is reported to the capture-count endpoint. A score of 98 or more is rejected as a fake
 * photo. Any other capture is compressed off the main thread and stored as a Base64 JPEG. The
 * proceed button is enabled only while that Base64 string is held, and removeCapturedPhoto clears
 * it after every failure. Most screen state lives in the companion object, so it is shared by all
 * instances, and the caller always receives RESULT_OK with a boolean "verified" extra.
 */
package aldavia.easypay.com.aepsandroid.camera

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.CameraLiveninessActivity
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityCaptureSelfPhotoBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertFakePhoto
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertSelfVerificationSuccess
import aldavia.easypay.com.aepsandroid.dialogs.DialogFaceDetectTimeOut
import aldavia.easypay.com.aepsandroid.entities.AgentFaceCaptureCountResponse
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.GenerateTokenFaceRequest
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.model.SelfAgentPhotoVerificationResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest.OnJsonResponse

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.iceteck.silicompressorr.SiliCompressor
import com.shashank.sony.fancytoastlib.FancyToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

import kotlin.math.max

import org.json.JSONException
import org.json.JSONObject

class CaptureSelfPhotoActivity : BaseActivity() {

    private lateinit var binding: ActivityCaptureSelfPhotoBinding
    /**
     * Path of the image file returned by the liveness screen under the "image" extra; set in
     * onActivityResult and read by the background compression step, which asserts it is non-null.
     */
    private var filePath: String? = null
    private val bitmapOptions = BitmapFactory.Options().apply {
        inJustDecodeBounds = false
        if (max(outHeight, outWidth) > DOWNSAMPLE_SIZE) {
            // Decode with inSampleSize
            inSampleSize = max(
                outWidth / DOWNSAMPLE_SIZE + 1,
                outHeight / DOWNSAMPLE_SIZE + 1
            )
        }

    }
    /**
     * True between onStart and onStop; the success dialog is shown only while it is true, so a
     * face-match reply that arrives while the screen is stopped does not show one.
     */
    var isActivityRunning = false
    /**
     * Reference returned by the liveness screen under "requestId"; empty until a capture comes
     * back, and sent as "karzRefId" in both the capture-count and the face-matching requests.
     */
    private var requestId: String = ""


    @SuppressLint("LongLogTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isVerificationSuccess is a companion field, so a fresh launch resets it here, while a
        // recreation from saved state keeps the earlier value and lets an already verified user
        // leave through onBackPressed without another check.
        if (savedInstanceState == null) isVerificationSuccess = false
        binding = ActivityCaptureSelfPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The repository is a companion field and must be assigned before apiForGenerateToken is
        // called just below; every onCreate replaces it with a new instance built on the Retrofit
        // client from provideRetrofitQualetro.
        repository = RepositoryImpl(
            AEPSApplication.provideRetrofitQualetro().create(
                RestApi::class.java
            )
        )
        // Requests a token for the "liveness" product; the token is handed to
        // CameraLiveninessActivity as the "qualetroToken" extra, so a capture started before the
        // reply arrives carries the previous value, which is an empty string on first use.
        val generateTokenRequest = GenerateTokenFaceRequest()
        generateTokenRequest.productId.add("liveness")
        Utils.showProgressDialogApp(this, getString(R.string.pls_wait))
        // The token arrives asynchronously. If this call fails, qualetroToken keeps whatever value
        // the companion object already held.
        repository.apiForGenerateToken(
            generateTokenRequest,
            {
                Utils.hideProgressDialogApp()
                qualetroToken = it.result.data.qualetroToken
            },
            {
                Utils.hideProgressDialogApp()

            })

        // Runtime permissions are checked only on Android 6 and above. firstTimePermission is set
        // so that a grant coming back from this automatic request does not open the camera by
        // itself; only a request started by tapping the photo does that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!this.hasPermissions(*PERMISSIONS)) {
                firstTimePermission = true
                // When no rationale is needed, the system permission dialog is requested directly;
                // otherwise an explanation alert comes first and its positive action asks again.
                // The storage rationale counts only up to Android 12L, matching the contents of
                // PERMISSIONS.
                if (
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    ) && (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) else true)
                ) {

                    ActivityCompat.requestPermissions(
                        this@CaptureSelfPhotoActivity, PERMISSIONS,
                        PERMISSIONS_REQUEST_CODE
                    )
                } else {

                    Utils.showAlert(
                        this@CaptureSelfPhotoActivity,
                        getString(R.string.provide_camera_permsiion), "Camera Permission",
                        {
                            ActivityCompat.requestPermissions(
                                this@CaptureSelfPhotoActivity, PERMISSIONS,
                                PERMISSIONS_REQUEST_CODE
                            )
                        },
                        { }
                    )

                }

            }
        }



        binding.ivCapturePhoto.setOnClickListener {
            // A remaining capture count of zero or less blocks any new attempt: the limit-reached
            // event is tracked and an alert is shown instead of opening the camera.
            if(AEPSApplication.getFaceCaptureCount()<=0){
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(this, "Capture_SelfPhoto", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.CAPTURE_SELFPHOTO_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.SINGULAR_CONSTANTS.SELFVERIFICATION_FACE_LIMITREACHED
                )
                Utils.showAlert(this@CaptureSelfPhotoActivity,
                    this@CaptureSelfPhotoActivity.getString(R.string.maximum_mimit_has_reached_try_again_later))
                return@setOnClickListener
            }
            // Clearing the flag marks any permission request made from here as coming from a tap,
            // so onRequestPermissionsResult opens the camera once everything is granted.
            firstTimePermission=false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!this@CaptureSelfPhotoActivity.hasPermissions(*PERMISSIONS)) {

                    // Each permission branch returns without opening the camera; the camera then
                    // opens from onRequestPermissionsResult after a grant, or on a later tap.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                        ) && (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) else true)
                    ) {
                        ActivityCompat.requestPermissions(
                            this@CaptureSelfPhotoActivity, PERMISSIONS,
                            PERMISSIONS_REQUEST_CODE
                        )
                        return@setOnClickListener
                    }

                    Utils.showAlert(
                        this@CaptureSelfPhotoActivity,
                        this@CaptureSelfPhotoActivity.getString(R.string.provide_camera_permsiion), "Camera Permission",
                        {

                            ActivityCompat.requestPermissions(
                                this@CaptureSelfPhotoActivity, PERMISSIONS,
                                PERMISSIONS_REQUEST_CODE
                            )
                        },
                        { }
                    )
                    return@setOnClickListener
                }
            }
            // Any earlier photo is cleared before the camera starts, so the proceed button stays
            // disabled until the new capture has been compressed and encoded.
            removeCapturedPhoto()
            openCamera()

        }

        binding.btnProceedVerify.setOnClickListener {
            // Guards against double taps: a tap counts only if more than MIN_CLICK_INTERVAL (2000
            // ms) has passed since the previous tap. The timestamp is updated even for ignored
            // taps, so taps at uptimes 10000, 11500 and 13000 ms give gaps of 10000 (from the
            // initial 0), 1500 and 1500, and only the first is accepted.
            val SystemClock = SystemClock.uptimeMillis()
            val elapsed = SystemClock - mLastClickTime
            mLastClickTime = SystemClock
            if (elapsed <= MIN_CLICK_INTERVAL) return@setOnClickListener


            // base64UserPhoto is set only after a capture has passed the liveness check and been
            // compressed, and is cleared by removeCapturedPhoto, so it marks that a photo is ready
            // to send.
            if (base64UserPhoto != null) {
                doUploadUserPhotoVerify()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.pls_capture_your_face),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Probes the camera with isCameraUsebyApp first and shows an in-use alert if it cannot be
     * opened. With exactly one capture left, a warning dialog is shown and the liveness screen
     * starts only from its action; otherwise it starts right away. Both paths pass qualetroToken
     * and use USER_PHOTO, whose result is handled in onActivityResult.
     */
    private fun openCamera() {
        if (!isCameraUsebyApp()) {
            if (AEPSApplication.getFaceCaptureCount() == 1) {
                val alertDialog = DialogFaceDetectTimeOut(this)
                alertDialog.setShowAlert(
                    getString(R.string.you_have_only_one_change_left_alert),
                    {
                        val intent = Intent(
                            this@CaptureSelfPhotoActivity,
                            CameraLiveninessActivity::class.java
                        )
                        intent.putExtra("qualetroToken", qualetroToken)
                        startActivityForResult(intent, USER_PHOTO)
                    }
                )

                alertDialog.show()

            } else {
                val intent = Intent(this, CameraLiveninessActivity::class.java)
                intent.putExtra("qualetroToken", qualetroToken)
                startActivityForResult(intent, USER_PHOTO)
            }

        } else {
            Utils.showAlert(
                this,
                getString(R.string.camera_alreadyI_in_use)
            )
        }
    }

    /**
     * Returns true when the legacy Camera API cannot open the default camera, which Camera.open
     * signals with a RuntimeException, and false when it can. A camera that did open is released
     * in the finally block, so the probe does not keep it from the liveness screen.
     */
    fun isCameraUsebyApp(): Boolean {
        var camera: Camera? = null
        try {
            camera = Camera.open()
        } catch (e: RuntimeException) {
            return true
        } finally {
            if (camera != null) camera.release()
        }
        return false
    }

    /**
     * Sends the stored Base64 photo for face matching, wrapped in an EPCoreEntity whose HEADER
     * holds request metadata and whose DATA holds the JSON body; the reply goes to
     * docUploadResponse, which hides the progress dialog shown here. The catch blocks hide it when
     * a JSONException or InternetNotAvailableException is thrown, the latter also showing an error
     * toast.
     */
    private fun doUploadUserPhotoVerify() {
        try {
            Utils.showProgressDialogAppDocVerify(
                this@CaptureSelfPhotoActivity,
                "Identifying Agent...")

            val eTransaction = EPCoreEntity.EPHeader()
            eTransaction.REQUEST_ID = System.currentTimeMillis()
            eTransaction.UDID = Utils.getUDID(this)
            eTransaction.totalPrice = 0.0
            eTransaction.CUSTOMER_CHARGE = 0.0
            eTransaction.OP = "AEPS"
            eTransaction.ST = "WITHDRWAL"
            eTransaction.AID = Preference.getStringPreference(this, "KALJWIUAUD")

            val model = JsonObject()
            model.addProperty("userId",  Preference.getStringPreference(this, "KALJWIUAUD"))

            model.addProperty("AID",  Preference.getStringPreference(this, "IUSIEFU23IA"))
            model.addProperty("screenName", "test")
            model.addProperty("karzRefId", requestId)
            model.addProperty("CN", Preference.getStringPreference(this, "PREF_AGENT_MOBILE"))
            model.addProperty("agentMstId", "")
            // Carries the single-line Base64 JPEG produced by encodeImage, under the key "iamge"
            // as written.
            model.addProperty("iamge", base64UserPhoto)
            model.addProperty("udid", Utils.getUDID(this))

            val ePCoreEntity: EPCoreEntity<Any?> = EPCoreEntity<Any?>()
            ePCoreEntity.HEADER = eTransaction
            ePCoreEntity.DATA = model
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "agent/agentfaceMatching"),
                ePCoreEntity, docUploadResponse, false
            )
        } catch (e: JSONException) {
            Utils.hideProgressDialogApp()
        } catch (e: InternetNotAvailableException) {
            Utils.hideProgressDialogApp()
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Handles the face-matching reply through the callback given to VolleyJsonRequest. Only a
     * parsed response with rESPCODE "300" counts as a match. Any other code, or a body Gson maps
     * to null, takes the failure branch. That branch tracks the failure, clears the verified flag
     * and discards the photo, so the user has to capture again.
     */
    private val docUploadResponse: OnJsonResponse = object : OnJsonResponse {
        override fun responseReceived(jsonObj: JSONObject) {
            Utils.hideProgressDialogApp()

            val selfAgentPhotoVerificationResponse = AEPSApplication.gson.fromJson(
                jsonObj.toString(),
                SelfAgentPhotoVerificationResponse::class.java
            )

            if (selfAgentPhotoVerificationResponse != null && selfAgentPhotoVerificationResponse.rESPCODE == "300" )  {

                isVerificationSuccess = true

                // The agent status is cached as JSON in SharedPreferenceApp under
                // AGENT_APPROVE_STATUS; it is parsed, its agentFaceAutheticationn flag is set to
                // true and it is written back, so later reads of that cache see the agent as
                // face-verified. When the cached value is absent, Gson returns null and the cache
                // is left alone.
                val agentStatusCheckResponse = AEPSApplication.gson.fromJson(SharedPreferenceApp.getStringPreference(
                    this@CaptureSelfPhotoActivity, AppConstants.UI.AGENT_APPROVE_STATUS)
                    ,AgentStatusCheckResponse::class.java)

                if (agentStatusCheckResponse != null) {
                    agentStatusCheckResponse.dATA.objectData.agentFaceAutheticationn = true

                    SharedPreferenceApp.savePreference(this@CaptureSelfPhotoActivity,AppConstants.UI.AGENT_APPROVE_STATUS,
                        AEPSApplication.gson.toJson(agentStatusCheckResponse,AgentStatusCheckResponse::class.java)
                    )
                }

                // The dialog is kept in the companion field so onBackPressed and onDestroy can
                // dismiss it; its action dismisses it, tracks the success event and finishes with
                // RESULT_OK and "verified" set to true.
                successDialog = DialogAlertSelfVerificationSuccess(
                    this@CaptureSelfPhotoActivity
                ).setShowSuccess(View.OnClickListener {
                    if (successDialog != null) {
                        successDialog?.dismiss()
                        successDialog = null
                    }
                    startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(this@CaptureSelfPhotoActivity, "Capture_SelfPhoto", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.CAPTURE_SELFPHOTO_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,
                        AppConstants.SINGULAR_CONSTANTS.SELFVERIFICATION_FACE_SUCCESS
                    )
                    val returnIntent = Intent()
                    returnIntent.putExtra("verified", isVerificationSuccess)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                })
                // Showing is skipped while the activity is stopped or finishing;
                // isVerificationSuccess is already true at this point, so pressing back afterwards
                // still returns a verified result.
                if(!successDialog!!.isShowing
                    && this@CaptureSelfPhotoActivity.isActivityRunning
                    && !this@CaptureSelfPhotoActivity.isFinishing
                ){
                    successDialog!!.show()
                }
            } else {
                startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(this@CaptureSelfPhotoActivity, "Capture_SelfPhoto", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.CAPTURE_SELFPHOTO_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.SINGULAR_CONSTANTS.SELFVERIFICATION_FACE_FAILED
                )
                isVerificationSuccess = false
                removeCapturedPhoto()
            }

        }

        // A network or server error is handled like a failed match: the failure is tracked, the
        // error text is shown in an alert and the photo is cleared.
        override fun errorReceived(pCode: Int, error: String) {
            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(this@CaptureSelfPhotoActivity, "Capture_SelfPhoto", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.CAPTURE_SELFPHOTO_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                startScreenTime,
                AppConstants.SINGULAR_CONSTANTS.SELFVERIFICATION_FACE_FAILED
            )
            Utils.hideProgressDialogApp()
            isVerificationSuccess = false
            Utils.showAlert(this@CaptureSelfPhotoActivity, error)
            removeCapturedPhoto()
        }
    }


    /**
     * Companion fields are static, so their values are shared by every instance and survive the
     * activity being recreated; base64UserPhoto and successDialog are cleared in onDestroy, while
     * the verification flag is reset only on a fresh onCreate.
     */
    companion object {

        private const val TAG = "CaptureSelfPhotoActivity"
        private var base64UserPhoto: String? = null
        private var isVerificationSuccess = false

        private var firstTimePermission = false
        private const val PERMISSIONS_REQUEST_CODE = 10
        private const val USER_PHOTO = 11
        private var startScreenTime: String = ""
        private var qualetroToken: String = ""
        private var isDepth = false

        private lateinit var bitmapTransformation: Matrix
        /**
         * Minimum gap in milliseconds between accepted taps on the proceed button.
         */
        private const val MIN_CLICK_INTERVAL = 2000L
        private var mLastClickTime: Long = 0
        private var userPhoto: Bitmap? = null
        private var successDialog: DialogAlertSelfVerificationSuccess? = null

        /**
         * Storage permission is requested only from Android 6 through 12L, and from Android 13
         * only the camera is requested. The order matters, because onRequestPermissionsResult
         * looks only at the first grant result.
         */
        var PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT<=Build.VERSION_CODES.S_V2)
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        else arrayOf(
            Manifest.permission.CAMERA
        )

        private const val DOWNSAMPLE_SIZE: Int = 1024
        private val JPEG_DELIMITER_BYTES = arrayOf(-1, -39)
        private val bitmapList: MutableList<Bitmap> = mutableListOf()
        private lateinit var repository: ApiRepo


        private fun imageViewFactory(mContext: Context): ImageView {
            return ImageView(mContext).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
            }
        }

        private fun findNextJpegEndMarker(jpegBuffer: ByteArray, start: Int): Int {
            var i = start
            while (i < jpegBuffer.size - 1) {
                if (jpegBuffer[i] == JPEG_DELIMITER_BYTES[0].toByte() &&
                    jpegBuffer[i + 1] == JPEG_DELIMITER_BYTES[1].toByte()
                ) {
                    return i + 2
                }
                i++
            }
            throw RuntimeException("Separator marker not found in buffer (${jpegBuffer.size})")
        }
    }


    /**
     * Returns the screen to its pre-capture state: the Base64 photo is dropped, the proceed button
     * is dimmed to half opacity and disabled, the capture group is shown again with an empty
     * image, and the help label loses its success icon. Called before each capture and after every
     * failed, errored or fake capture.
     */
    private fun removeCapturedPhoto() {
        base64UserPhoto = null
        binding.btnProceedVerify.alpha = .5f
        binding.btnProceedVerify.isEnabled = false

        binding.groupPhoto.isVisible = true
        binding.ivCapturePhoto.setImageResource(0)

        binding.tvKycHelpLbl.text = getString(R.string.help_us_to_verify_it_s_you)
        binding.tvKycHelpLbl.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
        binding.tvCaptureSelfieLbl.visibility = View.VISIBLE
    }


    /**
     * Without a verified result the user must confirm leaving, and the confirmation still finishes
     * with RESULT_OK, carrying "verified" false, so callers must read the extra rather than the
     * result code. Once verified, any open success dialog is dismissed and the activity finishes
     * at once.
     */
    override fun onBackPressed() {
        if (!isVerificationSuccess) {
            Utils.showAlert(
                this@CaptureSelfPhotoActivity
                , getString(R.string.are_you_sure_want_exit_verification)
                , "",
                {
                    val returnIntent = Intent()
                    returnIntent.putExtra("verified", isVerificationSuccess)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                },
                { }
            )
        } else {
            if (successDialog != null) {
                successDialog?.dismiss()
                successDialog = null
            }

            val returnIntent = Intent()
            returnIntent.putExtra("verified", isVerificationSuccess)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * The photo and the success dialog are static, so they are cleared here; otherwise a later
     * instance could submit this photo or hold this activity's dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        base64UserPhoto = null
        successDialog?.dismiss()
        successDialog = null
    }


    override fun onStart() {
        super.onStart()
        isActivityRunning = true
    }

    override fun onStop() {
        super.onStop()
        isActivityRunning = false

    }

    @Throws(IOException::class)
    private fun loadInputBuffer(): ByteArray {
        val f = File(filePath)

        val bufferedInputStream: BufferedInputStream = BufferedInputStream(FileInputStream(f))
        val byteArray = ByteArray(bufferedInputStream.available())
        bufferedInputStream.read(byteArray)
        bufferedInputStream.close()
        return byteArray
    }

    /**
     * Handles the liveness screen's result in two independent checks of myRequestCode_M against
     * USER_PHOTO: a cancel whose boolean "reason" extra is true opens a timeout dialog that offers
     * another attempt, and RESULT_OK with data processes the captured image.
     */
    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (myRequestCode_M == USER_PHOTO && resultCode == RESULT_CANCELED && data != null && data.getBooleanExtra(
                "reason",
                false
            )
        ) {
            val alertDialog = DialogFaceDetectTimeOut(this)
            alertDialog.setShowAlert(
                getString(R.string.face_detection_timeout),
                {
                    // The retry re-checks the remaining count when the dialog's action runs; at
                    // zero or less it tracks the limit event and shows the limit alert instead of
                    // relaunching the liveness screen.
                    if (AEPSApplication.getFaceCaptureCount() <= 0) {
                        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(this@CaptureSelfPhotoActivity, "Capture_SelfPhoto", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.CAPTURE_SELFPHOTO_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            AppConstants.SINGULAR_CONSTANTS.SELFVERIFICATION_FACE_LIMITREACHED
                        )
                        Utils.showAlert(this@CaptureSelfPhotoActivity,
                            this@CaptureSelfPhotoActivity.getString(R.string.maximum_mimit_has_reached_try_again_later))
                        return@setShowAlert
                    }
                    val intent =
                        Intent(this@CaptureSelfPhotoActivity, CameraLiveninessActivity::class.java)
                    intent.putExtra("qualetroToken", qualetroToken)
                    startActivityForResult(intent, USER_PHOTO)
                }

            )
            // The dialog is not shown once the activity is finishing.
            if(!isFinishing) {
                alertDialog.show()
            }
        }

        if (myRequestCode_M == USER_PHOTO && resultCode == RESULT_OK && data != null) {

            this.filePath = data.getStringExtra("image")
            // A result without an image path is dropped here, before any score is read or
            // reported, leaving the screen as it was.
            if (filePath.isNullOrEmpty()) {
                return
            }

            // The score is multiplied by 100 before use, and a missing extra defaults to 1.0,
            // which becomes 100. For example 0.42 becomes 42 and the image goes on to compression,
            // while 0.985 becomes 98.5 and is rejected below.
            var livenessScore = data.getDoubleExtra("score", 1.0)
            livenessScore *= 100

            // requestId must be set before callApiUpdateCaptureCount, which sends it as
            // "karzRefId"; the count is reported for every capture that has an image path,
            // including one then rejected as fake.
            requestId = data.getStringExtra("requestId").orEmpty()
            callApiUpdateCaptureCount(livenessScore)

            // A score of 98 or more clears the current photo and shows DialogAlertFakePhoto with
            // the captured file, so no Base64 photo is left to submit.
            if ((livenessScore) >= 98) {
                removeCapturedPhoto()
                DialogAlertFakePhoto(this@CaptureSelfPhotoActivity, File(filePath)).apply {
                    setShowAlert({ }, "KYC")
                    show()
                }
                return
            }

            // While compression runs the button stays disabled and a progress bar replaces the
            // capture group, and the help label switches to the live-face text with a success
            // icon.
            binding.btnProceedVerify.alpha = .5f
            binding.btnProceedVerify.isEnabled = false

            binding.progressBarPhoto.isVisible = true
            binding.groupPhoto.isVisible = false

            binding.tvKycHelpLbl.text = getString(R.string.live_face)
            binding.tvKycHelpLbl.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_success_24dp,
                0,
                0,
                0
            )
            binding.tvCaptureSelfieLbl.visibility = View.INVISIBLE


            // Compression runs on the RxJava io scheduler and the result is delivered on the main
            // thread, so the view updates in the subscriber run on the UI thread. RxJava 2 does
            // not emit null, so a null bitmap from the compressor reaches the error handler, which
            // resets the screen and asks for a new capture.
            val observable = Observable.fromCallable {
                compressImageBase64(
                    this.filePath!!
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            observable.subscribe({ bitmap: Bitmap? ->
                if (bitmap != null) {
                    userPhoto = bitmap
                    binding.btnProceedVerify.alpha = 1f
                    binding.btnProceedVerify.isEnabled = true
                    // userPhoto keeps the decoded bitmap while base64UserPhoto holds its JPEG
                    // encoding; only the Base64 string is sent by doUploadUserPhotoVerify.
                    base64UserPhoto = encodeImage(bitmap)

                    binding.progressBarPhoto.isVisible = false

                    Glide.with(this@CaptureSelfPhotoActivity)
                        .load(bitmap)
                        .dontAnimate()
                        .into(binding.ivCapturePhoto)
                }
            }, { e ->
                e.message
                binding.progressBarPhoto.isVisible = false
                removeCapturedPhoto()
                Toast.makeText(
                    this,
                    getString(R.string.pls_capture_your_face),
                    Toast.LENGTH_SHORT
                ).show()
            })

        }


    }

    @Throws(IOException::class)
    private fun compressImageBase64(filePath: String): Bitmap? {
        // Calling the method Compress for Compressing image
        val strMyImagePath =
            SiliCompressor.with(this@CaptureSelfPhotoActivity).getCompressBitmap(
                Uri.fromFile(File(filePath)).toString(),
                false
            )
        // returning the compressed bitmap
        return strMyImagePath
    }


    // decode a section of the specified buffer into a reusable Bitmap object
    private fun decodeBitmap(buffer: ByteArray, start: Int, length: Int): Bitmap {

        // Load bitmap from given buffer
        val bitmap: Bitmap =
            BitmapFactory.decodeByteArray(buffer, start, length, bitmapOptions)

        val morphBitmap: Bitmap


        // Transform bitmap
        morphBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height,
            bitmapTransformation, true
        )

        return morphBitmap
    }


    /**
     * True only when every listed permission is granted; an empty list gives true.
     */
    fun hasPermissions(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens the camera after a full grant only when the request came from a photo tap, as tracked
     * by firstTimePermission. If the first result is a denial, an alert offers to open this app's
     * details page in system settings. Only grantResults[0] is checked, which is the storage
     * permission up to Android 12L and the camera permission afterwards.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode === PERMISSIONS_REQUEST_CODE) {

            if (this@CaptureSelfPhotoActivity.hasPermissions(*PERMISSIONS) && !firstTimePermission) {
                openCamera()
            } else if (requestCode === PERMISSIONS_REQUEST_CODE &&
                grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_DENIED
            ) {
                Utils.showAlert(
                    this@CaptureSelfPhotoActivity,
                    getString(R.string.provide_camera_permsiion), "Camera Permission",
                    {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    },
                    { }
                )
            }
        }
    }


    /**
     * Encodes the bitmap as JPEG at quality 100 and then as Base64 with NO_WRAP, giving one line
     * without line breaks to place in a JSON string value.
     */
    private fun encodeImage(bm: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return android.util.Base64.encodeToString(b, android.util.Base64.NO_WRAP)
    }


    /**
     * Reports the scaled liveness score together with requestId, and stores the remaining count
     * from the reply through AEPSApplication.updateFaceCaptureCount. That count drives the limit
     * checks on the photo tap and the retry, and the one-chance warning in openCamera. Errors are
     * ignored, so a failed call leaves the stored count unchanged.
     */
    private fun callApiUpdateCaptureCount(livenessScore: Double){

        val eTransaction = EPCoreEntity.EPHeader()
        eTransaction.AID = Preference.getStringPreference(this, "IUSIEFU23IA")
        eTransaction.AGENT_ID = Preference.getStringPreference(this, "KALJWIUAUD")
        eTransaction.CUSTOMER_CHARGE = 0.0
        eTransaction.PAYABLE_AMOUNT = 0.0
        eTransaction.OP = ""
        eTransaction.REQUEST_ID = System.currentTimeMillis()
        eTransaction.ST = ""
        eTransaction.TXN_AMOUNT = 0.0
        eTransaction.UDID = Preference.getStringPreference(this, "LJRAKLIQUSUQ")
        eTransaction.totalPrice = 0.0
        val model = JsonObject()
        model.addProperty("userId", "")
        model.addProperty("screenName", "test")
        model.addProperty("karzRefId", requestId)
        // The score goes out as the Double's string form, so a raw score of 0.5 is sent as "50.0".
        model.addProperty("livenessScore", livenessScore.toString())
        model.addProperty("result", "")
        model.addProperty("UDID", Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
        model.addProperty("agentMstId", Preference.getStringPreference(this, "KALJWIUAUD"))
        val ePCoreEntity: EPCoreEntity<Any?> = EPCoreEntity<Any?>()
        ePCoreEntity.HEADER = eTransaction
        ePCoreEntity.DATA = model
        VolleyJsonRequest.getInstance(this).request(
            URLProvider.getInstance().getUrl(this, "generalv2/agent-agentfaceCaptureCount"),
            ePCoreEntity, object : OnJsonResponse {
                @SuppressLint("LongLogTag")
                override fun responseReceived(jsonObj: JSONObject) {
                    val agentFaceCaptureCountResponse = AEPSApplication.gson.fromJson(
                        jsonObj.toString(),
                        AgentFaceCaptureCountResponse::class.java)
                    // A reply that Gson maps to null leaves the stored count unchanged.
                    if(agentFaceCaptureCountResponse!=null){
                        AEPSApplication.updateFaceCaptureCount(agentFaceCaptureCountResponse.dATA.objectData.remainingCount)
                    }
                }
                override fun errorReceived(pCode: Int, error: String) {}
            },
            false
        )
    }

}
