/*
 * Runs one step of a loan journey: it saves the user's agreement consent, fetches a signed
 * agreement PDF, shows it in an in-page viewer, lets the user save a copy, and confirms the step
 * with a six-digit one-time password. Control starts in onViewCreated, which asks the presenter to
 * save consent; onSaveUserConsent then requests the agreement, and onGenerateEMIEAgreementLetter
 * stores its URL, downloads it for preview and serves any pending save request. The proceed button
 * asks for an OTP, onGenerateOtpToVerifyLoan opens the entry sheet, and its submit sends the code
 * on, whose returned status drives the result sheet. The fields url, file, otp, resendClicked and
 * countDownTimer are shared across these callbacks, and the SMS and download-complete receivers
 * stay registered until onDestroy.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.EmiSanctionLetterResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmateAgreementPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.DownloadStatusBroadcastReceiver
import aldavia.easypay.com.aepsandroid.common.FileDownloadManager
import aldavia.easypay.com.aepsandroid.common.FileDownloader
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.EnterOtpBinding
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateEnachAgreementBinding
import aldavia.easypay.com.aepsandroid.databinding.MobileNumberVerificationBottomsheetBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setVisibilityAnimation
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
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
import android.telephony.SmsMessage
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.danjdt.pdfviewer.PdfViewer
import com.danjdt.pdfviewer.utils.PdfPageQuality
import com.danjdt.pdfviewer.view.PdfViewerRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import org.json.JSONObject

/**
 * View side of the agreement contract: the presenter built in onCreateView calls back into the
 * override methods below, and each callback touches binding, so callbacks must arrive while the
 * view exists.
 */
class ArthmateEnachAgreementFragment : ArthmateNewJourneyBaseFragment(),
    ArthmateJourneyContractInterface.ArthmateAgreementView, BackDisableFragment {

    /**
     * Assigned in onAttach; getContext returns it, so a call to getContext before attach throws
     * because this lateinit is still unset.
     */
    lateinit var mActivity: Activity
    /**
     * Signed URL from the latest agreement response, used both for the preview download and for
     * the saved copy.
     */
    private var url = ""


    companion object {
        /**
         * Camera and storage permissions grouped in one array, in a form that can be spread into
         * hasPermissions.
         */
        val permissions = arrayOf<String>(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )

        @JvmStatic
        fun newInstance() = ArthmateEnachAgreementFragment()
    }


    /**
     * Created in onCreateView, so click handlers and requestApiForConsent rely on the view having
     * been created first.
     */
    lateinit var presenter: ArthmateJourneyContractInterface.ArthmateAgreementPresenter

    private var binding: FragmentArthmateEnachAgreementBinding? = null
    /**
     * Re-inflated each time the result sheet opens; only the latest sheet's views are reachable
     * through it.
     */
    private lateinit var agreementVerificationBinding: MobileNumberVerificationBottomsheetBinding
    /**
     * Re-inflated by every showEnterOtpDialog call, so the SMS receiver and the timer always write
     * into the newest sheet; the isInitialized check in getOtpFromMessage covers SMS that arrive
     * before the first sheet.
     */
    private lateinit var otpBinding: EnterOtpBinding
    /**
     * The open OTP sheet, or null after a successful submit.
     */
    private var enterOtpSheetDialog: BottomSheetDialog? = null
    private var currentDate = ""
    private var startScreenTime = ""

    /**
     * Last submitted six-digit code, kept so the retry button on a failed confirmation resends the
     * same code.
     */
    private var otp = ""
    private var fileName: String = ""
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from a resend tap until the sheet closes; it stops onGenerateOtpToVerifyLoan from
     * opening a second sheet.
     */
    private var resendClicked = false
    private var receiver: DownloadStatusBroadcastReceiver? = null


    /**
     * Set when the user asks to save the agreement before any preview file exists;
     * onGenerateEMIEAgreementLetter clears it and starts the save once the URL is known.
     */
    private var shouldDownloadAfterApiRequestStart: Boolean = false
    /**
     * Set by the preview download coroutine; a non-null value lets performDownloadAgreementLetter
     * save at once instead of fetching the agreement again.
     */
    private var file: File? = null
    private var smsReceiver: BroadcastReceiver? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentArthmateEnachAgreementBinding.inflate(inflater, container, false)
        // The host's progress indicator stays on until onGenerateEMIEAgreementLetter turns it off.
        getHostActivity?.progressVisibilityCallBackFromFragment(true)
        binding!!.root.setVisibilityAnimation()
        // The presenter takes this fragment as its view, which is how results come back to the
        // override methods below.
        presenter = ArthmateAgreementPresenter(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consent is saved before anything else; the agreement request is only sent from
        // onSaveUserConsent.
        requestApiForConsent()

        binding!!.btnProceed.setSafeOnClickListener {
            val currentDate = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                requireActivity(),
                "ARHTMATE",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                currentDate,
                AppConstants.FIREBASE_CLICK_NAME.ARTHMATE_AGREEMENT_NEXT_CLICKED
            )

            // Requests an OTP for the agent's stored mobile number; the reply arrives in
            // onGenerateOtpToVerifyLoan, which opens the entry sheet.
            presenter.generateOtpToVerifyLoan(
                userId, Preference.getStringPreference(
                    requireActivity(), "PREF_AGENT_MOBILE"
                ), "OTPEvent.E_AGREEMENT"
            )
        }

        binding!!.tvDownloadDoc.setSafeOnClickListener {
            val sdkVersion = Build.VERSION.SDK_INT
            // Storage permission is asked only on API 23 to 32; older releases grant it at
            // install, and from 33 on the code saves without asking.
            if (sdkVersion in 23..32) {
                requestExternalStoragePermission()
            } else
                performDownloadAgreementLetter()
        }

        // Each tap sets the box back to checked, so the user cannot clear it; onSaveUserConsent
        // also disables it.
        binding!!.checkboxAgree.setOnClickListener {
            binding!!.checkboxAgree.isChecked = true
        }


        // Must run after the view exists, since registration uses requireActivity and the receiver
        // shows toasts.
        initOrRegisterBroadcast()

        // Kept for the exit event in onDestroy, which measures time on screen from this value.
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(),
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_AGREEMENT_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime,
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, and removed in onDestroy, so SMS can
        // arrive while no OTP sheet has been shown.
        registerSMSReceiver()
    }

    // Fills the OTP fields from any 6-digit code found in incoming SMS
    private fun registerSMSReceiver() {
        val intentFilterSP = IntentFilter("android.provider.Telephony.SMS_RECEIVED")
        smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Messages without a PDU array are ignored; any entry that is not a byte array or
                // does not parse is skipped.
                val pdus = intent.extras?.get("pdus") as? Array<*> ?: return
                for (pdu in pdus) {
                    val msg = SmsMessage.createFromPdu(pdu as? ByteArray ?: continue) ?: continue
                    msg.displayOriginatingAddress
                    val message_body = msg.messageBody

                    // Every run of six digits is taken in turn, and each match overwrites the
                    // fields, so the last one wins: for "Code 123456 ref 98765432" the fields get
                    // 123456 and then 987654.
                    val pat = Pattern.compile("\\d{6}")
                    val matchersp = pat.matcher(message_body)
                    while (matchersp.find()) {
                        getOtpFromMessage(matchersp.group())
                    }
                }
            }
        }
        // Naming BROADCAST_SMS as the sender permission means only broadcasters holding that
        // permission reach this receiver.
        requireActivity().registerReceiver(
            smsReceiver,
            intentFilterSP,
            Manifest.permission.BROADCAST_SMS,
            null
        )
    }

    private fun getOtpFromMessage(message: String) {
        // The length check guards the indexed reads below; setText on each field also fires its
        // GenericTextWatcher, which moves focus and updates the proceed button.
        if (message.length == 6 && ::otpBinding.isInitialized) {
            otpBinding.edtOtpOne.setText("" + message[0])
            otpBinding.edtOtpTwo.setText("" + message[1])
            otpBinding.edtOtpThree.setText("" + message[2])
            otpBinding.edtOtpFour.setText("" + message[3])
            otpBinding.edtOtpFive.setText("" + message[4])
            otpBinding.edtOtpSix.setText("" + message[5])
        }
    }

    /**
     * Download-complete messages are shown as toasts; onDestroy removes the receiver through the
     * default false call.
     */
    private fun initOrRegisterBroadcast() {
        receiver = DownloadStatusBroadcastReceiver {
            toast(requireActivity(), it)
        }
        registerUnRegisterBroadcast(true)
    }

    override fun showNoInternet() {
        toast(requireActivity(), getString(R.string.internet_not_available))
    }

    /**
     * Returns the activity stored in onAttach rather than the base lookup.
     */
    override fun getContext(): Context {
        return mActivity
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(requireActivity(), message)
    }

    /**
     * The host activity is closed only after the user dismisses the alert.
     */
    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(requireActivity(), message) {
            getHostActivity?.finish()
        }
    }

    /**
     * Saves a fixed consent sentence under the Agreement key; the presenter answers with
     * onSaveUserConsent.
     */
    private fun requestApiForConsent() {
        presenter.getSaveUserConsent(
            ConsentKeyEnum.Agreement,
            "I agree to all the terms and conditions mentioned in the above document."
        )
    }

    override fun onSaveUserConsent() {
        // Locks the box checked and unlocks proceed, then asks for the agreement letter, whose
        // reply lands in onGenerateEMIEAgreementLetter.
        binding!!.checkboxAgree.isChecked = true
        binding!!.checkboxAgree.isEnabled = false
        binding!!.btnProceed.isEnabled = true
        presenter.generateEMIEAgreement(userId)
    }

    /**
     * Swaps the placeholder for the error text; pdfLoadErrorMsg sets that text first.
     */
    private fun showPdfLoadError() {
        binding!!.tvAgreementError.show()
        binding!!.ivPlaceHolder.hide()
    }


    /**
     * Presenter callback for both the first OTP request and each resend.
     */
    override fun onGenerateOtpToVerifyLoan(response: JSONObject) {
        // After a resend the OTP sheet is already open, so a fresh response must not stack a
        // second sheet. The flag is cleared whenever the sheet closes.
        if (resendClicked) {
            return
        }
        showEnterOtpDialog()
    }

    override fun onGenerateEMIEAgreementLetter(response: EmiSanctionLetterResponse) {
        // Ends the loading state started in onCreateView and clears any earlier preview error, so
        // a repeated request can recover the screen.
        getHostActivity?.progressVisibilityCallBackFromFragment(false)
        binding!!.root.setVisibilityAnimation(1F)
        if (binding!!.tvAgreementError.isVisible) {
            binding!!.tvAgreementError.hide()
        }
        // The URL and fixed file name are stored before any save so requestToDownloadPdfFile can
        // use them.
        url = response.dATA.signedUrl
        fileName = "Agreement_Letter.pdf"

        openFilePDF(url)

        // Asked for every time an agreement response arrives, including the repeat request made by
        // performDownloadAgreementLetter.
        presenter.generateSanctionLetter(userId)
        // Serves a save the user asked for before the URL was known; clearing the flag first keeps
        // a later response from saving twice.
        if (shouldDownloadAfterApiRequestStart) {
            shouldDownloadAfterApiRequestStart = false
            requestToDownloadPdfFile()
        }
    }

    /**
     * The status string, not the response body, decides what the result sheet shows.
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
     * Throws if the host activity is no longer available.
     */
    override fun getViewActivity(): AppCompatActivity {
        return getHostActivity!!
    }

    /**
     * Builds a new OTP sheet each time: cancelable by back but not by touching outside, with a
     * four-minute countdown started at once and proceed enabled from the declaration checkbox's
     * state.
     */
    fun showEnterOtpDialog() {
        otpBinding = EnterOtpBinding.inflate(layoutInflater)
        val dialog =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        dialog.setContentView(otpBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        enterOtpSheetDialog = dialog
        updateUI(true)
        setEnable(otpBinding.checkBoxDeclaration.isChecked)

        otpBinding.ivCloseDialog.setOnClickListener {
            enterOtpSheetDialog?.dismiss()
        }
        // One watcher per field moves focus along the six boxes and keeps proceed in step with
        // whether all six are filled.
        otpBinding.edtOtpOne.addTextChangedListener(
            GenericTextWatcher(otpBinding.edtOtpOne, otpBinding, ::setEnable)
        )
        otpBinding.edtOtpTwo.addTextChangedListener(
            GenericTextWatcher(otpBinding.edtOtpTwo, otpBinding, ::setEnable)
        )
        otpBinding.edtOtpThree.addTextChangedListener(
            GenericTextWatcher(otpBinding.edtOtpThree, otpBinding, ::setEnable)
        )
        otpBinding.edtOtpFour.addTextChangedListener(
            GenericTextWatcher(otpBinding.edtOtpFour, otpBinding, ::setEnable)
        )
        otpBinding.edtOtpFive.addTextChangedListener(
            GenericTextWatcher(otpBinding.edtOtpFive, otpBinding, ::setEnable)
        )
        otpBinding.edtOtpSix.addTextChangedListener(
            GenericTextWatcher(otpBinding.edtOtpSix, otpBinding, ::setEnable)
        )
        // Setting resendClicked before the request keeps the OTP reply from opening a second
        // sheet; the fields are cleared and focus returns to the first box.
        otpBinding.tvResendOTP.setSafeOnClickListener {
            resendClicked = true
            otpBinding.tvResendOTP.show()
            otpBinding.edtOtpOne.setText("")
            otpBinding.edtOtpTwo.setText("")
            otpBinding.edtOtpThree.setText("")
            otpBinding.edtOtpFour.setText("")
            otpBinding.edtOtpFive.setText("")
            otpBinding.edtOtpSix.setText("")
            otpBinding.edtOtpOne.requestFocus()
            generateOtp()
        }
        otpBinding.rlTnC.hide()
        otpBinding.btnProceed.setSafeOnClickListener {
            // Joins the six fields; with one box empty, such as 1,2,3,4,5 and blank, the result is
            // five characters and only a toast is shown.
            otp =
                (otpBinding.edtOtpOne.text.toString() + otpBinding.edtOtpTwo.text.toString() + otpBinding.edtOtpThree.text.toString() + otpBinding.edtOtpFour.text.toString() + otpBinding.edtOtpFive.text.toString() + otpBinding.edtOtpSix.text.toString()).trim()

            if (otp.length != 6) {
                toast(requireActivity(), getString(R.string.enter_valid_otp))
            } else {
                // The timer is stopped and the sheet closed before the request so a late tick or
                // onFinish does not touch a closed sheet.
                stopTimer()
                enterOtpSheetDialog?.dismiss()
                enterOtpSheetDialog = null
                resendClicked = false
                com.ralvario.finosdk.helpers.Utils.hideKeyboard(requireActivity())
                // The reply arrives in onConfirmAgreementOtpVerification with a status that
                // decides the result sheet.
                presenter.getConfirmSanctionOtpVerification(
                    userId,
                    Preference.getStringPreference(
                        requireActivity(),
                        "PREF_AGENT_MOBILE"
                    ), "OTPEvent.E_NACH", otp
                )
            }
        }

        // Closing the sheet in any way (close icon, back, submit) stops the countdown and clears
        // the resend state.
        enterOtpSheetDialog?.setOnDismissListener {
            stopTimer()
            resendClicked = false
        }
    }

    /**
     * Active means counting down with resend hidden; inactive shows resend and hides the
     * countdown.
     */
    private fun updateUI(isActive: Boolean) {
        if (isActive) {
            startTimer()
            otpBinding.tvResendOTP.hide()
            otpBinding.tvTimeLeft.show()
        } else {
            stopTimer()
            otpBinding.tvResendOTP.show()
            otpBinding.tvTimeLeft.hide()
        }
    }

    private fun startTimer() {
        // total time 4 minutes, interval 1 second
        countDownTimer = object : CountDownTimer(240000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into minutes and seconds: 239000 ms gives 3 minutes
                // and 239 - 180 = 59 seconds, shown as 03:59 mins.
                val timer = String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                val builder = SpannableStringBuilder()
                val timeLeftText = timer + " mins"
                val black = SpannableString(timeLeftText)
                black.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black
                        )
                    ), 0, timeLeftText.length, 0
                )
                builder.append(black)
                otpBinding.tvTimeLeft.setText(builder, TextView.BufferType.SPANNABLE)
            }

            // When the four minutes run out, resend is offered instead of the countdown.
            override fun onFinish() {
                updateUI(false)
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Safe to call more than once; the field is nulled so a second call does nothing.
     */
    private fun stopTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Half opacity marks proceed as disabled.
     */
    fun setEnable(isEnable: Boolean) {
        if (isEnable) {
            otpBinding.btnProceed.alpha = 1f
            otpBinding.btnProceed.isEnabled = true
        } else {
            otpBinding.btnProceed.alpha = 0.5f
            otpBinding.btnProceed.isEnabled = false
        }
    }

    /**
     * Used only by the resend link; its reply goes to onGenerateOtpToVerifyLoan, where
     * resendClicked stops a second sheet.
     */
    private fun generateOtp() {
        presenter.generateOtpToVerifyLoan(
            userId, Preference.getStringPreference(
                requireActivity(), "PREF_AGENT_MOBILE"
            ), "OTPEvent.SANCTION_LETTER"
        )
    }

    /**
     * Shows a sheet the user cannot cancel. SUCCESS closes it and moves the host to the next step,
     * FAILED turns on the failed animation, cancel and retry, and any other status leaves the
     * in-progress text showing.
     */
    private fun agreementVerificationDialog(header: String, instruction: String, redirect: String) {
        agreementVerificationBinding =
            MobileNumberVerificationBottomsheetBinding.inflate(layoutInflater)
        val dialog =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        dialog.setContentView(agreementVerificationBinding.root)
        dialog.setCancelable(false)
        dialog.show()

        agreementVerificationBinding.tvMNRegistration.text = header
        agreementVerificationBinding.tvMNInstruction.text = instruction

        agreementVerificationBinding.rlRedirect.show()
        agreementVerificationBinding.ivCancel.hide()
        agreementVerificationBinding.btnRetry.hide()

        if (redirect == "SUCCESS") {
            dialog.dismiss()
            getHostActivity?.nextFragment()
        } else if (redirect == "FAILED") {
            agreementVerificationBinding.lottieApp.setAnimation(R.raw.ic_mvp_failed)
            agreementVerificationBinding.btnRetry.show()
            agreementVerificationBinding.btnRetry.text = getString(R.string.retry)
            agreementVerificationBinding.ivCancel.show()
            agreementVerificationBinding.ivCancel.setOnClickListener {
                dialog.dismiss()
            }
            // Retry sends the stored otp again without asking for a new code.
            agreementVerificationBinding.btnRetry.setOnClickListener {
                dialog.dismiss()
                presenter.getConfirmSanctionOtpVerification(
                    userId,
                    Preference.getStringPreference(
                        requireActivity(),
                        "PREF_AGENT_MOBILE"
                    ),
                    "OTPEvent.SANCTION_LETTER", otp
                )
            }
        }
    }

    /**
     * True only if every given permission is granted, and so also true when none are passed.
     */
    fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(requireActivity(), it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Builds a new viewer inside rootView on each call, rendering 1080-quality pages with zoom up
     * to three times.
     */
    private fun loadPDF(pdfFile: File) {
        // Create the Pdf Viewer builder
        PdfViewer.Builder(binding!!.rootView)
            .view(PdfViewerRecyclerView(requireActivity()))
            .setMaxZoom(3f)
            // Defines if this view will respond to touch events
            // for zoom in/out interactions.
            .setZoomEnabled(true)
            .quality(PdfPageQuality.QUALITY_1080)
            .build()
            // Load the pdf
            .load(pdfFile)
    }

    /**
     * Hides the placeholder, downloads the file off the main thread with a progress dialog
     * showing, then renders it; any exception hides the dialog and shows the preview error.
     */
    private fun openFilePDF(remote: String) {
        binding!!.ivPlaceHolder.hide()
        // Launch a new coroutine in the Main Dispatcher
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // requireActivity and getString run on the main dispatcher here, so the fragment
                // must still be attached when the coroutine starts.
                Utils.showProgressDialogApp(requireActivity(), getString(R.string.please_wait))
                // Download the file from the server
                val downloadImageJob = downloadImageFromServerAsync(remote)

                // Wait for the download to complete
                val file = downloadImageJob.await()

                // Show the downloaded pdf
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
     * Saves the PDF into a folder under the app's external documents directory and returns it as a
     * Deferred for openFilePDF to await.
     */
    private fun downloadImageFromServerAsync(fileUrl: String): Deferred<File> =
        CoroutineScope(Dispatchers.IO).async(Dispatchers.IO) {
            val dir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path,
                "EasyPay"
            )
            // mkdir creates only this last folder level; the parent comes from
            // getExternalFilesDir.
            if (!dir.exists()) {
                dir.mkdir()
            }
            // Current time in milliseconds is part of the name, so each preview gets its own file.
            val pdfFile = File(dir, currentDate + "-" + System.currentTimeMillis() + ".pdf")
            try {
                pdfFile.createNewFile()
            } catch (e: Exception) {
                Utils.hideProgressDialogApp()
                e.printStackTrace()
                pdfLoadErrorMsg()
            }
            // The result decides only whether an error is shown; the file is stored and returned
            // either way.
            val isFileDownloaded = FileDownloader.downloadFile(fileUrl, pdfFile)
            file = pdfFile
            // UI work is posted back to the main thread because this block runs on the IO
            // dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                if (!isFileDownloaded) {
                    pdfLoadErrorMsg()
                }
            }
            pdfFile
        }

    /**
     * Sets the failure text, then shows it in place of the placeholder.
     */
    internal fun pdfLoadErrorMsg() {
        binding!!.tvAgreementError.text = getString(R.string.document_preview_failed)
        showPdfLoadError()

    }

    /**
     * Already granted saves at once; otherwise both branches ask with request code 101, which
     * onRequestPermissionsResult matches.
     */
    private fun requestExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            performDownloadAgreementLetter()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 101
            )
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 101
            )
        }
    }

    /**
     * With a preview file on hand the save starts at once; otherwise the flag is set and the
     * agreement is requested again, and its callback starts the save.
     */
    private fun performDownloadAgreementLetter() {
        if (file != null) {
            shouldDownloadAfterApiRequestStart = false
            requestToDownloadPdfFile()
        } else {
            shouldDownloadAfterApiRequestStart = true
            presenter.generateEMIEAgreement(userId)
        }
    }

    /**
     * Saves from the stored URL under the stored file name and shows the helper's message as a
     * toast.
     */
    private fun requestToDownloadPdfFile() {
        FileDownloadManager.downloadFile(
            requireActivity(),
            url,
            fileName,
        ) {
            toast(requireActivity(), it)
        }
    }


    /**
     * Removes the download receiver (default false) and the SMS receiver registered in onCreate,
     * then logs the exit event with time on screen measured from startScreenTime.
     */
    override fun onDestroy() {
        super.onDestroy()
        registerUnRegisterBroadcast()
        requireActivity().unregisterReceiver(smsReceiver)
        Utils.trackFirebaseAnalyticsEvent(
            requireActivity(),
            "ARHTMATE",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.ARTHMATE_AGREEMENT_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request from requestExternalStoragePermission uses code 101; an empty
        // permissions array means the request was interrupted and is ignored.
        if (requestCode == 101) {
            if (permissions.isNotEmpty()) {
                // Granting goes back through performDownloadAgreementLetter, so a missing file
                // still triggers the refetch path.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    performDownloadAgreementLetter()
                } else {
                    // No rationale after a denial means further prompts will not appear, so the
                    // alert offers the app settings page instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        Utils.showAlert(requireActivity(),
                            getString(R.string.provide_permission_storage_to_save_file),
                            "",
                            yesClick = {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri: Uri = Uri.fromParts("package",
                                    requireActivity().packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            },
                            noClick = {

                            })
                    }
                }
            }
        }
    }

    /**
     * Watches one OTP box, found by view id; typing one character moves focus forward and clearing
     * a box moves it back one.
     */
    class GenericTextWatcher(
        val view: EditText?,
        private val otpBinding: EnterOtpBinding,
        val setEnable: (isEnable: Boolean) -> Unit
    ) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            when (view?.id) {
                // The first box has no backward move, since there is nothing before it.
                otpBinding.edtOtpOne.id -> if (text.length == 1) otpBinding.edtOtpTwo.apply {
                    requestFocus()
                    setSelection(this.text.length)
                }
                otpBinding.edtOtpTwo.id -> if (text.length == 1) otpBinding.edtOtpThree.apply {
                    requestFocus()
                    setSelection(this.text.length)
                } else if (text.isEmpty()) {
                    otpBinding.edtOtpOne.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }
                otpBinding.edtOtpThree.id -> if (text.length == 1) otpBinding.edtOtpFour.apply {
                    requestFocus()
                    setSelection(this.text.length)
                } else if (text.isEmpty()) {
                    otpBinding.edtOtpTwo.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }
                otpBinding.edtOtpFour.id -> if (text.length == 1) otpBinding.edtOtpFive.apply {
                    requestFocus()
                    setSelection(this.text.length)
                } else if (text.isEmpty()) {
                    otpBinding.edtOtpThree.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }
                otpBinding.edtOtpFive.id -> if (text.length == 1) otpBinding.edtOtpSix.apply {
                    requestFocus()
                    setSelection(this.text.length)
                } else if (text.isEmpty()) {
                    otpBinding.edtOtpFour.apply {
                        requestFocus()
                        setSelection(this.text.length)
                    }
                }
                // The last box only moves back when emptied; a filled last box keeps focus.
                otpBinding.edtOtpSix.id -> if (text.isEmpty()) otpBinding.edtOtpFive.apply {
                    requestFocus()
                    setSelection(this.text.length)
                }
            }
            // Proceed is enabled only when all six boxes hold text.
            if (otpBinding.edtOtpOne.text.isNotEmpty() && otpBinding.edtOtpTwo.text.isNotEmpty() &&
                otpBinding.edtOtpThree.text.isNotEmpty() && otpBinding.edtOtpFour.text.isNotEmpty() &&
                otpBinding.edtOtpFive.text.isNotEmpty() && otpBinding.edtOtpSix.text.isNotEmpty()
            ) {
                otpBinding.btnProceed.alpha = 1f
                otpBinding.btnProceed.isEnabled = true

            } else {
                otpBinding.btnProceed.alpha = 0.5f
                otpBinding.btnProceed.isEnabled = false
            }
            // The same all-filled result goes through the callback to setEnable, so both paths
            // leave proceed in the same state.
            setEnable(otpBinding.edtOtpOne.text.isNotEmpty() && otpBinding.edtOtpTwo.text.isNotEmpty() &&
                otpBinding.edtOtpThree.text.isNotEmpty() && otpBinding.edtOtpFour.text.isNotEmpty() &&
                otpBinding.edtOtpFive.text.isNotEmpty() && otpBinding.edtOtpSix.text.isNotEmpty())
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to requireActivity when the context is not itself an activity.
        mActivity = if (context is Activity) context else requireActivity()
    }

    /**
     * Covers the activity-based attach; mActivity is set here only below API 23.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mActivity = activity
        }
    }

    /**
     * Holds a user id and a stage; Parcelize generates the Parcelable implementation.
     */
    @Parcelize
    data class Arguments(val userID: String, val stage: String) : Parcelable

    /**
     * Does nothing while receiver is null; the default false unregisters, and true registers it
     * for download-complete broadcasts sent through LocalBroadcastManager.
     */
    private fun registerUnRegisterBroadcast(isRegister: Boolean = false) {
        if (receiver != null) {
            if (isRegister) {
                LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver!!,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            } else {
                LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver!!)
            }
        }
    }
}
