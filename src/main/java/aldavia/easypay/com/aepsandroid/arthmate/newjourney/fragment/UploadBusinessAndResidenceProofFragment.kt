/*
 * Collects a business proof and a residence proof. The user picks a document type from a
 * hand-built drop-down and a PDF or image from the system picker. The pick is copied into
 * filesDir, checked for size and password, turned into a one-page PDF when it is an image, and
 * Base64-encoded into fields. Next validates those fields and asks the presenter to upload the
 * business proof; onUploadDocumentPresenter then uploads the residence proof and afterwards moves
 * on. Lender code "OPEN" lets empty picks through with defaults. Coroutines run on job plus IO
 * plus exceptionHandler, and onDestroy cancels job.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.CoreControlsEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.models.UploadDocumentType
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmatePreviewDetailsActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateBusinessAndResidenceProofPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentUploadBusinessAndResidenceProofBinding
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
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Request code for the preview details activity. onActivityResult matches it against the host
 * activity's myRequestCode_M, not against the requestCode parameter.
 */
const val ACTIVITY_RESULT_CODE = 1001

/**
 * Implements the presenter's view contract, so results come back through onCoreControlData,
 * onUploadDocumentPresenter and the error callbacks. It also acts as its own CoroutineScope for
 * launch calls.
 */
class UploadBusinessAndResidenceProofFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateBusinessAndResidenceProofView, CoroutineScope,BackDisableFragment {

    /**
     * Content URIs of the picked documents, kept so the file-name views and imagePdfPicker can
     * open the original for viewing. They are set in onActivityResult only after the 5 MB check
     * passes.
     */
    private var businessUri: Uri? = null
    private var residencesUri: Uri? = null
    /**
     * Drop-down items last tapped. They stay null until a row is tapped, and the Next validation
     * chain checks them.
     */
    private var residenceSelector: SelectorData? = null
    private var businessSelector: SelectorData? = null
    /**
     * Filled by onCoreControlData, with the business list sorted by key. While a list is empty,
     * opening its drop-down asks the presenter again instead of showing rows.
     */
    private var addressProofDocumentList: List<SelectorData> = emptyList()
    private var businessProofDocumentList: List<SelectorData> = emptyList()
    /**
     * Key of the chosen business type, sent with the upload. When the lender is "OPEN" and no file
     * was chosen, Next fills it with the first list entry's key.
     */
    private var businessDocumentType = ""
    /**
     * Base64 of the chosen business file; an empty string means no usable file. The cut icon sets
     * it back to empty, and the validation chain then reports the file as missing.
     */
    var businessBase64Encoder = ""
    private var residenceDocumentType: String = ""
    /**
     * Set in onCreateView and read with !! throughout, so listeners and callbacks must not run
     * before the view exists.
     */
    var binding: FragmentUploadBusinessAndResidenceProofBinding? = null
    var residenceBase64Encoder = ""
    /**
     * Decide the MIME type passed to showLocalSelectedFile. Each is false when the copied file
     * ends in .pdf and true otherwise.
     */
    private var isBusinessMimeTypeImage = false
    private var isResidenceMimeTypeImage = false
    /**
     * Set in onAttach and used as the context for analytics events.
     */
    private lateinit var mActivity: Activity
    /**
     * Display text of the chosen business type, used to build the missing-number error.
     */
    private var selectedDocumentType: String = ""
    private lateinit var presenter: ArthmateJourneyContractInterface.ArthmateBusinessAndResidenceProofPresenter
    /**
     * This handler may run on an IO thread, so the UI work is posted to the main looper. The
     * isAdded check keeps showMsg, which reaches requireActivity through alertDialog, from running
     * after the fragment is detached.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        Handler(Looper.getMainLooper()).post {
            Utils.hideProgressDialogApp()
            if (isAdded) showMsg(throwable.message)
        }
    }
    /**
     * Parent of every coroutine launched on this scope; it is created on first use and cancelled
     * in onDestroy.
     */
    private val job by lazy { Job() }
    /**
     * Controls requested from the presenter; each list comes back through onCoreControlData under
     * the matching key.
     */
    private val coreControllerHeaders = mutableListOf(
        CoreControlsEnum.ArthmateBusinessDocumentType,
        CoreControlsEnum.AddressProofDocument
    )
    /**
     * May hold a File("") placeholder. Its empty path is treated as no file chosen by the Next and
     * upload checks.
     */
    var businessFile: File? = null
    var residencesFile: File? = null
    /**
     * Screen-enter time taken in onAttach; onDetach measures the time on screen from it.
     */
    private var startScreenTime = ""

    companion object {
        /**
         * SDK 23 to 32 asks for WRITE_EXTERNAL_STORAGE and CAMERA, and other levels ask for CAMERA
         * alone. askForStoragePermission requests the whole array at once.
         */
        var PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT in 23..32) arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        else {
            arrayOf(
                Manifest.permission.CAMERA
            )
        }
        @JvmStatic
        fun newInstance() = UploadBusinessAndResidenceProofFragment()
    }

    var isFromBusiness = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    /**
     * The presenter is created here, so presenter calls depend on onCreateView having run; the
     * lateinit throws otherwise.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUploadBusinessAndResidenceProofBinding.inflate(inflater, container, false)
        presenter = ArthmateBusinessAndResidenceProofPresenter(this)
        return binding!!.root
    }

    /**
     * For lenders other than "OPEN", both titles go through Utils.setValidString with red. Those
     * lenders always go through the full validation chain on Next.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (MSLActivity.LENDER_CODE == "OPEN") {
            binding!!.tvResidenceProofTitle.text = getString(R.string.residence_proof)
            binding!!.tvBusinessProofTitle.text = getString(R.string.business_proof)
        } else {
            binding!!.tvResidenceProofTitle.text = Utils.setValidString(
                getString(R.string.residence_proof),
                ContextCompat.getColor(requireActivity(), R.color.red)
            )
            binding!!.tvBusinessProofTitle.text = Utils.setValidString(
                getString(R.string.business_proof),
                ContextCompat.getColor(requireActivity(), R.color.red)
            )
        }

        // Logs the click, then either uploads at once or runs the step-by-step validation below.
        binding!!.btnNext.setOnClickListener {
            val screenClickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BUSINESS_RESIDENCE_PROOF_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, screenClickTime, AppConstants.FIREBASE_CLICK_NAME.BUSINESS_RESIDENCE_DETAILS_ENTERED
            )
            // The first branch is empty, so it falls through to the validation chain. That happens
            // always for lenders other than "OPEN", and for "OPEN" when a business file is chosen
            // but its type or number is empty. Every other "OPEN" case uploads at once. Example:
            // "OPEN" with nothing picked leaves businessFile null, so the condition is false and
            // the upload is sent with a File("") placeholder and the first list key as the type.
            when {
                MSLActivity.LENDER_CODE != "OPEN" || (businessFile?.path?.isNotEmpty() == true && (businessDocumentType.isEmpty() || binding!!.etDocumentNumber.text.toString().isEmpty())) -> {}
                else ->{
                    hideErrorTextMsg(
                        binding!!.documentNumberError.tvErrorMsg,
                        binding!!.selectDocumentTypeError.tvErrorMsg,
                        binding!!.includeResidenceUploadDoc.selectDocumentTypeError.tvErrorMsg
                    )
                    if (businessFile == null) {
                        // File("") has an empty path, so later clicks still take this
                        // direct-upload branch.
                        businessFile = File("")
                        if(businessProofDocumentList.isNotEmpty()) {
                            businessDocumentType = businessProofDocumentList[0].key
                        }
                    }
                    presenter.uploadAddressOrBusinessProfDocument(
                        UploadDocumentType.BusinessProof,
                        businessDocumentType,
                        businessBase64Encoder,
                        userId,
                        businessFile!!,
                        binding!!.etDocumentNumber.text.toString()
                    )
                    // Leaves the listener so the validation chain below does not run after this
                    // upload.
                    return@setOnClickListener
                }
            }

            // Otherwise case
            if (businessSelector == null) {
                showErrorTextMsg(
                    binding!!.selectDocumentTypeError.tvErrorMsg,
                    getString(R.string.select_business_document_type_first)
                )
            }
            else {
                // The checks run in order: business type, document number while its row is
                // visible, business file, residence type, residence file. The first failure shows
                // its own error, hides the earlier ones and stops. Only when all of them pass is
                // the business proof uploaded, and the residence proof follows from
                // onUploadDocumentPresenter.
                if (binding!!.llDocumentNumber.visibility == View.VISIBLE && binding!!.etDocumentNumber.text.isNullOrEmpty()) {
                    hideErrorTextMsg(binding!!.selectDocumentTypeError.tvErrorMsg)
                    // Example: type "PAN" gives "<please_enter> PAN number". "GST Number" already
                    // contains "number" (ignoring case), so nothing is appended.
                    val documentTypeMessage = getString(R.string.please_enter) + " " +
                            "$selectedDocumentType${if (selectedDocumentType.contains("number",true)) "" else " number"}"
                    showErrorTextMsg(
                        binding!!.documentNumberError.tvErrorMsg,
                        documentTypeMessage
                    )

                } else if (businessBase64Encoder.isEmpty()) {
                    hideErrorTextMsg(
                        binding!!.documentNumberError.tvErrorMsg,
                        binding!!.selectDocumentTypeError.tvErrorMsg
                    )
                    showErrorTextMsg(
                        binding!!.chooseFileError.tvErrorMsg,
                        getString(R.string.choose_business_document_file)
                    )
                } else {
                    if (residenceSelector == null) {
                        hideErrorTextMsg(
                            binding!!.documentNumberError.tvErrorMsg,
                            binding!!.selectDocumentTypeError.tvErrorMsg
                        )
                        showErrorTextMsg(
                            binding!!.includeResidenceUploadDoc.selectDocumentTypeError.tvErrorMsg,
                            getString(R.string.select_residence_document_type_first)
                        )
                    } else if (residenceBase64Encoder.isEmpty()) {
                        hideErrorTextMsg(
                            binding!!.documentNumberError.tvErrorMsg,
                            binding!!.selectDocumentTypeError.tvErrorMsg,
                            binding!!.includeResidenceUploadDoc.selectDocumentTypeError.tvErrorMsg
                        )
                        showErrorTextMsg(
                            binding!!.includeResidenceUploadDoc.chooseFileError.tvErrorMsg,
                            getString(R.string.choose_residence_document_file)
                        )
                    } else {
                        // Uploads only when businessFile is set; otherwise it shows the generic
                        // retry alert.
                        businessFile?.let {
                            hideErrorTextMsg(
                                binding!!.documentNumberError.tvErrorMsg,
                                binding!!.selectDocumentTypeError.tvErrorMsg,
                                binding!!.includeResidenceUploadDoc.selectDocumentTypeError.tvErrorMsg
                            )
                            presenter.uploadAddressOrBusinessProfDocument(
                                UploadDocumentType.BusinessProof,
                                businessDocumentType,
                                businessBase64Encoder,
                                userId,
                                businessFile!!,
                                binding!!.etDocumentNumber.text.toString()
                            )
                        } ?: kotlin.run { Utils.showAlertAndDismiss(context, getString(R.string.something_wrong_try_again))}
                    }
                }
            }
        }
        // isFromBusiness is set first because onActivityResult, setSelectedDocDetails and
        // imagePdfPicker read it to know which side a pick belongs to. From M on, the permissions
        // are checked before the picker opens.
        binding!!.clChooseFile.setOnClickListener {
            isFromBusiness = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission()
            } else {
                imagePdfPicker()
            }
        }
        // Clears the Base64 and restores the choose_a_file label. imagePdfPicker then opens the
        // picker again, and the validation chain reports a missing file. businessFile and
        // businessUri keep their old values.
        binding!!.ivCutFileBusiness.setOnClickListener {
            it.visibility = View.GONE
            binding!!.tvChooseFile.text = getString(R.string.choose_a_file)
            binding!!.tvChooseFile.paintFlags =
                binding!!.tvChooseFile.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            businessBase64Encoder = ""
        }
        // The same reset for the residence side: the label returns to choose_a_file and the Base64
        // is cleared.
        binding!!.includeResidenceUploadDoc.ivCutFile.setOnClickListener {
            it.visibility = View.GONE
            binding!!.includeResidenceUploadDoc.tvChoseFile.text = getString(R.string.choose_a_file)
            binding!!.includeResidenceUploadDoc.tvChoseFile.paintFlags =
                binding!!.tvChooseFile.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            residenceBase64Encoder = ""
        }
        binding!!.includeResidenceUploadDoc.clChooseFile.setOnClickListener {
            isFromBusiness = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission()
            } else {
                imagePdfPicker()
            }
        }
        // Opens the originally picked content, not the copy or the converted PDF, using the MIME
        // type chosen in onActivityResult.
        binding!!.tvShowFileName.setOnClickListener {
            businessUri?.let {
                showLocalSelectedFile(it, if (isBusinessMimeTypeImage) "image/*" else "application/pdf")
            }
        }
        binding!!.tvResidenceShowFileName.setOnClickListener {
            residencesUri?.let {
                showLocalSelectedFile(it, if (isResidenceMimeTypeImage) "image/*" else "application/pdf")
            }
        }

        // Drop-down listeners are set before the control lists are requested, so rows can be built
        // once onCoreControlData fills the lists.
        handleSpinnerDropDown()
        presenter.getCoreControl(coreControllerHeaders, true)
    }

    /**
     * Branches on the host activity's myRequestCode_M rather than on requestCode. 102 is the
     * picker started in imagePdfPicker, and ACTIVITY_RESULT_CODE is the preview screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when ((activity as BaseActivity).myRequestCode_M) {
            102 -> {
                var fi = File("")
                if (resultCode == Activity.RESULT_OK) {
                    // Any exception from copying, the password check or encoding lands in the
                    // catch and is shown through showMsg.
                    try {
                        Utils.showProgressDialogApp(
                            requireActivity(),
                            getString(R.string.wait_for_while_processing)
                        )
                        // A result without a data URI skips all of this, and the dialog is simply
                        // hidden below.
                        data?.data?.let { uri ->
                            fi = getFile(requireActivity(), uri)
                            // The size is computed in MiB. 6,291,456 bytes gives 6.0 and is
                            // rejected, while exactly 5,242,880 bytes gives 5.0 and is accepted.
                            if ((fi.length().toDouble() / 1024 / 1024) > 5) {
                                Utils.showAlertAndDismiss(context,getString(R.string.file_size_validation))
                            } else {
                                // The URI is kept only for accepted files.
                                if (isFromBusiness) businessUri = uri else residencesUri = uri

                                // PDF or image is decided by the copied file's name, which comes
                                // from the provider's display name, compared ignoring case;
                                // "Scan.PDF" counts as a PDF.
                                if (fi.absolutePath.takeLast(4)
                                        .equals(".pdf", true)
                                ) {
                                    if (isFromBusiness) isBusinessMimeTypeImage =
                                        false else isResidenceMimeTypeImage = false
                                    // A password-protected PDF is not selected; the user only sees
                                    // the alert.
                                    if (checkIfPdfIsPasswordProtected(uri)) {
                                        alertDialog(
                                            instruction = getString(R.string.choose_unprotected_file)) {
                                        }
                                    } else {
                                        setSelectedDocDetails(fi)
                                    }
                                } else {
                                    // Anything not ending in .pdf is treated as an image and
                                    // converted by createPdf.
                                    if (isFromBusiness) isBusinessMimeTypeImage =
                                        true else isResidenceMimeTypeImage = true
                                    // Runs on this scope, so on IO with exceptionHandler;
                                    // createPdf shows and hides its own progress dialog.
                                    launch {
                                        createPdf(fi, uri)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showMsg(e.message)
                    }
                    // Runs right after launch returns, while the image conversion may still be in
                    // progress.
                    Utils.hideProgressDialogApp()
                }
            }

            // Finishes the host when the preview returns SHOULD_FINISH as true, and otherwise
            // moves to the next fragment. Result codes other than RESULT_OK do nothing.
            ACTIVITY_RESULT_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data?.getBooleanExtra(
                            "SHOULD_FINISH",
                            false
                        ) == true
                    ) getHostActivity?.finish()
                    else getHostActivity?.nextFragment()
                }
            }
        }
    }

    /**
     * Stores the file and its Base64 for the side named by isFromBusiness, relabels and underlines
     * the chooser, shows the cut icon and clears the missing-file error. A failed read leaves an
     * empty Base64, which the validation chain reports.
     */
    private fun setSelectedDocDetails(mTempFile: File) {
        val base64 = encodeFileToBase64Binary(mTempFile)
        if (isFromBusiness) {
            businessFile = mTempFile
            businessBase64Encoder = base64
            binding!!.tvChooseFile.text = getString(R.string.business_proof)
            binding!!.tvChooseFile.setSpannable()
            binding!!.ivCutFileBusiness.visibility = View.VISIBLE
            hideErrorTextMsg(binding!!.chooseFileError.tvErrorMsg)
        } else {
            residencesFile = mTempFile
            residenceBase64Encoder = base64
            binding!!.includeResidenceUploadDoc.tvChoseFile.text =
                getString(R.string.residence_proof)
            binding!!.includeResidenceUploadDoc.tvChoseFile.setSpannable()
            binding!!.includeResidenceUploadDoc.ivCutFile.visibility = View.VISIBLE
            hideErrorTextMsg(binding!!.includeResidenceUploadDoc.chooseFileError.tvErrorMsg)
        }
    }

    override fun showNoInternet() {
        requireActivity().toast(getString(R.string.internet_not_available))
    }

    /**
     * Returns requireActivity, so calling it while detached throws instead of returning null.
     */
    override fun getContext(): Context = requireActivity()
    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(),message)
    }

    /**
     * The host is finished inside the callback given to Utils.showAlert.
     */
    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(),message) {
            getHostActivity?.finish()
        }
    }

    /**
     * The business list is sorted by key, so keys "B","A" become "A","B". The address list keeps
     * the presenter's order, and other keys are ignored.
     */
    override fun onCoreControlData(userResponse: List<SelectorData>, key: CoreControlsEnum) {
        when (key) {
            CoreControlsEnum.ArthmateBusinessDocumentType -> {
                businessProofDocumentList = userResponse.sortedBy {
                    it.key
                }
            }
            CoreControlsEnum.AddressProofDocument -> {
                addressProofDocumentList = userResponse
            }
            else -> {}
        }
    }

    /**
     * Called after each upload. After the business proof, it uploads the residence proof. After
     * the residence proof, it shows a success sheet that cannot be cancelled and moves on after
     * 2000 ms.
     */
    override fun onUploadDocumentPresenter(type: UploadDocumentType, msg: String) {
        if (type == UploadDocumentType.ResidentialProof) {
            val bindingMobileNumberVerificationBottomsheet =
                MobileNumberVerificationBottomsheetBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
            dialog.setContentView(bindingMobileNumberVerificationBottomsheet.root)
            dialog.setCancelable(false)
            dialog.show()
            bindingMobileNumberVerificationBottomsheet.lottieApp.setAnimation(R.raw.ic_mvp_successfull)
            bindingMobileNumberVerificationBottomsheet.lottieApp.playAnimation()
            bindingMobileNumberVerificationBottomsheet.tvMNRegistration.text = msg
            bindingMobileNumberVerificationBottomsheet.tvMNInstruction.hide()
            bindingMobileNumberVerificationBottomsheet.rlRedirect.show()
            bindingMobileNumberVerificationBottomsheet.tvMNRedirect.text =
                getString(R.string.redirect_to_aadhaar_kyc)
            bindingMobileNumberVerificationBottomsheet.ivCancel.hide()
            bindingMobileNumberVerificationBottomsheet.btnRetry.hide()

            // The no-argument Handler uses the calling thread's Looper, so this must be called on
            // a thread that has one. The sheet is dismissed only if it is still showing.
            @Suppress("DEPRECATION")
            Handler().postDelayed({
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                getHostActivity?.nextFragment()
            }, 2000)
        } else {
            // For "OPEN", the residence upload goes ahead unless a residence file is chosen with
            // no type. With no file, a File("") placeholder and the first address list key are
            // used. Example: "OPEN" with nothing picked and list keys "A","B" sends type "A" with
            // an empty Base64.
            if (MSLActivity.LENDER_CODE == "OPEN" && !(residencesFile?.path?.isNotEmpty() == true && residenceDocumentType.isEmpty())) {
                if (residencesFile == null) {
                    residencesFile = File("")
                    if(addressProofDocumentList.isNotEmpty()) {
                        residenceDocumentType = addressProofDocumentList[0].key
                    }
                }
                presenter.uploadAddressOrBusinessProfDocument(
                    UploadDocumentType.ResidentialProof,
                    residenceDocumentType,
                    residenceBase64Encoder,
                    userId,
                    residencesFile!!,
                    ""
                )
            } else {
                // Reached for other lenders, or for "OPEN" with a file but no type. Only the
                // "OPEN" case shows the type error; other lenders upload when residencesFile is
                // set.
                if (MSLActivity.LENDER_CODE == "OPEN" && residenceDocumentType.isEmpty()) {
                    showErrorTextMsg(
                        binding!!.includeResidenceUploadDoc.selectDocumentTypeError.tvErrorMsg,
                        getString(R.string.select_residence_document_type_first)
                    )
                } else {
                    residencesFile?.let {
                        presenter.uploadAddressOrBusinessProfDocument(
                            UploadDocumentType.ResidentialProof,
                            residenceDocumentType,
                            residenceBase64Encoder,
                            userId,
                            residencesFile!!,
                            ""
                        )
                    } ?: kotlin.run {
                        Utils.showAlertAndDismiss(requireActivity(), getString(R.string.something_wrong_try_again))
                    }
                }
            }
        }
    }

    /**
     * Open preview details page
     */
    private fun openPreviewDetailsPage() {
        // The preview's result comes back as ACTIVITY_RESULT_CODE and is handled in
        // onActivityResult.
        val intentAllData = Intent(requireActivity(), ArthmatePreviewDetailsActivity::class.java)
        intentAllData.putExtra("ARGUMENTS", userId)
        this.getHostActivity!!.startActivityForResult(intentAllData, ACTIVITY_RESULT_CODE, this::class.java.simpleName)
    }

    /**
     * Throws when the host activity is null, because of the !!.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this.getHostActivity!!
    }

    /**
     * When any permission is missing, every entry of PERMISSIONS is requested under code 101. The
     * picker opens directly only when all of them are already granted.
     */
    private fun askForStoragePermission() {
        if (!hasPermissions(*PERMISSIONS)) {
            ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS, 101)
        } else {
            imagePdfPicker()
        }
    }

    /**
     * Opens the already selected document, or the picker to choose one
     */
    private fun imagePdfPicker() {
        // A label other than choose_a_file means a file is already chosen, so the tap opens that
        // file for viewing instead of the picker. The cut icon has to be used before a new file
        // can be picked.
        if ((isFromBusiness && binding!!.tvChooseFile.text != getString(R.string.choose_a_file)) || (!isFromBusiness && binding!!.includeResidenceUploadDoc.tvChoseFile.text != getString(
                R.string.choose_a_file
            ))
        ) {
            val screenClickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BUSINESS_RESIDENCE_PROOF_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, screenClickTime,
                if (isFromBusiness) AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_OPEN_DOCUMENT_BUSINESS
                else AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_OPEN_DOCUMENT_RESIDENCE
            )
            if (isFromBusiness) businessUri?.let {
                showLocalSelectedFile(
                    it,
                    if (isBusinessMimeTypeImage) "image/*" else "application/pdf"
                )
            }
            else residencesUri?.let {
                showLocalSelectedFile(
                    it,
                    if (isResidenceMimeTypeImage) "image/*" else "application/pdf"
                )
            }
        } else {
            val screenClickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BUSINESS_RESIDENCE_PROOF_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, screenClickTime, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_CHOOSE_DOCUMENT
            )
            // The combined type string together with EXTRA_MIME_TYPES limits the picker to PDFs
            // and images, and the result comes back under request code 102.
            val mimeTypes = arrayOf("application/pdf", "image/*")
            val my_type = "application/pdf|image/*"
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = my_type
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            (this.activity as BaseActivity).startActivityForResult(
                intent,
                102,
                this::class.java.simpleName
            )
        }
    }

    /**
     * Builds one row per item. Tapping a row records the selection, shows the document number row
     * with an emptied field and a hint built from the value, then clears the rows and closes the
     * list.
     */
    private fun prepareTextViewLikeSpinnerDropDownForBusiness(documentTypesList: List<SelectorData>) {
        documentTypesList.forEachIndexed { _, selectorData ->
            val bindingLayoutSpinner = LayoutTextViewMvpDropDownSpinnerBinding.inflate(layoutInflater)
            bindingLayoutSpinner.tvSpinnerItem.text = selectorData.value
            bindingLayoutSpinner.tvSpinnerItem.setOnClickListener {
                businessSelector = selectorData
                businessDocumentType = selectorData.key
                binding!!.tvSpinnerText.text = selectorData.value
                selectedDocumentType = selectorData.value
                if (binding!!.llDocumentNumber.visibility == View.GONE) {
                    binding!!.llDocumentNumber.show()
                }
                binding!!.etDocumentNumber.text?.clear()
                binding!!.tilDocumentType.hint = Utils.setValidString(
                    selectorData.value,
                    ContextCompat.getColor(
                        requireActivity(), R.color.red
                    )
                )
                binding!!.etDocumentNumber.doAfterTextChanged {
                    hideErrorTextMsg(binding!!.documentNumberError.tvErrorMsg)
                }
                // Removing the rows first makes the childCount check pass, so the arrow is reset
                // and the list is hidden.
                binding!!.llTextViewDropDownContainer.removeAllViews()
                if (binding!!.llTextViewDropDownContainer.childCount == 0) {
                    animateArrow(0f, binding!!.ivArrow)
                    binding!!.scrollView.hide()
                }
                hideErrorTextMsg(binding!!.selectDocumentTypeError.tvErrorMsg)
                hideErrorTextMsg(binding!!.documentNumberError.tvErrorMsg)
            }
            binding!!.llTextViewDropDownContainer.addView(bindingLayoutSpinner.root)
        }
    }

    /**
     * Same as the business version, but without the document number field.
     */
    private fun prepareTextViewLikeSpinnerDropDownForResidence(documentTypesList: List<SelectorData>) {
        documentTypesList.forEachIndexed { _, selectorData ->
            val bindingLayoutSpinner = LayoutTextViewMvpDropDownSpinnerBinding.inflate(layoutInflater)
            bindingLayoutSpinner.tvSpinnerItem.text = selectorData.value
            bindingLayoutSpinner.tvSpinnerItem.setOnClickListener {
                residenceSelector = selectorData
                residenceDocumentType = selectorData.key
                binding!!.includeResidenceUploadDoc.tvSpinnerText.text = selectorData.value
                binding!!.includeResidenceUploadDoc.llTextViewDropDownContainer.removeAllViews()
                if (binding!!.includeResidenceUploadDoc.llTextViewDropDownContainer.childCount == 0) {
                    animateArrow(0f,
                        binding!!.includeResidenceUploadDoc.ivArrow
                    )
                    binding!!.includeResidenceUploadDoc.scrollView.hide()
                }
                hideErrorTextMsg(binding!!.includeResidenceUploadDoc.selectDocumentTypeError.tvErrorMsg)
            }
            binding!!.includeResidenceUploadDoc.llTextViewDropDownContainer.addView(bindingLayoutSpinner.root)
        }
    }

    /**
     * Each container tap toggles its list based on the scroll view's visibility. Opening rebuilds
     * the rows from the list, or hides again and asks the presenter when the list is empty. The
     * arrow turns to -180 only if rows were added. Closing hides the list, removes the rows and
     * turns the arrow back, so reopening does not duplicate rows.
     */
    private fun handleSpinnerDropDown() {
        binding!!.scrollView.hide()
        binding!!.includeResidenceUploadDoc.scrollView.hide()
        binding!!.flSpinnerContainer.setOnClickListener {
            val screenClickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BUSINESS_RESIDENCE_PROOF_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, screenClickTime, AppConstants.FIREBASE_CLICK_NAME.SELECT_DOC_TYPE_BUSINESS
            )
            if (binding!!.scrollView.visibility == View.GONE) {
                binding!!.scrollView.show()
                if (businessProofDocumentList.isNotEmpty()) {
                    prepareTextViewLikeSpinnerDropDownForBusiness(businessProofDocumentList)
                } else {
                    binding!!.scrollView.hide()
                    presenter.getCoreControl(coreControllerHeaders, true)
                }
                if (binding!!.llTextViewDropDownContainer.childCount > 0) animateArrow(
                    -180f,
                    binding!!.ivArrow
                )
            } else {
                binding!!.scrollView.hide()
                binding!!.llTextViewDropDownContainer.removeAllViews()
                animateArrow(0f, binding!!.ivArrow)
            }
        }
        binding!!.includeResidenceUploadDoc.flSpinnerContainer.setOnClickListener {
            val screenClickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.BUSINESS_RESIDENCE_PROOF_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT, screenClickTime, AppConstants.FIREBASE_CLICK_NAME.SELECT_DOC_TYPE_RESIDENCE
            )
            if (binding!!.includeResidenceUploadDoc.scrollView.visibility == View.GONE) {
                binding!!.includeResidenceUploadDoc.scrollView.show()
                if (addressProofDocumentList.isNotEmpty()) {
                    prepareTextViewLikeSpinnerDropDownForResidence(addressProofDocumentList)
                } else {
                    binding!!.includeResidenceUploadDoc.scrollView.hide()
                    presenter.getCoreControl(coreControllerHeaders, true)
                }
                if (binding!!.includeResidenceUploadDoc.llTextViewDropDownContainer.childCount > 0) animateArrow(
                    -180f,
                    binding!!.includeResidenceUploadDoc.ivArrow
                )
            } else {
                binding!!.includeResidenceUploadDoc.scrollView.hide()
                binding!!.includeResidenceUploadDoc.llTextViewDropDownContainer.removeAllViews()
                animateArrow(0f, binding!!.includeResidenceUploadDoc.ivArrow)
            }
        }
    }

    /**
     * Rotates to an absolute angle over 350 ms: 0 for closed and -180 for open. The
     * ViewPropertyAnimator starts on its own, so no start call is needed.
     */
    private fun animateArrow(value: Float, view: View) {
        view.animate().rotation(value).setDuration(350)
    }


    /**
     * Converts the picked image into a single-page PDF and uses it as the selected document
     */
    private fun createPdf(mFile: File, uri: Uri) {
        // The progress callback and the result callback each launch on Main explicitly. The
        // background block decodes the picked URI, scales the image through getCompressBitmap, and
        // writes the page next to the copied file with its extension swapped. For example,
        // ".../files/photo.jpg" becomes ".../files/photo.pdf".
        var pdfPath = ""
        executeAsyncTask(
            { launch(Dispatchers.Main) {
                    Utils.showProgressDialogApp(
                        requireActivity(),
                        getString(R.string.wait_for_while_processing)
                    )
                }
            },
            doInBackground = {
                val sourceBitmap = requireActivity().contentResolver.openInputStream(uri)
                    .use { BitmapFactory.decodeStream(it) }
                val bitmap = getCompressBitmap(sourceBitmap)
                val document = PdfDocument()
                val page = document.startPage(
                    PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
                )
                page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                document.finishPage(page)
                pdfPath = mFile.absolutePath.substringBeforeLast('.') + ".pdf"
                val pdfFile = File(pdfPath)
                FileOutputStream(pdfFile).use { document.writeTo(it) }
                document.close()
                pdfFile
            },
            onPostExecute = { pdfFile ->
                launch(Dispatchers.Main) {
                    Utils.hideProgressDialogApp()
                    setSelectedDocDetails(pdfFile)
                }
            }
        )

    }

    /**
     * True only when every permission is granted; an empty list gives true.
     */
    fun hasPermissions(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    @Throws(IOException::class)
    fun getFile(context: Context, uri: Uri): File {
        val baseDir = context.filesDir
        val destinationFilename = File(baseDir, File(queryName(context, uri)).name)
        if (destinationFilename.canonicalFile.parentFile != baseDir.canonicalFile) {
            throw IOException("Invalid file name")
        }
        // When the copy fails, an alert is shown and the error is passed on to the caller, so no
        // missing or partial file is returned.
        try {
            context.contentResolver.openInputStream(uri)?.use { ins -> createFileFromStream(ins, destinationFilename) }
                ?: throw IOException("Unable to open selected file")
        } catch (ex: Exception) {ex.printStackTrace()
            Utils.showAlertAndDismiss(requireActivity(), ex.message.toString())
            Utils.hideProgressDialogApp()
            throw ex
        }
        return destinationFilename
    }

    /**
     * Copies in 2000-byte chunks until read returns 0 or less (-1 at end of stream); 4,500 bytes
     * are written as 2000, 2000 and 500. A failure shows an alert, hides the dialog and is
     * rethrown to getFile.
     */
    private fun createFileFromStream(ins: InputStream, destination: File?) {
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(2000)
                var length: Int
                while (ins.read(buffer).also { length = it } > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
            }
        } catch (ex: Exception) {ex.printStackTrace()
            Utils.showAlertAndDismiss(requireActivity(), ex.message.toString())
            Utils.hideProgressDialogApp()
            throw ex
        }
    }

    /**
     * Expects the provider to return a row with a DISPLAY_NAME column, and the !! throws when
     * query returns null. The cursor is closed in finally on every path.
     */
    private fun queryName(context: Context, uri: Uri): String {
        val returnCursor: Cursor = context.contentResolver.query(uri, null, null, null, null)!!
        try {
            val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            return returnCursor.getString(nameIndex)
        } finally {
            returnCursor.close()
        }
    }

    /**
     * Reads the whole file into an array sized by its length and encodes it with NO_WRAP, so the
     * result has no line breaks; 3 bytes give 4 characters. On a read failure it alerts, hides the
     * dialog and returns "", which callers treat as no file.
     */
    fun encodeFileToBase64Binary(yourFile: File): String {
        val size = yourFile.length().toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(FileInputStream(yourFile))
            buf.read(bytes, 0, bytes.size)
            buf.close()
        } catch (ex: FileNotFoundException) {ex.printStackTrace()
            Utils.showAlertAndDismiss(requireActivity(), ex.message.toString())
            Utils.hideProgressDialogApp()
            return ""
        } catch (ex: IOException) {ex.printStackTrace()
            Utils.showAlertAndDismiss(requireActivity(), ex.message.toString())
            Utils.hideProgressDialogApp()
            return ""
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    @Throws(IOException::class)
    private fun checkIfPdfIsPasswordProtected(uri: Uri): Boolean {
        val descriptor: ParcelFileDescriptor =
            requireActivity().contentResolver.openFileDescriptor(uri, "r")
                ?: return false
        var isProtected = false
        try {
            PdfRenderer(descriptor).close()
        } catch (securityException: SecurityException) {
            isProtected = true
            Utils.hideProgressDialogApp()
        } finally {
            descriptor.close()
        }
        return isProtected
    }

    /**
    Tip: you can include a padding here as well if you want
     */
    fun getCompressBitmap(bitmapImage: Bitmap): Bitmap {
        // Fixes the width at 512 and scales the height to keep the aspect ratio, with filtering
        // on. 1024x768 becomes 512x384, and smaller images are enlarged, so 256x100 becomes
        // 512x200.
        return Bitmap.createScaledBitmap(
            bitmapImage,
            512,
            (bitmapImage.height * (512.0 / bitmapImage.width)).toInt(),
            true
        )
    }

    /**
     * On API 26 and 27, every failure gets the same file-selection message. On other levels, a
     * message containing "corrupted" gets the corrupted-file text, and anything else, including
     * null, gets the formatted generic text.
     */
    private fun showMsg(msg: String?) {
        Utils.hideProgressDialogApp()
        val message = if (Build.VERSION.SDK_INT in 26..27) {
            getString(R.string.problem_selection_of_file)
        } else {
            if (msg?.contains("corrupted") == true) {
                getString(R.string.selected_file_corrupted)
            } else {
                String.format(getString(R.string.oopss_it_seems_something_document),"selected file", "select another file")
            }
        }
        alertDialog(instruction = message) {
        }
    }

    /**
     * A bottom sheet that cannot be cancelled, with the header defaulting to the alert string. The
     * OK button runs okCallBack and then dismisses the sheet, so OK is the only way out.
     */
    private fun alertDialog(header: String = requireActivity().getString(R.string.alert), instruction: String, okCallBack: () -> Unit) {
        val bindingMobileNumberVerificationBottomsheet = MobileNumberVerificationBottomsheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        dialog.setContentView(bindingMobileNumberVerificationBottomsheet.root)
        dialog.setCancelable(false)
        dialog.show()

        bindingMobileNumberVerificationBottomsheet.lottieApp.setAnimation(R.raw.ic_mvp_warning)
        bindingMobileNumberVerificationBottomsheet.tvMNRegistration.text = header
        bindingMobileNumberVerificationBottomsheet.tvMNInstruction.text = instruction
        bindingMobileNumberVerificationBottomsheet.rlRedirect.show()
        bindingMobileNumberVerificationBottomsheet.ivCancel.hide()
        bindingMobileNumberVerificationBottomsheet.pbGetDetails.hide()
        bindingMobileNumberVerificationBottomsheet.btnRetry.show()
        bindingMobileNumberVerificationBottomsheet.btnRetry.text = getString(R.string.ok)
        bindingMobileNumberVerificationBottomsheet.btnRetry.setOnClickListener {
            okCallBack()
            dialog.dismiss()
        }
    }

    /**
     * launch on this scope defaults to IO. Uncaught failures close the dialog and show a message,
     * and onDestroy cancels every child through job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO + exceptionHandler

    /**
     * Declared inside the fragment, so callers outside it need the fragment as receiver, as
     * CreatePdfShowResult does with with(fragment). It colours the whole text blue and underlines
     * it; the cut listeners clear the underline flag.
     */
    fun TextView.setSpannable() {
        this.spanTextColor(Color.BLUE, 0, this.length())
        this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Cancelling job cancels every coroutine launched on this scope, such as a pending createPdf
     * launch.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * Logs the exit event with the time on screen measured from startScreenTime.
     */
    override fun onDetach() {
        super.onDetach()
        val exitScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(requireActivity(), "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.BUSINESS_RESIDENCE_PROOF_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, exitScreenTime, avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Below M, this deprecated callback sets mActivity; the Context overload below also sets it.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to requireActivity when the context is not an Activity. The enter time
        // recorded here is the base for the exit event in onDetach.
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.BUSINESS_RESIDENCE_PROOF_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )
    }
}
