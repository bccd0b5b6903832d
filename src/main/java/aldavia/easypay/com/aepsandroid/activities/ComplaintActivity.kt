/*
 * Lets an agent look up or lodge a complaint against the transaction named by the order_id extra.
 * On start, checkComplaintRaised asks the repository whether a complaint already exists for that
 * order. A non-200 reply shows the lodge form, and for service types starting with BBPS it also
 * shows a searchable list of reasons that the presenter returns through setComplaintList. A 200
 * reply shows the raised complaint's token, date and description, plus the BBPS complaint status
 * when izBBPSComplainExist is "Y". Up to two proof images go from a gallery or camera chooser
 * through the cropper into filePath1 and filePath2, and submitCustomerComplaint sends them with
 * the typed query.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.bbps.adapter.ComplaintListAdapter
import aldavia.easypay.com.aepsandroid.activities.bbps.contract.BbpsContractInterface
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillPaymentResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.BillerListResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplainResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ComplaintStatusResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ServiceTypeResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.StateResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ViewBillerResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.presenter.BbpsServicePresenter
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityComplaintBinding
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlert
import aldavia.easypay.com.aepsandroid.dialogs.PermissionBottomSheet
import aldavia.easypay.com.aepsandroid.entities.AllTransactionData
import aldavia.easypay.com.aepsandroid.entities.ComplainRequest
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.mvpdesign.model.BannerImagesResponse

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shashank.sony.fancytoastlib.FancyToast
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Serves as the BbpsContractInterface.View for BbpsServicePresenter, which calls back into
 * setComplaintList and setComplaintStatus; the complaint lookup and the submit call go straight to
 * the ApiRepo repository with success and failure lambdas.
 */
class ComplaintActivity : BaseActivity(), BbpsContractInterface.View {

    val TAG = "ComplaintActivity"
    private var presenter: BbpsServicePresenter? = null
    private lateinit var mContext: Context
    private var repository: ApiRepo? = null
    /**
     * Content Uri of the empty file that setImageUri creates for the camera; when a pick result
     * carries no data Uri, it is used as the crop source.
     */
    private var imageToUploadUri: Uri? = null
    /**
     * Together with image2Clicked, this decides which image slot receives the next cropped image;
     * each tile click sets its own flag and clears the other.
     */
    private var image1Clicked: Boolean = false
    private var image2Clicked: Boolean = false
    /**
     * Full local paths sent as crmImagePath1 and crmImagePath2; filePath1 can already hold the
     * receipt screenshot path from the intent before the user picks anything.
     */
    private var filePath1: String? = null
    private var filePath2: String? = null
    private var destination: File? = null
    private lateinit var orderId: String
    /**
     * Set only in checkComplaintRaised, from bbpsTokenNo, when the order already has a BBPS
     * complaint; the Check Status link passes it to the presenter.
     */
    lateinit var complaintId: String
    private var operatorCode: String = ""
    private var serviceType = ""
    private var hasScreenOne = false
    private var mScreenPath: File? = null
    private var shareReceiptUri: Uri? = null
    private var binding: ActivityComplaintBinding? = null
    private lateinit var complaintListAdapter: ComplaintListAdapter


    /**
     * On API 23 to 32 the camera flow also asks for both storage permissions; on other levels it
     * asks for camera alone. hasPermissions checks all entries, so every one must be granted
     * before the chooser opens.
     */
    var PERMISSIONS: Array<String> = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        && android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
    ) {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
        )
    }


    /**
     * Builds a chooser that lists every gallery app and every camera app, each as a separate
     * intent pinned to its package. Returns null when no app can handle either intent, and
     * showPictureDialog then does nothing.
     */
    private fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null
        var intentList: MutableList<Intent> = ArrayList()
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Creates a fresh output file for the camera each time the chooser is built, even if the
        // user goes on to pick from the gallery.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        intentList = addIntentsToList(this, intentList, pickIntent)
        intentList = addIntentsToList(this, intentList, takePhotoIntent)
        if (intentList.size > 0) {
            // The last collected intent becomes the chooser's main target and the rest are passed
            // as initial intents, so all of them appear in the chooser. For example, with two
            // gallery apps and one camera, the camera intent is the main target and the two
            // gallery intents are extras.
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
     * Handles two steps in turn: a pick result starts the cropper, and the cropper's result is
     * compressed if needed and shown in the selected slot.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val requestCode = myRequestCode_M
        if (resultCode == RESULT_OK) {
            if (requestCode == AppConstants.UI.TYPE_PHOTO_PICK) {
                // A gallery pick returns the image Uri in data; a camera capture writes to
                // imageToUploadUri and usually returns no data Uri, so the else branch crops that
                // file.
                if (data?.data != null) {
                    CropImage.activity(data?.data)
                        .setActivityTitle(getString(R.string.crop_photo))
                        .setCropMenuCropButtonTitle(getString(R.string.save))
                        .start(this)
                } else {
                    CropImage.activity(imageToUploadUri)
                        .setActivityTitle(getString(R.string.crop_photo))
                        .setCropMenuCropButtonTitle(getString(R.string.save))
                        .start(this)
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Local file path of the cropped image; a null path stops here with a toast, and
                // no slot is updated.
                val resultUri = CropImage.getActivityResult(data).uri.path
                if (resultUri == null) {
                    Toast.makeText(
                        this,
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.e(TAG, "CropImage_URI_NULL")
                    return
                }
                val file = File(resultUri)
                // Size in whole kilobytes, rounded down: a 1,500,000-byte crop gives 1464 and is
                // compressed, while 1,000,000 bytes gives 976 and is shown as it is.
                val file_size: Int = (file.length() / 1024).toString().toInt()
                Log.e(TAG, "file_size B4 $file_size")

                // Images above about 1 MB are compressed before being shown
                if (file_size > 1048) {
                    // If compression throws, this handler closes the progress dialog that the
                    // coroutine opened and shows the exception's message, or a generic one when
                    // the message is null.
                    val handler = CoroutineExceptionHandler { _, exception ->
                        exception.printStackTrace()
                        Utils.hideProgressDialogApp()
                        Toast.makeText(
                            this,
                            exception.localizedMessage
                                ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Runs on the main thread so the dialog and image view can be touched
                    // directly; compressFile switches to the IO dispatcher for the file work.
                    GlobalScope.launch(Dispatchers.Main + handler) {
                        Utils.showProgressDialogApp(
                            this@ComplaintActivity,
                            getString(R.string.wait_for_while_processing)
                        )
                        val compressedsFile = compressFile(file)
                        onGettingBitmapForImageView(File(compressedsFile.path))
                        Utils.hideProgressDialogApp()
                    }
                } else onGettingBitmapForImageView(File(CropImage.getActivityResult(data).uri.path))
            }
        }
    }


    /**
     * Reads the extras, wires every listener, then calls checkComplaintRaised, whose reply decides
     * which group of views is visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComplaintBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mContext = this
        // A missing order_id becomes an empty string, which the check below answers with a toast
        // and finish().
        orderId = intent.getStringExtra("order_id") ?: ""

        if (intent.hasExtra("op")) operatorCode =
            intent.getStringExtra("op") ?: ""

        if (intent.hasExtra("st")) serviceType =
            intent.getStringExtra("st") ?: ""

        // A non-empty screenshot path from the previous screen fills the first image slot, and the
        // first tile is disabled so that file stays as image 1.
        if (intent.hasExtra(AppConstants.UI.SCREEN_TRANSACTION)) {
            val mScreenPathName = intent.getStringExtra(AppConstants.UI.SCREEN_TRANSACTION)
            if (mScreenPathName.isNullOrEmpty().not()) {
                hasScreenOne = true
                mScreenPath = File(mScreenPathName)
                binding!!.clImage1.setEnabled(false)
            }
        }
        presenter = BbpsServicePresenter(this)
        repository = RepositoryImpl(
            AEPSApplication.provideRetrofit().create(RestApi::class.java)
        )


        if (orderId.isNullOrEmpty()) {
            Toast.makeText(
                mContext,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
        if (mScreenPath != null) {
            shareReceiptUri = Uri.fromFile(mScreenPath)
            filePath1 = mScreenPath!!.path
            val options = RequestOptions()
                .centerInside()
            // Shows the screenshot centred in slot 1 and hides its plus icon, just as a picked
            // image would be shown.
            Glide.with(mContext as ComplaintActivity).load(shareReceiptUri).apply(options).into(binding!!.ivImage1)
            binding!!.ivPlusImage1.isVisible = false
        }
        binding!!.btnSubmit.setOnClickListener {
            // The query must have at least 10 non-blank characters after trimming; for example, "
            // late fee " trims to 8 characters and is rejected with the same error as an empty
            // field.
            if (binding?.edtQuery?.text.isNullOrEmpty()) {
                binding?.tvInputQuery?.setError(getString(R.string.pls_enter_atlease_10_cahrs))
                return@setOnClickListener
            } else if (binding!!.edtQuery.text.toString().trim().length < 10) {
                binding!!.tvInputQuery.error = getString(R.string.pls_enter_atlease_10_cahrs)
                return@setOnClickListener
            }
            // Clears any earlier error before sending, so a stale message does not stay under a
            // valid query.
            binding!!.tvInputQuery.error = ""
            submitCustomerComplaint()
        }

        binding!!.btnCancel.setOnClickListener { finish() }
        binding!!.tvCloseDialog.setOnClickListener { finish() }

        binding!!.btnOk.setOnClickListener { finish() }

        binding!!.clImage1.setOnClickListener {
            image1Clicked = true
            image2Clicked = false
            // On API 23 and later, permissions are checked first and the chooser opens from
            // askForStoragePermission or from the permission result; older levels open it
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission()
            } else showPictureDialog()
        }

        binding!!.clImage2.setOnClickListener {
            image1Clicked = false
            image2Clicked = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission()
            } else showPictureDialog()
        }

        // tvOrderId holds "NA" or "label: value" as set in checkComplaintRaised; only the part
        // after the colon is copied, so "Order ID: 12345" puts "12345" on the clipboard.
        binding!!.ivCopy.setOnClickListener {
            if (binding!!.tvOrderId.text.toString().trim() != "NA") {
                if (binding!!.tvOrderId.text.toString().trim().isNotEmpty()) {
                    val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("Order_id", binding!!.tvOrderId.text.split(":")[1].trim())
                    clipboardManager.setPrimaryClip(data)
                    Toast.makeText(
                        mContext,
                        binding!!.tvOrderId.text.split(":")[1].trim() + " Order ID copied",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Same copy rule for the token number text: "NA" and blank are ignored, and otherwise the
        // value after the colon is copied.
        binding!!.ivCopyTokenNo.setOnClickListener{
            if (binding!!.tvTokenNo.text.toString().trim() != "NA") {
                if (binding!!.tvTokenNo.text.toString().trim().isNotEmpty()) {
                    val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("token_no", binding!!.tvTokenNo.text.split(":")[1].trim())
                    clipboardManager.setPrimaryClip(data)
                    Toast.makeText(
                        mContext,
                        binding!!.tvTokenNo.text.split(":")[1].trim() + " Token Number copied",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Same copy rule for the BBPS token number text; the toast adds a localised suffix after
        // the copied value.
        binding!!.ivCopyBbpsTokenNo.setOnClickListener{
            if (binding!!.tvBbpsTokenNo.text.toString().trim() != "NA") {
                if (binding!!.tvBbpsTokenNo.text.toString().trim().isNotEmpty()) {
                    val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("bbps_token_no", binding!!.tvBbpsTokenNo.text.split(":")[1].trim())
                    clipboardManager.setPrimaryClip(data)
                    Toast.makeText(
                        mContext,
                        binding!!.tvBbpsTokenNo.text.split(":")[1].trim() + getString(R.string.BBPS_token_copied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


        binding!!.actComplainList.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            // Filters the reason list only once at least two characters are typed;
            // complaintListAdapter is assigned in setComplaintList, which runs only after the
            // presenter returns the list.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length >= 2) {
                    complaintListAdapter.getFilter().filter(s.toString())
                }
            }
            // Clearing the search text resets the form: the query is emptied, both result groups
            // are hidden and the full reason list is shown again.
            override fun afterTextChanged(s: Editable) {
                if (s.toString() == "") {
                    binding?.edtQuery?.text?.clear()
                    binding?.groupComplaintRaised?.isVisible = false
                    binding?.groupLodgeQuery?.isVisible = false
                    binding?.rvComplaintList?.isVisible = true
                }
            }
        })

        // The reply comes back through setComplaintStatus, which refreshes the BBPS status,
        // description and token on screen.
        binding!!.tvBbpsCheckStatus.setOnClickListener {
            presenter?.getCheckComplaintStatus(complaintId)
        }

        // Clearing the text fires afterTextChanged, which resets the views; filtering with an
        // empty string then passes an empty constraint to the adapter's filter.
        binding?.imgClearComplain?.setOnClickListener {
            binding?.actComplainList?.text?.clear()
            complaintListAdapter.filter
            complaintListAdapter.filter?.filter("")
        }

        checkComplaintRaised()
    }

    /**
     * Makes sure the external files folder exists and creates a timestamp-named JPEG in it. It
     * stores that file in destination and returns a FileProvider content Uri for it, so the camera
     * app can write to a file owned by this app.
     */
    private fun setImageUri(): Uri {
        val folder = Utils.getExternalFilesAccessDir(this, 0)
        if (!folder.exists()) folder.mkdirs()
        destination = File(folder, "${Utils.getCurrentTimeMilli()}_PHOTO_PROOF.jpg")
        if (!destination!!.exists()) destination!!.createNewFile()

        imageToUploadUri = FileProvider.getUriForFile(
            this,
            "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name),
            destination!!
        )
        return imageToUploadUri!!
    }

    /**
     * Adds one copy of the intent per resolving activity, each pinned with setPackage. It appends
     * to the list passed in and returns that same list.
     */
    @SuppressLint("QueryPermissionsNeeded")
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


    /**
     * The result comes back to onActivityResult under TYPE_PHOTO_PICK, which starts the crop step.
     */
    private fun showPictureDialog() {
        val chooseImageIntent = getPickImageIntent()
        if (chooseImageIntent != null) startActivityForResult(
            chooseImageIntent,
            AppConstants.UI.TYPE_PHOTO_PICK
        )
    }

    /**
     * Stores the path for whichever slot was clicked last and loads it into that slot's ImageView.
     * When both flags are false, nothing changes.
     */
    private fun onGettingBitmapForImageView(filePath: File) {
        if (image1Clicked) {
            filePath1 = filePath.path
            Log.e(TAG, "filePathImage: $filePath1")
            binding?.ivPlusImage1?.isVisible = false
            Glide.with(mContext)
                .load(filePath1)
                .apply(RequestOptions().fitCenter())
                .into(binding!!.ivImage1)
        } else if (image2Clicked) {
            filePath2 = filePath.path
            binding?.ivPlusImage2?.isVisible = false
            Glide.with(mContext)
                .load(filePath2)
                .apply(RequestOptions().fitCenter())
                .into(binding!!.ivImage2)
        }
    }

    /**
     * Runs ImageCompress on the given path on the IO dispatcher and returns a file Uri for that
     * same path. The logged size is the file's length after the compress call.
     */
    private suspend fun compressFile(mTempFile: File): Uri {
        return withContext(Dispatchers.IO) {
            val file = File(mTempFile.path)
            ImageCompress(this@ComplaintActivity, file.path).compressImage()
            val savedFile = Uri.fromFile(file)
            val file_size = (file.length() / 1024).toString().toInt()
            Log.e(TAG, "file_size AFTER $file_size")
            savedFile
        }
    }

    /**
     * Shows a bottom sheet that names camera and storage before asking the system; its callback
     * requests the full PERMISSIONS array under code 101. If everything is already granted, the
     * chooser opens at once.
     */
    private fun askForStoragePermission() {
        if (!hasPermissions(*PERMISSIONS)) {
            val listReq: MutableList<String> = ArrayList()
            listReq.add("Camera")
            listReq.add("Storage")

            PermissionBottomSheet(this, listReq) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 101)
            }.show()
        } else showPictureDialog()
    }

    /**
     * Returns false at the first permission not granted; an empty argument list returns true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * An empty grantResults array, which the system can deliver when the request is interrupted,
     * leads to no dialog and no chooser.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (grantResults.isNotEmpty()) {
                // Opens the chooser only when every requested permission was granted; any denial
                // shows the permission info alert.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) showPictureDialog()
                else Utils.showAlert(mContext, getString(R.string.camera_permission_info))
            }
        }
    }

    /**
     * Fills the complaint from stored preference values, the query text, the intent extras and the
     * image paths. It sends the request while a progress dialog is shown, and closes the screen
     * only on a 200 status.
     */
    private fun submitCustomerComplaint() {
        val complaintReq = ComplainRequest()
        complaintReq.complaintInfo.agentCode = Preference.getStringPreference(
            mContext, "IUSIEFU23IA"
        )
        complaintReq.complaintInfo.description = binding!!.edtQuery.text.toString()
        complaintReq.complaintInfo.mobileNo = Preference.getStringPreference(
            mContext, "PREF_AGENT_MOBILE_ACCOUNT"
        )
        complaintReq.complaintInfo.orderId = orderId
        complaintReq.complaintInfo.utilityCode = operatorCode
        complaintReq.complaintInfo.serviceType = serviceType
        complaintReq.complaintInfo.partnerCode = Preference.getStringPreference(
            mContext, "UI@UO*AE"
        )
        complaintReq.complaintInfo.userId = Preference.getStringPreference(
            mContext, "QKUEIUADE"
        )
        // The request carries the full local paths, and each document entry carries only the file
        // name; "/x/y/171_PHOTO_PROOF.jpg" becomes "171_PHOTO_PROOF.jpg".
        complaintReq.crmImagePath1 = filePath1
        complaintReq.crmImagePath2 = filePath2
        if(filePath1!=null){
            val imageFil1=filePath1!!.substringAfterLast("/")
            complaintReq.documents.add(ComplainRequest.Document("crmImagePath1",imageFil1))
        }
        if(filePath2!=null){
            val imageFil2=filePath2!!.substringAfterLast("/")
            complaintReq.documents.add(ComplainRequest.Document("crmImagePath2",imageFil2))
        }

        Utils.showProgressDialogApp(mContext, getString(R.string.wait))
        repository?.raiseComplaint(complaintReq, {
            Utils.hideProgressDialogApp()
            // A null status or any status other than 200 counts as failure; the server's message
            // is shown and the user stays on the form.
            if (it.status == null || it.status != 200) Utils.showToast(
                mContext, it.message, FancyToast.ERROR
            )
            else {
                Utils.showToast(mContext, it.message, FancyToast.SUCCESS)
                finish()
            }
        }, {
            Utils.hideProgressDialogApp()
            if (it != null) Utils.showToast(
                mContext, it ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR
            )
        })
    }

    /**
     * Asks the repository for any complaint already raised on orderId and switches the layout to
     * match. It also fills complaintId when a BBPS complaint exists.
     */
    private fun checkComplaintRaised() {
        Utils.showProgressDialogApp(this, getString(R.string.processing_pls_wait_for_while))
        val jsonBbps = JSONObject()
        jsonBbps.put("orderId", orderId)
        repository?.checkComplaintStatus(jsonBbps,
            { response ->
                binding?.progressBar?.setVisibility(View.GONE)
                Utils.hideProgressDialogApp()
                // No 200 reply means no complaint exists yet. The BBPS detail views are hidden and
                // the lodge form is shown, and the reason list is requested only for BBPS service
                // types.
                if (response.status == null || response.status != 200) {
                    binding?.tvBbpsStatusLabel?.isVisible = false
                    binding?.tvBbpsStatus?.isVisible = false
                    binding?.tvBbpsCheckStatus?.isVisible = false
                    binding?.tvBbpsComplaintDescLabel?.isVisible = false
                    binding?.tvBbpsComplaintDesc?.isVisible = false
                    binding?.llBbpsTokenNo?.isVisible = false
                    if (serviceType.startsWith("BBPS")) {
                        presenter?.getComplaintList()
                        binding?.layComplaint?.isVisible = true
                        binding?.footer?.isVisible = true
                    }
                    binding?.groupLodgeQuery!!.isVisible = true
                    binding?.groupComplaintRaised!!.isVisible = false
                    binding?.groupLodgeQuery?.requestLayout()
                    binding?.groupComplaintRaised?.requestLayout()

                } else {
                    // A 200 reply means a complaint exists. The raised-complaint group replaces
                    // the form, and empty values are shown as "NA" so the copy buttons skip them.
                    binding?.groupComplaintRaised!!.isVisible = true
                    binding?.groupLodgeQuery!!.isVisible = false
                    binding?.layComplaint!!.isVisible = false
                    binding?.groupComplaintRaised?.requestLayout()
                    binding?.groupLodgeQuery?.requestLayout()
                    binding?.tvOrderId?.text =
                        if (orderId.isNullOrEmpty()) "NA" else getString(R.string.order_id) + ": " + orderId
                    response.objectData?.let { resData ->
                        if(resData.izBBPSComplainExist.equals("Y")){
                            binding?.tvBbpsStatusLabel?.isVisible = true
                            binding?.tvBbpsStatus?.isVisible = true
                            binding?.layBbpsStatus?.isVisible=true
                            binding?.tvBbpsComplaintDescLabel?.isVisible = true
                            binding?.tvBbpsComplaintDesc?.isVisible = true
                            binding?.llBbpsTokenNo?.isVisible = true
                            binding?.layComplaint!!.isVisible = false
                            binding?.footer?.isVisible = true

                            complaintId = resData.bbpsTokenNo.toString()
                            binding?.tvBbpsStatus?.text=resData.bbpsComplainStatus
                            binding?.tvBbpsComplaintDesc?.text=resData.bbpsComplainResponse
                            binding?.tvBbpsTokenNo?.text = if (resData.bbpsTokenNo.isNullOrEmpty()) "NA" else getString(R.string.bbps_token_no) + ": " + resData.bbpsTokenNo
                            val underlineCheckStatus = SpannableString("Check Status")
                            underlineCheckStatus.setSpan(
                                UnderlineSpan(),
                                0,
                                "Check Status".length,
                                0
                            )
                            binding?.tvBbpsCheckStatus?.setText(underlineCheckStatus)
                        }else{
                            binding?.tvBbpsStatusLabel?.isVisible = false
                            binding?.tvBbpsStatus?.isVisible = false
                            binding?.layBbpsStatus?.isVisible=false
                            binding?.tvBbpsComplaintDescLabel?.isVisible = false
                            binding?.tvBbpsComplaintDesc?.isVisible = false
                            binding?.llBbpsTokenNo?.isVisible = false
                            binding?.layComplaint!!.isVisible = false
                        }
                        // tokenStartDate is reformatted into dd-MMM-yyyy HH:mm:ss form for
                        // display; a null or empty value shows "NA".
                        binding?.tvComplaintDate?.text = if (resData.tokenStartDate.isNullOrEmpty()) "NA" else Utils.convertDateTimeAeps(
                            resData.tokenStartDate,
                            "dd-MMM-yyyy HH:mm:ss"
                        ).toString()
                        binding?.tvTokenNo?.text = if (resData.tokenNo.isNullOrEmpty()) "NA" else getString(R.string.token_no) +": "+ resData.tokenNo
                        binding?.tvComplaintDesc?.text = resData.tokenDescription
                    }
                    // Only the first entry of addMessage is shown as the status line.
                    response.addMessage?.let {
                        binding?.tvStatus?.text = it[0]
                    }
                }
            },
            {
                Utils.hideProgressDialogApp()
                Utils.showToast(mContext, it, FancyToast.ERROR)
            })
    }

    /**
     * Shows a modal error dialog whose single OK button dismisses it; it cannot be cancelled by
     * tapping outside.
     */
    override fun setErrorDialog(message: String) {
        val dialog = DialogAlert(this, "error")
        dialog.setMessage(message)
        dialog.setNegativeButton(
            getString(R.string.ok)
        ) { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }
    override fun showSnackBar(message: String) {
    }

    /**
     * Receives the reason list from the presenter, builds the adapter and shows the list. Tapping
     * a row copies its depositionDetail into the search field and opens the lodge form.
     */
    override fun setComplaintList(complainResponse: ComplainResponse) {
        var list: ArrayList<ComplainResponse.ObjectData> = ArrayList()
        list=complainResponse.objectData
        binding?.rvComplaintList?.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        complaintListAdapter = ComplaintListAdapter(this, list) { complaintDataRes ->
            binding?.groupComplaintRaised?.isVisible = false
            binding?.groupLodgeQuery?.isVisible = true
            binding?.rvComplaintList?.isVisible = false
            // Setting this text fires the TextWatcher, so the list is filtered by the chosen
            // reason's text.
            binding?.actComplainList?.setText(complaintDataRes.depositionDetail)

            // Descriptive reasons ("Y") leave the query empty and editable; any other value fills
            // the query with the reason text and locks it, so it passes the 10-character check
            // only if that text is long enough.
            if (complaintDataRes.isDescriptive == "Y") {
                binding?.edtQuery!!.isEnabled = true
                binding?.edtQuery!!.text?.clear()
            } else {
                binding?.edtQuery!!.isEnabled = false
                binding?.edtQuery!!.setText(complaintDataRes.depositionDetail)
                binding?.tvInputQuery!!.error = ""
            }
        }
        binding?.rvComplaintList?.adapter = complaintListAdapter


        // When the search field is empty as the list arrives, the list view is shown on its own,
        // as it is after a clear.
        if(binding?.actComplainList?.text.toString()==""){
            binding?.edtQuery?.text?.clear()
            binding?.groupComplaintRaised?.isVisible = false
            binding?.groupLodgeQuery?.isVisible = false
            binding?.rvComplaintList?.isVisible = true
        }
    }
    /**
     * Updates the BBPS fields after Check Status; an empty complaintId shows "NA" for the token,
     * and the server message is shown as a success toast.
     */
    override fun setComplaintStatus(complaintStatusResponse: ComplaintStatusResponse) {
        binding?.tvBbpsStatus?.text=complaintStatusResponse.objectData.complainStatus
        binding?.tvBbpsComplaintDesc?.text=complaintStatusResponse.objectData.responseReason
        binding?.tvBbpsTokenNo?.text = if (complaintStatusResponse.objectData.complaintId.isNullOrEmpty()) "NA" else getString(R.string.bbps_token_no) + ": " + complaintStatusResponse.objectData.complaintId

        showToast(complaintStatusResponse.message)
    }

    /**
     * This screen uses no biller, state, passbook, service type, payment, banner or wallet data,
     * so these presenter callbacks have empty bodies.
     */
    override fun setBillerList(billerListResponse: BillerListResponse) {
    }

    override fun setStateList(stateResponse: StateResponse) {
    }

    override fun setPassbookData(response: AllTransactionData) {
    }

    override fun setPassbook() {
    }

    override fun setServiceTypeList(serviceTypeResponse: ServiceTypeResponse) {
    }

    override fun setBillerDetails(billerDetailsResponse: BillerDetailsResponse) {
    }

    override fun setFetchBillerDetails(viewBillerResponse: ViewBillerResponse) {
    }

    override fun setBillPaymentResponse(billPaymentResponse: BillPaymentResponse) {
    }

    override fun showToast(message: String) {
        Utils.showToast(this, message, FancyToast.SUCCESS)
    }

    override fun showError(message: String) {
        Utils.showToast(this, message, FancyToast.ERROR)
    }

    /**
     * Gives the presenter this activity as its host.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun setBannerList(response: BannerImagesResponse) {
    }

    override fun setWalletBalance(balance: String) {
    }
}
