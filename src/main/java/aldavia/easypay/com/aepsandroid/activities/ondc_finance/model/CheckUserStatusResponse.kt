/*
 * Gson maps the RESP_CODE, RESPONSE and RESP_MSG JSON keys onto three nullable fields, each
 * starting as null.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

class CheckUserStatusResponse(

    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,

    )
