/*
 * Lets an agent report a problem in one help category: it shows the category passed in the
 * launching intent, lets the agent tick problems and describe them, and can attach one photo.
 * Tapping upload checks camera and storage permissions, then offers gallery and camera apps in one
 * chooser. The picked image goes to a crop screen, and crops over 1048 KB are compressed off the
 * main thread. The cropped file is kept in mFileUpload and previewed, and fileDocToUploadUri, set
 * only once a preview bitmap exists, decides whether submit attaches the file. Submit sends the
 * complaint through the repository and opens the ticket screen on status 200.
 */
package aldavia.easypay.com.aepsandroid.activities.help.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.adapters.HelpCategoryProblemAdapter
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.FileUtils
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentHelpDetailPageBinding
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData
import aldavia.easypay.com.aepsandroid.entities.RaisHelpToCrmRequest
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi

import android.Manifest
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
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.shashank.sony.fancytoastlib.FancyToast
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.net.URI

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fields are filled in stages: onInit sets the category, repository and adapter, the picker sets
 * imageToUploadUri and destination, and the crop result sets mFileUpload and fileDocToUploadUri.
 */
class HelpDetailPageActivity : BaseActivity() {

    /**
     * Stays null when the intent has no "category" extra, and then the submit button does nothing.
     */
    private var helpCategoryObjData: HelpCategoryObjectData? = null
    private lateinit var repository: ApiRepo
    private lateinit var adapterHelpCateProblem: HelpCategoryProblemAdapter

    private lateinit var binding: FragmentHelpDetailPageBinding
    private var firstTimePermission: Boolean = false
    /**
     * Content URI of the empty file the camera app is told to write into, used when the camera
     * result carries no data URI.
     */
    private var imageToUploadUri: Uri? = null
    private var destination: File? = null
    /**
     * Cropped, possibly compressed image file whose name is sent as the attached document.
     */
    private var mFileUpload: File? = null
    /**
     * Set only after a preview bitmap was produced, so submit attaches mFileUpload only when this
     * is non-null.
     */
    private var fileDocToUploadUri: Uri? = null
    /**
     * Registered as a property, so registration happens during construction, before the activity
     * starts, as the Activity Result API requires. Any result other than RESULT_OK, such as a
     * cancel, is ignored.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A gallery pick returns the chosen image as data; a camera capture with
                // EXTRA_OUTPUT usually returns no data, so the else branch crops the file made in
                // setImageUri.
                var uri = result.data?.data
                if (uri != null) {
                    val cropIntent = CropImage.activity(uri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setActivityTitle(getString(R.string.crop_photo))
                        .setCropMenuCropButtonTitle(getString(R.string.save))
                        .getIntent(this)
                    // The crop result comes back through onActivityResult, which only handles the
                    // value 203.
                    startActivityForResult(cropIntent, 203)
                } else {
                    val cropIntent = CropImage.activity(imageToUploadUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setActivityTitle(getString(R.string.crop_photo))
                        .setCropMenuCropButtonTitle(getString(R.string.save))
                        .getIntent(this)
                    startActivityForResult(cropIntent, 203)
                }
            }

        }

    /**
     * getPickImageIntent creates a new empty photo file on every tap, even if the user then picks
     * from the gallery.
     */
    private fun showPictureDialog() {
        var chooserIntent: Intent? = getPickImageIntent()
        resultLauncher.launch(chooserIntent)
    }


    /**
     * Returns null when no installed activity can handle either the pick or the capture intent.
     */
    private fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null
        var intentList: MutableList<Intent> = ArrayList<Intent>()
        var pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        var takePhotoIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());
        // Each app that can handle an intent gets its own copy pinned to its package, so the
        // chooser shows gallery and camera apps side by side.
        intentList = addIntentsToList(this, intentList, pickIntent)
        intentList = addIntentsToList(this, intentList, takePhotoIntent)
        if (intentList.size > 0) {
            // The camera copies are added last, so the last entry, a camera app when one exists,
            // becomes the chooser's main intent and the rest go in EXTRA_INITIAL_INTENTS.
            chooserIntent = Intent.createChooser(
                intentList.removeAt(intentList.size - 1),
                getString(R.string.capture_photo_from_camera)
            )
            chooserIntent!!.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intentList.toTypedArray<Parcelable>()
            )
        }

        return chooserIntent

    }

    /**
     * Only crop results are handled here, and the code compared with 203 is requestCodeM, not the
     * requestCode argument.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val requestCodeM = myRequestCode_M
        super.onActivityResult(requestCodeM, resultCode, data)
        if (resultCode != RESULT_CANCELED) {
            if (resultCode == Activity.RESULT_OK) {

                if (requestCodeM == 203) {
                    var resultUri = CropImage.getActivityResult(data).uri

                    resultUri.path?.let { path ->
                        var file = File(path)
                        // Integer division rounds down: a 2,097,152-byte crop gives 2048 KB and is
                        // compressed, while 500,000 bytes gives 488 KB and is used as is.
                        val fileSizeInKB = file.length() / 1024
                        val size = fileSizeInKB.toString().toInt()
                        if (size > 1048) {
                            // Any exception in the compression coroutine hides the progress dialog
                            // and shows its message, or a generic one if it has none.
                            val handler = CoroutineExceptionHandler { _, exception ->
                                exception.printStackTrace()
                                Utils.hideProgressDialogApp()
                                Toast.makeText(
                                    this@HelpDetailPageActivity,
                                    exception.localizedMessage ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            // Runs on the main thread so the dialog and preview can be touched;
                            // only compressFile moves to the IO dispatcher.
                            GlobalScope.launch(Dispatchers.Main + handler) {
                                Utils.showProgressDialogApp(
                                    this@HelpDetailPageActivity, getString(
                                        R.string.wait_for_while_processing
                                    )
                                )
                                var uri = compressFile(file)
                                // Valid because compressFile returns a file-scheme URI; File(URI)
                                // needs that scheme.
                                mFileUpload = File(URI(uri.toString()))
                                onGettingBitmapForImageView(
                                    MediaStore.Images.Media.getBitmap(
                                        contentResolver,
                                        uri
                                    )
                                )
                                Utils.hideProgressDialogApp()
                            }
                        } else {
                            // Reads the same crop result again, so the small file is used without
                            // compression.
                            val resultUri = CropImage.getActivityResult(data).uri
                            mFileUpload = File(URI(resultUri.toString()))
                            onGettingBitmapForImageView(
                                MediaStore.Images.Media.getBitmap(
                                    contentResolver,
                                    resultUri
                                )
                            )

                        }
                    } ?: Toast.makeText(
                        this,
                        getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                        Toast.LENGTH_SHORT
                    ).show()

                }

            }
        }
    }

    /**
     * onInit must come first: the click handlers set in onClick use the binding, repository and
     * category data it sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.fragment_help_detail_page
        )
        onInit()
        initPermission()
        onClick()
    }

    private fun onClick() {
        binding.btnSubmitQuery.setOnClickListener {
            // Uses the category's own problem list, so a tick only counts if it is stored on those
            // problem objects.
            helpCategoryObjData?.run {
                val selectedProblems = problems.filter { it.isChecked }
                val context = this@HelpDetailPageActivity
                if (selectedProblems.isEmpty()) {
                    toast(context, getString(R.string.select_what_problem_faced))
                    // Leaves the whole click listener, so no request is built and no dialog
                    // appears.
                    return@setOnClickListener
                }
                if (ConnectivityReviever.isNetworkConnected(context)) {
                    RaisHelpToCrmRequest().apply {
                        complaintInfo.agentCode = Preference.getStringPreference(
                            context,
                            "IUSIEFU23IA"
                        )
                        complaintInfo.description =
                            binding.etProblemQuery.text.toString().trim()
                        // Only the first ticked problem's code is sent, even when several are
                        // ticked.
                        complaintInfo.problem = selectedProblems[0].problemCode
                        complaintInfo.category = categoryType
                        complaintInfo.complaintName =
                            Preference.getStringPreference(context, "PREF_AGENT_NAME")
                        complaintInfo.categoryName = categoryName
                        complaintInfo.mobileNo =
                            Preference.getStringPreference(context, "PREF_AGENT_MOBILE_ACCOUNT")
                        // Prefix "RQA" plus whatever Utils.getUniqueOrderId returns; one new id is
                        // made for each submit.
                        complaintInfo.orderId = "RQA${Utils.getUniqueOrderId()}"
                        complaintInfo.partnerCode = Preference.getStringPreference(
                            context,
                            "UI@UO*AE"
                        )
                        complaintInfo.userId =
                            Preference.getStringPreference(context, "QKUEIUADE")

                        // Both fields must be set: fileDocToUploadUri proves a preview was made,
                        // and mFileUpload supplies the path and the document name.
                        if (fileDocToUploadUri != null) {
                            crmImagePath1 = mFileUpload?.path
                            mFileUpload?.let {
                                documents.add(
                                    RaisHelpToCrmRequest.Document(
                                        "crmImagePath1",
                                        it.path.substringAfterLast(
                                            "/"
                                        )
                                    )
                                )
                            }
                        }

                        //call api
                        Utils.showProgressDialogApp(context, "Please wait..")
                        // The request object from apply is passed as this; handlers hide the
                        // progress dialog before anything else.
                        repository.raiseHelp(
                            request = this,
                            successHandler = { response ->
                                Utils.hideProgressDialogApp()
                                when (response.status) {
                                    // Only status 200 counts as success; the ticket is marked
                                    // fromReportIssue before being passed on, and this screen
                                    // finishes so back skips it.
                                    200 -> {
                                        response.objectData?.fromReportIssue = true
                                        Intent(context, TicketDetailActivity::class.java).run {
                                            putExtra("ticket", response.objectData)
                                            context.startActivity(this)
                                            context.finish()
                                        }
                                    }
                                    else -> Utils.showAlert(context, response.message?:getString(R.string.some_thing_wants_wrong_please_try_after_some_time),{})

                                }
                            },
                            failureHandler = {
                                Utils.hideProgressDialogApp()
                                if (it != null) {
                                    // Failure messages that are null show nothing, so the elvis
                                    // fallback inside is never used.
                                    Utils.showToast(
                                        context,
                                        it
                                            ?: getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                        FancyToast.ERROR
                                    )
                                }
                            })
                    }

                } else {
                    toast(context, getString(R.string.internet_not_available))
                }
            }

        }
        // Resetting firstTimePermission marks this request as started by the user rather than by
        // initPermission.
        binding.cvUpload.setOnClickListener {
            firstTimePermission = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!hasPermissions(*PERMISSIONS)) {
                    val activity = this@HelpDetailPageActivity
                    // The request goes straight out when no rationale is due for the camera and,
                    // up to API 32, for storage; above API 32 the storage part is treated as true.
                    // Otherwise an explanatory alert comes first, and its positive action sends
                    // the request.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.CAMERA
                        )
                        && if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) !ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) else true
                    ) { //Only go for the first time,or ask (To return: You find dontaskagain, or apply permission popup will not be displayed, return true)
                        ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSIONS_REQUEST_CODE)
                    } else {
                        Utils.showAlert(
                            activity,
                            getString(R.string.provide_camera_storage_pemission),
                            "Camera or storage Permission",{
                                ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSIONS_REQUEST_CODE)
                            },{})

                    }
                } else {
                    // With every permission already granted, the picker opens at once; below API
                    // 23 permissions are granted at install, so it opens directly.
                    showPictureDialog()
                }

            } else {
                showPictureDialog()

            }


        }
    }

    /**
     * Returns true for an empty list and false at the first permission not granted.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 10
        /**
         * Storage write permission is asked only on API 23 to 32; on newer versions only the
         * camera is requested.
         */
        var PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        ) else
            arrayOf(Manifest.permission.CAMERA)

        val TAG: String = HelpDetailPageActivity::class.java.simpleName

    }

    /**
     * Same rationale check as the upload click, run once on creation, but it requests
     * SelfDeclarationPanVerificationActivity.PERMISSIONS rather than this class's array.
     */
    private fun initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissions(*PERMISSIONS)) {
                firstTimePermission = true
                val activity = this@HelpDetailPageActivity
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.CAMERA
                    ) && if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) !ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) else true
                ) {//Only go for the first time,or ask (To return: You find dontaskagain, or apply permission popup will not be displayed, return true)
                    ActivityCompat.requestPermissions(activity, SelfDeclarationPanVerificationActivity.PERMISSIONS, PERMISSIONS_REQUEST_CODE)
                } else {
                    Utils.showAlert(
                        activity,
                        getString(R.string.provide_camera_storage_pemission),
                        "Camera or storage Permission",{
                            ActivityCompat.requestPermissions(activity, SelfDeclarationPanVerificationActivity.PERMISSIONS, PERMISSIONS_REQUEST_CODE)
                        },{})

                }
            }


        }
    }

    /**
     * Public and called from onCreate; setData gets the same problems list that submit later
     * filters for ticked items.
     */
    fun onInit() {
        binding.ivHomeBack.setOnClickListener {
            onBackPressed()
        }
        repository =
            RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))

        adapterHelpCateProblem = HelpCategoryProblemAdapter(this@HelpDetailPageActivity) {}
        binding.recyclerviewHelpProblem.apply {
            layoutManager = LinearLayoutManager(this@HelpDetailPageActivity)
            setHasFixedSize(true)
            adapter = adapterHelpCateProblem
        }
        // hasExtra is checked first; a missing or unreadable extra leaves the screen's text empty
        // and helpCategoryObjData null.
        if (intent.hasExtra("category")) {
            intent?.getParcelableExtra<HelpCategoryObjectData>("category")?.apply {
                helpCategoryObjData = this
                binding.tvCatName.text = categoryName
                binding.tvCatDesc.text = categoryDesc
                adapterHelpCateProblem.run {
                    setData(this@apply.problems)
                }
            }
        }
    }

    /**
     * Resets the form: unticks every problem and redraws the list, then drops both attachment
     * fields, so the next submit sends no document.
     */
    private fun clearData() {
        binding.etProblemQuery.setText("")

        helpCategoryObjData?.let { cat ->
            cat.problems.forEach {
                it.isChecked = false
            }
            adapterHelpCateProblem.notifyDataSetChanged()
        }

        mFileUpload = null
        fileDocToUploadUri = null
        // Resource 0 clears the preview image.
        binding.selectedImageQuery.setImageResource(0)
    }

    private fun addIntentsToList(
        context: Context,
        list: MutableList<Intent>,
        intent: Intent
    ): MutableList<Intent> {

        // Flags 0 means no filter, so every activity that resolves the intent is added; the same
        // list is returned, not a copy.
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        resInfo.forEach {
            val packageName = it.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
        }
        return list
    }

    /**
     * Side effects: creates the folder and an empty, timestamp-named file, and stores both
     * destination and imageToUploadUri.
     */
    private fun setImageUri(): Uri? {
        val file = Utils.getExternalFilesAccessDir(this, 0)
        if (!file.exists()) {
            file.mkdirs()
        }
        destination = File(file, Utils.getCurrentTimeMilli().toString() + "_PHOTO_ISSUE.jpg")
        if (!destination!!.exists()) {
            destination!!.createNewFile()
        }
        // The authority is the fixed prefix joined to the file_provider_name string; FileProvider
        // throws if no provider with that authority is declared.
        val imgUri = FileProvider.getUriForFile(
            this, "aldavia.paisanikal.com.aepsandroid" +
                    getString(R.string.file_provider_name), destination!!
        )
        imageToUploadUri = imgUri

        return imgUri
    }

    /**
     * ImageCompress works on the file's path on the IO dispatcher; the returned URI points to that
     * same path, so the caller reads the result from the original file.
     */
    private suspend fun compressFile(mTempFile: File) = withContext(Dispatchers.IO) {
        val fileSizeTemp = File(mTempFile.path)
        ImageCompress(this@HelpDetailPageActivity, fileSizeTemp.path).compressImage()
        Uri.fromFile(fileSizeTemp)
    }

    private fun onGettingBitmapForImageView(finalBitmap: Bitmap?) {
        // A null bitmap leaves the preview and fileDocToUploadUri unchanged, so no document is
        // attached.
        finalBitmap ?: return

        fileDocToUploadUri = FileUtils.bitmapToUri(this, finalBitmap)
        binding.ivIconUpload.visibility = View.GONE
        binding.selectedImageQuery.setImageBitmap(finalBitmap)

    }

}
