/*
 * Turns a raw status-check reply into an ApiResponse for the listener after logging it through the
 * manager's view model. Replies with code 0 or 504, and bodies that are not JSON (a null body
 * included), are dropped without notice, so the manager's timer simply polls again.
 */
package com.payu.otpassist.apis

import com.payu.otpassist.listeners.ApiResponseListener
import com.payu.otpassist.models.ApiResponse
import com.payu.otpassist.network.PayUAsyncTaskResponse
import okhttp3.Headers
import org.json.JSONException
import org.json.JSONObject

internal class ApiResponseHandler(
    private val listener: ApiResponseListener
) : PayUAsyncTaskResponse {

    override fun onPayUAsyncTaskResponse(url: String?, response: String?, header: Headers?, code: Int) {
        OtpAssistApiManager.viewModel?.logEvent("api", "Response: $response")
        if(code == 0 || code == 504) {
            // no response or gateway timeout, polling goes on
            return
        }

        val input = try {
            JSONObject(response ?: "")
        } catch (e: JSONException) {
            // unreadable body, polling goes on
            return
        }
        val data = ApiResponse().apply {
            // A reply lacking "status" yields 0 here, which OtpAssistApiManager.onResponse treats
            // as an error that stops polling.
            status = input.optInt("status")
            message = input.optString("message")

            val resultArray = input.optJSONArray("result")
            result =  resultArray?.get(0)?.toString() ?: ""
        }

        listener.onResponse(data)
    }
}
