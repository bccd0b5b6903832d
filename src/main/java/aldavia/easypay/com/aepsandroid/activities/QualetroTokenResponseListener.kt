/*
 * Volley JSON callback for a token request: the success and error paths both hide the progress
 * dialog, and on RESP_CODE 300 it walks DATA, objectData, result and data to read qualetroToken.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.network.VolleyJsonRequest

import org.json.JSONObject

class QualetroTokenResponseListener : VolleyJsonRequest.OnJsonResponse {
    override fun responseReceived(jsonObj: JSONObject) {
        Utils.hideProgressDialogApp()
        // getInt throws JSONException if RESP_CODE is missing; codes other than 300 do nothing
        // further.
        val respCode = jsonObj.getInt("RESP_CODE")
        if (respCode == 300) {
            // Each nested getJSONObject throws JSONException if its key is absent.
            val jsonObjectData = jsonObj.getJSONObject("DATA")
            val jsonObject1 = jsonObjectData.getJSONObject("objectData")
            val result = jsonObject1.getJSONObject("result")
            val data = result.getJSONObject("data")
            val qualetroToken = data.getString("qualetroToken")
        }
    }

    override fun errorReceived(code: Int, message: String) {
        Utils.hideProgressDialogApp()
    }
}
