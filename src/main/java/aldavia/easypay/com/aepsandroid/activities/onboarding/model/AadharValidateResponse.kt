/*
 * Gson model whose SerializedName annotations map upper-case JSON keys onto the properties. Every
 * primary-constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * As a result, a response without a DATA key leaves dATA as an empty DATA instance rather than
 * null, and any other missing key leaves its property null.
 */
package aldavia.easypay.com.aepsandroid.activities.onboarding.model

import com.google.gson.annotations.SerializedName

data class AadharValidateResponse(@SerializedName("RESP_CODE")
                             var RESPCODE: String? = null,
                             @SerializedName("RESPONSE")
                             var RESPONSE: String? = null,
                             @SerializedName("RESP_MSG")
                             var RESPMSG: String? = null,
                             @SerializedName("DATA")
                             var dATA: DATA? = DATA())
{
    /**
     * Mapped from the DATA object: status is parsed as a number, and every other field is read as
     * a string.
     */
    data class DATA(@SerializedName("status")
                    var status: Int? = null,
                    @SerializedName("statusLine")
                    var statusLine: String? = null,
                    @SerializedName("statusMessage")
                    var statusMessage: String? = null,
                    @SerializedName("objectData")
                    var objectData: String? = null,
                    @SerializedName("paging")
                    var paging: String? = null,
                    @SerializedName("addMessage")
                    var addMessage: String? = null)
}
