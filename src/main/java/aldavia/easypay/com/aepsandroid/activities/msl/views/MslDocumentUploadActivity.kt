/*
 * Collects front and back photos of an address proof, merges them into one image and uploads it as
 * a KYC document, optionally together with a self-declaration form. Each side is taken with the
 * camera or picked from the gallery, cropped, compressed, and then stored in bitmapList under key
 * 0 (front) or key 1 (back). The isAddressProofSelectFront and isAddressProofSelectBack flags, set
 * when a side's button is tapped, decide which key the next crop result goes to. Once both keys
 * are filled, the two images are stacked into a single bitmap and saved, and its uri becomes
 * fileDocToUploadUri. Tapping apply sends the upload request, and a success code hands control to
 * MslPresenter, whose callbacks open MslApplicationProcessingActivity.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.views

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.msl.MslContract
import aldavia.easypay.com.aepsandroid.activities.msl.MslPresenter
import aldavia.easypay.com.aepsandroid.activities.msl.model.AllLendersResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationProcessingResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.MslApplicationResponse
import aldavia.easypay.com.aepsandroid.activities.msl.model.UploadKycDocumentRequestMSL
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityMslDocumentUploadMvpBinding
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.model.PromotionVideoResponse

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("LogNotTimber")
class MslDocumentUploadActivity : BaseActivity(), View.OnClickListener , MslContract.MslView{
    /**
     * File that setImageUri creates for the camera to write the captured photo into.
     */
    private var destination: File? = null
    /**
     * Uri of the merged front-and-back image. It stays null until combineImage has run with both
     * sides present. isValid and the apply handler require it, and a cancel or a failed upload
     * resets it to null.
     */
    private var fileDocToUploadUri: Uri? = null
    private lateinit var binding: ActivityMslDocumentUploadMvpBinding
    /**
     * FileProvider uri passed to the camera as EXTRA_OUTPUT. It is also the crop source when a
     * capture or picker result carries no data uri.
     */
    private var imageToUploadUri: Uri? = null
    /**
     * At most one of these two flags is true after any side button is tapped. Together they route
     * the crop result and the stored bitmap to the front or back slot.
     */
    private var isAddressProofSelectFront: Boolean = false
    private var isAddressProofSelectBack: Boolean = false
    /**
     * Key 0 holds the front image and key 1 the back image. Access is synchronized because the
     * merge reads the map on the IO dispatcher while the main thread may write to it.
     */
    private val bitmapList = HashMap<Int, Bitmap>()
    private var base64AddressProof: String? = null
    /**
     * Extension taken from the saved merged image's path and used in the uploaded document's file
     * name.
     */
    private var extensionAddressProof: String? = null
    /**
     * Both self-declaration fields come from the RESULT_CODE_SELF_DECLARATION result. When the
     * path is set, the upload adds a second document.
     */
    private var extensionSelfDecForm: String? = null
    private var selfDecFormPath: String? = null
    /**
     * Uptime in milliseconds of the last tap on apply, used for the 2000 ms double-tap guard.
     */
    private var mLastClickTime: Long = 0
    private var isFromEkyc = false
    private var startScreenTime = ""
    /**
     * Created only after a successful upload, so it is null before then.
     */
    private var presenter: MslContract.MslPresenter? = null
    /**
     * Built on first access, which happens at the first upload.
     */
    private val repository: ApiRepo by lazy { RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java)) }
    /**
     * Builds one chooser that offers every activity able to pick an image or capture a photo, each
     * copy pinned to its own package. The last collected intent becomes the chooser's main target,
     * and the rest are passed as EXTRA_INITIAL_INTENTS. If no activity resolves either intent, it
     * returns null. The call to setImageUri creates a fresh empty file even if the user then picks
     * from the gallery.
     */
    private fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null
        var intentList: MutableList<Intent> = java.util.ArrayList<Intent>()
        val pickIntent: Intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickIntent.type = "image/*"
        val takePhotoIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        // For example, with one gallery app and one camera app the list is [gallery, camera]. The
        // camera copy is removed and used as the chooser target, and the gallery copy is listed as
        // an initial intent.
        intentList = addIntentsToList(this, intentList, pickIntent)
        intentList = addIntentsToList(this, intentList, takePhotoIntent)
        if (intentList.size > 0) {
            chooserIntent = Intent.createChooser(
                intentList.removeAt(intentList.size - 1),
                getString(R.string.capture_photo_from_camera)
            )
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intentList.toTypedArray<Parcelable>()
            )
        }
        return chooserIntent
    }


    /**
     * Drives the image flow: a capture or pick result opens the cropper, and the crop result is
     * compressed and turned into a bitmap for the selected side. The self-declaration result fills
     * in the form preview. A cancelled result changes nothing.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch is chosen by myRequestCode_M, not by the requestCode parameter.
        val requestCodeApp: Int = myRequestCode_M
        if (resultCode != RESULT_CANCELED) {
            if (resultCode == RESULT_OK) {
                if (requestCodeApp == CAMERA_REQUEST) {
                    CropImage.activity(imageToUploadUri)
                        .setActivityTitle(getString(R.string.crop_photo))
                        .setCropMenuCropButtonTitle(getString(R.string.save)).start(this)
                } else if (requestCodeApp == AppConstants.UI.TYPE_PHOTO_PICK) {
                    if (resultCode == Activity.RESULT_OK) {
                        // A gallery pick returns the image uri in data. A camera capture launched
                        // through the chooser returns no data, and the photo sits at
                        // imageToUploadUri instead.
                        if (data?.data != null) {
                            // from Gallery
                            CropImage.activity(data.data!!)
                                .setActivityTitle(getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .start(this)
                        } else {
                            CropImage.activity(imageToUploadUri).setActivityTitle(getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(getString(R.string.save)).start(this)
                        }
                    }
                } else if (requestCodeApp == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    val result =
                        CropImage.getActivityResult(data)
                    val filePath = result.uri.path
                    // The side's preview labels are switched on here, before the crop path is
                    // checked for null.
                    if (isAddressProofSelectFront) {
                        binding.llTakeOrChooseFront.visibility = View.GONE
                        binding.llFront.visibility = View.VISIBLE
                        binding.tvFrontImage.setText("aadhaarFront.jpg")
                    }
                    if (isAddressProofSelectBack) {
                        binding.llTakeOrChooseBack.visibility = View.GONE
                        binding.llBack.visibility = View.VISIBLE
                        binding.tvBackImageName.setText("aadhaarBack.jpg")
                    }
                    if (filePath == null) {
                        Toast.makeText(
                            this,
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.e(TAG, "CropImage_URI_NULL")
                    } else if (filePath != null) {
                        val mTempFile = File(filePath?.toString())
                        // Integer division gives whole kilobytes for the log. For example, 250,000
                        // bytes logs as 244.
                        val file_size =
                            (mTempFile.length() / 1024).toString().toInt()
                        Log.e(TAG, "file_size B4 $file_size")
                        // Catches failures thrown by compression or bitmap decoding in the
                        // coroutine below, hides the progress dialog and shows the error message
                        // or a generic one.
                        val exceptionHandler =
                            CoroutineExceptionHandler { _, exception ->
                                exception.printStackTrace()
                                Utils.hideProgressDialogApp()
                                Toast.makeText(
                                    this@MslDocumentUploadActivity,
                                    exception.localizedMessage ?: getString(
                                        R.string.some_thing_wants_wrong_please_try_after_some_time
                                    ), Toast.LENGTH_SHORT
                                ).show()
                            }
                        // Runs on Main so the dialog and views can be touched. Only compressFile
                        // moves its work to the IO dispatcher.
                        lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                            Utils.showProgressDialogApp(
                                this@MslDocumentUploadActivity,
                                getString(R.string.wait_for_while_processing)
                            )
                            val compressUri = compressFile(mTempFile)
                            // Reads the compressed file back as a bitmap, which is stored for the
                            // side that is currently selected.
                            onGettingBitmapForImageView(
                                MediaStore.Images.Media.getBitmap(
                                    this@MslDocumentUploadActivity.contentResolver,
                                    compressUri
                                )
                            )
                            Utils.hideProgressDialogApp()
                        }
                    }
                } else if (requestCodeApp == RESULT_CODE_SELF_DECLARATION && resultCode == Activity.RESULT_OK) {
                    selfDecFormPath = data?.getStringExtra("selfDecFormPath")
                    extensionSelfDecForm = data?.getStringExtra("extensionSelfDecForm")
                    binding.clDeclProof.visibility = View.VISIBLE
                    Glide.with(binding.ivSelfDeclarationForm.context)
                        .load(selfDecFormPath)
                        .placeholder(R.color.gray_light_2)
                        .error(R.color.gray_light_2)
                        .skipMemoryCache(true)
                        .into(binding.ivSelfDeclarationForm)
                }

            }

        }
    }

    /**
     * Inflates the view binding and routes every tappable view to onClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMslDocumentUploadMvpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras
        binding.clTakePicFront.setOnClickListener(this)
        binding.clChoosePicFront.setOnClickListener(this)
        binding.ivCancelFrontImage.setOnClickListener(this)
        binding.clTakePicBack.setOnClickListener(this)
        binding.clChoosePicBack.setOnClickListener(this)
        binding.ivCancelBackImage.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Dispatches taps by view id. The side buttons set the selection flags before any permission
     * check or intent launch, because the later activity result depends on them.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            // Hides the front preview and clears both uris, so apply stays blocked until the
            // images are merged again. bitmapList keeps its key 0 entry. Because the map still
            // counts two keys, the next front image replaces that entry and triggers a new merge
            // immediately.
            R.id.ivCancelFrontImage -> {
                binding.llTakeOrChooseFront.visibility = View.VISIBLE
                binding.llFront.visibility = View.GONE
                imageToUploadUri = null
                fileDocToUploadUri = null
                isAddressProofSelectFront = false
            }

            R.id.ivCancelBackImage -> {
                binding.llTakeOrChooseBack.visibility = View.VISIBLE
                binding.llBack.visibility = View.GONE
                imageToUploadUri = null
                fileDocToUploadUri = null
                isAddressProofSelectBack = false
            }
            // On API 23 and above the capture goes through the runtime permission check. Below
            // that, permissions are granted at install time, so it starts directly.
            R.id.clTakePicFront -> {
                isAddressProofSelectFront = true
                isAddressProofSelectBack = false
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    askForStoragePermission("camera")
                } else {
                    takePictureIntent()
                }
            }
            R.id.clChoosePicFront -> {
                isAddressProofSelectFront = true
                isAddressProofSelectBack = false
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    askForStoragePermission("gallery")
                } else {
                    showPictureDialog()
                }
            }
            R.id.clTakePicBack -> {
                isAddressProofSelectFront = false
                isAddressProofSelectBack = true
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    askForStoragePermission("camera")
                } else {
                    takePictureIntent()
                }
            }
            R.id.clChoosePicBack -> {
                isAddressProofSelectFront = false
                isAddressProofSelectBack = true
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    askForStoragePermission("gallery")

                } else
                    showPictureDialog()
            }

            // Double-tap guard. mLastClickTime is updated even on ignored taps, so taps at 10,000
            // ms and 11,500 ms give an elapsed time of 1,500 and the second tap is dropped. On the
            // first tap mLastClickTime is 0, so the elapsed time equals the device uptime.
            R.id.btnApply -> {
                val currentClickTime = SystemClock.uptimeMillis()
                val elapsedTime = currentClickTime - mLastClickTime
                mLastClickTime = currentClickTime
                // preventing double, using threshold of 2000 ms
                if (elapsedTime <= 2000) {
                    return
                }

                // isValid only checks the merged uri. This inner check also requires both side
                // previews to be visible before the upload starts.
                if (isValid()) {
                        if (fileDocToUploadUri != null && binding.llFront.visibility == View.VISIBLE && binding!!.llBack.visibility==View.VISIBLE) {
                            val gFormatDateTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this,
                                "Lending MSL",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_DOC_UPLOAD_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                gFormatDateTime,
                                AppConstants.FIREBASE_CLICK_NAME.CREDIT_LINE_DOC_UPLOAD_CLICKED
                            )
                            uploadKycDocumentApi()
                        } else {
                            Utils.showAlert(
                                this,
                                getString(R.string.Please_select_capture_aadhaar_proof)
                            )
                        }

                }

            }
        }
    }

    /**
     * Starts the camera directly, writing into a new file from setImageUri. The result is matched
     * against CAMERA_REQUEST.
     */
    private fun takePictureIntent() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        startActivityForResult(pictureIntent, CAMERA_REQUEST)
    }

    /**
     * Shows the alert itself when the merged image is missing, so the caller only has to stop.
     */
    private fun isValid(): Boolean {
        if (fileDocToUploadUri == null) {
            Utils.showAlert(this, getString(R.string.Please_select_capture_aadhaar_proof))
            return false
        }
        return true
    }

    /**
     * Evaluated once when the activity is constructed. Storage permissions are included only on
     * API 23 through 32 (M to S_V2). On later versions only CAMERA is requested.
     */
    var PERMISSIONS: Array<String> = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.S_V2) {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA
        )
    }

    companion object {
        /**
         * Request codes compared in onActivityResult, plus the code passed with the permission
         * request.
         */
        const val CAMERA_REQUEST = 1212
        const val PERMISSION_STORAGE = 1
        const val RESULT_CODE_SELF_DECLARATION = 1414
        const val MIN_CLICK_INTERVAL = 2000.toLong() //mils
        private const val TAG = "MslDocumentUploadActivity"
    }

    /**
     * When any listed permission is missing, it only requests them and returns. The mode is not
     * stored, so neither the camera nor the picker is opened by this call.
     */
    private fun askForStoragePermission(mode: String) {
        if (!hasPermissions(*PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_STORAGE)
        } else {
            if (mode == "camera")
                takePictureIntent()
            else
                showPictureDialog()
        }
    }

    /**
     * Returns false at the first permission that is not granted. It returns true when every
     * permission is granted, including when none are passed.
     */
    fun hasPermissions(vararg permissions: String?): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission!!
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        }
        return true
    }

    /**
     * Error callbacks from the presenter show a toast. showErrorAndFinish also closes the screen.
     */
    override fun showError(message: String, from: String) {
        toast(message)
    }

    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
    }

    override fun showErrorAndFinish(message: String) {
        toast(message)
        finish()
    }
    override fun setLendersToView(
        allLendersResponse: AllLendersResponse,
        resCode: Int,
        from: String
    ) {
    }

    override fun setUserResponseToView(
        userResponse: Any,
        respcode: Int?
    ) {
        TODO("Not yet implemented")
    }

    override fun setLeadDetails(message: String) {

    }
    override fun NoLenderFound() {

    }
    /**
     * For "success" it opens the processing screen with status 204 and the offered amount when a
     * response is present. For any other value it uses status 206. This screen is finished in both
     * cases.
     */
    override fun showApplication(
        application: String,
        userResponse: MslApplicationResponse?
    ) {
        val intent = Intent(this, MslApplicationProcessingActivity::class.java)
        if (application == "success") {
            intent.putExtra("status", 204)
            if (userResponse != null) {
                intent.putExtra("offeredAmount", userResponse.DATA?.epOfferedAmt)
            }
            startActivity(intent)

        } else {
            intent.putExtra("status", 206)
            startActivity(intent)
        }

        finish()
    }

    override fun showMslWebView(
        response: Any,
        respcode: Int?
    ) {
        TODO("Not yet implemented")
    }


    override fun showLoanApproved(
        response: Any,
        respcode: Int?
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Acts only on response code 204. It opens the processing screen with the offered amount, or
     * "10" when the amount is null. Any other code, or a null code, leaves the screen as it is.
     */
    override fun showProcessing(
        response: Any,
        respcode: Int?
    ) {
        val processingResponse = response as MslApplicationProcessingResponse
        if (respcode != null) {
            if (respcode == 204) {
                val intent = Intent(this, MslApplicationProcessingActivity::class.java)
                intent.putExtra("status", 204)
                val offeredAmount = processingResponse.DATA?.epOfferedAmt ?: "10"
                intent.putExtra("offeredAmount", offeredAmount)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun setPromotionVideoList(promotionVideoResponse: PromotionVideoResponse) {
        TODO("Not yet implemented")
    }

    /**
     * Does nothing when no installed activity can pick or capture an image.
     */
    private fun showPictureDialog() {
        val intent = getPickImageIntent()
        if (intent != null) {
            startActivityForResult(intent, AppConstants.UI.TYPE_PHOTO_PICK)
        }
    }


    /**
     * Creates an empty, timestamp-named file in the directory returned by
     * Utils.getExternalFilesAccessDir, creating the directory if needed. It wraps the file in a
     * FileProvider uri and stores that uri in imageToUploadUri. The authority string must match a
     * provider declared in the manifest, or getUriForFile throws.
     */
    private fun setImageUri(): Uri? {

        val folder: File = Utils.getExternalFilesAccessDir(this, 1)!!
        if (!folder.exists()) folder.mkdirs()
        destination = File(
            folder,
            Utils.getCurrentTimeMilli().toString() + "_PHOTO_PROOF.jpg"
        )
        if (!destination!!.exists()) destination!!.createNewFile()
        imageToUploadUri = FileProvider.getUriForFile(
            this,
            "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name),
            destination!!
        )
        return imageToUploadUri
    }

    /**
     * Adds one copy of the intent for every activity that resolves it, each copy limited to that
     * activity's package. It returns the same list it was given, now mutated.
     */
    private fun addIntentsToList(
        context: Context,
        list: MutableList<Intent>,
        intent: Intent
    ): MutableList<Intent> {
        val resInfo =
            context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
        }
        return list
    }

    /**
     * Runs on the IO dispatcher. ImageCompress is given the file's path, and the returned uri
     * points at that same path, so the size logged afterwards is that file's size in kilobytes.
     */
    private suspend fun compressFile(mTempFile: File): Uri {
        return withContext(Dispatchers.IO) {
            val currentFile = File(mTempFile.path)
            ImageCompress(this@MslDocumentUploadActivity, currentFile.path).compressImage()
            val mUri = Uri.fromFile(currentFile)
            val file_size = (currentFile.length() / 1024).toString().toInt()
            Log.e(TAG, "file_size AFTER $file_size")
            mUri
        }
    }

    /**
     * Stores the bitmap under the key for the selected side and shows that side's preview. A merge
     * starts only once both keys exist. For example, storing the front first leaves the size at 1,
     * and storing the back then makes it 2 and starts combineImage.
     */
    private fun onGettingBitmapForImageView(bitmap: Bitmap?) {
        if (bitmap == null) return

        if (isAddressProofSelectFront) {
            synchronized(bitmapList) { bitmapList.put(0, bitmap) }
            if (bitmapList.size == 2) {
                lifecycleScope.launch {
                    combineImage()
                }
            }
            binding.llTakeOrChooseFront.visibility = View.GONE
            binding.llFront.visibility = View.VISIBLE
        } else if (isAddressProofSelectBack) {
            synchronized(bitmapList) { bitmapList.put(1, bitmap) }
            if (bitmapList.size == 2) {
                lifecycleScope.launch {
                    combineImage()
                }
            }
            binding.llTakeOrChooseBack.visibility = View.GONE
            binding.llBack.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on IO, so fileDocToUploadUri is only set once the merge finishes. An apply tap before
     * then meets a null uri and shows the alert.
     */
    private suspend fun combineImage() {
        withContext(Dispatchers.IO) {
            val image = synchronized(bitmapList) { combineImageIntoOne() }
            fileDocToUploadUri = FileUtils.bitmapToUri(this@MslDocumentUploadActivity, image)
        }
    }

    // Stacks the front and back images vertically on a white canvas
    @SuppressLint("AvoidScopedStorageMethods")
    private fun combineImageIntoOne(): Bitmap? {
        // Relies on both keys 0 and 1 being present. The width is the wider of the two images and
        // the height is their sum. For example, 800x500 and 760x520 give a canvas of 800x1020.
        var w = 0
        var h = 0
        var bitmap: Bitmap? = null

        for (i in 0 until bitmapList.size) {
            if (i == 0) {
                w =
                    if (bitmapList[i]!!.width > bitmapList[i + 1]!!.width) bitmapList[i]!!.width else bitmapList[i + 1]!!.width
            }
            h += bitmapList[i]?.height!!
        }

        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // Filling with white means a narrower image leaves a white strip on its right side.
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        var top = 0

        // Each image is drawn below the previous one. With the sizes above, the tops are 0 and
        // 500.
        for (i in 0 until bitmapList.size) {
            top = if (i == 0) 0 else top + bitmapList[i - 1]!!.height
            canvas.drawBitmap(bitmapList[i]!!, 0f, top.toFloat(), null)
        }

        // The merged bitmap is written to a file, and the string form of the returned uri is used
        // as the path. The extension is the text after its last dot.
        val imagePath: String? = FileUtils.bitmapToUri(this, bitmap).toString()

        if (!TextUtils.isEmpty(imagePath)) {
            val fileName = File(imagePath).absolutePath
            extensionAddressProof = fileName.substring(fileName.lastIndexOf(".") + 1)
            // Compressor reads that file back and returns a compressed bitmap. combineImage then
            // saves this bitmap again to get the uri that is uploaded.
            return Compressor(this).compressToBitmap(File(imagePath))
        }

        return null
    }
    /**
     * Runs the same merge on a background thread and stores the result in fileDocToUploadUri. It
     * returns base64AddressProof unchanged.
     */
    inner class asyncBase64 : AsyncTask<Void?, Void?, String?>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg voids: Void?): String? {
            fileDocToUploadUri = FileUtils.bitmapToUri(this@MslDocumentUploadActivity, combineImageIntoOne())
            return base64AddressProof
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
        }
    }

     /**
      * Builds the upload request with the merged identity image and, when present, the
      * self-declaration form, and sends it through the repository. The agent code and agent id
      * come from stored preferences. The PAN number is read from the agent status JSON saved in
      * shared preferences.
      */
     @SuppressLint("MissingPermission")
     private fun uploadKycDocumentApi() {
         var mobileNo: String? = null
          val mobile = Preference.getStringPreference(this, "IUSIEFU23IA")
          if (mobile.length > 0) mobileNo = mobile else mobileNo =
                 SharedPreferenceApp.getNormalStringPreference(this, "PREF_AID")

             // For example, with extension "jpg" this gives "aadhaar_<millis>.jpg".
             val extensionIdentityProof = "aadhaar_" + Utils.getCurrentTimeMilli() + "." + extensionAddressProof
             val uploadKycDocumentRequestMSL = UploadKycDocumentRequestMSL()
             uploadKycDocumentRequestMSL.agentCode = Preference.getStringPreference(this, "IUSIEFU23IA")
             // Non-null here because onClick checks fileDocToUploadUri before calling this method.
             uploadKycDocumentRequestMSL.identityImagePath = fileDocToUploadUri!!.path
             val documentMSL = UploadKycDocumentRequestMSL.DocumentMSL()
             documentMSL.documentName = "Loan AadharCard  Proof"
             documentMSL.documentNameId = 27
             documentMSL.documentType = 646 // AADHAR CARD
             documentMSL.documentFile = "identityImagePath"
             documentMSL.documentFileName = extensionIdentityProof
             // If the stored status JSON cannot be parsed or has no PAN number, the exception is
             // caught. The identity document is then not added, but the request is still sent.
             try {
                 val panCardNo: String
                 val agentApproveStatus: String =
                     SharedPreferenceApp.getStringPreference(
                         this,
                         AppConstants.UI.AGENT_APPROVE_STATUS
                     )

                 val agentStatusCheckResponse: AgentStatusCheckResponse =
                      AEPSApplication.getGson().fromJson(
                         agentApproveStatus,
                         AgentStatusCheckResponse::class.java
                     )
                 panCardNo = agentStatusCheckResponse.dATA!!.objectData.panCardNo!!
                 documentMSL.agentDocDtlId = ""
                 documentMSL.panCardNo = panCardNo
                 documentMSL.panCardName = Preference.getStringPreference(this, "PREF_AGENT_NAME")
                 documentMSL.agentMstId = Preference.getStringPreference(this, "KALJWIUAUD")
                 uploadKycDocumentRequestMSL.document.add(documentMSL)
             } catch (e: java.lang.Exception) {
                 e.printStackTrace()
             }
             // A local copy lets the null check smart-cast the value.
             val selfDecFormPath = this.selfDecFormPath
             if (selfDecFormPath != null) {
                 val extensionDecForm = "self_declaration_" + Utils.getCurrentTimeMilli() + "." + extensionSelfDecForm
                 uploadKycDocumentRequestMSL.selfDecFormImagePath = selfDecFormPath
                 val documentMSL2 = UploadKycDocumentRequestMSL.DocumentMSL()
                 documentMSL2.documentName = "Self Declaration form"
                 documentMSL2.documentNameId = 53
                 documentMSL2.documentType = 619
                 documentMSL2.documentFile = "selfDecFormImagePath"
                 documentMSL2.documentFileName = extensionDecForm
                 documentMSL2.agentDocDtlId = ""
                 documentMSL2.agentMstId = Preference.getStringPreference(this, "KALJWIUAUD")
                 uploadKycDocumentRequestMSL.document.add(documentMSL2)
             }
             // The progress dialog is hidden in both the success and error callbacks.
             Utils.showProgressDialogApp(this, getString(R.string.processing_pls_wait_for_while))
             val gson: Gson = Gson()
             val json: String = gson.toJson(uploadKycDocumentRequestMSL)
             StringBuilder().append("uploadKycDocumentApiMSL request: ").append(json)

             // The first lambda handles a response and the trailing lambda receives an error
             // message string.
             repository.doUpdateProfileMSL(uploadKycDocumentRequestMSL,
                 { response ->  Utils.hideProgressDialogApp()
                     Log.e("response",response.RESPMSG.toString())
                     // Code 300 means the upload was accepted. The presenter is created only if
                     // the activity is still alive, because the callback may arrive after the
                     // screen has closed.
                     if(response.RESPCODE != null && response.RESPCODE ==300){
                         startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                                 Utils.trackFirebaseAnalyticsEvent(
                                     this,
                                     "Lending MSL",
                                     AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                     AppConstants.FIREBASE_EVENT_SCREEN.CREDIT_LINE_DOC_UPLOAD_SCREEN,
                                     AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                     startScreenTime,
                                     AppConstants.SINGULAR_CONSTANTS.REGISTRATION_KYC
                                 )
                                 if(!this.isDestroyed  && !this.isFinishing) {
                                     presenter = MslPresenter(this,this)
                                     presenter?.createApplication()
                                 }
                     }else{
                         synchronized(bitmapList) { bitmapList.clear() }
                         binding.tvFrontImage.visibility = View.VISIBLE
                         binding.tvBackImageName.visibility = View.VISIBLE
                         binding.ivAddressProofBack.visibility = View.GONE
                         fileDocToUploadUri = null
                         response.RESPMSG?.let { Utils.showAlert(this, it) }
                         var documentError=getString(R.string.invalide_document_error)
                         binding.clDeclProof?.visibility = View.GONE
                         binding.ivSelfDeclarationForm?.setImageResource(0)
                         this.selfDecFormPath = null
                         extensionSelfDecForm = null
                         binding.llTakeOrChooseFront.visibility = View.VISIBLE
                         binding.llFront.visibility = View.GONE
                         binding.llTakeOrChooseBack.visibility = View.VISIBLE
                         binding.llBack.visibility = View.GONE
                         imageToUploadUri = null
                         fileDocToUploadUri = null
                         isAddressProofSelectBack = false
                     }

                 }) { exception ->
                 Utils.hideProgressDialogApp()
                 Toast.makeText(
                     this@MslDocumentUploadActivity,
                     exception.ifEmpty { getString(
                         R.string.some_thing_wants_wrong_please_try_after_some_time
                     ) }, Toast.LENGTH_SHORT
                 ).show()
             }
     }
    /**
     * Packs the six agent fields into a Bundle under fixed keys and logs it as
     * "REGISTRATION_AND_KYC" through the logger from AEPSApplication.getFacebookEvent().
     */
    fun logREGISTRATION_AND_KYCEvent(
        agentName: String?,
        agentPrimaryContactNo: String?,
        agentCreatedDt: String?,
        agentCode: String?,
        shopName: String?,
        regType: String?
    ) {
        val params = Bundle()
        params.putString("agentName", agentName)
        params.putString("agentPrimaryContactNo", agentPrimaryContactNo)
        params.putString("agentCreatedDt", agentCreatedDt)
        params.putString("agentCode", agentCode)
        params.putString("shopName", shopName)
        params.putString("RegType", regType)
        AEPSApplication.getFacebookEvent().logEvent("REGISTRATION_AND_KYC", params)
    }

}
