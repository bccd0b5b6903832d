/*
 * Shows a web page in this activity's WebView, starting from the "loadWebUrl" extra or else the
 * default in url. onCreate builds the view, prepares the connectivity receiver, then initView
 * configures the WebView and hands off to loadWebview, which installs the page client and starts
 * the load. The inner ChromeClient grants page and geolocation permissions only to the host of url
 * and opens pop-up windows as child WebViews. onActivityResult passes picked or captured file URIs
 * back through mFilePathCallback, and the receiver is registered in onResume and unregistered in
 * onPause.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.databinding.ActivityWebviewBinding

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

class WebviewTnCActivity : BaseActivity() {
    private var intentFilter: IntentFilter? = null
    private var receiver: BroadcastReceiver? = null
    /**
     * Holds the URL of the last page that finished loading, checked there for the "borrow"
     * substring.
     */
    private var currentUrl: String? = ""
    /**
     * Besides being the first page loaded, this is the reference host for ChromeClient permission
     * checks, so changing it changes which origins get camera, microphone or location access.
     */
    var url = "https://portal.example/retailer-web/login"
    private var binding: ActivityWebviewBinding? = null
    /**
     * Becomes true once any finished page's URL contains "borrow" and is not reset afterwards.
     */
    private var fundFinnaLoanApplyed = false
    var service: String? = ""
    private var imageToUploadUri: Uri? = null
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        networkBroadcastReceiver()
        initView()
    }

    /**
     * Walks back through WebView history and only closes the activity once there is nothing left
     * to go back to.
     */
    override fun onBackPressed() {
        if (binding?.webview?.canGoBack() == false) {
            finish()
        } else {
            binding?.webview?.goBack()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {

        // A present extra whose value is null sets url to an empty string instead of keeping the
        // default.
        if (intent.getExtras() != null) {
            if (intent.hasExtra("loadWebUrl")) {
                url = intent.getStringExtra("loadWebUrl") ?: ""
            }
        }

        CookieManager.getInstance().setAcceptCookie(true)
        binding?.webview?.settings?.setAllowFileAccess(true)
        binding?.webview?.settings?.setJavaScriptEnabled(true)
        binding?.webview?.settings?.setCacheMode(WebSettings.LOAD_DEFAULT)
        binding?.webview?.settings?.setUseWideViewPort(true)
        binding?.webview?.settings?.setLoadWithOverviewMode(true)
        binding?.webview?.settings?.setDomStorageEnabled(true)
        binding?.webview?.settings?.setSupportMultipleWindows(true)
        binding?.webview?.settings?.setJavaScriptCanOpenWindowsAutomatically(true)
        binding?.webview?.settings?.setAllowFileAccess(true)
        binding?.webview?.settings?.setDatabaseEnabled(true)
        binding?.webview?.settings?.setAllowContentAccess(true)

        // Clearing with true also removes disk-cached files, so every creation of this activity
        // starts with an empty WebView cache.
        binding?.webview?.clearCache(true)
        binding?.webview?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding?.webview?.settings?.setGeolocationEnabled(true)
        binding?.webview?.settings?.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(binding?.webview, true)
        binding?.webview?.setWebChromeClient(ChromeClient())
        loadWebview()
        // Pull-to-refresh reloads the current page; the spinner is stopped again in onPageFinished
        // or onReceivedError.
        binding?.swipToRefresh?.setOnRefreshListener {
            binding?.webview?.reload()
        }

    }

    private fun networkBroadcastReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The connectivity result is computed and discarded here; visibility is only
                // switched in onPageFinished.
                ConnectivityReviever.isNetworkConnected(this@WebviewTnCActivity).toString()
            }
        }
        intentFilter = IntentFilter()
        // The receiver listens only for connectivity changes and is attached to this filter in
        // onResume.
        intentFilter?.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    private fun loadWebview() {
        binding?.webview?.setWebViewClient(object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Stops the refresh spinner when a resource fails, so it does not keep spinning on
                // an error.
                binding?.swipToRefresh?.setRefreshing(false)
            }


            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                currentUrl = url
                binding?.progressBar?.setVisibility(View.GONE)
                binding?.swipToRefresh?.setRefreshing(false)

                // Clearing history on such pages makes canGoBack false, so pressing back from
                // there closes the activity instead of returning to earlier pages.
                if (currentUrl?.contains("borrow") == true) {
                    binding?.webview?.clearHistory()
                    fundFinnaLoanApplyed = true
                }

                // Connectivity is checked once per finished page: when offline, both the WebView
                // and the refresh layout are hidden until a later page finishes while connected.
                if (ConnectivityReviever.isNetworkConnected(this@WebviewTnCActivity)) {
                    binding?.webview?.setVisibility(View.VISIBLE)
                    binding?.swipToRefresh?.setVisibility(View.VISIBLE)
                } else {
                    binding?.webview?.setVisibility(View.GONE)
                    binding?.swipToRefresh?.setVisibility(View.GONE)
                }
            }

            // Every non-null URL is loaded in this same WebView and true is returned, so links
            // never leave to another app; with a null URL or view, false lets WebView handle it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                    return true
                }
                return false
            }

            // Shows the progress bar for each page start; onPageFinished hides it again.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding?.swipToRefresh?.setVisibility(View.VISIBLE)
                binding?.progressBar?.setVisibility(View.VISIBLE)
            }
        })
        binding?.webview?.loadUrl(url)
    }

    public override fun onResume() {
        // Registration here and removal in onPause must stay paired, because unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        registerReceiver(receiver, intentFilter)
        super.onResume()
    }

    public override fun onPause() {
        unregisterReceiver(receiver)
        super.onPause()
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Set true when the file callback was answered with null for a cancelled or other result, and
     * false on the photo-pick path.
     */
    var resultCalled: Boolean = false

    /**
     * The branch is chosen by resultCode and by getMyRequestCode_M rather than the requestCode
     * parameter. For RESULT_OK with TYPE_PHOTO_PICK, an intent without data means a camera
     * capture, so imageToUploadUri is returned; otherwise the intent's data string is parsed into
     * a one-element array. RESULT_OK with any other code sends null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val myRequestCode = getMyRequestCode_M()
        if (resultCode == Activity.RESULT_CANCELED) {
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(null)
                resultCalled = true
            }
        } else if (resultCode == Activity.RESULT_OK) {
            var results: Array<Uri>? = null
            if (myRequestCode == AppConstants.UI.TYPE_PHOTO_PICK) {
                resultCalled = false
                if (resultCode == Activity.RESULT_OK) {
                    if (intent == null || intent.data == null) {
                        if (imageToUploadUri != null) {
                            results = arrayOf(imageToUploadUri!!)
                        }
                    } else {
                        val dataString = intent.dataString
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                    }
                }
            }
            // The callback is answered once and then cleared so the same chooser request is not
            // answered twice.
            mFilePathCallback?.onReceiveValue(results)
            mFilePathCallback = null
            return
        } else {
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(null)
                resultCalled = true
            }
        }
    }

    inner class ChromeClient : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request != null) {
                if (request.origin?.host == Uri.parse(url).host) {
                    request.grant(request.resources);
                } else {
                    request.deny()
                }
            }
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?, callback: GeolocationPermissions.Callback?
        ) {
            if (callback != null) {
                // Allows location only for the same host as url; the final false means the
                // decision is not retained, so the page is asked again next time.
                callback.invoke(origin, origin != null && Uri.parse(origin).host == Uri.parse(url).host, false)
            }
        }

        override fun onCreateWindow(
            view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message
        ): Boolean {
            // Pop-ups get a separate WebView laid over the parent at full size, with zoom and
            // plugin settings the main view does not set.
            val newWebView = WebView(this@WebviewTnCActivity)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            newWebView.settings.setAllowFileAccess(true)
            newWebView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
            newWebView.settings.setUseWideViewPort(true)
            newWebView.settings.setLoadWithOverviewMode(true)
            newWebView.settings.setDomStorageEnabled(true)
            newWebView.settings.setAllowFileAccess(true)
            newWebView.settings.setAllowContentAccess(true)
            newWebView.clearCache(true)
            newWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            newWebView.settings.setGeolocationEnabled(true)
            newWebView.settings.setPluginState(WebSettings.PluginState.ON)
            newWebView.settings.setJavaScriptEnabled(true)
            newWebView.settings.setSupportZoom(true)
            newWebView.settings.setBuiltInZoomControls(true)
            newWebView.settings.setSupportMultipleWindows(true)
            newWebView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
            view.addView(newWebView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // Link the view and message transport together
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            // The transport hands the new WebView to the engine; sending the message before
            // returning true is what lets the pop-up page load into it.
            resultMsg.sendToTarget()
            newWebView.webViewClient = object : WebViewClient() {
                // Links inside the pop-up also stay in the pop-up's own WebView.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    view.loadUrl(url)
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
            newWebView.webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    super.onCloseWindow(window)
                    // When the page closes the window, the child WebView is taken off the parent
                    // so the original page shows again.
                    view.removeView(newWebView)
                }
            }
            return true
        }
    }

    companion object {
        const val TAG = "WebviewTnCActivity"

        /**
         * Permissions required to take photo from camera.
         */
        var PERMISSIONS: Array<String>

        /**
         * The list depends on the SDK level: from API 23 through 32 it has three permissions
         * including WRITE_EXTERNAL_STORAGE, so API 30 asks for three, while below 23 or from 33
         * on, for example API 34, only camera and audio are asked for.
         */
        init {
            // Permissions required to take photo from camera.
            PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                )
            }
        }

        // the minimum click interval
        const val MIN_CLICK_INTERVAL: Long = 600

        /**
         * Unique code for accessing PERMISSIONS request.
         */
        const val PERMISSIONS_REQUEST_CODE = 10
    }
}
