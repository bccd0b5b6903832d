/*
 * Hosts an eNACH mandate authorization page in a WebView and then checks the mandate's status with
 * the server. onCreate reads the confirm-details response and an optional JSON request string from
 * the arguments, and onViewCreated sets up the WebView. It then loads either a generated checkout
 * page, for the "INGENICO_ENACH" provider, or the bank auth link. onPageFinished watches each
 * loaded URL: the app's own return URL shows a success layout, while the mandate's close or return
 * URL hides the page and opens a bottom sheet that calls the status endpoint. callbackDialogShown
 * stops a second sheet from opening, and a success in either path advances the host through
 * nextFragment.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.models.EnachStatusResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.base.ArthmateNewJourneyBaseFragment
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.FragmentArthmateEnachWebViewBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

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
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject

import org.json.JSONObject

class ArthmateEnachWebViewFragment : ArthmateNewJourneyBaseFragment(), BackDisableFragment {

    /**
     * Filled in onCreate and force-unwrapped in onViewCreated, so the fragment must carry the
     * "E_NACH_RESPONSE" argument or the view setup throws.
     */
    private var mandateResponse: ConfirmENACHDetailsResponse? = null
    /**
     * Raw JSON text for the checkout script. It becomes an empty string when the key is absent,
     * and getIngenicoRequest then turns that into "{}".
     */
    private var ingenicoRequest: String? = null

    /**
     * newInstance attaches no arguments, so the caller has to set "E_NACH_RESPONSE" (and
     * "INGENICO_REQUEST" for the script path) before the fragment is created.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ArthmateEnachWebViewFragment = ArthmateEnachWebViewFragment()
    }

    /**
     * Set in onCreateView; every later use unwraps it with !!, so it is only touched while the
     * view exists.
     */
    private var binding: FragmentArthmateEnachWebViewBinding? = null
    /**
     * True while the status sheet is open. The callback URL can finish loading more than once, and
     * this flag keeps that from opening a second sheet and sending a second status request. Only
     * the sheet's button resets it.
     */
    var callbackDialogShown = false
    /**
     * Kept as a field so the button listeners inside the status callback can dismiss the sheet.
     */
    var dialogSuccessEsign: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key gives null, and the cast to a nullable type keeps mandateResponse null
            // rather than failing here.
            mandateResponse = it.getSerializable("E_NACH_RESPONSE") as ConfirmENACHDetailsResponse?
            ingenicoRequest = it.getString("INGENICO_REQUEST", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentArthmateEnachWebViewBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This layout appears only when the page reaches the app's own return URL, and its button
        // moves on without a status check.
        binding!!.layoutEnachSuccess.btnNext.setOnClickListener {
            getHostActivity?.nextFragment()
        }

        // Called here rather than in onCreate because setupWebView needs the inflated binding.
        setupWebView(mandateResponse!!)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(mandateResponse: ConfirmENACHDetailsResponse) {
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val webSettings: WebSettings = binding!!.webView.settings
        webSettings.allowFileAccess = true
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        // clearCache(true) also removes disk-cached files, so the mandate page is fetched fresh
        // each time.
        binding!!.webView.clearCache(true)

        loadWebView(mandateResponse)
    }

    private fun loadWebView(mandateResponse: ConfirmENACHDetailsResponse) {

        // The progress dialog opens before the first load; onPageStarted re-shows it and
        // onPageFinished or onReceivedError hides it.
        Utils.showProgressDialogApp(requireActivity(), getString(R.string.processing_pls_wait_for_while))
        binding!!.webView.webViewClient = object : WebViewClient() {

            // onReceivedError can also fire for failed subresources, so the dialog may close while
            // the main page is still loading.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Utils.hideProgressDialogApp()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Utils.hideProgressDialogApp()

                // The app's own return URL means the mandate flow finished in the page itself
                if (URLProvider.getInstance().getUrlForMvpOnly(requireActivity(), "lending/arthmate/cashFree/subscription/return").equals(url, true)) {
                    // The page is hidden so the success layout underneath is the only thing left
                    // on screen.
                    binding!!.webView.hide()

                    binding!!.layoutEnachSuccess.root.show()
                } else if (mandateResponse.dATA.requestDataNode!!.consumerData!!.redirectOnClose.equals(url, true) ||
                    mandateResponse.dATA.requestDataNode!!.consumerData!!.returnUrl.equals(url, true)
                ) {
                    // Reached when the URL equals the mandate's redirect-on-close or return URL.
                    // requestDataNode and consumerData must be non-null, because this test runs
                    // for every finished page that is not the app's return URL.
                    displayProcessingDialog()
                }
            }

            // Every non-null URL is loaded in this same WebView, and returning true skips the
            // default handling, so links never leave the app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    view?.loadUrl(url)
                    return true
                }
                return false
            }

            // Runs for each redirect step; the dialog is hidden and then shown again on every
            // start.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Utils.hideProgressDialogApp()
                Utils.showProgressDialogApp(requireActivity(), getString(R.string.processing_pls_wait_for_while))
            }
        }
        // This equals is case-sensitive, unlike the URL checks, so only the exact text
        // "INGENICO_ENACH" selects the generated page.
        if (mandateResponse.dATA.subscriptionProvider.equals("INGENICO_ENACH")) {
            val request = getIngenicoRequest(this.ingenicoRequest)
            Utils.printFullLog(request)
            // The base URL gives the inline HTML an https origin instead of about:blank, so its
            // scripts and relative requests resolve against that site.
            binding!!.webView.loadDataWithBaseURL("https://www.tekprocess.co.in/MerchantIntegrationClient/MerchantResponsePage.jsp", request, "text/html", "UTF-8", null)
        } else
            binding!!.webView.loadUrl(mandateResponse.dATA.bankAuthLink)
    }


    private fun displayProcessingDialog() {
        // The page is hidden on every call, even when the sheet is already up, so repeat visits to
        // the callback URL leave it hidden.
        binding!!.webView.hide()

        if (!callbackDialogShown) {
            val mView = layoutInflater.inflate(R.layout.esign_success_bottomsheet, null)
            dialogSuccessEsign = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
            dialogSuccessEsign?.setContentView(mView)
            // The sheet cannot be cancelled, and its only button stays invisible until the status
            // callback fills it in.
            dialogSuccessEsign?.setCancelable(false)
            dialogSuccessEsign?.show()
            callbackDialogShown = true
            val btnProceed = mView.findViewById<AppCompatButton>(R.id.btn_proceed)
            val ivStatus = mView.findViewById<LottieAnimationView>(R.id.iv_status)
            val tvHeader = mView.findViewById<TextView>(R.id.tvHeader)
            val tvInstruction = mView.findViewById<TextView>(R.id.tvInstruction)
            btnProceed.visibility = View.INVISIBLE
            ivStatus.setAnimation(R.raw.ic_mvp_wait)
            tvHeader.text = getString(R.string.fetching_enach_details)
            tvInstruction.text = getString(R.string.wait_while_fetch_enach_details)

            // On the offline path this callback runs synchronously, before callEnachStatusCheck
            // returns.
            callEnachStatusCheck { lendUresponse ->
                btnProceed.visibility = View.VISIBLE
                tvInstruction.visibility = View.GONE
                tvHeader.text = lendUresponse.rESPMSG
                when(lendUresponse.rESPCODE) {
                    // Only code 300 counts as success and leads to Proceed and nextFragment. Any
                    // other code, such as 0 when offline or a Volley error code, shows OK, and
                    // pressing it goes back.
                    300 -> {
                        btnProceed.text = getString(R.string.proceed)
                        ivStatus.setAnimation(R.raw.ic_mvp_successfull)
                        btnProceed.setOnClickListener {
                            callbackDialogShown = false
                            dialogSuccessEsign?.dismiss()
                            getHostActivity?.nextFragment()
                        }
                    }

                    else -> {
                        btnProceed.text = getString(R.string.ok)
                        ivStatus.setAnimation(R.raw.ic_mvp_failed)
                        btnProceed.setOnClickListener {
                            callbackDialogShown = false
                            dialogSuccessEsign?.dismiss()
                            // The effect of onBackPressed depends on the host activity; this
                            // fragment implements BackDisableFragment.
                            requireActivity().onBackPressed()
                        }
                    }
                }
                // The animation is chosen in each branch and played once, after the branch runs.
                ivStatus.playAnimation()
            }
        }
    }

    private fun callEnachStatusCheck(callBack: (EnachStatusResponse) -> Unit) {
        // When offline, a toast is shown and callBack receives a failed response, so the sheet
        // shows its button.
        if (ConnectivityReviever.isNetworkConnected(requireActivity())) {
            // Both header fields come from the same stored preference key.
            val header = EPCoreEntity.EPHeader()
            header.setAID(Preference.getStringPreference(requireActivity(), "IUSIEFU23IA"))
            header.setMID(Preference.getStringPreference(requireActivity(), "IUSIEFU23IA"))
            val data = JsonObject()


            // The request body carries only the lender code from MSLActivity and the userId
            // inherited from the base fragment.
            data.addProperty("lenderCode", MSLActivity.LENDER_CODE)
            data.addProperty("userId", userId)

            val request = EPCoreEntity<JsonObject>()
            request.setDATA(data)
            request.setHEADER(header)

            VolleyJsonRequest.getInstance(requireActivity()).request(
                URLProvider.getInstance().getUrlForMvp(requireActivity(), "lending-platform-enach-current-status"),
                request,
                object : VolleyJsonRequest.OnJsonResponse {
                    override fun responseReceived(jsonObj: JSONObject) {
                        // The response can arrive after the fragment has been detached, when
                        // requireActivity and the sheet's views would no longer be usable, so it
                        // is dropped.
                        if (!isAdded) return
                        // The org.json object is serialized back to text so Gson can map it onto
                        // EnachStatusResponse.
                        val lendUresponse = AEPSApplication.getGson().fromJson(jsonObj.toString(), EnachStatusResponse::class.java)
                        callBack(lendUresponse)
                    }

                    override fun errorReceived(code: Int, message: String) {
                        if (!isAdded) return
                        // A network error becomes a "FAILED" response carrying the Volley code and
                        // message. The sheet shows that message and takes the failure branch
                        // unless the code happens to be 300.
                        callBack(EnachStatusResponse("", code, message, "FAILED", ""))
                    }
                },
                false
            )

        } else {
            Toast.makeText(requireActivity(), requireActivity().getString(R.string.internet_not_available), Toast.LENGTH_LONG).show()
            // The same failed shape as the error path, with code 0, so the sheet always gets its
            // button back.
            callBack(EnachStatusResponse("", 0, requireActivity().getString(R.string.internet_not_available), "FAILED", ""))
        }
    }

    /**
     * Builds an HTML page whose body onload clicks a hidden button. The button's handler passes
     * the request JSON to $.pnCheckout and may open a new window when the JSON asks for it.
     */
    private fun getIngenicoRequest(ingenicoRequest: String?): String {
        val requestJson = try {
            // Parsing and then re-serializing means empty or malformed input becomes "{}", so the
            // value dropped into the page is always valid JSON.
            JSONObject(ingenicoRequest ?: "").toString()
        } catch (e: Exception) {
            "{}"
        }
        // $requestJson is Kotlin string interpolation, so the JSON is inlined as a JavaScript
        // object literal. handleResponse's branches are empty, so the outcome is picked up from
        // the URLs that onPageFinished sees.
        return """<!doctype html>
<html>

<head>
<title>Checkout Demo</title>
<meta name="viewport" content="user-scalable=no, width=device-width, initial-scale=1" / />
<script src="https://www.paynimo.com/paynimocheckout/client/lib/jquery.min.js" type="text/javascript"></script>
</head>

<body onload="myFunction()">

<button id="btnSubmit" hidden>Register Now</button>

<script type="text/javascript" src="https://www.paynimo.com/paynimocheckout/server/lib/checkout.js"></script>

<script type="text/javascript">
function myFunction() {
 document.getElementById('btnSubmit').click();

}$(document).ready(function() {
    function handleResponse(res) {
        if (typeof res != "undefined" && typeof res.paymentMethod != "undefined" && typeof res.paymentMethod.paymentTransaction != "undefined" && typeof res.paymentMethod.paymentTransaction.statusCode != "undefined" && res.paymentMethod.paymentTransaction.statusCode == "0300") {
            // success block
        } else if (typeof res != "undefined" && typeof res.paymentMethod != "undefined" && typeof res.paymentMethod.paymentTransaction != "undefined" && typeof res.paymentMethod.paymentTransaction.statusCode != "undefined" && res.paymentMethod.paymentTransaction.statusCode == "0398") {
            // initiated block
        } else {
            // error block
        }
    };

    $(document).off("click", "#btnSubmit").on("click", "#btnSubmit", function(e) {
        e.preventDefault();

        var reqJson = $requestJson;

        $.pnCheckout(reqJson);
        if(reqJson.features.enableNewWindowFlow){
            pnCheckoutShared.openNewWindow();
        }
    });
});
</script>
</body>

</html>"""
    }
}
