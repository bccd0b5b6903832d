/*
 * Shows the page whose address arrives in the "url" intent extra in a WebView with JavaScript
 * enabled. Each URL the view adds to its history is logged under "inWebUrl". When the extra is
 * absent, an alert is shown instead.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity

import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityOndcWebViewBinding

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class OndcWebView : BaseActivity() {

    private lateinit var binding: ActivityOndcWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOndcWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val agreementUrl = intent.getStringExtra("url")

        val ondcWebSettings: WebSettings = binding.webViewOndcAct.settings
        ondcWebSettings.javaScriptEnabled = true

        // Only a missing extra reaches the alert; an empty string is still passed to loadUrl.
        if(agreementUrl != null)
        {
            binding.webViewOndcAct.loadUrl(agreementUrl)
            // The client only adds logging on history updates and otherwise keeps WebViewClient's
            // default handling.
            binding.webViewOndcAct.webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    Log.e("inWebUrl", url.toString())
                }
            }
        }
        else
        {
            Utils.showAlert(this,"Empty Url")
        }

    }
}
