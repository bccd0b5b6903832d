/*
 * Runs the screen where a user picks a KYC consent option and then starts a video KYC session in a
 * browser. Consent options come either from a PreviewDetailsResponse passed in the launching
 * intent or are requested through PayUPresenter.getBasicDetails; setPreviewDetailsData, the view
 * callback for preview details, feeds the same setKycData that fills the consent list. Picking an
 * option sets consentId and modelId, Proceed checks them and switches the card to its second step,
 * and the video KYC button passes them to PayUDashboardPresenter.proceedToKyc, but only inside the
 * weekday time window. The result comes back through setKycResponse, which builds an
 * auto-submitting HTML form, saves it to a file and opens it in a browser.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.payu.adapter.PayUConsentAdapter
import aldavia.easypay.com.aepsandroid.activities.payu.contract.PayUContract
import aldavia.easypay.com.aepsandroid.activities.payu.model.PreviewDetailsResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.VKYCResponse
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUDashboardPresenter
import aldavia.easypay.com.aepsandroid.activities.payu.presenter.PayUPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_CLICK_NAME
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT
import aldavia.easypay.com.aepsandroid.common.AppConstants.FIREBASE_EVENT_SCREEN
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.Utils.getCurrentDate
import aldavia.easypay.com.aepsandroid.common.Utils.showAlertAndDismiss
import aldavia.easypay.com.aepsandroid.common.Utils.trackFirebaseAnalyticsEvent
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayuVideoKycactivityBinding
import aldavia.easypay.com.aepsandroid.databinding.ToolbarPayUBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.dialog.MVPBottomsheetDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.shashank.sony.fancytoastlib.FancyToast
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.Calendar

/**
 * Implements both contract views, so the dashboard presenter (KYC start) and the main presenter
 * (basic details) both report back to this one activity.
 */
class PayuVideoKYCActivity : BaseActivity(), PayUContract.DashboardView, PayUContract.View {
    private var binding: ActivityPayuVideoKycactivityBinding? = null
    /**
     * Stays empty until the user taps an option in the consent list; Proceed refuses to continue
     * while it is empty.
     */
    var consentId = ""
    /**
     * Starts as "10" but is overwritten with the adapter's condition value on every selection, so
     * the default only lasts until the first tap.
     */
    var modelId = "10"
    private var bindingToolbar: ToolbarPayUBinding? = null
    /**
     * Set when the toolbar back arrow has already logged a screen-exit event, so onStop does not
     * log a second one for the same exit.
     */
    private var exitLogged = false
    private var presenter: PayUDashboardPresenter? = null
    private var mainPresenter: PayUPresenter? = null
    private var vKYCResponse: VKYCResponse? = null
    var dashboardDetailsResponse: PreviewDetailsResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayuVideoKycactivityBinding.inflate(layoutInflater)
        bindingToolbar = binding?.toolbar
        setContentView(binding?.root)
        bindingToolbar?.tvToolbarTitle?.text = getString(R.string.upgrade_full_kyc)
        bindingToolbar?.ivHomeBack?.setOnClickListener {
            exitLogged = true
            trackFirebaseAnalyticsEvent(this, "PayU", FIREBASE_EVENT.SCREEN_EXIT,
                FIREBASE_EVENT_SCREEN.PAYU_VIDEO_KYC, FIREBASE_EVENT.SCREEN_EXIT,
                getCurrentDate("yyyy-MM-dd HH:mm:ss"), FIREBASE_CLICK_NAME.CLOSE_VKYC_CONSENT
            )
            onBackPressed()
        }
        presenter = PayUDashboardPresenter(this)
        mainPresenter = PayUPresenter(this)
        trackFirebaseAnalyticsEvent(
            this, "PayU", FIREBASE_EVENT.SCREEN_VIEW,
            FIREBASE_EVENT_SCREEN.PAYU_VIDEO_KYC, FIREBASE_EVENT.SCREEN_VIEW,
            getCurrentDate("yyyy-MM-dd HH:mm:ss"), FIREBASE_CLICK_NAME.OPEN_VKYC_CONSENT
        )
        // Both checks are needed: hasExtra alone would not guard against a null extras bundle on
        // some launch paths, and without the extra the details are fetched instead.
        if (intent.extras != null && intent.hasExtra("dashboardDetailsResponse")) {
            // The nullable cast lets a missing value through as null, in which case let skips
            // setKycData and the list stays empty.
            dashboardDetailsResponse = intent.getSerializableExtra("dashboardDetailsResponse") as PreviewDetailsResponse?
            dashboardDetailsResponse?.let { setKycData(it) }
        } else {
            mainPresenter?.getBasicDetails()
        }
        // This second back arrow only appears in step two and does not set exitLogged, so leaving
        // through it is logged as an exit by onStop.
        binding?.ivHomeBack1?.setOnClickListener { onBackPressed() }
        binding?.btnVideoKyc?.setOnClickListener {
            trackFirebaseAnalyticsEvent(this, "PayU", FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.PAYU_VIDEO_KYC, FIREBASE_EVENT.CLICK_EVENT,
                getCurrentDate("yyyy-MM-dd HH:mm:ss"), FIREBASE_CLICK_NAME.CLICKED_VKYC_BUTTON
            )
            // Outside the window no request is sent at all; the bottom sheet only shows the note
            // text and its callback does nothing.
            if (isWithinAllowedTime()) {
                presenter!!.proceedToKyc(
                    consentId, modelId
                )
            } else {
                MVPBottomsheetDialog.newInstance("warning", getString(R.string.note_vkyc), ""
                ) { }.show(supportFragmentManager, "PayuVideoKYCActivity")
            }
        }
        binding?.btnProceedKyc?.setOnClickListener {
            trackFirebaseAnalyticsEvent(this, "PayU", FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.PAYU_VIDEO_KYC, FIREBASE_EVENT.CLICK_EVENT,
                getCurrentDate("yyyy-MM-dd HH:mm:ss"), FIREBASE_CLICK_NAME.CLICKED_VKYC_PROCEED
            )
            if (consentId.isEmpty())
                Utils.showToast(
                    this, getString(R.string.select_consent), FancyToast.ERROR
                )
            else {
                // Only consent "1" also needs a model choice; consent "0" proceeds with whatever
                // modelId currently holds.
                if (consentId == "1") {
                    if (modelId.isEmpty()) {
                        Utils.showToast(this, getString(R.string.select_consent_option), FancyToast.ERROR)
                        return@setOnClickListener
                    }
                }
                trackFirebaseAnalyticsEvent(this, "PayU", FIREBASE_EVENT.CLICK_EVENT,
                    FIREBASE_EVENT_SCREEN.PAYU_VIDEO_KYC, FIREBASE_EVENT.CLICK_EVENT,
                    getCurrentDate("yyyy-MM-dd HH:mm:ss"), "Proceed with Consent $consentId : $modelId"
                )
                Log.d("consent", "Proceed with Consent $consentId : $modelId")
                // Switches the card from step one (consent list) to step two (video KYC button and
                // note) within this same activity, with no new screen.
                binding?.btnProceedKyc?.visibility = View.GONE
                binding?.layKYC1?.visibility = View.GONE
                binding?.tvAddressUpdated?.visibility = View.GONE
                binding?.toolbar?.root?.visibility = View.GONE
                binding?.main?.background = null
                // Dropping the margins and, below, the corner radius makes the card fill the
                // screen once the toolbar and background are gone.
                val layoutParams = binding?.layCardView?.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                binding?.layCardView?.layoutParams = layoutParams
                binding?.layKYC2?.visibility = View.VISIBLE
                binding?.btnVideoKyc?.visibility = View.VISIBLE
                binding?.tvNote?.visibility = View.VISIBLE
                binding?.ivHomeBack1?.visibility = View.VISIBLE
                binding?.tvToolbarTitle1?.visibility = View.VISIBLE
                binding?.layCardView?.radius = 0f
            }
        }
    }

    /**
     * Stops with an error toast when the condition list is null or empty, leaving the RecyclerView
     * without an adapter, so nothing can be selected and Proceed keeps failing on the empty
     * consentId.
     */
    private fun setKycData(dashboardDetailsResponse: PreviewDetailsResponse?) {
        val fullkyCCondition = dashboardDetailsResponse?.dATA?.fULLKYCCondition
        if (fullkyCCondition.isNullOrEmpty()) {
            Utils.showToast(
                this,
                "Unable to load KYC conditions",
                FancyToast.ERROR
            )
            return
        }
        binding?.rvConsent?.layoutManager = LinearLayoutManager(this)
        // The adapter calls this lambda with the tapped option's id, condition and message; each
        // tap replaces the previous consentId and modelId.
        binding?.rvConsent?.adapter = PayUConsentAdapter(this,
            fullkyCCondition) { id: String?, condition: String?, message: String? ->
            consentId = id!!
            modelId = condition!!
            Log.d("consent", id + condition)
            // Consents other than "0" and "1" block proceeding and show their message instead
            if (id != "0" && id != "1") {
                binding?.btnProceedKyc?.isEnabled = false
                binding?.btnProceedKyc?.alpha = 0.5f
                // The message may hold literal backslash-n pairs, so "Line one\\nLine two" is
                // turned into two real lines before display.
                showCustomDialog(message!!.replace("\\n", "\n"))
            } else {
                binding?.btnProceedKyc?.isEnabled = true
                binding?.btnProceedKyc?.alpha = 1f
            }
            trackFirebaseAnalyticsEvent(this, "PayU", FIREBASE_EVENT.CLICK_EVENT,
                FIREBASE_EVENT_SCREEN.PAYU_VIDEO_KYC, FIREBASE_EVENT.CLICK_EVENT,
                getCurrentDate("yyyy-MM-dd HH:mm:ss"), "Clicked on Consent $id : $condition"
            )
            Log.d("consent", "Clicked on Consent $id : $condition")
        }
    }

    /**
     * Shows a one-button message dialog built from the dialog_alert_ok layout and logs that it was
     * opened.
     */
    fun showCustomDialog(message: String) {
        trackFirebaseAnalyticsEvent(this, "PayU", FIREBASE_EVENT.CLICK_EVENT,
            FIREBASE_EVENT_SCREEN.PAYU_VIDEO_KYC, FIREBASE_EVENT.CLICK_EVENT,
            getCurrentDate("yyyy-MM-dd HH:mm:ss"), FIREBASE_CLICK_NAME.OPEN_NO_UPDATE_ADDRESS
        )
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_alert_ok, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
        val btnOk = dialogView.findViewById<AppCompatButton>(R.id.btnOk)
        tvMessage.text = message
        btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // Window size, background and gravity are set after show(), since an AlertDialog applies
        // its own window layout when shown and would override earlier values.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the custom layout's own shape and corners show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
    }

    // Video KYC is allowed Monday to Friday, from 11:00 until 18:00
    private fun isWithinAllowedTime(): Boolean {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
        // Calendar numbers SUNDAY as 1 and SATURDAY as 7, so this range covers MONDAY (2) through
        // FRIDAY (6).
        val isWeekday = dayOfWeek >= Calendar.MONDAY && dayOfWeek < Calendar.SATURDAY
        val timeInMillis = calendar.timeInMillis
        // Each bound is a fresh Calendar for today with the hour set and smaller fields zeroed, so
        // the comparison uses today's date in the device's default time zone.
        val startTimeCalendar = Calendar.getInstance()
        startTimeCalendar[Calendar.HOUR_OF_DAY] = 11
        startTimeCalendar[Calendar.MINUTE] = 0
        startTimeCalendar[Calendar.SECOND] = 0
        startTimeCalendar[Calendar.MILLISECOND] = 0
        val startTimeMillis = startTimeCalendar.timeInMillis
        val endTimeCalendar = Calendar.getInstance()
        endTimeCalendar[Calendar.HOUR_OF_DAY] = 18
        endTimeCalendar[Calendar.MINUTE] = 0
        endTimeCalendar[Calendar.SECOND] = 0
        endTimeCalendar[Calendar.MILLISECOND] = 0
        val endTimeMillis = endTimeCalendar.timeInMillis
        Log.d("hourOfDay", "$timeInMillis")
        // The start is inclusive and the end exclusive: Friday 17:59:59 returns true, Friday
        // 18:00:00 and Saturday 12:00 return false.
        return isWeekday && timeInMillis >= startTimeMillis && timeInMillis < endTimeMillis

    }

    /**
     * Hashes the UTF-8 bytes and writes each byte as two lowercase hex digits, so the result is
     * always 64 characters.
     */
    private fun sha256Hex(input: String): String =
        MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * Expects a non-null dATA block; the fields used come from the response passed to
     * setKycResponse.
     */
    private fun openKycForm(vKYCResponse: VKYCResponse) {
        val dataObj = vKYCResponse.dATA!!
        // The transaction id is "Txn" followed by the current epoch milliseconds, so two forms
        // built in the same millisecond would share an id.
        val clientTxnId = "Txn" + System.currentTimeMillis()
        // The checksum covers the transaction id and the response fields joined by "|" in this
        // fixed order, so any change to the order or the field set changes the hash.
        val checkSum = sha256Hex("$clientTxnId|${dataObj.customerMobile}|${dataObj.clientId}|${dataObj.entityId}|${dataObj.bankId}|${dataObj.modeId}|${dataObj.redirectionUrl}|${dataObj.secureCode}")
        // The page loads the script at formUrl, then on DOMContentLoaded fills in the transaction
        // id and checksum computed here and posts the form to actionUrl.
        val HTMLContent = """
    <!DOCTYPE html>
    <html lang="en">
    <head>
        <meta charset="UTF-8">
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <title>KYC FORM</title>
        <script src="${dataObj.formUrl}"></script>
    </head>
    <body>
        <form id="apiForm" action="${dataObj.actionUrl}" method="post" enctype="multipart/form-data">
            <input type="hidden" name="clientId" value="${dataObj.clientId}">
            <input type="hidden" name="bankId" value="${dataObj.bankId}">
            <input type="hidden" name="entityId" value="${dataObj.entityId}">
            <input type="hidden" name="clientTxnId" id="clientTxnId" value="">
            <input type="hidden" name="modeId" value="${dataObj.modeId}">
            <input type="hidden" name="redirectionUrl" value="${dataObj.redirectionUrl}">
            <input type="hidden" name="customerMobile" value="${dataObj.customerMobile}">
            <input type="hidden" name="consent"  id="consent" value="${dataObj.kycConsent}">
            <input type="hidden" name="checkSum" id="checkSum" value="">
        </form>

        <script>
            document.addEventListener('DOMContentLoaded', function () {
                try {
                    // Transaction ID and checksum are prepared by the app
                    document.getElementById('clientTxnId').value = "$clientTxnId";

                    // Set checksum value and submit form
                    document.getElementById('checkSum').value = "$checkSum";
                    document.getElementById('apiForm').submit();
                } catch (e) {
                    console.error("Error initializing form:", e);
                }
            });
        </script>
    </body>
    </html>
"""
        val fileName = "kyc_form.html"
        // The file is written to the app's own external files folder under Downloads, and each
        // call overwrites the previous kyc_form.html.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        // Any failure to write the file or to start a viewer is caught here and reported only as a
        // toast.
        try {
            FileOutputStream(file).use { fos -> fos.write(HTMLContent.toByteArray()) }
            openHtmlFileInBrowser(file)
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.showToast(this, "Unable to start video KYC", FancyToast.ERROR)
        }
    }

    private fun openHtmlFileInBrowser(file: File) {
        // The authority must match a FileProvider declared in the manifest with that name;
        // otherwise getUriForFile throws, and openKycForm reports the failure as a toast.
        val fileUri = FileProvider.getUriForFile(
            this, packageName + ".provider", file
        )
        val mime = MimeTypeMap.getSingleton()
        val ext = "html"
        val type = mime.getMimeTypeFromExtension(ext)
        val intent = Intent(Intent.ACTION_VIEW)
        // Chrome is tried first; if it is not installed, startActivity throws
        // ActivityNotFoundException and the chooser below is shown instead.
        intent.setPackage("com.android.chrome")
        intent.setDataAndType(fileUri, type)
        // The read grant lets the browser open the content URI of a file that is private to this
        // app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // The preference is saved before startActivity runs, so it is already set even when
            // Chrome is missing and the chooser path is used.
            Preference.savePreference(this, "IS_FROM_PAYU", true)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val fallbackIntent = Intent(Intent.ACTION_VIEW)
            fallbackIntent.setDataAndType(fileUri, type)
            fallbackIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(fallbackIntent, "Open with"))
        }
    }

    /**
     * Callback from proceedToKyc; it assumes a non-null response and goes straight on to build and
     * open the form.
     */
    override fun setKycResponse(vKYCResponse: VKYCResponse?) {
        trackFirebaseAnalyticsEvent(this, "PayU", FIREBASE_EVENT.CLICK_EVENT,
            FIREBASE_EVENT_SCREEN.PAYU_VIDEO_KYC, FIREBASE_EVENT.CLICK_EVENT,
            getCurrentDate("yyyy-MM-dd HH:mm:ss"), FIREBASE_CLICK_NAME.CLICKED_VKYC
        )
        openKycForm(vKYCResponse!!)
    }

    /**
     * Stores the fetched details in the same field the intent path uses, then fills the consent
     * list from them.
     */
    override fun setPreviewDetailsData(dashboardDetailsResponse1:PreviewDetailsResponse?) {
        dashboardDetailsResponse = dashboardDetailsResponse1
        setKycData(dashboardDetailsResponse1)
    }

    override fun showError(message: String) {
        showAlertAndDismiss(this, message)
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * This callback and the ones below have empty bodies, so progress, toast, snackbar and similar
     * presenter calls show nothing on this screen.
     */
    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun alreadyExist(message: String) {
    }

    override fun PreviewDetailsSubmittedSuccess() {
    }

    /**
     * Logs an exit on every stop that was not already logged by the toolbar back arrow, including
     * when the browser opens over this screen, and then resets the flag so later stops are logged
     * again.
     */
    override fun onStop() {
        if (!exitLogged) trackFirebaseAnalyticsEvent(applicationContext, "PayU", FIREBASE_EVENT.SCREEN_EXIT,
            FIREBASE_EVENT_SCREEN.PAYU_VIDEO_KYC, FIREBASE_EVENT.SCREEN_EXIT,
            getCurrentDate("yyyy-MM-dd HH:mm:ss"), FIREBASE_CLICK_NAME.CLOSE_VKYC_CONSENT
        )
        exitLogged = false
        super.onStop()
    }
}
