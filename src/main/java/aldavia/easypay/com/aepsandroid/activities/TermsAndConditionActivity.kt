/*
 * Shows terms or consent content, chosen by which intent extra is present, but only when a network
 * connection is detected. With no network it shows a toast and finishes right away. Otherwise it
 * installs a WebViewClient that shows the shared progress dialog when a page starts and hides it
 * when the page finishes or an error arrives. It then either reveals a static consent layout or
 * loads a page into the WebView. Extras are tested in a fixed order ("ekyc", "E-Sign", "Facility",
 * "No-More"), so the first one present wins and the bundled asset is the fallback.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityTermsConditionBinding
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class TermsAndConditionActivity : BaseActivity() {
    /**
     * Assigned in onCreate before init runs; every access uses ?., so a null binding skips the
     * call instead of throwing.
     */
    private var binding: ActivityTermsConditionBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsConditionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        init()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        // Registered before the network check, so the back icon is wired even on the path that
        // finishes at once.
        binding?.ivHomeBack?.setOnClickListener { finish() }
        if (!ConnectivityReviever.isNetworkConnected(this)) {
            toast(this@TermsAndConditionActivity, getString(R.string.connect_to_valid_network))
            // finish() does not return from init; the WebView setup is skipped only because it
            // sits in the else branch.
            finish()
        } else {
            // The client is installed before any loadUrl call, so its callbacks also cover the
            // first page load.
            binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // The dialog is hidden on any reported error; orEmpty gives an empty toast
                    // text when the error or its description is null.
                    Utils.hideProgressDialogApp()
                    toast(this@TermsAndConditionActivity, error?.description?.toString().orEmpty())
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Utils.hideProgressDialogApp()
                    // Connectivity is checked again after loading; it only warns and leaves the
                    // loaded page in place.
                    if (!ConnectivityReviever.isNetworkConnected(this@TermsAndConditionActivity)) {
                        toast(
                            this@TermsAndConditionActivity,
                            getString(R.string.connect_to_valid_network)
                        )
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The empty string is the dialog message; onPageFinished or onReceivedError
                    // above hides the dialog again.
                    Utils.showProgressDialogApp(this@TermsAndConditionActivity, "")
                }
            }

                // "ekyc" hides the WebView and shows linearLayoutIcidr instead, and it loads no
                // URL, so the progress dialog is never shown.
                if (intent.hasExtra("ekyc")) {
                 binding?.toolbarTitle?.text = getString(R.string.consent_for_aadhaar)
                 binding?.webView?.visibility = View.GONE
                    binding?.linearLayoutIcidr?.visibility = View.VISIBLE
                } else if (intent.hasExtra("E-Sign")) {
                    // "E-Sign" and "Facility" load the same address with identical setup; this
                    // branch and those below differ only in the URL.
                    binding?.webView?.loadUrl("https://bank.example/app/language-translator/xml.html")
                    binding?.webView?.clearCache(true)
                    binding?.webView?.clearHistory()
                    binding?.webView?.settings?.javaScriptEnabled = true
                    binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
                } else if (intent.hasExtra("Facility")) {
                    binding?.webView?.loadUrl("https://bank.example/app/language-translator/xml.html")
                    binding?.webView?.clearCache(true)
                    binding?.webView?.clearHistory()
                    binding?.webView?.settings?.javaScriptEnabled = true
                    binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
                } else if (intent.hasExtra("No-More")) {
                    // The "No-More" page is served from an explicit port, which is part of the URL
                    // passed to loadUrl.
                    binding?.webView?.loadUrl("https://uat.payments.example:5043/web-mpm/resources/views/termsCondition.jsp")
                    binding?.webView?.clearCache(true)
                    binding?.webView?.clearHistory()
                    binding?.webView?.settings?.javaScriptEnabled = true
                    binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
                } else {
                    // The fallback when none of the recognised extras is present loads an HTML
                    // file from the app's bundled assets.
                    binding?.webView?.loadUrl("file:///android_asset/aeps.html")
                    binding?.webView?.clearCache(true)
                    binding?.webView?.clearHistory()
                    binding?.webView?.settings?.javaScriptEnabled = true
                    binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
                }
        }
    }
}
