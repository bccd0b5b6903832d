/*
 * Runs an online payment inside a WebView. onCreate reads the payment details and a subscription
 * flag from the launching intent, and showDialogpayUMoney then sets up the WebView and loads a
 * self-submitting HTML form that POSTs those details to the details' action URL. When a finished
 * page's URL ends in onlinePaymentResponse/success or /fail, the page is made to call
 * window.PayUMoney, which maps to PayUJavaScriptInterface. Those callbacks run through mHandler
 * and either finish or open a status screen. When myRequestCode_M is 111, onActivityResult passes
 * OK or CANCELED back to this activity's caller and finishes.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.databinding.ActivityPayUmoneyWebViewBinding
import aldavia.easypay.com.aepsandroid.entities.PayUMoneyUserDetails

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import java.net.URLDecoder

class PayUmoneyWebViewActivity : BaseActivity() {
    /**
     * Null until onCreate inflates it, so every later use relies on onCreate having run first.
     */
    private var binding: ActivityPayUmoneyWebViewBinding? = null
    /**
     * Null when the launching intent lacks the "payUMoneyUserDetails" extra; the !! uses in
     * showDialogpayUMoney and the callbacks then throw.
     */
    private var payUMoneyUserDetails: PayUMoneyUserDetails? = null
    /**
     * Decides whether result callbacks open SubscriptionStatusActivity or
     * PayUmoneySuccessFailActivity.
     */
    private var isFromSubscription: Boolean = false

    companion object {
        val TAG = "PayUmoneyActivity"
    }

    /**
     * Created with the thread that constructs the activity, so posted callbacks run on that
     * thread. success(), cancel() and failure() with no arguments set it to null, so any later
     * callback finds no handler and does nothing.
     */
    private var mHandler: Handler? = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayUmoneyWebViewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        payUMoneyUserDetails = intent.getParcelableExtra("payUMoneyUserDetails")
        isFromSubscription = intent.getBooleanExtra("isFromSubscription", false)
        // Starts the payment right away, on every onCreate.
        showDialogpayUMoney()

    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    fun showDialogpayUMoney() {
        binding!!.apply {
            val webViewPayUMoney: WebView = webView
            webViewPayUMoney.webChromeClient = WebChromeClient()
            webViewPayUMoney.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // The request-based overload is called for any failed resource, not just the
                    // main page, so one page can raise several toasts.
                    Toast.makeText(
                        this@PayUmoneyWebViewActivity,
                        "Something wants wrong! $error",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                    val message = "SSL error generated!!!"
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(this@PayUmoneyWebViewActivity)
                    builder.setMessage(message)
                    // The choice is passed to the SslErrorHandler: continue calls proceed, cancel
                    // calls cancel.
                    builder.setPositiveButton("continue") { dialog: DialogInterface?, which: Int ->
                        handler?.proceed()
                    }
                    builder.setNegativeButton(
                        "cancel"
                    ) { dialog: DialogInterface?, which: Int -> handler?.cancel() }
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returns the default, so the WebView follows every link itself.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    URLDecoder.decode(url, "UTF-8")
                    if (url.toString().trim().endsWith("onlinePaymentResponse/fail", true) && URLUtil.isValidUrl(url)) {
                        webView.loadUrl("javascript:window.PayUMoney.failure();")
                    } else if (url.toString().trim().endsWith("onlinePaymentResponse/success",true) && URLUtil.isValidUrl(url)) {
                        webView.loadUrl("javascript:window.PayUMoney.success();")
                    }
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }
            }
            webViewPayUMoney.visibility = View.VISIBLE
            webViewPayUMoney.settings.builtInZoomControls = true
            // No cache plus cleared history and cache below, so each payment starts from a fresh
            // load.
            webViewPayUMoney.settings.cacheMode = WebSettings.LOAD_NO_CACHE;
            webViewPayUMoney.settings.domStorageEnabled = true
            webViewPayUMoney.settings.setSupportMultipleWindows(true)
            webViewPayUMoney.settings.javaScriptCanOpenWindowsAutomatically = true
            webViewPayUMoney.clearHistory()
            webViewPayUMoney.clearCache(true)
            // Enable Javascript
            webViewPayUMoney.settings!!.javaScriptEnabled = true
            webViewPayUMoney.settings!!.setSupportZoom(true)
            webViewPayUMoney.settings!!.setUseWideViewPort(true)
            webViewPayUMoney.settings!!.setLoadWithOverviewMode(true)

            webViewPayUMoney.settings!!.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Enable third-party cookies
            CookieManager.getInstance().setAcceptThirdPartyCookies(webViewPayUMoney, true)

            //Add javascript interface
            webViewPayUMoney.addJavascriptInterface(
                PayUJavaScriptInterface(),
                "PayUMoney"
            )
            // Field names of the POSTed form. Null values are not dropped: escapeHtml turns them
            // into the text "null". udf3 to udf5 are always sent empty.
            val postParams: HashMap<String, String?> = HashMap<String, String?>()
            postParams["key"] = payUMoneyUserDetails?.key
            postParams["hash"] = payUMoneyUserDetails?.hash
            postParams["txnid"] = payUMoneyUserDetails?.txnid
            postParams["service_provider"] = "payu_paisa"
            postParams["amount"] = payUMoneyUserDetails?.amount
            postParams["firstname"] = payUMoneyUserDetails?.firstname
            postParams["email"] = payUMoneyUserDetails?.email
            postParams["phone"] = payUMoneyUserDetails?.phone //mobile
            postParams["productinfo"] = payUMoneyUserDetails?.productinfo
            postParams["surl"] = payUMoneyUserDetails?.surl
            postParams["furl"] = payUMoneyUserDetails?.furl
            postParams["udf1"] = payUMoneyUserDetails?.udf1
            postParams["udf2"] = payUMoneyUserDetails?.udf2
            postParams["udf3"] = ""
            postParams["udf4"] = ""
            postParams["udf5"] = ""


            // The !! throws NullPointerException when the details or their action are null, before
            // anything loads.
            webViewClientPost(
                webViewPayUMoney,
                (if (payUMoneyUserDetails != null) payUMoneyUserDetails!!.action else null)!!,
                postParams.entries
            )
        }
    }

    /**
     * Builds an HTML page whose body onload submits form1. Loading the page therefore immediately
     * POSTs the entries as hidden inputs to url.
     */
    private fun webViewClientPost(
        webView: WebView,
        url: String,
        postData: Collection<Map.Entry<String?, String?>>
    ) {
        val builder = StringBuilder()
        builder.append("<html><head></head>")
        builder.append("<body onload='form1.submit()'>")
        builder.append(String.format("<form id='form1' action='%s' method='%s'>", escapeHtml(url), "post"))
        for (item in postData) {
            builder.append(
                String.format(
                    "<input name='%s' type='hidden' value='%s' />",
                    escapeHtml(item.key),
                    escapeHtml(item.value)
                )
            )
        }
        builder.append("</form></body></html>")
        // Loads the generated page as data with no base URL, so the only real network request is
        // the form submit.
        webView.loadData(builder.toString(), "text/html", "utf-8")
    }

    /**
     * Converts null to "null" through toString. The & is replaced first so the entities added by
     * later replacements are not escaped again. For example, "a<b & 'c'" becomes "a&lt;b &amp;
     * &#39;c&#39;".
     */
    private fun escapeHtml(value: String?): String {
        return value.toString()
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
    }

    /**
     * Back always ends the payment as cancelled, even when the WebView has pages to go back to.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result codes other than OK and CANCELED leave this activity open.
        if (myRequestCode_M == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else if (myRequestCode_M == 111 && resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Exposed to page JavaScript as window.PayUMoney. WebView calls these methods off the main
     * thread, which is why each one posts its work to mHandler.
     */
    inner class PayUJavaScriptInterface{

        @JavascriptInterface
        fun success(id: Long, paymentId: String) {
            mHandler?.post {
                mHandler = null
                Toast.makeText(
                    this@PayUmoneyWebViewActivity,
                    getString(R.string.payment_successful),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }

        @JavascriptInterface
        fun success() {
            mHandler?.post {
                mHandler = null

                if (isFromSubscription) {
                    val i = Intent(this@PayUmoneyWebViewActivity, SubscriptionStatusActivity::class.java)
                    i.putExtra("status", "success")
                    i.putExtra("paymentMode", "Online")
                    i.putExtra("amount", payUMoneyUserDetails!!.amount)
                    i.putExtra("refId", payUMoneyUserDetails!!.udf2)
                    startActivityForResult(i, 111)
                } else {
                    val i = Intent(this@PayUmoneyWebViewActivity, PayUmoneySuccessFailActivity::class.java)
                    i.putExtra("status", "success")
                    i.putExtra("paymentMode", "Online")
                    i.putExtra("amount", payUMoneyUserDetails!!.amount)
                    i.putExtra("refId", payUMoneyUserDetails!!.udf2)
                    startActivityForResult(i, 111)
                }
            }
        }

        @JavascriptInterface
        fun failure(id: String, error: String) {
            mHandler?.post {

                Toast.makeText(
                    this@PayUmoneyWebViewActivity,
                    getString(R.string.payment_failed),
                    Toast.LENGTH_LONG
                ).show()

                finish()
            }
        }

        @JavascriptInterface
        fun cancel() {
            mHandler?.post {
                mHandler = null
                Toast.makeText(
                    this@PayUmoneyWebViewActivity,
                    getString(R.string.payment_cancelled),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }

        @JavascriptInterface
        fun failure() {
            mHandler?.post {
                mHandler = null

                if (isFromSubscription) {
                    val i = Intent(this@PayUmoneyWebViewActivity, SubscriptionStatusActivity::class.java)
                    i.putExtra("status", "fail")
                    i.putExtra("paymentMode", "Online")
                    i.putExtra("amount", payUMoneyUserDetails!!.amount)
                    i.putExtra("refId", payUMoneyUserDetails!!.udf2)
                    startActivityForResult(i, 111)
                } else {
                    val i = Intent(this@PayUmoneyWebViewActivity, PayUmoneySuccessFailActivity::class.java)
                    i.putExtra("status", "fail")
                    i.putExtra("paymentMode", "Online")
                    i.putExtra("amount", payUMoneyUserDetails!!.amount)
                    i.putExtra("refId", payUMoneyUserDetails!!.udf2)
                    startActivityForResult(i, 111)
                }
            }
        }
    }
}
