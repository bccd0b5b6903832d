/*
 * Lets an agent report a problem in one help category and attach an optional photo before sending
 * it. The category arrives as a navigation argument, and its problems are listed for checking. A
 * photo is taken or picked through a chooser, then cropped, and compressed when it is larger than
 * the size limit. The result is kept in mFileUpload and fileDocToUploadUri and shown in the
 * preview. Launches go through BaseActivity with this fragment set as its childFragment, and
 * onActivityResult reads the step back from the activity's myRequestCode_M rather than from its
 * own requestCode parameter. On submit, a RaisHelpToCrmRequest is built and sent through the
 * repository, which is lateinit and set in onInit; success clears the form and opens the ticket
 * detail screen.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.selfdeclaration.SelfDeclarationPanVerificationActivity
import aldavia.easypay.com.aepsandroid.adapters.HelpCategoryProblemAdapter
import aldavia.easypay.com.aepsandroid.baseframework.BaseFragment
import aldavia.easypay.com.aepsandroid.baseframework.RepositoryImpl
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.ImageCompress
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.log
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentHelpDetailPageBinding
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData
import aldavia.easypay.com.aepsandroid.entities.RaisHelpToCrmRequest
import aldavia.easypay.com.aepsandroid.interfaces.ApiRepo
import aldavia.easypay.com.aepsandroid.interfaces.RestApi
import aldavia.easypay.com.aepsandroid.viewmodel.HelpCategoryViewModel

import android.Manifest
import android.app.Activity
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

/**
 * Holds the chosen category, the attachment state and the camera output file between the launch of
 * the chooser, the crop screen and the submit click.
 */
class HelpDetailPageSingleFragment : BaseFragment() {
    companion object {
        private val TAG: String = HelpDetailPageSingleFragment::class.java.simpleName
        /**
         * Both permission flows use this code, the upload click and the check made when the view
         * is created.
         */
        private const val PERMISSIONS_REQUEST_CODE = 10
        /**
         * On API 23 to 32 the storage write permission is requested along with the camera. From 33
         * on, only the camera is requested, which is why the upload click skips the storage
         * rationale above 32. Below 23 no runtime request is ever made.
         */
        var PERMISSIONS = if (Build.VERSION.SDK_INT in 23..32) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA
            )
        }
    }

    private lateinit var binding: FragmentHelpDetailPageBinding
    private var helpCategoryObjData: HelpCategoryObjectData? = null
    private val viewModel: HelpCategoryViewModel by sharedViewModel()
    private val args by navArgs<HelpDetailPageSingleFragmentArgs>()
    private lateinit var adapterHelpCateProblem: HelpCategoryProblemAdapter
    private lateinit var repository: ApiRepo

    /**
     * The file sent as crmImagePath1. It is set after cropping or compressing and reset by
     * clearData.
     */
    private var mFileUpload: File? = null
    private var firstTimePermission = false
    /**
     * A non-null value is what tells submit that an attachment exists.
     */
    private var fileDocToUploadUri: Uri? = null
    /**
     * The FileProvider URI the camera writes to. It is used by onActivityResult when the result
     * carries no data URI.
     */
    private var imageToUploadUri: Uri? = null
    /**
     * The file behind imageToUploadUri, created empty by setImageUri.
     */
    private var destination: File? = null
    /**
     * The path of the image shown in the preview.
     */
    private var filePath1: String? = null


    /**
     * Each app that can handle the gallery pick or the camera capture gets its own
     * package-targeted copy of the intent. The last copy becomes the chooser's main intent and the
     * rest become EXTRA_INITIAL_INTENTS. With two gallery apps and one camera app, the list holds
     * three entries: the camera copy is removed as the main intent and the two gallery copies go
     * in as extras. The method returns null when no app handles either intent.
     */
    private fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null

        val intentList: MutableList<Intent> = mutableListOf()

        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        setImageUri().path

        // setImageUri stores the URI it returns in imageToUploadUri, so the URI given to the
        // camera here is the one onActivityResult later crops.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())

        // Gallery copies are added first, so the camera copy ends up last and becomes the
        // chooser's main intent.
        addIntentsToList(
            requireActivity() as BaseActivity,
            intentList,
            pickIntent
        )
        addIntentsToList(
            requireActivity() as BaseActivity,
            intentList,
            takePhotoIntent
        )

        // With an empty list, chooserIntent stays null, because removeAt on an empty list would
        // throw.
        if (intentList.size > 0) {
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
     * The step is chosen by the code the host activity stored. TYPE_PHOTO_PICK means a picture
     * came back from the chooser and is sent to the crop screen under code 203. Code 203 means the
     * crop has finished, and the cropped file is compressed if needed and shown. Cancelled results
     * change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This value is the code the host activity recorded for the last launch.
        val myRequestCode_M: Int = (activity as BaseActivity).myRequestCode_M
        Log.e("DATA>>>>>>>>>>> ", "$myRequestCode_M")

        if (resultCode != Activity.RESULT_CANCELED) {
            if (myRequestCode_M == AppConstants.UI.TYPE_PHOTO_PICK) {
                if (resultCode == Activity.RESULT_OK) {
                    // A gallery pick returns the picked image in data.data. Otherwise the image
                    // saved at imageToUploadUri is cropped.
                    if (data?.data != null) {
                        val intent = CropImage.activity(data.data)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setActivityTitle(requireActivity().getString(R.string.crop_photo))
                            .setCropMenuCropButtonTitle(requireActivity().getString(R.string.save))
                            .getIntent(requireActivity())
                        (requireActivity() as BaseActivity).startActivityForResult(
                            intent,
                            203,
                            HelpDetailPageSingleFragment::class.java.simpleName
                        )
                        (activity as BaseActivity).childFragment = this
                    } else {
                        // camera capture: the photo was written to imageToUploadUri
                        val intent = CropImage.activity(imageToUploadUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setActivityTitle(requireActivity().getString(R.string.crop_photo))
                            .setCropMenuCropButtonTitle(requireActivity().getString(R.string.save))
                            .getIntent(requireActivity())
                        (requireActivity() as BaseActivity).startActivityForResult(
                            intent,
                            203,
                            HelpDetailPageSingleFragment::class.java.simpleName
                        )
                        (activity as BaseActivity).childFragment = this
                    }
                }
            } else {
                // The crop screen has finished. Its result holds the URI of the cropped image.
                if (myRequestCode_M == 203) {
                    // This is null when the crop result or its URI is missing. The user is told,
                    // and nothing is attached.
                    val resultUri = CropImage.getActivityResult(data)?.uri?.path
                    if (resultUri == null) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.e(TAG, "CropImage_URI_NULL")
                        return
                    }
                    val resultFile = File(resultUri)

                    // Size in whole kilobytes by integer division. For example, 1,500,000 bytes
                    // gives 1464, which is above 1048, so the image is compressed; 900,000 bytes
                    // gives 878, so the cropped image is used as it is.
                    val fileSize = (resultFile.length() / 1024).toString().toInt()
                    Log.e(TAG, "file_size B4 $fileSize")

                    /**
                     * IF FILE SIZE IS GREATER THEN 1MB
                     * THEN COMPRESS IT
                     * */
                    if (fileSize > 1048) {
                        // Any exception inside the compress coroutine lands here. The handler
                        // closes the progress dialog and shows the exception's message, or a
                        // generic one when it has none, but only while the fragment still has an
                        // activity.
                        val handler = CoroutineExceptionHandler { _, throwable ->
                            throwable.printStackTrace()
                            Utils.hideProgressDialogApp()
                            activity?.let {
                                Toast.makeText(
                                    it,
                                    throwable.localizedMessage
                                        ?: it.getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        // Runs on Main so the dialog and views can be touched; compressFile moves
                        // its own work to IO.
                        GlobalScope.launch(Dispatchers.Main + handler) {
                            Utils.showProgressDialogApp(
                                requireContext(),
                                getString(R.string.wait_for_while_processing)
                            )
                            val compressedUri = compressFile(resultFile)
                            // The user may have left during compression. Touching binding
                            // afterwards would act on a fragment no longer attached, so only the
                            // dialog is closed.
                            if (!isAdded) {
                                Utils.hideProgressDialogApp()
                                return@launch
                            }
                            // compressFile returns a file URI, so converting it through URI gives
                            // back the same file that the preview and the upload use.
                            mFileUpload = File(URI(compressedUri.toString()))
                            fileDocToUploadUri = compressedUri
                            onGettingBitmapForImageView(File(compressedUri.path!!))
                            Utils.hideProgressDialogApp()
                        }

                    } else {
                        // At or below the limit, the cropped file is attached without compression.
                        val resultUri = CropImage.getActivityResult(data).uri
                        if (resultUri == null) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        mFileUpload = File(URI(resultUri.toString()))
                        fileDocToUploadUri = resultUri
                        // Reads the same crop result again to get the local path for the preview.
                        val cropPath = CropImage.getActivityResult(data).uri.path
                        if (cropPath == null) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        onGettingBitmapForImageView(
                            File(cropPath)
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The layout is bound to the HelpCategoryViewModel shared with the host activity through Koin.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_help_detail_page,
            container, false
        )
        binding.viewModel = viewModel
        // Lets bound expressions that read observable data follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * Calls initPermission each time the view is created, so a permission prompt can appear as
     * soon as the screen opens. The click listeners are attached after that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * init permission if needed of camera, storage
         * */
        initPermission()
        onClick()
    }

    private fun onClick() {
        // Nothing happens when no category came in the navigation arguments.
        binding.btnSubmitQuery.setOnClickListener {
            if (helpCategoryObjData != null) {
                "helpCategoryObjData--> $helpCategoryObjData".log()
                // Only the first checked problem is sent as problem, even when several are
                // checked.
                val listProblem = helpCategoryObjData?.problems?.filter { it.isChecked }

                // Covers both a null problem list and one with nothing checked.
                if (listProblem.isNullOrEmpty()) {
                    toast(
                        requireContext(),
                        requireContext().getString(R.string.problem_you_faces)
                    )

                } else {
                    if (ConnectivityReviever.isNetworkConnected(requireActivity())) {
                        // Agent, partner and user fields come from string preferences under fixed
                        // keys. mobileNo prefers the category's own number and falls back to the
                        // stored agent mobile.
                        val raisHelpToCrmRequest = RaisHelpToCrmRequest().apply {
                            complaintInfo.apply {
                                agentCode = Preference.getStringPreference(
                                    requireActivity(),
                                    "IUSIEFU23IA"
                                )
                                description = binding.etProblemQuery.text.toString().trim()
                                problem = listProblem[0].problemCode
                                category = helpCategoryObjData?.categoryType ?: ""
                                complaintName = Preference.getStringPreference(
                                    requireActivity(),
                                    "PREF_AGENT_NAME"
                                )
                                categoryName = helpCategoryObjData?.categoryName ?: ""
                                mobileNo = helpCategoryObjData?.mobileNo
                                    ?: Preference.getStringPreference(
                                        requireActivity(),
                                        "PREF_AGENT_MOBILE_ACCOUNT"
                                    )
                                // The order id is the RQA prefix followed by the value from
                                // Utils.getUniqueOrderId.
                                orderId = "RQA" + Utils.getUniqueOrderId()
                                partnerCode = Preference.getStringPreference(
                                    requireActivity(),
                                    "UI@UO*AE"
                                )
                                userId = Preference.getStringPreference(
                                    requireActivity(),
                                    "QKUEIUADE"
                                )
                            }

                            // The full path goes in crmImagePath1, and a Document entry pairs that
                            // field name with the bare file name. For example, /a/b/photo.jpg
                            // gives photo.jpg.
                            if (fileDocToUploadUri != null) {
                                "PATH:- ${fileDocToUploadUri?.path}".log()
                                crmImagePath1 = mFileUpload?.path
                                mFileUpload?.let {
                                    documents.add(
                                        RaisHelpToCrmRequest.Document(
                                            "crmImagePath1",
                                            it.path.substringAfterLast("/")
                                        )
                                    )
                                }
                            }
                        }

                        Utils.showProgressDialogApp(requireContext(), "Please wait..")
                        // The first lambda handles a reply and the second handles an error. Both
                        // close the progress dialog first.
                        repository.raiseHelp(
                            raisHelpToCrmRequest,
                            {
                                Utils.hideProgressDialogApp()
                                // A status of 200 in the body marks success. The returned ticket
                                // is flagged fromReportIssue before it goes to the ticket detail
                                // screen, and clearData empties the form first.
                                if (it.status == 200) {
                                    it.objectData?.fromReportIssue = true
                                    clearData()
                                    findNavController().navigate(
                                        HelpDetailPageFragmentDirections.actionHelpDetailPageFragmentToTicketDetailFragment(
                                            it.objectData
                                        )
                                    )
                                } else {
                                    run {
                                        Utils.showAlert(
                                            requireActivity(),
                                            it.message
                                                ?: requireActivity().getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                                        ) {}
                                    }
                                }
                            },
                            { error ->
                                Utils.hideProgressDialogApp()
                                // The toast is shown only when an error value is passed.
                                error?.let {
                                    Utils.showToast(
                                        requireContext(),
                                        it
                                            ?: requireContext().getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                                        FancyToast.ERROR
                                    )
                                }
                            }
                        )
                    } else {
                        toast(
                            requireActivity(),
                            requireActivity().getString(R.string.internet_not_available)
                        )
                    }
                }
            }
        }

        // When no rationale is due for any requested permission, the system is asked directly and
        // the click ends. When a rationale is due, an alert explains why, and its positive action
        // requests the permissions again. With everything granted, or below API 23, the picker
        // opens at once.
        binding.cvUpload.setOnClickListener {
            firstTimePermission = false
            if (Build.VERSION.SDK_INT >= 23) {
                if (!hasPermissions(*PERMISSIONS)) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(), Manifest.permission.CAMERA
                        )
                    ) {
                        // Above API 32, storage is not in PERMISSIONS, so only the camera
                        // rationale decides.
                        if (Build.VERSION.SDK_INT > 32 ||
                            !ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            //first time asking permission
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                PERMISSIONS,
                                PERMISSIONS_REQUEST_CODE
                            )
                            return@setOnClickListener
                        }
                    }

                    // permission denied before: explain, then ask again
                    Utils.showAlert(
                        requireActivity(),
                        requireActivity().getString(R.string.provide_camera_storage_pemission),
                        "Camera or storage Permission", { _ ->
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                PERMISSIONS,
                                PERMISSIONS_REQUEST_CODE
                            )
                        }) {}
                    return@setOnClickListener
                } else {
                    showPictureDialog() //Showing the dialog with two options Camera and Gallery
                }
            } else {
                showPictureDialog() //Showing the dialog with two options Camera and Gallery
            }
        }
    }

    /**
     * The chooser result comes back through onActivityResult, which reads TYPE_PHOTO_PICK from the
     * activity's myRequestCode_M.
     */
    private fun showPictureDialog() {
        (activity as BaseActivity).startActivityForResult(
            getPickImageIntent(),
            AppConstants.UI.TYPE_PHOTO_PICK,
            HelpDetailPageSingleFragment::class.java.simpleName
        )
        (activity as BaseActivity).childFragment = this
    }

    /**
     * Returns true only when every listed permission is granted. An empty list also gives true.
     */
    fun hasPermissions(vararg permissions: String) = permissions.all {
        ContextCompat.checkSelfPermission(requireActivity(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * init permission if needed of camera, storage
     * */
    private fun initPermission() {
        // Makes the same decision as the upload click, run when the view is created. It checks
        // this class's PERMISSIONS but requests
        // SelfDeclarationPanVerificationActivity.PERMISSIONS.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasPermissions(*PERMISSIONS)) {
                firstTimePermission = true
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), Manifest.permission.CAMERA
                    )
                ) {
                    // On API 33 and later, the storage rationale is not consulted, so result is
                    // true and the request is sent straight away.
                    val result = if (Build.VERSION.SDK_INT <= 32) {
                        !ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    } else {
                        true
                    }

                    if (result) {
                        //first time asking permission
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            SelfDeclarationPanVerificationActivity.PERMISSIONS,
                            PERMISSIONS_REQUEST_CODE
                        )
                        return
                    }
                }
                // permission denied before: explain, then ask again
                Utils.showAlert(
                    requireActivity(),
                    requireActivity().getString(R.string.provide_camera_storage_pemission),
                    "Camera or storage Permission", { _ ->
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            SelfDeclarationPanVerificationActivity.PERMISSIONS,
                            PERMISSIONS_REQUEST_CODE
                        )
                    }) {}
            }
        }
    }

    /**
     * repository and adapterHelpCateProblem are lateinit and set here. Submit needs repository,
     * and clearData needs the adapter, so both depend on this having run.
     */
    override fun onInit() {
        // Finishes the whole host activity rather than going back one screen.
        binding.ivHomeBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.ivCall.setOnClickListener {
            // ACTION_DIAL opens the dialer with the customer care number filled in. It does not
            // place the call, so no call permission is needed.
            val uri: Uri = Uri.fromParts(
                "tel",
                requireActivity().getString(R.string.customer_care_no),
                null
            )
            val callIntent: Intent = Intent(Intent.ACTION_DIAL, uri)
            requireActivity().startActivity(callIntent)
        }

        repository = RepositoryImpl(
            AEPSApplication.provideRetrofit()
                .create(RestApi::class.java)
        )

        // The item callback is empty. Submit reads isChecked from the problem objects of
        // helpCategoryObjData, which are the same objects handed to setData.
        adapterHelpCateProblem = HelpCategoryProblemAdapter(requireContext()) {

        }
        binding.recyclerviewHelpProblem.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = adapterHelpCateProblem
        }

        //get navigation args
        args.category?.let {
            // Without a category argument, the header stays blank and submit does nothing.
            helpCategoryObjData = it
            binding.tvCatName.text = it.categoryName
            binding.tvCatDesc.text = it.categoryDesc
            adapterHelpCateProblem.setData(it.problems)
        }
    }

    /**
     * Resets the form after a successful submit. It clears the text, unchecks every problem and
     * redraws the list, drops the attachment so the next submit sends none, and blanks the preview
     * with resource 0.
     */
    fun clearData() {
        binding.etProblemQuery.setText("")
        helpCategoryObjData?.let { categoryData ->
            categoryData.problems?.forEach {
                it.isChecked = false
            }
            adapterHelpCateProblem.notifyDataSetChanged()
        }
        mFileUpload = null
        fileDocToUploadUri = null
        binding.selectedImageQuery.setImageResource(0)
    }

    /**
     * Registers a back handler tied to the view lifecycle that finishes the activity, the same as
     * the back icon.
     */
    private fun handleBackPressed() {
        val callback = object : OnBackPressedCallback(
            true // default to enabled
        ) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    /**
     * Appends one copy of intent for each activity that can resolve it, each pinned to that app
     * with setPackage. It returns the same list it was given, and adds nothing when no app
     * matches.
     */
    private fun addIntentsToList(
        context: Context, list: MutableList<Intent>, intent: Intent
    ): List<Intent> {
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
     * Creates an empty JPEG in the app's external files directory, creating the directory first
     * when it is missing. It returns a FileProvider content URI for that file so the camera app
     * can write to it, and keeps the file and URI in destination and imageToUploadUri.
     */
    private fun setImageUri(): Uri {
        // Store image in the app's external files directory
        val file = Utils.getExternalFilesAccessDir(requireActivity(), 0)

        if (!file.exists()) {
            file.mkdirs()
        }
        // The millisecond time in the name gives each capture its own file.
        destination = File(file, "${Utils.getCurrentTimeMilli()}_PHOTO_ISSUE.jpg")
        if (destination?.exists() == false) {
            destination?.createNewFile()
        }
        // The authority is built from a fixed prefix plus the file_provider_name string and must
        // match the one the provider is declared with.
        imageToUploadUri = FileProvider.getUriForFile(
            requireActivity(),
            "aldavia.paisanikal.com.aepsandroid" + requireActivity().getString(R.string.file_provider_name),
            destination ?: return imageToUploadUri!!
        )
        return imageToUploadUri!!
    }

    /**
     * Runs ImageCompress on the IO dispatcher and returns a file URI for the path it was given.
     * The image shown and uploaded is whatever ImageCompress leaves at that path.
     */
    private suspend fun compressFile(mTempFile: File): Uri {
        return withContext(Dispatchers.IO) {
            val resultFile: Uri
            val file = File(mTempFile.path)

            ImageCompress(requireActivity(), file.path).compressImage()

            resultFile = Uri.fromFile(file)
            // The kilobyte size here is only logged, for comparison with the size logged before
            // compression.
            val fileSize = (file.length() / 1024).toString().toInt()
            android.util.Log.d(TAG, "file_size AFTER $fileSize")
            resultFile
        }
    }

    /**
     * Hides the upload icon and loads the file into the preview with fit-center scaling. It also
     * records the path in filePath1.
     */
    private fun onGettingBitmapForImageView(filePath: File) {
        filePath1 = filePath.path
        "filePathImage: $filePath1".log()
        binding.ivIconUpload.visibility = View.GONE
        Glide.with(requireActivity()).load(filePath1).apply(RequestOptions().fitCenter())
            .into(binding.selectedImageQuery)
    }
}
