/*
 * Lets the user supply an image of each side of an Aadhaar card, crops and compresses it, and
 * uploads both sides through the presenter. Each click handler sets a front or back flag, checks
 * permissions, then opens the camera or a chooser through BaseActivity.startActivityForResult.
 * onActivityResult reads the request code held by the host activity, sends camera and picker
 * results to the cropper, then compresses the cropped file off the main thread and decodes it into
 * a bitmap. The bitmap is stored in bitmapList under key 0 (front) or 1 (back), and combineImage
 * turns it into the Uri that gets uploaded. Apply uploads the front; onAadharUpload then uploads
 * the back and finally moves to the next fragment.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateUploadAadharFrontAndBackPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentUploadAadharBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.Manifest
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
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.theartofdev.edmodo.cropper.CropImage

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadAadharFrontAndBackFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateUploadAadharFrontAndBackView,
    BackDisableFragment {
    /**
     * Set in onAttach and used for permission checks, the FileProvider, dialogs and toasts, so
     * reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity

    /**
     * Created in onCreateView and always read with !!, so the handlers and result callbacks below
     * need the view to exist.
     */
    private var binding: FragmentUploadAadharBinding? = null
    private var presenter: ArthmateJourneyContractInterface.ArthmateUploadAadharFrontAndBackPresenter? = null
    /**
     * Content Uri of the file made by setImageUri. It is passed to the camera as EXTRA_OUTPUT and
     * is used as the crop source when the camera or chooser returns no data Uri.
     */
    private var imageToUploadUri: Uri? = null
    private var destination: File? = null
    /**
     * Together with isAddressProofSelectBack, tells which side the next image result belongs to.
     * The capture and choose handlers set exactly one of them to true.
     */
    private var isAddressProofSelectFront = false
    private var isAddressProofSelectBack = false
    /**
     * Filled asynchronously by combineImage; the apply handler needs both to be non-null.
     */
    var fileDocToUploadUriFront: Uri? = null
    var fileDocToUploadUriBack: Uri? = null
    var PERMISSIONS: Array<String>
    /**
     * Key 0 holds the front bitmap and key 1 the back, and onGettingBitmapForImageView enables
     * apply only when both keys are present.
     */
    val bitmapList = HashMap<Int, Bitmap>()


    init {
        // SDK 23 to 32 asks for both storage permissions plus camera, while 33 and up (and below
        // 23) asks only for camera. For example, SDK 30 checks three permissions and SDK 34 checks
        // one.
        PERMISSIONS = when (Build.VERSION.SDK_INT)
        {
            in 23..32 -> arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
            else->
                arrayOf(
                    Manifest.permission.CAMERA,
                )
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentUploadAadharBinding.inflate(inflater, container, false)

        getHostActivity?.progressVisibilityCallBackFromFragment()


        // The presenter gets this fragment as its view and reports back through onAadharUpload,
        // showError and showErrorAndFinish.
        presenter = ArthmateUploadAadharFrontAndBackPresenter(this)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.clTakePicFront.setSafeOnClickListener{

            // Marks the front as the target before any permission or activity launch, because the
            // later result is routed by these flags.
            isAddressProofSelectFront = true
            isAddressProofSelectBack = false
            // From API 23 the runtime permission path is used. askForStoragePermission starts the
            // camera only when every permission is already granted; otherwise it only requests
            // them.
            if (Build.VERSION.SDK_INT >= 23) {
                askForStoragePermission("camera")
            } else {
                takePictureIntent()
            }

        }

        binding!!.clChoosePicFront.setSafeOnClickListener{

            // Same flags as the front camera button, but it opens the chooser instead of the
            // camera directly.
            isAddressProofSelectFront = true
            isAddressProofSelectBack = false
            if (Build.VERSION.SDK_INT >= 23) {
                askForStoragePermission("gallery")
            } else {
                showPictureDialog()
            }
        }

        // Puts back the front picker row and clears the front Uri, so the apply check fails until
        // a new front image is processed.
        binding!!.ivCancelFrontImage.setSafeOnClickListener {
            binding!!.llTakeOrChooseFront.visibility = View.VISIBLE
            binding!!.llFront.visibility = View.GONE
            imageToUploadUri = null
            fileDocToUploadUriFront = null
            isAddressProofSelectFront = false
        }

        // Mirror of the front cancel for the back side.
        binding!!.ivCancelBackImage.setSafeOnClickListener {
            binding!!.llTakeOrChooseBack.visibility = View.VISIBLE
            binding!!.llBack.visibility = View.GONE
            imageToUploadUri = null
            fileDocToUploadUriBack = null
            isAddressProofSelectBack = false
        }

        binding!!.clTakePicBack.setSafeOnClickListener{

            // Flags are reversed here so the result is stored as the back image.
            isAddressProofSelectFront = false
            isAddressProofSelectBack = true
            if (Build.VERSION.SDK_INT >= 23) {
                askForStoragePermission("camera")
            } else {
                takePictureIntent()
            }
        }

        binding!!.clChoosePicBack.setSafeOnClickListener{

            isAddressProofSelectFront = false
            isAddressProofSelectBack = true
            if (Build.VERSION.SDK_INT >= 23) {
                askForStoragePermission("gallery")
            } else {
                showPictureDialog()
            }
        }


        // Uploads only the front. The back is sent from onAadharUpload once the presenter reports
        // the front upload done.
        binding!!.btnApply.setSafeOnClickListener {


            // Both Uris must be set and both preview rows visible. A Uri can still be null for a
            // moment after its preview shows, because combineImage runs in a separate coroutine.
            if(fileDocToUploadUriFront != null && fileDocToUploadUriBack != null && binding!!.llFront.visibility == View.VISIBLE && binding!!.llBack.visibility == View.VISIBLE)
                presenter!!.uploadAadhar(
                    UploadDocumentType.KycAadhaarFrontDoc,
                    "KycDocumentType.AadharFrontDoc",
                    "",
                    userId,
                    File(fileDocToUploadUriFront!!.path!!)
                )
            else
                Utils.showAlert(mActivity,
                    getString(R.string.Please_select_capture_aadhaar_proof)
                )
        }


    }


    private fun askForStoragePermission(captureMode: String) {
        // Requests with PERMISSION_STORAGE as the code when any permission is missing. Otherwise
        // "camera" opens the camera and any other mode opens the chooser.
        if (!hasPermissions(*PERMISSIONS)) {
            ActivityCompat.requestPermissions(mActivity, PERMISSIONS, PERMISSION_STORAGE)
        } else {
            if (captureMode == "camera") {
                takePictureIntent()
            } else {
                showPictureDialog()
            }
        }
    }

    fun hasPermissions(vararg permissions: String): Boolean {
        // True only if every listed permission is granted; an empty list also yields true.
        return permissions.all {
            ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun takePictureIntent() {
        val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // setImageUri makes a new empty file each time, and the camera writes its photo into it.
        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        (activity as BaseActivity).startActivityForResult(
            takePicture,
            CAMERA_REQUEST,
            UploadAadharFrontAndBackFragment::class.java.simpleName
        )
    }


    /**
     * The tag passed along identifies this fragment to BaseActivity, which records the request
     * code checked later in onActivityResult.
     */
    private fun showPictureDialog() {
        (activity as BaseActivity).startActivityForResult(
            pickImageIntent,
            AppConstants.UI.TYPE_PHOTO_PICK,
            UploadAadharFrontAndBackFragment::class.java.simpleName
        )

    }


    private fun setImageUri(): Uri? {
        // Makes sure the directory exists, then creates a file named like
        // "<millis>_PHOTO_PROOF.jpg". As side effects it sets destination and imageToUploadUri.
        val photoFile: File = Utils.getExternalFilesAccessDir(mActivity, 0)
        if (!photoFile.exists()) {
            photoFile.mkdirs()
        }
        destination =
            File(photoFile, Utils.getCurrentTimeMilli().toString() + "_" + "PHOTO_PROOF.jpg")
        if (!destination!!.exists()) {
            destination!!.createNewFile()
        }
        // The authority must match a FileProvider declared by the app, otherwise getUriForFile
        // throws IllegalArgumentException.
        imageToUploadUri = FileProvider.getUriForFile(
            mActivity,
            "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name),
            destination!!
        )
        return imageToUploadUri
    }

    private val pickImageIntent: Intent?
        get() {
            // Builds one targeted intent per app that can pick an image, then one per camera app.
            // The last one becomes the chooser's main intent and the rest are offered as
            // EXTRA_INITIAL_INTENTS. For example, two gallery apps and one camera give three
            // intents: the camera intent is removed as the base and the two gallery intents stay
            // as extras.
            val intentList: MutableList<Intent> = ArrayList()
            val pickIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            pickIntent.type = "image/*"
            val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Calls setImageUri even if the user then picks from the gallery, so a new empty photo
            // file is created each time the chooser is built.
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
            intentList.apply { addIntentsToList(mActivity, this, pickIntent) }
                .apply { addIntentsToList(mActivity, this, takePhotoIntent) }
            if (intentList.isNotEmpty()) {
                return Intent.createChooser(
                    intentList.removeAt(intentList.size - 1),
                    getString(R.string.capture_photo_from_camera)
                ) .apply{
                    putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intentList.toTypedArray<Parcelable?>()
                )
                }
            }
            // Null when no installed app handles either intent.
            return null
        }

    // Adds a copy of the intent for every activity that can handle it
    private fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent): MutableList<Intent> {
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            // Copying keeps the original intent unchanged, so each list entry is pinned to one
            // package and shows as a separate choice.
            val targetIntent = Intent(intent)
            targetIntent.setPackage(packageName)
            list.add(targetIntent)
        }
        return list
    }

    @SuppressLint("NewApi", "Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is routed by the code stored in BaseActivity, because launches go through its
        // tagged startActivityForResult; the requestCode parameter is not read.
        val myRequestCode = (mActivity as BaseActivity).myRequestCode_M
        // Only RESULT_OK is handled; cancelled or other results leave the side flags and previews
        // as they were.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == Activity.RESULT_OK) {
                when {
                    myRequestCode == CAMERA_REQUEST -> {

                        // Crops the full-size photo the camera wrote to imageToUploadUri, then
                        // comes back through this method with the crop request code.
                        val intent = CropImage.activity(imageToUploadUri)
                            .setActivityTitle(
                                getString(
                                    R.string.crop_photo
                                )
                            )
                            .setCropMenuCropButtonTitle(getString(R.string.save))
                            .getIntent(requireActivity())
                        (mActivity as BaseActivity).startActivityForResult(
                            intent,
                            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                            UploadAadharFrontAndBackFragment::class.java.simpleName
                        )

                    }
                    myRequestCode == AppConstants.UI.TYPE_PHOTO_PICK -> {

                        // A gallery pick returns its image in data.data. With no data, the capture
                        // option of the chooser was used, so the photo is in imageToUploadUri.
                        val selectedImage = data?.data
                        if (selectedImage != null) {
                            val intent = CropImage.activity(data?.data)
                                .setActivityTitle(
                                    getString(
                                        R.string.crop_photo
                                    )
                                )
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .getIntent(requireActivity())
                            (mActivity as BaseActivity).startActivityForResult(
                                intent,
                                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                                UploadAadharFrontAndBackFragment::class.java.simpleName
                            )
                        } else {
                            val intent = CropImage.activity(imageToUploadUri)
                                .setActivityTitle(
                                    getString(
                                        R.string.crop_photo
                                    )
                                )
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .getIntent(requireActivity())
                            (mActivity as BaseActivity).startActivityForResult(
                                intent,
                                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,
                                UploadAadharFrontAndBackFragment::class.java.simpleName
                            )
                        }
                    }
                    myRequestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {

                        val result = CropImage.getActivityResult(data)
                        // Path of the cropped output. It is read into a File and handled below.
                        val outputFileUri = result.uri.path
                        // The preview row for the side is switched on here before the path is
                        // checked.
                        if (isAddressProofSelectFront) {
                            binding!!.llTakeOrChooseFront.visibility = View.GONE
                            binding!!.llFront.visibility = View.VISIBLE
                            binding!!.tvFrontImage.text = "aadhaarFront.jpg"
                        }

                        if (isAddressProofSelectBack) {
                            binding!!.llTakeOrChooseBack.visibility = View.GONE
                            binding!!.llBack.visibility = View.VISIBLE
                            binding!!.tvBackImageName.text = "aadhaarBack.jpg"
                        }

                        if(outputFileUri == null){
                            Toast.makeText(mActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_SHORT).show()
                            Log.e(TAG, "CropImage_URI_NULL")

                            return
                        }


                        val mTempFile = File(outputFileUri)

                        // Size in whole KB by integer division; for example 2,500,000 bytes logs
                        // 2441.
                        val file_size = (mTempFile.length() / 1024).toString().toInt()
                        Log.e(TAG, "file_size B4 $file_size")
                        // Any exception in the coroutine below hides the progress dialog and shows
                        // its message, or a generic one if it has none.
                        val handler = CoroutineExceptionHandler { _, exception ->
                            exception.printStackTrace()
                            Utils.hideProgressDialogApp()
                            Toast.makeText(mActivity, exception.localizedMessage ?:
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_SHORT).show()
                        }


                        // Runs on the main dispatcher so the dialog and view updates are on the UI
                        // thread. Only compressFile moves to IO, while getBitmap decodes on the
                        // main thread.
                        GlobalScope.launch(Dispatchers.Main + handler) {
                            Utils.showProgressDialogApp(
                                mActivity,
                                getString(R.string.wait_for_while_processing)
                            )

                            val uri = compressFile(mTempFile)
                            // Decodes the file Uri returned by compressFile, which points to the
                            // same path as the cropped file.
                            val imageBitmap: Bitmap? = MediaStore.Images.Media.getBitmap(mActivity.contentResolver, uri)
                            onGettingBitmapForImageView(imageBitmap)
                            Utils.hideProgressDialogApp()

                        }

                    }
                }
            }
        }
    }

    override fun showNoInternet() {
        toast(requireActivity(), getString(R.string.internet_not_available))
    }

    override fun getContext(): Context {
        return mActivity
    }

    override fun onAadharUpload(type: UploadDocumentType) {
        // Front success chains straight into the back upload, and any other type moves on to the
        // next fragment. The order front, then back, then next depends on this.
        if(type == UploadDocumentType.KycAadhaarFrontDoc){
            presenter!!.uploadAadhar(
                UploadDocumentType.KycAadhaarBackDoc,
                "KycDocumentType.AadharBackDoc",
                "",
                userId,
                File(fileDocToUploadUriBack!!.path!!)
            )
        } else{
            getHostActivity?.nextFragment()
        }
    }



    /**
     * The from argument is not used; every error is shown the same way.
     */
    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(), message){ getHostActivity?.finish()}
    }

    /**
     * Throws a NullPointerException if there is no host activity.
     */
    override fun getViewActivity(): AppCompatActivity = getHostActivity!!

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun compressFile(mTempFile: File) : Uri {
        return withContext(Dispatchers.IO) {
            val file = File(mTempFile.path)
            ImageCompress(mActivity, file.path).compressImage()
            val uri = Uri.fromFile(file)
            val file_size = (file.length() / 1024).toString().toInt()
            Log.e(TAG, "file_size AFTER $file_size")

            return@withContext uri
        }
    }

    private fun onGettingBitmapForImageView(bitmap: Bitmap?) {
        // A failed decode changes nothing, so the apply state stays as it was.
        if(bitmap == null)
            return

        // Front is checked first, and the click handlers never leave both flags true.
        if(this.isAddressProofSelectFront) {
            bitmapList[0] = bitmap
            // Runs on lifecycleScope, so the front Uri is set after this method returns, and the
            // coroutine is cancelled if the fragment's lifecycle ends first.
            lifecycleScope.launch { combineImage(UploadDocumentType.KycAadhaarFrontDoc) }
            binding!!.llTakeOrChooseFront.visibility = View.GONE
            binding!!.llFront.visibility = View.VISIBLE
        } else if(this.isAddressProofSelectBack){
            bitmapList[1] = bitmap
            lifecycleScope.launch { combineImage(UploadDocumentType.KycAadhaarBackDoc) }
            binding!!.llTakeOrChooseBack.visibility = View.GONE
            binding!!.llBack.visibility = View.VISIBLE
        }

        // For example, after only a front image the map has one entry and apply stays at half
        // alpha and disabled; a back image makes it two and enables it.
        if(bitmapList.size == 2){
            binding!!.btnApply.alpha = 1f
            binding!!.btnApply.isClickable = true
            binding!!.btnApply.isEnabled = true
        } else {
            binding!!.btnApply.alpha = 0.5f
            binding!!.btnApply.isClickable = false
            binding!!.btnApply.isEnabled = false
        }
    }


    /**
     * Writes the stored bitmap for the given side through FileUtils.bitmapToUri on IO and keeps
     * the Uri for upload; any other type does nothing.
     */
    private suspend fun combineImage(type: UploadDocumentType) = withContext(Dispatchers.IO){
        when(type){

            UploadDocumentType.KycAadhaarFrontDoc -> {
                fileDocToUploadUriFront = FileUtils.bitmapToUri(mActivity,bitmapList[0]!!)
            }

            UploadDocumentType.KycAadhaarBackDoc->{
                fileDocToUploadUriBack =  FileUtils.bitmapToUri(mActivity,bitmapList[1]!!)
            }
            else -> {}
        }
    }







    companion object {
        private const val TAG ="UploadAadharFrontAndBackFragment"
        /**
         * PERMISSION_STORAGE and CAMERA_REQUEST are request codes; CAMERA_REQUEST is compared
         * against the host activity's stored code in onActivityResult.
         */
        const val PERMISSION_STORAGE = 1
        const val CAMERA_REQUEST = 1212
        const val RESULT_CODE_SELF_DECLARATION = 1414
        const val MIN_CLICK_INTERVAL = 2000L
        @JvmStatic
        fun newInstance(
        ) = UploadAadharFrontAndBackFragment()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the context itself when it is an Activity, otherwise the fragment's host activity.
        mActivity = if (context is Activity) context else requireActivity()
    }
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // This older overload only assigns mActivity below API 23 (VERSION_CODES.M).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

}
