/*
 * Shows a registration web page in a WebView, with pull-to-refresh, a progress bar, and page
 * visibility that follows the network state. onCreate configures the WebView and installs a client
 * that records the last finished URL, closes the activity when a particular address finishes
 * loading, and hides the page when offline. The same method builds a connectivity
 * BroadcastReceiver, which onResume registers and onPause unregisters. That order depends on
 * onCreate running before onResume. When connectivity changes, onNetworkStateChange shows or hides
 * the page and reloads the start url if the page had been hidden.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.databinding.ActivityRegisterUserActivtyBinding

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class RegisterUserActivty : BaseActivity() {
    private var binding: ActivityRegisterUserActivtyBinding? = null
    private var intentFilter: IntentFilter? = null
    private var receiver: BroadcastReceiver? = null
    var url: String =
        "https://kyc-portal.example/web-mpm/agent-manualkyc"
    /**
     * Stays empty until the first page finishes loading. The refresh listener falls back to url
     * while it is empty.
     */
    var currentUrl: String = ""
    override fun onResume() {
        // Receiver and filter are built by networkBroadcastReceiver in onCreate, which runs before
        // this.
        registerReceiver(receiver, intentFilter)
        super.onResume()
    }

    override fun onPause() {
        unregisterReceiver(receiver)
        super.onPause()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterUserActivtyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val webview = binding!!.webview
        val swipToRefresh = binding!!.swipToRefresh
        val progressBar = binding!!.progressBar
        networkBroadcastReceiver()
        applicationContext.cacheDir.absolutePath
        CookieManager.getInstance().setAcceptCookie(true)
        webview.settings.allowFileAccess = true
        webview.settings.javaScriptEnabled = true
        webview.settings.setSupportZoom(true)
        webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        webview.settings.builtInZoomControls = true
        // Overrides the LOAD_DEFAULT set above, so pages are always fetched from the network
        // instead of the cache.
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webview.settings.domStorageEnabled = true
        webview.settings.setSupportMultipleWindows(true)
        webview.settings
            .setJavaScriptCanOpenWindowsAutomatically(true)
        // Passing true also removes cached files on disk, not just the in-memory cache.
        webview.clearCache(true)
        webview.webChromeClient = WebChromeClient()
        // Lets the WebView load some insecure subresources on secure pages, following its own
        // compatibility rules.
        webview.settings
            .mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Third-party cookies have to be enabled per WebView, apart from the global
        // setAcceptCookie call.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true)
        webview.webViewClient =  object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Stops the refresh spinner on a load error. The progress bar is hidden only in
                // onPageFinished.
                swipToRefresh.isRefreshing = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
                currentUrl = url!!
                // The activity closes once this exact address, including the trailing '#',
                // finishes loading.
                if (currentUrl == "https://uat.kyc-portal.example/web-mpm/agent-manualkyc#") {
                    finish()
                }
                swipToRefresh.isRefreshing = false
                // Page visibility is checked again after every load. If the network is down, the
                // page and refresh layout stay hidden until the receiver reports a connection.
                if (ConnectivityReviever.isNetworkConnected(this@RegisterUserActivty)) {
                    webview.visibility = View.VISIBLE
                    swipToRefresh.visibility = View.VISIBLE
                } else {
                    webview.visibility = View.GONE
                    swipToRefresh.visibility = View.GONE
                }
            }


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                swipToRefresh.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
            }
        }
        webview.loadUrl(url)
        // A pull reloads the last finished page, or the start url if no page has finished yet.
        swipToRefresh.setOnRefreshListener {
            if (currentUrl.length > 0) {
                webview.loadUrl(currentUrl)
            } else {
                webview.loadUrl(url)
            }
        }
    }

    private fun networkBroadcastReceiver() {
        // Re-checks connectivity on every broadcast instead of reading the intent extras.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onNetworkStateChange(
                    ConnectivityReviever.isNetworkConnected(
                        this@RegisterUserActivty
                    )
                )
            }
        }
        intentFilter = IntentFilter()
        // The receiver reacts only to the connectivity-change broadcast action.
        intentFilter?.addAction("android.net.conn.CONNECTIVITY_CHANGE")
    }

    private fun onNetworkStateChange(networkConnected: Boolean) {
        if (networkConnected) {
            // Reload happens only when coming back from a hidden, offline state. If the page is
            // already visible, nothing is reloaded. The reload opens the start url rather than
            // currentUrl.
            val wasHidden = binding!!.webview.visibility != View.VISIBLE
            binding!!.swipToRefresh.visibility = View.VISIBLE
            binding!!.webview.visibility = View.VISIBLE
            binding!!.progressBar.visibility = View.GONE
            if (wasHidden) {
                binding!!.webview.loadUrl(url)
            }
        } else {
            binding!!.swipToRefresh.visibility = View.GONE
            binding!!.webview.visibility = View.GONE
        }
    }
}
