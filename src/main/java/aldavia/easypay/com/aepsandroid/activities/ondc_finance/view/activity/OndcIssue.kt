/*
 * Lets the user file a complaint against one loan: pick a category, write short and long
 * descriptions, attach photos and upload everything as one multipart request. Control starts in
 * onCreate, which asks the presenter for categories; GetIssueResponse then fills the list, and its
 * adapter callback records the chosen category and subcategory names. Each photo slot sets the
 * front or back flag, opens a gallery-or-camera chooser and sends the result through cropping,
 * compression and bitmap decoding. When both slots hold a bitmap they are stacked into one image,
 * whose URI replaces the single-photo URI that uploadIssues sends. The Proceed button checks each
 * field in a fixed order and calls uploadIssues only when all of them pass.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.BuildConfig
import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.adapter.IssueCategoriesAdapter
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.contract.OndcFinanceInterface
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.loandashboard.activity.OndcLoanSummaryActivity
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConfromAmountResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ConsentDataResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.GetLoanOffer
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueCategories
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssueList
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.IssuesStatusFeedbackReponsse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.LoanDashBoardModel
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCDedupeResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCGetAccDetailResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.OndcSharedViewModel
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PaymentHistoryResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PdfurlResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.RepaymentResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.SendIssueDetails
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.UploadIssueRequest
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.presenter.OndcFinancePresenter
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcIssueBinding
import aldavia.easypay.com.aepsandroid.databinding.RvIssueLoanBinding
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class OndcIssue : BaseActivity(), OndcFinanceInterface.View {
    private val PICK_IMAGE_REQUEST = 1
    private var binding: ActivityOndcIssueBinding? = null
    private var bindingrv: RvIssueLoanBinding? = null
    var presenter: OndcFinancePresenter? = null
    private var fileDocToUploadUri: Uri? = null
    private var imageToUploadUri: Uri? = null
    /**
     * Holds at most two bitmaps: key 0 for the first photo slot and key 1 for the second. The map
     * size reaching 2 is the signal to merge them, and access is wrapped in synchronized because
     * the merge reads the map on an IO thread.
     */
    private val bitmapList = HashMap<Int, Bitmap?>()
    private var isPictureChoose = false
    private var destination: File? = null
    private var category: IssueCategories.DATA? = null
    private var subCategory: IssueCategories.DATA.SubCategory? = null

    /**
     * These two flags are set as a pair by the slot click listeners and tell the crop and bitmap
     * steps which slot a returned image belongs to.
     */
    private var isAddressProofSelectFront = false
    private var isAddressProofSelectBack = false
    private var extensionAddressProof: String? = null
    /**
     * Holds the file that uploadIssues attaches. It is first set to the cropped image of whichever
     * slot was used last, and is replaced by the merged image once both slots are filled.
     */
    private var filePath1: Uri? = null
    private var filePath2: Uri? = null
    val globalSelectedPosition = MutableLiveData<Int>()
    private val sharedViewModel: OndcSharedViewModel by lazy {
        ViewModelProvider(this).get(OndcSharedViewModel::class.java)

    }
    var extractCategoriesName: String = ""
    var extractSubCategoriesName: String = ""
    var LoanID: String = ""
    var IssueOrderId: String = ""

    /**
     * Uploads go through the Retrofit instance for document uploads rather than through the
     * presenter, so the submit result comes back to the callbacks in uploadIssues.
     */
    val repository: ApiRepo = RepositoryImpl(AEPSApplication.provideRetrofitUploadDocument())

    companion object {
        const val CAMERA_REQUEST = 1212
        const val MIN_CLICK_INTERVAL: Long = 600
        const val TAG = "OndcIssue"
        // From API 23 through 32 both storage write and camera are requested. On other levels only
        // camera is requested, so hasPermissions(*PERMISSIONS) checks a one-element array there.
        var PERMISSIONS =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else arrayOf(
                Manifest.permission.CAMERA
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOndcIssueBinding.inflate(layoutInflater)
        bindingrv =
            binding?.issueLoan
        setContentView(binding?.root)
        presenter = OndcFinancePresenter(this)
        // The category list arrives later through GetIssueResponse, so the category names stay
        // empty until the user taps an item in that list.
        presenter!!.getIssueCategories()

        LoanID = intent?.getStringExtra("issueLoanId").toString()
        // The issue ID is fixed once per screen instance, so every upload attempt from this screen
        // sends the same ID.
        IssueOrderId = "PL" + Utils.OndcFinanceIssueID()
        val tvDescribe = findViewById<TextView>(R.id.tvDescribe)
        val desTitle = getString(R.string.desc_the_issue)
        val spannable = SpannableString(desTitle)
        // Colors only the first asterisk red and sets the text before it in semibold. The resource
        // must contain an asterisk, because indexOf returns -1 otherwise and the span range
        // becomes invalid.
        spannable.setSpan(ForegroundColorSpan(Color.RED), desTitle.indexOf("*"),
            desTitle.indexOf("*") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(TextAppearanceSpan(this, R.style.font_black_semiBold), 0,desTitle.indexOf("*"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvDescribe.text = spannable

        val uploadText = findViewById<TextView>(R.id.tvImage)
        val imagetext = getString(R.string.upload_the_photo)
        val imageSpanable = SpannableString(imagetext)
        // Unlike the description label, the red span runs from the first to the last asterisk. For
        // example, with asterisks at 20 and 35 it covers characters 20 to 35.
        imageSpanable.setSpan(ForegroundColorSpan(Color.RED), imagetext.indexOf("*"),
            imagetext.lastIndexOf("*") +1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        imageSpanable.setSpan(TextAppearanceSpan(this, R.style.font_black_semiBold), 0,  imagetext.indexOf("*"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        uploadText.text = imageSpanable

        binding?.ivHomeBack?.setOnClickListener {
            onBackPressed()
        }

        binding!!.btnProceed.setSafeOnClickListener {
            Log.e("oid123", extractSubCategoriesName.toString())
            // The checks run in a fixed order and only the first failing rule shows a message. The
            // category message appears only when both names are empty; the adapter callback always
            // sets the two names together.
            if (extractCategoriesName.length > 0&& bindingrv!!.cbItem.isChecked &&  binding!!.etLongDescription.text!!.length > 0 && binding!!.etShortDescription.text!!.length > 0&& fileDocToUploadUri!= null) {
                uploadIssues()
            } else  if (extractCategoriesName.length == 0 && extractSubCategoriesName.length == 0){
                Toast.makeText(this,
                    getString(R.string.pls_select_categories),
                    Toast.LENGTH_SHORT).show()
            } else  if (!bindingrv!!.cbItem.isChecked ){
                Toast.makeText(this,
                    getString(R.string.pls_check_checkbox),
                    Toast.LENGTH_SHORT).show()
            } else  if (binding!!.etLongDescription.text!!.length == 0){
                Toast.makeText(this,
                    getString(R.string.long_description_empty),
                    Toast.LENGTH_SHORT).show()
            } else  if (binding!!.etShortDescription.text!!.length == 0){
                Toast.makeText(this,
                    getString(R.string.short_desc_empty),
                    Toast.LENGTH_SHORT).show()
            } else if (fileDocToUploadUri == null){
                Toast.makeText(this,
                    getString(R.string.select_image),
                    Toast.LENGTH_SHORT).show()
            }
        }
        binding!!.llImg1.setSafeOnClickListener {
            isAddressProofSelectFront = true
            isAddressProofSelectBack = false
            // Below API 23 permissions are granted at install time, so the chooser opens directly.
            // Otherwise the string overload checks PERMISSIONS and opens the chooser only if all
            // of them are granted; any mode other than "camera" leads to showPictureDialog.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val intent = getPickImageIntent()
                if (intent != null) {
                    startActivityForResult(intent,AppConstants.UI.TYPE_PHOTO_PICK)
                }
            } else {
                askForStoragePermission("Gallary")
            }
        }

        binding!!.llIssueImg2.setSafeOnClickListener {
            isAddressProofSelectFront = false
            isAddressProofSelectBack = true
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val intent = getPickImageIntent()
                if (intent != null) {
                    startActivityForResult(intent,AppConstants.UI.TYPE_PHOTO_PICK)
                }
            } else {
                askForStoragePermission("Gallary")
            }
        }

        bindingrv!!.tvProductName.text = intent.getStringExtra("issueName")
        bindingrv!!.tvOurPrice.text = intent.getStringExtra("issueAmt")

    }

    /**
     * Builds one chooser that offers both the gallery and the camera. Each app that can handle
     * either action gets its own package-targeted copy of the intent. The last copy becomes the
     * chooser's main intent and the rest go in EXTRA_INITIAL_INTENTS. The result is null when no
     * app resolves.
     */
    private fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null
        var intentList: MutableList<Intent> = ArrayList()
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Calling setImageUri here creates a new empty file and resets imageToUploadUri every time
        // the chooser is built, even if the user later picks from the gallery.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        intentList = addIntentsToList(this, intentList, pickIntent)
        intentList = addIntentsToList(this, intentList, takePhotoIntent)
        if (intentList.size > 0) {
            chooserIntent = Intent.createChooser(
                intentList.removeAt(intentList.size - 1),
                getString(R.string.capture_photo_from_camera)
            )
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
        }
        return chooserIntent
    }

    private fun askForStoragePermission(isPictureChoose: Boolean) {
        this.isPictureChoose = isPictureChoose
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(this@OndcIssue, PERMISSIONS, 101)
        } else {
            imagePdfPicker()
        }
    }

    private fun askForStoragePermission(mode: String) {
        if (!hasPermissions(*PERMISSIONS)) {
            //Permission(s) not available, now request 'em !
            ActivityCompat.requestPermissions(this@OndcIssue, PERMISSIONS, 101)
        } else {
            if (mode == "camera") takePictureIntent()
            else showPictureDialog()
        }
    }

    /**
     * Camera capture writes the full-size photo to the file made by setImageUri, so the result is
     * read back from imageToUploadUri rather than from the returned intent.
     */
    private fun takePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        if (intent != null) {
            startActivityForResult(takePictureIntent, CAMERA_REQUEST)
        }
    }

    private fun showPictureDialog() {
        val pickImageIntent = getPickImageIntent()
        if (pickImageIntent != null) {
            startActivityForResult(pickImageIntent, AppConstants.UI.TYPE_PHOTO_PICK)
        }
    }

    /**
     * Adds to and returns the same list it is given. Making a copy per resolved package lets the
     * chooser show each app as its own entry.
     */
    private fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent): MutableList<Intent> {
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo: ResolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
        }
        return list
    }
    /**
     * Creates an empty file named after the current time in milliseconds plus "_PHOTO_PROOF.jpg"
     * and exposes it through FileProvider, so the camera app can write to it. The directory must
     * be covered by the provider's configured paths, or getUriForFile throws
     * IllegalArgumentException.
     */
    private fun setImageUri(): Uri? {
        var fileUri: Uri?
        val mediaStorageDir = Utils.getExternalFilesAccessDir(this, 0)
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        destination =
            File(mediaStorageDir, Utils.getCurrentTimeMilli().toString() + "_PHOTO_PROOF.jpg")
        if (!destination!!.exists()) destination!!.createNewFile()
        fileUri = FileProvider.getUriForFile(
            this,
            BuildConfig.APPLICATION_ID + getString(R.string.file_provider_name),
            destination!!
        )
        imageToUploadUri = fileUri
        return fileUri
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatch uses the request code kept by BaseActivity in myRequestCode_M, which shadows
        // the parameter. Cancelled results and any result other than RESULT_OK are ignored.
        val requestCode = super.myRequestCode_M
        if (resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    CAMERA_REQUEST -> {
                        CropImage.activity(imageToUploadUri)
                            .setActivityTitle(getString(R.string.crop_photo))
                            .setCropMenuCropButtonTitle(getString(R.string.save))
                            .start(this)
                    }
                    // A gallery pick returns the image URI in data. When the camera entry of the
                    // chooser is used, the photo goes to EXTRA_OUTPUT and data holds no URI, so
                    // the file from setImageUri is cropped instead.
                    AppConstants.UI.TYPE_PHOTO_PICK -> if (resultCode == Activity.RESULT_OK) {
                        val imageUri = data?.data
                        if (imageUri != null) {
                            CropImage.activity(imageUri)
                                .setActivityTitle(getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .start(this)
                        } else {
                            CropImage.activity(imageToUploadUri)
                                .setActivityTitle(getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .start(this)
                        }
                    }
                    // The cropped URI is stored for whichever slot flag is set before the null
                    // check. As a result, fileDocToUploadUri is already updated even when the
                    // method returns early on a null path.
                    CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                        val resultUri = CropImage.getActivityResult(data).uri.path
                        if (isAddressProofSelectFront){
                            fileDocToUploadUri = CropImage.getActivityResult(data).uri
                            binding?.tvIssue1?.text = "Issue1.jpg"
                        }

                        if (isAddressProofSelectBack){
                            fileDocToUploadUri = CropImage.getActivityResult(data).uri
                            binding?.tvIssueImg2?.text = "Issue2.jpg"
                        }

                        if (resultUri == null) {
                            Toast.makeText(this,
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                Toast.LENGTH_SHORT).show()
                            Log.e(TAG, "CropImage_URI_NULL")
                            return
                        }
                        val imageFile = File(resultUri)
                        // Size in whole kilobytes by integer division. For example, 250,000 bytes
                        // gives 244.
                        val file_size = (imageFile.length() / 1024).toString().toInt()
                        Log.e(TAG, "file_size B4 " + file_size)
                        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
                            throwable.printStackTrace()
                            Utils.hideProgressDialogApp()
                            val errorMsg = throwable.localizedMessage
                                ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT)
                                .show()
                        }
                        // The coroutine runs on Main so the progress dialog and views can be
                        // touched, and compressFile switches to IO itself. Any exception reaches
                        // the handler, which hides the dialog and shows the exception's message or
                        // a generic one.
                        GlobalScope.launch(Dispatchers.Main + exceptionHandler) {
                            Utils.showProgressDialogApp(this@OndcIssue,
                                getString(R.string.wait_for_while_processing))
                            val compressedUri = compressFile(imageFile)
                            onGettingBitmapForImageView(MediaStore.Images.Media.getBitmap(getContentResolver(),
                                compressedUri))
                            Utils.hideProgressDialogApp()
                        }
                    }
                }
            }
        }
    }
    /**
     * Runs ImageCompress with 70 on the file's path, then returns a file URI for that same path.
     * The bitmap decoded afterwards is therefore whatever ImageCompress left at that path.
     */
    private suspend fun compressFile(mTempFile: File): Uri {
        return withContext(Dispatchers.IO) {
            val file = File(mTempFile.path)
            val imageCompress = ImageCompress(this@OndcIssue, file.path)
            imageCompress.compressImage(70)
            val inputUri = Uri.fromFile(file)
            val file_size = (file.length() / 1024).toString().toInt()
            Log.e(TAG, "file_size AFTER " + file_size)
            inputUri
        }
    }

    /**
     * A null bitmap is dropped. Filling one slot only stores it; the merge starts once both keys
     * exist. Picking again for a slot that is already filled overwrites that slot, keeps the size
     * at 2 and merges again.
     */
    private fun onGettingBitmapForImageView(bitmap: Bitmap?) {
        if (bitmap == null) return
        if (isAddressProofSelectFront) {
            synchronized(bitmapList) { bitmapList[0] = bitmap }
            if (bitmapList.size == 2) {
            lifecycleScope.launch() {
                combineImage()
            }
            }
        } else if (isAddressProofSelectBack){
            synchronized(bitmapList) { bitmapList[1] = bitmap }
            if (bitmapList.size == 2) {
                lifecycleScope.launch() {
                    combineImage()
                }
            }
        }
    }

    /**
     * Merging and writing the result run on IO so the main thread is not blocked by large bitmaps.
     * The finally block hides the dialog even if the merge throws, and fileDocToUploadUri is
     * changed only on success.
     */
    private suspend fun combineImage() {
        Utils.showProgressDialogApp(this@OndcIssue, getString(R.string.wait_for_while_processing))
        try {
            val combinedUri = withContext(Dispatchers.IO) {
                val combined = synchronized(bitmapList) { combineImageIntoOne() }
                FileUtils.bitmapToUri(this@OndcIssue, combined)
            }
            fileDocToUploadUri = combinedUri
        } finally {
            Utils.hideProgressDialogApp()
        }
    }

    /**
     * Stacks the two bitmaps top to bottom on a white canvas whose width is the larger width and
     * whose height is the sum of the heights. For example, 1080x1920 over 720x1280 gives
     * 1080x3200, with the second image drawn at top 1920 and the narrower one aligned left. The
     * width step reads keys 0 and 1 directly, so both must be present.
     */
    private fun combineImageIntoOne(): Bitmap? {
        val allImages = bitmapList.size
        var combinedBitmap: Bitmap? = null
        var width = 0
        var height = 0
        for (i in 0 until allImages) {
                if (i == 0) {
                    width =
                        if (bitmapList.get(0)!!.getWidth() > bitmapList.get(1)!!.getWidth()) bitmapList.get(
                            0
                        )!!.getWidth() else bitmapList.get(1)!!.getWidth()
                }
                height += bitmapList.get(i)!!.getHeight()

        }
        combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        combinedBitmap.eraseColor(Color.WHITE)
        val comboImage = Canvas(combinedBitmap)
        var top = 0
        for (i in 0 until allImages) {
            if (i == 0) {
                top = 0
            } else {
                top += bitmapList.get(i - 1)!!.getHeight()
            }

            comboImage.drawBitmap(bitmapList.get(i)!!, 0f, top.toFloat(), null)
        }
        // The merged bitmap is saved once here to get a file. Its extension is read from the text
        // after the last dot in the URI string, and Compressor then reloads that file to produce
        // the bitmap this method returns.
        val uri = FileUtils.bitmapToUri(this, combinedBitmap)
        var imageBitmap: Bitmap? = null
        if (TextUtils.isEmpty(uri.toString())) return imageBitmap
        val file = File(uri.toString())
        val absolutePath = file.absolutePath
        val fileExtension = absolutePath.substring(absolutePath.lastIndexOf(".") + 1)
        extensionAddressProof = fileExtension
        imageBitmap = Compressor(this@OndcIssue).compressToBitmap(File(uri.toString()))
        return imageBitmap
    }

    override fun NoOfferFound() {
    }

    override fun GetSoftApprovalResponse(softApprovalOffer: GetLoanOffer) {
        TODO("Not yet implemented")
    }

    override fun GetConsentResponse(consentDataResponse: ConsentDataResponse) {
        TODO("Not yet implemented")
    }

    override fun GetDedupeResponse(dedupeResponse: ONDCDedupeResponse) {
        TODO("Not yet implemented")
    }

    override fun GetSaveConsent() {
        TODO("Not yet implemented")
    }

    override fun GetConfirmAmountResponse(conformLoanResponse: ConfromAmountResponse) {
        TODO("Not yet implemented")
    }

    override fun GetDashBoardDetails(dashBoardDetails: LoanDashBoardModel) {
        TODO("Not yet implemented")
    }

    override fun GetPdfResponse(pdfUrl: PdfurlResponse) {
        TODO("Not yet implemented")
    }

    override fun GetBankdetailResponse(response: ONDCGetAccDetailResponse) {
        TODO("Not yet implemented")
    }

    /**
     * The adapter reports a tapped category and subcategory together. Their category and enum
     * values, turned into strings, are what uploadIssues sends, and a non-empty category name is
     * what the Proceed check requires.
     */
    override fun GetIssueResponse(categories: IssueCategories) {

        val viewModel = ViewModelProvider(this).get(OndcSharedViewModel::class.java)

        binding?.rvIssueList?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter =  IssueCategoriesAdapter(this, sharedViewModel,categories.dATA) {
                categoryList,
                subCategory ->

            category = categoryList
            this.subCategory = subCategory

           Log.e("1212", "${category.toString()}${subCategory.toString()}")

            extractCategoriesName = categoryList.category.toString()
            extractSubCategoriesName = subCategory.enum.toString()
        }
        binding?.rvIssueList?.adapter = adapter


    }

    /**
     * Only response code 300 is acted on. The alert finishes the screen when dismissed, and
     * separately, after 4000 ms, the loan summary screen is opened and this screen finishes,
     * whichever happens first.
     */
    override fun GetIssueSubmitResponse(sendIssueDetails: SendIssueDetails) {
       if (sendIssueDetails.RESPCODE == 300){
           Utils.showAlert(this, getString(R.string.complain_register)) {
               finish()
           }

            Handler().postDelayed({
                val moveHome = Intent(this@OndcIssue, OndcLoanSummaryActivity::class.java)
                startActivity(moveHome)
                finish()
            }, 4000)



        }
    }
    /**
     * Called only after the Proceed checks pass, which is what makes the non-null assertion on
     * fileDocToUploadUri hold. The request carries the loan and issue IDs, the chosen names, both
     * descriptions and fixed opening status values.
     */
    private fun uploadIssues() {
        val request = UploadIssueRequest()
        request.AGENTID = Preference.getStringPreference(this, "IUSIEFU23IA")
        request.loanId = LoanID
        request.issueId = IssueOrderId
        request.category = extractCategoriesName
        request.subCategory = extractSubCategoriesName
        request.shortDesc = binding?.etShortDescription?.text.toString()
        request.longDesc = binding?.etLongDescription?.text.toString()
        request.additionalDescFile = "https://interfac-app/igm/additonal-desc/user/desc.txt"
        request.status = "OPEN"
        request.complainantAction = "OPEN"
        request.complainantShortDesc = "Complaint created"

        val list = ArrayList<MultipartBody.Part>()

        val docFileUri = fileDocToUploadUri!!
        val mediaType = "image/jpg".toMediaTypeOrNull()
        // The file is read from the URI's path and sent under the form field "file" as image/jpg.
        // A URI with a blank path sends the request without any attachment.
        if (docFileUri != null && !docFileUri.path.isNullOrBlank())
        {
            val docFile = File(docFileUri.path!!)
            val filePart = docFile.asRequestBody(mediaType)
            list.add(MultipartBody.Part.createFormData("file", docFile.name, filePart))
        }

        val user = Gson().toJson(request)

        Utils.showProgressDialogApp(this, getString(R.string.processing_pls_wait_for_while))
        // Both callbacks hide the progress dialog first. On success a bottom sheet shows the
        // server's RESPMSG, or an empty message, and its OK action finishes the screen; on failure
        // a toast shows the error text or a generic message.
        repository.doUploadFinanceIssue(request,
            list,
            {

                Utils.hideProgressDialogApp()
               Log.e("response", it.toString())
                MVPBottomsheetDialog.newInstance(
                    getString(R.string.success),
                    it.RESPMSG ?: "",
                    "",
                    { // when ok clicked
                        finish()
                    }).show(supportFragmentManager, TAG)

            },
            {
                Utils.hideProgressDialogApp()
                val errorMsg = it ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
            })



    }
    private fun imagePdfPickerForIssue2() {
    }

    /**
     * Opens only the gallery, with request code PICK_IMAGE_REQUEST, and reaches it through the
     * Boolean overload of askForStoragePermission.
     */
    private fun imagePdfPicker() {
        val intent2 = Intent(Intent.ACTION_PICK)
        intent2.type = "image/*"
        startActivityForResult(intent2, PICK_IMAGE_REQUEST)
    }

    /** Check if the calling context has a set of permissions
     * @param permissions one or more permission names
     * @return true only if all permissions passed are available, else false
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        // An empty argument list leaves the loop with nothing to check, so the method returns
        // true.
        for (permName in permissions) {
            if (ContextCompat.checkSelfPermission(getViewActivity(),
                    permName) != PackageManager.PERMISSION_GRANTED
            ) {
                // At least one permission is missing, hence deny
                return false
            }
        }
        return true
    }

    override fun GetRepaymentresponse(response: RepaymentResponse) {
        TODO("Not yet implemented")
    }

    override fun GetIssueList(issueList: IssueList) {
        TODO("Not yet implemented")
    }

    override fun GetPaymentHistory(paymentHistory: PaymentHistoryResponse) {
        TODO("Not yet implemented")
    }

    override fun GetCloseIssueStsResponse(issueFeedBack: IssuesStatusFeedbackReponsse) {
        TODO("Not yet implemented")
    }

    override fun showProgress() {
        TODO("Not yet implemented")
    }

    override fun hideProgress() {
        TODO("Not yet implemented")
    }

    override fun showToast(message: String) {
        TODO("Not yet implemented")
    }

    override fun showError(message: String) {
        TODO("Not yet implemented")
    }

    override fun showSnackBar(message: String) {
        TODO("Not yet implemented")
    }

    /**
     * Returns this activity, which hasPermissions uses as the context for checkSelfPermission.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
        TODO("Not yet implemented")
    }
}
