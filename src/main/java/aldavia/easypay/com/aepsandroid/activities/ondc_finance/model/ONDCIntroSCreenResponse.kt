/*
 * Gson-mapped intro-screen reply: a numeric code, response and message strings, and a list of DATA
 * entries that starts empty.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

class ONDCIntroSCreenResponse(
    @SerializedName("RESP_CODE") var RESPCODE: Int? = null,
    @SerializedName("RESPONSE") var RESPONSE: String? = null,
    @SerializedName("RESP_MSG") var RESPMSG: String? = null,
    @SerializedName("DATA") var dATA: ArrayList<DATA> = arrayListOf()
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps ""
     * for keys missing from the JSON.
     */
    data class DATA (
        @SerializedName("header")                  var header          : String = "",
        @SerializedName("infoText")                var infoText        : String = "",
        @SerializedName("hyperTextWord")           var hyperTextWord   : String = "",
        @SerializedName("hyperTextURL")            var hyperTextURL    : String = ""
    )
}
