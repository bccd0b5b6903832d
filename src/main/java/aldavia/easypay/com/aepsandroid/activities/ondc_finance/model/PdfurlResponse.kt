/*
 * Describes a document reply that Gson reads from JSON: a response code, status text, a message
 * and a list of documents, each with a URL and a name.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * DATA defaults to an empty list when its JSON key is absent.
 */
data class PdfurlResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = arrayListOf()
) {
    data class DATA(
        @SerializedName("documentUrl")
        var documentUrl: String? = null,
        @SerializedName("documentName")
        var documentName: String? = null
    )
}
