/*
 * Collects one proof document (residential, business or income) as set by the UploadDocumentType
 * in "ARGUMENTS". The user first picks a document type or bank from a TextView-built drop-down,
 * then either takes a photo or picks a file. A photo is cropped, compressed and turned into a
 * one-page PDF. A picked file is copied into app storage and checked for extension, size and PDF
 * password, and a picked image is also turned into a PDF. The resulting file and its base64 text
 * are kept in file and base64Encoder until Next hands them to the presenter. Background work runs
 * in this fragment's own IO scope, and UI updates switch to Dispatchers.Main.
 */
package aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.BaseArthmateFragment
import aldavia.easypay.com.aepsandroid.arthmate.DeDupeFlowHandler
import aldavia.easypay.com.aepsandroid.arthmate.activity.BusinessLoanActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankMasterListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityMslDocumentUploadMvpBinding
import aldavia.easypay.com.aepsandroid.databinding.FragmentUploadDocumentBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutTextViewMvpDropDownSpinnerBinding
import aldavia.easypay.com.aepsandroid.databinding.MobileNumberVerificationBottomsheetBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.coroutine.executeAsyncTask
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.spanTextColor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.theartofdev.edmodo.cropper.CropImage

import id.zelory.compressor.Compressor

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

const val READ_MODE = "r"
/**
 * Request code passed to requestPermissions when the camera or storage permissions are missing.
 */
const val REQUEST_PERMISSION_CODE = 101
/**
 * Request code given to the file picker and matched in onActivityResult to handle the chosen file.
 */
const val REQUEST_PERMISSION_IMG_PDF_CODE = 102

/**
 * Acts as the presenter's view. onNext and onBankMasterList are its callbacks, and as a
 * CoroutineScope its launches are tied to job.
 */
class UploadDocumentFragment : BaseArthmateFragment(), ArthmateContractInterface.UploadDocumentPresenter,
    CoroutineScope, BackDisableFragment {

    var binding: FragmentUploadDocumentBinding? = null
    private var _binding: ActivityMslDocumentUploadMvpBinding? = null
    /**
     * Returns the same FragmentUploadDocumentBinding as binding, not _binding.
     */
    private val bindingMvp get() = binding

    /**
     * The empty JPEG file created for the camera to write into.
     */
    private var destination: File? = null
    /**
     * Chooses the file-name label and the wording of error messages. It is true after a crop
     * result and false after a file pick.
     */
    private var isImageCaptured = false
    /**
     * Remembers whether the permission request came from the camera button (true) or the file
     * button (false), so launchPicker knows which one to open.
     */
    private var isPictureChoose = false
    /**
     * Content URI handed to the camera as its output, and later handed to the cropper as its
     * input.
     */
    private var imageToUploadUri: Uri? = null

    /**
     * Key of the chosen drop-down item. While it is empty, Next refuses to upload.
     */
    private var proofType = ""
    private var uploadDocumentType: UploadDocumentType? = null
    private var selected: SelectorData? = null
    var file: File? = null
    /**
     * Base64 text of the current file. While it is empty, Next asks for a file.
     */
    var base64Encoder = ""

    private var startScreenTime = ""
    private val job: Job by lazy {
        Job()
    }
    /**
     * Bank list filled by onBankMasterList as bankCode to bankName. The IncomeProof drop-down is
     * built from it.
     */
    private val selectorData = mutableListOf<SelectorData>()

    /**
     * Catches uncaught failures from this scope's launches. It hides the progress dialog and
     * toasts the exception message, or a generic message when there is none, on the UI thread.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        activity?.let { act ->
            act.runOnUiThread {
                Utils.hideProgressDialogApp()
                toast(act,  exception.localizedMessage?:act.getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
            }
        }
    }

    /**
     * IO is the default dispatcher here, so plain launch bodies run off the main thread and UI
     * code inside them must switch to Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO + exceptionHandler

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Read before the analytics call so that the screen name includes the document type. The
        // as? cast yields null for any other Parcelable.
        arguments?.let {
            uploadDocumentType = it.getParcelable<Parcelable>("ARGUMENTS") as? UploadDocumentType
        }
        startScreenTime =
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_UPLOAD_DOCUMENT + uploadDocumentType,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUploadDocumentBinding.inflate(inflater,container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingMvp!!.toolbarUpiProcess.visibility = View.GONE
        // Income proof has no camera option, so only file choosing is offered.
        if(uploadDocumentType==UploadDocumentType.IncomeProof){
            bindingMvp!!.clTakePicFront.hide()
        }

        binding!!.clTakePicFront.setOnClickListener {
            // From API 23 permissions are checked at run time first. Older versions open the
            // camera or picker directly.
            if (Build.VERSION.SDK_INT >= 23)
                askForStoragePermission(true)
            else
                takePictureIntent()
        }

        binding!!.clChooseFile.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 23)
                askForStoragePermission(false)
            else
                imagePdfPicker()
        }

        // Acts as a toggle. An empty container means the list is closed, so it is built. A filled
        // container means the list is open, so it is cleared.
        binding!!.flSpinnerContainer.setOnClickListener{
            binding!!.scrollView.show()
            if(binding!!.llTextViewDropDownContainer.childCount==0) {
                if(uploadDocumentType == UploadDocumentType.IncomeProof){
                    // Stays empty until onBankMasterList has returned, so an early tap shows an
                    // error toast and the drop-down is closed again.
                    if(selectorData.isNotEmpty())
                        prepareTextViewLikeSpinnerDropDown(selectorData)
                    else{
                        binding!!.scrollView.hide()
                        toast(requireActivity(),  getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
                    }
                }else{
                    prepareTextViewLikeSpinnerDropDown(getDocumentsType())
                }
                // The arrow flips only when at least one item was actually added.
                if(binding!!.llTextViewDropDownContainer.childCount>0)
                    animateArrow(-180f)
            } else {
                binding!!.scrollView.hide()
                binding!!.llTextViewDropDownContainer.removeAllViews()
                animateArrow(0f)
            }
        }

        binding!!.btnNext.setOnClickListener {
            // Checks run in this order: a type or bank chosen, then a file encoded, then a
            // password entered if the password field is showing.
            if (proofType.isEmpty()){
                if(uploadDocumentType == UploadDocumentType.IncomeProof)
                toast(requireActivity(),getString(R.string.select_bank_first))
                else
                    toast(requireActivity(),getString(R.string.select_document_type_first))
            }
            else if (base64Encoder.isEmpty()){
                toast(requireActivity(),getString(
                    if(uploadDocumentType==UploadDocumentType.IncomeProof){
                        R.string.select_document_file
                    }else{
                        R.string.select_document_file_take_picture
                    }
               ))
            } else if (!isPasswordFilled()){
                toast(requireActivity(),getString(
                    R.string.enter_pdf_file_password
                ))
            }
            else{
                if(uploadDocumentType==UploadDocumentType.IncomeProof){
                    // Income proof sends the bank key and name, the password only when the field
                    // is visible and not empty, and the user ID taken from BusinessLoanActivity.
                    presenter.uploadIncomeProfDocument(
                        this,
                        file!!,
                        selected!!.key,
                        selected!!.value,
                        if(binding!!.etDocumentPassword.visibility == View.VISIBLE&&binding!!.etDocumentPassword.text.toString().isNotEmpty()){
                            binding!!.etDocumentPassword.text.toString()
                        }else "",
                        proofType,
                        (activity as BusinessLoanActivity).userInputDetails.userID
                    )
                }else{
                    val currentDate: String =
                        Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    Utils.trackFirebaseAnalyticsEvent(
                        mActivity,
                        "ARHTMATE",
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.ARHTMATE_BUSINESS_LOAN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        currentDate,
                        AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_DOCUMENT_UPLOADED_FOR_ + uploadDocumentType
                    )
                    // Address and business proof send the proof type key, the base64 text and the
                    // file, and log a click event named after the document type.
                    presenter.uploadAddressOrBusinessProfDocument(
                        this,
                        proofType,
                        base64Encoder,
                        inputDetails.userID,
                        file!!,

                        )
                }
            }
        }
        setLabel()

        if(uploadDocumentType==UploadDocumentType.IncomeProof) {
            binding!!.tvSpinnerText.text = getString(R.string.select_bank_name)
            // Starts the bank-list fetch. The result comes back through onBankMasterList.
            presenter.getBankMasterList(this, inputDetails.userID)
        } else
                binding!!.tvSpinnerText.text = getString(R.string.select_document_type)

        val businessProof = DeDupeFlowHandler.businessIdentificationType
        val businessProofDoc = "${businessProof} $${DeDupeFlowHandler.businessIdentificationNumber}"
        // When an earlier business identification type is known, the list is built at once and the
        // drop-down is locked. getDocumentsType may then pre-select the only matching entry.
        if(uploadDocumentType==UploadDocumentType.BusinessProof&&DeDupeFlowHandler.businessIdentificationType.isNotBlank()){
            binding!!.flSpinnerContainer.isClickable =false
            prepareTextViewLikeSpinnerDropDown(getDocumentsType())
            bindingMvp!!.tvBankStatementLabel.show()
            binding!!.ivArrow.hide()
        }
    }

    override fun onDetach() {
        super.onDetach()

        Utils.trackFirebaseAnalyticsEvent(
            mActivity,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_UPLOAD_DOCUMENT + uploadDocumentType,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            null,
            Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Returns false at the first permission not granted. An empty argument list returns true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }


    /**
     * Dispatches on the request code stored by BaseActivity in myRequestCode_M, not on the
     * requestCode parameter. Results that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val myRequestCode_M = (activity as BaseActivity).myRequestCode_M

        if (resultCode == Activity.RESULT_OK) {

            when (myRequestCode_M) {
                // 101 is the code takePictureIntent uses. The captured photo at imageToUploadUri
                // is sent to the cropper, tagged with the class name of the top fragment.
                101 -> {
                    val intent = CropImage.activity(imageToUploadUri)
                        .setActivityTitle(getString(R.string.crop_photo))
                        .setCropMenuCropButtonTitle(getString(R.string.save))

                    (activity as BaseActivity).startActivityForResult(intent.getIntent(requireActivity()),
                        CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE,mActivity.supportFragmentManager.fragments.last()::class.simpleName.toString())
                }
                REQUEST_PERMISSION_IMG_PDF_CODE -> {
                    Utils.showProgressDialogApp(requireActivity(),getString(R.string.wait_for_while_processing))
                    data?.data?.let {
                        try {
                            // Copies the picked content into filesDir under its display name. A
                            // failure in the copy lands in the catch below.
                            val file = getFile(requireActivity(), it)

                            // Only the last five characters of the path are checked. For example
                            // "scan.jpeg" gives ".jpeg", which passes, and "photo.heic" gives
                            // ".heic", which is rejected.
                            if(!isValidFileSelection(file.absolutePath.takeLast(5).trim())){
                                toast(requireActivity(),getString(R.string.file_not_supported))
                                Utils.hideProgressDialogApp()
                                return
                            }
                            // Size is compared in MiB. For example 6,000,000 bytes / 1,048,576 is
                            // about 5.72, which is over 5, so the file is rejected.
                            if ((file.length().toDouble() / (1024 * 1024)) > 5) {
                                toast(
                                    requireActivity(),
                                    getString(R.string.file_size_validation)
                                )
                            } else {
                                // A new file replaces any earlier one, so the password field is
                                // hidden and cleared first.
                                binding!!.tvDocumentPassTitle.hide()
                                binding!!.etDocumentPassword.hide()
                                binding!!.etDocumentPassword.setText("")
                                isImageCaptured = false
                                showPdfPasswordView(false)
                                if (file.absolutePath.takeLast(4)
                                        .equals(".pdf", ignoreCase = true)
                                ) {
                                    val isFileProtected = checkIfPdfIsPasswordProtected(it)

                                    // A protected PDF is accepted only for income proof, and only
                                    // after the user acknowledges the dialog. The password field
                                    // is then shown and a lock icon replaces the thumbnail.
                                    if(isFileProtected && uploadDocumentType?.name.equals(
                                        UploadDocumentType.IncomeProof.name)){

                                        alertDialog(
                                            instruction = getString(R.string.enter_password_protected_file_password),
                                            okCallBack = {
                                                binding!!.tvDocumentPassTitle.show()
                                                binding!!.etDocumentPassword.show()
                                                showPdfPasswordView(true)
                                                setSelectedDocDetails(file, true)
                                            }
                                        )
                                    }
                                    else if (!isFileProtected){
                                        setSelectedDocDetails(file)
                                    } else {
                                        alertDialog(
                                            instruction = getString(R.string.choose_unprotected_file),
                                            okCallBack = {}
                                        )
                                    }
                                } else {
                                    // Picked images are turned into a PDF on the IO scope without
                                    // compression. Only camera photos are compressed.
                                    launch {

                                        createPdf(file, isImageCaptured, false)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Reads, copies or PDF checks that fail show a dialog worded for a
                            // picked file or a captured photo.
                            showMsg(e.message, isImageCaptured)
                        }
                    }
                    // Runs as soon as the synchronous part is done. createPdf opens and closes its
                    // own progress dialog.
                    Utils.hideProgressDialogApp()

                }

                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    showPdfPasswordView(false)
                    // A null path means the cropper gave no usable file, so only a toast is shown.
                    val imagePath = CropImage.getActivityResult(data).uri.path

                    if (imagePath == null) {
                        toast(
                            requireActivity(),
                            getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                        )
                    } else {
                        isImageCaptured = true
                        val file = File(imagePath)
                        Utils.showProgressDialogApp(requireActivity(), getString(R.string.wait_for_while_processing))

                        // Compresses the cropped photo and turns it into a PDF off the main
                        // thread, then hides the progress dialog on Main.
                        launch {
                            createPdf(file, true, true)
                            launch(Dispatchers.Main) {
                                Utils.hideProgressDialogApp()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Protected PDFs cannot be opened by PdfRenderer, so a lock icon is shown in place of a
     * rendered first page. Either way file and base64Encoder become the new file.
     */
    private fun setSelectedDocDetails(mTempFile: File, shouldShowProtectedPdfPlaceHolder: Boolean = false) {
        if(shouldShowProtectedPdfPlaceHolder){
            binding!!.ivShowPdfThumbnail.setImageResource(R.drawable.icon_pdf_lock)
        }else{
            generateThumbnailFromPdf(Uri.fromFile(mTempFile))
        }
        file = mTempFile
        val base64File = encodeFileToBase64Binary(mTempFile)

        binding!!.tvShowFileName.text = String.format(
            getString(R.string.you_have_selected_document),
            mTempFile.name
        )
        base64Encoder = base64File
    }

    private fun askForStoragePermission(isPicture: Boolean) {
        isPictureChoose = isPicture
        // When a permission is missing, only the request is made here and no picker opens. When
        // all are granted, the chosen picker opens at once.
        if (!hasPermissions(*permissions)) {
            ActivityCompat.requestPermissions(requireActivity(), permissions, REQUEST_PERMISSION_CODE)
        } else {
            launchPicker()
        }
    }

    private fun launchPicker() {
        if(!isPictureChoose){
            imagePdfPicker()
        }else{
            takePictureIntent()
        }
    }


    private fun takePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // EXTRA_OUTPUT makes the camera write the full-size photo into the file from setImageUri,
        // and that file is later handed to the cropper.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        (activity as BaseActivity).startActivityForResult(takePictureIntent, 101, javaClass.simpleName)
    }

    private fun imagePdfPicker(){
        val mimeTypes = arrayOf("application/pdf")

        val mimeTypesWithImages = arrayOf("application/pdf","image/*")
        val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        // Income proof accepts only PDF. Other types accept PDF or any image, and EXTRA_MIME_TYPES
        // lists the same set for pickers that read it.
        chooseFile.type = if(uploadDocumentType!=UploadDocumentType.IncomeProof) "application/pdf|image/*" else "application/pdf"
        chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, if(uploadDocumentType!=UploadDocumentType.IncomeProof) mimeTypesWithImages else mimeTypes)

        (activity as BaseActivity).startActivityForResult(chooseFile, REQUEST_PERMISSION_IMG_PDF_CODE, javaClass.simpleName)
    }

    /**
     * Creates the folder and an empty, time-stamped JPEG, then wraps it in a FileProvider URI so
     * the camera app can write to it.
     */
    private fun setImageUri(): Uri? {
        val folder: File = Utils.getExternalFilesAccessDir(requireActivity(), 0)

        if (!folder.exists())
            folder.mkdirs()

        val file:File? = File(folder, "${Utils.getCurrentTimeMilli()}_PHOTO_PROOF.jpg")
        destination = file

        if (!file!!.exists())
            file.createNewFile()

        destination?.let {
            imageToUploadUri = FileProvider.getUriForFile(
                requireActivity(),
                "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name),
                it
            )
        }

        return imageToUploadUri
    }

    /**
     * Passes executeAsyncTask a pre step that shows progress on Main, a background step that
     * builds the PDF, and a post step that publishes the result on Main.
     */
    private fun createPdf(mFile: File, isImageCaptured: Boolean, shouldCompress: Boolean){
        var title = ""
        executeAsyncTask(onPreExecute = {
            launch(Dispatchers.Main) {
                Utils.showProgressDialogApp(requireActivity(), getString(R.string.wait_for_while_processing))
            }
        },
            doInBackground = {
                val document = PdfDocument()
                val requiredFile = if(shouldCompress) compressImageFile(mFile) else mFile
                val bitmap = BitmapFactory.decodeFile(requiredFile.absolutePath)
                if(bitmap!=null){
                    // The page is sized to the scaled bitmap, so the image fills exactly one page.
                    val compressBitmap = this.getCompressBitmap(bitmap)
                    val pageInfo = PdfDocument.PageInfo.Builder(compressBitmap.width, compressBitmap.height, 1).create()
                    val page = document.startPage(pageInfo)
                    val canvas: Canvas = page.canvas
                    val paint = Paint()
                    canvas.drawPaint(paint)
                    canvas.drawBitmap(compressBitmap, 0f, 0f, null)
                    document.finishPage(page)

                    // The PDF path is built from filesDir and the source file's base name with
                    // ".pdf".
                    title = requireActivity().filesDir.toString()  + mFile.nameWithoutExtension +".pdf"
                    val filePath = title
                    FileOutputStream(filePath).use { document.writeTo(it) }

                    document.close()
                }else{
                    launch(Dispatchers.Main) {
                        Utils.hideProgressDialogApp()
                        val msg = (requireActivity().getString(if(shouldCompress) R.string.captured_img else R.string.select_file))

                        toast(requireActivity(), requireActivity().getString(R.string.ops_it_seems_something_went_wrong_with) + " ${msg}" + ", "+requireActivity().getString(R.string.please_try_again_to_proceed_further) )
                    }
                }
                return@executeAsyncTask File(title)
            },
            onPostExecute = { it ->
                launch(Dispatchers.Main) {
                    // After a decode failure title was empty, so the path is empty and no second
                    // toast follows. Otherwise a missing or zero-length file reports an upload
                    // failure.
                    if(it.exists()&&it.length()>0){
                        file = it
                        base64Encoder = encodeFileToBase64Binary(it)
                        generateThumbnailFromPdf(Uri.fromFile(it))

                        // Captured photos show just the file name. Picked files use the "you have
                        // selected" text.
                        binding!!.tvShowFileName.text =
                            if(isImageCaptured) {
                                file?.name
                            }
                            else {
                                String.format(getString(R.string.you_have_selected_document),file?.name.toString())
                            }
                    }else if(it.path.isNotEmpty()){
                        toast(
                            requireActivity(),
                            getString(R.string.uploading_file_failed)
                        )
                    }
                    Utils.hideProgressDialogApp()
                }
            })
    }

    /**
     * File(...).name keeps only the last path part of the display name, for example "../x.pdf"
     * becomes "x.pdf". The canonical-parent check then rejects names such as ".." that would
     * resolve outside filesDir.
     */
    fun getFile(context: Context, uri: Uri): File {
        val baseDir: File = context.filesDir
        val destinationFilename: File = File(baseDir, File(queryName(context, uri)).name)
        if (destinationFilename.canonicalFile.parentFile != baseDir.canonicalFile) {
            throw IOException("Invalid file name")
        }
        try {
            context.contentResolver.openInputStream(uri)?.use { ins ->
                createFileFromStream(ins, destinationFilename)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            toast(requireActivity(), ex.message)
            Utils.hideProgressDialogApp()
            // Rethrown after the toast so that onActivityResult's catch shows the error dialog.
            throw ex
        }
        return destinationFilename
    }

    private fun createFileFromStream(ins: InputStream, destination: File) {

        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(2000)
                var length: Int
                // Copies in 2000-byte chunks until read returns -1 at end of stream, or 0.
                while (ins.read(buffer).also { length = it } > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            toast(requireActivity(), ex.message)
            Utils.hideProgressDialogApp()
            throw ex
        }

    }

    private fun queryName(context: Context, uri: Uri): String {
        // The !! throws if the resolver returns no cursor. Only the first row's DISPLAY_NAME is
        // used.
        val returnCursor: Cursor =  context.contentResolver.query(uri, null, null, null, null)!!
        try {
            val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            return returnCursor.getString(nameIndex)
        } finally {
            returnCursor.close()
        }
    }

    /**
     * Reads the whole file into one array sized by its length. NO_WRAP keeps the Base64 output on
     * a single line.
     */
    fun encodeFileToBase64Binary(yourFile: File): String {
        val size = yourFile.length().toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(FileInputStream(yourFile))
            buf.read(bytes, 0, bytes.size)
            buf.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            toast(requireActivity(), e.message)
            Utils.hideProgressDialogApp()
            // The empty result leaves base64Encoder empty, so Next keeps asking for a file.
            return ""
        } catch (e: IOException) {
            e.printStackTrace()
            toast(requireActivity(), e.message)
            Utils.hideProgressDialogApp()
            return ""
        }

        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    override fun onNext() {
        mActivity.nextFragment()
    }

    /**
     * Replaces the whole list on each response. The drop-down reads it only when it is next
     * opened.
     */
    override fun onBankMasterList(response: GetBankMasterListResponse) {
        if(selectorData.isNotEmpty())
            selectorData.clear()

        for (item in response.dATA) {
            selectorData.add(
                SelectorData(item.bankCode, item.bankName)
            )
        }
    }

    private fun setLabel() {
        when (uploadDocumentType) {
            UploadDocumentType.ResidentialProof -> {
                binding!!.tvDocTitle.text =
                    requireActivity().getString(R.string.address_proof)
            }
            UploadDocumentType.BusinessProof -> {
                binding!!.tvDocTitle.text =
                    requireActivity().getString(R.string.business_proof)
            }

            else -> {
                // The else branch covers IncomeProof and a null type. The label is colored red
                // from its first "*" to the end.
                val bankStatementText = binding!!.tvBankStatementLabel.text.toString()
                binding!!.tvBankStatementLabel.spanTextColor(Color.RED,bankStatementText.indexOf("*"),bankStatementText.length)
                binding!!.tvBankStatementLabel.show()
                binding!!.tvDocTitle.text =
                    requireActivity().getString(R.string.income_proof)
            }
        }
    }

    /**
     * Residential proof shows every address-proof entry. Otherwise the business-proof entries are
     * filtered down to the known identification type, if one is set.
     */
    private fun getDocumentsType(): List<SelectorData> {
        val documentList = mutableListOf<SelectorData>()

        if (uploadDocumentType == UploadDocumentType.ResidentialProof) {
            documentList.addAll(mActivity.getHeaderList(CoreControlsEnum.AddressProofDocument))
        } else {
            val list = mActivity.getHeaderList(CoreControlsEnum.BusinessProofDocument)
            val mBusinessProofList = mutableListOf<SelectorData>()
            list.forEach {
                if(DeDupeFlowHandler.businessIdentificationType.isBlank()||it.key == DeDupeFlowHandler.businessIdentificationType){
                    mBusinessProofList.add(it)
                }
            }
            // A single match is selected on the spot, filling proofType and the spinner text and
            // showing the identification number in the label.
            if(mBusinessProofList.size == 1){
                mBusinessProofList[0].let {
                    selected = it
                    proofType = selected!!.key
                    bindingMvp!!.tvBankStatementLabel.text = String.format(getString(R.string.please_provide_document_related_to),DeDupeFlowHandler.businessIdentificationNumber.toString())
                    binding!!.tvSpinnerText.text = it.value
                }
            }
            documentList.addAll(mBusinessProofList)
        }
        return documentList
    }

    /**
     * Renders page 0 at its native size. The bitmap is already filled before the page and renderer
     * close, so the posted Glide load is unaffected.
     */
    fun generateThumbnailFromPdf(pdfUri: Uri) {
        // Open the file descriptor
        requireActivity().contentResolver.openFileDescriptor(pdfUri, "r")?.use { fileDescriptor ->
            // Create a PdfRenderer
            val pdfRenderer = PdfRenderer(fileDescriptor)

            // Get the first page (page 0)
            val page = pdfRenderer.openPage(0)

            // Create a bitmap to hold the thumbnail
            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)

            // Render the page onto the bitmap
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // Callers may be on IO or on Main, so the ImageView update is always posted to Main.
            launch(Dispatchers.Main) {
                // Get the context for Glide
                val context = requireActivity().applicationContext

                // Use Glide to load the thumbnail into an ImageView
                Glide.with(context)
                    .load(bitmap)
                    .into(binding!!.ivShowPdfThumbnail)
            }

            // Close the page, the renderer and the file descriptor
            page.close()
            pdfRenderer.close()
            fileDescriptor.close()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops pending launches so that they do not touch the view after
        // destruction.
        job.cancel()
        coroutineContext.cancel()
    }

    /**
     * PdfRenderer throws SecurityException for a password-protected PDF, which is used here as the
     * protection test. A null descriptor counts as unprotected.
     */
    private fun checkIfPdfIsPasswordProtected(uri: Uri): Boolean {
        val fileDescriptor = requireActivity().contentResolver.openFileDescriptor(uri, "r") ?: return false
        return try {
            PdfRenderer(fileDescriptor).close()
            false
        } catch (securityException: SecurityException) {
            Utils.hideProgressDialogApp()
            true
        } finally {
            fileDescriptor.close()
        }
    }

    private fun isPasswordFilled(): Boolean {
        // Returns false only when the password field is visible and empty.
        return !(binding!!.etDocumentPassword.visibility == View.VISIBLE&&binding!!.etDocumentPassword.text.toString().isEmpty())
    }

    private fun showPdfPasswordView(shouldShow: Boolean) {
        // Bounds are adjusted for normal thumbnails and turned off while the lock placeholder is
        // shown.
        binding!!.ivShowPdfThumbnail.adjustViewBounds = !shouldShow
    }

    fun compressImageFile(imageOriginalFile: File): File {
        var compressedFile = imageOriginalFile
        try {
            // Scales within 1024x918 as JPEG at quality 90, written to a folder named after the
            // photo under the public Pictures directory.
            compressedFile = Compressor(requireContext())
                .setMaxWidth(1024)
                .setMaxHeight(918)
                .setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).absolutePath + "/" + imageOriginalFile.nameWithoutExtension
                ).compressToFile(imageOriginalFile)
        } catch (e: Exception) {
            // On failure the original file is returned, so the PDF is still built from the
            // uncompressed photo.
            launch(Dispatchers.Main) {
                toast(requireActivity(), e.message)
                Utils.hideProgressDialogApp()
            }
        }
        return compressedFile
    }

    fun getCompressBitmap(bitmapImage: Bitmap): Bitmap {
        val width = 512
        // Width is fixed at 512 and height keeps the aspect ratio. For example 3000x4000 gives
        // 512x682, and 256x256 is enlarged to 512x512.
        val height = (bitmapImage.height * (width / bitmapImage.width.toDouble())).toInt()
        return Bitmap.createScaledBitmap(bitmapImage, width, height, true)
    }

    private fun showMsg(msg : String?,isImageCaptured: Boolean){
        Utils.hideProgressDialogApp()
        val type = if(isImageCaptured) "captured image" else "selected file"
        val retryAction = if(isImageCaptured) "capture new image" else "select another file"
        val errorMessage =  when {
            // API 26 and 27 always get the same generic message. "corrupted" wording is used only
            // for picked files.
            Build.VERSION.SDK_INT in 26..27 -> {
                getString(R.string.problem_selection_of_file)
            }
            msg?.contains("corrupted")== true&&!isImageCaptured -> {
                getString(R.string.selected_file_corrupted)
            }
            else -> {
                String.format(getString(R.string.oopss_it_seems_something_document),type,retryAction)
            }
        }
        alertDialog(
            instruction = errorMessage,
            okCallBack = {}
        )
    }

    /**
     * Reuses the mobile-verification bottom sheet as a non-cancelable alert. Only the OK button
     * closes it, and it runs okCallBack first.
     */
    private fun alertDialog(
        header: String = requireActivity().getString(R.string.alert),
        instruction: String,
        okCallBack: () -> Unit
    ) {
        val mMNVBinding = MobileNumberVerificationBottomsheetBinding.inflate(layoutInflater)
        val mbottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        mbottomSheetDialog.setContentView(mMNVBinding.root)
        mbottomSheetDialog.setCancelable(false)
        with(mbottomSheetDialog) {
            show()
            with(mMNVBinding) {
                lottieApp.setAnimation(R.raw.ic_mvp_warning)
                tvMNRegistration.text = header
                tvMNInstruction.text = instruction
                rlRedirect.show()
                ivCancel.hide()
                pbGetDetails.hide()
                btnRetry.show()
                btnRetry.text = getString(R.string.ok)
                btnRetry.setOnClickListener {
                    okCallBack()
                    dismiss()
                }
            }
        }
    }

    /**
     * Each entry becomes a tappable row. A tap stores selected and proofType, shows the value in
     * the spinner, and removes all rows, which closes the list.
     */
    private fun prepareTextViewLikeSpinnerDropDown(documentTypesList: List<SelectorData>) {
        for(documentType in documentTypesList){
            val mTextViewDropDownBinding = LayoutTextViewMvpDropDownSpinnerBinding.inflate(layoutInflater)
            mTextViewDropDownBinding.tvSpinnerItem.text = documentType.value
            mTextViewDropDownBinding.tvSpinnerItem.setOnClickListener {
                selected  = documentType
                proofType  = documentType.key
                binding!!.tvSpinnerText.text  = documentType.value
                binding!!.llTextViewDropDownContainer.removeAllViews()
                // The container was just emptied, so this branch always runs.
                if(binding!!.llTextViewDropDownContainer.childCount==0) {
                    animateArrow(0f)
                    binding!!.scrollView.hide()
                }
            }
            binding!!.llTextViewDropDownContainer.addView(mTextViewDropDownBinding.root)
        }
    }

    private fun animateArrow(intValue:Float){
        binding!!.ivArrow.animate().rotation(intValue).setDuration(350)
    }

    private fun isValidFileSelection(fileExt:String): Boolean {
        // True when the text contains any of .pdf, .jpg, .jpeg, .png or .webp, ignoring case.
        return !(!fileExt.contains(
            ".pdf",
            ignoreCase = true
        ) && !fileExt.contains(
            ".jpg",
            ignoreCase = true
        ) && !fileExt.contains(
            ".jpeg",
            ignoreCase = true
        ) && !fileExt.contains(".png", ignoreCase = true) && !fileExt.contains(
            ".webp",
            ignoreCase = true
        ))
    }

    companion object{
        /**
         * API 23–32 asks for storage write and camera. Other versions ask for camera only.
         */
        var permissions = if (Build.VERSION.SDK_INT in 23..32)
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
        else
            arrayOf(Manifest.permission.CAMERA)
    }
}
