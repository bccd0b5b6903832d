/*
 * Sends encrypted UPI collect POST requests through a singleton that uses the context from the
 * latest getInstance call. apiRequestUpi stamps the EPCoreEntity header with UDID, app version and
 * a millisecond REQUEST_ID, serialises it with Gson and encrypts it under a per-request token.
 * getHeaders sends that token RSA-encrypted with the server key, next to the encrypted app digest
 * and device public key. parseNetworkResponse decrypts the reply with the key from its encKey
 * header. It turns an empty body or a wrong REQUEST_ID into synthetic status codes, which the
 * error listener maps to callbacks, toasts and a session alert.
 */
package aldavia.easypay.com.aepsandroid.network

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.SplashActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.EncryptionHelperVolley
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.RSAEncryptionUtils
import aldavia.easypay.com.aepsandroid.common.URLProvider
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.dialogs.DialogAlertAppSession
import aldavia.easypay.com.aepsandroid.entities.EPCoreEntity
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import aldavia.easypay.com.aepsandroid.widgets.EPProgressDialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.Request
import com.android.volley.toolbox.JsonRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.shashank.sony.fancytoastlib.FancyToast

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.PublicKey

import org.json.JSONException
import org.json.JSONObject

/**
 * Built only through getInstance. init calls initPublicKey, which force-unwraps the companion
 * context, so getInstance must set context before the constructor runs, and it does.
 */
class UpiCollectJsonRequest private constructor() {
    private val TAG = "UpiCollectJsonRequest"
    private val gson = Gson()
    private var progressDialog: EPProgressDialog? = null
    private var application: AEPSApplication? = null
    /**
     * PKCS8 PEM of the device key pair, sent encrypted as encKey2. The reply's encKey header is
     * decrypted with the matching private key in parseNetworkResponse.
     */
    internal var devicePublicKey: String? = null
    /**
     * App signature from Utils.getAppSignature; sent encrypted as the digest header.
     */
    internal var currentDigest: String? = null
    /**
     * Server RSA key parsed from the config's dATA. apiRequestUpi and getHeaders both reload key
     * material while it is null.
     */
    var publicKey: PublicKey? = null
    /**
     * One map shared by every request of the singleton; getHeaders rewrites it and hands out a
     * copy.
     */
    internal var appHeaders: HashMap<String, String>? = null
    internal lateinit var rsaUtils: RSAEncryptionUtils
    private val TIMEOUT = 120000

    init {
        initPublicKey()
    }

    /**
     * Reloads all key material: from init, when publicKey is null, or when the caller passes
     * isNewPublicKey. The cast requires the app's Application to be an AEPSApplication.
     */
    fun initPublicKey() {
        application = context!!.applicationContext as AEPSApplication
        rsaUtils = RSAEncryptionUtils.instance
        devicePublicKey = rsaUtils.getPublicKey(RSAEncryptionUtils.PKCS8_PEM)
        currentDigest = Utils.getAppSignature(application!!)
        publicKey = rsaUtils.stringToPublicKey(AEPSApplication.config?.dATA)
    }

    @Throws(InternetNotAvailableException::class)
    fun apiRequestUpi(url: String, requestObject: EPCoreEntity<*>?, onResponse: OnJsonResponse, isProgressShow: Boolean, isNewPublicKey: Boolean = false): JsonRequest<JSONObject>? {
        // Captured by parseNetworkResponse to check the reply's REQUEST_ID; it stays 0 when
        // requestObject is null.
        var reqTime = 0L
        // Alias for the singleton, so the anonymous JsonRequest can reach its progressDialog and
        // lock on it.
        val request = this
        val isInternetConnected = DeviceInfo.isInternetConnected(context)
        var jsonObjectRequest: JsonRequest<JSONObject>? = null
        if (isInternetConnected) {
            try {
                if (publicKey == null || isNewPublicKey) {
                    initPublicKey()
                }
                context?.run {
                    if (isProgressShow) {
                        showProgressDialog(context!!)
                    }
                }
                // Per-request token. It encrypts the body and the digest and encKey2 headers, and
                // is itself RSA-encrypted into encKey, so the body and getHeaders must use this
                // same value.
                val currentTimeMilli = Utils.getCurrentTimeMilli()
                var param: String? = null
                // With a null requestObject the body stays null and the POST goes out without one.
                if (requestObject != null) {
                    // Epoch milliseconds, for example 1700000000123, reused as REQUEST_ID and
                    // compared against the reply.
                    reqTime = System.currentTimeMillis()
                    if (requestObject.HEADER == null) {
                        requestObject.HEADER = EPCoreEntity.EPHeader()
                    }
                    requestObject.HEADER!!.UDID = Utils.getUDID(context!!)
                    requestObject.HEADER!!.APP_VERSION = Utils.getAppVersionName(context!!)
                    requestObject.HEADER!!.REQUEST_ID = reqTime
                    val jsonString = gson.toJson(requestObject)
                    if (!TextUtils.isEmpty(jsonString)) {
                        param = EncryptionHelperVolley.encrypt(jsonString, currentTimeMilli, AEPSApplication.config?.algo)
                    }
                }
                jsonObjectRequest = object : JsonRequest<JSONObject>(Request.Method.POST, url, param, Response.Listener { response ->
                    request.progressDialog?.run {
                        if (isShowing) {
                            request.progressDialog?.dismiss()
                            request.progressDialog = null
                        }
                    }
                    if (response != null) {
                        try {
                            // The code comes from RESP_CODE, else from status, else 0. Since 0 is
                            // not a result code, a reply with neither key goes to errorReceived
                            // with the whole object.
                            val responseCode = if (response.has("RESP_CODE")) {
                                response.getInt("RESP_CODE")
                            } else if (response.has("status")) {
                                response.getInt("status")
                            } else {
                                0
                            }
                            val responseMsg = if (response.has("RESP_MSG")) {
                                response.getString("RESP_MSG")
                            } else if (response.has("statusMessage")) {
                                response.getString("statusMessage")
                            } else ""
                            // For example, RESP_CODE 301 goes to responseReceived, while 404 goes
                            // to errorReceived(JSONObject).
                            val resultCode = intArrayOf(100, 200, 301, 300, 700, 500, 302, 1502)
                            if (resultCode.contains(responseCode)) {
                                onResponse.responseReceived(response)
                            } else {
                                onResponse.errorReceived(response)
                            }
                        } catch (e: JSONException) {
                            // A code field that is not an integer lands here and is reported as
                            // 322 with the generic message.
                            onResponse.errorReceived(322, context!!.getString(R.string.error_occured))
                        }
                    }
                }, Response.ErrorListener { volleyError ->
                    request.progressDialog?.run {
                        if (isShowing) {
                            request.progressDialog?.dismiss()
                            request.progressDialog = null
                        }
                    }
                    // 321: empty decrypted body, 322: request id mismatch, 323: timeout while parsing
                    val networkResponse = volleyError.networkResponse
                    // Only the synthetic statuses from parseNetworkResponse get special handling.
                    // A ParseError, an HTTP error status or a null networkResponse falls to else
                    // and is reported as 322.
                    when (networkResponse?.statusCode) {
                        // Both 321 and 322 also clear the login preferences through
                        // redirectToLogin(true, ...), which ends the session.
                        321 -> {
                            onResponse.errorReceived(321, context!!.getString(R.string.certificate_error))
                            Utils.showToast(context, context!!.getString(R.string.certificate_error), FancyToast.ERROR)
                            redirectToLogin(true, context!!.getString(R.string.certificate_error))
                        }
                        322 -> {
                            onResponse.errorReceived(322, context!!.getString(R.string.data_mismatch))
                            Utils.showToast(context, context!!.getString(R.string.data_mismatch), FancyToast.ERROR)
                            redirectToLogin(true, context!!.getString(R.string.data_mismatch))
                        }
                        323 -> {
                            onResponse.errorReceived(323, "Request Timeout: " + if (context != null) {
                                context!!.getString(R.string.some_thing_wants_wrong_please_try_after_some_time)
                            } else {
                                null
                            })
                            Utils.showToast(context, context!!.getString(R.string.some_thing_wants_wrong_please_try_after_some_time), FancyToast.ERROR)
                        }
                        else -> {
                            onResponse.errorReceived(322, context!!.getString(R.string.error_occured))
                        }
                    }
                }) {
                    // Rebuilt on every call into the shared `appHeaders` map under a lock, and
                    // each request gets its own copy.
                    @Throws(AuthFailureError::class)
                    override fun getHeaders(): Map<String, String> {
                        // Volley calls this on its network thread, so the keys may be reloaded
                        // there if the first load left publicKey null.
                        if (publicKey == null) {
                            initPublicKey()
                        }
                        synchronized(request) {
                            if (appHeaders == null) {
                                appHeaders = HashMap()
                            }
                            // All three values depend on this request's token, so each call
                            // overwrites the previous request's entries before taking the copy.
                            appHeaders!!["digest"] = EncryptionHelperVolley.encrypt(currentDigest, currentTimeMilli, AEPSApplication.config?.algo)
                            appHeaders!!["encKey"] = rsaUtils.encryptWithPublic(publicKey, currentTimeMilli)
                            appHeaders!!["encKey2"] = EncryptionHelperVolley.encrypt(devicePublicKey, currentTimeMilli, AEPSApplication.config?.algo)
                            return HashMap(appHeaders!!)
                        }
                    }

                    public override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject>? {
                        try {
                            // The reply's encKey holds the body key, encrypted with the device
                            // public key and decrypted here with its private key.
                            val encodedKey = response.headers?.get("encKey")
                            val plainEncodeKey = rsaUtils.decryptWithPrivate(encodedKey)
                            // The body text is decoded with the Content-Type charset, defaulting
                            // to UTF-8.
                            val dataString = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")))
                            val data = EncryptionHelperVolley.decrypt(dataString, plainEncodeKey, AEPSApplication.config?.algo)
                            if (!TextUtils.isEmpty(data)) {
                                val jsonObject = JSONObject(data)
                                // For example, a reply REQUEST_ID of 1700000000123 succeeds only
                                // when reqTime is that same value; any other value becomes status
                                // 322. A missing REQUEST_ID throws JSONException and becomes a
                                // ParseError.
                                return if (jsonObject.getLong("REQUEST_ID") == reqTime) {
                                    Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response))
                                } else {
                                    val networkResponse = NetworkResponse(322, null, null, false)
                                    Response.error(VolleyError(networkResponse))
                                }
                            } else {
                                // A decrypted body that is empty becomes status 321.
                                val networkResponse = NetworkResponse(321, null, null, false)
                                return Response.error(VolleyError(networkResponse))
                            }
                        } catch (e: UnsupportedEncodingException) {
                            return Response.error(ParseError(e))
                        } catch (je: JSONException) {
                            return Response.error(ParseError(je))
                        } catch (to: TimeoutError) {
                            // Mapped to the synthetic 323 so the error listener shows the timeout
                            // message.
                            val networkResponse = NetworkResponse(323, null, null, false)
                            return Response.error(VolleyError(networkResponse))
                        }
                    }
                }
            } catch (e: ArithmeticException) {
            }
            // Zero retries and no backoff, so each REQUEST_ID goes out once. The timeout is the
            // package-level MY_SOCKET_TIMEOUT_MS, declared as 900000 ms.
            jsonObjectRequest!!.retryPolicy = DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, 0f)
            VolleyRequestQueue.getInstance(context!!).addToRequestQueue(jsonObjectRequest)
        } else if (context != null) {
            val mainLooper = Looper.getMainLooper()
            // Posted to the main looper so the toast is shown on the UI thread, whatever thread
            // calls apiRequestUpi.
            Handler(mainLooper).post { Toast.makeText(context, context!!.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show() }
        }
        return jsonObjectRequest
    }

    /**
     * Does nothing unless the current context is an Activity. Otherwise it posts
     * DialogAlertAppSession to the main thread. The dialog's OK resets the URL base context,
     * clears two preferences when isClearPref is set, starts SplashActivity with session_timeout
     * and finishes the activity.
     */
    private fun redirectToLogin(isClearPref: Boolean = false, issueStr: String) {
        context?.apply {
            if (this is Activity) {
                Handler(Looper.getMainLooper()).post {
                    // The click handler reads the companion context when it runs, so it acts on
                    // whatever context the latest getInstance call set.
                    DialogAlertAppSession(context as Activity).setShowAlert(issueStr, View.OnClickListener {
                        val intent = Intent(context as Activity, SplashActivity::class.java).apply {
                            putExtra("session_timeout", true)
                        }
                        if (isClearPref) {
                            URLProvider.getInstance().setBaseContext(context, AppConstants.BASE_URL_CONTEXT)
                            Preference.clearPreference(context, "KALJWIUAUD")
                            Preference.clearPreference(context, "PREF_AGENT_MOBILE")
                        }
                        context!!.startActivity(intent)
                        if (context is Activity) {
                            (context as Activity).finish()
                        }
                    }).show()
                }
            }
        }
    }

    /**
     * Hides this class's dialog and the app-wide one, then cancels requests.
     */
    fun cancelReq() {
        UpiCollectJsonRequestQueue.getInstance(context!!).requestQueue
        Utils.hideProgressDialogApp()
        progressDialog?.run {
            if (isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
        val reqQueue = VolleyRequestQueue.getInstance(context!!).requestQueue
        // The filter returns true for every request, so everything in `VolleyRequestQueue`, where
        // apiRequestUpi queues, is cancelled.
        reqQueue.cancelAll(RequestQueue.RequestFilter { request ->
            request?.cancel()
            true
        })
    }

    /**
     * The dialog is created once, with the context passed then, and reused until a response or
     * cancelReq sets it to null. mContext must be an AppCompatActivity for the cast.
     */
    private fun showProgressDialog(mContext: Context) {
        try {
            if (progressDialog == null) {
                progressDialog = EPProgressDialog(mContext)
                progressDialog!!.setCancelable(false)
            }
            // Showing on a finishing activity is skipped. A BadTokenException from a window that
            // has gone is swallowed below.
            if (!(mContext as AppCompatActivity).isFinishing) {
                if (progressDialog != null) {
                    if (progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    progressDialog!!.show()
                }
            }
        } catch (ignored: WindowManager.BadTokenException) {
        }
    }

    /**
     * context is replaced on every getInstance call, and every method reads it for strings,
     * dialogs and the queue, so requests already in flight use the latest caller's context.
     */
    companion object {
        var jsonRequest: UpiCollectJsonRequest? = null
        var context: Context? = null

        fun getInstance(mContext: Context): UpiCollectJsonRequest {
            context = mContext
            if (jsonRequest == null) {
                jsonRequest = UpiCollectJsonRequest()
            }
            return jsonRequest!!
        }
    }

    /**
     * responseReceived gets replies with listed codes. errorReceived(JSONObject) gets parsed
     * replies with other codes. errorReceived(Int, String) gets transport, decryption and parse
     * failures.
     */
    interface OnJsonResponse {
        @Throws(JSONException::class)
        fun responseReceived(jsonObj: JSONObject)

        @Throws(JSONException::class)
        fun errorReceived(jsonObj: JSONObject)

        fun errorReceived(code: Int, message: String)
    }
}
