/*
 * Runs a checkout page inside a WebView, then hands the user on to the next step of the host
 * journey. onCreate reads the request text from the arguments. onViewCreated wires the buttons and
 * calls setupWebView, which configures the WebView and then calls loadWebView. loadWebView wraps
 * the request in generated HTML whose script starts the checkout by itself when the page loads. A
 * progress dialog follows the page's start, finish and error callbacks. Tapping Proceed swaps the
 * WebView for a success layout, and that layout's Next button asks the host
 * OndcStaticJourneyActivity to move to "AGREEMENT".
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.ondc_finance.view.activity.OndcStaticJourneyActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateEnachWebViewBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class ONDCEnachWebViewFragment : Fragment(), BackDisableFragment {

    /**
     * Holds the raw "INGENICO_REQUEST" argument, which is spliced unchanged into the page script.
     * It stays null when no arguments bundle was set, and becomes an empty string when the bundle
     * lacks the key.
     */
    private var ingenicoRequest: String? = null
    /**
     * Set in onCreateView and read with safe calls elsewhere, so those calls do nothing once it is
     * null.
     */
    private var binding: FragmentArthmateEnachWebViewBinding? = null

    private var dialogSuccessEsign: BottomSheetDialog? = null

    private var callbackDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ingenicoRequest = it.getString("INGENICO_REQUEST", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentArthmateEnachWebViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the host is OndcStaticJourneyActivity; any other host throws
        // ClassCastException on this click.
        binding?.layoutEnachSuccess?.btnNext?.setOnClickListener {
            (activity as OndcStaticJourneyActivity).nextFragment("AGREEMENT");
        }
        setupWebView()

        // Proceed is shown each time the view is created. Its tap alone switches to the success
        // layout, without reading anything the page reports.
        binding?.btnProceed?.visibility = View.VISIBLE
        binding?.btnProceed?.setOnClickListener {
            binding?.webView?.hide()
            binding?.layoutEnachSuccess?.root?.show()
            binding?.btnProceed?.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // CookieManager is a process-wide singleton, so this setting applies to every WebView in
        // the app.
        CookieManager.getInstance().setAcceptCookie(true)
        binding?.webView?.settings?.apply {
            allowFileAccess = true
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            // The generated script may call pnCheckoutShared.openNewWindow when
            // reqJson.features.enableNewWindowFlow is true.
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            allowContentAccess = true
            setGeolocationEnabled(true)
            setSupportZoom(true)
            builtInZoomControls = true
            defaultZoom = WebSettings.ZoomDensity.MEDIUM
        }

        // Passing true clears the disk cache as well, so the page's scripts are fetched again on
        // every load.
        binding?.webView?.clearCache(true)
        loadWebView()
    }

    private fun loadWebView() {

        // This dialog stays up until onPageFinished or onReceivedError hides it; each
        // onPageStarted replaces it with a new one.
        Utils.showProgressDialogApp(
            requireActivity(), getString(
                R.string.processing_pls_wait_for_while
            )
        )

        binding?.webView?.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Hiding the dialog on error stops a failed load from leaving the spinner on
                // screen.
                Utils.hideProgressDialogApp()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Utils.hideProgressDialogApp()
            }

            // Returning true after loadUrl keeps every navigation in this WebView rather than an
            // outside browser; a null url or view falls back to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                    return true
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // The previous page's dialog is hidden before a fresh one is shown for the page
                // now starting.
                Utils.hideProgressDialogApp()

                // Once the fragment is detached, activity is null, and no dialog is shown.
                val hostActivity = activity ?: return
                Utils.showProgressDialogApp(
                    hostActivity, hostActivity.getString(
                        R.string.processing_pls_wait_for_while
                    )
                )
            }
        }

        val request = getIngenicoRequest(ingenicoRequest)

        Utils.printFullLog(request)

        // Loading with an https base URL gives the inline HTML a real origin for its scripts and
        // relative links.
        binding?.webView?.loadDataWithBaseURL("https://www.tekprocess.co.in/MerchantIntegrationClient/MerchantResponsePage.jsp",
            request,
            "text/html",
            "UTF-8",
            null)
    }

    /**
     * Builds a page whose body onload calls myFunction, which clicks the hidden btnSubmit button.
     * The jQuery click handler evaluates the spliced text as reqJson and passes it to
     * $.pnCheckout. For example, {"features":{"enableNewWindowFlow":true}} becomes var reqJson =
     * {...}; and also triggers openNewWindow. A null argument is written as the literal null.
     */
    private fun getIngenicoRequest(ingenicoRequest: String?): String {
        return "<!doctype html>\n" + "<html>\n" + "\n" + "<head>\n" +
                "<title>Checkout Demo</title>\n" + "<meta name=\"viewport\" content=\"user-scalable=no, width=device-width, initial-scale=1\" / />\n" + "<script src=\"https://www.paynimo.com/paynimocheckout/client/lib/jquery.min.js\" type=\"text/javascript\"></script>\n" + "</head>\n" + "\n" + "<body onload=\"myFunction()\">\n" + "\n" + "<button id=\"btnSubmit\" hidden>Register Now</button>\n" + "\n" + "<script type=\"text/javascript\" src=\"https://www.paynimo.com/paynimocheckout/server/lib/checkout.js\">" + "" + "" + "" + "" + "</script>\n" + "\n" + "<script type=\"text/javascript\">\n" + "function myFunction() {\n" + " document.getElementById('btnSubmit').click();\n" + "\n" + "}" + "$(document).ready(function() {\n" + "    function handleResponse(res) {\n" + "        if (typeof res != \"undefined\" && typeof res.paymentMethod != \"undefined\" && typeof res.paymentMethod.paymentTransaction != \"undefined\" && typeof res.paymentMethod.paymentTransaction.statusCode != \"undefined\" && res.paymentMethod.paymentTransaction.statusCode == \"0300\") {\n" + "            // success block\n" + "        } else if (typeof res != \"undefined\" && typeof res.paymentMethod != \"undefined\" && typeof res.paymentMethod.paymentTransaction != \"undefined\" && typeof res.paymentMethod.paymentTransaction.statusCode != \"undefined\" && res.paymentMethod.paymentTransaction.statusCode == \"0398\") {\n" + "            // initiated block\n" + "        } else {\n" + "            // error block\n" + "        }\n" + "    };\n" + "\n" + "    $(document).off(\"click\", \"#btnSubmit\").on(\"click\", \"#btnSubmit\", function(e) {\n" + "        e.preventDefault();\n" + "\n" + "        var reqJson = " + ingenicoRequest + ";\n" + "\n" + "        $.pnCheckout(reqJson);\n" + "        if(reqJson.features.enableNewWindowFlow){\n" + "            pnCheckoutShared.openNewWindow();\n" + "        }\n" + "    });\n" + "});\n" + "</script>\n" + "</body>\n" + "\n" + "</html>"
    }


    companion object {
        /**
         * No arguments are attached here, so ingenicoRequest stays null unless the caller sets
         * arguments.
         */
        @JvmStatic
        fun newInstance() = ONDCEnachWebViewFragment()
    }
}
