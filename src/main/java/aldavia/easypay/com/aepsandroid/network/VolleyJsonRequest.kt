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
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonRequest
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import java.security.PublicKey
import kotlin.jvm.internal.Ref

/**
 * Socket timeout in milliseconds: 900000 ms = 15 minutes. It is mutable, so changes apply to
 * requests built afterwards.
 */
var MY_SOCKET_TIMEOUT_MS = 900000

/**
 * The app's encrypted JSON request. The EPCoreEntity envelope gets UDID, APP_VERSION and a fresh
 * REQUEST_ID, is serialised and AES-encrypted under a one-time random token; the token goes
 * RSA-encrypted with the server key as the encKey header, beside digest (app signature) and encKey2
 * (device public key), both AES-encrypted under the token. The reply is decrypted and checked by
 * the parsers VolleyJsonRequestRequest (HOST, [request]), VolleyJsonRequestForMVP (MVP,
 * [requestForMVP]), VolleyJsonRequestDMTCharge ([requestDMTCharge]) and VolleyJsonRequestRequest11
 * (plain reply, requestForMVP with needHashKeyOnly).
 * RESP_CODE (or status) in [SUCCESS_CODES] goes to responseReceived, any other to
 * errorReceived(code, RESP_MSG).
 */
class VolleyJsonRequest private constructor() {
    private val gson = Gson()
    var progressDialog: EPProgressDialog? = null
    private var progressOwner: Activity? = null
    var devicePublicKey: String? = null
    var currentDigest: String? = null
    var publicKey: PublicKey? = null
    var publicKeyForPN: PublicKey? = null
    /**
     * The headers the parsers' getHeaders fill for the request being sent. Volley sends on several
     * network threads at once, so each thread has its own map: one shared map let a request go out
     * with another's encKey, and the server couldn't read it.
     */
    private val threadHeaders = ThreadLocal<HashMap<String, String>?>()
    var appHeaders: HashMap<String, String>?
        get() = threadHeaders.get()
        set(value) = threadHeaders.set(value)
    lateinit var rsaUtils: RSAEncryptionUtils

    init {
        initPublicKey()
    }

    /**
     * Loads the device key pair, the app signature digest and the server keys of the config:
     * DATA for the HOST backend, data for the MVP backend.
     */
    fun initPublicKey() {
        val ctx = context ?: AEPSApplication.getInstance()
        rsaUtils = RSAEncryptionUtils.instance
        devicePublicKey = rsaUtils.getPublicKey(RSAEncryptionUtils.PKCS8_PEM)
        currentDigest = Utils.getAppSignature(ctx.applicationContext)
        publicKey = rsaUtils.stringToPublicKey(AEPSApplication.config.dATA)
        publicKeyForPN = rsaUtils.stringToPublicKey(AEPSApplication.config.data)
    }

    /** Request to the HOST backend (URLProvider.getUrl / getContextUrl / getUrlNew URLs). */
    @Throws(InternetNotAvailableException::class)
    fun request(
        url: String?, requestObject: EPCoreEntity<*>?, onResponse: OnJsonResponse,
        showProgDialog: Boolean = true, isDefaultMessage: Boolean = false,
        showInternetMsg: Boolean = true, loader: Boolean = true
    ): JsonRequest<JSONObject?>? = send(KIND_HOST, url, requestObject, onResponse, showProgDialog && loader,
        isDefaultMessage, showInternetMsg)

    /** Request to the MVP backend (URLProvider.getUrlForMvp / getUrlForMvpOnly URLs). */
    @Throws(InternetNotAvailableException::class)
    fun requestForMVP(
        url: String?, requestObject: EPCoreEntity<*>?, onResponse: OnJsonResponse,
        showProgDialog: Boolean = true, shouldShowError: Boolean = true,
        needHashKeyOnly: Boolean = false, isLoaderRequired: Boolean = true
    ): JsonRequest<JSONObject?>? = send(if (needHashKeyOnly) KIND_PLAIN_REPLY else KIND_MVP, url, requestObject,
        onResponse, showProgDialog && isLoaderRequired, shouldShowError, true)

    /** The DMT charge enquiry (HOST backend). */
    @Throws(InternetNotAvailableException::class)
    fun requestDMTCharge(
        url: String?, requestObject: EPCoreEntity<*>?, onResponse: OnJsonResponse,
        showProgDialog: Boolean = true
    ): JsonRequest<JSONObject?>? = send(KIND_DMT_CHARGE, url, requestObject, onResponse, showProgDialog, false, true)

    private fun send(
        kind: Int, url: String?, requestObject: EPCoreEntity<*>?, onResponse: OnJsonResponse,
        showProgress: Boolean, showError: Boolean, showInternetMsg: Boolean
    ): JsonRequest<JSONObject?>? {
        val ctx = context ?: AEPSApplication.getInstance()
        if (!DeviceInfo.isInternetConnected(ctx)) {
            if (showInternetMsg) throw InternetNotAvailableException(ctx.getString(R.string.internet_not_available))
            onResponse.errorReceived(0, ctx.getString(R.string.internet_not_available))
            return null
        }
        if (publicKey == null || publicKeyForPN == null) initPublicKey()
        if (showProgress) showProgressDialog(ctx)
        val randomToken = Utils.getCurrentTimeMilli()
        val requestId = Ref.LongRef()
        // the reply models read REQUEST_ID as an Int
        requestId.element = System.currentTimeMillis() % Int.MAX_VALUE
        val body = if (requestObject == null) "" else {
            if (requestObject.HEADER == null) requestObject.HEADER = EPCoreEntity.EPHeader()
            requestObject.HEADER.UDID = Utils.getUDID(ctx)
            requestObject.HEADER.APP_VERSION = Utils.getAppVersionName(ctx)
            requestObject.HEADER.REQUEST_ID = requestId.element
            EncryptionHelperVolley.encrypt(gson.toJson(requestObject), randomToken, AEPSApplication.config.algo)
        }
        val listener = Response.Listener<JSONObject?> { response ->
            hideProgressDialog()
            if (response != null) deliver(ctx, response, onResponse, showError)
        }
        val errorListener = Response.ErrorListener { error -> hideProgressDialog(); fail(ctx, error, onResponse) }
        val jsonRequest = when (kind) {
            KIND_MVP -> VolleyJsonRequestForMVP(url.orEmpty(), this, requestId, randomToken, body, listener, errorListener)
            KIND_DMT_CHARGE -> VolleyJsonRequestDMTCharge(url.orEmpty(), this, requestId, randomToken, body, listener, errorListener)
            KIND_PLAIN_REPLY -> VolleyJsonRequestRequest11(url.orEmpty(), this, randomToken, body, listener, errorListener)
            else -> VolleyJsonRequestRequest(url.orEmpty(), this, requestId, randomToken, body, listener, errorListener)
        }
        // No retries: each REQUEST_ID goes out once.
        jsonRequest.retryPolicy = DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, 0f)
        VolleyRequestQueue.getInstance(ctx).addToRequestQueue(jsonRequest)
        return jsonRequest
    }

    private fun deliver(ctx: Context, response: JSONObject, onResponse: OnJsonResponse, showError: Boolean) {
        try {
            val code = when {
                response.has("RESP_CODE") -> response.getInt("RESP_CODE")
                response.has("status") -> response.getInt("status")
                else -> 0
            }
            if (code in SUCCESS_CODES) {
                onResponse.responseReceived(response)
            } else {
                val message = when {
                    response.has("RESP_MSG") -> response.getString("RESP_MSG")
                    response.has("statusMessage") -> response.getString("statusMessage")
                    else -> ctx.getString(R.string.error_occured)
                }
                if (showError) Utils.showToast(ctx, message, com.shashank.sony.fancytoastlib.FancyToast.ERROR)
                onResponse.errorReceived(code, message)
            }
        } catch (e: JSONException) {
            onResponse.errorReceived(0, ctx.getString(R.string.error_occured))
        }
    }

    /** 321: reply not decryptable, 322: REQUEST_ID mismatch (both end the session), 323: timeout. */
    private fun fail(ctx: Context, error: VolleyError, onResponse: OnJsonResponse) {
        when (error.networkResponse?.statusCode) {
            321 -> {
                onResponse.errorReceived(321, ctx.getString(R.string.certificate_error))
                redirectToLogin(ctx.getString(R.string.certificate_error))
            }
            322 -> {
                onResponse.errorReceived(322, ctx.getString(R.string.data_mismatch))
                redirectToLogin(ctx.getString(R.string.data_mismatch))
            }
            323 -> onResponse.errorReceived(323, "Request Timeout: " +
                ctx.getString(R.string.some_thing_wants_wrong_please_try_after_some_time))
            else -> onResponse.errorReceived(error.networkResponse?.statusCode ?: 0,
                ctx.getString(R.string.error_occured))
        }
    }

    /** Shows the session alert on the current Activity; OK clears the login and restarts Splash. */
    private fun redirectToLogin(issue: String) {
        val activity = context as? Activity ?: return
        Handler(Looper.getMainLooper()).post {
            if (activity.isFinishing) return@post
            DialogAlertAppSession(activity).setShowAlert(issue, View.OnClickListener {
                URLProvider.getInstance().setBaseContext(activity, AppConstants.BASE_URL_CONTEXT)
                Preference.clearPreference(activity, "KALJWIUAUD")
                Preference.clearPreference(activity, "PREF_AGENT_MOBILE")
                activity.startActivity(Intent(activity, SplashActivity::class.java).putExtra("session_timeout", true))
                activity.finish()
            }).show()
        }
    }

    fun cancelReq() {
        hideProgressDialog()
        Utils.hideProgressDialogApp()
        val ctx = context ?: return
        VolleyRequestQueue.getInstance(ctx).requestQueue.cancelAll(RequestQueue.RequestFilter { true })
    }

    private fun showProgressDialog(ctx: Context) {
        val activity = ctx as? Activity ?: return
        if (activity.isFinishing) return
        try {
            // One dialog per screen: a dialog of a screen that has gone can't be shown again.
            val dialog = progressDialog?.takeIf { progressOwner === activity } ?: EPProgressDialog(activity).also {
                it.setCancelable(false)
                progressDialog = it
                progressOwner = activity
            }
            if (dialog.isShowing) dialog.dismiss()
            dialog.show()
        } catch (ignored: WindowManager.BadTokenException) {
        }
    }

    private fun hideProgressDialog() {
        progressDialog?.run { if (isShowing) dismiss() }
        progressDialog = null
        progressOwner = null
    }

    interface OnJsonResponse {
        @Throws(JSONException::class)
        fun responseReceived(jsonObj: JSONObject)

        fun errorReceived(code: Int, message: String)
    }

    companion object {
        /** RESP_CODE values that count as an answer rather than an error. */
        val SUCCESS_CODES = intArrayOf(100, 200, 202, 300, 301, 302, 500, 700, 1502)
        private const val KIND_HOST = 0
        private const val KIND_MVP = 1
        private const val KIND_DMT_CHARGE = 2
        private const val KIND_PLAIN_REPLY = 3

        private var jsonRequest: VolleyJsonRequest? = null

        /** The context of the latest getInstance call: used for dialogs, strings and the queue. */
        @JvmStatic
        var context: Context? = null

        @JvmStatic
        fun getInstance(mContext: Context?): VolleyJsonRequest {
            context = mContext
            return jsonRequest ?: VolleyJsonRequest().also { jsonRequest = it }
        }
    }
}
