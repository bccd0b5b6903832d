/*
 * Gson reads the response code, text and message, plus a DATA array of consent entries, into this
 * data class.
 */
package aldavia.easypay.com.aepsandroid.activities.ondc_finance.model

import com.google.gson.annotations.SerializedName

data class ConsentDataResponse(

    @SerializedName("RESP_CODE")
    var RESPCODE: Int? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: String? = null,
    @SerializedName("RESP_MSG")
    var RESPMSG: String? = null,
    @SerializedName("DATA")
    var dATA: ArrayList<DATA> = arrayListOf()
) {
    /**
     * Each consent entry has a displayOrder number, a title and detail text, all nullable.
     */
    data class DATA(

        @SerializedName("displayOrder")
        var displayOrder: Int? = null,
        @SerializedName("consentTitle")
        var consentTitle: String? = null,
        @SerializedName("consentDetail")
        var consentDetail: String? = null
    )

}
