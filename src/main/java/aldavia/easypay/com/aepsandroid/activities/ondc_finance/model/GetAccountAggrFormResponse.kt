/*
 * Holds a server reply parsed with Gson: a numeric code, two strings and a DATA object carrying
 * one url.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys keep these defaults, so a reply with no DATA key still yields an object whose
 * url is null.
 */
class GetAccountAggrFormResponse(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,

    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,

    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,

    @SerializedName("DATA")
    var dATA: DATA?= DATA()

) {
    data class DATA(
        @SerializedName("url")
        var url: String? =null
    )
}
