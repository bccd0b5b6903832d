/*
 * Wraps a POST in hybrid encryption and yields the decrypted JSON reply only when its REQUEST_ID
 * equals the value in requestId. Volley calls getHeaders when sending. That method lazily loads
 * the public key and header map on request and writes the encrypted digest, token and device key.
 * parseNetworkResponse then runs on the reply and recovers the body key from the encKey header to
 * decrypt the body. Failures come back as a VolleyError with status 321, 322 or 323, or as a
 * ParseError. The exception paths also dismiss request's progress dialog.
 */
package aldavia.easypay.com.aepsandroid.network

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.EncryptionHelperVolley
import android.text.TextUtils
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.HashMap

class VolleyJsonRequestRequest(url: String, val request: VolleyJsonRequest, val requestId: Ref.LongRef, val randomToken: String, requestBody: String, listener: Response.Listener<JSONObject?>, errorListener: Response.ErrorListener)
    : com.android.volley.toolbox.JsonRequest<JSONObject?>(com.android.volley.Request.Method.POST, url, requestBody, listener, errorListener) {
    public override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject?>? {
        try {
            // The body key arrives RSA-encrypted in encKey; a missing header gives null, which is
            // handed as is to decryptWithPrivate.
            val encKey = response.headers?.get("encKey")
            val strKey = request.rsaUtils.decryptWithPrivate(encKey)
            // Bytes are decoded with the Content-Type charset, or with PROTOCOL_CHARSET if the
            // header names none.
            val jsonString = String(response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)))
            // The algorithm comes from AEPSApplication.config at parse time and is null when
            // config is null.
            val json=
                EncryptionHelperVolley.decrypt(
                    jsonString, strKey,
                    AEPSApplication.config?.algo )
            // Null or empty plaintext falls through to status 321.
            if (!TextUtils.isEmpty(json)) {
                // A body such as {"REQUEST_ID":7} succeeds only while requestId.element is 7. Any
                // other number returns status 322, and a missing key throws JSONException.
                val jsonObject = JSONObject(json)
                // check request id which is stored in order to verify
                if (jsonObject.getLong("REQUEST_ID") == requestId.element) {
                    return Response.success(jsonObject,
                        HttpHeaderParser.parseCacheHeaders(response))
                } else {
                    // if request ids are not equal then discard response
                    // and call error
                    return Response.error(VolleyError(NetworkResponse(322, null, null, false)))
                }
            }
            return Response.error(VolleyError(NetworkResponse(321, null, null, false)))
        } catch (e: UnsupportedEncodingException) {
            // The dialog is dismissed only if it is still showing and is then set to null, so
            // later null checks find no dialog to close.
            if (request.progressDialog != null && request.progressDialog!!.isShowing) {
                request.progressDialog!!.dismiss()
                request.progressDialog = null
            }
            return Response.error(ParseError(e))
        } catch(e: JSONException){
            if (request.progressDialog != null && request.progressDialog!!.isShowing) {
                request.progressDialog!!.dismiss()
                request.progressDialog = null
            }
            return Response.error(ParseError(e))
        } catch (e: TimeoutError) {
            if (request.progressDialog != null && request.progressDialog!!.isShowing) {
                request.progressDialog!!.dismiss()
                request.progressDialog = null
            }
            // Status 323 keeps a timeout apart from parse failures for the error listener.
            return Response.error(VolleyError(NetworkResponse(323,null,null,false)))
        }
    }

    /**
     * publicKey is loaded only while it is null, so later calls on one request do not reload it
     * once it is set.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String,String> {
        if (request.publicKey == null) {
            request.initPublicKey()
        }
        if (request.appHeaders == null) {
            request.appHeaders = HashMap()
        }
        // One randomToken keys all three headers. appHeaders lives on request, so each call
        // overwrites these entries in its network thread's map.
        request.appHeaders!!["digest"] = EncryptionHelperVolley.encrypt(request.currentDigest, randomToken,
            AEPSApplication.config?.algo )
        // encKey wraps randomToken with the RSA public key; the reply's own encKey header is the
        // counterpart read in parseNetworkResponse.
        request.appHeaders!!["encKey"] = request.rsaUtils.encryptWithPublic(request.publicKey, randomToken)
        request.appHeaders!!["encKey2"] = EncryptionHelperVolley.encrypt(request.devicePublicKey, randomToken,
            AEPSApplication.config?.algo )
        // The map handed to Volley is request.appHeaders itself, not a copy.
        return request.appHeaders!!
    }
}
