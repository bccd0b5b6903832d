/*
 * Checks connectivity, builds a StringRequest whose listeners forward to the caller's
 * OnStringResponse, gives it a single-attempt retry policy, queues it and returns the queued
 * request.
 */
package aldavia.easypay.com.aepsandroid.network

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.DeviceInfo
import aldavia.easypay.com.aepsandroid.common.RSAEncryptionUtils
import aldavia.easypay.com.aepsandroid.exceptions.InternetNotAvailableException
import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * Plain string request, used for getconfig. The device public key travels in the
 * [HEADER_DEVICE_PUBLIC_KEY] header so the server can encrypt the config for this device
 * (read back by KeyUtils).
 */
object VolleyStringRequest {
    const val HEADER_DEVICE_PUBLIC_KEY = "devicePublicKey"

    interface OnStringResponse {
        fun responseReceived(response: String)
        fun errorReceived(code: Int, message: String)
    }

    @JvmStatic
    @Throws(InternetNotAvailableException::class)
    fun request(context: Context, method: Int, url: String, onResponse: OnStringResponse): StringRequest {
        // Throws before queueing, so offline callers get the exception, not errorReceived.
        if (!DeviceInfo.isInternetConnected(context)) {
            throw InternetNotAvailableException(context.getString(R.string.internet_not_available))
        }
        // A null body becomes empty text. An error with no network response, such as a timeout,
        // reports code 0, and a missing message falls back to the error_occured string.
        val request = object : StringRequest(method, url,
            Response.Listener { response -> onResponse.responseReceived(response ?: "") },
            Response.ErrorListener { error ->
                onResponse.errorReceived(error.networkResponse?.statusCode ?: 0,
                    error.message ?: context.getString(R.string.error_occured))
            }) {
            // Newlines are removed from the PEM text because an HTTP header value can't span
            // lines.
            override fun getHeaders(): MutableMap<String, String> = hashMapOf(
                HEADER_DEVICE_PUBLIC_KEY to RSAEncryptionUtils.instance.getPublicKey(RSAEncryptionUtils.PKCS8_PEM)
                    .replace("\n", ""))
        }
        // Zero retries and zero backoff, so each call is sent once with MY_SOCKET_TIMEOUT_MS as
        // its timeout.
        request.retryPolicy = DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, 0f)
        VolleyRequestQueue.getInstance(context).addToRequestQueue(request)
        return request
    }
}
