/*
 * Posts four form fields as an application/x-www-form-urlencoded body and delivers the raw reply
 * string to a VolleyJsonRequestStringReqListener. Volley builds the body from getParams, so the
 * constructor values are what the server receives.
 */
package aldavia.easypay.com.aepsandroid.network

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import org.json.JSONObject
import java.util.HashMap

class VolleyJsonRequestStringReq(
    url: String,
    private val agentCode: String,
    private val tokenNo: String,
    private val contactNo: String,
    private val timestamp: String,
    responselistener: VolleyJsonRequestStringReqListener,
    errorListener: Response.ErrorListener?) :
    StringRequest(Method.POST, url, responselistener, errorListener) {

    /**
     * Volley sends this value as the content type of the body.
     */
    override fun getBodyContentType(): String {
        val headers: MutableMap<String, String?> = HashMap()
        headers["Content-Type"] = "application/x-www-form-urlencoded"


        return "application/x-www-form-urlencoded"
    }

    /**
     * Builds a fresh map on each call, so no digest or key headers are sent.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String,String> {

        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/x-www-form-urlencoded"
        return headers
    }


    /**
     * Volley's default getBody URL-encodes these four pairs into the body.
     */
    public override fun getParams(): MutableMap<String,String> {

        val params: MutableMap<String, String> = HashMap()
        val postparam = JSONObject()

        params.put("agentCode",  agentCode)
        params.put("token",  tokenNo)
        params.put("contactNo",  contactNo)
        params.put("ts",  timestamp)

        return params
    }
}
