/*
 * Shows the outcome of a loan application for one user and, when opened with a "Y" retry flag,
 * lets the user pick a bank and upload a PDF bank statement. onCreate reads the user id and status
 * from the intent, builds a presenter, and calls setView, which draws the screen for that status
 * and, for pending statuses, starts polling through onProcess. The presenter sends the bank list
 * back through onServiceableBankList and the upload result through onUploadBankStatementDoc. A
 * picked file moves through onActivityResult, getFile, the size and password checks and
 * setSelectedDocDetails, which fills the file and base64Encoder fields that
 * validateDocumentSelection later checks. Delayed polls and redirects all go through pollHandler,
 * which onDestroy clears.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.arthmate.arthmatefragment.UploadDocumentFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ApplicationStatus
import aldavia.easypay.com.aepsandroid.arthmate.models.GetBankMasterListResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity.ArthmateJourneyActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.flowhandler.DeDupeFlowHandlerV2
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateApplicationStatusPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityApplicationStatusBinding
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
import android.os.Looper
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.provider.OpenableColumns
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ApplicationStatusActivity : BaseActivity(), ArthmateJourneyContractInterface.ApplicationStatusView {
    private lateinit var binding: ActivityApplicationStatusBinding
    lateinit var presenter: ArthmateJourneyContractInterface.ApplicationStatusPresenter
    /**
     * Counts onProcess calls; polling stops once the count reaches 17.
     */
    var apiCalled = 0
    /**
     * Copy of the picked PDF in the app's files directory, set by setSelectedDocDetails and sent
     * on upload.
     */
    private var file: File? = null
    private var newFile: File? = null
    /**
     * Content Uri the picker returned, kept for previewing the chosen file.
     */
    private var uri: Uri? = null

    var applicationStatus = ApplicationStatus.NORMAL_P
    var userId = ""
    /**
     * "Y" turns on the bank-statement upload controls in onCreate; any other value shows only the
     * status view.
     */
    private var retry = "N"
    /**
     * Bank code of the chosen dropdown row, set together with selected, so a non-empty value means
     * selected is non-null.
     */
    private var documentType = ""
    /**
     * Base64 text of the chosen file; non-empty means a file is chosen, and clearing it forces the
     * user to choose again.
     */
    private var base64Encoder = ""

    private var selected: SelectorData? = null
    /**
     * Bank rows sorted by name, filled by onServiceableBankList and rendered into the dropdown on
     * demand.
     */
    private val selectorData = arrayListOf<SelectorData>()

    private var startScreenTime: String = ""
    /**
     * Runs delayed polls and redirects on the main thread; onDestroy removes every pending
     * callback.
     */
    private val pollHandler = Handler(Looper.getMainLooper())

    /**
     * Intent payload under the "ARGUMENTS" key carrying the user id and the status to display.
     */
    data class Arguments(val userID: String, val statusApplication: ApplicationStatus) :
        Parcelable {
        // Reads the fields in the same order writeToParcel writes them; the status is rebuilt from
        // its enum name, so an unknown name makes valueOf throw.
        constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            ApplicationStatus.valueOf(parcel.readString().toString())
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userID)
            parcel.writeString(statusApplication.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Arguments> {
            override fun createFromParcel(parcel: Parcel): Arguments {
                return Arguments(parcel)
            }

            override fun newArray(size: Int): Array<Arguments?> {
                return arrayOfNulls(size)
            }
        }
    }

    private val TAG = "ApplicationStatusActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicationStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundleReceived = intent?.extras
        if (bundleReceived != null) {
            // A missing or absent payload leaves the defaults, an empty user id and NORMAL_P.
            val model = bundleReceived.getParcelable("ARGUMENTS") as Arguments?
            model?.run {
                userId = userID
                applicationStatus = statusApplication
            }
        }
        // A non-String "Retry" extra is treated like a missing one and becomes "N".
        retry = (intent.extras?.get("Retry") as? String) ?: "N"
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "ARHTMATE",
            FIREBASE_EVENT.SCREEN_ENTER,
            "${FIREBASE_EVENT_SCREEN.ARTHMATE_LOAN_STATUS_SCREEN}$applicationStatus",
            FIREBASE_EVENT.SCREEN_ENTER, startScreenTime
        )

        presenter = ArthmateApplicationStatusPresenter(this)
        if (retry == "Y") {
            binding.includeSpinnerUploadDoc.tvSpinnerText.text = getString(R.string.select_bank)
            binding.btnProceed.visibility = View.VISIBLE
            binding.llSeparator.visibility = View.VISIBLE
            binding.llInstructions.visibility = View.VISIBLE
            binding.llBusinessStatementContainer.visibility = View.VISIBLE
            // Preloads the bank list so the dropdown can open at once; the result arrives in
            // onServiceableBankList.
            presenter.getServiceableBankList(true)
            binding.includeSpinnerUploadDoc.flSpinnerContainer.setOnClickListener {
                val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    "Lending MSL",
                    FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,
                    FIREBASE_EVENT.CLICK_EVENT, currentDate, FIREBASE_CLICK_NAME.CLICKED_ON_SELECT_DOCUMENT
                )
                binding.includeSpinnerUploadDoc.scrollView.show()
                // The dropdown's child count is its open or closed state: zero rows means closed,
                // so this click opens it, and any rows mean it is open, so this click closes it.
                if (binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.childCount == 0) {
                    if (selectorData.isNotEmpty()) {
                        // Scrolls to the bottom only while no file is chosen yet, so the opened
                        // list is in view.
                        if (base64Encoder.isEmpty()) {
                            binding.nv.post(Runnable { binding.nv.fullScroll(View.FOCUS_DOWN) })
                        }
                        prepareTextViewLikeSpinnerDropDown(selectorData)
                    } else {
                        // With no bank rows loaded yet, the list stays hidden and the request is
                        // repeated; the user has to tap again after it arrives.
                        binding.includeSpinnerUploadDoc.scrollView.hide()
                        presenter.getServiceableBankList(true)
                    }

                    // Turns the arrow only when rows were really added.
                    if (binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.childCount > 0) animateArrow(
                        -180f,
                    )
                } else {
                    binding.includeSpinnerUploadDoc.scrollView.hide()
                    binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.removeAllViews()
                    animateArrow(0f)
                }
            }

            binding.includeSpinnerUploadDoc.clChooseFile.setOnClickListener {
                // Below API 23 permissions are granted at install, so the picker opens directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    pdfPicker()
                } else {
                    askForStoragePermission()
                }
            }

            // Discards the chosen file: hides the password field, restores the prompt label,
            // removes the underline and empties base64Encoder so validation asks for a file again.
            binding.includeSpinnerUploadDoc.ivCutFile.setOnClickListener {
                hidePasswordInput()
                it.visibility = View.GONE
                binding.includeSpinnerUploadDoc.tvChoseFile.text = getString(R.string.choose_a_file)
                binding.includeSpinnerUploadDoc.tvChoseFile.paintFlags =
                    binding.includeSpinnerUploadDoc.tvChoseFile.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                base64Encoder = ""
            }

            binding.tvShowFileName.setOnClickListener {
                uri?.let { it1 -> showLocalSelectedFile(it1) }
            }

            binding.btnProceed.setOnClickListener {
                validateDocumentSelection()
            }
        }
        setView()
    }

    /**
     * Empties and hides the PDF password input.
     */
    private fun hidePasswordInput() {
        binding.includeSpinnerUploadDoc.etDocumentPassword.setText("")
        binding.includeSpinnerUploadDoc.llDocumentPasswordContainer.visibility = View.GONE
    }

    /**
     * When any permission in UploadDocumentFragment.permissions is missing, asks for them with
     * request code 101 and does not open the picker in this call; otherwise opens the picker.
     */
    private fun askForStoragePermission() {
        if (!hasPermissions(*UploadDocumentFragment.permissions)) {
            ActivityCompat.requestPermissions(
                this,
                UploadDocumentFragment.permissions,
                101
            )
        } else {
            pdfPicker()
        }
    }

    /**
     * The label still reading the "choose a file" text means nothing is chosen, so the PDF picker
     * opens with request code 102; otherwise the tap previews the chosen file.
     */
    private fun pdfPicker() {
        if (binding.includeSpinnerUploadDoc.tvChoseFile.text == getString(R.string.choose_a_file)) {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Lending MSL",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT, currentDate, FIREBASE_CLICK_NAME.CLICKED_ON_CHOOSE_DOCUMENT
            )
            val MIME_TYPES = arrayOf("application/pdf")
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("application/pdf")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES)
            startActivityForResult(intent, 102)
        } else {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Lending MSL",
                FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.ADD_BANK_DETAILS_SCREEN,
                FIREBASE_EVENT.CLICK_EVENT, currentDate, FIREBASE_CLICK_NAME.CLICKED_ON_SHOW_SELECTED_DOCUMENT
            )
            uri?.let { showLocalSelectedFile(it) }
        }
    }

    /**
     * Rebuilds the path getFile copied the content to (the display name inside filesDir), exposes
     * it through the "$packageName.provider" FileProvider with read permission, and opens a
     * viewer; any failure, such as no file at that path or no viewer app, becomes a toast.
     */
    fun showLocalSelectedFile(uriPath: Uri, mineType: String = "application/pdf") {
        try {
            val file = fileInDirectory(filesDir, queryName(this, uriPath))
            val uri = FileProvider.getUriForFile(
                this,
                "$packageName.provider", file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, mineType)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(intent)
        } catch (e: Exception) {
            toast(getString(R.string.failed_to_preview))
        }
    }

    /**
     * Reads the DISPLAY_NAME column of the first row and keeps only its last path segment, so a
     * name such as "a/b.pdf" becomes "b.pdf"; a null cursor throws at the !!.
     */
    private fun queryName(context: Context, uri: Uri): String {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name = returnCursor.getString(nameIndex)
        returnCursor.close()
        return File(name).name
    }

    @Throws(IOException::class)
    private fun fileInDirectory(directory: File, name: String): File {
        val target = File(directory, name)
        if (!target.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
            throw IOException("Invalid file name")
        }
        return target
    }

    /**
     * True only when every listed permission is granted; an empty list gives true.
     */
    fun hasPermissions(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Adds one clickable row per entry; a tap stores it as the selection, copies its key into
     * documentType, shows its label, and closes the list.
     */
    private fun prepareTextViewLikeSpinnerDropDown(
        documentTypesList: List<SelectorData>,
    ) {
        documentTypesList.forEach {
            LayoutTextViewMvpDropDownSpinnerBinding.inflate(layoutInflater).apply {
                tvSpinnerItem.text = it.value
                tvSpinnerItem.setOnClickListener { cell ->
                    selected = it
                    this@ApplicationStatusActivity.documentType = it.key
                    binding.includeSpinnerUploadDoc.tvSpinnerText.text = it.value
                    binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.removeAllViews()
                    // The rows were just removed, so the count is zero and the arrow and list are
                    // reset here.
                    if (binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.childCount == 0) {
                        animateArrow(0f)
                        binding.includeSpinnerUploadDoc.scrollView.hide()
                    }
                }
                binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.addView(root)
            }
        }
    }

    /**
     * Rotates the arrow to an absolute angle over 350 ms: -180 for open, 0 for closed.
     */
    private fun animateArrow(value: Float) {
        binding.includeSpinnerUploadDoc.ivArrow.animate().rotation(value).setDuration(350)
    }

    /**
     * Draws the screen for applicationStatus; every enum case has its own branch, and a later call
     * with a new status redraws it, as onProcess does on rejection.
     */
    fun setView() {
        when (applicationStatus) {
            ApplicationStatus.NORMAL_Y -> {
                binding.tvApplicationStatus.visibility = View.VISIBLE
                binding.tvApplicationStatus.text = getString(R.string.congratulations)
                binding.tvApplicationMessage.visibility = View.GONE
                binding.tvApplicationStatusMessage.visibility = View.VISIBLE
                binding.tvApplicationStatusMessage.text = getString(R.string.application_accepted)
                binding.btnGoToDashBoard.visibility = View.VISIBLE
                binding.ivApplicationStatus.visibility = View.VISIBLE
                binding.ivApplicationStatus.setAnimation(R.raw.ic_mvp_successfull)
            }
            ApplicationStatus.NORMAL_R -> {
                binding.tvApplicationStatusMessage.visibility = View.VISIBLE
                binding.tvApplicationStatusMessage.text =
                    getString(R.string.application_denied_team_will_contact)
                binding.tvAdditionalInfo.visibility = View.VISIBLE
                binding.tvAdditionalInfo.text = getString(R.string.check_other_awesome_products)
                binding.btnGoToDashBoard.visibility = View.VISIBLE
                binding.ivApplicationStatus.visibility = View.VISIBLE
                binding.ivApplicationStatus.setAnimation(R.raw.ic_mvp_failed)
                binding.tvApplicationStatus.visibility = View.INVISIBLE
                binding.tvApplicationMessage.visibility = View.GONE
            }
            // NORMAL_P and NORMAL_N show the same waiting screen and do not poll.
            ApplicationStatus.NORMAL_P -> {
                binding.tvApplicationStatus.visibility = View.VISIBLE
                binding.tvApplicationStatus.text = getString(R.string.processing_application)
                binding.tvApplicationMessage.visibility = View.VISIBLE
                binding.tvApplicationMessage.text = getString(R.string.it_might_take_few_hours)
                binding.ivApplicationStatus.visibility = View.VISIBLE
                binding.ivApplicationStatus.setAnimation(R.raw.ic_mvp_wait)
                binding.tvApplicationStatusMessage.visibility = View.GONE
                binding.btnGoToDashBoard.visibility = View.GONE
            }
            ApplicationStatus.NORMAL_N -> {
                binding.tvApplicationStatus.visibility = View.VISIBLE
                binding.tvApplicationStatus.text = getString(R.string.processing_application)
                binding.tvApplicationMessage.visibility = View.VISIBLE
                binding.tvApplicationMessage.text = getString(R.string.it_might_take_few_hours)
                binding.ivApplicationStatus.visibility = View.VISIBLE
                binding.ivApplicationStatus.setAnimation(R.raw.ic_mvp_wait)
                binding.tvApplicationStatusMessage.visibility = View.GONE
                binding.btnGoToDashBoard.visibility = View.GONE
            }
            ApplicationStatus.BANK_DETAILS_A -> {
                binding.tvApplicationStatus.visibility = View.VISIBLE
                binding.tvApplicationStatus.text = getString(R.string.congratulations)
                binding.tvApplicationMessage.visibility = View.GONE
                binding.tvApplicationStatusMessage.visibility = View.VISIBLE
                binding.tvApplicationStatusMessage.text = getString(R.string.application_accepted)
                binding.btnGoToDashBoard.visibility = View.VISIBLE
                binding.ivApplicationStatus.visibility = View.VISIBLE
                binding.ivApplicationStatus.setAnimation(R.raw.ic_mvp_successfull)

                // Waits 3000 ms, then opens BankLoanDisburseActivity with the user id as a plain
                // String extra and closes this screen.
                pollHandler.postDelayed({
                    val intent = Intent(this, BankLoanDisburseActivity::class.java)
                    intent.putExtra("ARGUMENTS", userId)
                    startActivity(intent)
                    finish()
                }, 3000)
            }
            ApplicationStatus.BANK_DETAILS_P -> {
                binding.tvApplicationStatus.visibility = View.VISIBLE
                binding.tvApplicationStatus.text = getString(R.string.processing_application)
                binding.tvApplicationMessage.visibility = View.VISIBLE
                binding.tvApplicationMessage.text = getString(R.string.it_might_take_some_time)
                binding.ivApplicationStatus.visibility = View.VISIBLE
                binding.ivApplicationStatus.setAnimation(R.raw.ic_mvp_wait)
                binding.tvApplicationStatusMessage.visibility = View.GONE
                binding.btnGoToDashBoard.visibility = View.GONE
                // Starts polling for the offer decision.
                onProcess()
            }
            // Rejection screen: the failed animation, "Regret!" in a restyled title, and a
            // dashboard button that returns to MainActivity.
            ApplicationStatus.BANK_DETAILS_R -> {
                binding.tvApplicationStatusMessage.visibility = View.VISIBLE
                binding.tvApplicationStatusMessage.text =
                    "We have reviewed your loan application but cannot process your request for the loan as per your eligibility."
                binding.tvAdditionalInfo.visibility = View.GONE
                binding.btnGoToDashBoard.visibility = View.VISIBLE
                binding.rvOffers.visibility = View.GONE
                binding.ivApplicationStatus.visibility = View.VISIBLE
                binding.ivApplicationStatus.setAnimation(R.raw.ic_mvp_failed)
                binding.tvApplicationMessage.visibility = View.GONE
                binding.tvApplicationStatus.text = "Regret!"
                binding.tvApplicationStatus.setTextAppearance(R.style.semi_bold_black)
                binding.tvApplicationStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources
                    .getDimension(R.dimen.text_size_8sp))
                binding.tvApplicationStatus.setTextColor(ContextCompat.getColor(this,R.color.dark_turban))
                binding.btnGoToDashBoard.setOnClickListener {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(0)
                    startActivity(intent)
                    this@ApplicationStatusActivity.finish()
                }
            }
            ApplicationStatus.LOAN_CREATION_P -> {
                binding.tvApplicationStatus.visibility = View.VISIBLE
                binding.tvApplicationStatus.text = getString(R.string.processing_application)
                binding.tvApplicationMessage.visibility = View.VISIBLE
                binding.tvApplicationMessage.text = getString(R.string.it_might_take_few_mins)
                binding.ivApplicationStatus.visibility = View.VISIBLE
                binding.ivApplicationStatus.setAnimation(R.raw.ic_mvp_wait)
                binding.tvApplicationStatusMessage.visibility = View.GONE
                binding.btnGoToDashBoard.visibility = View.GONE
                // Loan creation is polled the same way as bank details.
                onProcess()
            }
            ApplicationStatus.LOAN_CREATION_R -> {
                binding.tvApplicationStatusMessage.visibility = View.VISIBLE
                binding.tvApplicationStatusMessage.text =
                    "We have reviewed your loan application but cannot process your request for the loan as per your eligibility."
                binding.tvAdditionalInfo.visibility = View.GONE
                binding.btnGoToDashBoard.visibility = View.VISIBLE
                binding.rvOffers.visibility = View.GONE
                binding.ivApplicationStatus.visibility = View.VISIBLE
                binding.ivApplicationStatus.setAnimation(R.raw.ic_mvp_failed)
                binding.tvApplicationMessage.visibility = View.GONE
                binding.tvApplicationStatus.text = "Regret!"
                binding.tvApplicationStatus.setTextAppearance(R.style.semi_bold_black)
                binding.tvApplicationStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources
                    .getDimension(R.dimen.text_size_8sp))
                binding.tvApplicationStatus.setTextColor(ContextCompat.getColor(this,R.color.dark_turban))
                binding.btnGoToDashBoard.setOnClickListener {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(0)
                    startActivity(intent)
                    this@ApplicationStatusActivity.finish()
                }
            }
        }
    }

    /**
     * Polls about every 15 s, up to 16 times (about 4 minutes): each call first raises apiCalled,
     * so calls 1 to 16 schedule a poll and call 17 shows the error text and finishes after 2 s.
     */
    fun onProcess() {
        // Stops a poll from running after the activity is gone.
        if (isDestroyed) return
        if (++apiCalled < 17) {
            pollHandler.postDelayed({
                val deDupeFlowHandlerV2 = DeDupeFlowHandlerV2()
                deDupeFlowHandlerV2.getDeDup(this, {

                }, {
                    // On an error the counter drops to 15, so the next call raises it to 16 and
                    // schedules one more poll.
                    apiCalled = 15
                    onProcess()
                }, { response ->
                    if (isDestroyed) return@getDeDup
                    // An offer flag of "Y" moves on to disbursal, "R" redraws as a bank-details
                    // rejection, and any other value schedules the next poll.
                    when (response!!.sANCTIONOFFER) {
                        "Y" -> {
                            val intent = Intent(this, BankLoanDisburseActivity::class.java)
                            intent.putExtra("ARGUMENTS", userId)
                            startActivity(intent)
                            finish()
                        }
                        "R" -> {
                            applicationStatus = ApplicationStatus.BANK_DETAILS_R
                            setView()
                        }

                        else -> {
                            onProcess()
                        }
                    }
                })
            }, 15000)
        } else {
            binding.tvApplicationMessage.text = getString(R.string.application_error_try_again)
            pollHandler.postDelayed({
                finish()
            }, 2000)

        }
    }

    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
    }

    /**
     * Rebuilds the bank list from the response, keyed by bank code and labelled by bank name.
     */
    override fun onServiceableBankList(response: GetBankMasterListResponse) {
        if (selectorData.isNotEmpty()) {
            selectorData.clear()
        }

        val listOfSelectors = ArrayList<SelectorData>()
        response.dATA.forEach {
            val selectorData = SelectorData(it.bankCode, it.bankName)
            listOfSelectors.add(selectorData)
        }
        // Uses case-sensitive String order, so "HDFC" sorts before "axis" because uppercase
        // letters come first.
        val sorted = listOfSelectors.sortedBy {
            it.value
        }
        this.selectorData.addAll(sorted)
    }

    /**
     * Once the statement is uploaded, reopens the loan journey with this user id and a step
     * argument of 1, then closes this screen.
     */
    override fun onUploadBankStatementDoc(response: Any) {
        val intent = Intent(this, ArthmateJourneyActivity::class.java)
        val arguments = ArthmateJourneyActivity.Arguments(userId, 1)
        intent.putExtra("ARGUMENTS", arguments)
        startActivity(intent)
        finish()
    }

    /**
     * The from argument is not used here.
     */
    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(this, message)
    }

    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(this, message) {
            finish()
        }
    }

    override fun getContext(): Context = this

    override fun getViewActivity(): AppCompatActivity = this

    /**
     * Removes every pending poll and redirect (a null token matches all of them), then logs screen
     * exit with the time spent since startScreenTime.
     */
    override fun onDestroy() {
        super.onDestroy()
        pollHandler.removeCallbacksAndMessages(null)
        Utils.trackFirebaseAnalyticsEvent(
            this, "ARHTMATE",
            FIREBASE_EVENT.SCREEN_EXIT,
            "${FIREBASE_EVENT_SCREEN.ARTHMATE_LOAN_STATUS_SCREEN}$applicationStatus",
            FIREBASE_EVENT.SCREEN_EXIT, startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

    /**
     * Checks, in order, the chosen document type, the chosen file and the password; the first
     * failing check scrolls to its error and shows it, hiding the errors of the checks before it.
     */
    private fun validateDocumentSelection() {
        when {
            documentType.isEmpty() -> {
                binding.nv.requestChildFocus(
                    binding.includeSpinnerUploadDoc.selectDocumentTypeError.tvErrorMsg,
                    binding.includeSpinnerUploadDoc.selectDocumentTypeError.tvErrorMsg
                )
                showErrorTextMsg(
                    binding.includeSpinnerUploadDoc.selectDocumentTypeError.tvErrorMsg,
                    getString(R.string.select_document_type_first),
                )
            }
            base64Encoder.isEmpty() -> {
                hideErrorTextMsg(binding.includeSpinnerUploadDoc.selectDocumentTypeError.tvErrorMsg)
                binding.nv.requestChildFocus(
                    binding.includeSpinnerUploadDoc.chooseFileError.tvErrorMsg,
                    binding.includeSpinnerUploadDoc.chooseFileError.tvErrorMsg
                )
                showErrorTextMsg(
                    binding.includeSpinnerUploadDoc.chooseFileError.tvErrorMsg,
                    getString(R.string.please_chooase_file),
                )
            }
            !isPasswordFilled() -> {
                hideErrorTextMsg(
                    binding.includeSpinnerUploadDoc.chooseFileError.tvErrorMsg,
                    binding.includeSpinnerUploadDoc.selectDocumentTypeError.tvErrorMsg
                )
                binding.nv.requestChildFocus(
                    binding.includeSpinnerUploadDoc.documentPasswordError.tvErrorMsg,
                    binding.includeSpinnerUploadDoc.documentPasswordError.tvErrorMsg
                )
                showErrorTextMsg(
                    binding.includeSpinnerUploadDoc.documentPasswordError.tvErrorMsg,
                    getString(R.string.enter_pdf_file_password),
                )
            }
            else -> {
                // Both non-null assertions hold here: a non-empty documentType means a row set
                // selected, and a non-empty base64Encoder means setSelectedDocDetails set file.
                hideErrorTextMsg(binding.includeSpinnerUploadDoc.documentPasswordError.tvErrorMsg)
                with(binding.includeSpinnerUploadDoc) {
                    presenter.uploadBankStatementDoc(
                        file!!,
                        selected!!.key,
                        selected!!.value,
                        if (etDocumentPassword.isVisible && etDocumentPassword.text.toString()
                                .isNotEmpty()
                        ) etDocumentPassword.text.toString() else "",
                        documentType,
                        userId
                    )
                }
            }
        }
    }

    /**
     * A password is needed only while the password container is visible.
     */
    private fun isPasswordFilled(): Boolean =
        if (binding.includeSpinnerUploadDoc.llDocumentPasswordContainer.isVisible) {
            binding.includeSpinnerUploadDoc.etDocumentPassword.text.toString().isNotEmpty()
        } else true

    /**
     * Copies the picked content into filesDir under its display name. A name that fails the
     * fileInDirectory check throws to the caller. Copy errors are shown and swallowed, and the
     * path is still returned even if the file is missing or partial.
     */
    fun getFile(context: Context, uri: Uri): File {
        val destinationFilename = fileInDirectory(context.filesDir, queryName(context, uri))
        try {
            context.contentResolver.openInputStream(uri).use { ins ->
                ins?.let {
                    createFileFromStream(ins, destinationFilename)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError(ex.message.toString(), "")
            Utils.hideProgressDialogApp()
        }
        return destinationFilename
    }

    /**
     * Copies in 2000-byte chunks until read returns 0 or less.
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
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError(ex.message.toString(), "")
            Utils.hideProgressDialogApp()
        }
    }

    /**
     * PdfRenderer throws SecurityException for a password-protected PDF, which counts as
     * protected; other failures, such as IOException for a non-PDF, reach the caller.
     */
    @Throws(IOException::class)
    private fun checkIfPdfIsPasswordProtected(uri: Uri): Boolean {

        val fileDescriptor: ParcelFileDescriptor? = contentResolver.openFileDescriptor(uri, "r")
        var isPdfProtected = false

        fileDescriptor?.use { fd ->
            try {
                PdfRenderer(fd).close()
            } catch (e: SecurityException) {
                Utils.hideProgressDialogApp()
                isPdfProtected = true
                // PDF is password-protected
            }
        }

        return isPdfProtected
    }

    /**
     * Reuses the mobile-verification bottom sheet as a non-cancelable warning with one OK button
     * that runs okCallBack and then dismisses the sheet.
     */
    private fun alertDialog(
        header: String = getString(R.string.alert), instruction: String,
        okCallBack: () -> Unit,
    ) {
        val binding = MobileNumberVerificationBottomsheetBinding.inflate(layoutInflater)
        BottomSheetDialog(this, R.style.BottomSheetDialogTheme).apply {
            setContentView(binding.root)
            setCancelable(false)
            show()
            with(binding) {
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
     * On API 26 and 27 a fixed message is shown. Otherwise a message containing "corrupted" gets
     * the corrupted-file text, unless isImageCaptured is set. Anything else fills the template
     * with, for example, "selected file" and "select another file".
     */
    private fun showMsg(msg: String?, isImageCaptured: Boolean = false) {
        Utils.hideProgressDialogApp()
        val doc = if (isImageCaptured) "captured image" else "selected file"
        val doc2 = if (isImageCaptured) "capture new image" else "select another file"
        val errorMsg = if (Build.VERSION.SDK_INT in 26..27) {
            getString(R.string.problem_selection_of_file)
        } else {
            if (msg != null && msg.contains("corrupted") && !isImageCaptured) {
                getString(R.string.selected_file_corrupted)
            } else {
                String.format(
                    getString(R.string.oopss_it_seems_something_document),
                    doc, doc2
                )
            }
        }
        alertDialog(instruction = errorMsg) {

        }
    }

    /**
     * An empty message hides the view instead of showing blank text.
     */
    fun showErrorTextMsg(tv: TextView, msg: String = "") {
        if (msg.isEmpty()) {
            tv.hide()
        } else {
            tv.show()
            tv.text = msg
        }
    }

    /**
     * Hides only the views that are visible now.
     */
    fun hideErrorTextMsg(vararg hideView: TextView) {
        hideView.filter { it.isVisible }.forEach {
            it.hide()
        }
    }

    /**
     * Reads the whole file into one array sized to its length and encodes it with NO_WRAP, so the
     * result has no line breaks. A read error returns "", which validation treats as no file
     * chosen.
     */
    private fun encodeFileToBase64Binary(yourFile: File): String {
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
            return ""
        } catch (e: IOException) {
            e.printStackTrace()
            showError(e.message.toString(), "")
            Utils.hideProgressDialogApp()
            return ""
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Records the file as chosen: stores it, encodes it, and shows the label underlined in blue
     * with a remove button.
     */
    private fun setSelectedDocDetails(mTempFile: File) {
        hideErrorTextMsg(binding.includeSpinnerUploadDoc.chooseFileError.tvErrorMsg)
        file = mTempFile
        base64Encoder = encodeFileToBase64Binary(mTempFile)
        binding.includeSpinnerUploadDoc.tvChoseFile.text =
            getString(R.string.bank_statement_without_astric)
        binding.includeSpinnerUploadDoc.tvChoseFile.spanTextColor(
            Color.BLUE,
            0,
            binding.includeSpinnerUploadDoc.tvChoseFile.length()
        )
        binding.includeSpinnerUploadDoc.tvChoseFile.paintFlags =
            binding.includeSpinnerUploadDoc.tvChoseFile.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.includeSpinnerUploadDoc.ivCutFile.visibility = View.VISIBLE
    }

    /**
     * Only RESULT_OK results are handled; cancelled pickers do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            when (myRequestCode_M) {
                102 -> {
                    // A missing data Uri leaves the previous selection untouched.
                    uri = data?.data
                    uri?.let {
                        try {
                            // While the dropdown container is visible, a new pick resets any
                            // earlier password input.
                            if (binding.includeSpinnerUploadDoc.llTextViewDropDownContainer.isVisible) {
                                binding.includeSpinnerUploadDoc.llDocumentPasswordContainer.hide()
                                binding.includeSpinnerUploadDoc.etDocumentPassword.setText("")
                            }
                            val mTempFile = getFile(this, it)
                            newFile = File(Environment.getExternalStorageDirectory(), mTempFile.name)
                            // The limit compares megabytes: 6,291,456 bytes is 6144 KB, or 6.0 MB,
                            // and is refused; 5,242,880 bytes is exactly 5.0 MB, is not above the
                            // limit, and passes.
                            val fileSizeInBytes = mTempFile.length().toDouble()
                            val fileSizeInKB = fileSizeInBytes / 1024
                            val fileSizeInMB = fileSizeInKB / 1024
                            if (fileSizeInMB > 5.0) {
                                showError(getString(R.string.file_size_validation), "")
                            } else {
                                // A protected file is recorded only after the user presses OK, and
                                // only then are the password title and field shown.
                                if (checkIfPdfIsPasswordProtected(it)) {
                                    binding.includeSpinnerUploadDoc.llDocumentPasswordContainer.show()
                                    alertDialog(
                                        instruction = getString(R.string.enter_password_protected_file_password),
                                        okCallBack = {
                                            binding.includeSpinnerUploadDoc.tvDocumentPassTitle.show()
                                            binding.includeSpinnerUploadDoc.etDocumentPassword.show()
                                            setSelectedDocDetails(mTempFile)
                                        }
                                    )
                                } else {
                                    setSelectedDocDetails(mTempFile)
                                }
                            }
                        } catch (ex: Exception) {
                            // Any failure while copying or checking the file, including a refused
                            // name, ends in the generic file-problem dialog.
                            showMsg(ex.message)
                        }
                    }
                }
                1001 -> {
                    // Closes this screen when the returned result carries SHOULD_FINISH set to
                    // true.
                    if (data?.getBooleanExtra("SHOULD_FINISH",false) == true) {
                        finish()
                    }
                }
            }
        }
    }

}
