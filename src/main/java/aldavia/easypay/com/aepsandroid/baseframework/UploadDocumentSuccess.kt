/*
 * Parses a raw upload response body as JSON, then calls the success handler with RESP_MSG when
 * RESP_CODE is 300 and the error handler otherwise.
 */
package aldavia.easypay.com.aepsandroid.baseframework

import android.util.Log

import okhttp3.ResponseBody

import org.json.JSONObject

internal class UploadDocumentSuccess(
    private val successHandler: (String) -> Unit,
    private val errorHandler: (String) -> Unit,
    private val exception: (Throwable?) -> Unit
) : (ResponseBody) -> Unit {

    override fun invoke(body: ResponseBody) {
        try {
            val response = body.string()
            Log.d("uploadDocument", "uploadDocument:11 $response - ")
            val json = JSONObject(response)
            if (json.get("RESP_CODE") == 300) {
                // getString throws if RESP_MSG is absent, so a 300 reply without a message still
                // ends in the exception handler.
                successHandler.invoke(json.getString("RESP_MSG"))
            } else {
                errorHandler.invoke("${json.get("RESP_MSG")}")
            }

        } catch (e: Exception) {
            // The exception itself is passed on.
            exception.invoke(e)
            Log.d("uploadDocument", "uploadDocument:error22 ${e.message}")
        }
    }
}
