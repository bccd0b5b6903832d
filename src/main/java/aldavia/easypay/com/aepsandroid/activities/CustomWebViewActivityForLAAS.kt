/*
 * Shows a loan-as-a-service web page in a WebView and supports popups, file uploads, downloads and
 * analytics for it. onCreate takes the start URL from the launching intent or from the saved agent
 * status, then sets up the main WebView. Popup windows get their own WebViews, which are pushed
 * onto a stack and popped again when the page closes them. Downloads go through a confirmation
 * dialog: data: URLs are decoded from base64 into the Downloads folder, and other URLs are queued
 * with DownloadManager. A file chooser request keeps the page's callback, launches a camera or
 * picker chooser, and completes the callback in onActivityResult.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.camera.CaptureSelfPhotoActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.SharedPreferenceApp
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityCustomWebViewForLaasBinding
import aldavia.easypay.com.aepsandroid.dialogs.PermissionBottomSheet
import aldavia.easypay.com.aepsandroid.model.AgentStatusCheckResponse
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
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
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Stack

class CustomWebViewActivityForLAAS : BaseActivity() {

    /**
     * Set once in onCreate before any other use; later code reads it with !!.
     */
    private var binding: ActivityCustomWebViewForLaasBinding? = null

    companion object {
        const val TAG: String = "CustomWebViewActivityForLAAS"
        /**
         * Chosen once when the companion object is initialised. On API 23 to 32 the list also
         * includes WRITE_EXTERNAL_STORAGE. On other levels it holds only the camera and audio
         * permissions.
         */
        var PERMISSIONS: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    Manifest.permission.RECORD_AUDIO
                )
            else
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO
                )
        /**
         * Used by the storage request in the download listener and by both file chooser requests,
         * so onRequestPermissionsResult cannot tell which flow asked.
         */
        const val PERMISSIONS_REQUEST_CODE = 10
        const val MIN_CLICK_INTERVAL: Long = 600
    }

    /**
     * Kotlin would otherwise generate a JVM getter named getViewActivity for this property, which
     * would clash with the inherited method. The rename gives the getter a different JVM name.
     */
    @get:JvmName("viewActivityOf") // BaseActivity has getViewActivity()

    val viewActivity: AppCompatActivity
        get() = this
    /**
     * The page's pending file chooser callback. openFileSelection stores it, and onActivityResult
     * answers it once and then clears it. A cancelled result answers it but leaves it set.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Camera output file created by setImageUri each time a chooser is built.
     */
    private var destination: File? = null
    /**
     * True after a cancelled chooser result has already sent null to mFilePathCallback.
     * openFileSelection checks it so it does not answer the same callback a second time.
     */
    var resultCalled = false

    /**
     * The WebView on top of the popup chain. loadUrl, closeCurrentTab and getPickImageIntent act
     * on it.
     */
    private var currentWebView: WebView? = null
    /**
     * Holds the WebViews that opened popups, with the most recent opener on top. An empty stack
     * means the main WebView is current.
     */
    private val webViewStack = Stack<WebView?>()
    /**
     * Last known page URL. getPickImageIntent refreshes it from the live WebView before choosing
     * MIME types.
     */
    private var currentUrl = ""
    /**
     * The start page. Its host is the only host granted geolocation and media permissions.
     */
    private var loanAsServiceURL = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomWebViewForLaasBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The intent extra takes priority. Without it, the URL comes from the nested
        // loan-as-service data in the agent status JSON saved in shared preferences.
        loanAsServiceURL = if (intent.getStringExtra("loanAsServiceURL") != null) {
            intent?.getStringExtra("loanAsServiceURL").toString()
        } else {
            val agentStatusData = AEPSApplication.gson.fromJson(
                SharedPreferenceApp.getStringPreference(this, AppConstants.UI.AGENT_APPROVE_STATUS),
                AgentStatusCheckResponse::class.java
            )
            Log.e("subscribedAgent", agentStatusData.dATA.objectData.subscriptionStatus.toString())
            agentStatusData.dATA.objectData.loanAsService.loanAsServiceURL.toString()
        }

        // Set here before the WebView exists. loadUrl sets it again to the same value.
        currentUrl = loanAsServiceURL
        // The main WebView from the layout becomes the first current view, with an empty stack
        // beneath it.
        currentWebView = findViewById<WebView>(R.id.webView)
        setupWebView(currentWebView!!)
        loadUrl(loanAsServiceURL)

        currentUrl = loanAsServiceURL

        // Captured once per creation and reused by the toolbar back click event below.
        val start_screen_time = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            AppConstants.FACEBOOK_EVENTS.DM_Loan_Page_Viewed,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            AppConstants.FIREBASE_EVENT_SCREEN.LOAN_AS_A_SERVCE_WEBVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_VIEW,
            start_screen_time,
            AppConstants.FACEBOOK_EVENTS.DM_Loan_Page_Viewed1
        )

        // Logs the toolbar click, then hands off to onBackPressed, which logs its own back event
        // and finishes. One tap therefore records two events.
        binding!!.ivHomeBack.setSafeOnClickListener {
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Loan As A Service",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.LOAN_AS_A_SERVCE_WEBVIEW_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                start_screen_time,
                AppConstants.FIREBASE_CLICK_NAME.TOOLBAR_BACK_FROM_LAAS_WEBIEW
            )
            onBackPressed()
        }
    }

    /**
     * Gate read by the download listener. When false, one download is skipped and the flag is
     * reset to true.
     */
    private var isDownloadDialogVisible: Boolean = true

    private fun setupWebView(webView: WebView) {
        // This single method handles cookies, settings, clients, and listeners
        // for ALL WebViews, main or popup.
        val cookieManager = CookieManager.getInstance()
        // CookieManager is process-wide, so this applies to every WebView, not only the one passed
        // in.
        cookieManager.setAcceptCookie(true)

        webView.settings.allowFileAccess = true
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.domStorageEnabled = true
        // Both window settings are needed for window.open and target links to reach onCreateWindow
        // below.
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true
        // The WebView cache is shared by the application, so every popup created through this
        // method clears the cache for all WebViews.
        webView.clearCache(true)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.settings.setGeolocationEnabled(true)

        // Every download starts here. On API 23 to 32 the storage permission must already be
        // granted. Otherwise a bottom sheet explains the need and then requests it, and the
        // pending download is not kept.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (isDownloadDialogVisible) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    // 0 is the value of PackageManager.PERMISSION_GRANTED.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        downloadDialog(url, userAgent, contentDisposition, mimetype, contentLength)
                    } else {
                        PermissionBottomSheet(
                            this@CustomWebViewActivityForLAAS,
                            listOf("Storage")
                        ) {
                            ActivityCompat.requestPermissions(
                                this@CustomWebViewActivityForLAAS,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                PERMISSIONS_REQUEST_CODE
                            )
                        }.show()
                    }
                } else {
                    downloadDialog(url, userAgent, contentDisposition, mimetype, contentLength)
                }
            } else {
                isDownloadDialogVisible = true
            }
        }

        // Lets an HTTPS page load some HTTP subresources instead of blocking all of them.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Accept third-party cookies for the passed-in webView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // A new client instance per WebView, so each view keeps its own retry state.
        webView.webViewClient = SetupWebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            // The new WebView gets the full setup, and the opener is pushed so closeCurrentTab can
            // return to it. The new view, wrapped in a full-size FrameLayout, is added to the
            // opener's parent only when that parent is a FrameLayout. Handing the view through the
            // transport and sending the message is what connects the popup to the page.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Create the new WebView and run it through the same setup method.
                val newWebView = WebView(this@CustomWebViewActivityForLAAS)
                setupWebView(newWebView)

                webViewStack.push(currentWebView)
                currentWebView = newWebView

                val newWebViewContainer = FrameLayout(this@CustomWebViewActivityForLAAS)
                newWebViewContainer.addView(newWebView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                ))
                (view?.parent as? FrameLayout)?.addView(newWebViewContainer)

                val transport = resultMsg?.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                return true
            }

            // closeCurrentTab removes whatever view is on top of the stack, not necessarily the
            // window argument.
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                closeCurrentTab()
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissions.Callback?) {
                callback?.invoke(origin, origin != null && Uri.parse(origin).host == Uri.parse(loanAsServiceURL).host, false)
            }

            // Returning true commits to answering filePathCallback later. Returning false leaves
            // the page's input unanswered, so the user must tap it again after granting.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                // Checks the permission list of WebviewActivity, not this class's PERMISSIONS.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions(*WebviewActivity.PERMISSIONS)) {
                    // Requests directly when no rationale is due for the camera and, on API 32 and
                    // below, for storage. Otherwise it first shows an alert whose positive button
                    // makes the same request.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            viewActivity, Manifest.permission.CAMERA
                        )
                        && (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) !ActivityCompat.shouldShowRequestPermissionRationale(
                            viewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        else true)
                    ) {
                        ActivityCompat.requestPermissions(
                            viewActivity!!,
                            WebviewActivity.PERMISSIONS,
                            PERMISSIONS_REQUEST_CODE
                        )
                    } else {
                        Utils.showAlert(
                            viewActivity!!,
                            getString(R.string.provide_camera_storage_pemission),
                            getString(R.string.cam_or_storage_premission),
                            { _ ->
                                ActivityCompat.requestPermissions(
                                    viewActivity!!,
                                    WebviewActivity.PERMISSIONS,
                                    PERMISSIONS_REQUEST_CODE
                                )
                            }
                        ) { _ -> }
                    }
                    return false
                }
                openFileSelection(filePathCallback)
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // A null origin has a null host, which never matches a parsed start URL host that
                // has a value, so the request is denied.
                if (request.origin?.host == Uri.parse(loanAsServiceURL).host) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }
        }
    }

    /**
     * Pops one popup level. It detaches and destroys the current view, makes the previous one
     * current, and re-attaches it to the layout container. With an empty stack it finishes the
     * activity instead. Any exception also finishes the activity.
     */
    private fun closeCurrentTab() {
        try {
            if (webViewStack.isNotEmpty()) {
                // Safely remove the current WebView
                try {
                    currentWebView?.let { webView ->
                        (webView.parent as? ViewGroup)?.removeView(webView)
                    }
                } catch (e: Exception) {
                    Log.e("CustomWebViewActivity", "Error removing WebView: ${e.message}")
                }

                // Properly destroy the WebView
                try {
                    currentWebView?.destroy()
                } catch (e: Exception) {
                    Log.e("CustomWebViewActivity", "Error destroying WebView: ${e.message}")
                }

                // Pop the previous WebView
                currentWebView = webViewStack.pop()

                // Re-add the previous WebView to the container
                currentWebView?.let { webView ->
                    (webView.parent as? ViewGroup)?.removeView(webView)
                    // The view is detached first because a View can have only one parent, and
                    // addView throws if it already has one.
                    findViewById<FrameLayout>(R.id.weviewcontainer).addView(currentWebView)
                }
            } else {
                // No more WebViews to go back to, so finish the activity
                finish()
            }
        } catch (e: Exception) {
            Log.e("CustomWebViewActivity", "Error in closeCurrentTab: ${e.message}")
            finish() // Fallback to safely finish the activity
        }
    }

    /**
     * Keeps currentUrl in step with what was requested on the current view.
     */
    private fun loadUrl(url: String) {
        currentWebView?.loadUrl(url)
        currentUrl = url
    }

    /**
     * Set in onStart and read by the back and onStop events.
     */
    private var startScreenTime: String = ""

    /**
     * super.onBackPressed normally finishes the activity, so back does not step through page
     * history or popups. The event is then logged and finish is called again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Loan As A Service",
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            AppConstants.FIREBASE_EVENT_SCREEN.LOAN_AS_A_SERVCE_WEBVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.CLICK_EVENT,
            startScreenTime,
            AppConstants.FIREBASE_CLICK_NAME.BACK_BTN_FROM_LOAN_AS_SERVICE_WEBVIEW
        )
        finish()
    }

    // WebView client class with overridden methods
    private inner class SetupWebViewClient : WebViewClient() {
        /**
         * The view stays hidden from page start until the page finishes, so each navigation
         * briefly blanks it.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            view?.visibility = View.INVISIBLE
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            view?.visibility = View.VISIBLE
            super.onPageFinished(view, url)
        }

        /**
         * Remembers one URL per client. A different failing URL replaces it, so failures that
         * alternate between two URLs can retry again.
         */
        private var retriedUrl: String? = null

        // On connection or timeout errors, reload the failed page once with a desktop user agent
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Only main-frame connect or timeout errors trigger a retry. Subresource errors and
            // other error codes are ignored.
            val errorCode = error?.errorCode ?: return
            if (request?.isForMainFrame != true) return
            if (errorCode != android.webkit.WebViewClient.ERROR_CONNECT &&
                errorCode != android.webkit.WebViewClient.ERROR_TIMEOUT) return
            val failedUrl = request?.url?.toString() ?: return
            // Stops a loop: the second failure of the same URL is not retried.
            if (failedUrl == retriedUrl) return
            retriedUrl = failedUrl

            Log.e(TAG, "WebView error $errorCode on $failedUrl — retrying with forced desktop UA")
            view?.let { wv ->
                wv.settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
                wv.settings.useWideViewPort = true
                // Reloads after 1200 milliseconds on the view's own thread.
                wv.postDelayed({ wv.loadUrl(failedUrl) }, 1200)
            }
        }

        /**
         * Always returns true, so the WebView never navigates by itself. HTTP and HTTPS links are
         * loaded into the same view. Other schemes such as tel: go to any app that handles
         * ACTION_VIEW, and a missing handler is caught and logged.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // A null request becomes the string "null", which takes the external-app branch and
            // ends in the logged exception.
            request?.url.toString().let { url ->
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view!!.loadUrl(url)
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        Log.e(TAG, "No app to open link: ${e.message}")
                    }
                }
            }
            return true
        }
    }

    fun downloadDialog(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // Guessed from the URL, the Content-Disposition header and the MIME type. It is used only
        // for the non-data download path.
        val filename: String = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val builder =
            AlertDialog.Builder(this)
        builder.setTitle("Download")
        builder.setMessage(getString(R.string.save_file))
        builder.setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
            try {
                // Takes everything after the first comma as the payload. For example,
                // data:application/pdf;base64,AAAA passes AAAA. Such files are saved as
                // DownloadFile plus the extension, not under the guessed name.
                if (url.startsWith("data:")) {
                    downloadBase64File(
                        "test",
                        url.substring(url.indexOf(",") + 1),
                        contentLength,
                        mimetype,
                        "DownloadFile"
                    )
                } else {
                    downLoadUrl(url, filename, userAgent)
                }
            } catch (e: Exception) {
                // Errors raised while starting a save, such as a bad URI in
                // DownloadManager.Request, are shown to the user as a toast.
                toast(e.message)
                e.printStackTrace()
            }
        })
        builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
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
        // API 30 and above write through MediaStore. Lower levels write the file directly and
        // register it with DownloadManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveBase64ToFileInAndroidRAndAbove(
                this, base64url, mimeType, fileName
            )
            return
        }
        saveBase64ToFile(
            this, base64url, mimeType, fileName
        )
    }

    /**
     * Runs on a background thread. It inserts a row into the Downloads collection of the primary
     * volume and writes the decoded bytes with mode "wt", which truncates. Success is reported by
     * a toast on the UI thread. Any failure is printed and sent to Crashlytics.
     */
    fun saveBase64ToFileInAndroidRAndAbove(
        context: Context,
        base64String: String?,
        fileType: String?,
        fileName: String?
    ) {
        val thread = Thread {
            try {
                val mime = MimeTypeMap.getSingleton()
                // An unknown MIME type yields null here, which fails the non-null declaration and
                // ends in the catch block.
                val ext: String = mime.getExtensionFromMimeType(fileType)
                val resolver: ContentResolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                // Maps the MIME type to an extension and back again.
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mime.getMimeTypeFromExtension(ext))
                val uri: Uri? = resolver.insert(MediaStore.Downloads.getContentUri("external_primary"), contentValues)
                // The `use` block closes the stream even if decoding or writing throws.
                val fos: OutputStream = resolver.openOutputStream(uri, "wt")
                fos.use {
                    fos.write(Base64.decode(base64String, Base64.DEFAULT))
                    fos.flush()
                }
                val column = "_data"
                val projection = arrayOf(column)
                val cursor: Cursor = context.contentResolver.query(uri, projection, null, null, null)
                cursor.use {
                    cursor.moveToFirst()
                    cursor.getString(0)
                }
                runOnUiThread(Runnable {
                    toast(getString(R.string.save_in_download_dire))
                })
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        thread.start()
    }

    /**
     * The path for levels below API 30. It creates the shared Download directory if needed and
     * picks a free name. If DownloadFile.pdf exists it tries DownloadFile (1).pdf, then
     * DownloadFile (2).pdf, and so on. The file is then registered as a completed download.
     */
    fun saveBase64ToFile(
        context: Context,
        base64String: String?,
        fileType: String?,
        fileName: String?
    ) {
        val thread = Thread {
            try {
                val mime = MimeTypeMap.getSingleton()
                val ext: String = mime.getExtensionFromMimeType(fileType)
                val file = File("/storage/emulated/0/Download")
                if (!file.exists()) {
                    file.mkdirs()
                }
                val pathToWrite = String.format("%s.%s", fileName, ext)
                var outputFile = File(file, pathToWrite)
                var copy = 1
                while (outputFile.exists()) {
                    outputFile = File(file, String.format("%s (%d).%s", fileName, copy++, ext))
                }
                val newFile: Boolean = outputFile.createNewFile()
                val fos = FileOutputStream(outputFile)
                fos.use {
                    fos.write(Base64.decode(base64String, Base64.DEFAULT))
                    fos.flush()
                }
                val downloadManager: DownloadManager =
                    context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                // The two true arguments make the file scannable by the media scanner and show a
                // completion notification.
                downloadManager.addCompletedDownload(
                    outputFile.name,
                    outputFile.name,
                    true,
                    fileType,
                    outputFile.path,
                    outputFile.length(),
                    true
                )
                runOnUiThread(Runnable {
                    toast(getString(R.string.save_in_download_dire))
                })
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        thread.start()
    }

    /**
     * Forwards the WebView's cookies and user agent so the server sees the same session. The file
     * is saved under the guessed name in the public Downloads directory. enqueue returns
     * immediately and the transfer runs in the system download service.
     */
    private fun downLoadUrl(url: String, filename: String?, userAgent: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
        request.addRequestHeader("User-Agent", userAgent)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val downloadManager =
            getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            filename
        )
        downloadManager.enqueue(request)
    }

    /**
     * True only when every listed permission is granted. An empty list gives true.
     */
    fun hasPermissions(vararg permissions: String?): Boolean
            = permissions.all { ContextCompat.checkSelfPermission(viewActivity!!, it!!) == PackageManager.PERMISSION_GRANTED }

    /**
     * Before a new callback replaces an older one, the older callback receives null unless a
     * cancelled result already answered it. When no app can handle either intent, nothing is
     * launched and the new callback stays pending.
     */
    private fun openFileSelection(filePathCallback: ValueCallback<Array<Uri>>?) {
        if (mFilePathCallback != null) {
            if (!resultCalled && mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(null)
            }
        }
        mFilePathCallback = filePathCallback
        val takePictureIntent: Intent? = getPickImageIntent()
        if (takePictureIntent != null) {
            startActivityForResult(takePictureIntent, AppConstants.UI.TYPE_PHOTO_PICK)
        }
    }

    private var imageToUploadUri: Uri? = null

    /**
     * Builds a chooser from a camera capture intent and a content picker. The picker's MIME type
     * and which intents are offered depend on substrings of the current URL. For one upload step
     * only the camera is offered, for another only the picker, and otherwise both.
     */
    private fun getPickImageIntent(): Intent? {
        var chooserIntent: Intent? = null
        var intentList: MutableList<Intent> = ArrayList()
        var pickIntent: Intent? = null

        pickIntent =
            Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)

        // Prefers the live WebView URL so popup pages are matched too.
        currentUrl = currentWebView?.url ?: currentUrl

        // Check if the current URL contains "creditvidya"
        if (currentUrl.contains("creditvidya")) {
            // Check if the current URL contains specific strings indicating image upload
            if (currentUrl.contains("SelfieUploadCard") ||
                currentUrl.contains("digioImage") ||
                currentUrl.contains("DrivingLicenseUploadCard")
            ) {
                pickIntent.setType("image/*") // Set the type to image
            } else {
                pickIntent.setType("application/pdf") // Set the type to PDF
            }
        } else {
            pickIntent.setType("*/*") // Set the type to all if not creditvidya
        }

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Creates a new camera output file on every call, even when the camera intent is not
        // added.
        val uri = setImageUri()
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

        // Add intents based on the current URL
        if (currentUrl.contains("creditvidya") && currentUrl.contains("SelfieUploadCard")) {
            intentList = addIntentsToList(this, intentList, takePhotoIntent)
        } else if (currentUrl.contains("creditvidya") && currentUrl.contains("NachProofUploadCard")) {
            intentList = addIntentsToList(this, intentList, pickIntent)
        } else {
            intentList = addIntentsToList(this, intentList, takePhotoIntent)
            intentList = addIntentsToList(this, intentList, pickIntent)
        }

        // The last intent becomes the chooser's main target and the rest are extras. For example,
        // [camera, pickerA, pickerB] targets pickerB and lists camera and pickerA. An empty list
        // returns null.
        if (intentList.size > 0) {
            chooserIntent = Intent.createChooser(
                intentList.removeAt(intentList.size - 1),
                getString(R.string.capture_photo_from_camera)
            )
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
        }
        return chooserIntent
    }

    /**
     * Turns the chooser result into the page's file list. With RESULT_OK and the photo-pick code,
     * returned data means a picked file, and missing data means the camera file from setImageUri.
     * Any other result sends null and sets resultCalled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code kept by the parent activity
        val result_code = super.getMyRequestCode_M()

        var results: Array<Uri>? = null

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            // Compares the code reported by BaseActivity, not the requestCode argument.
            if (result_code == AppConstants.UI.TYPE_PHOTO_PICK) { // Photo picked or captured
                resultCalled = false
                if (resultCode == Activity.RESULT_OK) {
                    if (data?.data == null) { // No picked file: use the photo taken by the camera
                        if (imageToUploadUri != null) {
                            results = arrayOf(imageToUploadUri!!)
                        }
                    } else { // File picked from the gallery
                        val dataString = data.dataString
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                    }
                }
            }
            // Resuming the file path call back
            mFilePathCallback?.onReceiveValue(results)
            // Cleared only on RESULT_OK. After a cancel the callback stays set, and resultCalled
            // keeps openFileSelection from answering it again.
            mFilePathCallback = null
        } else {
            // By this nothing is received from the response
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(null)
                resultCalled = true
            }
        }
    }

    /**
     * Adds one copy of the intent per resolving activity, each pinned to that activity's package.
     * A package with two matching activities is therefore added twice. The same list is mutated
     * and returned.
     */
    private fun addIntentsToList(
        context: Context,
        list: MutableList<Intent>,
        intent: Intent
    ): MutableList<Intent> {
        val resInfo = context.packageManager.queryIntentActivities(intent, 0)
        for (resolveInfo in resInfo) {
            val packageName = resolveInfo.activityInfo.packageName
            val targetIntent = Intent(intent)
            targetIntent.setPackage(packageName)
            list.add(targetIntent)
        }
        return list
    }

    /**
     * Creates a file such as 12345_PHOTO_PROOF.jpg, named by the current millisecond, in the app's
     * external files directory. It returns a FileProvider content URI that the camera app can
     * write to. The authority must match a provider declared for the app, or getUriForFile throws.
     */
    private fun setImageUri(
    ): Uri? {
        val externalFileDirectory = Utils.getExternalFilesAccessDir(viewActivity!!, 0)
        if (!externalFileDirectory.exists()) {
            externalFileDirectory.mkdirs()
        }
        destination =
            File(externalFileDirectory, Utils.getCurrentTimeMilli().toString() + "_PHOTO_PROOF.jpg")
        if (!destination!!.exists()) {
            val isCreated = destination!!.createNewFile()
        }
        val cameraPicUri: Uri = FileProvider.getUriForFile(
            viewActivity!!,
            "aldavia.paisanikal.com.aepsandroid" + getString(R.string.file_provider_name), destination!!
        )
        imageToUploadUri = cameraPicUri
        return imageToUploadUri
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Success is judged against CaptureSelfPhotoActivity.PERMISSIONS, even when only storage
        // was requested by the download listener.
        if (requestCode == PERMISSIONS_REQUEST_CODE && hasPermissions(*CaptureSelfPhotoActivity.PERMISSIONS)) {
                toast("You can now proceed for document upload process")
        } else if (requestCode == PERMISSIONS_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Utils.showAlert(
                viewActivity,
                getString(R.string.provide_camera_storage_pemission),
                "Camera Permission",
                { _ ->
                    val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    myAppSettings.data = Uri.fromParts("package", packageName, null)
                    startActivity(myAppSettings)
                }
            ) { _ -> }
        }
    }

    /**
     * Each start records a new start time, which the back and exit events measure from.
     */
    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Loan As A Service",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.LOAN_AS_A_SERVCE_WEBVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * avgTime is computed from the time recorded in the latest onStart.
     */
    override fun onStop() {
        super.onStop()
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Loan As A Service",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.LOAN_AS_A_SERVCE_WEBVIEW_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }
}
