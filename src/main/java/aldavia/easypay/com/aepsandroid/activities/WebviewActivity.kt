/*
 * Shows a configurable in-app browser. initView reads the launch extras to pick the start URL,
 * toolbar title and flow flags, configures the WebView, and calls loadWebview, which installs the
 * navigation client and either loads the URL or builds an auto-submitting KYC form page. Downloads
 * go through a confirm dialog that saves base64 data: URLs into Downloads or queues other URLs
 * with DownloadManager. ChromeClient answers page permission requests, file chooser requests and
 * popup windows. For the loan journey extras, a main-thread Handler polls a dedupe status API; for
 * a repayment link, it polls a payment status API. Each loop repeats every ondcStatusCheckInSecond
 * milliseconds, starts in initView, stops in onPause and restarts in onResume. onBackPressed steps
 * back in WebView history first, and only then posts sticky EventBus results, logs analytics, sets
 * a result code and finishes.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.credit_vidya.model.CVLoanApplied
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.AccAggrApplied
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.AccKycApplied
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.AccLoanAggApplied
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.AcceNACHApplied
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.CheckUserStatusResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.ONDCDedupeResponse
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.model.PaymentLinkStatus
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity.ShowLoanOffer
import aldavia.easypay.com.aepsandroid.activities.payu.model.LoadBalanceResponse
import aldavia.easypay.com.aepsandroid.activities.payu.model.VKYCResponse
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityWebviewBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.entities.FundFinaLoanApplied
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Future

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Top-level and mutable, so it is shared by every instance. It holds a delay in milliseconds,
 * despite the name: "10000" is ten seconds. onResume overwrites it from the saved agent status,
 * and both polling runnables parse it with toLong on every reschedule, so it must hold a plain
 * decimal number.
 */
var ondcStatusCheckInSecond = "10000"

class WebviewActivity : BaseActivity() {
    /**
     * Set in onCreate and read with !! everywhere. No code that touches views may run before
     * onCreate has inflated it.
     */
    private var binding: ActivityWebviewBinding? = null

    /**
     * Start address. initView checks the extras in order and overwrites it whenever one matches,
     * so if several URL extras are present the last check that matches wins.
     */
    var url = "https://partner.paymentsportal.example/retailer-web/login"
    /**
     * URL of the last finished page. Pull-to-refresh reloads it, and getPickImageIntent reads its
     * substrings to choose which file types and apps to offer.
     */
    private var currentUrl: String = ""
    /**
     * Set only by the udyam and the four saving-account and loan URL extras, plus the ppitc and
     * load-balance extras. initView uses it to decide whether to install ChromeClient.
     */
    private var mainUrl: String = ""
    /**
     * Holds the redirect URL that becomes the start page. It also holds the furl and surl
     * addresses that doUpdateVisitedHistory watches for to end the screen.
     */
    private var loadBalanceResponse: LoadBalanceResponse? = null
    /**
     * Holds the data that loadWebview writes into the hidden KYC form.
     */
    private var vKYCResponse: VKYCResponse? = null

    /**
     * The WebView's pending file chooser callback. openFileSelection and onActivityResult make
     * sure it is answered with onReceiveValue before it is replaced or dropped.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    private val FILECHOOSER_RESULTCODE = 2888

    private var destination: File? = null
    private var imageToUploadUri: Uri? = null
    private var mCapturedImageURI: Uri? = null
    private var mCameraPhotoPath: String? = null
    private var receiver: BroadcastReceiver? = null
    private var intentFilter: IntentFilter? = null
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    /**
     * Download gate. True lets the listener open the dialog; false drops one download and resets
     * the flag to true. It is forced true for the MSL service.
     */
    private var isDownloadDialogVisible: Boolean = true

    private var mNotifyManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null

    /**
     * Copied from the "service" extra near the end of initView. Compared with "MSL" by the
     * download listener and onPageStarted.
     */
    var service: String? = ""
    /**
     * Exposed only through getDownloading and setDownloading.
     */
    private var downloading: Future<File>? = null

    /**
     * Completion flags set in onPageFinished when certain URL fragments appear. onBackPressed
     * reads them on exit to post the matching sticky EventBus result.
     */
    private var fundFinnaLoanApplyed: Boolean = false
    private var accAggUrl: Boolean = false
    private var accKycUrl: Boolean = false
    private var accKyceNACHUrl: Boolean = false
    private var accLoanAggUrl: Boolean = false
    private var cvLoanApplied: Boolean = false

    private var mEventBus: EventBus? = null

    /**
     * These three values come from the RepaymentLink launch extras and form the body of each
     * callLoanPaymentStatus request.
     */
    private var messageId: String = ""
    private var loanId: String = ""
    private var repaymentType: String = ""

    /**
     * Bound to the main looper, so both polling runnables and the UI work in their callbacks run
     * on the main thread. onPause uses it to cancel the pending runs.
     */
    private val apiHandler = Handler(Looper.getMainLooper())

    /**
     * Set once the loan agreement page has been loaded from a dedupe response. Later polls that
     * still report LOAN_AGREEMENT_PENDING then do not reload it.
     */
    private var isLoanAggURLGet = false
    private var isPosterUrl = false

    /**
     * Self-rescheduling poll. Each run sends one dedupe request and then posts itself again after
     * ondcStatusCheckInSecond ms. With "10000", requests go out at 0 s, 10 s, 20 s and so on until
     * onPause removes the callback. Responses are asynchronous, so a slow reply does not delay the
     * next request.
     */
    private val apiRunnable = object : Runnable {
        override fun run() {
            callONDCDedupeApiFromWebView()
            // Schedule the next execution after the specified interval
            apiHandler.postDelayed(this, ondcStatusCheckInSecond.toLong())
        }
    }

    /**
     * Same loop shape as apiRunnable, but for the repayment status request. The interval is read
     * again on every run.
     */
    private val apiRunnablePaymntStatus = object : Runnable {
        override fun run() {
            callLoanPaymentStatus()
            // Schedule the next execution after the specified interval
            apiHandler.postDelayed(this, ondcStatusCheckInSecond.toLong())
        }
    }

    /**
     * isApiFromoncreate means a loop is already posted, and shouldMakeApiCall means onResume
     * should start one. Trace: initView posts the loop and sets both true, so the first onResume
     * adds nothing. onPause clears both, then sets shouldMakeApiCall again for loan extras. The
     * next onResume sees false/true, posts the loop and sets isApiFromoncreate. The PymntLink pair
     * follows the same steps for the repayment loop.
     */
    private var isApiFromoncreate = false
    private var shouldMakeApiCall = false
    private var isApiFromoncreatePymntLink = false
    private var shouldMakeApiCallPyMntLink = false

    /**
     * Builds the chooser the WebView file input opens. It makes one explicit intent per installed
     * app for a camera capture and/or a content picker, depending on the current page and service.
     * It returns null when no app can handle any of them.
     */
    private fun getPickImageIntent(): Intent? {
        val chooserIntent: Intent?

        val intentList = ArrayList<Intent>()

        // The images collection URI given here is dropped when the type is set below, because
        // Intent.setType clears any data URI. Only the MIME type filters what the picker offers.
        val pickIntent = Intent(
            Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)

        // On pages of the lending partner domain, the selfie and image document steps accept only
        // images and every other step accepts only PDF. All other sites accept any file type.
        if (currentUrl.contains("creditvidya")) {
            //for selfie only image
            if ((currentUrl.contains("SelfieUploadCard") || currentUrl.contains("digioImage") || currentUrl.contains("DrivingLicenseUploadCard"))) {
                pickIntent.type = "image/*"
            } else {
                pickIntent.type = "application/pdf"
                //for agreement only pdf
            }
        } else {
            pickIntent.type = "*/*"
        }
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // setImageUri creates a new empty file for each chooser launch, even if the user then
        // picks from the gallery instead of the camera.
        val outputFileUri = setImageUri()
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        // The first matching case wins. A partner selfie step offers only the camera, a partner
        // proof step only the picker, MSL only the camera, and everything else both.
        if (currentUrl.contains("creditvidya") && currentUrl.contains("SelfieUploadCard")) {
            addIntentsToList(this, intentList, takePhotoIntent)
        } else if (currentUrl.contains("creditvidya") && currentUrl.contains("NachProofUploadCard")) {
            addIntentsToList(this, intentList, pickIntent)
        } else if (service == "MSL") {
            addIntentsToList(this, intentList, takePhotoIntent)
        } else {
            addIntentsToList(this, intentList, takePhotoIntent)
            addIntentsToList(this, intentList, pickIntent)
        }

        // The last intent in the list becomes the chooser's main target and the rest are added as
        // initial intents. For example, with one camera app and two picker apps, the second picker
        // app is the target and the other two appear alongside it.
        if (intentList.size > 0) {
            chooserIntent = Intent.createChooser(
                intentList.removeAt(intentList.size - 1),
                getString(R.string.capture_photo_from_camera)
            )
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intentList.toTypedArray<Parcelable>()
            )
            return chooserIntent
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        // The layout is set before networkBroadcastReceiver and initView, since initView reads
        // every view through binding.
        setContentView(binding!!.root)

        networkBroadcastReceiver()
        initView()
    }


    /**
     * Despite its name, this checks WRITE_EXTERNAL_STORAGE, and only on API 23 through 32. It
     * returns true on every other version and never looks at the camera permission.
     */
    fun hasCameraPermission(): Boolean {
        return if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.S_V2) ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        else true
    }


    companion object {
        /**
         * Set once, when the class loads. The file chooser requires all of these before it opens.
         * Storage is listed only on API 23 through 32.
         */
        var PERMISSIONS: Array<String>

        const val MIN_CLICK_INTERVAL = 600L
        const val TAG = "WebviewActivity"

        /**
         * CAMERA_REQUEST_CODE tags the KYC camera request and PERMISSIONS_REQUEST_CODE the file
         * chooser request. onRequestPermissionsResult tells them apart by these codes. The
         * download storage request uses the literal 1.
         */
        const val CAMERA_REQUEST_CODE = 11
        const val PERMISSIONS_REQUEST_CODE = 10

        init {
            PERMISSIONS =
                if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.S_V2) {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.RECORD_AUDIO,
                    )
                } else {
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.RECORD_AUDIO,
                    )
                }
        }
    }

    /**
     * A back press first steps back one page in the WebView. Only when there is no history left
     * does it run the exit path: sticky results, analytics, the per-extra finish calls, clearing
     * the offer preference and setting a result code.
     */
    override fun onBackPressed() {
        if (binding!!.webview.canGoBack()) {
            binding!!.webview.goBack()
            // The early return keeps the exit path from running while there are still pages to go
            // back to.
            return
        } else {
            if (fundFinnaLoanApplyed) {
                // Sticky posts stay stored in EventBus, so a subscriber that registers later, such
                // as the previous screen when it resumes, still receives the latest event of each
                // type.
                mEventBus?.postSticky(FundFinaLoanApplied("success"))
            }

            if (accAggUrl) {
                mEventBus?.postSticky(AccAggrApplied("success"))
                Log.e("accAggUrl", accAggUrl.toString())
            }

            if (accKycUrl) {
                mEventBus?.postSticky(AccKycApplied("success"))
                Log.e("accAggUrlinweb", accKycUrl.toString())
            }

            if (accKyceNACHUrl) {
                mEventBus?.postSticky(AcceNACHApplied("success"))
                Log.e("accAggUrlinweb", accKycUrl.toString())
            }

            if (accLoanAggUrl) {
                mEventBus?.postSticky(AccLoanAggApplied("success"))
                Log.e("accAggUrlinweb", accKycUrl.toString())
            }

            if (cvLoanApplied) {
                mEventBus?.postSticky(CVLoanApplied("success"))
            }

            // Several of the following blocks can run on one back press. Extras are not exclusive,
            // and calling finish does not stop the method.
            if (intent.getStringExtra("service") == "bannerImages") {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "LoadWebUrl"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName = AppConstants.FIREBASE_CLICK_NAME.WEBVIEW_URL_BACK

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            }

            if (intent.getStringExtra("service") == "Twelfth") {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "Twelfth"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName = AppConstants.FIREBASE_CLICK_NAME.TWELTH_BACK

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
                // This service logs its back event and closes at once.
                finish()
            }
            if (intent.getStringExtra("service") == "Seekho") {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "Seekho"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName = AppConstants.FIREBASE_CLICK_NAME.SEEKHO_BACK

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
                finish()
            }
            // For the informational pages the history is cleared and the screen closes.
            if (intent.extras != null && intent.hasExtra("T&C")) {
                binding!!.webview.clearHistory()
                finish()
            }

            if (intent.extras != null && intent.hasExtra("RBIFlag")) {
                binding!!.webview.clearHistory()
                finish()
            }
            if (intent.extras != null && intent.hasExtra("ShamatiFlag")) {
                binding!!.webview.clearHistory()
                finish()
            }
            if (intent.extras != null && intent.hasExtra("urlforAggr")) {
                binding!!.webview.clearHistory()
                // After account aggregation, the loan offer screen is opened before this one
                // closes.
                startActivity(Intent(this, ShowLoanOffer::class.java))
                finish()
            }

            if (intent.extras != null && intent.hasExtra("urlforKYC")) {
                binding!!.webview.clearHistory()
                finish()
            }
            if (intent.extras != null && intent.hasExtra("RepaymentLink")) {
                binding!!.webview.clearHistory()
                // A repayment link reports completion with the same AccKycApplied event type as
                // the KYC step.
                mEventBus?.postSticky(AccKycApplied("success"))
                finish()
            }
            if (intent.extras != null && intent.hasExtra("urlforeNACH")) {
                binding!!.webview.clearHistory()
                finish()
            }
            if (intent.extras != null && intent.hasExtra("eNACHURLLoanAgg")) {
                binding!!.webview.clearHistory()
                finish()
            }

            //HDFC
            if (intent.extras != null && intent.hasExtra("hdfcSavingAccUrl")) {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "HDFC Saving Account"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName =
                    AppConstants.FIREBASE_CLICK_NAME.BACK_BTN_FROM_SAVING_ACC_WEVIEW

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
                // Each of the four saving-account and loan URL extras logs its own back-button
                // analytics name and then closes.
                finish()
            }
            if (intent.extras != null && intent.hasExtra("hdfctwoWheelerLoanURL")) {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "HDFC TwoWheeler Loan"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName =
                    AppConstants.FIREBASE_CLICK_NAME.BACK_BTN_FROM_HDFC_TWO_WHEELER_WEVIEW

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
                finish()
            }
            if (intent.extras != null && intent.hasExtra("hdfcAutoLoanURL")) {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "HDFC Car Loan"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName =
                    AppConstants.FIREBASE_CLICK_NAME.BACK_BTN_FROM_HDFC_CAR_LOAN_WEBIEW

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
                finish()
            }
            if (intent.extras != null && intent.hasExtra("hdfcGoldLoanURL")) {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "HDFC Gold Loan"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName =
                    AppConstants.FIREBASE_CLICK_NAME.BACK_BTN_FROM_HDFC_GOLD_LOAN_WEVIEW

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
                finish()
            }

            // Resets the ENQUIRY_OFFER_ID preference that the dedupe polling sets to "dedupe"
            // before it leaves this screen.
            SharedPreferenceApp.savePreference(this, "ENQUIRY_OFFER_ID", "")
        }

        // A spin-and-win launch reports result code 1122 and closes through the default back
        // handling.
        if (intent.extras != null && intent.hasExtra("spinwin")) {
            setResult(1122)
            super.onBackPressed()
            finish()
        }
        // isDestroyed stays false right after finish() because destruction happens later. This
        // block therefore also runs after the finish calls above, setting result 1111 and calling
        // the default back handling.
        if (!isDestroyed) {
            setResult(1111)
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Reads the launch extras in a fixed order. Each match can set url and mainUrl, show the
     * toolbar with a title, disable pull-to-refresh or start a polling loop. The method then
     * configures the WebView, installs the download listener and chrome client, loads the page and
     * wires pull-to-refresh.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        mEventBus = EventBus.getDefault()
        // A generic URL launch also logs a screen-view event, with the URL as extra data.
        if (intent.extras != null && intent.hasExtra("loadWebUrl")) {
            url = intent.getStringExtra("loadWebUrl") ?: ""
            val date = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            val event = "LoadWebUrl"
            val extraData = url
            Utils.trackFirebaseAnalyticsEvent(
                this,
                event,
                AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
                AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN,
                AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
                date,
                clickName = AppConstants.FIREBASE_CLICK_NAME.WEBVIEW_URL_LOADED,
                date,
                extraData
            )
        }

        // The add-money flow starts at the redirect URL inside the response. The !! chain throws
        // if the response, its data or the URL is missing.
        if (intent.extras != null && intent.hasExtra("loadBalanceResponse")) {
            loadBalanceResponse =
                intent.getSerializableExtra("loadBalanceResponse") as LoadBalanceResponse?
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.add_money)
            binding!!.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_mvp_purple
                )
            )
            binding!!.ivHomeBack.setColorFilter(ContextCompat.getColor(this, R.color.white))
            url = loadBalanceResponse!!.dATA!!.redirectUrl!!
            mainUrl = loadBalanceResponse!!.dATA!!.redirectUrl!!
        }

        if (intent.extras != null && intent.hasExtra("ppitc")) {
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.ppi_terms_amp_conditions)
            binding!!.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.app_mvp_purple
                )
            )
            binding!!.ivHomeBack.setColorFilter(ContextCompat.getColor(this, R.color.white))
            url = intent.getStringExtra("ppitc") ?: ""
            mainUrl = intent.getStringExtra("ppitc") ?: ""
        }
        if (intent.extras != null && intent.hasExtra("vKYCResponse")) {
            vKYCResponse = intent.getSerializableExtra("vKYCResponse") as VKYCResponse?
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.kyc)
            // The camera permission is requested up front, before the KYC form page loads.
            requestCameraPermission()
        }
        if (intent.extras != null && intent.getStringExtra("service") == "Flexi") {
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.business_loan)
        }
        if (intent.extras != null && intent.getStringExtra("service") == "businessLoan") {
            binding!!.toolbar.visibility = View.VISIBLE
            // Inside the businessLoan service, a personalLoan extra changes the title and logs an
            // opened event. Otherwise the business loan title is used.
            if (intent.getStringExtra("personalLoan") == "personalLoan") {
                binding!!.tvToolbarTitle.text = "Personal Loan"
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "Personal Loan"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName = AppConstants.FIREBASE_CLICK_NAME.ABFL_PL_WEBVIEW_OPENED

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            } else {
                binding!!.tvToolbarTitle.text = getString(R.string.business_loan)
            }
        }
        if (intent.extras != null && intent.getStringExtra("service") == "MSL") {
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.credit_line)
        }

        if (intent.extras != null && intent.getStringExtra("setToolbar") == "feedback") {
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.feedback)
        }

        if (intent.getStringExtra("service") == "Twelfth") {
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.app_name)
        } else if (intent.getStringExtra("service") == "Seekho") {
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.app_name)
        }
        if (intent.extras != null && intent.getStringExtra("service") == "bannerImages") {
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.app_name)
        }
        if (intent.extras != null && intent.hasExtra("udyam")) {
            url = intent.getStringExtra("udyam") ?: ""
            mainUrl = intent.getStringExtra("udyam") ?: ""

            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.udyam_registration)
        }

        if (intent.extras != null && intent.hasExtra("spinwin")) {
            url = intent.getStringExtra("spinwin") ?: ""
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.spin_win)
        }

        // The consent flows turn pull-to-refresh off, so a pull cannot reload the page partway
        // through.
        if (intent.extras != null && intent.hasExtra("urlforAggr")) {

            binding!!.swipToRefresh.isRefreshing = false
            binding!!.swipToRefresh.isEnabled = false
            url = intent.getStringExtra("urlforAggr") ?: ""
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.acc_agg)
        }

        if (intent.extras != null && intent.hasExtra("T&C")) {
            url = intent.getStringExtra("T&C") ?: ""
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.terms_and_conditions)
        }

        if (intent.extras != null && intent.hasExtra("RBIFlag")) {
            url = "https://www.rbi.org.in/"
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.ebi)
        }

        if (intent.extras != null && intent.hasExtra("ShamatiFlag")) {
            url = "https://sahamati.org.in/"
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.shmti)
        }

        // The KYC step starts the dedupe polling right away. Its lastStage replies can move the
        // user on or close the screen. The two flags tell onResume that a loop is already running.
        if (intent.extras != null && intent.hasExtra("urlforKYC")) {
            binding!!.swipToRefresh.isRefreshing = false
            binding!!.swipToRefresh.isEnabled = false
            url = intent.getStringExtra("urlforKYC") ?: ""
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.kyc)

            apiHandler.post(apiRunnable)
            isApiFromoncreate = true
            shouldMakeApiCall = true
        }

        if (intent.extras != null && intent.hasExtra("urlforeNACH")) {
            binding!!.swipToRefresh.isRefreshing = false
            binding!!.swipToRefresh.isEnabled = false
            url = intent.getStringExtra("urlforeNACH") ?: ""
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.setup_repaymnt)

            apiHandler.post(apiRunnable)
            isApiFromoncreate = true
            shouldMakeApiCall = true
        }

        if (intent.extras != null && intent.hasExtra("eNACHURLLoanAgg")) {
            binding!!.swipToRefresh.isRefreshing = false
            binding!!.swipToRefresh.isEnabled = false
            url = intent.getStringExtra("eNACHURLLoanAgg") ?: ""
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.loan_agreement)

            apiHandler.post(apiRunnable)
            isApiFromoncreate = true
            shouldMakeApiCall = true
        }

        // The repayment link starts the payment status loop instead of the dedupe loop, using the
        // loan id, repayment type and message id from the same intent.
        if (intent.extras != null && intent.hasExtra("RepaymentLink")) {
            binding!!.swipToRefresh.isRefreshing = false
            binding!!.swipToRefresh.isEnabled = false
            url = intent.getStringExtra("RepaymentLink") ?: ""
            messageId = intent.getStringExtra("messageId") ?: ""
            repaymentType = intent.getStringExtra("repaymentType") ?: ""
            loanId = intent.getStringExtra("loanId") ?: ""

            apiHandler.post(apiRunnablePaymntStatus)
            isApiFromoncreatePymntLink = true
            shouldMakeApiCallPyMntLink = true

            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = getString(R.string.repymnt)
        }

        // Each of these four URL extras sets both url and mainUrl, so mainUrl also decides whether
        // ChromeClient is installed for these pages.
        if (intent.extras != null && intent.hasExtra("hdfcSavingAccUrl")) {
            url = intent.getStringExtra("hdfcSavingAccUrl") ?: ""
            mainUrl =
                "${intent.getStringExtra("hdfcSavingAccUrl") ?: ""}"
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = "Saving Account"
        }
        if (intent.extras != null && intent.hasExtra("hdfctwoWheelerLoanURL")) {
            url = intent.getStringExtra("hdfctwoWheelerLoanURL") ?: ""
            mainUrl =
                "${intent.getStringExtra("hdfctwoWheelerLoanURL") ?: ""}"
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = "Two Wheeler Loan"
        }
        if (intent.extras != null && intent.hasExtra("hdfcAutoLoanURL")) {
            url = intent.getStringExtra("hdfcAutoLoanURL") ?: ""
            mainUrl =
                "${intent.getStringExtra("hdfcAutoLoanURL") ?: ""}"
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = "Car Loan"
        }
        if (intent.extras != null && intent.hasExtra("hdfcGoldLoanURL")) {
            url = intent.getStringExtra("hdfcGoldLoanURL") ?: ""
            mainUrl =
                "${intent.getStringExtra("hdfcGoldLoanURL") ?: ""}"
            binding!!.toolbar.visibility = View.VISIBLE
            binding!!.tvToolbarTitle.text = "Gold Loan"
        }

        // The toolbar back button logs one analytics event per matching extra and always finishes.
        // Unlike onBackPressed, it does not step back through WebView history and posts no sticky
        // results.
        binding!!.ivHomeBack.setOnClickListener {
            if (intent.extras != null && intent.getStringExtra("setToolbar") == "feedback") {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "Feedback"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName = AppConstants.FIREBASE_CLICK_NAME.FEEDBACK_CANCELLED

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            }

            if (intent.getStringExtra("service") == "bannerImages") {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "LoadWebUrl"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName = AppConstants.FIREBASE_CLICK_NAME.WEBVIEW_URL_BACK

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            }

            if (intent.getStringExtra("service") == "Twelfth") {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "Twelfth"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName = AppConstants.FIREBASE_CLICK_NAME.TWELTH_BACK

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            }

            if (intent.getStringExtra("service") == "Seekho") {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "Seekho"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName = AppConstants.FIREBASE_CLICK_NAME.SEEKHO_BACK

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            }

            if (intent.extras != null && intent.hasExtra("udyam")) {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "Udyam Aadhaar"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName = AppConstants.FIREBASE_CLICK_NAME.UDYAM_BACK

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )

            }
            if (intent.extras != null && intent.hasExtra("spinwin")) {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "Spin And Win"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName = AppConstants.FIREBASE_CLICK_NAME.SPIN_AND_WIN_CUT_WEBVIEW

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            }
            if (intent.extras != null && intent.getStringExtra("setToolbar") == "urlforAggr") {
            }
            if (intent.extras != null && intent.hasExtra("hdfcSavingAccUrl")) {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "HDFC Saving Account"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName =
                    AppConstants.FIREBASE_CLICK_NAME.TOOLBAR_BACK_FROM_SAVING_ACC_WEVIEW

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            }

            if (intent.extras != null && intent.hasExtra("hdfctwoWheelerLoanURL")) {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "HDFC TwoWheeler Loan"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName =
                    AppConstants.FIREBASE_CLICK_NAME.TOOLBAR_BACK_FROM_HDFC_TWO_WHEELER_WEVIEW

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            }
            if (intent.extras != null && intent.hasExtra("hdfcAutoLoanURL")) {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "HDFC Car Loan"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName =
                    AppConstants.FIREBASE_CLICK_NAME.TOOLBAR_BACK_FROM_HDFC_CAR_LOAN_WEVIEW

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            }
            if (intent.extras != null && intent.hasExtra("hdfcGoldLoanURL")) {
                val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                val event = "HDFC Gold Loan"
                val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                val clickName =
                    AppConstants.FIREBASE_CLICK_NAME.TOOLBAR_BACK_FROM_HDFC_GOLD_LOAN_WEVIEW

                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    event,
                    event_value,
                    event_screen,
                    event_content_type,
                    currentTime,
                    clickName
                )
            }
            // Every path through this listener ends here, whichever analytics blocks ran above.
            finish()
        }

        // Read after the extra checks above, which compare the "service" extra directly.
        // loadWebview's callbacks and the download listener use this copy.
        service = intent.getStringExtra("service")
        intent.getBooleanExtra("serviceFor", false)

        CookieManager.getInstance().setAcceptCookie(true)
        // File and content URL access are on for this WebView. allowFileAccessFromFileURLs and
        // allowUniversalAccessFromFileURLs are switched off below, so file pages still cannot
        // reach other files or origins through scripts.
        binding!!.webview.settings.allowFileAccess = true
        binding!!.webview.settings.javaScriptEnabled = true
        binding!!.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding!!.webview.settings.useWideViewPort = true
        binding!!.webview.settings.loadWithOverviewMode = true
        binding!!.webview.settings.domStorageEnabled = true
        binding!!.webview.settings.setSupportMultipleWindows(true)
        binding!!.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding!!.webview.settings.allowFileAccess = true
        binding!!.webview.settings.allowContentAccess = true
        // Passing true also deletes cached disk files, so each launch loads the pages fresh.
        binding!!.webview.clearCache(true)
        binding!!.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding!!.webview.settings.setGeolocationEnabled(true)
        // Media may start without a tap, so pages can play audio or video as soon as they load.
        binding!!.webview.settings.mediaPlaybackRequiresUserGesture = false
        binding!!.webview.settings.allowFileAccessFromFileURLs = false
        binding!!.webview.settings.allowUniversalAccessFromFileURLs = false

        // Same gating as WebActivity, except that no download is parked while the storage request
        // is shown. After granting, the user has to start the download again, since
        // onRequestPermissionsResult does not handle code 1.
        binding!!.webview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->


            if (service.equals(
                    "MSL"
                )
            ) isDownloadDialogVisible = true
            if (isDownloadDialogVisible) {
                // Runtime storage permission is checked only on API 23 through 32.
                if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.S_V2) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadDialog(
                            url,
                            userAgent,
                            contentDisposition,
                            mimetype,
                            contentLength
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1
                        )
                    }
                } else {
                    downloadDialog(
                        url,
                        userAgent,
                        contentDisposition,
                        mimetype,
                        contentLength
                    )
                }
            } else isDownloadDialogVisible = true
        }

        // Compatibility mode lets an https page load some http content instead of blocking all of
        // it.
        binding!!.webview.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        val manager = CookieManager.getInstance()
        manager.setAcceptThirdPartyCookies(binding!!.webview, true)
        // On pages whose mainUrl contains "udyamregistration" no ChromeClient is installed. There,
        // file inputs, permission prompts and new windows get WebView's default handling.
        if (!mainUrl.contains("udyamregistration")) {
            binding!!.webview.webChromeClient = ChromeClient()
        }
        loadWebview()

        // Before the first page finishes, currentUrl is empty, so a pull reloads the start url.
        // After that it reloads the shown page, except on lending partner or sandbox URLs, where
        // the spinner is just stopped.
        binding!!.swipToRefresh.setOnRefreshListener {
            if (currentUrl.isNotEmpty()) {
                if (currentUrl.contains("creditvidya") || currentUrl.contains("creditvidya") || currentUrl.contains(
                        "sandbox"
                    )
                ) {
                    binding!!.swipToRefresh.isRefreshing = false
                } else {
                    binding!!.webview.loadUrl(currentUrl)
                }
            } else {
                binding!!.webview.loadUrl(url)
            }
        }
    }

    /**
     * Sends one repayment status request. The header carries the same stored preference value as
     * both aid and mid, and the body carries loanId, repaymentType and messageId. A PAID reply
     * leads to onBackPressed. If the device is offline, a toast appears, so a long outage shows it
     * once per polling interval.
     */
    private fun callLoanPaymentStatus() {

        try {
            val AEPS_PIN = Preference.getStringPreference(this, "IUSIEFU23IA")

            val jData = JsonObject()
            jData.addProperty("loanId", loanId)
            jData.addProperty("repaymentType", repaymentType)
            jData.addProperty("messageId", messageId)

            val header = EPCoreEntity.EPHeader().apply {
                aid = AEPS_PIN
                mid = AEPS_PIN
            }
            val requestFormFetch = EPCoreEntity<JsonObject>().apply {
                this.header = header
                data = jData
            }
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrlForMvp(
                    this, "get-user-loan-paymentlink-status"
                ), requestFormFetch, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        // Only RESP_CODE 300 is handled. Any other code leaves the loop polling
                        // with no visible effect.
                        if (response.getInt("RESP_CODE") == 300) {
                            val apircvData = Gson().fromJson(
                                response.toString(), PaymentLinkStatus::class.java
                            )
                            apircvData.dATA?.repaymentStatus

                            if (apircvData.dATA?.repaymentStatus == "PAID") {
                                // If the WebView still has history, this only steps back one page.
                                // The next poll sees PAID again and steps back again, until the
                                // history is used up and the exit path closes the screen.
                                onBackPressed()
                            }

                        }
                    }

                    override fun errorReceived(code: Int, message: String) {

                        // Errors are only logged. The loop keeps polling at the same interval.
                        Log.e("errorfromFormAPI", "errorfromFormAPI")
                    }
                }, false, true
            )
        } catch (e: JSONException) {
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Sends one dedupe request carrying the saved userselectId, with the agent mobile number in
     * the header. It acts on the reply's lastStage: open the offer screen, load the agreement
     * page, or start a status check and close.
     */
    private fun callONDCDedupeApiFromWebView() {

        try {
            val AEPS_PIN = Preference.getStringPreference(this, "IUSIEFU23IA")

            val jData = JsonObject()
            jData.addProperty("userselectId", SharedPreferenceApp.getNormalStringPreference(this, "userselectId"))

            val header = EPCoreEntity.EPHeader().apply {
                aid = AEPS_PIN
                mid = AEPS_PIN
                mobile = Preference.getStringPreference(this@WebviewActivity, "PREF_AGENT_MOBILE")
            }
            val requestFormFetch = EPCoreEntity<JsonObject>().apply {
                this.header = header
                data = jData
            }
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrlForMvp(
                    this, "ondc-lending-user-dedupe"
                ), requestFormFetch, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        if (response.getInt("RESP_CODE") == 300) {
                            val apircvData = Gson().fromJson(
                                response.toString(), ONDCDedupeResponse::class.java
                            )

                            // An offer is ready, so the offer screen takes over. ENQUIRY_OFFER_ID
                            // is set to "dedupe" for that screen to read.
                            if (apircvData.dATA?.lastStage == "OFFER_RECEIVED") {
                                SharedPreferenceApp.savePreference(
                                    this@WebviewActivity, "ENQUIRY_OFFER_ID", "dedupe"
                                )
                                val intent = Intent(this@WebviewActivity, ShowLoanOffer::class.java)
                                startActivity(intent)
                                finish()
                            } else if (apircvData.dATA?.lastStage == "BANK_INITIATED") {
                                apircvData.dATA?.lastStage
                                binding!!.webview.clearHistory()
                                userStatusChk()

                                SharedPreferenceApp.savePreference(
                                    this@WebviewActivity, "ENQUIRY_OFFER_ID", "dedupe"
                                )
                                finish()
                            } else if (apircvData.dATA?.lastStage == "PENDING") {
                                binding!!.webview.clearHistory()
                                userStatusChk()
                                SharedPreferenceApp.savePreference(
                                    this@WebviewActivity, "ENQUIRY_OFFER_ID", "dedupe"
                                )
                                finish()
                            } else if (apircvData.dATA?.lastStage == "LOAN_AGREEMENT_PENDING" && !isLoanAggURLGet) {
                                val urlforeNACH = apircvData.dATA?.redirectUrl
                                // When the screen was not opened as the agreement step itself, it
                                // loads the agreement URL given in the reply. The else branch
                                // covers screens opened with eNACHURLLoanAgg, and it also turns
                                // pull-to-refresh off.
                                if (urlforeNACH != null && urlforeNACH.length > 0 && !intent.hasExtra("eNACHURLLoanAgg")) {
                                    binding!!.tvToolbarTitle.text =
                                        getString(R.string.loan_agreement)

                                    SharedPreferenceApp.savePreference(
                                        this@WebviewActivity, "ENQUIRY_OFFER_ID", "dedupe"
                                    )
                                    binding!!.webview.loadUrl(urlforeNACH)
                                    isLoanAggURLGet = true
                                } else {
                                    binding!!.tvToolbarTitle.text =
                                        getString(R.string.loan_agreement)
                                    binding!!.swipToRefresh.isRefreshing = false
                                    binding!!.swipToRefresh.isEnabled = false
                                    binding!!.webview.loadUrl(urlforeNACH)
                                    isLoanAggURLGet = true
                                }
                            } else if (apircvData.dATA?.lastStage == "LOAN_DISBURSAL_PENDING") {
                                binding!!.webview.clearHistory()
                                userStatusChk()

                                SharedPreferenceApp.savePreference(
                                    this@WebviewActivity, "ENQUIRY_OFFER_ID", "dedupe"
                                )
                                finish()
                            } else if (apircvData.dATA?.lastStage == "LOAN_DISBURSAL_SUCCESS") {
                                binding!!.webview.clearHistory()
                                userStatusChk()

                                SharedPreferenceApp.savePreference(
                                    this@WebviewActivity, "ENQUIRY_OFFER_ID", "dedupe"
                                )
                                finish()
                            }
                        }
                    }

                    override fun errorReceived(code: Int, message: String) {

                        Log.e("errorfromFormAPI", "errorfromFormAPI")
                    }
                }, false, true
            )
        } catch (e: JSONException) {
        } catch (e: InternetNotAvailableException) {
            Utils.showToast(
                this,
                getString(R.string.internet_not_available),
                FancyToast.ERROR
            )
        }
    }

    /**
     * Runs only when a network connection is reported. It posts an empty body with the stored
     * value as aid and mid. A non-300 reply shows an "error" toast, and a network failure shows an
     * alert that closes the screen when dismissed.
     */
    private fun userStatusChk() {
        if (ConnectivityReviever.isNetworkConnected(this@WebviewActivity)) {
            val AEPS_PIN = Preference.getStringPreference(this, "IUSIEFU23IA")

            val header = EPCoreEntity.EPHeader().apply {
                setAGENT_ID("")
                aid = AEPS_PIN
                mid = AEPS_PIN
            }
            val requestFormFetch = EPCoreEntity<Any>().apply {
                this.header = header
                data = JsonObject()
            }

            VolleyJsonRequest.getInstance(this@WebviewActivity).request(
                URLProvider.getInstance().getUrlForMvp(
                    this@WebviewActivity, "ondc-check-user-status"
                ), requestFormFetch, object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(response: JSONObject) {
                        if (response.getInt("RESP_CODE") == 300) {
                            val apircvData = Gson().fromJson(
                                response.toString(), CheckUserStatusResponse::class.java
                            )

                        } else
                            Toast.makeText(this@WebviewActivity, "error", Toast.LENGTH_SHORT).show()
                    }

                    override fun errorReceived(code: Int, message: String) {
                        Utils.showAlert(this@WebviewActivity, message.toString()) {
                            finish()
                        }
                    }
                }, false
            )
        }
    }

    /**
     * Asks for the camera only if it is not already granted. onRequestPermissionsResult answers
     * CAMERA_REQUEST_CODE with a toast.
     */
    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_REQUEST_CODE
            )
        }
    }

    fun downloadDialog(
        url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long,
    ) {
        //finding filename
        val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)

        //alertdailog
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        // Confirm step before saving. Yes either decodes a base64 data: URL or queues the URL with
        // DownloadManager; Cancel closes the dialog.
        builder.setTitle("Download") //title
        builder.setMessage(getString(R.string.save_file)) //message
        builder.setPositiveButton("Yes",
            DialogInterface.OnClickListener { _, _ ->
                try {
                    // For a data: URL, only the part after the first comma is passed on as base64.
                    // The file is named "DownloadFile" plus the extension for mimetype.
                    if (url.startsWith("data:")) {
                        downloadBase64File(
                            "test",
                            url.substring(url.indexOf(",") + 1),
                            contentLength,
                            mimetype, "DownloadFile"
                        )
                    } else {
                        // Other schemes go to DownloadManager under the name guessed from the URL,
                        // Content-Disposition and MIME type.
                        downLoadUrl(url, filename, userAgent)
                    }
                } catch (e: java.lang.Exception) {
                    // Failures while starting the save, such as DownloadManager rejecting a
                    // non-http URI, are shown as a toast with the exception message.
                    toast(e.message)
                    e.printStackTrace()
                }
            })
        builder.setNegativeButton("Cancel",
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
            })
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    fun saveBase64ToFileInAndroidRAndAbove(
        context: Context,
        base64String: String?,
        fileType: String?,
        fileName: String?,
    ) {

        //make new thread to process operation
        Thread {
            // Decoding and disk writes happen on a worker thread. Exceptions are printed and sent
            // to Crashlytics, and the user gets no message.
            try {
                val mimeTypeMap = MimeTypeMap.getSingleton()
                // The MIME type goes to an extension and back. A type MimeTypeMap does not know
                // gives a null extension and so a null MIME column.
                val extension = mimeTypeMap.getExtensionFromMimeType(fileType)
                var fileUri: Uri? = null

                val newFileName = fileName

                //for android 11 and above
                val contentResolver = context.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, newFileName)
                    put(
                        MediaStore.MediaColumns.MIME_TYPE, mimeTypeMap.getMimeTypeFromExtension(
                            extension
                        )
                    )
                }
                // The insert adds an empty row to the Downloads collection on the primary external
                // volume. The returned content URI is where the bytes are written.
                fileUri = contentResolver.insert(
                    MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values
                )

                //write to file
                contentResolver.openOutputStream(fileUri!!, "wt")!!.use { fout ->
                    fout.write(Base64.decode(base64String, Base64.DEFAULT))
                    // The write goes through mode "wt", which truncates, so only the decoded bytes
                    // end up at that URI.
                    fout.flush()
                }

                // Audio.Media.DATA is the same "_data" column as MediaColumns.DATA. The query
                // reads the stored path of the new row.
                val cursor = context.contentResolver.query(
                    fileUri!!, arrayOf(MediaStore.Audio.Media.DATA), null, null, null
                )
                cursor!!.moveToFirst()
                cursor.getString(0)
                cursor.close()

                // The toast is posted to the main thread, because the worker thread cannot show
                // it.
                runOnUiThread { toast(getString(R.string.save_in_download_dire)) }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }.start()
    }

    fun getDownloading(): Future<File>? {
        return downloading
    }

    fun setDownloading(downloading: Future<File>?) {
        this.downloading = downloading
    }

    fun saveBase64ToFile(
        context: Context,
        base64String: String?,
        fileType: String?,
        fileName: String?,
    ) {

        //make new thread to process operation
        Thread {
            // Below Android 11 the file is written directly into the shared Download folder and
            // then registered with DownloadManager. Failures are printed and sent to Crashlytics.
            try {
                val extension =
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)

                // Fixed path to the primary shared storage Download folder. mkdirs creates it when
                // it is absent.
                val file = File("/storage/emulated/0/Download")

                if (!file.exists()) file.mkdirs()

                var downloadFile = File(file, String.format("%s.%s", fileName, extension))
                var copy = 1
                // The loop picks the first free name. If "DownloadFile.pdf" exists, it tries
                // "DownloadFile (1).pdf", then "(2)" and so on. If the extension is unknown, it is
                // printed as "null".
                while (downloadFile.exists()) downloadFile = File(file, String.format("%s (%d).%s", fileName, copy++, extension))
                downloadFile.createNewFile()

                //writing file
                FileOutputStream(downloadFile).use { fout ->
                    fout.write(Base64.decode(base64String, Base64.DEFAULT))
                    // The stream is closed by use before the file length is read for registration.
                    fout.flush()
                }

                //download manager complete download
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                downloadManager!!.addCompletedDownload(
                    downloadFile.name,
                    downloadFile.name,
                    true,
                    fileType,
                    downloadFile.path,
                    downloadFile.length(),
                    true
                )

                // Shown only after the file has been written and registered.
                runOnUiThread { toast(getString(R.string.save_in_download_dire)) }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }.start()
    }

    private fun downloadBase64File(
        url: String,
        base64url: String,
        contentLength: Long,
        mimeType: String,
        fileName: String,
    ) {
        // Android 11 and above go through MediaStore; earlier versions write the file path
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveBase64ToFileInAndroidRAndAbove(this, base64url, mimeType, fileName)

        } else {
            saveBase64ToFile(this, base64url, mimeType, fileName)
        }
    }

    /**
     * Queues the URL with the system DownloadManager, which saves it in the public Downloads
     * folder and shows a notification while running and after completion.
     */
    private fun downLoadUrl(
        url: String, filename: String, useragent: String,
    ) {
        val request = DownloadManager.Request(
            Uri.parse(url)
        )
        // The WebView's cookies for this URL are copied onto the request, since DownloadManager
        // keeps its own network session. A download behind a login still works this way.
        val cookies = CookieManager.getInstance().getCookie(url)
        request.addRequestHeader("Cookie", cookies)
        request.addRequestHeader("User-Agent", useragent)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, filename
        )
        dm.enqueue(request)
    }

    /**
     * The receiver is registered in onResume and unregistered in onPause, so it reacts to
     * connectivity broadcasts only while the screen is in the foreground.
     */
    private fun networkBroadcastReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onNetworkStateChange(ConnectivityReviever.isNetworkConnected(this@WebviewActivity))
            }
        }
        intentFilter = IntentFilter()
        intentFilter!!.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    /**
     * Going offline hides the page and shows the no-internet image. Coming back online does
     * something only while that image is showing: it restores the page views and reloads the start
     * url, not the last page.
     */
    private fun onNetworkStateChange(networkConnected: Boolean) {
        if (networkConnected) {
            if (binding!!.ivNoInternet.visibility != View.VISIBLE) return
            binding!!.swipToRefresh.visibility = View.VISIBLE
            binding!!.webview.visibility = View.VISIBLE
            binding!!.ivNoInternet.visibility = View.GONE
            binding!!.progressBar.visibility = View.GONE
            binding!!.webview.loadUrl(url)
        } else {
            binding!!.swipToRefresh.visibility = View.GONE
            binding!!.webview.visibility = View.GONE
            binding!!.ivNoInternet.visibility = View.VISIBLE
        }
    }

    /**
     * Installs the page navigation callbacks and then starts the first load. The KYC launch loads
     * generated HTML; every other launch loads url.
     */
    private fun loadWebview() {
        binding!!.webview.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // This overload also fires when a sub-resource fails, so the spinner stops even if
                // the main page itself loaded.
                binding!!.swipToRefresh.isRefreshing = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A null URL is stored as an empty string, which pull-to-refresh treats as
                // "nothing loaded yet".
                currentUrl = url ?: ""
                binding?.progressBar!!.visibility = View.GONE
                binding!!.swipToRefresh.isRefreshing = false
                if (currentUrl.contains("borrow")) {
                    binding!!.webview.clearHistory()
                    fundFinnaLoanApplyed = true
                }
                // On the consent callback page, history is cleared first so that the onBackPressed
                // call skips the go-back step and runs the exit path. That path posts
                // AccAggrApplied and closes the screen.
                if (currentUrl.contains("buyer-finance/consent-callback")) {
                    binding!!.webview.clearHistory()
                    Log.e("accAggUrl", "webhistorycleard")
                    accAggUrl = true
                    accAggUrl.toString()
                    onBackPressed()
                }
                if (currentUrl.contains("creditvidya")) {
                    binding!!.webview.clearHistory()
                    cvLoanApplied = true
                }
                // Same clear-then-back order. The lending flow's completion page exits at once
                // with the CVLoanApplied event.
                if (currentUrl.contains("taskCompleted")) {
                    binding!!.webview.clearHistory()
                    cvLoanApplied = true
                    onBackPressed()
                }
                // Connectivity is checked again at page finish. When offline, the page views are
                // hidden.
                if (ConnectivityReviever.isNetworkConnected(this@WebviewActivity)) {
                    binding!!.webview.visibility = View.VISIBLE
                    binding!!.swipToRefresh.visibility = View.VISIBLE
                } else {
                    binding!!.webview.visibility = View.GONE
                    binding!!.swipToRefresh.visibility = View.GONE
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest,
            ): Boolean {
                val url = request.url.toString()
                return if (url.startsWith("upi://")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        // UPI app is not installed on the device
                        val inflater = layoutInflater
                        // Inflated without a parent, because the AlertDialog's own container hosts
                        // the view.
                        val dialogLayout =
                            inflater.inflate(R.layout.dialog_centered, null)
                        val dialogBuilder =
                            android.app.AlertDialog.Builder(this@WebviewActivity)
                                .setView(dialogLayout)
                        val dialog = dialogBuilder.create()
                        val dialogOkButton =
                            dialogLayout.findViewById<Button>(R.id.dialog_ok_button)
                        dialogOkButton.setOnClickListener {
                            dialog.dismiss()
                            onBackPressed()
                        }
                        dialog.show()
                    }
                    true
                } else if (url.startsWith("intent://") || url.startsWith("tel:") || url.startsWith("mailto:")) {
                    try {
                        val intent = if (url.startsWith("intent://")) {
                            // The page's serialized intent is limited to browsable activities. Its
                            // explicit component and selector are cleared, so the link cannot name
                            // a specific activity class.
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                component = null
                                selector = null
                            }
                        } else {
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        }
                        if (intent.resolveActivity(view.context.packageManager) != null) {
                            view.context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                } else {
                    // Every other URL, including http and https, is loaded by this WebView itself.
                    false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar appears on every load. For MSL it is hidden after 4500 ms
                // whether or not the page has finished; otherwise onPageFinished hides it.
                binding!!.swipToRefresh.visibility = View.VISIBLE
                if (service.equals(
                        "MSL"
                    )
                ) {
                    binding!!.progressBar.visibility = View.VISIBLE
                    // The no-argument Handler uses the looper of the calling thread, which for
                    // WebView callbacks is the main thread.
                    Handler().postDelayed({ binding!!.progressBar.visibility = View.GONE }, 4500)
                } else {
                    binding!!.progressBar.visibility = View.VISIBLE
                }
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)

                if (url != null) {
                    if (url.contains("https://uat.paymentsportal.example")) {
                    }
                }

                // For add-money launches, reaching a URL that contains either the failure or the
                // success return address ends the screen with RESULT_OK and an empty result
                // intent. The caller then gets the same result for both outcomes.
                if (intent.extras != null && intent.hasExtra("loadBalanceResponse")) {
                    if (url != null) {
                        if (url.contains(loadBalanceResponse!!.dATA!!.furl!!) || url.contains(
                                loadBalanceResponse!!.dATA!!.surl!!
                            )
                        ) {
                            val intent = Intent()
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
                if (url != null) {
                    // Each thank-you history update posts its own one-second runnable that logs
                    // feedback completion and finishes. Repeated updates therefore log repeatedly.
                    if (url.contains("thank-you")) {
                        android.os.Handler(Looper.getMainLooper()).postDelayed({
                            val currentTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            val event = "Feedback"
                            val event_screen = AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN
                            val event_value = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                            val event_content_type = AppConstants.FIREBASE_EVENT.CLICK_EVENT
                            val clickName = AppConstants.FIREBASE_CLICK_NAME.FEEDBACK_COMPLETED

                            Utils.trackFirebaseAnalyticsEvent(
                                this@WebviewActivity,
                                event,
                                event_value,
                                event_screen,
                                event_content_type,
                                currentTime,
                                clickName
                            )
                            finish()
                        }, 1000)
                    }
                }
            }
        }

        // The KYC launch builds a local HTML page rather than loading a URL. The page loads the
        // hashing script from formUrl, fills the hidden fields from the response, and on
        // DOMContentLoaded creates a transaction id, computes the checksum and submits the form to
        // actionUrl.
        if (intent.extras != null && intent.hasExtra("vKYCResponse")) {
            val vkycData = vKYCResponse!!.dATA
            // The checksum is the SHA-256 of the fields joined by "|" in a fixed order. For
            // example: Txn<ms>|mobile|clientId|entityId|bankId|modeId|redirectionUrl|secureCode.
            // The page builds the same string from the same response values that fill the hidden
            // fields. Response values are inserted into the HTML and script text exactly as
            // received.
            val formHtml = """
    <!DOCTYPE html>
    <html lang="en">
    <head>
        <meta charset="UTF-8">
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <title>KYC FORM</title>
        <script src="${vkycData!!.formUrl}"></script>
    </head>
    <body>
        <form id="apiForm" action="${vkycData!!.actionUrl}" method="post" enctype="multipart/form-data">
            <input type="hidden" name="clientId" value="${vkycData!!.clientId}">
            <input type="hidden" name="bankId" value="${vkycData!!.bankId}">
            <input type="hidden" name="entityId" value="${vkycData!!.entityId}">
            <input type="hidden" name="clientTxnId" id="clientTxnId" value="">
            <input type="hidden" name="modeId" value="${vkycData!!.modeId}">
            <input type="hidden" name="redirectionUrl" value="${vkycData!!.redirectionUrl}">
            <input type="hidden" name="customerMobile" value="${vkycData!!.customerMobile}">
            <input type="hidden" name="checkSum" id="checkSum" value="">
        </form>

        <script>
            document.addEventListener('DOMContentLoaded', function () {
                try {
                    // Generate transaction ID
                    var clientTxnId = 'Txn' + Date.now();
                    document.getElementById('clientTxnId').value = clientTxnId;

                    // Assign values for checksum calculation
                    var customerMobile = "${vkycData!!.customerMobile}";
                    var clientId = "${vkycData!!.clientId}";
                    var entityId = "${vkycData!!.entityId}";
                    var bankId = "${vkycData!!.bankId}";
                    var modeId = "${vkycData!!.modeId}";
                    var redirectionUrl = "${vkycData!!.redirectionUrl}";
                    var secureCode = "${vkycData!!.secureCode}";

                    // Calculate checksum
                    var concatenatedString = clientTxnId + '|' + customerMobile + '|' + clientId + '|' + entityId + '|' + bankId + '|' + modeId + '|' + redirectionUrl + '|' + secureCode;
                    var checkSum = CryptoJS.SHA256(concatenatedString).toString();

                    // Set checksum value and submit form
                    document.getElementById('checkSum').value = checkSum;
                    document.getElementById('apiForm').submit();
                } catch (e) {
                    console.error("Error initializing form:", e);
                }
            });
        </script>
    </body>
    </html>
"""

            // With a null base URL the page gets an about:blank origin. Its script still loads
            // from the absolute formUrl, and the form posts to the absolute actionUrl.
            binding!!.webview.loadDataWithBaseURL(null, formHtml, "text/html", "UTF-8", null)
        } else {
            binding!!.webview.loadUrl(url)
        }
    }

    override fun onResume() {
        // Paired with unregisterReceiver in onPause, so the receiver is registered only while the
        // screen is resumed.
        registerReceiver(receiver, intentFilter)
        val msg = SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS)
        // Gson returns null for a missing preference, which leads to the alert below. A stored
        // status without the interval field falls back to 10000 ms.
        val data: AgentStatusCheckResponse? = AEPSApplication.getGson().fromJson(msg, AgentStatusCheckResponse::class.java)
        if (data != null) {
            if (data.dATA.objectData.ondcStatusCheckInSecond.isNullOrEmpty()) {
                ondcStatusCheckInSecond = "10000"
                Log.e("chksecond", "1  $ondcStatusCheckInSecond")
            } else {
                ondcStatusCheckInSecond = data.dATA.objectData.ondcStatusCheckInSecond
                Log.e("chksecond", "2  $ondcStatusCheckInSecond")
            }
        } else {
            Utils.showAlert(this@WebviewActivity, getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
        }

        // At most one loop is restarted here. The else-if favours the dedupe loop, and the flags
        // keep a loop that initView already started from being posted a second time.
        if (!isApiFromoncreate && shouldMakeApiCall) {
            apiHandler.post(apiRunnable)
            isApiFromoncreate = true
        } else if (!isApiFromoncreatePymntLink && shouldMakeApiCallPyMntLink) {
            apiHandler.post(apiRunnablePaymntStatus)
            isApiFromoncreatePymntLink = true
        }
        // super.onResume is called last, after the receiver is registered and the loops are
        // restarted.
        super.onResume()
    }

    override fun onPause() {
        // Both loops are stopped while the screen is not visible, so no requests are sent in the
        // background.
        apiHandler.removeCallbacks(apiRunnable)
        apiHandler.removeCallbacks(apiRunnablePaymntStatus)
        isApiFromoncreate = false
        shouldMakeApiCall = false
        isApiFromoncreatePymntLink = false
        shouldMakeApiCallPyMntLink = false

        // Resetting and then re-arming these flags makes the next onResume post the matching loop
        // again. A dedupe launch restarts the dedupe loop; a repayment launch restarts the payment
        // status loop.
        if (intent.extras != null && (intent.hasExtra("urlforKYC") || intent.hasExtra(
                "urlforeNACH"
            ) || intent.hasExtra("eNACHURLLoanAgg"))
        ) {
            shouldMakeApiCall = true
        } else if (intent.extras != null && (intent.hasExtra("RepaymentLink"))) {
            shouldMakeApiCallPyMntLink = true
        }
        unregisterReceiver(receiver)
        super.onPause()
    }

    /**
     * Handles the page's requests for device resources and files, and its requests to open new
     * windows. Permissions are granted only to the origin of the page currently shown.
     */
    inner class ChromeClient : WebChromeClient() {
        /**
         * Either every resource the page asked for is granted, such as camera and microphone, or
         * the request is denied as a whole.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            if (isPageOrigin(request.origin)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?, callback: GeolocationPermissions.Callback?,
        ) {
            // Geolocation is allowed only for the page's own origin. The last argument, retain, is
            // false, so WebView asks again on the next request.
            callback?.invoke(origin, origin != null && isPageOrigin(Uri.parse(origin)), false)
        }

        private fun isPageOrigin(origin: Uri?): Boolean {
            val page = binding?.webview?.url?.let { Uri.parse(it) } ?: return false
            if (origin == null || origin.host.isNullOrEmpty() || page.host.isNullOrEmpty()) return false
            return origin.scheme.equals(page.scheme, ignoreCase = true) &&
                    origin.host.equals(page.host, ignoreCase = true) &&
                    origin.port == page.port
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {

            // On API 23 and above, every entry in PERMISSIONS must be granted before a chooser
            // opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Always checks for camera and storage permissions.
                if (!hasPermissions(*PERMISSIONS)) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            getViewActivity(),
                            Manifest.permission.CAMERA
                        ) || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ActivityCompat.shouldShowRequestPermissionRationale(
                            getViewActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ))
                    ) {
                        //Show information about why you need the permission
                        Utils.showAlert(
                            getViewActivity(),
                            getString(R.string.provide_camera_storage_pemission),
                            getString(R.string.cam_or_storage_premission),
                            { ActivityCompat.requestPermissions(getViewActivity(), PERMISSIONS, PERMISSIONS_REQUEST_CODE) }) {}
                    } else {
                        ActivityCompat.requestPermissions(
                            getViewActivity(),
                            PERMISSIONS,
                            PERMISSIONS_REQUEST_CODE
                        )
                    }

                    // Returning false tells WebView the request was not handled and leaves
                    // filePathCallback unused. After granting, the user has to tap the file input
                    // again.
                    return false
                }
            }

            // To handle multiple callbacks that may be invoked
            openFileSelection(filePathCallback)
            // openFileSelection has taken ownership of filePathCallback, so it must later be
            // answered through onActivityResult.
            return true
        }

        /**
         * Opens a page's new window as a full-screen overlay: a FrameLayout holding a fresh
         * WebView, added to the activity's content view. The new WebView is handed back to the
         * opener through the message transport, and the overlay is removed when the popup's page
         * closes the window.
         */
        override fun onCreateWindow(
            view: WebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message,
        ): Boolean {
            if (!intent.hasExtra("hdfcSavingAccUrl") && !intent.hasExtra("hdfctwoWheelerLoanURL") && !intent.hasExtra("hdfcAutoLoanURL") && !intent.hasExtra(
                    "hdfcGoldLoanURL"
                )
            ) {
            }

            val parentLayout = findViewById<ViewGroup>(android.R.id.content)
            // Create the ViewGroup to hold the new webview
            val mLayout = FrameLayout(this@WebviewActivity)
            // -1 is MATCH_PARENT, so the overlay and its WebView cover the whole content area.
            parentLayout.addView(mLayout, FrameLayout.LayoutParams(-1, -1))
            //Create the new webview to display the popup window
            val newWebview = WebView(this@WebviewActivity)
            val layoutParams = FrameLayout.LayoutParams(-1, -1)
            newWebview.layoutParams = layoutParams
            mLayout.addView(newWebview)
            // Fix the new window, to retain the application features
            newWebview.settings.javaScriptEnabled = true
            // The popup gets its own JavaScript, window and DOM storage settings. Settings are per
            // WebView and are not inherited from the opener.
            newWebview.settings.setSupportMultipleWindows(true)
            newWebview.settings.javaScriptCanOpenWindowsAutomatically = true
            newWebview.settings.domStorageEnabled = true
            // The transport carries the new WebView back to the opener. sendToTarget completes the
            // window creation, and the popup then loads its first URL.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebview
            resultMsg.sendToTarget()
            // An empty WebViewClient keeps the popup's navigations inside the popup WebView
            // instead of handing them to another app.
            newWebview.webViewClient = object : WebViewClient() {}

            newWebview.webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    // Remove the popup container when the page closes the window
                    parentLayout.removeView(mLayout)
                }
            }

            // Returning true confirms a window was created. Returning false would make WebView
            // cancel the popup.
            return true
        }
    }

    /**
     * Stops at the first permission that is not granted. An empty argument list returns true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    getViewActivity(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * WebView waits for each chooser callback to be answered, so a previous callback not yet
     * answered (resultCalled false) is given null before the new one replaces it. If no app can
     * handle the intents, no activity starts and the new callback stays pending.
     */
    private fun openFileSelection(filePathCallback: ValueCallback<Array<Uri>>?) {
        if (mFilePathCallback != null) {
            if (!resultCalled) {
                mFilePathCallback!!.onReceiveValue(null)
            }
        }
        mFilePathCallback = filePathCallback
        val intents = getPickImageIntent()
        if (intents != null) {
            startActivityForResult(intents, AppConstants.UI.TYPE_PHOTO_PICK)
        }
    }

    /**
     * Adds one copy of the intent per resolving activity, each limited to that activity's package.
     * A package with two matching activities gets two identical entries.
     */
    private fun addIntentsToList(
        context: Context, list: MutableList<Intent>, intent: Intent,
    ): MutableList<Intent> {
        val resInfo: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName: String = resolveInfo.activityInfo.packageName
            val targetedIntent = Intent(intent)
            targetedIntent.setPackage(packageName)
            list.add(targetedIntent)
        }
        return list
    }

    /**
     * Creates an empty file named "<current millis>_PHOTO_PROOF.jpg" in the app's external files
     * directory. It returns a FileProvider content URI for it, which the camera app writes the
     * photo into. The authority is a fixed prefix plus the file_provider_name string and has to
     * match the provider declared for this app.
     */
    private fun setImageUri(): Uri? {
        val folder = Utils.getExternalFilesAccessDir(
            getViewActivity(),
            0
        )
        if (!folder!!.exists()) {
            folder.mkdirs()
        }
        destination = File(
            folder,
            "${Utils.getCurrentTimeMilli()}_PHOTO_PROOF.jpg"
        )
        if (!destination!!.exists()) {
            destination!!.createNewFile()
        }
        imageToUploadUri = FileProvider.getUriForFile(
            this@WebviewActivity,
            "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name),
            destination!!
        )
        return imageToUploadUri
    }

    /**
     * True once a cancelled or failed result has already answered the chooser callback with null.
     * openFileSelection then does not answer that same callback a second time.
     */
    private var resultCalled = false

    fun getResultCalled(): Boolean {
        return resultCalled
    }

    fun setResultCalled(resultCalled: Boolean) {
        this.resultCalled = resultCalled
    }

    /**
     * Returns this activity. The permission checks and file helpers above use it wherever
     * BaseActivity expects an activity.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is taken from myRequestCode_M, not from the requestCode parameter.
        val requestCode_M: Int = myRequestCode_M

        // check that the response is a good one
        if (resultCode != RESULT_CANCELED && resultCode == RESULT_OK) {
            // A successful result fills results from the returned data URI for a gallery pick, or
            // from imageToUploadUri when a camera capture returns no data. Results stay null when
            // neither is present or the code is not TYPE_PHOTO_PICK.
            var results: Array<Uri>? = null
            if (requestCode_M == AppConstants.UI.TYPE_PHOTO_PICK) {
                resultCalled = false
                // if there is not data, then we may have taken a photo
                if (resultCode == RESULT_OK) {
                    if (data?.data != null) {
                        val dataString = data.dataString
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                    } else {
                        if (imageToUploadUri != null) {
                            results = arrayOf(imageToUploadUri!!)
                        }
                    }
                }
            }
            if (mFilePathCallback != null) {
                // The callback is answered once and then dropped, so the page's file input
                // receives the chosen file or null.
                mFilePathCallback!!.onReceiveValue(results)
            }
            mFilePathCallback = null
            return
        }

        // A cancelled or failed result answers the callback with null and sets resultCalled.
        // Example: if the camera is cancelled, the page gets null, and the next chooser launch
        // skips answering that callback again.
        if (mFilePathCallback != null) {
            mFilePathCallback!!.onReceiveValue(null)
            resultCalled = true
        }
    }

    /**
     * Handles the file chooser permission request and the KYC camera request. The download storage
     * request, code 1, falls through here without any action.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Success is judged by re-checking the list defined by CaptureSelfPhotoActivity, not by
        // grantResults.
        if (requestCode == PERMISSIONS_REQUEST_CODE && hasPermissions(*CaptureSelfPhotoActivity.PERMISSIONS)) {
            this@WebviewActivity.toast("You can now proceed for document upload process")
        } else if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // If the first requested permission was denied, an alert offers a shortcut to this
            // app's system settings page, where it can be granted by hand.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //Show information about why you need the permission
                Utils.showAlert(
                    getViewActivity(),
                    getString(R.string.provide_camera_storage_pemission),
                    "Camera Permission",
                    {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    }) {}
            }
        }
        // The KYC camera request only reports the outcome as a toast. An empty result array counts
        // as denied.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Camera Permission Granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
