/*
 * Posts a body with the same digest, encKey and encKey2 headers built from randomToken, but reads
 * the reply as plain UTF-8 JSON with no decryption and no request-id check. Any non-empty body
 * that parses as a JSON object is a success. Empty bodies and parse failures become errors, and
 * the parse failures also dismiss and clear request's progress dialog.
 */
package aldavia.easypay.com.aepsandroid.network

import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.EncryptionHelperVolley
import android.text.TextUtils
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.HashMap

class VolleyJsonRequestRequest11(url: String, val request: VolleyJsonRequest, val randomToken: String, requestBody: String, listener: Response.Listener<JSONObject?>, errorListener: Response.ErrorListener)
    : com.android.volley.toolbox.JsonRequest<JSONObject?>(com.android.volley.Request.Method.POST, url, requestBody, listener, errorListener) {
    public override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject?>? {
        try {
            // The charset is fixed to UTF-8 whatever the Content-Type header says.
            val jsonString = String(response.data,
                Charset.forName("UTF-8"))

            if (!TextUtils.isEmpty(jsonString)) {
                // JSONObject throws JSONException for text that is not a JSON object, e.g. a bare
                // array or an HTML page; the catch turns that into a ParseError.
                val jsonObject = JSONObject(jsonString)
                return Response.success(jsonObject,
                    HttpHeaderParser.parseCacheHeaders(response))
            }
            // Only an empty body reaches here, and it gets status 321.
            return Response.error(VolleyError(NetworkResponse(321, null, null, false)))
        } catch (e: UnsupportedEncodingException) {
            // The dialog is closed only while it is showing and is then set to null.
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
        }

    }

    /**
     * This method does not call initPublicKey, so encKey uses whatever publicKey request already
     * holds.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String,String> {
        if (request.appHeaders == null) {
            request.appHeaders = HashMap()
        }
        request.appHeaders!!["digest"] = EncryptionHelperVolley.encrypt(request.currentDigest, randomToken,
            AEPSApplication.config?.algo )
        request.appHeaders!!["encKey"] = request.rsaUtils.encryptWithPublic(request.publicKey, randomToken)
        request.appHeaders!!["encKey2"] = EncryptionHelperVolley.encrypt(request.devicePublicKey, randomToken,
            AEPSApplication.config?.algo )

        return request.appHeaders!!
    }
}
