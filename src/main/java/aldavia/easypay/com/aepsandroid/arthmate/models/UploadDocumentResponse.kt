/*
 * Holds a document-upload reply parsed by Gson, mapping upper-case JSON keys onto code, message
 * and body.
 */
package aldavia.easypay.com.aepsandroid.arthmate.models

import com.google.gson.annotations.SerializedName

data class UploadDocumentResponse(
    @SerializedName("RESP_CODE")
    val responseCode: Int = 0,
    @SerializedName("RESP_MSG")
    val responseMsg: String = "",
    @SerializedName("RESPONSE")
    val response: String = ""
)
