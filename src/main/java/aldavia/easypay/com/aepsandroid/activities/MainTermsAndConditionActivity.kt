/*
 * Shows a terms page in a WebView and, when the screen is the entry step, lets the agent accept it
 * through a server call; on success the app records acceptance and opens MainActivity in place of
 * the current task. A connectivity receiver is built in onCreate, registered in onResume and
 * unregistered in onPause. While it is registered, each connectivity broadcast swaps the web
 * content for a no-internet image or reloads the page. The WebViewClient callbacks drive the
 * progress bar and the pull-to-refresh spinner. The isFromOtherScreen extra hides the agree and
 * cancel buttons, so the page can only be read.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.ConnectivityReviever
import aldavia.easypay.com.aepsandroid.common.Log
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityMainTermsAndConditionBinding
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.VolleyLog
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import org.json.JSONException
import org.json.JSONObject

class MainTermsAndConditionActivity : BaseActivity() {
    /**
     * Set in onCreate; every access uses safe calls, so nothing touches views before inflation.
     */
    private var binding: ActivityMainTermsAndConditionBinding? = null
    private var receiver: BroadcastReceiver? = null
    private var intentFilter: IntentFilter? = null
    /**
     * Loaded in three places: the first load, the refresh listener and the reconnect handler, so
     * changing it changes all three.
     */
    var url: String = "https://portal.example/web-mpm/resources/views/termsandconditionmvp.jsp"
    private var isFromOtherScreen = false
    /**
     * Filled with a timestamp only when acceptance succeeds, then passed to the analytics event.
     */
    private var startScreenTime: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainTermsAndConditionBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        if (intent != null) {
            // A missing extra gives false, so the buttons stay visible by default.
            isFromOtherScreen = intent.getBooleanExtra("isFromOtherScreen", false)
        }
        if (isFromOtherScreen) {
            binding?.btnAgree?.visibility = View.GONE
            binding?.btnCancel?.visibility = View.GONE
        } else {
            binding?.btnAgree?.visibility = View.VISIBLE
            binding?.btnCancel?.visibility = View.VISIBLE
        }

        // Must run in onCreate, which comes before onResume, because onResume registers the
        // receiver and filter created here.
        networkBroadcastReceiver()
        initView()

        binding?.btnAgree?.setOnClickListener {
            callAgreeTermsApi()
        }
        binding?.btnCancel?.setOnClickListener {
            finish()
        }
    }

    /**
     * The receiver reacts to CONNECTIVITY_ACTION broadcasts by asking ConnectivityReviever for the
     * current state, not by reading the intent.
     */
    private fun networkBroadcastReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onNetworkStateChange(ConnectivityReviever.isNetworkConnected(this@MainTermsAndConditionActivity))
                ConnectivityReviever.isNetworkConnected(this@MainTermsAndConditionActivity).toString()
            }
        }
        intentFilter = IntentFilter()
        intentFilter?.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

    }

    /**
     * When connected, the page is reloaded on each call, so a reconnect restores the content; when
     * offline, the agree button is disabled so acceptance cannot be sent.
     */
    private fun onNetworkStateChange(connected: Boolean) {
        if (connected) {
            binding?.btnAgree?.isEnabled = true
            binding?.swipToRefresh?.visibility = View.VISIBLE
            binding?.webview?.visibility = View.VISIBLE
            binding?.ivNoInternet?.visibility = View.GONE
            // Hidden here, but onPageStarted shows it again once the reload begins.
            binding?.progressBar?.visibility = View.GONE
            binding?.webview?.loadUrl(url)
        } else {
            binding?.btnAgree?.isEnabled = false
            binding?.swipToRefresh?.visibility = View.GONE
            binding?.webview?.visibility = View.GONE
            binding?.ivNoInternet?.visibility = View.VISIBLE
        }
    }

    /**
     * Settings are applied before loadWebview attaches the client and starts the first load, so
     * that load already uses them.
     */
    private fun initView() {
        val webview: WebView? = binding?.webview
        val swipToRefresh: SwipeRefreshLayout? = binding?.swipToRefresh

        applicationContext.cacheDir.absolutePath
        webview?.settings?.allowFileAccess = true
        webview?.settings?.javaScriptEnabled = true
        webview?.settings?.setSupportZoom(true)
        // No-cache mode together with clearCache(true) makes each load fetch the page from the
        // network.
        webview?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webview?.settings?.useWideViewPort = true
        webview?.settings?.loadWithOverviewMode = true
        webview?.settings?.builtInZoomControls = true
        webview?.settings?.domStorageEnabled = true
        webview?.settings?.setSupportMultipleWindows(true)
        webview?.settings?.setJavaScriptCanOpenWindowsAutomatically(true);
        webview?.clearCache(true)
        webview?.setWebChromeClient(WebChromeClient())
        webview?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        // Lets pages in this WebView set and send third-party cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true)

        loadWebview()

        // Pull-to-refresh reloads the same url; onPageFinished or onReceivedError then stops the
        // spinner.
        swipToRefresh?.setOnRefreshListener { webview?.loadUrl(url) }
    }

    /**
     * The views are read into locals that the anonymous client captures.
     */
    private fun loadWebview() {
        val webview: WebView? = binding?.webview
        val progressBar: ProgressBar? = binding?.progressBar
        val btnAgree: Button? = binding?.btnAgree
        val swipToRefresh: SwipeRefreshLayout? = binding?.swipToRefresh
        val ivNoInternet: ImageView? = binding?.ivNoInternet
        webview?.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Stops the spinner on a failed load so it does not keep spinning.
                swipToRefresh?.isRefreshing = false
            }

            // Connectivity is checked again here instead of trusting the load result, so the views
            // match the network state when the page ends.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar?.visibility = View.GONE
                swipToRefresh?.isRefreshing = false
                if (ConnectivityReviever.isNetworkConnected(this@MainTermsAndConditionActivity)) {
                    webview?.visibility = View.VISIBLE
                    swipToRefresh?.visibility = View.VISIBLE
                    btnAgree?.isEnabled = true
                    ivNoInternet?.visibility = View.GONE
                } else {
                    webview?.visibility = View.GONE
                    swipToRefresh?.visibility = View.GONE
                    btnAgree?.isEnabled = false
                    ivNoInternet?.visibility = View.VISIBLE
                }


            }

            // Shows the progress bar at the start of each load; onPageFinished hides it.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                swipToRefresh?.visibility = View.VISIBLE
                progressBar?.visibility = View.VISIBLE
            }
        }
        webview?.loadUrl(url)
    }

    /**
     * Builds an envelope with a header (zero amounts, operation and service set to "AEPS", ids
     * from preferences) and a data object holding the user id and a screen name. It posts the
     * envelope to the agent-submitTermsCond endpoint.
     */
    private fun callAgreeTermsApi() {
        try {
            val epHeader: EPCoreEntity.EPHeader = EPCoreEntity.EPHeader()
            epHeader.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            epHeader.setAID(Preference.getStringPreference(this, "IUSIEFU23IA"))
            epHeader.setREQUEST_ID(Preference.getIntPreference(this, "REQUEST_ID"))
            epHeader.setCUSTOMER_CHARGE(0.0)
            epHeader.setOP("AEPS")
            epHeader.setPAYABLE_AMOUNT(0.0)
            epHeader.setPAYABLE_AMOUNT(0.0)
            epHeader.setST("AEPS")
            epHeader.setTXN_AMOUNT(0.0)
            epHeader.setTotalPrice(0.0)
            epHeader.setUDID(Preference.getStringPreference(this, "LJRAKLIQUSUQ"))
            val `object` = JsonObject()
            `object`.addProperty("userId", Preference.getStringPreference(this, "QKUEIUADE"))
            `object`.addProperty("screenName", "test")
            val epCoreEntity = EPCoreEntity<Any>()
            epCoreEntity.setDATA(`object`)

            val epCoreEntity1 = EPCoreEntity<Any>()
            epCoreEntity1.setHEADER(epHeader)
            epCoreEntity1.setDATA(`object`)

            // The callback runs later with the parsed response or an error code and message.
            VolleyJsonRequest.getInstance(this).request(
                URLProvider.getInstance().getUrl(this, "generalv2/agent-submitTermsCond"),
                epCoreEntity1,
                object : VolleyJsonRequest.OnJsonResponse {
                    @Throws(JSONException::class)
                    override fun responseReceived(jsonObj: JSONObject) {
                        // getString throws JSONException when RESP_CODE is missing; @Throws
                        // declares this to Java callers.
                        val RESP_CODE = jsonObj.getString("RESP_CODE")
                        // Terms accepted: record it and continue to the main screen
                        if (RESP_CODE == "300") {
                            Preference.getStringPreference(this@MainTermsAndConditionActivity, "IUSIEFU23IA")
                            // The pattern gives a 24-hour timestamp down to seconds.
                            startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                            Utils.trackFirebaseAnalyticsEvent(
                                this@MainTermsAndConditionActivity, "Main_Terms_And_Conditions", AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                                AppConstants.FIREBASE_EVENT_SCREEN.MAIN_TERMS_AND_CONDITION_SCREEN,
                                AppConstants.FIREBASE_EVENT.CLICK_EVENT, startScreenTime,
                                AppConstants.SINGULAR_CONSTANTS.LOGIN
                            )
                            // Stores acceptance as a boolean under this key before leaving the
                            // screen.
                            Preference.savePreference(
                                this@MainTermsAndConditionActivity,
                                "PREF_AGENT_AGREE_TERMS_CONDITION", true
                            )
                            // Any code other than "300" falls through here with no message to the
                            // user.
                            val intent = Intent(this@MainTermsAndConditionActivity, MainActivity::class.java)
                            startActivity(intent)
                            // finishAffinity closes this activity and those below it in the task,
                            // so Back from MainActivity does not return here.
                            finishAffinity()
                        }
                    }

                    override fun errorReceived(errorCode: Int, errorMessage: String) {
                        // Error messages from the request layer are shown to the user as an error
                        // toast.
                        Utils.showToast(this@MainTermsAndConditionActivity, errorMessage, FancyToast.ERROR)
                    }
                }, true
            )
        } catch (e: JSONException) {
            // Logs JSON errors raised while the request is built.
            Log.e(VolleyLog.TAG, "validateReceiveMoney: JSONException", e)
        } catch (e: InternetNotAvailableException) {
            // Shows a no-internet toast when the request layer reports that no connection is
            // available.
            Utils.showToast(this, getString(R.string.internet_not_available), FancyToast.ERROR)
        }
    }

    /**
     * Registering here and unregistering in onPause keeps the receiver active only while the
     * screen is in the foreground. Unregistering a receiver that is not registered throws
     * IllegalArgumentException, so the two calls must stay paired.
     */
    override fun onResume() {
        registerReceiver(receiver, intentFilter)
        super.onResume()

    }

    override fun onPause() {
        unregisterReceiver(receiver)
        super.onPause()
    }
}
