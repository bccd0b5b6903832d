/*
 * Lets the user photograph or pick an image of a PAN card, crop it, compress it, show it as ready,
 * and upload it through the presenter. A tap on the take or choose area passes through a
 * permission check and then starts the camera or a chooser through the host BaseActivity. The
 * result comes back in onActivityResult, which routes on the host's stored request code: camera
 * and gallery results go to the cropper, and the crop result starts a coroutine that compresses
 * the file and decodes a bitmap. The decoded bitmap sets fileDocToUploadUri and enables the apply
 * button, whose tap calls uploadPan; onPanUpload then advances the host to the next step.
 * mActivity must be set in onAttach before any of this runs.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateJourneyActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateUploadPanPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentUploadPanBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.theartofdev.edmodo.cropper.CropImage

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen for capturing, previewing and submitting the PAN image; it acts as the upload view for
 * ArthmateUploadPanPresenter and marks itself as a screen with back navigation disabled.
 */
class UploadPanFragment : ArthmateNewJourneyBaseFragment(), ArthmateJourneyContractInterface.ArthmateUploadPanView,
    BackDisableFragment {

    companion object {
        /**
         * Compared against the host activity's myRequestCode_M, not the requestCode parameter,
         * when results arrive.
         */
        const val CAMERA_REQUEST = 1212
        const val PERMISSION_STORAGE = 1
        const val RESULT_CODE_SELF_DECLARATION = 1414
        const val MIN_CLICK_INTERVAL = 2000L
        private const val TAG = "UploadPanFragment"

        @JvmStatic
        fun newInstance() = UploadPanFragment()
    }

    /**
     * Assigned in onCreateView; listeners and result handling use it, so touching it earlier
     * throws.
     */
    private lateinit var binding: FragmentUploadPanBinding
    /**
     * Content URI of the empty file made by setImageUri. The camera writes into it, and it becomes
     * the crop source for camera results and for gallery results that carry no URI.
     */
    private var imageToUploadUri: Uri? = null
    /**
     * Set only after a compressed bitmap has been decoded. Being non-null is one of the two
     * conditions for uploading, and the cancel button clears it.
     */
    private var fileDocToUploadUri: Uri? = null
    /**
     * Assigned in onAttach; almost every method here depends on it.
     */
    lateinit var mActivity: Activity
    private lateinit var presenter: ArthmateJourneyContractInterface.ArthmateUploadPanPresenter
    /**
     * Written by combineImageIntoOne with the text after the last dot of the combined image's
     * path.
     */
    private var extensionAddressProof: String? = null
    /**
     * On API 23 to 32 storage access is requested along with the camera; on API 33 and above the
     * array holds only CAMERA.
     */
    var PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= 32) {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    } else {
        arrayOf(Manifest.permission.CAMERA)
    }
    /**
     * Last file created by setImageUri.
     */
    private var destination: File? = null
    /**
     * Key 0 holds the most recently decoded bitmap. combineImageIntoOne reads keys 0 up to size
     * minus 1.
     */
    private val bitmapList: HashMap<Int, Bitmap> = HashMap<Int, Bitmap>()
    /**
     * Handle to the compress coroutine, so that a new crop or onDestroyView can cancel it.
     */
    private var compressJob: Job? = null
    /**
     * Each read of this getter calls setImageUri, which creates a new file and replaces
     * imageToUploadUri. It returns null when no installed app can handle either the pick or the
     * capture intent.
     */
    private val pickImageIntent: Intent?
        get() {
            val allIntents: MutableList<Intent> = ArrayList<Intent>()
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.type = "image/*"

            val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePhotoIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                setImageUri()
            )
            //get all the installed intent for receiving images
            var intentsList: MutableList<Intent> = allIntents
            // Gallery intents are added first and camera intents last. The last entry becomes the
            // chooser's main intent and the rest are offered as initial intents. For example, with
            // two gallery apps and one camera app, the camera is the main intent and the two
            // gallery intents are extras.
            intentsList = addIntentsToList(mActivity, intentsList, pickIntent)
            //get all the installed intent for the capture device
            intentsList = addIntentsToList(mActivity, intentsList, takePhotoIntent)

            //create a chooser for the user to select the installed mode
            var chooserIntent: Intent? = null
            if (intentsList.size > 0) {
                chooserIntent = Intent.createChooser(
                    intentsList.removeAt(
                        intentsList.size - 1
                    ), getString(R.string.capture_photo_from_camera)
                )
                chooserIntent!!.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, intentsList.toTypedArray<Parcelable?>()
                )
            }
            return chooserIntent
        }


    /**
     * The host BaseActivity records which code it launched, and routing uses that value. Each
     * branch returns once it has handled its case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val myRequestCode = (mActivity as BaseActivity).myRequestCode_M
        when {
            // A cancelled picker or crop leaves the UI and the stored URIs unchanged.
            resultCode == Activity.RESULT_CANCELED -> {

            }
            resultCode == Activity.RESULT_OK -> {
                // The camera has already written to imageToUploadUri, so that file is sent to the
                // cropper.
                if (myRequestCode == CAMERA_REQUEST) {
                    val intent = CropImage.activity(imageToUploadUri)
                        .setActivityTitle(getString(R.string.crop_photo))
                        .setCropMenuCropButtonTitle(getString(R.string.save))
                        .getIntent(requireActivity())
                    (mActivity as BaseActivity).startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                        UploadPanFragment::class.java.simpleName)
                    return
                }

                // A gallery pick carries its URI in data. When it is missing, the cropper falls
                // back to the file the chooser's capture intent was pointed at.
                if (myRequestCode == AppConstants.UI.TYPE_PHOTO_PICK) {
                    if (resultCode == Activity.RESULT_OK) {
                        var imageToUploadUriFromGallery: Uri? = null
                        imageToUploadUriFromGallery = data?.data
                        if (imageToUploadUriFromGallery != null) {
                            val intent = CropImage.activity(data!!.data)
                                .setActivityTitle(getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .getIntent(requireActivity())
                            (mActivity as BaseActivity).startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                                UploadPanFragment::class.java.simpleName)
                        } else {

                            val intent = CropImage.activity(imageToUploadUri)
                                .setActivityTitle(getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .getIntent(requireActivity())
                            (mActivity as BaseActivity).startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                                UploadPanFragment::class.java.simpleName)
                        }
                    }
                    return
                }
                
                // Handles the cropped image. The preview labels are switched before the path is
                // checked.
                if (myRequestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    val result = CropImage.getActivityResult(data)
                    val imgPath = result.uri.path
                    binding.llTakeOrChooseFront.visibility = View.GONE
                    binding.llFront.visibility = View.VISIBLE
                    binding.tvFrontImage.text = "pancard.jpg"

                    // Without a file path the image cannot be read, so the user gets a toast and
                    // the rest is skipped.
                    if (imgPath == null) {
                        Toast.makeText(
                            mActivity,
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.e("TAG", "CropImage_URI_NULL")
                        return
                    }

                    val mImageToHit: File = File(imgPath)

                    // Size in whole kilobytes by integer division; for example, 2,560,000 bytes
                    // gives 2500.
                    val file_Size: Int = (mImageToHit.length() / 1024).toString().toInt()
                    Log.e("TAG", "file_size B4 $file_Size")

                    // Runs if the coroutine throws. It hides the progress dialog and shows the
                    // exception message, or a generic message when there is none.
                    val exceptionHandlerMain = CoroutineExceptionHandler { _, exception ->
                        exception.printStackTrace()
                        Utils.hideProgressDialogApp()
                        Toast.makeText(
                            mActivity, exception.localizedMessage
                                ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Cancels any earlier compression so that two crops cannot both write the
                    // preview state.
                    compressJob?.cancel()
                    // Runs on the main thread so the dialog and views can be touched. compressFile
                    // switches to IO for the file work.
                    compressJob = GlobalScope.launch(Dispatchers.Main + exceptionHandlerMain) {
                        Utils.showProgressDialogApp(mActivity, getString(R.string.wait_for_while_processing))
                        // Compresses in place, then decodes the file at the returned URI for the
                        // preview and the upload copy.
                        val compressFile: Uri = compressFile(mImageToHit)
                        onGettingBitmapForImageView(
                            MediaStore.Images.Media.getBitmap(
                                mActivity.contentResolver,
                                compressFile
                            )
                        )
                        Utils.hideProgressDialogApp()
                    }
                    return
                }
            }
        }

    }
    
    /**
     * Creates the presenter here, so presenter calls are only valid after the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUploadPanBinding.inflate(inflater, container, false)
        getHostActivity?.progressVisibilityCallBackFromFragment()
        presenter = ArthmateUploadPanPresenter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 23 and above the tap goes through the permission check; below that it opens the
        // camera directly.
        binding.clTakePicFront.setSafeOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission("camera")
            } else {
                takePictureIntent()
            }
        }

        // Same check as the camera button, but ends at the chooser.
        binding.clChoosePicFront.setSafeOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission("gallery")
            } else {
                showPictureDialog()
            }
        }

        // Returns the screen to its empty state. With both URIs cleared, apply stays refused until
        // a new image is processed.
        binding.ivCancelFrontImage.setSafeOnClickListener {
            binding.btnApply.alpha  = 0.5f
            binding.btnApply.isEnabled  = false
            binding.llTakeOrChooseFront.visibility = View.VISIBLE
            binding.llFront.visibility = View.GONE
            imageToUploadUri = null
            fileDocToUploadUri = null
        }

        // Uploads only when a processed URI exists and the preview is visible. The presenter
        // receives a File built from that URI's path, along with userId from the base fragment.
        binding.btnApply.setSafeOnClickListener {
            if (fileDocToUploadUri != null) {
                if (binding.llFront.visibility == View.VISIBLE) {
                    presenter.uploadPan(
                        UploadDocumentType.KycPanDoc, "KycDocumentType.PanDoc", "", userId,
                        File(fileDocToUploadUri?.path!!)
                    )
                } else Utils.showAlert(mActivity, getString(R.string.please_select_capture_pan))
            } else Utils.showAlert(mActivity, getString(R.string.please_select_capture_pan))
        }
    }

    /**
     * When any permission is missing it only requests them and does not go on to the camera or
     * gallery, so the next tap repeats the check. Any argument other than camera opens the
     * chooser.
     */
    private fun askForStoragePermission(s: String) {
        if (!hasPermissions(*PERMISSIONS)) {
            ActivityCompat.requestPermissions(mActivity, PERMISSIONS, PERMISSION_STORAGE)
        } else {
            when {
                s == "camera" -> takePictureIntent()
                else -> showPictureDialog()
            }
        }
    }

    /**
     * The fragment's simple name is passed as a tag so the host can return the result here.
     */
    private fun takePictureIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        (activity as BaseActivity).startActivityForResult(
            intent,
            CAMERA_REQUEST,
            UploadPanFragment::class.java.simpleName
        )
    }

    /**
     * Creates an empty, timestamp-named file in the app's external files folder and exposes it
     * through FileProvider. The authority built from the prefix and the string resource must match
     * a provider declared in the manifest, or getUriForFile throws.
     */
    private fun setImageUri(): Uri {
        val folder = Utils.getExternalFilesAccessDir(mActivity, 0)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val file = File(folder, "${Utils.getCurrentTimeMilli()}_PHOTO_PROOF.jpg")
        destination = file
        if (!destination!!.exists()) {
            destination!!.createNewFile()
        }
        imageToUploadUri = FileProvider.getUriForFile(
            mActivity,
            "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name),
            file
        )
        // The file's URI is stored in the field as well as returned, because results read it
        // later.
        return imageToUploadUri!!
    }

    /**
     * Uses the chooser built by pickImageIntent, so this call also creates a new target file.
     */
    private fun showPictureDialog() {
        (activity as BaseActivity).startActivityForResult(
            pickImageIntent,
            AppConstants.UI.TYPE_PHOTO_PICK,
            UploadPanFragment::class.java.simpleName
        )
    }

    /**
     * Adds one copy of the intent per resolving activity, each pinned to that app's package. It
     * mutates the given list and returns that same list.
     */
    private fun addIntentsToList(
        context: Context, list: MutableList<Intent>, intent: Intent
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

    /**
     * Checks every permission and returns true only if all are granted. An empty argument list
     * returns true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        var hasAllPermissions = true
        for (permission in permissions) {
            val res = ContextCompat.checkSelfPermission(mActivity, permission)
            if (res != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false
            }
        }
        return hasAllPermissions
    }

    override fun showNoInternet() {
        toast(this.requireActivity(), getString(R.string.internet_not_available))
    }

    /**
     * Returns the attached activity, so the presenter's context is the activity.
     */
    override fun getContext(): Context {
        return mActivity
    }

    //Callbacks
    override fun onPanUpload() {
        // Upload succeeded, so the host moves to the next journey step.
        getHostActivity?.nextFragment()
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    /**
     * The host activity is finished only after the user dismisses the alert.
     */
    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(
            requireActivity(), message
        ) { _ ->
            val activity = getHostActivity
            activity?.finish()
        }
    }

    override fun getViewActivity(): AppCompatActivity {
        // Casts the host; this throws if the host is not an AppCompatActivity.
        return getHostActivity as AppCompatActivity
    }

    /**
     * Runs ImageCompress on the cropped file's path and returns a file URI for that same path, so
     * the result is whatever ImageCompress left there.
     */
    private suspend fun compressFile(mTempFile: File): Uri {
        return withContext(Dispatchers.IO) {
            mTempFile.let { file_temp ->
                val file1 = File(file_temp.path)

                ImageCompress(mActivity, file1.path).compressImage()

                val imageToHit = Uri.fromFile(file1)

                // Logged next to the earlier size to compare before and after compression.
                val file_Size: Int = (file1.length() / 1024).toString().toInt()
                Log.e("TAG", "file_size AFTER $file_Size")

                imageToHit
            }
        }
    }

    /**
     * A null bitmap changes nothing, leaving apply disabled. Otherwise the bitmap is stored at key
     * 0 and converted to the URI that gets uploaded.
     */
    private fun onGettingBitmapForImageView(mBitmap: Bitmap?) {

        mBitmap?.let { bitmap ->
            bitmapList[0] = bitmap
            fileDocToUploadUri = FileUtils.bitmapToUri(mActivity, bitmap)
            binding.btnApply.alpha  = 1.0f
            binding.btnApply.isEnabled  = true
            binding.llTakeOrChooseFront.visibility = View.GONE
            binding.llFront.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the upload URI with the combined image, doing the bitmap and file work off the main
     * thread.
     */
    private suspend fun combineImage() {
        withContext(Dispatchers.IO) {
            fileDocToUploadUri = FileUtils.bitmapToUri(mActivity, combineImageIntoOne())
        }
    }

    /**
     * Stacks the stored bitmaps vertically. Width is the larger of entries 0 and 1, so both keys
     * must be present, and height is the sum of all heights. For example, 800×500 and 600×400 give
     * an 800×900 canvas with the second image drawn at y=500.
     */
    private fun combineImageIntoOne(): Bitmap? {
        var outimage: Bitmap? = null
        var w = 0
        var h = 0
        for (i in 0 until bitmapList.size) {
            if (i == 0) {
                w = if (bitmapList[i]?.width!! > bitmapList[i + 1]?.width!!) {
                    bitmapList[i]?.width!!
                } else {
                    bitmapList[i + 1]?.width!!
                }
            }
            h += bitmapList[i]?.height!!
        }
        // stack all bitmaps vertically on a white background
        val combined = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        combined.eraseColor(Color.WHITE)
        val canvas = Canvas(combined)
        // Each image's top offset is the running total of the heights above it.
        var mHeight = 0
        for (i in 0 until bitmapList.size) {
            if (i == 0) {
                mHeight = 0
            } else {
                mHeight += bitmapList[i - 1]?.height!!
            }
            canvas.drawBitmap(bitmapList[i]!!, 0f, mHeight.toFloat(), null)
        }
        val uri = FileUtils.bitmapToUri(mActivity, combined)
        // Takes the extension from the saved file's name, then recompresses that file with
        // Compressor to produce the returned bitmap. The result is null if the URI string is
        // empty.
        if (!TextUtils.isEmpty(uri.toString())) {
            extensionAddressProof = File(uri.toString()).absolutePath
            extensionAddressProof =
                extensionAddressProof!!.substring(extensionAddressProof!!.lastIndexOf(".") + 1)
            outimage = Compressor(mActivity).compressToBitmap(File(uri.toString()))
        }

        return outimage
    }

    /**
     * Uses the context itself when it is an Activity, and the hosting activity otherwise.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = if (context is Activity) {
            context
        } else {
            requireActivity()
        }
    }

    /**
     * Stops unfinished compression so it cannot update views after they are gone, and closes its
     * dialog.
     */
    override fun onDestroyView() {
        if (compressJob?.isActive == true) {
            compressJob?.cancel()
            Utils.hideProgressDialogApp()
        }
        compressJob = null
        super.onDestroyView()
    }

    /**
     * Older entry point; below API 23 it also assigns mActivity from the given activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }
}
