/*
 * Shows a single WebView screen that opens a fixed start address, or the address from the "udyam"
 * extra, with cookies, DOM storage and JavaScript enabled. Downloads from the page go through a
 * confirm dialog. Base64 data: URLs are decoded and written to the shared Downloads folder,
 * through MediaStore on Android 11 and above or as a plain file below it. Any other URL is queued
 * with DownloadManager, along with the page's cookies and user agent. On API 23 to 32 a download
 * first needs WRITE_EXTERNAL_STORAGE; a denied request parks the download in pendingDownload, and
 * onRequestPermissionsResult replays it if the user grants. loadWebview's WebViewClient tracks the
 * current URL and the progress and refresh spinners, clears back history on certain URL fragments,
 * and closes the screen one second after a thank-you page.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityWebBinding

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.EventBus

/**
 * onCreate must run before anything touches binding, because binding is lateinit and only set
 * there.
 */
class WebActivity : BaseActivity() {


    private lateinit var binding : ActivityWebBinding
    /**
     * The getter is renamed for JVM callers so it does not clash with the inherited
     * getViewActivity(); Kotlin code still reads it as viewActivity.
     */
    @get:JvmName("viewActivityOf") // BaseActivity has getViewActivity()
    val viewActivity: AppCompatActivity get() = this

    private var imageToUploadUri: Uri? = null
    private var mCapturedImageURI: Uri? = null
    private val FILECHOOSER_RESULTCODE = 2888
    private val MY_PERMISSIONS_REQUEST_STORAGE = 1010
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mCameraPhotoPath: String? = null
    private var isPosterUrl = false
    private var CVLoanApplied = false
    private var fundFinnaLoanApplyed = false
    /**
     * Start address passed to loadWebview on launch and on every pull-to-refresh. initView
     * replaces it when the "udyam" extra is present.
     */
    var url = "https://app.example/retailer-web/login"
    /**
     * Last URL reported by onPageFinished. Its substrings decide whether back history is cleared
     * and whether the screen closes itself.
     */
    private var currentUrl: String = ""
    /**
     * Gate read by the download listener. While true, a download opens the confirm dialog. While
     * false, one download event is dropped and the flag is set back to true, so a single false
     * setting skips exactly one download.
     */
    private var isDownloadDialogVisible = true
    private var mainUrl: String = ""
    private var destination: File? = null
    private var mNotifyManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null
    private var receiver: BroadcastReceiver? = null
    private var intentFilter: IntentFilter? = null
    /**
     * Compared with "MSL" in two places: the download listener, where it forces the dialog, and
     * onPageStarted, where it limits the progress bar to 4.5 seconds.
     */
    var service: String? = ""
    private var mEventBus: EventBus? = null
    /**
     * A download waiting for the storage permission answer. It holds the original listener
     * arguments so the same file can be fetched after a grant. A second download before the answer
     * replaces it.
     */
    private var pendingDownload: (() -> Unit)? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and attached before initView, which reads toolbar, webview and
        // refresh views from it.
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This only builds the receiver and its filter. initView then configures the WebView and
        // starts the first load.
        networkBroadcastReceiver()
        initView()
    }


    private fun networkBroadcastReceiver() {
        // Each connectivity broadcast makes the receiver read the current network state through
        // ConnectivityReviever.isNetworkConnected.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val connectivity = ConnectivityReviever.isNetworkConnected(this@WebActivity)
                connectivity.toString()
            }
        }
        // CONNECTIVITY_ACTION is the platform's network-change broadcast. The filter is kept in a
        // field next to the receiver it belongs to.
        intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        mEventBus = EventBus.getDefault()
        // The udyam extra sets both url and mainUrl and shows the toolbar with its title. Without
        // it, the default url field stays as the start page.
        if (intent.extras != null && intent.hasExtra("udyam")) {
            url = intent.getStringExtra("udyam") ?: ""
            mainUrl = intent.getStringExtra("udyam") ?: ""
            binding.toolbar.visibility = View.VISIBLE
            binding.tvToolbarTitle.text =
                getString(R.string.udyam_registration)
        }
        binding.ivHomeBack.setOnClickListener { finish() }
        // Cookies must be accepted so the page's session cookies exist. downLoadUrl later copies
        // them onto DownloadManager requests.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        binding.webview.settings.allowFileAccess = false
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.setSupportMultipleWindows(true)
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.settings.allowFileAccess = false
        binding.webview.settings.allowContentAccess = false
        // Passing true also deletes cached disk files, so every launch fetches the pages fresh
        // from the network.
        binding.webview.clearCache(true)
        // A hardware layer makes the WebView render through the GPU.
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webview.settings.setGeolocationEnabled(true)
        // Runs for every download the page starts. The arguments are the file URL, user agent,
        // Content-Disposition header, MIME type and length. Whichever branch runs, the request
        // ends in downloadDialog, is parked for a permission, or is dropped once.
        binding.webview.setDownloadListener { url, userAgent, contentDisposition, mimetype1, contentLength ->
            if (service == "MSL") {
                isDownloadDialogVisible = true
            }
            if (isDownloadDialogVisible) {
                // Runtime storage permission is checked only on API 23 through 32. Outside that
                // range the dialog opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadDialog(
                            url,
                            userAgent,
                            contentDisposition,
                            mimetype1,
                            contentLength
                        )
                    } else {
                        // The lambda captures this download's own arguments, so the file that is
                        // replayed after a grant is the one that was asked for.
                        pendingDownload = {
                            downloadDialog(url, userAgent, contentDisposition, mimetype1, contentLength)
                        }
                        // Request code 1 is the code onRequestPermissionsResult matches before
                        // running pendingDownload.
                        ActivityCompat.requestPermissions(
                            this@WebActivity,
                            arrayOf<String?>(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1
                        )
                    }
                } else {
                    downloadDialog(
                        url,
                        userAgent,
                        contentDisposition,
                        mimetype1,
                        contentLength
                    )
                }
            } else {
                // The skipped download re-arms the gate, so the next download shows the dialog
                // again.
                isDownloadDialogVisible = true
            }
        }

        // Compatibility mode lets an https page load some http content, such as images, instead of
        // blocking all of it.
        binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Third-party cookies are allowed for this WebView only. Embedded content from other hosts
        // can then keep its session.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true)

        loadWebview()
        // A pull-to-refresh reinstalls the WebViewClient and reloads the start url, not the page
        // currently shown.
        binding.swipToRefresh?.setOnRefreshListener {
            loadWebview()
        }

    }

    /**
     * Only request code 1, the download storage request, is handled. Since that request asked for
     * one permission, grantResults[0] is its only answer.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The parked download runs only on a grant. An empty result array, which means the
                // request was interrupted, counts as no grant.
                pendingDownload?.invoke()
            }
            // The parked download is cleared on grant and on denial, so a later grant cannot
            // replay a stale download.
            pendingDownload = null
        }
    }

    /**
     * Asks before saving, then picks how to save from the URL form. Example: for
     * "data:application/pdf;base64,<payload>", everything after the first comma is decoded and
     * saved as DownloadFile.pdf. For an https link, DownloadManager fetches it under the name
     * guessed here.
     */
    fun downloadDialog(
        url: String, userAgent: String,
        contentDisposition: String, mimetype: String, contentLength: Long
    ) {
        // guessFileName uses the Content-Disposition filename when there is one, otherwise the
        // last URL path segment, and adds an extension from the MIME type when one is missing.
        val filename =
            URLUtil.guessFileName(url, contentDisposition, mimetype)

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Download")
        builder.setMessage(getString(R.string.save_file))
        builder.setPositiveButton("Yes") { dialog, which ->
            try {
                if (url.startsWith("data:")) {
                    // Only the text after the first comma is passed on. The data: prefix and its
                    // media-type header are dropped, and the saved name comes from the fixed
                    // "DownloadFile" plus an extension found from mimetype.
                    downloadBase64File(
                        "test",
                        url.substring(url.indexOf(",") + 1),
                        contentLength,
                        mimetype,
                        "DownloadFile"
                    )
                } else {
                    // Any scheme other than data: is handed to DownloadManager.
                    // DownloadManager.Request only accepts http and https URIs and throws for
                    // anything else.
                    downLoadUrl(url, filename, userAgent)
                }
            } catch (e: Exception) {
                // Failures while starting the save are shown as a toast with the exception
                // message. An example is DownloadManager rejecting the URI.
                toast(
                    this@WebActivity, e.message
                )
                e.printStackTrace()
            }
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.create().show()
    }

    /**
     * Chooses the saving path by SDK level. Android 11 and above writes through MediaStore because
     * of scoped storage. Earlier versions write directly to the Download directory.
     */
    private fun downloadBase64File(
        url: String, base64String: String, contentLength: Long,
        mimeType: String, name: String
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveBase64ToFileInAndroidRAndAbove(
                this@WebActivity,
                base64String,
                mimeType,
                name
            )
        } else {
            saveBase64ToFile(this@WebActivity, base64String, mimeType, name)
        }
    }

    /**
     * Writes the decoded bytes to a new MediaStore Downloads entry on a background thread.
     * Failures are logged and reported to Crashlytics, and the user sees no message. The success
     * toast is posted back to the UI thread.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveBase64ToFileInAndroidRAndAbove(
        context: Context,
        base64String: String?,
        fileType: String?,
        fileName: String?
    ) {
        // Decoding and disk writes run off the main thread so large files do not block the UI.
        Thread {
            try {
                val map = MimeTypeMap.getSingleton()
                // The MIME type is turned into an extension and back again. For example,
                // application/pdf gives pdf and then application/pdf. A type MimeTypeMap does not
                // know gives a null extension, so the MIME column is stored as null.
                val ext = map.getExtensionFromMimeType(fileType)
                val resolver = context.getContentResolver()
                val contentValues = ContentValues()
                contentValues.put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    fileName
                )
                contentValues.put(
                    MediaStore.MediaColumns.MIME_TYPE,
                    map.getMimeTypeFromExtension(
                        ext
                    )
                )
                // The insert creates an empty pending row in the primary volume's Downloads
                // collection and returns its content URI. The display name becomes the visible
                // file name there.
                val uri =
                    resolver.insert(MediaStore.Downloads.getContentUri("external_primary"), contentValues)
                // Base64.DEFAULT accepts standard base64 with line breaks. Malformed input throws
                // IllegalArgumentException, which the catch below records.
                val fileData = Base64.decode(base64String, Base64.DEFAULT)
                // Mode "wt" opens for writing and truncates, so nothing is left over from any
                // earlier content at that URI.
                resolver.openOutputStream(uri!!, "wt")!!.use { os ->
                    os.write(fileData)
                    os.flush()
                }

                // Look up the saved file's path
                val cursor =
                    context.getContentResolver().query(uri!!, arrayOf<String>(MediaStore.MediaColumns.DATA), null, null, null)
                // The cursor is moved to its first row before getString reads the stored file path
                // from column 0.
                cursor!!.moveToFirst()
                val fileLoc = cursor.getString(0)
                cursor.close()
                // Toasts must be shown on the main thread, so the success message is posted there
                // from the worker thread.
                runOnUiThread {
                    toast(
                        this@WebActivity,
                        getString(R.string.save_in_download_dire)
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any failure is sent to Crashlytics. Examples are a null insert URI, an
                // unreadable cursor or bad base64.
                FirebaseCrashlytics.getInstance().recordException(e)

            }
        }.start()
    }

    /**
     * Used below Android 11. It writes the decoded bytes as a real file in the shared Download
     * folder and then registers it with DownloadManager so it shows up as a completed download.
     * This runs on a worker thread, with the same error handling as the MediaStore variant.
     */
    fun saveBase64ToFile(
        context: Context, base64String: String?,
        fileType: String?, fileName: String?
    ) {
        Thread {
            try {
                val map = MimeTypeMap.getSingleton()
                val ext = map.getExtensionFromMimeType(fileType)
                // Fixed path to the primary shared storage Download folder. mkdirs creates it when
                // it is missing.
                val loc = File("/storage/emulated/0/Download")
                if (!loc.exists()) {
                    loc.mkdirs()
                }
                // The first candidate is "<name>.<ext>". If the extension is unknown,
                // String.format prints the null as "null", giving for example "DownloadFile.null".
                var file = File(
                    loc, String.format(
                        "%s.%s",
                        fileName,
                        ext
                    )
                )
                var copy = 1
                // The loop picks the first free name. If "DownloadFile.pdf" and "DownloadFile
                // (1).pdf" both exist, it tries "DownloadFile (2).pdf" next, and copy keeps
                // counting up.
                while (file.exists()) {
                    file = File(loc, String.format("%s (%d).%s", fileName, copy++, ext))
                }
                file.createNewFile()
                "saveBase64ToFile: " + file.absolutePath
                val fileData =
                    Base64.decode(base64String, Base64.DEFAULT)
                FileOutputStream(file).use { fos ->
                    fos.write(fileData)
                    fos.flush()
                }
                // addCompletedDownload takes title, description, media-scanner flag, MIME type,
                // path, length and show-notification. Both flags are true, so the file is scanned
                // and a completion notification appears.
                val dm =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.addCompletedDownload(
                    file.name, file.name, true, fileType,
                    file.path, file.length(), true
                )
                runOnUiThread {
                    toast(
                        this@WebActivity,
                        getString(R.string.save_in_download_dire)
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)

            }
        }.start()
    }

    /**
     * Hands the URL to the system DownloadManager, which fetches it outside the WebView and saves
     * it to the public Downloads folder under the guessed filename.
     */
    private fun downLoadUrl(url: String?, filename: String, userAgent: String?) {
        val dmRequest = (DownloadManager.Request(Uri.parse(url)))
        // DownloadManager does not share the WebView's cookie store. The cookies for this URL are
        // copied onto the request so a download behind a login still works.
        dmRequest.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
        // The WebView's user agent is sent so the server sees the same client that showed the
        // page.
        dmRequest.addRequestHeader("User-Agent", userAgent)
        dmRequest.allowScanningByMediaScanner()
        // The notification stays visible while the download runs and after it completes.
        dmRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val dm =
            getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        dmRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        dm.enqueue(dmRequest)
    }

    /**
     * Installs the navigation callbacks and then loads url. The client must be set before loadUrl
     * so the first page's events reach it.
     */
    private fun loadWebview() {
        binding.webview.webViewClient = object : WebViewClient() {
            // This overload also fires when a sub-resource fails, such as an image, so the refresh
            // spinner can stop even though the main page loaded.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                binding.swipToRefresh?.isRefreshing = false
            }


            // Runs when each page finishes loading. It records the URL, stops the progress and
            // refresh indicators, and shows or hides the page based on connectivity at that
            // moment.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The URL is stored before the substring checks below, which read currentUrl.
                currentUrl = url!!
                binding.progressBar.visibility = View.GONE
                binding.swipToRefresh?.isRefreshing = false


                // Clearing history on these pages means a back press leaves the screen instead of
                // stepping back into the finished flow.
                if (currentUrl.contains("borrow")) {
                    binding.webview.clearHistory()
                    fundFinnaLoanApplyed = true
                }

                if (currentUrl.contains("creditvidya")) {
                    binding.webview.clearHistory()
                    CVLoanApplied = true
                }
                // History is cleared first so the back press that follows closes the screen
                // instead of just going back one page.
                if (currentUrl.contains("taskCompleted")) {
                    binding.webview.clearHistory()
                    CVLoanApplied = true
                    onBackPressed()
                }

                // When the device is offline at page finish, both the WebView and the refresh
                // layout are hidden.
                if (ConnectivityReviever.isNetworkConnected(this@WebActivity)) {
                    binding.webview.visibility = View.VISIBLE
                    binding.swipToRefresh?.visibility = View.VISIBLE
                } else {
                    binding.webview.visibility = View.GONE
                    binding.swipToRefresh?.visibility = View.GONE
                }
            }

            // This string-based overload loads every non-null URL in this same WebView and reports
            // it handled. Links therefore never leave for a browser or another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                if (view != null) {
                    if (url != null) {
                        view.loadUrl(url)
                        return true
                    }
                }

                return false
            }

            // Shows the progress bar at the start of each page load. Outside MSL the bar stays
            // until onPageFinished hides it.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                binding.swipToRefresh?.visibility = View.VISIBLE
                if (service == "MSL") {
                    binding.progressBar?.visibility = View.VISIBLE
                    // For MSL the bar is hidden 4500 ms after the load starts, whether or not the
                    // page has finished. The no-argument Handler uses the looper of the calling
                    // thread, here the main thread.
                    Handler().postDelayed(Runnable {
                        binding.progressBar?.visibility = View.GONE
                    }, 4500)
                } else {
                    binding.progressBar?.visibility = View.VISIBLE
                }
            }

            // Runs on every history change, including in-page navigations. On a thank-you URL it
            // waits one second, logs the feedback-completed analytics event and closes the screen.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                if (url != null) {
                    url.contains("https://uat.example")
                    if (url.contains("thank-you")) {
                        // Every matching history update posts its own delayed runnable. Two
                        // thank-you updates in a row therefore log the event twice and call finish
                        // twice.
                        Handler(Looper.getMainLooper()).postDelayed({
                            Utils.trackFirebaseAnalyticsEvent(
                                this@WebActivity, "Feedback",
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.WEBVIEW_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                                AppConstants.FIREBASE_CLICK_NAME.FEEDBACK_COMPLETED
                            )
                            finish()
                        }, 1000)
                    }
                }

            }
        }

        binding.webview.loadUrl(url)
    }
    companion object{
        const val TAG = "WebviewActivity"
        const val PERMISSIONS_REQUEST_CODE = 10
        var PERMISSIONS: Array<String>
        init {
            // The permission list is fixed once, when the class loads. Storage is requested only
            // on API 23 through 32; on other versions the list holds camera and audio permissions
            // only.
            PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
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
        }

        const val MIN_CLICK_INTERVAL: Long = 600 // 0.6segundos, puede cambiarse por tiempo deseado
    }
}
