/*
 * Holds a Gson-parsed status response; RESP_CODE is an Int, while epOfferedAmt stays text, and any
 * key missing from the JSON leaves its field null.
 */
package aldavia.easypay.com.aepsandroid.activities.msl.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DATAProcessing(
    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("epOfferedAmt")
    var epOfferedAmt: String? = null
):Serializable
