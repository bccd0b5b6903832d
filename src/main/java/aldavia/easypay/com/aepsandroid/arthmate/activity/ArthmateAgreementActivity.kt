/*
 * Shows a loan agreement document, records the user's consent to it, and confirms it with a
 * six-digit OTP before moving to the disbursal-pending screen. On start the presenter is asked for
 * a sanction letter; its response carries a signed URL that is downloaded into app storage on an
 * IO coroutine and rendered with PdfViewer, and only then can the agree checkbox send consent.
 * Saved consent enables Proceed, which requests an OTP; that response opens a bottom sheet with
 * six single-digit fields, a one-minute resend countdown and a submit button. The confirmation
 * status then opens the next screen or offers a retry.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.MainActivity
import aldavia.easypay.com.aepsandroid.arthmate.contract.ArthmateAgreementContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.EmiSanctionLetterResponse
import aldavia.easypay.com.aepsandroid.arthmate.presenter.ArthmateAgreementPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.DownloadStatusBroadcastReceiver
import aldavia.easypay.com.aepsandroid.common.FileDownloadManager
import aldavia.easypay.com.aepsandroid.common.FileDownloader
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityArthmateAgreementBinding
import aldavia.easypay.com.aepsandroid.databinding.EnterOtpBinding
import aldavia.easypay.com.aepsandroid.databinding.MobileNumberVerificationBottomsheetBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.danjdt.pdfviewer.PdfViewer
import com.danjdt.pdfviewer.utils.PdfPageQuality
import com.danjdt.pdfviewer.view.PdfViewerRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import org.json.JSONException
import org.json.JSONObject

/**
 * Request code shared by the storage permission requests and the matching branch in
 * onRequestPermissionsResult.
 */
const val REQUEST_PERMISSION_CODE = 101

class ArthmateAgreementActivity : BaseActivity(), ArthmateAgreementContractInterface.View {
    private lateinit var binding: ActivityArthmateAgreementBinding
    /**
     * Inflated anew each time the verification sheet opens; as a lateinit it cannot be read before
     * the first sheet.
     */
    private lateinit var agreementVerificationBinding: MobileNumberVerificationBottomsheetBinding
    /**
     * Replaced by each showEnterOtpDialog call; the countdown, setEnable and the digit watchers
     * all act on the current instance.
     */
    private lateinit var otpBinding: EnterOtpBinding

    lateinit var presenter: ArthmateAgreementContractInterface.Presenter
    /**
     * Kept so submit and the close icon can dismiss the sheet; set to null after a valid submit.
     */
    private var enterOtpSheetDialog: BottomSheetDialog? = null

    /**
     * True from a resend tap until the sheet is dismissed or a full OTP is submitted.
     */
    private var resendClicked: Boolean = false
    private var countDownTimer: CountDownTimer? = null
    private var currentDate: String = ""
    private var userId: String = ""
    private var stage: String = ""
    private var start_agreement_time = ""

    /**
     * Becomes true only when a sanction letter response arrives and false again on any agreement
     * load error; the agree checkbox refuses ticks while it is false.
     */
    private var isAgreementLoaded: Boolean = false
    /**
     * Signed document URL from the latest sanction letter response; the download button fetches
     * from this URL, not from the local file.
     */
    private var url: String = ""
    private var fileName: String = ""
    /**
     * Local copy written by the PDF fetch; performDownloadAgreementLetter takes a non-null value
     * to mean the letter has already been fetched.
     */
    private var file: File? = null

    /**
     * Set when a download is asked for before any local copy exists, so the next sanction letter
     * response starts that download once the URL is known.
     */
    private var shouldDownloadAfterApiRequestStart: Boolean = false

    companion object {
        /**
         * Write-storage permission is listed only for API levels 23 to 32, the same range in which
         * the download button asks for it.
         */
        var PERMISSIONS: Array<String> =
            if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT > 32) {
                arrayOf(Manifest.permission.CAMERA)
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                )
            }
    }

    /**
     * Launch parameters read from the "ARGUMENTS" parcelable extra in onCreate.
     */
    @Parcelize
    data class Arguments(val userID: String, val stage: String) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArthmateAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = ArthmateAgreementPresenter(this)

        // Without this extra both fields keep their initial values.
        intent?.getExtras()?.getParcelable<Arguments>("ARGUMENTS")?.let {
            userId = it.userID
            stage = it.stage
        }

        // Requests the letter at once; onGenerateEMISanctionLetter renders it and allows the agree
        // checkbox to be ticked.
        presenter.generateEMISanctionLetter(userId)
        // Proceed is enabled by onSaveUserConsent and disabled when consent fails, so this OTP
        // request follows saved consent; its response opens the OTP sheet.
        binding.btnProceed.setOnClickListener {
            val currentDate =
                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "ARHTMATE",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_AGREEMENT_NEXT_CLICKED
            )
            presenter.generateOtpToVerifyLoan(
                userId,
                Preference.getStringPreference(this, "PREF_AGENT_MOBILE"), "OTPEvent.E_AGREEMENT"
            )
        }

        // Registered here and unregistered in onDestroy, so the receiver lasts for the activity's
        // lifetime.
        initOrRegisterBroadcast()

        binding.tvDownloadDoc.setOnClickListener {
            // On API 23 to 32 the write-storage permission is checked or requested first; other
            // levels go straight to the download.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestExternalStoragePermission()
            } else {
                performDownloadAgreementLetter()
            }
        }



        // TnC Links
        binding.tvTermsAndConditions.setOnClickListener {
        }

        binding.layoutLoanCreditedDetails.ivLoanDetailsShare.setOnClickListener {}
        binding.layoutLoanCreditedDetails.ivTransactionDetailsShare.setOnClickListener {}
        binding.layoutLoanCreditedDetails.btnDownloadSanctionLetter.setOnClickListener {}
        binding.layoutLoanCreditedDetails.btnDownloadRepaymentSchedule.setOnClickListener {}
        // Returns to MainActivity and finishes this screen.
        binding.layoutLoanCreditedDetails.btnGoToDashBoard.setOnClickListener {
            val dashboardIntent = Intent(
                this,
                MainActivity::class.java
            )
            dashboardIntent.addFlags(0)
            startActivity(dashboardIntent)
            finish()
        }

        // A tick before the letter has loaded is undone and Proceed stays disabled; after loading,
        // a tick sends consent, and onSaveUserConsent then locks the box in the ticked state.
        binding.checkboxAgree.setOnClickListener {
            if (isAgreementLoaded) {
                requestApiForConsent()
            } else {
                binding.checkboxAgree.isChecked = false
                binding.btnProceed.isEnabled = false
            }
        }

        start_agreement_time =
            Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_AGREEMENT_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            start_agreement_time
        )
    }

    /**
     * Joins the two visible labels with a space, so the recorded consent matches the wording shown
     * on screen.
     */
    private fun requestApiForConsent() {
        // Now call api to set consent value
        val consent = "${binding.tvIAgree.text} ${binding.tvTermsAndConditions.text}"
        presenter.getSaveUserConsent(ConsentKeyEnum.Agreement, consent)
    }

    /**
     * Builds a fresh OTP sheet on each call: back cancels it but touches outside do not, and any
     * dismissal clears resendClicked. Each digit field gets its own watcher that moves focus and
     * refreshes the submit button.
     */
    fun showEnterOtpDialog() {
        otpBinding = EnterOtpBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(otpBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        this.enterOtpSheetDialog = dialog
        dialog.setOnDismissListener { resendClicked = false }

        // Start the countdown; resend OTP stays hidden until it ends
        updateUI(true)
        // The first submit state follows the declaration checkbox; after that the digit watchers
        // decide it.
        setEnable(otpBinding.checkBoxDeclaration.isChecked)

        otpBinding.ivCloseDialog.setOnClickListener {
            enterOtpSheetDialog?.dismiss()
        }
        otpBinding.edtOtpOne.addTextChangedListener(
            GenericTextWatcher(
                otpBinding.edtOtpOne,
                otpBinding,
                this::setEnable
            )
        )
        otpBinding.edtOtpTwo.addTextChangedListener(
            GenericTextWatcher(
                otpBinding.edtOtpTwo,
                otpBinding,
                this::setEnable
            )
        )
        otpBinding.edtOtpThree.addTextChangedListener(
            GenericTextWatcher(
                otpBinding.edtOtpThree,
                otpBinding,
                this::setEnable
            )
        )
        otpBinding.edtOtpFour.addTextChangedListener(
            GenericTextWatcher(
                otpBinding.edtOtpFour,
                otpBinding,
                this::setEnable
            )
        )
        otpBinding.edtOtpFive.addTextChangedListener(
            GenericTextWatcher(
                otpBinding.edtOtpFive,
                otpBinding,
                this::setEnable
            )
        )
        otpBinding.edtOtpSix.addTextChangedListener(
            GenericTextWatcher(
                otpBinding.edtOtpSix,
                otpBinding,
                this::setEnable
            )
        )
        // Marks the resend so its response does not open another sheet, restarts the countdown,
        // clears all six digits and asks for a new code.
        otpBinding.tvResendOTP.setOnClickListener {
            resendClicked = true
            updateUI(true)
            otpBinding.edtOtpOne.setText("")
            otpBinding.edtOtpTwo.setText("")
            otpBinding.edtOtpThree.setText("")
            otpBinding.edtOtpFour.setText("")
            otpBinding.edtOtpFive.setText("")
            otpBinding.edtOtpSix.setText("")
            // Clearing the fields fires each watcher's empty branch, which moves focus backwards,
            // so focus is put on the first field afterwards.
            otpBinding.edtOtpOne.requestFocus()
            generateOtp()
        }
        otpBinding.rlTnC.hide()
        otpBinding.btnProceed.setOnClickListener {
            // Example: fields holding 1, 2, 3, 4, 5 and nothing give "12345", length 5, which is
            // rejected with a toast instead of being sent.
            otp =
                "${otpBinding.edtOtpOne.getText()}${otpBinding.edtOtpTwo.getText()}${otpBinding.edtOtpThree.getText()}${otpBinding.edtOtpFour.getText()}${otpBinding.edtOtpFive.getText()}${otpBinding.edtOtpSix.getText()}".trim()
            if (otp.length != 6) {
                toast(this, getString(R.string.enter_valid_otp))
            } else {
                // The timer and resend flag are cleared before the network call so no late tick or
                // resend state acts on the closed sheet.
                stopTimer()
                enterOtpSheetDialog?.dismiss()
                enterOtpSheetDialog = null
                resendClicked = false
                com.ralvario.finosdk.helpers.Utils.hideKeyboard(this)
                presenter.getConfirmSanctionOtpVerification(
                    userId,
                    Preference.getStringPreference(this, "PREF_AGENT_MOBILE"), "OTPEvent.E_NACH",
                    otp
                )
            }
        }
    }

    /**
     * true starts a fresh countdown with resend hidden; false, used when the countdown finishes,
     * stops it and shows resend instead.
     */
    private fun updateUI(isForResendOTP: Boolean) {
        if (isForResendOTP) {
            startTimer()
            otpBinding.tvResendOTP.hide()
            otpBinding.tvTimeLeft.show()
        } else {
            stopTimer()
            otpBinding.tvResendOTP.show()
            otpBinding.tvTimeLeft.hide()
        }
    }

    /**
     * Cancels any running timer first, so repeated resends never leave two countdowns writing to
     * the label. It ticks every second for 60 seconds and shows mm:ss; for example 45,300 ms left
     * gives 0 minutes and 45 seconds, shown as "00:45 mins".
     */
    private fun startTimer() {
        stopTimer()
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val hms = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(
                                millisUntilFinished
                            ))
                )
                // Wraps the label in a span that forces black text.
                val colorWordsSB = SpannableStringBuilder()
                val partToColor1 = "${hms} mins"
                val partToColor1Obj = SpannableString(partToColor1)
                partToColor1Obj.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@ArthmateAgreementActivity,
                            R.color.black
                        )
                    ),
                    0,
                    partToColor1.length,
                    0
                )
                colorWordsSB.append(partToColor1Obj)
                otpBinding.tvTimeLeft.setText(colorWordsSB, TextView.BufferType.SPANNABLE)
            }

            override fun onFinish() {
                updateUI(false)
            }
        }.start()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Also passed to each GenericTextWatcher, which sets the same button state itself and then
     * calls this.
     */
    fun setEnable(isChecked: Boolean) {
        if (isChecked) {
            otpBinding.btnProceed.alpha = 1.0f
            otpBinding.btnProceed.isEnabled = true
        } else {
            otpBinding.btnProceed.alpha = 0.5f
            otpBinding.btnProceed.isEnabled = false
        }
    }

    /**
     * Last code entered in the sheet; kept so a retry from the failed verification sheet sends the
     * same code again.
     */
    private var otp: String = ""

    /**
     * Called only from resend; its response is skipped by onGenerateOtpToVerifyLoan because
     * resendClicked is already true.
     */
    private fun generateOtp() {
        presenter.generateOtpToVerifyLoan(
            userId,
            Preference.getStringPreference(this, "PREF_AGENT_MOBILE"), "OTPEvent.SANCTION_LETTER"
        )
    }

    /**
     * Shows a non-cancellable status sheet for the confirmation result. SUCCESS dismisses it at
     * once and replaces this screen with LoanDisbursedPendingActivity; FAILED switches to the
     * failure animation and offers close or retry, where retry resends the stored otp; any other
     * status leaves the in-progress sheet showing without close or retry.
     */
    private fun agreementVerificationDialog(header: String, instruction: String, stage: String) {
        agreementVerificationBinding = MobileNumberVerificationBottomsheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(agreementVerificationBinding.root)
        dialog.setCancelable(false)
        dialog.show()
        agreementVerificationBinding.tvMNRegistration.setText(header)
        agreementVerificationBinding.tvMNInstruction.setText(instruction)

        agreementVerificationBinding.rlRedirect.show()
        agreementVerificationBinding.ivCancel.hide()
        agreementVerificationBinding.btnRetry.hide()

        when (stage) {
            "SUCCESS" -> {
                dialog.dismiss()
                val intent = Intent(this, LoanDisbursedPendingActivity::class.java)
                intent.putExtra("ARGUMENTS", userId)
                startActivity(intent)
                finish()
            }

            "FAILED" -> {
                agreementVerificationBinding.lottieApp.setAnimation(R.raw.ic_mvp_failed)
                agreementVerificationBinding.btnRetry.show()
                agreementVerificationBinding.btnRetry.setText(getString(R.string.retry))
                agreementVerificationBinding.ivCancel.show()
                agreementVerificationBinding.ivCancel.setOnClickListener {
                    dialog.dismiss()
                }
                agreementVerificationBinding.btnRetry.setOnClickListener {
                    dialog.dismiss()
                    presenter.getConfirmSanctionOtpVerification(
                        userId,
                        Preference.getStringPreference(this, "PREF_AGENT_MOBILE"),
                        "OTPEvent.SANCTION_LETTER",
                        otp
                    )
                }
            }
        }
    }


    /**
     * Returns false at the first permission not granted; an empty argument list gives true.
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
     * Renders the file into binding.rootView with zoom up to 3x at the library's 1080 quality
     * setting.
     */
    private fun loadPDF(file: File) {
        PdfViewer.Builder(binding.rootView)
            .view(PdfViewerRecyclerView(this))
            .setMaxZoom(3.0f)
            .setZoomEnabled(true)
            .quality(PdfPageQuality.QUALITY_1080)
            .build()
            .load(file)
    }

    /**
     * Runs on the main dispatcher: shows a progress dialog, waits for the IO download, then
     * renders. Any exception, including one from the download, hides the dialog and shows the
     * preview error.
     */
    private fun openFilePDF(filePath: String) {
        binding.ivPlaceHolder.hide()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                Utils.showProgressDialogApp(this@ArthmateAgreementActivity, "Please wait....")
                // await rethrows a failure from the IO block, which then lands in the catch below.
                val file = downloadImageFromServerAsync(filePath).await()
                Utils.hideProgressDialogApp()
                loadPDF(file)
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.hideProgressDialogApp()
                pdfLoadErrorMsg()
            }
        }
    }

    /**
     * Creates an EasyPay folder under the app's documents directory, names a PDF there from
     * currentDate and the current time in milliseconds, downloads into it and stores it in the
     * file field. The file is stored and returned whether or not the download reported success.
     */
    private fun downloadImageFromServerAsync(fileUrl: String): Deferred<File> {
        return CoroutineScope(Dispatchers.IO).async(Dispatchers.IO) {
            // Create the basic file directory where the file will be present
            val dir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            val mainDir = File(dir?.path, "EasyPay")
            if (!mainDir.exists()) {
                mainDir.mkdir()
            }
            val file = File(mainDir, "${currentDate}-${System.currentTimeMillis()}.pdf")
            try {
                file.createNewFile()
            } catch (e: Exception) {
                Utils.hideProgressDialogApp()
                e.printStackTrace()
                pdfLoadErrorMsg()
            }
            val value = FileDownloader.downloadFile(fileUrl, file)
            this@ArthmateAgreementActivity.file = file
            // Error UI is posted back to the main dispatcher because this block runs on IO.
            CoroutineScope(Dispatchers.Main).launch {
                if (!value) {
                    pdfLoadErrorMsg()
                }
            }
            file
        }
    }

    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    /**
     * Routes errors by source tag: an "Agreement" failure shows the preview error without a toast,
     * a failed consent unticks the checkbox and disables Proceed before the toast, and anything
     * else only toasts.
     */
    override fun showError(message: String, from: String) {
        if (from == "Agreement") {
            showPdfLoadError()
        } else if (from == "SaveUserConsent") {
            binding.checkboxAgree.isChecked = false
            binding.btnProceed.isEnabled = false
            toast(this, message)
        } else {
            toast(this, message)
        }
    }

    /**
     * Also clears isAgreementLoaded, so the agree checkbox refuses ticks until a letter loads
     * again.
     */
    private fun showPdfLoadError() {
        binding.tvAgreementError.show()
        binding.ivPlaceHolder.hide()
        isAgreementLoaded = false
    }

    override fun showError(message: String) {
        toast(this, message)
    }

    /**
     * Locks the checkbox ticked so consent cannot be sent twice, and enables Proceed for the OTP
     * step.
     */
    override fun onSaveUserConsent() {
        binding.checkboxAgree.isChecked = true
        binding.checkboxAgree.isEnabled = false
        binding.btnProceed.isEnabled = true
    }

    @Throws(JSONException::class)
    override fun onGenerateOtpToVerifyLoan(response: JSONObject) {
        // A resend sets resendClicked, so its response only updates nothing here and does not open
        // a second OTP sheet. The flag is cleared when a six-character OTP is submitted or the
        // sheet is dismissed.
        if (resendClicked) {
            return
        }
        // RESP_MSG has to be present; otherwise getString throws the JSONException declared above.
        toast(this, response.getString("RESP_MSG"))
        showEnterOtpDialog()
    }

    /**
     * Hides any earlier error, marks the agreement loaded, stores the signed URL and renders it;
     * each response renders again, including one fetched only to serve a download, and a pending
     * download request is completed here once the URL is known.
     */
    override fun onGenerateEMISanctionLetter(response: EmiSanctionLetterResponse) {
        if (binding.tvAgreementError.visibility == View.VISIBLE) {
            binding.tvAgreementError.hide()
        }
        isAgreementLoaded = true
        url = response.dATA.signedUrl
        fileName = "Agreement_Letter.pdf"
        openFilePDF(url)
        if (shouldDownloadAfterApiRequestStart) {
            shouldDownloadAfterApiRequestStart = false
            requestToDownloadPdfFile()
        }
    }

    /**
     * Only status decides the next step; the response body is not read here.
     */
    override fun onConfirmAgreementOtpVerification(
        response: ConfirmENACHDetailsResponse,
        status: String
    ) {
        agreementVerificationDialog(
            getString(R.string.aggrement_verification_inprogress),
            getString(R.string.please_dont_exit_the_app),
            status
        )
    }

    /**
     * Sets the error text before showing it, whereas the presenter's "Agreement" error shows the
     * label with its current text.
     */
    internal fun pdfLoadErrorMsg() {
        binding.tvAgreementError.text = getString(R.string.document_preview_failed)
        showPdfLoadError()
    }

    /**
     * Downloads at once if write permission is held; otherwise both branches request it and
     * onRequestPermissionsResult continues.
     */
    private fun requestExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            performDownloadAgreementLetter()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_PERMISSION_CODE
                )
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_PERMISSION_CODE
                )
            }
        }
    }

    /**
     * With a local copy the download starts now; without one the letter is fetched again and the
     * flag makes onGenerateEMISanctionLetter start the download.
     */
    private fun performDownloadAgreementLetter() {
        if (file != null) {
            shouldDownloadAfterApiRequestStart = false
            requestToDownloadPdfFile()
        } else {
            shouldDownloadAfterApiRequestStart = true
            presenter.generateEMISanctionLetter(userId)
        }
    }

    /**
     * Downloads from url, not from the local file, and toasts each message FileDownloadManager
     * passes to the callback.
     */
    private fun requestToDownloadPdfFile() {
        FileDownloadManager.downloadFile(this, url, fileName) { toastMessage ->
            toast(
                this,
                toastMessage
            )
        }
    }

    /**
     * Created in initOrRegisterBroadcast; it toasts whatever text the receiver hands to its
     * callback.
     */
    private var receiver: DownloadStatusBroadcastReceiver? = null
    private fun initOrRegisterBroadcast() {
        receiver = DownloadStatusBroadcastReceiver {
            toast(this@ArthmateAgreementActivity, it)
        }
        registerUnRegisterBroadcast(true)
    }

    /**
     * Attached to one digit field: after each change it moves focus forward when the field holds
     * one character and back when it empties. Example: typing into field three moves focus to
     * field four, and clearing field three returns it to field two; the first field never moves
     * back and the last never moves forward.
     */
    class GenericTextWatcher(
        val view: EditText?,
        private val otpBinding: EnterOtpBinding,
        val setEnable: (Boolean) -> Unit
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            // Branches on the view's id; a null view matches no branch, so only the button state
            // below is updated.
            val id = view?.id
            when (id) {
                otpBinding.edtOtpOne.id -> {
                    if (text.length == 1) {
                        with(otpBinding.edtOtpTwo) {
                            requestFocus()
                            setSelection(this.text.length)
                        }
                    }
                }

                otpBinding.edtOtpTwo.id -> {
                    if (text.length == 1) {
                        with(otpBinding.edtOtpThree) {
                            requestFocus()
                            setSelection(this.text.length)
                        }
                    } else if (text.isEmpty()) {
                        with(otpBinding.edtOtpOne) {
                            requestFocus()
                            setSelection(this.text.length)
                        }
                    }
                }

                otpBinding.edtOtpThree.id -> if (text.length == 1) {
                    with(otpBinding.edtOtpFour) {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                } else if (text.isEmpty()) {
                    with(otpBinding.edtOtpTwo) {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }

                otpBinding.edtOtpFour.id -> if (text.length == 1) {
                    with(otpBinding.edtOtpFive) {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                } else if (text.isEmpty()) {
                    with(otpBinding.edtOtpThree) {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }

                otpBinding.edtOtpFive.id -> if (text.length == 1) {
                    with(otpBinding.edtOtpSix) {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                } else if (text.isEmpty()) {
                    with(otpBinding.edtOtpFour) {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }

                otpBinding.edtOtpSix.id -> if (text.isEmpty()) {
                    with(otpBinding.edtOtpFive) {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }
            }

            // Checks all six fields, not just this one, so deleting any digit disables submit
            // again.
            val isEnable = otpBinding.edtOtpOne.text.isNotEmpty() &&
                    otpBinding.edtOtpTwo.text.isNotEmpty() &&
                    otpBinding.edtOtpThree.text.isNotEmpty() &&
                    otpBinding.edtOtpFour.text.isNotEmpty() &&
                    otpBinding.edtOtpFive.text.isNotEmpty() &&
                    otpBinding.edtOtpSix.text.isNotEmpty()

            if (isEnable) {
                otpBinding.btnProceed.alpha = 1.0f
                otpBinding.btnProceed.isEnabled = true
            } else {
                otpBinding.btnProceed.alpha = 0.5f
                otpBinding.btnProceed.isEnabled = false
            }

            // Then hands the result to the activity's callback, which sets the same button state.
            setEnable(isEnable)
        }
    }

    /**
     * Stops any countdown and unregisters the receiver before logging the exit event with the time
     * spent on screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        registerUnRegisterBroadcast(false)
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_AGREEMENT_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            start_agreement_time,
            null,
            Utils.calculateTimeBetween(start_agreement_time)
        )
    }

    /**
     * A grant continues the download. On denial, API 32 and below ask whether a rationale may
     * still be shown, and API 33 and above treat it as not; when it may not, an alert offers to
     * open this app's settings page, and its second action does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSION_CODE -> if (permissions.isNotEmpty()) {
                if ((grantResults.isNotEmpty()) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    performDownloadAgreementLetter()
                } else {
                    val shouldShowRequestPermission = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    } else {
                        false
                    }
                    if (!shouldShowRequestPermission) {
                        Utils.showAlert(
                            this,
                            getString(R.string.provide_permission_storage_to_save_file),
                            "",
                            { _ ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            },
                            {

                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Registers or unregisters with LocalBroadcastManager for the download-complete action; a null
     * receiver is skipped.
     */
    private fun registerUnRegisterBroadcast(register: Boolean) {
        receiver?.let { receiver ->
            if (register) {
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            } else {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
            }
        }
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }
}
