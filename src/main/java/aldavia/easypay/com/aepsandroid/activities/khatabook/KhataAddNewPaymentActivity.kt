/*
 * Records one credit or debit ledger entry for one customer, who is identified by the mobile
 * number, name and type passed in the launching intent. The amount field controls whether the
 * submit button is enabled and what the coloured title says. The attach control checks
 * permissions, opens a chooser that combines gallery and camera apps, then crops the picture and
 * compresses large crops before showing a preview. The chosen picture's path is kept in imagepath,
 * which the preview, the remove button and the submit request all read. Submitting sends the entry
 * through the repository; on a 200 status it posts sticky list-refresh events and closes the
 * screen.
 */
package aldavia.easypay.com.aepsandroid.activities.khatabook

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.baseframework.BaseResponse
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityAddKhataPaymentBinding
import aldavia.easypay.com.aepsandroid.entities.KhataAddPaymentRequest
import aldavia.easypay.com.aepsandroid.helper.GlideApp
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.model.UpdateKhataCustomerList
import aldavia.easypay.com.aepsandroid.model.UpdateKhataPaymentList
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.shashank.sony.fancytoastlib.FancyToast
import com.theartofdev.edmodo.cropper.CropImage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.File

class KhataAddNewPaymentActivity : BaseActivity() {

    /**
     * Set in onCreate, before any listener can fire, so the later safe calls on it only guard the
     * type.
     */
    private var binding: ActivityAddKhataPaymentBinding? = null
    /**
     * Read with a 0L default, so a launch without the extra sends "0" as the customer mobile.
     */
    private var mobileNo: Long? = null
    private var name: String? = null
    /**
     * Expected to be "CR" or "DR". Any other value leaves the default colours, and setPaymentTitle
     * writes no title.
     */
    private var type: String? = null

    private var eventBus: EventBus? = null
    private lateinit var repository: ApiRepo

    /**
     * FileProvider Uri of the empty file that the camera app is asked to write into.
     * onActivityResult reads it when a capture returns no data Uri.
     */
    private var imageToUploadUri: Uri? = null
    /**
     * Path of the cropped (and possibly compressed) image. Null means no attachment, so no preview
     * opens and no document is added to the request.
     */
    private var imagepath: String? = null
    /**
     * On API 23 to 32 the storage permissions are requested along with the camera. Outside that
     * range only the camera permission is requested.
     */
    var PERMISSIONS =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) { // 23 to 32
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
            )
        }

    /**
     * Returns null when no installed app handles either intent, and showPictureDialog then does
     * nothing.
     */
    private fun getPickImageIntent(): Intent? {
        var intentList: MutableList<Intent> = ArrayList()
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // setImageUri creates a new timestamped file on every call, so each time the chooser opens
        // it targets a fresh output file.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        intentList = addIntentsToList(this, intentList, pickIntent)
        intentList = addIntentsToList(this, intentList, takePhotoIntent)
        if (intentList.size <= 0) {
            return null
        }
        // The last targeted intent becomes the chooser's main entry and the rest go in as initial
        // intents. For example, with one gallery app and one camera app the camera intent is the
        // main entry and the gallery intent is an extra.
        val chooserIntent =
            Intent.createChooser(intentList.removeAt(intentList.size - 1), getString(R.string.capture_photo_from_camera))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
        return chooserIntent
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent): MutableList<Intent> {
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
     * Stores the path first, because both the Glide load below and later submission read imagepath
     * rather than the file parameter.
     */
    private fun onGettingBitmapForImageView(file: File) {
        imagepath = file.path
        binding?.ivRemove?.visibility = View.VISIBLE
        binding?.run {
            Glide.with(this@KhataAddNewPaymentActivity)
                .load(imagepath!!)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(12)))
                .into(ivBill)
        }
    }

    /**
     * The branch is chosen from myRequestCode_M, not from the requestCode parameter. A photo-pick
     * result is sent on to the crop screen, and a crop result goes on to the size check and the
     * preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val myRequestCode = myRequestCode_M

        // Only RESULT_OK passes, so a cancelled picker or crop leaves the current attachment as it
        // was.
        if (!(resultCode == Activity.RESULT_CANCELED) && resultCode == Activity.RESULT_OK) {
            if (resultCode != Activity.RESULT_CANCELED) {
                if (myRequestCode == AppConstants.UI.TYPE_PHOTO_PICK) {
                    if (resultCode == Activity.RESULT_OK) {
                        // Gallery picks return the image in the result; camera captures were written to imageToUploadUri
                        val selectedImage: Uri? = data?.data
                        selectedImage?.let {
                            CropImage.activity(data!!.data)
                                .setActivityTitle(getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .start(this)
                        } ?: run {
                            CropImage.activity(imageToUploadUri)
                                .setActivityTitle(getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(getString(R.string.save))
                                .start(this)
                        }
                    }
                } else if (myRequestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    val result = CropImage.getActivityResult(data)

                    // A crop result without a file path shows a generic error toast and stops, so
                    // nothing is previewed.
                    val cropFile: File = File(result.uri.path ?: run {
                        Toast.makeText(this, getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            Toast.LENGTH_SHORT).show()
                        Log.e(TAG, "CropImage_URI_NULL")
                        return
                    })

                    // Integer KB by floor division. For example, 1,200,000 bytes gives 1171 KB,
                    // which is over the 1048 limit and gets compressed, while 1,073,151 bytes
                    // gives 1047 KB and is used as is.
                    val fileSizeInKB = (cropFile.length() / 1024).toString().toInt()
                    Log.e(TAG, "file_size B4 $fileSizeInKB")
                    val maxSize = 1048
                    if (fileSizeInKB > maxSize) {
                        // If compression throws, the handler closes the progress dialog that the
                        // coroutine opened and shows the error message, or a generic one.
                        val handler = CoroutineExceptionHandler { _, exception ->
                            exception.printStackTrace()
                            Utils.hideProgressDialogApp()
                            Toast.makeText(this, exception.localizedMessage ?:
                                    getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                Toast.LENGTH_SHORT).show()
                        }
                        // Starts on the main dispatcher so the progress dialog and the Glide load
                        // run on the UI thread. Only compressFile switches to IO.
                        GlobalScope.launch(Dispatchers.Main + handler) {
                            Utils.showProgressDialogApp(this@KhataAddNewPaymentActivity,
                                getString(R.string.wait_for_while_processing))
                            val uri = compressFile(cropFile)
                            onGettingBitmapForImageView(File(uri.path))
                            Utils.hideProgressDialogApp()
                        }
                    } else {
                        // Reads the crop result again from data. This resolves to the same Uri as
                        // cropFile above.
                        onGettingBitmapForImageView(File(CropImage.getActivityResult(data).uri.path))
                    }
                }
            }
        }
    }

    /**
     * Runs ImageCompress on the IO dispatcher against the crop file's path. It returns a Uri for
     * that same path and logs the file's size there afterwards.
     */
    private suspend fun compressFile(mTempFile: File): Uri {
        return withContext(Dispatchers.IO) {
            val file = File(mTempFile.path)
            ImageCompress(this@KhataAddNewPaymentActivity, file.path).compressImage()

            val compressedFileUri = Uri.fromFile(file)

            val fileSizeInKB = (file.length() / 1024).toString().toInt()
            Log.e(TAG, "file_size AFTER $fileSizeInKB")
            // Return the URI of the compressed file
            return@withContext compressedFileUri
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddKhataPaymentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding?.khatabookToolbar?.setNavigationOnClickListener { onBackPressed() }

        // The three extras decide which customer the entry belongs to and whether it is shown and
        // sent as credit or debit.
        mobileNo = intent.getLongExtra("mobileNo", 0L)
        name = intent.getStringExtra("name")
        type = intent.getStringExtra("type")

        supportActionBar?.setDisplayShowTitleEnabled(false)

        eventBus = EventBus.getDefault()
        // Uses the Retrofit instance provided by AEPSApplication, so requests share that
        // application-level configuration.
        repository = RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))

        binding?.btnSubmit?.setOnClickListener { addNewPayment() }
        binding?.edtAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // An empty field disables submit at half opacity and shows a zero amount. Any text,
            // even text that isn't a number, enables submit.
            override fun afterTextChanged(s: Editable?) {
                if (binding?.edtAmount?.text == null || binding?.edtAmount?.text?.length == 0) {
                    binding?.btnSubmit?.alpha = .5f
                    binding?.btnSubmit?.isEnabled = false
                    setPaymentTitle(0.0)
                } else {
                    binding?.btnSubmit?.alpha = 1f
                    binding?.btnSubmit?.isEnabled = true
                    // Text that does not parse as a Double shows a zero amount in the title.
                    setPaymentTitle(binding?.edtAmount?.text.toString().toDoubleOrNull() ?: 0.0)
                }
            }
        })

        // Green styling for credit and red for debit, with the title initialised at zero before
        // the user types.
        if (type == "CR") {
            setPaymentTitle(0.0)
            binding?.tvPaymentTitle?.setTextColor(ContextCompat.getColor(this, R.color.colorGreenDark))
            binding?.edtAmount?.setTextColor(ContextCompat.getColor(this, R.color.colorGreenDark))
            binding?.tvRupeeSymbol?.setTextColor(ContextCompat.getColor(this, R.color.colorGreenDark))
            binding?.btnSubmit?.background = ContextCompat.getDrawable(this, R.drawable.rect_bg_green_button)
        } else if (type == "DR") {
            setPaymentTitle(0.0)
            binding?.tvPaymentTitle?.setTextColor(ContextCompat.getColor(this, R.color.dark_red))
            binding?.edtAmount?.setTextColor(ContextCompat.getColor(this, R.color.dark_red))
            binding?.tvRupeeSymbol?.setTextColor(ContextCompat.getColor(this, R.color.dark_red))
            binding?.btnSubmit?.background = ContextCompat.getDrawable(this, R.drawable.rect_bg_red_button)
        }
        binding?.tvAttachBills?.setOnClickListener {
            // Below API 23 permissions are granted at install time, so the chooser opens directly.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                askForStoragePermission()
            } else {
                showPictureDialog()
            }

        }
        // Clears the stored path as well as the image, so a later submit carries no document.
        binding?.ivRemove?.setOnClickListener {
            imagepath = null
            binding?.ivRemove?.visibility = View.GONE
            binding?.ivBill?.setImageResource(0)
        }
        binding?.ivBill?.setOnClickListener {
            // Opens the attachment full screen with zoom support, and a tap on the image closes
            // the dialog. When nothing is attached the tap does nothing.
            imagepath?.let { path ->
                val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                val photoView = PhotoView(this)
                GlideApp.with(this)
                    .load(path)
                    .placeholder(R.color.gray_light_2)
                    .into(photoView)
                photoView.setOnClickListener { dialog.dismiss() }
                dialog.setContentView(photoView)
                dialog.show()
            }
        }
    }

    /**
     * Makes sure the folder and an empty timestamped JPEG exist, then returns a content Uri that
     * the camera app can write to. The same Uri is kept in imageToUploadUri for the result
     * handler.
     */
    private fun setImageUri(): Uri? {
        val folder = Utils.getExternalFilesAccessDir(this, 0)

        if (!folder.exists()) {
            folder.mkdirs()
        }

        val imageFile = File(folder, "${Utils.getCurrentTimeMilli()}_PHOTO_PROOF.jpg")
        if (!imageFile.exists()) {
            imageFile.createNewFile()
        }
        imageToUploadUri = FileProvider.getUriForFile(this, "aldavia.paisanikal.com.aepsandroid" +
                getString(R.string.file_provider_name), imageFile)
        return imageToUploadUri
    }

    private fun askForStoragePermission() {
        // The chooser opens straight away only when every permission in PERMISSIONS is already
        // granted. Otherwise the answer arrives in onRequestPermissionsResult.
        if (!hasPermissions(*PERMISSIONS) ) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_STORAGE)
        } else {
            showPictureDialog()
        }
    }

    /**
     * True only if every listed permission is granted, and trivially true for an empty list.
     */
    fun hasPermissions(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_STORAGE -> {
                // An empty result array is ignored, with no dialog and no alert. A single denied
                // permission shows the explanation alert instead of the chooser.
                if (grantResults.isNotEmpty()) {
                    if (grantResults.all {
                        it == PackageManager.PERMISSION_GRANTED
                    }) {
                        showPictureDialog()
                    } else {
                        Utils.showAlert(this, getString(R.string.camera_permission_info))
                    }
                }
                return
            }
        }
    }

    /**
     * Request code TYPE_PHOTO_PICK routes the picker's result into the first branch of
     * onActivityResult.
     */
    private fun showPictureDialog() {
        getPickImageIntent()?.let {
            startActivityForResult(it, AppConstants.UI.TYPE_PHOTO_PICK)
        }
    }

    companion object {
        private const val PERMISSION_STORAGE = 1
        private const val TAG = "KhataAddNewPaymentActivity"
    }

    /**
     * Fills the credit or debit template with the formatted amount and the customer name. For
     * example, typing 250 on a "CR" entry formats 250.0 into the you_got_from string.
     */
    private fun setPaymentTitle(amount: Double) {
        if (type == "CR") {
            binding?.tvPaymentTitle?.text = String.format(getString(R.string.you_got_from),
                Utils.formatAmount(amount), name)
        } else if (type == "DR") {
            binding?.tvPaymentTitle?.text = String.format(getString(R.string.you_gave_to),
                Utils.formatAmount(amount), name)
        }
    }

    /**
     * The amount is sent as the raw field text, and both IDs come from stored preferences.
     */
    private fun addNewPayment() {
        val map = KhataAddPaymentRequest()
        map.agentId = Preference.getStringPreference(this, "KALJWIUAUD")
        map.txnAmount = binding?.edtAmount?.text.toString()
        map.customerMobile = mobileNo?.toString()
        map.txnType = type
        map.remark = binding?.edtRemark?.text.toString()
        map.userId = Preference.getStringPreference(this, "QKUEIUADE")
        map.khatabookImagePath = imagepath
        // Only the file name goes into the document entry. For example,
        // "/files/123_PHOTO_PROOF.jpg" becomes "123_PHOTO_PROOF.jpg", while the full path goes in
        // khatabookImagePath.
        imagepath?.let { map.documents.add(KhataAddPaymentRequest.Document("Khatabook File",
            it.substringAfterLast("/"))) }

        // Both callbacks close this dialog before they act on the response.
        Utils.showProgressDialogApp(this, getString(R.string.plese_wait))
        repository.addKhataPayment(
            map,
            { response: BaseResponse<Any> ->
                Utils.hideProgressDialogApp()
                if (response.status == 200) {
                    // The events are sticky, so list screens that register with EventBus after
                    // this activity finishes still receive the refresh.
                    eventBus?.postSticky(UpdateKhataCustomerList())
                    eventBus?.postSticky(UpdateKhataPaymentList())
                    finish()
                } else {
                    // Any status other than 200 keeps the screen open with the server message, so
                    // the user can retry.
                    Utils.showToast(this, response.message, FancyToast.ERROR)
                }
            },
            { exception: String ->
                Utils.hideProgressDialogApp()
                // Transport or parsing failures arrive as a message string and are shown the same
                // way as server errors.
                Utils.showToast(this, exception, FancyToast.ERROR)
            }
        )
    }
}
