/*
 * Parses a successful string reply into a JSONObject and forwards it to the OnJsonResponse
 * callback, after showing a toast.
 */
package aldavia.easypay.com.aepsandroid.network

import android.widget.Toast
import com.android.volley.Response
import org.json.JSONObject

class VolleyJsonRequestStringReqListener(private val onJsonResponse: VolleyJsonRequest.OnJsonResponse) : Response.Listener<String> {

    override fun onResponse(response: String) {

        // The toast appears before parsing, so it shows even when the body is not valid JSON.
        Toast.makeText(VolleyJsonRequest.context,"Login Successful!",Toast.LENGTH_LONG).show();
        // The catch also wraps responseReceived, so anything the callback throws is swallowed too.
        try {
            val responseQ = JSONObject(response);
            onJsonResponse.responseReceived(responseQ)
        } catch (e: Throwable) {
            // malformed JSON is ignored
        }

    }
}
