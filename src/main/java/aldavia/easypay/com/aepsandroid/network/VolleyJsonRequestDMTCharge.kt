/*
 * Builds an encrypted POST whose JSON reply is accepted only when it carries the expected request
 * id. Volley calls getHeaders when sending. It makes sure the shared request holds a header map
 * and a public key. It then stores the digest and device public key encrypted under randomToken,
 * plus randomToken itself RSA-encrypted, as digest, encKey2 and encKey. parseNetworkResponse
 * reverses this on the reply: it RSA-decrypts the reply's encKey header with the private key and
 * uses the result to decrypt the body. The header map lives on request, so any wrapper built on
 * the same request writes into one map.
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

class VolleyJsonRequestDMTCharge(url: String, val request: VolleyJsonRequest, val requestId: Ref.LongRef, val randomToken: String, requestBody: String, listener: Response.Listener<JSONObject?>, errorListener: Response.ErrorListener) : com.android.volley.toolbox.JsonRequest<JSONObject?>(com.android.volley.Request.Method.POST, url, requestBody, listener, errorListener) {
    public override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject?>? {
        try {
            // read encKey header here and decrypt with rsa pvt key
            val key = response.headers?.get("encKey")
            // strKey is the key for the reply body; a missing encKey header gives null, which is
            // passed on as is to decryptWithPrivate.
            val strKey = request.rsaUtils.decryptWithPrivate(key)

            // The charset comes from the Content-Type header, falling back to PROTOCOL_CHARSET
            // when the header names none.
            val jsonString = String(response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)))
            val json= EncryptionHelperVolley.decrypt(jsonString, strKey, AEPSApplication.config?.algo )
            if (!TextUtils.isEmpty(json)) {
                // JSONObject throws JSONException on malformed text, and getLong does so when
                // REQUEST_ID is missing or not numeric; both end as ParseError below. requestId is
                // a shared holder, so the id compared is its element when the reply is parsed,
                // e.g. a holder at 42 accepts only a body with REQUEST_ID 42.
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
            // Reached when the decrypted text is null or empty; the error listener sees status 321
            // for that case.
            return Response.error(VolleyError(NetworkResponse(321, null, null, false)))
        } catch (e: UnsupportedEncodingException) {
            return Response.error(ParseError(e))
        } catch (e: JSONException) {
            return Response.error(ParseError(e))
        } catch (e: TimeoutError) {
            // A TimeoutError thrown inside the block becomes a VolleyError with status 323.
            return Response.error(VolleyError(NetworkResponse(323,null,null,false)));
        }

    }

    /**
     * initPublicKey runs only while publicKey is null, so a key already set on request is reused
     * rather than reloaded.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String,String> {
        if (request.appHeaders == null) {
            request.appHeaders = HashMap()
        }
        if (request.publicKey == null)
        {
            request.initPublicKey()
        }
        request.appHeaders!!["digest"] = EncryptionHelperVolley.encrypt(
            request.currentDigest,
            randomToken,
            AEPSApplication.config?.algo
        )
        // encKey carries randomToken under the RSA public key, so the holder of the matching
        // private key can recover the key used for digest and encKey2.
        request.appHeaders!!["encKey"] = request.rsaUtils.encryptWithPublic(request.publicKey, randomToken)
        request.appHeaders!!["encKey2"] = EncryptionHelperVolley.encrypt(
            request.devicePublicKey,
            randomToken,
            AEPSApplication.config?.algo
        )

        // The returned map is request's own, not a copy, so a later call on the same request
        // overwrites these three entries.
        return request.appHeaders!!
    }
}
