/*
 * Hosts an authenticated web app in a WebView and connects it to Android features the page cannot
 * reach by itself. onCreate reads the URL and token from intent extras, setupWebView configures a
 * WebView and its clients, and the first load sends bearer headers; after each finished page a
 * JavaScript message with app version data is posted into it. Payment-scheme links are passed to
 * external apps, and pop-up windows are stacked as extra WebViews in webViewStack, with
 * currentWebView as the top one. File inputs open a camera/gallery chooser whose result goes back
 * to the page through mFilePathCallback. Downloads go through DownloadManager, or for data URLs
 * are decoded and written to Downloads on a background thread.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityWebViewMutualFundBinding
import aldavia.easypay.com.aepsandroid.dialogs.PermissionBottomSheet
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Stack

import org.json.JSONObject

class WebViewActivityMutualFund : BaseActivity() {

    companion object {
        /**
         * The write-storage permission is only listed for API 23 through 32 (M to S_V2), the range
         * in which the download listener also checks it; newer levels get only the camera and
         * audio permissions.
         */
        var PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO
            )
        }

        const val MIN_CLICK_INTERVAL: Long = 600
        /**
         * Shared by the permission requests made from onShowFileChooser and the check in
         * onRequestPermissionsResult, so both must keep using the same value.
         */
        const val PERMISSIONS_REQUEST_CODE = 10
        const val TAG = "WebViewActivityMutualFund"
        }


    /**
     * Pending callback for the page's file input; it must receive exactly one value (a Uri array
     * or null) before the page can open a new chooser.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set true once a cancelled or failed pick has already sent null to mFilePathCallback, so
     * openFileSelection does not send null to the same callback a second time.
     */
    var resultCalled = false
    /**
     * Holds the WebViews that were on top before each pop-up opened; popping restores the previous
     * one, and an empty stack means the base page is showing.
     */
    private val webViewStack = Stack<WebView>()
    private lateinit var currentWebView: WebView
    /**
     * Content Uri of the camera output file, created each time the chooser is built and used as
     * the result when the camera returns no data.
     */
    private var imageToUploadUri: Uri? = null
    private var isDownloadDialogVisible = false
    private var destination: File? = null
    private lateinit var binding: ActivityWebViewMutualFundBinding

    /**
     * Set from the initial URL and never updated as the user navigates, so the host checks for
     * geolocation and media permissions always compare against the first page's host.
     */
    private var currentUrl = ""

    private var currentToken = ""
    private var startScreenTime = ""

    /**
     * Registered as a field because activity result launchers must be registered before the
     * activity reaches STARTED; the result is ignored since the payment app reports back to the
     * web page, not here.
     */
    private val upiLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { /* no-op */ }

    private fun launchUpiFromWebView(rawUrl: String) {
        val upiUrl = normalizeToUpiUrl(rawUrl)

        try {
            val upiIntent = Intent(
                Intent.ACTION_VIEW,
                upiUrl.toUri()
            )
            upiLauncher.launch(upiIntent)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "No UPI app installed", e)
            openFallBackIntent(upiUrl)
        } catch (e: Exception) {
            Log.e(TAG, "UPI launch failed", e)
            toast(
                this,
                "Unable to open UPI app"
            )
        }
    }

    /**
     * Starts the view intent directly rather than through upiLauncher and records that the
     * all-apps path was taken; a second ActivityNotFoundException ends in a toast.
     */
    private fun openFallBackIntent(upiUrl : String) {
        val fallbackIntent = Intent(Intent.ACTION_VIEW)
        fallbackIntent.data = upiUrl.toUri()
        Utils.trackFirebaseAnalyticsEvent(
            this,
            AppConstants.FACEBOOK_EVENTS.DM_MUTUAL_FUND_WEBAPP,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.MUTUAL_FUNDS_WEB_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.PAYMENT_ALL_UPI_AVAILABLE_APPS_SHOWN
        )
        try {
            startActivity(fallbackIntent)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "No UPI app installed", e)
            toast(
                this,
                "Unable to open UPI app"
            )
        }
    }


    /**
     * Builds a chooser in which each camera or gallery handler is its own intent pinned to one
     * package; the last entry becomes the chooser target and the rest are passed as
     * EXTRA_INITIAL_INTENTS, e.g. one camera app and two gallery apps give [cam, gal1, gal2], with
     * gal2 as target. Returns null if nothing resolves.
     */
    private fun getPickImageIntent(): Intent? {
        val intents: MutableList<Intent> = ArrayList()
        var galleryIntent = Intent(
            Intent.ACTION_GET_CONTENT,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // Host and card markers in currentUrl pick the gallery MIME type: images for the selfie,
        // image and licence card pages of that host, PDF for its other pages, and any type
        // elsewhere.
        if (currentUrl.contains("creditvidya")) {
            if (currentUrl.contains("SelfieUploadCard") || currentUrl.contains("digioImage") || currentUrl.contains("DrivingLicenseUploadCard")) {
                galleryIntent.type = "image/*"
            } else
                galleryIntent.type = "application/pdf"
        } else {
            galleryIntent.type = "*/*"
        }
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // setImageUri runs every time the chooser is built, so a new empty file is created and
        // imageToUploadUri replaced even if the user then picks from the gallery.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        // On that host, the selfie page offers only the camera and the proof page only the
        // gallery; all other pages offer both.
        if (currentUrl.contains("creditvidya") && currentUrl.contains("SelfieUploadCard")) {
            addIntentsToList(this, intents, cameraIntent)
        } else if (currentUrl.contains("creditvidya") && currentUrl.contains("NachProofUploadCard")) {
            addIntentsToList(this, intents, galleryIntent)
        } else {
            addIntentsToList(this, intents, cameraIntent)
            addIntentsToList(this, intents, galleryIntent)
        }
        var result = if (intents.size > 0) {
            val chooserIntent =
                Intent.createChooser(intents.removeAt(intents.size - 1), getString(R.string.capture_photo_from_camera))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
            chooserIntent
        } else {
            null
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewMutualFundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Routes the system back gesture through backPressed so page history and pop-up windows
        // are unwound before the activity closes.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            }
        )

        // Missing extras become empty strings, so loadUrl still runs and the Authorization header
        // is then just "Bearer ".
        val url = intent.getStringExtra("urlToLoad") ?: ""
        val token = intent.getStringExtra("userToken") ?: ""
        currentToken = token
        val webView: WebView = findViewById(R.id.webView)
        currentWebView = webView
        setupWebView(webView)
        loadUrl(url, token)

        currentUrl = url

        // This local value hides the startScreenTime field; the screen-view event and the toolbar
        // Leave click below both carry this onCreate timestamp.
        val startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            AppConstants.FACEBOOK_EVENTS.DM_MUTUAL_FUND_WEBAPP,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.MUTUAL_FUNDS_WEB_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            startScreenTime,
            AppConstants.FACEBOOK_EVENTS.DM_MUTUAL_FUND_PAGE_VIEWED,
        )

        // The toolbar back button skips WebView history and pop-ups entirely and only offers to
        // close the activity; "Stay" is the positive button and "Leave" the negative one.
        binding.ivHomeBack.setSafeOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("Leave this screen?")
                .setMessage("If you leave now, your progress will be lost.")
                .setCancelable(true)
                .setPositiveButton("Stay") { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton("Leave") { dialog, _ ->
                    dialog.dismiss()
                    Utils.trackFirebaseAnalyticsEvent(
                        this,
                        AppConstants.FACEBOOK_EVENTS.DM_MUTUAL_FUND_WEBAPP,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        AppConstants.FIREBASE_EVENT_SCREEN.MUTUAL_FUNDS_WEB_SCREEN,
                        AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                        startScreenTime,

                        AppConstants.FIREBASE_CLICK_NAME.TOOLBAR_BACK_FROM_MF_WEBIEW,
                    )
                    finish()
                }
                .show()
        }

    }

    /**
     * Called from onPageFinished for every WebView set up here, including pop-ups, so each page
     * that finishes loading gets a fresh message.
     */
    private fun sendAppVersionToWebView(webView: WebView) {
        // Get app version information
        val appVersion = "4.0.0.37"
        val latestVersion = appVersion

        val payload = mapOf(
            "type" to "app_version",
            "version" to appVersion,
            "platform" to "android",
            "latestVersion" to latestVersion
        )


        // Convert to JSON string
        val jsonPayload = JSONObject(payload).toString()

        // Debug logging - check what's being generated
        Log.d(TAG, "━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━")
        Log.d(TAG, "📤 Sending payload to WebView:")
        Log.d(TAG, "Payload: $jsonPayload")
        Log.d(TAG, "━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━")

        // Create safe JavaScript code using template replacement
        val jsCode = """
            (function() {
                try {
                    var payload = $jsonPayload;
                    window.postMessage(JSON.stringify(payload), '*');
                    return 'SUCCESS';
                } catch (e) {
                    return 'ERROR: ' + e.message;
                }
            })();
        """.trimIndent()

        // Debug logging - check JavaScript code
        Log.d(TAG, "JavaScript code: $jsCode")

        try {
            // evaluateJavascript hands back the script's return value JSON-encoded, e.g.
            // "\"SUCCESS\"" with quotes, which is why the checks use contains rather than
            // equality.
            webView.evaluateJavascript(jsCode) { result ->
                if (result?.contains("SUCCESS") == true) {
                    Log.d(TAG, "✅ Message sent successfully to WebView")
                    Log.d(TAG, "Result: $result")
                } else if (result?.contains("ERROR") == true) {
                    Log.e(TAG, "❌ Failed to send message to WebView")
                    Log.e(TAG, "Error result: $result")
                } else {
                    Log.w(TAG, "⚠️ Unknown result from WebView: $result")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ Exception while sending message to WebView", e)
        }
    }

    /**
     * Matches a fixed set of payment schemes case-insensitively; a matching link is never loaded
     * in the WebView.
     */
    private fun isUpiIntent(url: String) =
        url.startsWith("upi://", true) ||
                url.startsWith("tez://", true) ||
                url.startsWith("phonepe://", true) ||
                url.startsWith("paytm://", true) ||
                url.startsWith("bhim://", true) ||
                url.startsWith("amazonpay://", true) ||
                url.startsWith("cred://", true) ||
                url.startsWith("freecharge://", true)


    fun normalizeToUpiUrl(url: String): String {
        return when {
            url.startsWith("upi://") -> url

            // Checked before the general regex, so this scheme keeps its path after the host is
            // swapped.
            url.startsWith("tez://upi") ->
                url.replaceFirst("tez://upi", "upi://pay")

            Regex("^[a-zA-Z0-9+.-]+://pay\\?").containsMatchIn(url) ->
                Regex("^[a-zA-Z0-9+.-]+://pay\\?").replace(url, "upi://pay?")

            else -> url
        }
    }


    /**
     * Applied to the base WebView and to every pop-up created in onCreateWindow, so all share the
     * same clients, download handling and permission rules.
     */
    private fun setupWebView(webView: WebView) {
        CookieManager.getInstance().setAcceptCookie(true)
        with(webView.settings) {
            allowFileAccess = true
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            // Multiple-window support together with automatic window opening is what makes the
            // page's window.open reach onCreateWindow below.
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            allowContentAccess = true
        }
        webView.clearCache(true)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.settings.setGeolocationEnabled(true)

        // The dialog is only shown when the flag is false; on API 23 to 32 without storage
        // permission the bottom sheet asks for it, and the download is not retried afterwards, so
        // the user must start it again.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (!isDownloadDialogVisible) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadDialog(url, userAgent, contentDisposition, mimetype, contentLength)
                    } else {
                        PermissionBottomSheet(
                            this,
                            listOf("Storage"),
                            { ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                            }).show()
                    }
                } else {
                    downloadDialog(url, userAgent, contentDisposition, mimetype, contentLength)
                }
            } else {
                isDownloadDialogVisible = true
            }
        }
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Third-party cookies are enabled per WebView, so this line running inside setupWebView
        // also covers each pop-up.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.webViewClient = object : WebViewClient() {

            // Returning true stops the WebView from loading the scheme itself, which it cannot
            // handle; false lets normal http(s) navigation continue inside the WebView.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                Log.d(TAG, "loadUrl:shouldOverrideUrlLoading L+: $url")

                return if (isUpiIntent(url)) {
                    launchUpiFromWebView(url)
                    true
                } else {
                    false
                }
            }

            // Older WebView versions call only this String overload, so it repeats the same
            // payment-link rule.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.d(TAG, "loadUrl:shouldOverrideUrlLoading legacy: $url")
                return if (isUpiIntent(url)) {
                    launchUpiFromWebView(url)
                    true
                } else {
                    false
                }
            }


            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.let { sendAppVersionToWebView(it) }
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            // The opener is pushed and the new WebView becomes currentWebView before the transport
            // message is sent, so close and back handling always act on the newest window; the new
            // view is added only if the opener's parent is a FrameLayout.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val newWebView = WebView(this@WebViewActivityMutualFund)
                setupWebView(newWebView)

                webViewStack.push(currentWebView)
                currentWebView = newWebView
                val layout = FrameLayout(this@WebViewActivityMutualFund)

                layout.addView(newWebView, FrameLayout.LayoutParams(-1, -1))
                view?.parent?.let {
                    (it as? FrameLayout)?.addView(layout)
                }
                val transport = resultMsg?.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg!!.sendToTarget()
                return true
            }

            // A page calling window.close() goes through closeCurrentTab, which also finishes the
            // activity if no pop-up is open.
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)

                closeCurrentTab()
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                callback?.invoke(origin, origin != null && Uri.parse(origin).host == Uri.parse(currentUrl).host, false)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                // When permissions are missing the request is made and false is returned, so the
                // page's current file input gets no chooser and the user has to tap it again once
                // access is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasPermissions(*WebviewActivity.PERMISSIONS)) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(viewActivity, Manifest.permission.CAMERA) || ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) && (ActivityCompat.shouldShowRequestPermissionRationale(
                                viewActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )))
                        ) {
                            Utils.showAlert(viewActivity,
                                getString(R.string.provide_camera_storage_pemission),
                                getString(R.string.cam_or_storage_premission),
                                { ActivityCompat.requestPermissions(viewActivity, WebviewActivity.PERMISSIONS, PERMISSIONS_REQUEST_CODE) }) {

                            }
                        } else {
                            ActivityCompat.requestPermissions(
                                viewActivity,
                                WebviewActivity.PERMISSIONS,
                                PERMISSIONS_REQUEST_CODE
                            )
                        }
                        return false
                    }

                }

                openFileSelection(filePathCallback)
                return true
            }
            // Same host rule as geolocation; for a matching host every requested resource is
            // granted.
            override fun onPermissionRequest(request: PermissionRequest) {
                if (request.origin?.host == Uri.parse(currentUrl).host) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }

    }

    /**
     * Removes and destroys the top WebView, pops the previous one and re-attaches it to the main
     * container after detaching it from any parent, because a view with a parent cannot be added
     * again; an empty stack or any failure finishes the activity.
     */
    private fun closeCurrentTab() {


        try {
            if (webViewStack.isNotEmpty()) {

                (currentWebView.parent as? android.view.ViewGroup)?.let { parent ->
                    try {
                        parent.removeView(currentWebView)
                    } catch (e: Exception) {
                        Log.e(
                            TAG,
                            "Error removing WebView: ${e.message}"
                        )
                    }
                }


                try {
                    currentWebView.destroy()
                } catch (e: Exception) {
                    Log.e(
                        TAG,
                        "Error destroying WebView: ${e.message}"
                    )
                }

                currentWebView = webViewStack.pop()


                (currentWebView.parent as? android.view.ViewGroup)?.let { parent ->
                    parent.removeView(currentWebView)
                }
                findViewById<FrameLayout>(R.id.weviewcontainer).addView(currentWebView)
            } else {

                finish()
            }
        } catch (e: Exception) {
            Log.e(
                TAG,
                "Error in closeCurrentTab: ${e.message}"
            )
            finish()
        }
    }

    /**
     * These headers go only with the request made by loadUrl; pages and links loaded afterwards by
     * the WebView itself are requested without them.
     */
    private fun getRequestHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["Authorization"] = "Bearer $currentToken"
        headers["X-EMBED-MODE"] = "true"
        return headers
    }

    private fun loadUrl(url: String, token: String) {
        currentWebView.loadUrl(url, getRequestHeaders())
        currentUrl = url
    }

    /**
     * Order matters: page history is unwound first, then open pop-ups, and only then is the back
     * event logged and the activity finished.
     */
    fun backPressed() {
        if (currentWebView.canGoBack()) {
            currentWebView.goBack()
        } else {
            if (!webViewStack.isEmpty()) {
                closeCurrentTab()
            } else {
                Utils.trackFirebaseAnalyticsEvent(
                    this,
                    AppConstants.FACEBOOK_EVENTS.DM_MUTUAL_FUND_WEBAPP,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    AppConstants.FIREBASE_EVENT_SCREEN.MUTUAL_FUNDS_WEB_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                    startScreenTime,
                    AppConstants.FIREBASE_CLICK_NAME.BACK_BTN_FROM_MUTUAL_FUND_WEBVIEW,
                )

                 finish()

            }
        }
    }


    /**
     * Uses a guessed file name for normal URLs; data: URLs are saved under a fixed name instead,
     * and any exception from starting the save is shown as a toast.
     */
    fun downloadDialog(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val builder =
            androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle("Download")
        builder.setMessage(getString(R.string.save_file))
        builder.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            try {
                if (url.startsWith("data:")) {
                    // Everything after the first comma is the base64 payload, e.g.
                    // "data:application/pdf;base64,<payload>" gives "<payload>"; with no comma,
                    // indexOf returns -1 and the whole URL is passed on.
                    downloadBase64File(
                        "test",
                        url.substring(url.indexOf(",") + 1),
                        contentLength,
                        mimetype,
                        "DownloadFile"
                    )
                } else {
                    downLoadUrl(url, fileName, userAgent)
                }
            } catch (e: Exception) {
                toast(this, e.message)
                e.printStackTrace()
            }
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, which -> dialog.cancel() }
        val dialog = builder.create()
        dialog.show()
    }

    private fun downloadBase64File(
        url: String,
        base64url: String,
        contentLength: Long,
        mimeType: String,
        fileName: String
    ) {
        // API 30 and above write through MediaStore; older levels write the file directly and
        // register it with DownloadManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveBase64ToFileInAndroidRAndAbove(this, base64url, mimeType, fileName)
        } else {
            saveBase64ToFile(this, base64url, mimeType, fileName)
        }
    }

    /**
     * Runs on a background thread so decoding and I/O stay off the UI thread; only the final toast
     * is posted back with runOnUiThread.
     */
    fun saveBase64ToFileInAndroidRAndAbove(
        context: Context, base64String: String?,
        fileType: String?, fileName: String?
    ) {
        Thread {
            try {
                val mimeTypeMap = MimeTypeMap.getSingleton()
                // The MIME type is converted to an extension and back, so the stored MIME_TYPE
                // comes from the system map; an unknown type yields null for both.
                val extension = mimeTypeMap.getExtensionFromMimeType(fileType)
                val resolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(
                    MediaStore.MediaColumns.MIME_TYPE,
                    mimeTypeMap.getMimeTypeFromExtension(extension)
                )
                val uri = resolver.insert(
                    MediaStore.Downloads.getContentUri(
                        MediaStore.VOLUME_EXTERNAL_PRIMARY
                    ),
                    contentValues
                )
                // "wt" opens the new entry for writing with truncation; if decoding or writing
                // fails, the inserted row is deleted and the exception is rethrown to the outer
                // catch, which records it to Crashlytics.
                val outputStream = resolver.openOutputStream((uri)!!, "wt")
                try {
                    val pdfAsBytes = Base64.decode(base64String, Base64.DEFAULT)
                    outputStream!!.write(pdfAsBytes)
                    outputStream.flush()
                } catch (e: Exception) {
                    resolver.delete(uri, null, null)
                    throw e
                } finally {
                    outputStream?.close()
                }
                // The queried path is read but not used; success is reported only by the toast
                // below.
                val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
                val cursor = context.contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    null
                )
                cursor!!.moveToFirst()
                cursor.getString(0)
                cursor.close()

                runOnUiThread {
                    toast(this, getString(R.string.save_in_download_dire))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }.start()
    }

    /**
     * Used below API 30: writes the decoded bytes into the public Download directory and then
     * registers the file so it shows in the system downloads list with a notification.
     */
    fun saveBase64ToFile(
        context: Context, base64String: String?,
        fileType: String?, fileName: String?
    ) {
        Thread {
            try {
                val extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(fileType)
                val file = File("/storage/emulated/0/Download")
                if (!file.exists()) {
                    file.mkdirs()
                }
                // A missing extension formats as the text "null", since String.format prints a
                // null argument that way.
                var outputFile = File(
                    file,
                    String.format("%s.%s", fileName, extension)
                )
                // Picks the first free name, e.g. if "DownloadFile.pdf" exists it tries
                // "DownloadFile (1).pdf", then "DownloadFile (2).pdf", and so on.
                var copy = 1
                while (outputFile.exists()) {
                    outputFile = File(file, String.format("%s (%d).%s", fileName, copy++, extension))
                }
                outputFile.createNewFile()
                val out: OutputStream = FileOutputStream(outputFile)
                try {
                    val pdfAsBytes = Base64.decode(base64String, Base64.DEFAULT)
                    out.write(pdfAsBytes)
                    out.flush()
                } finally {
                    out.close()
                }
                val downloadManager =
                    context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.addCompletedDownload(
                    outputFile.name,
                    outputFile.name,
                    true,
                    fileType,
                    outputFile.path,
                    outputFile.length(),
                    true
                )

                runOnUiThread {
                    toast(this, getString(R.string.save_in_download_dire))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }.start()
    }

    /**
     * The WebView's cookies and user agent are copied onto the request so the server sees the same
     * session as the page; DownloadManager then fetches the file itself and notifies on
     * completion.
     */
    private fun downLoadUrl(url: String, filename: String, userAgent: String) {

        val request = DownloadManager.Request(Uri.parse(url))

        request.addRequestHeader(
            "Cookie",
            CookieManager.getInstance().getCookie(url)
        )
        request.addRequestHeader("User-Agent", userAgent)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            filename
        )
        dm.enqueue(request)

    }

    /**
     * Returns true only if every listed permission is granted; an empty list counts as granted.
     */
    fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(
                viewActivity,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }


    /**
     * A previous callback that has not yet had a result is completed with null first, because
     * WebView will not open another chooser while one is still pending; if no chooser intent can
     * be built, nothing is launched and the new callback waits.
     */
    private fun openFileSelection(filePathCallback: ValueCallback<Array<Uri>>?) {
        if (mFilePathCallback != null && !resultCalled && mFilePathCallback != null) {
            mFilePathCallback!!.onReceiveValue(null)
        }
        mFilePathCallback = filePathCallback

        getPickImageIntent()?.let {
            startActivityForResult(
                it,
                AppConstants.UI.TYPE_PHOTO_PICK
            )
        }
    }

    /**
     * A successful pick delivers the result and clears the callback; any other result code sends
     * null and sets resultCalled but keeps the reference, which openFileSelection then replaces
     * without sending null again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK for any other request code still reaches the callback, but with null
            // results.
            if (requestCode == AppConstants.UI.TYPE_PHOTO_PICK) {
                resultCalled = false
                if (resultCode == Activity.RESULT_OK) {
                    // A camera capture written to EXTRA_OUTPUT usually returns no data Uri, so the
                    // prepared imageToUploadUri is used; a gallery pick returns the chosen item's
                    // Uri.
                    if (data?.data == null) {

                        if (imageToUploadUri != null) {
                            results = arrayOf(imageToUploadUri!!)
                            Utils.trackFirebaseAnalyticsEvent(
                                this,
                                AppConstants.FACEBOOK_EVENTS.DM_MUTUAL_FUND_WEBAPP,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.MUTUAL_FUNDS_WEB_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.DOCUMENT_UPLOADED_FROM_CAMERA
                            )
                        }
                    } else {
                        val dataString = data.dataString


                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                            Utils.trackFirebaseAnalyticsEvent(
                                this,
                                AppConstants.FACEBOOK_EVENTS.DM_MUTUAL_FUND_WEBAPP,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.MUTUAL_FUNDS_WEB_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                startScreenTime,
                                AppConstants.FIREBASE_CLICK_NAME.DOCUMENT_UPLOADED_FROM_GALLERY
                            )
                        }
                    }
                }
            }
            mFilePathCallback?.onReceiveValue(results)
            mFilePathCallback = null
            return
        }
        if (mFilePathCallback != null) {
            mFilePathCallback!!.onReceiveValue(null)
            resultCalled = true
        }
    }

    /**
     * Adds one copy of the intent per resolving activity, each pinned to its package with
     * setPackage, and returns the same list it was given.
     */
    private fun addIntentsToList(
        context: Context,
        list: MutableList<Intent>,
        intent: Intent
    ): MutableList<Intent> {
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
     * The file name comes from the current time in milliseconds plus a fixed suffix, and the file
     * is created up front so the camera app writes into an existing file.
     */
    private fun setImageUri(): Uri? {
        val imageStorageDir = Utils.getExternalFilesAccessDir(viewActivity, 0)
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs()
        }
        val destination = File(
            imageStorageDir,
            Utils.getCurrentTimeMilli().toString() + "_PHOTO_PROOF.jpg"
        )
        this.destination = destination

        if (!destination.exists()) {
            destination.createNewFile()
        }
        // The authority is a fixed prefix plus a string resource; it must match the FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        imageToUploadUri = FileProvider.getUriForFile(this, "aldavia.paisanikal.com.aepsandroid" + this.getString(R.string.file_provider_name), destination)
        return imageToUploadUri
    }

    @get:JvmName("viewActivityOf") // BaseActivity has getViewActivity()

    val viewActivity: AppCompatActivity
        get() = this@WebViewActivityMutualFund

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only reacts to PERMISSIONS_REQUEST_CODE: if all of CaptureSelfPhotoActivity.PERMISSIONS
        // are now granted it tells the user to retry the upload; if the first result was denied it
        // offers to open the app's settings page.
        if (requestCode == PERMISSIONS_REQUEST_CODE && hasPermissions(*CaptureSelfPhotoActivity.PERMISSIONS)) {
            if (hasPermissions(*CaptureSelfPhotoActivity.PERMISSIONS)) {
                toast(
                    this,
                    "You can now proceed for document upload process"
                )

            }
        } else if (requestCode == PERMISSIONS_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Utils.showAlert(
                viewActivity,
                getString(R.string.provide_camera_storage_pemission),
                "Camera Permission",
                { dialog ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts(
                        "package",
                        packageName,
                        null
                    )
                    startActivity(intent)
                },
                { dialog ->

                })
        }
    }

    /**
     * Resets startScreenTime on every start, so the exit event in onStop and the back and upload
     * events measure from the latest return to the screen.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            AppConstants.FACEBOOK_EVENTS.DM_MUTUAL_FUND_WEBAPP,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.MUTUAL_FUNDS_WEB_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    override fun onStop() {
        super.onStop()
        // Sends the time elapsed since the last onStart, as computed by Utils.calculateTimeBetween
        // from startScreenTime.
        Utils.trackFirebaseAnalyticsEvent(
            this,
            AppConstants.FACEBOOK_EVENTS.DM_MUTUAL_FUND_WEBAPP,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.MUTUAL_FUNDS_WEB_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }


}
