/*
 * Drives a WebView that hosts the SDK's JavaScript pages. It routes the hardware back key through
 * the page history, writes app, device and merchant values into sessionStorage once a page
 * finishes, and watches for the configured KYC redirect. That redirect is checked when navigation
 * is requested and again when a page finishes. On a match, either path turns the redirect's query
 * into a map, pops the fragment back stack, reports to PaymentSession.listener and clears
 * PaymentSession.kycParams. Shared state lives in PaymentSession and the nullable view model,
 * whose isKYC flag and URL decide which branches run.
 */
package com.payu.onepayujssdk.webview

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.payu.onepayujssdk.models.PaymentSession
import com.payu.onepayujssdk.utils.DeviceInfo2
import com.payu.onepayujssdk.utils.SdkEventLogger
import com.payu.onepayujssdk.webview.viewmodel.OnePayUWebViewViewModel
import org.json.JSONObject

/**
 * Holds the hosting activity, which is used for system services, UI-thread posting and the
 * fragment back stack, plus an optional view model. When viewModel is null every call on it is
 * skipped, so the loader, the back fallback and the KYC checks do nothing.
 */
class JsWebViewClient(
    val activity: FragmentActivity,
    val viewModel: OnePayUWebViewViewModel?,
) : WebViewClient() {

    /**
     * Reinstalls the back-key listener on every history update. setOnKeyListener replaces any
     * earlier listener, so only one is active at a time.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {

        view?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only the key-up of BACK is handled here. It goes back one page if the WebView
                // has history; otherwise it hands control to the view model.
                if(view.canGoBack()){
                    view.context?.let {
                        SdkEventLogger.logEvent(it, "PPI Sdk Callback", "PPI SDK Back Press On Js Page", "Info", "Low")
                    }
                    view.goBack()
                }else{
                    view.context?.let {
                        SdkEventLogger.logEvent(it, "PPI Sdk Callback", "PPI SDK OnBackPressed " , "Info", "Low")
                    }
                    // With no history left, the view model decides how to exit. A null view model
                    // leaves the key consumed with no action.
                    viewModel?.onBackPressed()
                }

                // Returning true consumes the release. Every other key event, including the BACK
                // press-down, returns false and passes on.
                return@OnKeyListener true
            }
            false
        })
        super.doUpdateVisitedHistory(view, url, isReload)
    }


    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Hide loader when page finishes loading
        viewModel?.hideLoaderDialog()

        // Check for KYC completion
        if (viewModel?.isKYC == true && url != null) {
            // Both URIs are parsed so host and path can be compared apart from scheme and query.
            // With no KYC params stored, redirectUrl is null and no match is possible.
            val currentUri = url.toUri()
            val redirectUrl = PaymentSession.kycParams?.redirectionUrl?.toUri()

            val pathsMatch = currentUri.path.let { path ->
                path == redirectUrl?.path ||
                        (path == "/" && redirectUrl?.path.isNullOrEmpty()) ||
                        (path.isNullOrEmpty() && redirectUrl?.path == "/")
            }

            // Compare host and path for redirect detection
            if (redirectUrl != null && currentUri.host == redirectUrl.host && pathsMatch) {
                val responseMap = mutableMapOf<String, String>()

                // queryParameterNames holds each name once and getQueryParameter returns the first
                // value. So ?status=success&status=x gives status=success, and a null value is
                // stored as an empty string.
                currentUri.queryParameterNames.forEach { key ->
                    val value = currentUri.getQueryParameter(key) ?: ""
                    responseMap[key] = value
                }

                // Process KYC result on UI thread
                activity.runOnUiThread {
                    handleKycResult(responseMap)
                }
                // Returning early skips the sessionStorage writes, the keyboard hiding and the
                // geolocation script for the redirect page.
                return // KYC completed, no need for other operations
            }
        }

        // Continue with other page finished operations
        injectSdkInfo(view)
        // The merchant's details go only to the page the request was posted to, not to pages it leads to
        if (url?.toUri()?.host == viewModel?.URL?.toUri()?.host) injectMerchantParams(view)

        // Hide keyboard
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new detached View stands in so the call still has a view to
        // take a window token from.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)

        // Inject geolocation debugging script for KYC
        if (viewModel?.isKYC == true) {
            // Runs on every finished page while in KYC mode, but never on the redirect page,
            // because the check above has already returned for it.
            injectGeolocationDebugScript(view)
        }
    }

    /**
     * Closes the top fragment, then reports status, message and digio_doc_id to the listener,
     * using an empty string for each absent key. Clearing kycParams afterwards means later page
     * events find no redirect URL and cannot report again.
     */
    private fun handleKycResult(responseMap: Map<String, String>) {
        activity.supportFragmentManager.popBackStack()

        // Extract KYC parameters
        val status = responseMap["status"] ?: ""
        val message = responseMap["message"]?: ""
        val documentId = responseMap["digio_doc_id"]?: ""


        // Notify listener with KYC result
        PaymentSession.listener?.onKYCCompletion(status, message, documentId)


        // Clear KYC session
        PaymentSession.kycParams = null
    }

    /**
     * Injects JavaScript to debug geolocation API availability and test location requests
     */
    fun injectGeolocationDebugScript(view: WebView?) {
        // Wraps navigator.geolocation.getCurrentPosition so every later call logs its outcome
        // before forwarding to the page's own callbacks. It then makes one test request and logs
        // the permission state; all of this output goes only to the page console.
        view?.let {
            val debugScript = """
                (function() {
                    console.log('🔍 PayU SDK: Checking geolocation API availability...');
                    
                    if (navigator.geolocation) {
                        console.log('✅ PayU SDK: navigator.geolocation is available');
                        
                        // Override getCurrentPosition to add logging
                        const originalGetCurrentPosition = navigator.geolocation.getCurrentPosition.bind(navigator.geolocation);
                        navigator.geolocation.getCurrentPosition = function(success, error, options) {
                            console.log('📍 PayU SDK: getCurrentPosition called', options);
                            
                            originalGetCurrentPosition(
                                function(position) {
                                    console.log('✅ PayU SDK: Location success:', {
                                        latitude: position.coords.latitude,
                                        longitude: position.coords.longitude,
                                        accuracy: position.coords.accuracy
                                    });
                                    success(position);
                                },
                                function(err) {
                                    console.error('❌ PayU SDK: Location error:', {
                                        code: err.code,
                                        message: err.message,
                                        PERMISSION_DENIED: err.code === 1,
                                        POSITION_UNAVAILABLE: err.code === 2,
                                        TIMEOUT: err.code === 3
                                    });
                                    if (error) error(err);
                                },
                                options
                            );
                        };
                        
                        // Test geolocation immediately with network location (faster)
                        console.log('🧪 PayU SDK: Testing geolocation...');
                        console.log('💡 PayU SDK: Using maximumAge=60000, timeout=30000, enableHighAccuracy=false');
                        navigator.geolocation.getCurrentPosition(
                            function(pos) {
                                console.log('✅ PayU SDK: Test location success!', {
                                    lat: pos.coords.latitude,
                                    lon: pos.coords.longitude,
                                    accuracy: pos.coords.accuracy + 'm',
                                    timestamp: new Date(pos.timestamp).toISOString()
                                });
                            },
                            function(err) {
                                console.error('❌ PayU SDK: Test location failed!', err.code, err.message);
                                console.error('💡 PayU SDK: Error details:', {
                                    code: err.code,
                                    message: err.message,
                                    PERMISSION_DENIED: err.code === 1 ? 'User denied permission' : '',
                                    POSITION_UNAVAILABLE: err.code === 2 ? 'Location not available' : '',
                                    TIMEOUT: err.code === 3 ? 'Please enable Location Services in device settings' : ''
                                });
                            },
                            { 
                                timeout: 30000,              // 30 seconds (increased from 10)
                                enableHighAccuracy: false,   // Use network location (faster)
                                maximumAge: 60000            // Accept cached location up to 1 minute old
                            }
                        );
                    } else {
                        console.error('❌ PayU SDK: navigator.geolocation is NOT available!');
                    }
                    
                    // Log permissions API if available
                    if (navigator.permissions) {
                        console.log('🔐 PayU SDK: Checking geolocation permission state...');
                        navigator.permissions.query({name: 'geolocation'}).then(function(result) {
                            console.log('🔐 PayU SDK: Geolocation permission state:', result.state);
                        }).catch(function(err) {
                            console.log('🔐 PayU SDK: Cannot query permission:', err);
                        });
                    } else {
                        console.log('⚠️ PayU SDK: Permissions API not available');
                    }
                })();
            """.trimIndent()

            // The result is ignored, since the script returns nothing the native side reads.
            it.evaluateJavascript(debugScript) { result ->
            }
        }
    }

    /**
     * Logs device details through DeviceInfo2 at the start of every page load, including back
     * navigation.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        DeviceInfo2.logDeviceInfo(activity)
    }


    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)

        // The URL is lowercased so the endpoint match ignores case. Errors from any other URL are
        // only passed to super.
        val url = request?.url?.toString()?.lowercase()

        if (url?.contains("/loyalty-points/olw/user/card/v1") == true) {
            view?.context?.let {
                SdkEventLogger.logEvent(it, "PPI Sdk Callback", "HttpError${errorResponse?.statusCode}_Something went wrong", "Error", "High")
            }
            // The screen is closed before the listener is notified. A missing response is reported
            // with status -1.
            activity.supportFragmentManager.popBackStack()
            PaymentSession.listener?.onError(errorResponse?.statusCode ?: -1, "Something went wrong")
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        view?.context?.let {
            SdkEventLogger.logEvent(it, "PPI Sdk Callback", "SslError${error?.primaryError}", "Error", "High")
        }
        // The base WebViewClient cancels the load on an SSL error, so the logged page is not
        // shown.
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Check for KYC redirect URL changes
        if (viewModel?.isKYC == true) {
            // Catches the redirect before it loads, so on a match the page at redirectionUrl never
            // renders and onPageFinished never sees it.
            val requestedUri = request?.url
            val redirectUrl = PaymentSession.kycParams?.redirectionUrl

            if (requestedUri != null && redirectUrl != null) {
                val redirectUri = redirectUrl?.toUri()

                val pathsMatch = requestedUri.path.let { path ->
                    path == redirectUri?.path ||
                            (path == "/" && redirectUri?.path.isNullOrEmpty()) ||
                            (path.isNullOrEmpty() && redirectUri?.path == "/")
                }

                // Compare host and path for redirect detection
                if (requestedUri.host == redirectUri?.host && pathsMatch) {
                    // KYC completion detected
                    val responseMap = mutableMapOf<String, String>()

                    for (paramName in requestedUri.queryParameterNames) {
                        val value = requestedUri.getQueryParameter(paramName) ?: ""
                        responseMap[paramName] = value
                    }


                    // Process KYC result on UI thread
                    activity.runOnUiThread {
                        // runOnUiThread runs the block at once when already on the main thread,
                        // where this callback is invoked. So kycParams is cleared before this
                        // method returns true.
                        notifyKycResult(responseMap)
                    }

                    // Don't load the redirect URL - processing is complete
                    return true
                }
            }
        }

        // Continue with normal URL loading
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Same steps as handleKycResult: pop the back stack, report the three values with empty
     * defaults, then clear kycParams.
     */
    private fun notifyKycResult(responseMap: Map<String, String>) {
        activity.supportFragmentManager.popBackStack()

        // Extract KYC parameters
        val status = responseMap["status"] ?: ""
        val message = responseMap["message"]?: ""
        val documentId = responseMap["digio_doc_id"]?: ""

        // Notify listener with KYC result
        PaymentSession.listener?.onKYCCompletion(status, message, documentId)

        // Clear KYC session
        PaymentSession.kycParams = null
    }

    /**
     * Builds one deviceDetails string and writes it into sessionStorage with the app package, the
     * app version and a fixed SDK version, each as a JavaScript string value.
     */
    fun injectSdkInfo(view: WebView?) {
        val info: String = try {
            var deviceDetails = ""
            var memoryPercent = 0L

            val totalMemoryMB = DeviceInfo2.getTotalMemory(activity) // Get total memory in MB
            val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // availMem is in bytes, and dividing by 0x100000 gives megabytes: 2147483648 / 1048576
            // = 2048. With 4096 MB total, the percentage is 2048 * 100 / 4096 = 50.
            val memoryInfoMB = memoryInfo.availMem / 0x100000L
            // Integer division truncates the percentage. A total of 0 throws ArithmeticException,
            // which the catch turns into an empty deviceDetails.
            memoryPercent = memoryInfoMB * 100 / totalMemoryMB

           val deviceManufacturer = Build.MANUFACTURER
           val deviceModelIdentifier = Build.MODEL
           val display = activity.windowManager.defaultDisplay
           val outMetrics = DisplayMetrics()
           display.getMetrics(outMetrics)
           val density = (outMetrics.densityDpi.toString())
           val acceleratometerAxisValue = DeviceInfo2.getDeviceDetails(activity)

            // Format is manufacturer and model, then density dpi, free-memory percent and the
            // DeviceInfo2.getDeviceDetails value, joined by underscores. For example: Maker
            // Model_440_50_<details>.
            deviceDetails = deviceManufacturer + " " + deviceModelIdentifier + "_" + density + "_" +
                    memoryPercent + "_" + acceleratometerAxisValue
            deviceDetails

        } catch (e: Exception) {
            "" + e.message
            ""
        }

        // Falls back to an empty string when the view or its context is null.
        val applicationPkg = view?.context?.applicationContext?.packageName ?: ""
        val sdkVersion = "1.1.1"
        val deviceDetails = info

        // SDK version name
        val applicationVersion = try {
            // A NameNotFoundException leaves applicationVersion empty; other exceptions are not
            // caught here.
            val packageInfo: PackageInfo =
                activity.packageManager.getPackageInfo(activity.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        // androidSDK is written as the boolean literal true, which sessionStorage stores as the
        // string true. The other keys are written as double-quoted strings.
        val jsStatement = StringBuilder()
            .append("sessionStorage.setItem(\"androidSDK\", ").append(true).append(");")
            .append("sessionStorage.setItem(\"sdkVersion\", \"").append(sdkVersion).append("\");")
            .append("sessionStorage.setItem(\"applicationPackage\", \"").append(applicationPkg).append("\");")
            .append("sessionStorage.setItem(\"applicationVersion\", \"").append(applicationVersion).append("\");")
            .append("sessionStorage.setItem(\"deviceDetails\", \"").append(deviceDetails).append("\");")
            .toString()
        val script = jsStatement

        // The callback ignores the evaluation result.
        view?.evaluateJavascript(script) { value ->
            // WebView JavaScript callback result received
        }
    }

    /**
     * Copies seven PaymentSession.params fields into sessionStorage under the key names shown. If
     * params is null, every value becomes an empty string.
     */
    fun injectMerchantParams(view: WebView?) {
        val merchantKey = PaymentSession.params?.merchantKey
        val referenceId = PaymentSession.params?.referenceId
        val walletIdentifier = PaymentSession.params?.walletIdentifier
        val redirectUrl = PaymentSession.params?.redirectUrl
        val walletURN = PaymentSession.params?.walletUrn
        val environment = PaymentSession.params?.environment
        val mobile = PaymentSession.params?.mobileNumber

        // JSONObject.quote wraps each value in double quotes and escapes quotes, backslashes and
        // control characters. This keeps each value a single JavaScript string literal.
        val jsStatement = StringBuilder()
            .append("sessionStorage.setItem(\"merchantKey\", ").append(JSONObject.quote(merchantKey ?: "")).append(");")
            .append("sessionStorage.setItem(\"refernceID\", ").append(JSONObject.quote(referenceId ?: "")).append(");")
            .append("sessionStorage.setItem(\"walletIdentifire\", ").append(JSONObject.quote(walletIdentifier ?: "")).append(");")
            .append("sessionStorage.setItem(\"walletUrn\", ").append(JSONObject.quote(walletURN ?: "")).append(");")
            .append("sessionStorage.setItem(\"redirectUrl\", ").append(JSONObject.quote(redirectUrl ?: "")).append(");")
            .append("sessionStorage.setItem(\"mobile\", ").append(JSONObject.quote(mobile ?: "")).append(");")
            .append("sessionStorage.setItem(\"environment\", ").append(JSONObject.quote(environment ?: ""))
            .append(");")
            .toString()
        val script = jsStatement

        view?.evaluateJavascript(script) { value ->
            // WebView JavaScript callback result received
        }
    }

}
