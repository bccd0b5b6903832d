/*
 * Collects the bank account and the bank statement PDF for one journey step and sends them through
 * the bank details presenter. On view creation it requests the serviceable bank list, which fills
 * getSelectorData for the bank dropdown. onExistingBankList fills the saved-account list and
 * auto-selects the matching dropdown entry. A picked PDF comes back through the host BaseActivity
 * into onActivityResult, where it is copied into app storage, checked for size and for a password,
 * and Base64-encoded into base64Encoder. Next validates the optional new-account form, then the
 * bank, file and password, and calls uploadBankStatementDoc; when that succeeds, the preview
 * activity opens.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.UploadDocumentFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ExistingBankListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankBranchResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankMasterListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmatePreviewDetailsActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.adapter.ExistingBankAdapter
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateBankDetailsPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.FragmentAddBankDetailsBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutTextViewMvpDropDownSpinnerBinding
import aldavia.easypay.com.aepsandroid.databinding.MobileNumberVerificationBottomsheetBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.spanTextColor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.OpenableColumns
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Request code passed to requestPermissions when any storage permission is still missing.
 */
const val REQUEST_PERMISSION_CODE = 101
/**
 * Request code the PDF picker is started with; onActivityResult matches it against the host
 * activity's myRequestCode_M, not against its own requestCode argument.
 */
const val REQUEST_PERMISSION_IMG_PDF_CODE = 102
const val READ_MODE = "r"

class AddBankDetailsFragment : ArthmateNewJourneyBaseFragment(), ArthmateJourneyContractInterface.ArthmateBankDetailsView, BackDisableFragment {
    private lateinit var binding: FragmentAddBankDetailsBinding
    private lateinit var presenter: ArthmateJourneyContractInterface.ArthmateBankDetailsPresenter
    /**
     * Key (bank code) of the entry chosen in the bank dropdown. Empty means nothing is chosen yet,
     * and validateDocumentSelection reports that as the first error.
     */
    private var documentType = ""
    /**
     * Bank code and name pairs from the serviceable bank list, kept sorted by name. Each response
     * replaces the whole list. It feeds the dropdown rows, the auto-match against saved accounts
     * and setBankName.
     */
    private val getSelectorData = mutableListOf<SelectorData>()
    /**
     * Last IFSC entry that reached the full 11 characters; the delayed runnable reads it to
     * request the branch. It keeps that value until another complete code replaces it.
     */
    private var ifsc = ""
    /**
     * Bank name returned by the most recent successful branch lookup. onIfscFailed clears it, and
     * while it is empty validateAddBankWidget rejects the form.
     */
    private var selectedBankName = ""
    private var adapter: ExistingBankAdapter? = null
    /**
     * Chosen dropdown entry. It is always set together with documentType, so a non-empty
     * documentType means this is non-null.
     */
    private var selected: SelectorData? = null
    /**
     * Base64 text (NO_WRAP) of the accepted PDF. Non-empty means a file passed the size and
     * password checks and was encoded. The remove-file icon clears it.
     */
    private var base64Encoder = ""
    private lateinit var mActivity: Activity
    /**
     * Created on first use in the IFSC watcher; the no-argument Handler constructor binds to the
     * calling thread's looper, here the main thread.
     */
    private val handler by lazy { Handler() }
    /**
     * Assigned in onViewCreated after the watcher is registered. It must be set before any IFSC
     * text change, because the watcher passes it to removeCallbacks and an unset lateinit throws.
     */
    private lateinit var runnable: Runnable
    /**
     * Content URI of the last picked PDF, kept so the file can be reopened for preview.
     */
    private var uri: Uri? = null
    private var file: File? = null
    private var newFile: File? = null
    /**
     * Screen-enter timestamp taken in onAttach; onDetach measures time on screen from it.
     */
    private var startScreenTime = ""

    companion object {
        @JvmStatic
        fun newInstance(): AddBankDetailsFragment {
            return AddBankDetailsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the bank list at once, so that getSelectorData is usually filled before the
        // user opens the dropdown.
        presenter.getServiceableBankList(true)

        // When LENDER_CODE is "OPEN" the title has no asterisk, which matches
        // validateDocumentSelection letting the statement be skipped for that lender. Otherwise
        // the " *" is removed from the string and the text is handed to Utils.setValidString with
        // the red color.
        if (MSLActivity.LENDER_CODE == "OPEN"){
            binding.tvDocTitle.text = getString(R.string.bank_statement_without_astric)
        }else{
            binding.tvDocTitle.text = Utils.setValidString(getString(R.string.bank_statement).replace(" *",""), ContextCompat.getColor(requireActivity(), R.color.red))
        }

        // While the add-account form is visible it must pass validation before the document checks
        // run. With the form hidden, a saved account is in use and only the document part is
        // checked.
        binding.btnNext.setOnClickListener {
            val sDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, sDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_NEXT)
            if (binding.llAddBankContainer.isVisible) {
                if (validateAddBankWidget()) {
                    validateDocumentSelection()
                }
            } else {
                validateDocumentSelection()
            }
        }
        binding.includeSpinnerUploadDoc.tvSpinnerText.text = getString(R.string.select_bank)

        // The dropdown state is read from the row container: no rows means closed, so rows are
        // built; existing rows are removed to close it.
        binding.includeSpinnerUploadDoc.flSpinnerContainer.setOnClickListener {
            val sDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, sDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_SELECT_DOCUMENT)
            binding.includeSpinnerUploadDoc.scrollView.show()
            if (binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.childCount == 0) {
                if (getSelectorData.isNotEmpty()) {
                    // Only when no file is accepted yet does the page scroll to the bottom, posted
                    // so it runs after layout, which keeps the opened list in view.
                    if (base64Encoder.isEmpty()) {
                        binding.nv.post {
                            binding.nv.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                    prepareTextViewLikeSpinnerDropDown(getSelectorData)
                } else {
                    // With no bank list yet, the dropdown stays hidden and the list is requested
                    // again; the user has to tap once more after it arrives.
                    binding.includeSpinnerUploadDoc.scrollView.hide()
                    presenter.getServiceableBankList(true)
                }
                // The arrow flips only if rows were actually added, so an empty list leaves it
                // unrotated.
                if (binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.childCount > 0)
                    animateArrow(-180f)
            } else {
                binding.includeSpinnerUploadDoc.scrollView.hide()
                binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.removeAllViews()
                animateArrow(0f)
            }
        }

        binding.includeSpinnerUploadDoc.clChooseFile.setOnClickListener {
            // From API 23 on, storage permissions are checked at run time before picking; on older
            // versions the picker opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                askForStoragePermission()
            } else {
                pdfPicker()
            }
        }

        // Resets the label to the choose-file text and drops its underline. pdfPicker reads that
        // exact label to decide between opening the picker and previewing. Clearing base64Encoder
        // makes Next report a missing file again.
        binding.includeSpinnerUploadDoc.ivCutFile.setOnClickListener {
            it.visibility = View.GONE
            binding.includeSpinnerUploadDoc.tvChoseFile.text = getString(R.string.choose_a_file)
            binding.includeSpinnerUploadDoc.tvChoseFile.setPaintFlags(binding.includeSpinnerUploadDoc.tvChoseFile.getPaintFlags() and Paint.UNDERLINE_TEXT_FLAG.inv())
            base64Encoder = ""
        }

        // Uppercase only and at most 11 characters, so a length of 11 is the one complete state
        // the watcher acts on.
        binding.etIfscCode.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(11))

        binding.etIfscCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Every edit cancels any pending lookup. Only a code that stays unchanged at
                    // 11 characters for 400 ms is sent to getBankBranch.
                    handler.removeCallbacks(runnable)
                    if (it.toString().length == 11) {
                        binding.ifscCodeError.tvErrorMsg.visibility = View.GONE
                        Utils.hideKeyboard(context, binding.etIfscCode.windowToken)
                        // An edit within the 400 ms window cancels this post, so the lookup is not
                        // sent for that code.
                        handler.postDelayed(runnable, 400)

                        ifsc = it.toString()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // delayed branch lookup for a complete IFSC code
        runnable = Runnable {
            if (ifsc.isNotEmpty()) {
                presenter.getBankBranch(userId, ifsc)
            }
        }

        // Opens the add-account form and clears any saved-account selection.
        // setSaveBankDetailsData then takes every field from the form, because the form is
        // visible.
        binding.tvAddBankDetailsBtn.setOnClickListener {
            val sDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, sDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_ADD_ACCOUNT)
            binding.llAddBankContainer.show()
            // The result is null when no adapter exists yet; the true == comparison below treats
            // that as false.
            val isSelected = adapter?.getExistingList()?.let { list ->
                list.isNotEmpty()
            }
            if (true == isSelected) {
                adapter?.clearSelection()
            }
        }

        // Previews the picked PDF, but only after a URI has been stored.
        binding.tvShowFileName.setOnClickListener {
            uri?.let { showLocalSelectedFile(it) }
        }

        // Logs which account type was chosen. It also hides the account-type error once the
        // matching radio button is actually checked.
        binding.rb.setOnCheckedChangeListener { group, checkedId ->
            var radioButton: CompoundButton? = null
            if (checkedId == R.id.rbCurrentAccount) {
                val sDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, sDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_CURRENT_ACCOUNT)
                radioButton = binding.rbCurrentAccount
            } else if (checkedId == R.id.rbSavingAccount) {
                val sDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, sDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_SAVING_ACCOUNT)
                radioButton = binding.rbSavingAccount
            }
            if (binding.accountSelectError.tvErrorMsg.isVisible) radioButton?.takeIf { it.isChecked }
                ?.apply { hideErrorTextMsg(binding.accountSelectError.tvErrorMsg) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The presenter is created here, before onViewCreated uses it. The form starts hidden, so
        // the saved-account path is the default.
        binding = FragmentAddBankDetailsBinding.inflate(inflater, container, false)
        presenter = ArthmateBankDetailsPresenter(this)
        binding.llAddBankContainer.hide()
        return binding.root
    }

    //================================================================================
    // document upload functions
    //================================================================================
    private fun validateDocumentSelection() {
        // Checks run in the order bank, file, password. The first failure is shown and scrolled
        // into focus and the upload is not sent; the error views of earlier checks are hidden.
        var breakLoop = false
        // Example: with LENDER_CODE "OPEN" and no file, the file path is empty, the inner test is
        // false, and the upload is sent unchecked. With a file but no bank, the inner test is
        // true, so validation runs and reports the missing bank. For any other lender this value
        // is always false.
        val breakLoop1 = MSLActivity.LENDER_CODE == "OPEN" && !(!file?.path.isNullOrEmpty() && selected?.value.isNullOrEmpty()) // bank statement optional case
        breakLoop = breakLoop1
        if (!breakLoop){
            when {
                // An empty documentType means no bank has been chosen from the dropdown.
                documentType.isEmpty() -> {
                    with(binding) {
                        nv.requestChildFocus(
                            includeSpinnerUploadDoc.selectDocumentTypeError.tvErrorMsg,
                            includeSpinnerUploadDoc.selectDocumentTypeError.tvErrorMsg
                        )
                        showErrorTextMsg(
                            includeSpinnerUploadDoc.selectDocumentTypeError.tvErrorMsg,
                            getString(R.string.select_document_type_first)
                        )
                    }
                }

                // An empty base64Encoder means no file has passed the size, password and encoding
                // steps.
                base64Encoder.isEmpty() -> {
                    with(binding) {
                        hideErrorTextMsg(includeSpinnerUploadDoc.selectDocumentTypeError.tvErrorMsg)
                        nv.requestChildFocus(
                            includeSpinnerUploadDoc.chooseFileError.tvErrorMsg,
                            includeSpinnerUploadDoc.chooseFileError.tvErrorMsg
                        )
                        showErrorTextMsg(
                            includeSpinnerUploadDoc.chooseFileError.tvErrorMsg,
                            getString(R.string.please_chooase_file)
                        )
                    }
                }

                // A password is only required while the password container is visible, which is
                // when the PDF was detected as protected.
                !isPasswordFilled() -> {
                    with(binding) {
                        hideErrorTextMsg(
                            includeSpinnerUploadDoc.chooseFileError.tvErrorMsg,
                            includeSpinnerUploadDoc.selectDocumentTypeError.tvErrorMsg
                        )
                        nv.requestChildFocus(
                            includeSpinnerUploadDoc.documentPasswordError.tvErrorMsg,
                            includeSpinnerUploadDoc.documentPasswordError.tvErrorMsg
                        )
                        showErrorTextMsg(
                            includeSpinnerUploadDoc.documentPasswordError.tvErrorMsg,
                            getString(R.string.enter_pdf_file_password)
                        )
                    }
                }

                else -> {
                    with(binding) { hideErrorTextMsg(includeSpinnerUploadDoc.documentPasswordError.tvErrorMsg) }

                    // The password is sent only when its field is visible and non-empty; otherwise
                    // an empty string is sent.
                    var docPass = ""
                    if (binding.includeSpinnerUploadDoc.etDocumentPassword.isVisible) {
                        if (binding.includeSpinnerUploadDoc.etDocumentPassword.text.toString().isNotEmpty()) {
                            docPass = binding.includeSpinnerUploadDoc.etDocumentPassword.text.toString()
                        }
                    }

                    // The !! assertions are backed by the earlier branches. A non-empty
                    // documentType means selected is set, and a non-empty base64Encoder means
                    // setSelectedDocDetails already stored file.
                    presenter.uploadBankStatementDoc(
                        file!!,
                        selected!!.key,
                        selected!!.value,
                        docPass,
                        documentType,
                        userId
                    )
                }
            }
        }else{
            // This path is taken for lender "OPEN" unless a file is picked with no bank chosen, so
            // the bank, file and password checks are all skipped.
            with(binding) { hideErrorTextMsg(includeSpinnerUploadDoc.documentPasswordError.tvErrorMsg) }
            var docPass = ""
            if (binding.includeSpinnerUploadDoc.etDocumentPassword.isVisible) {
                if (binding.includeSpinnerUploadDoc.etDocumentPassword.text.toString().isNotEmpty()) {
                    docPass = binding.includeSpinnerUploadDoc.etDocumentPassword.text.toString()
                }
            }
            // An empty File and an empty key and value are filled in so that the non-null upload
            // call can be made when the user chose nothing.
            if (file == null) file = File("")
            if (selected == null) selected = SelectorData("","")
            presenter.uploadBankStatementDoc(
                file!!,
                selected!!.key,
                selected!!.value,
                docPass,
                documentType,
                userId
            )
        }
    }

    private fun askForStoragePermission() {
        // If any permission is missing, only the request is made; this method does not open the
        // picker in that case.
        if (!hasPermissions(*UploadDocumentFragment.permissions)) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                UploadDocumentFragment.permissions,
                REQUEST_PERMISSION_CODE
            )
        } else {
            pdfPicker()
        }
    }

    private fun pdfPicker() {
        // A label equal to the choose-file text means no file is accepted, so the picker opens;
        // any other label means a file is shown, so it is previewed instead.
        if (binding.includeSpinnerUploadDoc.tvChoseFile.text == getString(R.string.choose_a_file)) {
            val sDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, sDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_CHOOSE_DOCUMENT)
            val mimeTypes = arrayOf("application/pdf")
            // ACTION_GET_CONTENT with both the type and EXTRA_MIME_TYPES set limits the picker to
            // PDF files. The intent is started through BaseActivity with this class name as a tag.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            (activity as BaseActivity).startActivityForResult(
                intent,
                REQUEST_PERMISSION_IMG_PDF_CODE,
                AddBankDetailsFragment::class.java.simpleName
            )

        } else {
            val sDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN, AppConstants.FIREBASE_EVENT.CLICK_EVENT, sDate, AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_SHOW_SELECTED_DOCUMENT)
            uri?.let { it1 -> showLocalSelectedFile(it1) }
        }
    }

    fun hasPermissions(vararg permissions: String): Boolean {
        // True only when every listed permission is granted; all returns true for an empty list.
        return permissions.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun animateArrow(rotation: Float) {
        // The rotation is absolute, not cumulative: -180 marks the open list and 0 the closed one,
        // each animated over 350 ms.
        binding.includeSpinnerUploadDoc.ivArrow.animate().rotation(rotation)
            .setDuration(350);
    }

    private fun setupExistingBankAdapter() {
        // The adapter starts empty; choosing an item hides the add-account form, so the saved
        // account becomes the one in use.
        adapter = ExistingBankAdapter(mutableListOf()) { adapterData ->
            if (binding.llAddBankContainer.isVisible)
                binding.llAddBankContainer.hide()
        }
        binding.rvBankList.adapter = adapter
    }

    //================================================================================
    // mvp view override functions
    //================================================================================
    override fun getViewActivity() = getHostActivity!!
    /**
     * Reports a missing connection with a toast instead of a dialog.
     */
    override fun showNoInternet() = requireActivity().toast(
        getString(R.string.internet_not_available)
    )

    /**
     * Returns the hosting activity as the context; requireActivity throws if the fragment is not
     * attached.
     */
    override fun getContext() = requireActivity()
    override fun showError(message: String, from: String) =
        Utils.showAlertAndDismiss(requireActivity(), message)

    override fun showErrorAndFinish(message: String) {
        // Shows the message, and the host activity finishes when the alert is closed.
        Utils.showAlert(requireActivity(), message) { getHostActivity?.finish() }
    }

    override fun onExistingBankList(response: ExistingBankListResponse) {
        // With saved accounts, the list is shown, the first item is selected, the dropdown is
        // matched to it, the form is hidden and the button reads "add another bank". With none,
        // the list is hidden and the button reads "add account".
        binding.tvAddBankDetailsBtn.text = if (response.data.isNotEmpty()) {
            adapter = ExistingBankAdapter(response.data as MutableList<ExistingBankListResponse.DATA>) { adapterData ->
                if (binding.llAddBankContainer.isVisible) binding.llAddBankContainer.hide()
                // file?.let {} returns Unit whenever a file is set, so auto-matching the dropdown
                // only runs while no file has been picked. After that, changing the saved account
                // keeps the current bank choice.
                file?.let {} ?: setDocumentBankAutoSelected()
            }
            binding.rvBankList.isVisible = true
            binding.rvBankList.adapter = adapter
            // Runs before setDocumentBankAutoSelected, which reads each item's isChecked flag to
            // find the bank to match.
            adapter?.selectFirstItem()
            setDocumentBankAutoSelected()
            binding.llAddBankContainer.hide()
            getString(R.string.add_another_bank)
        } else {
            binding.rvBankList.isVisible = false
            getString(R.string.add_account)
        }
    }

    override fun onServiceableBankList(response: GetBankMasterListResponse) {
        // The old entries are replaced, not merged, so repeated requests never create duplicate
        // rows.
        if (getSelectorData.isNotEmpty()) {
            getSelectorData.clear()
        }
        // Entries are sorted by bank name. For example, names "Zeta", "Alpha" and "Mid" become
        // Alpha, Mid, Zeta, in the order the dropdown rows are built.
        getSelectorData.addAll(
            response.dATA.map {
                SelectorData(
                    it.bankCode,
                    it.bankName
                )
            }
                .sortedBy { it.value }
        )
    }

    override fun onUploadBankStatementDoc(response: Any) {
        // Opens the preview with userId under "ARGUMENTS"; its result returns to onActivityResult
        // under ACTIVITY_RESULT_CODE.
        val intent = Intent(requireActivity(), ArthmatePreviewDetailsActivity::class.java)
        intent.putExtra("ARGUMENTS", userId)
        getHostActivity!!.startActivityForResult(
            intent,
            ACTIVITY_RESULT_CODE,
            AddBankDetailsFragment::class.java.simpleName
        )
    }

    override fun onBankBranch(list: MutableList<GetBankBranchResponse.DATA>) {
        // Each entry becomes key = bank name and value = branch name. Only the first entry is
        // used, and nothing changes when the list is empty.
        val arrayList = list.map { SelectorData(it.bankName, it.branchName) }
        if (arrayList.isNotEmpty()) {
            binding.etBankName.setText(arrayList[0].key)
            selectedBankName = arrayList[0].key
            // The IFSC error view is reused as an info line in gray, showing for example "<bank> -
            // <branch>".
            binding.ifscCodeError.tvErrorMsg.visibility = View.VISIBLE
            binding.ifscCodeError.tvErrorMsg.text = arrayList[0].key + " - " + arrayList[0].value
            binding.ifscCodeError.tvErrorMsg.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.app_mvp_gray_dark
                )
            );
        }
    }

    override fun onSaveBankDetails(msg: String) {
        // Saving the bank details moves the host on to its next fragment.
        getHostActivity?.nextFragment()
    }

    override fun onIfscFailed(reason: String) {
        // Clearing the bank name keeps validateAddBankWidget failing at the bank-name check until
        // a later lookup succeeds.
        binding.etBankName.setText("")
        selectedBankName = ""
        showError(reason, "")
    }

    //================================================================================
    // document type selection widget
    //================================================================================
    private fun prepareTextViewLikeSpinnerDropDown(documentTypesList: List<SelectorData>) {
        // Builds one clickable row per entry. A click stores the entry and its key, shows its name
        // on the label and removes all rows, which closes the list.
        for (item in documentTypesList) {
            // This local binding shadows the fragment's binding, so the fragment's own views are
            // reached through this.binding.
            val binding: LayoutTextViewMvpDropDownSpinnerBinding =
                LayoutTextViewMvpDropDownSpinnerBinding.inflate(layoutInflater)
            binding.tvSpinnerItem.text = item.value
            binding.tvSpinnerItem.setOnClickListener {
                selected = item
                documentType = item.key
                this.binding.includeSpinnerUploadDoc.tvSpinnerText.text = item.value
                this.binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.removeAllViews()
                // removeAllViews has just emptied the container, so the arrow reset and the hide
                // run on every row click.
                if (this.binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.childCount == 0) {
                    animateArrow(0f)
                    this.binding.includeSpinnerUploadDoc.scrollView.hide()
                }
            }
            this.binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.addView(binding.root)
        }
    }

    private fun setDocumentBankAutoSelected() {
        // For each checked saved account, the dropdown entry with the same bank name is selected.
        // If getSelectorData is still empty, nothing is selected; if several entries match, the
        // last one wins.
        adapter?.getExistingList()?.forEach { bankDetails ->
            if (bankDetails.isChecked) {
                getSelectorData.forEach { documentTypes ->
                    run {
                        // The match ignores case, so a saved "abc bank" selects the dropdown entry
                        // "ABC Bank".
                        if (documentTypes.value.equals(bankDetails.bankName, true)) {
                            selected = documentTypes;
                            documentType = documentTypes.key
                            binding.includeSpinnerUploadDoc.tvSpinnerText.text =
                                documentTypes.value
                            binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.removeAllViews()
                            if (binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.childCount == 0) {
                                animateArrow(0f)
                                binding.includeSpinnerUploadDoc.scrollView.hide()
                            }
                        }

                    }
                }
            }
        }
    }

    //================================================================================
    // validate add bank widget
    //================================================================================
    private fun validateAddBankWidget(): Boolean {
        // Only the first failing check shows its error, in the order account type, IFSC, bank
        // name, holder name, account number, re-entered number, match. The error views of checks
        // that passed are hidden; a fully valid form hides them all.
        var isValid = true
        if (!isAccountTypeSelected()) {
            showErrorTextMsg(binding.accountSelectError.tvErrorMsg, getString(R.string.error_account_type))
            binding.nv.requestChildFocus(binding.tvAddBankDetailsBtn, binding.tvAddBankDetailsBtn)
            isValid = false
        } else if (binding.etIfscCode.text.toString().isEmpty()) {
            hideErrorTextMsg(binding.accountSelectError.tvErrorMsg)
            showErrorTextMsg(binding.ifscCodeError.tvErrorMsg, getString(R.string.empty_ifsc_code))
            isValid = false
        } else if (binding.etIfscCode.text.toString().length < 11) {
            hideErrorTextMsg(binding.accountSelectError.tvErrorMsg)
            showErrorTextMsg(binding.ifscCodeError.tvErrorMsg, getString(R.string.error_invalid_ifsc))
            isValid = false
        } else if (selectedBankName.isEmpty()) {
            hideErrorTextMsg(
                binding.accountSelectError.tvErrorMsg,
                binding.ifscCodeError.tvErrorMsg
            )
            showErrorTextMsg(binding.bankNameError.tvErrorMsg, getString(R.string.bank_name_error))
            isValid = false
        } else if (binding.etAccountHolderName.text.toString().isEmpty()) {
            hideErrorTextMsg(
                binding.ifscCodeError.tvErrorMsg,
                binding.accountSelectError.tvErrorMsg,
                binding.bankNameError.tvErrorMsg
            )
            showErrorTextMsg(binding.accountHolderNameError.tvErrorMsg, getString(R.string.please_enter_valid_holder_name))
            isValid = false
        } else if (binding.etAccountNumber.text.toString().isEmpty()) {
            hideErrorTextMsg(
                binding.ifscCodeError.tvErrorMsg,
                binding.accountHolderNameError.tvErrorMsg,
                binding.accountSelectError.tvErrorMsg,
                binding.bankNameError.tvErrorMsg
            )
            showErrorTextMsg(binding.accountNumberError.tvErrorMsg, getString(R.string.empty_account_no))
            isValid = false
        } else if (binding.etReAccountNumber.text.toString().isEmpty()) {
            hideErrorTextMsg(
                binding.ifscCodeError.tvErrorMsg,
                binding.accountNumberError.tvErrorMsg,
                binding.accountHolderNameError.tvErrorMsg,
                binding.accountSelectError.tvErrorMsg,
                binding.bankNameError.tvErrorMsg
            )
            showErrorTextMsg(binding.reEnterAccountNumberError.tvErrorMsg, getString(R.string.re_enter_account_number))
            isValid = false
        } else if (!isAccountNumbersSame()) {
            hideErrorTextMsg(
                binding.ifscCodeError.tvErrorMsg,
                binding.accountHolderNameError.tvErrorMsg,
                binding.accountSelectError.tvErrorMsg,
                binding.accountNumberError.tvErrorMsg,
                binding.bankNameError.tvErrorMsg
            )
            showErrorTextMsg(
                binding.reEnterAccountNumberError.tvErrorMsg,
                getString(R.string.account_no_mismatch)
            )
            isValid = false
        } else {
            binding.apply {
                hideErrorTextMsg(
                    accountHolderNameError.tvErrorMsg,
                    ifscCodeError.tvErrorMsg,
                    bankNameError.tvErrorMsg,
                    accountNumberError.tvErrorMsg,
                    reEnterAccountNumberError.tvErrorMsg,
                    accountSelectError.tvErrorMsg
                )
            }
        }
        return isValid
    }

    private fun isAccountNumbersSame(): Boolean {
        val actualAccNo = binding.etAccountNumber.text.toString()
        val enteredAccNo = binding.etReAccountNumber.text.toString()
        // This is an exact string match, so "0123" and "123" count as different numbers.
        return actualAccNo == enteredAccNo
    }

    private fun isAccountTypeSelected() =
        binding.rbCurrentAccount.isChecked || binding.rbSavingAccount.isChecked

    private fun isPasswordFilled(): Boolean {
        // An empty password fails only while the password container is shown; a hidden container
        // always passes.
        if (binding.includeSpinnerUploadDoc.llDocumentPasswordContainer.visibility == View.VISIBLE) {
            if (binding.includeSpinnerUploadDoc.etDocumentPassword.text.toString().isEmpty()) {
                return false
            }
        }
        return true
    }

    private fun getAccountType() =
        if (binding.rbCurrentAccount.isChecked) "AccountType.CurrentAccount" else "AccountType.SavingAccount"

    private fun setSaveBankDetailsData(): ArthmateBankDetailsPresenter.SaveBankDetail {
        val customerId = with(userId) { this }
        // Each field comes from the form while it is visible and from the adapter's selected saved
        // account otherwise. The account type is always read from the radio buttons.
        val accountNo = if (binding.llAddBankContainer.isVisible) {
            binding.etAccountNumber.text.toString()
        } else {
            // With the form hidden, an adapter and a selected item must exist, or the !! throws.
            with(adapter!!.getSelectedItem()) { this.accountNo }
        }
        val ifsc = if (binding.llAddBankContainer.isVisible) {
            binding.etIfscCode.text.toString()
        } else {
            with(adapter!!.getSelectedItem()) { this.ifsc }
        }
        val bankName = if (binding.llAddBankContainer.isVisible) {
            selectedBankName
        } else {
            with(adapter!!.getSelectedItem()) { this.bankName }
        }
        val accountType = with(getAccountType()) { this }
        val agentName = if (binding.llAddBankContainer.isVisible) {
            binding.etAccountHolderName.text.toString()
        } else {
            with(adapter!!.getSelectedItem()) { this.agentName }
        }
        return ArthmateBankDetailsPresenter.SaveBankDetail(
            customerId,
            accountNo,
            ifsc,
            bankName,
            accountType,
            agentName
        )
    }

    //================================================================================
    // helper functions
    //================================================================================
    private fun alertDialog(
        header: String = requireActivity().getString(R.string.alert),
        instruction: String,
        okCallBack: () -> Unit
    ) {
        // The bottom sheet is inflated from the mobile verification layout. Its cancel icon and
        // progress bar are hidden, and its retry button is relabelled as the single OK action.
        val binding = MobileNumberVerificationBottomsheetBinding.inflate(layoutInflater)
        val bottomSheetDialog =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(binding.root)
        // The sheet cannot be cancelled, so only OK closes it, and that runs okCallBack before
        // dismissing.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
        binding.lottieApp.setAnimation(R.raw.ic_mvp_warning)
        binding.tvMNRegistration.text = header
        binding.tvMNInstruction.text = instruction
        binding.rlRedirect.show()
        binding.ivCancel.hide()
        binding.pbGetDetails.hide()
        binding.btnRetry.show()
        binding.btnRetry.text = getString(R.string.ok)
        binding.btnRetry.setOnClickListener {
            okCallBack()
            bottomSheetDialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The branch is chosen by the host activity's stored myRequestCode_M, because pickers and
        // previews are launched through BaseActivity with their own codes.
        val myRequestCode_M = (activity as BaseActivity).myRequestCode_M
        if (resultCode == Activity.RESULT_OK) {
            when (myRequestCode_M) {
                REQUEST_PERMISSION_IMG_PDF_CODE -> {
                    uri = data?.data
                    if (uri != null) {
                        try {
                            // The password container is hidden before a new file is checked, but
                            // only while the dropdown row container is visible.
                            if (binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.isVisible) binding.includeSpinnerUploadDoc.llDocumentPasswordContainer.hide()
                            val file = getFile(requireActivity(), uri!!)
                            newFile = File(Environment.getExternalStorageDirectory(), file.name)
                            // Size in MiB. For example, 6,291,456 bytes / 1024 / 1024 = 6.0, which
                            // is above 5 and rejected; 5,242,880 bytes gives exactly 5.0 and is
                            // accepted.
                            val fileSizeInMB = file.length().toDouble() / 1024.0 / 1024.0
                            if (fileSizeInMB > 5) {
                                showError(getString(R.string.file_size_validation), "")
                            } else if (checkIfPdfIsPasswordProtected(uri!!)) {
                                binding.includeSpinnerUploadDoc.llDocumentPasswordContainer.show()
                                alertDialog(
                                    instruction = getString(R.string.enter_password_protected_file_password)
                                ) {
                                    binding.includeSpinnerUploadDoc.tvDocumentPassTitle.show()
                                    binding.includeSpinnerUploadDoc.etDocumentPassword.show()
                                    setSelectedDocDetails(file)
                                }
                            } else {
                                setSelectedDocDetails(file)
                            }
                        } catch (e: Exception) {
                            // Any failure while copying, querying or opening the PDF ends here,
                            // and showMsg picks the message shown.
                            showMsg(e.message)
                        }
                    }
                }

                ACTIVITY_RESULT_CODE -> {
                    // The preview's result finishes the host when SHOULD_FINISH is true; otherwise
                    // the host moves on to its next fragment.
                    if (data?.getBooleanExtra("SHOULD_FINISH", false) == true) {
                        getHostActivity?.finish()
                    } else {
                        getHostActivity?.nextFragment()
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun getFile(context: Context, uri: Uri): File {
        val baseDir = context.filesDir
        // File(name).name strips any directory parts from the display name, so "a/b/statement.pdf"
        // becomes "statement.pdf" inside filesDir.
        val destinationFilename = File(baseDir, File(queryName(context, uri)).name)
        // A name like ".." still escapes: filesDir/.. resolves to the parent of filesDir, its
        // parentFile is not filesDir, and an IOException is thrown before anything is written.
        if (destinationFilename.canonicalFile.parentFile != baseDir.canonicalFile) {
            throw IOException("Invalid file name")
        }

        try {
            // Copy errors are reported here and then passed on to the caller, so no missing or
            // partial file is returned.
            context.contentResolver.openInputStream(uri).use { ins ->
                if (ins != null) {
                    createFileFromStream(ins, destinationFilename)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError(ex.message.toString(), "")
            Utils.hideProgressDialogApp()
            throw ex
        }
        return destinationFilename
    }

    private fun createFileFromStream(ins: InputStream, destination: File) {
        try {
            // A file with the same name in filesDir is overwritten.
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(2000)
                var length: Int
                // Copies 2000 bytes at a time until read returns -1 at the end of the stream.
                while (ins.read(buffer).also { length = it } > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError(ex.message.toString(), "")
            Utils.hideProgressDialogApp()
            throw ex
        }
    }

    private fun queryName(context: Context, uri: Uri): String {
        // The !! throws if the resolver returns no cursor; getFile calls this outside its try, so
        // the caller's catch in onActivityResult receives that exception.
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)!!
        try {
            // Reads the DISPLAY_NAME column from the first row; the finally block closes the
            // cursor on both success and failure.
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            return returnCursor.getString(nameIndex)
        } finally {
            returnCursor.close()
        }
    }

    private fun encodeFileToBase64Binary(yourFile: File): String? {
        var encodedString: String? = null
        // The 5 MiB check in onActivityResult runs first, so the length fits in an Int here.
        val size = yourFile.length().toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(FileInputStream(yourFile))
            buf.read(bytes, 0, bytes.size)
            buf.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            showError(e.message.toString(), "")
            Utils.hideProgressDialogApp()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            showError(e.message.toString(), "")
            Utils.hideProgressDialogApp()
            return null
        }
        // NO_WRAP yields one line with no line breaks.
        encodedString = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return encodedString
    }

    @Throws(IOException::class)
    private fun checkIfPdfIsPasswordProtected(uri: Uri): Boolean {
        // Opens the PDF read-only; without a descriptor the file is treated as not protected.
        val parcelFileDescriptor = requireActivity().contentResolver.openFileDescriptor(uri, "r")

        parcelFileDescriptor ?: return false

        try {
            // PdfRenderer throws SecurityException for a password-protected PDF, which is the only
            // exception turned into true. Others, such as an IOException for a file that is not a
            // valid PDF, reach the caller. The descriptor is closed in every case.
            PdfRenderer(parcelFileDescriptor).close()
        } catch (exception: SecurityException) {
            Utils.hideProgressDialogApp()
            return true
        } finally {
            parcelFileDescriptor.close()
        }

        return false
    }

    private fun setSelectedDocDetails(mTempFile: File?) {
        // Clears the missing-file error and stores the file before encoding.
        hideErrorTextMsg(binding.includeSpinnerUploadDoc.chooseFileError.tvErrorMsg)
        file = mTempFile
        // If encoding fails, base64Encoder is cleared and the label is left unchanged; file keeps
        // mTempFile.
        val base64Encoder = encodeFileToBase64Binary(mTempFile!!) ?: run {
            this.base64Encoder = ""
            return
        }
        binding.includeSpinnerUploadDoc.tvChoseFile.text =
            getString(R.string.bank_statement_without_astric)
        // The whole label is colored blue and underlined. Because it no longer equals the
        // choose-file text, pdfPicker treats it as a chosen file and previews instead of opening
        // the picker.
        binding.includeSpinnerUploadDoc.tvChoseFile.spanTextColor(Color.BLUE, 0, binding.includeSpinnerUploadDoc.tvChoseFile.length())
        binding.includeSpinnerUploadDoc.tvChoseFile.paintFlags =
            binding.includeSpinnerUploadDoc.tvChoseFile.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
        binding.includeSpinnerUploadDoc.ivCutFile.visibility = View.VISIBLE
        this.base64Encoder = base64Encoder!!

    }

    private fun setBankName(
        currentBankSelected: String,
        bankName: (Triple<String, Boolean, Int>) -> Unit
    ) {
        // Looks up the name exactly as given in getSelectorData and reports it on the main thread.
        // For example, "Beta Bank" found at index 3 gives ("Beta Bank", true, 3); a name with no
        // entry gives ("selected bank not found", false, 0).
        var getBankName = ""
        var pos = 0
        // The search runs on the IO dispatcher and the callback on Main; the first matching index
        // ends the search.
        CoroutineScope(Dispatchers.IO).launch {
            for (idx in getSelectorData.indices) {
                if (currentBankSelected == getSelectorData[idx].value) {
                    getBankName = getSelectorData[idx].value
                    pos = idx
                    break
                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                if (getBankName.isEmpty()) {
                    bankName(Triple("selected bank not found", false, 0))
                } else {
                    bankName(Triple(getBankName, true, pos))
                }
            }
        }

    }

    private fun showMsg(msg: String?, isImageCaptured: Boolean = false) {
        // The progress dialog is hidden first, so a failure cannot leave it on screen under the
        // alert.
        Utils.hideProgressDialogApp()
        val terms = if (isImageCaptured) {
            "captured image"
        } else "selected file"

        val terms2 = if (isImageCaptured) {
            "capture new image"
        } else "select another file"
        alertDialog(
            instruction = if (Build.VERSION.SDK_INT in 26..27) {
                getString(R.string.problem_selection_of_file)
            } else if (msg?.contains("corrupted") == true && !isImageCaptured) {
                getString(R.string.selected_file_corrupted)
            } else {
                // Otherwise the format string is filled with the two phrases; for a file these are
                // "selected file" and "select another file".
                String.format(
                    getString(R.string.oopss_it_seems_something_document),
                    terms,
                    terms2
                )
            }
        ) {
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores the activity for analytics calls and records the screen-enter event along with
        // its start time.
        mActivity = if (context is Activity) context else requireActivity()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.SCREEN_ENTER, AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN, AppConstants.FIREBASE_EVENT.SCREEN_ENTER, startScreenTime)

    }

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        // below API 23 the activity is taken from this callback
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.mActivity = activity
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Logs the screen exit with the time spent since startScreenTime.
        Utils.trackFirebaseAnalyticsEvent(mActivity, "Lending MSL", AppConstants.FIREBASE_EVENT.SCREEN_EXIT, AppConstants.FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT, startScreenTime, avgTime = Utils.calculateTimeBetween(
                                                startScreenTime))
    }
}
