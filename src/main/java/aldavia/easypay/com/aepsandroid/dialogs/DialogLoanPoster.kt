/*
 * Shows a borderless, full-width WebView dialog that loads urlToLoad and turns any single tap on
 * the page into a call to proceedForLoan. Everything is wired in init, so showDialog only displays
 * it. The tap callback does not dismiss the dialog; it closes through the default back-press and
 * outside-touch cancelling.
 */
package aldavia.easypay.com.aepsandroid.dialogs

import aldavia.easypay.com.aepsandroid.R

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
class DialogLoanPoster(
        var mContext: Context,
        var urlToLoad: String,
        var proceedForLoan: () -> Unit
) : Dialog(mContext) {

    private lateinit var webviewPoster: WebView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_webview_poster)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        webviewPoster = findViewById(R.id.webviewPoster)

        // CookieManager is an app-wide singleton, so accepting cookies here affects every WebView
        // in the process.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        webviewPoster.settings.allowFileAccess = true
        webviewPoster.settings.javaScriptEnabled = true
        webviewPoster.settings.loadWithOverviewMode = true
        webviewPoster.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webviewPoster.settings.javaScriptCanOpenWindowsAutomatically = true
        // No-cache mode plus clearing the cache before loadUrl means each opening fetches the page
        // again.
        webviewPoster.clearCache(true)
        webviewPoster.loadUrl(urlToLoad)

        val tapDetector = GestureDetector(mContext, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                proceedForLoan()
                return true
            }
        })
        // Returning false passes every touch on to the WebView, so the page still scrolls and
        // follows links while the detector watches for taps.
        webviewPoster.setOnTouchListener { _, event ->
            tapDetector.onTouchEvent(event)
            false
        }
    }

    fun showDialog() {
        show()
    }
}
