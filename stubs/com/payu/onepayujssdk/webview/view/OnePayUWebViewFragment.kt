/*
 * STAND-IN for the PayU SDK class com.payu.onepayujssdk.webview.view.OnePayUWebViewFragment, which the vendored com.payu sources call
 * and no served in.payu artifact holds (they stop at CheckoutPro 1.8.0; the vendored code is newer).
 * Written from its callers in src/main/java/com/payu, with only the members they use.
 */
package com.payu.onepayujssdk.webview.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.payu.onepayujssdk.webview.JsBridge
import com.payu.onepayujssdk.webview.JsWebViewClient
import com.payu.onepayujssdk.webview.PayUWebChromeClient
import com.payu.onepayujssdk.webview.viewmodel.OnePayUWebViewViewModel

/**
 * Hosts the OnePayU JS page: posts the view model's request to its URL in a WebView wired to
 * JsWebViewClient, PayUWebChromeClient and the JsBridge.
 */
class OnePayUWebViewFragment : Fragment() {

    private var viewModel: OnePayUWebViewViewModel? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        val webView = WebView(activity)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = JsWebViewClient(activity, viewModel)
        webView.webChromeClient = PayUWebChromeClient(activity)
        webView.addJavascriptInterface(JsBridge(activity), JS_INTERFACE)
        viewModel?.let {
            it.showLoaderDialog()
            webView.postUrl(it.URL + it.URLEndpoint, it.fetchCardRequest().toByteArray())
        }
        return webView
    }

    companion object {
        const val JS_INTERFACE = "PayU"

        fun newInstance(viewModel: OnePayUWebViewViewModel): OnePayUWebViewFragment? =
            OnePayUWebViewFragment().also { it.viewModel = viewModel }
    }
}
