/*
 * Lets an agent pick or photograph a PAN card image, crop it, shrink it when large, show it and
 * upload it. Tapping the upload frame checks camera permission, and storage permission on older
 * SDKs, then opens a chooser that merges gallery and camera apps. The crop result is decoded to a
 * bitmap and saved back to a Uri in fileDocToUploadUri, which the proceed button needs before it
 * uploads. On a 200 status the cached agent status JSON is marked as having the PAN uploaded, and
 * a success dialog closes the screen. The firstTimePermission flag lets the permission callback
 * tell the request made on launch from one made by a tap.
 */
package aldavia.easypay.com.aepsandroid.activities.selfdeclaration

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivitySelfDeclarationPanVerificationBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogSuccessAlert
import aldavia.easypay.com.aepsandroid.entities.PancardUploadRequest
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.shashank.sony.fancytoastlib.FancyToast
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class SelfDeclarationPanVerificationActivity : BaseActivity() {

    /**
     * Returns this activity typed as AppCompatActivity, for the progress dialog, alerts, the
     * cropper and permission checks.
     */
    @get:JvmName("viewActivityOf") // BaseActivity has getViewActivity()

    val viewActivity: AppCompatActivity
        get() = this

    /**
     * Set in onCreate before initViews, so the upload listener can use it.
     */
    private lateinit var repository: ApiRepo
    private var eventBus: EventBus? = null
    private lateinit var binding: ActivitySelfDeclarationPanVerificationBinding
    /**
     * PAN number passed in the "proofNumber" extra, sent as the document's proofNumber; an empty
     * string if the extra is missing.
     */
    private var proofNumberPan: String = ""
    /**
     * Holds the time of the latest upload outcome, formatted as "yyyy-MM-dd HH:mm:ss", for the
     * analytics event.
     */
    private var startScreenTime: String = ""

    /**
     * True only after the request made on launch; onRequestPermissionsResult then skips opening
     * the picker, so a grant alone doesn't pop a chooser.
     */
    private var firstTimePermission = false
    /**
     * Uptime of the last tap on the upload frame, used to drop taps that come too fast.
     */
    private var mLastClickTime: Long = 0
    /**
     * Content Uri of the empty file the camera app writes into; the crop step uses it when the
     * result carries no data Uri.
     */
    private var imageToUploadUri: Uri? = null
    /**
     * Uri of the final bitmap; null until a crop succeeds, and the upload button refuses to send
     * while it is null.
     */
    private var fileDocToUploadUri: Uri? = null
    private var destination: File? = null

    /**
     * Gives null when no app can pick or capture an image, and showPictureDialog then does
     * nothing.
     */
    private fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null
        var intentList: MutableList<Intent> = ArrayList()

        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Calls setImageUri each time the chooser is built, so a new empty timestamped file is
        // made even if the user then picks from the gallery.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        intentList = addIntentsToList(this, intentList, pickIntent)
        intentList = addIntentsToList(this, intentList, takePhotoIntent)

        // The last intent in the list becomes the chooser's main target and the rest go in as
        // extra choices. Capture intents are added last, so a camera app leads when one exists.
        // With two gallery apps and one camera app, the camera intent is removed and the two
        // gallery intents become the initial intents.
        if (intentList.size > 0) {
            chooserIntent = Intent.createChooser(
                intentList.removeAt(intentList.size - 1), getString(
                    aldavia.easypay.com.aepsandroid.R.string.capture_photo_from_camera
                )
            )

            chooserIntent!!.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intentList.toTypedArray<Parcelable>()
            )
        }
        return chooserIntent
    }

    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This local hides the parameter, so the branches below compare myRequestCode_M, not the
        // code passed in, with the pick and crop codes.
        val requestCode = myRequestCode_M

        if (resultCode != RESULT_CANCELED) {

            when (resultCode) {

                RESULT_OK -> {
                    when (requestCode) {
                        AppConstants.UI.TYPE_PHOTO_PICK -> {
                            if (resultCode == Activity.RESULT_OK) {

                                // A gallery pick returns its image as data; a camera capture with
                                // EXTRA_OUTPUT usually has none, so the file from setImageUri is
                                // cropped instead.
                                if (data?.data != null) {
                                    val selectedImageUri = data?.data

                                    CropImage.activity(selectedImageUri)
                                        .setActivityTitle(getString(R.string.crop_photo))
                                        .setCropMenuCropButtonTitle(getString(R.string.save))
                                        .start(this)

                                } else {
                                    CropImage.activity(imageToUploadUri)
                                        .setActivityTitle(getString(R.string.crop_photo))
                                        .setCropMenuCropButtonTitle(getString(R.string.save))
                                        .start(viewActivity)
                                }
                            }
                        }

                        // The cropper's result Uri points to a local file, so its path can be
                        // opened as a File to read its size.
                        CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                            val result: CropImage.ActivityResult =
                                CropImage.getActivityResult(data)
                            val resultUri = result.uri
                            resultUri.path?.let { imagePath ->
                                val mTempFile = File(imagePath)
                                // Size in KB
                                val file_size = java.lang.String.valueOf(mTempFile.length() / 1024).toInt()

                                // Only files over 1048 KB are compressed, off the main thread.
                                // Smaller files are decoded at once from the crop Uri.
                                if (file_size > 1048) {
                                    // If compression or decoding throws inside the coroutine, this
                                    // hides the progress dialog and shows the error message, or a
                                    // generic one.
                                    val handler =
                                        CoroutineExceptionHandler { coroutineContext, throwable ->
                                            throwable.printStackTrace()
                                            Utils.hideProgressDialogApp()
                                            Toast.makeText(
                                                this@SelfDeclarationPanVerificationActivity,
                                                throwable.localizedMessage
                                                    ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }

                                    // Launched in lifecycleScope, so the work is cancelled if the
                                    // activity is destroyed. It runs on Main so the dialog and
                                    // ImageView can be touched, and compressFile itself moves to
                                    // IO.
                                    lifecycleScope.launch(Dispatchers.Main + handler) {
                                        Utils.showProgressDialogApp(
                                            viewActivity,
                                            getString(R.string.wait_for_while_processing)
                                        )
                                        val job = compressFile(mTempFile)
                                        onGettingBitmapForImageView(
                                            MediaStore.Images.Media.getBitmap(
                                                this@SelfDeclarationPanVerificationActivity.contentResolver,
                                                job
                                            )
                                        )
                                        Utils.hideProgressDialogApp()
                                    }
                                } else {
                                    onGettingBitmapForImageView(
                                        MediaStore.Images.Media.getBitmap(
                                            this.contentResolver, result.uri
                                        )
                                    )
                                }
                            } ?: kotlin.run {
                                Toast.makeText(
                                    viewActivity,
                                    getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }

                    }

                }
            }
        }
    }

    /**
     * The view binding and repository must exist before initViews wires listeners that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelfDeclarationPanVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        eventBus = EventBus.getDefault()
        repository = RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))

        initViews()

    }

    /**
     * Reads the PAN number, asks for permissions on launch if needed, and wires the back,
     * upload-frame and proceed buttons.
     */
    private fun initViews() {
        binding.ivHomeBack.setOnClickListener { onBackPressed() }

        intent.getStringExtra("proofNumber").also {
            proofNumberPan = it ?: ""
        }

        // Runtime permissions exist only from API 23. No rationale pending means either a first
        // ask or "don't ask again", and the request is sent straight away. Otherwise an
        // explanation alert comes first. Above S_V2 the storage half is forced true, so only
        // camera is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(*PERMISSIONS)) {
                firstTimePermission = true
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        viewActivity,
                        Manifest.permission.CAMERA
                    )
                    && if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                        !ActivityCompat.shouldShowRequestPermissionRationale(
                            viewActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) else true
                ) {

                    ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS,
                        PERMISSIONS_REQUEST_CODE
                    )
                } else {
                    Utils.showAlert(
                        viewActivity,
                        getString(R.string.provide_camera_storage_pemission),
                        "Camera or storage Permission",
                        {
                            ActivityCompat.requestPermissions(
                                this,
                                PERMISSIONS,
                                PERMISSIONS_REQUEST_CODE
                            )
                        }, {

                        }
                    )
                }
            }
        }

        // Debounce: mLastClickTime is updated on every tap, so only a tap more than 600 ms after
        // the previous tap goes on. With taps at 1000, 1400 and 2100 ms, the first and third go
        // through and the second is dropped.
        binding.framLayoutUpload.setOnClickListener {
            val uptimeMillis = SystemClock.uptimeMillis()
            val elapsedTime = uptimeMillis - mLastClickTime
            mLastClickTime = uptimeMillis
            if (elapsedTime > MIN_CLICK_INTERVAL) {
                // Cleared so that a grant after this tap opens the picker from
                // onRequestPermissionsResult.
                firstTimePermission = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasPermissions(*PERMISSIONS)) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                viewActivity,
                                Manifest.permission.CAMERA
                            )
                            && if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                                !ActivityCompat.shouldShowRequestPermissionRationale(
                                    viewActivity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) else true
                        ) {

                            ActivityCompat.requestPermissions(
                                this,
                                PERMISSIONS,
                                PERMISSIONS_REQUEST_CODE
                            )
                        } else {
                            Utils.showAlert(
                                viewActivity,
                                getString(R.string.provide_camera_storage_pemission),
                                "Camera or storage Permission",
                                {
                                    ActivityCompat.requestPermissions(
                                        this,
                                        PERMISSIONS,
                                        PERMISSIONS_REQUEST_CODE
                                    )
                                }, {

                                }
                            )
                            return@setOnClickListener
                        }
                    } else {
                        showPictureDialog()
                    }
                } else {
                    showPictureDialog()
                }
            }
        }

        // Checks that an image exists and the network is up, then sends one PAN document and
        // handles both callbacks.
        binding.btnProceedUploadDocument.setOnClickListener {

            fileDocToUploadUri ?: run {
                Toast.makeText(this, getString(R.string.select_capture_pancard), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            if (ConnectivityReviever.isNetworkConnected(this)) {
                var request = PancardUploadRequest()

                // The document fields are fixed values except agentMstId, which is read from
                // Preference under a fixed key, the timestamped file name and the PAN number.
                val document = PancardUploadRequest.Document().apply {
                    agentDocDtlId = ""
                    agentMstId =
                        Preference.getStringPreference(
                            this@SelfDeclarationPanVerificationActivity,
                            "KALJWIUAUD"
                        )
                    documentFile = "panCardImagePath"
                    documentFileName = "IMG_" + Utils.getCurrentTimeMilli() + "_PAN.jpg"
                    documentName = "Pan Card"
                    documentNameId = "7"
                    documentType = "640"
                    proofNumber = proofNumberPan
                }

                request.documents.add(document)
                // The image actually sent is taken from this local path of the saved bitmap.
                request.panCardImagePath = fileDocToUploadUri?.path

                Utils.showProgressDialogApp(
                    viewActivity,
                    getString(aldavia.easypay.com.aepsandroid.R.string.processing_pls_wait_for_while)
                )
                repository.uploadPanCard(request,
                    {
                        Utils.hideProgressDialogApp()

                        // Any status other than exactly 200, null included, counts as failure and
                        // shows the server's message, or an empty toast if there is none.
                        if (it.status == null || it.status != 200) {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this,
                                "Pan_Verification",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.PAN_VERIFICATION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.SINGULAR_CONSTANTS.PAN_UPLOAD_FAILED
                            )

                            Utils.showToast(this, it.message ?: "", FancyToast.ERROR)
                        } else {
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this,
                                "Pan_Verification",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.PAN_VERIFICATION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.SINGULAR_CONSTANTS.PAN_UPLOAD_SUCCESS
                            )

                            // The cached agent status is read from SharedPreferenceApp, its
                            // PAN-uploaded flag is set, and it is written back as JSON so other
                            // screens see the change without a new status call. If the cache
                            // parses to null, nothing is written.
                            val agentDetailObj =
                                SharedPreferenceApp.getStringPreference(
                                    viewActivity,
                                    AppConstants.UI.AGENT_APPROVE_STATUS
                                )
                            val gson = AEPSApplication.getGson()
                            val agentStatusCheckResponse = gson.fromJson(
                                agentDetailObj,
                                AgentStatusCheckResponse::class.java
                            )
                            agentStatusCheckResponse?.also {
                                it.dATA.objectData.isPanCardUpload = true
                                SharedPreferenceApp.savePreference(
                                    viewActivity,
                                    AppConstants.UI.AGENT_APPROVE_STATUS, gson.toJson(
                                        it,
                                        AgentStatusCheckResponse::class.java
                                    )
                                )
                            }
                            // The callback can arrive after the user has left. Showing a dialog on
                            // a destroyed or finishing activity would fail, so it is skipped then.
                            if (!this@SelfDeclarationPanVerificationActivity.isDestroyed && !this@SelfDeclarationPanVerificationActivity.isFinishing) {
                                val dialog = DialogSuccessAlert(this);
                                // A non-cancelable dialog makes the user press its button, and
                                // that closes this screen.
                                dialog.isCancelable(false)
                                dialog.showDialog(
                                    getString(R.string.pan_uploaded_success),
                                    getString(R.string.pancard_uploaded_succcess_messge),
                                    true
                                ) {
                                    finish()
                                }
                            }
                        }
                    },
                    {
                        // Transport or other request errors: records the same failure event as a
                        // non-200 reply, then shows a generic message.
                        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        Utils.trackFirebaseAnalyticsEvent(
                            this,
                            "Pan_Verification",
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            AppConstants.FIREBASE_EVENT_SCREEN.PAN_VERIFICATION_SCREEN,
                            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                            startScreenTime,
                            AppConstants.SINGULAR_CONSTANTS.PAN_UPLOAD_FAILED
                        )

                        Utils.hideProgressDialogApp()
                        Toast.makeText(
                            this,
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )

            } else {
                Toast.makeText(
                    this,
                    getString(R.string.internet_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Check if user has all permission as requested
     *
     * @return - Permissions status boolean flag
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        // Stops at the first permission not granted. An empty list returns true.
        for (permission in permissions) {
            val result = ContextCompat.checkSelfPermission(viewActivity, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Makes sure the app's external files folder and a new timestamped JPEG in it exist, and
     * remembers it in destination and imageToUploadUri. A content Uri is needed because the camera
     * app is another process. FileProvider throws if the authority built here matches no provider
     * the app declares.
     */
    private fun setImageUri(): Uri? {
        val folder = Utils.getExternalFilesAccessDir(this, 0)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val file = File(folder, "${Utils.getCurrentTimeMilli()}_PHOTO_PROOF.jpg")
        destination = file
        if (!file.exists()) {
            file.createNewFile()
        }
        imageToUploadUri = FileProvider.getUriForFile(
            this,
            "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name),
            file
        )
        return imageToUploadUri
    }

    /**
     * Adds one copy of the intent per resolving activity, each pinned to that app's package. It
     * changes and returns the same list passed in.
     */
    private fun addIntentsToList(
        context: Context,
        list: MutableList<Intent>,
        intent: Intent
    ): MutableList<Intent> {
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
        }
        return list
    }

    private fun showPictureDialog() {
        val chooseImageIntent = getPickImageIntent()
        chooseImageIntent?.let {
            startActivityForResult(
                it,
                AppConstants.UI.TYPE_PHOTO_PICK
            )
        }
    }

    /**
     * Compresses the file at its own path on the IO dispatcher, then returns a file Uri to that
     * same path. So whatever ImageCompress leaves there is what the caller decodes.
     */
    private suspend fun compressFile(mTempFile: File): Uri = withContext(Dispatchers.IO) {
        val file = File(mTempFile.path)

        val imageCompress = ImageCompress(viewActivity, file.path)
        imageCompress.compressImage()

        var compressedImageUri = Uri.fromFile(file)
        // Logged only, to show the size in kilobytes after compression.
        var file_size = java.lang.String.valueOf(file.length() / 1024).toInt()
        Log.e(TAG, "file_size AFTER $file_size")

        compressedImageUri
    }

    /**
     * A null bitmap changes nothing, so fileDocToUploadUri keeps any earlier image.
     */
    private fun onGettingBitmapForImageView(
        bitmap: Bitmap?
    ) {
        bitmap?.run {
            // The decoded bitmap is saved through FileUtils, and that Uri is what the proceed
            // button uploads.
            fileDocToUploadUri = FileUtils.bitmapToUri(viewActivity, this)

            binding.linearUploadPlaceholder.visibility = View.GONE
            binding.ivPanCard.setImageBitmap(bitmap)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Success is judged by checking CaptureSelfPhotoActivity.PERMISSIONS again, not by
        // grantResults. The picker opens only for requests that came from a tap. Any denial shows
        // an alert whose positive action opens this app's system settings page, where a permission
        // blocked by "don't ask again" can still be turned on.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (hasPermissions(*CaptureSelfPhotoActivity.PERMISSIONS) && !firstTimePermission) {
                showPictureDialog()
            } else if ((requestCode == PERMISSIONS_REQUEST_CODE) && (grantResults.isNotEmpty() && grantResults.any { it == PackageManager.PERMISSION_DENIED })) {
                Utils.showAlert(
                    viewActivity,
                    getString(R.string.provide_camera_storage_pemission),
                    "Camera Permission",
                    {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri = Uri.fromParts("package", this.packageName, null)
                        intent.data = uri
                        this.startActivity(intent)
                    }, {

                    }
                )
            }
        }
    }

    companion object {
        const val TAG = "SelfDeclarationPanVerificationActivity"
        /**
         * Milliseconds that must pass between upload-frame taps.
         */
        const val MIN_CLICK_INTERVAL: Long = 600

        private const val PERMISSIONS_REQUEST_CODE = 10
        /**
         * Storage permission is requested only from API 23 through S_V2 (32); newer versions ask
         * for the camera alone.
         */
        var PERMISSIONS: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                arrayOf(
                    WRITE_EXTERNAL_STORAGE, CAMERA
                )
            else
                arrayOf(
                    CAMERA
                )
    }
}
