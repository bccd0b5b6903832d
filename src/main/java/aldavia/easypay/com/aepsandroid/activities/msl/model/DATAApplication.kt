/*
 * Holds a numeric RESP_CODE, RESPONSE and RESP_MSG strings and the offered amount, each null when
 * its key is missing.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DATAApplication(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("epOfferedAmt")
    var epOfferedAmt: String? = null
): Serializable
