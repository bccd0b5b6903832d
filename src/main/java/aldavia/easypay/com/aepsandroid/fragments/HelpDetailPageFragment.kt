/*
 * Shows a full-screen dialog for one help category, where the user ticks problems, types a
 * description, optionally attaches a cropped photo, and submits a complaint. onInit reads the
 * category from the navigation arguments and feeds it to both helpCategoryObjData and the problem
 * list adapter. Attaching a photo runs through permission checks, a chooser of gallery and camera
 * apps, a crop screen and, for large images, compression off the main thread. Both results come
 * back through onActivityResult, keyed on the host activity's myRequestCode_M. The resulting file
 * sits in mFileUpload and fileDocToUploadUri, which the submit handler reads into a
 * RaisHelpToCrmRequest; on success clearData resets the form and the ticket detail screen opens.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.adapters.HelpCategoryProblemAdapter
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.common.visible
import aldavia.easypay.com.aepsandroid.databinding.FragmentHelpDetailPageBinding
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData
import aldavia.easypay.com.aepsandroid.entities.RaisHelpToCrmRequest
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.utils.discrete_view.util.DialogEdgeToEdgeUtils
import aldavia.easypay.com.aepsandroid.viewmodel.HelpCategoryViewModel

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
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

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HelpDetailPageFragment : DialogFragment() {

    /**
     * Navigation arguments; category may be null, in which case nothing is shown and submit does
     * nothing.
     */
    private val args: HelpDetailPageFragmentArgs by navArgs()
    /**
     * Koin view model scoped to the host activity, so it is shared with the other help screens
     * there; it is also bound into the layout.
     */
    private val viewModel: HelpCategoryViewModel by sharedViewModel()
    private lateinit var adapterHelpCateProblem: HelpCategoryProblemAdapter
    private lateinit var binding: FragmentHelpDetailPageBinding
    /**
     * Set only in onInit from the navigation argument; the submit handler does nothing while it is
     * null.
     */
    private var helpCategoryObjData: HelpCategoryObjectData? = null
    /**
     * Assigned in onInit, which runs before the click listeners are set, so it exists before
     * submit can be tapped.
     */
    private lateinit var repository: ApiRepo
    /**
     * Cropped (and maybe compressed) image file; its path and file name go into the request, and
     * clearData resets it to null.
     */
    private var mFileUpload: File? = null
    /**
     * Most recent empty file created by setImageUri as the camera's output target.
     */
    private var destination: File? = null

    /**
     * Content Uri of destination; used as the crop source when the pick result carries no data
     * Uri.
     */
    private var imageToUploadUri: Uri? = null
    /**
     * Set after a crop finishes; a non-null value tells submit that an attachment exists.
     */
    private var fileDocToUploadUri: Uri? = null
    /**
     * Set true by initPermission when a permission is missing, and reset to false on each upload
     * tap.
     */
    private var firstTimePermission = false
    /**
     * Path of the image last shown in the preview.
     */
    private var filePath1:String?=null

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 10
        /**
         * API 23 to 32 ask for storage write and camera; any other level asks for camera only,
         * e.g. API 33 gives [CAMERA].
         */
        var PERMISSIONS = if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 32) {
            arrayOf(WRITE_EXTERNAL_STORAGE, CAMERA)
        } else {
            arrayOf(CAMERA)
        }
        private val TAG = HelpDetailPageFragment::class.java.simpleName
    }

    /**
     * get pickImageIntent
     */
    private fun getPickImageIntent(): Intent? {
        // Adds one package-targeted copy of the gallery and camera intents per app that handles
        // them. Example: two gallery apps and one camera app give three intents; the camera copy
        // is removed as the chooser's main intent and the two gallery copies become
        // EXTRA_INITIAL_INTENTS. Returns null when no app handles either.
        var listOfIntent: MutableList<Intent> = ArrayList()
        var pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"

        var captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val tempFileUri = setImageUri()?.path
        // imageToUploadUri keeps the Uri from the last setImageUri call, which is the one passed
        // here as EXTRA_OUTPUT, so the photo lands where the crop step later looks.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())

        listOfIntent = addIntentsToList(requireActivity() as BaseActivity, listOfIntent, pickIntent)
        listOfIntent = addIntentsToList(requireActivity() as BaseActivity, listOfIntent, captureIntent)

        var chooserIntent: Intent? = null

        // removeAt takes the last targeted intent off the list so it is not offered twice.
        if (listOfIntent.size > 0) {
            chooserIntent = Intent.createChooser(listOfIntent.removeAt(listOfIntent.size - 1),
                    getString(R.string.capture_photo_from_camera))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, listOfIntent.toTypedArray<Parcelable>())
        }
        return chooserIntent
    }

    /**
     * Two-stage flow: a pick or capture result starts the crop screen, and the crop result sets
     * the attachment and preview. The branch comes from the activity's stored myRequestCode_M, not
     * the requestCode parameter; cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val myRequestCodeM = (activity as BaseActivity).myRequestCode_M
        Log.e("DATA>>>>>>>>>>> ", myRequestCodeM.toString())
        if (resultCode != RESULT_CANCELED) {
            if (myRequestCodeM == AppConstants.UI.TYPE_PHOTO_PICK) {
                if (resultCode == RESULT_OK) {
                    // A gallery pick returns a data Uri. When no Uri comes back, as after a camera
                    // capture written to EXTRA_OUTPUT, the crop starts from imageToUploadUri
                    // instead.
                    if (data?.data != null) {
                        // The crop is launched through BaseActivity with code 203 and this class's
                        // tag. childFragment is set afterwards so the activity holds this fragment
                        // when the result arrives.
                        val intent: Intent = CropImage.activity(data.data)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setActivityTitle(requireActivity().getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(requireActivity().getString(R.string.save))
                                .getIntent(requireActivity())
                        (requireActivity() as BaseActivity).startActivityForResult(intent, 203, HelpDetailPageFragment::class.java.simpleName)
                        (activity as BaseActivity).childFragment = this
                    } else {
                        val intent: Intent = CropImage.activity(imageToUploadUri)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setActivityTitle(requireActivity().getString(R.string.crop_photo))
                                .setCropMenuCropButtonTitle(requireActivity().getString(R.string.save))
                                .getIntent(requireActivity())
                        (requireActivity() as BaseActivity).startActivityForResult(intent, 203, HelpDetailPageFragment::class.java.simpleName)
                        (activity as BaseActivity).childFragment = this
                    }
                }
            } else if (myRequestCodeM == 203) {
                // A missing crop result or Uri falls through to the error toast below.
                val uriString = CropImage.getActivityResult(data)?.uri?.path
                if (uriString != null) {
                    val file = File(uriString)

                    // Size in whole KB, by integer division. Example: 1,500,000 bytes gives 1464,
                    // which is above 1048, so it is compressed; 900,000 bytes gives 878 and is
                    // used as is.
                    val file_size = (file.length() / 1024).toInt()
                    Log.e(TAG, "file_size B4 $file_size")

                    if (file_size > 1048) { //// IF FILE SIZE GREATER THAN 1 MB  --for compression
                        // On a failure in the coroutine this hides the progress dialog, and shows
                        // a toast only if the fragment still has a context.
                        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                            throwable.printStackTrace()
                            Utils.hideProgressDialogApp()
                            val ctx = context ?: return@CoroutineExceptionHandler
                            Toast.makeText(ctx, throwable.localizedMessage
                                    ?: ctx.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_SHORT).show()
                        }
                        // GlobalScope can outlive the fragment, which is why isAdded and view are
                        // checked again after compression and before touching fields or views.
                        GlobalScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                            Utils.showProgressDialogApp(requireContext(), getString(R.string.wait_for_while_processing))
                            // Suspends on the IO dispatcher and returns a file Uri for the same
                            // file after it has been compressed in place.
                            val uriCropImage = compressFile(file)
                            if (!isAdded || view == null) {
                                Utils.hideProgressDialogApp()
                                return@launch
                            }
                            mFileUpload = File(URI("$uriCropImage"))
                            this@HelpDetailPageFragment.fileDocToUploadUri = uriCropImage
                            onGettingBitmapForImageView(File(uriCropImage.path))
                            Utils.hideProgressDialogApp()
                        }

                    } else { //////IF FILE SIZE LESS THAN 1 MB  --for compression
                        // Small images skip compression and take the crop Uri directly on the main
                        // thread.
                        val uriCropImage = CropImage.getActivityResult(data).uri
                        mFileUpload = File(URI("$uriCropImage"))
                        this@HelpDetailPageFragment.fileDocToUploadUri = uriCropImage
                        onGettingBitmapForImageView(File(CropImage.getActivityResult(data).uri.path))
                    }

                } else {
                    Toast.makeText(requireContext(), getString(R.string.some_thing_wants_wrong_please_try_after_some_time), Toast.LENGTH_SHORT).show()
                    Log.e(TAG, "CropImage_URI_NULL")
                }

            }
        }


    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog object exists by then.
        DialogEdgeToEdgeUtils.enableEdgeToEdge(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the full-screen style to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_detail_page, container, false)
        binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData in the bound view model updates the layout.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: onInit needs the binding and assigns repository, and the click listeners
        // below use both.
        DialogEdgeToEdgeUtils.applyInsetsToView(view)
        onInit()
        initPermission()
        onClick()

    }

    private fun onClick() {

        //////////////REPORT_PROBLEM  SUBMIT
        binding.btnSubmitQuery.setOnClickListener {
            helpCategoryObjData?.let { helpCatObj ->

                val context = activity ?: return@setOnClickListener
                "helpCategoryObjData--> $helpCategoryObjData"
                // Every checked problem is collected, but only the first one's code is sent; e.g.
                // with A and C checked, only A goes out.
                val checkedProblems = helpCatObj.problems.filter {
                    it.isChecked
                }
                if (checkedProblems.isEmpty()) {
                    context.toast(context.getString(R.string.select_problem_you_faces))
                    return@setOnClickListener
                }
                // The request is built and sent only when a network is available; otherwise a
                // toast appears.
                if (ConnectivityReviever.isNetworkConnected(context)) {
                    val issueDataObject = RaisHelpToCrmRequest()
                    // Identity fields come from stored preferences under the keys given here.
                    issueDataObject.complaintInfo.agentCode = Preference.getStringPreference(context, "IUSIEFU23IA")
                    issueDataObject.complaintInfo.description = binding.etProblemQuery.text.toString().trim()
                    issueDataObject.complaintInfo.problem = checkedProblems[0].problemCode
                    issueDataObject.complaintInfo.category = helpCatObj.categoryType
                    issueDataObject.complaintInfo.complaintName = Preference.getStringPreference(context, "PREF_AGENT_NAME")
                    issueDataObject.complaintInfo.categoryName = helpCatObj.categoryName
                    // Prefers the category's own mobile number and falls back to the stored
                    // preference when it is null.
                    issueDataObject.complaintInfo.mobileNo = helpCatObj.mobileNo ?: Preference.getStringPreference(context, "PREF_AGENT_MOBILE_ACCOUNT")
                    // Order id is the "RQA" prefix plus Utils.getUniqueOrderId.
                    issueDataObject.complaintInfo.orderId = "RQA" + Utils.getUniqueOrderId()
                    issueDataObject.complaintInfo.partnerCode = Preference.getStringPreference(context, "UI@UO*AE")
                    issueDataObject.complaintInfo.userId = Preference.getStringPreference(context, "QKUEIUADE")

                    // The document entry uses only the file name after the last slash, e.g.
                    // /a/b/123.jpg gives 123.jpg.
                    if (fileDocToUploadUri != null) {
                        "PATH:- ${fileDocToUploadUri?.path}"
                        issueDataObject.crmImagePath1 = mFileUpload?.path
                        mFileUpload?.let { file ->
                            issueDataObject.documents.add(RaisHelpToCrmRequest.Document(
                                    "crmImagePath1",
                                    file.path.substringAfterLast("/")
                            ))
                        }
                    }

                    // Both the success and failure handlers hide this dialog first.
                    Utils.showProgressDialogApp(context, "Please wait..")
                    repository
                            .raiseHelp(
                                    request = issueDataObject,
                                    successHandler = { response ->
                                        Utils.hideProgressDialogApp()
                                        if (response.status != 200) {
                                            // Any status other than 200 shows the server message,
                                            // or a generic one when the message is null.
                                            Utils.showAlert(context, response.message ?: context.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), { })
                                        } else {
                                            // fromReportIssue is set on the returned object before
                                            // it is passed as the navigation argument.
                                            response.objectData?.fromReportIssue = true
                                            // The form is cleared before navigating, so it is
                                            // empty if the user comes back.
                                            clearData()
                                            findNavController().navigate(HelpDetailPageFragmentDirections
                                                    .actionHelpDetailPageFragmentToTicketDetailFragment(response.objectData))
                                        }
                                    }, failureHandler = { err ->
                                Utils.hideProgressDialogApp()
                                run {
                                    // The failure text from the repository is shown, or the
                                    // generic message when it is null.
                                    Utils.showToast(context, err
                                            ?: context.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                                }
                            })
                } else {
                    context.toast(context.getString(R.string.internet_not_available))
                }
            }

        }

        //////////BROWSE FILE TO UPLOAD
        binding.cvUpload.setOnClickListener {
            // Guards against taps after the fragment has been detached.
            if (!isAdded) {
                return@setOnClickListener
            }
            val context = activity ?: return@setOnClickListener

            firstTimePermission = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Rationale is checked for the same permissions that PERMISSIONS holds at this API
                // level: camera and storage up to 32, camera only above.
                @Suppress("IMPLICIT_CAST_TO_ANY") val permissionResult =
                        (if (Build.VERSION.SDK_INT <= 32) {
                            (ActivityCompat.shouldShowRequestPermissionRationale(context, CAMERA)
                                    || ActivityCompat.shouldShowRequestPermissionRationale(context, WRITE_EXTERNAL_STORAGE))
                        } else {
                            (ActivityCompat.shouldShowRequestPermissionRationale(context, CAMERA)
                                    || false)
                        })
                // If any permission is missing, it is requested (after an explanation when the
                // system suggests one) and the tap ends; the picker opens on a later tap once
                // everything is granted.
                if (!hasPermissions(*PERMISSIONS)) {
                    if (permissionResult) {
                        Utils.showAlert(context, context.getString(R.string.provide_camera_storage_pemission), "Camera or storage Permission", yesClick = {
                            ActivityCompat.requestPermissions(context, PERMISSIONS,
                                    PERMISSIONS_REQUEST_CODE)
                        }, noClick = {})
                    } else {
                                ActivityCompat.requestPermissions(context, PERMISSIONS, PERMISSIONS_REQUEST_CODE)
                    }
                    return@setOnClickListener
                } else {
                    showPictureDialog()
                }

            } else {
                // Below API 23, permissions are granted at install, so the picker opens directly.
                showPictureDialog()
            }

        }

    }

    /**
     * Passes the chooser, which may be null, to BaseActivity with TYPE_PHOTO_PICK, the code
     * onActivityResult reads back as myRequestCode_M.
     */
    private fun showPictureDialog() {
        (activity as BaseActivity).startActivityForResult(getPickImageIntent(), AppConstants.UI.TYPE_PHOTO_PICK, HelpDetailPageFragment::class.java.simpleName)
        (activity as BaseActivity).childFragment = this
    }

    /**
     * this method check whether the permission is allowed or not
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        // Returns false at the first permission not granted; an empty argument list returns true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {

                return false
            }
        }
        return true
    }


    /**
     * init Permission
     */
    private fun initPermission() {
        // Runs once when the view is created. It returns early when everything is already granted;
        // otherwise it requests SelfDeclarationPanVerificationActivity.PERMISSIONS, not this
        // class's array.
        val context = activity ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            firstTimePermission = if (!hasPermissions(*PERMISSIONS)) {
                true
            } else return
            if (!isAdded) {
                return
            }
            @Suppress("IMPLICIT_CAST_TO_ANY") val permissionResult =
                    (if (Build.VERSION.SDK_INT <= 32) {
                        (ActivityCompat.shouldShowRequestPermissionRationale(context, CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(context, WRITE_EXTERNAL_STORAGE))
                    } else {
                        (ActivityCompat.shouldShowRequestPermissionRationale(context, CAMERA)
                                || false)
                    })
            // With no rationale suggested (first ask, or the user chose not to be asked again) the
            // request goes straight out; otherwise an alert explains it first.
            if (!permissionResult) {
                ActivityCompat.requestPermissions(context,
                        SelfDeclarationPanVerificationActivity.PERMISSIONS,
                        PERMISSIONS_REQUEST_CODE)
            } else {
                Utils.showAlert(context, requireActivity().getString(R.string.provide_camera_storage_pemission), "Camera or storage Permission", yesClick = {
                    ActivityCompat.requestPermissions(context,
                            SelfDeclarationPanVerificationActivity.PERMISSIONS,
                            PERMISSIONS_REQUEST_CODE)
                }, noClick = {})
            }
        }
    }


    fun onInit() {
        if (!isAdded) {
            return
        }

        binding.ivHomeBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // ACTION_DIAL opens the dialer with the customer care number filled in; no call permission
        // is needed.
        binding.ivCall.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", requireActivity().getString(R.string.customer_care_no), null))
            requireActivity().startActivity(callIntent)
        }

        // A new repository is built from the application's Retrofit instance every time onInit
        // runs.
        repository = RepositoryImpl(AEPSApplication.provideRetrofit().create(RestApi::class.java))
        // The item callback is empty; the checked state lives on the problem objects themselves,
        // which submit filters.
        adapterHelpCateProblem = HelpCategoryProblemAdapter(requireContext()) {

        }
        binding.recyclerviewHelpProblem.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = adapterHelpCateProblem
        }

        // The adapter gets the same problem list object that submit and clearData read and change.
        args.category?.let {
            helpCategoryObjData = it
            binding.tvCatName.text = it.categoryName
            binding.tvCatDesc.text = it.categoryDesc
            adapterHelpCateProblem.setData(it.problems)
        }


    }

   /**
    * Unchecks the shared problem objects and refreshes the adapter, empties the description, shows
    * the upload icon again and drops the attachment fields.
    */
   internal fun clearData() {
        binding.etProblemQuery.setText("")
        helpCategoryObjData?.let {
            it.problems.forEach { problem ->
                problem.isChecked = false
            }
            adapterHelpCateProblem.notifyDataSetChanged()
        }

        visible(binding.ivIconUpload)
        mFileUpload = null
        this@HelpDetailPageFragment.fileDocToUploadUri = null
        // Resource id 0 clears the preview image.
        binding.selectedImageQuery.setImageResource(0)
    }

    private fun handleBackPressed() {
        // When registered, back finishes the whole host activity instead of popping this dialog;
        // the callback is tied to viewLifecycleOwner.
        val onBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
    /**
     * Queries with flags 0 and adds a copy of the intent pinned to each resolving package. It
     * changes and returns the same list it is given.
     */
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

    private fun setImageUri(): Uri? {
        // Creates the folder if it is missing, then an empty file named with the current
        // milliseconds plus _PHOTO_ISSUE.jpg.
        val folderPath = Utils.getExternalFilesAccessDir(requireActivity(), 0)

        if (!folderPath.exists()) {
            folderPath.mkdirs()
        }
        destination = File(folderPath, "${Utils.getCurrentTimeMilli()}_PHOTO_ISSUE.jpg")
        if (!destination!!.exists()) {
            destination!!.createNewFile()
        }
        // FileProvider needs an authority that matches a provider declared in the manifest, here
        // built from a fixed prefix plus a string resource; a mismatch makes getUriForFile throw.
        imageToUploadUri =
                FileProvider.getUriForFile(requireActivity(),
                        "aldavia.paisanikal.com.aepsandroid${requireActivity().getString(R.string.file_provider_name)}",
                        destination!!)

        return imageToUploadUri
    }


    /**
     * ImageCompress works on the given path, so the returned Uri points at the same file, now
     * compressed; its size is read again afterwards.
     */
    private suspend fun compressFile(mTempFile: File): Uri = withContext(Dispatchers.IO) {
        var fileSize = 0
        var compressedUri: Uri? = null
        val file = File(mTempFile.path)
        ImageCompress(requireActivity(), file.path).compressImage()
        compressedUri = Uri.fromFile(file)
        fileSize = (file.length() / 1024).toInt()
        "file_size AFTER $fileSize"
        compressedUri!!
    }


    /**
     * @param file the image file that will be shown in the View.
     */
    private fun onGettingBitmapForImageView(file: File) {

        // Hides the upload icon and loads the file path into the preview with Glide, scaled with
        // fitCenter.
        filePath1 = file.path
        "filePathImage: $filePath1"

        binding.ivIconUpload.visibility = View.GONE
        Glide.with(requireActivity()).load(filePath1).apply(RequestOptions().fitCenter()).into(binding.selectedImageQuery)


    }

}
