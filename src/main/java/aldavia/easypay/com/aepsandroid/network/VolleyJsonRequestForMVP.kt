/*
 * Sends an encrypted POST and returns its decrypted JSON reply only when the reply's REQUEST_ID
 * matches the held id. Headers are built first. The digest and device public key are encrypted
 * with randomToken, and randomToken is RSA-encrypted with publicKeyForPN into encKey. On the
 * reply, the encKey header is RSA-decrypted with the private key and used to decrypt the body, and
 * then the id is checked. Every failure path returns a Volley error. The exception paths also
 * dismiss request.progressDialog and set it to null.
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

class VolleyJsonRequestForMVP(url: String, private val request: VolleyJsonRequest, private val requestId: Ref.LongRef,
                              private val randomToken: String, requestBody: String, listener: Response.Listener<JSONObject?>, errorListener: Response.ErrorListener)
    : com.android.volley.toolbox.JsonRequest<JSONObject?>(com.android.volley.Request.Method.POST, url, requestBody, listener, errorListener) {
    public override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject?>? {
        try {
            // The reply's body key travels RSA-encrypted in its encKey header, mirroring the
            // encKey header this class sends.
            val encKey = response.headers?.get("encKey")
            val strKey = request.rsaUtils.decryptWithPrivate(encKey)
            val jsonString = String(response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)))
            // algo is read from the app config at parse time; if config is null, null is passed to
            // decrypt.
            val json=
                EncryptionHelperVolley.decrypt(
                    jsonString, strKey,
                    AEPSApplication.config?.algo )
            // A null or empty decrypted result skips to the 321 error below.
            if (!TextUtils.isEmpty(json)) {
                // A missing or non-numeric REQUEST_ID makes getLong throw JSONException, handled
                // below as ParseError; a well-formed but different id gives status 322.
                val jsonObject = JSONObject(json)
                // check request id which is stored in order to verify
                return if (jsonObject.getLong("REQUEST_ID") == requestId.element) {
                    Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response))
                } else {
                    // if request ids are not equal then discard response
                    // and call error
                    Response.error(VolleyError(NetworkResponse(322, null, null, false)))
                }
            }
            return Response.error(VolleyError(NetworkResponse(321, null, null, false)))
        } catch (e: UnsupportedEncodingException) {
            // Each catch closes the dialog only while it is showing and then sets it to null, so a
            // later null check finds nothing to dismiss.
            if (request.progressDialog != null && request.progressDialog!!.isShowing) {
                request.progressDialog!!.dismiss()
                request.progressDialog = null
            }
            return Response.error(ParseError(e))
        } catch (e: JSONException) {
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
            // Timeouts thrown in the block map to status 323 instead of a ParseError.
            return Response.error(VolleyError(NetworkResponse(323, null, null, false)))
        }

    }

    /**
     * The init guard checks publicKeyForPN, so initPublicKey runs while that key is null even if
     * publicKey is already set.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String,String> {
        if (request.publicKeyForPN == null) {
            request.initPublicKey()
        }
        if (request.appHeaders == null) {
            request.appHeaders = HashMap()
        }
        request.appHeaders!!["digest"] = EncryptionHelperVolley.encrypt(request.currentDigest, randomToken,
            AEPSApplication.config?.algo )
        // The token is sealed with publicKeyForPN rather than publicKey.
        request.appHeaders!!["encKey"] = request.rsaUtils.encryptWithPublic(request.publicKeyForPN, randomToken)
        request.appHeaders!!["encKey2"] = EncryptionHelperVolley.encrypt(request.devicePublicKey, randomToken,
            AEPSApplication.config?.algo )
        // Returns the map held on request itself, so any other wrapper sharing request sees these
        // values.
        return request.appHeaders!!
    }
}
